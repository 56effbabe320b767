/*
 * Declares scheduling an action after a delay, which returns a Disposable, and dispatching an
 * event at a timestamp.
 */
package unnamed;

public interface EventScheduler {

    Disposable scheduleEvent(long delayMs, ScheduledAction action, CoroutineEnv listener);

    void dispatchEvent(long timestampMs, Resumable event);
}
