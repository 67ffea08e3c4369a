/*
 * PorterDuffColorFilter subclass that takes a color and a blend mode and adds no behaviour.
 */
package app.remoteconfig;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public final class TintColorFilter extends PorterDuffColorFilter {
    public TintColorFilter(int i, PorterDuff.Mode mode) {
        super(i, mode);
    }
}
