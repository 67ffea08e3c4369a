/*
 * Frame callback with two modes chosen by the constructor. Built with an ActivityCallback, it runs
 * that callback on the frame. Built for the profile installer with a Context, it schedules a
 * ContextRunnable on the main looper after a delay.
 */
package app.remoteconfig;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

public final class FrameCallbackTask implements Choreographer.FrameCallback {
    /**
     * 0 for the ActivityCallback constructor and 1 for the Context one; target is cast to the
     * matching type in doFrame.
     */
    public final int classId;
    public final Object target;

    public FrameCallbackTask(ProfileInstallerInitializer initializer, Context context) {
        this.classId = 1;
        this.target = context;
    }

    @Override  // android.view.Choreographer$FrameCallback
    public final void doFrame(long frameTimeNanos) {
        switch(this.classId) {
            case 0: {
                ((ActivityCallback)this.target).run();
                return;
            }
            default: {
                Context context = (Context)this.target;
                int sdkInt = Build.VERSION.SDK_INT;
                // From API 28 the handler is asynchronous, so its messages are not held behind
                // synchronization barriers.
                Handler handler = sdkInt >= 28 ? HandlerApi28.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // Run the work after a randomized delay of 5 to 6 seconds.
                int jitter = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new ContextRunnable(context, 11), ((long)jitter) + 5000L);
            }
        }
    }

    public FrameCallbackTask(ActivityCallback callback) {
        this.classId = 0;
        this.target = callback;
    }
}
