package vms.remoteconfig;

import androidx.compose.runtime.Composer;

/** Written from its reader (vms MainMapScreen): the remembered search panel state. */
public final class PanelStates {
    private PanelStates() {
    }

    public static PanelState rememberPanel(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new PanelState();
            composer.updateRememberedValue(remembered);
        }
        return (PanelState) remembered;
    }
}
