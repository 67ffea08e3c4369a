/*
 * Immutable holder for one ReportErrorActivity reference, which is fixed when the object is
 * constructed.
 */
package app.remoteconfig;

import com.ne.services.android.navigation.testapp.activity.ReportErrorActivity;

public final class ReportErrorHolder {
    public final ReportErrorActivity activity;

    public ReportErrorHolder(ReportErrorActivity activity) {
        this.activity = activity;
    }
}
