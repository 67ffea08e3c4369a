package app.remoteconfig

import android.content.Context

/**
 * The backend that push tokens are registered with (the push client hands each token on to it).
 */
interface PushTokenApi {
    /** Sends [token]; true when the backend accepted it. */
    fun register(context: Context, token: String): Boolean
}
