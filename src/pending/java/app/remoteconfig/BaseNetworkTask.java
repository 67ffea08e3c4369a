/*
 * A network client base that hands all five constructor arguments to ApiClient and leaves
 * subclasses to turn a URL, method and byte parameters into a PendingTask2.
 */
package app.remoteconfig;

import android.app.Activity;
import android.content.Context;

public abstract class BaseNetworkTask extends ApiClient {
    public BaseNetworkTask(Context context, Activity activity, Api api, ApiOptions options, ApiCallbackHandler callbackHandler) {
        super(context, activity, api, options, callbackHandler);
    }

    public abstract PendingTask2 request(String url, String method, byte[] params);
}
