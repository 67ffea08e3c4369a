/*
 * Dialog fragment for the ad-removal offer, with Hilt injecting its members and Compose drawing
 * its content. Hilt setup runs through onAttach: ensureComponentContext wraps the host context
 * once, then the generated component injects the fragment a single time, guarded by injected.
 * getContext and onGetLayoutInflater hand out that wrapped context. On dismiss it passes
 * promoState's activity, when set, to the ads helper's app-open ad check and logs a close event.
 * On destroy it tells any attached view model to detach its listeners.
 */
package app.remoteconfig;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;
import com.ne.services.android.navigation.testapp.Helper.IAPHelper;
import com.ne.services.android.navigation.testapp.Helper.VMAdsHelper;

import java.util.Objects;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import androidx.compose.ui.platform.ComposeView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class PremiumAdRemovalDialogFragment extends DialogFragment implements GeneratedComponentManager {
    /**
     * Optional; when non-null, onDismiss casts its activity to FragmentActivity before handing it
     * to the ads helper, so that activity must be a FragmentActivity.
     */
    public ActivityActionLambda promoState;
    // Set by IAPHelper: the ad removal purchase.
    public Function0 purchaseAction;
    public PurchaseViewModel stateHolder;
    public ContextWrapper viewContext;
    /**
     * Volatile so the unlocked first check in generatedComponent sees a manager published by
     * another thread fully built.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Result of FragmentGetContextFix.isFragmentGetContextFixDisabled, recorded when the wrapper
     * is built; while true, getContext keeps returning the wrapper even after the host context is
     * gone.
     */
    public boolean contextReady;
    public final Object componentLock;
    /**
     * Shared by both onAttach overloads so injection happens once even when both run for the same
     * attach.
     */
    public boolean injected;

    public PremiumAdRemovalDialogFragment() {
        this.contextReady = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Context getContext() {
        // A detached fragment yields null unless contextReady was set when the wrapper was made;
        // in that case the earlier wrapper is returned.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentContext();
        return this.viewContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();

        // Hilt Glue Code
        // The default factory must not be null; requireNonNull throws otherwise.
        return DefaultViewModelFactories.getFragmentFactory(this, Objects.requireNonNull(factory));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();

        // requireContext throws IllegalStateException when the fragment is not attached, so the
        // view is never built without a context.
        Context context = Objects.requireNonNull(requireContext());

        ComposeView composeView = new ComposeView(context);

        ContentLambda10 lambda10 = new ContentLambda10(9, this);

        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-258573521, true, lambda10));

        return composeView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        PurchaseViewModel holder = this.stateHolder;
        if (holder != null) {
            // The view model detaches its billing listeners only if the content has set it.
            holder.handleAction(PurchaseActions.DETACH_LISTENERS);
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        dialog.getClass();
        super.onDismiss(dialog);
        if (promoState != null) {
            FragmentActivity activity = (FragmentActivity) promoState.activity;
            boolean isBetaBuild = IAPHelper.isBetaBuild;

            VMAdsHelper helper = VMAdsHelper.getInstance();
            helper.checkAndRemoveAppOpenAd(activity, false);
        }
        
        // Logged on every dismiss, whether or not promoState was set.
        Bundle bundle = AnalyticsConstants.getAnalyticsBundle("IAP Promotion (IAPP)", "IAPP Ads Removal (AR)", "IAPP_AR Closed");
        bundle.getClass();
        AnalyticsHelper.getInstance().logEvent("iap_actions", bundle);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater onto the component wrapper gives views inflated here the same kind
        // of wrapped context that getContext returns.
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper ctx = this.viewContext;
        // A repeat attach passes only when the existing wrapper belongs to the same activity; a
        // different activity fails checkState with the message below.
        boolean check = (ctx == null) || (FragmentComponentManager.findActivity(ctx) == activity);

        Preconditions.checkState(check, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureComponentContext();
        if (!injected) {
            injected = true;
            PremiumAdRemovalIAPDialogFragmentInjector component = (PremiumAdRemovalIAPDialogFragmentInjector) generatedComponent();
            component.injectPremiumAdRemovalIAPDialogFragment(this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            PremiumAdRemovalIAPDialogFragmentInjector component = (PremiumAdRemovalIAPDialogFragmentInjector) generatedComponent();
            component.injectPremiumAdRemovalIAPDialogFragment(this);
        }
    }

    public final void ensureComponentContext() {
        // Builds the wrapper only on the first call; later calls keep the first base context,
        // which is why onAttach rejects a different activity.
        if (this.viewContext == null) {
            Context baseContext = super.getContext();
            this.viewContext = FragmentComponentManager.createContextWrapper(baseContext, this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Double-checked locking: the lock is taken only while the manager is missing, and the
            // second check stops two threads from each creating a manager.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
