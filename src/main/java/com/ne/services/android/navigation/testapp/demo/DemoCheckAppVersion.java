/*
 * Requests the latest app version data for this package. getAppVersion derives a key and the
 * installed version from the package name, builds the call through the inherited
 * getLatestAppVersionData and enqueues it with versionCallback.
 */
package com.ne.services.android.navigation.testapp.demo;

import android.content.Context;

import com.ne.services.android.navigation.testapp.LatestVersionDetails.LatestAppVersionGetData;

import app.remoteconfig.ArrayUtils;
import app.remoteconfig.TaggedDelegate2;

public class DemoCheckAppVersion extends LatestAppVersionGetData {

    public final Context context;
    public final String apiKey;
    public final DemoAppViewModel viewModel;

    /**
     * Created once per instance and reused for every request that getAppVersion enqueues.
     */
    public final TaggedDelegate2 versionCallback = new TaggedDelegate2(9, this);

    public DemoCheckAppVersion(Context context, String apiKey, DemoAppViewModel demoAppViewModel)
    {
        this.context = context;
        this.apiKey = apiKey;
        this.viewModel = demoAppViewModel;
    }

    public void getAppVersion() {

        // Without a context no request is made and the callback never fires.
        if (context == null) {
            return;
        }
        String packageName = context.getPackageName();
        getLatestAppVersionData(ArrayUtils.getPackageKey(packageName), packageName,
                ArrayUtils.getPackageVersion(context.getPackageManager(), packageName), apiKey)
                .enqueue(versionCallback);
    }
}
