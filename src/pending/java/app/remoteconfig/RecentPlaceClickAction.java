/*
 * Defers a recent-place selection: invoke wraps the stored model in a new RecentPlaceEvent, hands
 * it to onSelect and returns Unit, ignoring whatever onSelect returns.
 */
package app.remoteconfig;

import com.ne.services.android.navigation.testapp.demo.model.RecentPlacesSearchModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click handler that wraps the model in a RecentPlaceEvent for onSelect. Both kinds do the same.
 */
public final class RecentPlaceClickAction implements ComposableContent {
   /**
    * Chooses the switch branch in invoke, where any value other than 0 falls to the default
    * branch.
    */
   public final int kind;
   public final Function1 onSelect;
   public final RecentPlacesSearchModel model;

   public RecentPlaceClickAction(Function1 onSelect, RecentPlacesSearchModel model, int kind) {
      this.kind = kind;
      this.onSelect = onSelect;
      this.model = model;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      RecentPlacesSearchModel model = this.model;
      Function1 onSelect = this.onSelect;
      switch (kind) {
         case 0:
            // A fresh event is built on each call, so repeated invokes never pass onSelect the
            // same event object.
            onSelect.invoke(new RecentPlaceEvent(model));
            return unit;
         default:
            onSelect.invoke(new RecentPlaceEvent(model));
            return unit;
      }
   }
}
