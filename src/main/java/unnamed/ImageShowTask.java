/*
 * Runs one of several activity jobs, chosen by taskType. Type 0 copies the shown picture into the
 * activity's moveTargetPath folder, 1 builds and attaches a first-run guide overlay, 2 moves the
 * selected pictures of MediaUtils.dateAlbums into that folder and drops them from the list, and
 * any other value calls shareImage. The file jobs report their path lists by posting a
 * FileOpResultTask to the UI thread, with mode 0 for copy and 1 for move.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.RectF;
import android.media.MediaScannerConnection;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.FileProvider;

import com.talvora.gallery.R;
import com.talvora.gallery.activity.HomeActivity;
import com.talvora.gallery.activity.ImageShowActivity;
import com.talvora.gallery.model.AlbumData;
import com.talvora.gallery.model.PictureData;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public final class ImageShowTask implements Runnable {
    public final int taskType;
    public final ImageShowActivity activity;

    public ImageShowTask(ImageShowActivity activity, int taskId) {
        this.taskType = taskId;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0: {
                try {
                    // copiedPaths collects each destination for which copyFiles returned without
                    // throwing.
                    ArrayList copiedPaths = new ArrayList<>();
                    ArrayList removedPaths = new ArrayList<>();
                    File root = new File(this.activity.moveTargetPath);
                    Log.e("TAG481", "copyImage: " + root);
                    ArrayList pictures = this.activity.pictures;
                    // With a null or empty picture list the loop is skipped, and an empty result
                    // is still posted below.
                    if (pictures != null && pictures.size() != 0) {
                        for (int p = 0; p < this.activity.pictures.size(); p++) {
                            // Only the shown picture is copied; null and non-picture entries are
                            // skipped. The copied picture has its selection cleared.
                            if (this.activity.pictures.get(p) == null || !(this.activity.pictures.get(p) instanceof PictureData) || p != this.activity.position) {
                                continue;
                            }

                            ((PictureData) this.activity.pictures.get(p)).setSelected(false);
                            // The source is read at position again, which is the same entry as p,
                            // since the check above skips every other index.
                            File album = new File(((PictureData) this.activity.pictures.get(this.activity.position)).getFilePath());
                            // Copies are named Gallery_<name>. If that file already exists, the
                            // copy is named <name before the last dot>_<millis><extension>, so
                            // photo.jpg becomes photo_<millis>.jpg.
                            File destFile = new File(root.getPath() + "/Gallery_" + album.getName());
                            if (destFile.exists()) {
                                String sourceName = album.getName();
                                // Requiring dotIndex > 0 keeps a leading dot in the base name, so
                                // .nomedia has no extension and becomes .nomedia_<millis>.
                                int dotIndex = sourceName.lastIndexOf('.');
                                String baseName = dotIndex > 0 ? sourceName.substring(0, dotIndex) : sourceName;
                                String extension = dotIndex > 0 ? sourceName.substring(dotIndex) : "";
                                long timestamp = System.currentTimeMillis();
                                File renamedFile = new File(root.getPath() + "/" + baseName + "_" + timestamp + extension);
                                // A failed copy is logged and its path is not added, so the result
                                // lists only copies that completed.
                                try {
                                    MediaUtils.copyFiles(this.activity, album, renamedFile);
                                    copiedPaths.add(renamedFile.getPath());
                                } catch (IOException copyError) {
                                    Log.e("TAG628", "copyImage: " + copyError);
                                    copyError.printStackTrace();
                                    try {
                                        if (removedPaths.contains(album.getPath())) {
                                            removedPaths.remove(album.getPath());
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        Log.e("TAG266", "addAlbumData: " + copyError);
                                    }
                                }
                                // The timestamped name is the only attempt made for a name that
                                // already exists; the loop then moves on.
                                continue;
                            }

                            try {
                                MediaUtils.copyFiles(this.activity, album, destFile);
                                copiedPaths.add(destFile.getPath());
                                // Sets the shared HomeActivity.pictureLoadPending flag after a
                                // copy under the Gallery_ name.
                                HomeActivity.pictureLoadPending = true;
                                continue;
                            } catch (IOException e) {
                                e.printStackTrace();
                                Log.e("TAG640", "copyImage: " + e);
                            }

                            try {
                                if (removedPaths.contains(album.getPath())) {
                                    removedPaths.remove(album.getPath());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e("TAG283", "addAlbumData: " + e);
                            }
                        }
                    }

                    if (removedPaths.size() != 0) {
                        for (int i = 0; i < removedPaths.size(); ++i) {
                            File file = new File((String) removedPaths.get(i));
                            // Each path in removedPaths is deleted through the content resolver
                            // using the FileProvider authority <package name>.provider, then
                            // deleted directly and through FileDeleter, each step in its own try,
                            // and finally passed to the media scanner.
                            this.activity.getContentResolver().delete(FileProvider.getUriForFile(this.activity, this.activity.getPackageName() + ".provider", file), null, null);

                            try {
                                file.delete();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            try {
                                FileDeleter.delete(file);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            MediaScannerConnection.scanFile(this.activity, new String[]{file.getPath()}, null, new NoOpScanListener());
                        }
                    }

                    // Posted to the UI thread with mode 0 once every copy attempt is done.
                    this.activity.runOnUiThread(new FileOpResultTask(this.activity, copiedPaths, removedPaths, 0));
                } catch (Exception e) {
                    // any other failure ends the copy without reporting back
                    Log.e("TAG481", "copyImage: " + e);
                }
                return;
            }
            case 1: {
                ArrayList tourSteps = new ArrayList<>();
                // A single GuideConfig describes the one guide step: it is anchored on
                // binding.guideAnchor, with mask alpha 150 out of 255, corner radius 20 and margin
                // 10.
                GuideConfig config = new GuideConfig();
                config.targetView = this.activity.binding.guideAnchor;
                config.alpha = 150;
                config.cornerRadius = 20;
                config.marginAll = 10;
                tourSteps.add(new GuideStep());
                TouchDismissListener guide = new TouchDismissListener();
                guide.touchStartY = -1.0F;
                guide.children = (GuideStep[]) tourSteps.toArray(new GuideStep[tourSteps.size()]);
                guide.popup = config;
                View decor = (ViewGroup) this.activity.getWindow().getDecorView();
                RoundedMaskLayout ml = new RoundedMaskLayout(this.activity);
                // The mask paint takes its colour from the config's maskColor resource. Calling
                // setAlpha after setColor replaces that colour's own alpha with 150.
                int color = this.activity.getResources().getColor(guide.popup.maskColor);
                Paint paint = ml.backgroundPaint;
                paint.setColor(color);
                paint.setAlpha(guide.popup.alpha);
                GuideConfig popup = guide.popup;
                ml.cornerRadius = popup.cornerRadius;
                ml.marginAll = popup.marginAll;
                ml.marginLeft = popup.marginLeft;
                ml.marginTop = popup.marginTop;
                ml.marginRight = popup.marginRight;
                ml.marginBottom = popup.marginBottom;
                ml.shapeType = popup.shapeType;
                ml.clipDisabled = popup.clipDisabled;
                // The same TouchDismissListener is registered for both key and touch events on the
                // mask.
                ml.setOnKeyListener(guide);
                int offsetX;
                int offsetY;
                // The decor view's position in the window is passed to viewBounds as an offset; a
                // null decor uses 0, 0.
                if (decor != null) {
                    int[] pos = new int[2];
                    decor.getLocationInWindow(pos);
                    offsetX = pos[0];
                    offsetY = pos[1];
                } else {
                    offsetX = 0;
                    offsetY = 0;
                }

                GuideConfig anchorConfig = guide.popup;
                View target = anchorConfig.targetView;
                RectF contentRect = ml.contentRect;
                // Bounds come from targetView when it is set, otherwise from the view found by
                // targetViewId; if neither exists, contentRect keeps its current value.
                if (target != null) {
                    contentRect.set(PermissionChecker.viewBounds(target, offsetX, offsetY));
                } else {
                    View found = this.activity.findViewById(anchorConfig.targetViewId);
                    if (found != null) {
                        contentRect.set(PermissionChecker.viewBounds(found, offsetX, offsetY));
                    }
                }

                ml.setOnTouchListener(guide);
                // Each step inflates layer_guide_step1 with no parent, gets a ClickHandler built
                // from that step with 4, and gets fixed FlowLayoutParams before being added to the
                // mask.
                for (GuideStep step : guide.children) {
                    LayoutInflater inflater = this.activity.getLayoutInflater();
                    View header = (LinearLayout) inflater.inflate(R.layout.layer_guide_step1, null);
                    header.setOnClickListener(new ClickHandler(step, 4));
                    FlowLayoutParams params = new FlowLayoutParams();
                    params.offset = 10;
                    params.maxLines = 4;
                    params.maxWidth = 48;
                    header.setLayoutParams(params);
                    ml.addView(header);
                }

                guide.overlay = ml;
                ViewGroup currentRoot = (ViewGroup) this.activity.getWindow().getDecorView();
                // The overlay is added to the decor only when it has no parent and a target view
                // is set, since addView throws for a child that already has a parent.
                if (guide.overlay.getParent() == null && guide.popup.targetView != null) {
                    currentRoot.addView(guide.overlay);
                }

                // commit writes synchronously, and mode 0 is MODE_PRIVATE. The guide is marked as
                // shown even when the overlay was not attached.
                this.activity.getSharedPreferences("USER PREFS", 0).edit().putBoolean("ImageShowFirstTimeGuide", false).commit();
                return;
            }
            case 2: {
                // The shown picture is the one to move.
                ((PictureData) this.activity.pictures.get(this.activity.position)).setSelected(true);
                ArrayList originalFilePaths = new ArrayList<>();
                ArrayList movedFilePaths = new ArrayList<>();
                File root = new File(this.activity.moveTargetPath);
                // Works on the shared MediaUtils.dateAlbums list, which mixes PictureData entries
                // with AlbumData headers.
                ArrayList albums = MediaUtils.dateAlbums;
                if (albums != null && albums.size() != 0) {
                    for (int p = 0; p < MediaUtils.dateAlbums.size(); p++) {
                        ArrayList items = MediaUtils.dateAlbums;
                        if (items.get(p) != null && items.get(p) instanceof PictureData) {
                            PictureData pic = (PictureData) items.get(p);
                            // A selected picture's old and new paths are kept only if the file
                            // returned by relocateFile exists. A missing result or an exception
                            // clears the selection, so the removal pass below keeps that picture
                            // in the list.
                            if (pic.isSelected()) {
                                File originFile = new File(pic.getFilePath());
                                try {
                                    File movedFile = this.activity.relocateFile(originFile, root);
                                    if (movedFile.exists()) {
                                        movedFilePaths.add(movedFile.getPath());
                                        originalFilePaths.add(originFile.getPath());
                                    } else {
                                        pic.setSelected(false);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    pic.setSelected(false);
                                }
                            } else {
                                // Unselected pictures have their checkbox hidden.
                                pic.setCheckboxVisible(false);
                            }
                        }
                    }

                    // Type 3 reaches the default branch of run, so the image is shared on the UI
                    // thread whenever the target folder exists.
                    if (root.exists()) {
                        this.activity.runOnUiThread(new ImageShowTask(this.activity, 3));
                    }

                    // Removes selected pictures from the shared list. The day header at p - 1 goes
                    // too when both neighbours are headers, or when the picture is last and follows
                    // a header.
                    for (int p = 0; p < MediaUtils.dateAlbums.size(); ++p) {
                        ArrayList items = MediaUtils.dateAlbums;
                        if (items.get(p) != null && items.get(p) instanceof PictureData && ((PictureData) items.get(p)).isSelected()) {
                            boolean hasPrevious = p != 0 && items.get(p - 1) instanceof AlbumData;
                            boolean hasNext = p < items.size() - 2 && items.get(p + 1) instanceof AlbumData;

                            // For [H, P, H, P] with p = 1 selected, both neighbours are headers,
                            // so index 1 and then index 0 are removed, leaving [H, P]. For [H, P]
                            // with p = 1 as the last item, the picture and its header both go,
                            // leaving [].
                            if (hasPrevious && hasNext) {
                                items.remove(p);
                                items.remove(p - 1);
                            } else if (p != items.size() - 1) {
                                items.remove(p);
                            } else if (hasPrevious) {
                                items.remove(p);
                                items.remove(p - 1);
                            } else {
                                items.remove(p);
                            }

                            // Steps p back so that, after the loop's increment, the element that
                            // moved into slot p is checked next.
                            if (p != 0) {
                                --p;
                            }
                        }
                    }
                }

                // Posted with mode 1 even when dateAlbums is null or empty, in which case both
                // path lists are empty.
                this.activity.runOnUiThread(new FileOpResultTask(this.activity, movedFilePaths, originalFilePaths, 1));
                return;
            }
            default: {
                // Any other taskType, including the 3 posted above, shares the image.
                this.activity.shareImage();
                return;
            }
        }
    }
}
