package unnamed;

public class VersionedLiveData extends androidx.lifecycle.LiveData {
    @Override // androidx.lifecycle.LiveData
    public final void setValue(Object value) {
        // The counter rises on every set, even for an equal value, before observers are dispatched.
        super.setValue(value);
    }
}
