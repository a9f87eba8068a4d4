package unnamed;

/**
 * The state of a closed data store (androidx.datastore's Final); SameReferenceCheck never drops
 * it.
 */
public abstract class SentinelEditor extends EditorBase {
}
