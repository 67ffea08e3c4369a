// Members of MultiRoleDelegate that no code in the tree calls (lead 23:25; their callers were lost); kept unchanged until a caller is found.
// member handleDeepLink, called nowhere
    public void handleDeepLink(Activity activity) {
        if (CrashShieldHandler.isObjectCrashing(this)) return;
        try {
            Uri data = activity.getIntent().getData();
            if (data == null) return;
            handleAppLinkData(data, activity.getIntent());
            // Checked again because handleAppLinkData ran in between.
            if (CrashShieldHandler.isObjectCrashing(this)) return;
            try {
                String clickId = data.getQueryParameter("fbclid");
                // A missing or empty fbclid leaves any stored click_id untouched.
                if (clickId == null || clickId.length() == 0) return;
                // A null from getPreferences makes edit() throw NullPointerException, which the
                // surrounding catch hands to ErrorReporter.
                getPreferences().edit().putString("click_id", clickId).apply();
            } catch (Throwable th) {
                CrashShieldHandler.handleThrowable(th, this);
            }
        } catch (Throwable th2) {
            CrashShieldHandler.handleThrowable(th2, this);
        }
    }
// member handleAppLinkData, called nowhere (only by handleDeepLink above)
    public void handleAppLinkData(Uri intentData, Intent intent) {
        if (CrashShieldHandler.isObjectCrashing(this)) return;

        try {
            String campaignIds = null;

            if (!CrashShieldHandler.isObjectCrashing(this)) {
                try {
                    // The JSON in the URI query takes precedence. A parse error or a missing
                    // campaign_ids is only logged, and the intent's bundle extra is tried next.
                    String applinkDataStr = intentData.getQueryParameter("al_applink_data");
                    if (applinkDataStr != null) {
                        try {
                            JSONObject applinkData = new JSONObject(applinkDataStr);
                            campaignIds = applinkData.getString("campaign_ids");
                        } catch (Exception e) {
                            Log.d("AppLinkManager", "Fail to parse Applink data from Uri");
                        }
                    }
                } catch (Throwable th) {
                    CrashShieldHandler.handleThrowable(th, this);
                }
            }

            if (campaignIds == null) {
                if (!CrashShieldHandler.isObjectCrashing(this)) {
                    try {
                        BaseBundle applinks = intent.getBundleExtra("al_applink_data");
                        if (applinks != null) {
                            campaignIds = applinks.getString("campaign_ids");
                        }
                    } catch (Throwable th) {
                        CrashShieldHandler.handleThrowable(th, this);
                    }
                }
            }

            // campaign_ids is written only when one of the two sources provides it; otherwise the
            // stored value is kept.
            if (campaignIds != null) {
                getPreferences().edit().putString("campaign_ids", campaignIds).apply();
            }
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, this);
        }
    }
