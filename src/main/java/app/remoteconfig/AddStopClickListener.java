/*
 * Click handler that passes its stored stop candidate to the sheet's host, if one is set, and then
 * dismisses the sheet.
 */
package app.remoteconfig;

import android.view.View;

import com.gartelor.services.android.navigation.ui.v5.addstop.AddStopCandidate;
import com.gartelor.services.android.navigation.ui.v5.addstop.AddStopSheet;

public final class AddStopClickListener implements View.OnClickListener {

    public final AddStopSheet sheet;

    public final AddStopCandidate candidate;

    public AddStopClickListener(AddStopSheet sheet, AddStopCandidate candidate) {
        this.sheet = sheet;
        this.candidate = candidate;
    }

    @Override
    public void onClick(View v) {
        AddStopSheet.Host host = sheet.host;
        // The host is read at click time, so a null host still lets the sheet close without
        // reporting a pick.
        if (host != null) host.onAddStopPicked(candidate);
        sheet.dismiss();
    }
}
