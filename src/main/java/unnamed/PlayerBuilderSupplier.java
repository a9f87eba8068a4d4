package unnamed;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.common.base.Supplier;

/**
 * ExoPlayer.Builder's media-source-factory supplier: every get() returns the same factory, for
 * each of the four builder constructors (index 0, 1, 2 or any other).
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
                return factory;
            case 1:
                return factory;
            case 2:
                return factory;
            default:
                return factory;
        }
    }
}
