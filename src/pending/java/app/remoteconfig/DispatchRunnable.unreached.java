// Cases of DispatchRunnable that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 1, from method run
            case 1: {
                ReferenceCleaner cleaner = (ReferenceCleaner) this.target;
                // Drains the reference queue for as long as the thread lives.
                while (true) {
                    try {
                        // remove() blocks until a reference is enqueued. An interrupt
                        // restores the thread's flag and ends the loop.
                        cleaner.cleanUp((TrackedReference) ((ReferenceQueue) cleaner.referenceQueue).remove());
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            }
// kind 9, from method run
            case 9: {
                FabView fabView = (FabView) this.target;
                fabView.presenter.fabListener.onFabMenuOpened(fabView.location, fabView.menuFlag);
                return;
            }
// kind 11, from method run
            case 11:
                ((DeferredTask) this.target).runDeferred();
                return;
// kind 15, from method run
            case 15:
                ((PendingRefresh) this.target).apply();
                return;
// kind 16, from method run
            case 16:
                PlaceSelectionView placeSelectionView = (PlaceSelectionView) this.target;
                // The view's context must implement LifecycleOwner, or this cast throws.
                placeSelectionView.viewModel.getAvailableMapNodes().observe((LifecycleOwner) placeSelectionView.getContext(), new IndexedObserver(2, this));
                return;
// kind 17, from method run
            case 17:
                QueuedRequest queuedRequest = (QueuedRequest) this.target;
                queuedRequest.dispatcher.onRequestReady(queuedRequest);
                return;
// kind 18, from method run
            case 18:
                ((RoutePreviewFragment) this.target).updatePreview();
                return;
// kind 26, from method run
            case 26: {
                float flash = 0.0f;
                WeatherAnimator weatherAnimator = (WeatherAnimator) this.target;
                MapController mapController = weatherAnimator.mapController;
                // The loop ends when the map pointer or the weather type is 0.
                if (mapController.mapPointer != 0 && weatherAnimator.weatherType != 0) {
                    int weatherType = weatherAnimator.weatherType;
                    // Only weather type 3 drives the flash, and it writes a value every frame, 0
                    // between flashes.
                    if (weatherType == 3) {
                        long now = SystemClock.uptimeMillis();
                        // Schedule the next lightning flash 3 to 9 seconds from now.
                        if (weatherAnimator.flashStartTime < 0 && now >= weatherAnimator.nextFlashTime) {
                            weatherAnimator.flashStartTime = now;
                            // The interval is measured from the start of the flash. A flash lasts
                            // 600 ms, so it always ends before the next one is due at least 3000
                            // ms later.
                            weatherAnimator.nextFlashTime = ((long) (Math.random() * 6000.0d)) + now + 3000;
                        }
                        long flashStart = weatherAnimator.flashStartTime;
                        if (flashStart >= 0) {
                            // Bright, dim, bright again, then fade out.
                            long elapsed = now - flashStart;
                            if (elapsed < 70) {
                                flash = 1.0f;
                            } else if (elapsed < 150) {
                                flash = 0.15f;
                            } else if (elapsed < 230) {
                                flash = 0.85f;
                            } else if (elapsed < 600) {
                                // This fades linearly from 0.85 to 0 over 370 ms. At 400 ms
                                // elapsed: (1 - 170/370) * 0.85 ≈ 0.46.
                                flash = Math.max(0.0f, (1.0f - (((float) (elapsed - 230)) / 370.0f)) * 0.85f);
                            } else {
                                // The flash ends; this frame sends 0.
                                weatherAnimator.flashStartTime = -1;
                            }
                        }
                        mapController.nativeSetWeatherFlash(mapController.mapPointer, flash);
                    }
                    mapController.requestRender();
                    // 33 ms between frames is about 30 frames per second.
                    weatherAnimator.handler.postDelayed(this, 33);
                    return;
                }
                // Cleared so that a later start can run the loop again.
                weatherAnimator.running = false;
                return;
            }
// kind 27, from method run
            case 27:
                ((ClientConnectionManager) this.target).runPending();
                return;
// kind 29 (the default arm: ConnectionHelper), from method run; created only by the constructor below; its body (the arm keeps its return)
                // Reached by kind 29 and by any other kind without a case. It delivers a
                // ConnectionResult built with status code 4.
                ConnectionResult result = new ConnectionResult(4, null, null);
                ((ConnectionHelper) this.target).callbacks.deliverResult(result);
// member DispatchRunnable(ConnectionHelper) (selects kind 29), called nowhere
    /**
     * Sets kind 29, which has no case of its own, so run() falls to the default branch. Throws
     * NullPointerException at once on a null helper instead of later inside run().
     */
    public DispatchRunnable(ConnectionHelper helper) {
        this.kind = 29;
        Objects.requireNonNull(helper);
        this.target = helper;
    }
