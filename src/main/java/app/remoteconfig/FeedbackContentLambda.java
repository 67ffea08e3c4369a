/*
 * Composable content for two sections of a feedback page, chosen by kind. Kind 0 lays out the app
 * section with good-things, bad-things and improvements entries. Any other kind lays out the
 * contact section with an email entry, a spacer and an email-consent switch. Both branches emit
 * one layout node with a top-arranged, start-aligned column policy and place their children inside
 * it. All entries and the consent flag come from the ComposeHost2 passed at construction, and
 * consent changes go through an EmailConsentToggle bound to that same object.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import com.ne.services.android.navigation.testapp.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FeedbackContentLambda implements Function2 {
    /**
     * 0 selects the app section; every other value selects the contact section.
     */
    public final int kind;

    /**
     * Supplies the FeedbackIssue entries and the email-consent MutableState read during
     * composition.
     */
    public final ComposeHost2 pageState;

    public FeedbackContentLambda(ComposeHost2 composeHost, int i) {
        this.kind = i;
        this.pageState = composeHost;
    }

    @Override
    public final Object invoke(Object p2, Object p3) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        EmptyModifier companion = EmptyModifier.INSTANCE;
        ComposeHost2 pageState = this.pageState;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                // Skipping is possible only when the low two bits of changed equal 2, and even
                // then shouldExecute can be forced by bit 0. For example, changed = 2 gives
                // shouldRun false and forceFlag 0, while changed = 3 gives shouldRun true.
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    // Column-style measure policy: children are stacked from the top and aligned
                    // to the start edge.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, companion);
                    Composer.Companion.getClass();
                    // Emission order matters: the node is opened, created or reused, configured,
                    // filled with children and closed by endNode, and children emitted outside
                    // that span would not belong to this column.
                    composerImpl.startReusableNode();
                    // On first composition a new node is built from the ComposeUiNode constructor;
                    // on recomposition the existing node is reused.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // Measure policy, composition locals, key hash and materialized modifier are
                    // all pushed onto the node before any child is emitted.
                    NodeUpdater.set(measurePolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(locals, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.set(keyHash, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.applyKeyHash(composerImpl);
                    NodeUpdater.set(materialized, composerImpl, ComposeUiNode.Companion.getSetModifier());
                    ComposeScreensKt.SectionTitle(StringResolver.string(composerImpl, R.string.feedback_section_app), composerImpl, 0);
                    // The three entries differ only in their FeedbackIssue, title string and icon;
                    // they share the details hint and the same flag arguments.
                    ComposeScreensKt.IssueItem((FeedbackIssue) pageState.goodThings, StringResolver.string(composerImpl, R.string.text_Feedback_good_things), R.drawable.omn_ic_thumb_up,
                            null, 2, 0, 0, 0, false, StringResolver.string(composerImpl, R.string.feedback_hint_details), composerImpl, 24576, 488);
                    ComposeScreensKt.IssueItem((FeedbackIssue) pageState.badThings, StringResolver.string(composerImpl, R.string.text_Feedback_bad_things), R.drawable.omn_ic_error, null, 2,
                            0, 0, 0, false, StringResolver.string(composerImpl, R.string.feedback_hint_details), composerImpl, 24576, 488);
                    ComposeScreensKt.IssueItem((FeedbackIssue) pageState.improvements, StringResolver.string(composerImpl, R.string.text_Feedback_improvements), R.drawable.omn_ic_lightbulb,
                            null, 2, 0, 0, 0, false, StringResolver.string(composerImpl, R.string.feedback_hint_details), composerImpl, 24576, 488);
                    composerImpl.endNode();
                } else {
                    // The body is not run, so the content emitted by the previous composition is
                    // kept.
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
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
                    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, companion);
                    Composer.Companion.getClass();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(measurePolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(locals, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.set(keyHash, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.applyKeyHash(composerImpl);
                    NodeUpdater.set(materialized, composerImpl, ComposeUiNode.Companion.getSetModifier());
                    ComposeScreensKt.SectionTitle(StringResolver.string(composerImpl, R.string.feedback_section_contact), composerImpl, 0);
                    // Unlike the app entries, the email entry passes true and its own flag values,
                    // and uses the email hint instead of the details hint.
                    ComposeScreensKt.IssueItem((FeedbackIssue) pageState.emailIssue, StringResolver.string(composerImpl, R.string.text_Feedback_email), R.drawable.omn_ic_mail, null, 0, 6, 0, 7, true,
                            StringResolver.string(composerImpl, R.string.feedback_hint_email), composerImpl, 115015680, 24);
                    // Adds a spacer of size 8.0 between the email entry and the consent switch.
                    Spacers.spacer(composerImpl, PaddingUtils.size(companion, 8.0F));
                    // Reading the state value during composition makes a later consent change
                    // recompose this content.
                    boolean consentChecked = (Boolean) ((MutableState) pageState.emailConsent).getValue();
                    boolean pageStateChanged = composerImpl.changed(pageState);
                    Object onConsentChange = composerImpl.rememberedValue();
                    // The consent callback is remembered and rebuilt only when pageState changes, so
                    // the row does not get a new lambda on each recomposition.
                    if (pageStateChanged || onConsentChange == Composer.Companion.getEmpty()) {
                        onConsentChange = new EmailConsentToggle(pageState);
                        composerImpl.updateRememberedValue(onConsentChange);
                    }
                    ComposeScreensKt.ToggleSwitchRow(consentChecked, (Function1) onConsentChange, StringResolver.string(composerImpl, R.string.text_feedback_email_consent), null, composerImpl, 0);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
