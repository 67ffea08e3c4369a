/*
 * Dagger members injector that fills the vmAdsManager field of ShareMyLocationActivity. Each call
 * to injectMembers takes one Dispatcher from the provider and assigns it through the static
 * injectVmAdsManager. That method can also be called directly with an instance that is already
 * built.
 */
package com.ne.services.android.navigation.testapp.activity;

import javax.inject.Provider;
import dagger.MembersInjector;
import app.remoteconfig.Dispatcher;

public final class ShareMyLocationActivity_MembersInjector implements MembersInjector<ShareMyLocationActivity> {
    public final Provider<Dispatcher> provider;

    public ShareMyLocationActivity_MembersInjector(Provider<Dispatcher> provider) {
        this.provider = provider;
    }

    public static MembersInjector<ShareMyLocationActivity> create(Provider<Dispatcher> provider) {
        return new ShareMyLocationActivity_MembersInjector(provider);
    }

    public static void injectVmAdsManager(ShareMyLocationActivity shareMyLocationActivity, Dispatcher vmAdsManager) {
        shareMyLocationActivity.vmAdsManager = vmAdsManager;
    }

    public void injectMembers(ShareMyLocationActivity shareMyLocationActivity) {
        injectVmAdsManager(shareMyLocationActivity, provider.get());
    }
}
