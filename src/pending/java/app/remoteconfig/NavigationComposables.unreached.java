// Members of NavigationComposables that no code in the tree calls (their callers were lost); kept unchanged until a caller is found.
// member LabeledTimer, called nowhere (only by its own restart lambda)
    public static final void LabeledTimer(final String label, final Integer iconRes, final long baseTime,
            Modifier modifier, Composer composer, final int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1432008065);
        int dirty = changed | (composerImpl.changed(label) ? 4 : 2) | (composerImpl.changed(iconRes) ? 32 : 16)
                | (composerImpl.changed(baseTime) ? 256 : 128);
        // 0x493 is 1+2+16+128+1024. modifier is never compared here, so bit 1024 can only come
        // from the caller's flags.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // The view factory is created once, on the first pass when the slot still holds EMPTY,
            // and reused afterwards.
            Object factory = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (factory == empty) {
                factory = new FactoryLambda(28);
                composerImpl.updateRememberedValue(factory);
            }
            Function1 viewFactory = (Function1) factory;
            // The value is non-zero when label, iconRes or baseTime reported a change. A new
            // update lambda is then remembered so the view gets the new values.
            int invalid = ((dirty & 14) == 4 ? 1 : 0) | ((dirty & 112) == 32 ? 1 : 0)
                    | ((dirty & 896) == 256 ? 1 : 0);
            // This reads the slot after the factory's. The two remembered reads must stay in this
            // order.
            Object update = composerImpl.rememberedValue();
            if (invalid != 0 || update == empty) {
                ViewUpdateLambda updateLambda = new ViewUpdateLambda(1, baseTime, label, iconRes);
                composerImpl.updateRememberedValue(updateLambda);
                update = updateLambda;
            }
            AndroidView_androidKt.AndroidView(viewFactory, modifier, (Function1) update, composerImpl, 54, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            { final var a0 = modifier; scope.updateScope((c, ch) -> { LabeledTimer(label, iconRes, baseTime, a0, (Composer) c, ComposeUtils.updateChangedFlags(changed | 1)); return Unit.INSTANCE; }); }
        }
    }
// member SummaryCard, called nowhere (only by its own restart lambda)
    public static final void SummaryCard(String label, Integer iconRes, String title, String primaryDetail,
            String secondaryDetail, int position, int itemCount, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(2020128609);
        int dirty;
        // Unlike the other methods, a parameter is compared only when the caller left both of its
        // bits clear. For label that means changed & 6 == 0; otherwise the caller's verdict is
        // kept.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(iconRes) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(title) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changed(primaryDetail) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changed(secondaryDetail) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composerImpl.changed(position) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composerImpl.changed(itemCount) ? 1048576 : 524288;
        }
        // 599187 is the 74899 mask plus 524288, covering the unchanged bits of all seven
        // parameters.
        if (composerImpl.shouldExecute((dirty & 599187) != 599186, dirty & 1)) {
            // Non-empty details are joined into a single supporting line
            Iterable details = Arrays.asList(new String[]{primaryDetail, secondaryDetail});
            ArrayList nonEmpty = new ArrayList<>();
            for (Object detail : details) {
                // Both details must be non-null, because length() is called on each.
                if (((String) detail).length() > 0) {
                    nonEmpty.add(detail);
                }
            }
            // Joined with " · ". For example, "12 km" and "" give "12 km"; two empty details give
            // "" and no supporting line.
            String joined = ListUtils.joinToString(nonEmpty, " \u00b7 ", null, null, null, 62);
            // Shifting by 15 moves position's bits (65536, 131072) to 2 and 4, and itemCount's
            // bits (524288, 1048576) to 16 and 32. These are the slots rememberItemState reads
            // through 0xe and 0x70.
            int shifted = dirty >> 15;
            androidx.compose.material3.ListItemShapes itemState = androidx.compose.material3.ListItemDefaults.INSTANCE.segmentedShapes(position, itemCount, null, composerImpl,
                    shifted & 0x70 | (shifted & 0xe | 0xc00), 4);
            androidx.compose.material3.ListItemColors itemColors = androidx.compose.material3.ListItemDefaults.INSTANCE.segmentedColors(composerImpl, 0);
            ComposableLambda supportingContent;
            // Each branch opens and closes its own keyed replace group, so showing or hiding the
            // supporting line keeps the groups balanced.
            if (joined.length() > 0) {
                composerImpl.startReplaceGroup(570542230);
                supportingContent = ComposeSupport.composableLambda(800958976, new TextLambda(joined, 17, (byte) 0),
                        composerImpl);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(570651132);
                composerImpl.endReplaceGroup();
                supportingContent = null;
            }
            ItemComposables.item(itemState, null, false,
                    ComposeSupport.composableLambda(1508656908, new SummaryIconLambda(label, iconRes), composerImpl),
                    null, supportingContent, null, itemColors, null, null,
                    ComposeSupport.composableLambda(-1372087071, new TextLambda(title, 18, (byte) 0), composerImpl),
                    composerImpl, 3072, 48, 1718);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, ch) -> { SummaryCard(label, iconRes, title, primaryDetail, secondaryDetail,
                    position, itemCount, (Composer) c, ComposeUtils.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }
// member EtaRow, called nowhere (only by its own restart lambda)
    /**
     * Shows the remaining leg distance with the arrival clock time, plus the remaining duration.
     * onTap is handed to the row content.
     */
    public static final void EtaRow(final NavigationStatus navigationStatus,
            final DistanceFormatter distanceFormatter, final Function0 onTap,
            Composer composer, final int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-185178375);
        // Each parameter owns two bits: the higher one when it changed (4, 32, 256) and the lower
        // one when it did not (2, 16, 128). These are ORed over the caller's flags.
        int dirty = (composerImpl.changedInstance(navigationStatus) ? 4 : 2) | changed
                | (composerImpl.changedInstance(distanceFormatter) ? 32 : 16)
                | (composerImpl.changedInstance(onTap) ? 256 : 128);
        // The mask 147 is 1+2+16+128. It equals 146 only when all three parameters carry their
        // unchanged bit and bit 0 is clear; only then may the body be skipped.
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            Object[] formatArgs = new Object[1];
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Arrival time is now plus the remaining duration, truncated by the int cast. For
            // example, 1800.7 becomes 1800, which is 30 minutes ahead. It is shown in the device's
            // time format.
            Calendar instance = Calendar.getInstance();
            // 13 is Calendar.SECOND
            instance.add(13, (int) navigationStatus.getRemainingLegDuration());
            formatArgs[0] = DateFormat.getTimeFormat(context).format(instance.getTime());
            String distance = distanceFormatter.formatDistance(navigationStatus.getRemainingLegDistance()).toString();
            String string = context.getResources().getString(R.string.eta_format, formatArgs);
            String res = UtilsKt.concatenateStrings(distance, string).toString();
            String formatTimeRemaining = TimeFormatter.formatTimeRemaining(context,
                    navigationStatus.getRemainingLegDuration()).toString();
            SurfaceComposables.surface(PaddingUtils.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), null,
                    ColorSchemes.containerColor(
                            ((ThemeValues) composerImpl.consume(ThemeLocals.localThemeValues)).colorScheme),
                    0L, 0.0F, 0.0F, null,
                    ComposeSupport.composableLambda(-1786723010,
                            new EtaRowContent(onTap, formatTimeRemaining, res), composerImpl),
                    composerImpl, 12582918, 0x7a);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When a restart scope is returned, the stored arguments and original flags let this group
        // run again on its own.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, ch) -> { EtaRow(navigationStatus, distanceFormatter, onTap, (Composer) c, ComposeUtils.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }
// member LayoutWithStatus, called only by ComposeBlock2's kind 0 arm, which nothing creates (unreached.py), and its own restart lambda
    /**
     * The parameter order differs from the other methods here (changed, composer, content,
     * modifier), and callers pass them by position.
     */
    public static final void LayoutWithStatus(int changed, Composer composer,
            final Function0 content, Modifier modifier) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-245564715);
        int dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed
                | (composerImpl.changedInstance(content) ? 32 : 16);
        // 19 is 1+2+16, the unchanged bits of modifier and content plus bit 0.
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // Column-style node with 24 spacing holding three entries
            Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                    SpacedArrangements.spacedBy(24.0f), alignment, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            // A layout node is created only while inserting; on later passes the existing node is
            // reused.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSupport.setNodeValue(measurePolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeSupport.setNodeValue(localMap, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeSupport.setNodeValue(keyHash, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeSupport.applyNodeUpdates(composerImpl);
            ComposeSupport.setNodeValue(materialized, composerImpl, ComposeUiNode.Companion.getSetModifier());

            // Entries are numbered 0 to 2 in order, and only the third wraps the caller's content.
            RemoteConfigComposables2.drawAnimatedContent(0, 390, composerImpl, StaticContent.firstEntry, null);

            RemoteConfigComposables2.drawAnimatedContent(1, 390, composerImpl, StaticContent.secondEntry, null);

            RemoteConfigComposables2.drawAnimatedContent(2, 390, composerImpl,
                    ComposeSupport.composableLambda(341986029, new CallbackLambda(8, content), composerImpl), null);
            // Closes the node opened by startReusableNode.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            { final var a0 = modifier; scope.updateScope((c, ch) -> { LayoutWithStatus(ComposeUtils.updateChangedFlags(changed | 1), (Composer) c, content, a0); return Unit.INSTANCE; }); }
        }
    }
// member BannerCard, called only by RouteScreenContent's kind 1 arm, which nothing creates (unreached.py), and its own restart lambda
    public static final void BannerCard(String label, Integer iconRes, String title, String primaryDetail,
            String secondaryDetail, Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-165081336);
        int dirty = changed | (composerImpl.changed(label) ? 4 : 2) | (composerImpl.changed(iconRes) ? 32 : 16)
                | (composerImpl.changed(title) ? 256 : 128)
                | (composerImpl.changed(primaryDetail) ? 2048 : 1024)
                | (composerImpl.changed(secondaryDetail) ? 16384 : 8192)
                | (composerImpl.changed(modifier) ? 131072 : 65536);
        // 74899 is 1+2+16+128+1024+8192+65536, the unchanged bits of all six parameters plus bit
        // 0.
        if (composerImpl.shouldExecute((74899 & dirty) != 74898, dirty & 1)) {
            ThemePalette colors = ThemeColors.current(composerImpl);
            SurfaceComposables.surface(PaddingUtils.fillMaxWidth(modifier, 1.0f),
                    ((ThemeValues) composerImpl.consume(ThemeLocals.localThemeValues)).shapes.cardShape,
                    colors.cardBackground, colors.cardForeground, 0.0f, 6.0f, null,
                    ComposeSupport.composableLambda(-1874896947,
                            new BannerCardLambda(label, iconRes, colors, primaryDetail, title, secondaryDetail),
                            composerImpl),
                    composerImpl, 12582912, 0x50);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            { final var a0 = modifier; scope.updateScope((c, ch) -> { BannerCard(label, iconRes, title, primaryDetail, secondaryDetail,
                    a0, (Composer) c, ComposeUtils.updateChangedFlags(changed | 1)); return Unit.INSTANCE; }); }
        }
    }
