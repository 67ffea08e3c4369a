/*
 * Closeable runner whose runWith takes a flag, a two-argument suspend function and the caller's
 * continuation.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface ScopedRunner2 extends AutoCloseable {
    Object runWith(boolean z, Function2 suspendFunction2, ContinuationImpl continuation);
}
