package app.remoteconfig;

import android.os.Handler;
import android.os.Looper;

public class MainHandler extends Handler {

    // Every kind builds the same handler on the given looper
    public MainHandler(Looper looper, int kind) {
        super(looper);
        Looper.getMainLooper();
    }

    public MainHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }

    public MainHandler(Looper looper) {
        super(looper);
    }
}
