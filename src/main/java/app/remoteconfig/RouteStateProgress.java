package app.remoteconfig;

/**
 * The route preview's in-progress state (written from its caller, SwitchedSuspendLambda case 5):
 * the progress along the route, negative while none is known, and the index of the selected
 * instruction, -1 when none is selected.
 */
public final class RouteStateProgress extends RouteState2 {
    public final double progress;
    public final int index;

    public RouteStateProgress(double progress, int index) {
        this.progress = progress;
        this.index = index;
    }
}
