package app.remoteconfig;

import android.content.Context;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;
import com.ne.services.android.navigation.testapp.JSONParser;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.UrlUtils;
import com.ne.services.android.navigation.testapp.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Written from its callers: the app's push client. It sends push tokens to the app's server (the
 * device-token endpoint, as TokenRegistrationJob does) and hands arriving messages to the listener
 * that NavigationApplication sets.
 */
public final class PushClient implements PushTokenApi {
    public final Context context;
    public final FirebaseMessaging messaging;
    private volatile String token;
    private volatile PushListenerAdapter listener;
    private Job forwarding;

    public PushClient(Context context, FirebaseMessaging messaging) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.messaging = messaging;
    }

    public void dispatch(PushListenerAdapter listener) {
        this.listener = listener;
        forwardInboundMessages();
    }

    /**
     * The messages that the messaging service (GmsPushService) emits on the GMS token requester,
     * which GmsInitializer registers under "gms" at start-up, go to onMessage on the main thread.
     * Started once; without a registered requester there is nothing to forward.
     */
    private synchronized void forwardInboundMessages() {
        TokenRequester requester;
        synchronized (SharedComponentCache.LOCK) {
            requester = (TokenRequester) SharedComponentCache.COMPONENTS.get("gms");
        }
        if (requester == null || forwarding != null) {
            return;
        }
        forwarding = FlowKt.launchIn(FlowKt.onEach(requester.getTopicCache(), (message, continuation) -> {
            onMessage(new PushPayload(message.title, message.body, message.data, message.isNotification));
            return Unit.INSTANCE;
        }), CoroutineScopeKt.MainScope());
    }

    /** A push message that arrived; nothing happens before a listener is set. */
    public void onMessage(PushPayload payload) {
        PushListenerAdapter current = listener;
        if (current != null) {
            current.onMessage(payload);
        }
    }

    /** The last token handed to the server, or null before one. */
    public String getToken() {
        return token;
    }

    @Override
    public boolean register(Context context, String token) {
        this.token = token;
        try {
            JSONObject payload = new JSONObject();
            payload.put("token", token);
            payload.put("appname", context.getResources().getString(R.string.app_name));
            payload.put("platform ", "android");
            payload.put("deviceUUID", Utils.getDeviceUUID(context));
            HashMap<String, String> params = new HashMap<>();
            params.put("data", payload.toString());
            String result = new JSONParser().sendPostRequest(UrlUtils.urlPostUpdateDeviceToken, params);
            // A blank reply is a transport failure; "Error Registering" is the server's refusal.
            return result != null && !result.trim().isEmpty() && !result.equals("Error Registering");
        } catch (JSONException e) {
            Log.w("PushClient", "Token registration payload failed: " + e.getClass().getSimpleName());
            return false;
        }
    }
}
