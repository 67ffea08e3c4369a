// Cases of ComposableBlock that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 0, from method invoke
            case 0: {
                ValueMapper onPrimary = (ValueMapper) this.action;
                Function0 onSecondary = (Function0) this.content;
                AnimatedVisibilityScope animatedScope = (AnimatedVisibilityScope) scope;
                Composer buttonComposer = (Composer) composer;
                int buttonFlags = (Integer) changed;

                animatedScope.getClass();
                // When shouldRun is false, skipRest keeps the previous output and nothing below is
                // redrawn.
                if (buttonComposer.shouldExecute((buttonFlags & 0x11) != 16, buttonFlags & 1)) {
                    // The primary modifier is sized for one or two buttons; the secondary button
                    // takes slot 1.
                    int buttonCount = this.showSecondary ? 2 : 1;
                    ListItemShapes primaryModifier = ListItemDefaults.INSTANCE.segmentedShapes(0, buttonCount, null, buttonComposer, 3078, 4);
                    ListItemColors primaryStyle = ListItemDefaults.INSTANCE.segmentedColors(buttonComposer, 0);
                    ComposableLambda label = IntUtils.rememberLambda(1170120168, new ToggleContent(this.initialValue, 9, (byte) 0), buttonComposer);
                    ScaffoldHost.drawToggleItem(this.initialValue, (Function1) onPrimary, primaryModifier, null, false, ButtonLambdas.lambda2, label,
                            ButtonLambdas.lambda3, null, primaryStyle, null, null, ButtonLambdas.lambda4, buttonComposer,
                            102432768, 61080);
                    if (showSecondary) {
                        // Both branches open and close a group under different keys, so the group
                        // structure stays balanced either way.
                        buttonComposer.startReplaceGroup(-1147758411);
                        ListItemShapes secondaryModifier = ListItemDefaults.INSTANCE.segmentedShapes(1, buttonCount, null, buttonComposer, 3078, 4);
                        ListItemColors secondaryStyle = ListItemDefaults.INSTANCE.segmentedColors(buttonComposer, 0);
                        ScaffoldHost.drawClickableItem(onSecondary, secondaryModifier, null, false, ButtonLambdas.lambda5,
                                ButtonLambdas.lambda6, ButtonLambdas.lambda7, null, secondaryStyle, null, null,
                                ButtonLambdas.lambda8, buttonComposer, 12804096, 196608, 30540);
                        buttonComposer.endReplaceGroup();
                    } else {
                        buttonComposer.startReplaceGroup(-1147015000);
                        buttonComposer.endReplaceGroup();
                    }

                } else {

                    buttonComposer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
// kind 1, from method invoke
            case 1: {
                ValueMapper onPrimary = (ValueMapper) this.action;
                Function0 onSecondary = (Function0) this.content;
                RowScope rowArea = (RowScope) scope;
                Composer rowComposer = (Composer) composer;
                int rowFlags = (Integer) changed;

                rowArea.getClass();
                if (rowComposer.shouldExecute((rowFlags & 0x11) != 16, rowFlags & 1)) {
                    // Rebuilds the kind 0 block with this block's fields and remembers it under a
                    // fixed key.
                    Surfaces.show(null, null, IntUtils.rememberLambda(-1298433222, new ComposableBlock(this.showSecondary, this.initialValue, onPrimary, onSecondary, 0), rowComposer), rowComposer, 390);
                } else {

                    rowComposer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
