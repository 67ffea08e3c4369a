// Library pieces of ComposeContentLambda9 (R8 merged these lambdas of library classes into it; the real
// libraries run them themselves), not built (see stubs/README): case 22 Compose runtime's
// removeCurrentGroup slot lambda (GapComposerKt.removeCurrentGroup$lambda$0 in runtime 1.13: the
// remember manager forgets each RememberObserverHolder slot, a RecomposeScopeImpl slot is released);
// cases 5 and 6 foundation-layout BoxWithConstraintsKt.BoxWithConstraints$lambda$0$0 (the subcompose
// measure) and $lambda$0$0$0 (its content), case 9 kotlin-stdlib CombinedContext.writeReplace$lambda$0, cases 16 and 17 foundation
// DefaultTextContextMenuDropdownProvider_androidKt's OpenContextMenu content (its data() method reference) and
// its ContextMenu restart.
            case 22:
                HandlerHolder entry = (HandlerHolder) first;
                EventSource parent = (EventSource) second;
                int i2 = (Integer) p0;
                // Body 22. Event values are added to the handler list, and excluded types are
                // ignored. Subscriptions and composer scopes are traced before removal or release.
                if (p1 instanceof EventValue) {
                    ((HandlerList) entry.handlers).add((EventValue) p1);
                } else if (!(p1 instanceof ExcludedType)) {
                    if (p1 instanceof SubscriptionEvent) {
                        CoroutineUtilsKt.trace(parent, i2, p1);
                        entry.onRemoved((SubscriptionEvent) p1);
                    } else if (p1 instanceof ScopeUpdateScope) {
                        CoroutineUtilsKt.trace(parent, i2, p1);
                        ((ScopeUpdateScope) p1).release();
                    }
                }
                return unit;
            case 5:
                MeasurePolicy measurePolicy = (MeasurePolicy) first;
                Function3 block = (Function3) second;
                LayoutScope layoutScope = (LayoutScope) p0;
                LayoutConstraints it = (LayoutConstraints) p1;
                // Body 5. The measure lambda subcomposes the block with a scope that carries the
                // incoming constraints, and then measures the resulting children with the given
                // policy.
                ScopedConstraints constraints = new ScopedConstraints(layoutScope, it.value);
                // Inner body 6 runs the block, receiving the scoped constraints as its receiver.
                Function2 content2 = ComposableLambdaKt.composableLambdaInstance(-431986394, true, new ComposeContentLambda9(6, block, constraints));
                return measurePolicy.measure(layoutScope, layoutScope.subcompose(unit, content2), it.value);
            case 6:
                Function3 function6 = (Function3) first;
                ScopedConstraints constraints2 = (ScopedConstraints) second;
                Composer composer4 = (Composer) (Composer) p0;
                if (composer4.shouldExecute((((Integer) p1).intValue() & 3) != 2, ((Integer) p1).intValue() & 1)) {
                    function6.invoke(constraints2, composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 9:
                // Body 9 appends the element at the counter's current position and then advances
                // the counter. The caller must size the array for every element, or the write
                // throws an index exception.
                ContextElement[] elements = (ContextElement[]) first;
                Ref.IntRef counter = (Ref.IntRef) second;
                ContextEntry element = (ContextEntry) p1;
                ((Unit) p0).getClass();
                element.getClass();
                elements[counter.element++] = element;
                return unit;
            case 16:
                FrameSource frameSource = (FrameSource) first;
                ContextMenuState contextMenuState = (ContextMenuState) second;
                Composer composer10 = (Composer) (Composer) p0;
                if (composer10.shouldExecute((((Integer) p1).intValue() & 3) != 2, ((Integer) p1).intValue() & 1)) {
                    // The menu data is a derived state built from the frame source, so reading it
                    // recomposes only when that data changes.
                    boolean changed5 = composer10.changed(frameSource);
                    Object remembered12 = composer10.rememberedValue();
                    if (changed5 || remembered12 == empty) {
                        remembered12 = StateFactory.derived(new ActionInvoker(0, frameSource, FrameSource.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, 10));
                        composer10.updateRememberedValue(remembered12);
                    }
                    ComposeUtils2.ContextMenu(contextMenuState, (MenuData) ((State) remembered12).getValue(), composer10, 0);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 17:
                ((Integer) p1).getClass();
                ComposeUtils2.ContextMenu((ContextMenuState) first, (MenuData) second, (Composer) p0, ComposeUtils.updateChangedFlags(1));
                return unit;
