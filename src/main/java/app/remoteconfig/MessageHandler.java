package app.remoteconfig;

import android.util.Log;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (R8 lost it; WearConnectionUtils.sendMessageToWear, kind 14): the
 * success listener of a message sent to a watch, which CallbackDispatcher2 kind 10 hands the send
 * result (the sent message's id). As the caller says, results are only logged; nothing is retried.
 */
public final class MessageHandler implements Function1 {
    public final int kind;

    public MessageHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        Log.d("WearConnectionUtils", "message sent: " + result);
        return Unit.INSTANCE;
    }
}
