package app.remoteconfig;

import android.content.Context;

/**
 * Stand-in for Lottie's network cache provider (an R8 lambda of the library's set-up): the app
 * context whose cache directory holds the downloaded animations.
 */
public final class LottieCacheContext {
    public final Context appContext;

    public LottieCacheContext(Context context) {
        this.appContext = context.getApplicationContext();
    }
}
