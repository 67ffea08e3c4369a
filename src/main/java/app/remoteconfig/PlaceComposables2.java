/*
 * Builds and runs the Compose UI for saving a place. toUiState packs location fields into a
 * LocationDetailsUiState, and showSavePlacesScreen installs a SavePlacesScreen holding the
 * caller's callbacks as the content of a ComposeView. PlaceSaveSheet renders a bottom sheet
 * scaffold from that state. It keeps two remembered dialog flags that its sheet content receives,
 * and shows a limit dialog, a save-place sheet or a network dialog according to the state and
 * those flags. PlaceTitleRow draws a bold title with a close button above a divider. Both
 * composables follow the Compose restart-group protocol: they compare parameters through change
 * flags, skip when nothing changed, and register a lambda that can rerun them.
 */
package app.remoteconfig;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.collections.SetsKt;
import androidx.compose.material3.SheetDefaultsKt;
import androidx.compose.material3.BottomSheetScaffoldState;
import androidx.compose.material3.BottomSheetScaffoldKt;
import androidx.compose.material3.SheetValue;

import com.ne.services.android.navigation.testapp.activity.routedata.RoutePointData.PlaceCategory;

import androidx.compose.ui.platform.ComposeView;

import androidx.compose.ui.graphics.Shape;
import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import com.lanvenor.nenativemap.LngLat;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.demo.model.SavePlacesModel;

import java.util.ArrayList;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.node.ComposeUiNode;

public abstract class PlaceComposables2 {

    /**
     * This is a plain mapping with no checks, so null strings or a null lat go straight into the
     * state. The constructor order differs from this method's order: accuracyValue and
     * isBackEnabled come before accuracyLabel. Adding a field therefore means matching positions
     * by hand. The trailing 32256 is always passed unchanged.
     */
    public static final LocationDetailsUiState toUiState(
        boolean isVisible,
        boolean isExpanded,
        PlaceCategory actionAdd,
        String localName,
        String localVicinity,
        LngLat lat,
        String accuracyLabel,
        int accuracyValue,
        boolean isBackEnabled
    ) {
        return new LocationDetailsUiState(
                isVisible,
                isExpanded,
                actionAdd,
                localName,
                localVicinity,
                lat,
                accuracyValue,
                isBackEnabled,
                accuracyLabel,
                32256
        );
    }

    /**
     * Bundles contentSpec and all eight callbacks into one SavePlacesScreen. It then sets that
     * screen as the view's content, wrapped by composableLambdaInstance under a fixed key with
     * tracking on. Calling this again replaces whatever content the view held.
     */
    public static final void showSavePlacesScreen(
        ComposeView composeView,
        State contentSpec,
        Function0 onCancel,
        Function0 onClose,
        Function0 actionEdit,
        Function1 onPickLocation,
        Function0 actionSearch,
        Function1 onPickFromSearch,
        Function0 actionCenter,
        Function0 actionAdd
    ) {
        SavePlacesScreen screen =
            new SavePlacesScreen(
                composeView,
                contentSpec,
                onCancel,
                onClose,
                actionEdit,
                onPickLocation,
                actionSearch,
                onPickFromSearch,
                actionCenter,
                actionAdd
            );
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-841366334, true, screen));
    }

    /**
     * Renders the place bottom sheet and its dialogs. $dirty1 carries the caller's per-parameter
     * change flags in three-bit slots. $defaultsDirty marks parameters left at their defaults:
     * categorySelected (value 4) and categoryIcon (value 8) become null when defaulted.
     */
    public static final void PlaceSaveSheet(
        LocationDetailsUiState uiState,
        Function0 categoryLabel,
        Function0 categorySelected,
        Function0 categoryIcon,
        Function0 name,
        Function1 configureSheet,
        Function0 content,
        Function1 codeEditorActivity,
        Function0 search,
        Function0 categorySearchCallback,
        Composer composer,
        int $dirty1,
        int $defaultsDirty
    ) {
        // isVisible is read once up front. It chooses the sheet's initial value and is the key of
        // the first LaunchedEffect.
        boolean isVisible = uiState.isVisible;
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-2071151914);
        // In each slot the lower value means the same instance as last time and the higher value
        // means changed. uiState is always compared. The other parameters are compared only when
        // the caller left their slot at zero.
        int $dirty = (composer2.changedInstance(uiState) ? 4 : 2) | $dirty1;
        if (($dirty1 & 48) == 0) {
            $dirty |= composer2.changedInstance(categoryLabel) ? 32 : 16;
        }
        // A defaulted parameter gets its whole slot filled (384, or 3072 for categoryIcon) without
        // comparing the passed value, since that value is replaced by null below. The filled slot
        // includes the unchanged bit, so a defaulted parameter never forces the body to run.
        int categorySelectedDefault = $defaultsDirty & 4;
        if (categorySelectedDefault != 0) {
            $dirty |= 384;
        } else {
            $dirty |= composer2.changedInstance(categorySelected) ? 256 : 128;
        }
        int categoryIconDefault = $defaultsDirty & 8;
        if (categoryIconDefault != 0) {
            $dirty |= 3072;
        } else {
            $dirty |= composer2.changedInstance(categoryIcon) ? 2048 : 1024;
        }
        if (($dirty1 & 24576) == 0) {
            $dirty |= composer2.changedInstance(name) ? 16384 : 8192;
        }
        if (($dirty1 & 196608) == 0) {
            $dirty |= composer2.changedInstance(configureSheet) ? 131072 : 65536;
        }
        if (($dirty1 & 1572864) == 0) {
            $dirty |= composer2.changedInstance(content) ? 1048576 : 524288;
        }
        if (($dirty1 & 12582912) == 0) {
            $dirty |= composer2.changedInstance(codeEditorActivity) ? 8388608 : 4194304;
        }
        if (($dirty1 & 100663296) == 0) {
            $dirty |= composer2.changedInstance(search) ? 67108864 : 33554432;
        }
        if (($dirty1 & 805306368) == 0) {
            $dirty |= composer2.changedInstance(categorySearchCallback) ? 536870912 : 268435456;
        }

        Function0 onCategorySelected;
        Function0 onCategorySearch;
        // The masked value equals 306783378 only when every slot has its unchanged bit set and the
        // lowest bit is clear. In that case the previous output is reused through skipToGroupEnd.
        // For example, if only uiState changed, slot 0 holds 4 instead of 2, the masked value
        // lacks bit 2, and the body runs.
        if (composer2.shouldExecute(($dirty & 306783379) != 306783378, $dirty & 1)) {
            onCategorySelected = categorySelectedDefault != 0 ? null : categorySelected;
            onCategorySearch = categoryIconDefault != 0 ? null : categoryIcon;
            Context context = composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            SheetValue initialValue = SheetValue.Hidden;
            SheetValue targetValue = SheetValue.PartiallyExpanded;
            // A visible state starts the sheet PartiallyExpanded and an invisible one starts it
            // Hidden. Expanded is allowed but is never the starting value.
            SheetValue initialSheetValue = isVisible ? targetValue : initialValue;

            // The confirmValueChange callback is created once and reused from the slot table, so
            // the sheet state gets the same callback object on every recomposition.
            Object confirmValueChange = composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (confirmValueChange == empty) {
                confirmValueChange = new ActionDispatcher3(8);
                composer2.updateRememberedValue(confirmValueChange);
            }
            Function1 resultCallback2 = (Function1) confirmValueChange;
            // The sheet state accepts exactly Hidden, PartiallyExpanded and Expanded. Because the
            // state is remembered, the initial value only counts on first composition. Later
            // visibility changes have to be applied by the effect below.
            BottomSheetScaffoldState scaffoldState = BottomSheetScaffoldKt.rememberBottomSheetScaffoldState(
                SheetDefaultsKt.rememberBottomSheetState(
                    initialSheetValue,
                    SetsKt.setOf(new SheetValue[]{initialValue, targetValue, SheetValue.Expanded}),
                    resultCallback2,
                    composer2,
                    0,
                    0
                ),
                null,
                composer2,
                0,
                2
            );
            // The remembered scope is passed only to PlaceSheetContent.
            CoroutineScope sheetScope = StringResources.rememberCoroutineScope(composer2);

            // transient remember states for the sheet
            Object showLocationDialog = composer2.rememberedValue();
            // Both flags are created once and start false. PlaceSheetContent receives both of
            // them, and the dialogs further down are drawn only while their flag is true.
            if (showLocationDialog == empty) {
                showLocationDialog = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer2.updateRememberedValue(showLocationDialog);
            }
            MutableState showLocationDialogState = (MutableState) showLocationDialog;

            Object showNetworkDialog = composer2.rememberedValue();
            if (showNetworkDialog == empty) {
                showNetworkDialog = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer2.updateRememberedValue(showNetworkDialog);
            }
            MutableState showNetworkDialogState = (MutableState) showNetworkDialog;

            Boolean onLocationResult = isVisible;
            // The visibility effect is rebuilt whenever uiState or scaffoldState changes, but
            // LaunchedEffect is keyed on isVisible. A new lambda built for a changed uiState with
            // the same visibility is therefore stored without being relaunched.
            boolean restartWhen = composer2.changedInstance(uiState)
                | composer2.changed(scaffoldState);
            Object showNetworkDialogFn = composer2.rememberedValue();
            if (restartWhen || showNetworkDialogFn == empty) {
                showNetworkDialogFn = PlaceSheetEffectsKt.placeSheetVisibility(uiState, scaffoldState);
                composer2.updateRememberedValue(showNetworkDialogFn);
            }
            StringResources.LaunchedEffect(onLocationResult, composer2, (Function2) showNetworkDialogFn);

            // The second effect is keyed on the sheet's current value, so it runs again each time
            // the sheet settles in a new value. Its lambda is rebuilt when scaffoldState changes
            // or when search's slot reports a changed instance (slot bits equal to 67108864).
            SheetValue sheetTargetValue = scaffoldState.getBottomSheetState().getCurrentValue();
            boolean animateToTarget = composer2.changed(scaffoldState)
                | (($dirty & 234881024) == 67108864);
            Object onAnimateToTarget = composer2.rememberedValue();
            if (animateToTarget || onAnimateToTarget == empty) {
                onAnimateToTarget = new SuspendLambdaCase2(scaffoldState, search, null, 16);
                composer2.updateRememberedValue(onAnimateToTarget);
            }
            StringResources.LaunchedEffect(sheetTargetValue, composer2, (Function2) onAnimateToTarget);

            // Only the top corners are rounded (24 each). The colours are surface and onSurface
            // from the theme local, read on each composition.
            Shape sheetSize = DpUtils.roundedCorners(24f, 24f, 0f, 0f);
            CompositionLocal themeKey = ThemeLocals.localTheme;
            long sheetBackground = ((ThemeValues) composer2.consume(themeKey)).colors.surface;
            long sheetContentColor = ((ThemeValues) composer2.consume(themeKey)).colors.onSurface;
            Unit placeShown = null;

            // PlaceSheetContent receives the scope, the state, the context, the callbacks and both
            // dialog flags. onCategorySelected and onCategorySearch are null when their defaults
            // were requested.
            ScaffoldCalls.sheetScaffold(
                IntUtils.composableLambda(
                    -1152927579,
                    new PlaceSheetContent(
                        sheetScope,
                        uiState,
                        search,
                        categoryLabel,
                        onCategorySelected,
                        onCategorySearch,
                        name,
                        context,
                        codeEditorActivity,
                        showLocationDialogState,
                        showNetworkDialogState
                    ),
                    composer2
                ),
                null,
                scaffoldState,
                200.0f,
                0.0f,
                sheetSize,
                sheetBackground,
                sheetContentColor,
                16.0f,
                NoContent.INSTANCE,
                true,
                null,
                0L,
                0L,
                NoContent.INSTANCE,
                composer2,
                805309446,
                1572918,
                61714
            );

            // Each branch of a conditional opens its own replaceable group, even an empty one.
            // This lets the composer tell the branches apart and keep remembered values in the
            // right slots when the condition flips.
            if (uiState.showLimitDialog) {
                composer2.startReplaceableGroup(-179624424);
                // categorySearchCallback is both the dismiss handler and the action of both
                // buttons. The shift moves its slot into the callee's first slot: a changed flag
                // 536870912 shifted right by 27 becomes 4, an unchanged 268435456 becomes 2, and &
                // 14 keeps only those bits.
                DialogLayouts.alertDialog(
                    categorySearchCallback,
                    (Function2) IntUtils.composableLambda(
                        1316978345,
                        new DialogTextButton(15, categorySearchCallback),
                        composer2
                    ),
                    null,
                    (Function2) IntUtils.composableLambda(
                        833583719,
                        new DialogTextButton(16, categorySearchCallback),
                        composer2
                    ),
                    null,
                    (Function2) NetworkDialogContents.titleContent,
                    (Function2) NetworkDialogContents.limitText,
                    null,
                    0L,
                    0L,
                    0L,
                    0L,
                    null,
                    composer2,
                    ($dirty >> 27 & 14) | 1772592,
                    0,
                    16276
                );
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceableGroup(-179020916);
                composer2.endReplaceGroup();
            }

            // The save-place branch needs coordinates. placeShown records whether the sheet was
            // drawn and stays null when placeLngLat is null.
            if ((Boolean) showLocationDialogState.getValue()) {
                composer2.startReplaceableGroup(-178926056);
                LngLat lngLat = uiState.placeLngLat;
                if (lngLat == null) {
                    composer2.startReplaceableGroup(-178910898);
                    composer2.endReplaceGroup();
                } else {
                    composer2.startReplaceableGroup(-178910897);
                    // The model gets empty strings for its first and last fields and the fixed
                    // category "Other", with name, address and coordinates taken from uiState.
                    SavePlacesModel savePlacesModel = new SavePlacesModel(
                        "",
                        uiState.placeName,
                        uiState.placeAddress,
                        lngLat.latitude,
                        lngLat.longitude,
                        "Other",
                        ""
                    );
                    // The dismiss handler is built once and reused, because it only depends on the
                    // dialog flag object, which keeps its identity across recompositions.
                    Object onSavePlaceSheetDismissed = composer2.rememberedValue();
                    if (onSavePlaceSheetDismissed == empty) {
                        onSavePlaceSheetDismissed = new StateSupplier(showLocationDialogState, 27);
                        composer2.updateRememberedValue(onSavePlaceSheetDismissed);
                    }
                    Function0 onSavePlaceSheetDismissed2 = (Function0) onSavePlaceSheetDismissed;

                    // The confirm handler is rebuilt when configureSheet's slot reports a changed
                    // instance (value 131072) or when nothing is stored yet. This means it never
                    // calls an outdated callback.
                    int onSavePlaceSheetConfirm = ($dirty & 458752) == 131072 ? 1 : 0;
                    Object onSavePlaceSheetConfirmed = composer2.rememberedValue();
                    if (onSavePlaceSheetConfirm != 0 || onSavePlaceSheetConfirmed == empty) {
                        // Forwards the chosen place to configureSheet first and then clears the
                        // flag, so the next composition removes the sheet.
                        onSavePlaceSheetConfirmed = (Function1) place -> { configureSheet.invoke(place); showLocationDialogState.setValue(Boolean.FALSE); return Unit.INSTANCE; };
                        composer2.updateRememberedValue(onSavePlaceSheetConfirmed);
                    }

                    SaveHelper.SavePlaceSheet(
                        savePlacesModel,
                        onSavePlaceSheetDismissed2,
                        (Function1) onSavePlaceSheetConfirmed,
                        composer2,
                        48
                    );
                    composer2.endReplaceGroup();
                    // Marks that the sheet was drawn so the fallback below is skipped.
                    placeShown = Unit.INSTANCE;
                }
                // No coordinates to save: tell the user and close the dialog
                if (placeShown == null) {
                    composer2.startReplaceableGroup(-178351378);
                    // Clearing the flag right after the toast makes the next composition take the
                    // empty branch. The message therefore appears once each time the flag is set.
                    Toast.makeText(context, StringResources.stringResource(composer2, R.string.Location_not_found), 0).show();
                    showLocationDialogState.setValue(Boolean.FALSE);
                    composer2.endReplaceGroup();
                } else {
                    composer2.startReplaceableGroup(-1806887126);
                    composer2.endReplaceGroup();
                }
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceableGroup(-178193588);
                composer2.endReplaceGroup();
            }

            // The network dialog is shown while its flag is true. Its dismiss handler is
            // remembered once, the confirm button gets content and the flag, and the dismiss
            // button gets only the flag. Its flags argument is the fixed value 1772598.
            if ((Boolean) showNetworkDialogState.getValue()) {
                composer2.startReplaceableGroup(-178101580);
                Object onOpenSettings = composer2.rememberedValue();
                if (onOpenSettings == empty) {
                    onOpenSettings = new StateSupplier(showNetworkDialogState, 28);
                    composer2.updateRememberedValue(onOpenSettings);
                }

                DialogLayouts.alertDialog(
                    (Function0) onOpenSettings,
                    (Function2) IntUtils.composableLambda(
                        -1673524895,
                        new ComposeContentLambda6(6, content, showNetworkDialogState),
                        composer2
                    ),
                    null,
                    (Function2) IntUtils.composableLambda(
                        1935674783,
                        new BackIconLambda(showNetworkDialogState, 1),
                        composer2
                    ),
                    null,
                    (Function2) NetworkDialogContents.titleContent,
                    (Function2) NetworkDialogContents.removeText,
                    null,
                    0L,
                    0L,
                    0L,
                    0L,
                    null,
                    composer2,
                    1772598,
                    0,
                    16276
                );
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceableGroup(-177371220);
                composer2.endReplaceGroup();
            }
        } else {
            // On a skip, defaulted parameters keep the values passed in rather than null. The
            // restart lambda receives them together with the original $dirty1 and $defaultsDirty.
            composer2.skipToGroupEnd();
            onCategorySelected = categorySelected;
            onCategorySearch = categoryIcon;
        }

        // endRestartGroup returns null when nothing read in this call can trigger recomposition.
        // Otherwise the scope stores a lambda holding the same arguments so the function can be
        // run again.
        ScopeUpdateScope composerScope = composer2.endRestartGroup();
        if (composerScope != null) {
            composerScope.updateScope(new PlaceSaveLambda(
                uiState,
                categoryLabel,
                onCategorySelected,
                onCategorySearch,
                name,
                configureSheet,
                content,
                codeEditorActivity,
                search,
                categorySearchCallback,
                $dirty1,
                $defaultsDirty
            ));
        }
    }


    /**
     * Change flags cover title (4/2), onClose (32/16) and modifier4 (256/128). With mask 147 the
     * body is skipped only when all three report unchanged and the lowest bit is clear. For
     * example, a new title puts 4 in slot 0, the masked value loses bit 2, and it no longer equals
     * 146.
     */
    public static final void PlaceTitleRow(
        int changed,
        String title,
        Composer composer,
        Function0 onClose,
        Modifier modifier4)
    {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-1104172448);
        int dirty = changed | (composer2.changed(title) ? 4 : 2) | (composer2.changedInstance(onClose) ? 32 : 16) | (composer2.changed(modifier4) ? 256 : 128);
        if (composer2.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // Column: title row followed by a divider
            MeasurePolicy rememberStyle = ColumnKt.columnMeasurePolicy(Alignment2.top, Alignment.Companion.getStart(), composer2, 0);
            // The node sequence is: create or reuse a layout node, then set its measure policy,
            // composition locals, composite key hash and materialized modifier. The same steps
            // repeat for the inner row.
            int compositeKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer2, modifier4);
            composer2.startReusableNode();
            boolean inserting = composer2.getInserting();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // When inserting, a fresh node is built with the constructor. On recomposition the
            // existing node is reused and only the updates below are applied.
            if (inserting) {
                composer2.createNode(nodeConstructor);
            } else {
                composer2.useNode();
            }
            Function2 composerKey = ComposeUiNode.Companion.getSetMeasurePolicy();
            BundleUtils.update(rememberStyle, composer2, composerKey);
            Function2 composerKey2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            BundleUtils.update(currentCompositionLocalMap, composer2, composerKey2);
            Integer num = compositeKeyHash;
            Function2 composerKey3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            BundleUtils.update(num, composer2, composerKey3);
            BundleUtils.endRoot(composer2);
            Function2 composerKey4 = ComposeUiNode.Companion.getSetModifier();
            BundleUtils.update(modifier, composer2, composerKey4);
            Modifier base = Modifier2.INSTANCE;
            Modifier padded = PaddingModifier2.paddingSymmetric(PaddingUtils.fillMaxSize(base, 1.0f), 16.0f, 0.0f, 2);
            MeasurePolicy rememberStyle2 = RowKt.rowMeasurePolicy(Alignment2.spaceBetween, Alignment.Companion.getCenterVertically(), composer2, 54);
            int compositeKeyHash2 = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap2 = composer2.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier(composer2, padded);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeConstructor);
            } else {
                composer2.useNode();
            }
            BundleUtils.update(rememberStyle2, composer2, composerKey);
            BundleUtils.update(currentCompositionLocalMap2, composer2, composerKey2);
            StringBuilderUtils.update(
                compositeKeyHash2,
                composer2,
                composerKey3,
                composer2
            );
            BundleUtils.update(modifier2, composer2, composerKey4);
            CompositionLocal lambda3Key = ThemeLocals.localTheme;
            TextStyle titleStyle = ((ThemeValues) composer2.consume(lambda3Key)).typography.titleStyle;
            FontWeight weight = FontWeight.Companion.getBold();
            // The title has a weight of 1 with fill, so it takes all width left after the spacer
            // and button, keeping the button at the row's end. (dirty & 14) passes title's own
            // change bits to the text call.
            TextComposables.text(
                title,
                new LayoutWeightElement(1.0f, true),
                0L,
                0L,
                weight,
                0L,
                null,
                null,
                0L,
                2,
                false,
                1,
                0,
                titleStyle,
                composer2,
                (dirty & 14) | 1572864,
                24960,
                110524);
            CacheFactory.spacer(composer2, PaddingUtils.width(base, 4.0f));
            // The shift moves onClose's slot into the callee's first slot: changed 32 >> 3 gives
            // 4, and unchanged 16 gives 2.
            BundleUtils.iconButton(
                onClose,
                PaddingUtils.size(base, 36.0f),
                false,
                null,
                null,
                RouteContents.closeIcon,
                composer2,
                ((dirty >> 3) & 14) | 1572912,
                60);
            // Closes the row, so the divider that follows is placed in the column below the row
            // and uses the theme's divider colour.
            composer2.endNode();
            Indicators.divider(
                null,
                0.0f,
                ((ThemeValues) composer2.consume(lambda3Key)).colors.divider,
                composer2,
                0,
                3);
            // Closes the column opened at the top.
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        // Registers TitleRowLambda with the original changed flags so the composer can rerun this
        // row with the same arguments.
        ScopeUpdateScope composerScope = composer2.endRestartGroup();
        if (composerScope != null) {
            composerScope.updateScope(new TitleRowLambda(title, onClose, modifier4, changed, 1));
        }
    }
}
