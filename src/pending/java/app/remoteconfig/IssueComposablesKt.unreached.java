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
            Context context = (Context) composerImpl.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
            // The first three entries of issues_options pick the offline-mode, navigation and
            // location question sets; any other issue gets empty question and answer lists. The
            // array must hold at least three entries or indexing fails.
            String[] stringArray = context.getResources().getStringArray(R.array.issues_options);
            stringArray.getClass();
            List answers = EmptyList.INSTANCE;
            List questions = selectedIssue.equals(stringArray[0]) ? ArraysKt.filterNotNull(context.getResources().getStringArray(R.array.issue_offline_mode_questions)) : selectedIssue.equals(stringArray[1]) ? ArraysKt.filterNotNull(context.getResources().getStringArray(R.array.issue_navigation_questions)) : selectedIssue.equals(stringArray[2]) ? ArraysKt.filterNotNull(context.getResources().getStringArray(R.array.issue_location_questions)) : EmptyList.INSTANCE;
            if (selectedIssue.equals(stringArray[0])) {
                answers = ArraysKt.filterNotNull(context.getResources().getStringArray(R.array.issue_offline_mode_answers));
            } else if (selectedIssue.equals(stringArray[1])) {
                answers = ArraysKt.filterNotNull(context.getResources().getStringArray(R.array.issue_navigation_answers));
            } else if (selectedIssue.equals(stringArray[2])) {
                answers = ArraysKt.filterNotNull(context.getResources().getStringArray(R.array.issue_location_answers));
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
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            // Node setup order matters: the measure policy, local map and key hash are applied
            // before the modifier is set.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            BundleUtils.update(boxPolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
            BundleUtils.update(localMap, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BundleUtils.update(hashCode, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BundleUtils.finishUpdates(composerImpl);
            BundleUtils.update(materialized, composerImpl, ComposeUiNode.Companion.getSetModifier());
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
// member HtmlText, called nowhere (its only callers: its own restart lambda ScreenContentLambda3 kind 16, created only inside it)
    public static final void HtmlText(final String text, final Function0 offMessage, final Function0 onMessage, Composer composer, final int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-2018834426);
        // Each parameter takes two bits of the change mask, 4/2, 32/16 and 256/128, marking
        // whether that argument changed since the last composition.
        int i2 = i | (composerImpl.changed(text) ? 4 : 2) | (composerImpl.changedInstance(offMessage) ? 32 : 16) | (composerImpl.changedInstance(onMessage) ? 256 : 128);
        // The 147 mask covers the force bit and the "changed" bits of all three arguments; equal
        // to 146 means nothing changed, so the body may be skipped.
        if (composerImpl.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            // The parsed HTML is remembered and only rebuilt when the text changes
            boolean textChanged = (i2 & 14) == 4;
            Object remembered = composerImpl.rememberedValue();
            if (textChanged || remembered == ComposerUtils.empty) {
                // Flag 63 is passed to Html.fromHtml; parsing runs only on first composition or
                // when the text changes.
                remembered = Html.fromHtml(text, 63);
                composerImpl.updateRememberedValue(remembered);
            }
            Spanned spanned = (Spanned) remembered;
            spanned.getClass();
            AnnotatedString.Builder spanBuilder = new AnnotatedString.Builder();
            // The text is copied as plain characters, then each supported span is re-applied over
            // the same start and end offsets.
            spanBuilder.append(spanned.toString());
            Object[] spans = spanned.getSpans(0, spanned.length(), Object.class);
            spans.getClass();
            for (Object span : spans) {
                int spanStart = spanned.getSpanStart(span);
                int spanEnd = spanned.getSpanEnd(span);
                if (span instanceof StyleSpan) {
                    int style = ((StyleSpan) span).getStyle();
                    // StyleSpan style 1 is bold, 2 italic and 3 bold italic; any other style value
                    // adds no style.
                    if (style != 1) {
                        if (style == 2) {
                            spanBuilder.addStyle(SpanStyleSpec.of(0L, 0L, null, SpanStyleSpec.ITALIC, null, null, null, 0L, null, null, null, 0L, null, null, 65527), spanStart, spanEnd);
                        } else if (style == 3) {
                            spanBuilder.addStyle(SpanStyleSpec.of(0L, 0L, FontWeight.Companion.getBold(), SpanStyleSpec.ITALIC, null, null, null, 0L, null, null, null, 0L, null, null, 65523), spanStart, spanEnd);
                        }
                    } else {
                        spanBuilder.addStyle(SpanStyleSpec.of(0L, 0L, FontWeight.Companion.getBold(), null, null, null, null, 0L, null, null, null, 0L, null, null, 65531), spanStart, spanEnd);
                    }
                } else if (span instanceof UnderlineSpan) {
                    spanBuilder.addStyle(SpanStyleSpec.of(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecoration.Companion.getUnderline(), null, 61439), spanStart, spanEnd);
                } else if (span instanceof ForegroundColorSpan) {
                    // Only the foreground color is carried over; span types other than StyleSpan,
                    // UnderlineSpan and ForegroundColorSpan are dropped.
                    spanBuilder.addStyle(SpanStyleSpec.of(CoroutineBuilders.colorFromArgb(((ForegroundColorSpan) span).getForegroundColor()), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534), spanStart, spanEnd);
                }
            }
            AnnotatedString annotatedText = spanBuilder.toAnnotatedString();
            TextStyle textStyle = ((ThemeValues) composerImpl.consume(SharedStateKt.localTheme)).typography.body;
            TextRendererCompose.annotatedText(annotatedText, null, ((ThemeValues) composerImpl.consume(SharedStateKt.localTheme)).colors.textColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, textStyle, composerImpl, 0, 0, 262138);
            Modifier modifier = Modifier2.INSTANCE;
            Spacers.spacer(composerImpl, PaddingUtils.height(modifier, 24.0f));
            Shape iconSize = DpUtils.roundedCorners(20.0f);
            long j = ((ThemeValues) composerImpl.consume(SharedStateKt.localTheme)).colors.accent;
            // The card content receives both callbacks; it is the area below the text, after a 24
            // dp spacer.
            Surfaces.card(PaddingUtils.fillMaxWidth(modifier, 1.0f), iconSize, j, 0L, 0.0f, 0.0f, null, IntUtils.rememberLambda(-1825801951, new ComposableSingletons2(onMessage, offMessage, 3), composerImpl), composerImpl, 12582918, 120);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Restarting the group recomposes with the same arguments and the original change
            // mask.
            scope.updateScope(new ScreenContentLambda3(text, offMessage, onMessage, i, 16));
        }
    }
// member OptionRow, called nowhere (its only callers: RouteScreenContent kind 5, moved to RouteScreenContent.unreached.java by app4; and its own restart lambda)
    public static final void OptionRow(final String label, final boolean showLeading, final Function0 onLeadingClick, final Function0 onTrailingClick, Composer composer, final int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-364912031);
        int i2 = i | (composerImpl.changed(label) ? 4 : 2) | (composerImpl.changed(showLeading) ? 32 : 16) | (composerImpl.changedInstance(onLeadingClick) ? 256 : 128) | (composerImpl.changedInstance(onTrailingClick) ? 2048 : 1024);
        if (composerImpl.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            // The leading padding shrinks from 24 dp to 8 dp when the leading icon button takes
            // that space.
            Modifier modifier = PaddingModifier2.paddingEdges(PaddingUtils.fillMaxWidth(Modifier2.INSTANCE, 1.0f), showLeading ? 8.0f : 24.0f, 0.0f, 8.0f, 0.0f, 10);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Alignment2.start, Alignment.Companion.getCenterVertically(), composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            BundleUtils.update(rowPolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
            BundleUtils.update(localMap, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BundleUtils.update(hashCode, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BundleUtils.finishUpdates(composerImpl);
            BundleUtils.update(materialized, composerImpl, ComposeUiNode.Companion.getSetModifier());
            if (showLeading) {
                // Both branches open a replace group with distinct keys so that toggling
                // showLeading swaps the group cleanly.
                composerImpl.startReplaceGroup(1489884362);
                // Shifting the mask by 6 moves the onLeadingClick change bits into the slot the
                // icon button expects for its first argument.
                BundleUtils.iconButton(onLeadingClick, null, false, null, null, ComposableSingletons.leadingIcon, composerImpl, ((i2 >> 6) & 14) | 1572864, 62);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1490056381);
                composerImpl.endReplaceGroup();
            }
            TextStyle textStyle = ((ThemeValues) composerImpl.consume(SharedStateKt.localTheme)).typography.label;
            long textColor = ((ThemeValues) composerImpl.consume(SharedStateKt.localTheme)).colors.textColor;
            TextRendererCompose.plainText(label, PaddingModifier2.paddingEdges(new LayoutWeightElement(1.0f, true), 0.0f, 8.0f, 0.0f, 4.0f, 5), textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composerImpl, i2 & 14, 0, 131064);
            // Shifting by 9 does the same for the onTrailingClick bits.
            BundleUtils.iconButton(onTrailingClick, null, false, null, null, ComposableSingletons.trailingIcon, composerImpl, ((i2 >> 9) & 14) | 1572864, 62);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            { final var a0 = label; final var a1 = showLeading; final var a2 = onLeadingClick; final var a3 = onTrailingClick; final var a4 = i; scope.updateScope((c, ch) -> { OptionRow(a0, a1, a2, a3, c, ComposeUtils.updateChangedFlags(a4 | 1)); return Unit.INSTANCE; }); }
        }
    }
