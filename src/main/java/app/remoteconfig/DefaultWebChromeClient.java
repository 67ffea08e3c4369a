/*
 * WebChromeClient subclass that overrides nothing, so every callback keeps the platform's default
 * behavior.
 */
package app.remoteconfig;

import android.webkit.WebChromeClient;

public final class DefaultWebChromeClient extends WebChromeClient {
}
