package unnamed;

public class VersionedLiveData extends androidx.lifecycle.b {
    @Override // androidx.lifecycle.b
    public final void e(Object value) {
        androidx.lifecycle.b.a("setValue");
        // The counter rises on every set, even for an equal value, before c(null) runs.
        this.g++;
        this.e = value;
        c(null);
    }
}
