package app.remoteconfig;

/** A question is put to the rider (did you board, are you on board, did you get off). */
public final class RouteKindF extends Action22 {
    public final AlertState question;

    public RouteKindF(AlertState question) {
        this.question = question;
    }

    /** A question about getting off is urgent: the rider may miss the stop. */
    public final boolean isUrgent() {
        return this.question.kind == BoardingEvent.GotOff || this.question.kind == BoardingEvent.GotOffEarly;
    }
}
