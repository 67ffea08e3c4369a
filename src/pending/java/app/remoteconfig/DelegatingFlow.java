/*
 * Forwards source-provider and collector calls to a target whose type depends on kind: kind 0
 * expects a SourceDelegate and any other kind a RouteSearcher. collect passes its string, callback
 * and continuation through unchanged, and getSource returns the target's source field. A target of
 * the wrong type fails with ClassCastException on first use.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingFlow implements SourceProvider, SourceCollector {
    public final int kind;
    public final Object target;

    public DelegatingFlow(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object collect(String str, Function1 resultCallback2, ContinuationImpl continuation2) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return ((SourceDelegate) obj).collect(str, resultCallback2, continuation2);
            default:
                return ((RouteSearcher) obj).collect(str, resultCallback2, continuation2);
        }
    }

    @Override
    public final SourceDescriptor getSource() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return ((SourceDelegate) obj).source;
            default:
                return ((RouteSearcher) obj).source;
        }
    }
}
