package com.belrarix.gpsdrivingroute.vmgeouid.utils;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrarix.gpsdrivingroute.utils.AppPrefs;
import com.belrarix.gpsdrivingroute.vmgeouid.listeners.GeoUidListener;
import com.belrarix.offlinemapnavigationtracker.R;

/*
 * Written from its callers: when the server turns geo-UID tracking off, the tracker's local data goes: its
 * cache of locations not yet sent ("updates.cache") and the stored geo id. GeoUIDActivity also shows it as
 * its register/login screen, opened from the startup screen with the sign-in type chosen there.
 */
public class GeoUidCleaner extends Fragment {
    private GeoUidListener listener;
    private int signInType;

    public static void clean(Context context) {
        context.deleteFile("updates.cache");
        AppPrefs.setGeoId(context, null);
    }

    public void setListener(GeoUidListener listener) {
        this.listener = listener;
    }

    public void setSignInType(int signInType) {
        this.signInType = signInType;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_geouid_register_login, container, false);
        TextView title = view.findViewById(R.id.tv_geo_uid_sign_in_title);
        title.setText(signInType == 1 ? R.string.geo_uid_register : R.string.geo_uid_login);
        if (listener != null) listener.sendEvent("GeoUID Actions", "Register Login", "Opened");
        return view;
    }
}
