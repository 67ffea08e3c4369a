/*
 * Lazily builds one ComponentManager per activity and uses its generated component to inject the
 * activity at most once, in the Hilt style. The constructor registers a context-available
 * listener, onCreate and onDestroy forward lifecycle events to the manager, and the default
 * ViewModel factory is wrapped by IconResources.wrapFactory. Because the constructor casts this to
 * UserAppFeedbackActivity, only instances of that subclass can be constructed without a
 * ClassCastException.
 */
package app.remoteconfig;

import android.os.Bundle;

import com.ne.services.android.navigation.testapp.activity.UserAppFeedbackActivity;
import com.ne.services.android.navigation.testapp.activity.UserAppFeedbackActivity_GeneratedInjector;
import com.ne.services.android.navigation.testapp.demo.BaseActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseFormActivity extends BaseActivity implements GeneratedComponentManagerHolder {
   /**
    * Volatile so the double-checked locking in componentManager publishes a fully built manager to
    * other threads.
    */
   public volatile ComponentManager componentManagerInstance;

   public final Object componentLock = new Object();
   public boolean injected = false;

   public BaseFormActivity() {
      this.addOnContextAvailableListener(new ContextListener((UserAppFeedbackActivity) this, 12));
   }

   public final ComponentManager componentManager() {
      if (this.componentManagerInstance == null) {
         synchronized (this.componentLock) {
            // Checked again under the lock because another thread may have created the manager
            // between the first check and taking the lock.
            if (this.componentManagerInstance == null) {
               this.componentManagerInstance = this.createComponentManager();
            }
         }
      }

      return this.componentManagerInstance;
   }

   public ComponentManager createComponentManager() {
      return new ComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return IconResources.wrapFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!this.injected) {
         // The flag is set before injecting, so a repeated call does nothing even if the first
         // injection threw.
         this.injected = true;
          ( (UserAppFeedbackActivity_GeneratedInjector) this.generatedComponent()).injectUserAppFeedbackActivity( (UserAppFeedbackActivity) this);
      }
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      this.componentManager().onActivityCreated();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      this.componentManager().onActivityDestroyed();
   }

   public GeneratedComponentManager componentManagerApi() {
      return this.componentManager();
   }
}
