package androidx.appcompat.widget;

/**
 * appcompat's merged menu callback (R8 name): owner is the object whose menu it serves, kind which
 * callback it is; kind 3 serves a TintHelper's popup menu.
 */
public final class a {
    public final Object owner;
    public final int kind;

    public a(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
