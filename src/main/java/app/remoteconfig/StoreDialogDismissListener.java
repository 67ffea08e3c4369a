package app.remoteconfig;

import android.app.Activity;
import android.content.DialogInterface;

import com.ne.services.android.navigation.testapp.Helper.IAPHelper;
import com.ne.services.android.navigation.testapp.Helper.VMAdsHelper;

/**
 * When the store dialog closes: its products listener stops, IAPHelper forgets the dialog, and the
 * app-open ad that the dialog removed comes back.
 */
public final class StoreDialogDismissListener implements DialogInterface.OnDismissListener {
    public final IAPHelper helper;
    public final Runnable productsListener;
    public final Activity activity;

    public StoreDialogDismissListener(IAPHelper helper, Runnable productsListener, Activity activity) {
        this.helper = helper;
        this.productsListener = productsListener;
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        helper.removeProductsListener(productsListener);
        if (helper.storeDialog == dialog) {
            helper.storeDialog = null;
        }
        VMAdsHelper.getInstance().checkAndRemoveAppOpenAd(activity, false);
    }
}
