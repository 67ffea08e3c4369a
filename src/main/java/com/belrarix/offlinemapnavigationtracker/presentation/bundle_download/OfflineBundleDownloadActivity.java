package com.belrarix.offlinemapnavigationtracker.presentation.bundle_download;
import app.remoteconfig.Dispatcher;
import app.remoteconfig.GeneratedComponentActivity;
import app.remoteconfig.Store;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.belrarix.offlinemapnavigationtracker.R;

/**
 * The offline map bundle screen that the main map, its drawer and the settings open with a plain
 * intent (no extras). Its Hilt base (GeneratedComponentActivity, variant 2, which holds the
 * injected flag) and its bundle list composables wait in src/pending, so it shows its title.
 */
public class OfflineBundleDownloadActivity extends GeneratedComponentActivity {
    public static final int $stable = 8;
    public static final int stability = 8;
    public static final int flags = 8;
    public static final int requestCode = 8;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(R.string.offline_bundle_download_title);
        setContentView(title);
    }

    public OfflineBundleDownloadActivity() {
        super(2);
    }

    /** The ads manager (the singleton component's vmAdsManager, injected by ActivityComponentImpl), as MainMapActivity holds it. */
    public Dispatcher vmAdsManager;
    /** The app's push component (the singleton component's Store, injected by ActivityComponentImpl). */
    public Store pushComponent;

}
