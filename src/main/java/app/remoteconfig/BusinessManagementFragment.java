/*
 * Hosts a Compose screen inside a Hilt-injected fragment. On attach it builds a component-aware
 * context wrapper, lazily creates the fragment component manager and injects the fragment's fields
 * once. getContext and the layout inflater both hand out that wrapper, so anything inflated or
 * resolved through this fragment sees the injected bindings. onCreateView returns a ComposeView
 * whose content lambda is given the fragment and the view. View models are created through Hilt's
 * default factory, layered over the fragment's own default factory.
 */
package app.remoteconfig;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.fragment.app.Fragment;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

public final class BusinessManagementFragment extends Fragment implements GeneratedComponentManager {
    public BusinessManagementHost factoryHolder;
    public ContributeViewModel stateHolder;
    /**
     * Volatile so the double-checked locking in generatedComponent sees a fully built manager from
     * any thread.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext;
    /**
     * Lock that guards the one-time creation of componentManager.
     */
    public final Object componentLock;
    /**
     * Guards injection so it runs once, even though both onAttach overloads can run for the same
     * attach.
     */
    public boolean injected;
    /**
     * Set from the FragmentGetContextFix flag in ensureComponentContext; when true, getContext
     * keeps returning the wrapper after the fragment is detached.
     */
    public boolean disableGetContext;

    public BusinessManagementFragment() {
        this.disableGetContext = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // The first check skips locking once the manager exists. The second check, inside the
        // lock, stops two racing threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // After detach super.getContext() is null, so this returns null. When the flag is set, the
        // wrapper is returned instead; it already exists then, because the flag is only assigned
        // after the wrapper is created.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        } else {
            this.ensureComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContextWrapper2 = componentContext;
        boolean b = true;
        // Rejects a fragment that is reattached to a different activity. The first attach has no
        // wrapper yet, so it always passes; later attaches must resolve to the same activity, or
        // checkState throws with this message.
        if (componentContextWrapper2 != null && FragmentComponentManager.findActivity(componentContextWrapper2) != activity) {
            b = false;
        }
        Preconditions.checkState(b, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        // The flag is set before injecting, so a second onAttach call skips injection.
        if (!this.injected) {
            this.injected = true;
            ((BusinessManagementFragmentInjector)this.generatedComponent()).injectBusinessManagementFragment(this);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // The getClass call only forces a NullPointerException when the inflater is null.
        inflater.getClass();
        final Context context = Objects.requireNonNull(requireContext());
        final ComposeView composeView = new ComposeView(context);
        // Disposes the composition when the view tree's lifecycle is destroyed, so each recreated
        // view gets a fresh composition.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        final ComposeContentLambda9 content = new ComposeContentLambda9(7, this, composeView);
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1895196760, true, content));
        return (View)composeView;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater over a Hilt context wrapper, so views inflated from it can reach
        // this fragment's component.
        layoutInflater = layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
        return layoutInflater;
    }

    public final void ensureComponentContext() {
        // Only the first call builds the wrapper. Later calls reuse it, which is what the activity
        // check in onAttach(Activity) compares against.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Same attach path as the Activity overload, without the check that the activity is
        // unchanged.
        super.onAttach(context);
        this.ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((BusinessManagementFragmentInjector)this.generatedComponent()).injectBusinessManagementFragment(this);
        }
    }
}
