/*
 * Shows a title string with each occurrence of a query drawn bold in the theme's accent color,
 * built as an AnnotatedString. The first character is capitalized for display, and the text is
 * split around the query. The displayed helper maps each split piece back onto the capitalized or
 * original text, so the leading piece keeps the capitalized form. Recomposition restarts through
 * an updater holding the same text, query and flags.
 */
package com.belrarix.search.ui.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import java.util.List;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontWeight;
import app.remoteconfig.ComposeUtils;
import app.remoteconfig.HighlightedTextUpdater;
import app.remoteconfig.IconResources;
import app.remoteconfig.SharedStateKt;
import app.remoteconfig.SpanStyleSpec;
import app.remoteconfig.StringUtils;
import app.remoteconfig.TextRendererCompose;
import kotlin.Unit;

public final class HighlightTextKt {
    public static final void HighlightedText(String text, String query, Composer composer, int i) {
        int dirty;
        boolean shouldExecute;
        String capitalized = text;
        text.getClass();
        query.getClass();
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(576859688);
        if ((i & 6) == 0) {
            dirty = (composerImpl.changedInstance(text) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composerImpl.changedInstance(query) ? 32 : 16;
        }
        // The mask 19 covers the "same" bits of both slots and the force bit. A value of 18 means
        // text and query are unchanged and unforced, the only case that skips.
        if ((dirty & 19) != 18) {
            shouldExecute = true;
        } else {
            shouldExecute = false;
        }
        if (!composerImpl.shouldExecute(shouldExecute, dirty & 1)) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startReplaceGroup(311382372);
            AnnotatedString.Builder builder = new AnnotatedString.Builder();
            // The first character is capitalized before the text is split around the query.
            if (capitalized.length() > 0) {
                StringBuilder sb = new StringBuilder();
                char firstChar = capitalized.charAt(0);
                capitalized = sb.append(Character.isLowerCase(firstChar) ? IconResources.titlecase(firstChar) : String.valueOf(firstChar)).append(capitalized.substring(1)).toString();
            }
            // The query is matched against the capitalized text, or against the original text
            // when only that one starts with it. For example, "park lane" with query "a" gives
            // parts "P", "rk l", "ne", shown as P[a]rk l[a]ne; with query "p" it gives "",
            // "ark lane", shown as [P]ark lane.
            String source = text.startsWith(query) ? text : capitalized;
            List<String> parts = StringUtils.split(source, new String[]{query}, 0, 4);
            composerImpl.startReplaceGroup(311390794);
            int offset = 0;
            for (String part : parts) {
                builder.append(displayed(source, capitalized, offset, part.length() + offset));
                offset += part.length();
                // A part that ends before the end of the source is followed by a query occurrence,
                // so a highlight is added only while text remains. For "papa" with query "a", each
                // "p" ends early and gets a bold "a" after it.
                if (offset < source.length()) {
                    composerImpl.startReplaceGroup(1124555826);
                    int styleIndex = builder.pushStyle(SpanStyleSpec.of(composerImpl.consume(SharedStateKt.localTheme).colors.accentColor, 0L, FontWeight.Companion.getBold(), null, null, null, null, 0L, null, null, null, 0L, null, null, 65530));
                    // Calling pop in finally keeps the style stack balanced even if the append
                    // throws.
                    try {
                        builder.append(displayed(source, capitalized, offset, query.length() + offset));
                    } finally {
                        builder.pop(styleIndex);
                    }
                    // Advancing by the query length moves offset to the start of the next part.
                    offset += query.length();
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(1124981549);
                    composerImpl.endReplaceGroup();
                }
            }
            composerImpl.endReplaceGroup();
            AnnotatedString annotatedText = builder.toAnnotatedString();
            composerImpl.endReplaceGroup();
            TextRendererCompose.renderAnnotatedText(annotatedText, null, 0L, 0L, 0L, null, 0L, 2, false, 1, 0, null, null, composerImpl.consume(SharedStateKt.localTheme).typography.titleStyle, composerImpl, 0, 24960, 241662);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HighlightedTextUpdater(text, query, i));
        }
    }

    /**
     * A piece starting at 0 comes from the capitalized copy, with its end shifted by any length
     * difference between the two strings; later pieces come from the source as is. For "park lane"
     * with query "p", the range (0,1) gives "P" and (1,9) gives "ark lane".
     */
    private static String displayed(String text, String shown, int start, int end) {
        return start == 0 && end > 0 ? shown.substring(0, end + shown.length() - text.length()) : text.substring(start, end);
    }

    public static final Unit highlightedTextWithFlags(String text, String query, int i, Composer composer, int changedFlags) {
        // Or-ing 1 sets the force bit, so the restarted call renders instead of skipping.
        HighlightedText(text, query, composer, ComposeUtils.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
