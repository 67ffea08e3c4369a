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

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal._UtilJvmKt;

/**
 * One dispatcher class serves many callback interfaces; kind selects the branch in multi-branch
 * methods and the type refreshPasswordToggle is cast to, so each instance must be built with the
 * kind and target type its branch expects.
 */
public final class CallbackDispatcher2 implements StartupTask, WindowInsetsCallback, ContentDescriptionUpdater, Executable, ResultListener, CompletionListener, SearchInstanceListener, SuccessCallback, FailureCallback, CompleteCallback, EventListener.Factory {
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
            nativeAdsHelper.setNativeAdId(string2, SettingsState.DEFAULT);
            dispatcher.nativeAdsHelper = nativeAdsHelper;
        }
        dispatcher.loadNativeAd(hilt_NavigationApplication2);
    }

    @Override
    public void updateContentDescription() {
        FeedbackFormHandler feedbackFormHandler = (FeedbackFormHandler) this.refreshPasswordToggle;
        CheckableImageButton checkableImageButton = feedbackFormHandler.iconButton;
        // Reuses the button's current content description, so the icon refresh leaves the
        // accessibility text unchanged.
        ParcelUtil.updateIcon(checkableImageButton, feedbackFormHandler.iconConfig, checkableImageButton.getContentDescription());
    }

    @Override
    public WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData insets) {
        OverlayHost overlayHost = (OverlayHost) this.refreshPasswordToggle;
        ArrayList arrayList = overlayHost.controllers;
        // Padding combines the inset type masks 519 and 64; margin uses the same masks ignoring
        // visibility, so hidden bars still reserve space.
        Insets2 current = Insets2.combine(insets.impl.getInsets(519), insets.impl.getInsets(64));
        Insets2 ignoringVisibility = Insets2.combine(insets.impl.getInsetsIgnoringVisibility(519), insets.impl.getInsetsIgnoringVisibility(64));
        // Controllers are updated only when either inset set changes, so repeated identical
        // dispatches cause no relayout.
        if (!current.equals(overlayHost.transitionState) || !ignoringVisibility.equals(overlayHost.pendingTransition)) {
            overlayHost.transitionState = current;
            overlayHost.pendingTransition = ignoringVisibility;
            // Controllers are walked from last to first; an empty list changes only the cached
            // insets.
            int size = arrayList.size() - 1;
            while (true) {
                if (size < 0) {
                    break;
                }
                LayoutGroupController layoutGroupController = (LayoutGroupController) arrayList.get(size);
                layoutGroupController.padding = current;
                layoutGroupController.margin = ignoringVisibility;
                layoutGroupController.applyLayout();
                size--;
            }
        }
        // The insets are returned unconsumed so other listeners still receive them.
        return insets;
    }

    @Override // okhttp3.EventListener.Factory
    public EventListener create(Call call) {
        return _UtilJvmKt.b((EventListener) this.refreshPasswordToggle, call);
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

    @Override
    public Object execute() {
        int i = this.kind;
        Object obj = this.refreshPasswordToggle;
        switch (i) {
            case 4:
                ConfigManager configManager = (ConfigManager) ((EventStoreHolder) obj).eventStore;
                SQLiteDatabase database = configManager.getDatabase();
                // Clearing dropped-event counts and stamping the upload time happen in one
                // transaction, so a failure leaves both unchanged.
                database.beginTransaction();
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    // The clock value is concatenated into the SQL; it is a long, so no quoting is
                    // involved.
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + configManager.clock.getTime()).execute();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            default:
                ScriptScope scriptScope = (ScriptScope) obj;
                // Every event returned by the store query is rescheduled with attempt number 1 and
                // the final flag false.
                for (TransportEvent transportEvent : (Iterable<TransportEvent>) ((ConfigManager) scriptScope.store).inTransaction(new Checks2(12))) {
                    ((EventScheduler) scriptScope.scheduler).schedule(transportEvent, 1, false);
                }
                return null;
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
    public Object onCountDown(TaskResult taskResult) {
        ((CountDownLatch) this.refreshPasswordToggle).countDown();
        return null;
    }

    @Override
    public void onComplete(TaskResult taskResult) {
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
                ((SuccessHandler) obj2).invoke(obj);
                return;
            default:
                ((DispatchingFunction) obj2).invoke(obj);
                return;
        }
    }
}
