package unnamed;

import java.nio.charset.Charset;

/**
 * A line reader's charset, which its line buffer (CharsetByteStream) decodes with.
 */
public class CharsetHolder {
    public final Charset charset;

    public CharsetHolder(Charset charset) {
        this.charset = charset;
    }
}
