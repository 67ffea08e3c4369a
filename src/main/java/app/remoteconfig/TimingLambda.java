package app.remoteconfig;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Written from its callers (ComposeContentLambda10 case 2, the transit options sheet; R8 lost it).
 * Kind 15: the "when" selector's segment index picks the TransitTime in its order; leaving now
 * clears the chosen time, departing at or arriving by keeps it, or starts from the current time so
 * that the sheet's time picker (shown only while a time is set) appears. Kind 16: the time picker's
 * epoch milliseconds become the chosen time.
 */
public final class TimingLambda implements Function1 {
    public final MutableState options;
    public final int kind;

    public TimingLambda(MutableState options, int kind) {
        this.options = options;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        TransitOptions current = (TransitOptions) options.getValue();
        if (kind == 16) {
            // 63 keeps every field but the time in milliseconds.
            options.setValue(TransitOptions.copy(current, null, null, 0, false, null, null, (Long) value, 63));
            return Unit.INSTANCE;
        }
        TransitTime time = TransitTime.values()[((Number) value).intValue()];
        Long millis = null;
        if (time != TransitTime.LeaveNow) {
            millis = current.timeMillis != null ? current.timeMillis : Long.valueOf(System.currentTimeMillis());
        }
        // 31 keeps every field but the timing and its time.
        options.setValue(TransitOptions.copy(current, null, null, 0, false, null, time, millis, 31));
        return Unit.INSTANCE;
    }
}
