/*
 * On click, cancels its dialog when the dialog is cancelable, currently showing, and the theme's
 * close-on-touch-outside setting allows it.
 */
package app.remoteconfig;

import android.content.res.TypedArray;
import android.view.View;

public final class DialogTouchOutsideListener implements View.OnClickListener {
    public final CancelableDialog dialog;

    public DialogTouchOutsideListener(CancelableDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Clicks on a non-cancelable or hidden dialog do nothing.
        if (this.dialog.cancelable && this.dialog.isShowing()) {
            // Reads windowCloseOnTouchOutside from the theme once and caches it on the dialog.
            if (!this.dialog.closeOnTouchOutsideChecked) {
                TypedArray attrs = this.dialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                // Defaults to true when the theme doesn't set the attribute; recycle releases the
                // TypedArray after the single read.
                this.dialog.closeOnTouchOutside = attrs.getBoolean(0, true);
                attrs.recycle();
                this.dialog.closeOnTouchOutsideChecked = true;
            }
            if (this.dialog.closeOnTouchOutside) {
                this.dialog.cancel();
            }
        }
    }
}
