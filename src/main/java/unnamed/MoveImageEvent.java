package unnamed;

/**
 * The event the Pictures tab listens to for pictures moved to another album. Nothing in this code
 * posts it: a move is announced with CopyImageTask (whose deleteList holds the moved originals).
 */
public final class MoveImageEvent {
}
