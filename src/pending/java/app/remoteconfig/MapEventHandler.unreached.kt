// Branches of MapEventHandler.handle whose events no code in the tree creates (their creators were lost) and whose
// names cannot be had without inventing them; kept unchanged until a creator is found.
// event EmptyNode, from method handle
            is EmptyNode -> (mapStateFlow.value)?.let { map ->
                map.mapController.x(MapActionCallback(29, map))
            }
// event CaptureMapSnapshotAt, from method handle
            is CaptureMapSnapshotAt -> (mapStateFlow.value)?.let { map ->
                val mapController = map.mapController
                // Zoom is raised to at least 16 and then capped at the controller's maximum, so a
                // maximum below 16 wins; with zoom 12 and max 15 the target is 15.
                var zoom = mapController.cameraPosition.zoom
                if (zoom < 16f) {
                    zoom = 16f
                }
                val maxZoom = mapController.maxZoom
                map.moveCamera(event.lngLat, if (zoom > maxZoom) maxZoom else zoom, 0)
                // The follow-up runnable fires 300 ms later on the main looper and is not tied to
                // the animation finishing.
                Handler(Looper.getMainLooper()).postDelayed(MapRunnable(map, 2), 300)
            }
// event SyncNavigationEvent, from method handle
            SyncNavigationEvent -> if (followEnabled && navigatingFlow.value && !pinnedFlow.value) {
                scope.launch {
                    sessionFlow.awaitProfileHandshake(repository)
                }
            }
// event SaveRouteEvent, from method handle
            is SaveRouteEvent -> scope.launch {
                val journey = sessionFlow.gestureBridge(event.shapeInfo)
                // insertRouteAndReturnId is called with followEnabled as its receiver; a null
                // journey skips the insert.
                val markerId = journey?.let { followEnabled.insertRouteAndReturnId(it, sessionFlow, repository, preferences) }
                // Pinned state blocks overwriting the saved marker id even when an insert
                // succeeded.
                if (!pinnedFlow.value && markerId != null) {
                    preferences.setSavedMarkerId(markerId)
                }
            }
