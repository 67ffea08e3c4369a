// Cases of CallbackDispatcher2 that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 8, from method getSearchInstance
            case 8:
                return ((VMAutocompleteSearchView) obj).getSearchInstance();
// kind 13, from method onComplete
            case 13:
                ((TaskHolder) target).completion.setResult(null);
                return;
// implements list of the first commit: StartupTask, ResultListener, CompletionListener, SearchInstanceListener, OnSuccessListener, OnFailureListener, OnCompleteListener (StartupTask, ResultListener, CompletionListener and SearchInstanceListener dropped: their members are below or were never in the class: no onResult, no onComplete2)
// member initialize() (the ads loader's start-up role, StartupTask; no creator makes that role), called nowhere
    @Override
    public void initialize() {
        // Builds the interstitial helper and replaces any earlier one, but keeps an existing
        // native helper so that its ad id and state survive repeated initialization.
        AdsLoader adsLoader = (AdsLoader) this.target;
        Hilt_NavigationApplication hilt_NavigationApplication = adsLoader.application;
        String string = hilt_NavigationApplication.getResources().getString(R.string.adMob_normal_interstitialId);
        // Fails fast with a NullPointerException if the resource lookup returned null, before a
        // helper is built around a missing id.
        string.getClass();
        InterstitialAdsHelper interstitialAdsHelper = new InterstitialAdsHelper(hilt_NavigationApplication);
        interstitialAdsHelper.setInterstitialAdId(string);
        interstitialAdsHelper.setInterstitialAdListener(new NormalInterstitialListener(adsLoader, hilt_NavigationApplication));
        adsLoader.interstitialAdsHelper = interstitialAdsHelper;
        Hilt_NavigationApplication hilt_NavigationApplication2 = adsLoader.application;
        adsLoader.loadInterstitialAd(hilt_NavigationApplication2);
        // The native helper is created once; later calls only trigger another load.
        if (adsLoader.nativeAdsHelper == null) {
            String string2 = hilt_NavigationApplication2.getResources().getString(R.string.any_mind_native_ad_id);
            string2.getClass();
            NativeAdsHelper nativeAdsHelper = new NativeAdsHelper();
            nativeAdsHelper.setNativeAdId(string2, PlayerMode.DEFAULT);
            adsLoader.nativeAdsHelper = nativeAdsHelper;
        }
        adsLoader.loadNativeAd(hilt_NavigationApplication2);
    }
// member onFeedbackIssueSelected(Bundle) (the feedback screen's issue role), called nowhere
    @Override
    public void onFeedbackIssueSelected(Bundle bundle) {
        UserAppFeedbackActivity userAppFeedbackActivity = (UserAppFeedbackActivity) this.target;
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
// member getSearchInstance() (SearchInstanceListener: VMAutocompleteViewModel.kt makes its own lambda; no creator makes this role), called nowhere
    @Override // com.belrarix.search.SearchInstanceListener
    public Search getSearchInstance() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            default:
                return VMAutocompleteViewModel.getSearchEngine((VMAutocompleteViewModel) obj);
        }
    }
// member onCountDown(Task), called nowhere
    @Override
    public Object onCountDown(Task taskResult) {
        ((CountDownLatch) this.target).countDown();
        return null;
    }
