/*
 * Keeps the suspended state of TransitViewModel.loadDepartures between suspensions: the resumed
 * value, a collected set, an index, an offset and the state label. Resuming stores the value, sets
 * the top bit of label and calls loadDepartures again, passing null and zero arguments, so this
 * object alone carries the state.
 */
package app.remoteconfig;

import java.time.format.DateTimeFormatter;
import java.util.HashSet;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchContinuation extends ContinuationImpl {
    public Object result;
    public HashSet collected;
    public int index;
    public Integer offset;
    public int label;
    public final TransitViewModel owner;

    public SearchContinuation(TransitViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        DateTimeFormatter formatter = TransitViewModel.TIME_FORMATTER;
        return owner.loadDepartures(null, null, 0, 0, this);
    }
}
