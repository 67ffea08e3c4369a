/*
 * Picks one scroll helper at construction by API level: API 35 and above get an EdgeScrollHelper
 * bound to the view, and older levels get ShortEncoder(18).
 */
package app.remoteconfig;

import android.os.Build;

import androidx.core.widget.NestedScrollView;

public final class NestedScrollHelperHolder {
    public final ScrollHelper strategy;

    public NestedScrollHelperHolder(NestedScrollView nestedScrollView) {
        if (Build.VERSION.SDK_INT >= 35) {
            this.strategy = new EdgeScrollHelper(nestedScrollView);
        } else {
            this.strategy = new ShortEncoder(18);
        }
    }
}
