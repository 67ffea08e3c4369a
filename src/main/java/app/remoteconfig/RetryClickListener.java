package app.remoteconfig;

import android.view.View;

import com.gartelor.services.android.navigation.ui.v5.addstop.AddStopSheet;

/**
 * Written from its caller (AddStopSheet): the retry button forgets the failed searches of the
 * selected kinds and searches for them again.
 */
public final class RetryClickListener implements View.OnClickListener {
    public final AddStopSheet sheet;

    public RetryClickListener(AddStopSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View view) {
        sheet.failedKinds.removeAll(sheet.selectedKinds());
        sheet.requestCandidates();
    }
}
