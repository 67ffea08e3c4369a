package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.ne.services.android.navigation.testapp.R;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (SearchSheetKt.SearchSheet, R8 kind 4; missing from the first commit):
 * the confirm button of the sheet's alert dialog, a text button with the OK label that clears the
 * dialog message (as the dialog's dismiss action, DismissDialogCallback), which closes the dialog.
 */
public final class DialogConfirmButton implements Function2 {
    public final MutableState message;
    public final int kind;

    public DialogConfirmButton(MutableState message, int kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        String label = StringResources.string(composer, R.string.ok_label);
        return new DialogButtonContent(new DismissDialogCallback(this.message, this.kind), label, 1).invoke(composer, obj2);
    }
}
