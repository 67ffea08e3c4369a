// Library code that R8 merged into app.remoteconfig.LanguageScreenAnimator; the real libraries run it themselves.
// These lines stand here unchanged, each block under a line naming the library
// class it belongs to; LanguageScreenAnimator keeps the app's roles.  Not compiled.

// firebase-messaging's ProxyNotificationPreferences (the "proxy_retention" preference, set once the proxy retention task succeeds)
    public LanguageScreenAnimator(Context context, boolean z) {
        this.context = context;
        this.proxyRetention = z;
    }

    @Override
    public void onSuccess(Object obj) {
        ParcelReader.getSharedPreferences(this.context).edit().putBoolean("proxy_retention", this.proxyRetention).apply();
    }
