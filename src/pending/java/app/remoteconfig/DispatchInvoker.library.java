// Library code that R8 merged into app.remoteconfig.DispatchInvoker (a switch on kind); the real libraries
// run it themselves. These cases' lines stand here unchanged, each under a
// line naming the library class it belongs to; DispatchInvoker keeps the app's cases and the removed kinds fall to its
// default branch (no caller in the build creates them). Not compiled.

// invoke(), kind 1: compose ui's InputMethodManagerImpl.imm_delegate$lambda$0 (the view's input_method service; javap ui-android 1.13.0)
            case 1: {
                Object systemService = ((View) ((SettingsState) object).view).getContext().getSystemService("input_method");
                systemService.getClass();
                return ((InputMethodManager) systemService);
            }

// invoke(), kind 8: compose ui's TextInputServiceAndroid.baseInputConnection_delegate$lambda$0 (javap ui-android 1.13.0)
            case 8: {
                InputConnectionHost host = (InputConnectionHost) object;
                return new BaseInputConnection(host.view, false);
            }

// invoke(), kind 9: compose runtime-retain's ManagedRetainedValuesStore (its message 'tried to enter composition twice', runtime-retain-android 1.13.0)
            case 9: {
                ManagedValuesStore store = (ManagedValuesStore) ((QueueState) object).queue.store;
                // A detached store is skipped; entering twice raises an error before onEnter runs.
                if (!store.detached) {
                    if (store.entered) {
                        StateErrors.raise("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    store.onEnter();
                    store.entered = true;
                }
                return unit;
            }

// invoke(), kind 19: compose ui's ModifierLocalManager.triggerUpdates (removed/inserted vectors with their keys, invalidated flag; javap ui-android 1.13.0)
            case 19: {
                NodeRefreshQueue queue = (NodeRefreshQueue) object;
                // Cleared first so a refresh scheduled during this pass queues again.
                queue.scheduled = false;
                HashSet set = new HashSet<>();
                ObjectVector layoutNodes = queue.layoutNodes;
                if (layoutNodes != null) {
                    Object[] pointers = layoutNodes.items;
                    int size = layoutNodes.size;
                    for (int index = 0; index < size; index++) {
                        ComposerNode composerNode = (ComposerNode) pointers[index];
                        ObjectVector keys = queue.layoutKeys;
                        if (keys == null) {
                            keys = new ObjectVector();
                            queue.layoutKeys = keys;
                        }
                        // Keys are read by the same index as nodes, so both vectors must stay the
                        // same length; detached nodes are skipped.
                        NodeKey entry = (NodeKey) keys.get(index);
                        Modifier.Node mod = (Modifier.Node) composerNode.nodeChain.head;
                        if (mod.isAttached) {
                            NodeRefreshQueue.refresh(mod, entry);
                        }
                    }
                    // Both vectors are cleared after the loop, not per item.
                    layoutNodes.clear();
                    ObjectVector keys = queue.layoutKeys;
                    if (keys != null) {
                        keys.clear();
                    }
                }
                ObjectVector modifierNodes = queue.modifierNodes;
                if (modifierNodes != null) {
                    Object[] pointers = modifierNodes.items;
                    int size = modifierNodes.size;
                    // Reuses i, which is still 0 at this point.
                    for (; i < size; i++) {
                        Modifier.Node mod = (ObserverNode) pointers[i];
                        ObjectVector keys = queue.modifierKeys;
                        if (keys == null) {
                            keys = new ObjectVector();
                            queue.modifierKeys = keys;
                        }
                        NodeKey entry = (NodeKey) keys.get(i);
                        if (mod.isAttached) {
                            NodeRefreshQueue.refresh(mod, entry);
                        }
                    }
                    modifierNodes.clear();
                    ObjectVector keys = queue.modifierKeys;
                    if (keys != null) {
                        keys.clear();
                    }
                }
                // Set stays empty here, so this loop does not run.
                for (ObserverNode node : (HashSet<ObserverNode>) set) {
                    node.onObservedChanged();
                }
                return unit;
            }

// invoke(), kind 5: foundation's lazy layout item animation (lib's request: AnimationParams)
            case 5: {
                AnimationParams animationParams = (AnimationParams) object;
                // Cancels the pending scope only while the state value is false.
                if (!((Boolean) ((MutableState) animationParams.color).getValue()).booleanValue()) {
                    CoroutineScopeHolder coroutineScopeHolder = animationParams.easing;
                    if (coroutineScopeHolder != null) {
                        coroutineScopeHolder.cancel();
                    }
                }
                return unit;
            }

// invoke(), kind 16: Lottie's keyframe task copy PendingTask.perform (lib's request)
            case 16:
                ((PendingTask) object).perform();
                return unit;

// invoke(), kind 4: compose-ui's LayoutNode, the `_foldedChildren` mutation-tracking lambda (javap of the served 1.13 jar:
// LayoutNode._foldedChildren$lambda$0 calls LayoutNodeLayoutDelegate.markChildrenDirty, which marks the measure pass
// delegate and, when there is one, the lookahead pass delegate dirty); ComposerNode here is LayoutNode's copy
            case 4: {
                LayoutDelegate layoutDelegate = ((ComposerNode) object).layoutDelegate;
                // Requests remeasure, and relayout of the lookahead pass too if one exists.
                layoutDelegate.measurePass.remeasureRequested = true;
                LookaheadPass lookaheadPass = layoutDelegate.lookaheadPass;
                if (lookaheadPass != null) {
                    lookaheadPass.relayoutRequested = true;
                }
                return unit;
            }

// invoke(), kind 7: compose foundation's LazyLayoutItemAnimator.ItemInfo, its updateAnimation lambda (javap of the served
// 1.13 jar: LazyLayoutItemAnimator$ItemInfo.updateAnimation$lambda$0$0 invalidates the draw of the animator's displaying
// node when there is one); DrawOwner is the animator's copy, DrawNodeRef its DrawModifierNode
            case 7: {
                DrawNodeRef drawNode = ((DrawOwner) object).node;
                if (drawNode != null) {
                    ActivityOptionsBase.invalidateNode(drawNode);
                }
                return unit;
            }

// invoke(), kind 2: compose foundation's text input InputMethodManagerImpl.imm_delegate$lambda$0 (the view's input_method
// service, as kind 1 is ui's; javap foundation 1.13.0); ComponentHolder's first is its view
            case 2: {
                Object systemService = ((View) ((ComponentHolder) object).first).getContext().getSystemService("input_method");
                systemService.getClass();
                return ((InputMethodManager) systemService);
            }
