/*
 * Instances compare and hash by field a alone, which the constructor sets to Zd.c. equals accepts
 * only an object whose class is exactly ew, and toString shows a under the label Failure.
 */
package unnamed;

public final class ew extends hw {
    public final Zd a;

    public ew() {
        super();
        a = Zd.c;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class otherClass = o.getClass();
            if (ew.class == otherClass) {
                ew other = (ew) o;
                return a.equals(other.a);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the hash of the class name plus a's hash.
        int classHash = ew.class.getName().hashCode() * 31;
        return a.hashCode() + classHash;
    }

    @Override
    public final String toString() {
        return "Failure {mOutputData=" + a + "}";
    }
}
