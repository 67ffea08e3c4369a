/*
 * Stores the arguments of one of two composable calls and replays them when Compose invokes this
 * object with a composer and an Integer. The constructor used fixes caseId, and invoke casts the
 * shared fields back to that call's parameter types. Both branches pass the stored flags with bit
 * 0 set through ComposeUtils.adjustFlags. All fields are final and set once, so repeated
 * invocations reuse the same arguments.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * One composable re-entry lambda for two screens; caseId, set by the constructor, picks which
 * function invoke calls.
 */
public final class DelegatingAction implements Function2 {
    /**
     * Only 0 or 1 is ever assigned, by the first and second constructor respectively.
     */
    public final int caseId;
    public final Object receiver;
    public final Object items;
    public final Object state;
    /**
     * start and end are passed through unchanged as the two long arguments of either call.
     */
    public final long start;
    public final long end;
    public final Object callback;
    public final Object target;
    /**
     * Raw flags from the caller; invoke ORs in bit 0 before adjusting, so a stored 6 is passed on
     * as 7, while a stored 7 stays 7.
     */
    public final int flags;

    public DelegatingAction(WorkSpecContext workSpecContext, Modifier modifier4, ChangeObserver changeObserver, long j, long j2, Handle handle, Function2 composableContent2, int i) {
        this.caseId = 0;
        this.receiver = workSpecContext;
        this.items = modifier4;
        this.state = changeObserver;
        this.start = j;
        this.end = j2;
        this.callback = handle;
        this.target = composableContent2;
        this.flags = i;
    }

    /**
     * Here the fields are stored differently from the first constructor: callback holds the store
     * and target holds the action.
     */
    public DelegatingAction(TransitLine transitLine, List list, TransitLiveVehicle transitLiveVehicle, Store2 store2, long j, long j2, Function0 action4, int i) {
        this.caseId = 1;
        this.receiver = transitLine;
        this.items = list;
        this.state = transitLiveVehicle;
        this.callback = store2;
        this.start = j;
        this.end = j2;
        this.target = action4;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int caseId = this.caseId;
        Unit unit = Unit.INSTANCE;
        int flags = this.flags;
        Object target = this.target;
        Object callback = this.callback;
        Object state = this.state;
        Object items = this.items;
        Object receiver = this.receiver;
        switch (caseId) {
            case 0:
                WorkSpecContext workSpecContext = (WorkSpecContext) receiver;
                Modifier modifier4 = (Modifier) items;
                ChangeObserver changeObserver = (ChangeObserver) state;
                Handle handle = (Handle) callback;
                Function2 composableContent2 = (Function2) target;
                // The composer arrives as the first argument; the second must be a non-null
                // Integer, and its value is never used.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Setting the lowest bit of the stored flags before adjusting them is done the
                // same way in both branches.
                NavDrawerComposables.NavDrawerContent(workSpecContext, modifier4, changeObserver, this.start, this.end, handle, composableContent2, composer, ComposeUtils.adjustFlags(flags | 1));
                return unit;
            // Covers caseId 1, the only other value the constructors assign.
            default:
                TransitLine transitLine = (TransitLine) receiver;
                List list = (List) items;
                TransitLiveVehicle transitLiveVehicle = (TransitLiveVehicle) state;
                Store2 store2 = (Store2) callback;
                Function0 action4 = (Function0) target;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The argument order mirrors the call's parameter order, not the order the second
                // constructor assigns the fields.
                TransitExploreKt2.showLiveStatus(transitLine, list, transitLiveVehicle, store2, this.start, this.end, action4, composer2, ComposeUtils.adjustFlags(flags | 1));
                return unit;
        }
    }
}
