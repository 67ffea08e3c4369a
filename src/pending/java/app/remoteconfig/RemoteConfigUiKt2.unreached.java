// Members of RemoteConfigUiKt2 that no code in the tree calls (their callers were lost; each is named only by
// its own restart lambda, which only it creates); kept unchanged until a caller is found.
// member colorPaletteCard, called nowhere (PaletteLambda, its restart lambda, only)
   /**
    * Draws a card holding a fixed six-colour palette. selectedIndex marks the chosen entry, and
    * onSelect receives the selection.
    */
   public static final void colorPaletteCard(int selectedIndex, int changed, Composer composer, Function1 onSelect) {
      onSelect.getClass();
      Composer composerImpl = (Composer)composer;
      composerImpl.startRestartGroup(172803653);
      // Each argument takes two bits in the dirty mask. The low bit of the pair means unchanged
      // and the high bit means changed, so selectedIndex uses 2 or 4 and onSelect uses 16 or 32.
      int dirty = (composerImpl.changed(selectedIndex) ? 4 : 2) | changed | (composerImpl.changed(onSelect) ? 32 : 16);
      // 0x13 covers the force bit plus both "changed" bits. A value of 18 means both arguments are
      // unchanged, so the body is skipped unless the force bit (dirty & 1) is set.
      if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         Object[] paletteColors = new Object[6];
         long firstColor = CoroutineBuilders.colorOf(4294951175L);
         paletteColors[0] = ArgbColor.box(firstColor);
         long secondColor = CoroutineBuilders.colorOf(4294940672L);
         paletteColors[1] = ArgbColor.box(secondColor);
         long thirdColor = CoroutineBuilders.colorOf(4288423856L);
         paletteColors[2] = ArgbColor.box(thirdColor);
         long fourthColor = CoroutineBuilders.colorOf(4294198070L);
         paletteColors[3] = ArgbColor.box(fourthColor);
         long fifthColor = CoroutineBuilders.colorOf(4293467747L);
         paletteColors[4] = ArgbColor.box(fifthColor);
         long sixthColor = CoroutineBuilders.colorOf(4280361249L);
         paletteColors[5] = ArgbColor.box(sixthColor);
         // The palette order defines the indices that selectedIndex and onSelect refer to.
         // Reordering the entries changes which colour each index selects.
         List palette = ListUtils.listOf(paletteColors);
         Modifier cardModifier = PaddingUtils.fillWidth(Modifier2.EMPTY, 1.0F);
         Shape cardShape = DpUtils.rounded(16.0F);
         CompositionLocal themeKey = SharedStateKt.LocalContentSpec;
         BorderStroke border = Checks.stroke(((ThemeValues)composerImpl.consume(themeKey)).colors.borderColor, 1.0F);
         Surfaces.surface(cardModifier, cardShape, ((ThemeValues)composerImpl.consume(themeKey)).colors.surfaceContainerLow, 0L, 0.0F, 0.0F, border, IntUtils.composable(-929348150, new ColorItemLambda(selectedIndex, 0, palette, onSelect), composerImpl), composerImpl, 12582918, 56);
      } else {
         composerImpl.skipToGroupEnd();
      }

      // The scope is null when nothing read in this group can invalidate it, so there is no
      // restart lambda to register.
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new PaletteLambda(selectedIndex, onSelect, changed));
      }

   }

// member mediaPickerSection, called nowhere (MediaPickerSectionRestart, its restart lambda, and unreached pieces only)
   /**
    * Header row with a title, a subtitle and an icon button, then a row of one 80-unit tile and
    * two preview images. showPlay chooses the tile's icon.
    */
   public static final void mediaPickerSection(String title, String subtitle, boolean showPlay, Composer composer, int changed) {
      Composer composerImpl = (Composer)composer;
      composerImpl.startRestartGroup(915824499);
      if (composerImpl.shouldExecute((changed & 0x93) != 146, changed & 1)) {
         Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
         Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
         MeasurePolicy outerColumnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composerImpl, 0);
         int outerHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap outerLocals = composerImpl.getCurrentCompositionLocalMap();
         Modifier baseModifier = Modifier2.EMPTY;
         Modifier outerModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, baseModifier);
         androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
         // Every startNode must be matched by an endNode later in the method, and the nesting here
         // is: column > header row > text column, then media row > tile box > badge box.
         composerImpl.startNode();
         boolean inserting = composerImpl.getInserting();
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         // A node is created on first composition and reused on every later one.
         if (inserting) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         // The setters are applied in a fixed order for every node: measure policy, locals, hash,
         // then modifier.
         BundleUtils.applyNodeValue(outerColumnPolicy, composerImpl, setMeasurePolicy);
         Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         BundleUtils.applyNodeValue(outerLocals, composerImpl, setLocals);
         Integer outerHashValue = outerHash;
         Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         BundleUtils.applyNodeValue(outerHashValue, composerImpl, setHash);
         BundleUtils.finishHashUpdate(composerImpl);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         BundleUtils.applyNodeValue(outerModifier, composerImpl, setModifier);
         Modifier headerRowModifier = PaddingUtils.fillWidth(baseModifier, 1.0F);
         MeasurePolicy headerRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composerImpl, 54);
         int headerRowHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap headerRowLocals = composerImpl.getCurrentCompositionLocalMap();
         Modifier headerRowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, headerRowModifier);
         composerImpl.startNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         BundleUtils.applyNodeValue(headerRowPolicy, composerImpl, setMeasurePolicy);
         BundleUtils.applyNodeValue(headerRowLocals, composerImpl, setLocals);
         StringBuilderUtils.updateHash(headerRowHash, composerImpl, setHash, composerImpl);
         BundleUtils.applyNodeValue(headerRowMaterialized, composerImpl, setModifier);
         MeasurePolicy textColumnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composerImpl, 0);
         int textColumnHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap textColumnLocals = composerImpl.getCurrentCompositionLocalMap();
         Modifier textColumnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, baseModifier);
         composerImpl.startNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         BundleUtils.applyNodeValue(textColumnPolicy, composerImpl, setMeasurePolicy);
         BundleUtils.applyNodeValue(textColumnLocals, composerImpl, setLocals);
         StringBuilderUtils.updateHash(textColumnHash, composerImpl, setHash, composerImpl);
         BundleUtils.applyNodeValue(textColumnModifier, composerImpl, setModifier);
         FontFamilyHolder titleWeight = FontFamilyHolder.DEFAULT;
         long titleSize = IntUtils.sp(16);
         ComposeRuntime.text(title, null, ThemeColors.current(composerImpl).titleColor, titleSize, titleWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 1597446, 0, 262058);
         long subtitleSize = IntUtils.sp(12);
         ComposeRuntime.text(subtitle, null, ThemeColors.current(composerImpl).subtitleColor, subtitleSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 24582, 0, 262122);
         // Closes the text column. The icon button that follows belongs to the header row.
         composerImpl.endNode();
         Object iconButtonAction = composerImpl.rememberedValue();
         Object emptyValue = Composer.Companion.getEmpty();
         // The remembered slot holds the sentinel until a value is stored. Storing the action once
         // keeps the same instance across recompositions.
         if (iconButtonAction == emptyValue) {
            iconButtonAction = new DefaultProvider(20);
            composerImpl.updateRememberedValue(iconButtonAction);
         }

         CacheFactory.iconButton((Function0)iconButtonAction, null, false, null, null, null, NoOpAction.INSTANCE, composerImpl, 805306374, 510);
         // Closes the header row.
         composerImpl.endNode();
         CacheFactory.spacer(composerImpl, PaddingUtils.height(baseModifier, 8.0F));
         // Items in the row are spaced 12 units apart.
         MeasurePolicy mediaRowPolicy = RowKt.rowMeasurePolicy(SpacedArrangements.spacedBy(12.0F), Alignment.Companion.getTop(), composerImpl, 6);
         int mediaRowHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap mediaRowLocals = composerImpl.getCurrentCompositionLocalMap();
         Modifier mediaRowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, baseModifier);
         composerImpl.startNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         BundleUtils.applyNodeValue(mediaRowPolicy, composerImpl, setMeasurePolicy);
         BundleUtils.applyNodeValue(mediaRowLocals, composerImpl, setLocals);
         StringBuilderUtils.updateHash(mediaRowHash, composerImpl, setHash, composerImpl);
         BundleUtils.applyNodeValue(mediaRowModifier, composerImpl, setModifier);
         Modifier tileModifier = BorderModifiers.border(CoroutineBuilders.withBackground(PaddingUtils.size(baseModifier, 80.0F), ThemeColors.current(composerImpl).cardColor, DpUtils.rounded(12.0F)), 1.0F, ThemeColors.current(composerImpl).borderColor, DpUtils.rounded(12.0F));
         Object tileAction = composerImpl.rememberedValue();
         if (tileAction == emptyValue) {
            tileAction = new DefaultProvider(21);
            composerImpl.updateRememberedValue(tileAction);
         }

         Modifier clickableTileModifier = CacheFactory.clickable(tileModifier, false, null, null, (Function0)tileAction, 15);
         MeasurePolicy tileBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
         int tileBoxHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap tileBoxLocals = composerImpl.getCurrentCompositionLocalMap();
         Modifier tileBoxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, clickableTileModifier);
         composerImpl.startNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         BundleUtils.applyNodeValue(tileBoxPolicy, composerImpl, setMeasurePolicy);
         BundleUtils.applyNodeValue(tileBoxLocals, composerImpl, setLocals);
         StringBuilderUtils.updateHash(tileBoxHash, composerImpl, setHash, composerImpl);
         BundleUtils.applyNodeValue(tileBoxModifier, composerImpl, setModifier);
         ImageVector tileIcon;
         if (showPlay) {
            tileIcon = DialComposables.cachedDialState;
            // The vector is shared through a static field, so it is built at most once per
            // process, not once per composition.
            if (tileIcon == null) {
               // Built once and cached for later compositions.
               ImageVectorBuilder playBuilder = new ImageVectorBuilder("Filled.PlayArrow", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
               int fillType = VectorDefaults.defaultFillType;
               Brush playFill = ArgbColor.solid(ArgbColor.black);
               ArrayList pathNodes = new ArrayList<>(32);
               pathNodes.add(new PathNode.MoveTo(8.0F, 5.0F));
               pathNodes.add(new PathNode.RelativeVerticalTo(14.0F));
               // The path forms a triangle with points (8,5), (8,19) and (19,12) inside the 24x24
               // viewport.
               pathNodes.add(new PathNode.RelativeLineTo(11.0F, -7.0F));
               pathNodes.add(PathNode.Close.INSTANCE);
               ImageVectorBuilder.addPath(playBuilder, pathNodes, playFill);
               tileIcon = playBuilder.build();
               DialComposables.cachedDialState = tileIcon;
            }
         } else {
            tileIcon = StateIcons.inactive();
         }

         IconImage.icon(tileIcon, ResourceStrings.stringResource(composerImpl, R.string.add_text), null, ThemeColors.current(composerImpl).accentColor, composerImpl, 0, 4);
         Alignment cornerAlignment = Alignment.Companion.getTopEnd();
         // A small badge pinned to a corner of the tile and inset by 6 units.
         Modifier badgeModifier = PaddingModifier2.padding(BoxScopeInstance.INSTANCE.align(baseModifier, cornerAlignment), 6.0F);
         MeasurePolicy badgeBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
         int badgeBoxHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap badgeBoxLocals = composerImpl.getCurrentCompositionLocalMap();
         Modifier badgeBoxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, badgeModifier);
         composerImpl.startNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         BundleUtils.applyNodeValue(badgeBoxPolicy, composerImpl, setMeasurePolicy);
         BundleUtils.applyNodeValue(badgeBoxLocals, composerImpl, setLocals);
         StringBuilderUtils.updateHash(badgeBoxHash, composerImpl, setHash, composerImpl);
         BundleUtils.applyNodeValue(badgeBoxModifier, composerImpl, setModifier);
         ImageVector addIcon = IconImage.cachedAdd;
         if (addIcon == null) {
            // Built once and cached for later compositions.
            ImageVectorBuilder addBuilder = new ImageVectorBuilder("Filled.Add", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = VectorDefaults.defaultFillType;
            Brush addFill = ArgbColor.solid(ArgbColor.black);
            PathBuilder path = new PathBuilder();
            // A plus sign with 2-unit-thick bars that span from 5 to 19 on both axes.
            path.moveTo(19.0F, 13.0F);
            path.horizontalLineToRelative(-6.0F);
            path.verticalLineToRelative(6.0F);
            path.horizontalLineToRelative(-2.0F);
            path.verticalLineToRelative(-6.0F);
            path.horizontalLineTo(5.0F);
            path.verticalLineToRelative(-2.0F);
            path.horizontalLineToRelative(6.0F);
            path.verticalLineTo(5.0F);
            path.horizontalLineToRelative(2.0F);
            path.verticalLineToRelative(6.0F);
            path.horizontalLineToRelative(6.0F);
            path.verticalLineToRelative(2.0F);
            path.close();
            ImageVectorBuilder.addPath(addBuilder, path.getNodes(), addFill);
            addIcon = addBuilder.build();
            IconImage.cachedAdd = addIcon;
         }

         long addTint = ThemeColors.current(composerImpl).accentColor;
         IconImage.icon(addIcon, null, PaddingUtils.size(baseModifier, 12.0F), addTint, composerImpl, 432, 0);
         // The two endNode calls close the badge box and then the tile box.
         composerImpl.endNode();
         composerImpl.endNode();
         // The replace group wraps the loop so that a change in the number of items is handled as
         // one group.
         composerImpl.startReplaceGroup(766408089);

         // There are always exactly two previews, both drawing the same drawable.
         for(int index = 0; index < 2; ++index) {
            ImageKt.Image(IconResources.painter(R.drawable.map_appearance_large, composerImpl, 0), null, ClipKt.clip(PaddingUtils.size(baseModifier, 80.0F), DpUtils.rounded(12.0F)), null, ColorStyle.DEFAULT, 0.0F, null, composerImpl, 24632, 104);
         }

         // Closes the replace group, the media row and the outer column.
         StringBuilderUtils.endGroups(composerImpl, false, true, true);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new MediaPickerSectionRestart(changed, title, subtitle, showPlay));
      }

   }

// member businessSharedScreen, called nowhere (ScreenContentLambda5 kind 1, its restart lambda, which only it creates)
   /**
    * Full screen scaffold with a top bar, two bottom actions and scrollable content driven by
    * state. Events from the content go to onEvent.
    */
   public static final void businessSharedScreen(BusinessSharedUiState state, Function1 onEvent, Function0 onFirstAction, Function0 onSecondAction, Function0 onTopBarAction, Composer composer, int changed) {
      state.getClass();
      onEvent.getClass();
      onFirstAction.getClass();
      onSecondAction.getClass();
      onTopBarAction.getClass();
      Composer composerImpl = (Composer)composer;
      composerImpl.startRestartGroup(-1923717843);
      int dirty = (composerImpl.changed(state) ? 4 : 2) | changed;
      // A callback is compared only when the caller left its two bits at zero. A caller that
      // already knows the stability of the callback passes those bits through unchanged.
      if ((changed & 0x30) == 0) {
         dirty |= composerImpl.changed(onEvent) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composerImpl.changed(onFirstAction) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composerImpl.changed(onSecondAction) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= composerImpl.changed(onTopBarAction) ? 16384 : 8192;
      }

      // 0x2493 holds the "changed" bit of each of the five arguments plus the force bit. 9362
      // (0x2492) means all five arguments are unchanged.
      if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
         // The scroll position is remembered here, outside the content lambda, so it survives
         // recomposition of that lambda.
         ScrollState scrollPosition = ReflectionUtil.rememberScroll(composerImpl);
         long screenColor = ((ThemeValues)composerImpl.consume(SharedStateKt.LocalContentSpec)).colors.screenColor;
         BundleUtils.screenScaffold(null, IntUtils.composable(-1083599375, new IndexedLambda(3, onTopBarAction), composerImpl), IntUtils.composable(182471410, new DismissConfirmLambda(onFirstAction, onSecondAction, 0), composerImpl), null, null, 0, screenColor, 0L, null, IntUtils.composable(1924571580, new ComposeContentLambda10(scrollPosition, state, onEvent, 1), composerImpl), composerImpl, 805306800, 441);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ScreenContentLambda5(state, onEvent, onFirstAction, onSecondAction, onTopBarAction, changed, 1));
      }

   }

// member infoCard, called nowhere (CaseLambda's infoCard kind, its restart lambda, which only it creates)
   /**
    * Bordered card with an icon, texts, two labels and an optional highlight. Bit 0x20 in defaults
    * means highlighted was not passed and falls back to false.
    */
   public static final void infoCard(String title, String subtitle, String primaryLabel, String secondaryLabel, TextSpanStyle icon, boolean highlighted, Composer composer, int changed, int defaults) {
      Composer composerImpl = (Composer)composer;
      composerImpl.startRestartGroup(-1707015109);
      int dirty = changed | (composerImpl.changedInstance(icon) ? 16384 : 8192);
      int highlightedDefault = defaults & 0x20;
      if (highlightedDefault != 0) {
         // A defaulted argument is marked as unchanged (0x30000 covers both of its bits), so only
         // the icon and the force bit decide whether the body runs.
         dirty |= 0x30000;
      } else if ((changed & 0x30000) == 0) {
         dirty |= composerImpl.changed(highlighted) ? 131072 : 65536;
      }

      // 74898 (0x12492) means icon and highlighted are both unchanged. The text arguments are not
      // compared here, so they come from the caller's changed bits only.
      if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
         // The default is applied inside the execute branch, after the change check. The restart
         // lambda gets the resolved value.
         if (highlightedDefault != 0) {
            highlighted = false;
         }

         Modifier cardModifier = PaddingUtils.fillWidth(Modifier2.EMPTY, 1.0F);
         Shape cardShape = DpUtils.rounded(16.0F);
         CompositionLocal themeKey = SharedStateKt.LocalContentSpec;
         BorderStroke border = Checks.stroke(((ThemeValues)composerImpl.consume(themeKey)).colors.borderColor, 1.0F);
         Surfaces.surface(cardModifier, cardShape, ((ThemeValues)composerImpl.consume(themeKey)).colors.surfaceContainerLow, 0L, 0.0F, 0.0F, border, IntUtils.composable(-243501184, new IconBodyLambda(0, icon, title, subtitle, secondaryLabel, primaryLabel, highlighted), composerImpl), composerImpl, 12582918, 56);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new CaseLambda(title, subtitle, primaryLabel, secondaryLabel, icon, highlighted, changed, defaults));
      }

   }
