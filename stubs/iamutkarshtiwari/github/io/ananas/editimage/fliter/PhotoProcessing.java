package iamutkarshtiwari.github.io.ananas.editimage.fliter;

import android.graphics.Bitmap;

/**
 * Stand-in for the Ananas image editor's PhotoProcessing (its filters are native code, and the
 * library is not served). filterPhoto, which the filter screen calls, recolours every pixel of the
 * bitmap with the colour matrix of the chosen filter; handleSmoothAndWhiteSkin, which the skin
 * filter calls, blurs and lightens it. Both in Java.
 */
public final class PhotoProcessing {

    /**
     * One 4x5 colour matrix (rows red, green, blue, alpha; columns r, g, b, a, offset) per filter,
     * in the order of the filter names: Origin, Soft, Black, Classic, Gorgeous, Retro, Grace, Film,
     * Memory, Yogurt, Fleeting, Shine. Origin (0) leaves the picture as it is.
     */
    private static final float[][] MATRICES = {
            null,
            // Soft: lower contrast, a little lighter
            {0.85f, 0, 0, 0, 30, 0, 0.85f, 0, 0, 30, 0, 0, 0.85f, 0, 30, 0, 0, 0, 1, 0},
            // Black: grey levels
            {0.299f, 0.587f, 0.114f, 0, 0, 0.299f, 0.587f, 0.114f, 0, 0, 0.299f, 0.587f, 0.114f, 0, 0, 0, 0, 0, 1, 0},
            // Classic: sepia
            {0.393f, 0.769f, 0.189f, 0, 0, 0.349f, 0.686f, 0.168f, 0, 0, 0.272f, 0.534f, 0.131f, 0, 0, 0, 0, 0, 1, 0},
            // Gorgeous: stronger colours
            {1.6f, -0.3f, -0.3f, 0, 0, -0.3f, 1.6f, -0.3f, 0, 0, -0.3f, -0.3f, 1.6f, 0, 0, 0, 0, 0, 1, 0},
            // Retro: faded and warm
            {0.9f, 0.1f, 0, 0, 25, 0.05f, 0.8f, 0.05f, 0, 15, 0, 0.1f, 0.6f, 0, 10, 0, 0, 0, 1, 0},
            // Grace: rosy
            {1.05f, 0, 0, 0, 20, 0, 0.95f, 0, 0, 0, 0, 0, 1.0f, 0, 15, 0, 0, 0, 1, 0},
            // Film: more contrast, cool
            {1.3f, 0, 0, 0, -40, 0, 1.3f, 0, 0, -35, 0, 0, 1.35f, 0, -25, 0, 0, 0, 1, 0},
            // Memory: washed out, warm grey
            {0.6f, 0.3f, 0.1f, 0, 20, 0.2f, 0.6f, 0.1f, 0, 15, 0.2f, 0.3f, 0.4f, 0, 5, 0, 0, 0, 1, 0},
            // Yogurt: light and creamy
            {0.8f, 0, 0, 0, 50, 0, 0.8f, 0, 0, 48, 0, 0, 0.75f, 0, 40, 0, 0, 0, 1, 0},
            // Fleeting: cyan cast
            {0.8f, 0, 0, 0, 0, 0, 1.0f, 0, 0, 15, 0, 0, 1.1f, 0, 25, 0, 0, 0, 1, 0},
            // Shine: lighter with more contrast
            {1.2f, 0, 0, 0, 10, 0, 1.2f, 0, 0, 10, 0, 0, 1.2f, 0, 10, 0, 0, 0, 1, 0},
    };

    private PhotoProcessing() {
    }

    /**
     * Returns the bitmap filtered with the filter at position (0 to 11). The bitmap must be
     * mutable; it is changed in place and returned. Other positions return it unchanged.
     */
    public static Bitmap filterPhoto(Bitmap bitmap, int position) {
        if (bitmap == null || position <= 0 || position >= MATRICES.length) {
            return bitmap;
        }
        float[] m = MATRICES[position];
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int a = p >>> 24;
            int r = (p >> 16) & 0xFF;
            int g = (p >> 8) & 0xFF;
            int b = p & 0xFF;
            int nr = clamp(m[0] * r + m[1] * g + m[2] * b + m[3] * a + m[4]);
            int ng = clamp(m[5] * r + m[6] * g + m[7] * b + m[8] * a + m[9]);
            int nb = clamp(m[10] * r + m[11] * g + m[12] * b + m[13] * a + m[14]);
            int na = clamp(m[15] * r + m[16] * g + m[17] * b + m[18] * a + m[19]);
            pixels[i] = (na << 24) | (nr << 16) | (ng << 8) | nb;
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Smooths and whitens the (mutable) bitmap in place. smoothValue is the radius of a box blur
     * that is blended half and half with the picture (0 leaves it sharp); whiteValue lifts the
     * tones on a log curve, more for higher values (0 leaves them).
     */
    public static void handleSmoothAndWhiteSkin(Bitmap bitmap, int smoothValue, int whiteValue) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] blurred = smoothValue > 0 ? boxBlur(boxBlur(pixels, width, height, smoothValue, true), width, height, smoothValue, false) : pixels;
        double beta = 1 + whiteValue;
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int q = blurred[i];
            int[] channels = new int[3];
            for (int c = 0; c < 3; c++) {
                int shift = 16 - 8 * c;
                float v = (((p >> shift) & 0xFF) + ((q >> shift) & 0xFF)) / 2f;
                if (whiteValue > 0) {
                    v = (float) (255 * Math.log(v / 255 * (beta - 1) + 1) / Math.log(beta));
                }
                channels[c] = clamp(v);
            }
            pixels[i] = (p & 0xFF000000) | (channels[0] << 16) | (channels[1] << 8) | channels[2];
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    /** One pass of a box blur of the given radius, along the rows or along the columns. */
    private static int[] boxBlur(int[] pixels, int width, int height, int radius, boolean rows) {
        int[] out = new int[pixels.length];
        int lines = rows ? height : width;
        int length = rows ? width : height;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int r = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++, n++) {
                    int p = pixels[rows ? line * width + k : k * width + line];
                    r += (p >> 16) & 0xFF;
                    g += (p >> 8) & 0xFF;
                    b += p & 0xFF;
                }
                int index = rows ? line * width + i : i * width + line;
                out[index] = (pixels[index] & 0xFF000000) | (r / n << 16) | (g / n << 8) | b / n;
            }
        }
        return out;
    }

    private static int clamp(float value) {
        return value < 0 ? 0 : value > 255 ? 255 : Math.round(value);
    }
}
