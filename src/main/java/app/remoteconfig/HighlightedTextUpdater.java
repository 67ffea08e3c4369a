/*
 * Stores a text, a query and an int, and hands them to HighlightTextKt.highlightedTextWithFlags on
 * each invoke, returning its result.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import com.belrarix.search.ui.compose.components.HighlightTextKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes HighlightedText with the text, query and flags that it was first called with. */
public final class HighlightedTextUpdater implements Function2<Composer, Integer, Unit> {
    private final String text;
    private final String query;
    private final int flags;

    public HighlightedTextUpdater(String text, String query, int flags) {
        this.text = text;
        this.query = query;
        this.flags = flags;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The composer and changed value come from whoever calls invoke. changed is passed on as
        // given.
        return HighlightTextKt.highlightedTextWithFlags(text, query, flags, composer, changed);
    }
}
