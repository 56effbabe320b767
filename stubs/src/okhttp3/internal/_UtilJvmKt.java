// Stand-in for okhttp3.internal._UtilJvmKt (R8-named member a): makes OkHttp's named worker threads.
package okhttp3.internal;

public final class _UtilJvmKt {
    private _UtilJvmKt() {
    }

    public static Thread a(String name, boolean daemon, Runnable runnable) {
        Thread thread = new Thread(runnable, name);
        thread.setDaemon(daemon);
        return thread;
    }
}
