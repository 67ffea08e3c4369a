package app.remoteconfig;

import android.view.View;

import com.ne.services.android.navigation.testapp.demo.QuickAccessBottomSheet;

/**
 * Written from its caller (QuickAccessBottomSheet.subscribe): the microphone: voice search for the
 * destination, handed on to the sheet's micIconClick.
 */
public final class MicClickListener implements View.OnClickListener {
    public final QuickAccessBottomSheet sheet;

    public MicClickListener(QuickAccessBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View view) {
        sheet.micIconClick();
    }
}
