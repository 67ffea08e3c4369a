/*
 * Captures every argument of one SearchResultsUi.showSearchBar call so that invoking it with a
 * Composer makes that same call again. The second argument is ignored, and the result is always
 * Unit.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of SearchResultsUi.showSearchBar,
 * which recomposes it with the arguments of the last call (the changed bits forced, the defaults
 * as given).
 */
public final class SearchBarRestart implements Function2 {
    public final String query;
    public final Boolean toggle;
    public final Function0 onLeading;
    public final Function0 onTrailing;
    public final Action2 onToggle;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean elevated;
    /**
     * The caller's changed-argument bitmask as it was at capture time; it is adjusted again on
     * each invoke.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public SearchBarRestart(String query, Boolean toggle, Function0 onLeading, Function0 onTrailing, Action2 onToggle, Function0 onClick, Modifier modifier, boolean elevated, int changedFlags, int defaultFlags) {
        this.query = query;
        this.toggle = toggle;
        this.onLeading = onLeading;
        this.onTrailing = onTrailing;
        this.onToggle = onToggle;
        this.onClick = onClick;
        this.modifier = modifier;
        this.elevated = elevated;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The first argument is cast to Composer without a check, so a caller passing anything else
     * gets a ClassCastException.
     */
    @Override
    public Object invoke(Object composer, Object ignored) {
        // The lowest bit is set before updateChangedFlags adjusts the mask, which makes the
        // repeated call forced. defaultFlags passes through unchanged, so the same parameters stay
        // defaulted.
        SearchResultsUi.showSearchBar(query, toggle, onLeading, onTrailing, onToggle, onClick, modifier, elevated, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
