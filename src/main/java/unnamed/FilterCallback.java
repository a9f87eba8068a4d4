package unnamed;

import com.talvora.gallery.activity.FilterActivity;

import io.reactivex.functions.Consumer;

/**
 * A failed filter run: the preview stays as it was and the progress dialog closes.
 */
public final class FilterCallback implements Consumer {
    public final TaskDispatcher dispatcher;

    public FilterCallback(TaskDispatcher taskDispatcher) {
        this.dispatcher = taskDispatcher;
    }

    @Override
    public final void accept(Object throwable) {
        ((FilterActivity) this.dispatcher.target).progressDialog.dismiss();
    }
}
