package unnamed;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import io.reactivex.functions.Consumer;

/**
 * Favourites tab callbacks: kind 0 is the result of a screen started through the tab's launcher
 * (RESULT_OK reloads the favourites); kinds 1..3 are the error consumers of its bus streams.
 */
public final class FavouriteCallback implements ActivityResultCallback<ActivityResult>, Consumer<Object> {
    public final FavouriteFragment fragment;
    public final int kind;

    public FavouriteCallback(FavouriteFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK && this.fragment.getActivity() != null) {
            new Thread(new FavouriteRunnable(this.fragment, 2)).start();
        }
    }

    @Override
    public void accept(Object error) {
        if (error instanceof Throwable) {
            ((Throwable) error).printStackTrace();
        }
    }
}
