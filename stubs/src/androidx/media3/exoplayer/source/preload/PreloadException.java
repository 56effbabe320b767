// Stand-in for androidx.media3 PreloadException.
package androidx.media3.exoplayer.source.preload;

public class PreloadException extends Exception {
}
