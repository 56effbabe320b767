/*
 * Timed task that, when run, resumes its callback on the given event loop with the unit value. Its
 * toString appends the callback to the base description.
 */
package unnamed;

public final class ScheduledAction extends TimedTask {
    public final EventLoop target;
    public final Resumable callback;

    public ScheduledAction(EventLoop targetContext, long timeMillis, Resumable runnable) {
        super(timeMillis);
        this.target = targetContext;
        this.callback = runnable;
    }

    @Override
    public final void run() {
        EventLoop targetContext = this.target;
        UnitValue unit = UnitValue.INSTANCE;
        // The unit value is passed as the resumption result, since no data is delivered.
        this.callback.resumeOn(targetContext, unit);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(this.callback);
        return sb.toString();
    }
}
