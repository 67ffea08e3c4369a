// Cases of ScreenContentLambda that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 0, from method invoke
            case 0:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    // Bit 1 of the mask means "changed". A value of exactly 2 means "unchanged and
                    // known", which is the only state that allows skipping.
                    boolean shouldCompose = (intValue & 3) != 2;
                    // Bit 0 is passed through so the composer can still force the body to run when
                    // the mask alone would skip it.
                    int forceFlag = intValue & 1;
                    Composer composerImpl = composer;
                    // Both branches must touch the composer. Composing emits the content and Y
                    // skips the group, so groups stay balanced across recompositions.
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        // Case 0 draws a 24 by 24 square placeholder with a fixed shape. Cases 1
                        // to 3 use the theme's standard shape at other sizes.
                        Modifier sized = e07.m(modifier2, 24.0F);
                        Shape shape = RectangleShapeKt.getRectangleShape();
                        // Read but not used here. Loading this field still forces that class to
                        // initialize before the placeholder is drawn.
                        List textIds = IapComposablesKt.benefitTextIds;
                        BoxKt.Box(Shimmer.shimmer(d71.l(sized, shape)), composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
// kind 1, from method invoke
            case 1:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldCompose = (intValue & 3) != 2;
                    int forceFlag = intValue & 1;
                    Composer composerImpl = composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        // Placeholder sized 56 wide by 20 high; the shape is read from the current
                        // theme through the composition local.
                        Modifier sized = e07.o(modifier2, 56.0F, 20.0F);
                        Shape shape = ((ThemeValues) composerImpl.consume(SharedStateKt.LocalContentSpec)).shapes.standard;
                        List textIds = IapComposablesKt.benefitTextIds;
                        BoxKt.Box(Shimmer.shimmer(d71.l(sized, shape)), composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
// kind 2, from method invoke
            case 2:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldCompose = (intValue & 3) != 2;
                    int forceFlag = intValue & 1;
                    Composer composerImpl = composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        // Top padding of 4 is applied before sizing to 140 by 14. The final
                        // argument 13 marks the start, end and bottom paddings as defaults, so
                        // only top is set.
                        Modifier sized = e07.o(us6.E(Modifier.Companion, 0.0F, 4.0F, 0.0F, 0.0F, 13), 140.0F, 14.0F);
                        Shape shape = ((ThemeValues) composerImpl.consume(SharedStateKt.LocalContentSpec)).shapes.standard;
                        List textIds = IapComposablesKt.benefitTextIds;
                        BoxKt.Box(Shimmer.shimmer(d71.l(sized, shape)), composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
// kind 3, from method invoke
            case 3:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldCompose = (intValue & 3) != 2;
                    int forceFlag = intValue & 1;
                    Composer composerImpl = composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        // Placeholder sized 96 wide by 18 high.
                        Modifier sized = e07.o(modifier2, 96.0F, 18.0F);
                        Shape shape = ((ThemeValues) composerImpl.consume(SharedStateKt.LocalContentSpec)).shapes.standard;
                        List textIds = IapComposablesKt.benefitTextIds;
                        BoxKt.Box(Shimmer.shimmer(d71.l(sized, shape)), composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
// kind 4, from method invoke
            case 4:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldCompose = (intValue & 3) != 2 ? true : forced;
                    int forceFlag = intValue & 1;
                    Composer composerImpl = composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        IconImage.Icon(IconKind.close, ox8.D(composerImpl, R.string.close), null, 0L, composerImpl, 0, 12);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
// kind 5, from method invoke
            case 5:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldCompose = (intValue & 3) != 2 ? true : forced;
                    int forceFlag = intValue & 1;
                    Composer composerImpl = composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        IconImage.Icon(IconKind.close, ox8.D(composerImpl, com.ne.services.android.navigation.testapp.R.string.search_clear), null, 0L, composerImpl, 0, 12);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
// kind 6, from method invoke
            case 6:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldCompose = (intValue & 3) != 2 ? true : forced;
                    int forceFlag = intValue & 1;
                    Composer composerImpl = composer;
                    // Case 6 draws nothing when it composes. It only skips when asked, so the slot
                    // stays empty but valid.
                    if (!composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
// kind 7, from method invoke
            case 7:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldCompose = (intValue & 3) != 2;
                    int forceFlag = intValue & 1;
                    Composer composerImpl = composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        // Cases 7 and 8 render the same benefit list. Changing one leaves the
                        // other as it is.
                        IapComposablesKt.benefitList(IapComposablesKt.benefitTextIds, null, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
// kind 8, from method invoke
            case 8:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldCompose = (intValue & 3) != 2;
                    int forceFlag = intValue & 1;
                    Composer composerImpl = composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        IapComposablesKt.benefitList(IapComposablesKt.benefitTextIds, null, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
// kind 9, from method invoke
            case 9:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldCompose = (intValue & 3) != 2;
                    int forceFlag = intValue & 1;
                    Composer composerImpl = composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        // Divider drawn with its default parameters.
                        RemoteConfigComposablesKt.DragHandle(0, 1, composerImpl, null);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
// kind 10, from method invoke
            case 10:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldCompose = (intValue & 3) != 2 ? true : forced;
                    int forceFlag = intValue & 1;
                    Composer composerImpl = composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        // Decorative icon: a null description and the theme's primary color as
                        // tint. The flag 48 tells the callee its second argument is static.
                        IconImage.Icon(IconKind.accent, null, null, ((ThemeValues) composerImpl.consume(SharedStateKt.LocalContentSpec)).colors.primary, composerImpl, 48, 4);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
// kind 11, from method invoke
            case 11:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldCompose = (intValue & 3) != 2 ? true : forced;
                    int forceFlag = intValue & 1;
                    Composer composerImpl = composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        IconImage.Icon(IconKind.retry, ox8.D(composerImpl, com.ne.services.android.navigation.testapp.R.string.route_transit_explore_retry), null, 0L, composerImpl, 0, 12);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
// kind 12, from method invoke
            case 12:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldCompose = (intValue & 3) != 2 ? true : forced;
                    int forceFlag = intValue & 1;
                    Composer composerImpl = composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        // Text call with only the string set. The trailing mask 262142 marks every
                        // other parameter as default.
                        sg7.b(ox8.D(composerImpl, com.ne.services.android.navigation.testapp.R.string.transit_nearby_all), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
// kind 13, from method invoke
            case 13:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldCompose = (intValue & 3) != 2 ? true : forced;
                    int forceFlag = intValue & 1;
                    Composer composerImpl = composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        IconImage.Icon(IconKind.back, ox8.D(composerImpl, com.ne.services.android.navigation.testapp.R.string.search_back), null, 0L, composerImpl, 0, 12);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
// kind 14, from method invoke
            case 14:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldCompose = (intValue & 3) != 2 ? true : forced;
                    int forceFlag = intValue & 1;
                    Composer composerImpl = composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        IconImage.Icon(IconKind.retry, ox8.D(composerImpl, com.ne.services.android.navigation.testapp.R.string.route_transit_explore_retry), null, 0L, composerImpl, 0, 12);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
// kind 15, from method invoke
            case 15:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldCompose = (intValue & 3) != 2 ? true : forced;
                    int forceFlag = intValue & 1;
                    Composer composerImpl = composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        IconImage.Icon(com.ne.services.android.navigation.testapp.R.drawable.omn_ic_map, ox8.D(composerImpl, com.ne.services.android.navigation.testapp.R.string.route_transit_explore_route_details), null, 0L, composerImpl, 0, 12);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
// kind 16, from method invoke
            case 16:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldCompose = (intValue & 3) != 2 ? true : forced;
                    int forceFlag = intValue & 1;
                    Composer composerImpl = composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        IconImage.Icon(IconKind.close, ox8.D(composerImpl, com.ne.services.android.navigation.testapp.R.string.route_transit_explore_close), null, 0L, composerImpl, 0, 12);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
// kind 17, from method invoke
            case 17:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldCompose = (intValue & 3) != 2 ? true : forced;
                    int forceFlag = intValue & 1;
                    Composer composerImpl = composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        IconImage.Icon(IconKind.back, ox8.D(composerImpl, com.ne.services.android.navigation.testapp.R.string.search_back), null, 0L, composerImpl, 0, 12);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
// kind 18, from method invoke
            case 18:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldCompose = (intValue & 3) != 2 ? true : forced;
                    int forceFlag = intValue & 1;
                    Composer composerImpl = composer;
                    // Case 18 lays out a horizontal row by hand. The node start, the setters and
                    // the end call r(true) must stay paired and in this order, or the composer's
                    // group stack goes out of balance.
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        // Row holding the simulate icon and its label
                        Modifier padded = us6.B(modifier2, 12.0F, 4.0F);
                        Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                        // Items are spaced 8 apart and aligned by the given vertical alignment.
                        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(SpacedArrangements.spacedBy(8.0F), alignment, composerImpl, 48);
                        // The composite key hash is captured before the node is started, so saved
                        // state can be tied back to this position.
                        int hashCode = composerImpl.getCompoundKeyHash();
                        CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier composedModifier = r06.p(composerImpl, padded);
                        ComposeUiNode.Companion.getClass();
                        composerImpl.startReusableNode();
                        // While inserting, a new layout node is created. Otherwise the existing
                        // node is reused so its state is kept.
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composerImpl.useNode();
                        }
                        // Measure policy, locals, key hash and modifier are each written through
                        // their own setter. The setter only updates the node when the value
                        // differs.
                        bm2.P(measurePolicy, composerImpl, vq6.g);
                        bm2.P(locals, composerImpl, vq6.f);
                        bm2.P(hashCode, composerImpl, vq6.h);
                        bm2.L(composerImpl);
                        bm2.P(composedModifier, composerImpl, vq6.e);
                        // Icon is fixed at 16 by 16, with a null description, because the text
                        // beside it names the action.
                        IconImage.Icon(IconKind.simulate, null, e07.m(modifier2, 16.0F), 0L, composerImpl, 432, 8);
                        // Label uses the theme's label typography. The mask 131070 leaves the
                        // style parameter as given, unlike the 262142 calls.
                        sg7.b(ox8.D(composerImpl, com.ne.services.android.navigation.testapp.R.string.simulate), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeValues) composerImpl.consume(SharedStateKt.LocalContentSpec)).typography.label, composerImpl, 0, 0, 131070);
                        // Closes the row node opened above. This must stay inside the compose
                        // branch that opened it.
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
// kind 19, from method invoke
            case 19:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldCompose = (intValue & 3) != 2 ? true : forced;
                    int forceFlag = intValue & 1;
                    Composer composerImpl = composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        sg7.b(ox8.D(composerImpl, com.ne.services.android.navigation.testapp.R.string.transit_nav_end_title), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
// kind 20, from method invoke
            case 20:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldCompose = (intValue & 3) != 2 ? true : forced;
                    int forceFlag = intValue & 1;
                    Composer composerImpl = composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        sg7.b(ox8.D(composerImpl, com.ne.services.android.navigation.testapp.R.string.transit_nav_end_detail), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
// kind 21, from method invoke
            case 21:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldCompose = (intValue & 3) != 2;
                    int forceFlag = intValue & 1;
                    Composer composerImpl = composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        String text = ox8.D(composerImpl, com.ne.services.android.navigation.testapp.R.string.transit_nav_other_ways_moved_on);
                        TextStyle textStyle = ((ThemeValues) composerImpl.consume(SharedStateKt.LocalContentSpec)).typography.body;
                        // Fills the full width, then pads 12 horizontally and 8 vertically.
                        Modifier padded = us6.B(e07.e(modifier2, 1.0F), 12.0F, 8.0F);
                        // Remembered once; created only while the slot is still empty
                        Object remembered = composerImpl.rememberedValue();
                        // Sentinel check, so the lambda is created on the first composition only
                        // and the same instance is reused later. A fresh instance each time would
                        // make the modifier look changed on every pass.
                        if (remembered == Composer.Companion.getEmpty()) {
                            remembered = new RememberedLambda(6);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        // The remembered lambda is passed with the false flag to the modifier,
                        // then styled as body text. The mask 131068 keeps both the modifier and
                        // the style.
                        sg7.b(text, SemanticsModifierKt.semantics(padded, false, (Function1) remembered), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 0, 0, 131068);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
// kind 23, from method invoke
            case 23:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldCompose = (intValue & 3) != 2 ? true : forced;
                    int forceFlag = intValue & 1;
                    Composer composerImpl = composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        // Pin with blue accent. Flags 48 and 4 mark the accent as static and the
                        // third argument as default.
                        LocationPinComponents.Pin(IconKind.pin, AccentColor.Blue, null, composerImpl, 48, 4);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
// kind 24, from method invoke
            case 24:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldCompose = (intValue & 3) != 2 ? true : forced;
                    int forceFlag = intValue & 1;
                    Composer composerImpl = composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        sg7.b(ox8.D(composerImpl, com.ne.services.android.navigation.testapp.R.string.feedback_new), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
// kind 25, from method invoke
            case 25:
                {
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    boolean shouldCompose = (intValue & 3) != 2 ? true : forced;
                    int forceFlag = intValue & 1;
                    Composer composerImpl = composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        IconImage.Icon(com.ne.services.android.navigation.testapp.R.drawable.omn_ic_add, null, null, 0L, composerImpl, 48, 12);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
