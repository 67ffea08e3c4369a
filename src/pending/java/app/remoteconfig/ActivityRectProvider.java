/*
 * Interface for getting an activity's window rectangle, with a shared default implementation as a
 * constant.
 */
package app.remoteconfig;

import android.app.Activity;
import android.graphics.Rect;

public interface ActivityRectProvider {
    public static final PlatformSupport DEFAULT_PROVIDER = PlatformSupport.instance;

    Rect getWindowRect(Activity activity);
}
