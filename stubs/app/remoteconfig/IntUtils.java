package app.remoteconfig;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

/**
 * Stand-in for an invented name: the runtime's composable-lambda factory (key, block, composer),
 * updateChangedFlags, kotlin.math's roundToInt, ui-unit's sp and TextUnit and foundation's LazyColumn merged into one
 * holder. Each member hands on to
 * the real library.
 */
public final class IntUtils {
    private IntUtils() {
    }

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /** R8's letter for {@link #composableLambda}. */
    public static ComposableLambda s(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    public static ComposableLambda composable(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static int roundToInt(double value) {
        return MathKt.roundToInt(value);
    }

    public static int toInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static int round(double value) {
        return MathKt.roundToInt(value);
    }

    /** ui-unit's Int.sp, as the packed TextUnit. */
    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    /** ui-unit's TextUnit(value, type), type first as the packed unit type (Sp, Em). */
    public static long textUnit(long type, float value) {
        return TextUnitKt.pack(type, value);
    }

    /**
     * foundation's LazyColumn as the decompiled callers pass it (modifier, state, content padding,
     * vertical arrangement, horizontal alignment, fling behaviour, reverse layout, an unused slot,
     * the LazyListScope content): a null argument takes LazyColumn's default.
     */
    public static void lazyList(Modifier modifier, LazyListState state, PaddingValues contentPadding,
                                Arrangement.Vertical arrangement, Alignment.Horizontal alignment, FlingBehavior fling,
                                boolean reverseLayout, Object unused, Function1 content, Composer composer, int changed,
                                int defaults) {
        int mask = (modifier == null ? 1 : 0) | (state == null ? 2 : 0) | (contentPadding == null ? 4 : 0)
                | (arrangement == null ? 16 : 0) | (alignment == null ? 32 : 0) | (fling == null ? 64 : 0) | 128 | 256 | 512;
        LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout, arrangement, alignment, fling, true, null,
                null, content, composer, 0, 0, mask);
    }

    public static void lazyColumn(Modifier modifier, LazyListState state, PaddingValues contentPadding,
                                  Arrangement.Vertical arrangement, Alignment.Horizontal alignment, FlingBehavior fling,
                                  boolean reverseLayout, Object unused, Function1 content, Composer composer, int changed,
                                  int defaults) {
        lazyList(modifier, state, contentPadding, arrangement, alignment, fling, reverseLayout, unused, content, composer,
                changed, defaults);
    }
}
