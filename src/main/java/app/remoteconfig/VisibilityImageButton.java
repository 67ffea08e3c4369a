/*
 * Image button that remembers the visibility last set through setVisibility, kept apart from what
 * is actually shown. Calling applyVisibility with fromUser false changes the display only, so the
 * remembered value survives temporary changes.
 */
package app.remoteconfig;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public abstract class VisibilityImageButton extends ImageButton {
    /**
     * Starts at 0, which equals View.VISIBLE, until setVisibility or a user-side applyVisibility
     * runs.
     */
    public int userSetVisibility;

    public VisibilityImageButton(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public final void applyVisibility(int visibility, boolean fromUser) {
        super.setVisibility(visibility);
        if (fromUser) {
            this.userSetVisibility = visibility;
        }
    }

    public final int getUserSetVisibility() {
        return this.userSetVisibility;
    }

    @Override
    public void setVisibility(int value) {
        applyVisibility(value, true);
    }
}
