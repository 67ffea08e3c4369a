package app.remoteconfig

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await

class FirebaseTokenFetcher {
    suspend fun fetchToken(): String {
        // The instance of the default app; its token task fails with IllegalStateException when
        // the installation id API is disabled in the manifest, so fetchToken throws then instead
        // of returning a token.
        val firebaseMessaging = FirebaseMessaging.getInstance()
        val getTokenTask = firebaseMessaging.token
        return getTokenTask.await()
    }
}
