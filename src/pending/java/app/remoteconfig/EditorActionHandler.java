/*
 * Callback of one argument whose behaviour is picked by kind, each branch acting on the owner's
 * picker state and returning a Boolean. Kinds 0 and 2 push new text into the picker through
 * EditorHost.applyText, and kind 1 collects the current marker into a list. Every other kind
 * replaces the selected text, either through the picker's event sink or by editing the owner's
 * snapshot directly.
 */
package app.remoteconfig;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class EditorActionHandler implements Function1 {
    public final EditorHost owner;

    public final int kind;

    /**
     * Always builds the text-insertion variant, kind 3.
     */
    public EditorActionHandler(EditorHost editorHost, ResultCallback5 pickerController) {
        this.kind = 3;
        this.owner = editorHost;
    }

    public EditorActionHandler(EditorHost editorHost, int kind) {
        this.kind = kind;
        this.owner = editorHost;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result = Boolean.FALSE;

        switch (kind) {
            case 0: {
                ReportMarker pickerLocationResult = (ReportMarker) obj;
                // Marks loading and result state true first, then applies the result's text with
                // the owner's composing and editable flags.
                tv4 loadingState = owner.picker.loadingState;
                Boolean bool = Boolean.TRUE;
                ((MutableLocationState) loadingState).setValue(bool);
                ((MutableLocationState) owner.picker.resultState).setValue(bool);
                MapPickerState pickerInternalState = owner.picker;
                CharSequence text = ((TextHolder) pickerLocationResult).getText();
                EditorHost.applyText(pickerInternalState, (String) text, owner.isComposing, owner.isEditable);
                return bool;
            }
            case 1: {
                List listSnapshot = (List) obj;
                // Returns TRUE only when a marker existed and was added; with no marker the list
                // is left as is and FALSE comes back.
                if (owner.picker.getCurrentMarker() != null) {
                    zg7 pickerMarker = owner.picker.getCurrentMarker();
                    listSnapshot.add(pickerMarker.a);
                    result = Boolean.TRUE;
                }
                return result;
            }
            case 2: {
                AnnotatedText annotatedString = (AnnotatedText) obj;
                EditorHost.applyText(owner.picker, annotatedString.text, owner.isComposing, owner.isEditable);
                return Boolean.TRUE;
            }
            default: {
                AnnotatedText annotatedString = (AnnotatedText) obj;
                // Nothing happens while composing or when not editable, and FALSE is returned.
                if (!owner.isComposing && owner.isEditable) {
                    EventSink sink = owner.picker.lastEvent;
                    if (sink != null) {
                        // With a sink, the text goes through two transformations to a new snapshot
                        // that is sent to the sink and then to onChanged, in that order.
                        List transformations = CollectionUtils.listOf(new ResultCallback3[]{new CommonFormatter(), new SpanFactory(annotatedString, 1)});
                        MapPickerState pickerInternalState2 = owner.picker;
                        LocationClient nextSuspendState = pickerInternalState2.mapState;
                        SnapshotListener listener = pickerInternalState2.onChanged;
                        eg7 snapshot = nextSuspendState.createSnapshot(transformations);
                        sink.dispatch(null, snapshot);
                        listener.invoke(snapshot);
                    } else {
                        eg7 snapshot2 = owner.snapshot;
                        String str = snapshot2.a.text;
                        long mask = snapshot2.b;
                        int id = Duration2.UNSET;
                        // The snapshot's b packs the selection, start in the high 32 bits and end
                        // in the low 32. E.g. text "abcdefg" with start 3, end 5 and inserted "XY"
                        // calls replaceRange with 3 and 5, and the cursor becomes packRange(5, 5),
                        // since 3 + 2 = 5.
                        int start = (int) (mask >> 32);
                        int end = (int) (4294967295L & mask);
                        String replaced = StringUtils.replaceRange(str, start, end, annotatedString).toString();
                        int selectionStart = (int) (owner.snapshot.b >> 32);
                        int length = annotatedString.text.length() + selectionStart;
                        long mask2 = ComposeUtils.packRange(length, length);
                        owner.picker.onChanged.invoke(new eg7(4, replaced, mask2));
                    }
                    return Boolean.TRUE;
                }
                return result;
            }
        }
    }
}
