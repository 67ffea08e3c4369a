/*
 * Opens a URL by starting an ACTION_VIEW intent from the held context. When no activity can handle
 * it, the ActivityNotFoundException is rethrown as an IllegalArgumentException that names the URL
 * and keeps the original as its cause.
 */
package app.remoteconfig;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class UrlLauncher {

    public final Context context;

    public UrlLauncher(Context context) {
        this.context = context;
    }

    public final void openUrl(String url) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            throw new IllegalArgumentException(CodeUtils2.concatThree("Can't open ", url, "."), e);
        }
    }
}
