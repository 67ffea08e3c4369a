// Cases of MarkerCreatedListener2 that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 0, from method onMarkerCreated
            case 0:
                MapController mapController = (MapController) this.target;
                // Only the marker whose name matches the controller's token is taken; other
                // markers are ignored.
                if (marker.getMarkerName().equals(mapController.authToken)) {
                    // A destroyed controller or one not panning keeps its old marker but still
                    // clears the pending flag.
                    if (!mapController.destroyed && mapController.isPanning) {
                        mapController.marker = marker;
                        mapController.followLocation(marker.getPosition());
                    }
                    mapController.isRenderPending = false;
                    return;
                }
                return;
