/*
 * Click handler bound to one DeviceAuthDialog; it forwards every click to that dialog's u method
 * and ignores which view was clicked.
 */
package app.remoteconfig;

import android.view.View;

import com.facebook.login.DeviceAuthDialog;

public final class DeviceAuthDialogClickListener implements View.OnClickListener {
    public final DeviceAuthDialog dialog;

    public DeviceAuthDialogClickListener(DeviceAuthDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DeviceAuthDialog deviceAuthDialog = this.dialog;
        deviceAuthDialog.u();
    }
}
