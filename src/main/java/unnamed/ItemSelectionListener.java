package unnamed;

public interface ItemSelectionListener
        extends StateObserver {
    /**
     * Called with the lifecycle owner and the event it passed through.
     */
    void onItemSelected(
            LifecycleOwner owner,
            LifecycleEvent item);
}
