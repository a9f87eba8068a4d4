package unnamed;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.common.base.Supplier;

/**
 * Builds a new player on every get(). Kind 0 goes through o and any other kind through s, both
 * with the same bandwidth meter.
 */
public final class ExoPlayerSupplier implements Supplier {
	public final int kind;
	public final BandwidthMeter bandwidthMeter;

	public ExoPlayerSupplier(BandwidthMeter bandwidthMeter, int kind) {
		this.kind = kind;
		this.bandwidthMeter = bandwidthMeter;
	}

	@Override
	public final Object get() {
		int kind = this.kind;
		BandwidthMeter bandwidthMeter = this.bandwidthMeter;
		switch (kind) {
			case 0:
				return ExoPlayer.Builder.o(
						bandwidthMeter);

			default:
				return ExoPlayer.Builder.s(
						bandwidthMeter);
		}
	}
}
