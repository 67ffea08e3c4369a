/*
 * Looks up the device advertising id on a background thread and saves it to preferences on the UI
 * thread. Any failure during the lookup yields null, and in that case nothing is saved.
 */
package com.belrarix.gpsdrivingroute.asynctask;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.belrarix.gpsdrivingroute.util.Preferences;

public class GetADIDAsyncTask extends AsyncTask<Void, Void, String> {
    private Context mContext;

    public GetADIDAsyncTask(Context context) {
        mContext = context;
    }

    @Override
    protected void onPreExecute() {
    }

    /**
     * A null result leaves the previously stored ID untouched.
     */
    @Override
    protected void onPostExecute(String s) {
        //process your response here
        if (s != null) {
            try {
                Preferences.setGoogleADID(mContext, s);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected String doInBackground(Void... args) {
        // Get ADID
        AdvertisingIdClient.Info adInfo = null;
        try {
            adInfo = AdvertisingIdClient.getAdvertisingIdInfo(mContext.getApplicationContext());
        } catch (GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
        } catch (GooglePlayServicesRepairableException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If the lookup threw, adInfo is still null, so getId throws. That exception is caught
        // here and the task returns null.
        String ADID = null;
        try {
            ADID = adInfo.getId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ADID;
    }
}
