/*
 * Abstract base type that declares Comparable and adds no members.
 */
package unnamed;

public abstract class SortableItem implements Comparable {}
