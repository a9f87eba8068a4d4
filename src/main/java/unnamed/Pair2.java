/*
 * Immutable pair compared by value; equals and hashCode accept null components, treating null as
 * equal to null and hashing it as 0.
 */
package unnamed;

import java.util.Objects;

public final class Pair2 {
    public final Object first;
    public final Object second;

    public Pair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Pair2) {
            Pair2 other = (Pair2) obj;
            if (Objects.equals(other.first, this.first) && Objects.equals(other.second, this.second)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object firstValue = this.first;
        int hashCode = firstValue == null ? 0 : firstValue.hashCode();
        Object secondValue = this.second;
        // XOR ignores order, so Pair2(a, b) and Pair2(b, a) share a hash and Pair2(x, x) hashes to
        // 0; equals still tells them apart.
        return hashCode ^ (secondValue != null ? secondValue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
