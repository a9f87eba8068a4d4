package unnamed;

/**
 * The states of a load request by number: 1 running, 2 paused, 3 cleared, 4 and 5 the two ends
 * a load can reach.
 */
public final class RequestStates {
    private RequestStates() {
    }

    /** Whether the state is one of the two ends. */
    public static boolean isFinished(int state) {
        return state == 4 || state == 5;
    }
}
