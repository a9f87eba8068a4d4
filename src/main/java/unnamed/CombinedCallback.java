/*
 * Merges ResultListener and ErrorListener into one type that adds no members.
 */
package unnamed;

public interface CombinedCallback extends ResultListener, ErrorListener {
}
