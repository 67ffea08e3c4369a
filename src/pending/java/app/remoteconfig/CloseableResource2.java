/*
 * Abstract closeable task dispatcher whose static block null-checks TaskDispatcher.KEY during
 * class initialization.
 */
package app.remoteconfig;

import java.io.Closeable;

public abstract class CloseableResource2 extends TaskDispatcher implements Closeable, AutoCloseable {
    static {
        TaskDispatcher.KEY.getClass();
    }
}
