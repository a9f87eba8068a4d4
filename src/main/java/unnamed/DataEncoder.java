package unnamed;

import com.bumptech.glide.load.Encoder;

/**
 * Writes data of one class to a file (glide's Encoder).
 */
public interface DataEncoder extends Encoder {
}
