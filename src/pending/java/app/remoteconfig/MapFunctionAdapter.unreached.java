// Cases of MapFunctionAdapter that no code in the tree creates (their creators were lost); kept unchanged until a creator is found.
// kind 3, from method invoke
            case 3:
                List pair = (List) obj;
                /**
                 * Only the first two elements are read, each cut to an int by Number.intValue, so
                 * a pair of 3.9 and -2.5 gives GridPoint(3, -2); any further elements are ignored.
                 */
                return new GridPoint(((Number) pair.get(0)).intValue(), ((Number) pair.get(1)).intValue());
// kind 4, from method invoke
            case 4:
                ScopeState scopeState = (ScopeState) obj;
                return unit;
// kind 7, from method invoke
            case 7:
                ZoomState zoomState = (ZoomState) obj;
                return unit;
// kind 9, from method invoke
            case 9:
                SemanticsPropertyReceiver applyCallback = (SemanticsPropertyReceiver) obj;
                /**
                 * getClass on the receiver throws NullPointerException when obj is null, before
                 * the helper runs.
                 */
                applyCallback.getClass();
                NavigationHelper.apply(applyCallback, 0);
                return unit;
// kind 10, from method invoke
            case 10:
                SemanticsPropertyReceiver resetCallback = (SemanticsPropertyReceiver) obj;
                resetCallback.getClass();
                NavigationHelper.reset(resetCallback);
                return unit;
// kind 11, from method invoke
            case 11:
                ScopeHolder holder = (ScopeHolder) obj;
                /**
                 * Nothing changes unless the holder is active and its scope has not been disposed.
                 */
                if (holder.isActive()) {
                    IntrinsicScope scope = holder.scope;
                    if (!scope.isDisposed) {
                        Function1 callback = holder.source.getCallback();
                        // A non-null target only invalidates the scope. Otherwise the pending key
                        // and value are cleared, and then a null callback also clears the scope's
                        // callback before invalidating.
                        if (holder.source.getTarget() != null) {
                            scope.invalidate();
                        } else if (callback == null) {
                            scope.pendingKey = null;
                            scope.pendingValue = null;
                            scope.callback = null;
                            scope.invalidate();
                        } else {
                            // With a callback present, the update is scheduled first and the
                            // callback is stored only after that.
                            scope.pendingKey = null;
                            scope.pendingValue = null;
                            scope.scheduleUpdate(holder, 9223372034707292159L, 0L);
                            scope.callback = callback;
                        }
                    }
                }
                return unit;
// kind 12, from method invoke
            case 12:
                WatchSet watchSet = null;
                ScopeHolder keyHolder = (ScopeHolder) obj;
                if (keyHolder.isActive()) {
                    ScopeKey key = keyHolder.key;
                    if (key != null) {
                        IntrinsicScope keyScope = keyHolder.scope;
                        ObjectSet watchSets = keyScope.watchSets;
                        if (watchSets != null) {
                            // The watch set is found by the holder's key. A missing key, set table
                            // or entry leaves everything as it was.
                            watchSet = (WatchSet) watchSets.lookup(key);
                        }
                        if (watchSet != null) {
                            ObjectMap keyMap = keyScope.keyMap;
                            if (keyMap != null) {
                                // The key is dropped from the key map before the set's watches are
                                // released and the set is disposed.
                                keyMap.removeKey(key);
                            }
                            keyScope.releaseWatches(watchSet);
                            watchSet.dispose();
                        }
                    }
                }
                return unit;
// kind 14, from method invoke
            case 14:
                ((Wrapper) obj).getClass();
                return unit;
// kind 16, from method invoke
            case 16:
                /**
                 * True for any non-null argument, false for null.
                 */
                return (SwipeListenerAdapter) obj == null ? false : true;
// kind 27, from method invoke
            case 27:
                ValueHolder valueHolder = (ValueHolder) obj;
                /**
                 * Throws NullPointerException on a null holder instead of returning null.
                 */
                valueHolder.getClass();
                return valueHolder.value;
// member MapFunctionAdapter(int, LayerGroup) (the kind 4 constructor), called nowhere
    public MapFunctionAdapter(int i, LayerGroup group) {
        // Both arguments are ignored, and every object made here gets kind 4.
        this.kind = 4;
    }

