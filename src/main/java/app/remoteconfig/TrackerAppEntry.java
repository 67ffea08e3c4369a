package app.remoteconfig;

import com.ne.services.android.navigation.testapp.R;

public final class TrackerAppEntry extends CategoryBase {
    /**
     * Single shared entry; all four values pass unchanged to CategoryBase.
     */
    public static final TrackerAppEntry TRACKER_APP = new TrackerAppEntry(R.string.vm_tracker_app, AppIcons.tracker, AccentColor.Teal, true);

    public TrackerAppEntry(int i, int i2, AccentColor appColor, boolean z) {
        super(i, i2, appColor, z);
    }
}
