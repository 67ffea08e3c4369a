/*
 * Several Compose content lambdas share one Function2 class. Each constructor stores three
 * captured values and a case number, and invoke switches on that number to run the matching body.
 * In most cases invoke receives a Composer and an Integer of changed flags. It checks whether the
 * group may be skipped, then either emits UI or calls skipToGroupEnd. Some bodies build a layout
 * node by hand: they pair startReusableNode with endNode and write the measure policy, locals, key
 * hash and modifier in between. Case 5 instead takes a pointer change and an offset, and updates a
 * float state while a drag is in progress.
 */
package app.remoteconfig;

import com.belrarix.search.ui.compose.components.HighlightTextKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import com.lanvenor.nenativemap.navigation.NavigationStatus;
import com.ne.services.android.navigation.testapp.R;
import com.belrarix.bundle_downloader.region.RegionNode;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocal;

public final class ScreenContentLambda3 implements Function2 {
    // Selects which body invoke runs for the captured values.
    public final int caseIndex;
    /**
     * The case in invoke decides the runtime types of these captured values. In case 11, second is
     * a Context, first a Function0 and third a FlowLayout, while in case 2 all three are Strings.
     */
    public final Object capturedSecond;
    public final Object capturedFirst;
    public final Object capturedThird;

    /**
     * Fixes the case to 11. Invoke then reads the Context to load the onboarding-done title, uses
     * the content callback as the panel's completion action and passes the FlowLayout along.
     */
    public ScreenContentLambda3(Context context, Function0 content, FlowLayout flowLayout) {
        caseIndex = 11;
        this.capturedSecond = context;
        this.capturedFirst = content;
        this.capturedThird = flowLayout;
    }

    /**
     * Generic form: the arguments go to the fields in the same order, and the caller picks the
     * case.
     */
    public ScreenContentLambda3(Object first, Object second, Object third, int caseIndex) {
        this.caseIndex = caseIndex;
        this.capturedFirst = first;
        this.capturedSecond = second;
        this.capturedThird = third;
    }

    /**
     * Works like the four-argument form, except that the flags argument is accepted but not
     * stored.
     */
    public ScreenContentLambda3(Object first, Object second, Object third, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.capturedFirst = first;
        this.capturedSecond = second;
        this.capturedThird = third;
    }

    /**
     * Argument order differs from field order here: the Function0 given third ends up in
     * capturedFirst, so callers must match the slot that each case reads.
     */
    public ScreenContentLambda3(Object second, Object third, Function0 first, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.capturedSecond = second;
        this.capturedThird = third;
        this.capturedFirst = first;
    }

    /**
     * Here the Function0 is the second argument and still lands in capturedFirst; flags is not
     * stored.
     */
    public ScreenContentLambda3(Object second, Function0 first, Object third, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.capturedSecond = second;
        this.capturedFirst = first;
        this.capturedThird = third;
    }

    /**
     * The first argument becomes capturedThird, and the two Function0 values fill capturedFirst
     * and capturedSecond. Case 12, for example, casts all three slots to Function0.
     */
    public ScreenContentLambda3(Object third, Function0 first, Function0 second, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.capturedThird = third;
        this.capturedFirst = first;
        this.capturedSecond = second;
    }

    /**
     * Fixes the case to 18, the three-tab strip. The mode decides which tab is marked selected,
     * and the callback receives the mode the user picks.
     */
    public ScreenContentLambda3(DisplayMode displayMode, Function1 callback, Function0 content) {
        caseIndex = 18;
        this.capturedSecond = displayMode;
        this.capturedThird = callback;
        this.capturedFirst = content;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        int caseIndex = this.caseIndex;
        float weight = 1.0f;
        // Values that several bodies share are loaded once up front: the sentinel for an unwritten
        // remembered slot, the empty Modifier, and the factory the composer uses to create a new
        // layout node.
        Object empty = Composer.Companion.getEmpty();
        Modifier companion = Modifier2.companion;
        Function0 composerFactory = ComposeUiNode.Companion.getConstructor();
        Unit unit = Unit.INSTANCE;
        Object capturedThird = this.capturedThird;
        Object capturedSecond = this.capturedSecond;
        Object capturedFirst = this.capturedFirst;
        switch (caseIndex) {
            case 11: {
                Context context = (Context) capturedSecond;
                Function0 onComplete = (Function0) capturedFirst;
                FlowLayout flowLayout = (FlowLayout) capturedThird;
                int changed = (Integer) obj2;
                // Skip check. With changed=2 the low two bits equal 2, so notSkipping is false and
                // the composer may skip the body. With changed=0, notSkipping is true and the body
                // runs.
                boolean notSkipping = (changed & 3) != 2;
                Composer composer = (Composer) obj;
                if (composer.shouldExecute(notSkipping, changed & 1)) {
                    String title = context.getString(R.string.onboard_done_start);
                    RemoteConfigComposables2.drawProgressPanel(title, onComplete, null, null, null, BenefitIcons.doneIcon, false, flowLayout, composer, 0, 92);
                } else {
                    // When the body is skipped, skipToGroupEnd must still run so the composer
                    // moves past the slots this group wrote on the previous pass.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Function0 action = (Function0) capturedFirst;
                Function0 action2 = (Function0) capturedSecond;
                Function0 onOpenSettings = (Function0) capturedThird;
                Composer composer = (Composer) obj;
                // Delegates with all three captured callbacks. This case does not read obj2 and
                // does no skip check of its own.
                OnboardingSummary.SummaryContent(action, action2, onOpenSettings, composer, ComposeUtils.changedFlags(1));
                return unit;
            }
            case 17: {
                CompassViewModel viewModel = (CompassViewModel) capturedSecond;
                Function0 action = (Function0) capturedFirst;
                Function2 callback = (Function2) capturedThird;
                Composer composer = (Composer) obj;
                // Forwards the view model, action and callback; obj2 is not read.
                ContributeScreenKt.ContributeScreen(viewModel, action, callback, composer, ComposeUtils.changedFlags(9));
                return unit;
            }
            case 18: {
                DisplayMode currentMode = (DisplayMode) capturedSecond;
                Function1 onModeSelected = (Function1) capturedThird;
                Function0 action = (Function0) capturedFirst;
                int changed = (Integer) obj2;
                boolean notSkipping = (changed & 3) != 2;
                Composer composer = (Composer) obj;
                if (composer.shouldExecute(notSkipping, changed & 1)) {
                    // Only DisplayMode.Map marks the first tab as selected; any other mode,
                    // including Profile, leaves it unselected.
                    boolean mapSelected = currentMode == DisplayMode.Map;
                    // The Map callback is rebuilt only when onModeSelected has changed or the slot
                    // is still empty, so recompositions reuse the same Function0 instance.
                    boolean callbackChanged = composer.changed(onModeSelected);
                    // rememberedValue reads slots by position, so the two remember blocks must
                    // stay in this order on every pass.
                    Object remembered = composer.rememberedValue();
                    if (callbackChanged || remembered == empty) {
                        remembered = (Function0) () -> {
                            onModeSelected.invoke(DisplayMode.Map);
                            return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(remembered);
                    }
                    ModeTabs.modeTab(mapSelected, (Function0) remembered, ModeTabResources.mapTabIcon, ModeTabResources.mapTabLabel, null, false, null, composer, 3456);
                    // The middle tab is never shown as selected, and it calls the captured action
                    // directly rather than onModeSelected.
                    ModeTabs.modeTab(false, action, ModeTabResources.middleTabIcon, ModeTabResources.middleTabLabel, null, false, null, composer, 3462);
                    boolean profileSelected = currentMode == DisplayMode.Profile;
                    boolean callbackChanged2 = composer.changed(onModeSelected);
                    Object remembered2 = composer.rememberedValue();
                    // Same pattern as the Map tab, but this callback passes DisplayMode.Profile.
                    if (callbackChanged2 || remembered2 == empty) {
                        remembered2 = (Function0) () -> {
                            onModeSelected.invoke(DisplayMode.Profile);
                            return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(remembered2);
                    }
                    ModeTabs.modeTab(profileSelected, (Function0) remembered2, ModeTabResources.profileTabIcon, ModeTabResources.profileTabLabel, null, false, null, composer, 3456);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                Modifier modifier = (Modifier) capturedSecond;
                ContinentNode continent = (ContinentNode) capturedThird;
                Function0 action = (Function0) capturedFirst;
                Composer composer = (Composer) obj;
                // Forwards the modifier, continent node and action; obj2 is ignored.
                OfflineMapsKt.showRegionItem(modifier, continent, action, composer, ComposeUtils.changedFlags(65));
                return unit;
            }
            case 24: {
                ChangeListener onThemeSelected = (ChangeListener) capturedFirst;
                CallbackDispatcher2 onCustomColorsClick = (CallbackDispatcher2) capturedSecond;
                MutableState selectedTheme = (MutableState) capturedThird;
                int changed = (Integer) obj2;
                boolean notSkipping = (changed & 3) != 2;
                Composer composer = (Composer) obj;
                if (composer.shouldExecute(notSkipping, changed & 1)) {
                    // Builds a column node inline. The measure policy comes from the column
                    // arrangement with start alignment, and the composite key hash, the current
                    // locals and the materialized empty modifier are then written into the node.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Alignment2.columnArrangement, Alignment.Companion.getStart(), composer, 0);
                    // The 64-bit composite key is folded to an int because the node setter takes
                    // an int hash.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, companion);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    // On the first insertion a new node is created with the factory. On
                    // recomposition the existing node is reused, and the setters below update it.
                    if (composer.getInserting()) {
                        composer.createNode(composerFactory);
                    } else {
                        composer.useNode();
                    }
                    BundleUtils.setNodeValue(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BundleUtils.setNodeValue(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    BundleUtils.setNodeValue(keyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    BundleUtils.applyKeyHash(composer);
                    BundleUtils.setNodeValue(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                    // The children follow in order: a drag handle, then the theme picker.
                    RemoteConfigComposablesKt.DragHandle(0, 1, composer, null);
                    List themes = ThemeRegistry.themes;
                    MapThemeOption selectedThemeEntry = (MapThemeOption) selectedTheme.getValue();
                    Object remembered = composer.rememberedValue();
                    // This callback is created only while the slot is empty, so the selectedTheme
                    // state captured on first composition stays in use.
                    if (remembered == empty) {
                        remembered = new ThemeSelectionLambda(selectedTheme, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 onThemeClick = (Function1) remembered;
                    // changedInstance compares by identity, so a new listener object rebuilds the
                    // wrapper even if it is equal to the old one.
                    boolean listenerChanged = composer.changedInstance(onThemeSelected);
                    Object remembered2 = composer.rememberedValue();
                    if (listenerChanged || remembered2 == empty) {
                        remembered2 = new DispatchInvoker(17, onThemeSelected);
                        composer.updateRememberedValue(remembered2);
                    }
                    Function0 onRandomClick = (Function0) remembered2;
                    boolean dispatcherChanged = composer.changedInstance(onCustomColorsClick);
                    Object remembered3 = composer.rememberedValue();
                    if (dispatcherChanged || remembered3 == empty) {
                        // The custom-colors wrapper captures both the dispatcher and the selected
                        // theme state, but it is keyed only on the dispatcher.
                        remembered3 = new TaskInvoker(27, onCustomColorsClick, selectedTheme);
                        composer.updateRememberedValue(remembered3);
                    }
                    ThemePicker.themePicker(themes, selectedThemeEntry, onThemeClick, onRandomClick, (Function0) remembered3, composer, 384);
                    // endNode closes the node opened by startReusableNode; without it the
                    // composer's node nesting would be left unbalanced.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                String title = (String) capturedFirst;
                String text = (String) capturedSecond;
                String hint = (String) capturedThird;
                int changed = (Integer) obj2;
                boolean notSkipping = (changed & 3) != 2;
                Composer composer = (Composer) obj;
                if (composer.shouldExecute(notSkipping, changed & 1)) {
                    // Draws the title, text and hint, with padding applied to the empty Modifier;
                    // no remember slots are used.
                    RemoteConfigComposables2.drawTitledText(title, PaddingModifier2.padding(Modifier2.companion, 0.0f, 8.0f, 0.0f, 24.0f, 5), text, hint, null, 0, composer, 0, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                // Drag handler: it moves position by the float packed in the low 32 bits of the
                // offset and keeps the result within bounds.
                MutableFloatState position = (MutableFloatState) capturedFirst;
                MutableFloatState thumbCenter = (MutableFloatState) capturedSecond;
                MutableFloatState trackStart = (MutableFloatState) capturedThird;
                PointerInputChange change = (PointerInputChange) obj;
                MapLocation mapLocation = (MapLocation) obj2;
                // Consumes the change so that other pointer handlers see the event as already
                // used.
                change.consume();
                // The lower bound is 0, and the upper bound is thumbCenter minus trackStart,
                // floored at 0. With 100 and 30 the range is 0 to 70, and from position 50 an
                // offset of 20 gives 30. If thumbCenter is below trackStart, the upper bound is 0.
                position.setFloatValue(ReflectionUtil.coerceIn(position.getFloatValue() - Float.intBitsToFloat((int) (mapLocation.packedValue & 4294967295L)), 0.0f,
                        Math.max(0.0f, thumbCenter.getFloatValue() - trackStart.getFloatValue())));
                return unit;
            }
            case 9: {
                NavigationStatus status = (NavigationStatus) capturedThird;
                Function0 action = (Function0) capturedFirst;
                Function0 action2 = (Function0) capturedSecond;
                Composer composer = (Composer) obj;
                // Forwards the status and both actions to the bottom sheet; obj2 is not read.
                NavigationComposables.NavigationBottomSheet(status, action, action2, composer, ComposeUtils.changedFlags(1));
                return unit;
            }
            case 19: {
                String highlight = (String) capturedFirst;
                RegionNode region = (RegionNode) capturedSecond;
                String subtitle = (String) capturedThird;
                int changed = (Integer) obj2;
                boolean notSkipping = (changed & 3) != 2;
                Composer composer = (Composer) obj;
                if (composer.shouldExecute(notSkipping, changed & 1)) {
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Alignment2.columnArrangement, Alignment.Companion.getStart(), composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, companion);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composerFactory);
                    } else {
                        composer.useNode();
                    }
                    BundleUtils.setNodeValue(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BundleUtils.setNodeValue(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    BundleUtils.setNodeValue(keyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    BundleUtils.applyKeyHash(composer);
                    BundleUtils.setNodeValue(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                    // The highlight is used only when it is non-null and StringUtils.isBlank
                    // reports it as not blank. Otherwise the region name is shown as plain text in
                    // the theme's body style.
                    if (highlight != null && !StringUtils.isBlank(highlight)) {
                        // Each branch opens its own replace group with a distinct key. Switching
                        // between highlighted and plain text therefore replaces the group instead
                        // of reusing slots written by the other branch.
                        composer.startReplaceGroup(-137682020);
                        HighlightTextKt.HighlightedText(region.getName(), highlight, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-137593887);
                        ComposeRuntime.text(region.getName(), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                composer.consume(SharedStateKt.localTheme).typography.bodyStyle, composer, 0, 0, 131070);
                        composer.endReplaceGroup();
                    }
                    // The subtitle appears only when it is non-null and not blank. It is drawn in
                    // the theme's secondary text colour with the caption style.
                    if (subtitle != null && !StringUtils.isBlank(subtitle)) {
                        composer.startReplaceGroup(-137415451);
                        CompositionLocal themeKey = SharedStateKt.localTheme;
                        TextStyle captionStyle = ((ThemeValues) composer.consume(themeKey)).typography.captionStyle;
                        ComposeRuntime.text(subtitle, null, ((ThemeValues) composer.consume(themeKey)).colors.secondaryText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer,
                                0, 0, 131066);
                        composer.endReplaceGroup();
                    } else {
                        // This empty group gives the no-subtitle branch its own key, so toggling
                        // the subtitle swaps groups cleanly.
                        composer.startReplaceGroup(-137208402);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                Function2 leading = (Function2) capturedFirst;
                Function2 trailing = (Function2) capturedSecond;
                Function2 content = (Function2) capturedThird;
                int changed = (Integer) obj2;
                boolean notSkipping = (changed & 3) != 2;
                Composer composer = (Composer) obj;
                if (composer.shouldExecute(notSkipping, changed & 1)) {
                    if (1.0f <= 0.0d) {
                        Preconditions3.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // The weight element with fill set makes the box fill the share that a
                    // weighted parent layout gives it.
                    Modifier weightModifier = new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
                    // Padding depends only on whether leading and trailing are present. For
                    // example, a non-null leading and a null trailing give 12 and 0 as the first
                    // and third padding values. Neither slot is invoked here.
                    Modifier paddedModifier = PaddingModifier2.padding(weightModifier, leading != null ? 12.0f : 0.0f, 0.0f, trailing != null ? 12.0f : 0.0f, 0.0f, 10);
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composerFactory);
                    } else {
                        composer.useNode();
                    }
                    BundleUtils.setNodeValue(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BundleUtils.setNodeValue(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    BundleUtils.setNodeValue(keyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    BundleUtils.applyKeyHash(composer);
                    BundleUtils.setNodeValue(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                    // Only the content slot is drawn inside the top-start box, with changed flags
                    // 0.
                    content.invoke(composer, 0);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                Modifier modifier = (Modifier) capturedFirst;
                String message = (String) capturedSecond;
                Function2 action = (Function2) capturedThird;
                int changed = (Integer) obj2;
                boolean notSkipping = (changed & 3) != 2;
                Composer composer = (Composer) obj;
                if (composer.shouldExecute(notSkipping, changed & 1)) {
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getTop();
                    // Builds a row with top vertical alignment inline, the same way as the column
                    // cases, sized by the captured modifier.
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Alignment2.rowArrangement, verticalAlignment, composer, 48);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composerFactory);
                    } else {
                        composer.useNode();
                    }
                    BundleUtils.setNodeValue(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BundleUtils.setNodeValue(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    BundleUtils.setNodeValue(keyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    BundleUtils.applyKeyHash(composer);
                    BundleUtils.setNodeValue(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                    // Weight 1 with fill lets the message take the row width left over after the
                    // spacer and the action.
                    ComposeRuntime.text(message, new LayoutWeightElement(1.0f, true), 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 0,
                            24960, 241660);
                    // A fixed 12-wide spacer separates the message from the trailing action.
                    CacheFactory.spacer(composer, PaddingUtils.width(companion, 12.0f));
                    // The action is drawn last in the row, with flags 0.
                    action.invoke(composer, 0);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                return unit;
            }
        }
    }
    /**
     * Fixes the case to 3, stores the view model in capturedThird and the second Function0 in
     * capturedSecond; flags is not stored.
     */
    public ScreenContentLambda3(Function0 content, ContributeViewModel viewModel, Function0 secondContent, int flags) {
        caseIndex = 3;
        this.capturedFirst = content;
        this.capturedThird = viewModel;
        this.capturedSecond = secondContent;
    }
}
