/*
 * Car App Library click listener that dispatches, by a type tag fixed in its constructor, to one
 * of two handlers: the negative-action handler of MapBundleDetailsScreen or the search-result
 * click handler. The screen, the payload and the boolean flag are captured at construction and
 * passed on unchanged.
 */
package app.remoteconfig;

import androidx.car.app.Screen;
import androidx.car.app.model.OnClickListener;

import com.belrarix.auto.common.MapBundleDetailsScreen;
import com.belrarix.auto.common.SearchScreen;
import com.belrarix.auto.common.SearchScreenResultCallback;
import com.belrarix.search.VMSearchData;

public final class ActionClickListener implements OnClickListener {
  public final int type;
  public final Screen screen;
  public final Object data;
  public final boolean flag;

  public ActionClickListener(MapBundleDetailsScreen screen, MapBundleDetailsScreen.ActionData actionData,
                             boolean startNavigation) {
    this.type = 0;
    this.screen = screen;
    this.data = actionData;
    this.flag = startNavigation;
  }

  public ActionClickListener(boolean startNavigation, SearchScreen screen, VMSearchData vmSearchData) {
    this.type = 1;
    this.flag = startNavigation;
    this.screen = screen;
    this.data = vmSearchData;
  }

  @Override
  public final void onClick() {
    // Only the MapBundleDetailsScreen constructor sets type 0. The search constructor sets 1,
    // which falls to default. So each branch's casts match the objects that constructor stored.
    switch(type) {
      case 0:
        MapBundleDetailsScreen.onNegativeActionClicked((MapBundleDetailsScreen) this.screen,
            (MapBundleDetailsScreen.ActionData) data, flag);
        return;
      default:
        SearchScreenResultCallback.handleSearchResultClick(flag, (SearchScreen) this.screen, (VMSearchData) data);
        return;
    }
  }
}
