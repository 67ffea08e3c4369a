package com.belrarix.account;

import android.accounts.Account;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import app.remoteconfig.AccountSignInClient;
import app.remoteconfig.ApiClientHandle;
import app.remoteconfig.ApiOptions;
import app.remoteconfig.ApiSettings;
import app.remoteconfig.ArgumentChecks;
import app.remoteconfig.AuthApi;
import app.remoteconfig.ClientApi;
import app.remoteconfig.ImmediatePendingResult;
import app.remoteconfig.MainExecutor;
import app.remoteconfig.ObjectUtil;
import app.remoteconfig.PendingResultWrapper;
import app.remoteconfig.SignInIntents;
import app.remoteconfig.SignInLogger;
import app.remoteconfig.SignInResult;
import app.remoteconfig.SignInStorage;
import app.remoteconfig.SilentSignInTask;
import app.remoteconfig.StatusExceptionMapper;
import app.remoteconfig.TaskImpl;
import app.remoteconfig.TaskUtil;

/**
 * Provides Google sign-in. The client is created once and reused until signInRequestParams clears
 * it.
 */
public class GmsAccount implements AccountFunctions {

    public static final String TAG = "GoogleIdAccount";
    public AccountSignInClient client;
    public AccountSignInRequestParams requestParams;

    /**
     * Builds the client from the default sign-in options plus the extra scope
     * GoogleSignInOptions.l. When a client id is configured, an ID token is also requested. Does
     * nothing if a client already exists.
     */
    public final void initClient(Context context) {
        if (client == null) {
            GoogleSignInOptions defaultOptions = GoogleSignInOptions.k;
            new HashSet<>();
            new HashMap<>();
            ArgumentChecks.checkNotNull(defaultOptions);
            ArrayList defaultScopes = defaultOptions.b;
            HashSet scopes = new HashSet<>(defaultScopes);
            boolean serverAuthCodeRequested = defaultOptions.e;
            boolean forceCodeForRefreshToken = defaultOptions.f;
            boolean idTokenRequested = defaultOptions.d;
            String serverClientId = defaultOptions.g;
            Account account = defaultOptions.c;
            String hostedDomain = defaultOptions.h;
            HashMap extensions = GoogleSignInOptions.s0(defaultOptions.i);
            String logSessionId = defaultOptions.j;
            scopes.add(GoogleSignInOptions.l);
            AccountSignInRequestParams params = requestParams;
            String clientId;
            if (params != null && params.getClientId() != null) {
                // Request an ID token for the configured server client id
                clientId = requestParams.getClientId();
                ArgumentChecks.checkNotEmpty(clientId);
                // A client id that differs from one already present in the default options is
                // rejected.
                ArgumentChecks.checkArgument("two different server client ids provided", serverClientId == null || serverClientId.equals(clientId));
                idTokenRequested = true;
            } else {
                clientId = serverClientId;
            }
            // When scope o is present, scope n is dropped because it is redundant.
            if (scopes.contains(GoogleSignInOptions.o)) {
                Scope redundantScope = GoogleSignInOptions.n;
                if (scopes.contains(redundantScope)) {
                    scopes.remove(redundantScope);
                }
            }
            // Requesting an ID token adds scope m unless an account is fixed and no other scopes
            // are present.
            if (idTokenRequested && (account == null || !scopes.isEmpty())) {
                scopes.add(GoogleSignInOptions.m);
            }
            ArrayList scopeList = new ArrayList<>(scopes);
            GoogleSignInOptions options = new GoogleSignInOptions(3, scopeList, account, idTokenRequested, serverAuthCodeRequested,
                    forceCodeForRefreshToken, clientId, hostedDomain, extensions, logSessionId);
            // With an Activity, the client is tied to it; otherwise it uses the plain context and
            // the main looper.
            if (context instanceof Activity) {
                Activity hostActivity = (Activity) context;
                StatusExceptionMapper mapper = new StatusExceptionMapper(7);
                Looper mainLooper = hostActivity.getMainLooper();
                ArgumentChecks.checkNotNullWithMessage(mainLooper, "Looper must not be null.");
                ApiSettings settings = new ApiSettings(mapper, mainLooper);
                ClientApi api = AuthApi.signInApi;
                client = new AccountSignInClient(hostActivity, hostActivity, api, options, settings);
                return;
            }
            StatusExceptionMapper mapper = new StatusExceptionMapper(7);
            Looper mainLooper = Looper.getMainLooper();
            ApiSettings settings = new ApiSettings(mapper, mainLooper);
            ClientApi api = AuthApi.signInApi;
            client = new AccountSignInClient(context, null, api, options, settings);
        }
    }

    @Override
    public void  processActivityResult(int requestCode, int resultCode, Intent data, AccountsSignInCallback callback) {

        // Results with any other request code are ignored, including RC_SIGN_IN_DELETE.
        if (requestCode == AccountConstant.RC_SIGN_IN){

            Status defaultStatus = Status.g;
            SignInResult signInResult;
            // With no data, or a missing account, the result is treated as a failure using the
            // stored or default status.
            if (data == null) {
                signInResult = new SignInResult(null, defaultStatus);
            } else {
                Status intentStatus = (Status) data.getParcelableExtra("googleSignInStatus");
                GoogleSignInAccount intentAccount = (GoogleSignInAccount) data.getParcelableExtra("googleSignInAccount");
                if (intentAccount == null) {
                    signInResult = new SignInResult(null, intentStatus != null ? intentStatus : defaultStatus);
                } else {
                    signInResult = new SignInResult(intentAccount, Status.e);
                }
            }

            Status status = signInResult.status;
            if (status.r0()) {
                GoogleSignInAccount account = signInResult.account;
                if(callback!=null){
                    String url = null;
                    // The photo URL is optional, so a null Uri is passed on as a null url.
                    Uri uri = account.e;
                    if (uri != null)
                        url = uri.toString();
                    AccountsDetails accountsDetails = new AccountsDetails(account.d,account.k,
                            account.j,account.c,0, account.b
                            , null, url);
                    callback.onSuccess(accountsDetails);
                }
                if(account!=null)
                    Log.i(TAG, account.d+" signIn success loginData");

            } else {
                if (callback != null) {
                    callback.onFailed(new Exception("Google SignIn Failed "));
                }
                Log.i(TAG, "loginData signIn failed: "+status);
            }
        }

    }

    @Override
    public void revokeAccountAccess(Context activity, final AccountsRevokeAccessCallback callback) {

        // The revoke runs only when a client could be created; otherwise the callback is never
        // called.
        initClient(activity);
        if (client!=null) {
            client.revokeAccess().addOnCompleteListener(new RevokeAccessListener(callback));
        }

    }


    @Override
    public void signInAccount(Activity activity, Object fragment) {
        // Assumes initClient produced a client; a null client here throws a NullPointerException.
        initClient(activity);
        // Obtains the shared sign-in storage and briefly holds its lock
        synchronized (SignInStorage.getInstance(activity)) {
        }
        AccountSignInClient signInClient = client;
        ApiOptions apiOptions = signInClient.apiOptions;
        Context clientContext = signInClient.context;
        int implementation = signInClient.getImplementation();
        int implementationIndex = implementation - 1;
        // An implementation value of 0 is not allowed and causes a throw.
        if (implementation == 0) {
            throw null;
        }
        Intent intent;
        // Implementation 3 gets the fallback intent, implementation 4 the plain sign-in intent,
        // and every other value the no-implementation intent.
        if (implementationIndex != 2) {
            if (implementationIndex != 3) {
                GoogleSignInOptions options = (GoogleSignInOptions) apiOptions;
                SignInIntents.logger.debug("getNoImplementationSignInIntent()");
                intent = SignInIntents.createSignInIntent(clientContext, options);
                intent.setAction("com.google.android.gms.auth.NO_IMPL");
            } else {
                intent = SignInIntents.createSignInIntent(clientContext, (GoogleSignInOptions) apiOptions);
            }
        } else {
            GoogleSignInOptions options = (GoogleSignInOptions) apiOptions;
            SignInIntents.logger.debug("getFallbackSignInIntent()");
            intent = SignInIntents.createSignInIntent(clientContext, options);
            intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
        }
            // A fragment that is neither type does not start an activity, so the sign-in never
            // starts.
            if(fragment!=null) {
                if(fragment instanceof androidx.fragment.app.b) {
                    ((androidx.fragment.app.b) fragment).startActivityForResult(intent, AccountConstant.RC_SIGN_IN);
                }else if(fragment instanceof Fragment){
                    ((Fragment) fragment).startActivityForResult(intent, AccountConstant.RC_SIGN_IN);
                }
            }else {
                activity.startActivityForResult(intent, AccountConstant.RC_SIGN_IN);
            }
    }

    @Override
    public void signInRequestParams(Context activity, AccountSignInRequestParams accountParams){
        requestParams = accountParams;
        client = null;
        initClient(activity);
    }

    @Override
    public void signOutAccount(Context activity, AccountsSignOutCallback callback) {
        initClient(activity);
        if (client!=null) {
            TaskImpl voidTask = client.signOut();
            SignOutSuccessListener successListener = new SignOutSuccessListener(callback);
            // Success is delivered on the main thread; failure uses the task's default executor.
            voidTask.addOnSuccessListener(MainExecutor.MAIN_THREAD, successListener);
            SignOutFailureListener failureListener = new SignOutFailureListener(callback);
            voidTask.addOnFailureListener(failureListener);
        }
    }


    @Override
    public void silentSignInAccount(Context activity, AccountsSignInCallback callback) {
        initClient(activity);
        AccountSignInClient signInClient = client;
        ApiClientHandle apiClient = signInClient.apiClient;
        Context clientContext = signInClient.context;
        GoogleSignInOptions options = (GoogleSignInOptions) signInClient.apiOptions;
        boolean noImplementation = signInClient.getImplementation() == 3;
        SignInLogger logger = SignInIntents.logger;
        logger.debug("silentSignIn()");
        logger.debug("getEligibleSavedSignInResult()");
        ArgumentChecks.checkNotNull(options);

        // A saved sign-in is reused when it covers the requested account, token and scopes
        SignInStorage optionsStorage = SignInStorage.getInstance(clientContext);
        GoogleSignInOptions savedOptions;
        synchronized (optionsStorage) {
            savedOptions = (GoogleSignInOptions) optionsStorage.savedOptions;
        }
        SignInResult savedResult = null;
        if (savedOptions != null) {
            Account savedAccount = savedOptions.c;
            Account requestedAccount = options.c;
            // A saved result is reused only when the account matches, no server auth code is asked
            // for, any requested ID token is for the same client id, and the saved scopes cover
            // all requested scopes.
            if ((savedAccount == null ? requestedAccount == null : savedAccount.equals(requestedAccount)) && !options.e
                    && ((!options.d || savedOptions.d && ObjectUtil.equal(options.g, savedOptions.g))
                    && new HashSet<>(new ArrayList(savedOptions.b)).containsAll(new HashSet<>(new ArrayList(options.b))))) {
                SignInStorage accountStorage = SignInStorage.getInstance(clientContext);
                GoogleSignInAccount signedInAccount;
                synchronized (accountStorage) {
                    signedInAccount = (GoogleSignInAccount) accountStorage.savedAccount;
                }
                // The saved account must still be valid for over 300 s; expiry is compared in
                // epoch seconds.
                if (signedInAccount != null && System.currentTimeMillis() / 1000L < signedInAccount.g + -300L) {
                    savedResult = new SignInResult(signedInAccount, Status.e);
                }
            }
        }

        PendingResultWrapper pendingResult;
        if (savedResult != null) {
            logger.debug("Eligible saved sign in result found");
            BasePendingResult result = new ImmediatePendingResult(apiClient, 1);
            result.setResult(savedResult);
            pendingResult = new PendingResultWrapper(result);
        } else if (noImplementation) {
            // Status code 4 is returned without trying a network sign-in.
            SignInResult failedResult = new SignInResult(null, new Status(4, null, null, null));
            BasePendingResult result = new ImmediatePendingResult(apiClient, 1);
            result.setResult(failedResult);
            pendingResult = new PendingResultWrapper(result);
        } else {
            logger.debug("trySilentSignIn()");
            SilentSignInTask silentTask = new SilentSignInTask(apiClient, clientContext, options);
            apiClient.dispatcher.enqueue(0, silentTask);
            pendingResult = new PendingResultWrapper(silentTask);
        }

        TaskImpl silentAccount = TaskUtil.toTask(pendingResult, AccountSignInClient.RESULT_CONVERTER);
        SilentSignInSuccessListener successListener = new SilentSignInSuccessListener(this, callback);
        silentAccount.addOnSuccessListener(MainExecutor.MAIN_THREAD, successListener);
        SilentSignInFailureListener failureListener = new SilentSignInFailureListener(callback);
        silentAccount.addOnFailureListener(failureListener);
    }

}
