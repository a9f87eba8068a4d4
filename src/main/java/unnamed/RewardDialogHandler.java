package unnamed;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * The HD dialog's rewarded choice: a rewarded ad is shown, and once its reward is earned the
 * picture goes to the processing screen (TaskDispatcher type 10).
 */
public final class RewardDialogHandler implements View.OnClickListener, OnUserEarnedRewardListener {
    public final AppCompatActivity activity;
    public final Dialog dialog;
    public final String imageUrl;

    public RewardDialogHandler(AppCompatActivity activityHost, Dialog dialog, String imageUrl) {
        this.activity = activityHost;
        this.dialog = dialog;
        this.imageUrl = imageUrl;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        AdUtil.rewardedAd.show(this.activity, this);
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        new TaskDispatcher(new ImageLaunchHolder(this.activity, this.imageUrl), 10).openActivity();
    }
}
