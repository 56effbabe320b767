// Stand-in for androidx.media3 MediaSource: a type only.
package androidx.media3.exoplayer.source;

public interface MediaSource {
}
