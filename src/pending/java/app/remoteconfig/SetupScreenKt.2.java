/*
 * SetupScreen is a Compose function that sets up a multi-step flow. It remembers a setup state, a
 * pair of transition animations built from layout direction and theme motion specs, a coroutine
 * scope, a finishing flag and callbacks for finishing, completion and going back. It then emits a
 * top-start Box node. The node holds a step scaffold fed by those callbacks, plus an overlay that
 * shows only while the flag is true. Remembered values are rebuilt only when their inputs change,
 * and onCompleteWithBusyCheck advances the state when some step after the first is not yet
 * completed.
 */
package app.remoteconfig;

import androidx.compose.animation.core.FiniteAnimationSpec;
import android.content.Context;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import com.ne.services.android.navigation.testapp.R;

import java.util.Iterator;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public abstract class SetupScreenKt {
  /**
   * The changed argument carries the caller's stability bits; two bits per parameter start at bit
   * 1. Title uses 2 and 4, onBackOverride 16 and 32, and so on up to showStepProgress at 65536 and
   * 131072.
   */
  public static final void SetupScreen(String title, Action2 onBackOverride, Function0 content,
      Action2 onComplete, boolean showBackOnLastStep, boolean showStepProgress,
      Composer composer, int changed) {
    Composer composer2 = (Composer) composer;
    composer2.startRestartGroup(2146399913);
    // Each parameter gets a changed or unchanged bit pair at its own offset; the skip test at 106
    // compares the masked bits against the all-unchanged pattern.
    int dirty = changed | (composer2.changed(title) ? 4 : 2) | (composer2.changedInstance(onBackOverride) ? 32 : 16) | (composer2.changedInstance(content) ? 256 : 128) | (composer2.changed(onComplete) ? 2048 : 1024) | (composer2.changed(showBackOnLastStep) ? 16384 : 8192) | (composer2.changed(showStepProgress) ? 131072 : 65536);
    // Skipping keeps the previous output when no parameter changed and recomposition is not
    // forced.
    if (!composer2.shouldExecute((dirty & 74899) != 74898, dirty & 1)) {
      // Skipping reuses every slot of this group as it stands, so none of the remembered values
      // below are read or rebuilt.
      composer2.skipToGroupEnd();
    } else {
      SetupState setupState = SetupStates.rememberSetupState(new ProvidedValue[0], composer2);
      // Only right-to-left versus any other direction matters here; the boolean is one input of
      // the animation pair.
      boolean isRtl = composer2.consume(CompositionLocalsKt.getLocalLayoutDirection()) == LayoutDirection.Rtl;
      FiniteAnimationSpec spatialSpec = ((ThemeValues) composer2.consume(SharedStateKt.LocalThemeValues)).motion.spatialSpec();
      FiniteAnimationSpec effectsSpec = ((ThemeValues) composer2.consume(SharedStateKt.LocalThemeValues)).motion.effectsSpec();
      FiniteAnimationSpec fastEffectsSpec = ((ThemeValues) composer2.consume(SharedStateKt.LocalThemeValues)).motion.fastEffectsSpec();
      // Single | rather than || makes every changed() call run on every pass, because each call
      // takes a composer slot; short-circuiting would shift later slots out of line.
      boolean specsChanged = composer2.changed(isRtl) | composer2.changed(spatialSpec) | composer2.changed(effectsSpec) | composer2.changed(fastEffectsSpec);
      Object rememberedAnimation = composer2.rememberedValue();
      // Each remembered value is compared by identity with this marker to tell a slot that has
      // never been filled.
      Object empty = CoroutineSingletons.EMPTY;
      // The animation pair is rebuilt whenever the layout direction or any motion spec changes, so
      // transitions follow RTL and theme changes.
      if (specsChanged || rememberedAnimation == empty) {
        TransitionTrigger trigger = new TransitionTrigger(4, isRtl);
        // Both factories share one trigger and the spatial spec. The first pairs it with the
        // normal effects spec (kind 0), the second with the fast one (kind 1).
        DualAnimation dualAnimation = new DualAnimation(new SpecFactory(spatialSpec, effectsSpec, trigger, 0), new SpecFactory(spatialSpec, fastEffectsSpec, trigger, 1));
        composer2.updateRememberedValue(dualAnimation);
        rememberedAnimation = dualAnimation;
      }
      DualAnimation animation = (DualAnimation) rememberedAnimation;
      Context context = (Context) composer2.consume(LocalContext.local);
      Object rememberedScope = composer2.rememberedValue();
      // The coroutine scope and the finishing flag are created once and kept for the whole time
      // this composable is in the tree.
      if (rememberedScope == empty) {
        rememberedScope = StringResources.rememberCoroutineScope(composer2);
        composer2.updateRememberedValue(rememberedScope);
      }
      CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
      Object rememberedFinishing = composer2.rememberedValue();
      if (rememberedFinishing == empty) {
        // The flag starts false; it is handed to FinishSetupLambda, and reading it below makes the
        // overlay follow its value.
        rememberedFinishing = androidx.compose.runtime.e.e(Boolean.FALSE);
        composer2.updateRememberedValue(rememberedFinishing);
      }
      MutableState finishing = (MutableState) rememberedFinishing;
      // The finish callback captures context and setupState, so a new instance of either one
      // replaces it.
      boolean finishChanged = composer2.changedInstance(context) | composer2.changedInstance(setupState);
      Object rememberedFinish = composer2.rememberedValue();
      if (finishChanged || rememberedFinish == empty) {
        rememberedFinish = new Handle2(29, context, setupState);
        composer2.updateRememberedValue(rememberedFinish);
      }
      Function0 finishAction = (Function0) rememberedFinish;
      // The mask value 7168 picks the onComplete bits, and 2048 there means onComplete changed.
      boolean completeChanged = composer2.changedInstance(coroutineScope) | (dirty & 7168) == 2048 | composer2.changedInstance(setupState) | composer2.changed(finishAction);
      Object rememberedComplete = composer2.rememberedValue();
      if (completeChanged || rememberedComplete == empty) {
        rememberedComplete = new FinishSetupLambda(coroutineScope, onComplete, setupState, finishAction, finishing, 7);
        composer2.updateRememberedValue(rememberedComplete);
      }
      Function0 completeAction = (Function0) rememberedComplete;
      // Mask 896 (128 + 256 + 512) holds the bits of content, the third parameter.
      int contentFlags = dirty & 896;
      // A contentFlags value of 256 means the content lambda changed, which forces a new back
      // handler.
      boolean backChanged = composer2.changedInstance(context) | composer2.changedInstance(setupState) | contentFlags == 256;
      Object rememberedBack = composer2.rememberedValue();
      if (backChanged || rememberedBack == empty) {
        rememberedBack = new StepNavigationLambda(context, setupState, content, 2);
        composer2.updateRememberedValue(rememberedBack);
      }
      Function0 backAction = (Function0) rememberedBack;
      // Children are placed at the top start, and false means the incoming minimum constraints are
      // not passed on to them.
      MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
      int compoundKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
      CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
      Modifier modifier = ComposedModifierKt.materializeModifier(composer2, AlignmentHorizontal.INSTANCE);
      ComposeUiNode.Companion.getClass();
      // The node must be created or reused before its measure policy, locals, key hash and
      // modifier are set, in this order.
      composer2.startNode();
      // Inserting is true on the first composition, when a new node is built; later passes reuse
      // the node already in the tree.
      if (composer2.getInserting()) {
        composer2.createNode(ComposeUiNode.Companion.getConstructor());
      } else {
        composer2.useNode();
      }
      BundleUtils.set((Object) measurePolicy, composer2, ComposeUiNode.Companion.getSetMeasurePolicy());
      BundleUtils.set((Object) localMap, composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
      BundleUtils.set((Object) Integer.valueOf(compoundKeyHash), composer2, ComposeUiNode.Companion.getSetCompositeKeyHash());
      BundleUtils.applyPendingUpdates(composer2);
      BundleUtils.set((Object) modifier, composer2, ComposeUiNode.Companion.getSetModifier());
      // The four spec lambdas differ only in their index, 0 to 3, over the same animation, and
      // each one is rebuilt when a new animation pair is remembered.
      boolean firstSpecChanged = composer2.changedInstance(animation);
      Object rememberedFirstSpec = composer2.rememberedValue();
      if (firstSpecChanged || rememberedFirstSpec == empty) {
        rememberedFirstSpec = new TransitionSpecLambda(animation, 0);
        composer2.updateRememberedValue(rememberedFirstSpec);
      }
      Action2 firstSpec = (Action2) rememberedFirstSpec;
      boolean secondSpecChanged = composer2.changedInstance(animation);
      Object rememberedSecondSpec = composer2.rememberedValue();
      if (secondSpecChanged || rememberedSecondSpec == empty) {
        rememberedSecondSpec = new TransitionSpecLambda(animation, 1);
        composer2.updateRememberedValue(rememberedSecondSpec);
      }
      Action2 secondSpec = (Action2) rememberedSecondSpec;
      boolean thirdSpecChanged = composer2.changedInstance(animation);
      Object rememberedThirdSpec = composer2.rememberedValue();
      if (thirdSpecChanged || rememberedThirdSpec == empty) {
        rememberedThirdSpec = new TransitionSpecLambda(animation, 2);
        composer2.updateRememberedValue(rememberedThirdSpec);
      }
      Action2 thirdSpec = (Action2) rememberedThirdSpec;
      boolean fourthSpecChanged = composer2.changedInstance(animation);
      Object rememberedFourthSpec = composer2.rememberedValue();
      if (fourthSpecChanged || rememberedFourthSpec == empty) {
        rememberedFourthSpec = new TransitionSpecLambda(animation, 3);
        composer2.updateRememberedValue(rememberedFourthSpec);
      }
      Action2 fourthSpec = (Action2) rememberedFourthSpec;
      // The content lambda depends on every callback and flag it captures; if any of them is left
      // out of this check, an outdated lambda stays remembered.
      boolean contentChanged = composer2.changedInstance(setupState) | (dirty & 57344) == 16384 | (dirty & 458752) == 131072 | composer2.changed(completeAction) | (dirty & 112) == 32 | composer2.changedInstance(animation) | composer2.changedInstance(context) | composer2.changed(backAction) | composer2.changed(finishAction) | contentFlags == 256;
      Object rememberedContent = composer2.rememberedValue();
      if (contentChanged || rememberedContent == empty) {
        // The SetupContent captures both flags, the completion, back and finish callbacks, the
        // animation, context, onBackOverride and content, which matches the inputs checked just
        // above.
        SetupContent setupContent = new SetupContent(setupState, showBackOnLastStep, showStepProgress, completeAction, onBackOverride, animation, context, backAction, finishAction, content, 2);
        composer2.updateRememberedValue(setupContent);
        rememberedContent = setupContent;
      }
      // Shifting by 3 and masking with 112 moves title's bits from 2 or 4 to 16 or 32, the slot of
      // the scaffold's second parameter; for example, a changed title (4) becomes 32.
      BufferedWrite.stepScaffold(setupState, title, null, null, firstSpec, secondSpec, thirdSpec, fourthSpec, (Action2) rememberedContent, composer2, dirty << 3 & 112);
      // Each branch opens its own replaceable group, so the overlay can appear and disappear
      // without moving slots.
      if (((Boolean) finishing.getValue()).booleanValue()) {
        composer2.startReplaceableGroup(-483162779);
        BufferedWrite.progressOverlay(0, 2, StringResources.stringResource(composer2, R.string.onboard_setup_finishing), composer2, null);
      } else {
        composer2.startReplaceableGroup(-2093080833);
      }
      // This closes whichever replaceable group the branch above opened.
      composer2.endReplaceGroup();
      // Closing the node here makes the scaffold and the overlay children of the Box started
      // earlier.
      composer2.endNode();
    }
    // A non-null scope gets a lambda that calls SetupScreen again with the same arguments and the
    // caller's changed value rather than dirty.
    ScopeUpdateScope scope = composer2.endRestartGroup();
    if (scope != null) {
      scope.updateScope(new ComposeContentLambda5(title, onBackOverride, content, onComplete, showBackOnLastStep, showStepProgress, changed));
    }
  }

  /**
   * Advances only when some back-stack entry after the first is not yet completed; when the stack
   * is empty or has a single entry, it does nothing.
   */
  public static final void onCompleteWithBusyCheck(SetupState setupState) {
    Iterable entries = ListUtils.toList(setupState.backStack.entries);
    Iterator it = entries.iterator();
    // the first entry is skipped
    if (it.hasNext()) {
      // The first entry is dropped before the search, so its completion state never counts.
      it.next();
    }
    Iterator it2 = ((OnceSequence) FlowsKt.asSequence(it)).iterator();
    Object found;
    // The search stops at the first later entry whose content is not a CompletedState. For entries
    // [A, B completed, C pending], A is dropped, B passes and C is found, so the state advances.
    while (true) {
      if (!it2.hasNext()) {
        found = null;
        break;
      }
      Object next = it2.next();
      if (!(((StepState) next).content instanceof CompletedState)) {
        found = next;
        break;
      }
    }
    // Found stays null when every later entry is completed, and then advance is not called.
    if (((StepState) found) != null) {
      setupState.advance();
    }
  }
}
