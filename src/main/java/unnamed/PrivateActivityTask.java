/*
 * Runs UI work on a PrivateActivity, picked by the action code given at construction. Code 0 sets
 * up contentRow as a three-column grid backed by a PictureAdapter over albumItems. Codes 1 and 2
 * finish a deletion: they post a RemovedPathsEvent, leave selection mode and refresh the list. Any
 * other code reloads the hidden files. Each case that touches the list ends by showing contentRow
 * when albumItems has entries and tabRow when it is null or empty.
 */
package unnamed;

import android.app.Dialog;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.talvora.gallery.activity.PrivateActivity;

import java.io.IOException;
import java.util.ArrayList;

public final class PrivateActivityTask implements Runnable {
    public final PrivateActivity activity;
    /**
     * 0, 1 and 2 have their own cases, and every other value runs loadHiddenFiles.
     */
    public final int action;

    public PrivateActivityTask(PrivateActivity privateActivity, int i) {
        this.action = i;
        this.activity = privateActivity;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                PrivateActivity privateActivity2 = this.activity;
                // Visibility 0 is View.VISIBLE and 8 is View.GONE. The row is shown before the
                // adapter is attached and then settled by the check below.
                privateActivity2.binding.contentRow.setVisibility(0);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(privateActivity2, 3);
                privateActivity2.binding.contentRow.setLayoutManager(gridLayoutManager);
                PrivateItemHandler privateItemHandler = new PrivateItemHandler(privateActivity2, 0);
                ArrayList arrayList = privateActivity2.albumItems;
                // The adapter is kept in the activity's adapter field, and cases 1 and 2 later
                // call notifyDataSetChanged on it, so case 0 has to run before them.
                privateActivity2.adapter = new PictureAdapter(privateActivity2, arrayList, privateItemHandler);
                // Span sizes for the three-span grid come from SpanSizeProvider built with code 2.
                gridLayoutManager.setSpanSizeLookup(new SpanSizeProvider(privateActivity2, 2));
                privateActivity2.binding.contentRow.setAdapter(privateActivity2.adapter);
                // A null list gets the same empty state as an empty one: the grid is hidden and
                // tabRow is shown.
                if (arrayList == null || arrayList.size() == 0) {
                    privateActivity2.binding.contentRow.setVisibility(8);
                    privateActivity2.binding.tabRow.setVisibility(0);
                    return;
                } else {
                    privateActivity2.binding.contentRow.setVisibility(0);
                    privateActivity2.binding.tabRow.setVisibility(8);
                    return;
                }
            case 1:
                PrivateActivity privateActivity3 = this.activity;
                // selectedPaths is posted as it stands, so subscribers receive the paths chosen
                // for this deletion.
                RxBus.getDefault().post(new RemovedPathsEvent(privateActivity3.selectedPaths));
                // The toolbar comes back and the selection layout is hidden, which ends selection
                // mode on screen.
                privateActivity3.binding.toolbarLayout.setVisibility(0);
                privateActivity3.binding.selectionLayout.setVisibility(8);
                Dialog dialog = privateActivity3.deleteProgressDialog;
                if (dialog != null && dialog.isShowing()) {
                    privateActivity3.deleteProgressDialog.dismiss();
                }
                // The whole grid is redrawn from albumItems as it now stands.
                privateActivity3.adapter.notifyDataSetChanged();
                ArrayList arrayList2 = privateActivity3.albumItems;
                if (arrayList2 == null || arrayList2.size() == 0) {
                    privateActivity3.binding.contentRow.setVisibility(8);
                    privateActivity3.binding.tabRow.setVisibility(0);
                } else {
                    privateActivity3.binding.contentRow.setVisibility(0);
                    privateActivity3.binding.tabRow.setVisibility(8);
                }
                Toast.makeText(privateActivity3, "Delete image successfully", 0).show();
                return;
            case 2:
                PrivateActivity privateActivity4 = this.activity;
                // Case 2 runs the same steps as case 1.
                RxBus.getDefault().post(new RemovedPathsEvent(privateActivity4.selectedPaths));
                privateActivity4.binding.toolbarLayout.setVisibility(0);
                privateActivity4.binding.selectionLayout.setVisibility(8);
                Dialog dialog2 = privateActivity4.deleteProgressDialog;
                if (dialog2 != null && dialog2.isShowing()) {
                    privateActivity4.deleteProgressDialog.dismiss();
                }
                privateActivity4.adapter.notifyDataSetChanged();
                ArrayList arrayList3 = privateActivity4.albumItems;
                if (arrayList3 == null || arrayList3.size() == 0) {
                    privateActivity4.binding.contentRow.setVisibility(8);
                    privateActivity4.binding.tabRow.setVisibility(0);
                } else {
                    privateActivity4.binding.contentRow.setVisibility(0);
                    privateActivity4.binding.tabRow.setVisibility(8);
                }
                Toast.makeText(privateActivity4, "Delete image successfully", 0).show();
                return;
            default:
                try {
                    // An IOException from loadHiddenFiles is printed and otherwise ignored.
                    this.activity.loadHiddenFiles();
                    return;
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
