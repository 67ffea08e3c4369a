// Cases of SplashComposable that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 0, from method invoke
            case 0: {
                WebView webView = (WebView) arg;
                PaddingValues insets = (PaddingValues) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                insets.getClass();
                // Bit 6 unset means the caller gave no stability info for insets, so changed()
                // fills it: 4 for changed, 2 for same.
                if ((intValue & 6) == 0) {
                    intValue |= ((Composer) composer).changed(insets) ? 4 : 2;
                }
                // Bits 19 equal to 18 mean nothing changed, so the body may be skipped unless
                // shouldExecute forces it with bit 1.
                boolean z2 = (intValue & 19) != 18;
                int i2 = intValue & 1;
                Composer c = (Composer) composer;
                if (c.shouldExecute(z2, i2)) {
                    Modifier fill = PaddingUtils.FILL_MAX_SIZE;
                    Modifier padded = PaddingKt.padding(fill, insets);
                    MeasurePolicy policy = IconRenderer.policyFor(BoundsPresets.TOP_START, false);
                    int keyHash = Long.hashCode(c.getCompositeKeyHashCode());
                    CompositionLocalMap locals = c.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(c, padded);
                    ComposerDefaults.COMPANION.getClass();
                    // The node is created on first composition and reused afterwards; the
                    // following set calls must keep their order.
                    c.startNode();
                    if (c.getInserting()) {
                        c.createNode(factory);
                    } else {
                        c.useNode();
                    }
                    BundleUtils.set(policy, c, CacheStore.SET_POLICY);
                    BundleUtils.set(locals, c, CacheStore.SET_LOCALS);
                    BundleUtils.set(keyHash, c, CacheStore.SET_KEY_HASH);
                    BundleUtils.updateKeyHash(c);
                    BundleUtils.set(materialized, c, CacheStore.SET_MODIFIER);
                    boolean viewChanged = c.changedInstance(webView);
                    Object viewFactory = c.rememberedValue();
                    // The view provider is rebuilt only when a different WebView instance arrives,
                    // so the same WebView keeps its Android view.
                    if (viewChanged || viewFactory == emptyMarker) {
                        viewFactory = new WebViewProvider(0, webView);
                        c.updateRememberedValue(viewFactory);
                    }
                    AndroidView_androidKt.AndroidView((Function1) viewFactory, fill, null, c, 48, 4);
                    // When flag is set a 64 dp progress indicator with the loading label is drawn
                    // centred above the web view.
                    if (z) {
                        // Each branch opens its own replace group with a distinct key so switching
                        // the flag swaps the groups rather than mixing slots.
                        c.startReplaceGroup(-482356162);
                        String loading = StringResources.stringResource(c, R.string.feedback_loading);
                        Alignment center = BoundsPresets.CENTER;
                        Modifier indicatorModifier = PaddingUtils.size(BoxScopeInstance.INSTANCE.align(Modifier2.INSTANCE, center), 64.0f);
                        boolean loadingChanged = c.changed(loading);
                        Object label = c.rememberedValue();
                        if (loadingChanged || label == emptyMarker) {
                            label = new LabelSemantics(loading, 8);
                            c.updateRememberedValue(label);
                        }
                        CacheFactory.progressIndicator(SemanticsModifierKt.semantics(indicatorModifier, false, (Function1) label), ((ThemeValues) c.consume(SharedStateKt.LOCAL_THEME)).colors.primary, null, c, 0, 4);
                        c.endReplaceGroup();
                    } else {
                        c.startReplaceGroup(-481865091);
                        c.endReplaceGroup();
                    }
                    c.endNode();
                } else {
                    c.skipToGroupEnd();
                }
                return unit;
            }
// kind 1, from method invoke
            case 1: {
                Function0 content = (Function0) arg;
                Modifier modifier = (Modifier) obj;
                ((Integer) obj3).getClass();
                Composer c2 = (Composer) ((Composer) obj2);
                c2.startReplaceGroup(-196777734);
                long color = ArgbColor.valueOf(c2.consume(androidx.compose.material3.ContentColorKt.getLocalContentColor()));
                // The draw lambda is rebuilt when the colour, content or flag changes; otherwise
                // the remembered one is reused.
                boolean changed = c2.changed(color) | c2.changed(content) | c2.changed(z);
                Object draw = c2.rememberedValue();
                if (changed || draw == emptyMarker) {
                    draw = new TintedDraw(color, content, z);
                    c2.updateRememberedValue(draw);
                }
                Modifier result = FloatUtil.drawBehind(modifier, (Function1) draw);
                c2.endReplaceGroup();
                return result;
            }
// kind 3, from method invoke
            case 3: {
                Function1 content2 = (Function1) arg;
                ColumnScope scope = (ColumnScope) obj;
                int intValue3 = (Integer) obj3;
                scope.getClass();
                boolean z7 = (intValue3 & 17) != 16;
                int i6 = intValue3 & 1;
                Composer composer = (Composer) ((Composer) obj2);
                if (composer.shouldExecute(z7, i6)) {
                    // Flag chooses between hosting the content directly and wrapping it in a
                    // remembered action for the profile screen.
                    if (z) {
                        composer.startReplaceGroup(-1554975433);
                        ComposerSlot.hostContent(null, null, IntUtils.composableLambda(373248077, new WrappedContent(3, content2), composer), composer, 390);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1554546238);
                        boolean contentChanged = composer.changed(content2);
                        Object action = composer.rememberedValue();
                        if (contentChanged || action == emptyMarker) {
                            action = new DeferredAction(10, content2);
                            composer.updateRememberedValue(action);
                        }
                        ProfileScreens.screen((Function0) action, composer, 0);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
