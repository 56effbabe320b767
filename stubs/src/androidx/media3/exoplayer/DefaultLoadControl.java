// Stand-in for androidx.media3 DefaultLoadControl: created by ServiceFactory kind 2.
package androidx.media3.exoplayer;

public class DefaultLoadControl {
}
