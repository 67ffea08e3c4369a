package app.remoteconfig;

import com.gartelor.services.android.navigation.ui.v5.addstop.AddStopCandidate;

import java.util.Comparator;

/**
 * Written from its caller (AddStopSheet.refreshPlaces, which passes kind 1): orders the add-stop
 * places by the time a stop there adds, least first.
 */
public final class CandidateComparator implements Comparator<AddStopCandidate> {
    public final int kind;

    public CandidateComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(AddStopCandidate first, AddStopCandidate second) {
        return Double.compare(first.detourSeconds, second.detourSeconds);
    }
}
