/*
 * Glide bitmap transformation that scales an image to fit inside the requested width and height
 * while keeping its aspect ratio. It holds no state, so every instance is equal to every other,
 * the hash is a constant, and the disk cache key is the fixed ID_BYTES.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class FitCenterTransformation extends BitmapTransformation {
	/**
	 * Changing these bytes changes the cache key, so results cached under the old key no longer
	 * match.
	 */
	public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(Key.CHARSET);

	@Override
	public final void updateDiskCacheKey(MessageDigest digester) {
		digester.update(ID_BYTES);
	}

	@Override
	public final Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
		return TransformationUtils.fitCenter(pool, toTransform, outWidth, outHeight);
	}

	@Override
	public final boolean equals(Object obj) {
		return obj instanceof FitCenterTransformation;
	}

	@Override
	public final int hashCode() {
		return 1572326941;
	}
}
