/*
 * Feedback form composable packed as one Function2 that takes a Composer and a changed-flags int,
 * then branches on variant. Variant 0 runs FeedbackBuilder.build when the composer allows it.
 * Variant 1 draws a send button enabled by uiState.sendEnabled. Variant 2 calls
 * FeedbackBuilder.build without a skip check. Any other variant emits a column node holding an
 * issue header, an issue menu and animated details. The ReportForm supplies the state read during
 * composition, and the ReportErrorHolder receives send and issue-selection events through
 * remembered callbacks.
 */
package app.remoteconfig;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

import androidx.compose.animation.AnimatedVisibilityKt;

import androidx.compose.animation.ExitTransition;

import androidx.compose.animation.EnterTransition;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import com.ne.services.android.navigation.testapp.R;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocal;

public final class FeedbackScreenLambda implements Function2 {
    /**
     * Set once at construction and read only by invoke's switch; values other than 0, 1 and 2 fall
     * to the default branch.
     */
    public final int variant;
    public final ReportForm uiState;
    /**
     * Target of the onSend and onIssueSelected callbacks; when composer.changed reports a
     * different holder, those callbacks are rebuilt.
     */
    public final ReportErrorHolder holder;

    // The int argument is not read; this constructor always selects variant 2.
    public FeedbackScreenLambda(ReportForm uiState, ReportErrorHolder holder, int ignored) {
        this.variant = 2;
        this.uiState = uiState;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object arg, Object changed) {
        int variant = this.variant;
        ReportErrorHolder holder = this.holder;
        // Sentinel that rememberedValue returns when nothing has been stored yet, used below to
        // detect the first composition.
        Object empty = Composer.Companion.getEmpty();
        boolean shouldRun = false;
        Unit unit = Unit.INSTANCE;
        ReportForm uiState = this.uiState;
        int flags;
        Composer context;
        Composer composer;
        switch (variant) {
            case 0:
                context = (Composer) arg;
                flags = (Integer) changed;
                // Low two bits equal to 2 mean no change was signalled, so shouldRun stays false
                // and the composer may skip; e.g. flags 6 gives 6 & 3 = 2 and may skip, while
                // flags 1 gives 1 and runs.
                if ((flags & 3) != 2) {
                    shouldRun = true;
                }

                // Only bit 0 goes on to shouldExecute; the higher bits served only the check
                // above.
                flags &= 1;
                composer = (Composer) context;
                if (composer.shouldExecute(shouldRun, flags)) {
                    FeedbackBuilder.build(uiState, holder, composer, 0);
                } else {
                    // Skipping leaves this group's previously composed content in place.
                    composer.skipToGroupEnd();
                }
                break;
            case 1:
                context = (Composer) arg;
                flags = (Integer) changed;
                if ((flags & 3) != 2) {
                    shouldRun = true;
                }

                flags &= 1;
                composer = (Composer) context;
                if (composer.shouldExecute(shouldRun, flags)) {
                    String label = StringResources.resolve(composer, R.string.send);
                    // The value is read through MutableState, so a change to sendEnabled
                    // recomposes the button with the new enabled state.
                    boolean enabled = (Boolean) ((MutableState) (MutableState) uiState.sendEnabled).getValue();
                    boolean holderChanged = composer.changed(holder);
                    Object remembered = composer.rememberedValue();
                    // The callback is built once and reused; it is replaced only for a changed
                    // holder or when nothing is remembered, so the button gets the same Function0
                    // across recompositions.
                    if (holderChanged || remembered == empty) {
                        UiActionTask onSend = new UiActionTask(0, holder, ReportErrorHolder.class, "onSend", "onSend()V", 0, 5);
                        composer.updateRememberedValue(onSend);
                        remembered = onSend;
                    }

                    ComposeScreensKt.FeedbackSendingButton(label, enabled, (Function0) remembered, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 2:
                context = (Composer) arg;
                ((Number) changed).intValue();
                FeedbackBuilder.build(uiState, holder, context, ComposeUtils.updateChangedFlags(1));
                break;
            default:
                context = (Composer) arg;
                flags = (Integer) changed;
                if ((flags & 3) != 2) {
                    shouldRun = true;
                }

                flags &= 1;
                composer = (Composer) context;
                if (composer.shouldExecute(shouldRun, flags)) {
                    // Node setup order matters: the reusable node starts, then it is created when
                    // inserting or reused otherwise, before policy, locals, key hash and modifier
                    // are supplied.
                    MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Alignment2.columnDefault, Alignment.Companion.getStart(), composer, 0);
                    // The composite key hash is folded from long to int and stored on the node
                    // together with the policy and locals below.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier2.base);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }

                    BundleUtils.set(policy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BundleUtils.set(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    BundleUtils.set(keyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    BundleUtils.prepareUpdate(composer);
                    BundleUtils.set(modifier, composer, ComposeUiNode.Companion.getSetModifier());
                    RemoteConfigComposables2.drawSectionHeader(0, 6, StringResources.resolve(composer, R.string.feedback_section_issue), composer, null);
                    FeedbackIssue issue = (FeedbackIssue) uiState.selectedIssue;
                    String placeholder = StringResources.resolve(composer, R.string.text_select_issue);
                    List issues = (List) ((MutableState) (MutableState) uiState.issues).getValue();
                    boolean holderChanged = composer.changed(holder);
                    Object remembered = composer.rememberedValue();
                    // Same remember rule as the send button: the issue-selection Function1 is
                    // rebuilt only for a new holder or on first composition.
                    if (holderChanged || remembered == empty) {
                        ActionDispatcher5 onIssueSelected = new ActionDispatcher5(1, holder, ReportErrorHolder.class, "onIssueSelected", "onIssueSelected(Ljava/lang/String;)V", 0, 0);
                        composer.updateRememberedValue(onIssueSelected);
                        remembered = onIssueSelected;
                    }

                    ComposeScreensKt.IssueMenu(issue, placeholder, issues, (Function1) remembered, null, StringResources.resolve(composer, R.string.feedback_hint_issue), composer, 0);
                    boolean detailsVisible = (Boolean) ((MutableState) (MutableState) uiState.detailsVisible).getValue();
                    CompositionLocal contentSpec = SharedStateKt.localTheme;
                    // The details expand and fade in, and shrink and fade out, with the theme's motion
                    // specs.
                    EnterTransition startEnd = Transitions.expandVertically(((ThemeValues) composer.consume(contentSpec)).motion.spatialSpec(), 14)
                            .plus(Transitions.fadeIn(((ThemeValues) composer.consume(contentSpec)).motion.effectsSpec(), 2));
                    ExitTransition topBottom = Transitions.shrinkVertically(((ThemeValues) composer.consume(contentSpec)).motion.spatialSpec(), 14)
                            .plus(Transitions.fadeOut(((ThemeValues) composer.consume(contentSpec)).motion.effectsSpec(), 2));
                    // The details content is a composable lambda under a fixed key, built from
                    // uiState by ComposeLambdaDispatcher variant 12; AnimatedVisibility shows it
                    // in the column scope while detailsVisible is true.
                    Function2 content = IntUtils.composableLambda(2140961548, new ComposeLambdaDispatcher(12, uiState), composer);
                    AnimatedVisibilityKt.AnimatedVisibility(ColumnScopeInstance.INSTANCE, detailsVisible, null, startEnd, topBottom, null, (Function3) content, composer, 1572870, 18);
                    // endNode closes the node opened by startReusableNode, after every child above
                    // has been emitted into it.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
        }

        // Every branch, skipped or not, returns Unit.
        return unit;
    }

    /**
     * The byte is not read; variant picks invoke's branch: 0 builds the form, 1 the send button, 2
     * rebuilds with updated flags, anything else the issue column.
     */
    public FeedbackScreenLambda(ReportForm uiState, ReportErrorHolder holder, int variant, byte marker) {
        this.variant = variant;
        this.uiState = uiState;
        this.holder = holder;
    }
}
