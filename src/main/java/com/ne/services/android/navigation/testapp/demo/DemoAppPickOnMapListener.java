/*
 * Turns map picks into tile selections, but only in SHOW_LOCATION or TILE_PICK. A kind 1 result
 * with coordinates builds a TilePickData, switches to TILE_PICK, hides the quick access sheet and
 * shows the pick. A kind 5 result returns to SHOW_LOCATION. In any other state, a kind 1 result
 * only clears the tile pick. The method returns true only when it handled the pick in one of the
 * two allowed states.
 */
package com.ne.services.android.navigation.testapp.demo;

import android.util.Log;

import com.lanvenor.nenativemap.LngLat;
import com.lanvenor.nenativemap.PickOnMapListener;
import com.ne.services.android.navigation.testapp.NavigationApplication;
import com.ne.services.android.navigation.testapp.demo.model.TilePickData;

import java.util.HashMap;

import app.remoteconfig.PickResult;
import app.remoteconfig.StringBuilderUtils;

public class DemoAppPickOnMapListener implements PickOnMapListener {
    public final DemoAppViewModel viewModel;
    public final DemoAppPresenter presenter;

    public DemoAppPickOnMapListener(final DemoAppViewModel viewModel, final DemoAppPresenter presenter) {
        this.viewModel = viewModel;
        this.presenter = presenter;
    }

    @Override
    public boolean onPickOnMap(PickResult pickResult) {
        DemoAppContract.View view = presenter.view;
        if (presenter.getViewState() == ViewPresenter.PresenterState.SHOW_LOCATION || presenter.getViewState() == ViewPresenter.PresenterState.TILE_PICK) {
            Log.e("PickOnMap", "Result: " + pickResult.message);
            if (pickResult.kind == 1) {
                HashMap<String, String> dataMap = pickResult.data;
                String latStr = dataMap.get("lat");
                String lngStr = dataMap.get("lng");
                String name = "name";
                // This prefers the language-specific name key when the picked data has one, and
                // falls back to the plain "name" key otherwise. If neither key is present, name
                // ends up null.
                String keyName = StringBuilderUtils.buildLocalizedKey("name_", NavigationApplication.Companion.getSelectedLanguage());
                if (dataMap.containsKey(keyName))
                    name = keyName;
                name = dataMap.get(name);
                String rank = dataMap.get("rank");
                String poiClass = dataMap.get("class");
                String subclass = dataMap.get("subclass");
                // Both coordinates are required. If either is missing, nothing changes and the
                // method returns false. A non-numeric value makes parseDouble throw
                // NumberFormatException.
                if (latStr != null && lngStr != null) {
                    double lat = Double.parseDouble(latStr);
                    double lng = Double.parseDouble(lngStr);
                    // LngLat takes longitude first, the reverse of the parse order above.
                    LngLat location = new LngLat(lng, lat);
                    TilePickData tilePickData = new TilePickData(name, rank, poiClass, subclass, location);
                    presenter.viewState = ViewPresenter.PresenterState.TILE_PICK;
                    view.setQuickAccessBehaviorHideable(true);
                    // The sheet is made hideable before 5 is requested. 5 is the value of
                    // BottomSheetBehavior.STATE_HIDDEN, and a bottom sheet only hides when it is
                    // hideable.
                    view.setQuickAccessBehaviorState(5);
                    view.showTilePick(location);
                    viewModel.setTilePickData(tilePickData);
                    return true;
                }
            } else if (pickResult.kind == 5) {
                // This closes the pick and reopens the quick access sheet with 3, the value of
                // BottomSheetBehavior.STATE_EXPANDED.
                presenter.viewState = ViewPresenter.PresenterState.SHOW_LOCATION;
                view.hideTilePick();
                view.setQuickAccessBehaviorState(3);
                return true;
            }
        } else {
            // Outside the two pick states, a kind 1 pick only clears any old tile pick and still
            // returns false.
            if (pickResult.kind == 1)
                view.clearTilePick();
        }
        return false;
    }
}
