package app.remoteconfig;

import androidx.compose.material3.SheetState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConditionalInvoker implements Function1 {

    public final int kind;

    public final SheetState job;
    public final Function0 callback;

    public ConditionalInvoker(SheetState job, Function0 callback, int kind) {
        this.kind = kind;
        this.job = job;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object cause) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                SheetState worker = this.job;
                Throwable error = (Throwable) cause;
                if (!worker.isVisible()) this.callback.invoke();
                return unit;
            }
            case 1: {
                Throwable error = (Throwable) cause;
                SheetState worker = this.job;
                if (!worker.isVisible()) this.callback.invoke();
                return unit;
            }
            case 2: {
                Throwable error = (Throwable) cause;
                SheetState worker = this.job;
                if (!worker.isVisible()) this.callback.invoke();
                return unit;
            }
            case 3: {
                Throwable error = (Throwable) cause;
                SheetState worker = this.job;
                if (!worker.isVisible()) this.callback.invoke();
                return unit;
            }
            case 4: {
                Throwable error = (Throwable) cause;
                SheetState worker = this.job;
                if (!worker.isVisible()) this.callback.invoke();
                return unit;
            }
            case 5: {
                Throwable error = (Throwable) cause;
                SheetState worker = this.job;
                if (!worker.isVisible()) this.callback.invoke();
                return unit;
            }
            default: {
                Throwable error = (Throwable) cause;
                SheetState worker = this.job;
                if (!worker.isVisible()) this.callback.invoke();
                return unit;
            }
        }
    }
}
