// Cases of LambdaDispatcher2 that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 2, from method invoke
            case 2: {
                Set set = (Set) this.first;
                Set otherSet = (Set) this.third;
                MutableState state = (MutableState) this.fourth;
                // The element is added here, and the returned disposable holds the same set and
                // element.
                set.add(this.second);
                return new SetEntryDisposable(set, this.second, otherSet, state);
            }
// kind 7, from method invoke
            case 7: {
                Function3 callback = (Function3) this.first;
                Function0 provider = (Function0) this.second;
                State selection = (MutableState) this.third;
                MutableState shown = (MutableState) this.fourth;
                Integer index = (Integer) p;
                index.getClass();
                // The second argument is true only when a selection is present.
                callback.apply(provider.invoke(), (SelectionValue) selection.getValue() != null, index);
                shown.setValue(Boolean.TRUE);
                return unit;
            }
// kind 10, from method invoke
            case 10: {
                Ref.FloatRef consumed = (Ref.FloatRef) this.first;
                ScrollConsumer consumer = (ScrollConsumer) this.second;
                ScrollTarget target = (ScrollTarget) this.third;
                ActionHandler2 onValue = (ActionHandler2) this.fourth;
                AnimationScope scope = (AnimationScope) p;
                // Only the part of the animated value not yet dispatched is sent on each frame.
                float delta = ((Number) ((MutableState) scope.currentValue).getValue()).floatValue() - consumed.element;
                if (!CoroutineBuilders.isNegligible(delta)) {
                    // If the consumer takes noticeably less than the delta, scrolling has hit a
                    // bound and the animation stops without counting the delta as consumed.
                    if (!CoroutineBuilders.isNegligible(delta - consumer.dispatch(target, delta))) {
                        scope.cancelAnimation();
                        return unit;
                    }
                    consumed.element += delta;
                }
                // The callback can end the animation early by returning true.
                if ((Boolean) onValue.invoke(consumed.element)) {
                    scope.cancelAnimation();
                }
                return unit;
            }
// kind 15, from method invoke
            case 15: {
                List firstItems = (List) this.first;
                List secondItems = (List) this.second;
                Function1 onSelected = (Function1) this.third;
                Modifier modifier = (Modifier) this.fourth;
                LazyListScope scope = (LazyListScope) p;
                scope.getClass();
                // An empty group adds neither its header nor its items.
                if (!firstItems.isEmpty()) {
                    FutureHelpers.sendTracked(scope, SectionHeaders.first);
                    int size = firstItems.size();
                    ListContentTypeLambda contentType = new ListContentTypeLambda(firstItems, 10);
                    RouteListItemLambda itemContent = new RouteListItemLambda(firstItems, firstItems, onSelected, modifier, 0);
                    Function2 content = ComposableLambdaKt.composableLambdaInstance(2039820996, true, itemContent);
                    scope.items(size, null, contentType, (Function4) content);
                }
                if (!secondItems.isEmpty()) {
                    FutureHelpers.sendTracked(scope, SectionHeaders.second);
                    int size = secondItems.size();
                    ListContentTypeLambda contentType = new ListContentTypeLambda(secondItems, 11);
                    RouteListItemLambda itemContent = new RouteListItemLambda(secondItems, secondItems, onSelected, modifier, 1);
                    Function2 content = ComposableLambdaKt.composableLambdaInstance(2039820996, true, itemContent);
                    scope.items(size, null, contentType, (Function4) content);
                }
                return unit;
            }
// kind 17, from method invoke
            case 17: {
                String hereTitle = (String) this.first;
                List hereItems = (List) this.second;
                String otherTitle = (String) this.third;
                ArrayList otherItems = (ArrayList) this.fourth;
                LazyListScope scope = (LazyListScope) p;
                scope.getClass();
                PlaceSections.addSection(scope, "here", hereTitle, hereItems);
                PlaceSections.addSection(scope, "other", otherTitle, otherItems);
                return unit;
            }
// kind 5, from method invoke
            case 5: {
                List sizes = (List) this.first;
                Ref.IntRef counter = (Ref.IntRef) this.second;
                List items = (List) this.third;
                PaddingHelper state = (PaddingHelper) this.fourth;
                MeasureResult result = (MeasureResult) p;
                FutureListener placeables = result.placeables;
                // No placeables means no rows are summed, so total stays 0.
                int count = placeables != null ? placeables.getState() : 0;
                int total = 0;
                for (int index = 0; index < count; index++) {
                    Orientation orientation = state.orientation;
                    FutureListener current = result.placeables;
                    long packed = 0L;
                    long extent;
                    // Vertical takes the low 32 bits of the packed size, otherwise the high ones.
                    if (orientation == Orientation.Vertical) {
                        if (current != null) {
                            packed = current.getDelayMillis(index);
                        }
                        // For example, packed 0x0000000A00000014 gives 0x14 (20) here and 0xA (10)
                        // on the horizontal branch.
                        extent = 0xffffffffL & packed;
                    } else {
                        if (current != null) {
                            packed = current.getDelayMillis(index);
                        }
                        extent = packed >> 32;
                    }
                    total += (int) extent;
                }
                if (sizes != null) {
                    sizes.add(Integer.valueOf(total));
                }
                // The counter grows by one per call until it reaches the item count, and it never
                // passes it.
                if (counter.element != items.size()) {
                    counter.element++;
                }
                return unit;
            }
// kind 18, from method invoke
            case 18: {
                Function1 onQuery = (Function1) this.third;
                CoroutineScope coroutineScope = (CoroutineScope) this.first;
                QueryState queryState = (QueryState) this.second;
                Function0 onComplete = (Function0) this.fourth;
                // The query callback runs synchronously, before the background task is launched.
                onQuery.invoke((String) p);
                CoroutineBuilders.launch(coroutineScope, null, null, new QueryTask(queryState, null, 29), 3)
                        .invokeOnCompletion(new QueryCompletion(queryState, onComplete, 6));
                return unit;
            }
// kind 13, from method invoke
            case 13: {
                VMSearchData data = (VMSearchData) this.first;
                Function1 callback = (Function1) this.third;
                Function0 provider = (Function0) this.second;
                Context context = (Context) this.fourth;
                ((Boolean) p).booleanValue();
                // A place that is already saved asks for delete confirmation; any other place is
                // saved directly.
                if (data.isSavedPlace()) {
                    callback.invoke(new ShowUpdateSavedPlaceDialog((SavePlacesModel) provider.invoke(),
                            Objects.requireNonNull(context.getString(R.string.text_Title_Attention)),
                            Objects.requireNonNull(context.getString(R.string.delete_saved_location))));
                } else {
                    callback.invoke(new SavePlaceEvent((SavePlacesModel) provider.invoke()));
                }
                return unit;
            }
// kind 12, from method invoke
            case 12: {
                Function2 onSelect = (Function2) this.first;
                List items = (List) this.second;
                SelectionKey key = (SelectionKey) this.third;
                MutableState expanded = (MutableState) this.fourth;
                int index = (Integer) p;
                // The menu is collapsed before the selection callback runs.
                expanded.setValue(Boolean.FALSE);
                onSelect.invoke(items.get(index), key);
                return unit;
            }
// member LambdaDispatcher2(Function1, CoroutineScope, QueryState, Function0) (the kind 18 constructor), called nowhere
    /**
     * Kind 18: the scope goes to first and the query callback to third, which case 18 reads back
     * from those slots.
     */
    public LambdaDispatcher2(Function1 onQuery, CoroutineScope scope, QueryState queryState, Function0 onComplete) {
        this.kind = 18;
        this.third = onQuery;
        this.first = scope;
        this.second = queryState;
        this.fourth = onComplete;
    }
// kind 3, from method invoke (created only in ComposeBlock2 kind 0, itself created nowhere: ComposeBlock2.unreached.java)
            case 3: {
                List list = (List) this.first;
                NavigationStatus status = (NavigationStatus) this.second;
                DistanceFormatter formatter = (DistanceFormatter) this.third;
                Context context = (Context) this.fourth;
                LazyListScope scope = (LazyListScope) p;
                // Throws NullPointerException on a null scope before any content is added.
                scope.getClass();
                StatusContent statusContent = new StatusContent(status, formatter, context, 6);
                // The status header is added before the per-item rows, so it appears first.
                FutureHelpers.sendNamed(scope, null, ComposableLambdaKt.composableLambdaInstance(-1737826822, true, statusContent), 3);
                IndexedLambda keyLambda = new IndexedLambda(16);
                int size = list.size();
                ItemKeyLambda keyFactory = new ItemKeyLambda(4, keyLambda, list);
                ListContentTypeLambda contentType = new ListContentTypeLambda(list, 0);
                StatusItemContent itemContent = new StatusItemContent(list, list, formatter, context, 0);
                Function2 content = ComposableLambdaKt.composableLambdaInstance(2039820996, true, itemContent);
                scope.items(size, keyFactory, contentType, (Function4) content);
                return unit;
            }
// kind 19, from method invoke (created only in NavigationUiKt.RouteOptionsList, called nowhere: NavigationUiKt.unreached.java)
            case 19: {
                Context context = (Context) this.first;
                androidx.activity.compose.ManagedActivityResultLauncher launcher = (androidx.activity.compose.ManagedActivityResultLauncher) this.second;
                MutableState enabledState = (MutableState) this.third;
                State onEvent = (MutableState) this.fourth;
                Boolean enabled = (Boolean) p;
                boolean booleanValue = enabled;
                enabledState.setValue(enabled);
                // From API 33 the notification permission must be granted at runtime, so the
                // permission is requested first and the event is not sent yet.
                if (Build.VERSION.SDK_INT >= 33 && androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != 0) {
                    launcher.launch("android.permission.POST_NOTIFICATIONS", null);
                } else {
                    ((Function1) onEvent.getValue()).invoke(new NotificationToggleEvent(booleanValue));
                }
                return unit;
            }
// kind 20 (the default branch's body), from method invoke (created only in NavigationUiKt.RouteList, called nowhere: NavigationUiKt.unreached.java)
                TransitJourney journey = (TransitJourney) this.first;
                TransitSuccessState style = (TransitSuccessState) this.second;
                Map stepMap = (Map) this.fourth;
                Function1 onClick = (Function1) this.third;
                LazyListScope scope = (LazyListScope) p;
                scope.getClass();
                JourneyHeaderContent header = new JourneyHeaderContent(style, stepMap, onClick, 7);
                FutureHelpers.sendNamed(scope, "journeys", ComposableLambdaKt.composableLambdaInstance(353256768, true, header), 2);
                FutureHelpers.sendNamed(scope, "steps-title", StepsTitle.CONTENT, 2);
                List legs = journey.legs;
                int size = legs.size();
                ListContentTypeLambda contentType = new ListContentTypeLambda(legs, 19);
                LegItemContent legContent = new LegItemContent(legs, stepMap, 1);
                Function2 content = ComposableLambdaKt.composableLambdaInstance(2039820996, true, legContent);
                scope.items(size, null, contentType, (Function4) content);
                ArriveContent arrive = new ArriveContent(23, journey);
                FutureHelpers.sendNamed(scope, "arrive", ComposableLambdaKt.composableLambdaInstance(1368529672, true, arrive), 2);
