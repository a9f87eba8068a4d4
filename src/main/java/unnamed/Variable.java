package unnamed;

import java.util.ArrayList;

/**
 * A variable of the constraint solver: its id, its nine goal strengths (slot 8 the highest
 * priority), whether a goal row holds it, and the rows it is in.
 */
public final class Variable {
    public int id;
    public final float[] strengths = new float[9];
    public boolean inRow;
    public final ArrayList<RowBase> rows = new ArrayList<>();

    /** Notes that the row holds this variable; a row is noted once. */
    public void addToRow(RowBase row) {
        if (!this.rows.contains(row)) {
            this.rows.add(row);
        }
    }
}
