package app.remoteconfig;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposeActionLambda implements Function2 {
    public final int mode;
    public final Function2 content;
    public final xr4 state;

    public ComposeActionLambda(xr4 modifier, Function2 content, int i, int i2) {
        this.mode = i2;
        this.state = modifier;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        uw0 composer = (uw0) obj;
        ((Integer) obj2).getClass();
        switch (this.mode) {
            case 0:
                d71.e(this.state, this.content, composer, i43.D(1));
                return unit;
            default:
                zx6.a(this.state, this.content, composer, i43.D(1));
                return unit;
        }
    }
}
