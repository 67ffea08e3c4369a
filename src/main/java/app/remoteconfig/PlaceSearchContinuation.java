/*
 * Keeps the suspended state of TransitViewModel.loadNearbyRoutes: two doubles, a list, an iterator
 * over it, a current element, the resumed result and the label.
 */
package app.remoteconfig;

import java.time.format.DateTimeFormatter;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlaceSearchContinuation extends ContinuationImpl {
    public double F$0;
    public double F$1;
    public List L$0;
    public Iterator L$1;
    public EmptyBase L$2;
    public Object result;
    public int label;
    public final TransitViewModel this$0;

    public PlaceSearchContinuation(TransitViewModel transitViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = transitViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters loadNearbyRoutes with this object, which
        // brings back the saved fields and the result stored just above.
        this.label |= Integer.MIN_VALUE;
        DateTimeFormatter dateTimeFormatter = TransitViewModel.TIME_FORMATTER;
        return this.this$0.loadNearbyRoutes(0.0d, 0.0d, this);
    }
}
