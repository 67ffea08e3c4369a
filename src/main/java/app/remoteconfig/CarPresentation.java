package app.remoteconfig;

import android.app.Presentation;
import android.content.Context;
import android.view.Display;

/**
 * Written from its caller (CarMapSurfaceOwner2.onSurfaceAvailable): the presentation that shows
 * the car map's views on the virtual display whose surface the car host hands over.
 */
public final class CarPresentation extends Presentation {

    public CarPresentation(Context context, Display display) {
        super(context, display);
    }
}
