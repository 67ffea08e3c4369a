package app.remoteconfig;

import com.google.android.gms.common.api.Status;

/**
 * Forwards a delivered {@link Status} either to a {@link StatusReceiver} (kind 0) or to a
 * {@link ConnectionRequest} (kind 1).
 */
public final class StatusCallback extends BaseStatusCallback {
    public final int kind;
    public final Object target;

    public StatusCallback(StatusSource source, ConnectionRequest resultContainer) {
        super();
        this.kind = 1;
        this.target = resultContainer;
    }

    /**
     * Delivers the status to the wrapped target.
     *
     * @param statusResult The delivered status
     */
    @Override
    public final void deliverStatus(Status statusResult) {
        switch (kind) {
            case 0:
                ((StatusReceiver) target).onStatus(statusResult);
                return;
            default:
                RouteTypes.deliverResult(
                        statusResult,
                        null,
                        (ConnectionRequest) target
                );
                return;
        }
    }

    public StatusCallback(StatusReceiver receiver) {
        super();
        this.kind = 0;
        this.target = receiver;
    }
}
