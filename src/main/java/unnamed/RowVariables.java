package unnamed;

/**
 * The entries of a row: each variable with its coefficient, by index.
 */
public interface RowVariables {
    int count();

    Variable getVariable(int index);

    float getValue(int index);
}
