/*
 * Reacts to configuration changes by recomputing the holder's state from the activity and passing
 * it to the holder's settings state.
 */
package app.remoteconfig;

import android.app.Activity;
import android.content.res.Configuration;

public final class ConfigChangeListener implements ValueConsumer {
    public final ConfigStateHolder viewModel;
    public final Activity activity;

    public ConfigChangeListener(ConfigStateHolder holder, Activity activity) {
        this.viewModel = holder;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        // The cast rejects values that are not a Configuration, but the state is derived from the
        // activity; if the holder has no settings state, the change is dropped.
        Configuration newConfig = (Configuration) obj;
        ConfigStateHolder holder = this.viewModel;
        SettingsState settingsState = holder.state;
        if (settingsState != null) {
            settingsState.update(this.activity, holder.computeState(this.activity));
        }
    }
}
