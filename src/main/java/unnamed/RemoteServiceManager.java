package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Keeps the binding to a remote service and the requests waiting for it.
 */
public class RemoteServiceManager {
    public final ServiceLogger logger;
    public final String serviceName;
    public final WeakReference listenerRef;
    public final ArrayList pendingRequests = new ArrayList();
    public final Object lock = new Object();
    public Object service;

    public RemoteServiceManager(ServiceLogger logger, String serviceName, Object listener) {
        this.logger = logger;
        this.serviceName = serviceName;
        this.listenerRef = new WeakReference(listener);
    }

    /**
     * Forgets the bound service, so the next request binds again.
     */
    public final void resetConnection() {
        this.service = null;
    }
}
