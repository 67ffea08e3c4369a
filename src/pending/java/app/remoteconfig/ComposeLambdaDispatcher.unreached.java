// Cases of ComposeLambdaDispatcher that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// import used only by the moved arms below (MapBundlesListScreen)
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import com.belrarix.auto.common.MapBundlesListScreen;
// kind 0, from method invoke
            case 0:
            {
                TransitViewModel viewModel = (TransitViewModel) payload;
                Object scope = a1;
                Composer composer = (Composer) a2;
                int changed = (int) a3;
                scope.getClass();
                // Bits 1 and 16 of changed come from the caller. The XOR turns bit 16 off when it
                // was set, so dirty is nonzero only when bit 1 is set or bit 16 is clear. For
                // example, changed = 16 gives dirty 0, and changed = 17 gives dirty 1.
                int dirty = (changed & 17) ^ 16;
                Composer engine = (Composer) composer;
                boolean render = engine.shouldExecute(dirty != 0, (changed & 1));
                if (render) {
                    // The back callback is cached in a slot and rebuilt only when the view model
                    // instance changes. Recomposition then keeps the same callback object.
                    boolean instanceChanged = engine.changedInstance(viewModel);
                    Object slot = engine.rememberedValue();
                    // An EMPTY slot means this is the first composition at this position, so a
                    // callback has to be created.
                    if (instanceChanged || slot == Composer.Companion.getEmpty()) {
                        slot = new ActionInvoker(0, viewModel, TransitViewModel.class, "back", "back()V", 0, 24);
                        engine.updateRememberedValue(slot);
                    }
                    FunctionAdapter onBack = (FunctionAdapter) slot;
                    DimensionPresets.topBar(0, 1, engine, (Function0) onBack, false);
                    Modifier fill = PaddingUtils.FILL_MAX_SIZE;
                    TransitExploreKt.screen(viewModel, fill, engine, 56);
                } else {
                    engine.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
// kind 1, from method invoke
            case 1:
            {
                AirLevel level = (AirLevel) payload;
                ColumnScope scope = (ColumnScope) a1;
                Composer composer = (Composer) a2;
                int changed = (int) a3;
                scope.getClass();
                int dirty = (changed & 17) ^ 16;
                Composer engine = (Composer) composer;
                boolean render = engine.shouldExecute(dirty != 0, (changed & 1));
                if (render) {
                    // Maps the level's position in AirLevel to exercise advice. Ordinal 0 gives
                    // "good", 1 gives "moderate", 2 gives "sensitive" and 3 gives "unhealthy".
                    // Every ordinal of 4 or more uses the "worse" strings.
                    int ordinal = level.ordinal();
                    ValuePair exercise, sensitive;
                    if (ordinal == 0) {
                        Integer text = R.string.air_exercise_good;
                        Integer tag = R.string.air_tag_go;
                        exercise = new ValuePair(text, tag);
                    } else if (ordinal != 1) {
                        if (ordinal == 2) {
                            Integer text = R.string.air_exercise_sensitive;
                            Integer tag = R.string.air_tag_ease_off;
                            exercise = new ValuePair(text, tag);
                        } else if (ordinal == 3) {
                            Integer text = R.string.air_exercise_unhealthy;
                            Integer tag = R.string.air_tag_limit;
                            exercise = new ValuePair(text, tag);
                        } else {
                            Integer text = R.string.air_exercise_worse;
                            Integer tag = R.string.air_tag_avoid;
                            exercise = new ValuePair(text, tag);
                        }
                    } else {
                        Integer text = R.string.air_exercise_moderate;
                        Integer tag = R.string.air_tag_ok;
                        exercise = new ValuePair(text, tag);
                    }
                    // The advice for sensitive groups is mapped separately because its tags differ
                    // from the exercise tags at the same level.
                    int sensitiveOrdinal = level.ordinal();
                    if (sensitiveOrdinal == 0) {
                        Integer text = R.string.air_sensitive_good;
                        Integer tag = R.string.air_tag_ok;
                        sensitive = new ValuePair(text, tag);
                    } else if (sensitiveOrdinal != 1) {
                        if (sensitiveOrdinal == 2) {
                            Integer text = R.string.air_sensitive_sensitive;
                            Integer tag = R.string.air_tag_limit;
                            sensitive = new ValuePair(text, tag);
                        } else if (sensitiveOrdinal == 3) {
                            Integer text = R.string.air_sensitive_unhealthy;
                            Integer tag = R.string.air_tag_avoid;
                            sensitive = new ValuePair(text, tag);
                        } else {
                            Integer text = R.string.air_sensitive_worse;
                            Integer tag = R.string.air_tag_stay_in;
                            sensitive = new ValuePair(text, tag);
                        }
                    } else {
                        Integer text = R.string.air_sensitive_moderate;
                        Integer tag = R.string.air_tag_watch;
                        sensitive = new ValuePair(text, tag);
                    }
                    List rows = CollectionUtils.createListBuilder();
                    int exerciseIcon = IconKind.AIR_EXERCISE;
                    int air_exercise = R.string.air_exercise;
                    int intValue1 = ((Number) exercise.first).intValue();
                    int intValue2 = ((Number) exercise.second).intValue();
                    AccentColor orange = AccentColor.Orange;
                    rows.add(new AirRow(exerciseIcon, orange, air_exercise, intValue1, intValue2));
                    int sensitiveIcon = IconKind.AIR_SENSITIVE;
                    int air_sensitive = R.string.air_sensitive;
                    int intValue3 = ((Number) sensitive.first).intValue();
                    int intValue4 = ((Number) sensitive.second).intValue();
                    AccentColor red = AccentColor.Red;
                    rows.add(new AirRow(sensitiveIcon, red, air_sensitive, intValue3, intValue4));
                    // The order of the enum constants matters here. Levels up to and including
                    // Moderate get the "open windows" row. Higher levels get "close windows", a
                    // car row and a mask row.
                    int compareTo = level.compareTo(AirLevel.Moderate);
                    AccentColor blue = AccentColor.Blue;
                    if (compareTo <= 0) {
                        int windowsIcon = IconKind.AIR_WINDOWS;
                        int air_windows = R.string.air_windows;
                        int air_windows_open = R.string.air_windows_open;
                        int air_tag_open = R.string.air_tag_open;
                        rows.add(new AirRow(windowsIcon, blue, air_windows, air_windows_open, air_tag_open));
                    } else {
                        int windowsIcon = IconKind.AIR_WINDOWS;
                        int air_windows = R.string.air_windows;
                        int air_windows_close = R.string.air_windows_close;
                        int air_tag_close = R.string.air_tag_close;
                        rows.add(new AirRow(windowsIcon, blue, air_windows, air_windows_close, air_tag_close));
                        int carIcon = IconKind.AIR_CAR;
                        int air_car = R.string.air_car;
                        int air_car_detail = R.string.air_car_detail;
                        int air_tag_recirculate = R.string.air_tag_recirculate;
                        AccentColor indigo = AccentColor.Indigo;
                        rows.add(new AirRow(carIcon, indigo, air_car, air_car_detail, air_tag_recirculate));
                        AirLevel sensitiveLevel = AirLevel.Sensitive;
                        AccentColor teal = AccentColor.Teal;
                        // Only the Sensitive level suggests considering a mask. Every level above
                        // Moderate other than Sensitive advises wearing one.
                        if (level == sensitiveLevel) {
                            int maskIcon = IconKind.AIR_MASK;
                            int air_mask = R.string.air_mask;
                            int air_mask_consider = R.string.air_mask_consider;
                            int air_tag_consider = R.string.air_tag_consider;
                            rows.add(new AirRow(maskIcon, teal, air_mask, air_mask_consider, air_tag_consider));
                        } else {
                            int maskIcon = IconKind.AIR_MASK;
                            int air_mask = R.string.air_mask;
                            int air_mask_wear = R.string.air_mask_wear;
                            int air_tag_wear = R.string.air_tag_wear;
                            rows.add(new AirRow(maskIcon, teal, air_mask, air_mask_wear, air_tag_wear));
                        }
                    }
                    List builtRows = CollectionUtils.build(rows);
                    MeasurePolicy policy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(SpacedArrangements.spacedBy(2.0F),
                            Alignment.Companion.getStart(), engine, 0);
                    // The key hash, locals, measure policy and modifier are written into the node
                    // just started. Together they identify and configure the column node for this
                    // composition.
                    int keyHash = Long.hashCode(engine.getCompositeKeyHashCode());
                    CompositionLocalMap locals = engine.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(engine, ModifierCompanion.INSTANCE);
                    Composer.Companion.getClass();
                    engine.startNode();
                    // A node is created only while the composer is inserting new content.
                    // Otherwise the existing node at this position is reused.
                    if (engine.getInserting()) {
                        engine.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        engine.useNode();
                    }
                    BundleUtils.set(policy, engine, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BundleUtils.set(locals, engine, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    BundleUtils.set(keyHash, engine, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    BundleUtils.updateKeyHash(engine);
                    BundleUtils.set(modifier, engine, ComposeUiNode.Companion.getSetModifier());
                    // The rows are composed inside their own group, so the row list can change
                    // length between compositions.
                    engine.startReplaceGroup(79733492);
                    ListIterator iterator = builtRows.listIterator(0);
                    int index = 0;
                    do {
                        ListIterator cursor = (ListIterator) iterator;
                        if (!cursor.hasNext()) {
                            break;
                        }
                        Object item = cursor.next();
                        int next = index + 1;
                        // index counts rows and is passed on with the total size. A negative index
                        // can only come from int overflow, and that case throws.
                        if (index >= 0) {
                            AirRow row = (AirRow) item;
                            WeatherScreensKt.airRow(row.icon, row.color, StringResolver.string(engine, row.titleRes),
                                    StringResolver.string(engine, row.detailRes), StringResolver.string(engine, row.tagRes),
                                    index, builtRows.size(), null, engine, 0);
                            index = next;
                        } else {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                    } while (true);
                    // The first endGroup closes the row group. The second closes the column node
                    // started above, so they must stay in this order.
                    engine.endReplaceGroup();
                    engine.endNode();
                } else {
                    engine.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
// kind 4, from method invoke
            case 4:
            {
                Controller controller = (Controller) payload;
                ViewModel scope = (ViewModel) a1;
                Composer composer = (Composer) a2;
                int changed = (int) a3;
                scope.getClass();
                int dirty = (changed & 17) ^ 16;
                Composer engine = (Composer) composer;
                boolean render = engine.shouldExecute(dirty != 0, (changed & 1));
                if (render) {
                    ComposeKeyHolder indication = CollectionPreconditions.rememberState(engine);
                    boolean instanceChanged = engine.changedInstance(controller);
                    Object slot = engine.rememberedValue();
                    // The manage-subscriptions callback is cached per controller instance, in the
                    // same way as the back callback in case 0.
                    if (instanceChanged || slot == Composer.Companion.getEmpty()) {
                        ActionInvoker invoker = new ActionInvoker(0, controller, SubscriptionViewModel.class,
                                "onManageSubscriptions", "onManageSubscriptions()V", 0, 19);
                        engine.updateRememberedValue(invoker);
                        slot = invoker;
                    }
                    FunctionAdapter onManage = (FunctionAdapter) slot;
                    ComposeCallbacks colors = ButtonColorsProvider.colors(0, 1, engine, 3126);
                    TextRendererCompose.listItem((Function0) onManage, colors, null, false, TextOptions.HEADLINE,
                            TextOptions.SUPPORTING, TextOptions.LEADING, null, indication, null, null,
                            TextOptions.TRAILING, engine, 12804096, 196608, 30540);
                } else {
                    engine.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
// kind 5, from method invoke
            case 5:
            {
                UiState state = (UiState) payload;
                RowScope scope = (RowScope) a1;
                Composer composer = (Composer) a2;
                int changed = (int) a3;
                scope.getClass();
                int dirty = (changed & 17) ^ 16;
                Composer engine = (Composer) composer;
                boolean render = engine.shouldExecute(dirty != 0, (changed & 1));
                if (render) {
                    String label = StringResolver.string(engine,
                            ((Boolean) ((State) state.adRemovalPurchased).getValue()).booleanValue() ?
                                    R.string.text_AdRemoval_Purchased : R.string.text_AlertOption_Buy);
                    ComposeRuntime.text(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, engine, 0, 0,
                            262142);
                } else {
                    engine.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
// kind 6, from method invoke
            case 6:
            {
                SettingsState settings = (SettingsState) payload;
                Object scope = a1;
                Composer composer = (Composer) a2;
                int changed = (int) a3;
                scope.getClass();
                int dirty = (changed & 17) ^ 16;
                Composer engine = (Composer) composer;
                boolean render = engine.shouldExecute(dirty != 0, changed & 1);
                if (render) {
                    String label = (String) ((State) (MutableState) settings.label).getValue();
                    Modifier modifier = PaddingModifiers.padding(ModifierCompanion.INSTANCE, 0.0F, 12.0F, 0.0F, 0.0F, 13);
                    SettingsRenderer.header(label, modifier, engine, 0);
                } else {
                    engine.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
// kind 7, from method invoke
            case 7:
            {
                PlacementSpec spec = (PlacementSpec) payload;
                MeasureScope scope = (MeasureScope) a1;
                Placeable placeable = LayoutConstraints.measure((Measurable) a2, a3);
                int width = placeable.getWidth(), height = placeable.getHeight();
                ActionHandler placement = new ActionHandler(0, placeable, spec);
                return scope.layout(width, height, MapsKt.emptyMap(), placement);
            }
// kind 11, from method invoke
            case 11:
            {
                ComposableCallback callback = (ComposableCallback) payload;
                ErrorInfo info = (ErrorInfo) a1;
                Composer composer = (Composer) a2;
                int changed = (int) a3;
                int dirty = (changed & 17) ^ 16;
                Composer engine = (Composer) composer;
                boolean render = engine.shouldExecute(dirty != 0, (changed & 1));
                if (render) {
                    callback.invoke(engine, 0);
                } else {
                    engine.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
// kind 13, from method invoke
            case 13:
            {
                LabelHolder holder = (LabelHolder) payload;
                Object scope = a1;
                Composer composer = (Composer) a2;
                int changed = (int) a3;
                scope.getClass();
                int dirty = (changed & 17) ^ 16;
                Composer engine = (Composer) composer;
                boolean render = engine.shouldExecute(dirty != 0, changed & 1);
                if (render) {
                    String label = holder.label;
                    TextStyle style = ((ThemeValues) engine.consume(SharedStateKt.localTheme)).typography.headerStyle;
                    Modifier modifier = PaddingModifiers.padding(ModifierCompanion.INSTANCE, 8.0F, 0.0F, 0.0F, 0.0F, 14);
                    ComposeRuntime.text(label, modifier, 0L, 0L, null, 0L, null, null, 0L, 0,
                            false, 1, 0, style, engine, 0, 24576, 114684);
                } else {
                    engine.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
// kind 17, from method invoke
            case 17:
            {
                CancellableTask task = (CancellableTask) payload;
                Throwable cause = (Throwable) a1;
                Unit value = (Unit) a2;
                CoroutineContext context = (CoroutineContext) a3;
                // Cancellation cleanup: the payload task is cancelled whatever the cause is.
                task.cancel();
                return Unit.INSTANCE;
            }
// kind 19, from method invoke
            case 19:
            {
                PagerOrientation orientation = (PagerOrientation) payload;
                MeasureScope scope = (MeasureScope) a1;
                Placeable placeable = LayoutConstraints.measure((Measurable) a2, a3);
                // The NaN-against-NaN comparison selects the default line. It is at half the width
                // for a vertical pager and half the height otherwise, for example 120 for a width
                // of 240.
                int line = DpUtil.isEqual(Float.NaN, Float.NaN)
                        ? orientation == PagerOrientation.Vertical ? placeable.getWidth() / 2 : placeable.getHeight() / 2
                        : Densities.roundToPx(scope, Float.NaN);
                int width = placeable.getWidth(), height = placeable.getHeight();
                Map lines = Collections.singletonMap(AlignmentLines.CENTER_LINE, line);
                lines.getClass();
                Function1 placement = (Function1<Placeable.PlacementScope, Unit>) placementScope -> { placementScope.place(placeable, 0, 0, 0.0F); return Unit.INSTANCE; };
                return scope.layout(width, height, lines, placement);
            }
// kind 24, from method invoke
            case 24:
            {
                TransitLine line = (TransitLine) payload;
                ColumnScope scope = (ColumnScope) a1;
                Composer composer = (Composer) a2;
                int changed = (int) a3;
                scope.getClass();
                int dirty = (changed & 17) ^ 16;
                Composer engine = (Composer) composer;
                boolean render = engine.shouldExecute(dirty != 0, (changed & 1));
                if (render) {
                    TransitLineViews.lineDetails(line, engine, 8);
                } else {
                    engine.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
