// Cases of vms.remoteconfig.CoroutineTask that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// constructor (captured, completion, caseId), used only by kinds 3 and 29
    /**
     * Used by bodies that take their receiver from create(): the caller sets param after
     * construction.
     */
    constructor(captured: Any?, completion: TaskContinuation?, caseId: Int) : super(2, completion) {
        // caseId selects the branch that create, invoke and invokeSuspend take for this task. This
        // constructor passes 2 to the super constructor, whatever the kind.
        this.caseId = caseId
        // The captured value is stored in addressList, and param is left for the caller to assign.
        // For kinds 3 and 29, create assigns param right after construction.
        addressList = captured
    }
// kind 3, from create
            3 -> {
                // Kind 3 keeps the loader as the captured value. Body 3 later reads param as its
                // TaskScope.
                val task = CoroutineTask(captured as ContentLoader?, completion, 3)
                // Body 3 takes the scope for async, withContext and launch from param, so param
                // must hold the value passed to create before invokeSuspend first runs.
                task.param = value
                task
            }
// kind 4, from create
            4 -> CoroutineTask(param as ActionTarget?, captured as ActionRequest?, completion, 4)
// kind 5, from create
            5 -> CoroutineTask(param as PointerOwner?, captured as PointerHandler?, completion, 5)
// kind 6, from create
            6 -> CoroutineTask(param as SheetVisibility?, captured as SheetController?, completion, 6)
// kind 7, from create
            7 -> CoroutineTask(param as LocationDetailsViewModel?, captured as LngLat?, completion, 7)
// kind 11, from create
            11 -> CoroutineTask(param as List<*>?, captured as SearchMapViewModel?, completion, 11)
// kind 12, from create
            12 -> CoroutineTask(param as SearchMapViewModel?, captured as SearchMapAction?, completion, 12)
// kind 13, from create
            13 -> CoroutineTask(param as SearchMapViewModel?, captured as PlaceSelection?, completion, 13)
// kind 14, from create
            14 -> CoroutineTask(param as ArrayList<*>?, captured as SearchMapViewModel?, completion, 14)
// kind 15, from create
            15 -> CoroutineTask(param as ImportHandler?, captured as Uri?, completion, 15)
// kind 21, from create
            21 -> CoroutineTask(param as BinaryFunction?, captured as RequestScope?, completion, 21)
// kind 22, from create
            22 -> CoroutineTask(param as VMAutocompleteViewModel?, captured as AutocompleteCallbacks?, completion, 22)
// kind 24, from create
            24 -> CoroutineTask(param as ListState?, captured as StateValue?, completion, 24)
// kind 29, from create (its else branch)
            else -> {
                // As with kind 3, the constructor only stores the IndicationState, and param is
                // filled in on the next line.
                val task = CoroutineTask(captured as IndicationState?, completion, 29)
                // Body 29 reads this value as the TaskScope it hands to the InteractionCollector,
                // then clears param once the collector holds it.
                task.param = value
                task
            }
// kind 3, from invoke
            3 -> return (create(receiver as TaskScope?, continuation as TaskContinuation?) as CoroutineTask).invokeSuspend(unit)
// kind 4, from invoke
            4 -> return (create(receiver as TaskScope?, continuation as TaskContinuation?) as CoroutineTask).invokeSuspend(unit)
// kind 5, from invoke
            5 -> {
                (create(receiver as TaskScope?, continuation as TaskContinuation?) as CoroutineTask).invokeSuspend(unit)
                // The value from body 5 is discarded, and invoke always reports suspended for this
                // kind. On its normal path body 5 also returns suspended after starting
                // awaitEvents.
                return suspended
            }
// kind 6, from invoke
            6 -> return (create(receiver as TaskScope?, continuation as TaskContinuation?) as CoroutineTask).invokeSuspend(unit)
// kind 7, from invoke
            7 -> return (create(receiver as TaskScope?, continuation as TaskContinuation?) as CoroutineTask).invokeSuspend(unit)
// kind 11, from invoke
            11 -> return (create(receiver as TaskScope?, continuation as TaskContinuation?) as CoroutineTask).invokeSuspend(unit)
// kind 12, from invoke
            12 -> return (create(receiver as TaskScope?, continuation as TaskContinuation?) as CoroutineTask).invokeSuspend(unit)
// kind 13, from invoke
            13 -> return (create(receiver as TaskScope?, continuation as TaskContinuation?) as CoroutineTask).invokeSuspend(unit)
// kind 14, from invoke
            14 -> return (create(receiver as TaskScope?, continuation as TaskContinuation?) as CoroutineTask).invokeSuspend(unit)
// kind 15, from invoke
            15 -> return (create(receiver as TaskScope?, continuation as TaskContinuation?) as CoroutineTask).invokeSuspend(unit)
// kind 21, from invoke
            21 -> return (create(receiver as TaskScope?, continuation as TaskContinuation?) as CoroutineTask).invokeSuspend(unit)
// kind 22, from invoke
            22 -> return (create(receiver as TaskScope?, continuation as TaskContinuation?) as CoroutineTask).invokeSuspend(unit)
// kind 24, from invoke
            24 -> return (create(receiver as TaskScope?, continuation as TaskContinuation?) as CoroutineTask).invokeSuspend(unit)
// kind 29, from invoke (its else branch)
            else -> return (create(receiver as TaskScope?, continuation as TaskContinuation?) as CoroutineTask).invokeSuspend(unit)
// kind 3, from invokeBody (invokeSuspend)
            3 -> {
                // Body 3 moves through up to three labels. Label 0 starts the IO load, label 1
                // resumes with the loaded value, and label 2 resumes after the main-thread update.
                val loader = captured as ContentLoader?
                val scope = param as TaskScope?
                val state = label
                // This holds the IO result. It is filled either directly by await or from
                // previousResult when the body resumes in label 1.
                var loaded: Any? = null
                // This flag lets a resume in label 2 skip the update block and go straight to the
                // launch at the end.
                var skipUpdate = false
                // Any label other than 0, 1 or 2 means the body was resumed without being started,
                // and it is rejected below.
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            // throwOnFailure rethrows a failure carried in previousResult, so a
                            // failed withContext surfaces here instead of reaching the launch.
                            ResultChecks.throwOnFailure(previousResult)
                            // State 2 means the main-thread update is already done; the body only
                            // has to launch the follow-up work.
                            skipUpdate = true
                        } else {
                            // A label other than 0, 1 or 2 is reported as an illegal state. The
                            // null return is used only if that helper returns normally.
                            ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            // This returns null rather than done, so no follow-up work is launched
                            // for an illegal resume.
                            return null
                        }
                    } else {
                        // If the awaited load failed, the exception is rethrown here before any
                        // update is attempted.
                        ResultChecks.throwOnFailure(previousResult)
                        // On resume from label 1, the awaited load result arrives as
                        // previousResult and continues into the update step below, exactly as if
                        // await had returned it directly.
                        loaded = previousResult
                    }
                } else {
                    // At label 0, previousResult should carry no failure, and this check rethrows
                    // it if it does.
                    ResultChecks.throwOnFailure(previousResult)
                    // The load runs on the IO dispatcher while this coroutine waits for it. param
                    // keeps the scope across the suspension.
                    val deferred = CoroutineBuilders.async(scope, Dispatchers.IO, AsyncBlock(loader, null, 11), 2)
                    param = scope
                    // The label is set before await, so that if await suspends, the next
                    // invokeSuspend call enters the label 1 branch with the load result.
                    label = 1
                    // await can return the value directly when the deferred has already completed.
                    // In that case the body continues into the update without suspending.
                    loaded = deferred.await(this)
                    // Only the suspension marker leaves the body here; any other value, including
                    // null, is treated as the loaded result.
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                // This is false on the first pass and after a label 1 resume, and true only after
                // a label 2 resume.
                if (!skipUpdate) {
                    // The cast accepts null, so a load that produced no text still reaches the
                    // update block.
                    val text = loaded as String?
                    val dispatcher = Dispatchers.Main
                    // Hands the loaded text, which may be null, to the main-thread block.
                    val block = ScopedBlock(loader, text, null, 14)
                    // The scope is stored again, so that a resume in label 2 still finds it in
                    // param for the final launch.
                    param = scope
                    // Label 2 is recorded before withContext, so a suspended update resumes past
                    // this block instead of running it twice.
                    label = 2
                    // If withContext finishes without suspending, the body falls straight through
                    // to the launch below in the same call.
                    if (CoroutineBuilders.withContext(dispatcher, block, this) === suspended) {
                        return suspended
                    }
                }
                // Fire-and-forget follow-up on IO. It runs after the update and is not awaited.
                CoroutineBuilders.launch(scope, Dispatchers.IO, null, LaunchBlock(loader, null, 6), 2)
                // The body returns done whether the follow-up launch has started running or not.
                return done
            }
// kind 4, from invokeBody (invokeSuspend)
            4 -> {
                // Body 4 has one suspension point, so label 1 is the only valid resume state.
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        // On resume, the value produced by perform is not used; only a failure is
                        // rethrown.
                        ResultChecks.throwOnFailure(previousResult)
                    } else {
                        // An unexpected label is reported as an illegal state, and done is then
                        // cleared, so null is returned.
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultChecks.throwOnFailure(previousResult)
                    // The ActionTarget comes from param and the ActionRequest from captured. Only
                    // the request is passed into ActionBlock.
                    val target = param as ActionTarget?
                    val block = ActionBlock(captured as ActionRequest?, null, 2)
                    // Label 1 is set before perform, so a suspended perform resumes into the
                    // branch that only checks for failure.
                    label = 1
                    // If perform completes without suspending, done is returned unchanged from
                    // this same call.
                    if (TargetActions.perform(target, block, this) === suspended) {
                        done = suspended
                    }
                }
                // The result is done, or suspended when perform suspended, or null after an
                // illegal label.
                return done
            }
// kind 5, from invokeBody (invokeSuspend)
            5 -> {
                // Label 0 starts awaitEvents, and label 1 is the only resume state the body
                // accepts before treating the call as unreachable.
                val state = label
                // Stays COROUTINE_SUSPENDED on the normal path. awaitEvents is not expected to
                // return, and resuming after it is treated as unreachable.
                var outcome: Any? = suspended
                if (state != 0) {
                    if (state != 1) {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    } else {
                        ResultChecks.throwOnFailure(previousResult)
                        // Resuming in label 1 after a successful result reaches the unreachable
                        // helper instead of returning a value.
                        NothingHelper.unreachable()
                    }
                    // This null is returned only if one of the two helpers above returns normally.
                    outcome = null
                } else {
                    ResultChecks.throwOnFailure(previousResult)
                    // The owner comes from param and the handler from captured. Both are nullable
                    // casts and are passed unchanged to awaitEvents.
                    val owner = param as PointerOwner?
                    val handler = captured as PointerHandler?
                    label = 1
                    // The return value of awaitEvents is ignored, and outcome stays suspended, so
                    // the caller sees this body as suspended.
                    PointerInput.awaitEvents(owner, handler, this)
                }
                // The body returns the suspension marker on the normal path and null only if an
                // error helper returns.
                return outcome
            }
// kind 6, from invokeBody (invokeSuspend)
            6 -> {
                // Body 6 uses label 1 after show and label 2 after hide.
                val state = label
                if (state != 0) {
                    // Both labels 1 and 2 are accepted as resume states; any other nonzero label
                    // is rejected.
                    if (state != 1 && state != 2) {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    } else {
                        // Both show and hide resume here, and their values are not inspected; only
                        // a failure is rethrown.
                        ResultChecks.throwOnFailure(previousResult)
                    }
                } else {
                    ResultChecks.throwOnFailure(previousResult)
                    // Shows or hides the sheet; label 1 or 2 records which call is pending. Both
                    // resume paths only check for failure.
                    val visible = (param as SheetVisibility).visible
                    // These casts are non-null, so a null param or captured value throws instead
                    // of toggling the sheet.
                    val controller = captured as SheetController
                    if (visible) {
                        val sheet = controller.bottomSheetState
                        label = 1
                        // If show completes without suspending, the body returns done from this
                        // same call.
                        if (sheet.show(this) !== suspended) {
                            return done
                        }
                    } else {
                        val sheet = controller.bottomSheetState
                        label = 2
                        // The same applies to hide: a direct completion returns done without
                        // suspending.
                        if (sheet.hide(this) !== suspended) {
                            return done
                        }
                    }
                    // This line is reached only when show or hide returned the suspension marker.
                    done = suspended
                }
                return done
            }
// kind 7, from invokeBody (invokeSuspend)
            7 -> {
                // The cast is non-null, so a missing view model throws before any lookup starts.
                // uiState is read once and reused by every write below.
                val viewModel = param as LocationDetailsViewModel
                val uiState = viewModel.uiState
                val state = label
                // Geocoding failures are turned into an error message in uiState instead of being
                // thrown. Like body 13, this body rethrows CancellationException, so cancellation
                // is not reported as an error.
                var addresses: Any? = null
                // This is set when geocoding, its resumed result, or the mapping of that result
                // throws anything other than CancellationException.
                var failed = false
                if (state != 0) {
                    if (state != 1) {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, a failure carried in previousResult is caught here the same way a
                    // synchronous error from getAddresses is caught.
                    try {
                        ResultChecks.throwOnFailure(previousResult)
                        addresses = previousResult
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        failed = true
                    }
                } else {
                    ResultChecks.throwOnFailure(previousResult)
                    try {
                        // The lookup uses the view model's application together with the captured
                        // coordinates.
                        val application = viewModel.application
                        val lngLat = captured as LngLat?
                        label = 1
                        // If geocoding suspends, the body resumes in label 1 and picks up the
                        // address list from previousResult.
                        addresses = Geocoding.getAddresses(application, lngLat, this)
                        if (addresses === suspended) {
                            return suspended
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        failed = true
                    }
                }
                if (!failed) {
                    try {
                        // The cast accepts null, and a null list takes the same path as an empty
                        // one. For example, a null result or an empty list both end with the
                        // not-found message.
                        val list = addresses as List<*>?
                        if (list != null && !list.isEmpty()) {
                            // The element is cast to Address? before mapping. Mapping errors throw
                            // inside this try and lead to the error message.
                            val place = AddressMapper.toPlace(list[0] as Address?)
                            do {
                                // Compare-and-set loop: it retries until no other writer changed
                                // uiState between the read and the write. The first address wins
                                // and the loading flag is cleared.
                                val value = uiState.value
                            } while (!uiState.compareAndSet(value, LocationUiState.copyWith(value as LocationUiState?, null, place, false, null, 9)))
                            // On success, uiState holds the mapped place with the error field
                            // cleared and the loading flag false.
                            return done
                        }
                        // An empty or null result gets a "not found" message, which is a different
                        // message from the one used for network errors.
                        do {
                            // Each retry reads uiState again, so the write is based on the latest
                            // value and does not overwrite another writer's change.
                            val value = uiState.value
                        } while (!uiState.compareAndSet(value,
                                LocationUiState.copyWith(value as LocationUiState?, null, null, false,
                                        "Could not find address for this location.", 1)))
                        return done
                    } catch (e: Exception) {
                        // A failure while mapping or writing the result is handled like a lookup
                        // failure and falls through to the error loop below.
                        failed = true
                    }
                }
                // Reached when the lookup or the result mapping failed.
                while (true) {
                    // The same compare-and-set retry as above, written as an endless loop that
                    // exits only after a successful write.
                    val value = uiState.value
                    if (uiState.compareAndSet(value,
                                    LocationUiState.copyWith(value as LocationUiState?, null, null, false,
                                            "Error fetching address. Please check your connection.", 1))) {
                        break
                    }
                }
                // Body 7 returns done on every path that does not throw or suspend.
                return done
            }
// kind 11, from invokeBody (invokeSuspend)
            11 -> {
                // The view model is captured here, and the search results arrive in param.
                val viewModel = captured as SearchMapViewModel
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(previousResult)
                    } else {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultChecks.throwOnFailure(previousResult)
                    // The cast is non-null, so a null result list throws before any filtering.
                    val results = param as List<*>
                    // The collection is presized from the result count, with a default of 10 for
                    // non-collections.
                    val points = ArrayList<Any?>(CollectionHelpers.collectionSizeOrDefault(results, 10))
                    // Each item must be a VMSearchData, or the cast throws. Its coordinates are
                    // turned into a latitude and longitude pair.
                    for (item in results) {
                        val data = item as VMSearchData
                        val latitude = data.lngLat.latitude
                        val longitude = data.lngLat.longitude
                        points.add(ValuePair(latitude, longitude))
                    }
                    val saved = ArrayList<Any?>()
                    // The size is read once, and points is not modified in the loop. For example,
                    // three results give index values 0, 1 and 2.
                    val size = points.size
                    var index = 0
                    while (index < size) {
                        val entry = points[index]
                        // The index is advanced before the checks, so an entry that is not kept
                        // still moves the loop forward.
                        index++
                        val pair = entry as ValuePair
                        // The pair halves are read as Number and converted to Double before the
                        // saved-places lookup.
                        val latitude = (pair.first as Number).toDouble()
                        val longitude = (pair.second as Number).toDouble()
                        // Only the points that are already saved are kept, and the set drops
                        // duplicate coordinates.
                        if (viewModel.savedPlaces.isLatLngExitsInSavedPlaces(latitude, longitude)) {
                            saved.add(entry)
                        }
                    }
                    // As an example, if three results are checked and two of them are saved
                    // places, two entries are added to saved before they are collected into
                    // savedSet.
                    val savedSet = IterableHelpers.toSet(saved)
                    val dispatcher = Dispatchers.Main
                    // The UI update runs on the main dispatcher; the filtering above runs on the
                    // caller's dispatcher.
                    val block = ScopedBlock(viewModel, savedSet, null, 19)
                    // Label 1 is set before withContext, so the main-thread update is not repeated
                    // on resume.
                    label = 1
                    // The value produced by the UI block is not used; only suspension changes what
                    // this body returns.
                    if (CoroutineBuilders.withContext(dispatcher, block, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
// kind 12, from invokeBody (invokeSuspend)
            12 -> {
                // Body 12 has a single suspension point at onLocationSelected.
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(previousResult)
                    } else {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultChecks.throwOnFailure(previousResult)
                    // The view model comes from param through a non-null cast, so a null param
                    // throws.
                    val viewModel = param as SearchMapViewModel
                    // The selected location is read here, but the call below does not use it.
                    val lngLat = (captured as LocationSelectedAction).lngLat
                    label = 1
                    // onLocationSelected receives only this continuation. If it completes without
                    // suspending, done is returned directly.
                    if (viewModel.onLocationSelected(this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
// kind 13, from invokeBody (invokeSuspend)
            13 -> {
                // Body 13 mirrors body 7, but it reports results through onAddressResult instead
                // of writing uiState.
                val viewModel = param as SearchMapViewModel
                val state = label
                var addresses: Any? = null
                var failed = false
                if (state != 0) {
                    if (state != 1) {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // As in body 7, a failed geocoding result on resume is caught and marks the
                    // lookup as failed.
                    try {
                        ResultChecks.throwOnFailure(previousResult)
                        addresses = previousResult
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        failed = true
                    }
                } else {
                    ResultChecks.throwOnFailure(previousResult)
                    try {
                        val application = viewModel.application
                        // The coordinates come from the captured PinnedLocation; its cast is
                        // non-null.
                        val lngLat = (captured as PinnedLocation).lngLat
                        label = 1
                        // A suspended lookup resumes in label 1 with the list in previousResult.
                        addresses = Geocoding.getAddresses(application, lngLat, this)
                        if (addresses === suspended) {
                            return suspended
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        failed = true
                    }
                }
                if (!failed) {
                    try {
                        // A null list and an empty list are handled alike and produce the
                        // not-found message below.
                        val list = addresses as List<*>?
                        if (list != null && !list.isEmpty()) {
                            val place = AddressMapper.toPlace(list[0] as Address?)
                            // Only the first address is used.
                            viewModel.onAddressResult(AddressFound(place))
                            return done
                        }
                        // An empty or null result is reported as an AddressError with the
                        // not-found text, and no place is set.
                        viewModel.onAddressResult(AddressError("Could not find address for this location."))
                        return done
                    } catch (e: CancellationException) {
                        // A CancellationException thrown while reporting the result is rethrown,
                        // so cancellation is not turned into an error message.
                        throw e
                    } catch (e: Exception) {
                        // Any other exception from mapping or reporting falls through to the
                        // generic error below.
                        failed = true
                    }
                }
                // This message differs from body 7's error text and is used for both lookup and
                // mapping failures.
                viewModel.onAddressResult(AddressError("Error fetching address."))
                return done
            }
// kind 14, from invokeBody (invokeSuspend)
            14 -> {
                // The waypoint list comes from param through a non-null cast, and its size decides
                // which branch runs.
                val waypoints = param as ArrayList<*>
                val state = label
                if (state != 0) {
                    // Label 1 follows calculateRoute and label 2 follows emit; both resume by only
                    // checking for failure.
                    if (state != 1 && state != 2) {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    } else {
                        ResultChecks.throwOnFailure(previousResult)
                    }
                } else {
                    ResultChecks.throwOnFailure(previousResult)
                    val size = waypoints.size
                    // For example, two or more waypoints go to calculateRoute, while zero or one
                    // emits InsufficientWaypoints.
                    val viewModel = captured as SearchMapViewModel
                    // A route needs at least two waypoints. With fewer, an event is emitted and no
                    // route is calculated.
                    if (size >= 2) {
                        label = 1
                        // If the route calculation completes without suspending, done is returned
                        // in this same call.
                        if (viewModel.calculateRoute(waypoints, this) !== suspended) {
                            return done
                        }
                    } else {
                        val events = viewModel.events
                        label = 2
                        // The event goes to the view model's events, and a direct return from emit
                        // also ends the body with done.
                        if (events.emit(InsufficientWaypoints.INSTANCE, this) !== suspended) {
                            return done
                        }
                    }
                    // This line is reached only when calculateRoute or emit suspended.
                    done = suspended
                }
                return done
            }
// kind 15, from invokeBody (invokeSuspend)
            15 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(previousResult)
                    } else {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultChecks.throwOnFailure(previousResult)
                    // The importer is taken from the ImportHandler in param, and a null param
                    // throws at this cast.
                    val importer = (param as ImportHandler).importer
                    val uri = captured as Uri?
                    label = 1
                    // The Uri may be null and is passed unchanged. The importer's result is not
                    // kept, only whether it suspended.
                    if (importer.importFrom(uri, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
// kind 21, from invokeBody (invokeSuspend)
            21 -> {
                val state = label
                var outcome: Any?
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(previousResult)
                        // On resume, the function's result becomes the body's result unchanged.
                        outcome = previousResult
                    } else {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(previousResult)
                    // param must hold a BinaryFunction. It is called with the captured
                    // RequestScope and this continuation.
                    val function = param as BinaryFunction
                    val argument = captured as RequestScope?
                    label = 1
                    // Unlike most bodies here, body 21 returns the function's own result instead
                    // of done.
                    outcome = function.invoke(argument, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
// kind 22, from invokeBody (invokeSuspend)
            22 -> {
                val state = label
                var outcome: Any?
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(previousResult)
                        // On resume, the value that completed the collection is returned as the
                        // body's result.
                        outcome = previousResult
                    } else {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(previousResult)
                    // The flow collected is the view model's uiState, and a null param throws at
                    // this cast.
                    val uiState = (param as VMAutocompleteViewModel).uiState
                    // The captured callbacks are handed to the block that runs for each collected
                    // value.
                    val block = ScopedBlock(captured as AutocompleteCallbacks?, null, 28)
                    label = 1
                    // The body stays at label 1 for as long as the collection runs, and the
                    // collection's result becomes the body's result.
                    outcome = FlowOperators.collectLatest(uiState, block, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
// kind 24, from invokeBody (invokeSuspend)
            24 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(previousResult)
                    } else {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultChecks.throwOnFailure(previousResult)
                    // The flag is shared with the collector built below and is not read again by
                    // this body.
                    val flag = FlagRef()
                    val listState = param as ListState?
                    val flow = CoroutineUtils.snapshotFlow(SnapshotReader(3, listState))
                    // The collector receives the shared flag and the captured StateValue.
                    val collector = StateCollector(11, flag, captured as StateValue?)
                    label = 1
                    // Label 1 is set before collect, so resuming after the flow ends only checks
                    // for failure.
                    if (flow.collect(collector, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
// kind 29, from invokeBody (invokeSuspend) (its else branch)
            else -> {
                // The non-null cast means a task without an IndicationState throws before
                // collecting.
                val indication = captured as IndicationState
                val scope = param as TaskScope?
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(previousResult)
                    } else {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultChecks.throwOnFailure(previousResult)
                    // The item list, the latest value holder and the flag are created fresh for
                    // each start and are shared only with the collector below.
                    val items = ArrayList<Any?>()
                    val latest = ValueRef()
                    val flag = FlagRef()
                    // Interactions are read from the indication's interaction source, and each one
                    // goes to the collector.
                    val interactions = indication.interactionSource.interactions()
                    // The collector receives all shared state and the scope, so it can act on the
                    // scope while this body is suspended in collect.
                    val collector = InteractionCollector(flag, indication, items, latest, scope)
                    // The scope is passed to the collector and then released, so this task does
                    // not keep a reference to it while it is suspended.
                    param = null
                    label = 1
                    // If collect returns without suspending, done is returned directly; a resume
                    // in label 1 only checks for failure.
                    if (interactions.collect(collector, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
