/*
 * Runs inserts through a shared, reusable SQLite statement. Subclasses supply bindValues to map an
 * object onto the statement's placeholders, and insert acquires the statement, binds, executes and
 * releases it.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class DatabaseInsertOp extends SharedSQLiteStatement {

    public DatabaseInsertOp(RoomDatabase databasehandle) {
        super(databasehandle);
    }

    public abstract void bindValues(SupportSQLiteStatement sqlitestatementholder, Object obj);

    /**
     * The finally block hands the statement back even when binding or the insert throws.
     */
    public final void insert(Object obj) {
        SupportSQLiteStatement sqlitestatementholder = acquire();
        try {
            bindValues(sqlitestatementholder, obj);
            sqlitestatementholder.executeInsert();
            return;
        } finally {
            release(sqlitestatementholder);
        }
    }
}
