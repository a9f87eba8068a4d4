package unnamed;

/**
 * A row of the constraint solver's equation system: its defining variable, its entries and its
 * constant. Subclasses pick the pivot and add other rows into it.
 */
public abstract class RowBase {
    public final SolverContext context;
    public Variable variable;
    public RowVariables entries;
    public float constantValue;

    public RowBase(SolverContext context) {
        this.context = context;
    }

    /** The variable to pivot on, leaving out the ids marked in excluded; null when there is none. */
    public abstract Variable findPivot(boolean[] excluded);

    public abstract boolean isEmpty();

    /** Adds the given row, times its coefficient in this row, into this row. */
    public abstract void addRow(EquationSystem system, RowBase row, boolean removeFromRow);
}
