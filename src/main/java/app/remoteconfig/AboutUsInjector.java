/*
 * Declares one method that receives an AboutUsActivity instance to inject into.
 */
package app.remoteconfig;

import com.belrarix.offlinemapnavigationtracker.presentation.settings.AboutUsActivity;

public interface AboutUsInjector {
    void injectAboutUsActivity(AboutUsActivity aboutUsActivity);
}
