package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Written from its caller, the permission screen (NotificationPermissionKt; its
 * body was lost in R8's merge): what the screen does when its lifecycle resumes (back from the system
 * settings or a permission prompt): it re-reads the permission states. The caller hands it the
 * screen's other state too (the list of permissions still to ask, the activity, the view model and
 * the request step); the refresh is all that a resume implies.
 */
public final class ResumeAction implements Function0 {
    public final Function0 refresh;
    public final Object pending;
    public final Object activity;
    public final Object viewModel;
    public final Object request;

    public ResumeAction(Function0 refresh, Object pending, Object activity, Object viewModel, Object request) {
        this.refresh = refresh;
        this.pending = pending;
        this.activity = activity;
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public Object invoke() {
        refresh.invoke();
        return Unit.INSTANCE;
    }
}
