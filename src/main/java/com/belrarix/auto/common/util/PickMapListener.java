/*
 * Decides what a map pick result does, through five callbacks the caller supplies.
 * shouldHandlePick is asked on every pick. When it says no, a kind 1 result only triggers the
 * clear callback. When it says yes, kind 5 hides the pick screen, and kind 1 with lat and lng
 * attributes shows that screen and stores the picked tile's details. True means the pick was
 * consumed, which in MapListener keeps the click listener from firing.
 */
package com.belrarix.auto.common.util;

import com.lanvenor.nenativemap.LngLat;
import com.lanvenor.nenativemap.PickOnMapListener;

import java.util.HashMap;

import app.remoteconfig.PickResult;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PickMapListener implements PickOnMapListener {

    private final Function1 setTilePickData;
    private final Function1 onTilePickScreen;
    private final Function0 onHideTilePickScreen;
    private final Function0 onClearTilePick;
    private final Function0 shouldHandlePick;

    public PickMapListener(
            Function1 setTilePickDataCallback,
            Function1 onTilePickScreenCallback,
            Function0 onHideTilePickScreenAction,
            Function0 onClearTilePickAction,
            Function0 shouldHandlePickLambda) {
        this.setTilePickData = setTilePickDataCallback;
        this.onTilePickScreen = onTilePickScreenCallback;
        this.onHideTilePickScreen = onHideTilePickScreenAction;
        this.onClearTilePick = onClearTilePickAction;
        this.shouldHandlePick = shouldHandlePickLambda;
    }

    @Override
    public boolean onPickOnMap(PickResult result) {
        // The cast unboxes the callback's result, so the callback must return a non-null Boolean.
        boolean shouldHandlePick = (Boolean) this.shouldHandlePick.invoke();
        int resultType = result.kind;

        // Even after clearing, the method falls through to false, so the pick stays unconsumed.
        if (!shouldHandlePick) {
            if (resultType == 1) {
                onClearTilePick.invoke();
            }
        } else if (resultType != 1) {
            if (resultType == 5) {
                onHideTilePickScreen.invoke();
                return true;
            }
        } else {
            HashMap<String, String> attributes = result.attributes;

            // Extract relevant details
            String lat = attributes.get("lat");
            String lng = attributes.get("lng");
            // name_en wins whenever the key is present, even if its value is null.
            String name = attributes.containsKey("name_en") ? attributes.get("name_en") : attributes.get("name");
            String tileRank = attributes.get("rank");
            String tileClass = attributes.get("class");
            String tileSubclass = attributes.get("subclass");

            if (lat != null && lng != null) {
                // Both strings must parse as numbers; otherwise parseDouble throws out of this
                // method.
                LngLat lngLat = new LngLat(Double.parseDouble(lng), Double.parseDouble(lat));

                // Create TilePickData object with extracted attributes
                TilePickData tilePickData = new TilePickData(
                        name,
                        tileRank,
                        tileClass,
                        tileSubclass,
                        lngLat
                );

                // The screen callback gets the position before the data callback gets the full
                // details.
                onTilePickScreen.invoke(lngLat);
                setTilePickData.invoke(tilePickData);
                return true;
            }
        }

        return false;
    }

}
