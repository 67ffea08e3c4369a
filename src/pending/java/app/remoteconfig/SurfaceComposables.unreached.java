// Cases and members of SurfaceComposables that no code in the tree creates or calls (their creators and callers were lost); kept unchanged until one is found.
// member renderSurface, called nowhere
    public static final void renderSurface(SurfaceMode surfaceMode, Function1 resultCallback2, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-10451254);
        // Each parameter gets its own bit slot: 4 or 2 for surfaceMode in bits 1-2, 32 or 16 for
        // the callback in bits 4-5, so a slot reading "changed" outweighs "unchanged".
        int changed = (composerImpl.changed(surfaceMode.ordinal()) ? 4 : 2) | i | (composerImpl.changedInstance(resultCallback2) ? 32 : 16);
        // Masking with 19 and comparing to 18 means work is skipped only when both parameter slots
        // say unchanged and the force bit is clear.
        if (composerImpl.shouldExecute((changed & 19) != 18, changed & 1)) {
            Surfaces.surface(PaddingUtils.fillMaxWidth(Modifier2.EMPTY, 1.0f), null, ColorUtils.fromScheme(((ThemeValues) composerImpl.consume(SharedStateKt.LocalContentSpec)).colors), 0L, 0.0f, 0.0f, null, IntUtils.composableLambda(452400869, new SurfaceLambda(surfaceMode, resultCallback2), composerImpl), composerImpl, 12582918, 122);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A null scope means nothing read here can trigger recomposition, so no restart lambda is
        // stored.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SurfaceLambda(surfaceMode, resultCallback2, i));
        }
    }
// member renderSearchBar, called nowhere (its only caller is in OfflineMapsKt.unreached.java, its restart is TransitContentLambda kind 2; lead 23:25)
    public static final void renderSearchBar(SearchQueryState searchBarState, SearchActions searchActions, Function0 searchSuggestions, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1717322280);
        // searchActions gets no change bit and is only passed on to the restart lambda; changes to
        // it alone never force the body to run.
        int changed = i | (composerImpl.changed(searchBarState) ? 4 : 2) | (composerImpl.changedInstance(searchSuggestions) ? 256 : 128);
        boolean z = true;
        // Mask 131 covers the force bit plus the searchBarState and searchSuggestions slots; 130
        // means both unchanged.
        if (composerImpl.shouldExecute((changed & 131) != 130, changed & 1)) {
            State suggestionsState = androidx.compose.runtime.e.f(searchSuggestions, composerImpl);
            SoftwareKeyboardController density = (SoftwareKeyboardController) composerImpl.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
            // Remembered values are read back in the same slot order they were written, so these
            // blocks must keep their order.
            Object remembered = composerImpl.rememberedValue();
            Object empty = CoroutineSingletons.EMPTY;
            if (remembered == empty) {
                // Created once and kept across recompositions so the same focus requester is
                // shared by the effect and the row.
                remembered = new FocusRequester();
                composerImpl.updateRememberedValue(remembered);
            }
            FocusRequester focusRequesterState = (FocusRequester) remembered;
            Boolean focused = searchBarState.isFocused();
            int stateChanged = changed & 14;
            // A value of 4 in the searchBarState slot means that state changed, which invalidates
            // the cached focus effect.
            boolean focusInvalid = stateChanged == 4 | composerImpl.changed(density);
            Object remembered1 = composerImpl.rememberedValue();
            if (focusInvalid || remembered1 == empty) {
                SwitchedSuspendLambda focusEffect = new SwitchedSuspendLambda(searchBarState, focusRequesterState, density, null, 9);
                composerImpl.updateRememberedValue(focusEffect);
                remembered1 = focusEffect;
            }
            // The effect is keyed on the focus value, so it restarts whenever focus flips.
            StringResources.launchEffect(focused, composerImpl, (Function2) remembered1);
            String query = searchBarState.getQuery();
            boolean z2 = stateChanged == 4;
            Object remembered2 = composerImpl.rememberedValue();
            if (z2 || remembered2 == empty) {
                remembered2 = new ClickLambda(5, searchBarState);
                composerImpl.updateRememberedValue(remembered2);
            }
            Function1 resultCallback2 = (Function1) remembered2;
            if (stateChanged != 4) {
                z = false;
            }
            // The search action captures density, state and the suggestions holder, so a change in
            // any of them rebuilds it.
            boolean actionInvalid = composerImpl.changed(density) | z | composerImpl.changed(suggestionsState);
            Object remembered3 = composerImpl.rememberedValue();
            if (actionInvalid || remembered3 == empty) {
                remembered3 = new SearchActionLambda(searchBarState, density, suggestionsState, 4);
                composerImpl.updateRememberedValue(remembered3);
            }
            Function0 searchSuggestions2 = (Function0) remembered3;
            String searchLabel = StringResources.stringResource(composerImpl, R.string.search);
            boolean g = composerImpl.changed(density);
            Object remembered4 = composerImpl.rememberedValue();
            if (g || remembered4 == empty) {
                remembered4 = new DispatchInvoker(28, density);
                composerImpl.updateRememberedValue(remembered4);
            }
            IapComposablesKt.infoRow(query, resultCallback2, searchSuggestions2, null, searchLabel, (Function0) remembered4, focusRequesterState, composerImpl, 1572864);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Restarts with the original flags i so recomposition sees the same forced and changed
            // bits.
            scope.updateScope(new TransitContentLambda(searchBarState, searchActions, searchSuggestions, i, 2));
        }
    }
