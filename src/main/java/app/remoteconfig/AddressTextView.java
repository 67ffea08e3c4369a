package app.remoteconfig;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Written from its callers (SpeedLimitOverlay and the car map's overlay set-up): the label that
 * shows the current address above the car map; the overlay hands it the shortened address.
 */
public class AddressTextView extends AppCompatTextView {

    public AddressTextView(Context context) {
        super(context);
    }

    public AddressTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Density-independent pixels in this view's display, rounded to whole pixels. */
    public int dpToPx(float dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    public void setAddressText(String text) {
        setText(text);
    }
}
