package unnamed;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The HD dialog's free choice: the one free enhancement is used up, and the picture goes to the
 * processing screen (TaskDispatcher type 10).
 */
public final class NonRewardDialogHandler implements View.OnClickListener {
    public final AppCompatActivity activity;
    public final Dialog dialog;
    public final String imageUrl;

    public NonRewardDialogHandler(AppCompatActivity activityHost, Dialog dialog, String imageUrl) {
        this.activity = activityHost;
        this.dialog = dialog;
        this.imageUrl = imageUrl;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        this.activity.getSharedPreferences("USER PREFS", 0).edit().putBoolean("FirstTimeFreeHD", false).apply();
        new TaskDispatcher(new ImageLaunchHolder(this.activity, this.imageUrl), 10).openActivity();
    }
}
