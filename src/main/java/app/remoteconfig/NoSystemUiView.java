/*
 * View that reports zero system UI visibility whatever the window's real flags are.
 */
package app.remoteconfig;

import android.content.Context;
import android.view.View;

public final class NoSystemUiView extends View {
    @Override // android.view.View
    public final int getWindowSystemUiVisibility() {
        return 0;
    }

    public NoSystemUiView(Context context) {
        super(context);
    }
}
