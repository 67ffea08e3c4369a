// Cases of ComposeScreenLambda that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 2, from method invoke
            case 2: {
                // The seven positional arguments are cast in a fixed order: accent roles, icon
                // action, title, body text, button action, button label and icon-button label. An
                // argument of the wrong type throws ClassCastException at its cast, before
                // anything is emitted.
                OmnAccentRoles omnAccentRoles = (OmnAccentRoles) first;
                Function0 iconAction = (Function0) second;
                String str = (String) third;
                String str2 = (String) fourth;
                Function0 buttonAction = (Function0) fifth;
                String str3 = (String) sixth;
                String str4 = (String) seventh;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The lambda has no parameter slots of its own, so only the low two bits matter. A
                // value of 2 means nothing is forced and the body may be skipped: flags 2 skip,
                // while 0, 1 or 3 run the body.
                boolean shouldRun = (intValue & 3) != 2;
                int i = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRun, i)) {
                    Modifier modifier2 = Modifier2.EMPTY;
                    // Padding order is start 16, top 16, end 4, bottom 16.
                    Modifier rowModifier = PaddingModifier2.paddingSides(modifier2, 16.0F, 16.0F, 4.0F, 16.0F);
                    // Children are spaced 12 dp apart in the row.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(SpacedArrangements.spacedBy(12.0F), Alignment.Companion.getTop(), composerImpl, 0);
                    // The key hash, locals and measure policy are read before the node starts,
                    // because they describe the row's position and context rather than the node
                    // itself.
                    int rowHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materializedRow = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                    Composer.Companion.getClass();
                    // The same node is kept across recompositions: it is created only while the
                    // composer is inserting, and otherwise the existing node is reused.
                    composerImpl.startReusableNode();
                    boolean inserting = composerImpl.getInserting();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    if (inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    // These four setters are held in locals and reused for the column node below,
                    // so both nodes are configured through the same functions.
                    Function2 setMeasurePolicy = RouteRequest4.setMeasurePolicy;
                    BundleUtils.set(rowPolicy, composerImpl, setMeasurePolicy);
                    Function2 setLocals = RouteRequest4.setLocals;
                    BundleUtils.set(rowLocals, composerImpl, setLocals);
                    Integer keyHash = rowHash;
                    Function2 setKeyHash = RouteRequest4.setKeyHash;
                    BundleUtils.set(keyHash, composerImpl, setKeyHash);
                    // The modifier is set only after updateNode, the same step order that the
                    // column below repeats.
                    BundleUtils.updateNode(composerImpl);
                    Function2 setModifier = RouteRequest4.setModifier;
                    BundleUtils.set(materializedRow, composerImpl, setModifier);
                    ColorProvider painter = StringResources.vectorPainter(ColorSchemes.instance.iconVector(), composerImpl);
                    // The accent colour fills the 48 dp surface and onColor is its content colour.
                    // The surface is emitted first, so it sits at the start of the row.
                    long color = omnAccentRoles.color;
                    long onColor = omnAccentRoles.onColor;
                    Surfaces.surface(PaddingUtils.size(modifier2, 48.0F), painter, color, onColor, 0.0F, 0.0F, null, DefaultSpecs.TERTIARY_SPEC, composerImpl, 12582918, 112);
                    // Weight 1 with fill lets the text column take all space left after the
                    // indicator and icon button.
                    LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                    // The column reuses the row's node factory from above. Its weight modifier is
                    // materialized against the current composer like the row's modifier.
                    MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Alignment2.columnArrangement, Alignment.Companion.getStart(), composerImpl, 0);
                    int columnHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materializedColumn = ComposedModifierKt.materializeModifier(composerImpl, weight);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    BundleUtils.set(columnPolicy, composerImpl, setMeasurePolicy);
                    BundleUtils.set(columnLocals, composerImpl, setLocals);
                    // The column's key hash goes through a helper rather than BundleUtils.set; its
                    // position still matches the row's order, between the locals and the modifier.
                    StringBuilderUtils.updateKeyHash(columnHash, composerImpl, setKeyHash, composerImpl);
                    BundleUtils.set(materializedColumn, composerImpl, setModifier);
                    // The theme is read from the composition local on each use. The title, the
                    // body style and the button colours all see the theme current at this
                    // composition.
                    CompositionLocal key = SharedStateKt.localTheme;
                    ComposeRuntime.text(str, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeValues) composerImpl.consume(key)).typography.title, composerImpl, 0, 0,
                            131070);
                    TextStyle bodyStyle = ((ThemeValues) composerImpl.consume(key)).typography.body.withAppearance(TextAppearance.subtle);
                    // The body text colour is onContainer at alpha 0.8, so a fully opaque
                    // onContainer is drawn at 80 percent opacity on top of the subtle body style.
                    ComposeRuntime.text(str2, null, ArgbColor.withAlpha(omnAccentRoles.onContainer, 0.8F), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composerImpl, 0, 0,
                            131066);
                    Shape themeColors = Dimens.themeColors(composerImpl);
                    // The button colours pair the theme's container colour with the accent colour,
                    // tying the button to the same roles as the leading surface.
                    ButtonColors buttonColors = Dimens.colors((((ThemeValues) composerImpl.consume(key)).colors).containerColor, omnAccentRoles.color, composerImpl, 12);
                    // A top padding of 12 separates the button from the body text. The label str3
                    // is drawn by the lambda passed as the button's content.
                    ButtonGroup.button(buttonAction, themeColors, PaddingModifier2.paddingWithDefaults(modifier2, 0.0F, 12.0F, 0.0F, 0.0F, 13), false, buttonColors, null, null, null,
                            IntUtils.rememberLambda(-974903734, new TextLambda(str3, 8), composerImpl), composerImpl, 805306368, 488);
                    // Closes the column before adding the icon button to the row.
                    composerImpl.endNode();
                    // Icon button shifted 10 dp up relative to its row position.
                    BundleUtils.iconButton(iconAction, PaddingUtils.offset(modifier2, 0.0F, -10.0F, 1), false, null, null,
                            IntUtils.rememberLambda(-360116990, new TransitLabelContent(str4, 8, (byte) 0), composerImpl), composerImpl, 1572912, 60);
                    // Closes the row node.
                    composerImpl.endNode();
                } else {
                    // On a skip, the row and its children from the last composition stay in place
                    // unchanged.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
// kind 4, from method invoke
            case 4: {
                // The arguments are not read in positional order: first, second, sixth and seventh
                // come before the three states taken from third, fourth and fifth.
                Context context = (Context) first;
                Function1 callback = (Function1) second;
                MapInitUiState mapInitUiState = (MapInitUiState) sixth;
                FlowLayout flowLayout = (FlowLayout) seventh;
                MutableState mutableState2 = (MutableState) third;
                MutableState mutableState3 = (MutableState) fourth;
                MutableState mutableState4 = (MutableState) fifth;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean shouldRun = (intValue & 3) != 2;
                int i = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRun, i)) {
                    // Both labels are resolved from string resources each time the body runs, so a
                    // configuration change is reflected on the next recomposition.
                    String updateText = StringResources.stringResource(composerImpl, R.string.update_and_continue);
                    int icon = IconKind.update;
                    String skipText = StringResources.stringResource(composerImpl, R.string.skip);
                    // Confirm action rebuilt when context, callback or UI state changes; the
                    // callback is compared by equality, the others by identity.
                    boolean changed = composerImpl.changedInstance(context) | composerImpl.changed(callback) | composerImpl.changedInstance(mapInitUiState);
                    // The confirm and skip actions take two consecutive remembered slots, so these
                    // two reads must keep their order or each would receive the other's value.
                    Object confirmAction = composerImpl.rememberedValue();
                    // An empty slot means first composition, so the action is always built then.
                    // mutableState2 and mutableState3 are captured but left out of the change
                    // check, so replacing them alone does not rebuild it.
                    if (changed || confirmAction == empty) {
                        confirmAction = new ContextLambda(context, callback, mapInitUiState, mutableState2, mutableState3, 6);
                        composerImpl.updateRememberedValue(confirmAction);
                    }
                    Function0 confirm = (Function0) confirmAction;
                    Object skipAction = composerImpl.rememberedValue();
                    // Skip action depends only on a state, so it is created once.
                    if (skipAction == empty) {
                        // Once stored, this action is reused on every recomposition; a different
                        // mutableState4 passed later would not replace it.
                        skipAction = new StateLambda(mutableState4, 28);
                        composerImpl.updateRememberedValue(skipAction);
                    }
                    // The skip action is cast back to Function0 because the slot holds an Object.
                    // The update icon is passed as an int from IconKind.
                    RemoteConfigComposables2.drawProgressPanel(updateText, confirm, null, skipText, (Function0) skipAction, icon, false, flowLayout, composerImpl, 24576, 68);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
