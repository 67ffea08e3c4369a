/*
 * Implements a one-argument Kotlin function whose behavior is chosen by the integer code fixed at
 * construction, so one class serves as several callbacks. invoke switches on that code: codes 27
 * and 28 return Unit, 20 capitalizes a string, 24 tests for null, and every other code reads
 * layout coordinates and publishes their window bounds into a shared state.
 */
package app.remoteconfig;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import com.belrarix.search.ui.compose.components.SearchResultItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Lambda implements Function1 {
    public final int kind;

    public Lambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 28: {
                return unit;
            }
            // getClass only forces a NullPointerException on a null receiver before Unit is
            // returned.
            case 19:
                ((SemanticsPropertyReceiver) value).getClass();
                return unit;
            case 20:
                return SearchResultItemKt.capitalizeFirst((String) value);
            case 24:
                return Boolean.valueOf(value == null);
            case 27: {
                return unit;
            }
            default: {
                // Any code not matched above, 0 included, lands here, so the argument must be
                // LayoutCoordinates.
                LayoutCoordinates coordinates = (LayoutCoordinates) value;
                coordinates.getClass();
                Rect bounds = LayoutCoordinatesKt.boundsInWindow(coordinates, true);
                GlobalStates.secondState.setValue(bounds);
                return unit;
            }
        }
    }
}
