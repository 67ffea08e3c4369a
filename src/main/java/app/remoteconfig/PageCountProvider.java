package app.remoteconfig;

import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * Written from its caller (RouteOverviewComponents' route pager, kind 6; missing from the first
 * commit): the pager's page count, one page per route summary.
 */
public final class PageCountProvider implements Function0 {
    public final List summaries;
    public final int kind;

    public PageCountProvider(List summaries, int kind) {
        this.summaries = summaries;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return summaries.size();
    }
}
