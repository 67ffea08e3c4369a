package app.remoteconfig;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.lanvenor.nenativemap.search.Search;
import com.google.android.material.internal.CheckableImageButton;
import com.ne.services.android.navigation.testapp.Helper.InterstitialAdsHelper;
import com.ne.services.android.navigation.testapp.Helper.NativeAdsHelper;
import com.ne.services.android.navigation.testapp.Hilt_NavigationApplication;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.WearConnectionUtils;
import com.ne.services.android.navigation.testapp.activity.UserAppFeedbackActivity;
import com.belrarix.search.SearchInstanceListener;
import com.belrarix.search.ui.VMAutocompleteSearchView;
import com.belrarix.search.ui.compose.VMAutocompleteViewModel;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;

import okhttp3.Call;
import okhttp3.EventListener;

/**
 * One dispatcher class serves many callback interfaces; kind selects the branch in multi-branch
 * methods and the type refreshPasswordToggle is cast to, so each instance must be built with the
 * kind and target type its branch expects.
 */
public final class CallbackDispatcher2 implements StartupTask, ResultListener, CompletionListener, SearchInstanceListener, OnSuccessListener, OnFailureListener, OnCompleteListener {
    public final int kind;
    public final Object refreshPasswordToggle;

    public CallbackDispatcher2(int i, Object obj) {
        this.kind = i;
        this.refreshPasswordToggle = obj;
    }

    @Override
    public void initialize() {
        // Builds the interstitial helper and replaces any earlier one, but keeps an existing
        // native helper so that its ad id and state survive repeated initialization.
        AdsLoader dispatcher = (AdsLoader) this.refreshPasswordToggle;
        Hilt_NavigationApplication hilt_NavigationApplication = dispatcher.application;
        String string = hilt_NavigationApplication.getResources().getString(R.string.adMob_normal_interstitialId);
        // Fails fast with a NullPointerException if the resource lookup returned null, before a
        // helper is built around a missing id.
        string.getClass();
        InterstitialAdsHelper interstitialAdsHelper = new InterstitialAdsHelper(hilt_NavigationApplication);
        interstitialAdsHelper.setInterstitialAdId(string);
        interstitialAdsHelper.setInterstitialAdListener(new NormalInterstitialListener(dispatcher, hilt_NavigationApplication));
        dispatcher.interstitialAdsHelper = interstitialAdsHelper;
        Hilt_NavigationApplication hilt_NavigationApplication2 = dispatcher.application;
        dispatcher.loadInterstitialAd(hilt_NavigationApplication2);
        // The native helper is created once; later calls only trigger another load.
        if (dispatcher.nativeAdsHelper == null) {
            String string2 = hilt_NavigationApplication2.getResources().getString(R.string.any_mind_native_ad_id);
            string2.getClass();
            NativeAdsHelper nativeAdsHelper = new NativeAdsHelper();
            nativeAdsHelper.setNativeAdId(string2, PlayerMode.DEFAULT);
            dispatcher.nativeAdsHelper = nativeAdsHelper;
        }
        dispatcher.loadNativeAd(hilt_NavigationApplication2);
    }




    @Override
    public void onFeedbackIssueSelected(Bundle bundle) {
        UserAppFeedbackActivity userAppFeedbackActivity = (UserAppFeedbackActivity) this.refreshPasswordToggle;
        int type = UserAppFeedbackActivity.feedbackType;
        // A bundle without "issues_action" yields null, which both Objects.equals checks survive
        // but the string.equals call in the final branch would throw on.
        String string = bundle.getString("issues_action");
        if (Objects.equals(string, "issues_none")) {
            userAppFeedbackActivity.feedbackForm.comments.setText("");
            userAppFeedbackActivity.feedbackForm.setCommentsVisible(false);
        } else if (Objects.equals(string, "issues_helpful")) {
            userAppFeedbackActivity.unresolvedMessage = null;
            userAppFeedbackActivity.validateComments = false;
            userAppFeedbackActivity.feedbackForm.setCommentsVisible(false);
            userAppFeedbackActivity.feedbackForm.comments.setText(userAppFeedbackActivity.getResources().getString(R.string.text_no_issue));
        } else {
            // Only the "others" choice requires comments to be validated; any other specific issue
            // still shows an error and is remembered as unresolved.
            if (string.equals(userAppFeedbackActivity.getResources().getString(R.string.text_issues_others))) {
                userAppFeedbackActivity.validateComments = true;
                userAppFeedbackActivity.feedbackForm.comments.showError(userAppFeedbackActivity.getResources().getString(R.string.text_Feedback_issues_things_error));
            } else {
                userAppFeedbackActivity.validateComments = false;
                userAppFeedbackActivity.feedbackForm.comments.showError(userAppFeedbackActivity.getResources().getString(R.string.text_commends_error));
            }
            userAppFeedbackActivity.feedbackForm.setCommentsVisible(true);
            userAppFeedbackActivity.unresolvedMessage = string;
        }
    }


    @Override // com.belrarix.search.SearchInstanceListener
    public Search getSearchInstance() {
        int i = this.kind;
        Object obj = this.refreshPasswordToggle;
        switch (i) {
            case 8:
                return ((VMAutocompleteSearchView) obj).getSearchInstance();
            default:
                return VMAutocompleteViewModel.getSearchEngine((VMAutocompleteViewModel) obj);
        }
    }

    @Override
    public Object onCountDown(Task taskResult) {
        ((CountDownLatch) this.refreshPasswordToggle).countDown();
        return null;
    }

    @Override
    public void onComplete(Task taskResult) {
        int i = this.kind;
        Object obj = this.refreshPasswordToggle;
        switch (i) {
            case 13:
                ((TaskHolder) obj).completion.setResult(null);
                return;
            default:
                ((ScheduledFuture) obj).cancel(false);
                return;
        }
    }

    @Override
    public void onFailure(Exception exc) {
        WearConnectionUtils wearConnectionUtils = (WearConnectionUtils) this.refreshPasswordToggle;
        // String.valueOf keeps a null exception message from breaking the log call, printing
        // "null" instead.
        Log.e("WearConnection", "Failed to send open app request: ".concat(String.valueOf(exc.getMessage())));
        BitHashing.showToast(wearConnectionUtils.context, R.string.check_wear_connection, wearConnectionUtils.context, 0);
    }

    @Override
    public void onSuccess(Object obj) {
        int i = this.kind;
        Object obj2 = this.refreshPasswordToggle;
        switch (i) {
            case 10:
                ((Function1) obj2).invoke(obj);
                return;
            default:
                ((DispatchingFunction) obj2).invoke(obj);
                return;
        }
    }
}
