/*
 * Holds one static TAG string, produced by passing "WorkerFactory" to ExceptionLimit.encode.
 */
package app.remoteconfig;

public abstract class WorkerFactoryTag {
    public static final String TAG;

    static {
        TAG = ExceptionLimit.encode("WorkerFactory");
    }
}
