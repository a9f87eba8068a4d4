/*
 * Immutable holder for a notification id, a foreground service type and a Notification. Its
 * equals, hashCode and toString are all built on those same three fields.
 */
package unnamed;

import android.app.Notification;

public final class ForegroundInfo {
        public final int notificationId;

        public final Notification notification;

        public final int foregroundServiceType;

        /**
         * The service type comes before the notification here, unlike the field order, so callers
         * must pass the arguments in this order.
         */
        public ForegroundInfo(
                int notificationId,
                int foregroundServiceType,
                Notification notification) {
            this.notificationId = notificationId;
            this.notification = notification;
            this.foregroundServiceType = foregroundServiceType;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            ForegroundInfo that = (ForegroundInfo) o;
            if (notificationId != that.notificationId) {
                return false;
            }
            if (foregroundServiceType != that.foregroundServiceType) {
                return false;
            }
            // The notification is compared last, only after both int fields already match;
            // Notification's own equals decides this part.
            return notification.equals(that.notification);
        }

        @Override
        public int hashCode() {
            // Uses the usual 31-multiplier over the same fields equals checks, so equal objects
            // hash alike; e.g. id 1 and type 0 give 31, then 961 plus the notification's hash.
            int result = notificationId;
            result = 31 * result + foregroundServiceType;
            result = 31 * result + notification.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "ForegroundInfo{"
                    + "mNotificationId=" + notificationId
                    + ", mForegroundServiceType=" + foregroundServiceType
                    + ", mNotification=" + notification
                    + '}';
        }
    }
