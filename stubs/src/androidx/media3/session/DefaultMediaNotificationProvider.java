// Stand-in for androidx.media3 DefaultMediaNotificationProvider: its NotificationIdProvider type
// and the Builder's R8-named fixed-id provider, which answers the same id for every session.
package androidx.media3.session;

public final class DefaultMediaNotificationProvider {

    public interface NotificationIdProvider {
        int getNotificationId(MediaSession session);
    }

    public static final class Builder {

        public static int a(int notificationId, MediaSession session) {
            return notificationId;
        }
    }
}
