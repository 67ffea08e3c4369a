package app.remoteconfig;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Written from its caller (FabView.saveAlert, kind 1): typing into the place name clears the
 * error that the add button set on its input layout.
 */
public final class InputErrorWatcher implements TextWatcher {
    public final TextInputLayout inputLayout;
    public final int kind;

    public InputErrorWatcher(TextInputLayout inputLayout, int kind) {
        this.inputLayout = inputLayout;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() > 0) {
            this.inputLayout.setError(null);
            this.inputLayout.setErrorEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
