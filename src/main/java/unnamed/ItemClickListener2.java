package unnamed;

/**
 * Row click callback of the header+grid adapters: receives the adapter position of the row.
 */
public interface ItemClickListener2 {
    void onItemClick(int position);
}
