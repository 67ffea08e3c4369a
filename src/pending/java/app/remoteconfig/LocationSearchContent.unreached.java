// Cases of LocationSearchContent that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 0, from method invoke
            case 0:
                Composer composerArg = (Composer) composer;
                int i2 = (Integer) changed;
                
                boolean shouldExecute = true;
                Composer cm2 = (Composer) composerArg;
                
                // Check for skipping
                if ((i2 & 3) == 2) shouldExecute = false;
                
                if (cm2.shouldExecute(shouldExecute, i2 & 1)) {
                   // Main Layout
                   ModifierRoot root = ModifierRoot.INSTANCE;
                   
                   Modifier m1 = PaddingUtils.fillWidth(root, 1.0F);
                   
                   androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = SpacedArrangements.spacedBy(16.0F);
                   Alignment.Horizontal v = Alignment.Companion.getStart();
                   MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, v, cm2, 0);
                   // The context hash is taken before the node starts, so the node is tagged with
                   // this position's identity.
                   int j = Long.hashCode(cm2.getCompositeKeyHashCode());
                   CompositionLocalMap localMap = cm2.getCurrentCompositionLocalMap();
                   Modifier modifier2 = ComposedModifierKt.materializeModifier(cm2, m1);
                   
                   // Compose node creation
                   androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                   cm2.startReusableNode();
                   // When inserting, a new layout node is created; during recomposition the
                   // existing node is reused. Both paths must be followed by the same setter
                   // sequence.
                   if (cm2.getInserting()) {
                       cm2.createNode(ComposeUiNode.Companion.getConstructor());
                   } else {
                       cm2.useNode();
                   }
                   
                   // Set components
                   BundleUtils.set(measurePolicy, cm2, RouteRequest4.SET_POLICY);
                   BundleUtils.set(localMap, cm2, RouteRequest4.SET_LOCALS);
                   BundleUtils.set(Integer.valueOf(j), cm2, RouteRequest4.SET_HASH);
                   // Policy, locals and hash are applied before the node ends; the modifier is set
                   // afterwards.
                   BundleUtils.endNode(cm2);
                   BundleUtils.set(modifier2, cm2, RouteRequest4.SET_MODIFIER);

                   // Content Logic
                   String value = (String) this.placeNameState.getValue();
                   // The text handler is cached in the slot table, so it is created only on the
                   // first composition and keeps its identity across recompositions.
                   Object currentRemembered = cm2.rememberedValue();
                   if (currentRemembered == Composer.Companion.getEmpty()) {
                      currentRemembered = (Function1) newText -> { this.placeNameState.setValue(newText); return Unit.INSTANCE; };
                      cm2.updateRememberedValue(currentRemembered);
                   }
                   
                   Function1 callback = (Function1) currentRemembered;
                   
                   String hintText = StringResources.stringResource(cm2, R.string.enter_location_name);
                   String textError = null;
                   
                   // The error text appears only while the name is blank. The two groups with
                   // different keys keep slot positions stable when the branch flips.
                   if (StringUtils.isBlank((String) placeNameState.getValue())) {
                       cm2.startReplaceGroup(-1123526192);
                       textError = StringResources.stringResource(cm2, R.string.place_name_empty);
                       cm2.endReplaceGroup();
                   } else {
                       cm2.startReplaceGroup(-469528106);
                       cm2.endReplaceGroup();
                   }
                   
                   SwitchRenderer.render(value, callback, hintText, textError, null, cm2, 48, 16);
                   
                   // Nested layout
                   Modifier nestedModifier = root;
                   
                   // The nested column spaces its children 8 apart, against 16 for the outer
                   // column.
                   MeasurePolicy measurePolicy2 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(SpacedArrangements.spacedBy(8.0F), v, cm2, 0);
                   int hash2 = Long.hashCode(cm2.getCompositeKeyHashCode());
                   CompositionLocalMap localMap2 = cm2.getCurrentCompositionLocalMap();
                   Modifier mod2 = ComposedModifierKt.materializeModifier(cm2, nestedModifier);
                   
                   cm2.startReusableNode();
                   if (cm2.getInserting()) {
                       cm2.createNode(ComposeUiNode.Companion.getConstructor());
                   } else {
                       cm2.useNode();
                   }
                   
                   BundleUtils.set(measurePolicy2, cm2, RouteRequest4.SET_POLICY);
                   BundleUtils.set(localMap2, cm2, RouteRequest4.SET_LOCALS);
                   StringBuilderUtils.setValue(hash2, cm2, RouteRequest4.SET_HASH, cm2);
                   BundleUtils.set(mod2, cm2, RouteRequest4.SET_MODIFIER);
                   
                   // Label text
                   String text = StringResources.stringResource(cm2, R.string.routeedit_label);
                   
                   CompositionLocal token = SharedStateKt.localTheme;
                   // The typography and colour both come from the same theme local, so the label
                   // follows the theme.
                   TextStyle styleFromTheme = ((ThemeValues) cm2.consume(token)).typography.body;
                   
                   TextRendererCompose.render(
                           text,
                           null,
                           ((ThemeValues) cm2.consume(token)).colors.contentColor,
                           0L,
                           null,
                           0L,
                           null,
                           null,
                           0L,
                           0,
                           false,
                           0,
                           0,
                           styleFromTheme,
                           cm2,
                           0, 0, 131066);

                   ColumnLayout.layout(
                           null,
                           SpacedArrangements.spacedBy(8.0F),
                           SpacedArrangements.spacedBy(4.0F),
                           null,
                           0,
                           0,
                           IntUtils.composableLambda(561124642, new ContentBuilder(routeState, 1), cm2),
                           cm2,
                           1572864,
                           57);
                           
                   // Two group ends close the nested column first and then the outer one. Removing
                   // either one unbalances the composer.
                   cm2.endNode();
                   cm2.endNode();
                } else {
                    // When skipped, the whole group is left as it was in the previous composition.
                    cm2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
                
