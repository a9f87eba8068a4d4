package unnamed;

import java.nio.charset.Charset;

/**
 * Only UTF_8 is kept. The other lookups run once at class load and throw there if a charset is
 * unsupported.
 */
public abstract class Charsets {
    public static final Charset UTF_8;

    static {
        Charset charset = Charset.forName("UTF-8");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(charset, "forName(...)");
        UTF_8 = charset;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(Charset.forName("UTF-16"), "forName(...)");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(Charset.forName("UTF-16BE"), "forName(...)");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(Charset.forName("UTF-16LE"), "forName(...)");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(Charset.forName("US-ASCII"), "forName(...)");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(Charset.forName("ISO-8859-1"), "forName(...)");
    }
}
