package com.belrarix.gpsdrivingroute.vmgeouid.utils;

import android.app.Fragment;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.belrarix.gpsdrivingroute.activity.GeoUIDActivity;
import com.belrarix.gpsdrivingroute.network.HttpClient;
import com.belrarix.gpsdrivingroute.util.URLConstants;
import com.belrarix.gpsdrivingroute.utils.AppInfo;
import com.belrarix.gpsdrivingroute.utils.AppPrefs;
import com.belrarix.gpsdrivingroute.vmgeouid.listeners.GeoUidListener;
import com.belrarix.offlinemapnavigationtracker.R;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * Written from its callers: when the server turns geo-UID tracking off, the tracker's local data goes: its
 * cache of locations not yet sent ("updates.cache") and the stored geo id. GeoUIDActivity also shows it as
 * its register/login screen, opened from the startup screen with the sign-in type chosen there (1 register,
 * else log in): its form's geo id, name and e-mail go to the geo id server (create, or the login request);
 * an answer of "ok" stores the geo id (the server's, else the one typed) and opens the details screen.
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
        TextView send = view.findViewById(R.id.btn_geo_uid_sign_in);
        send.setText(signInType == 1 ? R.string.geo_uid_register : R.string.geo_uid_login);
        send.setOnClickListener(v -> {
            String geoId = ((EditText) view.findViewById(R.id.et_geo_uid_id)).getText().toString().trim();
            if (geoId.isEmpty()) {
                ((EditText) view.findViewById(R.id.et_geo_uid_id)).setError(getString(R.string.geo_uid_id_needed));
                return;
            }
            JSONObject request = new JSONObject();
            try {
                request.put("token", AppPrefs.getToken(getActivity()));
                request.put("appid", AppInfo.getAppId(getActivity()));
                request.put("geoid", geoId);
                request.put("name", ((EditText) view.findViewById(R.id.et_geo_uid_name)).getText().toString().trim());
                request.put("email", ((EditText) view.findViewById(R.id.et_geo_uid_email)).getText().toString().trim());
            } catch (JSONException e) {
                return;
            }
            new SignInTask(geoId).execute(signInType == 1 ? URLConstants.urlCreateGeoID : URLConstants.urlLoginRequestGeoID, request.toString());
        });
        if (listener != null) listener.sendEvent("GeoUID Actions", "Register Login", "Opened");
        return view;
    }

    private class SignInTask extends AsyncTask<String, Void, String> {
        private final String geoId;

        SignInTask(String geoId) {
            this.geoId = geoId;
        }

        @Override
        protected String doInBackground(String... params) {
            HashMap<String, String> data = new HashMap<>();
            data.put("", params[1]);
            return new HttpClient().sendRequest(params[0], data);
        }

        @Override
        protected void onPostExecute(String answer) {
            if (getActivity() == null) return;
            try {
                JSONObject result = new JSONObject(answer);
                if (result.getString("error").equalsIgnoreCase("ok")) {
                    AppPrefs.setGeoId(getActivity(), result.optString("geoid", geoId));
                    if (listener != null) listener.sendEvent("GeoUID Actions", "Register Login", "Success");
                    ((GeoUIDActivity) getActivity()).showDetailsFragment(1);
                    return;
                }
            } catch (JSONException | NullPointerException e) {
                // falls through to the error below
            }
            Toast.makeText(getActivity(), R.string.geo_uid_sign_in_failed, Toast.LENGTH_LONG).show();
        }
    }
}
