/*
 * Single-method contract that receives a View with its WindowInsetsWrapper and returns the insets
 * to use.
 */
package app.remoteconfig;

import android.view.View;

public interface WindowInsetsCallback {
    WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets);
}
