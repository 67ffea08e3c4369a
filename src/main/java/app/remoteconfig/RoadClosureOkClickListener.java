package app.remoteconfig;

import android.view.View;

import com.ne.services.android.navigation.testapp.demo.RoadClosureMarkerDetailsView;

/** Written from its caller: the OK button of a road closure's details closes the details. */
public final class RoadClosureOkClickListener implements View.OnClickListener {
    public final RoadClosureMarkerDetailsView view;

    public RoadClosureOkClickListener(RoadClosureMarkerDetailsView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.hide();
    }
}
