// Cases of OnboardingContentLambda that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 2, from method invoke
                case 2:
                    {
                        ComposableLambda header = (ComposableLambda) first;
                        ComposableLambda body = (ComposableLambda) second;
                        ComposableLambda footer = (ComposableLambda) third;
                        Function0 onClose = (Function0) fifth;
                        SectionStyle style = (SectionStyle) fourth;
                        Composer composerParam = (Composer) p1;
                        ((Integer) p2).getClass();
                        // Kind 2 turns the five stored slots into typed arguments and hands them
                        // to sectionLayout. The slot order differs from the parameter order: style
                        // comes from fourth and onClose from fifth. The p2 value is only checked
                        // for being a non-null Integer. The call receives the fixed value 3505 run
                        // through updateChangedFlags, not the caller's flags.
                        MiscComposables.sectionLayout(header, body, footer, onClose, style, composerParam, RecomposeFlags.updateChangedFlags(3505));
                        return unit;
                    }
// kind 3, from method invoke
                case 3:
                    {
                        // Kind 3 casts the slots as the ContentPanelState constructor fills them:
                        // the state is in first, the three actions are in second through fourth,
                        // and onDismiss is in fifth. onDismiss is passed to panel right after the
                        // state, ahead of the other actions.
                        ContentPanelState panelState = (ContentPanelState) first;
                        Function0 onDismiss = (Function0) fifth;
                        Function0 onPrimary = (Function0) second;
                        Function0 onSecondary = (Function0) third;
                        Function0 onTertiary = (Function0) fourth;
                        Composer composerParam = (Composer) p1;
                        ((Integer) p2).getClass();
                        // As in the other forwarding arms, the changed bits in p2 are dropped
                        // after the null and type check; panel gets the fixed value 9 through
                        // updateChangedFlags.
                        PanelComposables.panel(panelState, onDismiss, onPrimary, onSecondary, onTertiary, composerParam, RecomposeFlags.updateChangedFlags(9));
                        return unit;
                    }
// kind 4, from method invoke
                case 4:
                    {
                        // Kind 4 passes onContinue from fifth ahead of onSkip from fourth, so the
                        // slot order and the argument order cross over at the last two positions.
                        LauncherActivity activity = (LauncherActivity) first;
                        LauncherState launcherState = (LauncherState) second;
                        LauncherNavigator navigator = (LauncherNavigator) third;
                        Function0 onContinue = (Function0) fifth;
                        Function0 onSkip = (Function0) fourth;
                        Composer composerParam = (Composer) p1;
                        ((Integer) p2).getClass();
                        // A fixed flag value, 197169 through updateChangedFlags, replaces whatever
                        // the caller put in p2.
                        LauncherComposables.launcherContent(activity, launcherState, navigator, onContinue, onSkip, composerParam, RecomposeFlags.updateChangedFlags(197169));
                        return unit;
                    }
// kind 7, from method invoke
                case 7:
                    {
                        // Kind 7 builds one list row: a 48-unit centred icon box, a weighted text
                        // box that shows either highlighted or plain text, and then either a
                        // trailing icon button or a spacer of the same 48 size. The constructor
                        // for this kind stores onTrailingClick in fifth and the other four values
                        // in first through fourth, which matches these casts.
                        Function0 onTrailingClick = (Function0) fifth;
                        ItemColors colors = (ItemColors) first;
                        List highlights = (List) second;
                        String query = (String) third;
                        String label = (String) fourth;
                        Composer composerParam = (Composer) p1;
                        int changed = (Integer) p2;
                        // The body runs unless the composer decides to skip. needsUpdate is false
                        // only when the low two bits of changed equal 2; for example, changed 6
                        // gives 6 & 3 = 2, so it is false, while changed 0 gives 0 and it is true.
                        // The low bit is passed on separately.
                        boolean needsUpdate = (changed & 3) != 2;
                        Composer composer = (Composer) composerParam;
                        if (composer.shouldExecute(needsUpdate, changed & 1)) {
                            // The row's modifier is the root modifier with symmetric padding
                            // values 4 and 0. The trailing 2 is passed through to
                            // paddingSymmetricDefault unchanged.
                            Modifier rowModifier = PaddingModifiers.paddingSymmetricDefault(modifierRoot, 4.0F, 0.0F, 2);
                            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                            // A row measure policy with start arrangement that centres its
                            // children vertically, so the icon box, the text and the trailing slot
                            // line up on one axis.
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                            // The composer's long key hash is folded to an int with Long.hashCode,
                            // which XORs the high and low 32 bits; for example, 0x0000000100000002
                            // becomes 1 ^ 2 = 3.
                            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            // The modifier is materialized against the current composer before the
                            // node exists, so the setters below install a resolved modifier.
                            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                            ComposeUiNode.Companion.getClass();
                            // startReusableNode must be paired with the endNode at the end of this
                            // arm. Inside it, createNode runs only while the composer is inserting
                            // new content; otherwise useNode reuses the node already in the slot
                            // table. The property setters that follow apply to whichever node this
                            // step selected.
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            // The four setters are applied in a fixed order: measure policy,
                            // composition locals, key hash, then modifier. The same setter objects
                            // are captured here and reused for the two child boxes below.
                            Function2 policySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                            ComposeSupport.set(rowPolicy, composer, policySetter);
                            Function2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                            ComposeSupport.set(locals, composer, localsSetter);
                            Integer hash = hashCode;
                            Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                            ComposeSupport.set(hash, composer, keyHashSetter);
                            // commitKeyHash follows the key-hash set directly, before the modifier
                            // is set; the child boxes combine both steps in a single
                            // setCompositeKeyHash call.
                            ComposeSupport.commitKeyHash(composer);
                            Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
                            ComposeSupport.set(materialized, composer, modifierSetter);
                            // The icon box is sized 48 on the root modifier and centres its one
                            // child. The false passed to maybeCachedBoxMeasurePolicy means the box
                            // does not pass its minimum constraints down to the icon.
                            Modifier iconBoxSize = PaddingUtils.size(modifierRoot, 48.0F);
                            MeasurePolicy iconBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                            // Each nested node reads its own key hash and locals after the parent
                            // node has started, so the child's values reflect its position inside
                            // the row.
                            int iconBoxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap iconBoxLocals = composer.getCurrentCompositionLocalMap();
                            Modifier iconBoxModifier = ComposedModifierKt.materializeModifier(composer, iconBoxSize);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            ComposeSupport.set(iconBoxPolicy, composer, policySetter);
                            ComposeSupport.set(iconBoxLocals, composer, localsSetter);
                            StringBuilderUtils.setCompositeKeyHash(iconBoxHash, composer, keyHashSetter, composer);
                            ComposeSupport.set(iconBoxModifier, composer, modifierSetter);
                            // The direction icon takes its tint from colors.iconTint; the same
                            // colour is used for the plain label below, so icon and text match
                            // when there are no highlights.
                            IconImage.icon(R.drawable.omn_ic_directions, null, null, colors.iconTint, composer, 48, 4);
                            // This endNode closes the icon box only, so the text box that follows
                            // becomes the icon box's sibling inside the row.
                            composer.endNode();
                            // LayoutWeightElement(1, true) makes the text box take all the row
                            // width left over after the fixed 48-unit icon and trailing slots,
                            // with padding values 4 and 0 inside that weight.
                            Modifier textBoxPadding = PaddingModifiers.paddingSymmetricDefault(new LayoutWeightElement(1.0F, true), 4.0F, 0.0F, 2);
                            // The text box aligns its content to the centre start, so a short
                            // label sits at the left edge and is vertically centred.
                            MeasurePolicy textBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterStart(), false);
                            int textBoxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap textBoxLocals = composer.getCurrentCompositionLocalMap();
                            Modifier textBoxModifier = ComposedModifierKt.materializeModifier(composer, textBoxPadding);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            ComposeSupport.set(textBoxPolicy, composer, policySetter);
                            ComposeSupport.set(textBoxLocals, composer, localsSetter);
                            StringBuilderUtils.setCompositeKeyHash(textBoxHash, composer, keyHashSetter, composer);
                            ComposeSupport.set(textBoxModifier, composer, modifierSetter);
                            // A non-empty highlights list selects highlightedText, which receives
                            // the query together with the label. An empty list falls back to a
                            // plain text call. Each branch has its own replace-group key, so
                            // switching between them replaces the slots rather than reusing
                            // mismatched ones.
                            if (!highlights.isEmpty()) {
                                composer.startReplaceGroup(572526620);
                                HighlightText.highlightedText(query, highlights, label, null, composer, 0);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(572652015);
                                // The plain label's style is read from the theme composition local
                                // on each recomposition, so a theme change restyles it.
                                TextStyle labelStyle = ((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).typography.bodyLarge;
                                TextComposables.text(label, null, colors.iconTint, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, labelStyle, composer, 0, 24960,
                                        110586);
                                composer.endReplaceGroup();
                            }
                            // Closes the text box; the trailing slot that follows is a direct
                            // child of the row again.
                            composer.endNode();
                            // When onTrailingClick is null, a spacer sized 48 takes the button's
                            // place. The weighted text box then stops at the same point whether or
                            // not the button is present. Distinct group keys separate the two
                            // branches in the slot table.
                            if (onTrailingClick != null) {
                                composer.startReplaceGroup(-505822171);
                                ComposeSupport.iconButton(onTrailingClick, null, false, null, null, IconContents.TRAILING_ICON, composer, 1572864, 62);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-505665404);
                                BasicComposables.spacer(composer, PaddingUtils.size(modifierRoot, 48.0F));
                                composer.endReplaceGroup();
                            }
                            // Closes the row that was opened by the first startReusableNode in
                            // this arm.
                            composer.endNode();
                        } else {
                            // When the body is skipped, skipToGroupEnd keeps the previously
                            // composed row as it is.
                            composer.skipToGroupEnd();
                        }
                        return unit;
                    }
// kind 8, from method invoke
                case 8:
                    {
                        // Kind 8 lays out a column: an offline-setup header, one region row per
                        // element of regions, then a footer row with an icon and a free-space
                        // text. The four setters are fetched once up front and carried through the
                        // loop, so the footer can reuse them afterwards.
                        Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
                        Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        Function2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        Function2 policySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                        List regions = (List) first;
                        MapInitUiState downloadState = (MapInitUiState) second;
                        Function1 onRegionAction = (Function1) third;
                        RegionRowStyle rowStyle = (RegionRowStyle) fourth;
                        String freeSpace = (String) fifth;
                        Composer composerParam = (Composer) p1;
                        int changed = (Integer) p2;
                        boolean needsUpdate = (changed & 3) != 2;
                        int changedBit = changed & 1;
                        Composer composer = (Composer) composerParam;
                        if (composer.shouldExecute(needsUpdate, changedBit)) {
                            // The column stacks its children from the top and aligns them to the
                            // start edge; its modifier is the bare root modifier, with no padding
                            // or size.
                            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                            String freeSpaceText = freeSpace;
                            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierRoot);
                            ComposeUiNode.Companion.getClass();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            ComposeSupport.set(columnPolicy, composer, policySetter);
                            ComposeSupport.set(locals, composer, localsSetter);
                            ComposeSupport.set(hashCode, composer, keyHashSetter);
                            ComposeSupport.commitKeyHash(composer);
                            ComposeSupport.set(materialized, composer, modifierSetter);
                            // The section header comes first in the column and takes its text from
                            // a string resource read through the composer.
                            RemoteConfigComposables2.drawSectionHeader(0, 6, ComposeResources.stringResource(composer, R.string.onboard_setup_offline_here), composer, null);
                            // The region loop sits inside one replace group, so the number of rows
                            // can change between compositions without shifting the footer's slots.
                            composer.startReplaceGroup(1482479422);
                            // The list is walked with an explicit iterator and a running
                            // zero-based index. Each row receives its own position and the total
                            // count.
                            Iterator iterator = regions.iterator();
                            int index = 0;
                            while (iterator.hasNext()) {
                                Object item = iterator.next();
                                int nextIndex = index + 1;
                                // The running index can only go negative after more than
                                // Integer.MAX_VALUE items; the loop then throws instead of handing
                                // a wrapped index to the row.
                                if (index < 0) {
                                    CollectionUtils.throwIndexOverflow();
                                    throw null;
                                }
                                // Each element is cast to RegionNode; an element of any other type
                                // stops the loop with a ClassCastException.
                                RegionNode node = (RegionNode) item;
                                String downloadingCode = downloadState.downloadingCode;
                                List regionList = regions;
                                // A row counts as downloading when its code equals
                                // downloadState.downloadingCode, compared through
                                // ObjectEquality.areEqual.
                                boolean isDownloading = ObjectEquality.areEqual(downloadingCode, node.getCode());
                                List queued = downloadState.downloadQueue;
                                Iterator savedIterator;
                                int savedIndex;
                                boolean isQueued;
                                // The labelled block gives the queued search two exits. A match
                                // breaks out with isQueued true. Falling off the end, after the
                                // loop or with an empty list, sets isQueued false.
                                queuedCheck: {
                                    // A null queued list fails here with a NullPointerException,
                                    // because the null test lets it into the loop; an empty list
                                    // skips the search and leaves the region unqueued.
                                    if (queued == null || !queued.isEmpty()) {
                                        // savedIterator and savedIndex are set on every path
                                        // through this block, so later code can use them whether
                                        // or not a match was found.
                                        for (RegionNode queuedNode : (List<RegionNode>) queued) {
                                            savedIterator = iterator;
                                            String code = queuedNode.getCode();
                                            savedIndex = index;
                                            // Regions are matched by code alone, so two different
                                            // RegionNode objects with the same code count as the
                                            // same region.
                                            if (ObjectEquality.areEqual(code, node.getCode())) {
                                                isQueued = true;
                                                break queuedCheck;
                                            }
                                            iterator = savedIterator;
                                            index = savedIndex;
                                        }
                                    }
                                    // This is reached only when no queued entry matched; the saved
                                    // loop state is taken straight from the current iterator and
                                    // index.
                                    savedIterator = iterator;
                                    savedIndex = index;
                                    isQueued = false;
                                }
                                List downloaded = downloadState.downloadedRegions;
                                boolean isDownloaded;
                                // The downloaded search has the same shape: break with true on the
                                // first code match, or fall through to false.
                                downloadedCheck: {
                                    // As with the queued list, a null downloaded list reaches the
                                    // iterator call and throws, while an empty one counts as not
                                    // downloaded.
                                    if (downloaded == null || !downloaded.isEmpty()) {
                                        Iterator nextIterator;
                                        // nextIterator is just the same iterator passed back into
                                        // the loop update, so the loop advances through downloaded
                                        // one element at a time.
                                        for (Iterator regionIterator = downloaded.iterator(); regionIterator.hasNext(); regionIterator = nextIterator) {
                                            String code = ((RegionNode) regionIterator.next()).getCode();
                                            nextIterator = regionIterator;
                                            if (ObjectEquality.areEqual(code, node.getCode())) {
                                                isDownloaded = true;
                                                break downloadedCheck;
                                            }
                                        }
                                    }
                                    isDownloaded = false;
                                }
                                String name = node.getName();
                                // Only the first tile's file size is shown; any later tiles of the
                                // region are ignored for the size text.
                                Tiles tiles = (Tiles) CollectionsKt.firstOrNull(node.getTiles());
                                String fileSize;
                                // A region with no tiles, or a first tile with no file size, shows
                                // an empty size text instead of failing.
                                if (tiles == null || (fileSize = tiles.getFileSize()) == null) {
                                    fileSize = "";
                                }
                                String sizeText = fileSize;
                                // Every branch below assigns these locals the same way: the
                                // setters are kept, followingIndex is nextIndex and regionName is
                                // the node's name. Only status differs between the branches.
                                Function2 keptModifierSetter;
                                Function2 keptKeyHashSetter;
                                int followingIndex;
                                String regionName;
                                DownloadStatus status;
                                // Status precedence is downloaded, then downloading, then queued.
                                // A region that is both downloaded and currently downloading shows
                                // as downloaded, and a queued region shows as downloading at 0%.
                                if (isDownloaded) {
                                    DownloadedStatus downloadedStatus = DownloadedStatus.INSTANCE;
                                    keptModifierSetter = modifierSetter;
                                    keptKeyHashSetter = keyHashSetter;
                                    followingIndex = nextIndex;
                                    regionName = name;
                                    status = downloadedStatus;
                                } else if (isDownloading) {
                                    followingIndex = nextIndex;
                                    regionName = name;
                                    keptModifierSetter = modifierSetter;
                                    keptKeyHashSetter = keyHashSetter;
                                    // Progress is read on a 0 to 100 scale and clamped to the 0 to
                                    // 1 range; for example, 45 becomes 0.45 and 130 becomes 1.0.
                                    status = new DownloadProgress(RangesKt.coerceIn(downloadState.progressValue / 100.0F, 0.0F, 1.0F));
                                } else {
                                    keptModifierSetter = modifierSetter;
                                    keptKeyHashSetter = keyHashSetter;
                                    followingIndex = nextIndex;
                                    regionName = name;
                                    status = isQueued ? new DownloadProgress(0.0F) : NotDownloadedStatus.INSTANCE;
                                }
                                // size is read from the full regions list on each pass, so every
                                // row gets the same total; with three regions, the rows get index
                                // 0, 1 and 2, each with size 3.
                                int size = regionList.size();
                                DownloadStatus rowStatus = status;
                                // Each row gets padding values 0 and 1 on the root modifier.
                                Modifier rowModifier = PaddingModifiers.paddingSymmetricDefault(modifierRoot, 0.0F, 1.0F, 1);
                                // The click lambda is rebuilt whenever any value it captures
                                // changes, so a tap always acts on the region's current queued,
                                // downloading and downloaded flags.
                                boolean keysChanged = composer.changed(isQueued) | composer.changed(onRegionAction) | composer.changedInstance(node) | composer.changed(isDownloading) | composer.changedInstance(downloadState) | composer.changed(isDownloaded);
                                // rememberedValue is positional. Each loop pass reads the next
                                // remembered slot inside the replace group, so a row's click
                                // lambda stays tied to that row's position in the list.
                                Object onClick = composer.rememberedValue();
                                // A new click lambda is built on the first composition, when the
                                // slot is still the empty marker, or when any of its six captured
                                // inputs has changed; otherwise the remembered instance is reused.
                                if (keysChanged || onClick == empty) {
                                    onClick = new RegionClickLambda(isQueued, onRegionAction, node, isDownloading, downloadState, isDownloaded);
                                    composer.updateRememberedValue(onClick);
                                }
                                // Each row receives its index and the list size, presumably so the
                                // first and last rows can be styled differently.
                                ComposeResources.regionRow(regionName, sizeText, rowStatus, (Function0) onClick, savedIndex, size, rowModifier, rowStyle, composer, 1572864);
                                // The saved iterator and index are written back before the next
                                // pass; index moves to followingIndex, which is one more than the
                                // position just rendered.
                                iterator = savedIterator;
                                regions = regionList;
                                index = followingIndex;
                                modifierSetter = keptModifierSetter;
                                keyHashSetter = keptKeyHashSetter;
                            }
                            Function2 finalModifierSetter = modifierSetter;
                            Function2 finalKeyHashSetter = keyHashSetter;
                            // Closes the loop's replace group before the footer. The footer is
                            // composed the same way whether the list was empty or not.
                            composer.endReplaceGroup();
                            // The footer row spans the full width with padding values 12 and 16
                            // and puts 12 units between its children, keeping the icon and the
                            // free-space text apart.
                            Modifier footerPadding = PaddingModifiers.paddingSymmetric(PaddingUtils.fillMaxWidth(modifierRoot, 1.0F), 12.0F, 16.0F);
                            MeasurePolicy footerPolicy = RowKt.rowMeasurePolicy(SpacedArrangements.spacedBy(12.0F), Alignment.Companion.getTop(), composer, 0);
                            int footerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap footerLocals = composer.getCurrentCompositionLocalMap();
                            Modifier footerModifier = ComposedModifierKt.materializeModifier(composer, footerPadding);
                            ComposeUiNode.Companion.getClass();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            ComposeSupport.set(footerPolicy, composer, policySetter);
                            ComposeSupport.set(footerLocals, composer, localsSetter);
                            // The footer uses the setters carried out of the loop; they are the
                            // same objects fetched at the top of this arm.
                            ComposeSupport.set(footerHash, composer, finalKeyHashSetter);
                            ComposeSupport.commitKeyHash(composer);
                            ComposeSupport.set(footerModifier, composer, finalModifierSetter);
                            int iconId = R.drawable.omn_ic_download_for_offline;
                            CompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
                            // The footer icon and the free-space text both use the theme's
                            // onSurfaceVariant colour, read from the theme local.
                            long tint = ((ThemeValues) composer.consume(themeLocal)).colors.onSurfaceVariant;
                            IconImage.icon(iconId, null, PaddingUtils.size(modifierRoot, 20.0F), tint, composer, 432, 0);
                            int onboard_setup_offline_free = R.string.onboard_setup_offline_free;
                            // The free-space string must not be null; the check throws before it
                            // is formatted into the footer text.
                            freeSpaceText.getClass();
                            // The free-space value is inserted as the single format argument of
                            // the free-space string resource.
                            String freeText = ComposeResources.formattedStringResource(onboard_setup_offline_free, new Object[]{freeSpaceText}, composer);
                            TextStyle smallStyle = ((ThemeValues) composer.consume(themeLocal)).typography.bodySmall;
                            TextComposables.text(freeText, null, ((ThemeValues) composer.consume(themeLocal)).colors.onSurfaceVariant, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, smallStyle, composer,
                                    0, 0, 131066);
                            // The first endNode closes the footer row and the second closes the
                            // outer column.
                            composer.endNode();
                            composer.endNode();
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return unit;
                    }
// kind 10, from method invoke
                case 10:
                    {
                        // Kind 10 forwards the map state, event handler, close action, view and
                        // controller to mapContent. onClose comes from fifth but is passed third,
                        // ahead of the view from third and the controller from fourth.
                        MapScreenState mapState = (MapScreenState) first;
                        Function1 onEvent = (Function1) second;
                        Function0 onClose = (Function0) fifth;
                        MapView view = (MapView) third;
                        MapController controller = (MapController) fourth;
                        Composer composerParam = (Composer) p1;
                        ((Integer) p2).getClass();
                        // mapContent gets the fixed value 9 through updateChangedFlags; p2 is only
                        // checked for being non-null.
                        MapComposables.mapContent(mapState, onEvent, onClose, view, controller, composerParam, RecomposeFlags.updateChangedFlags(9));
                        return unit;
                    }
// kind 12, from method invoke
                case 12:
                    {
                        // Kind 12 builds a centred column: a purchase button, an optional trial
                        // note, a recurring-billing notice, and a flow row of links. onPurchase
                        // feeds both the button click and the link row, and context is used only
                        // by the link row.
                        String buttonText = (String) first;
                        Function1 onPurchase = (Function1) second;
                        ButtonStyle buttonStyle = (ButtonStyle) fourth;
                        String trialNote = (String) fifth;
                        Context context = (Context) third;
                        Composer composerParam = (Composer) p1;
                        int changed = (Integer) p2;
                        boolean needsUpdate = (changed & 3) != 2;
                        int changedBit = changed & 1;
                        Composer composer = (Composer) composerParam;
                        if (composer.shouldExecute(needsUpdate, changedBit)) {
                            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                            // The column centres each child horizontally and stacks them from the
                            // top.
                            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
                            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierRoot);
                            ComposeUiNode.Companion.getClass();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            ComposeSupport.set(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                            ComposeSupport.set(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                            ComposeSupport.set(hashCode, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                            ComposeSupport.commitKeyHash(composer);
                            ComposeSupport.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                            // The button's click lambda is remembered and rebuilt only when
                            // onPurchase changes or the slot is still empty, so recompositions
                            // with the same callback keep one lambda instance.
                            boolean actionChanged = composer.changed(onPurchase);
                            Object onClick = composer.rememberedValue();
                            if (actionChanged || onClick == empty) {
                                onClick = new PurchaseClickLambda(18, onPurchase);
                                composer.updateRememberedValue(onClick);
                            }
                            // The purchase button gets the stored text and style; the nulls and
                            // false use the button's own defaults as chosen by its flag arguments.
                            OnboardingComposables.purchaseButton(buttonText, (Function0) onClick, null, null, null, null, false, buttonStyle, composer, 0, 124);
                            // The trial note is shown only when it is non-empty, and it must not
                            // be null, because length() is called on it directly.
                            if (trialNote.length() > 0) {
                                composer.startReplaceGroup(-861587161);
                                CompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
                                TextStyle noteStyle = ((ThemeValues) composer.consume(themeLocal)).typography.bodySmall;
                                long noteColor = ((ThemeValues) composer.consume(themeLocal)).colors.onSurfaceVariant;
                                // The trial note spans the full width with padding values 8, 8, 8
                                // and 0 and uses the theme's bodySmall style in onSurfaceVariant.
                                TextComposables.text(trialNote, PaddingModifiers.paddingEdges(PaddingUtils.fillMaxWidth(modifierRoot, 1.0F), 8.0F, 8.0F, 8.0F, 0.0F, 8), noteColor, 0L, null, 0L, null,
                                        TextAligns.of(3), 0L, 0, false, 0, 0, noteStyle, composer, 0, 0, 130040);
                                composer.endReplaceGroup();
                            } else {
                                // The empty branch still opens and closes its own group, so the
                                // slot table has a group here whether or not a note is shown.
                                composer.startReplaceGroup(-861133011);
                                composer.endReplaceGroup();
                            }
                            // The recurring-billing text is shown on every pass that runs the
                            // body, whatever the trial note holds; it has the same style and
                            // colour as the note.
                            String billingText = ComposeResources.stringResource(composer, R.string.on_board_iap_recurring_billing_text);
                            CompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
                            TextStyle billingStyle = ((ThemeValues) composer.consume(themeLocal)).typography.bodySmall;
                            long billingColor = ((ThemeValues) composer.consume(themeLocal)).colors.onSurfaceVariant;
                            TextComposables.text(billingText, PaddingModifiers.paddingSymmetricDefault(PaddingUtils.fillMaxWidth(modifierRoot, 1.0F), 8.0F, 0.0F, 2), billingColor, 0L, null, 0L, null, TextAligns.of(3), 0L, 0,
                                    false, 0, 0, billingStyle, composer, 0, 0, 130040);
                            Arrangement.Horizontal linksArrangement = Arrangement.INSTANCE.getCenter();
                            // The link row spans the full width and centres its links
                            // horizontally. Its content lambda is remembered under a fixed key and
                            // captures onPurchase and context.
                            FlowLayoutKt.FlowRow(PaddingUtils.fillMaxWidth(modifierRoot, 1.0F), linksArrangement, null, null, 0, 0,
                                    IntUtils.rememberLambda(-1270970022, new LegalLinksLambda(16, onPurchase, context), composer), composer, 1572918, 60);
                            // Closes the column opened at the start of this arm.
                            composer.endNode();
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return unit;
                    }
// kind 13, from method invoke
                case 13:
                    {
                        // Kind 13 wraps content and an overlay in a box whose measured size is
                        // written into sizeState. The box aligns its children to the top start.
                        Modifier baseModifier = (Modifier) first;
                        MutableState sizeState = (MutableState) second;
                        ComposableLambda content = (ComposableLambda) third;
                        OverlayContent overlay = (OverlayContent) fourth;
                        Function0 onDismiss = (Function0) fifth;
                        Composer composerParam = (Composer) p1;
                        int changed = (Integer) p2;
                        boolean needsUpdate = (changed & 3) != 2;
                        int changedBit = changed & 1;
                        Composer composer = (Composer) composerParam;
                        if (composer.shouldExecute(needsUpdate, changedBit)) {
                            // The size callback is created once and never rebuilt, so sizeState
                            // has to stay the same object for the whole lifetime of this
                            // composition.
                            Object sizeCallback = composer.rememberedValue();
                            if (sizeCallback == empty) {
                                sizeCallback = new SizeCaptureLambda(sizeState, 4);
                                composer.updateRememberedValue(sizeCallback);
                            }
                            // onSizeChanged calls the remembered callback with the box's new size
                            // each time it changes, and the callback writes that size into
                            // sizeState.
                            Modifier measuredModifier = OnRemeasuredModifierKt.onSizeChanged(baseModifier, (Function1) sizeCallback);
                            // Unlike the other boxes in this class, this box passes true to
                            // maybeCachedBoxMeasurePolicy, so the box's minimum constraints are
                            // passed on to content and overlay.
                            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
                            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = ComposedModifierKt.materializeModifier(composer, measuredModifier);
                            ComposeUiNode.Companion.getClass();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            ComposeSupport.set(boxPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
                            ComposeSupport.set(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                            ComposeSupport.set(hashCode, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
                            ComposeSupport.commitKeyHash(composer);
                            ComposeSupport.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
                            // The content is drawn first and the overlay after it, so the overlay
                            // sits on top inside the box.
                            content.invoke(composer, Integer.valueOf(0));
                            // The overlay receives onDismiss and is composed with a fixed flag
                            // value 6.
                            overlay.render(onDismiss, composer, 6);
                            composer.endNode();
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return unit;
                    }
// kind 17, from method invoke
                case 17:
                    /**
                     * Kind 17 delegates to renderRegionList, which reads the stored slots itself.
                     */
                    return renderRegionList(p1, p2);
// kind 18, from method invoke
                case 18:
                    /**
                     * Kind 18 delegates to renderTileList with the same composer and flag
                     * arguments.
                     */
                    return renderTileList(p1, p2);
// kind 19, from method invoke
                case 19:
                    /**
                     * Kind 19 delegates to renderRegionDownloadDetails.
                     */
                    return renderRegionDownloadDetails(p1, p2);
// member OnboardingContentLambda(TransitListHeader, ...) (selects kind 18), called nowhere
    public OnboardingContentLambda(TransitListHeader header, List lines, TransitListState listState, Function1 onSelect, Function1 onToggle, int flags) {
        // Setting kind to 18 routes invoke to renderTileList, which reads the five slots back in
        // the same order they are stored here. The flags parameter is not used.
        kind = 18;
        this.first = header;
        this.second = lines;
        this.third = listState;
        this.fourth = onSelect;
        this.fifth = onToggle;
    }
// member OnboardingContentLambda(Function0, ItemColors, ...) (selects kind 7), called nowhere
    public OnboardingContentLambda(Function0 onTrailingClick, ItemColors colors, List highlights, String query, String label) {
        // Kind 7 stores onTrailingClick in fifth and the other values in first through fourth,
        // matching the casts in the kind 7 arm; onTrailingClick may be null there, which selects
        // the spacer.
        kind = 7;
        this.fifth = onTrailingClick;
        this.first = colors;
        this.second = highlights;
        this.third = query;
        this.fourth = label;
    }
// member OnboardingContentLambda(ContentPanelState, ...) (selects kind 3), called nowhere
    /**
     * flags is ignored here too; onDismiss is stored in fifth, and the three other actions fill
     * second through fourth in order.
     */
    public OnboardingContentLambda(ContentPanelState panelState, Function0 onDismiss, Function0 onPrimary, Function0 onSecondary, Function0 onTertiary, int flags) {
        kind = 3;
        this.first = panelState;
        this.fifth = onDismiss;
        this.second = onPrimary;
        this.third = onSecondary;
        this.fourth = onTertiary;
    }
// member renderRegionDownloadDetails, called nowhere (kind 19's arm only)
    private final Object renderRegionDownloadDetails(Object p1, Object p2) {
        // Builds a padded column with a header row and a button row. The header row holds the
        // item's icon and a weighted column of title and optional subtitle. The button row holds a
        // secondary and a primary button of equal width. The item drives the icon choice, both
        // click lambdas and both button contents.
        ActionItem item = (ActionItem) this.first;
        String title = (String) this.second;
        String subtitle = (String) this.third;
        Function1 clickWrapper = (Function1) this.fourth;
        ItemActions actions = (ItemActions) this.fifth;
        Composer composerParam = (Composer) p1;
        int changed = (Integer) p2;
        boolean needsUpdate = (changed & 3) != 2;
        int changedBit = changed & 1;
        Composer composer = (Composer) composerParam;
        if (composer.shouldExecute(needsUpdate, changedBit)) {
            ModifierCompanion modifierRoot = ModifierCompanion.INSTANCE;
            // The outer column has 16 units of padding on every side and puts 12 units between the
            // header row and the button row.
            Modifier padded = PaddingModifiers.padding(modifierRoot, 16.0F);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical columnSpacing = SpacedArrangements.spacedBy(12.0F);
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnSpacing, start, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            // The node constructor is fetched once here and reused for all four nodes this method
            // opens.
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 policySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSupport.set(columnPolicy, composer, policySetter);
            Function2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSupport.set(locals, composer, localsSetter);
            Integer hash = hashCode;
            Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSupport.set(hash, composer, keyHashSetter);
            ComposeSupport.commitKeyHash(composer);
            Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
            ComposeSupport.set(materialized, composer, modifierSetter);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // The header row centres the icon and the text column vertically, with 12 units
            // between them.
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(SpacedArrangements.spacedBy(12.0F), centerVertically, composer, 48);
            int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerModifier = ComposedModifierKt.materializeModifier(composer, modifierRoot);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeSupport.set(headerPolicy, composer, policySetter);
            ComposeSupport.set(headerLocals, composer, localsSetter);
            StringBuilderUtils.setCompositeKeyHash(headerHash, composer, keyHashSetter, composer);
            ComposeSupport.set(headerModifier, composer, modifierSetter);
            // The icon is looked up from item.type.id, drawn at size 32, and given no explicit
            // tint.
            IconImage.icon(ItemIcons.iconFor(item.type.id), null, PaddingUtils.size(modifierRoot, 32.0F), 0L, composer, 432, 8);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Weight 1 with fill true gives the text column all the header width left over after
            // the 32-unit icon and the spacing.
            Modifier textWeight = rowScope.weight(modifierRoot, 1.0F, true);
            MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composer, 0);
            int textHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
            Modifier textModifier = ComposedModifierKt.materializeModifier(composer, textWeight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeSupport.set(textPolicy, composer, policySetter);
            ComposeSupport.set(textLocals, composer, localsSetter);
            StringBuilderUtils.setCompositeKeyHash(textHash, composer, keyHashSetter, composer);
            ComposeSupport.set(textModifier, composer, modifierSetter);
            CompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
            TextStyle titleStyle = ((ThemeValues) composer.consume(themeLocal)).typography.titleLarge;
            // The title uses titleLarge with medium font weight passed as an override.
            TextComposables.text(title, null, 0L, 0L, FontWeight.Companion.getMedium(), 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
            // An empty subtitle adds no second text line; each branch opens its own replace group
            // so the slot table stays aligned when the subtitle switches between empty and
            // non-empty.
            if (subtitle.length() > 0) {
                composer.startReplaceGroup(2028315128);
                TextComposables.text(subtitle, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeValues) composer.consume(themeLocal)).typography.bodyMedium, composer, 0, 0, 131070);
            } else {
                composer.startReplaceGroup(-1546687615);
            }
            // A single endReplaceGroup closes whichever group the branch above opened.
            composer.endReplaceGroup();
            // The first endNode closes the text column and the second closes the header row, so
            // the button row becomes a sibling of the header row inside the outer column.
            composer.endNode();
            composer.endNode();
            Modifier fullWidth = PaddingUtils.fillMaxWidth(modifierRoot, 1.0F);
            // The button row spans the full width with 8 units between the buttons and aligns them
            // to the top.
            MeasurePolicy buttonsPolicy = RowKt.rowMeasurePolicy(SpacedArrangements.spacedBy(8.0F), Alignment.Companion.getTop(), composer, 0);
            int buttonsHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap buttonsLocals = composer.getCurrentCompositionLocalMap();
            Modifier buttonsModifier = ComposedModifierKt.materializeModifier(composer, fullWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeSupport.set(buttonsPolicy, composer, policySetter);
            ComposeSupport.set(buttonsLocals, composer, localsSetter);
            StringBuilderUtils.setCompositeKeyHash(buttonsHash, composer, keyHashSetter, composer);
            ComposeSupport.set(buttonsModifier, composer, modifierSetter);
            // Both buttons key their click lambdas on the same item instance, so each is rebuilt
            // only when the item changes. clickWrapper wraps each click before the button receives
            // it.
            boolean itemChanged = composer.changedInstance(item);
            Object firstClick = composer.rememberedValue();
            // The empty marker is fetched once and used by both remember checks below.
            Object empty = Composer.Companion.getEmpty();
            if (itemChanged || firstClick == empty) {
                firstClick = new ActionItemClickLambda(item, 0);
                composer.updateRememberedValue(firstClick);
            }
            ItemActions itemActions;
            // clickWrapper receives the remembered click lambda and returns the Function0 the
            // button actually gets. Both buttons take weight 1, so they share the row width
            // equally. The button content is remembered under a fixed key and captures actions,
            // the item and the selector 0.
            BasicComposables.secondaryButton((Function0) clickWrapper.invoke((Function0) firstClick), rowScope.weight(modifierRoot, 1.0F, true), false, null, null, null, null,
                    IntUtils.rememberLambda(1419816500, new ActionItemButtonLambda(itemActions = actions, item, 0), composer), composer, 805306368, 508);
            // The second button reads the next remembered slot, which is separate from the first.
            // Its lambda is built with selector 1, so the two buttons trigger different actions
            // for the same item.
            boolean itemChangedAgain = composer.changedInstance(item);
            Object secondClick = composer.rememberedValue();
            if (itemChangedAgain || secondClick == empty) {
                secondClick = new ActionItemClickLambda(item, 1);
                composer.updateRememberedValue(secondClick);
            }
            // The primary button uses the same wrapping and weight as the secondary one. Its
            // content lambda captures the same actions and item, with selector 1.
            BasicComposables.primaryButton((Function0) clickWrapper.invoke((Function0) secondClick), rowScope.weight(modifierRoot, 1.0F, true), false, null, null, null, null, null,
                    IntUtils.rememberLambda(1697773746, new ActionItemButtonLambda(itemActions, item, 1), composer), composer, 805306368, 508);
            // These endNode calls close the button row and then the outer column.
            composer.endNode();
            composer.endNode();
        } else {
            // When the body is skipped, the whole column, including both remembered click lambdas,
            // keeps its previous state.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
// member renderTileList, called nowhere (kind 18's arm only)
    private final Object renderTileList(Object p1, Object p2) {
        // Reads the five slots in the order the kind 18 constructor wrote them and forwards them
        // unchanged to lineSection.
        TransitListHeader header = (TransitListHeader) this.first;
        List lines = (List) this.second;
        TransitListState listState = (TransitListState) this.third;
        Function1 onSelect = (Function1) this.fourth;
        Function1 onToggle = (Function1) this.fifth;
        Composer composerParam = (Composer) p1;
        ((Integer) p2).getClass();
        // lineSection gets the fixed value 513 through updateChangedFlags; p2 is only checked for
        // being a non-null Integer.
        TransitComposables.lineSection(header, lines, listState, onSelect, onToggle, composerParam, RecomposeFlags.updateChangedFlags(513));
        return Unit.INSTANCE;
    }
// member renderRegionList, called nowhere (kind 17's arm only)
    private final Object renderRegionList(Object p1, Object p2) {
        // The slot order differs from the constructor for kind 18: here the list state is in first
        // and the select handler in third. onBack is read from fifth and onClose from fourth, and
        // they are passed to linesList in that order.
        TransitListState listState = (TransitListState) this.first;
        List lines = (List) this.second;
        Function1 onSelect = (Function1) this.third;
        Function0 onBack = (Function0) this.fifth;
        Function0 onClose = (Function0) this.fourth;
        Composer composerParam = (Composer) p1;
        ((Integer) p2).getClass();
        // linesList gets the fixed value 9 through updateChangedFlags, the same value the other
        // five-argument forwarders in this class use.
        TransitComposables.linesList(listState, lines, onSelect, onBack, onClose, composerParam, RecomposeFlags.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
// kind 20, from method invoke (its one creator, NavigationUiKt.RouteModeHeader, is called nowhere and moved to NavigationUiKt.unreached.java)
                case 20:
                    /**
                     * Kind 20 delegates to renderTransitSummary, which reads its own slots.
                     */
                    return renderTransitSummary(p1, p2);
// member renderTransitSummary, called only by kind 20's arm (above)
    private final Object renderTransitSummary(Object p1, Object p2) {
        // Draws a row with a weighted column and an expand indicator, followed by an animated
        // section of route steps. The column holds a headline of prefix and remaining time, and a
        // distance-and-steps line. The expanded state controls both the indicator and the
        // visibility of the steps section.
        String prefix = (String) this.first;
        Context context = (Context) this.third;
        RouteSummary summary = (RouteSummary) this.second;
        DistanceFormatter distanceFormatter = (DistanceFormatter) this.fourth;
        // expanded is held as a State and read as a Boolean twice: once for the indicator and once
        // for the visibility of the steps section.
        State expanded = (MutableState) this.fifth;
        Composer composerParam = (Composer) p1;
        int changed = (Integer) p2;
        boolean needsUpdate = (changed & 3) != 2;
        int changedBit = changed & 1;
        Composer composer = (Composer) composerParam;
        if (composer.shouldExecute(needsUpdate, changedBit)) {
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // The row keeps its children at the start and centres them vertically, so the
            // indicator lines up with the middle of the two text lines.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, ModifierCompanion.INSTANCE);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 policySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSupport.set(rowPolicy, composer, policySetter);
            Function2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSupport.set(locals, composer, localsSetter);
            Integer hash = hashCode;
            Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSupport.set(hash, composer, keyHashSetter);
            ComposeSupport.commitKeyHash(composer);
            Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
            ComposeSupport.set(materialized, composer, modifierSetter);
            // The column's weight of 1 with fill true pushes the expand indicator to the row's end
            // edge.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeSupport.set(columnPolicy, composer, policySetter);
            ComposeSupport.set(columnLocals, composer, localsSetter);
            StringBuilderUtils.setCompositeKeyHash(columnHash, composer, keyHashSetter, composer);
            ComposeSupport.set(columnModifier, composer, modifierSetter);
            // The duration is read as a double from the summary and passed to formatTimeRemaining
            // together with the context.
            double duration = summary.duration;
            // The two-slot array is filled below: slot 0 with the formatted distance and slot 1
            // with the step count.
            Object[] args = new Object[2];
            List steps = summary.steps;
            // The headline joins the prefix and the formatted remaining time with a spaced middle
            // dot; with prefix "Bus" and a formatted time of "12 min", it reads "Bus · 12 min".
            String headline = prefix + " \u00b7 " + TimeFormatter.formatTimeRemaining(context, duration);
            CompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
            TextComposables.text(headline, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeValues) composer.consume(themeLocal)).typography.titleSmall, composer, 0, 0, 131070);
            int route_transit_distance_steps = R.plurals.route_transit_distance_steps;
            // The plural form is chosen by the number of steps, and that count is also passed as
            // the second format argument next to the formatted distance.
            int size = steps.size();
            (args[0] = distanceFormatter.formatDistance(summary.distance).toString()).getClass();
            // The step count is stored boxed as an Integer; with three steps, args holds the
            // distance text and 3, and the plural resource is also looked up with count 3.
            args[1] = steps.size();
            String stepsText = ComposeResources.pluralStringResource(route_transit_distance_steps, size, args, composer);
            TextStyle smallStyle = ((ThemeValues) composer.consume(themeLocal)).typography.bodySmall;
            // The second line uses bodySmall in onSurfaceVariant, below the titleSmall headline.
            TextComposables.text(stepsText, null, ((ThemeValues) composer.consume(themeLocal)).colors.onSurfaceVariant, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, smallStyle, composer, 0, 0, 131066);
            // Closes the text column; the expand indicator that follows is its sibling in the row.
            composer.endNode();
            ItemIcons.expandIndicator((Boolean) expanded.getValue(), composer, 0);
            // Closes the row, so the animated steps section is composed below the row rather than
            // inside it.
            composer.endNode();
            // The steps section appears and disappears with the expanded value. Its content lambda
            // is remembered under a fixed key and captures the summary and the distance formatter.
            Animations.animatedVisibility((Boolean) expanded.getValue(), null, null, null, null, IntUtils.rememberLambda(-1038380106, new RouteStepsLambda(6, summary, distanceFormatter), composer), composer, 196608,
                    30);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
// kind 15, from method invoke (its one creator, ContributionFormContent kind 6, is created nowhere: app5 moved it to ContributionFormContent.unreached.java)
                case 15:
                    return renderAdRemovalSection(p1, p2);
// member renderAdRemovalSection, called only by kind 15's arm (above)
    private final Object renderAdRemovalSection(Object p1, Object p2) {
        // Builds a column with an ad-removal header, an 8-unit spacer and a restore-purchases
        // label. onRestore is passed to both the header's offer content and the restore click. The
        // offer, product, trialOffer and context are used only inside the header's content lambda.
        Function1 onRestore = (Function1) this.first;
        OfferDetails offer = (OfferDetails) this.second;
        ProductInfoData product = (ProductInfoData) this.fourth;
        OfferDetails trialOffer = (OfferDetails) this.fifth;
        Context context = (Context) this.third;
        Composer composerParam = (Composer) p1;
        int changed = (Integer) p2;
        boolean needsUpdate = (changed & 3) != 2;
        int changedBit = changed & 1;
        Composer composer = (Composer) composerParam;
        if (composer.shouldExecute(needsUpdate, changedBit)) {
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            ModifierCompanion modifierRoot = ModifierCompanion.INSTANCE;
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierRoot);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                // This method fetches the node constructor directly when inserting, instead of
                // holding it in a local.
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeSupport.set(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeSupport.set(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeSupport.set(hashCode, composer, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeSupport.commitKeyHash(composer);
            ComposeSupport.set(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            // The header's title comes from a string resource. Its content lambda is remembered
            // under a fixed key and captures the offer, product, trial offer, context and
            // onRestore.
            IapComposablesKt.header(ComposeResources.stringResource(composer, R.string.on_board_iap_ad_removal), null,
                    IntUtils.rememberLambda(-626801294, new PurchaseOfferContent(offer, product, trialOffer, context, onRestore, 4), composer),
                    composer, 3072, 6);
            // An 8-unit high spacer separates the header from the restore label.
            BasicComposables.spacer(composer, PaddingUtils.height(modifierRoot, 8.0F));
            String restoreText = ComposeResources.stringResource(composer, R.string.text_iap_restore_purchases);
            // The restore click lambda is recreated when onRestore changes, so a tap never calls a
            // stale callback.
            boolean actionChanged = composer.changed(onRestore);
            Object onClick = composer.rememberedValue();
            if (actionChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = new RestoreClickLambda(0, onRestore);
                composer.updateRememberedValue(onClick);
            }
            // The restore label gets the restore-purchases text and the remembered click lambda.
            IapComposablesKt.label(0, restoreText, composer, (Function0) onClick, null);
            // Closes the column that holds the header, spacer and label.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
