/*
 * Implements Disableable by setting the held ToggleHost inactive on every disable call.
 */
package app.remoteconfig;

public final class FlagDisabler implements Disableable {
    public final ToggleHost toggleHost;

    public FlagDisabler(ToggleHost toggleHost) {
        this.toggleHost = toggleHost;
    }

    @Override
    public final void disable() {
        toggleHost.setActive(false);
    }
}
