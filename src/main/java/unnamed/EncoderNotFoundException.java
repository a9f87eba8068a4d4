/*
 * Glide missing-component error whose message the int argument picks: 3 gives the source-encoder
 * message for a data class, any other value the result-encoder message with the caching hint.
 */
package unnamed;

import com.bumptech.glide.Registry;

public final class EncoderNotFoundException extends Registry.MissingComponentException {
    public EncoderNotFoundException(String str) {
        super(str);
    }

    public EncoderNotFoundException(Class cls, int i2) {
        super(i2 != 3 ? "Failed to find result encoder for resource class: ".concat(String.valueOf(cls)) + ", you may need to consider registering a new Encoder for the requested type or DiskCacheStrategy.DATA/DiskCacheStrategy.NONE if caching your transformed resource is unnecessary." : "Failed to find source encoder for data class: ".concat(String.valueOf(cls)));
    }
}
