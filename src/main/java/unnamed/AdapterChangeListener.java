package unnamed;

/**
 * Interface definition for a callback to be invoked when the adapter associated with the {@link RecyclerScroller} has changed.
 */
public interface AdapterChangeListener {
	/**
	 * Receives the scroller whose adapter changed, together with the old and new adapters.
	 */
	void onAdapterChanged(RecyclerScroller scroller, PagerAdapterBase oldPagerAdapter, PagerAdapterBase newPagerAdapter);
}
