package app.remoteconfig;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * A column section's content that R8 lost: ComposeSlotLambda2's
 * section. Their callers hand them nothing to show, so each slot shows nothing.
 */
public final class SectionContents {
    public static final ComposableLambda content = ComposableDefaults.empty(-2030233974);

    private SectionContents() {
    }
}
