package unnamed;

public final class ActiveState implements NotCompletedState {
    /**
     * Stateless singleton. toString yields "Active".
     */
    public static final ActiveState INSTANCE = new ActiveState();

    @Override
    public final String toString() {
        return "Active";
    }
}
