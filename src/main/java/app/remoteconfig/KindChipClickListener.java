package app.remoteconfig;

import android.view.View;

import com.gartelor.services.android.navigation.ui.v5.addstop.AddStopKind;
import com.gartelor.services.android.navigation.ui.v5.addstop.AddStopSheet;

/**
 * Written from its caller (AddStopSheet.createKindChip): a tap on a kind chip (null for "All")
 * selects that kind, redraws the chips and shows the kind's places, searching for those it lacks.
 */
public final class KindChipClickListener implements View.OnClickListener {
    public final AddStopSheet sheet;
    public final AddStopKind kind;

    public KindChipClickListener(AddStopSheet sheet, AddStopKind kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        sheet.selectedKind = kind;
        sheet.populateKindChips();
        sheet.requestCandidates();
    }
}
