package com.ne.services.android.navigation.testapp.activity;

import app.remoteconfig.DependencyProvider;
import app.remoteconfig.FieldInjector;
import app.remoteconfig.VmAdsManager;

/**
 * Fills ShareMyLocationActivity.vmAdsManager, which onCreate and onBackPressed dereference.
 */
public final class ShareMyLocationActivity_MembersInjector implements FieldInjector<ShareMyLocationActivity> {
    public final DependencyProvider<VmAdsManager> provider;

    public ShareMyLocationActivity_MembersInjector(DependencyProvider<VmAdsManager> provider) {
        this.provider = provider;
    }

    public static FieldInjector<ShareMyLocationActivity> create(DependencyProvider<VmAdsManager> provider) {
        return new ShareMyLocationActivity_MembersInjector(provider);
    }

    public static void injectVmAdsManager(ShareMyLocationActivity shareMyLocationActivity, VmAdsManager vmAdsManager) {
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
