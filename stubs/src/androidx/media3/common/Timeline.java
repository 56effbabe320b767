// Stand-in for androidx.media3 Timeline: a type only.
package androidx.media3.common;

public class Timeline {
}
