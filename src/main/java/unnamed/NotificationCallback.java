package unnamed;

/**
 * The side-channel listener that NotificationHelper keeps in its static listener.
 */
public interface NotificationCallback {
}
