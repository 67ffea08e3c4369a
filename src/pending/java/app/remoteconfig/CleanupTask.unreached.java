// Cases of CleanupTask that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 1, from method execute
            case 1:
                ((Registry)this.argument).listeners().unregister((DrawScope)this.extra);
                ((SnapshotStateList)this.owner).remove(this.extra);
                break;
// kind 4, from method execute
            case 4:
                final MapController nativeMap = (MapController)this.owner;
                if (nativeMap != null) {
                    // Each flag is cleared before its native call, so a throw does not cause a
                    // retry on the next cleanup.
                    if (MapSearchViewModel.isBrowsing) {
                        MapSearchViewModel.isBrowsing = false;
                        try {
                            nativeMap.clearBrowsingMarker();
                        } catch (final Throwable t) {
                            Log.w("TransitSdkRide", "clear failed", t);
                        }
                    }
                    if (DimensionPresets.roadSnapEnabled) {
                        DimensionPresets.roadSnapEnabled = false;
                        try {
                            nativeMap.setFreeDriveSnapEnabled(false);
                            long nativeMapPtr = nativeMap.nativeMapPtr;
                            // A native pointer of 0 means the native map is already gone, so the
                            // native call is skipped.
                            if (nativeMapPtr != 0L) {
                                FreeDriveSnap.reset(nativeMapPtr);
                            }
                        } catch (final Throwable t2) {
                            Log.w("TransitSdkRide", "disable road snap failed", t2);
                        }
                    }
                    LocationOverlayKt.disableLocationComponent((boolean[])this.argument, (Context)this.extra, nativeMap);
                    break;
                }
                break;
