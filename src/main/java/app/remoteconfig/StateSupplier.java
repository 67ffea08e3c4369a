/*
 * Bundles many small no-argument actions on one Compose MutableState into a single Function0, and
 * the index fixed at construction picks which action invoke runs. Some indices read the state:
 * they reject a missing value, unbox a flag or read the current screen. Most write a fixed
 * Boolean, null or ContributionScreen value, and a few toggle a flag, step the screen back or wrap
 * a Function1 value in a new object. Writers return Unit.INSTANCE so the result fits Kotlin () ->
 * Unit callbacks.
 */
package app.remoteconfig;

import androidx.compose.foundation.lazy.LazyListIntervalContent;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import com.belrarix.offlinemapnavigationtracker.presentation.launcher.LauncherActivity;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSupplier implements Function0 {
    /**
     * Selects the branch in invoke; it never changes after construction, so each instance always
     * performs the same action.
     */
    public final int index;
    /**
     * The state every branch reads or writes; its value type must match what the chosen branch
     * casts to.
     */
    public final MutableState source;

    public StateSupplier(MutableState mutableState, int i) {
        this.index = i;
        this.source = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:

                // Cases 0 and 1 require a non-null place; a null value throws.
                Object placeData = this.source.getValue();
                if (placeData != null) {
                    return placeData;
                }
                throw new IllegalStateException("Required value was null.");

            case 1:

                Object placeData2 = this.source.getValue();
                if (placeData2 != null) {
                    return placeData2;
                }
                throw new IllegalStateException("Required value was null.");

            case 2:

                // Unlike the other branches, this one tolerates a null state reference and returns
                // null instead of throwing.
                MutableState mutableState = this.source;
                if (mutableState != null) {
                    return (List) mutableState.getValue();
                }
                return null;

            case 3:

                // Indices 3, 7, 19, 20, 25 and 26 store true; 4, 8, 14, 15, 18, 24, 27 and 28
                // store false; 5 and 6 store null.
                MutableState mutableState2 = this.source;
                Boolean bool = Boolean.TRUE;
                mutableState2.setValue(bool);
                return Unit.INSTANCE;

            case 4:

                MutableState mutableState3 = this.source;
                Boolean bool2 = Boolean.FALSE;
                mutableState3.setValue(bool2);
                return Unit.INSTANCE;

            case 5:

                MutableState mutableState4 = this.source;
                mutableState4.setValue(null);
                return Unit.INSTANCE;

            case 6:

                MutableState mutableState5 = this.source;
                mutableState5.setValue(null);
                return Unit.INSTANCE;

            case 7:

                MutableState mutableState6 = this.source;
                Boolean bool3 = Boolean.TRUE;
                mutableState6.setValue(bool3);
                return Unit.INSTANCE;

            case 8:

                MutableState mutableState7 = this.source;
                Boolean bool4 = Boolean.FALSE;
                mutableState7.setValue(bool4);
                return Unit.INSTANCE;

            case 9:

                MutableState mutableState8 = this.source;
                // Indices 9 to 12 jump straight to a fixed ContributionScreen, whatever the
                // current one is.
                ContributionScreen panelState = ContributionScreen.ContributionList;
                mutableState8.setValue(panelState);
                return Unit.INSTANCE;

            case 10:

                MutableState mutableState9 = this.source;
                ContributionScreen panelState2 = ContributionScreen.AddBusinessPlace;
                mutableState9.setValue(panelState2);
                return Unit.INSTANCE;

            case 11:

                MutableState mutableState10 = this.source;
                ContributionScreen panelState3 = ContributionScreen.BusinessPlaceOptions;
                mutableState10.setValue(panelState3);
                return Unit.INSTANCE;

            case 12:

                MutableState mutableState11 = this.source;
                ContributionScreen panelState4 = ContributionScreen.LocationSelection;
                mutableState11.setValue(panelState4);
                return Unit.INSTANCE;

            case 13:

                MutableState mutableState12 = this.source;
                // Steps the panel back one level: a current screen with ordinal 2 becomes
                // BusinessPlaceOptions, and any other ordinal, including 1, becomes
                // ContributionList. A null value throws NullPointerException at ordinal().
                int ordinal = ((ContributionScreen) mutableState12.getValue()).ordinal();
                ContributionScreen panelState5 = ContributionScreen.BusinessPlaceOptions;
                ContributionScreen panelState6 = ContributionScreen.ContributionList;
                if (ordinal != 1) {
                    panelState6 = ordinal != 2 ? panelState6 : panelState5;
                }
                mutableState12.setValue(panelState6);
                return Unit.INSTANCE;

            case 14:

                MutableState mutableState13 = this.source;
                Boolean bool5 = Boolean.FALSE;
                mutableState13.setValue(bool5);
                return Unit.INSTANCE;

            case 15:

                MutableState mutableState14 = this.source;
                Boolean bool6 = Boolean.FALSE;
                mutableState14.setValue(bool6);
                return Unit.INSTANCE;

            case 16:

                // Returns the stored flag; booleanValue() makes a null value throw
                // NullPointerException here instead of being returned.
                Boolean bool7 = (Boolean) this.source.getValue();
                bool7.booleanValue();
                return bool7;

            case 17:

                // Toggles the flag, so false becomes true; a null value throws on unboxing.
                Boolean bool8 = (Boolean) this.source.getValue();
                this.source.setValue(Boolean.valueOf(!bool8.booleanValue()));
                return Unit.INSTANCE;

            case 18:

                MutableState mutableState15 = this.source;
                Boolean bool9 = Boolean.FALSE;
                mutableState15.setValue(bool9);
                return Unit.INSTANCE;

            case 19:

                LauncherActivity launcherActivity = LauncherActivity.instance;
                MutableState mutableState16 = this.source;
                Boolean bool10 = Boolean.TRUE;
                mutableState16.setValue(bool10);
                return Unit.INSTANCE;

            case 20:

                LauncherActivity launcherActivity2 = LauncherActivity.instance;
                MutableState mutableState17 = this.source;
                Boolean bool11 = Boolean.TRUE;
                mutableState17.setValue(bool11);
                return Unit.INSTANCE;

            case 21:

                // Wraps the Function1 held in the state in a fresh ResultHolder on every call.
                return new ResultHolder((Function1) this.source.getValue());

            case 23:

                // Builds a new LazyListIntervalContent from the Function1 in the state; a value of
                // another type throws ClassCastException.
                return new LazyListIntervalContent((Function1) this.source.getValue());

            case 24:

                MutableState mutableState18 = this.source;
                Boolean bool12 = Boolean.FALSE;
                mutableState18.setValue(bool12);
                return Unit.INSTANCE;

            case 25:

                MutableState mutableState19 = this.source;
                Boolean bool13 = Boolean.TRUE;
                mutableState19.setValue(bool13);
                return Unit.INSTANCE;

            case 26:

                MutableState mutableState20 = this.source;
                Boolean bool14 = Boolean.TRUE;
                mutableState20.setValue(bool14);
                return Unit.INSTANCE;

            case 27:

                MutableState mutableState21 = this.source;
                Boolean bool15 = Boolean.FALSE;
                mutableState21.setValue(bool15);
                return Unit.INSTANCE;

            case 28:

                MutableState mutableState22 = this.source;
                Boolean bool16 = Boolean.FALSE;
                mutableState22.setValue(bool16);
                return Unit.INSTANCE;

            default:

                // Any index without a case, such as 22 or a negative one, lands here and reads
                // currentScreen from a MainMapUiState. Another value type throws
                // ClassCastException, and null throws NullPointerException.
                return ((MainMapUiState) this.source.getValue()).currentScreen;
        }
    }
}
