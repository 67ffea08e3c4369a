package app.remoteconfig;

import java.time.format.DateTimeFormatter;

public final class DateFormattingTask extends Continuation2 {

    public DeparturesLoaded source;

    public Object result;

    public int stateFlags;

    public final TransitViewModel host;

    public DateFormattingTask(TransitViewModel host, Continuation2 continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags a resume so applyDepartureList continues from its saved state with result.
        this.stateFlags |= Integer.MIN_VALUE;
        DateTimeFormatter formatter = TransitViewModel.TIME_FORMATTER;
        return this.host.applyDepartureList(this);
    }
}
