/*
 * Gradient color stops kept as two parallel arrays, with sampling that resamples the gradient at
 * new offsets by gamma-aware interpolation between neighboring stops. Equality and hashing compare
 * array contents.
 */
package unnamed;

import com.airbnb.lottie.utils.GammaEvaluator;
import java.util.Arrays;

/**
 * Holds gradient colors and their relative positions in the gradient.
 */
public final class GradientStops {
	public final float[] positions;
	public final int[] colors;

	public GradientStops(float[] positions, int[] colors) {
		this.positions = positions;
		this.colors = colors;
	}

	/**
	 * Copies element-wise into this object's existing arrays, which must be at least as long as
	 * other's colors array.
	 */
	public final void copyFrom(GradientStops other) {
		for (int i = 0; i < other.colors.length; i++) {
			this.positions[i] = other.positions[i];
			this.colors[i] = other.colors[i];
		}
	}

	/**
	 * Positions must be sorted ascending for the binary search; offsets outside the stop range
	 * clamp to the first or last color.
	 */
	public final GradientStops sampleAt(float[] f) {
		int[] colors = new int[f.length];
		for (int i = 0; i < f.length; i++) {
			float offset = f[i];
			int pos = Arrays.binarySearch(this.positions, offset);
			int color;
			if (pos >= 0) {
				color = this.colors[pos];
			} else {
				// Insertion point of the offset. Example: positions [0, 1] and offset 0.5 give pos
				// -2, so next is 1, previous 0 and ratio 0.5.
				int nextColorIndex = -(pos + 1);
				if (nextColorIndex == 0) {
					color = this.colors[0];
				} else if (nextColorIndex >= this.colors.length) {
					color = this.colors[this.colors.length - 1];
				} else {
					int prevColorIndex = nextColorIndex - 1;
					float intervalRatio = (offset - this.positions[prevColorIndex]) / (this.positions[nextColorIndex] - this.positions[prevColorIndex]);
					color = GammaEvaluator.evaluate(intervalRatio, this.colors[prevColorIndex], this.colors[nextColorIndex]);
				}
			}
			colors[i] = color;
		}
		// The result keeps the caller's array f as its positions.
		return new GradientStops(f, colors);
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || GradientStops.class != o.getClass()) {
			return false;
		}

		GradientStops that = (GradientStops) o;

		if (!Arrays.equals(this.positions, that.positions) || !Arrays.equals(
			this.colors, that.colors)) {
			return false;
		}

		return true;
	}

	@Override
	public final int hashCode() {
		int result = Arrays.hashCode(this.positions);
		result = 31 * result + Arrays.hashCode(this.colors);
		return result;
	}
}
