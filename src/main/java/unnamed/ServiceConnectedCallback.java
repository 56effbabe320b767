package unnamed;

import com.google.android.gms.common.internal.BaseGmsClient;

/**
 * Message payload telling a client that its service is connected (kind 0).
 */
public final class ServiceConnectedCallback {
    public final BaseGmsClient client;
    public final int kind;

    public ServiceConnectedCallback(BaseGmsClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }
}
