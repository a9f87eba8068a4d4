/*
 * Holder of two objects tagged by a kind, whose meaning depends on the constructor used. With a
 * photo editor view and edit stack, it clears selection borders and close buttons. With a key list
 * and map, it keeps an ordered set of string keys, each mapped to a list of class bindings, and
 * finds matching value classes. With a view, it records the view's bounds and applies a lazily
 * built list as system gesture exclusion rects, waiting for layout if needed. As a request target,
 * it forwards request amounts, rerouting them through a scheduled worker when called off the owner
 * thread.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.talvora.gallery.R;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class TaggedState implements StateMarker, HF {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    /**
     * The argument order differs here: secondary comes before primary, unlike the constructor that
     * ends with the kind.
     */
    public TaggedState(int kind, Object secondary, Object primary) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    public TaggedState(PhotoEditorView photoEditorView, EditStack viewState) {
        this.kind = 6;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(photoEditorView, "mPhotoEditorView");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewState, "mViewState");
        this.primary = photoEditorView;
        this.secondary = viewState;
    }

    /**
     * Requires the editor-view constructor, otherwise the casts fail. Each child's border
     * background is cleared and its close icon set to 8 (View.GONE), then the stack's selected
     * view is dropped.
     */
    public final void clearHighlights() {
        int childCount = ((PhotoEditorView) this.primary).getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = ((PhotoEditorView) this.primary).getChildAt(i);
            FrameLayout frameLayout = (FrameLayout) childAt.findViewById(R.id.frmBorder);
            if (frameLayout != null) {
                frameLayout.setBackgroundResource(0);
            }
            ImageView imageView = (ImageView) childAt.findViewById(R.id.imgPhotoEditorClose);
            if (imageView != null) {
                imageView.setVisibility(8);
            }
        }
        ((EditStack) this.secondary).selectedView = null;
    }

    /**
     * Expects secondary to be a ScheduledSubscriber and primary an HF. Calls on the owner thread,
     * or with scheduling off, go straight to primary.
     */
    @Override
    public final void b(long j) {
        // Requests from a foreign thread go through the worker when scheduling is enabled.
        if (((ScheduledSubscriber) this.secondary).ownerThread != Thread.currentThread()) {
            ScheduledSubscriber subscriber = (ScheduledSubscriber) this.secondary;
            if (subscriber.scheduleRequests) {
                subscriber.worker.schedule(new RequestTask(this, j));
                return;
            }
        }
        ((HF) this.primary).b(j);
    }

    /**
     * Adds the key to the ordered list once, then returns its list from the map, creating and
     * storing an empty one on first use. It is synchronized together with findSubscribers so the
     * key list and the map stay consistent.
     */
    public final synchronized List getOrCreateList(String str) {
        List list;
        if (!((List) this.primary).contains(str)) {
            ((List) this.primary).add(str);
        }
        list = (List) ((Map) this.secondary).get(str);
        if (list == null) {
            list = new ArrayList();
            ((Map) this.secondary).put(str, list);
        }
        return list;
    }

    /**
     * Walks keys in insertion order and collects each binding's value class when its key class is
     * a supertype of cls and its value class a subtype of cls2, without duplicates. Example:
     * binding (Object, String) with cls=Integer and cls2=CharSequence adds String once.
     */
    public final synchronized ArrayList findSubscribers(Class cls, Class cls2) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        for (String str : (List<String>) this.primary) {
            List list = (List) ((Map) this.secondary).get(str);
            if (list != null) {
                for (ClassBinding classBinding : (List<ClassBinding>) list) {
                    if (classBinding.keyClass.isAssignableFrom(cls) && cls2.isAssignableFrom(classBinding.valueClass) && !arrayList.contains(classBinding.valueClass)) {
                        arrayList.add(classBinding.valueClass);
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * Sets up the key list and binding map that getOrCreateList and findSubscribers rely on, with
     * kind 0.
     */
    public TaggedState() {
        this.kind = 0;
        this.primary = new ArrayList();
        this.secondary = new HashMap();
    }

    public TaggedState(Object obj, Object obj2, int i) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    public TaggedState(View view) {
        this.kind = 5;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        this.primary = new Rect();
        ValueFactory valueFactory = new ValueFactory(this, 5);
        this.secondary = new LazyValue(valueFactory);
        // Bounds are taken right away only when the view is laid out with no pending layout.
        // Otherwise a layout-change listener takes over.
        if (view.isLaidOut() && !view.isLayoutRequested()) {
            ((Rect) this.primary).set(0, 0, view.getWidth(), view.getHeight());
            List list = (List) ((LazyValue) this.secondary).getValue();
            WeakHashMap weakHashMap = ViewCompatHelper.viewMap;
            // Gesture exclusion rects exist only from API 29, so older versions skip the call.
            if (Build.VERSION.SDK_INT >= 29) {
                ViewApi29Helper.setSystemGestureExclusionRects(view, list);
                return;
            }
            return;
        }
        view.addOnLayoutChangeListener(new BoundsUpdateListener(this));
    }
}
