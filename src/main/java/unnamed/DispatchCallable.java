package unnamed;

import android.graphics.Bitmap;

import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.FirebaseInstallationsException;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;

import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * Callable choosing its work by code; target's type must match the code, or the cast throws.
 */
public final class DispatchCallable implements Callable {
	public final int code;
	public final Object target;

	public DispatchCallable(Object target, int code) {
		this.code=code;
		this.target=target;
	}

	@Override
	public final Object call() throws FirebaseInstallationsException, IOException {
		switch(code){
			default:
				// Any code but 0-2 crops the view's centre to the holder's size, e.g. view
				// 1080x1920 with holder 600x400 gives x=540-300=240, y=960-200=760.
				ViewHolderBase screenshot=(ViewHolderBase)target;
				//copy the drawing cache of the view as a Bitmap.
				Bitmap wholeBitmap=screenshot.view.getDrawingCache().copy(Bitmap.Config.ARGB_8888, true);
				//Get the center of the view and the size of the bitmap holder
				int imageTop=screenshot.view.getHeight()/2, 
					imageLeft=screenshot.view.getWidth()/2,
					bitmapHeight=screenshot.view.getBitmapHolderImageView().getHeight(),
					bitmapWidth=screenshot.view.getBitmapHolderImageView().getWidth();
				//Create a new Bitmap with just the centered portion of the image.
				return Bitmap.createBitmap(wholeBitmap, imageLeft-bitmapWidth/2, imageTop-bitmapHeight/2, bitmapWidth, bitmapHeight);
			// Codes 0-2 forward to Firebase calls; read can throw IOException, hence the throws
			// clause.
			case 0: return FirebaseInstallations.a((FirebaseInstallations)target);
			case 1: return ((RemoteConfigComponent)target).getDefault();
			case 2: return ((ConfigStorageClient)target).read();
		}
	}
}
