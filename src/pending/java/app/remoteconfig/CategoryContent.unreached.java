// Members of CategoryContent that no code in the tree calls (called only by its own restart lambda); kept unchanged until a caller is found.

// member CategoryPicker, called nowhere
    // ---------------------------------------------------------------------------------------------
    // CategoryPicker
    // ---------------------------------------------------------------------------------------------
    public static final void CategoryPicker(Function1 onCategoryClick, Composer composer, int changed) {
        onCategoryClick.getClass();
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-1601935966);

        int i = changed;
        // The changed bits are worked out only when the caller left the slot for onCategoryClick
        // unset.
        if ((changed & 6) == 0) {
            i |= composer2.changedInstance(onCategoryClick) ? 4 : 2;
        }

        if (composer2.shouldExecute((i & 3) != 2, (i & 0x0001))) {
            Context context = (Context) composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());

            ListScrollState streamConfig = ListScrollStates.remember(composer2);

            Boolean streamValue = (Boolean) streamConfig.flagState.getValue();
            boolean changedStream = (i & 0x000E) == 4 | composer2.changed(streamConfig);
            Object streamEffect = composer2.rememberedValue();
            if (changedStream || streamEffect == Composer.Companion.getEmpty()) {
                streamEffect = new ListStateEffect(streamConfig, onCategoryClick, null, 1);
                composer2.updateRememberedValue(streamEffect);
            }
            // Effect reruns whenever the scroll state's flag value changes.
            StringResources.launchedEffect(streamValue, composer2, (Function2) streamEffect);

            boolean changedContext = composer2.changed(context);
            Object categoryGroups = composer2.rememberedValue();
            if (changedContext || categoryGroups == Composer.Companion.getEmpty()) {
                Iterable allCategories = PlaceCategories.categoryGroups;
                ArrayList groups = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(allCategories, 10));
                for (CategoryGroup group : (Iterable<CategoryGroup>) allCategories) {
                    CategoryItem item = group.header;
                    AccentColor accentColor;
                    // Accents are chosen by the name resource for these four groups, and by code
                    // for the rest; unknown codes get Indigo.
                    if (item.nameRes == R.string.category_education_type) {
                        accentColor = AccentColor.Brown;
                    } else if (item.nameRes == R.string.category_religious) {
                        accentColor = AccentColor.Teal;
                    } else if (item.nameRes == R.string.category_transport) {
                        accentColor = AccentColor.Green;
                    } else if (item.nameRes == R.string.category_tourism) {
                        accentColor = AccentColor.Amber;
                    } else {
                        switch (item.code) {
                            case 10:
                                accentColor = AccentColor.Orange;
                                break;
                            case 32:
                                accentColor = AccentColor.Olive;
                                break;
                            case 40:
                                accentColor = AccentColor.Red;
                                break;
                            case 71:
                                accentColor = AccentColor.Blue;
                                break;
                            case 183:
                                accentColor = AccentColor.Cyan;
                                break;
                            case 216:
                            default:
                                accentColor = AccentColor.Indigo;
                                break;
                            case 309:
                                accentColor = AccentColor.Pink;
                                break;
                            case 1003:
                                accentColor = AccentColor.Violet;
                                break;
                        }
                    }

                    Iterable groupItems = group.items;
                    ArrayList displayItems = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(groupItems, 10));
                    for (CategoryItem groupItem : (Iterable<CategoryItem>) groupItems) {
                        String label = context.getString(groupItem.nameRes);
                        label.getClass();
                        Chip displayItem = new Chip(groupItem.iconRes, label, accentColor);
                        displayItems.add(new ValuePair(groupItem, displayItem));
                    }
                    groups.add(new ValuePair(group, displayItems));
                }
                categoryGroups = groups;
                composer2.updateRememberedValue(groups);
            }

            List groupsList = (List) categoryGroups;
            LayoutModifier pinnedLabel = LayoutModifiers.defaultModifier;
            PaddingValues textStyle = PaddingModifier2.paddingValues(16.0F, 16.0F, 24.0F, 2);
            // The list content is rebuilt when the callback, the groups or the Context changes.
            boolean chipIndex = (i & 0x000E) == 4 | composer2.changedInstance(groupsList) | composer2.changedInstance(context);
            Object pinnedLabel2 = composer2.rememberedValue();
            if (chipIndex || pinnedLabel2 == Composer.Companion.getEmpty()) {
                pinnedLabel2 = new CategoryGroupsContent(groupsList, context, onCategoryClick);
                composer2.updateRememberedValue(pinnedLabel2);
            }

            IntUtils.lazyList(
                    pinnedLabel,
                    streamConfig,
                    textStyle,
                    null,
                    null,
                    null,
                    false,
                    null,
                    (Function1) pinnedLabel2,
                    composer2,
                    6,
                    0x1F8);
        } else {
            composer2.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            { final var a0 = onCategoryClick; final var a1 = changed; scope.updateScope((c, ch) -> { CategoryPicker(a0, c, ComposeUtils.updateChangedFlags(a1 | 1)); return kotlin.Unit.INSTANCE; }); }
        }
    }

// member CategoryList, called nowhere (only by TransitContentLambda kind 10, its restart lambda, which only it creates)
    // ---------------------------------------------------------------------------------------------
    // CategoryList
    // ---------------------------------------------------------------------------------------------
    public static final void CategoryList(
            Function1 onCategoryClick,
            Function0 content,
            Modifier modifier,
            Composer composer,
            int changed) {
        // getClass() calls throw NullPointerException early when a required argument is null.
        onCategoryClick.getClass();
        content.getClass();
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(1638970599);

        // The argument-change bits for each parameter are packed into three-bit slots at bits 1, 4
        // and 7, which later masks such as 112 and 14 read back.
        int i = changed
                | (composer2.changedInstance(onCategoryClick) ? 4 : 2)
                | (composer2.changedInstance(content) ? 32 : 16)
                | (composer2.changed(modifier) ? 256 : 128);
        if (composer2.shouldExecute((i & 0x93) != 146, i & 1)) {
            Context context = (Context) composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());

            boolean changedContext = composer2.changed(context);
            Object cachedCategories = composer2.rememberedValue();
            // The display list is rebuilt only when the Context changes, so labels follow locale
            // changes without rebuilding on every recomposition.
            if (changedContext || cachedCategories == Composer.Companion.getEmpty()) {
                Iterable allCategories = PlaceCategories.categories;
                ArrayList withDistance = new ArrayList();
                ArrayList withoutDistance = new ArrayList();

                for (CategoryItem category : (Iterable<CategoryItem>) allCategories) {
                    // Categories with code -1 are always kept; only the first seven of the others
                    // are shown, placed ahead of them.
                    if (category.code == -1) {
                        withoutDistance.add(category);
                    } else {
                        withDistance.add(category);
                    }
                }

                List topCategories = ListUtils.take(withDistance, 7);
                List mainCategories = ListUtils.plus(topCategories, withoutDistance);

                ArrayList displayItems = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(mainCategories, 10));
                for (CategoryItem category : (Iterable<CategoryItem>) mainCategories) {
                    ValuePair iconInfo = HomeScreenKt.iconForCode(category.code);
                    int iconRes = ((Number) iconInfo.first).intValue();
                    AccentColor accentColor = (AccentColor) iconInfo.second;
                    String label = context.getString(category.nameRes);
                    Objects.requireNonNull(label);
                    Chip displayItem = new Chip(iconRes, label, accentColor);
                    displayItems.add(new ValuePair(category, displayItem));
                }
                cachedCategories = displayItems;
                composer2.updateRememberedValue(displayItems);
            }

            List categoryList = (List) cachedCategories;
            ArrayList displayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(categoryList, 10));
            for (Object item : categoryList) {
                ValuePair pair = (ValuePair) item;
                displayList.add((Chip) pair.second);
            }

            // The click handler is recreated when content or onCategoryClick changed, or when the
            // list instance differs.
            boolean changedActions = (i & 112) == 32
                    | (i & 14) == 4
                    | composer2.changedInstance(categoryList);

            Object onChipClick = composer2.rememberedValue();
            if (changedActions || onChipClick == Composer.Companion.getEmpty()) {
                onChipClick = new ActionDispatcher(categoryList, content, onCategoryClick, 0);
                composer2.updateRememberedValue(onChipClick);
            }

            // Only the modifier's change bits are forwarded to the list, with fixed flags added.
            int paddingScale = (i & 896);
            RemoteConfigComposables.expandableTagList(
                    displayList,
                    (Function1) onChipClick,
                    modifier,
                    7,
                    composer2,
                    0xC00 | paddingScale,
                    0);
        } else {
            composer2.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // The restart lambda reruns this function with the original arguments when the scope
            // is invalidated.
            scope.updateScope(new TransitContentLambda(onCategoryClick, content, modifier, changed, 10));
        }
    }
