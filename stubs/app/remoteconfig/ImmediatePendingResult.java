package app.remoteconfig;

import android.os.Looper;

import com.google.android.gms.auth.api.signin.internal.SignInApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * Stand-in for an invented name: play-services-base's immediate pending result (the package-private
 * class behind {@code PendingResults.immediatePendingResult}, which R8 merged with its kin under one
 * name and a kind). Its caller sets the result at once; a failed result is not made, as in the
 * library.
 */
public final class ImmediatePendingResult extends BasePendingResult<Result> {

    public ImmediatePendingResult(SignInApiClient apiClient, int kind) {
        super(Looper.getMainLooper());
    }

    @Override
    protected Result createFailedResult(Status status) {
        throw new UnsupportedOperationException("Creating failed results is not supported");
    }
}
