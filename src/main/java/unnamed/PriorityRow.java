/*
 * Holds a growable list of solver variables, each with nine strength slots, and picks a pivot from
 * them by comparing strengths from slot 8 downward. addRow folds another row into this one: it
 * scales the source variable's strengths by each entry's coefficient, adds entries not yet in a
 * row and drops those whose strengths all cancel. addVariable and removeVariable keep the array
 * compact and each variable's inRow flag in step.
 */
package unnamed;

import java.util.Arrays;

public final class PriorityRow extends RowBase {
    /**
     * Live entries occupy indexes 0 to size-1; later slots are unused capacity.
     */
    public Variable[] variables;
    /**
     * Scratch array used only for re-sorting; after growth it is twice the length of variables.
     */
    public Variable[] sortBuffer;
    public int size;
    /**
     * Pointed at a variable before each read or write of its strengths, so it always refers to the
     * last variable touched.
     */
    public EditStack cursor;

    public PriorityRow(SolverContext solverContext) {
        super(solverContext);
    }

    /**
     * Among the non-excluded variables whose highest non-zero strength is negative, returns the
     * one whose strengths are lowest when compared from slot 8 down. Ties keep the earliest index,
     * and null means no variable qualifies. Example: slot 8 at -1 beats slot 8 at 0 with slot 7 at
     * -2, because slot 8 is compared first.
     */
    @Override // unnamed.RowBase
    public final Variable findPivot(boolean[] excluded) {
        int candidate = -1;
        nextVariable:
        for (int index = 0; index < this.size; index++) {
            Variable variable = this.variables[index];
            if (!excluded[variable.id]) {
                EditStack cursor = this.cursor;
                cursor.variable = variable;
                if (candidate == -1) {
                    // the first candidate needs its highest non-zero strength to be negative
                    int slot = 8;
                    while (true) {
                        if (slot < 0) {
                            continue nextVariable;
                        }
                        float strength = ((Variable) cursor.variable).strengths[slot];
                        if (strength > 0.0f) {
                            continue nextVariable;
                        }
                        if (strength < 0.0f) {
                            break;
                        }
                        slot--;
                    }
                } else {
                    // later candidates must compare lower, starting from the highest strength
                    Variable best = this.variables[candidate];
                    int slot = 8;
                    while (true) {
                        // Equal in every slot, so the earlier candidate is kept.
                        if (slot < 0) {
                            continue nextVariable;
                        }
                        float bestStrength = best.strengths[slot];
                        float strength = ((Variable) cursor.variable).strengths[slot];
                        if (strength == bestStrength) {
                            slot--;
                            continue;
                        }
                        if (strength < bestStrength) {
                            break;
                        }
                        continue nextVariable;
                    }
                }
                candidate = index;
            }
        }
        return candidate == -1 ? null : this.variables[candidate];
    }

    @Override // unnamed.RowBase
    public final boolean isEmpty() {
        return this.size == 0;
    }

    /**
     * Each entry's variable receives the source variable's strengths times the entry coefficient,
     * and the source variable is removed at the end. A null source variable leaves the row
     * unchanged.
     */
    @Override // unnamed.RowBase
    public final void addRow(EquationSystem system, RowBase rowBase, boolean removeFromRow) {
        Variable variable = rowBase.variable;
        if (variable == null) {
            return;
        }
        RowVariables rowVariables = rowBase.entries;
        int count = rowVariables.count();
        for (int index = 0; index < count; index++) {
            Variable entryVariable = rowVariables.getVariable(index);
            float value = rowVariables.getValue(index);
            EditStack cursor = this.cursor;
            cursor.variable = entryVariable;
            boolean inRow = entryVariable.inRow;
            float[] sourceStrengths = variable.strengths;
            if (inRow) {
                boolean allZero = true;
                for (int slot = 0; slot < 9; slot++) {
                    float[] strengths = ((Variable) cursor.variable).strengths;
                    strengths[slot] = strengths[slot] + (sourceStrengths[slot] * value);
                    // Sums below 1e-4 in magnitude snap to zero; for example 0.00003 plus 0.00005
                    // gives 0.00008, which becomes 0.
                    if (Math.abs(strengths[slot]) < 1.0E-4f) {
                        ((Variable) cursor.variable).strengths[slot] = 0.0f;
                    } else {
                        allZero = false;
                    }
                }
                // Every slot cancelled, so the variable leaves the row the cursor points to.
                if (allZero) {
                    ((PriorityRow) cursor.row).removeVariable((Variable) cursor.variable);
                }
            } else {
                for (int slot = 0; slot < 9; slot++) {
                    float strength = sourceStrengths[slot];
                    if (strength != 0.0f) {
                        float scaled = strength * value;
                        if (Math.abs(scaled) < 1.0E-4f) {
                            scaled = 0.0f;
                        }
                        ((Variable) cursor.variable).strengths[slot] = scaled;
                    } else {
                        ((Variable) cursor.variable).strengths[slot] = 0.0f;
                    }
                }
                // A variable not yet in any row starts from the scaled strengths alone and is
                // appended.
                addVariable(entryVariable);
            }
            // Adds rowBase's constant times each entry's coefficient, once per entry.
            this.constantValue += rowBase.constantValue * value;
        }
        removeVariable(variable);
    }

    public final void addVariable(Variable variable) {
        int newSize = this.size + 1;
        Variable[] current = this.variables;
        if (newSize > current.length) {
            Variable[] grown = Arrays.copyOf(current, current.length * 2);
            this.variables = grown;
            this.sortBuffer = Arrays.copyOf(grown, grown.length * 2);
        }
        Variable[] variables = this.variables;
        int last = this.size;
        variables[last] = variable;
        this.size = last + 1;
        // Re-sorting runs only when the new id is below the previous last id. Example: with ids 2
        // and 5, adding 3 triggers a re-sort and adding 7 does not.
        if (this.size > 1 && variables[last - 1].id > variable.id) {
            for (int index = 0; index < this.size; index++) {
                this.sortBuffer[index] = this.variables[index];
            }
            Arrays.sort(this.sortBuffer, 0, this.size, new VariableComparator(this, 0));
            for (int index = 0; index < this.size; index++) {
                this.variables[index] = this.sortBuffer[index];
            }
        }
        variable.inRow = true;
        variable.addToRow(this);
    }

    /**
     * Removes the first entry identical to variable and shifts later entries down one place. A
     * variable that is absent leaves the row and its inRow flag untouched.
     */
    public final void removeVariable(Variable variable) {
        int index = 0;
        while (true) {
            if (index >= this.size) {
                break;
            }
            if (this.variables[index] != variable) {
                index++;
            } else {
                for (int shift = index; shift < this.size - 1; shift++) {
                    Variable[] variables = this.variables;
                    variables[shift] = variables[shift + 1];
                }
                this.size--;
                variable.inRow = false;
                return;
            }
        }
    }

    public final String toString() {
        String str = " goal -> (" + this.constantValue + ") : ";
        for (int index = 0; index < this.size; index++) {
            Variable variable = this.variables[index];
            EditStack cursor = this.cursor;
            cursor.variable = variable;
            str = str + cursor + " ";
        }
        return str;
    }
}
