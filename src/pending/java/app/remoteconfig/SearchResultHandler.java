/*
 * One Function1 class serves several search-screen callbacks for a VMAutocompleteViewModel, chosen
 * by callbackId. Ids 0 to 3 act on the view model directly and return Unit. Id 0 takes a
 * speech-recognition result, 1 and 2 normalize typed text into the query, and 3 runs the search
 * action. Ids 4 to 8, and any other id, forward the argument to the matching
 * VMAutocompleteSearchScreenKt function and return that function's result.
 */
package app.remoteconfig;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import com.lanvenor.nenativemap.search.MatchedString;
import com.belrarix.search.ui.compose.SortType;
import com.belrarix.search.ui.compose.VMAutocompleteSearchScreenKt;
import com.belrarix.search.ui.compose.VMAutocompleteViewModel;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchResultHandler implements Function1 {
    public final int callbackId;
    public final VMAutocompleteViewModel viewModel;

    public SearchResultHandler(VMAutocompleteViewModel viewModel, int callbackId) {
        this.callbackId = callbackId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        VMAutocompleteViewModel viewModel = this.viewModel;
        // callbackId is fixed at construction, and the argument must have the type its case casts
        // to, or a ClassCastException is thrown.
        switch (this.callbackId) {
            case 0: {
                ActivityResult result = (ActivityResult) obj;
                // -1 is RESULT_OK of the speech recognizer activity
                if (result.getResultCode() == -1) {
                    Intent data = result.getData();
                    if (data != null) {
                        // This is the key RecognizerIntent uses for recognized phrases. A missing
                        // list, or an empty one (firstOrNull gives null), leaves the query
                        // unchanged.
                        ArrayList<String> results = data.getStringArrayListExtra("android.speech.extra.RESULTS");
                        if (results != null) {
                            String text = (String) CollectionHelpers.firstOrNull(results);
                            if (text != null) {
                                viewModel.onQueryChanged(text);
                            }
                        }
                    }
                }
                return unit;
            }
            // Cases 1 and 2 behave the same.
            case 1: {
                String text = (String) obj;
                viewModel.onQueryChanged(TextHelpers.normalize(text));
                return unit;
            }
            case 2: {
                String text = (String) obj;
                viewModel.onQueryChanged(TextHelpers.normalize(text));
                return unit;
            }
            case 3:
                viewModel.onSearchAction();
                return unit;
            case 4:
                return VMAutocompleteSearchScreenKt.onActivityResult(viewModel, (ActivityResult) obj);
            case 5:
                return VMAutocompleteSearchScreenKt.onQueryText(viewModel, (String) obj);
            case 6:
                return VMAutocompleteSearchScreenKt.onAction(viewModel, obj);
            case 7:
                return VMAutocompleteSearchScreenKt.onMatchedStringSelected(viewModel, (MatchedString) obj);
            case 8:
                return VMAutocompleteSearchScreenKt.onSortTypeSelected(viewModel, (SortType) obj);
            // Every id outside 0 to 8, negative ones included, lands here and expects a String.
            default:
                return VMAutocompleteSearchScreenKt.onSearchText(viewModel, (String) obj);
        }
    }
}
