package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;
import java.io.IOException;

/**
 * Callers of apply must handle a TransformException.
 */
public interface ValueTransform {
    /**
     * Produces a value from the given source.
     *
     * @param source The source to read from.
     * @param fraction The factor passed along with the source.
     * @return The produced value.
     */
    Object apply(JsonReader source, float fraction)
            throws IOException;
}
