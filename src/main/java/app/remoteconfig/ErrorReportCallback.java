package app.remoteconfig;

import com.ne.services.android.navigation.testapp.activity.interfaces.OnErrorReportListener;
import com.ne.services.android.navigation.testapp.demo.RouteFindingView;

/**
 * Written from its caller (RouteFindingView.sendErrorReport): the report task tells its own
 * failures with a toast; whatever the outcome, the view lets go of the finished task.
 */
public final class ErrorReportCallback implements OnErrorReportListener {
    public final RouteFindingView routeView;

    public ErrorReportCallback(RouteFindingView routeView) {
        this.routeView = routeView;
    }

    @Override
    public void onSuccess() {
        this.routeView.reportTask = null;
    }

    @Override
    public void onFailed() {
        this.routeView.reportTask = null;
    }

    @Override
    public void onCancel() {
        this.routeView.reportTask = null;
    }
}
