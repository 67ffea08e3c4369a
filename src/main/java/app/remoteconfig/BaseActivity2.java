/*
 * Abstract Activity base exposing a shared default mode constant of zero.
 */
package app.remoteconfig;

import android.app.Activity;

public abstract class BaseActivity2 extends Activity {
    public static final int DEFAULT_MODE = 0;
}
