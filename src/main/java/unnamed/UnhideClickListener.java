package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.talvora.gallery.activity.FavShowActivity;
import com.talvora.gallery.model.AlbumData;
import com.talvora.gallery.model.PictureData;

import java.io.File;
import java.util.ArrayList;

/**
 * Buttons of the vault pager's "move to public" album picker: kind 1 (OK) moves the shown file
 * into the chosen album on a background thread (TaskRunner 25 with a FavImageSaver); kind 0
 * closes the picker. The vault path is put first in the result paths, so the DeleteEvent of
 * TaskRunner 27 removes it from the vault list.
 */
public final class UnhideClickListener implements View.OnClickListener {
    public final FavShowActivity activity;
    public final Dialog dialog;
    public final int kind;

    public UnhideClickListener(FavShowActivity activity, Dialog dialog, int kind) {
        this.activity = activity;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        FavShowActivity activity = this.activity;
        if (this.kind == 0) {
            this.dialog.dismiss();
            return;
        }
        if (activity.selectedIndex == -1 || activity.selectedIndex >= activity.selectedAlbums.size()) {
            Toast.makeText(activity, "Please select album", Toast.LENGTH_SHORT).show();
            return;
        }
        this.dialog.dismiss();
        activity.progressDialog.show();
        int index = activity.binding.viewPager.getCurrentItem();
        AlbumData album = activity.selectedAlbums.get(activity.selectedIndex);
        File source = new File(((PictureData) activity.pictures.get(index)).getFilePath());
        ArrayList resultPaths = new ArrayList();
        resultPaths.add(source.getPath());
        new Thread(new TaskRunner(new FavImageSaver(activity, new ArrayList(), source, new File(album.getFolderPath()), resultPaths, index), 25)).start();
    }
}
