/*
 * RemoteCall that, when invoked, runs one of five static HostDispatcher operations on the stored
 * dispatcher and returns that operation's result. The operation is chosen by the integer index
 * given at construction.
 */
package app.remoteconfig;

import androidx.car.app.HostDispatcher;
import androidx.car.app.utils.RemoteUtils;

public final class HostDispatcherCall implements RemoteUtils.RemoteCall {
    public final int operation;
    public final HostDispatcher dispatcher;

    public HostDispatcherCall(HostDispatcher dispatcher, int operation) {
        this.operation = operation;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object call() {
        int operation = this.operation;
        HostDispatcher dispatcher = this.dispatcher;
        switch (operation) {
            case 0:
                return HostDispatcher.e(dispatcher);
            case 1:
                return HostDispatcher.c(dispatcher);
            case 2:
                return HostDispatcher.d(dispatcher);
            case 3:
                return HostDispatcher.a(dispatcher);
            case 4:
            // Index 4 and every value outside 0-3 share this branch, so an unknown index still
            // runs an operation instead of failing.
            default:
                return HostDispatcher.b(dispatcher);
        }
    }
}
