/*
 * Draws the search sheet's header when called as a composable with a composer and changed flags.
 * It hands SheetHeader the captured loader, event callback and focus-request state. mapUiState is
 * stored but not passed on.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (SearchSheetKt.AutocompleteScreen; R8 lost the lambda): the search
 * sheet's header, drawn by SearchSheetPartsKt.SheetHeader.
 */
public final class SheetHeaderContent implements Function2 {
    public final MainMapCommonUiState mapUiState;
    public final SearchSuggestionLoader loader;
    public final Function1 onEvent;
    public final MutableState focusRequested;

    public SheetHeaderContent(MainMapCommonUiState mapUiState, SearchSuggestionLoader loader, Function1 onEvent,
            MutableState focusRequested) {
        this.mapUiState = mapUiState;
        this.loader = loader;
        this.onEvent = onEvent;
        this.focusRequested = focusRequested;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Mask 3 holds the force bit and the first parameter slot. A masked value of 2 lets the
        // composer skip, and then the header's previous output stays.
        if (c.shouldExecute((((Integer) changed) & 3) != 2, ((Integer) changed) & 1)) {
            SearchSheetPartsKt.SheetHeader(loader, onEvent, focusRequested, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
