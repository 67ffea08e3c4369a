/*
 * Static helpers that forward to View's receive-content API, converting between ReceivedContent
 * wrappers and platform ContentInfo.
 */
package app.remoteconfig;

import android.view.ContentInfo;
import android.view.View;

import java.util.Objects;

public abstract class ViewReceiveContentCompat {
    public static String[] getReceiveMimeTypes(View view) {
        return view.getReceiveContentMimeTypes();
    }

    public static ReceivedContent performReceiveContent(View view, ReceivedContent payload) {
        ContentInfo info = payload.impl.toContentInfo();
        Objects.requireNonNull(info);
        ContentInfo result = view.performReceiveContent(info);
        // A null result means the view consumed all the content, so nothing remains to return.
        if (result == null) {
            return null;
        }
        // The original wrapper is reused when the view hands back the same ContentInfo; otherwise
        // the remainder gets a new wrapper.
        return result == info ? payload : new ReceivedContent(new PlatformContentImpl(result));
    }
}
