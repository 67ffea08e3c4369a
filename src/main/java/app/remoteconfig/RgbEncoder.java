/*
 * Forwards each analytics event from the search view to the app's shared AnalyticsHelper, with the
 * description and values packed into a bundle built by AnalyticsConstants. The three-value form
 * passes null where the four-value form passes its second value.
 */
package app.remoteconfig;

import com.belrarix.search.ui.listner.OnAnalyticsEventListener;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;
import com.ne.services.android.navigation.testapp.demo.PlaceSelectionView;

/**
 * Written from its caller (PlaceSelectionView: the search view's analytics listener): the search
 * view's events are logged through the app's analytics helper.
 */
public final class RgbEncoder implements OnAnalyticsEventListener {
    public final PlaceSelectionView placeSelectionView;

    public RgbEncoder(PlaceSelectionView placeSelectionView) {
        this.placeSelectionView = placeSelectionView;
    }

    /**
     * The event name becomes the name of the logged event; the description and value go only into
     * its parameter bundle.
     */
    @Override
    public void sendEvent(String nameOfEvent, String eventDescription, String eventValue) {
        AnalyticsHelper.getInstance().logEvent(nameOfEvent, AnalyticsConstants.getAnalyticsBundle(eventDescription, eventValue, null));
    }

    @Override
    public void sendEvent(String nameOfEvent, String eventDescription, String eventValue, String eventValue2) {
        AnalyticsHelper.getInstance().logEvent(nameOfEvent, AnalyticsConstants.getAnalyticsBundle(eventDescription, eventValue, eventValue2));
    }
}
