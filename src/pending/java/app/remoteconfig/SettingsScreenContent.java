/*
 * Renders sections of the settings list as Compose content, with one class covering four bodies
 * picked by variant. Variant 2 emits the developer section header inside a lazy list item and
 * nests a variant 0 instance as its content. Variant 0 emits the developer rows, each reading its
 * current value from the shared SwipeStateHolder and reporting changes to SettingsActions. Variant
 * 1 emits the map appearance, map style and language rows, and any other variant wraps
 * TransitContentLambda in animated content. Each body is skipped when the composer reports nothing
 * to redo.
 */
package app.remoteconfig;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import com.ne.services.android.navigation.testapp.R;

import java.util.List;

/**
 * Implements Function3 so the runtime can call it with a scope, a composer and changed flags; only
 * variant 2 reads the scope argument.
 */
public final class SettingsScreenContent implements Function3 {
    // Selects which of the merged content blocks this instance renders.
    public final int variant;
    /**
     * Target of every row callback; a change in its identity makes each remembered callback be
     * rebuilt.
     */
    public final SettingsActions listener;
    /**
     * Option list whose meaning depends on variant: in 0 it feeds the navigation mode row, in 1
     * the map appearance row, and the other variants pass it on.
     */
    public final List items;
    /**
     * Source of the current row values, read through casts to MutableIntState or MutableState each
     * time a body runs.
     */
    public final SwipeStateHolder uiState;

    /**
     * Takes the same four values as the other constructor with the list first; both only store
     * them, so argument order is the only difference.
     */
    public SettingsScreenContent(List list, SwipeStateHolder state, SettingsActions settingsListener, int variant) {
        this.variant = variant;
        this.items = list;
        this.uiState = state;
        this.listener = settingsListener;
    }

    /**
     * Listener-first ordering, used when variant 2 builds its nested variant 0 content.
     */
    public SettingsScreenContent(SettingsActions settingsListener, List list, SwipeStateHolder state, int variant) {
        this.variant = variant;
        this.listener = settingsListener;
        this.items = list;
        this.uiState = state;
    }

    /**
     * Every branch casts composerArg to Composer and changedArg to Integer, so callers must pass
     * those types or a ClassCastException follows.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                int changed = (Integer) changedArg;
                Composer composer = (Composer) composerArg;
                // The low bit and the 0x11 mask go to composer.V; when it returns false no rows
                // are emitted and composer.skipToGroupEnd() runs instead.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Each callback is remembered and only recreated when the listener changes.
                    String debugModeTitle = StringResources.getString(composer, R.string.text_debug_mode);
                    // The Empty check covers the first composition, when the slot holds nothing
                    // yet; the last dispatcher argument is 2 here and rises by one for each later
                    // row, up to 9 in variant 1.
                    boolean listenerChanged = composer.changedInstance(this.listener);
                    Object debugModeCallback = composer.rememberedValue();
                    if (listenerChanged || debugModeCallback == Composer.Companion.getEmpty()) {
                        ActionDispatcher5 reference = new ActionDispatcher5(1, this.listener,
                                SettingsActions.class, "onDebugModeChanged", "onDebugModeChanged(Z)V", 0, 2);
                        composer.updateRememberedValue(reference);
                        debugModeCallback = reference;
                    }
                    // The integer after the callback is 0 here and rises by one for each later row
                    // in this variant, up to 6.
                    SettingsRows.toggleRow(R.drawable.omn_ic_tune, AccentColor.Brown, debugModeTitle, true,
                            (Function1) debugModeCallback, 0, 10, null, composer, 1772592);

                    int developerIcon = IconKind.settingsIcon;
                    String navigationModeTitle = StringResources.getString(composer, R.string.settings_navigation_mode);
                    // Navigation mode comes from the holder's scaleY int state; reading it during
                    // composition means a later write to that state recomposes this body.
                    int navigationMode = ((MutableIntState) this.uiState.scaleY).getIntValue();
                    listenerChanged = composer.changedInstance(this.listener);
                    Object navigationModeCallback = composer.rememberedValue();
                    if (listenerChanged || navigationModeCallback == Composer.Companion.getEmpty()) {
                        ActionDispatcher5 reference = new ActionDispatcher5(1, this.listener,
                                SettingsActions.class, "onNavigationModeSelected", "onNavigationModeSelected(I)V", 0, 3);
                        composer.updateRememberedValue(reference);
                        navigationModeCallback = reference;
                    }
                    AccentColor developerTint = AccentColor.Blue;
                    // Unlike the later choice rows, this one lists this.items rather than an
                    // option list held in uiState.
                    SettingsRows.choiceRow(developerIcon, developerTint, navigationModeTitle, this.items,
                            navigationMode, (Function1) navigationModeCallback, 1, null, composer, 14155824);

                    String debugMarkersTitle = StringResources.getString(composer, R.string.text_debug_markers);
                    // The MutableState casts assume uiState holds mutable states; anything
                    // else throws ClassCastException here.
                    boolean showDebugMarkers = (Boolean) ((MutableState) this.uiState.rotationValue).getValue();
                    listenerChanged = composer.changedInstance(this.listener);
                    Object debugMarkersCallback = composer.rememberedValue();
                    if (listenerChanged || debugMarkersCallback == Composer.Companion.getEmpty()) {
                        ActionDispatcher5 reference = new ActionDispatcher5(1, this.listener,
                                SettingsActions.class, "onShowDebugMarkersChanged", "onShowDebugMarkersChanged(Z)V", 0, 4);
                        composer.updateRememberedValue(reference);
                        debugMarkersCallback = reference;
                    }
                    SettingsRows.toggleRow(developerIcon, developerTint, debugMarkersTitle, showDebugMarkers,
                            (Function1) debugMarkersCallback, 2, 10, null, composer, 1769520);

                    String testingViewsTitle = StringResources.getString(composer, R.string.text_enable_testing_views);
                    boolean testingViewsEnabled = (Boolean) ((MutableState) this.uiState.visibleFlag).getValue();
                    listenerChanged = composer.changedInstance(this.listener);
                    Object testingViewsCallback = composer.rememberedValue();
                    if (listenerChanged || testingViewsCallback == Composer.Companion.getEmpty()) {
                        ActionDispatcher5 reference = new ActionDispatcher5(1, this.listener,
                                SettingsActions.class, "onTestingViewsChanged", "onTestingViewsChanged(Z)V", 0, 5);
                        composer.updateRememberedValue(reference);
                        testingViewsCallback = reference;
                    }
                    SettingsRows.toggleRow(developerIcon, developerTint, testingViewsTitle, testingViewsEnabled,
                            (Function1) testingViewsCallback, 3, 10, null, composer, 1769520);

                    String accelerometerTitle = StringResources.getString(composer, R.string.text_enable_accelerometer);
                    boolean accelerometerEnabled = (Boolean) ((MutableState) this.uiState.enabledFlag).getValue();
                    listenerChanged = composer.changedInstance(this.listener);
                    Object accelerometerCallback = composer.rememberedValue();
                    if (listenerChanged || accelerometerCallback == Composer.Companion.getEmpty()) {
                        ActionDispatcher5 reference = new ActionDispatcher5(1, this.listener,
                                SettingsActions.class, "onAccelerometerChanged", "onAccelerometerChanged(Z)V", 0, 6);
                        composer.updateRememberedValue(reference);
                        accelerometerCallback = reference;
                    }
                    SettingsRows.toggleRow(developerIcon, developerTint, accelerometerTitle, accelerometerEnabled,
                            (Function1) accelerometerCallback, 4, 10, null, composer, 1769520);

                    // This title and the bearing tolerance title go through ResourceStrings.text,
                    // which takes the id before the composer, unlike StringResources.getString
                    // used by the other rows.
                    String positionForwardTitle = ResourceStrings.text(R.string.text_debug_navigation_position_forward, composer);
                    // Options for this row live in the holder's pressedFlag state and the selected
                    // index in pivotX; a null list passes the cast and goes to choiceRow as is.
                    List positionForwardOptions = (List) ((MutableState) this.uiState.pressedFlag).getValue();
                    int positionForward = ((MutableIntState) this.uiState.pivotX).getIntValue();
                    listenerChanged = composer.changedInstance(this.listener);
                    Object positionForwardCallback = composer.rememberedValue();
                    if (listenerChanged || positionForwardCallback == Composer.Companion.getEmpty()) {
                        ActionDispatcher5 reference = new ActionDispatcher5(1, this.listener,
                                SettingsActions.class, "onPositionForwardSelected", "onPositionForwardSelected(I)V", 0, 7);
                        composer.updateRememberedValue(reference);
                        positionForwardCallback = reference;
                    }
                    AccentColor navigationTint = AccentColor.Indigo;
                    // Position forward and bearing tolerance share the same icon and the Indigo
                    // tint.
                    SettingsRows.choiceRow(R.drawable.omn_ic_my_location, navigationTint, positionForwardTitle,
                            positionForwardOptions, positionForward, (Function1) positionForwardCallback, 5, null, composer, 14155824);

                    String bearingToleranceTitle = ResourceStrings.text(R.string.text_debug_navigation_bearing_tolerance, composer);
                    // Bearing tolerance reads its options from focusedFlag and its selection from
                    // pivotY.
                    List bearingToleranceOptions = (List) ((MutableState) this.uiState.focusedFlag).getValue();
                    int bearingTolerance = ((MutableIntState) this.uiState.pivotY).getIntValue();
                    listenerChanged = composer.changedInstance(this.listener);
                    Object bearingToleranceCallback = composer.rememberedValue();
                    if (listenerChanged || bearingToleranceCallback == Composer.Companion.getEmpty()) {
                        ActionDispatcher5 reference = new ActionDispatcher5(1, this.listener,
                                SettingsActions.class, "onBearingToleranceSelected", "onBearingToleranceSelected(I)V", 0, 8);
                        composer.updateRememberedValue(reference);
                        bearingToleranceCallback = reference;
                    }
                    SettingsRows.choiceRow(R.drawable.omn_ic_my_location, navigationTint, bearingToleranceTitle,
                            bearingToleranceOptions, bearingTolerance, (Function1) bearingToleranceCallback, 6, null, composer, 14155824);

                    // Three further developer items follow the rows, each emitted with the same
                    // changed flags value.
                    DeveloperSettings.leadingExtraItem(composer, 54);
                    DeveloperSettings.middleExtraItem(composer, 54);
                    DeveloperSettings.trailingExtraItem(composer, 54);
                } else {
                    // Skipping to the group end keeps the composer's slot table aligned, so the
                    // callbacks remembered on the last run stay in place.
                    composer.skipToGroupEnd();
                }
                // Both branches return Unit.INSTANCE, so the caller sees the same result whether or not
                // rows were emitted.
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = (Integer) changedArg;
                Composer composer = (Composer) composerArg;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Variant 1 reuses items for the map appearance choices, with the current
                    // selection in offsetX.
                    String mapAppearanceTitle = ResourceStrings.text(R.string.text_map_appearance, composer);
                    int mapAppearance = ((MutableIntState) this.uiState.offsetX).getIntValue();
                    boolean listenerChanged = composer.changedInstance(this.listener);
                    Object mapAppearanceCallback = composer.rememberedValue();
                    if (listenerChanged || mapAppearanceCallback == Composer.Companion.getEmpty()) {
                        ActionDispatcher5 reference = new ActionDispatcher5(1, this.listener,
                                SettingsActions.class, "onMapAppearanceSelected", "onMapAppearanceSelected(I)V", 0, 9);
                        composer.updateRememberedValue(reference);
                        mapAppearanceCallback = reference;
                    }
                    // plainChoiceRow takes no tint, unlike choiceRow.
                    SettingsRows.plainChoiceRow(R.drawable.omn_ic_text_fields, mapAppearanceTitle, this.items, mapAppearance,
                            (Function1) mapAppearanceCallback, null, composer, 14155824);

                    String mapStyleTitle = StringResources.getString(composer, R.string.choose_map_style);
                    listenerChanged = composer.changedInstance(this.listener);
                    Object mapStyleCallback = composer.rememberedValue();
                    if (listenerChanged || mapStyleCallback == Composer.Companion.getEmpty()) {
                        // Map style and language take no argument, so they use the nullary
                        // reference and are cast to lj2 instead of Function1.
                        UiActionTask reference = new UiActionTask(0, this.listener,
                                SettingsActions.class, "onMapStyle", "onMapStyle()V", 0, 12);
                        composer.updateRememberedValue(reference);
                        mapStyleCallback = reference;
                    }
                    ContributeUi.KindListItem(R.drawable.omn_ic_palette, AccentColor.Violet, mapStyleTitle, 1, 3,
                            (Function0) mapStyleCallback, null, null, composer, 27696);

                    String languageTitle = StringResources.getString(composer, R.string.lan);
                    listenerChanged = composer.changedInstance(this.listener);
                    Object languageCallback = composer.rememberedValue();
                    if (listenerChanged || languageCallback == Composer.Companion.getEmpty()) {
                        // Language follows the same nullary-reference pattern as map style, bound
                        // to onLanguage.
                        UiActionTask reference = new UiActionTask(0, this.listener,
                                SettingsActions.class, "onLanguage", "onLanguage()V", 0, 13);
                        composer.updateRememberedValue(reference);
                        languageCallback = reference;
                    }
                    ContributeUi.KindListItem(R.drawable.omn_ic_translate, AccentColor.Cyan, languageTitle, 2, 3,
                            (Function0) languageCallback, null, null, composer, 27696);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                LazyItemScope itemScope = (LazyItemScope) scope;
                int changed = (Integer) changedArg;
                Composer composer = (Composer) composerArg;
                // With bits 1 and 2 clear the scope's state is not yet known, so it is set: 4 if
                // composer.changed(itemScope) is true, otherwise 2.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(itemScope) ? 4 : 2;
                }
                // The 0x13 mask adds bit 1 to the usual 0x11 check, so the scope bits set above
                // count: changed = 18 gives 18 & 0x13 = 18 and a false first argument, so the
                // composer may skip, while changed = 4 gives 0 and a true one.
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    // The header content is a new variant 0 instance built with the listener-first
                    // constructor and wrapped as a composable lambda under a fixed key; the item
                    // modifier animates its placement within the lazy list.
                    ContributeUi.SectionHeader(StringResources.getString(composer, R.string.settings_section_developer), LazyItemAnimations.animateItem(itemScope, Modifier2.DEFAULT),
                            IntUtils.composableLambda(-420999255, new SettingsScreenContent(this.listener, this.items, this.uiState, 0), composer),
                            composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached for every variant other than 0, 1 and 2.
            default: {
                int changed = (Integer) changedArg;
                Composer composer = (Composer) composerArg;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Passes the same items, holder and listener on to TransitContentLambda, whose
                    // body is chosen by its last argument.
                    RemoteConfigComposables2.drawAnimatedContent(1, 390, composer,
                            IntUtils.composableLambda(905547690, new TransitContentLambda(this.items, this.uiState, this.listener, 18), composer),
                            null);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
