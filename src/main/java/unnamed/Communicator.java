package unnamed;

/**
 * The animation fetch's name for Logger3.
 */
public final class Communicator extends Logger3 {
}
