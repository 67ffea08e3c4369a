package com.belrarix.gpsdrivingroute.vmgeouid.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belrarix.gpsdrivingroute.activity.GeoUIDActivity;
import com.belrarix.gpsdrivingroute.vmgeouid.listeners.GeoUidListener;
import com.belrarix.offlinemapnavigationtracker.R;

/*
 * Written from its caller: GeoUIDActivity's first screen while no geo-UID user is stored; its buttons open the
 * activity's register/login screen, to register (Get started) or to log in.
 */
public class StartupFragment extends Fragment {
    private GeoUidListener listener;

    public void setListener(GeoUidListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_geouid_startup, container, false);
        view.findViewById(R.id.btn_geo_uid_get_started).setOnClickListener(v -> {
            if (listener != null) listener.sendEvent("GeoUID Actions", "Startup", "Get started");
            ((GeoUIDActivity) getActivity()).showRegisterLoginFragment(1);
        });
        view.findViewById(R.id.btn_geo_uid_log_in).setOnClickListener(v -> {
            if (listener != null) listener.sendEvent("GeoUID Actions", "Startup", "Log in");
            ((GeoUIDActivity) getActivity()).showRegisterLoginFragment(2);
        });
        return view;
    }
}
