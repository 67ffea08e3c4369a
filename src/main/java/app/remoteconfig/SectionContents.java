package app.remoteconfig;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * A column section's content that R8 lost (lead decisions 18:05 and 20:10): ComposeSlotLambda2's
 * section. Their callers hand them nothing to show, so each slot shows nothing.
 */
public final class SectionContents {
    public static final ComposableLambda content = ComposableDefaults.empty(-2030233974);

    private SectionContents() {
    }
}
