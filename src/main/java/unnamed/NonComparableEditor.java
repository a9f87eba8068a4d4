package unnamed;

/**
 * A data store state that holds data (androidx.datastore's Data); SameReferenceCheck never drops
 * it.
 */
public abstract class NonComparableEditor extends EditorBase {
}
