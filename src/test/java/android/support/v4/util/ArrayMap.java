package android.support.v4.util;

/**
 * Test-side stand-in for the support-library ArrayMap that AsymmetricGridView 2.0.1 (the grid tab) still
 * names: the androidx ArrayMap under the old name, so Home can fill its tabs in tests.
 */
public class ArrayMap<K, V> extends androidx.collection.ArrayMap<K, V> {
}
