/*
 * Abstract receiver of adapter change notifications: subclasses handle whole-data changes and
 * ranged changes, inserts, moves and removals, while the restoration-policy hook does nothing by
 * default.
 */
package unnamed;

public abstract class AdapterDataObserver {
    public void onStateRestorationPolicyChanged() {
    }

    public abstract void onChanged();

    public abstract void onItemRangeChanged(int positionStart, int itemCount, Object payload);

    public abstract void onItemRangeInserted(int positionStart, int itemCount);

    public abstract void onItemRangeMoved(int fromPosition, int toPosition, int itemCount);

    public abstract void onItemRangeRemoved(int positionStart, int itemCount);
}
