package app.remoteconfig;

import androidx.car.app.CarContext;
import androidx.car.app.SurfaceContainer;

import com.lanvenor.nenativemap.MapView;

/**
 * Written from its callers (the car screens' observers and gesture listeners): the car map as it
 * is drawn on the host's surface, that is the car context, the map view that renders into the
 * surface and the surface's container (replaced when the host hands over a new surface).
 */
public final class CarMapSurface {
    public final CarContext carContext;
    public final MapView mapView;
    public SurfaceContainer container;

    public CarMapSurface(CarContext carContext, MapView mapView, SurfaceContainer surfaceContainer) {
        this.carContext = carContext;
        this.mapView = mapView;
        this.container = surfaceContainer;
    }

    public CarContext getCarContext() {
        return carContext;
    }

    public MapView getMapView() {
        return mapView;
    }

    public SurfaceContainer getSurfaceContainer() {
        return container;
    }
}
