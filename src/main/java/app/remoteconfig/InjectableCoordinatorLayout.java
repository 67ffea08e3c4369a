/*
 * CoordinatorLayout base that lazily builds a Hilt ViewComponentManager and uses its generated
 * component to inject itself as a DemoAppView. componentManager() creates the manager on first use
 * and caches it in a public field, and generatedComponent() delegates to that cached manager.
 * inject() does its work at most once per instance, guarded by the injected flag.
 */
package app.remoteconfig;

import android.content.Context;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.ne.services.android.navigation.testapp.demo.DemoAppView;
import com.ne.services.android.navigation.testapp.demo.DemoAppView_GeneratedInjector;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class InjectableCoordinatorLayout extends CoordinatorLayout implements GeneratedComponentManagerHolder {
    public ViewComponentManager componentManagerInstance;
    public boolean injected;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ViewComponentManager componentManager() {
        ViewComponentManager mKeyRef = this.componentManagerInstance;
        if (mKeyRef == null) {
            // createComponentManager is overridable, so subclasses can supply a different manager;
            // whatever it returns first is reused for the life of the view.
            mKeyRef = createComponentManager();
            this.componentManagerInstance = mKeyRef;
        }
        return mKeyRef;
    }

    public ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    public void inject() {
        if(injected) {
            return;
        }
        // The flag is set before injecting, so a repeat call returns early even if the cast or
        // injection below throws.
        injected = true;
        DemoAppView_GeneratedInjector component =
                (DemoAppView_GeneratedInjector) generatedComponent();
        // The cast throws ClassCastException unless the concrete instance is a DemoAppView.
        component.injectDemoAppView((DemoAppView) this);
    }

    public InjectableCoordinatorLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
