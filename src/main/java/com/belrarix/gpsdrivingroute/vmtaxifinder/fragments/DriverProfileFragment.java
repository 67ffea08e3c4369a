/*
 * Presents the driver profile as two tappable cards that ask the host activity, through
 * OnViewStateListener, to open either the vehicle detail fragment or the association detail
 * fragment. Once the view exists, it hands its own toolbar to the host. The listener sits in a
 * static field set by onAttach and cleared by onDetach, so any click after a detach is dropped.
 * The home button uses the activity's normal back handling, while handleBackButtonPressed asks the
 * host to open the customer detail fragment.
 */
package com.belrarix.gpsdrivingroute.vmtaxifinder.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.vmtaxifinder.helper.OnViewStateListener;

public class DriverProfileFragment extends Fragment {

    /**
     * Static and shared by all instances; a detach of any instance clears it for every one of
     * them.
     */
    private static OnViewStateListener onViewStateListener;

    /*Toolbar*/
    Toolbar driverProfile_toolbar;
    private String fcmToken;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        fcmToken = FirebaseInstanceId.getInstance().getToken();
        // Fallback token while Firebase has not issued one yet
        if (fcmToken == null) fcmToken = "1a2b3c4d5e6f7g8h9i0j";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_driver_profile, container, false);
    }

    @Override
    public void onViewCreated(View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        /*setup toolbar*/
        driverProfile_toolbar = (Toolbar) view.findViewById(R.id.driver_profile_toolbar);
        // Runs after onAttach has bound the listener, so the host normally receives this toolbar;
        // if the listener is null the toolbar is not handed over.
        setupToolbar();

        CardView cardview_VehicleDetail = (CardView) view.findViewById(R.id.cardview_VehicleDetail);
        cardview_VehicleDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is only forwarded; this fragment does not replace itself.
                if (onViewStateListener != null) onViewStateListener.onOpenVehicleDetailFragment(true);
            }
        });

        CardView cardview_AssocianDetail = (CardView) view.findViewById(R.id.cardview_AssocianDetailDetail);
        cardview_AssocianDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Like the vehicle card, this card only forwards the request and does nothing when
                // no listener is bound.
                if (onViewStateListener != null) onViewStateListener.onOpenAssociationDetailFragment();
            }
        });
    }

    private void setupToolbar(){
        if (onViewStateListener != null) {
            onViewStateListener.onToolbarChanged(driverProfile_toolbar);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without OnViewStateListener makes attachment fail at once with a
        // RuntimeException.
        if (context instanceof OnViewStateListener) {

            onViewStateListener = (OnViewStateListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnViewStateListener");
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Before API 23 only this overload is called, so the listener is bound here on those
        // versions; the guard skips it from API 23, where onAttach(Context) has already done so.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (activity instanceof OnViewStateListener) {

                onViewStateListener = (OnViewStateListener) activity;
            } else {
                throw new RuntimeException(activity.toString()
                        + " must implement OnViewStateListener");
            }
        }
    }

    /**
     * A call back method invoked by the system when the fragment is no longer attached to its parent activity. This method is always called by a current
     * fragment after onDestroy().
     */
    @Override
    public void onDetach() {
        super.onDetach();
        // There is no background task here, so clearing the shared listener is the only cleanup.
        onViewStateListener = null;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Removes every item already in the options menu, so this screen shows none from the host
        // or from earlier fragments.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Home uses the activity's back handling, which differs from
                // handleBackButtonPressed below.
                getActivity().onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Routes back handling to the host's customer detail fragment instead of popping this one, and
     * does nothing if the listener has been cleared.
     */
    public void handleBackButtonPressed() {
        callCustomerDetails();
    }

    public void callCustomerDetails() {
        if (onViewStateListener != null) onViewStateListener.onOpenCustomerDetailFragment();
    }
}
