/*
 * Captures the arguments of one of two composable calls so they can be replayed later through
 * invoke with a Composer. The constructor taking a Modifier first sets kind 0 and replays
 * CacheFactory.createButton; the constructor taking an AdConfig first sets kind 1 and replays
 * HomeScreenKt.HomeContent. Both kinds share the same eight untyped slots, so each slot's meaning
 * depends on kind, and invoke casts them back to the types that kind's constructor accepted.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda2 implements Function2 {
    /**
     * Picks the branch in invoke; set only by the constructor that ran.
     */
    public final int kind;
    public final Function1 callback;
    /**
     * Slots first to eighth hold Modifier, ButtonSpec, ButtonColorSet, ThemeValues2,
     * ButtonBorderSpec, TextLayoutData, ButtonShape and ValueHandler for kind 0, and AdConfig,
     * HomeUiState, TransitExploreState, Function1, Function2, Function1, Function0 and String for
     * kind 1.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final boolean flag;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    /**
     * Change and default bit sets handed on to the replayed call.
     */
    public final int changed;
    public final int defaults;

    public ComposableLambda2(final Function1 callback, final AdConfig first, final HomeUiState second, final TransitExploreState third, final boolean flag, final Function1 fourth, final Function2 fifth, final Function1 sixth, final Function0 seventh, final String eighth, final int changed, final int defaults) {
        this.kind = 1;
        this.callback = callback;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The second argument is ignored; the replayed call gets the stored changed flags with bit 0
     * set, e.g. 0x10 becomes 0x11, passed through ComposeUtils.changedBits.
     */
    @Override
    public final Object invoke(Object composer, Object o2) {
        final int kind = this.kind;
        final Unit instance = Unit.INSTANCE;
        final int changed = this.changed;
        final Object eighth = this.eighth;
        final Object seventh = this.seventh;
        final Object sixth = this.sixth;
        final Object fifth = this.fifth;
        final Object fourth = this.fourth;
        final Object third = this.third;
        final Object second = this.second;
        final Object first = this.first;
        switch (kind) {
            case 0: {
                final Modifier modifier4 = (Modifier)first;
                final ButtonSpec buttonSpec = (ButtonSpec)second;
                final ButtonColorSet buttonColorSet = (ButtonColorSet)third;
                final ThemeValues2 themeValues2 = (ThemeValues2)fourth;
                final ButtonBorderSpec buttonBorderSpec = (ButtonBorderSpec)fifth;
                final TextLayoutData textLayoutData = (TextLayoutData)sixth;
                final ButtonShape shape = (ButtonShape)seventh;
                final ValueHandler valueHandler = (ValueHandler)eighth;
                final Composer composerHandle = (Composer)composer;
                // Kind 0 also passes defaults through changedBits, while kind 1 below hands
                // defaults over unchanged.
                CacheFactory.createButton(modifier4, buttonSpec, buttonColorSet, themeValues2, buttonBorderSpec, this.flag, textLayoutData, shape, valueHandler, this.callback, composerHandle, ComposeUtils.changedBits(changed | 0x1), ComposeUtils.changedBits(this.defaults));
                return instance;
            }
            default: {
                // These casts match the kind 1 constructor's parameter types slot for slot; a
                // mismatch would throw ClassCastException here, at replay time.
                final AdConfig adConfig = (AdConfig)first;
                final HomeUiState homeUiState = (HomeUiState)second;
                final TransitExploreState transitExploreState = (TransitExploreState)third;
                final Function1 resultCallback2 = (Function1)fourth;
                final Function2 suspendFunction2 = (Function2)fifth;
                final Function1 resultCallback3 = (Function1)sixth;
                final Function0 action4 = (Function0)seventh;
                final String s = (String)eighth;
                final Composer composerHandle = (Composer)composer;
                HomeScreenKt.HomeContent(this.callback, adConfig, homeUiState, transitExploreState, this.flag, resultCallback2, suspendFunction2, resultCallback3, action4, s, composerHandle, ComposeUtils.changedBits(changed | 0x1), this.defaults);
                return instance;
            }
        }
    }

    public ComposableLambda2(final Modifier first, final ButtonSpec second, final ButtonColorSet third, final ThemeValues2 fourth, final ButtonBorderSpec fifth, final boolean flag, final TextLayoutData sixth, final ButtonShape seventh, final ValueHandler eighth, final Function1 callback, final int changed, final int defaults) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flag = flag;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.callback = callback;
        this.changed = changed;
        this.defaults = defaults;
    }
}
