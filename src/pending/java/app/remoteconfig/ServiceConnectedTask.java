/*
 * Runnable posted when a service connection is established, completing the hand-over under the
 * holder's monitor. It clears the connecting flag and, unless the manager already reports a
 * connection, logs it, clears the old state, installs the new handle, starts the handshake and
 * notifies listeners. Variant 0 logs at info level; every other variant logs at debug level and
 * afterwards shuts down the manager's executor.
 */
package app.remoteconfig;

import java.util.concurrent.ExecutorService;

public final class ServiceConnectedTask implements Runnable {
    public final int variant;
    public final ConnectionHandle connectionHandle;
    public final ServiceConnectionHolder holder;

    public ServiceConnectedTask(ServiceConnectionHolder serviceConnectionHolder, ConnectionHandle connectionHandle, int i) {
        this.variant = i;
        this.connectionHandle = connectionHandle;
        this.holder = serviceConnectionHolder;
    }

    @Override
    public final void run() {
        int i = this.variant;
        ServiceConnectionHolder serviceConnectionHolder = this.holder;
        switch (i) {
            case 0:
                // Locking the holder keeps the connecting flag and the connection swap atomic with
                // respect to other code synchronised on the same holder.
                synchronized (serviceConnectionHolder) {
                    serviceConnectionHolder.connecting = false;
                    ServiceController serviceController = serviceConnectionHolder.manager;
                    // An already connected manager keeps its current connection, so a late
                    // callback does not replace it.
                    if (!serviceController.isConnected()) {
                        ClientConfig clientConfig = (ClientConfig) serviceController.clientConfig;
                        Logger logger = clientConfig.logger;
                        ClientConfig.requireLogger(logger);
                        logger.info.log("Connected to service");
                        ConnectionHandle connectionHandle = this.connectionHandle;
                        // cleanup is called before the new handle is stored, so it runs while
                        // connection still holds the previous value.
                        serviceController.cleanup();
                        serviceController.connection = connectionHandle;
                        serviceController.startHandshake();
                        serviceController.notifyConnected();
                    }
                }
                return;
            default:
                synchronized (serviceConnectionHolder) {
                    serviceConnectionHolder.connecting = false;
                    ServiceController serviceController2 = serviceConnectionHolder.manager;
                    if (!serviceController2.isConnected()) {
                        ClientConfig clientConfig2 = (ClientConfig) serviceController2.clientConfig;
                        Logger logger2 = clientConfig2.logger;
                        ClientConfig.requireLogger(logger2);
                        logger2.debug.log("Connected to remote service");
                        ConnectionHandle connectionHandle2 = this.connectionHandle;
                        serviceController2.cleanup();
                        serviceController2.connection = connectionHandle2;
                        serviceController2.startHandshake();
                        serviceController2.notifyConnected();
                    }
                }
                // The executor is shut down outside the lock and set to null, so a later run of
                // this variant finds null and skips it.
                ServiceController serviceController3 = serviceConnectionHolder.manager;
                ExecutorService executorService = serviceController3.executor;
                if (executorService != null) {
                    executorService.shutdownNow();
                    serviceController3.executor = null;
                    return;
                }
                return;
        }
    }
}
