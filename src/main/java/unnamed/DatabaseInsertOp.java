package unnamed;

public abstract class DatabaseInsertOp extends DatabaseOperator {

    public DatabaseInsertOp(DatabaseHandle databasehandle) {
        super(databasehandle);
    }

    public abstract void bindValues(StatementHolder sqlitestatementholder, Object obj);

    /**
     * The statement is released in finally, even when binding or the insert throws.
     */
    public final void insert(Object obj) {
        StatementHolder sqlitestatementholder = acquireStatement();
        try {
            bindValues(sqlitestatementholder, obj);
            sqlitestatementholder.sqlStatement.executeInsert();
            return;
        } finally {
            releaseStatement(sqlitestatementholder);
        }
    }
}
