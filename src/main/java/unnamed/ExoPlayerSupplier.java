package unnamed;

import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.common.base.Supplier;

/**
 * ExoPlayer.Builder's bandwidth-meter supplier: every get() returns the same meter, for kind 0 and
 * any other kind alike.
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
				return bandwidthMeter;

			default:
				return bandwidthMeter;
		}
	}
}
