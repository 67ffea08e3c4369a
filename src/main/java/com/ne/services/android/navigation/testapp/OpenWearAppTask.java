package com.ne.services.android.navigation.testapp;

import android.util.Log;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.wearable.Node;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (R8 lost it; WearConnectionUtils.openWearApp, decompiled as
 * {@code new BaseMarker(this, node, null)}, a name clash with the build's marker class): the
 * coroutine body, launched on the IO dispatcher, that asks one watch to open the wear app. It sends
 * the node the message on {@link WearConnectionUtils#OPEN_WEAR_APP_PATH} (the path nothing else
 * uses) and waits for it; a failure is only logged, as the transcription messages' failures are.
 */
public final class OpenWearAppTask implements Function2 {
    public final WearConnectionUtils utils;
    public final Node node;

    public OpenWearAppTask(WearConnectionUtils utils, Node node, Continuation<?> completion) {
        this.utils = utils;
        this.node = node;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        try {
            Tasks.await(utils.messageClient.sendMessage(node.getId(), WearConnectionUtils.OPEN_WEAR_APP_PATH, new byte[0]));
        } catch (Exception e) {
            Log.e("WearConnectionUtils", "open wear app failed", e);
        }
        return Unit.INSTANCE;
    }
}
