package com.ne.services.android.navigation.testapp.activity;

import app.remoteconfig.DependencyProvider;
import app.remoteconfig.FieldInjector;
import app.remoteconfig.Store;

/**
 * Fills UserAppFeedbackActivity.pushComponent, which onSend dereferences to get the push token.
 */
public final class UserAppFeedbackActivity_MembersInjector implements FieldInjector<UserAppFeedbackActivity> {
    public final DependencyProvider<Store> provider;

    public UserAppFeedbackActivity_MembersInjector(DependencyProvider<Store> provider) {
        this.provider = provider;
    }

    public static FieldInjector<UserAppFeedbackActivity> create(DependencyProvider<Store> provider) {
        return new UserAppFeedbackActivity_MembersInjector(provider);
    }

    public static void injectPushComponent(UserAppFeedbackActivity userAppFeedbackActivity, Store pushComponent) {
        userAppFeedbackActivity.pushComponent = pushComponent;
    }

    /**
     * A value is taken from the provider on every call. This must run before the user can send.
     */
    public void injectMembers(UserAppFeedbackActivity userAppFeedbackActivity) {
        injectPushComponent(userAppFeedbackActivity, provider.get());
    }
}
