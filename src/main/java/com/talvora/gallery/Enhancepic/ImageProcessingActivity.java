/*
 * Shows the picked picture while it is sent for restoring, with a progress bar, a cancel button
 * and a discard sheet on back. onCreate applies the saved language, binds the layout, loads the
 * picture named by the "inputImage" extra into the preview, starts a BitmapLoadTask for
 * restore_photos and starts a ProgressHolder thread. uploadImage posts the stored width and height
 * through a shared Retrofit instance, and loadResizedBitmap reads back the resized copy kept in
 * the app's files directory. Fields are public, and each helper class receives this activity
 * itself.
 */
package com.talvora.gallery.Enhancepic;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.talvora.gallery.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.io.FileInputStream;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import unnamed.AlternateEditHolder;
import unnamed.BindingInflater;
import unnamed.BitmapLoadTask;
import unnamed.BottomSheetClickListener;
import unnamed.ClickHandler;
import unnamed.ErrorHandler;
import unnamed.ImageProcessingBinding;
import kotlin.jvm.internal.Intrinsics;
import unnamed.AlternateEditHolder;
import unnamed.PermissionUtil;
import unnamed.ProgressHolder;
import unnamed.RetrofitHolder;
import unnamed.TaskDispatcher;
import unnamed.UploadApi;

public final class ImageProcessingActivity extends AppCompatActivity {
    public ImageProcessingBinding binding;
    /**
     * Read from the "aspectRation" extra; it is 0 when the extra is absent.
     */
    public float aspectRatio;
    public String inputImage;
    public String mode;
    public ProgressBar progressBar;
    public TextView valueText;
    public final static int defaultProgress = 0;

    public ProgressHolder processingTask;

    public AlertDialog waitDialog;
    public String action;
    /**
     * Width and height are kept as strings and start empty; uploadImage sends them as they are.
     */
    public String height = "";
    /**
     * Always posts to the main thread, whichever thread it is used from.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public String width = "";

    public File imageFile;
    /**
     * Bound to the looper of the thread that constructs the activity, unlike mainHandler, which is
     * fixed to the main looper.
     */
    public final Handler handler = new Handler();

    /**
     * Asks for the notification permission; when granted, the service is asked to notify this
     * device when the picture is done (TaskDispatcher type 4).
     */
    public final ActivityResultLauncher<String> notifyLauncher;

    public ImageProcessingActivity() {
        // Registered in the constructor so it is in place before the activity starts.
        notifyLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new TaskDispatcher(this, 4));
    }

    /**
     * Reads temp_files/resizeImage.png under the app's files directory and returns a mutable
     * ARGB_8888 copy. It returns null when the file is missing, unreadable or not a decodable
     * image; errors are printed, not thrown.
     */
    public static final Bitmap loadResizedBitmap(Context context) {
        Bitmap bitmap = null;

        try {
            String filesDir = context.getFilesDir().toString();
            File bitmapFile = new File(filesDir + "/temp_files/resizeImage.png");
            // try-with-resources closes the stream even when decoding throws.
            try (FileInputStream stream = new FileInputStream(bitmapFile)) {
                bitmap = BitmapFactory.decodeStream(stream);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (bitmap != null) {
            // Passing true makes the copy mutable, so callers can draw on it whatever config the
            // file decoded to.
            Bitmap copiedBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            return copiedBitmap;
        }

        return null;
    }

    /**
     * Sends width and height to the upload endpoint; AlternateEditHolder with index 1 handles the reply.
     */
    public final void uploadImage() {
        if (Intrinsics.areEqual(this.action, "restore_photos")) {
            binding.messageText.setText(getString(R.string.restoring_photo));
        }
        // The client with 60 second connect and read timeouts is built on every call but is only
        // used when the shared Retrofit is first created. Later calls reuse that instance and its
        // timeouts.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(60, unit);
        builder.readTimeout(60, unit);
        if (RetrofitHolder.retrofit == null) {
            RetrofitHolder.retrofit = new Retrofit.Builder()
                    .client(builder.build())
                    .baseUrl(RetrofitHolder.baseUrl("4pMTothaOtxbcP2C2lNcBA6VcANcIFgLppny2meJhWPCHoB6/J2+WK0AJK8k7tgG"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        Retrofit retrofit = RetrofitHolder.retrofit;
        if (retrofit != null) {
            UploadApi uploadApi = retrofit.create(UploadApi.class);
            // String.valueOf passes the strings unchanged; a null field would be sent as the text
            // "null".
            uploadApi.requestUpload(
                    String.valueOf(width),
                    String.valueOf(height)
            ).enqueue(new AlternateEditHolder(this, 1));
        }
    }

    public int progress = 0;

    @Override
    public final void onBackPressed() {

        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(ImageProcessingActivity.this, R.style.WideDialog);
        bottomSheetDialog.setContentView(R.layout.dialog_discard);

        ((TextView) (bottomSheetDialog.findViewById(R.id.txt_discard)))
                .setOnClickListener(new BottomSheetClickListener(this, bottomSheetDialog, 0));
        bottomSheetDialog.findViewById(R.id.btn_cancel)
                .setOnClickListener(new BottomSheetClickListener(this, bottomSheetDialog, 1));
        bottomSheetDialog.show();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PermissionUtil.applyLanguage(this, ErrorHandler.getSavedLanguage(this));
        binding = (ImageProcessingBinding) BindingInflater.inflate(getLayoutInflater(), R.layout.activity_image_processing, null, false);
        setContentView(binding.root);
        mode = "in";
        // Built once here but not shown here; setCancelable(false) means back and outside taps
        // cannot dismiss it.
        waitDialog = new AlertDialog.Builder(this)
                .setMessage("Please wait...")
                .setCancelable(false)
                .create();
        aspectRatio = getIntent().getFloatExtra("aspectRation", 0.0f);
        // action is set here, not read from the intent, so this screen takes the restore_photos
        // path: the file preview below, the bitmap load and the restoring message in uploadImage.
        action = "restore_photos";
        inputImage = getIntent().getStringExtra("inputImage");
        progressBar = findViewById(R.id.progress_horizontal);
        valueText = findViewById(R.id.value123);
        if (Intrinsics.areEqual(action, "remove_object")) {
            RequestBuilder<Drawable> request = Glide.with(getApplicationContext()).load(inputImage);
            RequestManager requestManager = Glide.with(getApplicationContext());
            RequestBuilder<Drawable> drawableRequest = requestManager.as(Drawable.class);
            request.thumbnail(drawableRequest.error(drawableRequest.load(R.drawable.image)))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true).into(binding.imageView);
        } else {
            // Needs the "inputImage" extra; a null path makes the File constructor throw.
            imageFile = new File(inputImage);
            RequestManager requestManager = Glide.with(getApplicationContext());
            if (imageFile != null) {
                RequestBuilder<Drawable> request = requestManager.load(imageFile.getAbsolutePath());
                RequestManager drawableManager = Glide.with(getApplicationContext());
                RequestBuilder<Drawable> drawableRequest = drawableManager.as(Drawable.class);
                request.thumbnail(drawableRequest.error(drawableManager.load(R.drawable.image)))
                        .into(binding.imageView);
            }
        }
        // Shown first; for restore_photos, uploadImage replaces it with the restoring text.
        binding.messageText.setText(getString(R.string.uploading_photo));
        // The condition reassigns imageFile from inputImage before checking its absolute path. The
        // task is handed a Glide bitmap request built on the application context.
        if (Intrinsics.areEqual(action, "restore_photos") && (imageFile = new File(String.valueOf(inputImage))).getAbsolutePath().length() > 0) {
            new BitmapLoadTask(this, Glide.with(getApplicationContext()).asBitmap()).execute(new Void[0]);
        }

        // Started only after the upload text and the load task are in place.
        new Thread(new ProgressHolder(this, 0)).start();
        binding.cancelButton.setOnClickListener(new ClickHandler(this, 3));
    }
}
