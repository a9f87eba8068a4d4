/*
 * Callback contract taking a data object, a File and Glide Options, and returning a boolean.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import java.io.File;

public interface FileEntryCallback {
    boolean handleFile(Object data, File file, Options options);
}
