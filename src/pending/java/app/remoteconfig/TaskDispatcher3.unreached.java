// Cases of TaskDispatcher3 that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 5, from method invoke
            case 5: {
                MutableFloatState totalSize = (MutableFloatState) this.first;
                MutableFloatState length = (MutableFloatState) this.second;
                MutableFloatState cos = (MutableFloatState) this.third;
                DrawScope2 excludeValues = (DrawScope2) inputs;

                excludeValues.getClass();
                // maximum is the scroll range, floored at 0. For example, totalSize 300 and length
                // 100 give 200.
                float maximum = Math.max(0.0F, totalSize.getFloatValue() - length.getFloatValue());
                float interOffset = totalSize.getFloatValue() - length.getFloatValue();
                float offset = cos.getFloatValue();
                // The offset is capped at maximum before it is subtracted. With the numbers above,
                // an offset of 250 becomes 200, giving a scrollOffset of 0. An offset of 50 gives
                // 150.
                float scrollOffset = interOffset - (!(offset > maximum) ? offset : maximum);
                // The final clamp keeps the result within 0 and the range, even when totalSize is
                // smaller than length.
                excludeValues.setScrollOffset(ReflectionUtil.clamp(scrollOffset, 0.0F, Math.max(0.0F, totalSize.getFloatValue() - length.getFloatValue())));
                return result;
            }
// kind 6, from method invoke
            case 6: {
                androidx.compose.material3.SheetState addProjectSheetFragment = (androidx.compose.material3.SheetState) this.first;
                Function0 authenticate = (Function0) this.second;
                LauncherActivity launcherActivity = (LauncherActivity) this.third;
                Throwable error = (Throwable) inputs;

                // Authentication and the reset of the share preference run only when the state is
                // not closed.
                if (!addProjectSheetFragment.isVisible()) {
                    authenticate.invoke();
                    Preferences.setAppShareContentSelected(launcherActivity, null);
                }

                return Unit.INSTANCE;
            }
// kind 8, from method invoke
            case 8: {
                androidx.compose.material3.SheetState booleanRef = (androidx.compose.material3.SheetState) this.first;
                ParentFragment closeSearchSheet = (ParentFragment) this.second;
                MutableState activeFilters = (MutableState) this.third;
                Throwable killed = (Throwable) inputs;

                // The sheet is closed only when the completion state is still open. Both paths
                // return the unit result.
                if (!booleanRef.isVisible()) {
                    closeSearchSheet.dismissing = true;
                    activeFilters.setValue(Boolean.FALSE);
                    final androidx.fragment.app.FragmentManager fragmentManager = closeSearchSheet.getParentFragmentManager();
                    fragmentManager.getClass();
                    // dismissing is set before the back-stack pop is queued. The presenter
                    // switches to business management only when a listener is attached.
                    fragmentManager.popBackStack();

                    SheetListener listener = closeSearchSheet.listener;
                    if (listener != null) {
                        final DemoAppView demoAppView = (DemoAppView) listener.owner;
                        final DemoAppPresenter demoAppPresenter = demoAppView.presenter;
                        demoAppPresenter.viewState = ViewPresenter.PresenterState.BUSINESS_MANAGEMENT;
                        demoAppPresenter.view.showBusinessManagement();
                    }

                    return Unit.INSTANCE;
                } else {
                    return Unit.INSTANCE;
                }
            }
// kind 12, from method invoke
            case 12: {
                SnapshotStateList effectEntries = (SnapshotStateList) this.first;
                EffectEntry effect = (EffectEntry) this.second;
                ComposeEffect composeView3 = (ComposeEffect) this.third;
                Continuation cont = (Continuation) inputs;

                // The effect is added before the cleanup is returned. The cleanup receives the
                // same list and entry.
                effectEntries.add(effect);

                return new CleanupTask(composeView3, effect, effectEntries);
            }
// kind 16, from method invoke
            case 16: {
                FeedbackIssue feedbackIssue = (FeedbackIssue) this.first;
                String questionTitle = (String) this.second;
                String combinedQuestionTitle = (String) this.third;
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) inputs;
                semantics.getClass();
                // An empty issue label leaves just the question title. Otherwise the label is
                // appended after a comma, for example "Title, Label".
                SemanticsPropertiesKt.setContentDescription(semantics, feedbackIssue.getText().length() != 0 ? CommonUtils.concatStrings(questionTitle, ", ", feedbackIssue.getText()) : questionTitle);
                if (combinedQuestionTitle != null) {
                    SemanticsPropertiesKt.setStateDescription(semantics, combinedQuestionTitle);
                }
                return result;
            }
// kind 21, from method invoke
            case 21: {
                Density voiceNavigationFabController = (Density) this.first;
                Shape voiceNavigationFabState = (Shape) this.second;
                MutableState voiceNavigationInputManager = (MutableState) this.third;
                GraphicsLayerScope navigationTaskAvoid = (GraphicsLayerScope) inputs;
                navigationTaskAvoid.setShadowElevation(Densities.toPx(voiceNavigationFabController, DpValues.value(voiceNavigationInputManager.getValue())));
                navigationTaskAvoid.setShape(voiceNavigationFabState);
                navigationTaskAvoid.setClip(false);

                return result;
            }
// kind 22, from method invoke
            case 22: {
                CoroutineScope scope = (CoroutineScope) this.first;
                Function1 overlay = (Function1) this.second;
                DrawerState sheetState = (DrawerState) this.third;
                CategoryBase overlayItem = (CategoryBase) inputs;

                overlayItem.getClass();
                // The sheet task is launched before any action is dispatched, for every item type.
                // An unknown item logs and returns null instead of the unit result.
                CoroutineBuilders.launch(scope, null, null, new ConfigLoadTask(sheetState, null, 1), 3);

                if (overlayItem instanceof ProfileItem) {
                    overlay.invoke(ProfileAction.INSTANCE);
                } else if (overlayItem instanceof CompassItem) {
                    overlay.invoke(CompassAction.INSTANCE);
                } else if (overlayItem instanceof HelpItem) {
                    overlay.invoke(HelpAction.INSTANCE);
                } else if (overlayItem instanceof FeedbackItem) {
                    overlay.invoke(FeedbackAction.INSTANCE);
                } else if (overlayItem instanceof SettingsItem) {
                    overlay.invoke(SingletonHolder.INSTANCE);
                } else if (overlayItem instanceof ShareItem) {
                    overlay.invoke(NoOpHolder.INSTANCE);
                } else if (overlayItem instanceof RateItem) {
                    overlay.invoke(RateAction.INSTANCE);
                } else if (overlayItem instanceof PrivacyItem) {
                    overlay.invoke(PrivacyAction.INSTANCE);
                } else if (overlayItem instanceof CommunityCategory) {
                    overlay.invoke(CommunityAction.INSTANCE);
                } else if (overlayItem instanceof MapsApiStyle) {
                    overlay.invoke(MapsApiAction.INSTANCE);
                } else if (overlayItem instanceof TrackerAppEntry) {
                    overlay.invoke(TrackerAction.INSTANCE);
                } else {
                    ErrorLogger.logUnknown();
                    return null;
                }

                return result;
            }
// kind 23, from method invoke
            case 23: {
                MutableState map = (MutableState) this.first;
                boolean[] booleans = (boolean[]) this.second;
                Context tempContext = (Context) this.third;
                Continuation cont = (Continuation) inputs;

                cont.getClass();
                MapController localMapController = (MapController) map.getValue();

                return new CleanupTask(localMapController, booleans, tempContext, 4);
            }
// kind 24, from method invoke
            case 24: {
                Function0 currentPickerLocation = (Function0) this.first;
                Placeable tempPlaceData = (Placeable) this.second;
                ClosedFloatingPointRange bounds = (ClosedFloatingPointRange) this.third;
                Placeable.PlacementScope placeScope = (Placeable.PlacementScope) inputs;
                placeScope.getClass();

                long point = ((MapLocation) currentPickerLocation.invoke()).packedValue;
                // The packed point holds x in its upper 32 bits and y in its lower 32 bits, both
                // as float bits. Subtracting half the size centres the child on the point.
                float xPos = Float.intBitsToFloat((int) (point >> 32)) - tempPlaceData.getWidth() / 2.0F;
                if (bounds != null) {
                    float min = ((Number) bounds.getStart()).floatValue();
                    // The upper bound is max minus the width, but never less than min, so the
                    // clamp range stays valid. For example, min 0, max 100 and width 120 give
                    // maxStart -20, so the bound becomes 0 and xPos is pinned to 0.
                    float maxStart = ((Number) bounds.getEndInclusive()).floatValue() - tempPlaceData.getWidth();
                    float lowerBound = ((Number) bounds.getStart()).floatValue();
                    xPos = ReflectionUtil.clamp(xPos, min, maxStart < lowerBound ? lowerBound : maxStart);
                }

                int xConv = IntUtils.toInt(xPos);
                float yPos = Float.intBitsToFloat((int) (point & 0xFFFFFFFFL)) - tempPlaceData.getHeight() / 2.0F;
                int yConv = IntUtils.toInt(yPos);
                placeScope.place(tempPlaceData, xConv, yConv, 0.0F);

                return result;
            }
// kind 28, from method invoke
            case 28: {
                VMAutocompleteViewModel tempModel = (VMAutocompleteViewModel) this.first;
                SoftwareKeyboardController tempCleanupCallback = (SoftwareKeyboardController) this.second;
                FocusRequester fs = (FocusRequester) this.third;
                String query = (String) inputs;
                // getClass() here acts only as a null check. A null query throws before the view
                // model is touched.
                query.getClass();

                // Symbols are removed before the query reaches the view model, so it never sees
                // the raw text.
                tempModel.onQueryChanged(SearchSheetKt.removeSymbols(query));
                try {
                    // Focus failures are swallowed, so the query change above and the cleanup
                    // below still happen.
                    FocusRequests.requestFocus(fs);
                } catch (Throwable e) {
                    // failures of the focus request are ignored
                }
                if (tempCleanupCallback != null) {
                    tempCleanupCallback.show();
                }
                return result;
            }
