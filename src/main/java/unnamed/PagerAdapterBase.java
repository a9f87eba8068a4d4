/*
 * Base for a paging adapter. Subclasses supply the page count and create, match and destroy page
 * objects. The base notifies one directly registered observer and all observable subscribers when
 * data changes.
 */
package unnamed;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapterBase {
    public final DataSetObservable dataSetObservable = new DataSetObservable();
    public DataSetObserver observer;

    public abstract void destroyItem(ViewGroup viewGroup, Object obj);

    public void finishUpdate(ViewGroup viewGroup) {
    }

    public abstract int getCount();

    /**
     * The default returns -1 for every item, and subclasses may override it.
     */
    public int getItemPosition() {
        return -1;
    }

    public abstract Object instantiateItem(ViewGroup viewGroup, int i);

    public abstract boolean isViewFromObject(View view, Object obj);

    public void onDataChanged() {
    }

    public void restoreState(Parcelable parcelable, ClassLoader classLoader) {
    }

    public Parcelable saveState() {
        return null;
    }

    public void setPrimaryItem(Object obj) {
    }

    /**
     * The single observer is read and notified under the adapter's lock. The observable's
     * subscribers are notified afterwards, outside that lock.
     */
    public final void notifyDataSetChanged() {
        synchronized (this) {
            DataSetObserver dataSetObserver = this.observer;
            if (dataSetObserver != null) {
                dataSetObserver.onChanged();
            }
        }
        this.dataSetObservable.notifyChanged();
    }
}
