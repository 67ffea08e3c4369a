/*
 * Renders one part of the user feedback page, chosen by kind, when Compose invokes it with a
 * Composer and an int of change flags. Kinds 0, 1 and 3 first ask the composer whether to run and
 * otherwise skip their group, while kind 2 and any other value call the content or the whole
 * screen with fixed flags. The issue section and send button read MutableState fields of the view
 * model, so changes to issues, isSubmitting or isSending reach the UI on recomposition. Taps reach
 * the activity through callbacks remembered in the composer.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.activity.UserAppFeedbackActivity;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

public final class FeedbackScreenContent implements Function2 {
  public final ComposeHost2 viewModel;
  public final UserAppFeedbackActivity activity;

  /**
   * Picks the body invoke runs: 0 the feedback content, 1 the issue column, 3 the send button, 2
   * the content with fixed flags, anything else the full screen.
   */
  public final int kind;

  public FeedbackScreenContent(ComposeHost2 viewModel, UserAppFeedbackActivity activity, int kind) {
    this.kind = kind;
    this.viewModel = viewModel;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object o, Object o2) {
    int kind = this.kind;
    // Composer's empty marker: a remembered slot still holding it was never written, which is how
    // the callbacks below get created on first composition.
    Object lockObject = Composer.Companion.getEmpty();
    UserAppFeedbackActivity activity = this.activity;
    Unit unit = Unit.INSTANCE;
    ComposeHost2 viewModel = this.viewModel;
    boolean active = false;
    switch (kind) {
        case 2: {
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        UserAppFeedbackPageKt.UserAppFeedbackContent(viewModel, activity, composer, ComposeUtils.updateChangedFlags(1));
        return unit;
        }

        case 0: {
            Composer composer2 = (Composer) o;
            int intValue = ((Integer) o2).intValue();
            // Low two bits equal to 2 leave active false and hand the decision to shouldExecute;
            // e.g. flags 2 gives 2 & 3 = 2, while 0 or 3 force active true.
            if ((intValue & 3) != 2) {
                active = true;
            }
            Composer composerImpl = (Composer) composer2;
            if (composerImpl.shouldExecute(active, intValue & 1)) {
                UserAppFeedbackPageKt.UserAppFeedbackContent(viewModel, activity, composerImpl, 0);
            } else {
                composerImpl.skipToGroupEnd();
            }
            return unit;
        }
        case 1: {
            Composer composer = (Composer) o;
            int intValue = ((Integer) o2).intValue();
            if ((intValue & 3) != 2) {
                active = true;
            }
            Composer composerImpl2 = (Composer) composer;
            if (composerImpl2.shouldExecute(active, intValue & 1)) {
                // The column's node must be started, created or reused, and given its measure
                // policy, composition locals and key hash before any child is emitted; the
                // matching endNode at the end of this branch closes it.
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Alignment2.CENTER, Alignment.Companion.getStart(), composerImpl2, 0);
                int compositeKeyHash = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
                CompositionLocalMap currentCompositionLocalMap = composerImpl2.getCurrentCompositionLocalMap();
                Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl2, Modifier2.Companion);
                composerImpl2.startNode();
                // Inserting means this slot is being composed for the first time, so a new UI node
                // is built; otherwise the existing node is reused.
                if (composerImpl2.getInserting()) {
                    composerImpl2.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composerImpl2.useNode();
                }
                BundleUtils.set(measurePolicy, composerImpl2, ComposeUiNode.Companion.getSetMeasurePolicy());
                BundleUtils.set(currentCompositionLocalMap, composerImpl2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                BundleUtils.set(compositeKeyHash, composerImpl2, ComposeUiNode.Companion.getSetCompositeKeyHash());
                BundleUtils.endNode(composerImpl2);
                BundleUtils.set(materializedModifier, composerImpl2, ComposeUiNode.Companion.getSetModifier());
                RemoteConfigComposables2.drawSectionHeader(0, 6, StringResources.stringResource(composerImpl2, R.string.feedback_section_issue), composerImpl2, null);
                FeedbackIssue issueType = (FeedbackIssue) viewModel.selectedIssue;
                String stringResources2 = StringResources.stringResource(composerImpl2, R.string.text_select_issue);
                List issues = (List) ((MutableState) viewModel.issues).getValue();
                // changed records the current activity, so the issue callback is rebuilt when the
                // activity instance differs or nothing was remembered yet; otherwise the same
                // instance is reused across recompositions.
                boolean activityChanged = composerImpl2.changed(activity);
                Object it = composerImpl2.rememberedValue();
                if (activityChanged || it == lockObject) {
                    ActionDispatcher5 actionDispatcher5 = new ActionDispatcher5(1, activity, FeedbackCallbacks.class, "onIssueSelected", "onIssueSelected(Ljava/lang/String;)V", 0, 26);
                    composerImpl2.updateRememberedValue(actionDispatcher5);
                    it = actionDispatcher5;
                }
                String hint = StringResources.stringResource(composerImpl2, R.string.feedback_hint_issue);
                // IssueMenu gets the current selection, the issues list read from state, and the
                // remembered callback built around the activity's onIssueSelected(String)
                // reference.
                ComposeScreensKt.IssueMenu(issueType, stringResources2, issues, (Function1) (FunctionAdapter) it, null, hint, composerImpl2, 0);
                // isSubmitting decides whether the animated block below is shown.
                boolean booleanValue = ((Boolean) ((MutableState) viewModel.isSubmitting).getValue()).booleanValue();
                CompositionLocal color2 = SharedStateKt.localTheme;
                // Enter combines vertical expansion with a fade-in and exit combines vertical
                // shrinking with a fade-out, both timed by the motion specs of the theme read from
                // localTheme.
                EnterTransition enterStyle = Transitions.expandVertically(((ThemeValues) composerImpl2.consume(color2)).motion.spatialSpec(), 14).plus(Transitions.fadeIn(((ThemeValues) composerImpl2.consume(color2)).motion.effectsSpec(), 2));
                ExitTransition exitStyle = Transitions.shrinkVertically(((ThemeValues) composerImpl2.consume(color2)).motion.spatialSpec(), 14).plus(Transitions.fadeOut(((ThemeValues) composerImpl2.consume(color2)).motion.effectsSpec(), 2));
                // ColumnScopeInstance places the animated block inside this column; its body comes
                // from ComposeLambdaDispatcher kind 26 over the view model.
                AnimatedVisibilityKt.AnimatedVisibility(ColumnScopeInstance.INSTANCE, booleanValue, null, enterStyle, exitStyle, null, (Function3) IntUtils.rememberLambda(-955591781, new ComposeLambdaDispatcher(26, viewModel), composerImpl2), composerImpl2, 1572870, 18);
                // Closes the node started at the top of this branch; without it the composer's
                // node nesting would not balance.
                composerImpl2.endNode();
            } else {
                composerImpl2.skipToGroupEnd();
            }
            return unit;
        }
        case 3: {
            Composer composer = (Composer) o;
            int intValue = ((Integer) o2).intValue();
            if ((intValue & 3) != 2) {
                active = true;
            }
            Composer composerImpl3 = (Composer) composer;
            if (composerImpl3.shouldExecute(active, intValue & 1)) {
                // Send button: label from resources, busy flag from the isSending state, and an
                // onSend callback remembered against the activity in the same way as the issue
                // callback.
                String stringResources = StringResources.stringResource(composerImpl3, R.string.send);
                boolean booleanValue2 = ((Boolean) ((MutableState) ((MutableState) viewModel.isSending)).getValue()).booleanValue();
                boolean activityChanged = composerImpl3.changed(activity);
                Object it2 = composerImpl3.rememberedValue();
                if (activityChanged || it2 == lockObject) {
                    ActionReference actionReference = new ActionReference(0, activity, FeedbackCallbacks.class, "onSend", "onSend()V", 0, 21);
                    composerImpl3.updateRememberedValue(actionReference);
                    it2 = actionReference;
                }
                ComposeScreensKt.FeedbackSendingButton(stringResources, booleanValue2, (Function0) (FunctionAdapter) it2, null, composerImpl3, 0);
            } else {
                composerImpl3.skipToGroupEnd();
            }
            return unit;
        }
        default: {
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        // Any kind not matched above renders the whole feedback screen with fixed flags.
        UserAppFeedbackPageKt.UserAppFeedbackScreen(viewModel, activity, composer, ComposeUtils.updateChangedFlags(1));
        return unit;
        }
    }
  }

  public FeedbackScreenContent(ComposeHost2 viewModel, UserAppFeedbackActivity activity, int ignored, int kind) {
    this.kind = kind;
    this.viewModel = viewModel;
    this.activity = activity;
  }
}
