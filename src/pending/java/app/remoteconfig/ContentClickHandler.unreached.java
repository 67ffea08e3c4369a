// Cases of ContentClickHandler that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 1, from method invoke
            case 1: {
                Function1 onPlatformSelected = (Function1) first;
                CancelableDialog cancelableDialog = (ShareSheetDialog) second;
                ShareType shareType = (ShareType) third;
                ShareLauncher shareLauncher = (ShareLauncher) fourth;
                Ref.ObjectRef errorHolder = (Ref.ObjectRef) fifth;
                Context context = (Context) sixth;
                ShareTarget shareTarget = (ShareTarget) obj;
                shareTarget.getClass();
                SharePlatform sharePlatform = shareTarget.platform;
                TaskDispatcher dispatcher = TaskDispatchers.defaultDispatcher;
                // The share launch runs asynchronously on the main dispatcher, so the platform
                // callback, dismissal and analytics below run before it finishes.
                CoroutineBuilders.launch(ScopeFactory.create(Dispatchers.getMain()), null, null,
                        new ShareLaunchTask(shareLauncher, sharePlatform, errorHolder, context, shareType, shareTarget, null, 1), 3);
                if (onPlatformSelected != null) {
                    onPlatformSelected.invoke(sharePlatform);
                }
                // Dismissed after notifying the caller, so the dialog closes whichever platform
                // was chosen.
                cancelableDialog.dismiss();
                String eventName = shareType.displayName;
                String code = shareType.code;
                // For example code "X" with platform display name "Mail" and event key "mail"
                // gives the label "X Mail" and the action "X_mail Opened".
                Bundle analyticsBundle = AnalyticsConstants.getAnalyticsBundle(eventName,
                        code + " " + sharePlatform.displayName,
                        AnchorTypes.concatFour(code, "_", sharePlatform.eventKey, " Opened"));
                analyticsBundle.getClass();
                ShareHelperKt.logShareEvent("share_action", analyticsBundle);
                return unit;
            }
// kind default (no creator in the tree: the touch handler), from method invoke; its body (the arm keeps only its return)
                TouchState touchState = (TouchState) first;
                Rect bounds = (Rect) second;
                TouchTracker tracker = (TouchTracker) third;
                boolean[] handled = (boolean[]) fourth;
                LocationMapper onPositionCalculated = (LocationMapper) fifth;
                StateHolder canConsume = (StateHolder) sixth;
                MotionEvent event = (MotionEvent) obj;
                event.getClass();
                // Action 0 is ACTION_DOWN; only a new press recomputes whether this gesture may be
                // consumed.
                if (event.getActionMasked() == 0) {
                    PointerHandle pointerHandle = touchState.handle;
                    if (pointerHandle != null) {
                        pointerHandle.active = true;
                    }
                    float x = event.getX();
                    float y = event.getY();
                    // x goes into the high 32 bits, y into the low 32 bits
                    canConsume.setValue(bounds.contains((long) Float.floatToRawIntBits(x) << 32
                            | Float.floatToRawIntBits(y) & 0xffffffffL));
                    // A fresh gesture inside the bounds discards any earlier tracking state.
                    if ((Boolean) canConsume.getValue()) {
                        tracker.reset();
                    }
                }
                // While the gesture is not consumable, handled[0] stays true until ACTION_UP (1)
                // or ACTION_CANCEL (3) and the event is forwarded.
                if (!(Boolean) canConsume.getValue()) {
                    handled[0] = event.getActionMasked() == 1 || event.getActionMasked() == 3 ? false : stillDown;
                    if (onPositionCalculated != null) {
                        onPositionCalculated.listener.invoke(event);
                    }
                }
