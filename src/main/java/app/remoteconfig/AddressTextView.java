package app.remoteconfig;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Written from its callers (SpeedLimitOverlay and the car map's overlay set-up): the label that
 * shows the current address above the car map; the overlay hands it the shortened address.
 */
public class AddressTextView extends AppCompatTextView {

    public AddressTextView(Context context) {
        super(context);
    }

    public void setAddressText(String text) {
        setText(text);
    }
}
