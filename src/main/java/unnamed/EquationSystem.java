package unnamed;

/**
 * The constraint solver's system of equations, in which rows are added to one another.
 */
public final class EquationSystem {
}
