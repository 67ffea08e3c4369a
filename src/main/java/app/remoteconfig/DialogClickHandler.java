package app.remoteconfig;

import android.content.DialogInterface;

import com.ne.services.android.navigation.testapp.data.SaveRouteData;
import com.ne.services.android.navigation.testapp.database.DatabaseHandle;
import com.ne.services.android.navigation.testapp.demo.PlaceSelectionView;
import com.ne.services.android.navigation.testapp.demo.RouteFindingView;
import com.ne.services.android.navigation.testapp.demo.fragment.SavedFragment;

/**
 * Kind selects the action; the meaning of arg1 and arg2 depends on it.
 */
public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object target;

    public DialogClickHandler(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int kind = this.kind;
        Object obj = this.target;
        Object obj2 = this.arg2;
        Object obj3 = this.arg1;
        switch (kind) {
            // Kinds 0 and 1 pass the two strings as the error-report arguments, in arg1 then arg2
            // order.
            case 0:
                String str = (String) obj3;
                String str2 = (String) obj2;
                int mode = PlaceSelectionView.DEFAULT_MODE;
                ((PlaceSelectionView) obj).sendErrorReport(str, str2);
                break;
            case 1:
                String str3 = (String) obj3;
                String str4 = (String) obj2;
                int mode2 = RouteFindingView.FINDING;
                ((RouteFindingView) obj).sendErrorReport(str3, str4);
                break;
            // Any other kind deletes the saved route by its id and then refreshes the fragment;
            // the order matters so the refreshed list no longer shows it.
            default:
                ((DatabaseHandle) obj3).deleteSingleSavedRouteData(((SaveRouteData) obj2).getRouteId());
                ((SavedFragment) obj).savedFragmentUpdate();
                break;
        }
    }
}
