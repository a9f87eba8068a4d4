package unnamed;

import com.talvora.gallery.activity.FilterActivity;

import io.reactivex.functions.Consumer;

/**
 * Subscribed to a filter run (mode 1): shows the filter screen's progress dialog while it works.
 */
public final class FilterHandler implements Consumer {
    public final int mode;
    public final TaskDispatcher dispatcher;

    public FilterHandler(TaskDispatcher taskDispatcher, int i) {
        this.mode = i;
        this.dispatcher = taskDispatcher;
    }

    @Override
    public final void accept(Object obj) {
        ((FilterActivity) this.dispatcher.target).progressDialog.show();
    }
}
