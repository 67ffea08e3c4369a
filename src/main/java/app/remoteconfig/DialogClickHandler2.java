/*
 * Dialog button listener whose action code picks the target's type and reaction. Action 0 treats
 * the target as a RouteInfoBottomSheet, records the don't-show-again choice, starts navigation and
 * dismisses the dialog. Any other code closes a RoutePreviewFragment's preview.
 */
package app.remoteconfig;

import android.content.DialogInterface;

import com.ne.services.android.navigation.testapp.demo.RouteInfoBottomSheet;
import com.ne.services.android.navigation.testapp.demo.fragment.RoutePreviewFragment;

public final class DialogClickHandler2 implements DialogInterface.OnClickListener {
    public final int action;
    public final Object target;

    public DialogClickHandler2(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The target must match the type that the action expects, or the cast throws
        // ClassCastException.
        switch (this.action) {
            case 0:
                RouteInfoBottomSheet this$0 = (RouteInfoBottomSheet) this.target;
                this$0.setDont_show_me_again();
                this$0.startNavigation();
                dialogInterface.dismiss();
                return;
            default:
                RoutePreviewFragment this$02 = (RoutePreviewFragment) this.target;
                this$02.closePreview();
                return;
        }
    }
}
