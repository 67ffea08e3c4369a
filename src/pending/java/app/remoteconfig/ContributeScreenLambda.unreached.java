// Cases of ContributeScreenLambda that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 0, from method invoke
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // The low two bits of the changed mask equal 2 only when nothing changed; any
                    // other value, such as 0 or 3, forces the body to run.
                    boolean changed = (intValue & 3) != 2 ? true : fallback;
                    // Bit 0 is passed separately so the composer can still run the body when it is
                    // forced, even with no change.
                    int flag = intValue & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(changed, flag)) {
                        IconImage.vector(IconKind.DOWNLOAD, StringResources.string(impl, R.string.download_offline), null, 0L, impl, 0, 12);
                    } else {
                        // Skipping must consume the whole group so the slot table stays aligned
                        // with the previous composition.
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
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
// kind 2, from method invoke
            case 2:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2 ? true : fallback;
                    int flag = intValue & 1;
                    Composer impl = (Composer) composer;
                    // This body emits nothing, so only the skip branch does any work; it still has
                    // to skip so the group is balanced.
                    if (!impl.shouldExecute(changed, flag)) {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
// kind 3, from method invoke
            case 3:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2 ? true : fallback;
                    int flag = intValue & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(changed, flag)) {
                        // The address field label is resolved first and formatted into the
                        // required-field template, so the message follows the current locale.
                        ComposeRuntime.text(StringResources.format(R.string.contribute_required,
                                new Object[]{StringResources.string(impl, R.string.contribute_field_address)}, impl), null, 0L, 0L, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
// kind 4, from method invoke
            case 4:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2 ? true : fallback;
                    int flag = intValue & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(changed, flag)) {
                        ComposeRuntime.text(StringResources.string(impl, R.string.contribute_location_choose), null, 0L, 0L, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, impl, 0, 0, 262142);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
// kind 5, from method invoke
            case 5:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2 ? true : fallback;
                    int flag = intValue & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(changed, flag)) {
                        IconImage.resource(R.drawable.omn_ic_location_on, null, null, 0L, impl, 48, 12);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
// kind 6, from method invoke
            case 6:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2 ? true : fallback;
                    int flag = intValue & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(changed, flag)) {
                        IconImage.resource(R.drawable.omn_ic_map, null, null, ((ThemeValues) impl.consume(SharedStateKt.localTheme)).colors.accent, impl, 48, 4);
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
// kind 9, from method invoke
            case 9:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2;
                    int flag = intValue & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(changed, flag)) {
                        // Placeholder row, full width and 64 high with 16 horizontal padding, that
                        // stands in for a list item while content loads.
                        Modifier rowModifier = PaddingModifier2.paddingDefaults(PaddingUtils.height(PaddingUtils.fillWidth(modifier2, 1.0f), 64.0f), 16.0f, 0.0f, 2);
                        Alignment.Vertical alignment = BoundsPresets.ROW_CENTER;
                        MeasurePolicy policy = RowPolicies.policy(Arrangements.ROW_START, alignment, impl, 48);
                        // The compound key hash is captured before the node starts so the node
                        // records the key of its own call site.
                        int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
                        CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(impl, rowModifier);
                        // Has no effect on the result; the call only touches the companion.
                        Composer.Companion.getClass();
                        // Every reusable node started here must be closed by the endGroup(true) at
                        // the end of this branch.
                        impl.startReusableNode();
                        // A new node is created only on first insertion; on later passes the
                        // existing node is reused and just updated.
                        if (impl.getInserting()) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        BundleUtils.update(policy, impl, CacheStore.SET_POLICY);
                        BundleUtils.update(locals, impl, CacheStore.SET_LOCALS);
                        BundleUtils.update(hashCode, impl, CacheStore.SET_KEY_HASH);
                        // Commits the key hash before the modifier is set, keeping the same order
                        // of setters the other node-building cases use.
                        BundleUtils.commitKey(impl);
                        BundleUtils.update(materialized, impl, CacheStore.SET_MODIFIER);
                        Modifier avatarModifier = PaddingUtils.size(modifier2, 40.0f);
                        Shape shape = DpUtils.ROUND;
                        // 40 by 40 rounded placeholder for the leading avatar.
                        IconRenderer.box(Shimmer.shimmer(ClipKt.clip(avatarModifier, shape)), impl, 0);
                        IconRenderer.box(Shimmer.shimmer(ClipKt.clip(PaddingUtils.height(PaddingModifier2.paddingDefaults(new LayoutWeightElement(1.0f, true), 16.0f, 0.0f, 2), 20.0f), shape)), impl, 0);
                        // Closes the node that startReusableNode opened above; without it later
                        // groups would nest inside this row.
                        impl.endNode();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
// kind 10, from method invoke
            case 10:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2 ? true : fallback;
                    int flag = intValue & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(changed, flag)) {
                        String s = StringResources.string(impl, R.string.routeedit_move_map_to_adjust);
                        CompositionLocal themeKey = SharedStateKt.localTheme;
                        // The theme is consumed once per value; each consume reads the current
                        // local, so style and colour always come from the same theme.
                        TextStyle style = ((ThemeValues) impl.consume(themeKey)).typography.body;
                        long color = ((ThemeValues) impl.consume(themeKey)).colors.secondaryText;
                        ComposeRuntime.text(s, PaddingModifier2.padding(modifier2, 16.0f, 8.0f), color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, impl, 0, 0,
                                131064);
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
// kind 16, from method invoke
            case 16:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2;
                    int flag = intValue & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(changed, flag)) {
                        RemoteConfigComposablesKt.DragHandle(0, 1, impl, null);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
// kind 17, from method invoke
            case 17:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2 ? true : fallback;
                    int flag = intValue & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(changed, flag)) {
                        IconImage.resource(R.drawable.omn_ic_chevron_right, null, null, ((ThemeValues) impl.consume(SharedStateKt.localTheme)).colors.iconTint, impl, 48, 4);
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
// kind 19, from method invoke
            case 19:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2 ? true : fallback;
                    int flag = intValue & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(changed, flag)) {
                        ComposeRuntime.text(StringResources.string(impl, R.string.contribute_coming_soon_title), null, 0L, 0L, null, 0L, null,
                                TextAligns.of(3), 0L, 0, false, 0, 0, null, impl, 0, 0, 261118);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
// kind 20, from method invoke
            case 20:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2 ? true : fallback;
                    int flag = intValue & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(changed, flag)) {
                        ComposeRuntime.text(StringResources.string(impl, R.string.contribute_coming_soon_body), PaddingUtils.fillWidth(modifier2, 1.0f), 0L, 0L, null, 0L, null,
                                TextAligns.of(3), 0L, 0, false, 0, 0, null, impl, 48, 0, 261116);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
// kind 21, from method invoke
            case 21:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2 ? true : fallback;
                    int flag = intValue & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(changed, flag)) {
                        IconImage.resource(R.drawable.omn_ic_arrow_back, StringResources.string(impl, R.string.contribute_back), null, 0L, impl, 0, 12);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
// kind 22, from method invoke
            case 22:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2 ? true : fallback;
                    int flag = intValue & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(changed, flag)) {
                        IconImage.resource(R.drawable.omn_ic_close, StringResources.string(impl, R.string.contribute_close), null, 0L, impl, 0, 12);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
// kind 23, from method invoke
            case 23:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2 ? true : fallback;
                    int flag = intValue & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(changed, flag)) {
                        IconImage.resource(R.drawable.omn_ic_expand_more, null, null, 0L, impl, 48, 12);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
// kind 24, from method invoke
            case 24:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2 ? true : fallback;
                    int flag = intValue & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(changed, flag)) {
                        int omn_ic_check = R.drawable.omn_ic_check;
                        // The check style local is not used by the icon call below.
                        IconImage.resource(omn_ic_check, null, PaddingUtils.size(modifier2, 18.0f), 0L, impl, 48, 8);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
// kind 25, from method invoke
            case 25:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2 ? true : fallback;
                    int flag = intValue & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(changed, flag)) {
                        // Sending state: a centred column padded 24 horizontally and 16
                        // vertically.
                        Modifier columnModifier = PaddingModifier2.padding(modifier2, 24.0f, 16.0f);
                        Alignment.Horizontal alignment = BoundsPresets.COLUMN_CENTER;
                        MeasurePolicy policy = RememberHelper.columnPolicy(Arrangements.COLUMN_TOP, alignment, impl, 48);
                        int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
                        CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(impl, columnModifier);
                        Composer.Companion.getClass();
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        BundleUtils.update(policy, impl, CacheStore.SET_POLICY);
                        BundleUtils.update(locals, impl, CacheStore.SET_LOCALS);
                        BundleUtils.update(hashCode, impl, CacheStore.SET_KEY_HASH);
                        BundleUtils.commitKey(impl);
                        BundleUtils.update(materialized, impl, CacheStore.SET_MODIFIER);
                        Modifier progressModifier = PaddingUtils.size(modifier2, 64.0f);
                        CompositionLocal themeKey = SharedStateKt.localTheme;
                        // 64 sized progress indicator in the theme accent colour, then an 8 gap
                        // before the sending label.
                        ButtonGroup.progress(progressModifier, ((ThemeValues) impl.consume(themeKey)).colors.accent, null, impl, 6, 4);
                        CacheFactory.spacer(impl, PaddingUtils.height(modifier2, 8.0f));
                        String s = StringResources.string(impl, R.string.contribute_sending);
                        TextStyle style = ((ThemeValues) impl.consume(themeKey)).typography.body;
                        ComposeRuntime.text(s, null, ((ThemeValues) impl.consume(themeKey)).colors.secondaryText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, impl, 0, 0,
                                131066);
                        // Closes the column opened above so the progress and label stay its only
                        // children.
                        impl.endNode();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
// kind 26, from method invoke
            case 26:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2;
                    int flag = intValue & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(changed, flag)) {
                        RemoteConfigComposablesKt.DragHandle(0, 1, impl, null);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
// kind 27, from method invoke
            case 27:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2;
                    int flag = intValue & 1;
                    Composer impl = (Composer) composer;
                    if (impl.shouldExecute(changed, flag)) {
                        RemoteConfigComposablesKt.DragHandle(0, 1, impl, null);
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
                        MeasurePolicy policy = IconRenderer.boxPolicy(BoundsPresets.BOX_CENTER, false);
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
                        BundleUtils.update(policy, impl, CacheStore.SET_POLICY);
                        BundleUtils.update(locals, impl, CacheStore.SET_LOCALS);
                        BundleUtils.update(hashCode, impl, CacheStore.SET_KEY_HASH);
                        BundleUtils.commitKey(impl);
                        BundleUtils.update(materialized, impl, CacheStore.SET_MODIFIER);
                        IconImage.vector(IconKind.ACCENT, null, PaddingUtils.size(modifier2, 15.0f), 0L, impl, 432, 8);
                        // Pairs with startReusableNode; leaving it out unbalances the composer's
                        // group stack.
                        impl.endNode();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
