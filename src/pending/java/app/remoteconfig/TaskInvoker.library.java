// Library code that R8 merged into app.remoteconfig.TaskInvoker (a Function0 switching on kind); the real
// libraries run it themselves. These cases' lines stand here unchanged, each under a
// line naming the library class it belongs to; TaskInvoker keeps the app's kinds and the removed kinds fall to
// its default branch (no caller in the build creates them). Not compiled.

// kinds 1, 3: compose-ui FocusTargetNode / focusable node observeReads (fetch focus properties as a derived value; built by FocusStateNode and StateUpdateLambda2, library copies)
            case 1:
                ((Ref.ObjectRef) this.first).element = SnapshotUtils.derive((DerivedCalculation) this.second, SnapshotPolicy.NEVER_EQUAL);
                return Unit.INSTANCE;
            case 3:
                ((Ref.ObjectRef) this.first).element = SnapshotUtils.derive((DerivedSelector) this.second, SnapshotPolicy.NEVER_EQUAL);
                return Unit.INSTANCE;

// kinds 10, 11: OkHttp Http2Connection.ReaderRunnable's stream and settings tasks
            case 10:
                return Http2Connection.ReaderRunnable.g((Http2Connection) this.first, (Http2Stream) this.second);
            case 11:
                return Http2Connection.ReaderRunnable.b((Http2Connection) this.first, (Ref.ObjectRef) this.second);

// kind 12: kotlinx-serialization-json JsonNamesMapKt.buildDeserializationNamesMap ('is already one of the names for')
            case 12:
                Descriptor descriptor = (Descriptor) this.first;
                JsonCodec jsonCodec = (JsonCodec) this.second;
                // Insertion order is kept, so later lookups see names in element order.
                Map map = new LinkedHashMap();
                ParcelReader.validate(jsonCodec, descriptor);
                int size = descriptor.size();
                for (int i = 0; i < size; i++) {
                    Iterable annotations = descriptor.getElementAnnotations(i);
                    ArrayList arrayList = new ArrayList();
                    Iterator it = annotations.iterator();
                    while (it.hasNext()) {
                        Object annotation = it.next();
                        if (annotation instanceof JsonNames) {
                            arrayList.add(annotation);
                        }
                    }
                    // Only an element with exactly one JsonNames annotation counts; zero or
                    // several are ignored.
                    JsonNames jsonNames = (JsonNames) (arrayList.size() == 1 ? arrayList.get(0) : null);
                    if (jsonNames != null) {
                        String[] names = jsonNames.names();
                        if (names != null) {
                            for (String str : names) {
                                String str2 = ObjectEquality.areEqual(descriptor.getKind(), EnumKind.INSTANCE) ? "enum value" : "property";
                                // A name may map to only one element; a second claim fails and the
                                // message names both elements.
                                if (map.containsKey(str)) {
                                    throw new JsonException("The suggested name '" + str + "' for " + str2 + ' ' + descriptor.getElementName(i) + " is already one of the names for " + str2 + ' ' + descriptor.getElementName(((Number) MathUtils3.getValue(str, map)).intValue()) + " in " + descriptor);
                                }
                                map.put(str, Integer.valueOf(i));
                            }
                        }
                    }
                }
                // With no alternative names at all, a shared empty value is returned instead of
                // the map.
                return map.isEmpty() ? MapsKt.emptyMap() : map;

// kind 13: compose-ui NodeChain pointer-input traversal (TailNode, DelegatingNode delegates)
            case 13:
                ComposerNode composerNode = (ComposerNode) this.first;
                Ref.ObjectRef errorHolder = (Ref.ObjectRef) this.second;
                // Skips the whole walk unless some node in the chain carries kind bit 8.
                if ((((NodeInstance) composerNode.nodeChain.head).aggregateChildKindSet & 8) != 0) {
                    // Walks from the tail toward the head through parent links, visiting only
                    // nodes with bit 8.
                    for (NodeInstance tailNode = (TailNode) composerNode.nodeChain.tail; tailNode != null; tailNode = tailNode.parent) {
                        if ((tailNode.kindSet & 8) != 0) {
                            NodeInstance nodeInstance = tailNode;
                            ObjectList objectList = null;
                            while (nodeInstance != null) {
                                if (nodeInstance instanceof PointerNode) {
                                    // A new holder replaces the shared one only when a node asks
                                    // for creation; later nodes reuse it.
                                    if (((PointerNode) nodeInstance).needsCreate()) {
                                        MutableHolder mutableHolder = new MutableHolder();
                                        errorHolder.element = mutableHolder;
                                        mutableHolder.created = true;
                                    }
                                    // Assumes a holder already exists by then, or the cast reads a
                                    // null value.
                                    if (((PointerNode) nodeInstance).needsUpdate()) {
                                        ((MutableHolder) errorHolder.element).updated = true;
                                    }
                                    ((PointerNode) nodeInstance).attach((ResultCallback5) errorHolder.element);
                                } else if ((nodeInstance.kindSet & 8) != 0 && (nodeInstance instanceof DelegatingNode)) {
                                    NodeInstance next = ((DelegatingNode) nodeInstance).delegate;
                                    NodeInstance nodeInstance2 = nodeInstance;
                                    // Counts matching delegates. The first is kept aside, and the
                                    // list is only allocated once a second appears, so the common
                                    // single-delegate case allocates nothing.
                                    int i2 = 0;
                                    while (next != null) {
                                        if ((next.kindSet & 8) != 0) {
                                            i2++;
                                            if (i2 == 1) {
                                                nodeInstance2 = next;
                                            } else {
                                                if (objectList == null) {
                                                    objectList = new ObjectList(new NodeInstance[16]);
                                                }
                                                if (nodeInstance2 != null) {
                                                    objectList.add(nodeInstance2);
                                                    nodeInstance2 = null;
                                                }
                                                objectList.add(next);
                                            }
                                        }
                                        next = next.child;
                                    }
                                    if (i2 == 1) {
                                        // A single matching delegate is visited directly.
                                        nodeInstance = nodeInstance2;
                                        continue;
                                    }
                                }
                                // Continues with the most recently queued delegate; null ends the
                                // inner loop.
                                nodeInstance = ObjectEquality.popLast(objectList);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;

// kinds 14, 15: foundation LazyListItemProvider / LazyGridItemProvider (rememberLazyListItemProviderLambda's derived provider over the nearest range)
            case 14:
                StateHolder stateHolder = (StateHolder) this.first;
                LazyState lazyState = (LazyState) this.second;
                ItemsSnapshot itemsSnapshot = (ItemsSnapshot) stateHolder.getValue();
                IndexRange indexRange = (IndexRange) lazyState.scrollPosition.nearestRange.getValue();
                return new LazyItemProvider(lazyState, itemsSnapshot, new androidx.compose.foundation.lazy.layout.c(indexRange, itemsSnapshot));
            case 15:
                StateHolder stateHolder2 = (StateHolder) this.first;
                LazyLayoutState lazyLayoutState = (LazyLayoutState) this.second;
                LazyItemsSnapshot lazyItemsSnapshot = (LazyItemsSnapshot) stateHolder2.getValue();
                IndexRange indexRange2 = (IndexRange) ((RangeState) lazyLayoutState.scrollPosition.nearestRange).getValue();
                return new LazyGridItemProvider(lazyLayoutState, lazyItemsSnapshot, new androidx.compose.foundation.lazy.layout.c(indexRange2, lazyItemsSnapshot));

// kind 28: navigation-runtime NavigatorState.pop (back stack taken up to the popped entry, under the back-stack lock)
            case 28:
                SyncFlowHolder syncFlowHolder = (SyncFlowHolder) this.first;
                StackEntry stackEntry = (StackEntry) this.second;
                stackEntry.getClass();
                // Holding the lock keeps the read and the update from interleaving with other
                // callers.
                synchronized (syncFlowHolder.lock) {
                    MutableStateFlow mutableStateFlow = syncFlowHolder.flow;
                    Iterable iterable = (Iterable) mutableStateFlow.getValue();
                    ArrayList arrayList2 = new ArrayList();
                    Iterator it2 = iterable.iterator();
                    // Keeps the entries before the first one equal to stackEntry. If none matches,
                    // the whole list is copied.
                    while (it2.hasNext()) {
                        Object next2 = it2.next();
                        if (ObjectEquality.areEqual((StackEntry) next2, stackEntry)) {
                            break;
                        }
                        arrayList2.add(next2);
                    }
                    mutableStateFlow.setValue(arrayList2);
                }
                return Unit.INSTANCE;

// the constructor of kind 28 (navigation-runtime NavigatorState.pop)
    /**
     * The boolean is accepted but not stored; case 28 does not depend on it.
     */
    public TaskInvoker(SyncFlowHolder syncFlowHolder, StackEntry stackEntry, boolean z) {
        this.kind = 28;
        this.first = syncFlowHolder;
        this.second = stackEntry;
    }

// the import of kind 12 (kotlinx-serialization-json internal)
import kotlinx.serialization.json.internal.JsonException;
