package unnamed;

import android.content.Context;
import android.os.Handler;

import okhttp3.MultipartBody;
import retrofit2.Retrofit;

/**
 * Uploads the picture part to the enhance service; AlternateEditHolder (its upload mode) handles
 * the answer on the main thread.
 */
public final class UploadTask implements Runnable {
    public final Object owner;
    public final Retrofit retrofit;
    public final Context context;
    public final MultipartBody.Part part;
    public final Handler handler;
    public final int mode;

    public UploadTask(Object owner, Retrofit retrofit, Context context, MultipartBody.Part part, Handler handler, int i) {
        this.owner = owner;
        this.retrofit = retrofit;
        this.context = context;
        this.part = part;
        this.handler = handler;
        this.mode = i;
    }

    @Override
    public final void run() {
        this.retrofit.create(UploadApi.class).uploadImage(this.part).enqueue(new AlternateEditHolder(this, this.mode));
    }
}
