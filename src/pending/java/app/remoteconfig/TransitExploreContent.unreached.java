// Cases of TransitExploreContent that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 1, from method invoke
            case 1:
                {
                    MutableState screenState = (MutableState) captured1;
                    Function0 onBack = (Function0) captured2;
                    Function0 onClose = (Function0) captured3;
                    Function1 onQueryChange = (Function1) captured4;
                    Function0 onClear = (Function0) captured5;
                    Function1 onSelect = (Function1) captured6;
                    Function0 onRetry = (Function0) captured7;
                    Function0 onDismiss = (Function0) captured8;
                    Composer context = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean render = (changed & 3) != 2;
                    Composer composer = (Composer) context;
                    if (composer.shouldExecute(render, changed & 1)) {
                        // The screen state is read here inside the lambda, so state changes
                        // recompose only this content.
                        ScreenViews.screen((ScreenState) ((MutableState) screenState).getValue(), this.onAction, onBack,
                                onClose, null, onQueryChange, onClear, onSelect, onRetry, onDismiss, composer, 0, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
// kind 2, from method invoke
            case 2:
                {
                    TextFieldStateHolder fieldState = (TextFieldStateHolder) captured1;
                    BorderShape colors = (BorderShape) captured2;
                    FocusRequester focus = (FocusRequester) captured3;
                    Function1 onValueChange = (Function1) captured4;
                    String query = (String) captured5;
                    Function0 onClear = (Function0) captured6;
                    Function0 trailingAction = (Function0) captured7;
                    String placeholder = (String) captured8;
                    Composer context = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean render = (changed & 3) != 2;
                    Composer composer = (Composer) context;
                    if (composer.shouldExecute(render, changed & 1)) {
                        Modifier rowModifier = Paddings.sides(EmptyModifier.INSTANCE, 16.0F, 0.0F, 0.0F, 0.0F, 14);
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeSupport.set(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeSupport.set(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        ComposeSupport.set(hashCode, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        ComposeSupport.afterKeyHash(composer);
                        ComposeSupport.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                        TextFieldValue value = fieldState.getTextFieldValue();
                        TextStyle style = SearchBarParts.withColor(
                                ((ThemeValues) composer.consume(SharedStateKt.localTheme)).typography.bodyLarge, colors.textColor);
                        SolidColor cursorBrush = (SolidColor) ArgbColor.solid(colors.cursorColor);
                        KeyboardOptions keyOptions = SearchBarParts.keyboardOptions(0, 0, 3, 119);
                        Function0 action = this.onAction;
                        // The key-action lambda is rebuilt only when the action changes, so the
                        // text field keeps a stable callback between recompositions.
                        boolean actionChanged = composer.changed(action);
                        Object onKeyAction = composer.rememberedValue();
                        if (actionChanged || onKeyAction == empty) {
                            onKeyAction = new CallbackActionLambda(10, action);
                            composer.updateRememberedValue(onKeyAction);
                        }
                        Function1 keyAction = (Function1) onKeyAction;
                        KeyboardActions keyActions = new KeyboardActions(null, null, null, null, keyAction, null);
                        Modifier fieldModifier = FocusRequesterModifierKt.focusRequester(new LayoutWeightElement(1.0F, true), focus);
                        // The change handler is remembered against both the field state and the
                        // callback, so a new instance of either rebuilds it.
                        boolean inputsChanged = composer.changed(fieldState) | composer.changed(onValueChange);
                        Object onChange = composer.rememberedValue();
                        if (inputsChanged || onChange == empty) {
                            onChange = new QueryChangeLambda(fieldState, onValueChange, 0);
                            composer.updateRememberedValue(onChange);
                        }
                        BasicTextFieldKt.BasicTextField(value, (Function1) onChange, fieldModifier, false, false, style, keyOptions, keyActions,
                                true, 0, 0, null, null, null, cursorBrush,
                                (Function3) IntUtils.rememberLambda(-786461298,
                                        new DecorationLambda(fieldState, colors, placeholder, 0), composer),
                                composer, 102236160, 196608, 15896);
                        // A non-empty query shows the clear button; otherwise the optional
                        // trailing action takes its place, and with neither an empty group is
                        // kept.
                        if (query.length() > 0) {
                            composer.startReplaceGroup(-809129256);
                            ComposeSupport.iconButton(onClear, null, false, null, null, IconLambdas.clearIcon, composer,
                                    1572864, 62);
                            composer.endReplaceGroup();
                        } else if (trailingAction != null) {
                            composer.startReplaceGroup(-808918766);
                            ComposeSupport.iconButton(trailingAction, null, false, null, null, IconLambdas.trailingIcon,
                                    composer, 1572864, 62);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-808735215);
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
