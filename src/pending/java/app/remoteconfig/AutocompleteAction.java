/*
 * Wraps one view-model action as a zero-argument function, so it can be passed around as a
 * callback, with id choosing the action. Ids 0 to 7 call the view model's own methods and return
 * Unit. Ids 8 to 13, and every other id, call same-named functions in VMAutocompleteSearchScreenKt
 * and return whatever those return. The view model stays referenced for as long as the instance
 * lives.
 */
package app.remoteconfig;

import com.belrarix.search.ui.compose.VMAutocompleteSearchScreenKt;
import com.belrarix.search.ui.compose.VMAutocompleteViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AutocompleteAction implements Function0 {

    public final VMAutocompleteViewModel viewModel;
    /**
     * Values 0 to 13 each select a case. Any other value, negatives included, runs
     * onDismissRegionMenu through VMAutocompleteSearchScreenKt.
     */
    public final int id;

    public AutocompleteAction(VMAutocompleteViewModel viewModel, int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Ids 0 and 2 both trigger onMicClick. The others are 1 search, 3 sort, 4 dismiss sort
        // menu, 5 region, 6 dismiss region menu and 7 report error.
        return switch (id) {
            case 0 -> invoke$lambda$0(viewModel);
            case 1 -> invoke$lambda$1(viewModel);
            case 2 -> invoke$lambda$2(viewModel);
            case 3 -> invoke$lambda$3(viewModel);
            case 4 -> invoke$lambda$4(viewModel);
            case 5 -> invoke$lambda$5(viewModel);
            case 6 -> invoke$lambda$6(viewModel);
            case 7 -> invoke$lambda$7(viewModel);
            // From here on the result is what the VMAutocompleteSearchScreenKt function returns,
            // passed back unchanged, rather than Unit.
            case 8 -> VMAutocompleteSearchScreenKt.onMicClick(viewModel);
            case 9 -> VMAutocompleteSearchScreenKt.onSortClick(viewModel);
            case 10 -> VMAutocompleteSearchScreenKt.onRegionClick(viewModel);
            case 11 -> VMAutocompleteSearchScreenKt.onReportError(viewModel);
            case 12 -> VMAutocompleteSearchScreenKt.onSearchAction(viewModel);
            case 13 -> VMAutocompleteSearchScreenKt.onDismissSortMenu(viewModel);
            default -> VMAutocompleteSearchScreenKt.onDismissRegionMenu(viewModel);
        };
    }

    private static final Unit invoke$lambda$0(VMAutocompleteViewModel vMAutocompleteViewModel) {
        vMAutocompleteViewModel.onMicClick();
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$1(VMAutocompleteViewModel vMAutocompleteViewModel) {
        vMAutocompleteViewModel.onSearchAction();
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$2(VMAutocompleteViewModel vMAutocompleteViewModel) {
        vMAutocompleteViewModel.onMicClick();
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$3(VMAutocompleteViewModel vMAutocompleteViewModel) {
        vMAutocompleteViewModel.onSortClick();
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$4(VMAutocompleteViewModel vMAutocompleteViewModel) {
        vMAutocompleteViewModel.onDismissSortMenu();
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$5(VMAutocompleteViewModel vMAutocompleteViewModel) {
        vMAutocompleteViewModel.onRegionClick();
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$6(VMAutocompleteViewModel vMAutocompleteViewModel) {
        vMAutocompleteViewModel.onDismissRegionMenu();
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$7(VMAutocompleteViewModel vMAutocompleteViewModel) {
        vMAutocompleteViewModel.onReportError();
        return Unit.INSTANCE;
    }
}
