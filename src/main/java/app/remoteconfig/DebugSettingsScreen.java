/*
 * Renders parts of a settings screen in Jetpack Compose, with one class serving four bodies chosen
 * by mode. Mode 0 draws the developer and debug rows, mode 1 the map appearance, map style and
 * language rows, and mode 2 a developer section header that nests a mode-0 instance as its
 * content; any other mode draws animated transit content. Each body reads current values from the
 * shared SwipeStateHolder and wires each row's callback to a method on the SettingsActions
 * controller. It caches that callback in the composer so it is rebuilt only when the controller
 * changes. Compose calls invoke with a scope, the Composer and an integer of changed bits.
 */
package app.remoteconfig;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KFunction;

import androidx.compose.runtime.Composer;
import com.ne.services.android.navigation.testapp.R;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class DebugSettingsScreen implements Function3 {
    /**
     * Selects the body that invoke draws; any value other than 0, 1 or 2 falls through to the
     * transit content branch.
     */
    public final int mode;
    public final SettingsActions controller;
    /**
     * Choice labels whose meaning depends on mode: navigation modes in mode 0 and map appearances
     * in mode 1. In mode 2 and the default branch the list is passed on unchanged to the nested
     * content.
     */
    public final List options;
    /**
     * Holds the Compose states that the rows read their current values and choice lists from.
     */
    public final SwipeStateHolder state;

    public DebugSettingsScreen(List options, SwipeStateHolder state, SettingsActions controller, int mode) {
        this.mode = mode;
        this.options = options;
        this.state = state;
        this.controller = controller;
    }

    /**
     * Sets the same fields as the first constructor, in a different argument order; the section
     * header branch builds its nested content through this one.
     */
    public DebugSettingsScreen(SettingsActions controller, List options, SwipeStateHolder state, int mode) {
        this.mode = mode;
        this.controller = controller;
        this.options = options;
        this.state = state;
    }

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        // The value the composer returns for a slot that has never been written; comparing a
        // remembered value with it detects the first composition.
        Object empty = Composer.Companion.getEmpty();
        SettingsActions controller = this.controller;
        List options = this.options;
        SwipeStateHolder stateHolder = this.state;
        switch (this.mode) {
            case 0: {
                ColumnScope scope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                // Changed bits supplied by the caller; the mask 17 keeps bits 0 and 4, and bit 0
                // is also handed to shouldExecute on its own.
                int intValue = ((Integer) obj3).intValue();
                scope.getClass();
                // Skipping is offered only when the masked bits equal exactly 16: an input of 16
                // lets the body be skipped, while 17 or 0 makes shouldRender true.
                boolean shouldRender = (intValue & 17) != 16;
                Composer composerImpl = composer;
                if (composerImpl.shouldExecute(shouldRender, intValue & 1)) {
                    String debugModeTitle = StringResources.getString(composerImpl, R.string.text_debug_mode);
                    boolean debugModeChanged = composerImpl.changed(controller);
                    Object debugModeCallback = composerImpl.rememberedValue();
                    // The dispatcher is rebuilt and stored only when the controller differs from
                    // the last composition or the slot is still empty; otherwise the cached one is
                    // reused, so the row keeps a stable callback. Every row below repeats this
                    // pattern, and because remembered slots are read in call order, the rows must
                    // stay in this sequence.
                    if (debugModeChanged || debugModeCallback == empty) {
                        // A bound reference to controller.onDebugModeChanged, which takes one
                        // boolean; the row calls it with the new toggle value.
                        ActionDispatcher5 dispatcher = new ActionDispatcher5(1, controller, SettingsActions.class, "onDebugModeChanged", "onDebugModeChanged(Z)V", 0, 2);
                        composerImpl.updateRememberedValue(dispatcher);
                        debugModeCallback = dispatcher;
                    }
                    // Passes the literal true where the other toggle rows pass a value read from
                    // state.
                    SettingsRows.toggleRow(R.drawable.omn_ic_tune, AccentColor.Brown, debugModeTitle, true, (Function1) (KFunction) debugModeCallback, 0, 7, null, composerImpl, 1772592);

                    String navigationModeTitle = StringResources.getString(composerImpl, R.string.settings_navigation_mode);
                    // The selected navigation mode index, read from the int state in
                    // stateHolder.scaleY; reading it during composition ties this body's
                    // recomposition to that state.
                    int navigationMode = ((androidx.compose.runtime.MutableIntState) stateHolder.scaleY).getIntValue();
                    boolean navigationChanged = composerImpl.changed(controller);
                    Object navigationCallback = composerImpl.rememberedValue();
                    if (navigationChanged || navigationCallback == empty) {
                        ActionDispatcher5 dispatcher = new ActionDispatcher5(1, controller, SettingsActions.class, "onNavigationModeSelected",
                                "onNavigationModeSelected(I)V", 0, 3);
                        composerImpl.updateRememberedValue(dispatcher);
                        navigationCallback = dispatcher;
                    }
                    // Shows the options list with the current index marked; a selection is
                    // reported as an int to onNavigationModeSelected.
                    SettingsRows.choiceRow(IconKind.settingsIcon, AccentColor.Blue, navigationModeTitle, options, navigationMode, (Function1) (KFunction) navigationCallback, 1, null, composerImpl, 14155824);

                    String markersTitle = StringResources.getString(composerImpl, R.string.text_debug_markers);
                    // The current marker toggle, read from the boolean state in rotationValue.
                    boolean showMarkers = ((Boolean) ((MutableState) stateHolder.rotationValue).getValue()).booleanValue();
                    boolean markersChanged = composerImpl.changed(controller);
                    Object markersCallback = composerImpl.rememberedValue();
                    if (markersChanged || markersCallback == empty) {
                        ActionDispatcher5 dispatcher = new ActionDispatcher5(1, controller, SettingsActions.class, "onShowDebugMarkersChanged",
                                "onShowDebugMarkersChanged(Z)V", 0, 4);
                        composerImpl.updateRememberedValue(dispatcher);
                        markersCallback = dispatcher;
                    }
                    SettingsRows.toggleRow(IconKind.settingsIcon, AccentColor.Blue, markersTitle, showMarkers, (Function1) (KFunction) markersCallback, 2, 7, null, composerImpl, 1769520);

                    String testingViewsTitle = StringResources.getString(composerImpl, R.string.text_enable_testing_views);
                    // The testing views toggle reads its state from visibleFlag.
                    boolean testingViews = ((Boolean) ((MutableState) stateHolder.visibleFlag).getValue()).booleanValue();
                    boolean testingChanged = composerImpl.changed(controller);
                    Object testingCallback = composerImpl.rememberedValue();
                    if (testingChanged || testingCallback == empty) {
                        ActionDispatcher5 dispatcher = new ActionDispatcher5(1, controller, SettingsActions.class, "onTestingViewsChanged", "onTestingViewsChanged(Z)V", 0,
                                5);
                        composerImpl.updateRememberedValue(dispatcher);
                        testingCallback = dispatcher;
                    }
                    SettingsRows.toggleRow(IconKind.settingsIcon, AccentColor.Blue, testingViewsTitle, testingViews, (Function1) (KFunction) testingCallback, 3, 7, null, composerImpl, 1769520);

                    String accelerometerTitle = StringResources.getString(composerImpl, R.string.text_enable_accelerometer);
                    // The accelerometer toggle reads its state from enabledFlag.
                    boolean accelerometer = ((Boolean) ((MutableState) stateHolder.enabledFlag).getValue()).booleanValue();
                    boolean accelerometerChanged = composerImpl.changed(controller);
                    Object accelerometerCallback = composerImpl.rememberedValue();
                    if (accelerometerChanged || accelerometerCallback == empty) {
                        ActionDispatcher5 dispatcher = new ActionDispatcher5(1, controller, SettingsActions.class, "onAccelerometerChanged", "onAccelerometerChanged(Z)V",
                                0, 6);
                        composerImpl.updateRememberedValue(dispatcher);
                        accelerometerCallback = dispatcher;
                    }
                    SettingsRows.toggleRow(IconKind.settingsIcon, AccentColor.Blue, accelerometerTitle, accelerometer, (Function1) (KFunction) accelerometerCallback, 4, 7, null, composerImpl, 1769520);

                    String positionTitle = ResourceStrings.text(R.string.text_debug_navigation_position_forward, composerImpl);
                    // Unlike the navigation row, these choices come from state (pressedFlag)
                    // rather than from the options field, and the selected index is held in
                    // pivotX.
                    List positionOptions = (List) ((MutableState) stateHolder.pressedFlag).getValue();
                    int positionIndex = ((androidx.compose.runtime.MutableIntState) stateHolder.pivotX).getIntValue();
                    boolean positionChanged = composerImpl.changed(controller);
                    Object positionCallback = composerImpl.rememberedValue();
                    if (positionChanged || positionCallback == empty) {
                        ActionDispatcher5 dispatcher = new ActionDispatcher5(1, controller, SettingsActions.class, "onPositionForwardSelected",
                                "onPositionForwardSelected(I)V", 0, 7);
                        composerImpl.updateRememberedValue(dispatcher);
                        positionCallback = dispatcher;
                    }
                    SettingsRows.choiceRow(R.drawable.omn_ic_my_location, AccentColor.Indigo, positionTitle, positionOptions, positionIndex, (Function1) (KFunction) positionCallback, 5, null, composerImpl, 14155824);

                    String bearingTitle = ResourceStrings.text(R.string.text_debug_navigation_bearing_tolerance, composerImpl);
                    // The bearing tolerance choices and index come from focusedFlag and pivotY,
                    // and a selection goes to onBearingToleranceSelected.
                    List bearingOptions = (List) ((MutableState) stateHolder.focusedFlag).getValue();
                    int bearingIndex = ((androidx.compose.runtime.MutableIntState) stateHolder.pivotY).getIntValue();
                    boolean bearingChanged = composerImpl.changed(controller);
                    Object bearingCallback = composerImpl.rememberedValue();
                    if (bearingChanged || bearingCallback == empty) {
                        ActionDispatcher5 dispatcher = new ActionDispatcher5(1, controller, SettingsActions.class, "onBearingToleranceSelected",
                                "onBearingToleranceSelected(I)V", 0, 8);
                        composerImpl.updateRememberedValue(dispatcher);
                        bearingCallback = dispatcher;
                    }
                    SettingsRows.choiceRow(R.drawable.omn_ic_my_location, AccentColor.Indigo, bearingTitle, bearingOptions, bearingIndex, (Function1) (KFunction) bearingCallback, 6, null, composerImpl, 14155824);
                } else {
                    // Nothing this body depends on has changed, so the composer keeps the rows it
                    // emitted before.
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 2: {
                LazyItemScope columnScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                columnScope.getClass();
                // When the caller left bits 1 and 2 unset, they are filled in from whether the
                // scope instance changed: 4 if it did, 2 if not. With intValue 0 and an unchanged
                // scope this gives 2, and 2 & 19 is not 18, so the body runs.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changedInstance(columnScope) ? 4 : 2;
                }
                // Skipping is offered only when bits 0, 1 and 4 read 0, 1 and 1, which is a masked
                // value of 18.
                boolean shouldRender = (intValue & 19) != 18;
                Composer composerImpl = composer;
                if (composerImpl.shouldExecute(shouldRender, intValue & 1)) {
                    // Draws the developer section header with an animated item modifier. Its
                    // content is a new mode-0 instance sharing this controller, options and state,
                    // so the header wraps the developer rows.
                    ContributeUi.SectionHeader(StringResources.getString(composerImpl, R.string.settings_section_developer), LazyItemAnimations.animateItem(columnScope, Modifier2.DEFAULT), IntUtils.composableLambda(-420999255, new DebugSettingsScreen(controller, options, stateHolder, 0), composerImpl), composerImpl, 384, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                ColumnScope scope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                scope.getClass();
                boolean shouldRender = (intValue & 17) != 16;
                Composer composerImpl = composer;
                if (composerImpl.shouldExecute(shouldRender, intValue & 1)) {
                    String appearanceTitle = ResourceStrings.text(R.string.text_map_appearance, composerImpl);
                    // The selected map appearance index, read from the int state in offsetX; in
                    // this mode the options field supplies its labels.
                    int appearance = ((androidx.compose.runtime.MutableIntState) stateHolder.offsetX).getIntValue();
                    boolean appearanceChanged = composerImpl.changed(controller);
                    Object appearanceCallback = composerImpl.rememberedValue();
                    if (appearanceChanged || appearanceCallback == empty) {
                        ActionDispatcher5 dispatcher = new ActionDispatcher5(1, controller, SettingsActions.class, "onMapAppearanceSelected", "onMapAppearanceSelected(I)V",
                                0, 9);
                        composerImpl.updateRememberedValue(dispatcher);
                        appearanceCallback = dispatcher;
                    }
                    SettingsRows.plainChoiceRow(R.drawable.omn_ic_text_fields, appearanceTitle, options, appearance, (Function1) (KFunction) appearanceCallback, null, composerImpl, 14155824);

                    String mapStyleTitle = StringResources.getString(composerImpl, R.string.choose_map_style);
                    boolean mapStyleChanged = composerImpl.changed(controller);
                    Object mapStyleCallback = composerImpl.rememberedValue();
                    if (mapStyleChanged || mapStyleCallback == empty) {
                        // A no-argument callback bound to controller.onMapStyle; it is cast to
                        // Function0 below because the list item invokes it without a value.
                        UiActionTask task = new UiActionTask(0, controller, SettingsActions.class, "onMapStyle", "onMapStyle()V", 0, 12);
                        composerImpl.updateRememberedValue(task);
                        mapStyleCallback = task;
                    }
                    ContributeUi.KindListItem(R.drawable.omn_ic_palette, AccentColor.Violet, mapStyleTitle, 1, 3, (Function0) (KFunction) mapStyleCallback, null, null, composerImpl, 27696);

                    String languageTitle = StringResources.getString(composerImpl, R.string.lan);
                    boolean languageChanged = composerImpl.changed(controller);
                    Object languageCallback = composerImpl.rememberedValue();
                    if (languageChanged || languageCallback == empty) {
                        // Bound to controller.onLanguage in the same way as the map style
                        // callback.
                        UiActionTask task = new UiActionTask(0, controller, SettingsActions.class, "onLanguage", "onLanguage()V", 0, 13);
                        composerImpl.updateRememberedValue(task);
                        languageCallback = task;
                    }
                    ContributeUi.KindListItem(R.drawable.omn_ic_translate, AccentColor.Cyan, languageTitle, 2, 3, (Function0) (KFunction) languageCallback, null, null, composerImpl, 27696);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            default: {
                LazyItemScope columnScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                columnScope.getClass();
                boolean shouldRender = (intValue & 17) != 16;
                Composer composerImpl = composer;
                if (composerImpl.shouldExecute(shouldRender, intValue & 1)) {
                    // Any other mode shows animated content whose body is a TransitContentLambda
                    // holding the options, state and controller.
                    RemoteConfigComposables2.drawAnimatedContent(1, 390, composerImpl, IntUtils.composableLambda(905547690, new TransitContentLambda(options, stateHolder, controller, 18), composerImpl), null);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
        }
        // Every branch returns Unit; the rendering happens through the composer as a side effect.
        return unit;
    }
}
