/*
 * Dagger members injector for UserAppFeedbackActivity. Each call to injectMembers pulls a Store
 * from the provider and assigns it to pushComponent through the static injectPushComponent. onSend
 * later reads the push token from that field.
 */
package com.ne.services.android.navigation.testapp.activity;

import javax.inject.Provider;
import dagger.MembersInjector;
import app.remoteconfig.Store;

public final class UserAppFeedbackActivity_MembersInjector implements MembersInjector<UserAppFeedbackActivity> {
    public final Provider<Store> provider;

    public UserAppFeedbackActivity_MembersInjector(Provider<Store> provider) {
        this.provider = provider;
    }

    public static MembersInjector<UserAppFeedbackActivity> create(Provider<Store> provider) {
        return new UserAppFeedbackActivity_MembersInjector(provider);
    }

    public static void injectPushComponent(UserAppFeedbackActivity userAppFeedbackActivity, Store pushComponent) {
        userAppFeedbackActivity.pushComponent = pushComponent;
    }

    public void injectMembers(UserAppFeedbackActivity userAppFeedbackActivity) {
        injectPushComponent(userAppFeedbackActivity, provider.get());
    }
}
