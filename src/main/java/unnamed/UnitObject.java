/*
 * Singleton, created once at class load, whose only instance prints as "kotlin.Unit".
 */
package unnamed;

public final class UnitObject {
    public static final UnitObject INSTANCE;

    static {
        INSTANCE = new UnitObject();
    }

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
