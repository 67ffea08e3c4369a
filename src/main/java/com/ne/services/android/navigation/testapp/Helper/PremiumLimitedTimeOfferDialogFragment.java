/*
 * A dialog fragment that renders a limited-time premium offer with Jetpack Compose and reports
 * purchases and dismissals to an OnPurchaseClickListener. Companion.newInstance stores six price
 * and duration strings in the fragment arguments. onCreateView builds a ComposeView whose content
 * is created from this fragment and that view, and _access$onConfirm forwards a confirm to the
 * listener when one is set. Every dismissal notifies the listener and then logs an IAP close event
 * through AnalyticsHelper.
 */
package com.ne.services.android.navigation.testapp.Helper;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

import androidx.fragment.app.DialogFragment;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.remoteconfig.ComposeContentLambda6;
import androidx.compose.ui.platform.ComposeView;

public final class PremiumLimitedTimeOfferDialogFragment extends DialogFragment {

    /**
     * May be null; both places that use it check for null first.
     */
    public OnPurchaseClickListener purchaseClickListener;
    public interface OnPurchaseClickListener {
        void onLaunchPurchase();
        void onDismiss();
    }
    public static final Companion Companion = new Companion();

    // Forwards a purchase confirmation to the listener
    public static final void _access$onConfirm(PremiumLimitedTimeOfferDialogFragment fragment) {
        // With no listener set, a confirm is silently dropped.
        OnPurchaseClickListener listener = fragment.purchaseClickListener;
        if (listener != null) {
            listener.onLaunchPurchase();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Calling getClass serves only as a null check: a null inflater throws
        // NullPointerException here. The same pattern appears in the other methods below.
        inflater.getClass();
        final ComposeView composeView = new ComposeView(Objects.requireNonNull(requireContext()));
        ComposeContentLambda6 content = new ComposeContentLambda6(20, this, composeView);
        // The content is wrapped as a tracked composable lambda with a fixed key before it is set
        // on the view.
        composeView.setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(1486895478, true, content));
        return (View) composeView;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        dialogInterface.getClass();
        super.onDismiss(dialogInterface);
        // The listener is notified after super.onDismiss, and the analytics event is logged
        // whether or not a listener is set.
        if (purchaseClickListener != null) {
            purchaseClickListener.onDismiss();
        }
        Bundle bundle = AnalyticsConstants.getAnalyticsBundle("IAP Limited Offer(IAP_LO)", "IAP_LO Premium", "IAP_LO Premium Close Click");
        bundle.getClass();
        AnalyticsHelper.getInstance().logEvent(AnalyticsConstants.IAP_Analytic_TAG, bundle);
    }



    public void setPurchaseClickListener(OnPurchaseClickListener listener) {
        // A null listener throws NullPointerException here instead of being stored.
        listener.getClass();
        this.purchaseClickListener = listener;
    }

    public static final class Companion {
        private Companion() {
        }

        public PremiumLimitedTimeOfferDialogFragment newInstance(String trialDuration, String offerPrice, String originalPrice, String renewalDuration, String renewalPrice, String savingPercent) {
            // Only renewalPrice is null-checked; the other five strings may be null and are stored
            // as given. Several keys differ from the parameter names: originalPrice goes under
            // "comparisonPrice", renewalDuration under "introductoryPrice" and savingPercent under
            // "save". Any code that reads the arguments must use these keys.
            renewalPrice.getClass();
            PremiumLimitedTimeOfferDialogFragment PremiumLimitedTimeOfferDialogFragment = new PremiumLimitedTimeOfferDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("trialDetails", trialDuration);
            bundle.putString("monthlyPrice", offerPrice);
            bundle.putString("comparisonPrice", originalPrice);
            bundle.putString("introductoryPrice", renewalDuration);
            bundle.putString("renewalPrice", renewalPrice);
            bundle.putString("save", savingPercent);
            PremiumLimitedTimeOfferDialogFragment.setArguments(bundle);
            return PremiumLimitedTimeOfferDialogFragment;
        }

    }
}
