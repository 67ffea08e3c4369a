/*
 * Packages one of three render calls as a two-argument function that is later called with a
 * Composer and an Integer. Each constructor records a kind and stores its arguments in the shared
 * final slots. invoke switches on that kind and casts the slots back to that constructor's
 * parameter types. It then forwards them with the Composer, startIndex with its low bit set, and
 * endIndex, and returns Unit. Because the slots are final, every call repeats the same stored
 * arguments.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Calls one of three render functions chosen by kind, re-passing the arguments captured at
 * construction.
 */
public final class UpdateLambda implements Function2 {
    /**
     * Set only by the constructors, to 0, 1 or 2. invoke treats any value other than 0 or 1 as
     * kind 2.
     */
    public final int kind;
    /**
     * The meaning of these slots depends on kind; each constructor fills them in a different
     * order, so the casts in invoke must follow the constructor used.
     */
    public final Object title,
            subtitle,
            label,
            action;
    /**
     * Holds a Function0 under every constructor, unlike the other slots.
     */
    public final Function0 block;
    public final Object onFirst,
            onSecond;
    /**
     * Never passed directly: invoke sends startIndex | 1 through ComposeUtils.updateFlags, so 6
     * becomes 7 and 7 stays 7.
     */
    public final int startIndex;
    /**
     * Forwarded unchanged as the last argument of each render call.
     */
    public final int endIndex;

    /**
     * Kind 0: every slot except title holds a Function0, and title holds a LifecycleOwner.
     */
    public UpdateLambda(LifecycleOwner title,
                        Function0 block,
                        Function0 subtitle,
                        Function0 label,
                        Function0 action,
                        Function0 onFirst,
                        Function0 onSecond,
                        int startIndex,
                        int endIndex) {
        kind = 0;
        this.title = title;
        this.subtitle = subtitle;
        this.block = block;
        this.label = label;
        this.action = action;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    /**
     * Kind 1: subtitle holds the fifth parameter, a Function0. label holds a String and action
     * holds a Modifier.
     */
    public UpdateLambda(String title,
                        Function0 block,
                        String label,
                        Modifier action,
                        Function0 subtitle,
                        Function2 onFirst,
                        Function1 onSecond,
                        int startIndex,
                        int endIndex) {
        kind = 1;
        this.title = title;
        this.block = block;
        this.subtitle = subtitle;
        this.label = label;
        this.action = action;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    /**
     * Kind 2: both title and subtitle hold Strings, and onFirst holds a Function3.
     */
    public UpdateLambda(String title,
                        String subtitle,
                        Function0 block,
                        String label,
                        Function2 action,
                        Function3 onFirst,
                        Function2 onSecond,
                        int startIndex,
                        int endIndex) {
        kind = 2;
        this.title = title;
        this.subtitle = subtitle;
        this.block = block;
        this.label = label;
        this.action = action;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public Object invoke(Object p, Object p2) {
        int kind = this.kind;
        // All three branches return this same Unit.INSTANCE.
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // The second argument is not read; getClass only throws when it is null.
                Composer p0 = (Composer) p;
                ((Integer) p2).getClass();
                // Arguments follow the kind-0 constructor's parameter order. Changing either one
                // means changing both.
                PaddingModifier2.render
                        ((LifecycleOwner) title,
                                (Function0) block,
                                (Function0) subtitle,
                                (Function0) label,
                                (Function0) action,
                                (Function0) onFirst,
                                (Function0) onSecond,
                                p0,
                                ComposeUtils.updateFlags(startIndex | 1),
                                endIndex);
                return unit;
            case 1:
                Composer p02 = (Composer) p;
                ((Integer) p2).getClass();
                // Here subtitle is passed fifth, matching where the kind-1 constructor reads it.
                // Moving it would break the Function0 cast.
                LoadState.render
                        ((String) title,
                                (Function0) block,
                                (String) label,
                                (Modifier) action,
                                (Function0) subtitle,
                                (Function2) onFirst,
                                (Function1) onSecond,
                                p02,
                                ComposeUtils.updateFlags(startIndex | 1),
                                endIndex);
                return unit;
            // Kind 2.
            default:
                Composer p03 = (Composer) p;
                ((Integer) p2).getClass();
                // Follows the kind-2 constructor order. The cast on p2 throws a ClassCastException
                // if it is not an Integer, and the call then throws if it is null.
                TextPromptDialog.render
                        ((String) title,
                                (String) subtitle,
                                (Function0) block,
                                (String) label,
                                (Function2) action,
                                (Function3) onFirst,
                                (Function2) onSecond,
                                p03,
                                ComposeUtils.updateFlags(startIndex | 1),
                                endIndex);
                return unit;
        }
    }
}
