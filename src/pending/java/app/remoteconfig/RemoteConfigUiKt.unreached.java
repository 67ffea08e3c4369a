// Members of RemoteConfigUiKt that no code in the tree calls; kept unchanged until a caller is found.
// member ItemListPanel, called nowhere (its only caller is its own restart lambda)
    /**
     * Lazy list of items that scrolls to the given index whenever the index changes. The item
     * theme defaults to padding of 16 on the 2-axis when not supplied.
     */
    public static final void ItemListPanel(ArrayList list, int index,
                                           Function1 onSelect, Modifier modifier, PaddingValues itemTheme,
                                           Composer composer, int changed, int defaults) {
        // Fails fast with a NullPointerException if onSelect is null.
        onSelect.getClass();
        Composer impl = (Composer) composer;
        impl = impl.startRestartGroup(293825668);

        // Each parameter gets a three-bit slot. The value 4 (or 32, 256) means "changed" and 2 (or
        // 16, 128) means "same", so the skip test can compare slots directly.
        int changed2 = changed
                | (impl.changed(list) ? 4 : 2)
                | (impl.changed(index) ? 32 : 16)
                | (impl.changedInstance(onSelect) ? 256 : 128);

        // Bit 8 of defaults means the caller omitted the modifier. Its slot is then marked static
        // (3072) instead of being compared.
        if ((defaults & 8) != 0) {
            changed2 |= 3072;
        } else {
            changed2 |= impl.changed(modifier) ? 2048 : 1024;
        }

        int mergedChanged = changed2 | 8192;

        PaddingValues theme;
        if (impl.shouldExecute((mergedChanged & 9363) != 9362, mergedChanged & 1)) {
            impl.startDefaults();

            int statics;

            // When the caller asked for a forced default pass while the composer is not skipping,
            // the defaults are not recomputed and the passed theme is kept.
            if ((changed & 1) != 0 && !impl.getSkipping()) {
                impl.skipToGroupEnd();
                // Clears bits 13 to 15 (57344), which drops the theme slot's state, since the
                // theme value was just decided locally.
                statics = mergedChanged & -57345;
                theme = itemTheme;
            } else {
                if ((defaults & 8) != 0) {
                    modifier = Modifier2.DEFAULT;
                }
                theme = (defaults & 16) != 0 ? PaddingModifier2.paddingValues(2, 16.0F) : itemTheme;
                statics = mergedChanged & -57345;
            }

            impl.endDefaults();

            LazyListState scrollState = LazyListStateKt.rememberLazyListState(0, 0, impl, 0, 3);

            // The scroll effect is rebuilt when the index slot says "changed" (32) or the scroll
            // state instance differs. Otherwise the lambda cached in the slot table is reused.
            boolean invalidate = (statics & 112) == 32 | impl.changed(scrollState);
            Object cached = impl.rememberedValue();
            // EMPTY marks a slot that has never been written, which happens on the first
            // composition.
            if (invalidate || cached == Composer.Companion.getEmpty()) {
                cached = new CoroutineLambda(index, scrollState, null, 4);
                impl.updateRememberedValue(cached);
            }
            // The effect is keyed on the scroll state and the index, so a new index restarts the
            // scroll coroutine and cancels the old one.
            StringResources.launchedEffect(scrollState, index, cached, impl);

            Modifier fillMod = PaddingUtils.fillWidth(modifier, 1.0F);
            // Items are spaced 8 units apart.
            Arrangement.HorizontalOrVertical arrangement = SpacedArrangements.spacedBy(8.0F);

            // The item lambda captures the list, the index and onSelect, so it is rebuilt whenever
            // any of the three reports "changed".
            boolean keyGuard = (statics & 896) == 256 | (statics & 14) == 4 | (statics & 112) == 32;
            Object cachedLambda = impl.rememberedValue();
            if (keyGuard || cachedLambda == Composer.Companion.getEmpty()) {
                cachedLambda = new StepClickLambda(list, index, onSelect, 1);
                impl.updateRememberedValue(cachedLambda);
            }
            IntUtils.lazyList(fillMod, scrollState, theme, arrangement, null, null,
                    false, null, (Function1) cachedLambda, impl, 0, 488);
        } else {
            impl.skipToGroupEnd();
            theme = itemTheme;
        }

        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ItemListLambda(list, index, onSelect, modifier, theme, changed, defaults));
        }
    }
