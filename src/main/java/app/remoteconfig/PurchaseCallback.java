/*
 * Purchase callback that sends each billing event to one of two kinds of owner. For kind 0 the
 * owner must be a BillingRepository: errors and cancellations replace its UI state with a copy
 * that carries a message, and purchases are handed to it. For other kinds the owner must be a
 * PurchaseResultsHandler: errors and cancellations are only logged, and purchases are forwarded to
 * it.
 */
package app.remoteconfig;

import android.util.Log;

import com.belrarix.iap.OnPurchaseFinishedCallback;

import java.util.List;
import kotlinx.coroutines.flow.MutableStateFlow;

// kind 0 reports to the billing repository, any other kind to the IAP helper.
public final class PurchaseCallback implements OnPurchaseFinishedCallback {
   public final int kind;
   public final Object owner;

   public PurchaseCallback(int kind, Object owner) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public void onPurchaseError(int code, String message) {
      switch (this.kind){
         case 0: {
            // Compare-and-set loop: read the current state, build a copy carrying the error text,
            // and retry if another writer changed the flow in between, so no concurrent update is
            // lost.
            MutableStateFlow state = ((BillingRepository)this.owner).uiState;
            Object value;
            while (!state.compareAndSet(value = state.getValue(),
                    BillingState.copy((BillingState)value, null, null, null, null, false, false, false, false,
                    "Purchase Error: " + message + " (Code: " + code + ")", null, false, 1791))) {
            }
            break;
         }
         default:
            // Other kinds only log the error and leave all state untouched.
            Log.i(
                    "IAP Helper",
                    "IAP Subscription purchase error code: " + code + ", message: " + message
            );
      }


   }

   @Override
   public void onPurchaseUserCancelled() {
      switch (this.kind){
         case 0: {
            Log.i("BillingRepository", "Purchase cancelled by user.");
            // Same retry loop as the error path, with the cancellation text as the message.
            MutableStateFlow state = ((BillingRepository)this.owner).uiState;
            Object value;
            while (!state.compareAndSet(value = state.getValue(),
                    BillingState.copy((BillingState)value, null, null, null, null, false, false, false, false,
                    "Purchase cancelled by user.", null, false, 1791))) {
            }
            break;
         }
         default:
            Log.i("IAP Helper", "IAP Subscription purchase user cancelled");
      }

   }

   @Override
   public void onPurchasedProduct(List purchases) {
      switch (this.kind){
         case 0:
            // The log runs before the null check, so a null list is still logged.
            Log.i("BillingRepository", "onPurchasedProduct: " + purchases);
            // A null purchase list is ignored for every kind, and only a non-null list reaches the
            // owner.
            if (purchases != null) {
               ((BillingRepository)this.owner).handlePurchases(purchases, false);
               break;
            }
            break;
         default:
            if (purchases != null) {
               ((PurchaseResultsHandler)this.owner).handlePurchaseResults(2, purchases);
            }

            break;
      }
   }
}
