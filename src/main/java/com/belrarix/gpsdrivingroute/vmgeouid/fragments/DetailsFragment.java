/*
 * Shows the stored geo id and the tracking state in one format string, reading both from AppPrefs
 * on each refresh, so nothing is cached here. reload reports an analytics event and then
 * refreshes. Until onCreateView has found the text view, refresh does nothing, so calling it early
 * is harmless.
 */
package com.belrarix.gpsdrivingroute.vmgeouid.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrarix.gpsdrivingroute.utils.AppPrefs;
import com.belrarix.gpsdrivingroute.vmgeouid.listeners.GeoUidListener;
import com.belrarix.offlinemapnavigationtracker.R;

/*
 * Written from its caller: GeoUIDActivity's screen for a stored geo-UID user, showing the stored geo id and
 * tracking mode; reload and refresh read them again.
 */
public class DetailsFragment extends Fragment {
    private GeoUidListener listener;
    /**
     * Set in onCreateView; refresh returns early while this is still null.
     */
    private TextView details;

    public void setListener(GeoUidListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_geouid_details, container, false);
        details = view.findViewById(R.id.tv_geo_uid_details);
        // Fills the text once the view exists, so the screen never shows an empty label.
        refresh();
        return view;
    }

    public void reload() {
        if (listener != null) listener.sendEvent("GeoUID Actions", "Details", "Reload");
        refresh();
    }

    public void refresh() {
        if (details == null) return;
        // Only mode 1 shows as off; 0 and any alarm-time mode show as on, so mode 2, for example,
        // gives the "on" text.
        int mode = AppPrefs.getTrackingMode(getActivity());
        details.setText(getString(R.string.geo_uid_details_format, AppPrefs.getGeoId(getActivity()),
                getString(mode == 1 ? R.string.geo_uid_tracking_off : R.string.geo_uid_tracking_on)));
    }
}
