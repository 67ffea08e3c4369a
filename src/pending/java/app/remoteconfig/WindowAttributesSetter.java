package app.remoteconfig;

import android.view.Window;
import android.view.WindowManager;

/**
 * Lets the window draw into the display cutout area along the short edges.
 */
public class WindowAttributesSetter extends WindowAttributesBase {
    /**
     * Sets the requested attributes on the Window of our activity.
     */
    @Override
    public void apply(Window window) {
        // getClass() makes the method throw at once on a null window.
        window.getClass();
        WindowParamsCompat.setCutoutMode(window.getAttributes(), WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
    }
}
