/*
 * A two-argument bound function reference whose kind field picks the body, with the bound receiver
 * read from the inherited field b. Kinds 0 and 1 respond to a focus-state change on a node: they
 * pin or release a handle, and kind 1 also notifies a listener and emits interaction events. Kind
 * 2 opens a tapped departure's line in TransitViewModel, and kinds 3 and 4 forward to ba6.i. Any
 * other kind reloads the open line's schedule for a chosen day and date.
 */
package app.remoteconfig;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class StateUpdateLambda2 extends oj2 implements dj2 {
    public final int kind;

    /**
     * The superclass gets the same values in a different order, with flags second and receiver
     * fourth; kind stays here only to choose the branch in invoke.
     */
    public StateUpdateLambda2(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.kind;
        Object receiver = this.b;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                ud2 oldState = (ud2) p1;
                ud2 newState = (ud2) p2;
                xd2 node = (xd2) receiver;
                // Work happens only when the node's n flag is set and a() differs between the old
                // and new state, so repeated equal states do nothing.
                if (node.n) {
                    boolean focused = newState.a();
                    if (focused != oldState.a()) {
                        if (focused) {
                            hf3 pinnedHandle = null;
                            // The holder's field a is read back after sq8.D runs with a
                            // TaskInvoker given that holder; a non-null handle gets a() and is
                            // kept in r, otherwise r becomes null.
                            l36 handleHolder = new l36();
                            sq8.D(node, new TaskInvoker(1, handleHolder, node));
                            hf3 handle = (hf3) handleHolder.a;
                            if (handle != null) {
                                handle.a();
                                pinnedHandle = handle;
                            }
                            node.r = pinnedHandle;
                        } else {
                            // On losing focus the handle kept on gain gets b() and is cleared, so
                            // the next gain starts from a fresh handle.
                            hf3 handle2 = node.r;
                            if (handle2 != null) {
                                handle2.b();
                            }
                            node.r = null;
                        }
                    }
                }
                return unit;
            case 1:
                ud2 oldState2 = (ud2) p1;
                ud2 newState2 = (ud2) p2;
                ee2 focusableNode = (ee2) receiver;
                if (focusableNode.n) {
                    boolean focused2 = newState2.a();
                    if (focused2 != oldState2.a()) {
                        // The optional listener in r hears the new value before any handle or
                        // interaction work.
                        aj2 onFocusChange = focusableNode.r;
                        if (onFocusChange != null) {
                            onFocusChange.invoke(focused2);
                        }
                        if (focused2) {
                            yl2.F(focusableNode.H0(), null, b61.UNDISPATCHED, new FocusLaunchLambda(focusableNode, null, 7), 1);
                            l36 handleHolder2 = new l36();
                            sq8.D(focusableNode, new TaskInvoker(3, handleHolder2, focusableNode));
                            hf3 handle3 = (hf3) handleHolder2.a;
                            if (handle3 != null) {
                                handle3.a();
                            } else {
                                handle3 = null;
                            }
                            focusableNode.t = handle3;
                            v45 coordinates = focusableNode.u;
                            // On gain X0 runs only if coordinates exist and their b1().n is set;
                            // on loss it always runs.
                            if (coordinates != null && coordinates.b1().n) {
                                focusableNode.X0();
                            }
                        } else {
                            hf3 handle4 = focusableNode.t;
                            if (handle4 != null) {
                                handle4.b();
                            }
                            focusableNode.t = null;
                            focusableNode.X0();
                        }
                        jo8.x(focusableNode);
                        tu4 interactionSource = focusableNode.q;
                        if (interactionSource != null) {
                            // At most one zc2 stays outstanding: on gain any old one is first
                            // closed with an ad2 wrapping it, then a new one is emitted and
                            // stored; on loss the stored one is closed and cleared.
                            zc2 focusEvent = focusableNode.s;
                            if (focused2) {
                                if (focusEvent != null) {
                                    focusableNode.W0(interactionSource, new ad2(focusEvent));
                                    focusableNode.s = null;
                                }
                                zc2 focusEvent2 = new zc2();
                                focusableNode.W0(interactionSource, focusEvent2);
                                focusableNode.s = focusEvent2;
                            } else if (focusEvent != null) {
                                focusableNode.W0(interactionSource, new ad2(focusEvent));
                                focusableNode.s = null;
                            }
                        }
                    }
                }
                return unit;
            case 2:
                ClosestStop stop = (ClosestStop) p1;
                Departure departure = (Departure) p2;
                stop.getClass();
                departure.getClass();
                TransitViewModel transitViewModel = (TransitViewModel) receiver;
                transitViewModel.getClass();
                // Finds the first stop line whose id equals the departure's lineId; for lines A
                // and B with lineId B it yields B, and with no match it yields null.
                Object match = null;
                Iterator it = stop.lines.iterator();
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        if (!((StopLine) next).id.equals(departure.lineId)) {
                            continue;
                        } else {
                            match = next;
                        }
                        break;
                    } else {
                        break;
                    }
                }
                StopLine line = (StopLine) match;
                TransportType transportType = line == null ? null : line.transportType;
                // Without a matching line, or when that line has no transport type, the stop's
                // default transport type is used, so name() below gets a non-null value.
                if (transportType == null) {
                    transportType = stop.getDefaultTransportType();
                }
                transitViewModel.trackEvent("Open Departure", transportType.name());
                String lineId = departure.lineId;
                Region2 region = stop.region;
                String shortName = departure.shortName;
                String longName = departure.longName;
                Integer color = departure.color;
                Integer textColor = departure.textColor;
                // Empty destination strings are dropped, so North and an empty string leave only
                // North.
                Iterable destinations = eo0.w(departure.destinations);
                ArrayList arrayList = new ArrayList();
                Iterator it2 = destinations.iterator();
                while (it2.hasNext()) {
                    Object next2 = it2.next();
                    if (((String) next2).length() > 0) {
                        arrayList.add(next2);
                    }
                }
                TransitLine transitLine = new TransitLine(lineId, region, shortName, longName, transportType, color, textColor, arrayList, "", "", 0, 0);
                t57 stateFlow = transitViewModel.uiState;
                // Retries until stateFlow.g accepts a copy built from the value just read, so a
                // concurrent change leads to a rebuild from the newer value rather than being
                // overwritten.
                while (true) {
                    Object value = stateFlow.getValue();
                    if (stateFlow.g(value, TransitExploreState.copy((TransitExploreState) value, true, eo0.x(new TrackingEvent[]{new LinesState(transportType), new ErrorTrackingEvent(transitLine)}), null, null, null, null, null, null, null, null, null, false, 4092))) {
                        break;
                    }
                }
                // The search and schedule load run only after the state update succeeds, with an
                // empty query and today's schedule.
                transitViewModel.searchStop(transportType, "");
                transitViewModel.loadSchedule(transitLine, ScheduleDay.Today, null);
                return unit;
            case 3:
                // Kinds 3 and 4 share one body.
                return ba6.i((z96) receiver, (aj2) p1, (Continuation) p2);
            case 4:
                return ba6.i((z96) receiver, (aj2) p1, (Continuation) p2);
            // Covers any kind above 4. The schedule is reloaded only while the current page is an
            // ErrorTrackingEvent, which supplies the line; on any other page nothing is tracked or
            // loaded.
            default:
                ScheduleDay day = (ScheduleDay) p1;
                LocalDate date = (LocalDate) p2;
                day.getClass();
                TransitViewModel transitViewModel2 = (TransitViewModel) receiver;
                transitViewModel2.getClass();
                TrackingEvent currentPage = ((TransitExploreState) transitViewModel2.uiState.getValue()).getCurrentPage();
                ErrorTrackingEvent linePage = currentPage instanceof ErrorTrackingEvent ? (ErrorTrackingEvent) currentPage : null;
                if (linePage != null) {
                    transitViewModel2.trackEvent("Day", day.name());
                    transitViewModel2.loadSchedule(linePage.line, day, date);
                }
                return unit;
        }
    }
}
