// Stand-in for Play Core's in-app update manager: it always answers that no update is available.
package unnamed;

import android.content.Context;

public final class InfoClient {
    public final Context context;

    public InfoClient(Context context) {
        this.context = context;
    }

    public ResultTask requestInfo() {
        return new ResultTask(Boolean.FALSE);
    }
}
