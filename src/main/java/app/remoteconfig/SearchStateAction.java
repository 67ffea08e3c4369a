/*
 * Packs many small Compose state actions into one no-argument function, selected by kind. Each
 * call reads or writes the single MutableState it holds and returns Unit, or the stored value for
 * the reading kinds. Writing kinds set TRUE, FALSE or null, flip a Boolean, or flip directOnly
 * inside a TransitOptions. Kinds 6, 13 and 23, and any kind outside 0 to 23, return the current
 * value.
 */
package app.remoteconfig;

import androidx.compose.runtime.MutableState;
import com.belrarix.search.ui.compose.VMAutocompleteSearchScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SearchStateAction implements Function0 {
    public final MutableState state;
    public final int kind;

    /**
     * kind fixes the branch for the object's whole life. The state must hold the type that branch
     * expects, a Boolean for the flipping kinds and a TransitOptions for kind 22, or the cast
     * throws.
     */
    public SearchStateAction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (i) {
            case 0:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 1:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 2:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 3:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 4:
                mutableState.setValue(null);
                return unit;
            case 5:
                mutableState.setValue(null);
                return unit;
            case 6:
                // Kind 6 requires a non-null value. On null it calls ErrorThrower2.illegalState
                // with the message and then throws, so it never returns normally in that case.
                Object storedValue = mutableState.getValue();
                if (storedValue == null) {
                    ErrorThrower2.illegalState("Required value was null.");
                    throw null;
                }
                return storedValue;
            case 7:
                // Flipping unboxes the current value, so the state must already hold a non-null
                // Boolean; TRUE becomes FALSE and FALSE becomes TRUE.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 8:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 9:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 10:
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 11:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 12:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 13:
                return mutableState.getValue();
            case 14:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 15:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 16:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 17:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 18:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 19:
                mutableState.setValue(null);
                return unit;
            case 20:
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 21:
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 22:
                // Rebuilds the TransitOptions through TransitOptions.copy with directOnly
                // inverted, passing the remaining arguments as given.
                mutableState.setValue(TransitOptions.copy((TransitOptions) mutableState.getValue(), null, null, 0, !((TransitOptions) mutableState.getValue()).directOnly, null, null, null, 119));
                return unit;
            case 23:
                return mutableState.getValue();
            default:
                return mutableState.getValue();
        }
    }
}
