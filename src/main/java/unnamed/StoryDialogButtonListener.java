package unnamed;

import android.content.DialogInterface;

import com.talvora.gallery.activity.StoryActivity;

/**
 * The buttons of the "delete story" confirmation (the story menu's handler AlternateEditHolder
 * holds the StoryActionListener in target): 0 deletes the story, tells the story list and closes
 * the story; 1 only closes the dialog.
 */
public final class StoryDialogButtonListener implements DialogInterface.OnClickListener {
    public final AlternateEditHolder holder;
    public final int mode;

    public StoryDialogButtonListener(AlternateEditHolder holder, int mode) {
        this.holder = holder;
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (mode == 0) {
            StoryActivity activity = ((StoryActionListener) holder.target).activity;
            activity.dbHelper.deleteStory(activity.story.getId());
            RxBus.getDefault().post(new FileEvent(1, activity.position, activity.story));
            dialog.dismiss();
            activity.finish();
        } else {
            dialog.dismiss();
        }
    }
}
