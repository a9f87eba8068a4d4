package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.gifdecoder.GifHeader;

import java.nio.ByteBuffer;

/**
 * The buffers of an animated-image decoder (glide's StandardGifDecoder): the raw data, the header,
 * the current frame's header, the block and work arrays, the pixels and the previous image. A
 * recycle gives them back to the buffer provider's pools.
 */
public final class FrameDecoder {
    public final BufferProvider bufferProvider;
    public ByteBuffer rawData;
    public GifHeader gifHeader;
    public Object frameHeader;
    public byte[] block;
    public byte[] workBuffer;
    public int[] pixels;
    public Bitmap previousImage;

    public FrameDecoder(BufferProvider bufferProvider) {
        this.bufferProvider = bufferProvider;
    }
}
