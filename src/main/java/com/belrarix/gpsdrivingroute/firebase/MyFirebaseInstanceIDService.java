package com.belrarix.gpsdrivingroute.firebase;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.belrarix.gpsdrivingroute.utils.AppPrefs;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    /**
     * Called when the InstanceID token is updated.
     */
    @Override
    public void onTokenRefresh() {
        // Get updated InstanceID token.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();

        // Marks the token as unsent before the hand-off, so a later check sees the new token as
        // still needing delivery; sendRegistrationToServer does nothing, so the flag stays false.
        AppPrefs.setTokenSent(this, false);
        sendRegistrationToServer(refreshedToken);
    }

    /**
     * Hook for passing the token to a server; does nothing.
     */
    private void sendRegistrationToServer(String token) {
    }
}
