// Stand-in for Play Core's Task: already complete with its result.
package unnamed;

import java.util.concurrent.Executor;

public final class ResultTask {
    public final Object result;

    public ResultTask(Object result) {
        this.result = result;
    }

    public ResultTask addOnSuccess(Executor executor, InfoResultListener listener) {
        executor.execute(() -> listener.onSuccess(result));
        return this;
    }
}
