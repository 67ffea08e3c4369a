// Cases of SectionContent that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 0, from method invoke
            case 0:
                {
                    Composer composer = (Composer) obj;
                    SectionHeaderKt.SectionHeader(title, subtitle, composer, ComposeUtils.changedFlags(1));
                    return unit;
                }
// kind 1, from method invoke
            case 1:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // The low two bits of the changed mask equal 2 only when nothing changed and
                    // the call may skip, so any other value means render.
                    boolean shouldRender = (changed & 3) != 2;
                    int forced = changed & 1;
                    Composer composer2 = (Composer) composer;
                    if (composer2.shouldExecute(shouldRender, forced)) {
                        MeasurePolicy rowPolicy = RowPolicies.rowOf(SpacedArrangements.spacedBy(8.0F), Alignments.CenterVertically, composer2, 48);
                        int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer2, modifier);
                        ComposerNode.Companion.getClass();
                        // createNode is used on first insertion and useNode when recomposing over
                        // an existing node; both must come before the Updater calls that set the
                        // node's properties.
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        Updater.set(rowPolicy, composer2, NodeSetters.SET_MEASURE_POLICY);
                        Updater.set(localMap, composer2, NodeSetters.SET_LOCALS);
                        Updater.set(keyHash, composer2, NodeSetters.SET_KEY_HASH);
                        // The key hash must be reconciled after it is set and before the modifier,
                        // keeping the node's saved state keyed correctly.
                        Updater.reconcileKeyHash(composer2);
                        Updater.set(materialized, composer2, NodeSetters.SET_MODIFIER);
                        TextStyle toolbarTitle = ((ThemeValues) composer2.consume(ThemeLocals.LOCAL_THEME)).typography.toolbarTitle;
                        // Weight 1 lets the title take the remaining row width, pushing the badge
                        // to the trailing edge.
                        LayoutWeightElement weight = new LayoutWeightElement(1.0F, false);
                        TextComposables.text(this.title, weight, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, toolbarTitle, composer2, 0, 0, 131068);
                        String currentSubtitle = this.subtitle;
                        // The two replace groups use different keys so a subtitle appearing or
                        // disappearing swaps the group rather than reusing the badge slot.
                        if (currentSubtitle != null) {
                            composer2.startReplaceGroup(-667949721);
                            SectionBadgeKt.SectionBadge(currentSubtitle, null, BadgeStyle.Highlight, composer2, 384, 2);
                        } else {
                            composer2.startReplaceGroup(768432610);
                        }
                        // Closes the replace group opened in either branch; the later end closes
                        // the row node.
                        composer2.endReplaceGroup();
                        composer2.endNode();
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
// kind 6, from method invoke
            case 6:
                {
                    Composer composer = (Composer) obj;
                    SectionSummaryKt.SectionSummary(title, subtitle, composer, ComposeUtils.changedFlags(1));
                    return unit;
                }
// member SectionContent(int, int, String, String), called nowhere
    public SectionContent(int i, int i1, String str, String str2) {
        this.kind = i1;
        this.title = str;
        this.subtitle = str2;
    }
