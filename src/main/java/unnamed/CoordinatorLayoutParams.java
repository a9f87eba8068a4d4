package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Parameters describing the desired layout for a child of a {@link CoordinatorLayout}.
 */
public final class CoordinatorLayoutParams extends ViewGroup.MarginLayoutParams {
	/**
	 * A {@link CoordinatorBehavior} that the child view should obey.
	 */
	public CoordinatorBehavior behavior;
	/**
	 * setBehavior clears this whenever it installs a behavior.
	 */
	public Object behaviorTag;
	/**
	 * True once the behavior is fixed, either by setBehavior or by a behavior attribute in XML.
	 */
	public boolean behaviorResolved = false;
	/**
	 * -1 means no anchor gravity was given.
	 */
	public int anchorGravity = -1;
	public int gravity = 0;
	public int keyline = 0;
	/**
	 * View.NO_ID means the child is not anchored to another view.
	 */
	public int anchorId = View.NO_ID;
	public int insetEdge = 0;
	public int dodgeInsetEdges = 0;
	public View anchorView;
	public int offsetX;
	public int offsetY;
	public View dodgeView;
	public final Rect rect = new Rect();
	public boolean isAnchored;
	public boolean isDodged;
	public boolean blocksTouchesX;
	public boolean blocksTouchesY;

	/**
	 * Create a new LayoutParams with the default {@link ViewGroup.LayoutParams} width and height.
	 */
	public CoordinatorLayoutParams() {
		super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	/**
	 * 0 selects the X flag and 1 the Y flag. Any other value reports false.
	 */
	public final boolean isBlockingTouches(int n) {
		switch (n) {
			case 0: {
				return this.blocksTouchesX;
			}
			case 1: {
				return this.blocksTouchesY;
			}
		}
		return false;
	}

	/**
	 * Passing the current instance does nothing, so it is not detached and reattached. The old
	 * behavior is detached before it is replaced. The new one is attached only after the fields
	 * are updated.
	 */
	public final void setBehavior(CoordinatorBehavior coordinatorBehavior) {
		if (this.behavior != coordinatorBehavior) {
			if (this.behavior != null) {
				this.behavior.onDetachedFromLayoutParams();
			}
			this.behavior = coordinatorBehavior;
			this.behaviorTag = null;
			this.behaviorResolved = true;
			if (coordinatorBehavior != null) {
				coordinatorBehavior.onAttachedToLayoutParams(this);
			}
		}
	}

	/**
	 * @param c       The {@link Context Context}; behavior associated with the given {@link AttributeSet}
	 *                may use it to inflate other custom {@link Object Objects}.
	 * @param attrs   The {@link AttributeSet AttributeSet} from the view.
	 */
	public CoordinatorLayoutParams(Context c, AttributeSet attrs) {
		super(c, attrs);
		// Styleable indices: 0 gravity, 1 anchor id, 2 keyline, 3 behavior class name, 4 dodge
		// edges, 5 inset edge, 6 anchor gravity.
		TypedArray a = c.obtainStyledAttributes(attrs, CoordinatorStyleable.LAYOUT);
		this.gravity = a.getInteger(0, 0);
		this.anchorId = a.getResourceId(1, View.NO_ID);
		this.keyline = a.getInteger(2, 0);
		this.anchorGravity = a.getInteger(6, -1);
		this.insetEdge = a.getInt(5, 0);
		this.dodgeInsetEdges = a.getInt(4, 0);
		// Any behavior attribute marks the behavior resolved, even if parsing yields null.
		this.behaviorResolved = a.hasValue(3);
		if (this.behaviorResolved) {
			this.behavior = CoordinatorLayout.parseBehavior(c, attrs, a.getString(3));
		}
		a.recycle();
		// The behavior is attached only after every attribute has been read and the array
		// recycled.
		if (this.behavior != null) {
			this.behavior.onAttachedToLayoutParams(this);
		}
	}

	/**
	 * Only superclass fields (size and margins) are copied. Behavior, anchor, gravity and keyline
	 * keep their defaults.
	 */
	public CoordinatorLayoutParams(CoordinatorLayoutParams p) {
		super(p);
	}

	public CoordinatorLayoutParams(ViewGroup.MarginLayoutParams source) {
		super(source);
	}

	public CoordinatorLayoutParams(ViewGroup.LayoutParams p) {
		super(p);
	}
}
