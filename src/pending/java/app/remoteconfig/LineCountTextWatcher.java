/*
 * Watches an EditText inside a TextInputLayout; after each change it calls into the layout (p and
 * x only when its l and t flags are set) and tracks the line count. The before-change and
 * on-change callbacks do nothing.
 */
package app.remoteconfig;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class LineCountTextWatcher implements TextWatcher {

    public final EditText editText;
    public final TextInputLayout inputLayout;
    public int lastLineCount;

    public LineCountTextWatcher(TextInputLayout textInputLayout, EditText editText) {
        this.inputLayout = textInputLayout;
        this.editText = editText;
        // Seeded from the current line count, so the first edit is compared against the starting
        // text.
        this.lastLineCount = editText.getLineCount();
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        this.inputLayout.w(!this.inputLayout.B0, false);
        TextInputLayout textInputLayout = this.inputLayout;
        if (textInputLayout.l) {
            textInputLayout.p(editable);
        }
        TextInputLayout textInputLayout2 = this.inputLayout;
        if (textInputLayout2.t) {
            textInputLayout2.x(editable);
        }
        int lineCount = this.editText.getLineCount();
        int i = this.lastLineCount;
        // Only a drop in lines resets the minimum height to the layout's u0, and only when they
        // differ: going from 3 lines to 2 resets it, while going from 2 to 3 only records the new
        // count.
        if (lineCount != i) {
            if (lineCount < i && this.editText.getMinimumHeight() != this.inputLayout.u0) {
                this.editText.setMinimumHeight(this.inputLayout.u0);
            }
            this.lastLineCount = lineCount;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
