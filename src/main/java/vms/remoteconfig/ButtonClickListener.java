package vms.remoteconfig;

import android.content.Intent;
import android.view.View;

import com.belrarix.offlinemapnavigationtracker.presentation.vm_maps_api.VMMapsAPI;
import com.ne.services.android.navigation.testapp.activity.AboutUsActivity;

/**
 * Written from its caller (AboutUsActivity): kind 0, the maps API button, opens the maps API
 * screen; kind 1, the back button, closes the About us screen.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final AboutUsActivity activity;
    public final int kind;

    public ButtonClickListener(AboutUsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.startActivity(new Intent(activity, VMMapsAPI.class));
        } else {
            activity.finish();
        }
    }
}
