// Members of NavigationUiKt that no code in the tree calls (no caller in src/main, stubs or src/pending, or only their own restart lambdas, which only they create); kept unchanged until a caller is found.

// member RouteDetailsPanel, called nowhere
    public static final void RouteDetailsPanel(TransitJourney journey, RouteDisplayInfo routeInfo, Function1 action2, Composer composer, int changed) {
        // The cast does not change the value. Every path through the body must reach
        // endRestartGroup, because it closes the group that startRestartGroup opens on the next
        // line.
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-946229357);
        // Each argument is compared by instance. For example, if only journey is a new object,
        // dirty gains 4 for it and 16 and 128 for the other two.
        int dirty = changed | (composer2.changedInstance(journey) ? 4 : 2) | (composer2.changedInstance(routeInfo) ? 32 : 16)
                | (composer2.changedInstance(action2) ? 256 : 128);
        // Worked case: journey changed and the others did not, so dirty & 0x93 is 16 + 128 = 144.
        // That is not 146, so the body runs. Any set bit 0 also forces a run.
        if (composer2.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Context context = (Context) composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The formatter is built from the same context and handed to the content lambda with
            // the journey and route info.
            DistanceFormatter formatter = InstructionDisplays.createDistanceFormatter(context, composer2);
            // Each changed, changedInstance and rememberedValue call in this body takes the next
            // slot. Their order and count must stay the same on every pass, or remembered values
            // would be read from the wrong slots.
            Object debugValue = composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The debug setting is read once into observable state. The observer registered below
            // updates it afterwards.
            if (debugValue == empty) {
                debugValue = androidx.compose.runtime.e.e(Utils.isDebugSettingEnabled(context));
                composer2.updateRememberedValue(debugValue);
            }
            // debugSettingEnabled is the same remembered holder on every pass. The callback and
            // the content lambda both receive it, so a change made by the observer reaches the
            // content.
            MutableState debugSettingEnabled = (MutableState) debugValue;
            // The context comparison takes its slot before the callback's remembered read. Moving
            // or skipping it would shift the slots that follow.
            boolean contextChanged = composer2.changedInstance(context);
            Object callback = composer2.rememberedValue();
            // A new context needs a new callback, so the observer updates the right state holder.
            if (contextChanged || callback == empty) {
                callback = new ContextCallback(context, debugSettingEnabled, 2);
                composer2.updateRememberedValue(callback);
            }
            // The observer gets the context and the remembered callback. Because the callback is
            // replaced only when the context changes, the observer keeps one callback for a given
            // context.
            FloatPairCache.observe(context, null, (Function1) callback, composer2, 0);
            CompositionLocal themeLocal = SharedStateKt.localTheme;
            // The shape and the container colour both come from the same theme local, so a theme
            // change updates both together.
            Shape shape = ((ThemeValues) composer2.consume(themeLocal)).shapes.largeShape;
            long containerColor = ((ThemeValues) composer2.consume(themeLocal)).colors.containerColor;
            // 12582918 marks the content lambda and the fixed modifier as static for the surface
            // call.
            Surfaces.surface(PaddingUtils.fillMaxWidth(Modifier2.INSTANCE, 1.0F), shape, containerColor, 0L, 0.0F, 0.0F, null,
                    IntUtils.composableLambda(-1756671954,
                            new RouteScreenContent(journey, routeInfo, context, formatter, action2, debugSettingEnabled, 12), composer2),
                    composer2, 12582918, 120);
        } else {
            // Nothing changed, so the previous output in the group is kept as it is, including the
            // remembered state and the callback.
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        // updateChangedFlags(changed | 1) sets bit 0. On a restart this makes the skip test fail,
        // so the body always runs again with the stored journey, routeInfo and action2.
        if (endRestartGroup != null) {
            { final var a0 = journey; final var a1 = routeInfo; final var a2 = action2; final var a3 = changed; endRestartGroup.updateScope((c, ch) -> { RouteDetailsPanel(a0, a1, a2, c, ComposeUtils.updateChangedFlags(a3 | 1)); return Unit.INSTANCE; }); }
        }
    }

// member RouteOptionsList, called nowhere
    public static final void RouteOptionsList(TransitSuccessState state, Map map, Function1 action2, Composer composer, int changed) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(1089280116);
        // The map is compared by equality, unlike the state and the callback, which are compared
        // by instance.
        int dirty = changed | (composer2.changedInstance(state) ? 4 : 2) | (composer2.changed(map) ? 32 : 16)
                | (composer2.changedInstance(action2) ? 256 : 128);
        if (composer2.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The journeys list drives the page count, the page content, the page effect and the
            // indicator below.
            List list = state.journeys;
            // Clamps the stored selection to a valid page. For example, index 5 with 3 journeys
            // becomes 2.
            int selectedIndex = ReflectionUtil.coerceIn(state.selectedIndex, 0, CollectionUtils.lastIndex(list));
            boolean listChanged = composer2.changedInstance(list);
            Object pageCount = composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The page count lambda is rebuilt whenever the journeys list instance changes, so the
            // pager never reports a stale count.
            if (listChanged || pageCount == empty) {
                // The lambda reads list.size() each time it is called, not when it is created, so
                // a remembered lambda still reports the size of the list it captured.
                pageCount = (Function0) () -> list.size();
                composer2.updateRememberedValue(pageCount);
            }
            // selectedIndex sets only the starting page. Later changes to the selection reach the
            // pager through the scroll effect launched below.
            androidx.compose.foundation.pager.PagerState pagerState = androidx.compose.foundation.pager.PagerStateKt.rememberPagerState(selectedIndex, 0.0F, (Function0) pageCount, composer2, 0, 2);
            Object scopeValue = composer2.rememberedValue();
            // The coroutine scope is remembered once for the life of this composition.
            if (scopeValue == empty) {
                scopeValue = StringResources.rememberScope(composer2);
                composer2.updateRememberedValue(scopeValue);
            }
            // The same scope is passed to the page content, so coroutines started there belong to
            // this composition.
            CoroutineScope scope = (CoroutineScope) scopeValue;
            // This holder wraps the clamped index, and the page effect reads it so that it
            // compares against the latest selection.
            State selectedIndexState = androidx.compose.runtime.e.f(selectedIndex, composer2);
            // The callback is wrapped in updated-state holders, so long-running effects always
            // call the latest one without restarting.
            State currentOnSelect = androidx.compose.runtime.e.f(action2, composer2);
            Context context = (Context) composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // A second holder over the same action2 serves the permission path: the result
            // callback and the request action. currentOnSelect is used by the page effect.
            State latestOnSelect = androidx.compose.runtime.e.f(action2, composer2);
            Object pendingValue = composer2.rememberedValue();
            // pending is a single remembered flag, created false, shared by the launcher result
            // callback and the request action.
            if (pendingValue == empty) {
                pendingValue = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer2.updateRememberedValue(pendingValue);
            }
            MutableState pending = (MutableState) pendingValue;
            // The RequestPermission contract asks for a single runtime permission, and its result
            // is a Boolean telling whether it was granted.
            androidx.activity.result.contract.ActivityResultContracts.RequestPermission options = new androidx.activity.result.contract.ActivityResultContracts.RequestPermission();
            boolean latestChanged = composer2.changed(latestOnSelect);
            Object resultCallback = composer2.rememberedValue();
            if (latestChanged || resultCallback == empty) {
                // The result callback gets latestOnSelect and the pending flag. It is rebuilt only
                // when the holder changes.
                resultCallback = new MultiActionLambda(21, latestOnSelect, pending);
                composer2.updateRememberedValue(resultCallback);
            }
            // The launcher must be remembered in composition. Its result callback reads
            // latestOnSelect, so a result still goes to the current handler.
            ManagedActivityResultLauncher permissionCallback = ActivityResultRegistryKt.rememberLauncherForActivityResult(options, (Function1) resultCallback, composer2, 0);
            // The non-short-circuit | makes both changed calls run on every pass. With || the
            // second call would sometimes be skipped, and the slots would shift.
            boolean launcherChanged = composer2.changed(permissionCallback) | composer2.changed(context);
            Object requestValue = composer2.rememberedValue();
            if (launcherChanged || requestValue == empty) {
                // The request action captures the context, the launcher, the pending flag and the
                // latest callback. It is rebuilt when the launcher or the context changes.
                requestValue = new LambdaDispatcher2(context, permissionCallback, pending, latestOnSelect, 19);
                composer2.updateRememberedValue(requestValue);
            }
            // This action reaches each page through the page content lambda.
            Function1 requestNotifications = (Function1) requestValue;
            // The boxed index is the key of the scroll effect. When the key differs from the
            // previous pass, the effect is restarted.
            Integer selectedKey = selectedIndex;
            boolean scrollChanged = composer2.changed(pagerState) | composer2.changed(selectedIndex);
            Object scrollEffect = composer2.rememberedValue();
            if (scrollChanged || scrollEffect == empty) {
                // Keyed on selectedIndex, this effect scrolls the pager whenever the external
                // selection changes.
                scrollEffect = new ScrollToItemState(pagerState, selectedIndex, null, 3);
                composer2.updateRememberedValue(scrollEffect);
            }
            StringResources.launchEffect(selectedKey, composer2, (Function2) scrollEffect);
            // All four comparisons run on every pass because of |. The page effect is rebuilt if
            // the pager, the selection holder, the list instance or the callback holder changes.
            boolean pageChanged = composer2.changed(pagerState) | composer2.changed(selectedIndexState) | composer2.changedInstance(list)
                    | composer2.changed(currentOnSelect);
            Object pageEffect = composer2.rememberedValue();
            if (pageChanged || pageEffect == empty) {
                // Keyed on pagerState, this effect watches the pager and reports page changes
                // through the latest callback.
                LazyListEffect effect = new LazyListEffect(pagerState, list, selectedIndexState, currentOnSelect, null, 1);
                composer2.updateRememberedValue(effect);
                pageEffect = effect;
            }
            StringResources.launchEffect(pagerState, composer2, (Function2) pageEffect);
            PaddingValues paddingValues = PaddingModifier2.paddingValues(2, 16.0F);
            Alignment.Vertical alignment = Alignment.Companion.getTop();
            // Each page gets the list, the clamped index, the request action, the coroutine scope,
            // the pager state and the map.
            Function2 pageContent = IntUtils.composableLambda(744997493,
                    new StopListContent(list, selectedIndex, requestNotifications, scope, pagerState, map), composer2);
            androidx.compose.foundation.pager.PagerState pager = pagerState;
            // The pager and the indicator below share the same pager state, so the indicator
            // follows the page the user swipes to.
            Alignment2.horizontalPager(8.0F, 0, 1572864, 16282, alignment, null, null, pageContent, composer2, null, null, paddingValues,
                    pager, null, null, false);
            // The indicator shows only with two or more options. A single route has nothing to
            // page between.
            if (list.size() > 1) {
                // The two branches use different keys. When the list grows past one option or
                // shrinks back to one, the composer replaces the group instead of reusing the
                // wrong content.
                composer2.startReplaceGroup(-2027438034);
                Modifier indicatorModifier = PaddingModifier2.padding(PaddingUtils.fillMaxWidth(Modifier2.INSTANCE, 1.0F), 0.0F, 8.0F,
                        0.0F, 0.0F, 13);
                // A Box-style node is created, and the indicator is centred in it.
                MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer2, indicatorModifier);
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer2.useNode();
                }
                BundleUtils.update(boxPolicy, composer2, ComposeUiNode.Companion.getSetMeasurePolicy());
                BundleUtils.update(localMap, composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                BundleUtils.update(hashCode, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash());
                BundleUtils.finishUpdates(composer2);
                BundleUtils.update(materialized, composer2, ComposeUiNode.Companion.getSetModifier());
                // The label is 1-based. For example, current page 0 of 3 journeys formats
                // R.string.route_option_position with 1 and 3.
                PagerComponents.pageIndicator(list.size(), pager.getCurrentPage(), null,
                        StringResources.formattedString(R.string.route_option_position,
                                new Object[]{pager.getCurrentPage() + 1, list.size()}, composer2),
                        composer2, 0, 4);
                // The node is closed before the replace group because the node was opened inside
                // that group.
                composer2.endNode();
                composer2.endReplaceGroup();
            } else {
                // The empty group keeps the group structure balanced when there is no indicator.
                composer2.startReplaceGroup(-2027007506);
                composer2.endReplaceGroup();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        // The restart lambda passes the original flags with bit 0 set, which forces the body to
        // run again with the stored state, map and callback.
        if (endRestartGroup != null) {
            { final var a0 = state; final var a1 = map; final var a2 = action2; final var a3 = changed; endRestartGroup.updateScope((c, ch) -> { RouteOptionsList(a0, a1, a2, c, ComposeUtils.updateChangedFlags(a3 | 1)); return Unit.INSTANCE; }); }
        }
    }

// member RouteDurationText, called nowhere
    public static final void RouteDurationText(TransitLeg leg, Composer composer, int changed) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-121526793);
        // Bit 8 of changed asks for an instance comparison instead of equality.
        int dirty = (((changed & 8) == 0 ? composer2.changed(leg) : composer2.changedInstance(leg)) ? 4 : 2) | changed;
        // The mask 3 covers only bit 0 and leg's unchanged bit. For example, if leg changed, dirty
        // holds 4 and dirty & 3 is 0, which is not 2, so the body runs.
        if (composer2.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // The route colours may be absent. The resolver returns the background in first and
            // the text colour in second.
            Pair2 lineColors = TransitExploreKt.resolveLineColors(leg.routeColor, leg.routeTextColor, null, composer2);
            // Both entries of the pair are unboxed to long colour values before they are passed to
            // the surface.
            long background = ArgbColor.valueOf(lineColors.first);
            long content = ArgbColor.valueOf(lineColors.second);
            // The surface is given the resolved background and the resolved text colour. The
            // content lambda receives only the leg.
            Surfaces.surface(null, ((ThemeValues) composer2.consume(SharedStateKt.localTheme)).shapes.smallShape,
                    background, content, 0.0F, 0.0F, null,
                    IntUtils.composableLambda(1354367420, new RouteContentLambda(1, leg), composer2), composer2, 12582912, 113);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            { final var a0 = leg; final var a1 = changed; endRestartGroup.updateScope((c, ch) -> { RouteDurationText(a0, c, ComposeUtils.updateChangedFlags(a1 | 1)); return Unit.INSTANCE; }); }
        }
    }

// member DurationLabel, called nowhere
    public static final void DurationLabel(TransitLeg leg, RouteDisplayInfo routeInfo, Composer composer, int changed) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(693626011);
        // routeInfo uses the 256/128 bits, and nothing here sets 16 or 32. The 0x93 test can
        // therefore skip only when the caller's flags already carry bit 16.
        int dirty = (composer2.changed(leg) ? 4 : 2) | changed | (composer2.changedInstance(routeInfo) ? 256 : 128);
        if (composer2.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Context context = (Context) composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            DistanceFormatter formatter = InstructionDisplays.createDistanceFormatter(context, composer2);
            // An empty inputs array means the saved value is never reset because of its inputs. It
            // survives recomposition and saved-state restoration.
            Object[] inputs = new Object[0];
            Object initializer = composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (initializer == empty) {
                // The initializer is remembered, so rememberSaveable receives the same function
                // instance on every pass.
                initializer = new StateInitLambda(0);
                composer2.updateRememberedValue(initializer);
            }
            MutableState expanded = (MutableState) RememberSaveableKt.rememberSaveable(inputs, (Function0) initializer, composer2, 48);
            Number routeColor = leg.color;
            Object backgroundColor;
            // A route without a colour falls back to the theme primary as its accent.
            if (routeColor != null) {
                // The route's int colour is converted to a long colour and boxed. The box lets the
                // next step test for a missing colour with null.
                long value = CoroutineBuilders.colorFromArgb(routeColor.intValue());
                backgroundColor = ArgbColor.box(value);
            } else {
                backgroundColor = null;
            }
            long accentColor;
            if (backgroundColor == null) {
                // The theme is read only in this branch, inside its own replace group. Legs with
                // and without a colour keep distinct group keys.
                composer2.startReplaceGroup(854676546);
                accentColor = ((ThemeValues) composer2.consume(SharedStateKt.localTheme)).colors.primary;
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(854674872);
                composer2.endReplaceGroup();
                accentColor = ArgbColor.valueOf(backgroundColor);
            }
            int icon = transitIconRes(leg.mode);
            boolean expandedChanged = composer2.changed(expanded);
            Object onClick = composer2.rememberedValue();
            if (expandedChanged || onClick == empty) {
                // The toggle captures the expanded holder and is rebuilt only when that holder
                // changes.
                onClick = new SearchStateAction(expanded, 20);
                composer2.updateRememberedValue(onClick);
            }
            Function0 toggle = (Function0) onClick;
            // The whole box is clickable and toggles expanded. The inner content receives
            // expanded, the accent colour, the formatter and the route info, so it can react to
            // the toggle.
            IconBox(icon, CacheFactory.clickable(Modifier2.INSTANCE, false, null, null, toggle, 15),
                    IntUtils.composableLambda(-1964400762,
                            new TransitStopContent(leg, context, accentColor, routeInfo, expanded, formatter), composer2),
                    composer2, 3120, 0);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda calls the method again with the same leg and routeInfo and with
            // the caller's flags plus bit 0.
            endRestartGroup.updateScope((c, ch) -> { DurationLabel(leg, routeInfo, (Composer) c, ComposeUtils.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

// member TimeSelector, called nowhere
    public static final void TimeSelector(long currentTime, Function1 action2, Composer composer, int changed) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-224736162);
        // Only currentTime is compared. The 0x13 mask also contains action2's unchanged bit 16,
        // which can only come from the caller's flags.
        int dirty = (composer2.changed(currentTime) ? 4 : 2) | changed;
        if (composer2.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Context context = (Context) composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // A value of 4 in slot 0 means currentTime changed, and only then is the calendar
            // rebuilt from it.
            int timeChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object calendarValue = composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // If currentTime did not change, the same Calendar instance is kept. Both pickers and
            // both button labels then receive that one object.
            if (timeChanged != 0 || calendarValue == empty) {
                Calendar instance = Calendar.getInstance();
                calendarValue = instance;
                instance.setTimeInMillis(currentTime);
                composer2.updateRememberedValue(calendarValue);
            }
            Calendar calendar = (Calendar) calendarValue;
            // The two buttons sit in a row with 8 spacing between them, aligned to the top.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(SpacedArrangements.spacedBy(8.0F), Alignment.Companion.getTop(), composer2, 0);
            int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer2, Modifier2.INSTANCE);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer2.useNode();
            }
            BundleUtils.update(rowPolicy, composer2, ComposeUiNode.Companion.getSetMeasurePolicy());
            BundleUtils.update(localMap, composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BundleUtils.update(hashCode, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BundleUtils.finishUpdates(composer2);
            BundleUtils.update(materialized, composer2, ComposeUiNode.Companion.getSetModifier());
            // The | operator keeps all three comparisons, and their slots, on every pass. A new
            // context, calendar or callback rebuilds the date action.
            boolean dateInputsChanged = composer2.changedInstance(context) | composer2.changedInstance(calendar)
                    | composer2.changedInstance(action2);
            Object pickDate = composer2.rememberedValue();
            if (dateInputsChanged || pickDate == empty) {
                pickDate = new DateTimePickerLambda(context, calendar, action2, 0);
                composer2.updateRememberedValue(pickDate);
            }
            Function0 onClick = (Function0) pickDate;
            // This check always passes for the fixed weight of 1. It guards a non-positive weight.
            if (!(1.0F > 0.0)) {
                Checks.fail("invalid weight; must be greater than zero");
            }
            // The weight is capped at Float.MAX_VALUE. Both buttons take equal width.
            CacheFactory.button(onClick, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), false, null, null,
                    null, null, IntUtils.composableLambda(1807073556, new DatePickerContent(context, calendar, 0), composer2), composer2,
                    805306368, 508);
            // The time picker shares the same calendar as the date picker. The last argument
            // selects which picker opens.
            boolean timeInputsChanged = composer2.changedInstance(context) | composer2.changedInstance(calendar)
                    | composer2.changedInstance(action2);
            Object pickTime = composer2.rememberedValue();
            if (timeInputsChanged || pickTime == empty) {
                pickTime = new DateTimePickerLambda(context, calendar, action2, 1);
                composer2.updateRememberedValue(pickTime);
            }
            Function0 onClick2 = (Function0) pickTime;
            // This is the same fixed weight of 1 as the first button, so each button takes half of
            // the row's free width.
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                Checks.fail("invalid weight; must be greater than zero");
            }
            CacheFactory.button(onClick2, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), false, null,
                    null, null, null, IntUtils.composableLambda(1028813131, new DatePickerContent(context, calendar, 1), composer2),
                    composer2, 805306368, 508);
            // This closes the row node opened by startReusableNode above.
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            { final var a0 = currentTime; final var a1 = action2; final var a2 = changed; endRestartGroup.updateScope((c, ch) -> { TimeSelector(a0, a1, c, ComposeUtils.updateChangedFlags(a2 | 1)); return Unit.INSTANCE; }); }
        }
    }

// member SectionHeader, called nowhere
    public static final void SectionHeader(int iconRes, int changed, String title, Composer composer, Function0 action4, Modifier modifier4, boolean expanded) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-149334919);
        int dirty = (composer2.changed(iconRes) ? 4 : 2) | changed | (composer2.changed(title) ? 32 : 16)
                | (composer2.changed(expanded) ? 256 : 128) | (composer2.changedInstance(action4) ? 2048 : 1024)
                | (composer2.changed(modifier4) ? 16384 : 8192);
        // 9362 is 2|16|128|1024|8192: all five compared arguments are unchanged.
        if (composer2.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // The content lambda receives expanded, title and iconRes. The toggle does not have to
            // pass them down.
            Function2 content = IntUtils.composableLambda(597531566,
                    new StopSearchSectionContent(expanded, title, iconRes, 1), composer2);
            // Shifting by 6 drops iconRes and title, so expanded, action4 and modifier4 line up
            // with ToggleButton's first three slots. 0xc00 marks the new content lambda as static.
            int shifted = dirty >> 6;
            // Worked shift: expanded changed sets 256, which becomes 4 in slot 0. action4's 2048
            // becomes 32, and modifier4's 16384 becomes 256, so the right bits land in
            // ToggleButton's first three slots.
            ToggleButton(expanded, action4, modifier4, content, composer2, shifted & 0xe | 0xc00 | shifted & 0x70 | shifted & 0x380);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            { final var a0 = modifier4; endRestartGroup.updateScope((c, ch) -> { SectionHeader(iconRes, ComposeUtils.updateChangedFlags(changed | 1), title, (Composer) c, action4, a0, expanded); return Unit.INSTANCE; }); }
        }
    }

// member LabeledToggle, called nowhere
    public static final void LabeledToggle(String label, String description, boolean checked, Function0 action4, Function2 content, Composer composer, int changed) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(999653574);
        int dirty = (composer2.changed(label) ? 4 : 2) | changed | (composer2.changed(description) ? 32 : 16)
                | (composer2.changed(checked) ? 256 : 128);
        // action4 is compared only if the caller did not already supply its state. 0x6000 presets
        // the content slot, so it is never compared here.
        int dirtyAll = ((changed & 0xc00) == 0 ? dirty | (composer2.changedInstance(action4) ? 2048 : 1024) : dirty) | 0x6000;
        // 0x12493 is 74899. Because 0x6000 always puts 8192 into dirtyAll, a change to content
        // alone never causes this body to run.
        if (composer2.shouldExecute((0x12493 & dirtyAll) != 74898, dirtyAll & 1)) {
            Modifier modifier = PaddingUtils.fillMaxWidth(Modifier2.INSTANCE, 1.0F);
            Function2 toggleContent = IntUtils.composableLambda(977962353,
                    new LabeledToggleContent(content, label, description, 0), composer2);
            // After the shift, checked's 256 or 128 becomes 4 or 2 in slot 0, and action4's 2048
            // or 1024 becomes 32 or 16 in slot 1. 0xd80 sets the flags for the fixed modifier and
            // the new content lambda.
            int shifted = dirtyAll >> 6;
            ToggleButton(checked, action4, modifier, toggleContent, composer2, shifted & 0xe | 0xd80 | shifted & 0x70);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart object captures every argument and the caller's original flags.
            endRestartGroup.updateScope(new ContentLambda15(label, description, checked, action4, content, changed));
        }
    }

// member turnIconRes, called nowhere
    /**
     * The mapping depends on ManeuverType's declaration order. Case 0 uses the travel mode's icon
     * instead of a turn arrow.
     */
    public static final int turnIconRes(ManeuverType type, TransitMode turnMode) {
        switch (type.ordinal()) {
            case 0:
                {
                    // For case 0 the icon depends only on the travel mode: ordinal 0 gives walk, 1
                    // gives drive and 2 gives cycle.
                    int ordinal = turnMode.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                return IconKind.cycleIcon;
                            }
                            // Any other mode ordinal goes through ErrorLogger.unreachable, and the
                            // method then returns 0.
                            ErrorLogger.unreachable();
                            return 0;
                        }
                        return IconKind.driveIcon;
                    }
                    return IconKind.walkIcon;
                }
            case 1:
                return R.drawable.omn_ic_straight;
            // Ordinals 2 to 9 run from slight right through sharp right and the two U-turns to
            // slight left.
            case 2:
                return R.drawable.omn_ic_turn_slight_right;
            case 3:
                return R.drawable.omn_ic_turn_right;
            case 4:
                return R.drawable.omn_ic_turn_sharp_right;
            case 5:
                return R.drawable.omn_ic_u_turn_right;
            case 6:
                return R.drawable.omn_ic_u_turn_left;
            case 7:
                return R.drawable.omn_ic_turn_sharp_left;
            case 8:
                return R.drawable.omn_ic_turn_left;
            case 9:
                return R.drawable.omn_ic_turn_slight_left;
            case 10:
                return IconKind.finalManeuverIcon;
            default:
                // A manoeuvre ordinal above 10 goes through ErrorLogger.unreachable, and the
                // method then returns 0.
                ErrorLogger.unreachable();
                return 0;
        }
    }

// member RouteList, called nowhere: its one caller, RouteContentComposable, shows a transit success through TransitRouteSheet.transitRoutes, as RouteList's item content (LambdaDispatcher2 kind 20 with JourneyHeaderContent, StepsTitle, LegItemContent, ArriveContent) and its StopBindingEffect were lost
    public static final void RouteList(TransitSuccessState state, Function1 action2, Composer composer, int changed) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(85756651);
        int dirty;
        // Same pattern as ToggleButton: compare only the slots the caller left unset.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer2.changed(state) : composer2.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer2.changedInstance(action2) ? 32 : 16;
        }
        // The 0x13 mask covers bit 0 and the unchanged bits of state and action2. If the caller
        // set the slots to 2 and 16 and left bit 0 clear, nothing is compared and the body is
        // skipped.
        if (composer2.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The selected journey is read on each pass. It feeds both the item-content change
            // check and the item content itself.
            TransitJourney selectedJourney = state.getSelectedJourney();
            ContentPainter listState = ContentPainterFactory.remember(composer2);
            Iterable journeys = state.journeys;
            // The legs of all journeys are flattened into one list, in journey order, so the
            // routes can be fetched once for every option.
            ArrayList legs = new ArrayList<>();
            for (TransitJourney journey : (Iterable<TransitJourney>) journeys) {
                CollectionsKt.addAll(legs, journey.transitLegs());
            }
            CompositionLocal configurationLocal = AndroidCompositionLocals_androidKt.getLocalConfiguration();
            // The lifecycle comes from the current lifecycle owner and is handed to the producer
            // together with the legs and the client.
            Lifecycle lifecycle = ((LifecycleOwner) composer2.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner())).getLifecycle();
            Object clientValue = composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // One client is kept for the whole composition, so fetches are not recreated on every
            // pass.
            if (clientValue == empty) {
                clientValue = new GtfsRoutesClient();
                composer2.updateRememberedValue(clientValue);
            }
            GtfsRoutesClient client = (GtfsRoutesClient) clientValue;
            // Keep one leg per route key, in first-seen order
            HashSet seenKeys = new HashSet<>();
            ArrayList uniqueLegs = new ArrayList<>();
            int size = legs.size();
            int index = 0;
            while (index < size) {
                Object leg = legs.get(index);
                index++;
                // HashSet.add returns false for a key it already holds. For example, legs with
                // keys k1, k2, k1 leave only the first two legs.
                if (seenKeys.add(PaddingModifier2.routeKey((TransitLeg) leg))) {
                    uniqueLegs.add(leg);
                }
            }
            // The keys are rebuilt from the unique legs, so the produceState key list matches
            // exactly the legs being fetched.
            ArrayList routeKeys = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(uniqueLegs, 10));
            int uniqueSize = uniqueLegs.size();
            int keyIndex = 0;
            while (keyIndex < uniqueSize) {
                Object leg = uniqueLegs.get(keyIndex);
                keyIndex++;
                routeKeys.add(PaddingModifier2.routeKey((TransitLeg) leg));
            }
            // The | operator keeps all three comparisons, and their slots, on every pass. A change
            // to any of them rebuilds the producer.
            boolean inputsChanged = composer2.changedInstance(lifecycle) | composer2.changedInstance(uniqueLegs)
                    | composer2.changedInstance(client);
            Object producerValue = composer2.rememberedValue();
            if (inputsChanged || producerValue == empty) {
                producerValue = new StopBindingEffect(lifecycle, uniqueLegs, client, null, 0);
                composer2.updateRememberedValue(producerValue);
            }
            Function2 producer = (Function2) producerValue;
            // The result map feeds the list. A new key list restarts the producer.
            Map stopRoutes = (Map) IconResources.produceState(MapsKt.emptyMap(), routeKeys, producer, composer2).getValue();
            // The outer column fills the available size. The list inside it takes the remaining
            // height through the weight below.
            Modifier fillModifier = PaddingUtils.fillMaxSize;
            Arrangement.Vertical verticalArrangement = Alignment2.arrangementTop;
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer2, 0);
            int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer2, fillModifier);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer2.useNode();
            }
            BundleUtils.update(columnPolicy, composer2, ComposeUiNode.Companion.getSetMeasurePolicy());
            BundleUtils.update(localMap, composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BundleUtils.update(hashCode, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BundleUtils.finishUpdates(composer2);
            BundleUtils.update(materialized, composer2, ComposeUiNode.Companion.getSetModifier());
            PaddingValues contentPadding = PaddingModifier2.paddingValues(0.0F, 0.0F, 16.0F, 7);
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            // A value of 4 in state's slot means the caller saw a change. Bit 8 means it must
            // still be compared by instance here.
            boolean stateChanged = (dirty & 0xe) == 4 || (dirty & 8) != 0 && composer2.changedInstance(state);
            // 32 in slot 1 means action2 changed. Any change rebuilds the item content.
            boolean contentChanged = composer2.changedInstance(stopRoutes) | stateChanged | ((dirty & 0x70) == 32)
                    | composer2.changedInstance(selectedJourney);
            Object itemContent = composer2.rememberedValue();
            if (contentChanged || itemContent == empty) {
                // The item content captures the selected journey, the state, the fetched stop
                // routes and the callback. The lazy list then builds its rows from them.
                itemContent = new LambdaDispatcher2(selectedJourney, state, stopRoutes, action2);
                composer2.updateRememberedValue(itemContent);
            }
            IntUtils.lazyColumn(weight, listState, contentPadding, null, null, null, false, null, (Function1) itemContent, composer2, 0, 504);
            // This closes the column node, after the lazy list has been emitted inside it.
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        // The restart lambda runs the method again with the stored state and callback and the
        // caller's flags plus bit 0.
        if (endRestartGroup != null) {
            { final var a0 = state; final var a1 = action2; final var a2 = changed; endRestartGroup.updateScope((c, ch) -> { RouteList(a0, a1, c, ComposeUtils.updateChangedFlags(a2 | 1)); return Unit.INSTANCE; }); }
        }
    }
