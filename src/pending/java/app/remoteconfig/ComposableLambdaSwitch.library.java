// Library code that R8 merged into app.remoteconfig.ComposableLambdaSwitch; the real libraries run it themselves.
// These lines stand here unchanged, each block under a line naming the library
// class it belongs to; ComposableLambdaSwitch keeps the app's roles.  Not compiled.

// kotlinx-coroutines' CoroutineContextKt.hasCopyableElements (11) and foldCopies (12) fold steps (TraceContextElement = CopyableThreadContextElement; the app5 part's finding); datastore-core's DataStoreImpl write actor: an undelivered update fails its ack (13; its message in androidx.datastore.core.DataStoreImpl$writeActor$2); foundation's DefaultPagerState.Saver save (14: current page, offset fraction clamped to -0.5..0.5, page count)
            case 11: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ContextElement element2 = (ContextElement) obj2;
                // This is a fold step that reports whether any element is a trace element.
                return Boolean.valueOf(booleanValue || (element2 instanceof TraceContextElement));
            }
            case 12: {
                TaskContext taskContext2 = (TaskContext) obj;
                ContextElement element3 = (ContextElement) obj2;
                // A trace element is copied with its tracer kept and its secondary value reset to
                // NONE; any other element is combined unchanged.
                return element3 instanceof TraceContextElement ? taskContext2.combine(new TraceContextElement(((TraceContextElement) element3).tracer, TraceDefaults.NONE)) : taskContext2.combine(element3);
            }
            case 13: {
                DataUpdate dataUpdate = (DataUpdate) obj;
                Throwable error = (Throwable) obj2;
                // A null error still fails the pending update, using a cancellation exception so
                // that the waiter never hangs.
                Throwable cause = error == null
                        ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                        : error;
                dataUpdate.ack.complete(new FailedResult(cause, false));
                return unit2;
            }
            case 14: {
                DynamicSizeState dynamicSizeState = (DynamicSizeState) obj2;
                Object[] values = new Object[3];
                values[0] = dynamicSizeState.currentIndex();
                // The saved page offset is clamped to the range -0.5 to 0.5.
                values[1] = ReflectionUtil.clamp(dynamicSizeState.offsetFraction(), -0.5f, 0.5f);
                values[2] = dynamicSizeState.getSize();
                return CollectionUtils.listOf(values);
            }

// foundation's default grid item span GridItemSpan(1) (20), LazyGridState.Saver (21) and LazyListState.Saver (22) saves, runtime-saveable's SaveableStateRegistry save (23: an empty map saved as null)
            case 20:
                ((Integer) obj2).getClass();
                return new GridSpan(1L);
            case 21: {
                GridState gridState = (GridState) obj2;
                Integer[] integers = new Integer[2];
                integers[0] = gridState.position.index.getIntValue();
                integers[1] = gridState.position.offset.getIntValue();
                return CollectionUtils.listOf(integers);
            }
            case 22: {
                ListState listState = (ListState) obj2;
                Integer[] integers = new Integer[2];
                integers[0] = listState.firstVisibleIndex();
                integers[1] = listState.firstVisibleOffset();
                return CollectionUtils.listOf(integers);
            }
            case 23: {
                SaveableRegistry registry = (SaveableRegistry) obj2;
                Map b = registry.snapshot();
                // An empty snapshot is saved as null rather than as an empty map.
                if (!b.isEmpty()) {
                    return b;
                }
                return null;
            }


// material3's DrawerState.Saver save lambda (javap: DrawerState$Companion.Saver$lambda$0(SaverScope, DrawerState) returns its current value; ConfigSource is DrawerState, stubs/README); case 15
            case 15: {
                Position position = ((ConfigSource) obj2).position;
                return ((MutableState) position.state).getValue();
            }
