package app.remoteconfig;

import org.maplibre.android.location.LocationComponent;

/**
 * Holds one LocationComponent and gives no other behaviour.
 */
public final class ConfigHolder4 {
    public final LocationComponent state;

    public ConfigHolder4(final LocationComponent state) {
        this.state = state;
    }
}
