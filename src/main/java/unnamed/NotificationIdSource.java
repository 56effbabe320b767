package unnamed;

import androidx.media3.session.DefaultMediaNotificationProvider;
import androidx.media3.session.MediaSession;

/**
 * Notification id provider that delegates to the media3 builder with a fixed id.
 */
public final class NotificationIdSource implements DefaultMediaNotificationProvider.NotificationIdProvider, NotificationIdHook {
    /**
     * The same id is passed to the builder for every session.
     */
    public final int notificationId;

    public NotificationIdSource(final int notificationId) {
        this.notificationId = notificationId;
    }

    @Override
    public int getNotificationId(final MediaSession session) {
        // The session is passed through unchanged; the resulting id comes from Builder.a.
        return DefaultMediaNotificationProvider.Builder.a(notificationId, session);
    }
}
