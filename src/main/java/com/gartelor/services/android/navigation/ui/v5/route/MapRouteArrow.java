/*
 * Sets up a route arrow for the map by obtaining the "mz_route_arrow_src" tile data from the
 * controller and resolving the arrow's fill and border colours from a style. The colours are used
 * only to tint the two arrow-head drawables during construction, and no field keeps them.
 */
package com.gartelor.services.android.navigation.ui.v5.route;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.MapData;
import com.lanvenor.nenativemap.MapView;
import com.gartelor.services.android.navigation.ui.v5.R;
import com.gartelor.services.android.navigation.ui.v5.utils.MapImageUtils;

import java.util.ArrayList;

import androidx.core.content.ContextCompat;

/**
 * Only the tinted arrow-head drawables and the arrow tile source are set up here; the arrow's points
 * start empty.
 */
class MapRouteArrow {
  public ArrayList arrowPoints = new ArrayList<>();
  public final MapController mapController;
  public final MapData arrowData;

  public MapRouteArrow(MapView mapView, MapController mapController, int styleRes) {
    this.mapController =mapController;
    arrowData = mapController.getOrAddTileData("mz_route_arrow_src");

    // Retrieve styled attribute values
    Context context = mapView.getContext();
    // Each colour comes from the NavigationMapRoute attributes of styleRes and falls back to the
    // library's colour resource when the style does not set it.
    TypedArray typedArray = context.obtainStyledAttributes(
      styleRes, R.styleable.NavigationMapRoute);
    int upcomingManeuverArrowColor = typedArray.getColor(
      R.styleable.NavigationMapRoute_upcomingManeuverArrowColor,
      context.getColor(R.color.gartelor_navigation_route_upcoming_maneuver_arrow_color));
    int upcomingManeuverArrowBorderColor = typedArray.getColor(
      R.styleable.NavigationMapRoute_upcomingManeuverArrowBorderColor,
      context.getColor(R.color.gartelor_navigation_route_upcoming_maneuver_arrow_border_color));
    // Recycled only after both colours are read, because a TypedArray must not be read after
    // recycle.
    typedArray.recycle();

    // Create arrow head icon with color
    Drawable arrowHeadDrawable = ContextCompat.getDrawable(
      mapView.getContext(), R.drawable.ic_arrow_head);
    if (arrowHeadDrawable != null) {
      // mutate() gives this drawable its own state, so the tint does not spread to other drawables
      // loaded from the same resource. A null drawable is skipped.
      arrowHeadDrawable.mutate().setTint(upcomingManeuverArrowColor);
      MapImageUtils.getBitmapFromDrawable(arrowHeadDrawable);
    }

    // Create arrow head casing icon with color
    Drawable arrowHeadCasingDrawable = ContextCompat.getDrawable(
      mapView.getContext(), R.drawable.ic_arrow_head_casing);
    if (arrowHeadCasingDrawable != null) {
      arrowHeadCasingDrawable.mutate().setTint(upcomingManeuverArrowBorderColor);
      MapImageUtils.getBitmapFromDrawable(arrowHeadCasingDrawable);
    }
  }
}
