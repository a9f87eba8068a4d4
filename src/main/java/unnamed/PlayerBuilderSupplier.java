package unnamed;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.common.base.Supplier;

/**
 * Supplies a builder result from one of four ExoPlayer.Builder methods chosen by index. Any index
 * other than 0, 1 or 2 uses c.
 */
public final class PlayerBuilderSupplier implements Supplier {
    public final int index;
    public final MediaSource.Factory mediaSourceFactory;

    public PlayerBuilderSupplier(MediaSource.Factory mediaSourceFactory, int index) {
        this.index = index;
        this.mediaSourceFactory = mediaSourceFactory;
    }

    @Override
    public final Object get() {
        int index = this.index;
        MediaSource.Factory factory = this.mediaSourceFactory;
        switch (index) {
            case 0:
                return ExoPlayer.Builder.e(factory);
            case 1:
                return ExoPlayer.Builder.l(factory);
            case 2:
                return ExoPlayer.Builder.r(factory);
            default:
                return ExoPlayer.Builder.c(factory);
        }
    }
}
