package app.remoteconfig;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.functions.Function1;

/**
 * Written from its creator (LocationServicesPrompt): kind 26, the task failure listener that hands
 * the exception to the Function1 it holds (a Kotlin lambda made into an OnFailureListener).
 */
public final class TaggedListener implements OnFailureListener {
    public final int kind;
    public final Function1 callback;

    public TaggedListener(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onFailure(Exception exception) {
        callback.invoke(exception);
    }
}
