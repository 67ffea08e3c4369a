package app.remoteconfig;

public interface ScopedRunner2 extends AutoCloseable {
    Object runWith(boolean z, SuspendFunction2 suspendFunction2, Continuation2 continuation);
}
