package unnamed;

/**
 * The completing side of a task: it receives the task's failure.
 */
public class TaskSource {
    public Exception exception;

    public void setException(Exception exception) {
        this.exception = exception;
    }
}
