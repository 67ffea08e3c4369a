/*
 * Draws one page of the search sheet each time Compose calls it with an animation scope, the page
 * to show, a composer and changed flags. The constructor stores seventeen captures. Each call
 * casts the page argument to SearchSheetPage and hands SheetPage the model, the close and back
 * actions, the focus requester, the mode flags, the UI state, the header, the submit callback, the
 * error flag and the selection callback. No skip check runs here, so SheetPage itself decides what
 * to redraw.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import com.belrarix.search.ui.compose.VMAutocompleteViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Written from its caller (SearchSheetKt.SearchSheet's AnimatedContent; R8 lost the lambda): the
 * content of each page of the search sheet, drawn by SearchSheetPartsKt.SheetPage with the sheet's
 * captures (the route-point text and the route editor's start and end actions belong to route
 * editing, whose pages are not drawn here).
 */
public final class SheetPageContent implements Function4 {
    public final MainMapCommonUiState mapUiState;
    public final VMAutocompleteViewModel model;
    public final Function0 onClose;
    public final SoftwareKeyboardController keyboardController;
    public final FocusRequester focusHandle;
    public final boolean isSearchMode;
    public final String searchText;
    public final Function1 onSearchTextChange;
    public final boolean resultListVisible;
    public final Function0 onBack;
    public final State uiState;
    public final Function2 header;
    public final Function1 onSubmit;
    public final boolean showError;
    public final Function1 onSelect;
    public final Function0 onStartEvent;
    public final Function0 onEndEvent;

    /**
     * Only stores the arguments. The keyboard controller, search text, text-change callback, map
     * state and the start and end actions are held here, but SheetPage is not given them.
     */
    public SheetPageContent(MainMapCommonUiState mapUiState, VMAutocompleteViewModel model, Function0 onClose,
            SoftwareKeyboardController keyboardController, FocusRequester focusHandle, boolean isSearchMode,
            String searchText, Function1 onSearchTextChange, boolean resultListVisible, Function0 onBack, State uiState,
            Function2 header, Function1 onSubmit, boolean showError, Function1 onSelect, Function0 onStartEvent,
            Function0 onEndEvent) {
        this.mapUiState = mapUiState;
        this.model = model;
        this.onClose = onClose;
        this.keyboardController = keyboardController;
        this.focusHandle = focusHandle;
        this.isSearchMode = isSearchMode;
        this.searchText = searchText;
        this.onSearchTextChange = onSearchTextChange;
        this.resultListVisible = resultListVisible;
        this.onBack = onBack;
        this.uiState = uiState;
        this.header = header;
        this.onSubmit = onSubmit;
        this.showError = showError;
        this.onSelect = onSelect;
        this.onStartEvent = onStartEvent;
        this.onEndEvent = onEndEvent;
    }

    @Override
    public Object invoke(Object scope, Object page, Object composer, Object changed) {
        // Passes changed flags 0 and a defaults mask of 0, so SheetPage treats no argument as
        // known-unchanged and takes every argument as given. A page argument of another type
        // throws ClassCastException.
        SearchSheetPartsKt.SheetPage((SearchSheetPage) page, model, onClose, focusHandle, isSearchMode, resultListVisible,
                onBack, uiState, header, onSubmit, showError, onSelect, (Composer) composer, 0, 0);
        return Unit.INSTANCE;
    }
}
