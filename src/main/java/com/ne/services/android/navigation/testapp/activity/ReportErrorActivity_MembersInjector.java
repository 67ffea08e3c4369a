package com.ne.services.android.navigation.testapp.activity;

import javax.inject.Provider;

import dagger.MembersInjector;

import app.remoteconfig.Store;

/**
 * Hilt's members injector of ReportErrorActivity, written from its caller (ActivityComponentImpl):
 * fills the push component, whose token the report is sent with.
 */
public final class ReportErrorActivity_MembersInjector implements MembersInjector<ReportErrorActivity> {
    public final Provider<Store> pushComponentProvider;

    public ReportErrorActivity_MembersInjector(Provider<Store> pushComponentProvider) {
        this.pushComponentProvider = pushComponentProvider;
    }

    @Override
    public void injectMembers(ReportErrorActivity instance) {
        injectPushComponent(instance, pushComponentProvider.get());
    }

    public static void injectPushComponent(ReportErrorActivity instance, Store pushComponent) {
        instance.pushComponent = pushComponent;
    }
}
