/*
 * Holds the WorkManager WorkDatabase reference passed in at construction.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class es {
    public final WorkDatabase a;

    public es(WorkDatabase workDatabase) {
        a = workDatabase;
    }
}
