package com.belrarix.push;

import android.content.Context;
import com.google.firebase.messaging.FirebaseMessaging;

/*
 * Written from its callers: the older shell's push set-up; it keeps the device's Firebase messaging token.
 */
public class PushManager {
    private static PushManager instance;
    private String token;

    public static synchronized PushManager getInstance() {
        if (instance == null) {
            instance = new PushManager();
        }
        return instance;
    }

    /** Asks Firebase for the token; it is kept when it comes. */
    public void initializePush(Context context) {
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(this::setToken);
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
