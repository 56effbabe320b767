// Stand-in for androidx.media3 MediaSession: a type only (the service uses the platform
// android.media.session.MediaSession).
package androidx.media3.session;

public class MediaSession {
}
