/*
 * Gives the stories screen typed handles to its list and its empty placeholder, both set once by
 * the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.talvora.gallery.R;

/**
 * Binding of fragment_stories: the list of stories and the empty placeholder.
 */
public abstract class StoriesBinding extends ViewDataBinding {
    /**
     * Layout resource whose views this binding holds.
     */
    public static final int LAYOUT_ID = R.layout.fragment_stories;

    public final LinearLayout emptyView;
    public final RecyclerView storiesRecycler;

    /**
     * Both views are stored exactly as passed in.
     */
    public StoriesBinding(Object bindingComponent, View root, LinearLayout emptyView, RecyclerView storiesRecycler) {
        super(0, root, bindingComponent);
        this.emptyView = emptyView;
        this.storiesRecycler = storiesRecycler;
    }
}
