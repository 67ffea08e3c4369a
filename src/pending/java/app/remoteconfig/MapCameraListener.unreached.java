// Cases of MapCameraListener that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 0, from method onCameraIdle (RouteOverlayController, the pending second copy of RouteMapOverlay, has no
// isNavigating or weatherSettings)
            case 0:
                RouteOverlayController routeOverlayController = (RouteOverlayController) this.owner;
                org.maplibre.android.maps.MapLibreMap mapboxMap = this.mapHolder;
                // Weather is not refreshed while navigating.
                if (!routeOverlayController.isNavigating) {
                    CameraPosition position = mapboxMap.getCameraPosition();
                    LatLng latLng = position.target;
                    // A target at exactly 0,0 is treated as no real position and is skipped.
                    if (latLng != null && (latLng.getLatitude() != 0.0d || latLng.getLongitude() != 0.0d)) {
                        WeatherSettings weatherSettings = routeOverlayController.weatherSettings;
                        if (weatherSettings != null) {
                            weatherSettings.refresh(latLng.getLatitude(), latLng.getLongitude(), position.zoom);
                        }
                    }
                }
                return;
