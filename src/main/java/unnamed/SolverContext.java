package unnamed;

/**
 * The constraint solver's shared cache that its rows are made with.
 */
public final class SolverContext {
}
