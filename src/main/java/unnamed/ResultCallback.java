/*
 * Single-method callback through which a NotificationSentinels result is delivered.
 */
package unnamed;

public interface ResultCallback {
    void onResult(NotificationSentinels notificationSentinels);
}
