// Library code that R8 merged into app.remoteconfig.MultiTaskSuspendLambda (a SuspendLambda switching on stateIndex);
// the real libraries run it themselves. These cases' lines stand here unchanged, each under a line
// naming the library class it belongs to; MultiTaskSuspendLambda keeps the app's cases and the removed kinds fall to its
// default branch (no caller in the build creates them). Not compiled.

// kind 0: compose foundation's CoreTextFieldKt$TextFieldCursorHandle$2$1$1 (javap of the served foundation 1.13 jar:
// fields PointerInputScope, TextDragObserver, TextFieldSelectionManager; launches two UNDISPATCHED children, the drag
// observer's gestures and the manager's); create():
            case 0:
                MultiTaskSuspendLambda copy = new MultiTaskSuspendLambda((SourceLoader) firstArg, (SelectionGestureListener) secondArg, (MapState) thirdArg, completion, 0);
                copy.scope = scope;
                return copy;

// invokeSuspend():
            case 0: {
                ResultKt.throwOnFailure(result);
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                SourceLoader callback = (SourceLoader) firstArg;
                // Both children start UNDISPATCHED, so each runs on the caller's thread until its
                // first suspension. That happens before this body returns.
                ConcurrentLoader concurrentWorker = new ConcurrentLoader(callback, (SelectionGestureListener) secondArg, null, 0);
                CoroutineStart undispatched = CoroutineStart.UNDISPATCHED;
                CoroutineBuilders.launch(coroutineScope, null, undispatched, concurrentWorker, 1);
                CoroutineBuilders.launch(coroutineScope, null, undispatched, new FetchTask(callback, (MapState) thirdArg, null, 20), 1);
                return unit;
            }

// kind 7 (the default): lottie-compose's RememberLottieCompositionKt$loadFontsFromAssets$2 (javap of the served
// lottie-compose 6.7.1 jar: fields LottieComposition, Context, fontAssetsFolder, fontFileExtension); create():
            // Any index other than 0 to 6 is treated as the font-loading task and is rebuilt with
            // index 7.
            default:
                return new MultiTaskSuspendLambda((LottieComposition) this.scope, (Context) firstArg, (String) secondArg, (String) thirdArg, completion, 7);

// invokeSuspend():
            default: {
                ResultKt.throwOnFailure(result);
                for (Font face : (Collection<Font>) ((LottieComposition) this.scope).getFonts().values()) {
                    Context assetContext = (Context) firstArg;
                    face.getClass();
                    String family = face.getFamily();
                    String prefix = (String) secondArg;
                    String suffix = (String) thirdArg;
                    // The asset path is prefix + family + suffix. A face whose asset cannot be
                    // loaded is skipped and keeps its previous typeface.
                    String fontStyle = face.getStyle();
                    String assetPath = CommonUtils.concatStrings(prefix, family, suffix);
                    Typeface typeface;
                    try {
                        typeface = Typeface.createFromAsset(assetContext.getAssets(), assetPath);
                    } catch (Exception error) {
                        ErrorSink.INSTANCE.getClass();
                        continue;
                    }
                    try {
                        typeface.getClass();
                        fontStyle.getClass();
                        // Matching "Italic" and "Bold" is case-sensitive. The values 0 to 3 are
                        // Typeface.NORMAL, BOLD, ITALIC and BOLD_ITALIC.
                        boolean isItalic = StringUtils.contains((CharSequence) fontStyle, (CharSequence) "Italic", false);
                        boolean isBold = StringUtils.contains((CharSequence) fontStyle, (CharSequence) "Bold", false);
                        int typefaceStyle;
                        if (isItalic && isBold) {
                            typefaceStyle = 3;
                        } else if (isItalic) {
                            typefaceStyle = 2;
                        } else if (isBold) {
                            typefaceStyle = 1;
                        } else {
                            typefaceStyle = 0;
                        }
                        // The typeface is re-derived only when the loaded style differs from the
                        // one named in fontStyle.
                        if (typeface.getStyle() != typefaceStyle) {
                            typeface = Typeface.create(typeface, typefaceStyle);
                        }
                        // Set only after every step above succeeds. A failure leaves face.typeface
                        // unchanged.
                        face.setTypeface(typeface);
                    } catch (Exception error) {
                        ErrorSink.INSTANCE.getClass();
                    }
                }
                return unit;
            }

// kind 0 (compose foundation's CoreTextFieldKt$TextFieldCursorHandle$2$1$1, as above; request of pkgkt); invoke():
            case 0:
                ((MultiTaskSuspendLambda) create(scope, continuation)).invokeSuspend(unit);
                return unit;
