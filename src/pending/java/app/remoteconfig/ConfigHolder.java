package app.remoteconfig;

public final class ConfigHolder {
    public final Job3 config;

    public ConfigHolder(Job3 config) {
        this.config = config;
    }
}
