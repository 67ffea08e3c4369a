package vms.remoteconfig;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Stand-in under an invented name: AlertDialog.Builder as the download adapters' share dialogs use
 * it. R8 left their title and message written straight into the builder's parameters
 * ({@code params}, DialogParams), which Java can't reach on the real builder; show() hands them on.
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
