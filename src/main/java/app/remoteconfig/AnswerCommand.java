package app.remoteconfig;

import java.util.ArrayList;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (TransitNavigationService's question notification): the rider's answer to
 * the question with this id, run on the trip in progress. A yes to "on board?" or "did you board?"
 * boards the ride, a yes to "got off?" ends it (the trip goes on at the next leg); a no, or an answer
 * to a question no longer asked, only closes the question.
 */
public final class AnswerCommand implements Function2<Object, Object, Object> {
    public final int questionId;
    public final boolean yes;

    public AnswerCommand(int questionId, boolean yes) {
        this.questionId = questionId;
        this.yes = yes;
    }

    @Override
    public Object invoke(Object trackerArg, Object nowArg) {
        TripTracker tracker = (TripTracker) trackerArg;
        long now = (Long) nowArg;
        ArrayList events = new ArrayList();
        AlertState question = tracker.state.question;
        if (question == null || question.id != questionId) {
            return events;
        }
        // 458751: every field but the question is kept
        tracker.state = TransitNavState.copy(tracker.state, null, 0, null, 0L, null, null, null, null, null, null,
                false, false, false, null, null, null, null, null, null, 458751);
        if (yes) {
            boolean boarded = question.kind == BoardingEvent.OnBoard || question.kind == BoardingEvent.DidBoard;
            if (boarded && tracker.state.phase != NavStage.Ride) {
                tracker.boardVehicle(now, events, false);
            } else if (!boarded && tracker.state.phase == NavStage.Ride) {
                tracker.jumpToStop(tracker.state.legIndex + 1, now, events);
            }
        }
        return events;
    }
}
