// Library code that R8 merged into app.remoteconfig.DialogContentLambda; the real library runs it itself. Not compiled.
// material3 1.5.0 AlertDialogKt.BasicAlertDialog$lambda$0 (Modifier, content): sizeIn(280, 560), paneTitle = m3c_dialog, a Box around the content (javap); its creator MenuComposablesKt is BasicAlertDialog's copy
            case 0: {
                int intValue = changed;
                // The low two bits of changed decide skipping: a value of 2 there lets the
                // composer skip, while bit 1 forces execution.
                boolean shouldRun = (intValue & 3) != 2;
                int force = intValue & 1;
                Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute(shouldRun, force)) {
                    String title = Preconditions5.stringResource(composer2, R.string.m3c_dialog);
                    Modifier sized = PaddingUtils.sizeIn(modifier, 280.0f, 0.0f, 560.0f, 10);
                    // The semantics block is recreated and remembered only when the title string
                    // changes or nothing is stored yet; otherwise the cached block is reused.
                    boolean titleChanged = composer2.changed(title);
                    Object remembered = composer2.rememberedValue();
                    if (titleChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new DialogTitleSemantics(title, 0);
                        composer2.updateRememberedValue(remembered);
                    }
                    Function1 semanticsBlock = (Function1) remembered;
                    Modifier withSemantics = sized.then(SemanticsModifierKt.semantics(EmptyModifier.INSTANCE, false, semanticsBlock));
                    // The box measure policy lays out the content with the default alignment.
                    MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(BoundsPresets.defaultAlignment, true);
                    int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized = Modifier2.materialize(composer2, withSemantics);
                    Composer.Companion.getClass();
                    // A reusable node is opened here and must be closed by the endNode call below.
                    composer2.startReusableNode();
                    // On first composition a new UI node is created; on recomposition the existing
                    // one is reused.
                    if (composer2.getInserting()) {
                        composer2.createNode(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer2.useNode();
                    }

                    // The node's measure policy, composition locals, key hash and modifier are
                    // applied before the content runs.
                    BundleUtils.set(measurePolicy, composer2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BundleUtils.set(localMap, composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    BundleUtils.set(hashCode, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    BundleUtils.markUpdated(composer2);
                    BundleUtils.set(materialized, composer2, ComposeUiNode.Companion.getSetModifier());

                    // Content emitted here becomes children of the box node, with changed flags of
                    // 0.
                    content.invoke(composer2, Integer.valueOf(0));

                    composer2.endNode();
                } else {
                    // When skipping, the whole group is passed over without recomposing the
                    // content.
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
