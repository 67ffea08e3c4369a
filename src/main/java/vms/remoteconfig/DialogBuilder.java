package vms.remoteconfig;

import android.app.AlertDialog;
import android.content.Context;

/**
 * AlertDialog.Builder as the download adapters' share dialogs use it: R8 left their title and
 * message written straight into the builder's parameters ({@code params}, DialogParams); show()
 * hands them on to the real builder.
 */
public class DialogBuilder extends AlertDialog.Builder {
    public final DialogParams params = new DialogParams();

    public DialogBuilder(Context context) {
        super(context);
    }

    @Override
    public AlertDialog show() {
        setTitle(params.title);
        setMessage(params.message);
        return super.show();
    }
}
