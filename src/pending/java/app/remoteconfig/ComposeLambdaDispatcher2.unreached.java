// Cases of ComposeLambdaDispatcher2 that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 5, from method invoke
            case 5:
                List list = (List) this.owner;
                ColumnScope columnScope2 = (ColumnScope) obj;
                int index = ((Integer) obj2).intValue();
                Composer composer4 = (Composer) composerArg;
                int changedFlags4 = ((Integer) changedArg).intValue();
                columnScope2.getClass();
                if ((changedFlags4 & 6) == 0) {
                    changedFlags4 |= ((Composer) composer4).changed(columnScope2) ? 4 : 2;
                }
                if ((changedFlags4 & 48) == 0) {
                    changedFlags4 |= ((Composer) composer4).changed(index) ? 32 : 16;
                }
                Composer composerImpl4 = (Composer) composer4;
                if (!composerImpl4.shouldExecute((changedFlags4 & 147) != 146, changedFlags4 & 1)) {
                    composerImpl4.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The scope must be a primary bounds holder; the cast fails otherwise.
                PrimaryBoundsHolder primaryBoundsHolder = (PrimaryBoundsHolder) columnScope2;
                ShapeNodeElement shapeNodeElement = new ShapeNodeElement(primaryBoundsHolder.primary);
                MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int keyHash = Long.hashCode(composerImpl4.getCompositeKeyHashCode());
                CompositionLocalMap compositionLocals = composerImpl4.getCurrentCompositionLocalMap();
                Modifier boundModifier = InitializationStatus.bindModifier(composerImpl4, shapeNodeElement);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                composerImpl4.startNode();
                // A node is created on first insert and reused on later passes; the setters below
                // must then run in this order.
                if (composerImpl4.getInserting()) {
                    composerImpl4.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composerImpl4.useNode();
                }
                BundleUtils.setComposerValue(boxPolicy, composerImpl4, RouteRequest4.SET_MEASURE_POLICY);
                BundleUtils.setComposerValue(compositionLocals, composerImpl4, RouteRequest4.SET_LOCALS);
                BundleUtils.setComposerValue(Integer.valueOf(keyHash), composerImpl4, RouteRequest4.SET_KEY_HASH);
                BundleUtils.finishSetting(composerImpl4);
                BundleUtils.setComposerValue(boundModifier, composerImpl4, RouteRequest4.SET_MODIFIER);
                // The index must be within the list; an out-of-range index throws.
                Object item = list.get(index);
                item.getClass();
                RouteInstructionsComposables.RenderInstructionItem((RouteElementInstructionsDisplay) item, composerImpl4, 0);
                composerImpl4.endNode();
                return Unit.INSTANCE;
