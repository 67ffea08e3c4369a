package app.remoteconfig;

import android.location.Location;
import com.belrarix.search.ui.compose.VMAutocompleteViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (missing from the first commit): SearchSheetKt.SearchSheet's launched
 * effects that keep the autocomplete model in step with the map: kind 26 (keyed on the map's
 * current location) hands the location on, when there is one; kind 27 (keyed on the distance
 * unit setting) hands the unit on.
 */
public final class ModelSyncEffect implements Function2 {
    public final Object first;
    public final Object second;
    public final int kind;

    public ModelSyncEffect(Object first, Object second, Continuation completion, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind == 26) {
            Location location = ((MainMapCommonUiState) first).currentLocation;
            if (location != null) {
                ((VMAutocompleteViewModel) second).setLocation(location);
            }
        } else {
            ((VMAutocompleteViewModel) first).setDistanceUnit((String) second);
        }
        return Unit.INSTANCE;
    }
}
