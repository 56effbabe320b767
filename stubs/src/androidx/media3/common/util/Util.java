// Stand-in for androidx.media3 Util: the R8-named future helpers SwitchRunnable calls.
// No media3 futures run here, so they do nothing.
package androidx.media3.common.util;

import unnamed.AsyncTransform;
import unnamed.InputFuture;
import unnamed.ResultFuture;

public final class Util {

    public static void c(AsyncTransform transform, ResultFuture result, InputFuture input) {
    }

    public static void a(ResultFuture result, Runnable runnable, Object value) {
    }
}
