package androidx.databinding;

/**
 * The interface the data-binding compiler writes for an app to hand instance binding adapters to
 * its bindings. The app's layouts use none, so it has no members.
 */
public interface DataBindingComponent {
}
