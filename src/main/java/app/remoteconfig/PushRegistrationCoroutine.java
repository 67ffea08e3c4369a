package app.remoteconfig;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Written from its callers: the coroutine body that NavigationApplication.initPush launches once
 * (kind 22): asks Firebase Cloud Messaging for the device's token and hands it to the registrar,
 * which sends it to the server.
 */
public final class PushRegistrationCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final PushTokenRegistrar registrar;
    private final int kind;

    public PushRegistrationCoroutine(PushTokenRegistrar registrar, Continuation<?> completion, int kind) {
        this.registrar = registrar;
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        if (kind != 22) {
            throw new IllegalArgumentException("PushRegistrationCoroutine kind " + kind);
        }
        FirebaseMessaging.getInstance().getToken()
                .addOnSuccessListener(registrar::updateToken)
                .addOnFailureListener(e -> Log.w("PushComponent", "Push token fetch failed: " + e.getMessage()));
        return Unit.INSTANCE;
    }
}
