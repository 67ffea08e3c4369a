// Cases of MultiActionLambda that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 2, from method invoke
            case 2:
                ((MutableState) ((InsetsStateHolder) first).state).setValue(WindowInsetsKt.union((WindowInsets) second, (WindowInsets) obj));
                return unitValue;
// kind 5, from method invoke
            case 5:
                // The argument is the opt-out flag, so true means analytics are disabled.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ((MutableState) second).setValue(Boolean.valueOf(booleanValue));
                SettingsActivity settingsActivity = (SettingsActivity) ((SettingsScreenHost) first).activity;
                // The event is logged before the opt-out is saved, so turning analytics off still
                // reports that change.
                SettingsActivity.logAnalyticsEvent("user_activity", AnalyticsConstants.getAnalyticsBundle("Data Privacy(DP)", "DP SettingsActivity " + (!booleanValue), null));
                Preferences.saveAnalyticsDisabled(settingsActivity, booleanValue);
                AnalyticsHelper.getInstance().setAppOptOut(settingsActivity, booleanValue);
                // Collection is turned on exactly when the opt-out flag is false.
                AnalyticsHelper.getInstance().setAnalyticsCollectionEnabled(!booleanValue);
                return unitValue;
// kind 8, from method invoke
            case 8:
                DensityScope densityScope = (DensityScope) obj;
                densityScope.getClass();
                // Vertical offset from the bottom of the bounds: 20 px-converted units, plus 16
                // more scaled by one minus the animated value. With a value of 0 it is bottom +
                // toPx(36); with 1 it is bottom + toPx(20).
                float bottom = ((BoundsRect) first).bottom;
                float topOffset = densityScope.toPx(20.0f) + bottom;
                float remaining = 1.0f - ((Number) ((AnimatedFloat) second).value()).floatValue();
                // Only the low 32 bits get the rounded number, so the packed x part is zero.
                return new PackedOffset(MathKt.roundToInt(densityScope.toPx(16.0f) * remaining + topOffset) & 0xffffffffL);
// kind 9, from method invoke
            case 9:
                RenderContext renderContext = (RenderContext) obj;
                renderContext.getClass();
                ((RenderHost) first).renderer.render(renderContext, (RenderParams) second);
                return unitValue;
// kind 11, from method invoke
            case 11:
                PackedSize packedSize = (PackedSize) obj;
                float floatValue = ((Number) ((Function0) first).invoke()).floatValue();
                // Width and height are stored as float bits in the high and low 32 bits.
                float scaledWidth = Float.intBitsToFloat((int) (packedSize.packed >> 32)) * floatValue;
                float scaledHeight = Float.intBitsToFloat((int) (packedSize.packed & 0xffffffffL)) * floatValue;
                MutableState sizeState = (MutableState) second;
                // The state is written only when a scaled dimension differs, so equal sizes cause
                // no new write.
                if (Float.intBitsToFloat((int) (((PackedSize) sizeState.getValue()).packed >> 32)) != scaledWidth
                        || Float.intBitsToFloat((int) (((PackedSize) sizeState.getValue()).packed & 0xffffffffL)) != scaledHeight) {
                    long widthBits = Float.floatToRawIntBits(scaledWidth);
                    // Raw float bits are packed back the same way: width high, height low.
                    sizeState.setValue(new PackedSize(Float.floatToRawIntBits(scaledHeight) & 0xffffffffL | widthBits << 32));
                }
                return unitValue;
// kind 17, from method invoke
            case 17:
                List list4 = (List) first;
                LazyListScope historyBuilder = (LazyListScope) obj;
                historyBuilder.getClass();
                historyBuilder.item("title", null, (Function3) HistoryComposables.title);
                KeyLambda keyLambda = new KeyLambda(26);
                historyBuilder.items(list4.size(), new ItemKeyLambda(22, keyLambda, list4), new ListContentTypeLambda(list4, 16), (Function4) ComposableLambdaKt.composableLambdaInstance(2039820996, true, new HistoryItemContent(list4, (OffsetDateTime) second, 0)));
                return unitValue;
// kind 18, from method invoke
            case 18:
                ((Boolean) obj).booleanValue();
                ((Function1) first).invoke((CallbackArgument) second);
                return unitValue;
// kind 19, from method invoke
            case 19:
                // The two-argument remove only deletes the entry if it still maps to this same
                // pending request, so a newer request for the key is kept.
                StringRequestRegistry.inFlight.remove((String) first, (PendingRequest) second);
                return unitValue;
// kind 20, from method invoke
            case 20:
                UrlRequestRegistry.inFlight.remove((HttpUrl) first, (PendingRequest) second);
                return unitValue;
// kind 22, from method invoke
            case 22:
                RideScreenState rideState = (RideScreenState) first;
                RideScreenActions rideActions = (RideScreenActions) second;
                LazyListScope rideBuilder = (LazyListScope) obj;
                rideBuilder.getClass();
                IndexedEntry currentEntry = rideState.currentEntry();
                RideStatus status = rideState.status;
                RideSegment entrySegment;
                SegmentDetails segmentDetails;
                List alerts;
                if (currentEntry != null && (entrySegment = (RideSegment) currentEntry.entry) != null
                        && (segmentDetails = rideState.segmentDetails(entrySegment)) != null) {
                    alerts = segmentDetails.alerts;
                } else {
                    alerts = null;
                }
                // A missing list is treated as empty so the alerts section is skipped with no null
                // checks.
                if (alerts == null) {
                    alerts = EmptyListValue.INSTANCE;
                }
                if (!alerts.isEmpty()) {
                    rideBuilder.item("alerts-title", null, (Function3) RideComposables.alertsTitle);
                    AlertKeyLambda alertKey = new AlertKeyLambda(11);
                    rideBuilder.items(alerts.size(), new ItemKeyLambda(23, alertKey, alerts), new ListContentTypeLambda(alerts, 17), (Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, new AlertListContent(alerts, 1)));
                }
                if (status == RideStatus.Arrived) {
                    rideBuilder.item("summary", null, (Function3) ComposableLambdaKt.composableLambdaInstance(823516966, true, new SummaryContent(rideState, rideActions, 1)));
                }
                RideStep currentStep = rideState.currentStep();
                RideSegment rideSegment = currentStep instanceof RideSegment ? (RideSegment) currentStep : null;
                // A current segment only counts while the status is Ride.
                if (rideSegment == null || status != RideStatus.Ride) {
                    rideSegment = null;
                }
                if (rideSegment != null) {
                    rideBuilder.item("stops-title", null, (Function3) RideComposables.stopsTitle);
                    rideBuilder.item("stops", null, (Function3) ComposableLambdaKt.composableLambdaInstance(-359329938, true, new ComposeContentLambda8(rideState, rideSegment, rideActions, 4)));
                }
                if (status != RideStatus.Arrived) {
                    rideBuilder.item("journey-title", null, (Function3) RideComposables.journeyTitle);
                    int stepIndex = rideState.stepIndex;
                    // While a segment is shown under stops, it is skipped in the journey list so
                    // it is not listed twice.
                    if (rideSegment != null) {
                        stepIndex++;
                    }
                    List remainingSteps = CollectionHelpers.drop(rideState.route.steps, stepIndex);
                    StepKeyLambda stepKey = new StepKeyLambda(stepIndex, 18);
                    rideBuilder.items(remainingSteps.size(), new ItemKeyLambda(24, stepKey, remainingSteps), new ListContentTypeLambda(remainingSteps, 18), (Function4) ComposableLambdaKt.composableLambdaInstance(2039820996, true, new JourneyStepContent(remainingSteps, stepIndex, rideState, rideActions)));
                    rideBuilder.item("arrive", null, (Function3) ComposableLambdaKt.composableLambdaInstance(511491661, true, new ArriveContent(22, rideState)));
                }
                return unitValue;
// kind 23, from method invoke
            case 23:
                IntRange range = (IntRange) first;
                MutableState uiState = (MutableState) second;
                float progress = ((Float) obj).floatValue();
                NavigationUiState navState = (NavigationUiState) uiState.getValue();
                int rangeStart = range.getFirst();
                // Maps progress onto the range: with first 10, last 30 and progress 0.5 the value
                // is 10 + round(0.5 * 20) = 20.
                uiState.setValue(NavigationUiState.copy(navState, null, null, MathKt.roundToInt(progress * (range.getLast() - rangeStart)) + rangeStart, false, null, null, null, 123));
                return unitValue;
// kind 21, from method invoke (created only in NavigationUiKt.RouteOptionsList, called nowhere: NavigationUiKt.unreached.java, app5)
            case 21:
                ((Boolean) obj).getClass();
                ((Function1) ((State) first).getValue()).invoke(new NotificationToggleEvent((Boolean) ((State) second).getValue()));
                return unitValue;
