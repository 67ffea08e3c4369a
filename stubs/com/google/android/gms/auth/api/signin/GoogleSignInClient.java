package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.signin.internal.SignInApiClient;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.internal.PendingResultUtil;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for play-services-auth's {@code GoogleSignInClient} (not served here), with only the
 * members that GmsAccount calls (it has the library's sign-in helpers inlined, so some members
 * stand for the library's internal ones: the constructor, {@code apiClient},
 * {@code getImplementation}, {@code RESULT_CONVERTER}, {@code enqueue}). No Google sign-in service
 * runs on this machine: every call that would go to it (silent sign-in, sign-out, revoking access)
 * fails with API_NOT_CONNECTED, as the library answers when the service can't be reached.
 */
public class GoogleSignInClient {

    /** The status of every call that would need the sign-in service. */
    public static final Status SERVICE_NOT_AVAILABLE = new Status(CommonStatusCodes.API_NOT_CONNECTED,
            "Auth.GOOGLE_SIGN_IN_API is not available on this device.");

    /** Turns a finished sign-in into its account (the library's internal result converter). */
    public static final PendingResultUtil.ResultConverter<GoogleSignInResult, GoogleSignInAccount> RESULT_CONVERTER =
            GoogleSignInResult::getSignInAccount;

    private final Context context;
    private final GoogleSignInOptions options;
    /** The client as the library's API-client view, through which silent sign-in is enqueued. */
    public final SignInApiClient apiClient;

    /** The library's GoogleApi constructor (private there), as GmsAccount calls it. */
    public GoogleSignInClient(Context context, Activity activity, Api<GoogleSignInOptions> api,
            GoogleSignInOptions options, GoogleApi.Settings settings) {
        this.context = context.getApplicationContext();
        this.options = options;
        this.apiClient = new SignInApiClient(this);
    }

    public GoogleSignInOptions getApiOptions() {
        return options;
    }

    public Context getApplicationContext() {
        return context;
    }

    /**
     * Which sign-in implementation the device has (the library's 1-based choice: 2 none, 3 the
     * fallback, 4 Play services). Play services are not on this machine: always 2, so the sign-in
     * intent is the no-implementation one.
     */
    public int getImplementation() {
        return 2;
    }

    /** Hands a call to the sign-in service; there is none, so the call fails at once. */
    public <T extends BasePendingResult<?>> T enqueue(int method, T call) {
        call.forceFailureUnlessReady(SERVICE_NOT_AVAILABLE);
        return call;
    }

    public Task<Void> signOut() {
        return Tasks.forException(new ApiException(SERVICE_NOT_AVAILABLE));
    }

    public Task<Void> revokeAccess() {
        return Tasks.forException(new ApiException(SERVICE_NOT_AVAILABLE));
    }
}
