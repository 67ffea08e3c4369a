/*
 * An Error subclass with a message and optional cause, so catch(Exception) blocks do not intercept
 * it.
 */
package app.remoteconfig;

public final class ConfigError extends Error {
    public ConfigError(String message) {
        super(message);
    }

    public ConfigError(String message, Throwable cause) {
        super(message, cause);
    }
}
