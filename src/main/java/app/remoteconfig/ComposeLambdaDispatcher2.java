/*
 * Packs several composable lambda bodies into one Function4 class. The constructor's caseIndex
 * picks the body that invoke runs, and owner carries the object that body captured, cast to a
 * different type in each case. Each body reads its two arguments and folds their change state into
 * the changed flags. It then lets the Composer decide whether to skip, and otherwise calls a
 * screen or row composable. Callback objects are cached in composition slots through
 * rememberedValue and updateRememberedValue, and those slot reads must happen in the same order on
 * every recomposition.
 */
package app.remoteconfig;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.graphics.Typeface;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import com.lanvenor.nenativemap.directions.RouteElementInstructionsDisplay;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utils;
import com.belrarix.offlinemapnavigationtracker.presentation.weather.WeatherActivity;

import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ComposeLambdaDispatcher2 implements Function4 {
    /**
     * Selects the body in invoke: 2, 3 and 4 have their own cases, and every other value runs the
     * weather-screen body.
     */
    public final int caseIndex;
    /**
     * The type of this object depends on caseIndex: LocationDetails for 3, NavHostController for
     * 4, a Function3 content lambda for 2 and WeatherActivity otherwise. A mismatched pairing
     * fails with ClassCastException in invoke.
     */
    public final Object owner;

    public ComposeLambdaDispatcher2(int caseIndex, Object owner) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    /**
     * Arguments arrive as (first, second, Composer, changed flags). Every case returns Unit,
     * including the skipped ones.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object composerArg, Object changedArg) {
        switch (this.caseIndex) {
            case 3:
                LocationDetails locationDetails = (LocationDetails) this.owner;
                int firstValue = ((Integer) obj).intValue();
                int secondValue = ((Integer) obj2).intValue();
                Composer composer2 = (Composer) composerArg;
                int changedFlags2 = ((Integer) changedArg).intValue();
                // Change state for each argument lives in a 3-bit slot: bits 1-3 for the first and
                // bits 4-6 for the second. An empty slot means the caller did not know, so the
                // composer is asked and 4 (changed) or 2 (unchanged) is written.
                if ((changedFlags2 & 6) == 0) {
                    changedFlags2 |= composer2.changed(firstValue) ? 4 : 2;
                }
                if ((changedFlags2 & 48) == 0) {
                    changedFlags2 |= composer2.changed(secondValue) ? 32 : 16;
                }
                Composer composerImpl2 = composer2;
                // The composer is told the parameters are unchanged only when the masked flags
                // equal 146: bit 0 clear, bits 1 and 4 marking both ints unchanged, and bit 7 set
                // by the caller. For example, caller flags 128 with both ints unchanged give
                // 128|2|16 = 146, so the group can be skipped; with caller flags 0 the result is
                // 18 and the body runs.
                if (!composerImpl2.shouldExecute((changedFlags2 & 147) != 146, changedFlags2 & 1)) {
                    composerImpl2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                int iconId = DrawableIds.icLocationPin;
                String coordinates = Utils.formattedLatLng(locationDetails.placeLngLat);
                // getClass throws NullPointerException if formatting returned null, before
                // anything is drawn.
                coordinates.getClass();
                String label = StringResources.resolve(composerImpl2, R.string.place_coordinates);
                // Shifting by 12 moves the first int's slot (bits 1-3) to bits 13-15 and the
                // second's (bits 4-6) to bits 16-18. Those are the slots of AttributeRow's fifth
                // and sixth parameters, which is where these ints are passed.
                int shiftedFlags = changedFlags2 << 12;
                // 0x30 sets both bits of the second parameter's slot, which receives the constant
                // colour; the two masks keep only the shifted slots of the ints.
                PlaceComposables.AttributeRow(iconId, AccentColor.Teal, coordinates, label, firstValue, secondValue, composerImpl2, (0xe000 & shiftedFlags) | 0x30 | (shiftedFlags & 0x70000));
                return Unit.INSTANCE;
            case 4:
                androidx.navigation.NavHostController navController = (androidx.navigation.NavHostController) this.owner;
                AnimatedContentScope screenScope = (AnimatedContentScope) obj;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) obj2;
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // These getClass calls only fail fast on null. Neither the scope, the back stack
                // entry nor the flags affect the output.
                screenScope.getClass();
                backStackEntry.getClass();
                Composer composerImpl3 = composer3;
                // Each callback is remembered in its own slot and rebuilt only if navController
                // differs from the one seen last time or the slot still holds the empty marker.
                // Recompositions therefore reuse the same SwitchAction instances, which differ
                // only in the index passed.
                boolean changed = composerImpl3.changed(navController);
                Object next = composerImpl3.rememberedValue();
                Object empty = CoroutineSingletons.empty;
                if (changed || next == empty) {
                    next = new SwitchAction(navController, 12);
                    composerImpl3.updateRememberedValue(next);
                }
                Function0 action4 = (Function0) next;
                boolean changed2 = composerImpl3.changed(navController);
                Object next2 = composerImpl3.rememberedValue();
                if (changed2 || next2 == empty) {
                    next2 = new SwitchAction(navController, 13);
                    composerImpl3.updateRememberedValue(next2);
                }
                // Flags 0 leave both callback slots uncertain, so OnboardingScreenContent decides
                // their change state itself.
                OnboardingScreens.OnboardingScreenContent(action4, (Function0) next2, composerImpl3, 0);
                return Unit.INSTANCE;
            case 2:
                Function3 content = (Function3) this.owner;
                ColumnScope columnScope = (ColumnScope) obj;
                ((Integer) obj2).intValue();
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Integer) changedArg).intValue();
                // Only the scope's slot is resolved here; the int argument is unboxed but
                // otherwise ignored.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.changed(columnScope) ? 4 : 2;
                }
                Composer composerImpl = composer;
                // Mask 131 covers bits 0, 1 and 7. The composer hears "unchanged" only for 130,
                // for example caller flags 128 with the scope unchanged (128|2).
                if (!composerImpl.shouldExecute((changedFlags & 131) != 130, changedFlags & 1)) {
                    composerImpl.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // flags & 14 keeps just bits 1-3, the scope's slot, which is also the first slot
                // of the content lambda.
                content.invoke(columnScope, composerImpl, changedFlags & 14);
                return Unit.INSTANCE;
            default:
                // Builds the weather screen for any caseIndex other than 2, 3 or 4.
                WeatherActivity weatherActivity = (WeatherActivity) this.owner;
                AnimatedContentScope screenScope2 = (AnimatedContentScope) obj;
                boolean visible = ((Boolean) obj2).booleanValue();
                Composer composer5 = (Composer) composerArg;
                int changedFlags5 = ((Integer) changedArg).intValue();
                screenScope2.getClass();
                // The scope is not tracked; only the boolean's slot at bits 4-6 is filled, with 32
                // when it changed and 16 when not. Mask 145 then compares bits 0, 4 and 7 against
                // 144.
                if ((changedFlags5 & 48) == 0) {
                    changedFlags5 |= composer5.changed(visible) ? 32 : 16;
                }
                Composer composerImpl5 = composer5;
                if (!composerImpl5.shouldExecute((changedFlags5 & 145) != 144, changedFlags5 & 1)) {
                    composerImpl5.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Object emptyMarker = CoroutineSingletons.empty;
                // The two branches open replace groups with different keys, so flipping visible
                // swaps one group for the other instead of matching the slots of two different
                // layouts.
                if (visible) {
                    composerImpl5.startReplaceGroup(-28604105);
                    SourceOwner sourceOwner = weatherActivity.viewModel;
                    // viewModel is checked at each use. If it was never set, the branch ends in an
                    // exception: from throwUninitialized or, failing that, from throw null.
                    if (sourceOwner == null) {
                        ObjectEquality.throwUninitialized("viewModel");
                        throw null;
                    }
                    WeatherUiState uiState = sourceOwner.currentUiState();
                    // Each ActivityLambda is remembered in its own slot and rebuilt only when
                    // weatherActivity changes or the slot is empty. The instances differ only in
                    // the index passed.
                    boolean changed3 = composerImpl5.changed(weatherActivity);
                    Object slot = composerImpl5.rememberedValue();
                    if (changed3 || slot == emptyMarker) {
                        slot = new ActivityLambda(weatherActivity, 3);
                        composerImpl5.updateRememberedValue(slot);
                    }
                    Function0 action42 = (Function0) slot;
                    boolean changed4 = composerImpl5.changed(weatherActivity);
                    Object slot2 = composerImpl5.rememberedValue();
                    if (changed4 || slot2 == emptyMarker) {
                        slot2 = new ActivityLambda(weatherActivity, 4);
                        composerImpl5.updateRememberedValue(slot2);
                    }
                    Function0 action43 = (Function0) slot2;
                    boolean changed5 = composerImpl5.changed(weatherActivity);
                    Object slot3 = composerImpl5.rememberedValue();
                    if (changed5 || slot3 == emptyMarker) {
                        slot3 = new ActivityLambda(weatherActivity, 5);
                        composerImpl5.updateRememberedValue(slot3);
                    }
                    // WeatherUiState.stability goes in unshifted because uiState is the first
                    // parameter.
                    WeatherContent.WeatherScreen(uiState, action42, action43, (Function0) slot3, composerImpl5, WeatherUiState.stability);
                    composerImpl5.endReplaceGroup();
                } else {
                    composerImpl5.startReplaceGroup(-28230059);
                    boolean changed6 = composerImpl5.changed(weatherActivity);
                    Object slot4 = composerImpl5.rememberedValue();
                    if (changed6 || slot4 == emptyMarker) {
                        slot4 = new ActivityLambda(weatherActivity, 6);
                        composerImpl5.updateRememberedValue(slot4);
                    }
                    Function0 action44 = (Function0) slot4;
                    SourceOwner sourceOwner2 = weatherActivity.viewModel;
                    if (sourceOwner2 == null) {
                        ObjectEquality.throwUninitialized("viewModel");
                        throw null;
                    }
                    WeatherUiState uiState2 = sourceOwner2.currentUiState();
                    boolean changed7 = composerImpl5.changed(weatherActivity);
                    Object slot5 = composerImpl5.rememberedValue();
                    if (changed7 || slot5 == emptyMarker) {
                        slot5 = new ActivityLambda(weatherActivity, 7);
                        composerImpl5.updateRememberedValue(slot5);
                    }
                    Function0 action45 = (Function0) slot5;
                    boolean changed8 = composerImpl5.changed(weatherActivity);
                    Object slot6 = composerImpl5.rememberedValue();
                    if (changed8 || slot6 == emptyMarker) {
                        slot6 = new ActivityLambda(weatherActivity, 0);
                        composerImpl5.updateRememberedValue(slot6);
                    }
                    Function0 action46 = (Function0) slot6;
                    boolean changed9 = composerImpl5.changed(weatherActivity);
                    Object slot7 = composerImpl5.rememberedValue();
                    if (changed9 || slot7 == emptyMarker) {
                        slot7 = new ActivityLambda(weatherActivity, 1);
                        composerImpl5.updateRememberedValue(slot7);
                    }
                    Function0 action47 = (Function0) slot7;
                    SourceOwner sourceOwner3 = weatherActivity.viewModel;
                    if (sourceOwner3 == null) {
                        ObjectEquality.throwUninitialized("viewModel");
                        throw null;
                    }
                    // The loading flag is read from the view model's MutableState during
                    // composition, so a later change to it causes this group to be recomposed.
                    boolean loading = ((Boolean) ((androidx.compose.runtime.MutableState) sourceOwner3.loadingState).getValue()).booleanValue();
                    boolean changed10 = composerImpl5.changed(weatherActivity);
                    Object slot8 = composerImpl5.rememberedValue();
                    if (changed10 || slot8 == emptyMarker) {
                        slot8 = new ActivityLambda(weatherActivity, 2);
                        composerImpl5.updateRememberedValue(slot8);
                    }
                    // Here uiState is the second parameter, so its stability bits are shifted by 3
                    // into the second slot (bits 4-6).
                    WeatherUi.WeatherContent(action44, uiState2, action45, action46, action47, loading, (Function0) slot8, composerImpl5, WeatherUiState.stability << 3);
                    composerImpl5.endReplaceGroup();
                }
                return Unit.INSTANCE;
        }
    }
}
