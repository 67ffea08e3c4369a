/*
 * Renders several unrelated composable bodies through one Function2 object. The constructor stores
 * a case number, two untyped values and a flag. invoke casts the composer and the changed-flags
 * arguments, then switches on the case to build the launcher host screen, a toggle section, an
 * avatar or flag image, a selectable transit chip, or an error icon. Each body reads and writes
 * remembered values in a fixed order and wraps conditional branches in replace groups, so the slot
 * table stays aligned across recompositions; every path returns Unit.
 */
package app.remoteconfig;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.Shape;
import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import com.ne.services.android.navigation.testapp.R;
import com.belrarix.offlinemapnavigationtracker.presentation.launcher.LauncherActivity;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.CallableReference;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocal;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.lifecycle.ViewModelLazy;

/**
 * One object implements several composable bodies; caseIndex picks the body, and argument, payload
 * and enabled are read with the types that body expects, so a mismatched constructor call fails
 * with a ClassCastException only when invoked.
 */
public final class ComposableLambda implements Function2 {
    /**
     * Selects the body that invoke runs; a value without a matching case (0, 5, 6, 7, 9) falls to
     * the default branch and composes nothing.
     */
    public final int caseIndex;
    /**
     * Case-specific input: a LauncherActivity for case 0, a label String for cases 5 and 9, a
     * nullable image resource Integer for case 6, and a Chip for case 7.
     */
    public final Object argument;
    /**
     * Case-specific flag: it gates the language-screen check in case 0, is the toggle state in
     * case 5, is passed to the flag ring in case 6, is the chip's selected state in case 7, and
     * turns on the red error tint in case 9.
     */
    public final boolean enabled;
    /**
     * Case-specific second input: a MutableState in cases 0 and 7, a Function1 callback in case 5,
     * the initials String in case 6, and a BorderShape in case 9.
     */
    public final Object payload;


    /**
     * Compose calls this with the Composer and an Integer of changed flags; the casts below throw
     * ClassCastException if either has another type. It always returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int caseIndex = this.caseIndex;
        Function0 nodeFactory = NodeFactory.CONSTRUCTOR;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        // rememberedValue returns this sentinel for a slot that was never written; each remember
        // block below compares against it to build its value on first composition.
        Object empty = Composer.Companion.getEmpty();
        boolean enabled = this.enabled;
        boolean falseValue = false;
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        Object argument = this.argument;
        // Each caseIndex selects one composable body; the changed flags decide whether it may be skipped.
        switch (caseIndex) {
            case 0:
                {
                    LauncherActivity activity = (LauncherActivity) argument;
                    ViewModelLazy viewModelState = activity.viewModel;
                    MutableState activityState = (MutableState) payload;
                    Composer composerArg = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    LauncherActivity instance = LauncherActivity.instance;
                    // When the low two bits equal 2, the parameters are known to be unchanged, so
                    // shouldExecute may let the composer skip; bit 1 forces execution. Example:
                    // changed = 2 gives shouldRun false and forceFlag 0, so a skipping composer
                    // goes to skipToGroupEnd; changed = 1 gives shouldRun true.
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composer = (Composer) composerArg;
                    if (composer.shouldExecute(shouldRun, forceFlag)) {
                        // Reads the view model's startDestination; ViewModelLazy creates the view
                        // model on the first getValue call.
                        String value = (String) ((MutableState) ((LauncherViewModel) viewModelState.getValue()).startDestination).getValue();
                        // While no destination is set, an empty replace group holds the position,
                        // so the later non-null branch can be inserted without shifting other
                        // slots.
                        if (value == null) {
                            composer.startReplaceGroup(-1109223514);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1109223513);
                            boolean languageScreen;
                            // The language screen counts only when enabled is set; with enabled
                            // false the flag stays false even for the language_selection_screen
                            // destination.
                            if (enabled && value.equals("language_selection_screen")) {
                                languageScreen = true;
                            } else {
                                languageScreen = false;
                            }
                            Object[] inputs = new Object[0];
                            // composer.changed stores languageScreen in its own slot, so a flip
                            // between compositions rebuilds the factory below; the second factory
                            // checks the same key again because each changed call consumes a
                            // separate slot.
                            boolean languageChanged = composer.changed(languageScreen);
                            Object dialogFactory = composer.rememberedValue();
                            if (languageChanged || dialogFactory == empty) {
                                dialogFactory = new BooleanStateFactory(0, languageScreen);
                                composer.updateRememberedValue(dialogFactory);
                            }
                            // rememberSaveable keeps the boolean state across configuration
                            // changes and process recreation; with empty inputs, a saved value is
                            // reused and the factory runs only when nothing was saved.
                            MutableState dialogFlag = (MutableState) RememberSaveableKt.rememberSaveable(inputs, (Function0) dialogFactory, composer, 0);
                            Object[] dismissedInputs = new Object[0];
                            boolean dismissedLanguageChanged = composer.changed(languageScreen);
                            Object dismissedFactory = composer.rememberedValue();
                            if (dismissedLanguageChanged || dismissedFactory == empty) {
                                dismissedFactory = new BooleanStateFactory(1, languageScreen);
                                composer.updateRememberedValue(dismissedFactory);
                            }
                            MutableState dismissedFlag = (MutableState) RememberSaveableKt.rememberSaveable(dismissedInputs, (Function0) dismissedFactory, composer, 0);
                            // Box container: a themed background with a rectangular shape,
                            // followed by fillMaxSize in the modifier chain.
                            Modifier containerModifier = BackgroundModifiers.background(modifier, ((ThemeValues) composer.consume(SharedStateKt.localTheme)).colors.background, DpUtils.RECTANGLE).then(PaddingUtils.fillMaxSize);
                            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = ComposedModifierKt.materializeModifier(composer, containerModifier);
                            // Opens the layout node that the children emitted below attach to;
                            // endNode must close it before the enclosing replace group ends. A new
                            // node is created only while inserting; otherwise the existing node is
                            // reused.
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            BundleUtils.set(boxPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                            BundleUtils.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                            BundleUtils.set(hashCode, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                            BundleUtils.prepareUpdate(composer);
                            BundleUtils.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                            // Remembered with no key, so the callback is built once and keeps
                            // capturing the activityState passed at first composition.
                            Object actionValue = composer.rememberedValue();
                            if (actionValue == empty) {
                                actionValue = new StateActionLambda(activityState, 17);
                                composer.updateRememberedValue(actionValue);
                            }
                            Function1 onResult = (Function1) actionValue;
                            // changedInstance compares by identity; a new activity instance
                            // rebuilds the launchActivity reference so that it targets the current
                            // activity.
                            boolean activityChanged = composer.changedInstance(activity);
                            Object launchValue = composer.rememberedValue();
                            if (activityChanged || launchValue == empty) {
                                FunctionReferenceLambda reference = new FunctionReferenceLambda(0, activity, LauncherActivity.class, "launchActivity",
                                        "launchActivity()V", 0, 21);
                                composer.updateRememberedValue(reference);
                                launchValue = reference;
                            }
                            Function0 launchActivity = (Function0) (CallableReference) launchValue;
                            LauncherViewModel viewModel = (LauncherViewModel) viewModelState.getValue();
                            boolean viewModelChanged = composer.changedInstance(viewModel);
                            Object onboardValue = composer.rememberedValue();
                            // The onboarding check is a suspending function reference bound to the
                            // current view model instance; it is rebuilt when that instance
                            // changes.
                            if (viewModelChanged || onboardValue == empty) {
                                onboardValue = new SuspendReferenceLambda(1, viewModel, LauncherViewModel.class, "shouldShowOnboardIAP",
                                        "shouldShowOnboardIAP(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0,
                                        16);
                                composer.updateRememberedValue(onboardValue);
                            }
                            // The host receives the destination, the three callbacks, a value that
                            // stays true until dismissedFlag is set, and the dialog flag.
                            LauncherScreens.host(value, onResult, launchActivity, (Function1) (CallableReference) onboardValue, !(Boolean) dismissedFlag.getValue(), (Boolean) dialogFlag.getValue(),
                                    composer, 48);
                            // SplashLayout is drawn inside the same Box while dismissedFlag is
                            // false; the else branch keeps an empty group, so toggling the flag
                            // does not misalign slots.
                            if (!(Boolean) dismissedFlag.getValue()) {
                                composer.startReplaceGroup(1898028939);
                                // Both callbacks are keyed on their state object, so a different
                                // MutableState coming from rememberSaveable yields a fresh
                                // callback.
                                boolean flagChanged = composer.changed(dialogFlag);
                                Object dialogValue = composer.rememberedValue();
                                if (flagChanged || dialogValue == empty) {
                                    dialogValue = new FlagUpdateLambda(dialogFlag, 19);
                                    composer.updateRememberedValue(dialogValue);
                                }
                                Function0 onDialogFlag = (Function0) dialogValue;
                                boolean dismissedChanged = composer.changed(dismissedFlag);
                                Object dismissValue = composer.rememberedValue();
                                if (dismissedChanged || dismissValue == empty) {
                                    dismissValue = new FlagUpdateLambda(dismissedFlag, 20);
                                    composer.updateRememberedValue(dismissValue);
                                }
                                SplashLayout.render(onDialogFlag, (Function0) dismissValue, composer, 0);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(1898262462);
                                composer.endReplaceGroup();
                            }
                            // endNode closes the Box before the outer replace group ends; the two
                            // calls must stay in this order to keep the composer's group nesting
                            // balanced.
                            composer.endNode();
                            composer.endReplaceGroup();
                        }
                    } else {
                        // Skipping keeps everything emitted earlier for this group, including the
                        // remembered callbacks and states.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    String label = (String) argument;
                    Function1 onToggle = (Function1) payload;
                    Composer composerArg = (Composer) composerObject;
                    // Forwards straight to ToggleSection without reading changedObject; the
                    // changed argument is computed from the constant 1 instead.
                    UiComponents.ToggleSection(label, enabled, onToggle, composerArg, ComposeUtils.updateChangedFlags(1));
                    return unit;
                }
            case 6:
                {
                    Integer imageRes = (Integer) argument;
                    String initials = (String) payload;
                    Composer composerArg = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composer = (Composer) composerArg;
                    if (composer.shouldExecute(shouldRun, forceFlag)) {
                        // A non-null image resource draws a flag ring with the enabled flag;
                        // otherwise a 40 dp pill-shaped surface in the theme's avatar colours
                        // shows the initials text.
                        if (imageRes != null) {
                            composer.startReplaceGroup(-1709227986);
                            PagerComponents.flagRing(imageRes, null, 0.0F, this.enabled, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1709125779);
                            Shape round = ShapeDefaults.pill;
                            CompositionLocal themeLocal = SharedStateKt.localTheme;
                            // The theme local is consumed once for each colour; both reads come
                            // from the same ThemeValues in this composition.
                            long background = ((ThemeValues) composer.consume(themeLocal)).colors.avatarBackground;
                            long contentColor = ((ThemeValues) composer.consume(themeLocal)).colors.avatarContent;
                            Surfaces.surface(PaddingUtils.size(modifier, 40.0F), round, background, contentColor, 0.0F, 0.0F, null,
                                    IntUtils.composableLambda(25809551, new TextContentLambda(initials, 26, (byte) 0), composer), composer, 12582918, 112);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    MutableState checkedState = (MutableState) payload;
                    Chip chip = (Chip) argument;
                    Composer composerArg = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    boolean shouldRun = (changed & 3) != 2 ? true : falseValue;
                    int forceFlag = changed & 1;
                    Composer composer = (Composer) composerArg;
                    if (composer.shouldExecute(shouldRun, forceFlag)) {
                        // The toggle callback is keyed on checkedState, so it is rebuilt only when
                        // a different state object is passed.
                        boolean stateChanged = composer.changed(checkedState);
                        Object toggleValue = composer.rememberedValue();
                        if (stateChanged || toggleValue == empty) {
                            toggleValue = new ToggleStateLambda(checkedState, 29);
                            composer.updateRememberedValue(toggleValue);
                        }
                        Function0 onToggle = (Function0) toggleValue;
                        boolean selected = this.enabled;
                        // The label is a remembered composable lambda under a fixed key; its
                        // content uses the selected and chip values captured here.
                        Function2 label = IntUtils.composableLambda(-2022367073, new ComposeContentLambda2(selected, chip, 7), composer);
                        // The chip's corners come from the theme's card shape.
                        Shape shape = ((ThemeValues) composer.consume(SharedStateKt.localTheme)).shapes.cardShape;
                        TransitChipRow.chip(selected, onToggle, label, null, false, NoContent.INSTANCE, null, shape, null, null, null, null, null, composer, 196992, 16216);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    String description = (String) argument;
                    BorderShape style = (BorderShape) payload;
                    Composer composerArg = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    Composer composer = (Composer) composerArg;
                    if (composer.shouldExecute(shouldRun, forceFlag)) {
                        int iconRes = IconKind.errorIcon;
                        long tint;
                        // accentRoles takes the composer, so it is read inside its own replace
                        // group; the else branch opens an empty group, so each branch occupies
                        // exactly one group.
                        if (enabled) {
                            composer.startReplaceGroup(1800774883);
                            tint = ColorUtils.accentRoles(AccentColor.Red, composer).color;
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1800775470);
                            composer.endReplaceGroup();
                            tint = style.iconColor;
                        }
                        IconImage.icon(iconRes, description, null, tint, composer, 0, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Any caseIndex without a body composes nothing and returns Unit.
            default:
                {
                    return unit;
                }
        }
    }


    /**
     * Stores the four values as given. The caller must pair caseIndex with argument and payload
     * types that match that case; the types are checked only when invoke casts them.
     */
    public ComposableLambda(Object argument, boolean enabled, Object payload, int caseIndex) {
        this.caseIndex = caseIndex;
        this.argument = argument;
        this.enabled = enabled;
        this.payload = payload;
    }



    /**
     * Always selects caseIndex 1; index is not stored.
     */
    public ComposableLambda(int index, String argument, String payload, boolean enabled) {
        caseIndex = 1;
        this.argument = argument;
        this.payload = payload;
        this.enabled = enabled;
    }
    /**
     * variant is not stored; caseIndex comes from the second parameter.
     */
    public ComposableLambda(int variant, int caseIndex, Object argument, Object payload, boolean enabled) {
        this.caseIndex = caseIndex;
        this.argument = argument;
        this.enabled = enabled;
        this.payload = payload;
    }
    /**
     * Same as the first constructor, with the flag placed first.
     */
    public ComposableLambda(boolean enabled, Object argument, Object payload, int caseIndex) {
        this.caseIndex = caseIndex;
        this.enabled = enabled;
        this.argument = argument;
        this.payload = payload;
    }
    /**
     * Fixes caseIndex 7, so the argument and payload already have the Chip and MutableState types
     * that case casts to.
     */
    public ComposableLambda(boolean enabled, MutableState payload, Chip argument) {
        caseIndex = 7;
        this.enabled = enabled;
        this.payload = payload;
        this.argument = argument;
    }
}
