package androidx.lifecycle;

/**
 * LifecycleRegistry under its R8 name, as a fragment view's owner drives it: e moves it on by one
 * lifecycle event.
 */
public class a extends LifecycleRegistry {
    public a(LifecycleOwner owner) {
        super(owner);
    }

    public void e(Lifecycle.Event event) {
        handleLifecycleEvent(event);
    }
}
