/*
 * Abstract Binder base that receives checkout callbacks: subscription state changes, which are
 * ignored unless overridden, payment errors carrying a code and message, and payment successes
 * carrying an order id.
 */
package com.belrarix.auto.common.bundledownload.subscripion;

import android.os.Binder;
import android.os.IBinder;

public abstract class CheckoutBinder extends Binder implements IBinder {
   public void onSubscriptionStateChanged(boolean active, String productId) {
   }

   public abstract void onPaymentError(int errorCode, String errorMessage, PaymentData paymentData);

   public abstract void onPaymentSuccess(String orderId, PaymentData paymentData);
}
