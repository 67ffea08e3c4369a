/*
 * Builds a JSON payload holding the token, app name, platform and device UUID, posts it as the
 * "data" parameter, and turns the reply into a boolean. The mutex serialises registrations, so the
 * latestToken check and the send happen together.
 */
package app.remoteconfig

import android.util.Log
import com.ne.services.android.navigation.testapp.JSONParser
import com.ne.services.android.navigation.testapp.R
import com.ne.services.android.navigation.testapp.UrlUtils
import com.ne.services.android.navigation.testapp.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import org.json.JSONException
import org.json.JSONObject

// Sends the push token to the server while holding the registrar's lock; returns whether it was accepted.
class TokenRegistrationJob(
    private val registrar: PushTokenRegistrar,
    private val token: String,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        registrar.mutex.withLock {
            // The result stays false when the token is stale or building the payload throws.
            var registered = false
            // A token that has been replaced in the meantime is not sent.
            if (registrar.latestToken == token) {
                try {
                    val payload = JSONObject()
                    payload.put("token", token)
                    payload.put("appname", registrar.context.resources.getString(R.string.app_name))
                    payload.put("platform ", "android")
                    payload.put("deviceUUID", Utils.getDeviceUUID(registrar.context))
                    val params = HashMap<String, String>()
                    params["data"] = payload.toString()
                    val result = JSONParser().sendPostRequest(UrlUtils.urlPostUpdateDeviceToken, params)
                    // A null reply, a blank reply or the literal error string all count as
                    // failure.
                    val ok = !(result == null || result.isBlank() || result == "Error Registering")
                    // Only an outcome category is logged, never the reply body or the token.
                    Log.i(
                        "SendNewTokenToServer",
                        "result: " + when {
                            ok -> "ok"
                            result != null && !result.isBlank() ->
                                if (result == "Error Registering") "failed:http" else "failed:unknown"
                            else -> "failed:transport"
                        },
                    )
                    registered = ok
                } catch (e: JSONException) {
                    Log.w("PushTokenRegistrar", "Token registration payload failed: " + e.javaClass.simpleName)
                }
            }
            registered
        }
}
