// Library code that R8 merged into app.remoteconfig.ActionRunnable; the real libraries run it themselves.
// These lines stand here unchanged, each block under a line naming the library
// class it belongs to; ActionRunnable keeps the app's roles.  Not compiled.

// Play services: the connection-failed runnable's constructor (kind 29, the default case below)
    /**
     * Kind 29 falls through to the default branch, which reports a failed connection; getClass
     * rejects a null holder early.
     */
    public ActionRunnable(ConnectionHolder b1) {
        kind = 29;
        b1.getClass();
        target = b1;
    }

// lifecycle's LiveData.mPostValueRunnable (javap)
            case 0: {
                Object pendingData;
                // Takes the pending value and resets it under the lock so a later post is not
                // lost, then sets it outside the lock.
                synchronized (((MutableValueHolder)target).mDataLock) {
                    pendingData = ((MutableValueHolder)target).mPendingData;
                    ((MutableValueHolder)target).mPendingData = MutableValueHolder.NOT_SET;
                }
                ((MutableValueHolder)target).setValue(pendingData);
                break;
            }

// compose ui's AndroidComposeView.resendMotionEventRunnable (case 2); androidx.core's AutoScrollHelper$ScrollAnimationRunnable (3, ListViewAutoScrollHelper); material's BottomSheetBehavior$StateSettlingTracker.continueSettlingRunnable (4) (javap)
            case 2: {
                DragView time = (DragView) target;
                time.removeCallbacks(this);

                MotionEvent motionevent = time.lastEvent;
                if (motionevent != null) {
                    int actionMasked = motionevent.getActionMasked();
                    // Replays the last event unless the pointer went up or left
                    if (actionMasked != 10 && actionMasked != 1) {
                        int k;
                        // Hover move and hover enter replay as a hover move, a generic scroll as
                        // hover enter, and anything else as a move.
                        if (actionMasked == 7 || actionMasked == 9) {
                            k = 7;
                        } else if (actionMasked == 8) {
                            k = 9;
                        } else {
                            k = 2;
                        }
                        time.dispatchEvent(motionevent, k, time.lastFlags, false);
                    }
                }
                break;
            }
            case 3: {
                EdgeGlowHandler handler = (EdgeGlowHandler)target;
                HostView view = handler.view;
                FadeState fade = handler.fade;
                if (handler.animating) {
                    // On restart, the start time doubles as the last frame time, so the first
                    // frame delta is near zero.
                    if (handler.needsReset) {
                        handler.needsReset = false;
                        long start = fade.startTime = AnimationUtils.currentAnimationTimeMillis();
                        fade.fadeOutStart = -1L;
                        fade.unusedF = start;
                        fade.rampValue = 0.5F;
                    }
                    // Stops once the fade-out has fully elapsed or the list can no longer scroll.
                    if (fade.fadeOutStart > 0L
                            && AnimationUtils.currentAnimationTimeMillis() > fade.fadeOutStart + fade.fadeOutDuration
                            || !handler.canScroll()) {
                        handler.animating = false;
                    } else {
                        // Sends one synthetic cancel (action 3) so the view drops its current
                        // gesture before auto-scrolling.
                        if (handler.cancelPending) {
                            handler.cancelPending = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            MotionEvent cancel = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0F, 0.0F, 0);
                            view.onTouchEvent(cancel);
                            cancel.recycle();
                        }
                        if (fade.unusedF != 0L) {
                            long ms = AnimationUtils.currentAnimationTimeMillis();
                            float a = fade.alphaAt(ms);
                            long frameTime = ms - fade.unusedF;
                            fade.unusedF = ms;
                            // The factor 4a−4a² peaks at 1 when a is 0.5; with a 16 ms frame and
                            // endAlpha 10 this scrolls 160 pixels.
                            int scroll = (int) (frameTime * (a * 4.0F + -4.0F * a * a) * fade.endAlpha);
                            handler.list.scrollListBy(scroll);
                            WeakHashMap weakhashmap = ViewRegistry.viewMap;
                            // Reposts itself for the next animation frame while scrolling
                            // continues.
                            view.postOnAnimation(this);
                        } else {
                            ErrorLogger.report("Cannot compute scroll delta before calling start()");
                        }
                    }
                }
                break;
            }
            case 4: {
                SettleTracker tracker = (SettleTracker)target;
                tracker.posted = false;
                BottomSheetBehavior behavior = (BottomSheetBehavior)tracker.behavior;
                SheetState dragState = behavior.Q;
                // Keeps settling while the drag helper reports motion; otherwise, in state 2,
                // finalizes the target state.
                if (dragState != null && dragState.continueSettling()) {
                    tracker.settleTo(tracker.targetState);
                } else if (behavior.P == 2) {
                    behavior.N(tracker.targetState);
                }
                break;
            }

// fragment's DialogFragment.mDismissRunnable (case 6); drawerlayout's DrawerLayout$ViewDragCallback.mPeekRunnable (7) (javap)
            case 6:
                ((BaseDialogFragment)target).onDismissListener.onDismiss(((BaseDialogFragment)target).dialog);
                break;
            case 7: {
                DrawerController controller = (DrawerController)target;
                DrawerLayout layout = controller.drawerLayout;
                int edgeSize = controller.dragHelper.edgeSize;
                int gravity = controller.gravity;
                // Gravity 3 is the left drawer; the peek target leaves edgeSize pixels of it
                // visible.
                boolean state = gravity == 3;
                View current;
                int target1;
                if (state) {
                    current = layout.e(3);
                    target1 = (current != null ? -current.getWidth() : 0) + edgeSize;
                } else {
                    current = layout.e(5);
                    target1 = layout.getWidth() - edgeSize;
                }
                // Peeks only a closed drawer that is not already past the target.
                if (current != null && (state && current.getLeft() < target1 || !state && current.getLeft() > target1)
                        && layout.g(current) == 0) {
                    DrawerLayoutParams layoutparams = (DrawerLayoutParams)current.getLayoutParams();
                    controller.dragHelper.slideTo(current, target1, current.getTop());
                    layoutparams.peeking = true;
                    layout.invalidate();

                    // Close the drawer on the opposite side
                    View drawer = layout.e(gravity == 3 ? 5 : 3);
                    if (drawer != null) {
                        layout.c(drawer, true);
                    }
                    // Cancels touches in children once per peek so they do not also act on the
                    // gesture.
                    if (!layout.q) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        MotionEvent cancel = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0F, 0.0F, 0);
                        int childCount = layout.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            layout.getChildAt(i).dispatchTouchEvent(cancel);
                        }
                        cancel.recycle();
                        layout.q = true;
                    }
                }
                break;
            }

// recyclerview's FastScroller.mHideRunnable (javap)
            case 10: {
                AnimatorHolder holder = (AnimatorHolder)target;
                ValueAnimator animator2 = holder.animator;
                int k = holder.animationState;
                // States 1 and 2 fade back to zero over 500 ms from the current value; other
                // states do nothing.
                if (k != 1) {
                    if (k != 2) {
                        break;
                    }
                } else {
                    animator2.cancel();
                }
                holder.animationState = 3;
                animator2.setFloatValues(new float[]{ ((Float)animator2.getAnimatedValue()).floatValue(), 0.0F });
                animator2.setDuration(500L);
                animator2.start();
                break;
            }

// fragment's FragmentManager.mExecCommit (javap)
            case 12:
                FragmentManagerAccess.execPendingActions((FragmentManager) target, true);
                break;

// recyclerview's ItemTouchHelper.mScrollRunnable (javap)
            case 14: {
                TouchHelper helper = (TouchHelper)target;
                TouchCallback callback = helper.callback;
                if (helper.selected != null) {
                    long now = System.currentTimeMillis();
                    long startTime = helper.dragScrollStartTime;
                    // Long.MIN_VALUE marks no scroll in progress, giving a duration of 0.
                    long scrollDuration = startTime != Long.MIN_VALUE ? now - startTime : 0L;
                    androidx.recyclerview.widget.b layoutManager = helper.recyclerView.getLayoutManager();
                    Rect rect = helper.tmpRect;
                    if (rect == null) {
                        rect = new Rect();
                        helper.tmpRect = rect;
                    }
                    layoutManager.n(rect, helper.selected.itemView);
                    int scrollX;
                    if (layoutManager.o()) {
                        int curX = (int) (helper.selectedStartX + helper.dX);
                        scrollX = curX - helper.tmpRect.left - helper.recyclerView.getPaddingLeft();
                        float dX = helper.dX;
                        // Scrolls left only when moving left past the start edge, right only when
                        // past the end edge; otherwise 0.
                        if (!(dX < 0.0F) || scrollX >= 0) {
                            if (!(dX > 0.0F)) {
                                scrollX = 0;
                            } else {
                                scrollX = helper.selected.itemView.getWidth() + curX + helper.tmpRect.right
                                        - (helper.recyclerView.getWidth() - helper.recyclerView.getPaddingRight());
                                if (scrollX <= 0) {
                                    scrollX = 0;
                                }
                            }
                        }
                    } else {
                        scrollX = 0;
                    }
                    int scrollY = 0;
                    if (layoutManager.p()) {
                        int curY = (int) (helper.selectedStartY + helper.dY);
                        int topDiff = curY - helper.tmpRect.top - helper.recyclerView.getPaddingTop();
                        float dY = helper.dY;
                        if (!(dY < 0.0F) || topDiff >= 0) {
                            if (dY > 0.0F) {
                                int bottomDiff = helper.selected.itemView.getHeight() + curY + helper.tmpRect.bottom
                                        - (helper.recyclerView.getHeight() - helper.recyclerView.getPaddingBottom());
                                if (bottomDiff > 0) {
                                    scrollY = bottomDiff;
                                }
                            }
                        } else {
                            scrollY = topDiff;
                        }
                    }
                    int scrollByX = scrollX != 0
                            ? callback.interpolateOutOfBoundsScroll(helper.recyclerView, helper.selected.itemView.getWidth(), scrollX,
                            helper.recyclerView.getWidth(), scrollDuration) : scrollX;
                    if (scrollY != 0) {
                        scrollY = callback.interpolateOutOfBoundsScroll(helper.recyclerView, helper.selected.itemView.getHeight(), scrollY,
                                helper.recyclerView.getHeight(), scrollDuration);
                    }
                    // With no scroll needed, the timer resets so the next scroll's acceleration
                    // restarts.
                    if (scrollByX == 0 && scrollY == 0) {
                        helper.dragScrollStartTime = Long.MIN_VALUE;
                    } else {
                        if (helper.dragScrollStartTime == Long.MIN_VALUE) {
                            helper.dragScrollStartTime = now;
                        }
                        helper.recyclerView.scrollBy(scrollByX, scrollY);
                        ItemHolder selected = helper.selected;
                        if (selected != null) {
                            helper.moveIfNecessary(selected);
                        }
                        // Removes the pending scroll callback to avoid double-scheduling before
                        // reposting.
                        helper.recyclerView.removeCallbacks(helper.scrollRunnable);
                        View recyclerView = helper.recyclerView;
                        WeakHashMap weakhashmap = ViewRegistry.viewMap;
                        recyclerView.postOnAnimation(this);
                    }
                }
                break;
            }

// appcompat's SearchView$SearchAutoComplete.mRunShowSoftInputIfNecessary (20); recyclerview's StaggeredGridLayoutManager.mCheckForGapsRunnable (21); material's TextInputLayout end icon click (22); appcompat's Toolbar.mShowOverflowMenuRunnable (23) and ToolbarActionBar.mMenuInvalidator (24); customview's ViewDragHelper.mSetIdleRunnable (25); viewpager's ViewPager.mEndScrollRunnable (26) (javap)
            case 20: {
                SearchView.SearchAutoComplete search = (SearchView.SearchAutoComplete)target;
                // Shows the keyboard only if requested, then clears the request.
                if (search.f) {
                    ((InputMethodManager)search.getContext().getSystemService("input_method")).showSoftInput(search, 0);
                    search.f = false;
                }
                break;
            }
            case 21:
                ((StaggeredGridLayoutManager)target).P0();
                break;
            case 22: {
                View icon = ((TextInputLayout)target).c.g;
                icon.performClick();
                icon.jumpDrawablesToCurrentState();
                break;
            }
            case 23:
                ((Toolbar)target).u();
                break;
            case 24: {
                PanelHolder holder = (PanelHolder)target;
                Window.Callback windowCallback = holder.windowCallback;
                Menu menu = holder.getMenu();
                ActionMenu actionMenu = menu instanceof ActionMenu ? (ActionMenu)menu : null;
                if (actionMenu != null) {
                    actionMenu.beginUpdate();
                }
                try {
                    menu.clear();
                    // If the panel menu is not created or prepared, it is left empty.
                    if (!windowCallback.onCreatePanelMenu(0, menu) || !windowCallback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                } finally {
                    if (actionMenu != null) {
                        actionMenu.endUpdate();
                    }
                }
                break;
            }
            case 25:
                ((SheetState)target).setDragState(0);
                break;
            case 26:
                ((ViewPager)target).setScrollState(0);
                ((ViewPager)target).r();
                break;

// Play services' GoogleApiManager client runnables: resume (27), the signed-out disconnect (28, its message in com.google.android.gms.common.api.internal.zabo) and the connection failure (default)
            case 27:
                ((ConnectionListener)target).resume();
                break;
            case 28: {
                RemoteClient client = ((ConnectionListener)((CallbackAdapter4)target).target).client;
                // The disconnect reason names the client's class.
                String message = client.getClass().getName().concat(" disconnecting because it was signed out.");
                ((ClientImpl) client).disconnect(message);
                break;
            }
            default: {
                // Error code 4 is reported to the holder's failure callback.
                ConnectionResult result = new ConnectionResult(4, null, null);
                ((ConnectionHolder)target).callback.onFailure(result);
            }

// Firebase Remote Config's ConfigRealtimeHttpClient.beginRealtimeHttpStream (the backoff window check, then the connection tasks awaited together; javap)
            case 5: {
                ConfigRefresher refr = (ConfigRefresher)target;
                boolean flag;
                // Checks and marks the refresh pending atomically so two runs cannot both fetch.
                synchronized (refr) {
                    flag = refr.shouldRefresh();
                    if (flag) {
                        synchronized(refr) {
                            refr.pending = true;
                        }
                    }
                }
                if (flag) {
                    ThrottleInfo info = refr.configStore.getThrottleInfo();
                    // During a throttle window, applies cached values instead of fetching.
                    if (new Date(System.currentTimeMillis()).before(info.endTime)) {
                        refr.applyCached();
                    } else {

                        TaskPair pair = (TaskPair)refr.taskPair;

                        Task primary = pair.primaryTask();
                        Task secondary = pair.secondaryTask();

                        // Waits for both tasks, then schedules the combined result on the
                        // refresher's handler.
                        Task combined = SharedUtils.whenAll(primary, secondary)
                            .continueWith(refr.handler, new SchedulingTask(refr, primary, secondary, 1));
                        SharedUtils.whenAll(combined)
                            .addListener(refr.handler, new TaggedDelegate3(10, refr, combined));
                    }
                }
                break;
            }

// appcompat's DropDownListView$ResolveHoverRunnable (javap)
            case 8:
                ((HostView)target).hoverRunnable = null;
                ((HostView)target).drawableStateChanged();
                break;

// MapLibre's MapGestureDetector.cancelAnimatorsRunnable (javap: the field and cancelAnimators(); MapGestureController, the kind's only creator, is a decompiled copy of MapGestureDetector: its listener lists, animators and handler)
            case 16:
                ((Disposer)target).dispose();
                break;

// Glide's ActiveResources monitor runnable (cleanReferenceQueue: javap: its resourceReferenceQueue drained with remove(), each ResourceWeakReference handed to cleanupActiveReference, an interrupt re-flagged); EventChannel here is ActiveResources under a clashing name
            case 1: {
                EventChannel channel1 = (EventChannel)target;
                // Blocks draining the reference queue; an interrupt is re-flagged and ends the
                // loop.
                while (true) {
                    try {
                        channel1.handle((FastLogger) ((ReferenceQueue)channel1.referenceQueue).remove());
                    } catch (InterruptedException interruptedException) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            }

