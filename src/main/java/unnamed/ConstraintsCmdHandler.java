/*
 * Holds the context, the start id and a gX built from that context and the command info's task
 * executor, all fixed at construction.
 */
package unnamed;

import android.content.Context;

public final class ConstraintsCmdHandler {
    public static final int DEFAULT_ID;
    public final Context context;
    public final gX constraintsController;
    public final int startId;

    static {
        Logger2.q("ConstraintsCmdHandler");
        DEFAULT_ID = 0;
    }

    public ConstraintsCmdHandler(Context context, int i, CommandInfo commandInfo) {
        this.context = context;
        this.startId = i;
        this.constraintsController = new gX(context, commandInfo.taskExecutor, null);
    }
}
