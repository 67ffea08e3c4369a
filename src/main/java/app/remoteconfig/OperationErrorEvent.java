/*
 * Saved-places event carrying a single integer error code.
 */
package app.remoteconfig;

public final class OperationErrorEvent extends SavedPlacesEvent {
    public final int errorCode;

    public OperationErrorEvent(int errorCode) {
        this.errorCode = errorCode;
    }
}
