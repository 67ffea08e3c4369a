// Library pieces of ComposeContentLambda9 (R8 merged these lambdas of library classes into it; the real
// libraries run them themselves), not built (see stubs/README): case 22 Compose runtime's
// removeCurrentGroup slot lambda (GapComposerKt.removeCurrentGroup$lambda$0 in runtime 1.13: the
// remember manager forgets each RememberObserverHolder slot, a RecomposeScopeImpl slot is released);
// cases 5 and 6 foundation-layout BoxWithConstraintsKt.BoxWithConstraints$lambda$0$0 (the subcompose
// measure) and $lambda$0$0$0 (its content), case 9 kotlin-stdlib CombinedContext.writeReplace$lambda$0.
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
