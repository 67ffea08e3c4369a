/*
 * Handles a completed graph request. An error goes to the listener's onError. Otherwise the
 * returned object is stored in CacheRegistry2.registry under the request's guid and then given to
 * onSuccess. A response with neither an error nor an object goes to Logger3.fail.
 */
package app.remoteconfig;

import com.facebook.FacebookRequestError;

import org.json.JSONObject;

public final class GraphRequestCallback implements GraphCallback {
    public final String key;
    public final GraphResultListener value;

    public GraphRequestCallback(String guid, GraphResultListener listener) {
        this.value = listener;
        this.key = guid;
    }

    @Override
    public final void onCompleted(GraphResponse response) {
        String guid = this.key;
        guid.getClass();

        final JSONObject object = response.graphObject;
        final FacebookRequestError error = response.error;

        // The error is checked first, so an error wins even if an object is also present.
        if (error != null) {
            this.value.onError(error.i);
        } else if (object != null) {
            // The object is cached before onSuccess, so the listener can already find it in the
            // registry.
            CacheRegistry2.registry.put(guid, object);
            this.value.onSuccess(object);
        } else {
            Logger3.fail("Required value was null.");
        }
    }
}
