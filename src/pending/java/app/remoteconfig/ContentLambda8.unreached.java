// Cases of ContentLambda8 that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 2, from method invoke
            case 2: {
                int changed = (Integer) obj2;
                Composer composer23 = (Composer) ((Composer) obj);
                if (composer23.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // A null description marks this badge icon as decorative.
                    IconImage.drawIcon(AppIcons.badge, null, null, theme.iconTint, composer23, 48, 4);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            }
// kind 1, from method invoke (created only in ProfileScreens.ScreenBackground, which only its own restart lambda, ContentRecomposeLambda, calls)
            case 1: {
                int changed = (Integer) obj2;
                Composer composer22 = (Composer) ((Composer) obj);
                if (composer22.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // This builds a row padded by 16 on each side, holding an icon, a text column
                    // and an action label.
                    Modifier paddedModifier = PaddingModifier2.padding(modifier2, 16.0f);
                    Alignment.Vertical rangeKey = Alignment.Companion.getCenterVertically();
                    MeasurePolicy a = RowKt.rowMeasurePolicy(Alignment2.rowDefault, rangeKey, composer22, 48);
                    int i2 = Long.hashCode(composer22.getCompositeKeyHashCode());
                    CompositionLocalMap m = composer22.getCurrentCompositionLocalMap();
                    Modifier p = ComposedModifierKt.materializeModifier(composer22, paddedModifier);
                    // Each layout node must follow this order: start the node, create it when
                    // inserting or reuse it, then apply the measure policy, the locals, the key
                    // and the modifier.
                    Composer.Companion.getClass();
                    composer22.startNode();
                    boolean inserting = composer22.getInserting();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // During the first composition a new node is created; on recomposition the
                    // existing node is reused.
                    if (inserting) {
                        composer22.createNode(factory);
                    } else {
                        composer22.useNode();
                    }
                    Function2 setMeasurePolicy = RouteRequest4.setMeasurePolicy;
                    BundleUtils.update(a, composer22, setMeasurePolicy);
                    Function2 setLocals = RouteRequest4.setLocals;
                    BundleUtils.update(m, composer22, setLocals);
                    Integer valueOf = i2;
                    Function2 setCompositeKey = RouteRequest4.setCompositeKey;
                    BundleUtils.update(valueOf, composer22, setCompositeKey);
                    BundleUtils.attach(composer22);
                    Function2 setModifier = RouteRequest4.setModifier;
                    BundleUtils.update(p, composer22, setModifier);
                    ImagePainter icon = StringResources.painterOf(IconSet.DEFAULT.premiumIcon(), composer22);
                    long j2 = theme.containerColor;
                    long j3 = theme.contentColor;
                    Surfaces.surface(PaddingUtils.size(modifier2, 48.0f), icon, j2, j3, 0.0f, 0.0f, null, ImageDefaults.scale, composer22, 12582918, 112);
                    CacheFactory.spacer(composer22, PaddingUtils.width(modifier2, 12.0f));
                    // Weight 1 with fill set to true lets the text column take all the width left
                    // over after the icon and the spacers.
                    LayoutWeightElement spacerState = new LayoutWeightElement(1.0f, true);
                    MeasurePolicy a2 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Alignment2.columnDefault, Alignment.Companion.getStart(), composer22, 0);
                    int i3 = Long.hashCode(composer22.getCompositeKeyHashCode());
                    CompositionLocalMap m2 = composer22.getCurrentCompositionLocalMap();
                    Modifier p2 = ComposedModifierKt.materializeModifier(composer22, spacerState);
                    composer22.startNode();
                    if (composer22.getInserting()) {
                        composer22.createNode(factory);
                    } else {
                        composer22.useNode();
                    }
                    BundleUtils.update(a2, composer22, setMeasurePolicy);
                    BundleUtils.update(m2, composer22, setLocals);
                    StringBuilderUtils.updateKey(i3, composer22, setCompositeKey, composer22);
                    BundleUtils.update(p2, composer22, setModifier);
                    String D = StringResources.stringResource(composer22, R.string.omn_profile_premium_title);
                    CompositionLocal color2 = SharedStateKt.localTheme;
                    ComposeRuntime.text(D, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeValues) composer22.consume(color2)).typography.titleStyle, composer22, 0, 0, 131070);
                    ComposeRuntime.text(StringResources.stringResource(composer22, R.string.omn_profile_premium_detail), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeValues) composer22.consume(color2)).typography.bodyStyle, composer22, 0, 0, 131070);
                    // This closes the inner column node; the second endGroup closes the outer row,
                    // so the two must stay paired with the two startNode calls.
                    composer22.endNode();
                    CacheFactory.spacer(composer22, PaddingUtils.width(modifier2, 8.0f));
                    ComposeRuntime.text(StringResources.stringResource(composer22, R.string.omn_profile_premium_action), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeValues) composer22.consume(color2)).typography.actionStyle, composer22, 0, 0, 131070);
                    composer22.endNode();
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            }
