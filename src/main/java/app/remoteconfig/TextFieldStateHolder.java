/*
 * Keeps a text field's value in a Compose MutableState, seeded from the initial text and its
 * length. updateValue always stores the new snapshot, but it appends to the bounded history and
 * calls the callback only when the text itself differs. A selection-only change therefore stays
 * silent.
 */
package app.remoteconfig;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function1;

public final class TextFieldStateHolder {

    public final MutableState state;
    public final ArrayDeque history;

    public TextFieldStateHolder(String initialText) {
        this.state = androidx.compose.runtime.e.e(TextFieldValues.of(initialText, initialText.length(), initialText.length()));
        this.history = new ArrayDeque();
    }

    public final void updateValue(TextFieldValue snapshot, Function1 onValueChange) {
        String text = snapshot.getText();
        // The comparison has to run before setValue, because afterwards the stored text would
        // always match.
        boolean sameText = ObjectEquality.areEqual(text, ((TextFieldValue) state.getValue()).getText());
        state.setValue(snapshot);
        if (!sameText) {
            history.addLast(snapshot.getText());
            // Keep at most 32 previous texts
            if (history.size() > 32) {
                history.removeFirst();
            }
            onValueChange.invoke(text);
        }

    }

    public final TextFieldValue getTextFieldValue() {
        return (TextFieldValue) state.getValue();
    }
}
