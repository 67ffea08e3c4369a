// Cases of ComposeBlock3 that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// member ComposeBlock3(Function2, boolean, RoutePreview, Function1) (kind 1), called nowhere
   public ComposeBlock3(Function2 field, boolean flag, RoutePreview extra, Function1 callback) {
      kind = 1;
      this.field = field;
      this.flag = flag;
      this.extra = extra;
      this.callback = callback;
   }
// the default branch's body (kind 1, the route preview's column), from method invoke (no creator selects it: the one creator, PremiumOfferParts.options, makes kind 0); the default now returns unit
         default: {
            Function2 content = (Function2) field;
            RoutePreview preview = (RoutePreview) extra;
            BoxScope scope = (BoxScope) receiver;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if ((changed & 6) == 0) {
               // When the caller has not told whether scope changed, the composer decides and
               // marks bit 4 for changed or bit 2 for unchanged.
               changed |= ((Composer) composer).changed(scope) ? 4 : 2;
            }

            boolean shouldRun = (changed & 0x13) != 18;
            int changedBit = changed & 1;
            Composer composerImpl = (Composer) composer;
            if (composerImpl.shouldExecute(shouldRun, changedBit)) {
               ScrollState scrollState = ReflectionUtil.rememberScrollState(composerImpl);
               ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
               Modifier scrolling = PaddingUtils.heightIn(ReflectionUtil.verticalScroll(modifierRoot, scrollState, true), scope.getMaxHeight(), 0.0F, 2);
               WeakHashMap insetViews = InsetsHolder.views;
               InsetsValue navigationBars = InsetsHolders.current(composerImpl).navigationBars;
               int bottomSide = InsetSides.BOTTOM;
               Modifier padded = InsetsPadding.windowInsetsPadding(scrolling, new SidedInsets(navigationBars, 9));
               ColumnMeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 6);
               int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
               CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, padded);
               ComposeUiNode.Companion.getClass();
               // Layout node setup. The node is created on first insert and reused on
               // recomposition. The policy, locals, key and modifier are set in this order.
               composerImpl.startReusableNode();
               if (composerImpl.getInserting()) {
                  composerImpl.createNode(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor());
               } else {
                  composerImpl.useNode();
               }

               Updaters.set(measurePolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
               Updaters.set(locals, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
               Updaters.set(keyHash, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash());
               Updaters.applyPending(composerImpl);
               Updaters.set(materialized, composerImpl, ComposeUiNode.Companion.getSetModifier());
               content.invoke(modifierRoot, composerImpl, 54);
               // The route instructions are drawn only when flag is set, padded below the status
               // bar.
               if (flag) {
                  composerImpl.startReplaceGroup(-1779854206);
                  TextStyleSpec style = ((AppTheme) composerImpl.consume(ThemeLocals.LOCAL_APP_THEME)).styles.body;
                  Modifier routeModifier = PaddingModifiers.padding(InsetsPadding.windowInsetsPadding(modifierRoot, InsetsHolders.current(composerImpl).statusBars), 12.0F);
                  RouteInstructionsComposables.RenderRouteElements(preview, this.callback, 110.0F, style, routeModifier, null, composerImpl, 392, 32);
                  composerImpl.endReplaceGroup();
               } else {
                  composerImpl.startReplaceGroup(-1779381394);
                  composerImpl.endReplaceGroup();
               }

               // Closes the node opened by startReusableNode.
               composerImpl.endNode();
            } else {
               composerImpl.skipToGroupEnd();
            }

            return unit;
         }
