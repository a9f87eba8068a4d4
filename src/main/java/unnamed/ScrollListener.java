/*
 * Recomputes a FastScroller's scrollability and thumb geometry on each axis after every
 * RecyclerView scroll.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollListener extends ScrollCallback {
	public final FastScroller scrollBar;
	public ScrollListener(FastScroller owner) {
		scrollBar=owner;
	}

	@Override
	public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		int offsetX=recyclerView.computeHorizontalScrollOffset(),
			offsetY=recyclerView.computeVerticalScrollOffset();
		FastScroller owner=scrollBar;
		int Y=owner.recyclerView.computeVerticalScrollRange(), X=owner.recyclerView.computeHorizontalScrollRange(), h=owner.viewHeight, w=owner.viewWidth;
		// An axis counts as scrollable only when its content is longer than the view and the view
		// is at least minScrollSize.
		owner.verticalScrollable=Y-h>0&&h>=owner.minScrollSize;
		owner.horizontalScrollable=X-w>0&&w>=owner.minScrollSize;
		if(!owner.verticalScrollable&&!owner.horizontalScrollable){//cannot scroll vertically or horizontally
			if(owner.state!=0)
				owner.setState(0);
			return;
		}
		if(owner.verticalScrollable){//can scroll vertically
			// With h=1000, Y=4000 and offsetY=600, the top is (600+500)*1000/4000 = 275 and the
			// height is min(1000, 1000000/4000) = 250.
			owner.verticalThumbTop=(int)((offsetY+h/2f)*h/Y);
			owner.verticalThumbHeight=Math.min(h,(h*h)/Y);
		}
		if(owner.horizontalScrollable){
			owner.horizontalThumbLeft=(int)((offsetX+w/2f)*w/X);
			owner.horizontalThumbWidth=Math.min(w,(w*w)/X);
		}
		// States other than 0 and 1 are left as they are.
		if(owner.state==0||owner.state==1)owner.setState(1);
	}
}
