package app.remoteconfig;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * ScheduledExecutor cleanup policies that may not be available on all platforms
 */
public abstract
class ExecutorPolicies {
    /**
     * Null when the platform's ScheduledThreadPoolExecutor lacks setRemoveOnCancelPolicy; callers
     * must check before invoking it.
     */
    public static final Method removeOnCancelMethod;

    static {
        Method m = null;
        try {
            m =
                ScheduledThreadPoolExecutor.class.getMethod(
                    "setRemoveOnCancelPolicy", boolean.class);
        } catch (Throwable t) {
            // ignored
        }
        removeOnCancelMethod = m;
    }
}
