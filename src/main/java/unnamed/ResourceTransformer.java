/*
 * Single-method contract mapping a Glide Resource to a Resource under the given load Options.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public interface ResourceTransformer {
    Resource transform(Resource resource, Options options);
}
