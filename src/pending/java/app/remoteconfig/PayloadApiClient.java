/*
 * Network task client whose request wraps the url, headers and body in a ScriptScope call and runs
 * it as a task built with method key 24020 and one required feature.
 */
package app.remoteconfig;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.Feature;

public final class PayloadApiClient extends BaseNetworkTask {
    public PayloadApiClient(Context context, Activity activity, Api api, ApiOptions o, ApiCallbackHandler apiCallbackHandler) { super(context, activity, api, o, apiCallbackHandler); }

    @Override
    public final PendingTask2 request(final String url, final String headers, final byte[] body) {
        final TaskBuilder builder = ArrayBuilder.createBuilder();

        ScriptScope scope = new ScriptScope(this, url, headers, body);
        builder.call = scope;

        builder.methodKey = 24020;
        builder.features = new Feature[]{ReflectionUtil.requiredFeature};
        // The built task carries the call, the key and the one-element feature array; runTask
        // receives 0 as its first argument.
        return this.runTask(0, builder.build());
    }
}
