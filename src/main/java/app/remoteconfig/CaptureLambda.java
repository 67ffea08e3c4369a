package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * App code written from its callers (its body was lost in R8's merge). One
 * lambda whose role is picked by kind: 6 is ComposableBlock's selection toggle (the new value is
 * written into the remembered selection state), 16 ContentLambda17's remembered click (runs the
 * action), 12 and 13 the ad screens' top bars and 27 the permission screen's, which their callers
 * hand only the click callback.
 */
public final class CaptureLambda extends Lambda implements ValueMapper, Function0, Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public CaptureLambda(int kind, Object first) {
        this(kind, first, null);
    }

    public CaptureLambda(int kind, Object first, Object second) {
        // The arity of its kind's role: Kotlin's casts to a function type read it before the
        // interfaces (as a Function0 first, a top bar slot failed its Function2 cast).
        super(kind == 6 ? 1 : kind == 16 ? 0 : 2);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object value) {
        // Kind 6: the selection toggle.
        ((MutableState) this.second).setValue(value);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        // Kind 16: the remembered click.
        ((Function0) this.first).invoke();
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // Kinds 12 and 13: top bar slots with nothing of their own to draw.
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
