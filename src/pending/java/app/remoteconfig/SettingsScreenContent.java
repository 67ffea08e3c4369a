package app.remoteconfig;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.ne.services.android.navigation.testapp.R;

import java.util.List;

/**
 * One class serves four content blocks chosen by variant: 0 draws the developer rows, 1 the map
 * appearance, map style and language rows, 2 the developer section that nests variant 0, and any
 * other value a card.
 */
public final class SettingsScreenContent implements tj2 {
    // Selects which of the merged content blocks this instance renders.
    public final int variant;
    public final SettingsListener listener;
    public final List items;
    public final SettingsUiState uiState;

    public SettingsScreenContent(List list, SettingsUiState state, SettingsListener settingsListener, int variant) {
        this.variant = variant;
        this.items = list;
        this.uiState = state;
        this.listener = settingsListener;
    }

    /**
     * Sets the same fields as the other constructor with the listener first; argument order is the
     * only difference.
     */
    public SettingsScreenContent(SettingsListener settingsListener, List list, SettingsUiState state, int variant) {
        this.variant = variant;
        this.listener = settingsListener;
        this.items = list;
        this.uiState = state;
    }

    @Override
    public final Object a(Object scope, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                int changed = (Integer) changedArg;
                lk2 composer = (lk2) composerArg;
                // The low bit and the 0x11 mask go to composer.V; when it returns false no rows
                // are emitted and composer.Y() runs instead.
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    // Each callback is remembered and only recreated when the listener changes.
                    String debugModeTitle = om2.J(composer, R.string.text_debug_mode);
                    boolean listenerChanged = composer.i(this.listener);
                    Object debugModeCallback = composer.Q();
                    // The reference is also built when the stored slot equals ax0.a, so the first
                    // composition gets a callback before any listener change.
                    if (listenerChanged || debugModeCallback == ax0.a) {
                        UnaryMethodReference reference = new UnaryMethodReference(1, this.listener,
                                SettingsListener.class, "onDebugModeChanged", "onDebugModeChanged(Z)V", 0, 5);
                        composer.o0(reference);
                        debugModeCallback = reference;
                    }
                    SettingsItems.switchItem(R.drawable.omn_ic_tune, IconTint.Brown, debugModeTitle, true,
                            (Function1) debugModeCallback, 0, 10, null, composer, 1772592);

                    // The navigation mode, debug markers, testing views and accelerometer rows
                    // share this icon and the blue tint.
                    int developerIcon = DeveloperIcons.developerOptionIcon;
                    String navigationModeTitle = om2.J(composer, R.string.settings_navigation_mode);
                    // Selection is read from uiState on every pass, while items supplies the
                    // choices for this row.
                    int navigationMode = ((j47) this.uiState.navigationMode).j();
                    listenerChanged = composer.i(this.listener);
                    Object navigationModeCallback = composer.Q();
                    if (listenerChanged || navigationModeCallback == ax0.a) {
                        UnaryMethodReference reference = new UnaryMethodReference(1, this.listener,
                                SettingsListener.class, "onNavigationModeSelected", "onNavigationModeSelected(I)V", 0, 6);
                        composer.o0(reference);
                        navigationModeCallback = reference;
                    }
                    IconTint developerTint = IconTint.Blue;
                    SettingsItems.tintedOptionItem(developerIcon, developerTint, navigationModeTitle, this.items,
                            navigationMode, (Function1) navigationModeCallback, 1, null, composer, 14155824);

                    String debugMarkersTitle = om2.J(composer, R.string.text_debug_markers);
                    // The MutableState casts assume uiState holds mutable states; anything
                    // else throws ClassCastException here.
                    boolean showDebugMarkers = (Boolean) ((MutableState) this.uiState.showDebugMarkers).getValue();
                    listenerChanged = composer.i(this.listener);
                    Object debugMarkersCallback = composer.Q();
                    if (listenerChanged || debugMarkersCallback == ax0.a) {
                        UnaryMethodReference reference = new UnaryMethodReference(1, this.listener,
                                SettingsListener.class, "onShowDebugMarkersChanged", "onShowDebugMarkersChanged(Z)V", 0, 7);
                        composer.o0(reference);
                        debugMarkersCallback = reference;
                    }
                    SettingsItems.switchItem(developerIcon, developerTint, debugMarkersTitle, showDebugMarkers,
                            (Function1) debugMarkersCallback, 2, 10, null, composer, 1769520);

                    String testingViewsTitle = om2.J(composer, R.string.text_enable_testing_views);
                    boolean testingViewsEnabled = (Boolean) ((MutableState) this.uiState.testingViewsEnabled).getValue();
                    listenerChanged = composer.i(this.listener);
                    Object testingViewsCallback = composer.Q();
                    if (listenerChanged || testingViewsCallback == ax0.a) {
                        UnaryMethodReference reference = new UnaryMethodReference(1, this.listener,
                                SettingsListener.class, "onTestingViewsChanged", "onTestingViewsChanged(Z)V", 0, 8);
                        composer.o0(reference);
                        testingViewsCallback = reference;
                    }
                    SettingsItems.switchItem(developerIcon, developerTint, testingViewsTitle, testingViewsEnabled,
                            (Function1) testingViewsCallback, 3, 10, null, composer, 1769520);

                    String accelerometerTitle = om2.J(composer, R.string.text_enable_accelerometer);
                    boolean accelerometerEnabled = (Boolean) ((MutableState) this.uiState.accelerometerEnabled).getValue();
                    listenerChanged = composer.i(this.listener);
                    Object accelerometerCallback = composer.Q();
                    if (listenerChanged || accelerometerCallback == ax0.a) {
                        UnaryMethodReference reference = new UnaryMethodReference(1, this.listener,
                                SettingsListener.class, "onAccelerometerChanged", "onAccelerometerChanged(Z)V", 0, 9);
                        composer.o0(reference);
                        accelerometerCallback = reference;
                    }
                    SettingsItems.switchItem(developerIcon, developerTint, accelerometerTitle, accelerometerEnabled,
                            (Function1) accelerometerCallback, 4, 10, null, composer, 1769520);

                    String positionForwardTitle = DeveloperSettings.text(R.string.text_debug_navigation_position_forward, composer);
                    // Position forward and bearing tolerance take their choices from uiState
                    // rather than items.
                    List positionForwardOptions = (List) ((MutableState) this.uiState.positionForwardOptions).getValue();
                    int positionForward = ((j47) this.uiState.positionForward).j();
                    listenerChanged = composer.i(this.listener);
                    Object positionForwardCallback = composer.Q();
                    if (listenerChanged || positionForwardCallback == ax0.a) {
                        UnaryMethodReference reference = new UnaryMethodReference(1, this.listener,
                                SettingsListener.class, "onPositionForwardSelected", "onPositionForwardSelected(I)V", 0, 10);
                        composer.o0(reference);
                        positionForwardCallback = reference;
                    }
                    IconTint navigationTint = IconTint.Indigo;
                    SettingsItems.tintedOptionItem(R.drawable.omn_ic_my_location, navigationTint, positionForwardTitle,
                            positionForwardOptions, positionForward, (Function1) positionForwardCallback, 5, null, composer, 14155824);

                    String bearingToleranceTitle = DeveloperSettings.text(R.string.text_debug_navigation_bearing_tolerance, composer);
                    List bearingToleranceOptions = (List) ((MutableState) this.uiState.bearingToleranceOptions).getValue();
                    int bearingTolerance = ((j47) this.uiState.bearingTolerance).j();
                    listenerChanged = composer.i(this.listener);
                    Object bearingToleranceCallback = composer.Q();
                    if (listenerChanged || bearingToleranceCallback == ax0.a) {
                        UnaryMethodReference reference = new UnaryMethodReference(1, this.listener,
                                SettingsListener.class, "onBearingToleranceSelected", "onBearingToleranceSelected(I)V", 0, 11);
                        composer.o0(reference);
                        bearingToleranceCallback = reference;
                    }
                    SettingsItems.tintedOptionItem(R.drawable.omn_ic_my_location, navigationTint, bearingToleranceTitle,
                            bearingToleranceOptions, bearingTolerance, (Function1) bearingToleranceCallback, 6, null, composer, 14155824);

                    // Emitted after the tolerance row, so these three rows end the developer
                    // block.
                    DeveloperSettings.leadingExtraItem(composer, 54);
                    DeveloperSettings.middleExtraItem(composer, 54);
                    DeveloperSettings.trailingExtraItem(composer, 54);
                } else {
                    composer.Y();
                }
                // Both branches return Unit.INSTANCE, so the caller sees the same result whether or not
                // rows were emitted.
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = (Integer) changedArg;
                lk2 composer = (lk2) composerArg;
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    String mapAppearanceTitle = DeveloperSettings.text(R.string.text_map_appearance, composer);
                    int mapAppearance = ((j47) this.uiState.mapAppearance).j();
                    boolean listenerChanged = composer.i(this.listener);
                    Object mapAppearanceCallback = composer.Q();
                    if (listenerChanged || mapAppearanceCallback == ax0.a) {
                        UnaryMethodReference reference = new UnaryMethodReference(1, this.listener,
                                SettingsListener.class, "onMapAppearanceSelected", "onMapAppearanceSelected(I)V", 0, 12);
                        composer.o0(reference);
                        mapAppearanceCallback = reference;
                    }
                    // Here items is the map appearance choice list; in variant 0 the same field
                    // feeds navigation mode, so callers must pass the list the variant expects.
                    SettingsItems.optionItem(R.drawable.omn_ic_text_fields, mapAppearanceTitle, this.items, mapAppearance,
                            (Function1) mapAppearanceCallback, null, composer, 14155824);

                    String mapStyleTitle = om2.J(composer, R.string.choose_map_style);
                    listenerChanged = composer.i(this.listener);
                    Object mapStyleCallback = composer.Q();
                    if (listenerChanged || mapStyleCallback == ax0.a) {
                        // Map style and language take no argument, so they use the nullary
                        // reference and are cast to lj2 instead of Function1.
                        NullaryMethodReference reference = new NullaryMethodReference(0, this.listener,
                                SettingsListener.class, "onMapStyle", "onMapStyle()V", 0, 14);
                        composer.o0(reference);
                        mapStyleCallback = reference;
                    }
                    SettingsItems.actionItem(R.drawable.omn_ic_palette, IconTint.Violet, mapStyleTitle, 1, 3,
                            (lj2) mapStyleCallback, null, null, composer, 27696, 192);

                    String languageTitle = om2.J(composer, R.string.lan);
                    listenerChanged = composer.i(this.listener);
                    Object languageCallback = composer.Q();
                    if (listenerChanged || languageCallback == ax0.a) {
                        NullaryMethodReference reference = new NullaryMethodReference(0, this.listener,
                                SettingsListener.class, "onLanguage", "onLanguage()V", 0, 15);
                        composer.o0(reference);
                        languageCallback = reference;
                    }
                    SettingsItems.actionItem(R.drawable.omn_ic_translate, IconTint.Cyan, languageTitle, 2, 3,
                            (lj2) languageCallback, null, null, composer, 27696, 192);
                } else {
                    composer.Y();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                xe3 itemScope = (xe3) scope;
                int changed = (Integer) changedArg;
                lk2 composer = (lk2) composerArg;
                // With bits 1 and 2 clear the scope's state is not yet known, so it is set: 4 if
                // composer.g(itemScope) is true, otherwise 2.
                if ((changed & 6) == 0) {
                    changed |= composer.g(itemScope) ? 4 : 2;
                }
                // The 0x13 mask also counts the scope bits: changed of 18 gives false, while 20
                // (scope flagged by 4) gives true.
                if (composer.V(changed & 1, (changed & 0x13) != 18)) {
                    // Builds a variant 0 instance with the listener-first constructor, so the
                    // section's content is the developer rows.
                    SettingsItems.section(om2.J(composer, R.string.settings_section_developer), xe3.a(itemScope, ot4.a),
                            l71.H(-420999255, new SettingsScreenContent(this.listener, this.items, this.uiState, 0), composer),
                            composer, 384, 0);
                } else {
                    composer.Y();
                }
                return Unit.INSTANCE;
            }
            // Any variant besides 0, 1 and 2 lands here, negative ones included.
            default: {
                int changed = (Integer) changedArg;
                lk2 composer = (lk2) composerArg;
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    SettingsCards.card(1, 390, composer,
                            l71.H(905547690, new SettingsCardContent(this.items, this.uiState, this.listener, 17), composer),
                            null);
                } else {
                    composer.Y();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
