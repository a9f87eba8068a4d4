package unnamed;

/**
 * The layout run of a widget along the primary (horizontal) axis; FinishingTask gives its
 * dimension node type 2.
 */
public final class PrimaryRun extends LayoutRun {
}
