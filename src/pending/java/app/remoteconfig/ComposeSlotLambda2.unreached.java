// Cases of ComposeSlotLambda2 that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 3, from method invoke (the creators pass 0, 1 and 5)
      case 3: {
         Object scope = arg0;
         Composer composerApi = (Composer)arg1;
         int changed = (Integer)arg2;
         boolean shouldRun = (changed & 0x11) != 16;
         int forceFlag = changed & 1;
         Composer composer = (Composer)composerApi;
         if(composer.shouldExecute(shouldRun, forceFlag)) {
            // The semantics block is remembered once, so later recompositions reuse the same
            // instance.
            Object remembered = composer.rememberedValue();
            if(remembered == empty) {
               remembered = new UnitLambda(8);
               composer.updateRememberedValue(remembered);
            }
            Function1 semanticsBlock = (Function1)remembered;
            Modifier semantics = SemanticsModifierKt.semantics(modifier, false, semanticsBlock);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, semantics);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if(composer.getInserting()) {
               composer.createNode(nodeCreator);
            } else {
               composer.useNode();
            }
            NodeUpdater.set(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(keyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.applyCompositeKey(composer);
            NodeUpdater.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            // A 12-wide spacer always leads the row content.
            Spacers.spacer(composer, PaddingUtils.width(modifier, 12.0F));
            Integer contentChanged = 0;
            RowContents.content.invoke(composer, contentChanged);
            composer.endNode();
         } else {
            composer.skipToGroupEnd();
         }
         return unit;
      }
