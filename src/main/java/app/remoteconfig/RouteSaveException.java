/*
 * Checked exception carrying only a message describing the failure.
 */
package app.remoteconfig;

public final class RouteSaveException extends Exception {
    public RouteSaveException(String message) {
        super(message);
    }
}
