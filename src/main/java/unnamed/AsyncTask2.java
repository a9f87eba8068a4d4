package unnamed;

import java.util.Locale;

/**
 * A background task that runs execute() under a thread name made from a format and its
 * arguments, and then gives the thread its old name back.
 */
public abstract class AsyncTask2 implements Runnable {
    public final String name;

    public AsyncTask2(String format, Object[] args) {
        this.name = String.format(Locale.US, format, args);
    }

    @Override
    public final void run() {
        Thread thread = Thread.currentThread();
        String oldName = thread.getName();
        thread.setName(this.name);
        try {
            execute();
        } finally {
            thread.setName(oldName);
        }
    }

    public abstract void execute();
}
