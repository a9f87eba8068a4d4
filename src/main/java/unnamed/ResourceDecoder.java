package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import java.io.IOException;

/**
 * Decodes a source into a resource.
 */
public interface ResourceDecoder {
  /**
   * Returns true if this decoder can decode the given source.
   *
   * @param source The data to be decoded.
   * @param options The set of options to apply to the decode.
   */
  boolean handles(Object source, Options options) throws IOException;

  /**
   * Decodes the given source.
   *
   * @param source The data to be decoded.
   * @param outWidth The requested width of the resource.
   * @param outHeight The requested height of the resource.
   * @param options The set of options to apply to the decode.
   */
  Resource decode(Object source, int outWidth, int outHeight,
                         Options options) throws IOException;
}
