/*
 * Handles the death of the remote service's binder. Unless listenerRef still holds an object, it
 * fails every pending request with a RemoteException that names the service, clears the queue, and
 * then resets the connection under the manager's lock.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;

public final class BinderDeathRecipient implements IBinder.DeathRecipient {

    public final RemoteServiceManager client;

    public BinderDeathRecipient(RemoteServiceManager serviceManager) {
        this.client = serviceManager;
    }

    @Override
    public final void binderDied() {
        RemoteServiceManager serviceManager = this.client;
        serviceManager.logger.log("reportBinderDeath");
        // While listenerRef still holds its referent, only BinderEvents.onListenerAlive is called,
        // and the pending requests are left untouched.
        if (serviceManager.listenerRef.get() != null) {
            BinderEvents.onListenerAlive();
            return;
        }
        serviceManager.logger.log("%s : Binder has died.", serviceManager.serviceName);
        ArrayList arrayList = serviceManager.pendingRequests;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            PendingRequest pendingRequest = (PendingRequest) arrayList.get(i);
            String valueOf = String.valueOf(serviceManager.serviceName);
            // The message is the service name plus " : Binder has died."; String.valueOf turns a
            // null name into "null".
            RemoteException remoteException = new RemoteException(valueOf.length() != 0 ? valueOf.concat(" : Binder has died.") : new String(" : Binder has died."));
            TaskSource taskSource = pendingRequest.taskSource;
            // Requests without a TaskSource get no exception, but they are still removed by the
            // clear below.
            if (taskSource != null) {
                taskSource.setException(remoteException);
            }
        }
        serviceManager.pendingRequests.clear();
        synchronized (serviceManager.lock) {
            serviceManager.resetConnection();
        }
    }
}
