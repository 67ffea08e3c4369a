package app.remoteconfig;

import com.ne.services.android.navigation.testapp.demo.model.RecentPlacesSearchModel;

/**
 * Click handler that wraps the model in a RecentPlaceEvent for onSelect. Both kinds do the same.
 */
public final class RecentPlaceClickAction implements ComposableContent {
   public final int kind;
   public final ResultCallback2 onSelect;
   public final RecentPlacesSearchModel model;

   public RecentPlaceClickAction(ResultCallback2 onSelect, RecentPlacesSearchModel model, int kind) {
      this.kind = kind;
      this.onSelect = onSelect;
      this.model = model;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      RecentPlacesSearchModel model = this.model;
      ResultCallback2 onSelect = this.onSelect;
      switch (kind) {
         case 0:
            onSelect.invoke(new RecentPlaceEvent(model));
            return unit;
         default:
            onSelect.invoke(new RecentPlaceEvent(model));
            return unit;
      }
   }
}
