package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Client side of the remote service broker binder.
 */
public final class ServiceBrokerProxy implements IInterface {
    public final IBinder remote;

    public ServiceBrokerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }
}
