// Members of IssueComposablesKt that no code in the tree calls (no caller in src/main, stubs or src/pending); kept unchanged until a caller is found.

// member IssueQuestionsSection, called nowhere
    public static final void IssueQuestionsSection(final String selectedIssue, final Function0 onBack, final Function1 onQuestionSelected, final Function1 onAnswerSelected, Composer composer, final int i) {
        int i2;
        selectedIssue.getClass();
        onBack.getClass();
        onQuestionSelected.getClass();
        onAnswerSelected.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(590765166);
        // When the caller already supplied the bits for an argument, the argument is not compared
        // again.
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(selectedIssue) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= true != composerImpl.changedInstance(onBack) ? 16 : 32;
        }
        if ((i & 384) == 0) {
            i2 |= true != composerImpl.changedInstance(onQuestionSelected) ? 128 : 256;
        }
        if ((i & 3072) == 0) {
            i2 |= true != composerImpl.changedInstance(onAnswerSelected) ? 1024 : 2048;
        }
        if (composerImpl.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            Context context = (Context) composerImpl.consume(LocalContextHolder.context);
            // The first three entries of issues_options pick the offline-mode, navigation and
            // location question sets; any other issue gets empty question and answer lists. The
            // array must hold at least three entries or indexing fails.
            String[] stringArray = context.getResources().getStringArray(R.array.issues_options);
            stringArray.getClass();
            List answers = EmptyList.INSTANCE;
            List questions = selectedIssue.equals(stringArray[0]) ? ArrayUtilsKt.toList(context.getResources().getStringArray(R.array.issue_offline_mode_questions)) : selectedIssue.equals(stringArray[1]) ? ArrayUtilsKt.toList(context.getResources().getStringArray(R.array.issue_navigation_questions)) : selectedIssue.equals(stringArray[2]) ? ArrayUtilsKt.toList(context.getResources().getStringArray(R.array.issue_location_questions)) : EmptyList.INSTANCE;
            if (selectedIssue.equals(stringArray[0])) {
                answers = ArrayUtilsKt.toList(context.getResources().getStringArray(R.array.issue_offline_mode_answers));
            } else if (selectedIssue.equals(stringArray[1])) {
                answers = ArrayUtilsKt.toList(context.getResources().getStringArray(R.array.issue_navigation_answers));
            } else if (selectedIssue.equals(stringArray[2])) {
                answers = ArrayUtilsKt.toList(context.getResources().getStringArray(R.array.issue_location_answers));
            }
            Object remembered = composerImpl.rememberedValue();
            Object empty = ComposerUtils.empty;
            if (remembered == empty) {
                // Holds the selected question, starting as null, and survives recomposition.
                remembered = androidx.compose.runtime.e.e(null);
                composerImpl.updateRememberedValue(remembered);
            }
            MutableState mutableState = (MutableState) remembered;
            // The effect is recreated whenever one of the callbacks changes
            boolean callbacksChanged = ((i2 & 112) == 32) | ((i2 & 896) == 256) | ((i2 & 7168) == 2048);
            Object effect = composerImpl.rememberedValue();
            if (callbacksChanged || effect == empty) {
                effect = new MultiTaskSuspendLambda(onQuestionSelected, onAnswerSelected, onBack, mutableState, null, 2);
                composerImpl.updateRememberedValue(effect);
            }
            // The effect is keyed on Unit, so it is launched once per entry into composition and
            // is not relaunched when the lambda is replaced.
            StringResources.launchedEffect(Unit.INSTANCE, composerImpl, (Function2) effect);
            // A full-screen scrim at 32% alpha with 16 dp padding frames the centered card.
            Modifier modifier = PaddingModifier2.padding(ModifierWrappers.decorate(ColorScheme2.background(PaddingUtils.fillMaxSize, ArgbColor.withAlpha(((ThemeValues) composerImpl.consume(SharedStateKt.localTheme)).colors.scrim, 0.32f), RectangleShapeKt.getRectangleShape())), 16.0f);
            MeasurePolicy boxPolicy = BoxLayouts.measurePolicy(BoundsPresets.center, false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            // Node setup order matters: the measure policy, local map and key hash are applied
            // before the modifier is set.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposerNode.factory);
            } else {
                composerImpl.useNode();
            }
            BundleUtils.update(boxPolicy, composerImpl, CacheStore.setMeasurePolicy);
            BundleUtils.update(localMap, composerImpl, CacheStore.setLocalMap);
            BundleUtils.update(hashCode, composerImpl, CacheStore.setCompositeKeyHash);
            BundleUtils.finishUpdates(composerImpl);
            BundleUtils.update(materialized, composerImpl, CacheStore.setModifier);
            Shape iconSize = DpUtils.roundedCorners(28.0f);
            long containerColor = ContainerColors.forScheme(((ThemeValues) composerImpl.consume(SharedStateKt.localTheme)).colors);
            // The card is capped at 560 dp wide and fills the width up to that cap.
            Surfaces.card(PaddingUtils.fillMaxWidth(PaddingUtils.widthIn(Modifier2.INSTANCE, 0.0f, 560.0f, 1), 1.0f), iconSize, containerColor, 0L, 0.0f, 0.0f, null, IntUtils.rememberLambda(-253635667, new RouteScreenContent(selectedIssue, questions, onAnswerSelected, onBack, mutableState, answers, 5), composerImpl), composerImpl, 12582918, 120);
            // Closes the reusable box node opened above.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            { final var a0 = selectedIssue; final var a1 = onBack; final var a2 = onQuestionSelected; final var a3 = onAnswerSelected; final var a4 = i; scope.updateScope((c, ch) -> { IssueQuestionsSection(a0, a1, a2, a3, c, ComposeUtils.updateChangedFlags(a4 | 1)); return Unit.INSTANCE; }); }
        }
    }

// member IssueList, called nowhere (only by ComposeContentLambda9 kind 28, its restart lambda, which only it creates)
    public static final void IssueList(final List issues, final Function1 onItemSelected, Composer composer, final int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1148574614);
        // Only the issues list is compared here; onItemSelected is not tracked in the mask, so a
        // changed callback alone is not checked for the skip decision below.
        int i2 = (composerImpl.changed(issues) ? 4 : 2) | i;
        if (composerImpl.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            ItemListLayout.render(null, null, IntUtils.rememberLambda(-1038979002, new ItemListContentLambda(issues, onItemSelected, 1), composerImpl), composerImpl, 390);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeContentLambda9(issues, onItemSelected, i, 28));
        }
    }
