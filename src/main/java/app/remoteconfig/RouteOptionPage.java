/*
 * Holds everything the pages of the route options pager share, captured once when the pager is
 * built, and renders one page per call. The pager calls invoke with its scope, the page index, the
 * composer and the change flags, but only the index and the composer are used. The index picks
 * that page's summary, which is forwarded with all the held values to the shared page renderer.
 */
package app.remoteconfig;

import android.content.Context;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import com.gartelor.services.android.navigation.v5.utils.DistanceFormatter;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

/**
 * Written from its caller, RouteOverviewComponents.RouteInstructionsContent (missing from the first
 * commit): the route options pager's page content, the page's route summary as
 * RouteOverviewParts.optionPage shows it.
 */
public final class RouteOptionPage implements Function4 {
    /**
     * Indexed by page number, with one summary for each pager page.
     */
    public final List summaries;
    public final int selectedPage;
    public final Function1 onAction;
    public final CoroutineScope scope;
    public final PagerState pagerState;
    public final Context context;
    public final DistanceFormatter formatter;
    public final Integer fastestIndex;
    public final String fastestLabel;
    public final String shortestLabel;
    public final Integer shortestIndex;
    public final String previewLabel;
    public final String startLabel;

    public RouteOptionPage(List summaries, int selectedPage, Function1 onAction, CoroutineScope scope, PagerState pagerState,
            Context context, DistanceFormatter formatter, Integer fastestIndex, String fastestLabel, String shortestLabel,
            Integer shortestIndex, String previewLabel, String startLabel) {
        this.summaries = summaries;
        this.selectedPage = selectedPage;
        this.onAction = onAction;
        this.scope = scope;
        this.pagerState = pagerState;
        this.context = context;
        this.formatter = formatter;
        this.fastestIndex = fastestIndex;
        this.fastestLabel = fastestLabel;
        this.shortestLabel = shortestLabel;
        this.shortestIndex = shortestIndex;
        this.previewLabel = previewLabel;
        this.startLabel = startLabel;
    }

    @Override
    public Object invoke(Object pagerScope, Object pageArg, Object composerArg, Object changedArg) {
        // The pager's page count has to match the size of summaries, because an index past its end
        // makes get throw.
        int page = (Integer) pageArg;
        // changedArg is not passed on, and both trailing int arguments are zero whatever the pager
        // sends.
        RouteOverviewParts.optionPage((RouteSummary) summaries.get(page), page, selectedPage, onAction, scope, pagerState,
                context, formatter, fastestIndex, fastestLabel, shortestLabel, shortestIndex, previewLabel, startLabel,
                (Composer) composerArg, 0, 0);
        return Unit.INSTANCE;
    }
}
