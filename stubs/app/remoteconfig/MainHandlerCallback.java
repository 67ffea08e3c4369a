package app.remoteconfig;

import android.os.Handler;
import android.os.Message;

import com.bumptech.glide.load.engine.Resource;

/**
 * Stand-in for an invented name: Glide's resource recycler callback (private in Glide's
 * ResourceRecycler): message 1 recycles the resource that it carries on the main thread.
 */
public final class MainHandlerCallback implements Handler.Callback {
    @Override
    public boolean handleMessage(Message message) {
        if (message.what == 1) {
            ((Resource<?>) message.obj).recycle();
            return true;
        }
        return false;
    }
}
