package unnamed;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class FitCenterTransformation extends BitmapTransform {
	/**
	 * These bytes feed the cache-key digest. Changing them changes every cached key for this
	 * transform.
	 */
	public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(KeyCharset.CHARSET);

	@Override
	public final void updateDigest(MessageDigest digester) {
		digester.update(ID_BYTES);
	}

	@Override
	public final Bitmap transform(BitmapCache pool, Bitmap toTransform, int outWidth, int outHeight) {
		return BitmapScaling.fitCenter(pool, toTransform, outWidth, outHeight);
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
