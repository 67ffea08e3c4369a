package app.remoteconfig;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.ne.services.android.navigation.testapp.Helper.IAPHelper;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Helper.MapDownloadHelperIAP;
import com.ne.services.android.navigation.testapp.Helper.VMAdsHelper;

/**
 * Written from its callers (R8 merged these small runnables on a context). Kinds 8 and 9: the
 * download limit and waiting time dialogs' "subscribe premium" action opens the in-app purchase
 * dialog; kind 10: the waiting time dialog's other action loads a rewarded ad; kind 13: once
 * VMAdsHelper has set the ads up, the app-open ads are set up. Kind 11 (FrameCallbackTask's delayed
 * start-up work) is not written: nothing tells what it runs.
 */
public final class ContextRunnable implements Runnable {
    public final Context context;
    public final int kind;

    public ContextRunnable(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 8:
            case 9:
                if (context instanceof Activity) {
                    IAPHelper.getInstance(context).storeIAPDialog((Activity) context, true, R.string.local_ad_iap_title_one, R.string.local_ad_iap_description_one);
                }
                return;
            case 10:
                MapDownloadHelperIAP.loadRewardedAds(context);
                return;
            case 13:
                VMAdsHelper.getInstance().initializeAppOpenAds((Application) context.getApplicationContext());
                return;
            default:
                return;
        }
    }
}
