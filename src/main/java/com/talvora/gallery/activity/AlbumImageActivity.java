/*
 * Shows the photos of the album held in the static albumData and runs the selection actions on
 * them. onCreate copies the album's pictures into pictureList, which the grid adapter shows. Each
 * PictureData carries its own checkbox and selected flags, and selectedPictures() reads them back
 * whenever an action needs the selection. Buttons and PickerButtons route clicks by their kind.
 * Copy and move run on a new thread behind a non-cancelable progress dialog, and move results
 * return through runOnUiThread. Delete events arrive through an RxBus subscription observed on the
 * main thread, which onDestroy disposes.
 */
package com.talvora.gallery.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvora.gallery.R;
import com.talvora.gallery.model.AlbumData;
import com.talvora.gallery.model.PictureData;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import unnamed.ActionClickListener;
import unnamed.ActivityAlbumImageBinding;
import unnamed.AlbumCancelClickListener;
import unnamed.AlbumImageListener;
import unnamed.AlbumImageResultTask;
import unnamed.AlbumImageTask;
import unnamed.AlbumListAdapter;
import unnamed.AlbumSelectListener;
import unnamed.BindingInflater;
import unnamed.DeleteConfirmListener;
import unnamed.DeleteEvent;
import unnamed.RxBus;
import unnamed.FileDeleter;
import unnamed.ItemClickListener2;
import unnamed.MediaUtils;
import unnamed.NoOpScanListener;
import unnamed.PermissionUtil;
import unnamed.PictureAdapter;
import unnamed.ViewClickListener;

/**
 * One album's photos (the album tapped in the Albums tab, kept in the static albumData): a
 * three-column grid; a tap opens the viewer, a long press starts selection; the selection bar
 * shares, deletes (system request on Android Q and up, direct delete below), copies or moves the
 * selected photos into another album, or into a new one under DCIM/My Album.
 */
public class AlbumImageActivity extends AppCompatActivity implements ItemClickListener2 {
    /**
     * Read once in onCreate; when it is null there, the activity finishes without building the
     * grid.
     */
    public static AlbumData albumData;

    public ActivityAlbumImageBinding binding;
    /**
     * Raw list shown by the adapter; the selection loops check instanceof before casting, so only
     * PictureData items count as photos.
     */
    public final ArrayList pictureList = new ArrayList();
    public PictureAdapter adapter;
    public ProgressDialog progressDialog;
    public ArrayList<String> selectedPaths = new ArrayList<>();
    public ArrayList<String> deletedFilePaths = new ArrayList<>();
    public String copyDestinationPath = "";
    public String copyAlbumName = "";
    public boolean actionConfirmed;
    /**
     * Index into albumList of the album picked in the copy/move picker, or -1 when the picker has
     * no albums; PickerButtons refuses OK at -1.
     */
    public int selectedAlbumIndex = -1;
    public ArrayList<AlbumData> albumList = new ArrayList<>();
    public ActivityResultLauncher<IntentSenderRequest> launcher;
    public Disposable deleteSubscription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityAlbumImageBinding) BindingInflater.inflate(this, R.layout.activity_album_image);
        // Registered before the albumData check can return, because activity result launchers must
        // be registered while the activity is being created, before it starts.
        launcher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new AlbumImageListener(this));
        progressDialog = new ProgressDialog(this);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        if (albumData == null) {
            finish();
            return;
        }
        // pictureList holds its own references, so changing which items it contains does not alter
        // the list albumData returned.
        pictureList.addAll(albumData.getPictureData());
        binding.titleText.setText(albumData.getTitle());
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new PictureAdapter(this, pictureList, this);
        binding.recyclerView.setAdapter(adapter);
        binding.backButton.setOnClickListener(new Buttons(this, 0));
        binding.closeSelectionButton.setOnClickListener(new Buttons(this, 1));
        binding.shareButton.setOnClickListener(new Buttons(this, 2));
        binding.deleteButton.setOnClickListener(new Buttons(this, 3));
        binding.copyButton.setOnClickListener(new Buttons(this, 4));
        binding.moveButton.setOnClickListener(new Buttons(this, 5));
        // Delete events posted on the RxBus are handled on the main thread by a second
        // AlbumImageListener; the Disposable is kept so onDestroy can end the subscription.
        deleteSubscription = RxBus.getDefault().ofType(DeleteEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new AlbumImageListener(this));
        refreshAdapter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (deleteSubscription != null) {
            deleteSubscription.dispose();
        }
        // The static click listener is cleared only when this activity owns it, so one registered
        // by another instance is left in place, while a listener of this instance stops referring
        // to it after destroy.
        if (AlbumListAdapter.clickListener != null && AlbumListAdapter.clickListener.owner == this) {
            AlbumListAdapter.clickListener = null;
        }
    }

    @Override
    public void onBackPressed() {
        // Back first leaves selection mode, and closes the screen only when the selection bar is
        // hidden.
        if (binding != null && binding.selectionLayout.getVisibility() == View.VISIBLE) {
            exitSelectionMode();
        } else {
            finish();
        }
    }

    /** Grid tap: toggles the photo in selection mode, otherwise opens the viewer at it. */
    @Override
    public void onItemClick(int position) {
        PictureData pictureData = (PictureData) pictureList.get(position);
        // The checkbox flag marks selection mode; a toggle that deselects the last photo ends
        // selection mode through updateSelectionCount.
        if (pictureData.isCheckboxVisible()) {
            pictureData.setSelected(!pictureData.isSelected());
            adapter.notifyItemChanged(position);
            updateSelectionCount();
            return;
        }
        // Outside selection mode the viewer receives this album's whole list through the static
        // MediaUtils.selected, which is replaced with a fresh list each time, plus the tapped
        // index as "pos".
        MediaUtils.selected = new ArrayList<>();
        MediaUtils.selected.addAll(pictureList);
        Intent intent = new Intent(this, ImageShowActivity.class);
        intent.putExtra("pos", position);
        startActivity(intent);
    }

    public final ArrayList<PictureData> selectedPictures() {
        // Builds a new list on every call by scanning pictureList in grid order, so callers get a
        // snapshot they can keep while the selection changes.
        ArrayList<PictureData> selected = new ArrayList<>();
        for (Object item : pictureList) {
            if (item instanceof PictureData && ((PictureData) item).isSelected()) {
                selected.add((PictureData) item);
            }
        }
        return selected;
    }

    /** Shows "N Selected" in the selection bar; with nothing selected, selection mode ends. */
    public final void updateSelectionCount() {
        int count = selectedPictures().size();
        // When the selection count reaches zero, the screen leaves selection mode instead of
        // showing "0 Selected".
        if (count == 0) {
            exitSelectionMode();
            return;
        }
        binding.toolbarLayout.setVisibility(View.GONE);
        binding.selectionLayout.setVisibility(View.VISIBLE);
        // With 3 photos selected, the bar reads "3 Selected".
        binding.selectedCountText.setText(count + " Selected");
    }

    public final void exitSelectionMode() {
        // Clears both flags on every photo, so the next tap opens the viewer again instead of
        // toggling a selection.
        for (Object item : pictureList) {
            if (item instanceof PictureData) {
                ((PictureData) item).setSelected(false);
                ((PictureData) item).setCheckboxVisible(false);
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        binding.toolbarLayout.setVisibility(View.VISIBLE);
        binding.selectionLayout.setVisibility(View.GONE);
    }

    public final void onDeleteCancelled() {
        exitSelectionMode();
    }

    /** The photo count, and the empty view when the album has no photos left. */
    public final void updatePhotoCount() {
        binding.countText.setText(String.valueOf(pictureList.size()));
        binding.recyclerView.setVisibility(pictureList.isEmpty() ? View.GONE : View.VISIBLE);
        binding.emptyView.setVisibility(pictureList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public final void refreshAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        updatePhotoCount();
    }

    /** Delete on Android Q and up: the system asks the user; AlbumImageListener gets the answer. */
    public final void performConfirmedAction() {
        // selectedPaths is replaced rather than appended to, so paths from an earlier request do
        // not carry over.
        selectedPaths = new ArrayList<>();
        for (PictureData pictureData : selectedPictures()) {
            selectedPaths.add(pictureData.getFilePath());
        }
        // A null sender means no delete request could be built; the user only sees a toast and
        // selection mode stays on.
        IntentSender sender = PermissionUtil.createDeleteRequest(selectedPaths, this);
        if (sender != null) {
            launcher.launch(new IntentSenderRequest.Builder(sender).build());
        } else {
            Toast.makeText(this, "Error...!", Toast.LENGTH_SHORT).show();
        }
    }

    public final void showDeleteDialog() {
        // deletedFilePaths is emptied before each question, so every delete starts with a clean
        // list.
        deletedFilePaths = new ArrayList<>();
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setMessage(R.string.str_delete_selected);
        // The positive button differs by version: ConfirmDelete from Android Q on,
        // DeleteConfirmListener kind 0 below it. Cancel uses DeleteConfirmListener kind 1 in both
        // cases.
        if (PermissionUtil.isVersionQAbove()) {
            builder.setPositiveButton(R.string.str_delete, new ConfirmDelete(this));
        } else {
            builder.setPositiveButton(R.string.str_delete, new DeleteConfirmListener(this, 0));
        }
        builder.setNegativeButton(R.string.str_cancel, new DeleteConfirmListener(this, 1)).show();
    }

    public final void copyImage(String name, String path) {
        // The album name and folder are stored on the activity before the worker starts, because
        // AlbumImageTask is handed only the activity.
        copyAlbumName = name;
        copyDestinationPath = path;
        progressDialog.setMessage("Copy image...");
        progressDialog.show();
        new Thread(new AlbumImageTask(this, 0)).start();
    }

    public final void moveImage(String name, String path) {
        copyAlbumName = name;
        copyDestinationPath = path;
        progressDialog.setMessage("Move image...");
        progressDialog.show();
        // The selection is snapshotted here on the UI thread and the target folder is built from
        // the path, so the worker never reads pictureList.
        new Thread(new MoveTask(this, selectedPictures(), new File(path))).start();
    }

    /**
     * The album picker for copy or move (only albums under DCIM or Pictures), with "+" for a new
     * album.
     */
    public final void showAlbumSelectDialog(String action) {
        albumList = new ArrayList<>();
        // Iterates a copy of the shared folderAlbums list. An album qualifies when it has a
        // non-empty title and its folder path starts with DCIM/ or Pictures/ under
        // /storage/emulated/0: /storage/emulated/0/DCIM/Camera passes,
        // /storage/emulated/0/Download/Docs does not.
        for (Object album : new ArrayList(MediaUtils.folderAlbums)) {
            AlbumData albumData = (AlbumData) album;
            if (albumData != null && albumData.getTitle() != null && !albumData.getTitle().isEmpty()
                    && (albumData.getFolderPath().startsWith("/storage/emulated/0/DCIM/") || albumData.getFolderPath().startsWith("/storage/emulated/0/Pictures/"))) {
                // Select flags are cleared on each kept album, because these are the shared
                // AlbumData objects and may still carry a mark from an earlier picker.
                albumData.setSelect(false);
                albumList.add(albumData);
            }
        }
        // The first album is preselected; -1 marks an empty list, and OK then shows a toast
        // instead of acting.
        selectedAlbumIndex = albumList.isEmpty() ? -1 : 0;
        if (!albumList.isEmpty()) {
            albumList.get(0).setSelect(true);
        }
        Dialog dialog = new Dialog(this, R.style.WideDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_album_select);
        dialog.setCanceledOnTouchOutside(true);
        // A color of 0 is fully transparent, so only the layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        ((android.widget.TextView) dialog.findViewById(R.id.txt_title)).setText(getString(action.equals("copy") ? R.string.str_copyto : R.string.str_moveto));
        RecyclerView recyclerView = dialog.findViewById(R.id.albumRecyclerView);
        View noData = dialog.findViewById(R.id.lout_no_data);
        if (albumList.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            noData.setVisibility(View.GONE);
            AlbumListAdapter albumListAdapter = new AlbumListAdapter(this, albumList);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(albumListAdapter);
            // The adapter's click listener is static; it records this activity as owner, which
            // onDestroy checks before clearing it.
            AlbumListAdapter.clickListener = new AlbumSelectListener(5, this, albumListAdapter);
        }
        // OK and "+" share PickerButtons, told apart by kind, and both carry the action so they
        // know whether to copy or move.
        dialog.findViewById(R.id.btn_ok).setOnClickListener(new PickerButtons(this, dialog, action, 0));
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new AlbumCancelClickListener(15, this, dialog));
        dialog.findViewById(R.id.add_album).setOnClickListener(new PickerButtons(this, dialog, action, 1));
        dialog.show();
    }

    /** Buttons of the screen: 0 back, 1 leave selection, 2 share, 3 delete, 4 copy, 5 move. */
    public static final class Buttons implements View.OnClickListener {
        public final AlbumImageActivity activity;
        public final int kind;

        public Buttons(AlbumImageActivity activity, int kind) {
            this.activity = activity;
            this.kind = kind;
        }

        @Override
        public void onClick(View view) {
            AlbumImageActivity activity = this.activity;
            if (kind == 0) {
                activity.onBackPressed();
            } else if (kind == 1) {
                activity.exitSelectionMode();
            } else if (activity.selectedPictures().isEmpty()) {
                Toast.makeText(activity, "Please select item", Toast.LENGTH_SHORT).show();
            } else if (kind == 2) {
                ViewClickListener.shareSelected(activity, activity.selectedPictures());
            } else if (kind == 3) {
                activity.showDeleteDialog();
            } else {
                // Kind 4 passes "copy" and kind 5 passes "move"; the picker compares against
                // "copy", so any other string moves.
                activity.showAlbumSelectDialog(kind == 4 ? "copy" : "move");
            }
        }
    }

    /** The picker's OK (kind 0: copy or move into the chosen album) and "+" (kind 1: new album). */
    public static final class PickerButtons implements View.OnClickListener {
        public final AlbumImageActivity activity;
        public final Dialog dialog;
        public final String action;
        public final int kind;

        public PickerButtons(AlbumImageActivity activity, Dialog dialog, String action, int kind) {
            this.activity = activity;
            this.dialog = dialog;
            this.action = action;
            this.kind = kind;
        }

        @Override
        public void onClick(View view) {
            AlbumImageActivity activity = this.activity;
            if (kind == 0) {
                // Guards the empty-picker case, where selectedAlbumIndex stays -1.
                if (activity.selectedAlbumIndex == -1) {
                    Toast.makeText(activity, "Please select album", Toast.LENGTH_SHORT).show();
                    return;
                }
                dialog.dismiss();
                AlbumData album = activity.albumList.get(activity.selectedAlbumIndex);
                // The chosen album's flag is reset so it does not appear selected the next time
                // the picker opens.
                album.setSelect(false);
                if (action.equals("copy")) {
                    activity.copyImage(album.getTitle(), album.getFolderPath());
                } else {
                    activity.moveImage(album.getTitle(), album.getFolderPath());
                }
                return;
            }
            // "+" closes the picker and opens a name dialog for the new album in its place.
            dialog.dismiss();
            Dialog createDialog = new Dialog(activity, R.style.WideDialog);
            createDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            createDialog.setContentView(R.layout.dialog_album_create);
            createDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            EditText editText = createDialog.findViewById(R.id.edt_name);
            // ActionClickListener 0 creates DCIM/My Album/<name>; R.id.imageCopy as the action
            // copies, any other id moves.
            AlbumImageListener owner = new AlbumImageListener(activity);
            owner.action = action.equals("copy") ? R.id.imageCopy : R.id.imageMove;
            createDialog.findViewById(R.id.btn_ok).setOnClickListener(new ActionClickListener(owner, editText, createDialog, 0));
            createDialog.findViewById(R.id.btn_cancel).setOnClickListener(new AlbumCancelClickListener(16, activity, createDialog));
            createDialog.show();
        }
    }

    /** Positive button of the delete question on Android Q and up (AlbumImageTask 1). */
    public static final class ConfirmDelete implements android.content.DialogInterface.OnClickListener {
        public final AlbumImageActivity activity;

        public ConfirmDelete(AlbumImageActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(android.content.DialogInterface dialog, int which) {
            dialog.dismiss();
            // run() is called directly, so the delete work starts on the UI thread inside the
            // click handler rather than on a new thread.
            new AlbumImageTask(activity, 1).run();
        }
    }

    /**
     * Background move of the selected photos into the target folder (same name, or a free one;
     * photos already in it stay; the source is deleted after the copy and both paths are
     * rescanned), then AlbumImageResultTask 1.
     */
    public static final class MoveTask implements Runnable {
        public final AlbumImageActivity activity;
        public final ArrayList<PictureData> pictures;
        public final File folder;

        public MoveTask(AlbumImageActivity activity, ArrayList<PictureData> pictures, File folder) {
            this.activity = activity;
            this.pictures = pictures;
            this.folder = folder;
        }

        @Override
        public void run() {
            ArrayList<String> newPaths = new ArrayList<>();
            ArrayList<String> oldPaths = new ArrayList<>();
            for (PictureData pictureData : pictures) {
                File source = new File(pictureData.getFilePath());
                // A photo already inside the target folder is skipped, so moving photos into their
                // own folder changes nothing.
                if (folder.getAbsolutePath().equals(source.getParentFile().getAbsolutePath())) {
                    continue;
                }
                // The target keeps the source's file name unless ImageShowActivity.uniqueFile
                // picks a free one.
                File target = ImageShowActivity.uniqueFile(0, folder, source.getName());
                // try-with-resources closes both channels; a copy that throws skips the photo, so
                // its source is neither deleted nor reported.
                try (FileChannel in = new FileInputStream(source).getChannel(); FileChannel out = new FileOutputStream(target).getChannel()) {
                    in.transferTo(0, in.size(), out);
                } catch (Exception e) {
                    e.printStackTrace();
                    continue;
                }
                // The source is removed only after a copy that threw nothing; both paths are then
                // rescanned so the media store sees the removal and the new file.
                FileDeleter.delete(source);
                MediaScannerConnection.scanFile(activity, new String[]{source.getPath(), target.getPath()}, null, new NoOpScanListener());
                newPaths.add(target.getPath());
                oldPaths.add(source.getPath());
            }
            // newPaths and oldPaths stay index-aligned, one pair per moved photo, and go to
            // AlbumImageResultTask kind 1 on the UI thread.
            activity.runOnUiThread(new AlbumImageResultTask(activity, newPaths, oldPaths, 1));
        }
    }
}
