// Library pieces of DispatchRunnable (R8 merged these runnables of library classes into it; the real
// libraries run them themselves), not built (see stubs/README): case 0 lifecycle LiveData's
// mPostValueRunnable (LiveData$1), case 2 ui AndroidComposeView's resendMotionEventRunnable, case 3
// core AutoScrollHelper's ScrollAnimationRunnable, case 4 material BottomSheetBehavior's
// StateSettlingTracker runnable, case 5 firebase-config ConfigRealtimeHttpClient's stream start, case 6
// fragment DialogFragment's dismiss runnable, case 7 drawerlayout DrawerLayout$ViewDragCallback's peek
// runnable, case 8 appcompat DropDownListView$ResolveHoverRunnable, case 10 recyclerview FastScroller$1,
// case 14 recyclerview ItemTouchHelper's scroll runnable, case 19 appcompat
// SearchView$SearchAutoComplete's show-soft-input runnable, case 20 StaggeredGridLayoutManager$1, case 21
// material TextInputLayout's end icon click, case 22 appcompat Toolbar's show-overflow-menu runnable,
// case 23 appcompat ToolbarActionBar's menu invalidator, case 24 customview ViewDragHelper's set-idle
// runnable, case 25 viewpager ViewPager$3, case 28 play-services-base zabo (signed-out disconnect).
            case 0: {
                ObservedData observedData = (ObservedData) this.target;
                Object v;
                // Takes the pending value and resets it to NOT_SET under mDataLock. setValue then
                // runs outside the lock, so its work never holds mDataLock.
                synchronized (observedData.mDataLock) {
                    v = observedData.mPendingData;
                    observedData.mPendingData = ObservedData.NOT_SET;
                }
                observedData.setValue(v);
                return;
            }
            case 2: {
                PointerHostView hostView = (PointerHostView) this.target;
                // Removed first, so at most one copy of this runnable stays queued on the view.
                hostView.removeCallbacks(this);
                MotionEvent motionEvent = hostView.lastMotionEvent;
                if (motionEvent != null) {
                    // These are MotionEvent action constants. Scroll (8) replays as hover enter
                    // (9). Hover move (7) and hover enter (9) replay as hover move. Hover exit
                    // (10) and up (1) send nothing. Any other action replays as move (2).
                    switch (motionEvent.getActionMasked()) {
                        case 7:
                            hostView.sendSimulatedEvent(motionEvent, 7, hostView.lastEventTime, false);
                            return;
                        case 8:
                            hostView.sendSimulatedEvent(motionEvent, 9, hostView.lastEventTime, false);
                            return;
                        case 9:
                            hostView.sendSimulatedEvent(motionEvent, 7, hostView.lastEventTime, false);
                            return;
                        case 10:
                        case 1:
                            return;
                        default:
                            hostView.sendSimulatedEvent(motionEvent, 2, hostView.lastEventTime, false);
                            return;
                    }
                }
                return;
            }
            case 3: {
                ListAutoScroller autoScroller = (ListAutoScroller) this.target;
                PopupListView listView = autoScroller.target;
                ScrollRamp ramp = autoScroller.scroller;
                if (autoScroller.animating) {
                    // A reset restarts the ramp at the current time. stopTime -1 keeps the
                    // ramp-down stop test below from firing.
                    if (autoScroller.needsReset) {
                        autoScroller.needsReset = false;
                        ramp.startTime = AnimationUtils.currentAnimationTimeMillis();
                        ramp.stopTime = -1L;
                        ramp.deltaTime = ramp.startTime;
                        ramp.stopValue = 0.5f;
                    }
                    // Stops once the ramp-down after stopTime has fully passed, or as soon as
                    // shouldAnimate() is false. In that case the runnable is not reposted.
                    if ((ramp.stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > ramp.stopTime + ramp.rampDownDuration) || !autoScroller.shouldAnimate()) {
                        autoScroller.animating = false;
                        return;
                    }
                    // A single ACTION_CANCEL (3) goes to the list on the first frame. Clearing
                    // needsCancel keeps it from repeating.
                    if (autoScroller.needsCancel) {
                        autoScroller.needsCancel = false;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                        listView.onTouchEvent(cancelEvent);
                        cancelEvent.recycle();
                    }
                    if (ramp.deltaTime != 0) {
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        float value = ramp.getValueAt(currentAnimationTimeMillis);
                        long elapsed = currentAnimationTimeMillis - ramp.deltaTime;
                        ramp.deltaTime = currentAnimationTimeMillis;
                        // 4v - 4v² peaks at 1 when v is 0.5 and is 0 at v 0 or 1. For example, 16
                        // ms elapsed, v 0.5 and targetVelocityY 2 give 16 * 1 * 2 = 32 px.
                        int delta = (int) (elapsed * ((value * 4.0f) + ((-4.0f) * value * value)) * ramp.targetVelocityY);
                        autoScroller.targetList.scrollListBy(delta);
                        WeakHashMap weakHashMap = ViewHelpers.animatorMap;
                        // Reposted every animation frame until one of the stop checks above
                        // returns.
                        listView.postOnAnimation(this);
                        return;
                    }
                    // deltaTime is still 0 only if no reset has stamped it, so no elapsed time can
                    // be measured.
                    throw new RuntimeException("Cannot compute scroll delta before calling start()");
                }
                return;
            }
            case 4: {
                SettleTracker tracker = (SettleTracker) this.target;
                // Cleared before continuing, so the tracker reads as idle whenever this run
                // schedules nothing further.
                tracker.settlePosted = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) tracker.behavior;
                DragHelper dragHelper = bottomSheetBehavior.Q;
                if (dragHelper != null && dragHelper.continueSettling()) {
                    tracker.settleToState(tracker.targetState);
                } else if (bottomSheetBehavior.P == 2) {
                    bottomSheetBehavior.N(tracker.targetState);
                }
                return;
            }
            case 5: {
                StreamConnector connector = (StreamConnector) this.target;
                boolean z;
                // The check and the running flag are set under one lock, so only one of two
                // concurrent runs goes on to connect.
                synchronized (connector) {
                    z = connector.canStartConnection();
                    if (z) {
                        synchronized (connector) {
                            connector.connectionRunning = true;
                        }
                    }
                }
                if (z) {
                    BackoffMetadata backoff = connector.metadataStore.getBackoffMetadata();
                    // While still inside the backoff window, the connector retries later instead
                    // of connecting.
                    if (new Date(System.currentTimeMillis()).before(backoff.backoffEndTime)) {
                        connector.retryAfterBackoff();
                        return;
                    }
                    InstallationSource installations = (InstallationSource) connector.installations;
                    PendingTask idTask = installations.idTask();
                    PendingTask tokenTask = installations.tokenTask();
                    // The continuation runs on connector.executor after both the id task and the
                    // token task have finished.
                    PendingTask combinedTask = TaskUtils.whenAllComplete(idTask, tokenTask)
                            .continueWithTask(connector.executor, new IndexedContinuation(connector, idTask, tokenTask, 1));
                    TaskUtils.whenAllComplete(combinedTask)
                            .addOnCompleteListener(connector.executor, new IndexedListener(10, connector, combinedTask));
                    return;
                }
                return;
            }
            case 6: {
                DialogHostFragment dialogFragment = (DialogHostFragment) this.target;
                dialogFragment.dismissListener.onDismiss(dialogFragment.dialog);
                return;
            }
            case 7: {
                DrawerDragCallback drawerCallback = (DrawerDragCallback) this.target;
                DrawerLayout drawerLayout = drawerCallback.drawerLayout;
                int edgeSize = drawerCallback.dragHelper.edgeSize;
                int gravity = drawerCallback.gravity;
                // 3 and 5 are Gravity.LEFT and Gravity.RIGHT.
                boolean leftEdge = gravity == 3;
                View drawer = leftEdge ? drawerLayout.e(3) : drawerLayout.e(5);
                // This is the left coordinate at which only edgeSize px of the drawer show. A left
                // drawer 300 wide with edgeSize 20 gives -280. On the right, a 1080 wide layout
                // gives 1060.
                int width = leftEdge ? (drawer != null ? -drawer.getWidth() : 0) + edgeSize : drawerLayout.getWidth() - edgeSize;
                // Peek the drawer only if it has not been dragged past the edge yet.
                if (drawer != null) {
                    // For a left drawer this returns once getLeft() is already at least width, for
                    // example -280 or more. A right drawer mirrors this.
                    if ((!leftEdge || drawer.getLeft() >= width) && (leftEdge || drawer.getLeft() <= width)) {
                        return;
                    }
                    if (drawerLayout.g(drawer) == 0) {
                        DrawerParams layoutParams = (DrawerParams) drawer.getLayoutParams();
                        drawerCallback.dragHelper.smoothSlideViewTo(drawer, width, drawer.getTop());
                        layoutParams.peeking = true;
                        drawerLayout.invalidate();
                        View otherDrawer = drawerLayout.e(gravity == 3 ? 5 : 3);
                        if (otherDrawer != null) {
                            drawerLayout.c(otherDrawer, true);
                        }
                        // Children get the cancel only while q is false. Setting q afterwards
                        // stops it from being sent again.
                        if (!drawerLayout.q) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                            int childCount = drawerLayout.getChildCount();
                            int i = 0;
                            while (i < childCount) {
                                drawerLayout.getChildAt(i).dispatchTouchEvent(cancelEvent);
                                i++;
                            }
                            cancelEvent.recycle();
                            drawerLayout.q = true;
                        }
                    }
                }
                return;
            }
            case 8:
                PopupListView popupList = (PopupListView) this.target;
                popupList.hoverResolver = null;
                popupList.drawableStateChanged();
                return;
            case 10: {
                FastScrollIndicator indicator = (FastScrollIndicator) this.target;
                ValueAnimator valueAnimator = indicator.showHideAnimator;
                int state = indicator.animationState;
                // State 1 cancels the running animator first. State 2 fades out from where it is.
                // Any other state leaves the indicator alone.
                if (state != 1) {
                    if (state != 2) {
                        return;
                    }
                }
                else {
                    valueAnimator.cancel();
                }
                indicator.animationState = 3;
                // Starts from the current animated value, so a partly shown indicator fades from
                // there instead of jumping. It reaches 0 over 500 ms.
                valueAnimator.setFloatValues(Float.valueOf(((Float) valueAnimator.getAnimatedValue()).floatValue()), Float.valueOf(0.0f));
                valueAnimator.setDuration(500L);
                valueAnimator.start();
                return;
            }
            case 14:
                ItemDragHelper itemDragHelper = (ItemDragHelper) this.target;
                ItemDragCallback dragCallback = itemDragHelper.callback;
                // Edge auto-scroll runs only while an item is selected. Otherwise the runnable
                // stops without reposting.
                if (itemDragHelper.selected != null) {
                    long currentTimeMillis = System.currentTimeMillis();
                    long startTime = itemDragHelper.dragScrollStartTime;
                    long scrollDuration;
                    // Long.MIN_VALUE means no edge scroll is in progress, so the elapsed time
                    // counts as 0.
                    if (startTime != Long.MIN_VALUE) {
                        scrollDuration = currentTimeMillis - startTime;
                    }
                    else {
                        scrollDuration = 0;
                    }
                    androidx.recyclerview.widget.b layoutManager = itemDragHelper.recyclerView.getLayoutManager();
                    Rect rect = itemDragHelper.tmpRect;
                    // Created on first use and kept on the helper for reuse across frames.
                    if (rect == null) {
                        rect = new Rect();
                        itemDragHelper.tmpRect = rect;
                    }
                    layoutManager.n(rect, itemDragHelper.selected.itemView);
                    int scrollY = 0;
                    int scrollX;
                    if (layoutManager.o()) {
                        int currentX = (int) (itemDragHelper.selectedStartX + itemDragHelper.dx);
                        // This is how far the item's left edge is past the padded left edge.
                        // currentX 10, rect left 0 and padding 16 give -6, so the list scrolls 6
                        // px left.
                        int leftDiff = currentX - itemDragHelper.tmpRect.left - itemDragHelper.recyclerView.getPaddingLeft();
                        float dx = itemDragHelper.dx;
                        if (dx < 0.0f && leftDiff < 0) {
                            scrollX = leftDiff;
                        } else if (dx > 0.0f) {
                            int rightDiff = itemDragHelper.selected.itemView.getWidth() + currentX + itemDragHelper.tmpRect.right
                                    - (itemDragHelper.recyclerView.getWidth() - itemDragHelper.recyclerView.getPaddingRight());
                            // Only positive overflow scrolls. A negative value means the item is
                            // still inside.
                            scrollX = rightDiff > 0 ? rightDiff : 0;
                        } else {
                            scrollX = 0;
                        }
                    } else {
                        scrollX = 0;
                    }
                    if (layoutManager.p()) {
                        int currentY = (int) (itemDragHelper.selectedStartY + itemDragHelper.dy);
                        int topDiff = currentY - itemDragHelper.tmpRect.top - itemDragHelper.recyclerView.getPaddingTop();
                        float dy = itemDragHelper.dy;
                        if (dy < 0.0f && topDiff < 0) {
                            scrollY = topDiff;
                        } else if (dy > 0.0f) {
                            int bottomDiff = itemDragHelper.selected.itemView.getHeight() + currentY + itemDragHelper.tmpRect.bottom
                                    - (itemDragHelper.recyclerView.getHeight() - itemDragHelper.recyclerView.getPaddingBottom());
                            if (bottomDiff > 0) {
                                scrollY = bottomDiff;
                            }
                        }
                    }
                    // Only nonzero offsets are interpolated, and each call gets the time since
                    // edge scrolling began.
                    int interpolatedX = scrollX != 0
                            ? dragCallback.interpolateOutOfBoundsScroll(itemDragHelper.recyclerView, itemDragHelper.selected.itemView.getWidth(), scrollX, itemDragHelper.recyclerView.getWidth(), scrollDuration)
                            : scrollX;
                    if (scrollY != 0) {
                        scrollY = dragCallback.interpolateOutOfBoundsScroll(itemDragHelper.recyclerView, itemDragHelper.selected.itemView.getHeight(), scrollY, itemDragHelper.recyclerView.getHeight(), scrollDuration);
                    }
                    if (interpolatedX != 0 || scrollY != 0) {
                        // Stamped only on the first frame that scrolls, so the duration keeps
                        // growing across frames.
                        if (itemDragHelper.dragScrollStartTime == Long.MIN_VALUE) {
                            itemDragHelper.dragScrollStartTime = currentTimeMillis;
                        }
                        itemDragHelper.recyclerView.scrollBy(interpolatedX, scrollY);
                        ItemHolder selectedHolder = itemDragHelper.selected;
                        if (selectedHolder != null) {
                            itemDragHelper.moveIfNecessary(selectedHolder);
                        }
                        // Any queued scrollRunnable is dropped before this is posted.
                        itemDragHelper.recyclerView.removeCallbacks(itemDragHelper.scrollRunnable);
                        View scrollTarget = itemDragHelper.recyclerView;
                        scrollTarget.postOnAnimation(this);
                        return;
                    }
                    // Resets the sentinel, so the next edge contact starts again from a zero
                    // duration.
                    itemDragHelper.dragScrollStartTime = Long.MIN_VALUE;
                    return;
                }
                return;
            case 19:
                SearchView$SearchAutoComplete searchField = (SearchView$SearchAutoComplete) this.target;
                // Shows the keyboard once. Clearing f keeps later runs from showing it again.
                if (searchField.f) {
                    ((InputMethodManager) searchField.getContext().getSystemService("input_method")).showSoftInput(searchField, 0);
                    searchField.f = false;
                    return;
                }
                return;
            case 20:
                ((StaggeredGridLayoutManager) this.target).P0();
                return;
            case 21:
                View endIconView = ((TextInputLayout) this.target).c.g;
                endIconView.performClick();
                // Skips drawable state transitions, so the click leaves no animation in progress.
                endIconView.jumpDrawablesToCurrentState();
                return;
            case 22:
                ((Toolbar) this.target).u();
                return;
            case 23:
                ToolbarMenuHost toolbarHost = (ToolbarMenuHost) this.target;
                Window.Callback callback = toolbarHost.windowCallback;
                Menu menu = toolbarHost.getMenu();
                MenuBuilder menuModel = menu instanceof MenuBuilder ? (MenuBuilder) menu : null;
                if (menuModel != null) {
                    // Item updates are paused while the menu is cleared and rebuilt.
                    menuModel.stopDispatchingItemsChanged();
                }
                try {
                    menu.clear();
                    // If either callback returns false, the menu is cleared again and left empty.
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                        return;
                    }
                    return;
                } finally {
                    // Resumed in finally, so a throwing callback cannot leave updates paused.
                    if (menuModel != null) {
                        menuModel.startDispatchingItemsChanged();
                    }
                }
            case 24:
                ((DragHelper) this.target).setDragState(0);
                return;
            case 25:
                ViewPager viewPager = (ViewPager) this.target;
                // 0 is ViewPager's idle scroll state.
                viewPager.setScrollState(0);
                viewPager.r();
                return;
            case 28:
                ApiClient client = ((ClientConnectionManager) ((ClientCallbackHolder) this.target).connection).client;
                // The message names the client's class.
                String message = client.getClass().getName().concat(" disconnecting because it was signed out.");
                ((BaseApiClient) client).disconnect(message);
                return;
// case 12: fragment's FragmentManager mExecCommit (execPendingActions(true), obfuscated androidx.fragment.app.d.x)
            case 12:
                ((androidx.fragment.app.d) this.target).x(true);
                return;
