package unnamed;

/**
 * A state of a data store's data flow (androidx.datastore's State): DefaultInstance is the state
 * before the first read. SameReferenceCheck drops the state the flow started from.
 */
public abstract class EditorBase {
}
