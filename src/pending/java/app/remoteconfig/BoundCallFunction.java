/*
 * Captures the arguments for one ComposeScreens.SettingsList call and replays it when invoked with
 * a Composer. This lets the call be passed as a two-argument function.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoundCallFunction implements Function2 {
    public final ComposableContent callback;
    public final boolean enabled;
    public final int height;
    public final String label;
    public final UiStateHolder options;
    public final String subLabel;
    public final String title;
    public final boolean visible;
    public final int width;

    /**
     * The last int argument is not stored.
     */
    public BoundCallFunction(String str, UiStateHolder options, String str2, String str3, boolean z, boolean z2, ComposableContent composableContent, int i, int i2, int i3) {
        this.title = str;
        this.options = options;
        this.label = str2;
        this.subLabel = str3;
        this.enabled = z;
        this.visible = z2;
        this.callback = composableContent;
        this.width = i;
        this.height = i2;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // The incoming changed argument is ignored; updateChangedFlags(1) is passed each time
        // instead.
        ComposeScreens.SettingsList(this.title, this.options, this.label, this.subLabel, this.enabled, this.visible, this.callback, this.width, this.height, composer, ComposeIntArgs.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
