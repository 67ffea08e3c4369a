package com.ne.services.android.navigation.testapp.activity;

import app.remoteconfig.DependencyProvider;
import app.remoteconfig.FieldInjector;
import app.remoteconfig.Dispatcher;

/**
 * Fills ShareMyLocationActivity.vmAdsManager, which onCreate and onBackPressed dereference.
 */
public final class ShareMyLocationActivity_MembersInjector implements FieldInjector<ShareMyLocationActivity> {
    public final DependencyProvider<Dispatcher> provider;

    public ShareMyLocationActivity_MembersInjector(DependencyProvider<Dispatcher> provider) {
        this.provider = provider;
    }

    public static FieldInjector<ShareMyLocationActivity> create(DependencyProvider<Dispatcher> provider) {
        return new ShareMyLocationActivity_MembersInjector(provider);
    }

    public static void injectVmAdsManager(ShareMyLocationActivity shareMyLocationActivity, Dispatcher vmAdsManager) {
        shareMyLocationActivity.vmAdsManager = vmAdsManager;
    }

    /**
     * A value is taken from the provider on every call. This must run before onCreate reaches
     * vmAdsManager.init().
     */
    public void injectMembers(ShareMyLocationActivity shareMyLocationActivity) {
        injectVmAdsManager(shareMyLocationActivity, provider.get());
    }
}
