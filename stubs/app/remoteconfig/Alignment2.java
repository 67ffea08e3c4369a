package app.remoteconfig;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;

/**
 * Stand-in for an invented name: the arrangements of foundation-layout Arrangement under the field names
 * the decompiled code reads. Each field holds the real member.
 */
public final class Alignment2 {
    /** The defaults of a Column's vertical arrangement and a Row's horizontal arrangement. */
    public static final Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Vertical columnDefault = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Horizontal rowDefault = Arrangement.INSTANCE.getStart();
    /** A toolbar row left at its default arrangement (ComposeScreens). */
    public static final Arrangement.Horizontal companion = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical ARRANGEMENT_TOP = Arrangement.INSTANCE.getTop();
    public static final Arrangement.HorizontalOrVertical ARRANGE_BETWEEN = Arrangement.INSTANCE.getSpaceBetween();
    public static final Arrangement.Vertical ARRANGE_BOTTOM = Arrangement.INSTANCE.getBottom();
    public static final Arrangement.Horizontal ARRANGE_START = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical ARRANGE_TOP = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Vertical BOTTOM = Arrangement.INSTANCE.getBottom();
    public static final Arrangement.HorizontalOrVertical CENTER = Arrangement.INSTANCE.getCenter();
    public static final Arrangement.HorizontalOrVertical Center = Arrangement.INSTANCE.getCenter();
    public static final Arrangement.Horizontal END = Arrangement.INSTANCE.getEnd();
    public static final Arrangement.Horizontal HORIZONTAL_START = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal START = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal START_ARRANGEMENT = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal Start = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical TOP = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Vertical TOP_ARRANGEMENT = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Vertical VERTICAL_TOP = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Horizontal arrangementStart = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical arrangementTop = Arrangement.INSTANCE.getTop();
    public static final Arrangement.HorizontalOrVertical center = Arrangement.INSTANCE.getCenter();
    public static final Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
    public static final Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
    /** A Column's default vertical arrangement under another name. */
    public static final Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
    /** The onboarding screens' two-pane row (both panes weighted): a Row's default arrangement. */
    public static final Arrangement.Horizontal twoPaneArrangement = Arrangement.INSTANCE.getStart();

    /** foundation's isSystemInDarkTheme (R8 moved the call here). */
    public static boolean isDarkTheme(Composer composer) {
        return DarkThemeKt.isSystemInDarkTheme(composer, 0);
    }

    /** foundation's isSystemInDarkTheme under another name. */
    public static boolean systemDark(Composer composer) {
        return isDarkTheme(composer);
    }

    /**
     * foundation's HorizontalPager as the onboarding screens call it: the decompiled argument list
     * (page spacing, beyond-viewport count, changed and defaults masks, the vertical alignment, then
     * the other parameters) with every parameter but the state, modifier and vertical alignment (when
     * given) and page content at its default; handed on to the HorizontalPagers stand-in.
     */
    public static void pager(float pageSpacing, int beyondViewportPageCount, int changed, int defaults, Object verticalAlignment,
            Object contentPadding, Object pageSize, Object pageContent, Composer composer, androidx.compose.ui.Modifier modifier,
            Object flingBehavior, Object key, androidx.compose.foundation.pager.PagerState state, Object nestedScroll,
            Object snapPosition, boolean reverseLayout) {
        HorizontalPagers.pager(state, modifier != null ? modifier : androidx.compose.ui.Modifier.Companion,
                (androidx.compose.ui.Alignment.Vertical) verticalAlignment,
                (kotlin.jvm.functions.Function4) pageContent, composer, 0);
    }

    /**
     * material3's internal {@code MotionSchemeKeyTokens.value()} (Java cannot call its mangled name): the
     * spec of the theme's motion scheme for the token (0 default, 1 fast, 2 slow spatial; 3 default,
     * 4 fast, 5 slow effects), remembered while the scheme stays the same, as the library does.
     */
    public static <T> androidx.compose.animation.core.FiniteAnimationSpec<T> rememberAnimationSpec(Composer composer, int token) {
        androidx.compose.material3.MotionScheme scheme = androidx.compose.material3.MaterialTheme.INSTANCE.getMotionScheme(composer, 6);
        boolean changed = composer.changed(scheme);
        Object cached = composer.rememberedValue();
        if (changed || cached == Composer.Companion.getEmpty()) {
            switch (token) {
                case 1: cached = scheme.fastSpatialSpec(); break;
                case 2: cached = scheme.slowSpatialSpec(); break;
                case 3: cached = scheme.defaultEffectsSpec(); break;
                case 4: cached = scheme.fastEffectsSpec(); break;
                case 5: cached = scheme.slowEffectsSpec(); break;
                default: cached = scheme.defaultSpatialSpec(); break;
            }
            composer.updateRememberedValue(cached);
        }
        @SuppressWarnings("unchecked")
        androidx.compose.animation.core.FiniteAnimationSpec<T> spec = (androidx.compose.animation.core.FiniteAnimationSpec<T>) cached;
        return spec;
    }

    private Alignment2() {
    }
}
