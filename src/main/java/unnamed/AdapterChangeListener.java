package unnamed;

import androidx.viewpager.widget.ViewPager;

/**
 * Interface definition for a callback to be invoked when the adapter associated with the {@link ViewPager} has changed.
 */
public interface AdapterChangeListener {
	/**
	 * Receives the scroller whose adapter changed, together with the old and new adapters.
	 */
	void onAdapterChanged(ViewPager scroller, PagerAdapterBase oldPagerAdapter, PagerAdapterBase newPagerAdapter);
}
