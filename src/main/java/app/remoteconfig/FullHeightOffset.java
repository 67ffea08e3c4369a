package app.remoteconfig;

import kotlin.jvm.functions.Function1;

/**
 * Written from its callers (missing from the first commit): kind 23 of R8's slide-offset lambdas,
 * which the decompiler named OffsetLambda in SearchResultsUi (the results list's slide in and out)
 * and DefaultAction in ProfileScreens (the profile card's); those names are other classes. Both
 * callers hand it to SlideOffset for the enter and the exit alike: the offset is the content's full
 * height, so the content slides from and to just below itself (the list sits at the bottom).
 */
public final class FullHeightOffset implements Function1 {
    public final int kind;

    public FullHeightOffset(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object height) {
        return (Integer) height;
    }
}
