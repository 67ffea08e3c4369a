/*
 * Wraps one of six ViewHost operations as a no-argument function, with variant choosing which. The
 * operations are detaching, releasing the content holder, saving view state, clearing state, or
 * calling the attach or detach callback with the root view.
 */
package app.remoteconfig;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewStateAction implements Function0 {
   public final int variant;
   public final ViewHost host;

   public ViewStateAction(ViewHost host, int variant) {
      this.variant = variant;
      this.host = host;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            ViewHost viewHost = this.host;
            ViewLifecycleHelper.detach(viewHost);
            return Unit.INSTANCE;
         case 1:
            this.host.contentHolder.release();
            return Unit.INSTANCE;
         case 2:
            SparseArray<Parcelable> state = new SparseArray<>();
            this.host.rootView.saveHierarchyState(state);
            // This is the only branch returning something other than Unit: a new SparseArray
            // filled by saveHierarchyState.
            return state;
         case 3:
            ViewHost.clearState(this.host);
            return Unit.INSTANCE;
         case 4:
            View attachedView = this.host.rootView;
            this.host.attachCallback.invoke(attachedView);
            return Unit.INSTANCE;
         // Any variant other than 0 to 4 runs the detach callback.
         default:
            View detachedView = this.host.rootView;
            this.host.detachCallback.invoke(detachedView);
            return Unit.INSTANCE;
      }
   }
}
