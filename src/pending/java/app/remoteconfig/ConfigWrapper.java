package app.remoteconfig;

/**
 * Carries a script config as a ConfigBase.
 */
public final class ConfigWrapper extends ConfigBase {
  public final ScriptConfig config;

  public ConfigWrapper(ScriptConfig config) {
    this.config = config;
  }
}
