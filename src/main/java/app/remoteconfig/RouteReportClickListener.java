package app.remoteconfig;

import android.view.View;

import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.demo.RouteFindingView;

/**
 * Written from its caller (RouteFindingView.subscribe): the report button sends an error report
 * of the failed route request (the URL and message that the failed view's message holds).
 */
public final class RouteReportClickListener implements View.OnClickListener {
    public final RouteFindingView routeView;

    public RouteReportClickListener(RouteFindingView routeView) {
        this.routeView = routeView;
    }

    @Override
    public void onClick(View view) {
        String url = (String) this.routeView.failedMessageView.getTag(R.id.KEY_URL);
        this.routeView.sendErrorReport(url, this.routeView.failedMessageView.getText().toString());
    }
}
