package app.remoteconfig;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

public final class TextFieldStateHolder {

    public final MutableState state;
    public final PointerState history;

    public TextFieldStateHolder(String initialText) {
        // Starts with the cursor collapsed at the end of the initial text; for "abc" the range is
        // 3 to 3.
        this.state = androidx.compose.runtime.e.e(new Snapshot(4, initialText, ComposeUtils.textRange(initialText.length(), initialText.length())));
        this.history = new PointerState();
    }

    public final void updateValue(Snapshot snapshot, Function1 onValueChange) {
        String text = snapshot.annotatedString.text;
        // Compared before the state is replaced, so that a selection-only change is stored but
        // never recorded or reported.
        boolean sameText = ObjectEquality.areEqual(text, ((Snapshot) ((SnapshotMutableState) state).getValue()).annotatedString.text);
        ((SnapshotMutableState) state).setValue(snapshot);
        if (!sameText) {
            history.addLast(snapshot.annotatedString.text);
            // Keep at most 32 previous texts
            if (history.size > 32) {
                history.removeFirst();
            }
            onValueChange.invoke(text);
        }

    }

    public final Snapshot getTextFieldValue() {
        return (Snapshot) ((SnapshotMutableState) state).getValue();
    }
}
