package app.remoteconfig;

import androidx.compose.ui.text.style.TextDecoration;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.text.TextStyle;
import com.ne.services.android.navigation.testapp.R;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.collections.EmptyList;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.material3.ShapeDefaults;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Composable helpers for the issue-report flow: rendered HTML help text, the issue list, the
 * question sheet and option rows.
 */
public abstract class IssueComposablesKt {
    public static final void HtmlText(final String text, final Function0 offMessage, final Function0 onMessage, Composer composer, final int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-2018834426);
        // Each parameter takes two bits of the change mask, 4/2, 32/16 and 256/128, marking
        // whether that argument changed since the last composition.
        int i2 = i | (composerImpl.changed(text) ? 4 : 2) | (composerImpl.changedInstance(offMessage) ? 32 : 16) | (composerImpl.changedInstance(onMessage) ? 256 : 128);
        // The 147 mask covers the force bit and the "changed" bits of all three arguments; equal
        // to 146 means nothing changed, so the body may be skipped.
        if (composerImpl.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            // The parsed HTML is remembered and only rebuilt when the text changes
            boolean textChanged = (i2 & 14) == 4;
            Object remembered = composerImpl.rememberedValue();
            if (textChanged || remembered == ComposerUtils.empty) {
                // Flag 63 is passed to Html.fromHtml; parsing runs only on first composition or
                // when the text changes.
                remembered = Html.fromHtml(text, 63);
                composerImpl.updateRememberedValue(remembered);
            }
            Spanned spanned = (Spanned) remembered;
            spanned.getClass();
            AnnotatedString.Builder spanBuilder = new AnnotatedString.Builder();
            // The text is copied as plain characters, then each supported span is re-applied over
            // the same start and end offsets.
            spanBuilder.append(spanned.toString());
            Object[] spans = spanned.getSpans(0, spanned.length(), Object.class);
            spans.getClass();
            for (Object span : spans) {
                int spanStart = spanned.getSpanStart(span);
                int spanEnd = spanned.getSpanEnd(span);
                if (span instanceof StyleSpan) {
                    int style = ((StyleSpan) span).getStyle();
                    // StyleSpan style 1 is bold, 2 italic and 3 bold italic; any other style value
                    // adds no style.
                    if (style != 1) {
                        if (style == 2) {
                            spanBuilder.addStyle(SpanStyleSpec.of(0L, 0L, null, SpanStyleSpec.ITALIC, null, null, null, 0L, null, null, null, 0L, null, null, 65527), spanStart, spanEnd);
                        } else if (style == 3) {
                            spanBuilder.addStyle(SpanStyleSpec.of(0L, 0L, FontWeight.Companion.getBold(), SpanStyleSpec.ITALIC, null, null, null, 0L, null, null, null, 0L, null, null, 65523), spanStart, spanEnd);
                        }
                    } else {
                        spanBuilder.addStyle(SpanStyleSpec.of(0L, 0L, FontWeight.Companion.getBold(), null, null, null, null, 0L, null, null, null, 0L, null, null, 65531), spanStart, spanEnd);
                    }
                } else if (span instanceof UnderlineSpan) {
                    spanBuilder.addStyle(SpanStyleSpec.of(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecoration.Companion.getUnderline(), null, 61439), spanStart, spanEnd);
                } else if (span instanceof ForegroundColorSpan) {
                    // Only the foreground color is carried over; span types other than StyleSpan,
                    // UnderlineSpan and ForegroundColorSpan are dropped.
                    spanBuilder.addStyle(SpanStyleSpec.of(CoroutineBuilders.colorFromArgb(((ForegroundColorSpan) span).getForegroundColor()), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534), spanStart, spanEnd);
                }
            }
            AnnotatedString annotatedText = spanBuilder.toAnnotatedString();
            TextStyle textStyle = ((ThemeValues) composerImpl.consume(SharedStateKt.localTheme)).typography.body;
            TextRendererCompose.annotatedText(annotatedText, null, ((ThemeValues) composerImpl.consume(SharedStateKt.localTheme)).colors.textColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, textStyle, composerImpl, 0, 0, 262138);
            Modifier modifier = Modifier2.INSTANCE;
            Spacers.spacer(composerImpl, PaddingUtils.height(modifier, 24.0f));
            Shape iconSize = DpUtils.roundedCorners(20.0f);
            long j = ((ThemeValues) composerImpl.consume(SharedStateKt.localTheme)).colors.accent;
            // The card content receives both callbacks; it is the area below the text, after a 24
            // dp spacer.
            Surfaces.card(PaddingUtils.fillMaxWidth(modifier, 1.0f), iconSize, j, 0L, 0.0f, 0.0f, null, IntUtils.rememberLambda(-1825801951, new ComposableSingletons2(onMessage, offMessage, 3), composerImpl), composerImpl, 12582918, 120);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Restarting the group recomposes with the same arguments and the original change
            // mask.
            scope.updateScope(new ScreenContentLambda3(text, offMessage, onMessage, i, 16));
        }
    }

    public static final void OptionRow(final String label, final boolean showLeading, final Function0 onLeadingClick, final Function0 onTrailingClick, Composer composer, final int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-364912031);
        int i2 = i | (composerImpl.changed(label) ? 4 : 2) | (composerImpl.changed(showLeading) ? 32 : 16) | (composerImpl.changedInstance(onLeadingClick) ? 256 : 128) | (composerImpl.changedInstance(onTrailingClick) ? 2048 : 1024);
        if (composerImpl.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            // The leading padding shrinks from 24 dp to 8 dp when the leading icon button takes
            // that space.
            Modifier modifier = PaddingModifier2.paddingEdges(PaddingUtils.fillMaxWidth(Modifier2.INSTANCE, 1.0f), showLeading ? 8.0f : 24.0f, 0.0f, 8.0f, 0.0f, 10);
            MeasurePolicy rowPolicy = RowPolicies.rowPolicy(Alignment2.start, BoundsPresets.centerVertically, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposerNode.factory);
            } else {
                composerImpl.useNode();
            }
            BundleUtils.update(rowPolicy, composerImpl, CacheStore.setMeasurePolicy);
            BundleUtils.update(localMap, composerImpl, CacheStore.setLocalMap);
            BundleUtils.update(hashCode, composerImpl, CacheStore.setCompositeKeyHash);
            BundleUtils.finishUpdates(composerImpl);
            BundleUtils.update(materialized, composerImpl, CacheStore.setModifier);
            if (showLeading) {
                // Both branches open a replace group with distinct keys so that toggling
                // showLeading swaps the group cleanly.
                composerImpl.startReplaceGroup(1489884362);
                // Shifting the mask by 6 moves the onLeadingClick change bits into the slot the
                // icon button expects for its first argument.
                BundleUtils.iconButton(onLeadingClick, null, false, null, null, ComposableSingletons.leadingIcon, composerImpl, ((i2 >> 6) & 14) | 1572864, 62);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1490056381);
                composerImpl.endReplaceGroup();
            }
            TextStyle textStyle = ((ThemeValues) composerImpl.consume(SharedStateKt.localTheme)).typography.label;
            long textColor = ((ThemeValues) composerImpl.consume(SharedStateKt.localTheme)).colors.textColor;
            TextRendererCompose.plainText(label, PaddingModifier2.paddingEdges(new LayoutWeightElement(1.0f, true), 0.0f, 8.0f, 0.0f, 4.0f, 5), textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composerImpl, i2 & 14, 0, 131064);
            // Shifting by 9 does the same for the onTrailingClick bits.
            BundleUtils.iconButton(onTrailingClick, null, false, null, null, ComposableSingletons.trailingIcon, composerImpl, ((i2 >> 9) & 14) | 1572864, 62);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            { final var a0 = label; final var a1 = showLeading; final var a2 = onLeadingClick; final var a3 = onTrailingClick; final var a4 = i; scope.updateScope((c, ch) -> { OptionRow(a0, a1, a2, a3, c, ComposeUtils.updateChangedFlags(a4 | 1)); return Unit.INSTANCE; }); }
        }
    }

    /**
     * A back action first clears an open question; only when none is open does it report
     * "issues_none" and then finish.
     */
    public static final void handleIssuesNone(Function0 onDone, Function1 onResult, MutableState selectedQuestion) {
        if (((Integer) selectedQuestion.getValue()) == null) {
            onResult.invoke("issues_none");
            onDone.invoke();
        } else {
            selectedQuestion.setValue(null);
        }
    }
}
