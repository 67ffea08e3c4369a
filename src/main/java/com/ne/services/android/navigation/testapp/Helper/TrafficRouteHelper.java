/*
 * Requests traffic route data asynchronously. It builds the API interface from the Retrofit
 * instance that Utility supplies, creates the gettrafficroute call and enqueues it with a
 * MultiCallback holding this helper, so results arrive through that callback rather than as a
 * return value. Each call to gettraffic issues a new request, and the context and listener are
 * kept in public final fields.
 */
package com.ne.services.android.navigation.testapp.Helper;

import android.content.Context;
import android.util.Log;

import com.ne.services.android.navigation.testapp.Utility;
import com.ne.services.android.navigation.testapp.api.CommonApiRequest;
import com.ne.services.android.navigation.testapp.listeners.TrafficRouteListener;

import retrofit2.Call;
import retrofit2.Retrofit;

import app.remoteconfig.MultiCallback;

public class TrafficRouteHelper {

    public final TrafficRouteListener trafficRouteListener;
    public final Context context;

    public TrafficRouteHelper(Context context, TrafficRouteListener listener) {
        this.context = context;
        this.trafficRouteListener = listener;
    }

    public void gettraffic() {
        Retrofit retrofit = Utility.getRetrofitObject(context);
        CommonApiRequest commonApiRequest = retrofit.create(CommonApiRequest.class);

        Call requestCall = commonApiRequest.gettrafficroute();
        // Logs the Call object's string form, not a response, because the request has not run yet
        // at this point.
        Log.d("response",String.valueOf(requestCall));
        requestCall.enqueue(new MultiCallback(this));
    }

}
