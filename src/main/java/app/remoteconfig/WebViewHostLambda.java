package app.remoteconfig;

import android.webkit.WebView;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Written from its caller (missing from the first commit): ComposeScreensKt.WebViewContent's
 * scaffold content, the WebView it is given inside the scaffold's padding (its own height when
 * wrapContent is set, else the whole height).
 */
public final class WebViewHostLambda implements Function3 {
    public final WebView webView;
    public final boolean wrapContent;
    public final int kind;

    public WebViewHostLambda(WebView webView, boolean wrapContent, int kind) {
        this.webView = webView;
        this.wrapContent = wrapContent;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object padding, Object composer, Object changed) {
        Composer composerImpl = (Composer) composer;
        int flags = (Integer) changed;
        if ((flags & 6) == 0) {
            flags |= composerImpl.changed(padding) ? 4 : 2;
        }
        if (composerImpl.shouldExecute((flags & 19) != 18, flags & 1)) {
            FeedbackFormPartsKt.WebViewHost(webView, wrapContent, (PaddingValues) padding, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
