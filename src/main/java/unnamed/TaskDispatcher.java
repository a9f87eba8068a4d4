/*
 * Packs many unrelated callbacks into one class. The type code picks the branch each method takes,
 * and target is cast to whatever class that branch expects. The branches open screens, finish
 * image saves by media-scanning the output, apply colour filters, react to activity results, call
 * UploadApi.upload after a permission answer, read bytes from an InputStream, add demand to a
 * BufferSubscriber, and report save and request failures. A target of the wrong class for the type
 * throws ClassCastException on first use. The int constructor makes its own target; the other two
 * constructors take one from the caller.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.media.MediaScannerConnection;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;

import com.talvora.gallery.Enhancepic.ImageProcessingActivity;
import com.talvora.gallery.activity.AlbumImageActivity;
import com.talvora.gallery.activity.DrawActivity;
import com.talvora.gallery.activity.EditImageActivity;
import com.talvora.gallery.activity.FavShowActivity;
import com.talvora.gallery.activity.StickerActivity;
import com.talvora.gallery.activity.VideoPlayerActivity;
import com.android.volley.VolleyError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.OnFailureListener;

import iamutkarshtiwari.github.io.ananas.editimage.view.BrightnessView;
import iamutkarshtiwari.github.io.ananas.editimage.view.SaturationView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import io.reactivex.functions.Consumer;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class TaskDispatcher
        implements MediaTask,
                ResultHandler,
                ByteSource,
                OnFailureListener,
                Subscription,
                OnUserEarnedRewardListener,
                Consumer,
                com.android.volley.Response.ErrorListener {
    /**
     * Selects the branch in each switch; a value that no case names takes the default branch.
     */
    public int type;
    /**
     * A Paint, an ArrayDeque, an InputStream, an activity or a listener, depending on the type and
     * the constructor used.
     */
    public final Object target;

    /**
     * Type 10 opens ImageProcessingActivity from the ImageLaunchHolder's activity and passes its
     * inputImage as the "inputImage" extra. Every other type opens AlbumImageActivity from a
     * FragmentCallback's fragment.
     */
    public final void openActivity() {
        switch (this.type) {
            case 10:
                Intent intent =
                        new Intent(
                                ((ImageLaunchHolder) this.target).activity,
                                ImageProcessingActivity.class);
                intent.putExtra("inputImage", ((ImageLaunchHolder) this.target).inputImage);
                ((ImageLaunchHolder) this.target).activity.startActivity(intent);
                break;
            default:
                ((FragmentCallback) this.target)
                        .fragment.startActivity(
                                new Intent(
                                        ((FragmentCallback) this.target).fragment.getActivity(),
                                        AlbumImageActivity.class));
                break;
        }
    }

    /**
     * Called once an image is saved. Each branch asks the media scanner to index the saved
     * outputPath, with a ScanCompleteListener code that differs per branch (2, 4 or 11). scanFile
     * returns at once, so type 5 returns outputPath with result code -1 (RESULT_OK), dismisses the
     * progress dialog and finishes without waiting for the scan. Type 6 only starts the scan.
     */
    @Override
    public final void onSaveComplete() {
        switch (this.type) {
            case 5:
                MediaScannerConnection.scanFile(
                        ((DrawToolbarListener) this.target).activity,
                        new String[] {((DrawToolbarListener) this.target).activity.outputPath},
                        null,
                        new ScanCompleteListener(this, 2));
                Intent intent = new Intent();
                intent.putExtra(
                        "outputPath", ((DrawToolbarListener) this.target).activity.outputPath);
                ((DrawToolbarListener) this.target).activity.setResult(-1, intent);
                ((DrawToolbarListener) this.target).activity.progressDialog.dismiss();
                ((DrawToolbarListener) this.target).activity.finish();
                break;
            case 6:
                MediaScannerConnection.scanFile(
                        (EditImageActivity) this.target,
                        new String[] {((EditImageActivity) this.target).outputPath},
                        null,
                        new ScanCompleteListener(this, 4));
                break;
            default:
                MediaScannerConnection.scanFile(
                        ((SaveClickListener) this.target).activity,
                        new String[] {((SaveClickListener) this.target).activity.outputPath},
                        null,
                        new ScanCompleteListener(this, 11));
                break;
        }
    }

    /**
     * Adds n to the subscriber's outstanding demand and then lets it drain; an n of 0 or less is
     * ignored. The compareAndSet loop retries when another thread changed the count between the
     * get and the set.
     */
    @Override
    public final void requestItems(long n) {
        if (n <= 0) {
            return;
        }
        AtomicLong requested = ((BufferSubscriber) this.target).requested;
        long current;
        long next;
        // Add to the outstanding demand, capping at Long.MAX_VALUE on overflow.
        do {
            current = requested.get();
            next = current + n;
            // Example: a current value of Long.MAX_VALUE - 5 plus an n of 10 wraps to a negative
            // sum, so the demand stays at Long.MAX_VALUE.
            if (next < 0) {
                next = Long.MAX_VALUE;
            }
        } while (!requested.compareAndSet(current, next));
        ((BufferSubscriber) this.target).drain();
    }

    /**
     * This method and applyBlendMode need a Paint target, such as the one made by the int
     * constructor with 3 or by the Object constructor.
     */
    public final void setColor2(int i) {
        ((Paint) this.target).setColor(i);
    }

    /**
     * Each call installs a new PorterDuffXfermode for the given mode.
     */
    public final void applyBlendMode(PorterDuff.Mode mode) {
        ((Paint) this.target).setXfermode(new PorterDuffXfermode(mode));
    }

    /**
     * Applies an emitted ColorMatrixColorFilter to a BrightnessView for type 19 and to a
     * SaturationView for any other type. A value that is not such a filter fails the cast.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 19:
                ((BrightnessView) this.target).setColorFilter((ColorMatrixColorFilter) obj);
                break;
            default:
                ((SaturationView) this.target).setColorFilter((ColorMatrixColorFilter) obj);
                break;
        }
    }

    /**
     * Result code -1 is Activity.RESULT_OK; any other code changes nothing. Type 7 points the
     * FavShowActivity's adapter at the activity's current pictures and redraws it. Other types
     * treat target as a VideoPlayerActivity: they remove the current page's picture, set a new
     * ImageAdapter and post a DeleteEvent carrying favoriteList to subscribers such as
     * AlbumFragment.
     */
    public final void handleEvent(ActivityResult resultEvent) {
        switch (this.type) {
            case 7:
                if (resultEvent.getResultCode() == -1) {
                    FavouritePagerAdapter favouritePagerAdapter =
                            ((FavShowActivity) this.target).adapter;
                    favouritePagerAdapter.pictures = ((FavShowActivity) this.target).pictures;
                    favouritePagerAdapter.notifyDataSetChanged();
                    break;
                }
                break;
            default:
                // Any exception in this branch is printed and dropped, leaving the screen in
                // whatever state it had reached.
                try {
                    if (resultEvent.getResultCode() == -1) {
                        int currentItem =
                                ((VideoPlayerActivity) this.target).binding.viewPager
                                        .getCurrentItem();
                        // The picture is removed only when pictureList exists and the current
                        // index falls inside it; the adapter is rebuilt either way.
                        if (((VideoPlayerActivity) this.target).pictureList != null
                                && currentItem >= 0
                                && ((VideoPlayerActivity) this.target).pictureList.size()
                                        > currentItem) {
                            ((VideoPlayerActivity) this.target)
                                    .pictureList.remove(
                                            ((VideoPlayerActivity) this.target)
                                                    .binding.viewPager.getCurrentItem());
                        }
                        ((VideoPlayerActivity) this.target).adapter.notifyDataSetChanged();
                        ((VideoPlayerActivity) this.target).adapter =
                                new ImageAdapter(
                                        (VideoPlayerActivity) this.target,
                                        ((VideoPlayerActivity) this.target).pictureList,
                                        (VideoPlayerActivity) this.target);
                        ((VideoPlayerActivity) this.target)
                                .binding.viewPager.setAdapter(
                                        ((VideoPlayerActivity) this.target).adapter);
                        RxBus.getDefault()
                                .post(
                                        new DeleteEvent(
                                                ((VideoPlayerActivity) this.target).favoriteList));
                        // This picks the page to show after the removal. It stays on pageIndex if
                        // that is still in the list, otherwise steps back one, and closes when the
                        // list is empty. Example: with 4 pictures left and pageIndex 4, 4 < 4
                        // fails and page 3 is shown.
                        if (((VideoPlayerActivity) this.target).pageIndex
                                < ((VideoPlayerActivity) this.target).pictureList.size()) {
                            VideoPlayerActivity videoPlayerActivity = (VideoPlayerActivity) this.target;
                            videoPlayerActivity.position = videoPlayerActivity.pageIndex;
                            videoPlayerActivity
                                    .binding.viewPager.setCurrentItem(
                                            ((VideoPlayerActivity) this.target).pageIndex);
                        } else if (((VideoPlayerActivity) this.target).pictureList.size() != 0) {
                            try {
                                ((VideoPlayerActivity) this.target)
                                        .binding.viewPager.setCurrentItem(
                                                ((VideoPlayerActivity) this.target).pageIndex - 1);
                            } catch (Exception exception1) {
                                exception1.printStackTrace();
                            }
                        } else {
                            ((VideoPlayerActivity) this.target).finish();
                        }
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                break;
        }
    }

    /**
     * Type 4 receives a Boolean permission answer for an ImageProcessingActivity. true shows the
     * wait dialog and calls UploadApi.upload; false shows a toast asking for the permission. Other
     * types pass the value to handleEvent as an ActivityResult.
     */
    @Override
    public final void handleResult(Object obj) {
        ImageProcessingActivity imageProcessingActivity;
        switch (this.type) {
            case 4:
                Boolean bool = (Boolean) obj;
                imageProcessingActivity = (ImageProcessingActivity) this.target;
                if (bool.booleanValue()) {
                    if (String.valueOf(imageProcessingActivity.width).length() > 0
                            && String.valueOf(imageProcessingActivity.height).length() > 0) {
                        (imageProcessingActivity.waitDialog == null
                                        ? null
                                        : imageProcessingActivity.waitDialog)
                                .show();
                        // The shared Retrofit instance keeps the client it was first built with,
                        // including that client's timeouts.
                        OkHttpClient.Builder builder = new OkHttpClient.Builder();
                        TimeUnit unit = TimeUnit.SECONDS;
                        // Read and connect timeouts both use the same value, measured in
                        // seconds.
                        builder.readTimeout(60, unit);
                        builder.connectTimeout(60, unit);
                        OkHttpClient client = builder.build();
                        // The Retrofit instance is created once and then shared.
                        if (RetrofitHolder.retrofit == null) {
                            RetrofitHolder.retrofit =
                                    new Retrofit.Builder()
                                            .client(client)
                                            .baseUrl(
                                                    RetrofitHolder.baseUrl(
                                                            "4pMTothaOtxbcP2C2lNcBA6VcANcIFgLppny2meJhWPCHoB6/J2+WK0AJK8k7tgG"))
                                            .addConverterFactory(GsonConverterFactory.create())
                                            .build();
                        }
                        Retrofit retrofit = RetrofitHolder.retrofit;
                        if (retrofit != null) {
                            // Width and height are sent as strings, with the literal text "null"
                            // as the third field. AlternateEditHolder mode 0 handles the response.
                            retrofit.create(UploadApi.class)
                                    .upload(
                                            String.valueOf(imageProcessingActivity.width),
                                            String.valueOf(imageProcessingActivity.height),
                                            "null")
                                    .enqueue(new AlternateEditHolder(imageProcessingActivity, 0));
                        }
                    } else {
                        Toast.makeText(
                                        imageProcessingActivity,
                                        "Please wait while uploading image...",
                                        0)
                                .show();
                    }
                    break;
                }
                int defaultProgress = ImageProcessingActivity.defaultProgress;
                Toast.makeText(
                                imageProcessingActivity,
                                "Notification permission require. Please grant permission",
                                0)
                        .show();
                break;
            default:
                handleEvent((ActivityResult) obj);
                break;
        }
    }

    /**
     * Returns the next byte as a value from 0 to 255. At end of stream it throws
     * EndOfStreamException instead of returning -1.
     */
    @Override
    public final short getUInt8() throws IOException {
        int read = ((InputStream) this.target).read();
        if (read == -1) {
            throw new EndOfStreamException();
        }
        return (short) read;
    }

    @Override
    public final int getUInt16() throws IOException {
        // Big-endian. Java evaluates the left operand first, so the first byte read is the high
        // one; for example, bytes 0x01 then 0x02 give 0x0102, which is 258.
        return (getUInt8() << 8) | getUInt8();
    }

    /**
     * Fills buffer from index 0 with up to length bytes and calls read again after short reads. It
     * returns fewer than length only when the stream ends; for example, length 10 with 6 bytes
     * left returns 6. It throws EndOfStreamException only when the stream ends before any byte is
     * read, and a length of 0 returns 0 without reading.
     */
    @Override
    public final int read(byte[] buffer, int length) throws IOException {
        int total = 0;
        int read = 0;
        while (total < length
                && ((read = ((InputStream) this.target).read(buffer, total, length - total)) != -1)) {
            total += read;
        }
        if (total == 0 && read == -1) {
            throw new EndOfStreamException();
        }
        return total;
    }

    /**
     * Skips up to count bytes and returns how many were actually skipped; a negative count skips
     * nothing.
     */
    @Override
    public final long skip(long count) throws IOException {
        if (count < 0) {
            return 0;
        }
        long remaining = count;
        while (remaining > 0) {
            long skip = ((InputStream) this.target).skip(remaining);
            // InputStream.skip may return 0 before the end, so one byte is read to tell a stall
            // from the end, and a -1 stops the loop. Example: a count of 5 with 3 bytes left
            // returns 3.
            if (skip <= 0) {
                if (((InputStream) this.target).read() == -1) {
                    break;
                }
                skip = 1;
            }
            remaining -= skip;
        }
        return count - remaining;
    }

    @Override
    public final void onFailure(Exception exc) {
        // A failed save of types 5, 6 and 12 closes the saving screen's progress dialog and says so.
        Activity screen;
        switch (this.type) {
            case 5:
                screen = ((DrawToolbarListener) this.target).activity;
                ((DrawToolbarListener) this.target).activity.progressDialog.dismiss();
                break;
            case 6:
                screen = (EditImageActivity) this.target;
                ((EditImageActivity) this.target).progressDialog.dismiss();
                break;
            case 12:
                screen = ((SaveClickListener) this.target).activity;
                ((SaveClickListener) this.target).activity.progressDialog.dismiss();
                break;
            // Other types neither dismiss a dialog nor show the toast.
            default:
                return;
        }
        Toast.makeText(screen, "Could not save the picture", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {}

    /**
     * Type 17: the remote settings request of MyApplication failed. It is only logged, so the
     * stored settings, or the readers' defaults, stay in use.
     */
    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError error) {
        Log.e("resposnscenotnull", "onErrorResponse: " + error);
    }

    /**
     * Type 3 gets a Paint with ANTI_ALIAS_FLAG. Any other type gets an empty ArrayDeque.
     */
    public TaskDispatcher(int i) {
        this.type = i;
        switch (i) {
            case 3:
                this.target = new Paint(1);
                return;
            default:
                this.target = new ArrayDeque(0);
                return;
        }
    }

    // The argument is ignored; this builds the same paint-backed instance as type 3.
    public TaskDispatcher(Object obj) {
        this(3);
    }

    /**
     * The type must match the class of obj that its branches cast to; for example, type 10 needs
     * an ImageLaunchHolder for openActivity.
     */
    public TaskDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }
}
