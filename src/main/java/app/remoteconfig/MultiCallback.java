/*
 * A Retrofit callback that sends a traffic-route request's outcome to the listener held by its
 * target TrafficRouteHelper. Successful responses pass their body, cast to a List, to
 * OnTrafficrouteSuccess. Transport failures and error codes other than 400 call
 * OnTrafficrouteFailure.
 */
package app.remoteconfig;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;


import com.ne.services.android.navigation.testapp.Helper.TrafficRouteHelper;
import com.ne.services.android.navigation.testapp.listeners.TrafficRouteListener;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MultiCallback implements Callback {
    /**
     * Stored as Object and cast to TrafficRouteHelper on each callback, so the listener field is
     * read when the response arrives, not at construction.
     */
    public final Object target;

    public MultiCallback(Object obj) {
        this.target = obj;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        ((TrafficRouteHelper) this.target).trafficRouteListener.OnTrafficrouteFailure();
    }

    @Override
    public void onResponse(Call call, Response response) {
        TrafficRouteListener listener = ((TrafficRouteHelper) this.target).trafficRouteListener;
        if (response.isSuccessful()) {
            listener.OnTrafficrouteSuccess((List) response.body());
            return;
        }
        // A 400 response still goes to the success listener with its body, which may be null;
        // other error codes go to the failure listener.
        if (response.code() == 400) {
            listener.OnTrafficrouteSuccess((List) response.body());
        } else {
            listener.OnTrafficrouteFailure();
        }
    }


}
