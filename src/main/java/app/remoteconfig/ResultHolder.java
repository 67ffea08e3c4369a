/*
 * Pairs a Function1 result source with an AtomicReference slot that starts out holding null.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function1;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultHolder {
    public final Function1 source;
    public final AtomicReference pendingResult;

    public ResultHolder(Function1 resultSource) {
        this.source = resultSource;
        this.pendingResult = new AtomicReference(null);
    }
}
