/*
 * Handles clicks for StoryActivity, with the action code given at construction choosing what
 * happens. Action 0 goes back; 1 shares the selected pictures through a chooser as FileProvider
 * content URIs; 2 removes the selected pictures from the story, then either saves the story and
 * refreshes the cover and counts or deletes the story and closes the activity. In both delete
 * outcomes a FileEvent is posted on RxBus with the activity's position. Any other code opens the
 * story popup menu, whose items are handled by AlternateEditHolder.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.FileProvider;

import com.talvora.gallery.R;
import com.talvora.gallery.activity.StoryActivity;
import com.talvora.gallery.model.PictureData;

import java.io.File;
import java.util.ArrayList;

public final class StoryActionListener implements View.OnClickListener {
    public final int action;
    public final StoryActivity activity;

    public StoryActionListener(StoryActivity storyActivity, int action) {
        this.action = action;
        this.activity = storyActivity;
    }

    @Override
    public final void onClick(View view) {
        // Used only in the default branch, as the AlternateEditHolder argument.
        int i = 10;
        switch (this.action) {
            case 0:
                this.activity.onBackPressed();
                return;
            case 1:
                ArrayList<Uri> arrayList = new ArrayList<>();
                Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                // The story list may hold nulls and non-PictureData entries, which are skipped.
                for (int index = 0; index < this.activity.story.getPictureData().size(); index++) {
                    if (this.activity.story.getPictureData().get(index) != null) {
                        if (this.activity.story.getPictureData().get(index) instanceof PictureData) {
                            PictureData pd = (PictureData) this.activity.story.getPictureData().get(index);
                            if (pd.isSelected()) {
                                // The authority is the package name plus ".provider", so a
                                // FileProvider with that authority must be declared for
                                // getUriForFile to succeed.
                                arrayList.add(FileProvider.getUriForFile(this.activity, this.activity.getPackageName() + ".provider", new File(pd.getFilePath())));

                            }
                        }
                    }
                }
                // A wildcard type lets the chooser offer targets for any kind of file in the list.
                intent.setType("*/*");
                // Lets the receiving app read the content URIs without holding storage permission.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, arrayList);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                StoryActivity storyActivity = this.activity;
                storyActivity.startActivity(Intent.createChooser(intent, "Share with..."));
                // Selection is cleared as soon as the chooser starts, not after sharing finishes.
                storyActivity.clearSelection();
                return;
            case 2:
                try {
                    // Selected items are collected first and removed afterwards, because removing
                    // during the index loop would skip the entry after each removal.
                    ArrayList<PictureData> selected = new ArrayList<>();
                    for (int j = 0; j < this.activity.story.getPictureData().size(); j++) {
                        if (this.activity.story.getPictureData().get(j) != null) {
                            if (this.activity.story.getPictureData().get(j) instanceof PictureData) {
                                PictureData pictureFolderData = (PictureData) this.activity.story.getPictureData().get(j);
                                if (pictureFolderData.isSelected()) {
                                    selected.add(pictureFolderData);
                                } else {
                                    // Unselected pictures lose their checkbox, leaving selection
                                    // mode.
                                    pictureFolderData.setCheckboxVisible(false);
                                }
                            }
                        }
                    }
                    for (int index = 0; index < selected.size(); index++) {
                        // Removal by object uses PictureData equality and drops the first matching
                        // entry.
                        this.activity.story.getPictureData().remove(selected.get(index));
                    }
                    selected.clear();
                    this.activity.adapter.notifyDataSetChanged();
                    this.activity.clearSelection();
                    if (this.activity.story.getPictureData().size() > 0) {
                        this.activity.dbHelper.updateStory(this.activity.story);
                        RxBus.getDefault().post(new FileEvent(0, this.activity.position, this.activity.story));
                        // Assumes getPos() is a valid index holding a PictureData; otherwise the
                        // exception is caught below after the story has already been saved.
                        com.bumptech.glide.Glide.with(this.activity).load(((PictureData) this.activity.story.getPictureData().get(this.activity.story.getPos())).getFilePath()).into(this.activity.binding.ivCover);
                        this.activity.updateCounts();
                        return;
                    }
                    // No pictures left, so the story is deleted from the database, code 1 is
                    // posted and the activity closes.
                    this.activity.dbHelper.deleteStory(this.activity.story.getId());
                    RxBus.getDefault().post(new FileEvent(1, this.activity.position, this.activity.story));
                    this.activity.finish();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return;
            default:
                // The popup is anchored to the clicked view.
                PopupMenu popupMenu = new PopupMenu(this.activity, view);
                popupMenu.inflate(R.menu.menu_story);
                popupMenu.setOnMenuItemClickListener(new AlternateEditHolder(this, i));
                popupMenu.show();
                return;
        }
    }
}
