/*
 * Google Sign-In backend in which every public method first calls initClient, which lazily builds
 * one GoogleSignInClient from the default options plus the email scope and, when requestParams has
 * a client id, an ID-token request. Interactive sign-in launches the sign-in activity with
 * RC_SIGN_IN, and the host must pass the returned intent to processActivityResult, which turns it
 * into AccountsDetails for the callback. Silent sign-in, sign-out and revoke run as Play services
 * Tasks whose outcomes reach the callbacks through small listener classes. The client and
 * requestParams fields are the only state, and signInRequestParams resets the client so that new
 * params take effect.
 */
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
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.internal.SignInApiClient;
import com.google.android.gms.auth.api.signin.internal.SignInIntents;
import com.google.android.gms.auth.api.signin.internal.SilentSignInTask;
import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.ApiExceptionMapper;
import com.google.android.gms.common.api.internal.OptionalPendingResultImpl;
import com.google.android.gms.common.api.internal.StatusExceptionMapper;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.PendingResultUtil;
import com.google.android.gms.common.logging.Logger;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import app.remoteconfig.ArgumentChecks;
import app.remoteconfig.ImmediatePendingResult;

public class GmsAccount implements AccountFunctions {

    public static final String TAG = "GoogleIdAccount";
    /**
     * Built lazily by initClient and then reused by every call; signInRequestParams sets it to
     * null so the next build applies the new params.
     */
    public GoogleSignInClient client;
    /**
     * Read only inside initClient, so a change matters only when the client is rebuilt.
     */
    public AccountSignInRequestParams requestParams;

    /**
     * Builds the client from the default sign-in options plus the extra scope
     * GoogleSignInOptions.SCOPE_EMAIL. When a client id is configured, an ID token is also requested. Does
     * nothing if a client already exists.
     */
    public final void initClient(Context context) {
        if (client == null) {
            GoogleSignInOptions defaultOptions = GoogleSignInOptions.DEFAULT_SIGN_IN;
            new HashSet<>();
            new HashMap<>();
            ArgumentChecks.checkNotNull(defaultOptions);
            // The defaults are read field by field, and a new GoogleSignInOptions is assembled
            // from these copies at the end, with the scope set and the ID-token fields changed.
            ArrayList defaultScopes = defaultOptions.getScopes();
            HashSet scopes = new HashSet<>(defaultScopes);
            boolean serverAuthCodeRequested = defaultOptions.isServerAuthCodeRequested();
            boolean forceCodeForRefreshToken = defaultOptions.isForceCodeForRefreshToken();
            boolean idTokenRequested = defaultOptions.isIdTokenRequested();
            String serverClientId = defaultOptions.getServerClientId();
            Account account = defaultOptions.getAccount();
            String hostedDomain = defaultOptions.getHostedDomain();
            HashMap extensions = GoogleSignInOptions.extensionsByType(defaultOptions.getExtensions());
            String logSessionId = defaultOptions.getLogSessionId();
            scopes.add(GoogleSignInOptions.SCOPE_EMAIL);
            AccountSignInRequestParams params = requestParams;
            String clientId;
            // Example: params holding a client id turn idTokenRequested on and make that id the
            // options' server client id.
            if (params != null && params.getClientId() != null) {
                // Request an ID token for the configured server client id
                clientId = requestParams.getClientId();
                ArgumentChecks.checkNotEmpty(clientId);
                // The condition passed to the check holds only when the defaults have no server
                // client id or their id equals the configured one.
                ArgumentChecks.checkArgument("two different server client ids provided", serverClientId == null || serverClientId.equals(clientId));
                idTokenRequested = true;
            } else {
                // Without params, or with a null id, the default server client id and ID-token
                // flag are kept unchanged.
                clientId = serverClientId;
            }
            // When the games scope is present, the games-lite scope is dropped because it is redundant.
            if (scopes.contains(GoogleSignInOptions.SCOPE_GAMES)) {
                Scope redundantScope = GoogleSignInOptions.SCOPE_GAMES_LITE;
                if (scopes.contains(redundantScope)) {
                    scopes.remove(redundantScope);
                }
            }
            // Requesting an ID token adds the openid scope unless an account is fixed and no other scopes
            // are present.
            if (idTokenRequested && (account == null || !scopes.isEmpty())) {
                // The email scope added above leaves the set non-empty at this point, so every
                // ID-token request here gets the openid scope.
                scopes.add(GoogleSignInOptions.SCOPE_OPEN_ID);
            }
            // The set is copied into a list for the options constructor, so the scope order
            // follows the HashSet's iteration order.
            ArrayList scopeList = new ArrayList<>(scopes);
            GoogleSignInOptions options = new GoogleSignInOptions(3, scopeList, account, idTokenRequested, serverAuthCodeRequested,
                    forceCodeForRefreshToken, clientId, hostedDomain, extensions, logSessionId);
            // An Activity context is passed both as context and as host activity and supplies its
            // own main looper; any other context gets a null activity and the process-wide main
            // looper.
            if (context instanceof Activity) {
                Activity hostActivity = (Activity) context;
                StatusExceptionMapper mapper = new ApiExceptionMapper();
                Looper mainLooper = hostActivity.getMainLooper();
                ArgumentChecks.checkNotNullWithMessage(mainLooper, "Looper must not be null.");
                GoogleApi.Settings settings = new GoogleApi.Settings.Builder().setMapper(mapper).setLooper(mainLooper).build();
                Api api = Auth.GOOGLE_SIGN_IN_API;
                client = new GoogleSignInClient(hostActivity, hostActivity, api, options, settings);
                return;
            }
            StatusExceptionMapper mapper = new ApiExceptionMapper();
            Looper mainLooper = Looper.getMainLooper();
            GoogleApi.Settings settings = new GoogleApi.Settings.Builder().setMapper(mapper).setLooper(mainLooper).build();
            Api api = Auth.GOOGLE_SIGN_IN_API;
            client = new GoogleSignInClient(context, null, api, options, settings);
        }
    }

    @Override
    public void  processActivityResult(int requestCode, int resultCode, Intent data, AccountsSignInCallback callback) {

        // Only RC_SIGN_IN is handled; any other request code, including RC_SIGN_IN_DELETE, returns
        // without calling the callback.
        if (requestCode == AccountConstant.RC_SIGN_IN){

            // Internal error is the fallback status when the intent is null or carries neither an
            // account nor a status extra.
            Status defaultStatus = Status.RESULT_INTERNAL_ERROR;
            GoogleSignInResult signInResult;
            if (data == null) {
                signInResult = new GoogleSignInResult(null, defaultStatus);
            } else {
                // The result is rebuilt from two parcelable extras of the returned intent rather
                // than obtained from the client.
                Status intentStatus = (Status) data.getParcelableExtra("googleSignInStatus");
                GoogleSignInAccount intentAccount = (GoogleSignInAccount) data.getParcelableExtra("googleSignInAccount");
                // The presence of an account extra alone decides success: with an account the
                // status is success whatever status extra the intent carries.
                if (intentAccount == null) {
                    signInResult = new GoogleSignInResult(null, intentStatus != null ? intentStatus : defaultStatus);
                } else {
                    signInResult = new GoogleSignInResult(intentAccount, Status.RESULT_SUCCESS);
                }
            }

            Status status = signInResult.getStatus();
            if (status.isSuccess()) {
                GoogleSignInAccount account = signInResult.getSignInAccount();
                if(callback!=null){
                    // The photo URI becomes a string, or stays null when the account has none.
                    String url = null;
                    Uri uri = account.getPhotoUrl();
                    if (uri != null)
                        url = uri.toString();
                    // Email, family name, given name, ID token and account id come from the
                    // account; the other arguments are fixed constants.
                    AccountsDetails accountsDetails = new AccountsDetails(account.getEmail(),account.getFamilyName(),
                            account.getGivenName(),account.getIdToken(),0, account.getId()
                            , null, url);
                    callback.onSuccess(accountsDetails);
                }
                if(account!=null)
                    Log.i(TAG, account.getEmail()+" signIn success loginData");

            } else {
                // Any non-success status gives the caller a generic exception, and the actual
                // status appears only in the log.
                if (callback != null) {
                    callback.onFailed(new Exception("Google SignIn Failed "));
                }
                Log.i(TAG, "loginData signIn failed: "+status);
            }
        }

    }

    @Override
    public void revokeAccountAccess(Context activity, final AccountsRevokeAccessCallback callback) {

        // Builds the client if needed; RevokeAccessListener handles the task's completion, whether
        // it succeeds or fails.
        initClient(activity);
        if (client!=null) {
            client.revokeAccess().addOnCompleteListener(new RevokeAccessListener(callback));
        }

    }


    @Override
    public void signInAccount(Activity activity, Object fragment) {
        // Builds the client if needed, so it is ready before its options and implementation value
        // are read below.
        initClient(activity);
        // Obtains the shared sign-in storage and briefly holds its lock
        synchronized (Storage.getInstance(activity)) {
        }
        GoogleSignInClient signInClient = client;
        Api.ApiOptions apiOptions = signInClient.getApiOptions();
        Context clientContext = signInClient.getApplicationContext();
        int implementation = signInClient.getImplementation();
        // The launch intent depends on the client's implementation value, shifted down by one into
        // an index.
        int implementationIndex = implementation - 1;
        if (implementation == 0) {
            throw null;
        }
        Intent intent;
        // Example: implementation 3 gives index 2 and the APPAUTH_SIGN_IN action, and
        // implementation 4 gives index 3 with the intent's action left as createSignInIntent set
        // it. Every other nonzero value gets the NO_IMPL action.
        if (implementationIndex != 2) {
            if (implementationIndex != 3) {
                GoogleSignInOptions options = (GoogleSignInOptions) apiOptions;
                SignInIntents.logger.d("getNoImplementationSignInIntent()");
                intent = SignInIntents.createSignInIntent(clientContext, options);
                intent.setAction("com.google.android.gms.auth.NO_IMPL");
            } else {
                intent = SignInIntents.createSignInIntent(clientContext, (GoogleSignInOptions) apiOptions);
            }
        } else {
            GoogleSignInOptions options = (GoogleSignInOptions) apiOptions;
            SignInIntents.logger.d("getFallbackSignInIntent()");
            intent = SignInIntents.createSignInIntent(clientContext, options);
            intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
        }
            // The launch always uses RC_SIGN_IN, so the host's result handler must forward the
            // result to processActivityResult. A fragment object of any type other than the two
            // Fragment classes launches nothing.
            if(fragment!=null) {
                if(fragment instanceof androidx.fragment.app.Fragment) {
                    ((androidx.fragment.app.Fragment) fragment).startActivityForResult(intent, AccountConstant.RC_SIGN_IN);
                }else if(fragment instanceof Fragment){
                    ((Fragment) fragment).startActivityForResult(intent, AccountConstant.RC_SIGN_IN);
                }
            }else {
                activity.startActivityForResult(intent, AccountConstant.RC_SIGN_IN);
            }
    }

    @Override
    public void signInRequestParams(Context activity, AccountSignInRequestParams accountParams){
        // The params are stored first and the client is then set to null, because initClient
        // returns early while a client exists and would keep the old options.
        requestParams = accountParams;
        client = null;
        initClient(activity);
    }

    @Override
    public void signOutAccount(Context activity, AccountsSignOutCallback callback) {
        // Builds the client if needed; the success listener runs on the main-thread executor,
        // while the failure listener is added without an executor.
        initClient(activity);
        if (client!=null) {
            Task voidTask = client.signOut();
            SignOutSuccessListener successListener = new SignOutSuccessListener(callback);
            voidTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successListener);
            SignOutFailureListener failureListener = new SignOutFailureListener(callback);
            voidTask.addOnFailureListener(failureListener);
        }
    }


    @Override
    public void silentSignInAccount(Context activity, AccountsSignInCallback callback) {
        // Builds the client if needed; the sign-in work below uses the client's internal API
        // client and options directly.
        initClient(activity);
        GoogleSignInClient signInClient = client;
        SignInApiClient apiClient = signInClient.apiClient;
        Context clientContext = signInClient.getApplicationContext();
        GoogleSignInOptions options = (GoogleSignInOptions) signInClient.getApiOptions();
        // When no saved sign-in qualifies, implementation value 3 leads to an immediate failed
        // result instead of a silent sign-in attempt.
        boolean noImplementation = signInClient.getImplementation() == 3;
        Logger logger = SignInIntents.logger;
        logger.d("silentSignIn()");
        logger.d("getEligibleSavedSignInResult()");
        ArgumentChecks.checkNotNull(options);

        // A saved sign-in is reused when it covers the requested account, token and scopes
        Storage optionsStorage = Storage.getInstance(clientContext);
        GoogleSignInOptions savedOptions;
        // Saved options and saved account are each read while holding the lock of the shared
        // Storage instance.
        synchronized (optionsStorage) {
            savedOptions = (GoogleSignInOptions) optionsStorage.getSavedDefaultGoogleSignInOptions();
        }
        GoogleSignInResult savedResult = null;
        if (savedOptions != null) {
            Account savedAccount = savedOptions.getAccount();
            Account requestedAccount = options.getAccount();
            // The saved sign-in qualifies only if the accounts match (both null, or equal), no
            // server auth code is requested, a requested ID token was also saved under the same
            // server client id, and the saved scopes include every requested scope.
            if ((savedAccount == null ? requestedAccount == null : savedAccount.equals(requestedAccount)) && !options.isServerAuthCodeRequested()
                    && ((!options.isIdTokenRequested() || savedOptions.isIdTokenRequested() && Objects.equal(options.getServerClientId(), savedOptions.getServerClientId()))
                    && new HashSet<>(new ArrayList(savedOptions.getScopes())).containsAll(new HashSet<>(new ArrayList(options.getScopes()))))) {
                Storage accountStorage = Storage.getInstance(clientContext);
                GoogleSignInAccount signedInAccount;
                synchronized (accountStorage) {
                    signedInAccount = (GoogleSignInAccount) accountStorage.getSavedDefaultGoogleSignInAccount();
                }
                // The saved account must be more than 300 seconds from expiry. Example: with
                // expiration at 10,000 s, a current time of 9,699 s reuses it, while 9,700 s does
                // not.
                if (signedInAccount != null && System.currentTimeMillis() / 1000L < signedInAccount.getExpirationTimeSecs() + -300L) {
                    savedResult = new GoogleSignInResult(signedInAccount, Status.RESULT_SUCCESS);
                }
            }
        }

        OptionalPendingResultImpl pendingResult;
        // One of three paths fills pendingResult: a reused saved result, an immediate failure, or
        // a silent sign-in task.
        if (savedResult != null) {
            logger.d("Eligible saved sign in result found");
            BasePendingResult result = new ImmediatePendingResult(apiClient, 1);
            result.setResult(savedResult);
            pendingResult = new OptionalPendingResultImpl(result);
        } else if (noImplementation) {
            // The result carries status code 4 and no account, so it comes out of the task below
            // as a failure without any sign-in attempt.
            GoogleSignInResult failedResult = new GoogleSignInResult(null, new Status(4, null, null));
            BasePendingResult result = new ImmediatePendingResult(apiClient, 1);
            result.setResult(failedResult);
            pendingResult = new OptionalPendingResultImpl(result);
        } else {
            logger.d("trySilentSignIn()");
            SilentSignInTask silentTask = new SilentSignInTask(apiClient, clientContext, options);
            // The silent sign-in task is queued on the API client's dispatcher, and the pending
            // result completes when that task finishes.
            apiClient.dispatcher.enqueue(0, silentTask);
            pendingResult = new OptionalPendingResultImpl(silentTask);
        }

        // RESULT_CONVERTER turns the pending result into a Task of the account; success is
        // delivered on the main-thread executor.
        Task silentAccount = PendingResultUtil.toTask(pendingResult, GoogleSignInClient.RESULT_CONVERTER);
        SilentSignInSuccessListener successListener = new SilentSignInSuccessListener(this, callback);
        silentAccount.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successListener);
        SilentSignInFailureListener failureListener = new SilentSignInFailureListener(callback);
        silentAccount.addOnFailureListener(failureListener);
    }

}
