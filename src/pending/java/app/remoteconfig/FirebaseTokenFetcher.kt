package app.remoteconfig

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.suspendCancellableCoroutine

class FirebaseTokenFetcher {
    suspend fun fetchToken(): String {
        // Locks on the FirebaseMessaging class while obtaining the instance.
        val firebaseMessaging = synchronized(FirebaseMessaging::class.java) {
            FirebaseMessaging.getInstance(w62.c())
        }
        // When this check is true, the returned task is already failed with IllegalStateException,
        // so fetchToken throws instead of returning a token.
        val getTokenTask = if (firebaseMessaging.d.n()) {
            up.w(
                IllegalStateException(
                    "API disabled. Please use {@link #register()} instead or enable this API by removing {"
                            + "@code <meta-data android:name=\"firebase_messaging_installation_id_enabled\" "
                            + "android:value=\"true\" />} from your app's manifest."
                )
            )
        } else {
            // The token work is run on the instance's executor and completes this holder, whose
            // task is awaited below.
            val completion = pc7()
            firebaseMessaging.g.execute(t9(23, firebaseMessaging, completion))
            completion.a
        }
        return suspendCancellableCoroutine<String> { continuation ->
            getTokenTask.c(TaskCallback2(continuation))
        }
    }
}
