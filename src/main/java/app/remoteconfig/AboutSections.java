package app.remoteconfig;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;

/**
 * Written from its caller (a ComposableSingletons holder that R8 lost): the
 * about screen's text sections as lazy list item contents (ActionHandler2 kind 0). Each shows the
 * section that the first commit's ComposeSlotLambda3 draws for it (the about screen's other
 * version, AboutUsPage): about (kind 10), vision (13), mission (14) and services (15), an outlined
 * card with the section's title and text.
 */
public final class AboutSections {
    public static final Function3 ABOUT = section(-1350409614, 10);
    public static final Function3 VISION = section(-1125393837, 13);
    public static final Function3 MISSION = section(-900378060, 14);
    public static final Function3 SERVICES = section(-675362283, 15);

    private AboutSections() {
    }

    /** An item content (item scope, composer, changed) that draws ComposeSlotLambda3's section. */
    private static ComposableLambda section(int key, int kind) {
        Function3 content = (scope, composer, changed) ->
                new ComposeSlotLambda3((byte) 0, kind).invoke(composer, Integer.valueOf(((Integer) changed).intValue() >> 3));
        return ComposableLambdaKt.composableLambdaInstance(key, false, content);
    }
}
