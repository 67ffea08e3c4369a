// Cases of ComposeContentLambda5 that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 0, from method invoke
            case 0: {
                ReorderItem item = (ReorderItem) this.first;
                BorderShape borderShape = (BorderShape) this.second;
                State fontState = (State) this.fourth;
                Function0 action4 = (Function0) this.third;
                Composer composer = (Composer) obj;
                int iIntValue = (Integer) obj2;
                // The low two bits of the changed mask equal 2 only when nothing changed, so the
                // body may be skipped; bit 0 forces execution.
                boolean changed = (iIntValue & 3) != 2;
                Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute(changed, iIntValue & 1)) {
                    Modifier modifier2 = Modifier2.instance;
                    // Row: label, optional action box and drag handle
                    Modifier rowModifier = PaddingModifier2.paddingWithDefaults(modifier2, 16.0f, 0.0f, 4.0f, 0.0f, 10);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Alignment2.start, centerVertically, composer2, 48);
                    int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap persistentHashMapM = composer2.getCurrentCompositionLocalMap();
                    Modifier modifierP = ComposedModifierKt.materializeModifier(composer2, rowModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    // Each layout node follows the same order: start node, create or reuse it,
                    // then set policy, local map, key hash and modifier. Ending groups must mirror
                    // these starts exactly or the slot table goes out of sync.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(composerFactory);
                    } else {
                        composer2.useNode();
                    }
                    Function2 setPolicy = RouteRequest4.setPolicy;
                    BundleUtils.set(rowPolicy, composer2, setPolicy);
                    Function2 setLocalMap = RouteRequest4.setLocalMap;
                    BundleUtils.set(persistentHashMapM, composer2, setLocalMap);
                    Integer hashCodeBoxed = hashCode;
                    Function2 setKeyHash = RouteRequest4.setKeyHash;
                    BundleUtils.set(hashCodeBoxed, composer2, setKeyHash);
                    BundleUtils.prepareUpdate(composer2);
                    Function2 setModifier = RouteRequest4.setModifier;
                    BundleUtils.set(modifierP, composer2, setModifier);
                    String label = item.label;
                    TextStyle itemStyle = ((ThemeValues) composer2.consume(SharedStateKt.localTheme)).typography.itemStyle;
                    // Dimmed items use the secondary text colour so they read as inactive.
                    long labelColor = item.dimmed ? borderShape.secondaryText : borderShape.primaryText;
                    ComposeRuntime.text(label, new LayoutWeightElement(1.0f, true), labelColor, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, itemStyle, composer2, 0, 24960, 110584);
                    // With enabled the action box is drawn; otherwise a 36 dp spacer keeps the
                    // label and drag handle aligned with enabled rows.
                    if (enabled) {
                        composer2.startReplaceGroup(-751065143);
                        Modifier actionSize = PaddingUtils.size(modifier2, 36.0f);
                        boolean fontChanged = composer2.changed(fontState);
                        Object objQ = composer2.rememberedValue();
                        // The click lambda is rebuilt only when fontState changed or on first
                        // composition, so recomposition keeps the same callback instance.
                        if (fontChanged || objQ == Composer.Companion.getEmpty()) {
                            objQ = new CallbackLambda(fontState, 5);
                            composer2.updateRememberedValue(objQ);
                        }
                        Modifier actionModifier = GestureModifiers.clickable(actionSize, (Function1) objQ);
                        MeasurePolicy actionPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int hashCode2 = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap persistentHashMapM2 = composer2.getCurrentCompositionLocalMap();
                        Modifier modifierP2 = ComposedModifierKt.materializeModifier(composer2, actionModifier);
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(composerFactory);
                        } else {
                            composer2.useNode();
                        }
                        BundleUtils.set(actionPolicy, composer2, setPolicy);
                        BundleUtils.set(persistentHashMapM2, composer2, setLocalMap);
                        StringBuilderUtils.setKeyHash(hashCode2, composer2, setKeyHash, composer2);
                        BundleUtils.set(modifierP2, composer2, setModifier);
                        // The icon button is drawn only when showHeader is false; both branches
                        // open and close a replace group so the group structure stays stable.
                        if (!this.showHeader) {
                            composer2.startReplaceGroup(-1130977047);
                            BundleUtils.iconButton(action4, PaddingUtils.fill, false, null, null, IntUtils.rememberLambda(861272309, new IconContentLambda(borderShape, 0), composer2), composer2, 1572912, 60);
                            composer2.endReplaceGroup();
                        } else {
                            composer2.startReplaceGroup(-1130395642);
                            composer2.endReplaceGroup();
                        }
                        // Closes the action box node, then the replace group opened for the
                        // enabled branch.
                        composer2.endNode();
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-750197577);
                        CacheFactory.spacer(composer2, PaddingUtils.width(modifier2, 36.0f));
                        composer2.endReplaceGroup();
                    }
                    // Drag handle
                    Modifier handleSize = PaddingUtils.size(modifier2, 36.0f);
                    MeasurePolicy handlePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int hashCode3 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap persistentHashMapM3 = composer2.getCurrentCompositionLocalMap();
                    Modifier modifierP3 = ComposedModifierKt.materializeModifier(composer2, handleSize);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(composerFactory);
                    } else {
                        composer2.useNode();
                    }
                    BundleUtils.set(handlePolicy, composer2, setPolicy);
                    BundleUtils.set(persistentHashMapM3, composer2, setLocalMap);
                    StringBuilderUtils.setKeyHash(hashCode3, composer2, setKeyHash, composer2);
                    BundleUtils.set(modifierP3, composer2, setModifier);
                    int dragIcon = R.drawable.omn_ic_drag_indicator;
                    String dragDescription = StringResources.stringResource(composer2, R.string.routeedit_drag_to_reorder);
                    long secondaryText = borderShape.secondaryText;
                    IconImage.icon(dragIcon, dragDescription, PaddingUtils.size(modifier2, 20.0f), secondaryText, composer2, 384, 0);
                    // Closes the drag handle box, then the row.
                    composer2.endNode();
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
// member ComposeContentLambda5(boolean, BorderShape, ...) (selects kind 3, the default arm), called nowhere
    /**
     * Kind 3: an info tile with round image, title, optional caption and optional badge; fourth
     * holds the caption string here.
     */
    public ComposeContentLambda5(boolean z, BorderShape borderShape, boolean z2, String str, String str2, InfoType infoType) {
        this.kind = 3;
        this.enabled = z;
        this.second = borderShape;
        this.showHeader = z2;
        this.first = str;
        this.fourth = str2;
        this.third = infoType;
    }
// member ComposeContentLambda5(ReorderItem, ...) (selects kind 0), called nowhere
    /**
     * Kind 0: one row of a reorderable list, with label, optional action box and drag handle.
     */
    public ComposeContentLambda5(ReorderItem item, BorderShape borderShape, boolean z, State fontState, boolean z2, Function0 action4) {
        this.kind = 0;
        this.first = item;
        this.second = borderShape;
        this.enabled = z;
        this.fourth = fontState;
        this.showHeader = z2;
        this.third = action4;
    }
// kind 1, from method invoke (its one creator is the restart of SetupScreenKt.2.java's SetupScreen(title, ...), which no code calls)
            case 1: {
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                SetupScreenKt2.SetupScreen((String) this.first, (Function1) this.second, (Function0) this.third, (Function1) this.fourth, enabled, this.showHeader, composer3, ComposeUtils.updateChangedFlags(49));
                return unit;
            }
// kind default (no constructor selects it: the two left select kinds 1 and 2), from method invoke; its body (the arm keeps only its return)
                BorderShape borderShape2 = (BorderShape) this.second;
                String str = (String) this.first;
                String str2 = (String) this.fourth;
                InfoType infoType = (InfoType) this.third;
                Composer composer5 = (Composer) obj;
                int iIntValue2 = (Integer) obj2;
                boolean changed = (iIntValue2 & 3) != 2;
                int i = iIntValue2 & 1;
                Composer composer6 = (Composer) composer5;
                if (composer6.shouldExecute(changed, i)) {
                    // Outer box holding the column and the optional badge
                    MeasurePolicy outerPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int hashCode = Long.hashCode(composer6.getCompositeKeyHashCode());
                    CompositionLocalMap persistentHashMapM = composer6.getCurrentCompositionLocalMap();
                    Modifier modifier2 = Modifier2.instance;
                    Modifier modifierP = ComposedModifierKt.materializeModifier(composer6, modifier2);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    composer6.startReusableNode();
                    if (composer6.getInserting()) {
                        composer6.createNode(composerFactory);
                    } else {
                        composer6.useNode();
                    }
                    Function2 setPolicy = RouteRequest4.setPolicy;
                    BundleUtils.set(outerPolicy, composer6, setPolicy);
                    Function2 setLocalMap = RouteRequest4.setLocalMap;
                    BundleUtils.set(persistentHashMapM, composer6, setLocalMap);
                    Integer hashCodeBoxed = hashCode;
                    Function2 setKeyHash = RouteRequest4.setKeyHash;
                    BundleUtils.set(hashCodeBoxed, composer6, setKeyHash);
                    BundleUtils.prepareUpdate(composer6);
                    Function2 setModifier = RouteRequest4.setModifier;
                    BundleUtils.set(modifierP, composer6, setModifier);
                    Modifier columnModifier = PaddingModifier2.symmetricPadding(PaddingUtils.fillMaxWidth(modifier2, 1.0f), 8.0f, 12.0f);
                    Alignment.Horizontal columnState = Alignment.Companion.getCenterHorizontally();
                    MeasurePolicy rememberedValueA = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Alignment2.top, columnState, composer6, 48);
                    int hashCode1 = Long.hashCode(composer6.getCompositeKeyHashCode());
                    CompositionLocalMap persistentHashMapM1 = composer6.getCurrentCompositionLocalMap();
                    Modifier modifierP2 = ComposedModifierKt.materializeModifier(composer6, columnModifier);
                    composer6.startReusableNode();
                    if (composer6.getInserting()) {
                        composer6.createNode(composerFactory);
                    } else {
                        composer6.useNode();
                    }
                    BundleUtils.set(rememberedValueA, composer6, setPolicy);
                    BundleUtils.set(persistentHashMapM1, composer6, setLocalMap);
                    StringBuilderUtils.setKeyHash(hashCode1, composer6, setKeyHash, composer6);
                    BundleUtils.set(modifierP2, composer6, setModifier);
                    // Round image box
                    Modifier imageSize = PaddingUtils.size(modifier2, 64.0f);
                    Shape circle = DpUtils.circle;
                    Modifier imageClip = ClipKt.clip(imageSize, circle);
                    long surface = borderShape2.surface;
                    Shape rectangle = DpUtils.RECTANGLE;
                    Modifier imageBackground = CoroutineBuilders.background(imageClip, surface, rectangle);
                    Alignment center = Alignment.Companion.getCenter();
                    MeasurePolicy imagePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                    int hashCode2 = Long.hashCode(composer6.getCompositeKeyHashCode());
                    CompositionLocalMap persistentHashMapM2 = composer6.getCurrentCompositionLocalMap();
                    Modifier modifierP3 = ComposedModifierKt.materializeModifier(composer6, imageBackground);
                    composer6.startReusableNode();
                    if (composer6.getInserting()) {
                        composer6.createNode(composerFactory);
                    } else {
                        composer6.useNode();
                    }
                    BundleUtils.set(imagePolicy, composer6, setPolicy);
                    BundleUtils.set(persistentHashMapM2, composer6, setLocalMap);
                    StringBuilderUtils.setKeyHash(hashCode2, composer6, setKeyHash, composer6);
                    BundleUtils.set(modifierP3, composer6, setModifier);
                    String imagePath = infoType.imagePath;
                    // Here showHeader is passed to the image draw and also controls the title
                    // colour: when false the title is drawn at 50% alpha.
                    boolean z3 = this.showHeader;
                    CompassImageKt.showCompassPicture(imagePath, 40.0f, null, z3, composer6, 48, 4);
                    composer6.endNode();
                    CacheFactory.spacer(composer6, PaddingUtils.height(modifier2, 8.0f));
                    CompositionLocal localTheme = SharedStateKt.localTheme;
                    TextStyle titleStyle = ((ThemeValues) composer6.consume(localTheme)).typography.titleStyle;
                    long primaryText = borderShape2.primaryText;
                    ComposeRuntime.text(str, null, !z3 ? ArgbColor.withAlpha(primaryText, 0.5f) : primaryText, 0L, null, 0L, null, TextAligns.of(3), 0L, 2, false, 2, 0, titleStyle, composer6, 0, 24960, 109562);
                    // A null caption draws nothing but still opens an empty replace group to keep
                    // group positions stable.
                    if (str2 != null) {
                        composer6.startReplaceGroup(-1519009614);
                        TextStyle captionStyle = ((ThemeValues) composer6.consume(localTheme)).typography.captionStyle;
                        ComposeRuntime.text(str2, null, borderShape2.secondaryText, 0L, null, 0L, null, TextAligns.of(3), 0L, 0, false, 0, 0, captionStyle, composer6, 0, 0, 130042);
                        composer6.endReplaceGroup();
                    } else {
                        composer6.startReplaceGroup(-1518876438);
                        composer6.endReplaceGroup();
                    }
                    // Closes the column; the badge below is a sibling inside the outer box so it
                    // can align to its top end corner.
                    composer6.endNode();
                    if (enabled) {
                        composer6.startReplaceGroup(-554367858);
                        // Badge in the top end corner
                        Alignment topEnd = Alignment.Companion.getTopEnd();
                        // Badge: aligned top end, 4 dp inset, 22 dp circle filled with the accent
                        // colour, holding a 16 dp icon.
                        Modifier badgeModifier = CoroutineBuilders.background(ClipKt.clip(PaddingUtils.size(PaddingModifier2.allPadding(BoxScopeInstance.INSTANCE.align(modifier2, topEnd), 4.0f), 22.0f), circle), borderShape2.accent, rectangle);
                        MeasurePolicy badgePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                        int hashCode3 = Long.hashCode(composer6.getCompositeKeyHashCode());
                        CompositionLocalMap persistentHashMapM3 = composer6.getCurrentCompositionLocalMap();
                        Modifier modifierP4 = ComposedModifierKt.materializeModifier(composer6, badgeModifier);
                        composer6.startReusableNode();
                        if (composer6.getInserting()) {
                            composer6.createNode(composerFactory);
                        } else {
                            composer6.useNode();
                        }
                        BundleUtils.set(badgePolicy, composer6, setPolicy);
                        BundleUtils.set(persistentHashMapM3, composer6, setLocalMap);
                        StringBuilderUtils.setKeyHash(hashCode3, composer6, setKeyHash, composer6);
                        BundleUtils.set(modifierP4, composer6, setModifier);
                        int badgeIcon = IconKind.badgeIcon;
                        long onAccent = borderShape2.onAccent;
                        IconImage.icon(badgeIcon, null, PaddingUtils.size(modifier2, 16.0f), onAccent, composer6, 432, 0);
                        composer6.endNode();
                        composer6.endReplaceGroup();
                    } else {
                        composer6.startReplaceGroup(-553870060);
                        composer6.endReplaceGroup();
                    }
                    // Closes the outer box.
                    composer6.endNode();
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
