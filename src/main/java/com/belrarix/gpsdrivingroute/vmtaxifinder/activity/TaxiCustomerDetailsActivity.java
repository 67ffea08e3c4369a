/*
 * Hosts a set of driver and trip screens as fragments in one container, fragment_layout, and
 * routes navigation between them. Fragments call back through the OnViewStateListener methods,
 * which forward to the load methods. Each load method commits a fragment transaction and records
 * the screen it showed in the static CURRENT_TAG. onBackPressed switches on CURRENT_TAG and either
 * pops the back stack or hands the press to the visible fragment. A static reference to the latest
 * instance is handed out by getInstance, and the driver view state stored by onViewStateChanged is
 * passed on to the document upload and vehicle image screens.
 */
package com.belrarix.gpsdrivingroute.vmtaxifinder.activity;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.firebase.iid.FirebaseInstanceId;
import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.helper.AnalyticsHelper;
import com.ne.services.android.navigation.testapp.activity.compass.ContextWrapper;
import com.belrarix.gpsdrivingroute.vmtaxifinder.data.DriverDetailsData;
import com.belrarix.gpsdrivingroute.vmtaxifinder.fragments.CustomerDetailFragment;
import com.belrarix.gpsdrivingroute.vmtaxifinder.fragments.DriverAssociationFragment;
import com.belrarix.gpsdrivingroute.vmtaxifinder.fragments.DriverCompletedTripDetailsFragment;
import com.belrarix.gpsdrivingroute.vmtaxifinder.fragments.DriverProfileFragment;
import com.belrarix.gpsdrivingroute.vmtaxifinder.fragments.DriverTripHistoryDetailsFragment;
import com.belrarix.gpsdrivingroute.vmtaxifinder.fragments.DriverVehicleDetailsFragment;
import com.belrarix.gpsdrivingroute.vmtaxifinder.fragments.UserFeedbackFragment;
import com.belrarix.gpsdrivingroute.vmtaxifinder.fragments.VehicleImageFragment;
import com.belrarix.gpsdrivingroute.vmtaxifinder.fragments.VehicleUploadImageFragment;
import com.belrarix.gpsdrivingroute.vmtaxifinder.helper.DriverViewState;
import com.belrarix.gpsdrivingroute.vmtaxifinder.helper.OnViewStateListener;

public class TaxiCustomerDetailsActivity extends AppCompatActivity implements OnViewStateListener {

    static final String TAG = "Taxi Customer Details Activity";

    public static TaxiCustomerDetailsActivity taxiCustomerObject;
    private ActionBar actionBar;
    private String fcmToken;
    private Handler mHandler;
    /**
     * Null until onViewStateChanged is first called; the document upload and vehicle image load
     * methods pass whatever value it holds at that moment.
     */
    public DriverViewState currentDriverViewState;
    /**
     * Read from the PendingForApproval extra; only 0, together with a completed registration,
     * opens the customer details screen.
     */
    int isPendingForApproval;
    boolean isRegistrationCompleted;

    /**
     * These tags serve as fragment-manager tags, back-stack names and case labels in
     * onBackPressed, so each must stay distinct and a compile-time constant.
     */
    public final static String TAG_CUSTOMER_DETAILS_TAXI = "customer_details_taxi";
    public static final String TAG_DRIVER_ASSOCIATION_DETAIL = "driver_association_details";
    public static final String TAG_DRIVER_VEHICLE_DETAIL = "driver_vehicle_details";
    public static final String TAG_DRIVER_DOCUMENT_UPLOAD = "driver_document_upload";
    public static final String TAG_VEHICLE_IMAGES = "vehicle_images";
    public static final String TAG_DRIVER_PROFILE_DETAIL = "driver_profile_details";
    public static final String TAG_COMPLETED_DRIVER_TRIP_DETAIL= "completed_driver_trip_detail";
    public static final String TAG_USER_FEEDBACK = "user_feedback";
    public static final String TAG_DRIVER_TRIP_HISTORY_DETAIL= "driver_trip_history_details";

    /**
     * Static, so the value outlives a single activity instance, but onCreate always calls a load
     * method that sets it again. Every assignment in this class uses a constant or a non-null
     * fragment tag, so it is never null here, which the String switch in onBackPressed relies on.
     */
    public static String CURRENT_TAG = TAG_CUSTOMER_DETAILS_TAXI;

    /**
     * Returns the instance set in onCreate; callers must check for null because onDestroy clears
     * it.
     */
    public static TaxiCustomerDetailsActivity getInstance() {
        return taxiCustomerObject;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_taxi_customer_details);

        fcmToken = FirebaseInstanceId.getInstance().getToken();

        // When the token lookup yields null, the literal below is kept, so fcmToken is non-null
        // once onCreate has run.
        if (fcmToken == null) {
            fcmToken = "1a2b3c4d5e6f7g8h9i0j";
        }

        // The static reference is overwritten on every onCreate. getInstance returns the most
        // recently created activity, or null when none is alive.
        taxiCustomerObject = this;

        AnalyticsHelper.getInstance().initializeAnalytics(TaxiCustomerDetailsActivity.this);
        AnalyticsHelper.getInstance().sendAnalyticsScreenName("GDR_DriverDetailsActivity");
        AnalyticsHelper.getInstance().enableAnalyticsExceptionReporting(true);

        Intent intent = getIntent();
        isRegistrationCompleted = intent.getExtras().getBoolean("IsRegistrationCompleted");
        isPendingForApproval = intent.getExtras().getInt("PendingForApproval");
        // Missing extras read as false and 0 through the Bundle defaults, so a launch without them
        // takes the vehicle registration path; getExtras itself must be non-null. Example:
        // registration completed with pending 1 also opens vehicle registration, with
        // fromCustomerDetail false.
        if (isRegistrationCompleted && isPendingForApproval == 0) loadCustomerDetailFragment();
        else loadDriverVehicleRegisterFragment(false);

        AnalyticsHelper.getInstance().enableUncaughtExceptionHandler();
    }

    /**
     * Called through onToolbarChanged whenever a toolbar is supplied; each call replaces the
     * support action bar, so the latest toolbar gets the up button and title.
     */
    private void setupToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);
    }

    /**
     * Wraps the base context before anything else uses it, so resources resolve through the
     * context returned by setApplicationLanguage.
     */
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(ContextWrapper.setApplicationLanguage(base));
    }


    /**
     * Unlike the other load methods, this one replaces the container contents instead of adding on
     * top, and it defers the transaction by posting to the calling thread's looper. When called
     * from onCreate, the replace therefore runs after onCreate returns.
     */
    public void loadCustomerDetailFragment() {
        // replace with customer detail fragment on the next loop
        mHandler = new Handler();
        Runnable mPendingRunnable = new Runnable() {
            @Override
            public void run() {
                CustomerDetailFragment homePageFragment = new CustomerDetailFragment();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                // CURRENT_TAG is read when the runnable runs, not when it is posted. The
                // assignment after the post sets it first, so the fragment gets
                // TAG_CUSTOMER_DETAILS_TAXI unless another load call changes the tag before the
                // posted run.
                fragmentTransaction.replace(R.id.fragment_layout, homePageFragment, CURRENT_TAG);
                // The back-stack entry name is fixed, even though the fragment tag comes from
                // CURRENT_TAG.
                fragmentTransaction.addToBackStack(TAG_CUSTOMER_DETAILS_TAXI);
                fragmentTransaction.commitAllowingStateLoss();
            }
        };

        mHandler.post(mPendingRunnable);
        CURRENT_TAG = TAG_CUSTOMER_DETAILS_TAXI;
    }

    public void loadDriverAssociationFragment() {
        // add details fragment
        DriverAssociationFragment detailFragment = new DriverAssociationFragment();
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fragment_layout, detailFragment, TAG_DRIVER_ASSOCIATION_DETAIL);
        fragmentTransaction.commitAllowingStateLoss();
        CURRENT_TAG = TAG_DRIVER_ASSOCIATION_DETAIL;
    }

    /**
     * fromCustomerDetail is false when this is called from onCreate; otherwise it comes from the
     * listener callback. The fragment receives it before the transaction is committed.
     */
    public void loadDriverVehicleRegisterFragment(boolean fromCustomerDetail) {
        // add details fragment
        DriverVehicleDetailsFragment detailFragment = new DriverVehicleDetailsFragment();
        detailFragment.setIsFromCustomerDetail(fromCustomerDetail);
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fragment_layout, detailFragment, TAG_DRIVER_VEHICLE_DETAIL);
        fragmentTransaction.addToBackStack(TAG_DRIVER_VEHICLE_DETAIL);
        fragmentTransaction.commitAllowingStateLoss();
        CURRENT_TAG = TAG_DRIVER_VEHICLE_DETAIL;
    }

    public void loadDriverVehicleDocumentUploadFragment(DriverDetailsData detailsData) {
        // add details fragment
        VehicleUploadImageFragment detailFragment = new VehicleUploadImageFragment();
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fragment_layout, detailFragment, TAG_DRIVER_DOCUMENT_UPLOAD);
        // The setters run after add but before commit, and commit only schedules the transaction,
        // so the fragment already holds its view state and data when its lifecycle starts.
        detailFragment.setDriverViewState(currentDriverViewState);
        detailFragment.setDriverDetailData(detailsData);
        fragmentTransaction.addToBackStack(TAG_DRIVER_DOCUMENT_UPLOAD);
        fragmentTransaction.commitAllowingStateLoss();
        CURRENT_TAG = TAG_DRIVER_DOCUMENT_UPLOAD;
    }

    public void loadVehicleImagesFragment(DriverDetailsData detailsData) {
        // add details fragment
        VehicleImageFragment detailFragment = new VehicleImageFragment();
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fragment_layout, detailFragment, TAG_VEHICLE_IMAGES);
        // Same ordering as the document upload screen: the data is set before the scheduled
        // transaction runs.
        detailFragment.setDriverDetail(detailsData);
        detailFragment.setCurrentDriverViewState(currentDriverViewState);
        fragmentTransaction.addToBackStack(TAG_VEHICLE_IMAGES);
        fragmentTransaction.commitAllowingStateLoss();
        CURRENT_TAG = TAG_VEHICLE_IMAGES;
    }

    public void loadDriverProfileFragment() {
        // add details fragment
        invalidateOptionsMenu();
        DriverProfileFragment detailFragment = new DriverProfileFragment();
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fragment_layout, detailFragment, TAG_DRIVER_PROFILE_DETAIL);
        fragmentTransaction.addToBackStack(TAG_DRIVER_PROFILE_DETAIL);
        fragmentTransaction.commitAllowingStateLoss();
        CURRENT_TAG = TAG_DRIVER_PROFILE_DETAIL;
    }

    public void loadDriverTripCompletedFragment() {
        // add details fragment
        DriverCompletedTripDetailsFragment detailFragment = new DriverCompletedTripDetailsFragment();
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fragment_layout, detailFragment, TAG_COMPLETED_DRIVER_TRIP_DETAIL);
        fragmentTransaction.addToBackStack(TAG_COMPLETED_DRIVER_TRIP_DETAIL);
        fragmentTransaction.commitAllowingStateLoss();
        CURRENT_TAG = TAG_COMPLETED_DRIVER_TRIP_DETAIL;
    }

    public void loadDriverTripHistoryDetailsFragment() {
        // add details fragment
        DriverTripHistoryDetailsFragment detailFragment = new DriverTripHistoryDetailsFragment();
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fragment_layout, detailFragment, TAG_DRIVER_TRIP_HISTORY_DETAIL);
        fragmentTransaction.addToBackStack(TAG_DRIVER_TRIP_HISTORY_DETAIL);
        fragmentTransaction.commitAllowingStateLoss();
        CURRENT_TAG = TAG_DRIVER_TRIP_HISTORY_DETAIL;
    }

    public void loadUserFeedbackFragment() {
        // add details fragment
        UserFeedbackFragment detailFragment = new UserFeedbackFragment();
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fragment_layout, detailFragment, TAG_USER_FEEDBACK);
        fragmentTransaction.addToBackStack(TAG_USER_FEEDBACK);
        fragmentTransaction.commitAllowingStateLoss();
        CURRENT_TAG = TAG_USER_FEEDBACK;
    }

    public void onPause() {
        super.onPause();
    }

    public void onResume() {
        super.onResume();
    }

    /**
     * Clears the static only while it still points to this instance, so destroying an older
     * activity after a newer one was created leaves the newer reference in place.
     */
    protected void onDestroy() {
        super.onDestroy();
        if (taxiCustomerObject == this) {
            taxiCustomerObject = null;
        }
    }


    /**
     * Back handling depends on CURRENT_TAG matching the visible screen; a stale tag sends the
     * press to the wrong branch.
     */
    public void onBackPressed() {
        switch (CURRENT_TAG) {
            // The customer details screen handles the press itself. Nothing is popped here, and if
            // the fragment is not found the press is ignored.
            case TAG_CUSTOMER_DETAILS_TAXI:
                if (getFragmentManager().findFragmentByTag(TAG_CUSTOMER_DETAILS_TAXI) != null) {
                    CustomerDetailFragment customerDetailFragment = (CustomerDetailFragment) getFragmentManager().findFragmentByTag(TAG_CUSTOMER_DETAILS_TAXI);
                    customerDetailFragment.handleBackButtonPressed();
                    invalidateOptionsMenu();
                }
                break;
            // On the profile screen the press is consumed with no pop and no delegation.
            case TAG_DRIVER_PROFILE_DETAIL:
                break;
            case TAG_COMPLETED_DRIVER_TRIP_DETAIL:
                if (getFragmentManager().findFragmentByTag(TAG_COMPLETED_DRIVER_TRIP_DETAIL) != null) {
                    DriverCompletedTripDetailsFragment tripCompletedFragment = (DriverCompletedTripDetailsFragment)
                            getFragmentManager().findFragmentByTag(TAG_COMPLETED_DRIVER_TRIP_DETAIL);
                    tripCompletedFragment.handleBackButtonPressed();
                }
                break;
            // After the pop, the tag is read back from the container instead of being set to a
            // fixed value, since the screen below this one varies.
            case TAG_DRIVER_VEHICLE_DETAIL:
                    super.onBackPressed();
                syncCurrentTagWithTopFragment();
                invalidateOptionsMenu();
                break;
            // Sets the tag straight to the vehicle detail screen rather than reading the
            // container, so these screens are expected to sit on top of it.
            case TAG_DRIVER_DOCUMENT_UPLOAD:
                super.onBackPressed();
                CURRENT_TAG = TAG_DRIVER_VEHICLE_DETAIL;
                invalidateOptionsMenu();
                break;
            case TAG_VEHICLE_IMAGES:
                super.onBackPressed();
                CURRENT_TAG = TAG_DRIVER_VEHICLE_DETAIL;
                invalidateOptionsMenu();
                break;
            // The association fragment is added without a back-stack entry, so it is removed
            // explicitly. The pop removes the previous entry, so the profile screen is loaded
            // explicitly afterwards.
            case TAG_DRIVER_ASSOCIATION_DETAIL:
                // Example: the profile screen is open, then association is added without an entry.
                // Back removes association, pops the profile entry, then adds a fresh profile
                // fragment and sets the tag to it.
                Fragment associationFragment = getFragmentManager().findFragmentByTag(TAG_DRIVER_ASSOCIATION_DETAIL);
                if (associationFragment != null) {
                    getFragmentManager().beginTransaction().remove(associationFragment).commitAllowingStateLoss();
                }
                super.onBackPressed();
                loadDriverProfileFragment();
                break;
            case TAG_DRIVER_TRIP_HISTORY_DETAIL:
                if (getFragmentManager().findFragmentByTag(TAG_DRIVER_TRIP_HISTORY_DETAIL) != null) {
                    DriverTripHistoryDetailsFragment tripHistoryDetailsFragment = (DriverTripHistoryDetailsFragment)
                            getFragmentManager().findFragmentByTag(TAG_DRIVER_TRIP_HISTORY_DETAIL);
                    tripHistoryDetailsFragment.handleBackButtonPressed();
                    invalidateOptionsMenu();
                }
                break;
            // Covers the user feedback screen and any tag not listed above: pop, then resync the
            // tag from the container.
            default:
                super.onBackPressed();
                syncCurrentTagWithTopFragment();
                invalidateOptionsMenu();
                break;
        }
    }

    public void onOpenDriverTripCompletedFragment() {
        loadDriverTripCompletedFragment();
    }

    @Override
    public void onOpenCustomerDetailFragment() {
        loadCustomerDetailFragment();
    }

    @Override
    public void onOpenDriverTripHistoryFragment() {
        loadDriverTripHistoryDetailsFragment();
        invalidateOptionsMenu();
    }

    @Override
    public void onOpenUserFeedback() {
        loadUserFeedbackFragment();
    }

    @Override
    public void onToolbarChanged(Toolbar toolbar) {
        setupToolbar(toolbar);
    }

    @Override
    public void onOpenDriverProfileFragment() {
        invalidateOptionsMenu();
        loadDriverProfileFragment();
    }

    @Override
    public void onOpenAssociationDetailFragment() {
        loadDriverAssociationFragment();
    }

    @Override
    public void onOpenVehicleDetailFragment(boolean fromCustomerDetail) {
        loadDriverVehicleRegisterFragment(fromCustomerDetail);
    }

    @Override
    public void onOpenVehicleDocumentUploadFragment(DriverDetailsData detailData) {
        loadDriverVehicleDocumentUploadFragment(detailData);
    }

    @Override
    public void onOpenVehicleImagesFragment(DriverDetailsData detailsData) {
        loadVehicleImagesFragment(detailsData);
    }

    /**
     * Stores the state so that document upload and image screens opened later receive it, and
     * refreshes the menu.
     */
    @Override
    public void onViewStateChanged(DriverViewState currentDriverViewState) {
        this.currentDriverViewState=currentDriverViewState;
        invalidateOptionsMenu();
    }

    /**
     * Finds the vehicle detail fragment by tag regardless of CURRENT_TAG, so it is updated even
     * when another screen is on top. If it is no longer in the manager, the data is dropped.
     */
    @Override
    public void onDriverDocumentsUpload(DriverDetailsData detailsData) {
        if (getFragmentManager().findFragmentByTag(TAG_DRIVER_VEHICLE_DETAIL) != null) {
            DriverVehicleDetailsFragment driverVehicleDetailsFragment = (DriverVehicleDetailsFragment) getFragmentManager().findFragmentByTag(TAG_DRIVER_VEHICLE_DETAIL);
            driverVehicleDetailsFragment.notifyDriverDocumentsChanged(detailsData);
        }
    }

    @Override
    public void onLogEvents(String category, String action, String label) {
        sendAnalytics(category, action, label);
    }

    /**
     * Acts only while CURRENT_TAG is customer details and that fragment is found; otherwise the
     * call does nothing. The two methods below follow the same rule.
     */
    public void onHandleUserMakePhoneCall(){
        if(CURRENT_TAG.equals(TAG_CUSTOMER_DETAILS_TAXI)){
            if (getFragmentManager().findFragmentByTag(TAG_CUSTOMER_DETAILS_TAXI) != null) {
                CustomerDetailFragment customerDetailFragment = (CustomerDetailFragment) getFragmentManager().findFragmentByTag(TAG_CUSTOMER_DETAILS_TAXI);
                customerDetailFragment.onHandleUserMakePhoneCall();
            }
        }
    }

    public void onHandleUserSharedLocation() {
        if(CURRENT_TAG.equals(TAG_CUSTOMER_DETAILS_TAXI)){
            if (getFragmentManager().findFragmentByTag(TAG_CUSTOMER_DETAILS_TAXI) != null) {
                CustomerDetailFragment customerDetailFragment = (CustomerDetailFragment) getFragmentManager().findFragmentByTag(TAG_CUSTOMER_DETAILS_TAXI);
                customerDetailFragment.onHandleUserSharedLocation();
            }
        }
    }

    public void onHandleCancelBookingByCustomer() {
        if(CURRENT_TAG.equals(TAG_CUSTOMER_DETAILS_TAXI)){
            if (getFragmentManager().findFragmentByTag(TAG_CUSTOMER_DETAILS_TAXI) != null) {
                CustomerDetailFragment customerDetailFragment = (CustomerDetailFragment) getFragmentManager().findFragmentByTag(TAG_CUSTOMER_DETAILS_TAXI);
                customerDetailFragment.onHandleCancelBookingByCustomer();
            }
        }
    }

    /**
     * Static, so it uses only the AnalyticsHelper singleton and no activity state.
     */
    private static void sendAnalytics(String category, String action, String label) {
        AnalyticsHelper.getInstance().sendAnalytics(category, action, label);
    }

    /**
     * If no fragment is found for the container, or it has no tag, CURRENT_TAG keeps its previous
     * value.
     */
    private void syncCurrentTagWithTopFragment() {
        Fragment topFragment = getFragmentManager().findFragmentById(R.id.fragment_layout);
        if (topFragment != null && topFragment.getTag() != null) {
            CURRENT_TAG = topFragment.getTag();
        }
    }



}
