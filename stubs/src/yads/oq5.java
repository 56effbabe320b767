// Stand-in for the ad SDK class yads.oq5 (R8-named): makes the SDK's named worker threads.
package yads;

public final class oq5 {
    private oq5() {
    }

    public static Thread a(String name, boolean daemon, Runnable runnable) {
        Thread thread = new Thread(runnable, name);
        thread.setDaemon(daemon);
        return thread;
    }
}
