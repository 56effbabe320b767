// Stand-in for androidx.media3 Clock: a type only.
package androidx.media3.common.util;

public interface Clock {
}
