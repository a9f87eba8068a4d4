/*
 * Marker interface that joins CallbackBase and ValueCollector into one type and adds no members.
 */
package unnamed;

public interface BackCompatCallback extends CallbackBase, ValueCollector {
}
