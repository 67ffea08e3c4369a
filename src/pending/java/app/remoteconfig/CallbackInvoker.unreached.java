// Cases of CallbackInvoker that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 2, from method invoke
            case 2: {
                // Returns a new AnchoredState built from the anchor source and the mapper, instead
                // of Unit.
                AnchorSource scrollState = (AnchorSource) first;
                ValueMapper savedValue = (ValueMapper) second;
                return new AnchoredState(scrollState, savedValue);
            }
// kind 3, from method invoke
            case 3: {
                AnchoredState originalState = (AnchoredState) first;
                float anchor = ((FloatStateHolder) second).getFloatValue();
                // Gives how far offset has moved from anchor toward zero, as a fraction. With
                // anchor 200 and offset 50, (50 - 200) / (0 - 200) = 0.75. An offset at the anchor
                // gives 0, and coerceIn clamps anything outside 0 to 1.
                return RangesKt.coerceIn((originalState.offset.floatValue() - anchor) / (0.0f - anchor), 0.0f, 1.0f);
            }
// kind 4, from method invoke
            case 4: {
                float f;
                float f2;
                DensityScope path = (DensityScope) first;
                FloatState bubbleSize = (FloatState) second;
                // f is half the room left after toPx(56) is taken from the bubble size. A bubble
                // of 200 with toPx giving 168 yields (200 - 168) / 2 = 16.
                f = (bubbleSize.getFloatValue() - path.toPx(56.0f)) / 2.0f;
                f2 = path.toScaledPx(12.0f);
                // Packs both floats into one long: f in the high bits, f2 in the low bits.
                long packed = (long) Float.floatToRawIntBits(f) << 32 | Float.floatToRawIntBits(f2) & 0xffffffffL;
                // The 0xffffffffL mask used in packing stops a negative f2 bit pattern from
                // sign-extending over f's high half. PackedOffset receives the single long.
                return new PackedOffset(packed);
            }
// kind 5, from method invoke
            case 5: {
                NavigationScreen container = (NavigationScreen) first;
                MapController color = (MapController) second;
                return NavigationScreen$mapObserver$1.onMapController(container, color);
            }
// kind 6, from method invoke
            case 6: {
                RefCountedTask shapeModel = (RefCountedTask) first;
                PendingAction textResId = (PendingAction) second;
                // textResId runs only when the counter reads exactly zero. Any other count skips
                // it.
                if (((Counter) shapeModel.counter).get() == 0) {
                    textResId.invoke();
                }
                return Unit.INSTANCE;
            }
// kind 7, from method invoke
            case 7: {
                DialogConfig shapeMetadata = (DialogConfig) first;
                ComposeDialog label2 = (ComposeDialog) second;
                // The dialog is cancelled only when shouldCancel is set, and otherwise left as it
                // is.
                if (shapeMetadata.shouldCancel) {
                    label2.cancel();
                }
                return Unit.INSTANCE;
            }
// kind 8, from method invoke
            case 8: {
                CoroutineScope scope = (CoroutineScope) first;
                SuspendTarget dp = (SuspendTarget) second;
                CoroutineBuilders.launch(scope, null, null, new SuspendTask(dp, null, 1), 3);
                return Unit.INSTANCE;
            }
// kind 9, from method invoke
            case 9: {
                CarContext context = (CarContext) first;
                POIResultsScreen poiList = (POIResultsScreen) second;
                return POIResultsScreen.showResults(context, poiList);
            }
// kind 11, from method invoke
            case 11: {
                TextCallback state = (TextCallback) first;
                String metaData = (String) second;
                state.onText(metaData);
                return Unit.INSTANCE;
            }
// kind 13, from method invoke
            case 13: {
                ListenerHolder binding = (ListenerHolder) first;
                ChangeListener listener = (ChangeListener) second;
                // Replaces any listener already held by binding.
                binding.listener = listener;
                return Unit.INSTANCE;
            }
// kind 15, from method invoke
            case 15: {
                ComposeHostView service = (ComposeHostView) first;
                ShareCallback listener = (ShareCallback) second;
                // The share content is stored as selected even when it is null. A null response
                // skips only the analytics event.
                ShareContentResponse shareContentResponse = Preferences.getAppShareContentForMapUpdate(service.getContext());
                Preferences.setAppShareContentSelected(service.getContext(), shareContentResponse);
                if (shareContentResponse != null) {
                    AnalyticsHelper.getInstance().logEvent(
                            "share",
                            AnalyticsConstants.getAnalyticsBundle("Share Content(SC)", "SC Used for Promotion Ad(UPA)", "SC_UPA " + shareContentResponse.getId()));
                }
                // The share is started whether or not content was found, and completion goes
                // through DispatchingCallback kind 28 with service and listener.
                ShareActions.share(service.getContext(), ShareType.APP_SHARE, new SharePayload(null, 0.0d, 0.0d, null, null, null, 511), new DispatchingCallback(28, service, listener));
                return Unit.INSTANCE;
            }
// kind 16, from method invoke
            case 16: {
                ElementSet receiver = (ElementSet) first;
                ElementVisitor action = (ElementVisitor) second;
                Object[] objects = receiver.elements;
                long[] caughtErr = receiver.metadata;
                // With fewer than two metadata words, forcePaint is negative and nothing is
                // visited.
                int forcePaint = caughtErr.length - 2;
                // Walks the metadata words eight slots at a time and visits every occupied slot.
                if (forcePaint >= 0) {
                    int sbOffset = 0;
                    while (true) {
                        long i = caughtErr[sbOffset];
                        // Words that give the constant under this test are skipped whole, and all
                        // other words are scanned one byte per slot.
                        if ((~i << 7 & i & 0x8080808080808080L) != -9187201950435737472L) {
                            // slotCount is 8 while sbOffset is below forcePaint, and 7 when they
                            // are equal. With metadata length 4, words 0 and 1 scan 8 slots, word
                            // 2 scans 7, and word 3 is never read.
                            int slotCount = 8 - (~(sbOffset - forcePaint) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // A byte under 128 has its top bit clear, and only those slots are
                                // visited. The element index is word times eight plus slot, so
                                // word 1, slot 3 reads objects[11].
                                if ((255 & i) < 128) {
                                    Object element = objects[(sbOffset << 3) + slot];
                                    action.visit(element);
                                }
                                // Shifting brings the next slot's byte into the low eight bits.
                                // Only those bits are tested, so sign fill from the arithmetic
                                // shift does no harm.
                                i >>= 8;
                            }
                            // A short word can only be the word at forcePaint, so the loop ends
                            // after it.
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        // Reached after a skipped or full word, and stops once the word at
                        // forcePaint has been handled.
                        if (sbOffset == forcePaint) {
                            break;
                        }
                        sbOffset++;
                    }
                }
                return Unit.INSTANCE;
            }
// kind 18, from method invoke
            case 18: {
                RequestPermissionScreen context = (RequestPermissionScreen) first;
                List<String> permissions = (List<String>) second;
                return RequestPermissionScreen.requestPermissions(context, permissions);
            }
// kind 19, from method invoke
            case 19: {
                ResultRef coroutineScope = (ResultRef) first;
                DeferredSource entry = (DeferredSource) second;
                // Calls the factory now and overwrites whatever coroutineScope.value held.
                coroutineScope.value = entry.factory.invoke();
                return Unit.INSTANCE;
            }
// kind 21, from method invoke
            case 21: {
                ValueMapper store2 = (ValueMapper) first;
                MatchedString suggestion2 = (MatchedString) second;
                return SearchBarKt.emitSuggestion(store2, suggestion2);
            }
// kind 22, from method invoke
            case 22: {
                ValueMapper onSortTypeSelected = (ValueMapper) first;
                SortType selectedSort = (SortType) second;
                return SearchBarKt.emitSortType(onSortTypeSelected, selectedSort);
            }
// kind 23, from method invoke
            case 23: {
                ValueMapper newSelected = (ValueMapper) first;
                SelectionItem sessionId = (SelectionItem) second;
                newSelected.invoke(sessionId);
                return Unit.INSTANCE;
            }
// kind 25, from method invoke
            case 25: {
                ((ItemCallback) first).invoke((ShareOption) second);
                return Unit.INSTANCE;
            }
// kind 28, from method invoke
            case 28: {
                Dns.Callback callback = (Dns.Callback) first;
                StateMachineDnsCall call = (StateMachineDnsCall) second;
                return StateMachineDnsCall.a(callback, call);
            }
