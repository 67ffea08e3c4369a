// Cases of ScreenContentLambda3 that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 0, from method invoke
            case 0: {
                Function0 content = (Function0) capturedFirst;
                Function0 content2 = (Function0) capturedSecond;
                ColumnScopeRef scope = (ColumnScopeRef) capturedThird;
                Composer composer = (Composer) obj;
                // These wrapper cases run a composable again with a fixed changed mask. The number
                // passed is specific to each case and must match the callee's parameter layout.
                CanvasComposables.actionsContent(content, content2, scope, composer, ComposeUtils.changedFlags(567));
                return unit;
            }
// kind 1, from method invoke
            case 1: {
                Modifier modifier = (Modifier) capturedFirst;
                MutableState mutableState = (MutableState) capturedSecond;
                Function2 content = (Function2) capturedThird;
                int changed = (Integer) obj2;
                // The two low bits of changed equal 2 only when nothing changed. In any other
                // state the body has to run.
                boolean notSkipping = (changed & 3) != 2;
                Composer composer = (Composer) obj;
                if (composer.shouldExecute(notSkipping, changed & 1)) {
                    Object remembered = composer.rememberedValue();
                    // The state setter is created once per composition slot and reused after that.
                    // Creating it again on every recomposition would give the modifier a new
                    // callback each time.
                    if (remembered == empty) {
                        remembered = new StateSetter(mutableState, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Modifier callbackModifier = CanvasComposables.withStateCallback(modifier, (Function1) remembered);
                    MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, callbackModifier);
                    // The call returns nothing and only forces the companion to load. It is kept
                    // in the same place as in the other node-emitting cases.
                    ComposeUiNode.Companion.getClass();
                    // This starts the node group, then either creates a new node when inserting or
                    // reuses the existing one. The setters that follow must run after this step
                    // and before end(true), which closes the group.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composerFactory);
                    } else {
                        composer.useNode();
                    }
                    BundleUtils.setNodeValue(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BundleUtils.setNodeValue(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    BundleUtils.setNodeValue(keyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    // This runs after the key hash is set and before the modifier is applied, in
                    // the same order in every case that emits a node.
                    BundleUtils.applyKeyHash(composer);
                    BundleUtils.setNodeValue(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                    content.invoke(composer, 0);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
// kind 3, from method invoke
            case 3: {
                Function0 content = (Function0) capturedFirst;
                ContributeViewModel viewModel = (ContributeViewModel) capturedThird;
                Function0 content2 = (Function0) capturedSecond;
                Composer composer = (Composer) obj;
                ReflectionUtil.contributeContent(content, viewModel, content2, composer, ComposeUtils.changedFlags(65));
                return unit;
            }
// kind 4, from method invoke
            case 4: {
                Function1 callback = (Function1) capturedFirst;
                Flow deviceViewModel = (Flow) capturedSecond;
                ContributionPrefill prefill = (ContributionPrefill) capturedThird;
                Composer composer = (Composer) obj;
                IconResources.prefillContent(callback, deviceViewModel, prefill, composer, ComposeUtils.changedFlags(513));
                return unit;
            }
// kind 6, from method invoke
            case 6: {
                RouteMarker routeMarker = (RouteMarker) capturedFirst;
                UrlLauncher urlLauncher = (UrlLauncher) capturedSecond;
                Function2 content = (Function2) capturedThird;
                Composer composer = (Composer) obj;
                RouteMarkerComposables.routeMarkerContent(routeMarker, urlLauncher, content, composer, ComposeUtils.changedFlags(1));
                return unit;
            }
// kind 7, from method invoke
            case 7: {
                Function0 content = (Function0) capturedFirst;
                Function2 function2 = (Function2) capturedSecond;
                Modifier modifier = (Modifier) capturedThird;
                Composer composer = (Composer) obj;
                ContributeUi.ContributeScreen(content, function2, modifier, composer, ComposeUtils.changedFlags(1));
                return unit;
            }
// kind 8, from method invoke
            case 8: {
                Modifier modifier = (Modifier) capturedFirst;
                MapState mapState = (MapState) capturedSecond;
                Function2 content = (Function2) capturedThird;
                Composer composer = (Composer) obj;
                PaddingModifier2.mapStateContent(modifier, mapState, content, composer, ComposeUtils.changedFlags(385));
                return unit;
            }
// kind 10, from method invoke
            case 10: {
                PagerStateHolder pagerState = (PagerStateHolder) capturedFirst;
                Function1 callback = (Function1) capturedSecond;
                Modifier modifier = (Modifier) capturedThird;
                Composer composer = (Composer) obj;
                PagerComposables.pagerContent(pagerState, callback, modifier, composer, ComposeUtils.changedFlags(1));
                return unit;
            }
// kind 13, from method invoke
            case 13: {
                String title = (String) capturedFirst;
                Integer iconRes = (Integer) capturedSecond;
                Integer secondaryRes = (Integer) capturedThird;
                Composer composer = (Composer) obj;
                TransitComposablesKt.transitLabel(title, iconRes, secondaryRes, composer, ComposeUtils.changedFlags(3073));
                return unit;
            }
// kind 21, from method invoke
            case 21: {
                LocationStatus status = (LocationStatus) capturedSecond;
                Function0 onBannerTapped = (Function0) capturedFirst;
                Modifier modifier = (Modifier) capturedThird;
                Composer composer = (Composer) obj;
                RemoteConfigComposablesKt.LocationStatusText(status, onBannerTapped, modifier, composer, ComposeUtils.changedFlags(385));
                return unit;
            }
// kind 22, from method invoke
            case 22: {
                Function0 onSelect = (Function0) capturedFirst;
                Function0 onReset = (Function0) capturedSecond;
                Modifier modifier = (Modifier) capturedThird;
                Composer composer = (Composer) obj;
                SelectionComposables.selectResetRow(onSelect, onReset, modifier, composer, ComposeUtils.changedFlags(55));
                return unit;
            }
// kind 23, from method invoke
            case 23: {
                MapInitUiState uiState = (MapInitUiState) capturedFirst;
                MutableState mutableState = (MutableState) capturedSecond;
                MutableState mutableState2 = (MutableState) capturedThird;
                int changed = (Integer) obj2;
                boolean notSkipping = (changed & 3) != 2;
                Composer composer = (Composer) obj;
                if (composer.shouldExecute(notSkipping, changed & 1)) {
                    // The entries are passed to the header's list lambda, which is created with a
                    // fixed key.
                    List entries = uiState.entries;
                    IapComposablesKt.header(StringResources.stringResource(composer, R.string.store_update_maps), null,
                            IntUtils.composableLambda(250748435, new ListContentLambda(entries, mutableState, mutableState2, 14), composer),
                            composer, 3072, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
// kind 25, from method invoke
            case 25: {
                Modifier modifier = (Modifier) capturedFirst;
                NodeValue layout = (NodeValue) capturedSecond;
                Function3 content = (Function3) capturedThird;
                int changed = (Integer) obj2;
                boolean notSkipping = (changed & 3) != 2;
                Composer composer = (Composer) obj;
                if (composer.shouldExecute(notSkipping, changed & 1)) {
                    // The modifier is given 8 of vertical padding, set to fill the width, and then
                    // has the captured layout applied.
                    Modifier layoutModifier = ReflectionUtil.applyLayout(PaddingUtils.fillWidth(PaddingModifier2.paddingSymmetric(modifier, 0.0f, 8.0f, 1)), layout, true);
                    MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Alignment2.columnArrangement, Alignment.Companion.getStart(), composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, layoutModifier);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composerFactory);
                    } else {
                        composer.useNode();
                    }
                    BundleUtils.setNodeValue(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BundleUtils.setNodeValue(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    BundleUtils.setNodeValue(keyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    BundleUtils.applyKeyHash(composer);
                    BundleUtils.setNodeValue(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                    Integer flags = 6;
                    content.invoke(ColumnScopeInstance.INSTANCE, composer, flags);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
// kind 14, from method invoke
            }
            case 14: {
                UiState uiState = (UiState) capturedSecond;
                ThankDevelopersAction onThankDevelopers = (ThankDevelopersAction) capturedThird;
                Function0 action = (Function0) capturedFirst;
                Composer composer = (Composer) obj;
                ComposeScreens.BannerContent(uiState, onThankDevelopers, action, composer, ComposeUtils.changedFlags(1));
                return unit;
// kind 15, from method invoke
            }
            case 15: {
                UiState uiState = (UiState) capturedSecond;
                AdController onAdContentState = (AdController) capturedThird;
                Function0 action = (Function0) capturedFirst;
                Composer composer = (Composer) obj;
                ComposeScreens.AdContent(uiState, onAdContentState, action, composer, ComposeUtils.changedFlags(1));
                return unit;
// the default branch's body, from method invoke (no creator in the tree selects a kind that falls to it: the creators pass 11, 12, 16, 17, 18, 20, 24; GestureHandler's kind 5 is another class's shape (three FloatStates)); the arm keeps only its return
                DrawHost drawHost = (DrawHost) capturedFirst;
                PaintSpec paintSpec = (PaintSpec) capturedSecond;
                Function2 content = (Function2) capturedThird;
                Composer composer = (Composer) obj;
                BundleUtils.drawContent(drawHost, paintSpec, content, composer, ComposeUtils.changedFlags(385));
// kind 16, from method invoke (IssueComposablesKt.HtmlText's restart: created only inside HtmlText, which is called nowhere and moved to IssueComposablesKt.unreached.java, app3)
            case 16: {
                String htmlContent = (String) capturedThird;
                Function0 onIframeReady = (Function0) capturedFirst;
                Function0 onPageReady = (Function0) capturedSecond;
                Composer composer = (Composer) obj;
                IssueComposablesKt.HtmlText(htmlContent, onIframeReady, onPageReady, composer, ComposeUtils.changedFlags(1));
                return unit;
            }
