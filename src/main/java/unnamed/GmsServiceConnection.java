/*
 * Passes the system's bind callbacks on to a BaseGmsClient as messages sent through g. A connected
 * binder is wrapped as a ServiceBrokerProxy and stored in j, and message 7 then carries a
 * ServiceConnectedCallback. A disconnect clears j and posts message 6. Messages 6 and 7 carry the
 * request id given at construction.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.common.internal.BaseGmsClient;

public final class GmsServiceConnection implements ServiceConnection {

    public final BaseGmsClient client;
    public final int requestId;

    public GmsServiceConnection(BaseGmsClient gmsClient, int i) {
        this.client = gmsClient;
        this.requestId = i;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        BaseGmsClient gmsClient = this.client;
        // A null binder is reported as message 4, or as message 5 when o, read under lock h,
        // equals 3, which also sets v. This message carries x.get() rather than the request id.
        if (iBinder == null) {
            int i;
            synchronized (gmsClient.h) {
                i = gmsClient.o;
            }
            int i2;
            if (i == 3) {
                gmsClient.v = true;
                i2 = 5;
            } else {
                i2 = 4;
            }
            gmsClient.g.sendMessage(gmsClient.g.obtainMessage(i2, gmsClient.x.get(), 16));
            return;
        }
        synchronized (gmsClient.i) {
            BaseGmsClient connectedClient = this.client;
            // queryLocalInterface returns an object only for an in-process binder. That object is
            // reused when it already is a ServiceBrokerProxy; otherwise the binder is wrapped.
            // Lock i is the same lock the disconnect path holds while clearing j.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            connectedClient.j = (queryLocalInterface == null || !(queryLocalInterface instanceof ServiceBrokerProxy)) ? new ServiceBrokerProxy(iBinder) : (ServiceBrokerProxy) queryLocalInterface;
        }
        BaseGmsClient readyClient = this.client;
        ServiceConnectedCallback callback = new ServiceConnectedCallback(readyClient, 0);
        readyClient.g.sendMessage(readyClient.g.obtainMessage(7, this.requestId, -1, callback));
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        BaseGmsClient gmsClient;
        synchronized (this.client.i) {
            gmsClient = this.client;
            gmsClient.j = null;
        }
        gmsClient.g.sendMessage(gmsClient.g.obtainMessage(6, this.requestId, 1));
    }
}
