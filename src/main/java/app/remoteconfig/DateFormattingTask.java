/*
 * Continuation for a suspending call in TransitViewModel.applyDepartureList, keeping its locals in
 * fields between suspensions. On resumption it stores the result and re-enters applyDepartureList
 * with itself.
 */
package app.remoteconfig;

import java.time.format.DateTimeFormatter;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DateFormattingTask extends ContinuationImpl {

    public DeparturesLoaded source;

    public Object result;

    public int stateFlags;

    public final TransitViewModel host;

    public DateFormattingTask(TransitViewModel host, ContinuationImpl continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as being resumed.
        this.stateFlags |= Integer.MIN_VALUE;
        DateTimeFormatter formatter = TransitViewModel.TIME_FORMATTER;
        return this.host.applyDepartureList(this);
    }
}
