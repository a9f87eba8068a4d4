/*
 * Runs one of several unrelated jobs, chosen by the type code given at construction. Its inputs
 * come from the three untyped slots owner, first and second, whose meaning differs for each type.
 * Type 1 hands second to the Consumer in first. Type 2 calls the Callable in first, then posts a
 * type-1 instance to the Handler in owner so the result reaches the Consumer on that Handler's
 * thread. Other types save remote settings into preferences, downscale and upload an image, start
 * a media scan, turn a view into a map marker, or merge a folder into the album list. Slots are
 * cast without checks, so a type paired with the wrong objects throws ClassCastException when run.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.work.impl.WorkDatabase;

import com.talvora.gallery.Enhancepic.ImageProcessingActivity;
import com.talvora.gallery.Enhancepic.RestorePhotosImageGeneratedActivity;
import com.talvora.gallery.activity.ImageMapActivity;
import com.talvora.gallery.adsworld.MyApplication;
import com.talvora.gallery.model.AlbumData;
import com.talvora.gallery.model.PictureData;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The two constructors take the same four values in different parameter orders, so each caller
 * must match the order of the overload it uses.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Picks the branch in run: 1, 2, 8, 9, 10 and 11 have their own branches, and every other
     * value runs the album merge under default.
     */
    public final int type;
    public final Object owner;
    public final Object first;
    public final Object second;

    /**
     * Parameter order is owner, type, first, second; the constructor at the end of the class takes
     * first, second, owner, type.
     */
    public DispatchRunnable(Object owner, int type, Object first, Object second) {
        this.type = type;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    /**
     * Used by type 1, which is also the instance that type 2 posts; the Consumer receives second
     * as it is, including null.
     */
    private void deliverResult() {
        ((androidx.core.util.Consumer) this.first).accept(this.second);
    }

    @Override
    public final void run() {
        // Stays null unless case 9 parses its type string successfully.
        MediaType mediaType = null;
        // Stays null when the Callable in case 2 throws, so the Consumer then receives null.
        Object result = null;
        boolean success = true;
        switch (this.type) {
            case 1:
                deliverResult();
                return;
            case 2: {
                try {
                    // The call runs on whatever thread runs this instance; only the delivery is
                    // moved onto the Handler.
                    result = ((Callable) this.first).call();
                } catch (Exception e) {
                    // a failed call delivers null
                }
                // The posted instance uses the (owner, type, first, second) constructor, so the
                // Consumer lands in first and the result in second, which is the layout case 1
                // reads.
                androidx.core.util.Consumer consumer = (androidx.core.util.Consumer) this.second;
                ((Handler) this.owner).post(new DispatchRunnable(this, 1, consumer, result));
                return;
            }
            // Type 8 stores the remote settings in second (a JSONObject) for the listener in first
            // (AlternateEditHolder mode 12, whose target is MyApplication). It then runs the
            // Runnable in owner, which may be null.
            case 8: {
                AlternateEditHolder listener = (AlternateEditHolder) this.first;
                Object data = this.second;
                if (listener != null) {
                    JSONObject object = (JSONObject) data;
                    try {
                        // Works on a reparsed copy of the JSON text. Each commit is written before
                        // the next key is read, so a missing key keeps every value saved before
                        // it.
                        JSONObject config = new JSONObject(object.toString());
                        ((SharedPreferences.Editor) ((MyApplication) listener.target).prefs.editor).putString("fbbannerid", config.getString("fbBannerId")).commit();
                        ((SharedPreferences.Editor) ((MyApplication) listener.target).prefs.editor).putString("fbinterid", config.getString("fbInterstialId")).commit();
                        ((SharedPreferences.Editor) ((MyApplication) listener.target).prefs.editor).putString("fbnativeid", config.getString("fbNativeId")).commit();
                        ((SharedPreferences.Editor) ((MyApplication) listener.target).prefs.editor).putString("fbnativebannerid", config.getString("fbNativeBannerId")).commit();
                        ((SharedPreferences.Editor) ((MyApplication) listener.target).prefs.editor).putString("CustomInterstial", config.getString("customInterstial")).commit();
                        ((SharedPreferences.Editor) ((MyApplication) listener.target).prefs.editor).putInt("NativeAdmShowclick", Integer.parseInt(config.getString("afterClickNative"))).commit();
                        ((SharedPreferences.Editor) ((MyApplication) listener.target).prefs.editor).putString("Exitad", config.getString("exitNative")).commit();
                        ((SharedPreferences.Editor) ((MyApplication) listener.target).prefs.editor).putInt("AdmShowclick", Integer.parseInt(config.getString("afterClick"))).commit();
                        // If extraFields is absent, JSONException is thrown after all the
                        // top-level keys above are committed. AdmShowclick, read from the top
                        // level, is among them.
                        JSONObject extraFields = config.getJSONObject("extraFields");
                        ((SharedPreferences.Editor) ((MyApplication) listener.target).prefs.editor).putString("admnativeid", extraFields.getString("adb_native")).commit();
                        ((SharedPreferences.Editor) ((MyApplication) listener.target).prefs.editor).putString("adminterid", extraFields.getString("adb_inter")).commit();
                        ((SharedPreferences.Editor) ((MyApplication) listener.target).prefs.editor).putString("admbannerid", extraFields.getString("adb_banner")).commit();
                        ((SharedPreferences.Editor) ((MyApplication) listener.target).prefs.editor).putString("admappid", extraFields.getString("adb_open")).commit();
                        ((SharedPreferences.Editor) ((MyApplication) listener.target).prefs.editor).putString("RewardInterId", extraFields.getString("adb_reward")).commit();
                        ((SharedPreferences.Editor) ((MyApplication) listener.target).prefs.editor).putString("AdmSmallNativeId", extraFields.getString("adb_small_native_lang")).commit();
                        ((SharedPreferences.Editor) ((MyApplication) listener.target).prefs.editor).putInt("VideoPlayerOnOff", Integer.parseInt(extraFields.getString("play_video_player"))).commit();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.e("admdfdjkdfj22", "onResponse: " + e.getMessage());
                    }
                }
                // Runs whether or not the listener was null or parsing failed, unless an unchecked
                // exception has already left run.
                Runnable callback = (Runnable) this.owner;
                if (callback != null) {
                    callback.run();
                }
                return;
            }
            case 9: {
                // Only the activity is taken from the BitmapLoadTask owner. A null bitmap in first
                // ends the case without touching the activity.
                ImageProcessingActivity activity = ((BitmapLoadTask) this.owner).activity;
                Bitmap bitmap = (Bitmap) this.first;
                ImageHolder imageHolder = (ImageHolder) this.second;
                if (bitmap != null) {
                    try {
                        // When both sides are under 2048 pixels, the image is used as loaded: only
                        // the aspect ratio is stored, and imageHolder.bitmap is left as it was.
                        if (bitmap.getWidth() < 2048 && bitmap.getHeight() < 2048) {
                            activity.aspectRatio = (float) bitmap.getWidth() / bitmap.getHeight();
                        } else {
                            Context applicationContext = activity.getApplicationContext();
                            int width = bitmap.getWidth();
                            int height = bitmap.getHeight();
                            // The longer side becomes 2048 and the other keeps the ratio. For
                            // example, 4000 by 3000 becomes 2048 by 1536, and 3000 by 4000 becomes
                            // 1536 by 2048. A square takes the else branch and becomes 2048 by
                            // 2048.
                            float scaledWidth = 2048.0F;
                            float scaledHeight;
                            if (width > height) {
                                scaledHeight = height * 2048.0F / width;
                            } else {
                                scaledHeight = 2048.0F;
                                scaledWidth = width * 2048.0F / height;
                            }
                            // The int casts drop the fraction: for example, 3000 by 1000 gives a
                            // height of 682.67, which becomes 682.
                            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) scaledWidth, (int) scaledHeight, true);
                            if (scaledBitmap != null) {
                                // doInBackground is called directly, so the save finishes on this
                                // thread before the file is read back on the next step.
                                new BitmapSaveTask2(applicationContext, scaledBitmap, "resizeImage.png").doInBackground(new Void[0]);
                            }
                            Bitmap loadResizedBitmap = ImageProcessingActivity.loadResizedBitmap(activity.getApplicationContext());
                            if (loadResizedBitmap != null) {
                                imageHolder.bitmap = loadResizedBitmap;
                                // The ratio is taken from the reloaded bitmap, so it reflects the
                                // truncated sizes actually saved.
                                activity.aspectRatio = (float) loadResizedBitmap.getWidth() / ((Bitmap) imageHolder.bitmap).getHeight();
                            } else {
                                Log.e("image : ", "Failed to load resized bitmap");
                            }
                        }
                        // The file name must match the one given to BitmapSaveTask2 above.
                        File resizedFile = new File(activity.getFilesDir() + "/temp_files/resizeImage.png");
                        // Whenever the holder has a bitmap, on either branch above,
                        // activity.imageFile is pointed at the resized file's path; otherwise the
                        // activity's existing file is uploaded.
                        if (imageHolder.bitmap != null) {
                            activity.imageFile = new File(resizedFile.getAbsolutePath());
                        }
                        File imageFile = activity.imageFile;
                        try {
                            mediaType = MediaType.get("application/json");
                        } catch (IllegalArgumentException e) {
                            // an invalid type leaves the body untyped
                        }
                        // The body reads the file contents when the request is written, not when
                        // it is created here.
                        RequestBody body = RequestBody.create(mediaType, imageFile);
                        // The image file's own name is used as the form part name and file name.
                        MultipartBody.Part formData = MultipartBody.Part.createFormData(activity.imageFile.getName(), activity.imageFile.getName(), body);
                        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
                        TimeUnit unit = TimeUnit.SECONDS;
                        // Both timeouts are 60 seconds. This client is only used when the shared
                        // Retrofit instance is built during this call.
                        httpClientBuilder.readTimeout(60, unit);
                        httpClientBuilder.connectTimeout(60, unit);
                        OkHttpClient retrofitClient = httpClientBuilder.build();
                        // The Retrofit instance is built once and kept in RetrofitHolder, so later
                        // uploads reuse the first client and base address, even though a new
                        // OkHttpClient is built on every run.
                        if (RetrofitHolder.retrofit == null) {
                            RetrofitHolder.retrofit = new Retrofit.Builder().client(retrofitClient)
                                    .baseUrl(RetrofitHolder.baseUrl("4pMTothaOtxbcP2C2lNcBA6VcANcIFgLppny2meJhWPCHoB6/J2+WK0AJK8k7tgG"))
                                    .addConverterFactory(GsonConverterFactory.create()).build();
                        }
                        Retrofit retrofitInstance = RetrofitHolder.retrofit;
                        // A new single-thread executor runs just this upload, and shutdown lets
                        // the task finish while refusing more work. The task is also given a
                        // Handler bound to the main looper.
                        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
                        Handler handler = new Handler(Looper.getMainLooper());
                        newSingleThreadExecutor.execute(new UploadTask(activity, retrofitInstance, activity, formData, handler, 2));
                        newSingleThreadExecutor.shutdown();
                    } catch (Exception e) {
                        // The upload could not start (e.g. no service address): the failed
                        // upload's message, and the screen closes.
                        Toast.makeText(activity.getApplicationContext(), "Something went wrong. Please Try again later.", 1).show();
                        activity.finish();
                    }
                }
                return;
            }
            // Shows the progress layout, then asks the media scanner to index every path in the
            // List in second, using the Context in first. Passing null MIME types lets the scanner
            // work them out, and completion goes to a NoOpScanListener.
            case 10:
                ((RestorePhotosImageGeneratedActivity) this.owner).binding.progressLayout.setVisibility(0);
                MediaScannerConnection.scanFile((Context) this.first, (String[]) ((List) this.second).toArray(new String[0]),
                        null, new NoOpScanListener());
                return;
            case 11: {
                View relativeLayout = (RelativeLayout) this.first;
                // The layout must already have a size; createBitmap throws
                // IllegalArgumentException for a zero width or height.
                Bitmap createBitmap = Bitmap.createBitmap(relativeLayout.getWidth(), relativeLayout.getHeight(), Bitmap.Config.ARGB_8888);
                relativeLayout.draw(new Canvas(createBitmap));
                ImageMapActivity imageMapActivity = (ImageMapActivity) this.owner;
                // Anchor (0.5, 1) puts the bottom centre of the drawn layout on the LatLng in
                // second, and the marker's tag is markerCount before it is increased.
                imageMapActivity.map.addMarker(new MarkerOptions().position((LatLng) this.second)
                        .icon(BitmapDescriptorFactory.fromBitmap(createBitmap)).anchor(0.5F, 1.0F)).setTag(imageMapActivity.markerCount);
                // The count is advanced after tagging, and nextMarker is only called while
                // locations remain. For example, with 3 locations and a count starting at 0, it is
                // called after markers 0 and 1 but not after 2.
                if (++imageMapActivity.markerCount < imageMapActivity.locations.size()) {
                    imageMapActivity.nextMarker();
                }
                return;
            }
            // Merges the folder at copyImageTask.filePath into the AlbumLoadTask fragment's album
            // list. The Handler in second is always posted a MediaUpdateTask at the end, even when
            // the folder is missing or holds no images.
            default: {
                CopyImageTask copyImageTask = (CopyImageTask) this.first;
                File file = new File(copyImageTask.filePath);
                if (file.exists()) {
                    AlbumLoadTask albumLoadTask = (AlbumLoadTask) this.owner;
                    // filteredList is rebuilt from the paths in selectedList, keeping only files
                    // that still exist and are images. Each entry's folder name is the name of the
                    // folder at filePath.
                    albumLoadTask.fragment.filteredList = new ArrayList<>();
                    for (int i = 0; i < albumLoadTask.fragment.selectedList.size(); i++) {
                        File file2 = new File((String) albumLoadTask.fragment.selectedList.get(i));
                        if (file2.exists()) {
                            PictureData pictureData = new PictureData();
                            pictureData.setFilePath(file2.getPath());
                            pictureData.setFileName(file2.getName());
                            pictureData.setFolderName(file.getName());
                            // The guess uses only the file name's extension; an unknown extension
                            // gives null and the file is skipped.
                            String guessContentTypeFromName = URLConnection.guessContentTypeFromName(file2.getPath());
                            if (guessContentTypeFromName != null && guessContentTypeFromName.startsWith("image")) {
                                albumLoadTask.fragment.filteredList.add(pictureData);
                            }
                        }
                    }
                    // With no images left, the album list is not touched and updateEmptyState is
                    // not called.
                    if (albumLoadTask.fragment.filteredList.size() != 0) {
                        // The images are sorted with VariableComparator mode 3 before being stored
                        // in the new AlbumData.
                        Collections.sort(albumLoadTask.fragment.filteredList, new VariableComparator(this, 3));
                        AlbumData albumData = new AlbumData();
                        albumData.setTitle(copyImageTask.albumName);
                        albumData.setPictureData(albumLoadTask.fragment.filteredList);
                        albumData.setFolderPath(file.getPath());
                        ArrayList albums = albumLoadTask.fragment.albums;
                        if (albums != null && albums.size() != 0) {
                            String albumName = copyImageTask.albumName;
                            boolean found = false;
                            // The merge only runs for a non-empty album name; otherwise found
                            // stays false and the new album is inserted.
                            if (albumName != null && !albumName.equalsIgnoreCase("")) {
                                // selectedList and filteredList point at the same list on every
                                // pass. For each album whose title matches the name, ignoring
                                // case, that album's pictures are appended after the new images,
                                // and this shared list becomes the album's picture data.
                                albumLoadTask.fragment.selectedList = albumLoadTask.fragment.filteredList;
                                for (int i = 0; i < albumLoadTask.fragment.albums.size(); i++) {
                                    albumLoadTask.fragment.filteredList = albumLoadTask.fragment.selectedList;
                                    if (albumLoadTask.fragment.albums.get(i) != null) {
                                        albumLoadTask.fragment.filteredList = albumLoadTask.fragment.selectedList;
                                        if (((AlbumData) albumLoadTask.fragment.albums.get(i)).getTitle() != null) {
                                            albumLoadTask.fragment.filteredList = albumLoadTask.fragment.selectedList;
                                            if (!((AlbumData) albumLoadTask.fragment.albums.get(i)).getTitle().equalsIgnoreCase("")) {
                                                albumLoadTask.fragment.filteredList = albumLoadTask.fragment.selectedList;
                                                if (((AlbumData) albumLoadTask.fragment.albums.get(i)).getTitle().equalsIgnoreCase(albumName)) {
                                                    new ArrayList<>();
                                                    ArrayList<PictureData> arrayList = ((AlbumData) albumLoadTask.fragment.albums.get(i)).getPictureData();
                                                    albumLoadTask.fragment.filteredList = albumLoadTask.fragment.selectedList;
                                                    if (albumLoadTask.fragment.filteredList == null) {
                                                        albumLoadTask.fragment.filteredList = new ArrayList<>();
                                                    }
                                                    albumLoadTask.fragment.filteredList.addAll(arrayList);
                                                    ((AlbumData) albumLoadTask.fragment.albums.get(i)).setPictureData(albumLoadTask.fragment.filteredList);
                                                    found = true;
                                                }
                                            }
                                        }
                                    }
                                    albumLoadTask.fragment.selectedList = albumLoadTask.fragment.filteredList;
                                }
                            }
                            // Without a match, the new album goes at index 1, after the first
                            // entry; if that insert throws, it goes at index 0 instead.
                            if (!found) {
                                try {
                                    albumLoadTask.fragment.albums.add(1, albumData);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    albumLoadTask.fragment.albums.add(0, albumData);
                                }
                            }
                        } else {
                            // Reached when the album list is empty; the new album becomes its only
                            // entry.
                            albumLoadTask.fragment.albums.add(0, albumData);
                        }
                        // Only reached after an album was inserted or merged.
                        albumLoadTask.fragment.updateEmptyState();
                    }
                }
                ((Handler) this.second).post(new MediaUpdateTask(this, 9));
                return;
            }
        }
    }

    /**
     * Parameter order is first, second, owner, type; the fields end up the same as with the first
     * constructor.
     */
    public DispatchRunnable(Object first, Object second, Object owner, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.owner = owner;
    }
}
