/*
 * Holds the arguments of one composable call along with a variant code and a changed-flags number,
 * and replays the call when invoked with a Composer. Only variant 4 does work, calling
 * PurchaseOfferComposables.OfferInfoCard. Variants 2 and 5, set by the other two constructors,
 * fall to the default branch and return Unit without drawing anything.
 */
package app.remoteconfig;

import androidx.compose.foundation.layout.BoxScopeInstance;

import androidx.compose.ui.Alignment;

import androidx.compose.runtime.CompositionLocal;

import androidx.compose.runtime.State;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda15 implements Function2 {
    /**
     * Each constructor fixes this value: 2, 4 or 5.
     */
    public final int variant;
    /**
     * These changed flags are captured at creation. invoke ORs in bit 0 before passing them on, so
     * 6 becomes 7.
     */
    public final int number;
    /**
     * Slots are reused across variants. For variant 4, first is the modifier, fourth the first
     * text, second the second text and third the callback.
     */
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final Object third;
    public final boolean flag;


    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        int number = this.number;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Object fourth = this.fourth;
        switch (variant) {
            case 4: {
                // obj2 is ignored: the flags come from the captured number, not from the caller.
                Modifier modifier = (Modifier) first;
                String text = (String) fourth;
                String text2 = (String) second;
                Function1 callback = (Function1) third;
                Composer composer = (Composer) obj;
                int changed = ComposeUtils.updateChangedFlags(number | 1);
                PurchaseOfferComposables.OfferInfoCard(modifier, text, text2, this.flag, callback, composer, changed);
                return unit;
            }
            default: {
                return unit;
            }
        }
    }

    /**
     * Builds variant 2. invoke has no branch for it, so these values are kept but never used.
     */
    public ContentLambda15(String text, boolean flag, String text2, Function0 action, Function0 action2, int number) {
        this.variant = 2;
        this.fourth = text;
        this.flag = flag;
        this.first = text2;
        this.second = action;
        this.third = action2;
        this.number = number;
    }

    /**
     * Builds variant 4, the only variant invoke draws.
     */
    public ContentLambda15(Modifier modifier, String text, String text2, boolean flag, Function1 callback, int number) {
        this.variant = 4;
        this.first = modifier;
        this.fourth = text;
        this.second = text2;
        this.flag = flag;
        this.third = callback;
        this.number = number;
    }
    /**
     * Builds variant 5, which, like variant 2, returns Unit without using its values.
     */
    public ContentLambda15(String text, String text2, boolean flag, Function0 action, Function2 colors, int number) {
        this.variant = 5;
        this.fourth = text;
        this.first = text2;
        this.flag = flag;
        this.second = action;
        this.third = colors;
        this.number = number;
    }
}
