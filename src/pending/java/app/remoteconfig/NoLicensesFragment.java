/*
 * Fragment whose view is inflated from the no-licenses layout. attachToRoot is false, so the
 * container only supplies layout parameters and the fragment manager attaches the view.
 */
package app.remoteconfig;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belrarix.offlinemapnavigationtracker.R;

public final class NoLicensesFragment extends androidx.fragment.app.b {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.license_menu_activity_no_licenses, viewGroup, false);
    }
}
