/*
 * Runs, as a coroutine body, a one-shot request asking a connected wearable node to open its app.
 * A WearConnectionUtils instance supplies the analytics call and the message client, and the
 * target Node is captured at construction. create copies both into a fresh instance for each
 * launch, and invoke runs that copy straight through. The send completes asynchronously, so its
 * outcome is reported through listeners on the main thread rather than returned.
 */
package com.ne.services.android.navigation.testapp;

import android.os.Bundle;
import android.util.Log;

import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;

import app.remoteconfig.CallbackDispatcher2;
import kotlin.ResultKt;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;
import app.remoteconfig.DispatchingFunction;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.tasks.Task;
import java.util.concurrent.Executor;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class OpenWearAppCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WearConnectionUtils this$0;
    public final Node $messageNode;

    public OpenWearAppCoroutine(WearConnectionUtils wearConnectionUtils, Node messageNode, Continuation continuation) {
        super(2, continuation);
        this.this$0 = wearConnectionUtils;
        this.$messageNode = messageNode;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new OpenWearAppCoroutine(this.this$0, this.$messageNode, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call works on a new instance from create, so only the captured fields carry over.
        // The casts throw ClassCastException if the arguments are not a CoroutineScope and a
        // Continuation.
        OpenWearAppCoroutine coroutine = (OpenWearAppCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any analytics or messaging
        // happens.
        ResultKt.throwOnFailure(result);
        Bundle analyticsBundle = AnalyticsConstants.getAnalyticsBundle("Wear App(WA)", "WA open", null);
        WearConnectionUtils wearConnectionUtils = this.this$0;
        WearConnectionUtils._access$sendFireBaseAnalytics(wearConnectionUtils, "user_activity", analyticsBundle);
        // Only exceptions raised while starting the send are caught and logged here. A send that
        // fails later reaches the failure listener instead.
        try {
            byte[] bytes = "open wear app".getBytes(Charsets.UTF_8);
            Task sendMessage = wearConnectionUtils.messageClient.sendMessage(this.$messageNode.getId(), "/open_omn_wear_app", bytes);
            DispatchingFunction onSent = new DispatchingFunction(19, wearConnectionUtils);
            CallbackDispatcher2 successListener = new CallbackDispatcher2(11, onSent);
            // Both listeners run on the main thread.
            Executor executor = TaskExecutors.MAIN_THREAD;
            sendMessage.addOnSuccessListener(executor, successListener);
            sendMessage.addOnFailureListener(executor, new CallbackDispatcher2(12, wearConnectionUtils));
        } catch (Exception e) {
            Log.e("WearConnection", "Failed to send open app request: " + e.getMessage());
        }
        return Unit.INSTANCE;
    }
}
