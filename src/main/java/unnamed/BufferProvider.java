package unnamed;

/**
 * The pools that a frame decoder takes its arrays and bitmaps from, and gives them back to.
 */
public final class BufferProvider {
    public final ArrayPool arrayPool;
    public final BitmapPool bitmapPool;

    public BufferProvider(ArrayPool arrayPool, BitmapPool bitmapPool) {
        this.arrayPool = arrayPool;
        this.bitmapPool = bitmapPool;
    }
}
