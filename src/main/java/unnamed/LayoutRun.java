package unnamed;

/**
 * The layout of one widget along one axis, as the constraint solver measures it (a widget run);
 * its nodes are ResolvableNodes.
 */
public abstract class LayoutRun {
}
