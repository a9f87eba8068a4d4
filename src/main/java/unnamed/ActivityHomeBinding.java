/*
 * Binds activity_home and its three included layouts as one unit. The static table tells
 * mapBindings which views receive included bindings. The constructor stores the five slots,
 * registers the included bindings as contained ones, tags the root and marks everything dirty.
 * invalidateAll, hasPendingBindings and executeBindings each handle this binding's own dirty flag
 * and then pass the call on to the three included bindings, so the whole tree rebinds together.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.talvora.gallery.FullDrawerLayout;
import com.talvora.gallery.R;

/**
 * Binding for activity_home: the drawer layout (root, slot 0) holding rl_main (slot 1, tagged
 * "binding_1") with the included content_view (content) and layout_passcode (lockScreen), and the
 * included layout_drawer (navMenu). Each included layout gets its own binding.
 */
public final class ActivityHomeBinding extends ViewDataBinding {
    public static final IncludedLayouts sIncludes;
    public long mDirtyFlags = -1L;
    public final FullDrawerLayout drawerLayout;
    public final RelativeLayout rlMain;
    public final HomeBinding content;
    public final PasscodeBinding lockScreen;
    public final DrawerLayoutBinding navMenu;

    static {
        sIncludes = new IncludedLayouts(5);
        // layout_drawer sits inside slot 0 and its binding fills slot 4. content_view and
        // layout_passcode sit inside slot 1 and fill slots 2 and 3.
        sIncludes.setIncludes(0, new String[]{"layout_drawer"}, new int[]{4}, new int[]{R.layout.layout_drawer});
        sIncludes.setIncludes(1, new String[]{"content_view", "layout_passcode"}, new int[]{2, 3},
                new int[]{R.layout.content_view, R.layout.layout_passcode});
    }

    public ActivityHomeBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 5, sIncludes, null));
    }

    private ActivityHomeBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.drawerLayout = (FullDrawerLayout) bindings[0];
        this.rlMain = (RelativeLayout) bindings[1];
        this.content = (HomeBinding) bindings[2];
        this.lockScreen = (PasscodeBinding) bindings[3];
        this.navMenu = (DrawerLayoutBinding) bindings[4];
        setContainedBinding(this.content);
        setContainedBinding(this.lockScreen);
        setContainedBinding(this.navMenu);
        this.drawerLayout.setTag("layout/activity_home_0");
        // rlMain's "binding_1" tag only served mapBindings to find it, so it is cleared once
        // stored.
        this.rlMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variables are bound here; the included bindings run their own.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.content);
        executeBindingsOn(this.lockScreen);
        executeBindingsOn(this.navMenu);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The flag starts at -1 and invalidateAll sets it to 1, so any nonzero value means
            // this binding still waits. Otherwise the answer depends on the included bindings.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.content.hasPendingBindings() || this.lockScreen.hasPendingBindings()
                || this.navMenu.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.content.invalidateAll();
        this.lockScreen.invalidateAll();
        this.navMenu.invalidateAll();
        // Runs after the included bindings are invalidated, so the scheduled executeBindings
        // covers all of them.
        requestRebind();
    }
}
