/*
 * Compares a node's earlier semantics snapshot with its current one and reports the differences to
 * each pending op's notifier. applyDiff walks the pendingOps buffer and takes a fresh snapshot
 * from the node for each op. It compares the content type, editable text, toggle state and value
 * entries, and calls notifyVisibility or notifyValue with the op's slot and the node id. It then
 * adds or removes the node id in the op's tracked-id set when the TRACKED key's presence changes.
 * createTransaction separately builds a Coordinate2 from the fetcher and transaction factory with
 * an empty snapshot.
 */
package app.remoteconfig;

public final class ChangeDispatcher {
    public final ComposerNode mapFetcher;
    public final MapTransactionFactory mapTransactionFactory;
    public final IntKeyHashMap listener;
    /**
     * applyDiff casts each entry to PendingOp, so any other object stored here fails with a
     * ClassCastException during the pass.
     */
    public final EventBuffer pendingOps;

    public ChangeDispatcher(ComposerNode composerNode, MapTransactionFactory mapTransactionFactory, MapListener mapListener) {
        this.mapFetcher = composerNode;
        this.mapTransactionFactory = mapTransactionFactory;
        this.listener = mapListener;
        this.pendingOps = new EventBuffer(2);
    }

    /**
     * Each call creates its own DiffSnapshot, so transactions never share a snapshot; only the
     * fetcher and factory fields are shared, passed along with a false flag.
     */
    public final Coordinate2 createTransaction() {
        DiffSnapshot snapshot = new DiffSnapshot();
        return new Coordinate2(this.mapTransactionFactory, false, this.mapFetcher, snapshot);
    }

    /**
     * For every pending op, the previous snapshot is compared with the node's current semantics
     * and changes are reported through the op's notifier.
     */
    public final void applyDiff(ComposerNode composerNode, DiffSnapshot diffSnapshot) {
        // The size is captured once before the loop, so the number of ops visited in this pass is
        // fixed even if notifiers add ops while it runs.
        EventBuffer pendingOps = this.pendingOps;
        Object[] items = pendingOps.items;
        int n2 = pendingOps.size;
        // Only the first size items are read; slots beyond it in the backing array are ignored.
        for (int n = 0; n < n2; n++) {
            PendingOp pendingOp = (PendingOp) (ChangeObserver) items[n];
            // getClass() throws a NullPointerException on a null entry, so a null op stops the
            // pass here before it sends any notification.
            pendingOp.getClass();
            // The current snapshot is fetched again for every op, while diffSnapshot, the earlier
            // state, is the same for all ops; a null snapshot on either side is treated as every
            // property being absent.
            DiffSnapshot diffSnapshot2 = composerNode.semanticsSnapshot();
            int n3 = composerNode.id;
            // Every report for this node during this op uses the op's notifier and slot together
            // with the node id n3.
            ValueNotifier notifier = pendingOp.notifier;
            Slot slot = pendingOp.slot;
            AndroidContentDataType oldType;
            // A null earlier snapshot gives a null old type, so when RgbEncoder.NONE is non-null,
            // a first snapshot whose type is NONE still counts as a transition and reports hidden.
            if (diffSnapshot != null) {
                PropertyKey key = SemanticsPropertyKeys.CONTENT_TYPE;
                Object object = diffSnapshot.properties.get(key);
                if (object == null) {
                    object = null;
                }
                oldType = (AndroidContentDataType) object;
            } else {
                oldType = null;
            }
            AndroidContentDataType newType;
            if (diffSnapshot2 != null) {
                PropertyKey key = SemanticsPropertyKeys.CONTENT_TYPE;
                Object object = diffSnapshot2.properties.get(key);
                if (object == null) {
                    object = null;
                }
                newType = (AndroidContentDataType) object;
            } else {
                newType = null;
            }
            AndroidContentDataType none = RgbEncoder.NONE;
            boolean newIsNone = ObjectEquality.areEqual(newType, none);
            // Starts at 1 and is cleared further down when the current snapshot lacks TRACKED; it
            // is an int so it can be compared directly with wasTracked.
            int isTracked = 1;
            // A node whose content type becomes NONE is reported hidden once and its other
            // properties are not compared.
            if (newIsNone) {
                // A node that was already NONE in the earlier snapshot sends nothing here, so it
                // is not reported hidden a second time.
                if (!ObjectEquality.areEqual(oldType, none)) {
                    notifier.notifyVisibility(slot, n3, false);
                }
            } else {
                // Content type changing from NONE to a real type reports the node as visible.
                if (ObjectEquality.areEqual(oldType, none) && !ObjectEquality.areEqual(newType, none)) {
                    notifier.notifyVisibility(slot, n3, true);
                }
                // The visibility report above can be followed by further visibility calls from the
                // text, toggle and value checks below, so one op may receive several reports for
                // the same node in one pass.
                String oldText;
                if (diffSnapshot != null) {
                    PropertyKey key = SemanticsPropertyKeys.EDITABLE_TEXT;
                    Object object = diffSnapshot.properties.get(key);
                    if (object == null) {
                        object = null;
                    }
                    AnnotatedText text = (AnnotatedText) object;
                    if (text != null) {
                        oldText = text.text;
                    } else {
                        oldText = null;
                    }
                } else {
                    oldText = null;
                }
                String newText;
                if (diffSnapshot2 != null) {
                    PropertyKey key = SemanticsPropertyKeys.EDITABLE_TEXT;
                    Object object = diffSnapshot2.properties.get(key);
                    if (object == null) {
                        object = null;
                    }
                    AnnotatedText text = (AnnotatedText) object;
                    if (text != null) {
                        newText = text.text;
                    } else {
                        newText = null;
                    }
                } else {
                    newText = null;
                }
                // Value comparison: only a differing text counts as a change and, for text
                // content, resends the value.
                if (!ObjectEquality.areEqual(oldText, newText)) {
                    // A value appearing reports visible and a value disappearing reports hidden;
                    // only a change between two values sends the value.
                    if (oldText == null) {
                        // Example: old text null and new "hi" reports visible only; old "hi" and
                        // new "hey" with type RgbEncoder.TEXT sends textValue("hey"), while the
                        // same change under any other content type sends nothing.
                        notifier.notifyVisibility(slot, n3, true);
                    } else if (newText == null) {
                        notifier.notifyVisibility(slot, n3, false);
                    } else if (ObjectEquality.areEqual(newType, RgbEncoder.TEXT)) {
                        notifier.notifyValue(slot, n3, ParcelUtil.textValue(newText));
                    }
                }
                EnumValue oldToggle;
                if (diffSnapshot != null) {
                    PropertyKey key = SemanticsPropertyKeys.TOGGLE_STATE;
                    Object object = diffSnapshot.properties.get(key);
                    if (object == null) {
                        object = null;
                    }
                    oldToggle = (EnumValue) object;
                } else {
                    oldToggle = null;
                }
                EnumValue newToggle;
                if (diffSnapshot2 != null) {
                    PropertyKey key = SemanticsPropertyKeys.TOGGLE_STATE;
                    Object object = diffSnapshot2.properties.get(key);
                    if (object == null) {
                        object = null;
                    }
                    newToggle = (EnumValue) object;
                } else {
                    newToggle = null;
                }
                // Toggle states are compared by reference, which for enum constants means by
                // identity; a change from null to a state reports visible, and a change from a
                // state to null reports hidden.
                if (oldToggle != newToggle) {
                    if (oldToggle == null) {
                        notifier.notifyVisibility(slot, n3, true);
                    } else if (newToggle == null) {
                        notifier.notifyVisibility(slot, n3, false);
                    } else if (ObjectEquality.areEqual(newType, RgbEncoder.TOGGLE)) {
                        int ordinal = newToggle.ordinal();
                        Boolean checked;
                        // Ordinal 0 maps to checked and 1 to unchecked; any other state sends
                        // nothing.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                checked = null;
                            } else {
                                checked = Boolean.FALSE;
                            }
                        } else {
                            checked = Boolean.TRUE;
                        }
                        if (checked != null) {
                            notifier.notifyValue(slot, n3, ParcelUtil.toggleValue(checked));
                        }
                    }
                }
                ReportMarker oldValue;
                if (diffSnapshot != null) {
                    PropertyKey key = SemanticsPropertyKeys.VALUE;
                    Object object = diffSnapshot.properties.get(key);
                    if (object == null) {
                        object = null;
                    }
                    oldValue = (ReportMarker) object;
                } else {
                    oldValue = null;
                }
                ReportMarker newValue;
                if (diffSnapshot2 != null) {
                    PropertyKey key = SemanticsPropertyKeys.VALUE;
                    Object object = diffSnapshot2.properties.get(key);
                    if (object == null) {
                        object = null;
                    }
                    newValue = (ReportMarker) object;
                } else {
                    newValue = null;
                }
                // Unlike the text and toggle checks, a change between two non-null values is sent
                // whatever the content type, as the RawValue's payload without conversion.
                if (!ObjectEquality.areEqual(oldValue, newValue)) {
                    if (oldValue == null) {
                        notifier.notifyVisibility(slot, n3, true);
                    } else if (newValue == null) {
                        notifier.notifyVisibility(slot, n3, false);
                    } else {
                        notifier.notifyValue(slot, n3, ((RawValue) newValue).value);
                    }
                }
            }
            // Tracking membership follows the TRACKED key; the id is added or removed only when
            // presence flips, so repeated calls do not duplicate.
            int wasTracked = diffSnapshot != null && diffSnapshot.properties.contains(SemanticsPropertyKeys.TRACKED) ? 1 : 0;
            // The tracking update runs after both branches, so it still applies when the node has
            // just become NONE. Example: TRACKED present before and absent now gives wasTracked 1
            // and isTracked 0, so n3 is removed.
            if (diffSnapshot2 == null || !diffSnapshot2.properties.contains(SemanticsPropertyKeys.TRACKED)) {
                isTracked = 0;
            }
            if (wasTracked != isTracked) {
                MarkerInterface5 trackedIds = pendingOp.trackedIds;
                if (isTracked != 0) {
                    trackedIds.add(n3);
                } else {
                    trackedIds.remove(n3);
                }
            }
        }
    }
}
