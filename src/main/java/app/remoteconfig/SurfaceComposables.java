/*
 * Composes a search bar from a SearchQueryState. It remembers a FocusRequester, launches a focus
 * effect keyed on the state's focus flag, and builds query-change, search-action and keyboard
 * callbacks before handing them with the localized label to infoRow. Each callback is cached in
 * the composer's remembered slots and rebuilt only when the inputs it captures change. The restart
 * group lets the composer rerun the function with its original arguments.
 */
package app.remoteconfig;

import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.unit.Density;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import com.ne.services.android.navigation.testapp.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class SurfaceComposables {

    public static final void renderSearchBar(SearchQueryState searchBarState, Object searchActions, Function0 searchSuggestions, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1717322280);
        // Bit 2 or 4 records whether searchBarState changed and bit 128 or 256 whether
        // searchSuggestions changed, OR-ed onto the caller's flags i.
        int changed = i | (composerImpl.changed(searchBarState) ? 4 : 2) | (composerImpl.changedInstance(searchSuggestions) ? 256 : 128);
        boolean z = true;
        // Mask 131 keeps bits 0, 1 and 7; with i 0 and neither argument changed, changed is 130,
        // so the first argument is false and the body may be skipped.
        if (composerImpl.shouldExecute((changed & 131) != 130, changed & 1)) {
            State suggestionsState = androidx.compose.runtime.e.f(searchSuggestions, composerImpl);
            SoftwareKeyboardController density = (SoftwareKeyboardController) composerImpl.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
            // Remembered slots are read in a fixed order, so adding or reordering rememberedValue
            // calls shifts every later slot; an EMPTY slot means it was never filled.
            Object remembered = composerImpl.rememberedValue();
            Object empty = CoroutineSingletons.EMPTY;
            if (remembered == empty) {
                remembered = new FocusRequester();
                composerImpl.updateRememberedValue(remembered);
            }
            FocusRequester focusRequesterState = (FocusRequester) remembered;
            Boolean focused = searchBarState.isFocused();
            // stateChanged equal to 4 means searchBarState was reported changed, which invalidates
            // every cached callback capturing it.
            int stateChanged = changed & 14;
            boolean focusInvalid = stateChanged == 4 | composerImpl.changed(density);
            Object remembered1 = composerImpl.rememberedValue();
            if (focusInvalid || remembered1 == empty) {
                SwitchedSuspendLambda focusEffect = new SwitchedSuspendLambda(searchBarState, focusRequesterState, density, null, 9);
                composerImpl.updateRememberedValue(focusEffect);
                remembered1 = focusEffect;
            }
            // The effect is keyed on the focus flag, so it restarts whenever isFocused returns a
            // different value.
            StringResources.launchEffect(focused, composerImpl, (Function2) remembered1);
            String query = searchBarState.getQuery();
            boolean z2 = stateChanged == 4;
            Object remembered2 = composerImpl.rememberedValue();
            if (z2 || remembered2 == empty) {
                remembered2 = new ClickLambda(5, searchBarState);
                composerImpl.updateRememberedValue(remembered2);
            }
            Function1 resultCallback2 = (Function1) remembered2;
            if (stateChanged != 4) {
                z = false;
            }
            boolean actionInvalid = composerImpl.changed(density) | z | composerImpl.changed(suggestionsState);
            Object remembered3 = composerImpl.rememberedValue();
            if (actionInvalid || remembered3 == empty) {
                remembered3 = new SearchActionLambda(searchBarState, density, suggestionsState, 4);
                composerImpl.updateRememberedValue(remembered3);
            }
            Function0 searchSuggestions2 = (Function0) remembered3;
            String searchLabel = StringResources.stringResource(composerImpl, R.string.search);
            boolean g = composerImpl.changed(density);
            Object remembered4 = composerImpl.rememberedValue();
            if (g || remembered4 == empty) {
                // Only the keyboard controller is captured, so only its change rebuilds this
                // callback.
                remembered4 = new DispatchInvoker(28, density);
                composerImpl.updateRememberedValue(remembered4);
            }
            IapComposablesKt.infoRow(query, resultCallback2, searchSuggestions2, null, searchLabel, (Function0) remembered4, focusRequesterState, composerImpl, 1572864);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Registers a lambda that reruns this function with the same arguments and flags i
            // when the scope is recomposed.
            scope.updateScope(new TransitContentLambda(searchBarState, searchActions, searchSuggestions, i, 2));
        }
    }
}
