// Library code that R8 merged into app.remoteconfig.SwitchedSuspendLambda (a SuspendLambda switching on kind);
// the real libraries run it themselves. These cases' lines stand here unchanged,
// each under a line naming the library class it belongs to (the create(), invoke() and invokeSuspend() cases of
// each kind, in that order); SwitchedSuspendLambda keeps the app's kinds and the removed kinds fall to its
// default branch (no caller in the build creates them). Not compiled.

// kind 0: navigation-compose NavHost's LaunchedEffect (marks back-stack entries' transitions complete)
            case 0:
                return new SwitchedSuspendLambda((MutableState) this.firstArg, (StateHolder) this.secondArg, (SnapshotStateList) this.thirdArg, continuation, 0);
            case 0:
                ((SwitchedSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
                case 0: {
                    ResultKt.throwOnFailure(result);
                    Iterable items = (Iterable) ((MutableState) this.firstArg).getValue();
                    StateHolder holder = (StateHolder) this.secondArg;
                    SnapshotStateList visibleItems = (SnapshotStateList) this.thirdArg;
                    for (ExploreItem item : (Iterable<ExploreItem>) items) {
                        // Items are marked complete only when they are neither in the back stack
                        // nor currently visible.
                        if (!((List) holder.getState().backStack.flow.getValue()).contains(item) && !visibleItems.contains(item)) {
                            holder.getState().markComplete(item);
                        }
                    }
                    return Unit.INSTANCE;
                }

// kind 2: foundation SelectionGestures selectionGestureInput (touch and mouse detectors launched UNDISPATCHED)
            case 2:
                SwitchedSuspendLambda ctxCont2 = new SwitchedSuspendLambda((GestureSource) this.secondArg, (SelectionGestureListener) this.thirdArg, continuation, 2);
                ctxCont2.firstArg = obj;
                return ctxCont2;
            case 2:
                // These kinds return their body's result, while the others discard it and return
                // Unit.
                return ((SwitchedSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                case 2: {
                    ResultKt.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) this.firstArg;
                    CoroutineStart start = CoroutineStart.UNDISPATCHED;
                    GestureSource source = (GestureSource) this.secondArg;
                    SelectionGestureListener listener = (SelectionGestureListener) this.thirdArg;
                    // Both loaders start undispatched, so each runs until its first suspension
                    // before launch returns. Only the second job is returned.
                    CoroutineBuilders.launch(scope, null, start, new ConcurrentLoader(source, listener, null, 1), 1);
                    return CoroutineBuilders.launch(scope, null, start, new ConcurrentLoader(source, listener, null, 2), 1);
                }

// kind 11: lottie-compose RememberLottieCompositionKt image asset loading ('data URL did not have correct base64 format.')
            case 11:
                return new SwitchedSuspendLambda((Keyframe2) this.firstArg, (Context) this.secondArg, (String) this.thirdArg, continuation, 11);
            case 11:
                ((SwitchedSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
                case 11: {
                    ResultKt.throwOnFailure(result);
                    for (ImageRequest cachedRequest : (Collection<ImageRequest>) ((HashMap) ((Keyframe2) this.firstArg).getImages()).values()) {
                        cachedRequest.getClass();
                        String request = cachedRequest.source;
                        // Only data URLs that contain "base64," after the scheme are decoded. The
                        // payload is taken after the last comma.
                        if (cachedRequest.bitmap == null && StringsKt.startsWith((CharSequence) request, "data:", false) && StringUtils.indexOf(request, "base64,", 0, false, 6) > 0) {
                            try {
                                byte[] decode = Base64.decode(request.substring(StringUtils.lastIndexOf(request, ',', 0, 6) + 1), 0);
                                BitmapFactory.Options options2 = new BitmapFactory.Options();
                                options2.inScaled = true;
                                // A density of 160 marks the source as baseline density, so
                                // inScaled lets BitmapFactory scale the image to the device
                                // density.
                                options2.inDensity = 160;
                                cachedRequest.bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length, options2);
                            } catch (IllegalArgumentException ex3) {
                                ImageLogger.logError("data URL did not have correct base64 format.", ex3);
                            }
                        }
                        Context context = (Context) this.secondArg;
                        String imageFolder = (String) this.thirdArg;
                        // The asset fallback runs only when decoding produced nothing and a folder
                        // is given. The folder is prefixed directly to the source, so it must end
                        // with its own separator.
                        if (cachedRequest.bitmap == null && imageFolder != null) {
                            InputStream stream;
                            try {
                                stream = context.getAssets().open(imageFolder + request);
                            } catch (IOException ex) {
                                ImageLogger.logError("Unable to open asset.", ex);
                                // An asset that cannot be opened skips to the next image, not out
                                // of the loop.
                                continue;
                            }
                            stream.getClass();
                            Bitmap bitmap;
                            try {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inScaled = true;
                                options.inDensity = 160;
                                bitmap = BitmapFactory.decodeStream(stream, null, options);
                            } catch (IllegalArgumentException ex2) {
                                ImageLogger.logError("Unable to decode image.", ex2);
                                bitmap = null;
                            }
                            if (bitmap != null) {
                                // Only successfully decoded assets are scaled to the request's
                                // width and height. Data-URL bitmaps are stored unscaled.
                                cachedRequest.bitmap = GraphicsUtils.scaleBitmap(bitmap, cachedRequest.width, cachedRequest.height);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
