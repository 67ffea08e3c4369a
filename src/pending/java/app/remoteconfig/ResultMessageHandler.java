/*
 * Runs dispatch on a message's obj, cast to MessageTarget, when what is 1; returning false
 * otherwise passes the message to the Handler's own handleMessage.
 */
package app.remoteconfig;

import android.os.Handler;
import android.os.Message;

public final class ResultMessageHandler implements Handler.Callback {
    @Override
    public final boolean handleMessage(Message message) {
        if (message.what == 1) {
            MessageTarget messageTarget = (MessageTarget) message.obj;
            messageTarget.dispatch();
            return true;
        } else {
            return false;
        }
    }
}
