// Members of PlaceComposables2 that no code in the tree calls (their callers were lost); kept unchanged until a caller is found.
// member PlaceSheetContent, called nowhere (only by its own restart lambda)
    /**
     * Padded, full-size surface with 12-unit spacing whose body is a cached SheetContentLambda.
     * The modifier passed in is not used while composing; a fresh Modifier2.INSTANCE is used
     * instead.
     */
    public static final void PlaceSheetContent(
        Modifier modifier,
        Function0 title,
        Function0 icon,
        Function0 description,
        Function0 onClick,
        boolean isEnabled,
        Function0 content,
        Function0 placeholder,
        Function0 actionText,
        Function0 width,
        Composer composer,
        int changed
    ) {
        Composer composer2 = (Composer) composer;
        // The restart group opened here is closed by endRestartGroup at the end; everything
        // emitted in between belongs to this call and can be skipped or replayed as a unit.
        composer2.startRestartGroup(2023932302);
        // The first slot is forced to 6, so modifier never counts as changed.
        int dirty = changed | 6 | (composer2.changedInstance(title) ? 32 : 16) | (composer2.changedInstance(icon) ? 256 : 128) | (composer2.changedInstance(description) ? 2048 : 1024) | (composer2.changedInstance(onClick) ? 16384 : 8192) | (composer2.changed(isEnabled) ? 131072 : 65536) | (composer2.changedInstance(content) ? 1048576 : 524288) | (composer2.changedInstance(placeholder) ? 8388608 : 4194304) | (composer2.changedInstance(actionText) ? 67108864 : 33554432) | (composer2.changedInstance(width) ? 536870912 : 268435456);
        // This zero is the false value of the last term of invalid, so invalid stays 0 unless some
        // slot reads as changed.
        int unchanged = 0;
        Modifier modifier2;
        // The mask takes bit 0 and the low bit of each three-bit slot; equality with the mask
        // minus one means every slot says unchanged and nothing forces a run. Example: if only
        // title changed, its slot holds 32 instead of 16, so bit 16 is clear and the body runs.
        if (composer2.shouldExecute((dirty & 306783379) != 306783378, dirty & 1)) {
            Modifier modifier3 = Modifier2.INSTANCE;
            Modifier padded = PaddingUtils.fillMaxSize(PaddingModifier2.padding(modifier3, 16.0f), 1.0f);
            Arrangement.HorizontalOrVertical arrangement = SpacedArrangements.spacedBy(12.0f);
            AlignmentVertical alignment = BoundsPresets.center;
            // the content lambda is rebuilt only when one of its captured callbacks changed
            int invalid = ((dirty & 896) == 256 ? 1 : 0) | ((dirty & 112) == 32 ? 1 : 0) | ((dirty & 7168) == 2048 ? 1 : 0)
                    | ((dirty & 57344) == 16384 ? 1 : 0) | ((dirty & 458752) == 131072 ? 1 : 0)
                    | ((dirty & 3670016) == 1048576 ? 1 : 0) | ((dirty & 29360128) == 8388608 ? 1 : 0)
                    | ((dirty & 234881024) == 67108864 ? 1 : 0) | ((dirty & 1879048192) == 536870912 ? 1 : unchanged);
            // On first composition this slot holds Composer's empty marker, so the lambda below is
            // always built at least once.
            Object sheetContent = composer2.rememberedValue();
            // Example: if only onClick changed, (dirty & 57344) is 16384, invalid becomes 1 and a
            // new lambda replaces the cached one; with every slot unchanged the same instance is
            // reused and handed to the surface again.
            if (invalid != 0 || sheetContent == Composer.Companion.getEmpty()) {
                // Arguments follow SheetContentLambda's constructor, not this method's parameter
                // order: icon comes before title.
                SheetContentLambda lambda = new SheetContentLambda(icon, title, description, onClick, actionText, isEnabled, placeholder, content, width);
                // Storing the new lambda here is what the next composition reads back from
                // rememberedValue.
                composer2.updateRememberedValue(lambda);
                sheetContent = lambda;
            }
            // The remembered lambda is cast to Function1 and becomes the surface body; the padded
            // modifier, spacing and centre alignment built above shape it.
            IntUtils.Surface(padded, null, null, arrangement, alignment, null, false, null,
                    (Function1) sheetContent, composer2, 221184, 462);
            // This value is stored for the restart lambda in place of the caller's modifier.
            modifier2 = modifier3;
        } else {
            // No slot changed and no run was forced, so the content emitted last time is kept and
            // the caller's modifier is passed on as given.
            composer2.skipToGroupEnd();
            modifier2 = modifier;
        }
        // A null scope means there is nothing to restart, so no restart lambda is registered.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda replays this call with the same arguments and the original
            // changed bits, so a later recomposition rebuilds the same dirty value.
            endRestartGroup.updateScope(new PlaceSheetContentRestart(modifier2, title, icon, description, onClick, isEnabled, content, placeholder, actionText, width, changed));
        }
    }
// member PlaceInfoRows, called nowhere (its only caller is its own restart lambda; the sheet content that showed it was lost)
    /**
     * Column with the title and edit button, then optional category and address rows.
     * secondaryText, tertiaryText and isSaved are only passed on to the restart lambda.
     */
    public static final void PlaceInfoRows(
        String title,
        String address,
        String category,
        String secondaryText,
        String tertiaryText,
        boolean isSaved,
        Function0 onEdit,
        Composer composer,
        int changed) {
        // The start arrangement and centre alignment are shared by the optional category and
        // address rows below.
        Arrangement.Horizontal startArrangement = Alignment2.start;
        Alignment.Vertical alignmentVertical2 = Alignment.Companion.getCenterVertically();
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(26658599);
        // Only title, address, category and onEdit are tracked, so a change to the untracked
        // parameters alone does not force a recomposition.
        int dirty = changed | (composer2.changed(title) ? 4 : 2) | (composer2.changed(address) ? 32 : 16) | (composer2.changed(category) ? 256 : 128) | (composer2.changedInstance(onEdit) ? 1048576 : 524288);
        // Example: if only address changed, its slot holds 32 instead of 16, bit 16 of the mask is
        // clear, the test is true and the column is rebuilt; onEdit is checked through bit 524288.
        if (composer2.shouldExecute((dirty & 524435) != 524434, dirty & 1)) {
            Modifier base = Modifier2.INSTANCE;
            Modifier columnModifier = PaddingModifier2.paddingSymmetric(base, 16.0f, 0.0f, 2);
            // The outer column stacks the header row and the optional rows from the top, aligned
            // to the start.
            MeasurePolicy rememberStyle = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Alignment2.top, Alignment.Companion.getStart(), composer2, 0);
            // The composer's long key hash is folded to an int before it is written onto the node.
            int compositeKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier modifier4Resolved2 = ComposedModifierKt.materializeModifier(composer2, columnModifier);
            // Each layout node follows the same steps: create it when inserting, otherwise reuse
            // the existing one, then write its measure policy, locals, key hash and modifier.
            composer2.startReusableNode();
            boolean inserting = composer2.getInserting();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // On first composition a new node is created; on recomposition the node already in
            // place is reused.
            if (inserting) {
                composer2.createNode(nodeConstructor);
            } else {
                composer2.useNode();
            }
            // The four setter keys fetched for the column are reused for every nested node below,
            // so the write order stays the same for each node.
            Function2 composerKey = ComposeUiNode.Companion.getSetMeasurePolicy();
            BundleUtils.update(rememberStyle, composer2, composerKey);
            Function2 composerKey2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            BundleUtils.update(currentCompositionLocalMap, composer2, composerKey2);
            Integer num = compositeKeyHash;
            Function2 composerKey3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            BundleUtils.update(num, composer2, composerKey3);
            BundleUtils.endRoot(composer2);
            Function2 composerKey4 = ComposeUiNode.Companion.getSetModifier();
            BundleUtils.update(modifier4Resolved2, composer2, composerKey4);
            Modifier sized = PaddingUtils.fillMaxSize(base, 1.0f);
            // Space-between with vertical centring places the weighted title at the start and the
            // edit button at the end of the header row.
            MeasurePolicy rememberStyle2 = RowKt.rowMeasurePolicy(Alignment2.spaceBetween, Alignment.Companion.getCenterVertically(), composer2, 54);
            int compositeKeyHash2 = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap2 = composer2.getCurrentCompositionLocalMap();
            Modifier modifier4Resolved3 = ComposedModifierKt.materializeModifier(composer2, sized);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeConstructor);
            } else {
                composer2.useNode();
            }
            BundleUtils.update(rememberStyle2, composer2, composerKey);
            BundleUtils.update(currentCompositionLocalMap2, composer2, composerKey2);
            StringBuilderUtils.update(
                compositeKeyHash2,
                composer2,
                composerKey3,
                composer2
            );
            BundleUtils.update(modifier4Resolved3, composer2, composerKey4);
            CompositionLocal lambda3Key = ThemeLocals.localTheme;
            // The theme is read from a composition local, so the title style follows whichever
            // theme is provided above this call.
            TextStyle titleStyle = ((ThemeValues) composer2.consume(lambda3Key)).typography.titleStyle;
            FontWeight weight = FontWeight.Companion.getBold();
            // The weight element gives the title the width left over after the button; (dirty &
            // 14) hands the title's own changed bits to the text call as its first slot.
            TextComposables.text(
                title,
                new LayoutWeightElement(1.0f, true),
                0L,
                0L,
                weight,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                titleStyle,
                composer2,
                (dirty & 14) | 1572864,
                0,
                131004);

            // onEdit's slot sits in bits 19 to 21; shifting by 18 moves it into bits 1 to 3, the
            // first slot of iconButton. Example: a changed onEdit gives 1048576 >> 18 = 4.
            BundleUtils.iconButton(
                onEdit,
                PaddingUtils.size(base, 36.0f),
                false,
                null,
                null,
                DefaultColors.editIcon,
                composer2,
                ((dirty >> 18) & 14) | 1572912,
                60);
            // This closes the header row only; the column stays open until its endNode after the
            // address branch.
            composer2.endNode();
            // A null or empty category leaves out both the spacer and the category row.
            if (category != null && category.length() != 0) {
                // Each branch uses its own group key, so switching between showing and hiding the
                // category replaces the group instead of reusing the wrong slots.
                composer2.startReplaceableGroup(1689487327);
                CacheFactory.spacer(composer2, PaddingUtils.height(base, 4.0f));
                MeasurePolicy rememberStyle3 = RowKt.rowMeasurePolicy(startArrangement, alignmentVertical2, composer2, 48);
                int compositeKeyHash3 = Long.hashCode(composer2.getCompositeKeyHashCode());
                CompositionLocalMap currentCompositionLocalMap3 = composer2.getCurrentCompositionLocalMap();
                Modifier modifier = ComposedModifierKt.materializeModifier(composer2, base);
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(nodeConstructor);
                } else {
                    composer2.useNode();
                }
                BundleUtils.update(rememberStyle3, composer2, composerKey);
                BundleUtils.update(currentCompositionLocalMap3, composer2, composerKey2);
                StringBuilderUtils.update(
                    compositeKeyHash3,
                    composer2,
                    composerKey3,
                    composer2
                );
                BundleUtils.update(modifier, composer2, composerKey4);
                // the vector icon is built once and cached
                ImageVector icon = PaddingModifier2.categoryIconCache;
                if (icon == null) {
                    ImageVectorBuilder imageVectorBuilder =
                        new ImageVectorBuilder("Outlined.Category", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = VectorDefaults.defaultFillType;
                    Brush fill = ArgbColor.solid(ArgbColor.black);
                    PathBuilder pathBuilder = new PathBuilder();

                    // Each moveTo starts a new subpath that the following close ends, so several
                    // separate shapes end up in one path.
                    pathBuilder.moveTo(12.0f, 2.0f);
                    pathBuilder.lineToRelative(-5.5f, 9.0f);
                    pathBuilder.horizontalLineToRelative(11.0f);
                    pathBuilder.lineTo(12.0f, 2.0f);
                    pathBuilder.close();
                    pathBuilder.moveTo(12.0f, 5.84f);
                    pathBuilder.lineTo(13.93f, 9.0f);
                    pathBuilder.horizontalLineToRelative(-3.87f);
                    pathBuilder.lineTo(12.0f, 5.84f);
                    pathBuilder.close();
                    pathBuilder.moveTo(17.5f, 13.0f);
                    pathBuilder.curveToRelative(-2.49f, 0.0f, -4.5f, 2.01f, -4.5f, 4.5f);
                    pathBuilder.reflectiveCurveToRelative(2.01f, 4.5f, 4.5f, 4.5f);
                    pathBuilder.reflectiveCurveToRelative(4.5f, -2.01f, 4.5f, -4.5f);
                    pathBuilder.reflectiveCurveToRelative(-2.01f, -4.5f, -4.5f, -4.5f);
                    pathBuilder.close();
                    pathBuilder.moveTo(17.5f, 20.0f);
                    pathBuilder.curveToRelative(-1.38f, 0.0f, -2.5f, -1.12f, -2.5f, -2.5f);
                    pathBuilder.reflectiveCurveToRelative(1.12f, -2.5f, 2.5f, -2.5f);
                    pathBuilder.reflectiveCurveToRelative(2.5f, 1.12f, 2.5f, 2.5f);
                    pathBuilder.reflectiveCurveToRelative(-1.12f, 2.5f, -2.5f, 2.5f);
                    pathBuilder.close();
                    pathBuilder.moveTo(3.0f, 21.5f);
                    pathBuilder.horizontalLineToRelative(8.0f);
                    pathBuilder.verticalLineToRelative(-8.0f);
                    pathBuilder.lineTo(3.0f, 13.5f);
                    pathBuilder.verticalLineToRelative(8.0f);
                    pathBuilder.close();
                    pathBuilder.moveTo(5.0f, 15.5f);
                    pathBuilder.horizontalLineToRelative(4.0f);
                    pathBuilder.verticalLineToRelative(4.0f);
                    pathBuilder.lineTo(5.0f, 19.5f);
                    pathBuilder.verticalLineToRelative(-4.0f);
                    pathBuilder.close();

                    // All subpaths are added as one path with a solid black fill before the vector
                    // is built and cached.
                    ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.getNodes(), fill);
                    icon = imageVectorBuilder.build();
                    PaddingModifier2.categoryIconCache = icon;
                }
                // The same neutral colour is used for the icon and the category text.
                long j = ArgbColor.neutral;
                IconImage.Icon(
                    icon,
                    (String) null,
                    PaddingUtils.size(base, 16.0f),
                    j,
                    composer2,
                    3504,
                    0);
                CacheFactory.spacer(composer2, PaddingUtils.width(base, 4.0f));
                // The category slot sits in bits 7 to 9; shifting by 6 moves it into the first
                // slot of the text call. Example: a changed category gives 256 >> 6 = 4.
                TextComposables.text(category,
                    null,
                    j,
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0, false,
                    0,
                    0,
                    ((ThemeValues) composer2.consume(lambda3Key)).typography.bodyStyle,
                    composer2,
                    (dirty >> 6) & 14 | 384,
                    0,
                    131066);
                // This closes the category row; the replaceable group is closed right after.
                composer2.endNode();
                composer2.endReplaceGroup();
            } else {
                // The empty group keeps the group structure in step when the category is missing,
                // with a key distinct from the shown branch.
                composer2.startReplaceableGroup(1690119665);
                composer2.endReplaceGroup();
            }

            // A null or empty address leaves out the location row.
            if (address != null && address.length() != 0) {
                // This key differs from both category keys, so the address group is never confused
                // with them.
                composer2.startReplaceableGroup(1690179247);
                CacheFactory.spacer(composer2, PaddingUtils.height(base, 4.0f));
                MeasurePolicy rememberStyle3 = RowKt.rowMeasurePolicy(startArrangement, alignmentVertical2, composer2, 48);
                int compositeKeyHash3 = Long.hashCode(composer2.getCompositeKeyHashCode());
                CompositionLocalMap currentCompositionLocalMap3 = composer2.getCurrentCompositionLocalMap();
                Modifier modifier = ComposedModifierKt.materializeModifier(composer2, base);
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(nodeConstructor);
                } else {
                    composer2.useNode();
                }
                BundleUtils.update(rememberStyle3, composer2, composerKey);
                BundleUtils.update(currentCompositionLocalMap3, composer2, composerKey2);
                StringBuilderUtils.update(
                    compositeKeyHash3,
                    composer2,
                    composerKey3,
                    composer2
                );
                BundleUtils.update(modifier, composer2, composerKey4);
                // The location icon uses the same build-once pattern, cached in a static field of
                // its own class.
                ImageVector icon = IconCache.locationIconCache;
                if (icon == null) {
                    ImageVectorBuilder imageVectorBuilder =
                        new ImageVectorBuilder("Outlined.LocationOn", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = VectorDefaults.defaultFillType;
                    long black = ArgbColor.black;
                    Brush fill = ArgbColor.solid(black);
                    PathBuilder pathBuilder2 = new PathBuilder();

                    // The first path is the pin outline, drawn with moveTo, curves and close and
                    // filled with solid black.
                    pathBuilder2.moveTo(12.0f, 2.0f);
                    pathBuilder2.curveTo(8.13f, 2.0f, 5.0f, 5.13f, 5.0f, 9.0f);
                    pathBuilder2.curveToRelative(0.0f, 5.25f, 7.0f, 13.0f, 7.0f, 13.0f);
                    pathBuilder2.reflectiveCurveToRelative(7.0f, -7.75f, 7.0f, -13.0f);
                    pathBuilder2.curveToRelative(0.0f, -3.87f, -3.13f, -7.0f, -7.0f, -7.0f);
                    pathBuilder2.close();
                    pathBuilder2.moveTo(7.0f, 9.0f);
                    pathBuilder2.curveToRelative(0.0f, -2.76f, 2.24f, -5.0f, 5.0f, -5.0f);
                    pathBuilder2.reflectiveCurveToRelative(5.0f, 2.24f, 5.0f, 5.0f);
                    pathBuilder2.curveToRelative(0.0f, 2.88f, -2.88f, 7.19f, -5.0f, 9.88f);
                    pathBuilder2.curveTo(9.92f, 16.21f, 7.0f, 11.85f, 7.0f, 9.0f);
                    pathBuilder2.close();

                    ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder2.getNodes(), fill);

                    // inner dot of the pin
                    Brush dotFill = ArgbColor.solid(black);
                    // The dot is built from path nodes directly: from (12, 9) it moves left 2.5 to
                    // (9.5, 9), arcs 5 units right to (14.5, 9) and back, closing a circle of
                    // radius 2.5 around (12, 9).
                    ArrayList dotNodes = new ArrayList<>(32);
                    dotNodes.add(new PathNode.MoveTo(12.0f, 9.0f));
                    dotNodes.add(new PathNode.RelativeMoveTo(-2.5f, 0.0f));
                    dotNodes.add(new PathNode.RelativeArcTo(2.5f, 2.5f, 0.0f, true, true, 5.0f, 0.0f));
                    dotNodes.add(new PathNode.RelativeArcTo(2.5f, 2.5f, 0.0f, true, true, -5.0f, 0.0f));
                    // The dot is added as a second path, drawn over the pin outline.
                    ImageVectorBuilder.addPath(imageVectorBuilder, dotNodes, dotFill);

                    icon = imageVectorBuilder.build();
                    IconCache.locationIconCache = icon;
                }
                long j = ArgbColor.neutral;
                IconImage.Icon(
                    icon,
                    (String) null,
                    PaddingUtils.size(base, 16.0f),
                    j,
                    composer2,
                    3504,
                    0);

                CacheFactory.spacer(composer2, PaddingUtils.width(base, 4.0f));
                // The address slot sits in bits 4 to 6; shifting by 3 moves it into the first slot
                // of the text call. Example: a changed address gives 32 >> 3 = 4.
                TextComposables.text(address,
                    null,
                    j,
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0, false,
                    0,
                    0,
                    ((ThemeValues) composer2.consume(lambda3Key)).typography.bodyStyle,
                    composer2,
                    (dirty >> 3) & 14 | 384,
                    0,
                    131066);
                // This closes the address row, then its replaceable group is closed.
                composer2.endNode();
                composer2.endReplaceGroup();
            } else {
                // The empty group keeps the group structure in step when the address is missing.
                composer2.startReplaceableGroup(1690796209);
                composer2.endReplaceGroup();
            }
            // This closes the outer column opened before the header row.
            composer2.endNode();
        } else {
            // All tracked slots are unchanged, so the column emitted last time is kept.
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope composerScope = composer2.endRestartGroup();
        if (composerScope != null) {
            // The restart lambda receives all seven parameters, including the untracked ones, plus
            // the original changed bits, so a replay passes them on exactly as this call did.
            composerScope.updateScope(new PlaceInfoLambda(title, address, category, secondaryText, tertiaryText, isSaved, onEdit, changed));
        }
    }
