/*
 * Pairs a Play services Status with an int code; Result exposes only the status, and the code is
 * read from its field.
 */
package app.remoteconfig;

import com.google.android.gms.common.api.Status;

public final class StatusResult2 implements Result {
    public final Status status;
    public final int statusCode;

    public StatusResult2(Status status, int i) {
        this.status = status;
        this.statusCode = i;
    }

    @Override // app.remoteconfig.Result
    public final Status getStatus() {
        return this.status;
    }
}
