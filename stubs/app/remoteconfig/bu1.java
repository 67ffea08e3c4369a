package app.remoteconfig;

import android.content.Context;

/**
 * Stand-in for Lottie's network cache provider (an R8 lambda of the library's set-up; invented name): the app
 * context whose cache directory holds the downloaded animations.
 */
public final class bu1 {
    public final Context a;

    public bu1(Context context) {
        this.a = context.getApplicationContext();
    }
}
