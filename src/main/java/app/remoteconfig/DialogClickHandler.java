/*
 * One dialog click listener serving three actions, chosen by kind. onClick casts the target and
 * the two untyped arguments to the types each action needs. Kinds 0 and 1 send an error report for
 * a URL and a message from a place selection view or a route finding view. Any other kind deletes
 * a saved route and then asks the saved fragment to update.
 */
package app.remoteconfig;

import android.content.DialogInterface;

import com.ne.services.android.navigation.testapp.data.SaveRouteData;
import com.ne.services.android.navigation.testapp.database.DatabaseHandle;
import com.ne.services.android.navigation.testapp.demo.PlaceSelectionView;
import com.ne.services.android.navigation.testapp.demo.RouteFindingView;
import com.ne.services.android.navigation.testapp.demo.fragment.SavedFragment;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object target;

    public DialogClickHandler(Object target, Object arg1, Object arg2, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        Object target = this.target;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        // The which argument is ignored, so every button of the dialog runs the same action.
        switch (kind) {
            case 0:
                String requestedUrl = (String) arg1;
                String message = (String) arg2;
                int mode = PlaceSelectionView.DEFAULT_MODE;
                ((PlaceSelectionView) target).sendErrorReport(requestedUrl, message);
                break;
            case 1:
                String routeUrl = (String) arg1;
                String errorMessage = (String) arg2;
                int mode2 = RouteFindingView.FINDING;
                ((RouteFindingView) target).sendErrorReport(routeUrl, errorMessage);
                break;
            // Every kind other than 0 and 1 lands here, so arg1 must be a DatabaseHandle and arg2
            // a SaveRouteData, or the casts throw.
            default:
                ((DatabaseHandle) arg1).deleteSingleSavedRouteData(((SaveRouteData) arg2).getRouteId());
                ((SavedFragment) target).savedFragmentUpdate();
                break;
        }
    }
}
