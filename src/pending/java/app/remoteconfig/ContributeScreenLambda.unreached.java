// Cases of ContributeScreenLambda that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 1, from method invoke
            case 1:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2 ? true : fallback;
                    int flag = intValue & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(changed, flag)) {
                        // The last argument is the packed changed and default mask handed to the
                        // indicator; it must match the indicator's parameter layout.
                        LoadingIndicators.STANDARD.render(null, 0.0f, 0.0f, null, 0L, impl, 196608);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
// kind 7, from method invoke
            case 7:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // Written without the fallback, but the result is the same as the other cases
                    // because the fallback is always false.
                    boolean changed = (intValue & 3) != 2;
                    int flag = intValue & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(changed, flag)) {
                        EmptyContent.show(impl, 0);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
// kind 8, from method invoke
            case 8:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2;
                    int flag = intValue & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(changed, flag)) {
                        EmptyContent.show(impl, 0);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
// kind 13, from method invoke
            case 13:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2 ? true : fallback;
                    int flag = intValue & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(changed, flag)) {
                        IconImage.vector(IconKind.LEADING, null, null, ((ThemeValues) impl.consume(SharedStateKt.localTheme)).colors.iconTint, impl, 48, 4);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
// kind 14, from method invoke
            case 14:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2 ? true : fallback;
                    int flag = intValue & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(changed, flag)) {
                        IconImage.vector(IconKind.TRAILING, null, null, ((ThemeValues) impl.consume(SharedStateKt.localTheme)).colors.iconTint, impl, 48, 4);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
// kind 15, from method invoke
            case 15:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2 ? true : fallback;
                    int flag = intValue & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(changed, flag)) {
                        IconImage.vector(IconKind.ACCENT, null, null, ((ThemeValues) impl.consume(SharedStateKt.localTheme)).colors.accent, impl, 48, 4);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
// kind 18, from method invoke
            case 18:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2 ? true : fallback;
                    int flag = intValue & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(changed, flag)) {
                        int omn_ic_schedule = R.drawable.omn_ic_schedule;
                        ShortEncoder encoder = ShortEncoders.DEFAULT;
                        // The encoder local is unused; the style comes only from the defaults
                        // resolved against the composer.
                        ResolvedStyle style = StringResources.resolve(ShortEncoder.defaults(), impl);
                        // Draws a 56 icon badge with a 28 inner icon on a blue accent; the mask
                        // 27696 describes which of the passed arguments are static.
                        Preconditions6.iconBadge(omn_ic_schedule, AccentColor.Blue, null, 56.0f, 28.0f, style, impl, 27696, 4);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
// kind 28, from method invoke
            case 28:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2 ? true : fallback;
                    int flag = intValue & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(changed, flag)) {
                        // The mask 48 marks the first two arguments as static; the remaining ones
                        // take their defaults.
                        LocationPinComponents.pin(IconKind.PIN, AccentColor.Red, null, impl, 48, 4);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
// kind 12, from method invoke (its one creator, AnimationSpecs.standardSpec, is read nowhere)
            case 12:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2;
                    int flag = intValue & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(changed, flag)) {
                        // Centred box with no propagation of the minimum constraints, holding a
                        // single 15 by 15 icon.
                        MeasurePolicy policy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
                        CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(impl, modifier2);
                        Composer.Companion.getClass();
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        BundleUtils.update(policy, impl, ComposeUiNode.Companion.getSetMeasurePolicy());
                        BundleUtils.update(locals, impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        BundleUtils.update(hashCode, impl, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        BundleUtils.commitKey(impl);
                        BundleUtils.update(materialized, impl, ComposeUiNode.Companion.getSetModifier());
                        IconImage.vector(IconKind.ACCENT, null, PaddingUtils.size(modifier2, 15.0f), 0L, impl, 432, 8);
                        // Pairs with startReusableNode; leaving it out unbalances the composer's
                        // group stack.
                        impl.endNode();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
