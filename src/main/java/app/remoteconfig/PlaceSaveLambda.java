/*
 * Holds every argument of one PlaceComposables2.PlaceSaveSheet call, so that Compose, when that
 * scope is invalidated, can call invoke with a composer and rerun the sheet with the same values;
 * nothing here reads or changes them.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): the restart lambda of PlaceComposables2.PlaceSaveSheet,
 * which recomposes it with the arguments of the last call (the changed bits forced, the defaults
 * as given).
 */
public final class PlaceSaveLambda implements Function2 {
    public final LocationDetailsUiState uiState;
    public final Function0 categoryLabel;
    public final Function0 categorySelected;
    public final Function0 categoryIcon;
    public final Function0 name;
    public final Function1 configureSheet;
    public final Function0 content;
    public final Function1 codeEditorActivity;
    public final Function0 search;
    public final Function0 categorySearchCallback;
    /**
     * The changed bits of the captured call; invoke sets the force bit on them before passing them
     * on.
     */
    public final int dirty1;
    /**
     * Which parameters took their defaults, passed back untouched so those parameters take their
     * defaults again on recomposition.
     */
    public final int defaultsDirty;

    public PlaceSaveLambda(LocationDetailsUiState uiState, Function0 categoryLabel, Function0 categorySelected, Function0 categoryIcon, Function0 name, Function1 configureSheet, Function0 content, Function1 codeEditorActivity, Function0 search, Function0 categorySearchCallback, int dirty1, int defaultsDirty) {
        this.uiState = uiState;
        this.categoryLabel = categoryLabel;
        this.categorySelected = categorySelected;
        this.categoryIcon = categoryIcon;
        this.name = name;
        this.configureSheet = configureSheet;
        this.content = content;
        this.codeEditorActivity = codeEditorActivity;
        this.search = search;
        this.categorySearchCallback = categorySearchCallback;
        this.dirty1 = dirty1;
        this.defaultsDirty = defaultsDirty;
    }

    /**
     * The second argument is never read; the captured flags are used in its place.
     */
    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting bit 1 through updateChangedFlags forces the call, so the sheet body runs instead
        // of being skipped for unchanged arguments.
        PlaceComposables2.PlaceSaveSheet(uiState, categoryLabel, categorySelected, categoryIcon, name, configureSheet, content, codeEditorActivity, search, categorySearchCallback, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(dirty1 | 1), defaultsDirty);
        return Unit.INSTANCE;
    }
}
