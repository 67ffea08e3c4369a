package app.remoteconfig;

import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (SearchResultsUi; missing from the first commit): R8's one class for the
 * results panel's lambdas that capture nothing. Kinds 16 and 17 are the vertical offsets of the
 * header's slide in and out (SlideOffset kinds 1 and 3): the header sits at the top, so it slides
 * from and to just above itself, minus its full height. Kind 15 (the loading placeholders' list
 * content) is not told by its caller: not written.
 */
public final class StaticLambda implements Function1 {
    public final int kind;

    public StaticLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 16:
            case 17:
                return -((Integer) obj);
            default:
                throw new IllegalStateException("StaticLambda kind " + kind + " is not written");
        }
    }
}
