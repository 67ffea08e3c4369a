/*
 * Captures the arguments of one of two composable calls so they can be replayed later by invoke
 * with a Composer. The first constructor (kind 0) stores arguments for MapContent.render, and the
 * second (kind 1) stores them for ActionPanel.render. Both kinds reuse the same Object and FnBase
 * fields, so what first through fifth and lambda hold depends on kind. invoke casts the fields
 * back to the types its constructor stored, derives the change masks with
 * ComposeFlags.updateChanged, and returns VoidResult.INSTANCE.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.Map;

public final class ComposeLambdaContinuation implements Fn2 {
    public final int kind;
    /**
     * For kind 0, first through fifth hold the Modifier, LayoutSpec, Map, StyleSpec and FormatSpec
     * and lambda holds an Fn1; for kind 1, all six hold Block values.
     */
    public final Object first;
    public final Object second;
    public final Fn1 onChange;
    public final boolean primaryFlag;
    public final Object third;
    public final Object fourth;
    public final int primaryInt;
    public final boolean secondaryFlag;
    public final int secondaryInt;
    public final int tertiaryInt;
    public final Object fifth;
    public final FnBase lambda;
    /**
     * Kind 0 derives its two masks from changedBits and extraBits; kind 1 derives them from
     * tertiaryInt and changedBits and passes extraBits through unchanged.
     */
    public final int changedBits;
    public final int extraBits;

    public ComposeLambdaContinuation(Modifier modifier, LayoutSpec layout, Fn1 onChange, boolean primaryFlag, Map map, StyleSpec style,
            int primaryInt, boolean secondaryFlag, int secondaryInt, int tertiaryInt, FormatSpec format, Fn1 lambda,
            int changedBits, int extraBits) {
        // Any kind other than 0 takes the ActionPanel branch in invoke.
        this.kind = 0;
        this.first = modifier;
        this.second = layout;
        this.onChange = onChange;
        this.primaryFlag = primaryFlag;
        this.third = map;
        this.fourth = style;
        this.primaryInt = primaryInt;
        this.secondaryFlag = secondaryFlag;
        this.secondaryInt = secondaryInt;
        this.tertiaryInt = tertiaryInt;
        this.fifth = format;
        this.lambda = lambda;
        this.changedBits = changedBits;
        this.extraBits = extraBits;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        VoidResult result = VoidResult.INSTANCE;
        switch (this.kind) {
            case 0: {
                Modifier modifier = (Modifier) this.first;
                LayoutSpec layout = (LayoutSpec) this.second;
                Map map = (Map) this.third;
                StyleSpec style = (StyleSpec) this.fourth;
                FormatSpec format = (FormatSpec) this.fifth;
                Fn1 callback = (Fn1) this.lambda;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                // Only the first mask gets its low bit set, so changedBits 4 becomes 5 before
                // updateChanged, while extraBits goes through updateChanged as stored.
                int changed = ComposeFlags.updateChanged(this.changedBits | 1);
                int changed1 = ComposeFlags.updateChanged(this.extraBits);
                MapContent.render(modifier, layout, this.onChange, this.primaryFlag, map, style, this.primaryInt,
                        this.secondaryFlag, this.secondaryInt, this.tertiaryInt, format, callback, composer, changed, changed1);
                return result;
            }
            default: {
                // Casts match the Blocks stored by the kind-1 constructor, and they are passed in
                // its parameter order, with lambda third, so first, second, lambda, third, fourth
                // and fifth line up with ActionPanel's block arguments.
                Block firstBlock = (Block) this.first;
                Block secondBlock = (Block) this.second;
                Block lambdaBlock = (Block) this.lambda;
                Block thirdBlock = (Block) this.third;
                Block fourthBlock = (Block) this.fourth;
                Block fifthBlock = (Block) this.fifth;
                Composer composer = (Composer) arg0;
                ((Integer) arg1).getClass();
                // In this branch tertiaryInt, not changedBits, receives the low bit, and extraBits
                // reaches ActionPanel without going through updateChanged.
                int changed = ComposeFlags.updateChanged(this.tertiaryInt | 1);
                int changed1 = ComposeFlags.updateChanged(this.changedBits);
                ActionPanel.render(this.primaryFlag, this.primaryInt, this.secondaryInt, this.secondaryFlag, this.onChange,
                        firstBlock, secondBlock, lambdaBlock, thirdBlock, fourthBlock, fifthBlock, composer, changed, changed1,
                        this.extraBits);
                return result;
            }
        }
    }

    public ComposeLambdaContinuation(boolean primaryFlag, int primaryInt, int secondaryInt, boolean secondaryFlag, Fn1 onChange,
            Block first, Block second, Block lambda, Block third, Block fourth, Block fifth,
            int tertiaryInt, int changedBits, int extraBits) {
        this.kind = 1;
        this.primaryFlag = primaryFlag;
        this.primaryInt = primaryInt;
        this.secondaryInt = secondaryInt;
        this.secondaryFlag = secondaryFlag;
        this.onChange = onChange;
        this.first = first;
        this.second = second;
        this.lambda = lambda;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.tertiaryInt = tertiaryInt;
        this.changedBits = changedBits;
        this.extraBits = extraBits;
    }
}
