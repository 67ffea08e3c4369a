/*
 * Coroutine body that asks a connected watch to open the wear app. It records an analytics event,
 * then sends a short UTF-8 message to the node on a fixed path and attaches success and failure
 * listeners. Invocation goes from invoke to create to invokeSuspend, with a fresh instance per
 * call that carries the same utils and node. The body never suspends, so it runs to its end and
 * returns Unit in one pass.
 */
package com.ne.services.android.navigation.testapp;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.wearable.internal.zzib;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;

import app.remoteconfig.CallbackExecutor;
import app.remoteconfig.MessageTask;
import app.remoteconfig.RuntimeChecks;
import app.remoteconfig.SuspendingLambda;
import app.remoteconfig.TaskExecutors;
import app.remoteconfig.TaskListener;
import app.remoteconfig.TextCharsets;
import app.remoteconfig.WearCallback;
import app.remoteconfig.WearNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class SendOpenAppRequest extends SuspendingLambda implements Function2 {
    public final WearConnectionUtils wearConnectionUtils;
    public final WearNode connectedNode;

    public SendOpenAppRequest(WearConnectionUtils wearConnectionUtils, WearNode connectedNode, Continuation completion) {
        // Arity 2 matches the Function2 interface.
        super(2, completion);
        this.wearConnectionUtils = wearConnectionUtils;
        this.connectedNode = connectedNode;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        RuntimeChecks.throwOnFailure(result);
        Bundle analyticsBundle = AnalyticsConstants.getAnalyticsBundle("Wear App(WA)", "WA open", null);
        WearConnectionUtils wearConnectionUtils = this.wearConnectionUtils;
        // This call runs before the try, so an exception from it is not caught below and leaves
        // invokeSuspend.
        WearConnectionUtils._access$sendFireBaseAnalytics(wearConnectionUtils, "user_activity", analyticsBundle);
        try {
            // The 13-character text encodes to 13 bytes in UTF-8, since every character is ASCII.
            byte[] bytes = "open wear app".getBytes(TextCharsets.UTF_8);
            MessageTask sendTask = wearConnectionUtils.messageClient.sendMessage(((zzib) connectedNode).a, "/open_omn_wear_app", bytes);
            WearCallback successListener = new WearCallback(21, wearConnectionUtils);
            TaskListener successCallback = new TaskListener(11, successListener);
            CallbackExecutor executor = TaskExecutors.DEFAULT;
            sendTask.addOnSuccessListener(executor, successCallback);
            sendTask.addOnFailureListener(executor, new TaskListener(12, wearConnectionUtils));
        } catch (Exception e) {
            Log.e("WearConnection", "Failed to send open app request: " + e.getMessage());
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored; the new instance reuses the same utils and node
        // references.
        return new SendOpenAppRequest(wearConnectionUtils, connectedNode, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        SendOpenAppRequest sendOpenAppRequest = (SendOpenAppRequest) create(p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded; invoke always returns Unit.
        sendOpenAppRequest.invokeSuspend(unit);
        return unit;
    }
}
