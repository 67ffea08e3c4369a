// Library piece of OnboardingLambda (R8 merged this lambda of a library into it; the
// real library runs it itself), not built (see stubs/README): case 0 is foundation 1.13's
// CoreTextField$lambda$13$0, the text field's focus change (javap: LegacyTextFieldState, enabled,
// readOnly, TextInputService, TextFieldValue, ImeOptions, OffsetMapping, TextFieldSelectionManager,
// CoroutineScope, BringIntoViewRequester, FocusState; MapPickerState is the LegacyTextFieldState copy).
// Kind 0 falls to OnboardingLambda's default branch.
            case 0: {
                final MapPickerState state = (MapPickerState) this.capturedFirst;
                final PickerScope pickerScope = (PickerScope) this.capturedSecond;
                final Snapshot snapshot = (Snapshot) this.capturedThird;
                final PickerSettings pickerSettings = (PickerSettings) this.capturedFourth;
                final Projection projection = (Projection) this.capturedFifth;
                final MapState mapState = (MapState) this.capturedSixth;
                final CoroutineScope coroutineScope = (CoroutineScope) this.capturedSeventh;
                final HandlerChain handlerChain = (HandlerChain) this.capturedEighth;
                final ExpansionChange pulseSate = (ExpansionChange) argument;
                // Acts only when the expanded state actually changes, so repeated events with the
                // same value do nothing.
                if (state.isExpanded() != pulseSate.isExpanded()) {
                    ((MutableValueImpl) state.expandedState).setValue(pulseSate.isExpanded());
                    // Expanded layout is applied only when the new state is expanded, firstFlag is
                    // set and secondFlag is clear; every other case uses the collapsed layout.
                    if (!state.isExpanded() || !this.firstFlag || this.secondFlag) {
                        MapGestureUtilities.applyCollapsed(state);
                    } else {
                        MapGestureUtilities.applyExpanded(pickerScope, state, snapshot, pickerSettings, projection);
                    }

                    // When expanding, work for the current marker is launched on the coroutine
                    // scope, and it is skipped if no marker exists.
                    if (pulseSate.isExpanded()) {
                        final TextMeasurer currentMarker = state.getCurrentMarker();
                        if (currentMarker != null) {
                            BuildersKt.F(coroutineScope, null, null, new CoroutineTask(handlerChain, snapshot, state, currentMarker, projection, null, 2), 3);
                        }
                    }

                    // Collapsing clears the map state.
                    if (!pulseSate.isExpanded()) {
                        mapState.reset(null);
                    }
                }

                return Unit.INSTANCE;
            }

