/*
 * Checked exception carrying only a message, so callers must catch or declare it.
 */
package app.remoteconfig;

public final class RemoteConfigException extends Exception {
    public RemoteConfigException(String message) {
        super(message);
    }
}
