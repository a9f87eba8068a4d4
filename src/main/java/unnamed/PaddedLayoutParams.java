/*
 * Margin layout parameters with an extra gravity field. Each constructor only forwards to
 * MarginLayoutParams, so gravity starts at 0 whatever the source is.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class PaddedLayoutParams extends ViewGroup.MarginLayoutParams {
	public int gravity;

	public PaddedLayoutParams(int width, int height) {
		super(width, height);
	}

	public PaddedLayoutParams(Context c, AttributeSet attrs) {
		super(c, attrs);
	}

	public PaddedLayoutParams(ViewGroup.LayoutParams source) {
		super(source);
	}

	public PaddedLayoutParams(ViewGroup.MarginLayoutParams source) {
		super(source);
	}
}
