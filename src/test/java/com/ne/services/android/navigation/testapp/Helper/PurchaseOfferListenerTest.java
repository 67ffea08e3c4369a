/*
 * Wires a PurchaseOfferListener into the limited-time offer dialog, holding the IAPHelper, the
 * activity and an offer ID. The test triggers the dialog's confirm action and reads the error code
 * that IAPManager passes to a registered purchase-finished callback.
 */
package com.ne.services.android.navigation.testapp.Helper;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.belrarix.iap.IAPManager;
import com.belrarix.iap.OnPurchaseFinishedCallback;
import com.belrarix.iap.ProductPurchaseData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** The limited-time offer dialog's buy button starts the subscription purchase, which the billing stand-in answers as unavailable. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseOfferListenerTest {
    @Test
    public void confirmingTheOfferStartsThePurchase() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IAPHelper helper = IAPHelper.getInstance(activity);
        // Starts at -1 so that a callback that never fires can be told apart from a real error
        // code.
        int[] error = {-1};
        IAPManager.getInstance(activity).addOnPurchaseFinishedCallback(new OnPurchaseFinishedCallback() {
            @Override public void onPurchasedProduct(List<ProductPurchaseData> purchases) { }
            @Override public void onPurchaseError(int code, String message) { error[0] = code; }
            @Override public void onPurchaseUserCancelled() { }
        });
        PremiumLimitedTimeOfferDialogFragment dialog = new PremiumLimitedTimeOfferDialogFragment();
        dialog.setPurchaseClickListener(new PurchaseOfferListener(helper, activity, new AtomicReference<>("intro-offer")));

        // Called on a dialog that was never attached or shown; nothing is idled afterwards, so the
        // error must reach the callback before this call returns.
        PremiumLimitedTimeOfferDialogFragment._access$onConfirm(dialog);

        assertEquals(3, error[0]);
    }
}
