package app.remoteconfig;

/**
 * Holds one ToggleHost and gives no other behaviour.
 */
public final class ConfigHolder4 {
    public final ToggleHost state;

    public ConfigHolder4(final ToggleHost state) {
        this.state = state;
    }
}
