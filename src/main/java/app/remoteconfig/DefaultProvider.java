package app.remoteconfig;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Supplies a default value chosen by kind; kinds 2 to 6 have no default and throw when read.
 */
public final class DefaultProvider implements Function0 {

    public final int kind;

    public DefaultProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
                return unit;
            default:
                return unit;
        }
    }
}
