// Library pieces of DeferredAction (R8 merged these no-argument lambdas of library classes into it; the
// real libraries run them themselves), not built (see stubs/README): case 3 ui
// NodeCoordinator.updateLayerParameters$lambda$1, case 11 ui
// ViewCompositionStrategy$DisposeOnDetachedFromWindowOrReleasedFromPool.installFor$lambda$1. The default
// branch (work-runtime WorkProgressUpdater.lambda$updateProgress$0) is at the end of this piece.
            case 3: {
                ValueMapper mapper = (ValueMapper) this.first;
                Holder holder = (Holder) this.second;
                ResumeFlag resumeFlag = (ResumeFlag) this.third;
                // The mapper fills a shared snapshot, and the outline is then resolved from its
                // shape, size, layout direction and density.
                Snapshot snapshot = Holder.SHARED_SNAPSHOT;
                mapper.invoke(snapshot);
                boolean sameShape = ObjectEquality.areEqual(holder.shape, snapshot.shape);
                boolean clipChanged = holder.clip != snapshot.clip;
                WeatherSet weatherSet = snapshot.shape.resolve(snapshot.size, snapshot.layoutDirection, snapshot.density);
                snapshot.outline = weatherSet;
                boolean sameBounds = ObjectEquality.areEqual(holder.bounds, weatherSet != null ? weatherSet.getBounds() : null);
                // resumeFlag is true whenever the resolved bounds differ from the stored ones.
                resumeFlag.value = !sameBounds;
                if (!sameShape || clipChanged || !sameBounds) {
                    holder.shape = snapshot.shape;
                    holder.clip = snapshot.clip;
                    WeatherSet current = snapshot.outline;
                    FloatRect empty = FloatRect.EMPTY;
                    FloatRect bounds;
                    // A missing outline or missing bounds falls back to FloatRect.EMPTY, for both
                    // bounds and clipBounds.
                    if (current == null || (bounds = current.getBounds()) == null) {
                        bounds = empty;
                    }
                    holder.bounds = bounds;
                    FloatRect clipBounds = empty;
                    WeatherSet latest = snapshot.outline;
                    if (latest != null) {
                        FloatRect latestBounds = latest.getBounds();
                        if (latestBounds != null) {
                            // clipBounds takes the outline bounds rounded to whole-number edges.
                            IntBounds rounded = Bounds.round(latestBounds);
                            clipBounds = new FloatRect(rounded.left, rounded.top, rounded.right, rounded.bottom);
                        }
                    }
                    holder.clipBounds = clipBounds;
                    // Invalidates only after the first run, and only if clip changed or the shape
                    // changed while clipping is on.
                    if (holder.initialized && (clipChanged || (holder.clip && !sameShape))) {
                        holder.layer.invalidate();
                    }
                }
                // Set after the comparison, so the first run never invalidates the layer.
                holder.initialized = true;
                return unit;
            }
            case 11: {
                View view = (HostView) this.first;
                Listener2 listener = (Listener2) this.second;
                Observer observer = (Observer) this.third;
                view.removeOnAttachStateChangeListener(listener);
                Registry.of(view).observers.remove(observer);
                return unit;
            }
// The default branch: work-runtime WorkProgressUpdater.lambda$updateProgress$0 (its progress write).
            // Any kind not listed above lands here, including negative values and 12 and higher.
            default: {
                ProgressUpdater updater = (ProgressUpdater) this.first;
                UUID id = (UUID) this.second;
                WorkData progress = (WorkData) this.third;
                updater.getClass();
                String idStr = id.toString();
                Logger logger = Logger.get();
                String tag = ProgressUpdater.TAG;
                logger.debug(tag, "Updating progress for " + id + " (" + progress + ")");
                WorkDatabase workDatabase = updater.workDatabase;
                workDatabase.b();
                try {
                    WorkSpecRecord workSpec = workDatabase.w().getWorkSpec(idStr);
                    // A missing work spec throws. Progress is written only while the spec is
                    // RUNNING; otherwise a warning is logged and nothing is stored.
                    if (workSpec == null) {
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    if (workSpec.state == WorkState.RUNNING) {
                        ProgressUpdate update = new ProgressUpdate(idStr, progress);
                        ProgressDao progressDao = workDatabase.v();
                        progressDao.getClass();
                        DaoRunner.run(progressDao.database, false, true, new DaoTask(6, progressDao, update));
                    } else {
                        Logger.get().warning(tag, "Ignoring setProgressAsync(...). WorkSpec (" + idStr + ") is not in a RUNNING state.");
                    }
                    workDatabase.p();
                } catch (Throwable th) {
                    // On failure the error is logged and rethrown, and l() is still called.
                    try {
                        Logger.get().error(tag, "Error updating Worker progress", th);
                        throw th;
                    } finally {
                        workDatabase.l();
                    }
                }
                workDatabase.l();
                // Returns null, not Unit as the other cases do.
                return null;
            }
