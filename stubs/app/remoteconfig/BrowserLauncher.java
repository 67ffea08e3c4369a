package app.remoteconfig;

import android.content.Context;

import androidx.browser.trusted.TrustedWebActivityIntentBuilder;

/**
 * Stand-in for the browser helper's fallback strategy (TwaLauncher's), whose library is not served:
 * how a trusted web activity is opened when no browser takes it. The builder is androidx.browser's.
 */
public interface BrowserLauncher {
    void launch(Context context, TrustedWebActivityIntentBuilder intentBuilder, String appPackage, Runnable callback);
}
