package app.remoteconfig;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import com.belrarix.search.ui.compose.components.SearchResultItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One callback type whose behaviour is chosen by kind. Most kinds rebuild a value from a saved
 * primitive or list, and each list kind reads fixed positions.
 */
public final class Lambda implements Function1 {
    public final int kind;

    public Lambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // kind is fixed at construction; any kind above 28 falls to the default branch, which
        // expects NodeCoordinates.
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 28: {
                Object event = obj;
                return unit;
            }
            case 19:
                ((SemanticsPropertyReceiver) obj).getClass();
                return unit;
            case 20:
                return SearchResultItemKt.capitalizeFirst((String) obj);
            case 24:
                // Returns true only for a null input.
                return Boolean.valueOf(obj == null);
            case 27: {
                Object event = obj;
                return unit;
            }
            default: {
                // The bounds are taken with the flag set to true and published to the shared state
                // holder on every call.
                LayoutCoordinates coordinates = (LayoutCoordinates) obj;
                coordinates.getClass();
                Rect bounds = LayoutCoordinatesKt.boundsInWindow(coordinates, true);
                ((MutableState) GlobalStates.secondState).setValue(bounds);
                return unit;
            }
        }
    }
}
