package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import com.ne.services.android.navigation.testapp.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One content lambda chosen by kind: 0 draws the app feedback fields, any other kind draws the
 * contact fields.
 */
public final class FeedbackContentLambda implements Function2 {
    public final int kind;

    public final ComposeHost2 content;

    public FeedbackContentLambda(ComposeHost2 composeHost, int i) {
        this.kind = i;
        this.content = composeHost;
    }

    @Override
    public final Object invoke(Object p2, Object p3) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Function0 nodeFactory = ComposerNode.FACTORY;
        EmptyModifier companion = EmptyModifier.INSTANCE;
        ComposeHost2 content = this.content;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                // The low two bits carry the change state; the value 2 means unchanged, so the
                // body may be skipped.
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    ColumnPolicy measurePolicy = ColumnLayout.measurePolicy(ArrangementDefaults.VERTICAL, AlignmentDefaults.HORIZONTAL, composerImpl, 0);
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    ModifierSpec materialized = ComposedModifierKt.materializeModifier(composerImpl, companion);
                    UiNodeDefaults.COMPANION.getClass();
                    composerImpl.startReusableNode();
                    // A new node is created during insertion; on recomposition the existing node
                    // is reused and only its setters run.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // Policy, locals, key hash and modifier are set before the children, and
                    // endNode must follow them to close the node.
                    NodeUpdater.set(measurePolicy, composerImpl, NodeSetters.MEASURE_POLICY);
                    NodeUpdater.set(locals, composerImpl, NodeSetters.LOCALS);
                    NodeUpdater.set(keyHash, composerImpl, NodeSetters.KEY_HASH);
                    NodeUpdater.applyKeyHash(composerImpl);
                    NodeUpdater.set(materialized, composerImpl, NodeSetters.MODIFIER);
                    SectionTitle.render(0, 6, StringResolver.resolve(composerImpl, R.string.feedback_section_app), composerImpl, null);
                    FeedbackInputs.issueField((FeedbackIssue) content.goodThings, StringResolver.resolve(composerImpl, R.string.text_Feedback_good_things), R.drawable.omn_ic_thumb_up,
                            null, 2, 0, 0, 0, false, StringResolver.resolve(composerImpl, R.string.feedback_hint_details), composerImpl, 24576, 488);
                    FeedbackInputs.issueField((FeedbackIssue) content.badThings, StringResolver.resolve(composerImpl, R.string.text_Feedback_bad_things), R.drawable.omn_ic_error, null, 2,
                            0, 0, 0, false, StringResolver.resolve(composerImpl, R.string.feedback_hint_details), composerImpl, 24576, 488);
                    FeedbackInputs.issueField((FeedbackIssue) content.improvements, StringResolver.resolve(composerImpl, R.string.text_Feedback_improvements), R.drawable.omn_ic_lightbulb,
                            null, 2, 0, 0, 0, false, StringResolver.resolve(composerImpl, R.string.feedback_hint_details), composerImpl, 24576, 488);
                    composerImpl.endNode(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    ColumnPolicy measurePolicy = ColumnLayout.measurePolicy(ArrangementDefaults.VERTICAL, AlignmentDefaults.HORIZONTAL, composerImpl, 0);
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    ModifierSpec materialized = ComposedModifierKt.materializeModifier(composerImpl, companion);
                    UiNodeDefaults.COMPANION.getClass();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(measurePolicy, composerImpl, NodeSetters.MEASURE_POLICY);
                    NodeUpdater.set(locals, composerImpl, NodeSetters.LOCALS);
                    NodeUpdater.set(keyHash, composerImpl, NodeSetters.KEY_HASH);
                    NodeUpdater.applyKeyHash(composerImpl);
                    NodeUpdater.set(materialized, composerImpl, NodeSetters.MODIFIER);
                    SectionTitle.render(0, 6, StringResolver.resolve(composerImpl, R.string.feedback_section_contact), composerImpl, null);
                    FeedbackInputs.issueField((FeedbackIssue) content.emailIssue, StringResolver.resolve(composerImpl, R.string.text_Feedback_email), FeedbackIcons.EMAIL, null, 0, 6, 0, 7, true,
                            StringResolver.resolve(composerImpl, R.string.feedback_hint_email), composerImpl, 115015680, 24);
                    Spacers.spacer(composerImpl, ModifierSizes.withSize(companion, 8.0F));
                    boolean consentChecked = (Boolean) ((MutableLocationState) content.emailConsent).getValue();
                    boolean contentChanged = composerImpl.changed(content);
                    Object onConsentChange = composerImpl.rememberedValue();
                    // The consent callback is remembered and rebuilt only when content changes, so
                    // the row does not get a new lambda on each recomposition.
                    if (contentChanged || onConsentChange == Composer.Companion.getEmpty()) {
                        onConsentChange = new DispatchLambda(18, content);
                        composerImpl.updateRememberedValue(onConsentChange);
                    }
                    FeedbackInputs.consentRow(consentChecked, (Function1) onConsentChange, StringResolver.resolve(composerImpl, R.string.text_feedback_email_consent), null, composerImpl, 0);
                    composerImpl.endNode(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
