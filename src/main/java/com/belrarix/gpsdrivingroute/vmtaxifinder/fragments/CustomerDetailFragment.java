/*
 * Runs a taxi driver's main screen: a map, the driver's availability state, incoming booking
 * requests as swipeable cards, and the sheet for an accepted customer, all kept in step with a
 * backend through JSON POST requests. onCreate gets the push token and starts location updates,
 * and onViewCreated binds the views and then either closes a finished trip or asks the server for
 * the driver status, whose reply can chain into a booking-status fetch. Each request runs in an
 * AsyncTask whose onPostExecute updates the views and the shared state: currentDriverState,
 * list_customerDetails and the booking id kept in Preferences. Map drawing needs both data and a
 * ready surface, so onSurfaceCreated redraws whatever state arrived before the map did. The accept
 * and route actions hand a destination to StandardRouteActivity and finish the host activity, and
 * the host must implement OnViewStateListener.
 */
package com.belrarix.gpsdrivingroute.vmtaxifinder.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.iid.FirebaseInstanceId;
import com.zentatec.ngx.SKCoordinate;
import com.zentatec.ngx.map.SKAnimationSettings;
import com.zentatec.ngx.map.SKAnnotationView;
import com.zentatec.ngx.map.SKBoundingBox;
import com.zentatec.ngx.map.SKMapSurfaceView;
import com.zentatec.ngx.map.SKMapViewHolder;
import com.zentatec.ngx.map.SKPolyline;
import com.zentatec.ngx.map.SKScreenPoint;
import com.zentatec.ngx.map.maplistener.SKMapSurfaceCreatedListener;
import com.zentatec.ngx.positioner.SKCurrentPositionListener;
import com.zentatec.ngx.positioner.SKCurrentPositionProvider;
import com.zentatec.ngx.positioner.SKPosition;
import com.zentatec.ngx.positioner.SKPositionerManager;
import com.zentatec.ngx.sdktools.helper.AnimationHelper;
import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.activity.StandardRouteActivity;
import com.belrarix.gpsdrivingroute.customskclass.CustomSKAnnotation;
import com.belrarix.gpsdrivingroute.parser.JSONParser;
import com.belrarix.gpsdrivingroute.util.DemoUtils;
import com.belrarix.gpsdrivingroute.util.Preferences;
import com.belrarix.gpsdrivingroute.util.URLConstants;
import com.belrarix.gpsdrivingroute.vmtaxifinder.adapter.CustomerDetailsCardPagerAdapter;
import com.belrarix.gpsdrivingroute.vmtaxifinder.data.TaxiCustomerDetailsData;
import com.belrarix.gpsdrivingroute.vmtaxifinder.helper.OnViewStateListener;
import com.belrarix.gpsdrivingroute.vmtaxifinder.helper.ShadowTransformer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CustomerDetailFragment extends Fragment implements SKMapSurfaceCreatedListener, SKCurrentPositionListener {

    //---------------------------------------------------------------------------

    View layout_bottom_customer_details, layout_bottom_accept_customer_details, layout_bottom_viewpager;
    FrameLayout chess_board_background, fab_buttons_frameLayout, fl_driver_status_hud, fl_driver_status_na;
    Toolbar customerDetails_toolbar;
    FloatingActionButton fab_driver_profile, fab_trip_history, fab_driver_state;

    /**
     * Status codes shared by bottomProgressStatus and driverStatusProgress. SHOW displays a
     * spinner with a message, FAILED swaps the spinner for a reload icon and keeps the message,
     * and HIDE removes the whole panel. Any other value leaves the views unchanged.
     */
    private final int PROGRESS_SHOW = 1, PROGRESS_FAILED = 2, PROGRESS_HIDE = 3;

    /**
     * Shared dialog that ChangeDriverStatusAsyncTask creates and dismisses. The two cancel tasks
     * keep their own dialog instances, and the route and fetch paths use mRouteProgressDialog
     * instead.
     */
    ProgressDialog mProgressDialog;
    /**
     * Timer for the 60-second countdown run by startCountTimer. It is cancelled and cleared by
     * stopCounterTimer, which runs before each restart and in onDestroy.
     */
    private CountDownTimer mCountDownTimer;
    private ProgressBar mProgressbar;

    /**
     * Current driver mode, written by server replies and by user actions. onSurfaceCreated reads
     * it to decide what to redraw, and the popup menu reads it to decide which items to show.
     * onViewCreated sets it to NONE before the first status request.
     */
    public DriverState currentDriverState;

    private ViewPager mViewPager;
    CustomerDetailsCardPagerAdapter mCustomersDetailsAdapter;
    private ShadowTransformer mCardShadowTransformer;
    /**
     * Assigned only by GetDriverBookingStatusAsyncTask and emptied by change_DriverState_WFR.
     * Index 0 is treated as the current booking's customer by the cancel, route, drop-chooser and
     * reject paths. It stays null until the first successful booking-status reply.
     */
    List<TaxiCustomerDetailsData> list_customerDetails;

    //---------------------------------------------------------------------------

    //Customer Card Layout...
    Button bt_accept_customer, bt_reject_customer, bt_taxi_customerCall, bt_CustomerLocationRoute, bt_taxi_customer_cancel;
    TextView tv_taxi_customer_name, tv_StartLocation, tv_TaxiCustomer_name, tv_TaxiCustomer_StartLocation, tv_TaxiCustomer_EndLocation;
    LinearLayout ll_TaxiCustomer_EndLocation;

    CardView cardView_bottom_progress;
    ImageView imageView_bottom_progress_reload, imageView_driver_status_reload;
    ProgressBar progressbar_bottom_progress, progressbar_taxi_startup;
    TextView textView_bottom_progress_message, textView_taxi_startup_info, textView_driver_na_info;

    Button button_change_driver_status;

    //---------------------------------------------------------------------------

    ProgressDialog mRouteProgressDialog;
    /**
     * Stays null until onSurfaceCreated runs. Drawing paths check it, apart from addAnnotation and
     * addPolyLine, which rely on their callers having checked it.
     */
    private SKMapSurfaceView mapView;
    private SKMapViewHolder mapHolder;
    /**
     * Latest fix from the position provider, null until the first update arrives. It serves as the
     * driver end of the curved line and as an extra point when fitting the camera.
     */
    public SKPosition currentPosition;
    /**
     * Keeps RequestLocationUpdates from registering twice, and keeps RemoveLocationUpdates from
     * stopping updates that were never requested.
     */
    boolean is_location_requested = false;
    private RelativeLayout customAnnotationView;
    private SKCurrentPositionProvider currentPositionProvider;

    /**
     * Index of the card last selected in the pager. modifyList uses it to keep the same customer
     * on screen after a refresh.
     */
    private int mViewPagerCurrentPosition = 0;
    /**
     * RGB components used as the outline colour of every polyline added by addPolyLine.
     */
    float[] gray = new float[]{0.663f, 0.663f, 0.663f};
    SKPolyline polyLine;

    //Customer Details Accepted...
    RelativeLayout rl_cancel_selected_customer;
    RadioGroup cancel_reason_radioGroup;
    Button button_cancel_reason_close, button_cancel_reason_submit;

    LinearLayout target_type_linearLayout;
    Spinner target_type_spinner;
    /**
     * Set when a drop point exists or has been picked from the map, and cleared on each spinner
     * selection and on a successful accept.
     */
    boolean is_location_for_drop = false;
    /**
     * Set to true by the spinner's touch listener and cleared after each selection. This lets
     * onItemSelected tell a selection the user touched from one made by setSelection.
     */
    private final boolean[] is_spinner_click = {false};

    RelativeLayout rl_ChooseOption_FromMap;

    /**
     * Static, so every instance of this fragment shares one listener. It is set on attach and
     * cleared on detach, and every use checks it for null first.
     */
    private static OnViewStateListener onViewStateListener;
    /**
     * Sent as the "token" field in every request body built in this class.
     */
    private String fcmToken;

    /**
     * Handles kept so that a repeat call can cancel the earlier request. onDestroy cancels only
     * the customer-list, accept, driver-status and booking-status handles.
     */
    AsyncTask mGetTaxiCustomersDetailsAsyncTask, mAcceptCustomersRequestAsyncTask, mCancelTaxiRequestAsyncTask,
            mGetDriverBookingStatusAsyncTask, mCancelAcceptedTaxiRequestAsyncTask, mGetDriverStatusAsyncTask,
            mChangeDriverStatusAsyncTask, mEndTripAsyncTask;

    //---------------------------------------------------------------------------

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that the framework calls onCreateOptionsMenu for this fragment.
        setHasOptionsMenu(true);

        // The token can still be null if registration has not finished. In that case a fixed
        // string is sent instead, so the request bodies always carry a token.
        fcmToken = FirebaseInstanceId.getInstance().getToken();
        if (fcmToken == null)
            fcmToken = "1a2b3c4d5e6f7g8h9i0j";
        // The provider is created here, before any view exists. onResume calls
        // RequestLocationUpdates again, but the is_location_requested flag turns that second call
        // into a no-op.
        InitLocationService();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates the layout. All views are looked up and wired in onViewCreated.
        return inflater.inflate(R.layout.fragment_taxi_customer_details, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        customerDetails_toolbar = (Toolbar) view.findViewById(R.id.customer_details_toolbar);
        // Hands the toolbar to the host through the listener. Nothing happens if the fragment is
        // not attached.
        setupToolbar();

        layout_bottom_viewpager = view.findViewById(R.id.layout_bottom_viewpager);
        mViewPager = (ViewPager) view.findViewById(R.id.customer_details_viewpager);
        mProgressbar = ((ProgressBar) view.findViewById(R.id.progressbar));
        // Kept determinate so that startCountTimer can show elapsed seconds. The timer's onFinish
        // switches it to indeterminate.
        mProgressbar.setIndeterminate(false);

        chess_board_background = (FrameLayout) view.findViewById(R.id.chess_board_background);
        mapHolder = (SKMapViewHolder) view.findViewById(R.id.map_customer_details);
        // Registers for onSurfaceCreated, the only place where mapView is assigned.
        mapHolder.setMapSurfaceCreatedListener(this);


        bt_accept_customer = (Button) view.findViewById(R.id.bt_accept_customer);
        bt_reject_customer = (Button) view.findViewById(R.id.bt_reject_customer);
        tv_taxi_customer_name = (TextView) view.findViewById(R.id.tv_taxi_customer_name);
        tv_StartLocation = (TextView) view.findViewById(R.id.tv_StartLocation);

        bt_taxi_customerCall = (Button) view.findViewById(R.id.bt_taxi_customer_call);
        bt_CustomerLocationRoute = (Button) view.findViewById(R.id.bt_taxi_customer_route);
        bt_taxi_customer_cancel = (Button) view.findViewById(R.id.bt_taxi_customer_cancel);
        tv_TaxiCustomer_name = (TextView) view.findViewById(R.id.tv_TaxiCustomer_name);
        tv_TaxiCustomer_StartLocation = (TextView) view.findViewById(R.id.tv_TaxiCustomer_StartLocation);
        tv_TaxiCustomer_EndLocation = (TextView) view.findViewById(R.id.tv_TaxiCustomer_EndLocation);
        ll_TaxiCustomer_EndLocation = (LinearLayout) view.findViewById(R.id.ll_TaxiCustomer_EndLocation);

        //*** Progress & Alert Start ******************************************
        cardView_bottom_progress = (CardView) view.findViewById(R.id.cardView_bottom_progress);
        imageView_bottom_progress_reload = (ImageView) view.findViewById(R.id.imageView_bottom_progress_reload);
        progressbar_bottom_progress = (ProgressBar) view.findViewById(R.id.progressbar_bottom_progress);
        textView_bottom_progress_message = (TextView) view.findViewById(R.id.textView_bottom_progress_message);

        fl_driver_status_hud = (FrameLayout) view.findViewById(R.id.fl_driver_status_hud);
        progressbar_taxi_startup = (ProgressBar) view.findViewById(R.id.progressbar_taxi_startup);
        imageView_driver_status_reload = (ImageView) view.findViewById(R.id.imageView_driver_status_reload);
        textView_taxi_startup_info = (TextView) view.findViewById(R.id.textView_taxi_startup_info);

        fl_driver_status_na = (FrameLayout) view.findViewById(R.id.fl_driver_status_na);
        button_change_driver_status = (Button) view.findViewById(R.id.button_change_driver_status);
        textView_driver_na_info = (TextView) view.findViewById(R.id.textView_driver_na_info);

        fab_buttons_frameLayout = (FrameLayout) view.findViewById(R.id.fab_buttons_frameLayout);
        fab_driver_profile = (FloatingActionButton) view.findViewById(R.id.fab_driver_profile);
        fab_trip_history = (FloatingActionButton) view.findViewById(R.id.fab_trip_history);
        fab_driver_state = (FloatingActionButton) view.findViewById(R.id.fab_driver_state);

        // The bottom banner doubles as a retry button. After a failure shows the reload icon, a
        // tap shows the loading text again and re-fetches the booking status.
        cardView_bottom_progress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomProgressStatus(PROGRESS_SHOW, getResources().getString(R.string.text_taxis_loading));
                callGetDriverBookingStatusAsyncTask();
            }
        });

        layout_bottom_accept_customer_details = view.findViewById(R.id.layout_bottom_accept_customer_details);
        layout_bottom_customer_details = view.findViewById(R.id.layout_bottom_customer_details);

        //*** Progress & Alert End ********************************************

        fab_driver_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showVehicleDetailsFragment();
            }
        });

        fab_trip_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trip-history button only shows a toast, while the overflow menu item opens
                // that screen through the listener.
                Toast.makeText(getActivity(), getResources().getString(R.string.text_work_under_progress), Toast.LENGTH_LONG).show();
            }
        });

        // The floating state button and the "change status" button on the not-available overlay
        // open the same state popup.
        fab_driver_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupMenuDriverState(v);
            }
        });

        button_change_driver_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupMenuDriverState(v);
            }
        });

        //*** Customer Details Accepted Start **********************************
        rl_cancel_selected_customer = (RelativeLayout) view.findViewById(R.id.rl_cancel_selected_customer);
        cancel_reason_radioGroup = (RadioGroup) view.findViewById(R.id.cancel_reason_radioGroup);
        button_cancel_reason_close = (Button) view.findViewById(R.id.button_cancel_reason_close);
        button_cancel_reason_submit = (Button) view.findViewById(R.id.button_cancel_reason_submit);

        button_cancel_reason_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                closeCancelReasonScreen();
            }
        });
        button_cancel_reason_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // This relies on a button being checked, which showCancelReasonScreen ensures by
                // checking the first reason. Each radio button's tag holds the name of a string
                // resource.
                int selected = cancel_reason_radioGroup.getCheckedRadioButtonId();
                View radioB = cancel_reason_radioGroup.findViewById(selected);
                String tag = (String) radioB.getTag();
                // The reason text is resolved in English, so the server receives the same wording
                // whatever the device language. If no string has the tag's name, the resource id
                // is 0 and resolving it throws.
                Locale myLocale = new Locale("en");
                tag = getLocaleStringResource(myLocale, getStringResourceByName(tag), getActivity());
                mCancelAcceptedTaxiRequestAsyncTask = new CancelAcceptedTaxiRequestAsyncTask().execute(tag);
            }
        });

        target_type_linearLayout = (LinearLayout) view.findViewById(R.id.target_type_linearLayout);
        target_type_spinner = (Spinner) view.findViewById(R.id.target_type_spinner);

        // Returning false lets the spinner still handle the touch and open its dropdown. The only
        // effect here is marking the next selection as touch-driven.
        target_type_spinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                is_spinner_click[0] = true;
                return false;
            }
        });

        target_type_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Every selection clears the drop flag first. It is set again below only when the
                // first customer already has a drop point.
                is_location_for_drop = false;
                // Only the second option opens the map chooser, and only when the user touched the
                // spinner. A setSelection(1) call from showAcceptedCustomerDetails clears the flag
                // beforehand, so the chooser stays closed.
                if ((position == 1) && (is_spinner_click[0])) {
                    rl_ChooseOption_FromMap.setVisibility(View.VISIBLE);
                    target_type_linearLayout.setVisibility(View.GONE);
                    layout_bottom_customer_details.setVisibility(View.GONE);

                    // A drop point counts as present only when latitude and longitude are both
                    // non-zero. Example: (12.5, 0.0) is treated as having no drop point.
                    if ((list_customerDetails.get(0).getEndLocationLatitude() != 0.0) && (list_customerDetails.get(0).getEndLocationLongitude() != 0.0))
                        is_location_for_drop = true;
                }
                // Consumed here, so a later programmatic selection is not mistaken for a touch.
                is_spinner_click[0] = false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The order of the options matters. The route button sends the driver to the drop point
        // when position 1 is selected and to the pickup point otherwise.
        List<String> list_spinner = new ArrayList<String>();
        list_spinner.add(getResources().getString(R.string.text_taxi_driver_target_type_option1));
        list_spinner.add(getResources().getString(R.string.text_taxi_driver_target_type_option2));
        ArrayAdapter<String> mSpinner_adapter = new ArrayAdapter<String>(getActivity(), R.layout.list_item1, list_spinner);
        mSpinner_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        target_type_spinner.setAdapter(mSpinner_adapter);

//*** Customer Details Accepted End ************************************

//*** From Map Location Start *****************************************
        rl_ChooseOption_FromMap = (RelativeLayout) view.findViewById(R.id.rl_ChooseOption_FromMap);
        // The chooser overlay starts hidden. The spinner listener above reads this field, but only
        // when a selection fires later, by which time it has been assigned.
        rl_ChooseOption_FromMap.setVisibility(View.GONE);

        Button button_ChooseOption_FromMap_cancel = (Button) view.findViewById(R.id.button_ChooseOption_FromMap_cancel);
        button_ChooseOption_FromMap_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                rl_ChooseOption_FromMap.setVisibility(View.GONE);
                target_type_linearLayout.setVisibility(View.VISIBLE);
                layout_bottom_customer_details.setVisibility(View.VISIBLE);
                // Backing out without a drop point resets the spinner to the first option, so the
                // route button targets pickup. If a drop point was already stored, the second
                // option stays selected.
                if ((list_customerDetails.get(0).getEndLocationLatitude() == 0.0) && (list_customerDetails.get(0).getEndLocationLongitude() == 0.0))
                    target_type_spinner.setSelection(0);
            }
        });

        Button button_ChooseOption_FromMap_ok = (Button) view.findViewById(R.id.button_ChooseOption_FromMap_ok);
        button_ChooseOption_FromMap_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                is_location_for_drop = true;
                rl_ChooseOption_FromMap.setVisibility(View.GONE);
                target_type_linearLayout.setVisibility(View.VISIBLE);
                layout_bottom_customer_details.setVisibility(View.VISIBLE);

                // The user pans the map so the wanted drop spot sits under the centre, and that
                // centre becomes the first customer's end coordinate.
                SKCoordinate from_map_coordinate = mapView.getMapCenter();
                list_customerDetails.get(0).setEndLocationLatitude(from_map_coordinate.getLatitude());
                list_customerDetails.get(0).setEndLocationLongitude(from_map_coordinate.getLongitude());

                // Redisplaying with the new non-zero end point makes the sheet show the drop
                // address and draw the pickup pin, the drop pin and the arc between them.
                showAcceptedCustomerDetails(list_customerDetails.get(0));
            }
        });
//*** From Map Location End *******************************************

        currentDriverState = DriverState.NONE;
        driverStatusProgress(PROGRESS_SHOW, getResources().getString(R.string.text_check_taxi_driver_status));

        // A stored drop-reached flag means the previous trip ended. End-trip and change-to-waiting
        // requests then start together, and the order of their replies is not fixed. A successful
        // status change runs change_DriverState_WFR, which hides the overlay and clears the stored
        // trip flags.
        if (Preferences.getTaxiDriverDropReached(getActivity())) {
            callEndTripAsyncTask();
            callChangeDriverStatusAsyncTask(DriverState.WAIT_FOR_RIDE, "4", "0");
        } else
            callGetDriverStatusAsyncTask();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first removes any items already in the menu, so only this fragment's items
        // appear.
        menu.clear();
        inflater.inflate(R.menu.menu_customer_details, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Home acts as back. Trip history and feedback are opened by the host, and nothing happens
        // when no listener is attached.
        switch (item.getItemId()) {
            case android.R.id.home:
                getActivity().onBackPressed();
                return true;
            case R.id.action_DriverProfile:
                showVehicleDetailsFragment();
                return true;
            case R.id.action_DriverTripHistory:
                if (onViewStateListener != null) {
                    onViewStateListener.onOpenDriverTripHistoryFragment();
                }
                return true;
            case R.id.action_UserFeedback:
                if (onViewStateListener != null) {
                    onViewStateListener.onOpenUserFeedback();
                }
                return true;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------

    private void setupToolbar() {
        if (onViewStateListener != null) {
            onViewStateListener.onToolbarChanged(customerDetails_toolbar);
        }
    }

    private void showVehicleDetailsFragment() {
        if (onViewStateListener != null) {
            onViewStateListener.onOpenVehicleDetailFragment(true);
        }
    }

//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------

    private void setViewPagerAdapter(CustomerDetailsCardPagerAdapter adapter) {
        // The transformer is built for this pager and adapter with scaling turned on. Selecting a
        // page then redraws the map through cardPageListener.
        mCardShadowTransformer = new ShadowTransformer(mViewPager, adapter);
        mCardShadowTransformer.enableScaling(true);
        mViewPager.setAdapter(adapter);
        mViewPager.setPageTransformer(false, mCardShadowTransformer);

        mViewPager.setOnPageChangeListener(cardPageListener);
    }

    /**
     * Only page selection matters here. It moves the map highlight to the customer on the newly
     * selected card.
     */
    ViewPager.OnPageChangeListener cardPageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            mViewPagerPositionChanged(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------

    public void showProgressDialog() {
        // Non-cancelable loading dialog. The customer-list, booking-status and accept tasks
        // dismiss it in their onPostExecute.
        mRouteProgressDialog = new ProgressDialog(getActivity());
        mRouteProgressDialog.setMessage(getResources().getString(R.string.text_ProgressBar_Loading));
        mRouteProgressDialog.setCancelable(false);
        mRouteProgressDialog.show();
    }

    public void dismissProgressDialog() {
        // Does nothing when no dialog was created or it is already closed, so the tasks can call
        // it whether or not showProgressDialog ran.
        if (mRouteProgressDialog != null && mRouteProgressDialog.isShowing())
            mRouteProgressDialog.dismiss();
    }

    //----------------------------------------------------------------------------------------------
    @Override
    public void onSurfaceCreated(SKMapViewHolder mapViewHolder) {

        // The surface can come up before or after the data replies. This callback assigns mapView,
        // hides the placeholder background and redraws the state that has already arrived.
        mapView = mapHolder.getMapSurfaceView();
        chess_board_background.setVisibility(View.GONE);

        if (currentPosition != null) {
            // Pushing the last fix into the positioner lets the map place the driver at once,
            // without waiting for the next update.
            SKPositionerManager.getInstance().reportNewGPSPosition(currentPosition);
        }

        // In waiting mode the first customer is drawn as selected, with pins for the others. In
        // ride mode the accepted customer is read back from Preferences rather than from
        // list_customerDetails.
        if (currentDriverState == DriverState.WAIT_FOR_RIDE) {
            if ((list_customerDetails != null) && (!list_customerDetails.isEmpty())) {
                addPolylineAndAnnotation(list_customerDetails.get(0));
                addCustomersAnnotations(0);
            }
        } else if (currentDriverState == DriverState.ON_RIDE) {
            if (Preferences.getDriverAcceptedCustomerDetails(getActivity()) != null)
                showAcceptedCustomerDetails(Preferences.getDriverAcceptedCustomerDetails(getActivity()));
        }
    }

    //----------------------------------------------------------------------------------------------

    @Override
    public void onCurrentPositionUpdate(SKPosition currentPosition) {
        this.currentPosition = currentPosition;
        // Each fix is stored for later drawing and forwarded to the map's positioner, so the
        // current-position marker follows the device.
        SKPositionerManager.getInstance().reportNewGPSPosition(this.currentPosition);
    }

    //----------------------------------------------------------------------------------------------
    //----------------------------------------------------------------------------------------------

    @Override
    public void onPause() {
        super.onPause();
        mapHolder.onPause();
        // Location updates stop on pause unless background tracking is active, as decided in
        // RemoveLocationUpdates.
        RemoveLocationUpdates();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapHolder.onResume();
        // Re-registers after a pause. This has no effect while updates are still flagged as
        // requested.
        RequestLocationUpdates();
    }

//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the listener, otherwise attaching throws at once.
        if (context instanceof OnViewStateListener) {
            onViewStateListener = (OnViewStateListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnViewStateListener");
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // On API 23 and later the Context overload also runs and does this check. The Activity
        // overload therefore casts only on older versions, where it is the only one called.
        if (Build.VERSION.SDK_INT < 23) {
            if (activity instanceof OnViewStateListener) {
                onViewStateListener = (OnViewStateListener) activity;
            } else {
                throw new RuntimeException(activity.toString() + " must implement OnViewStateListener");
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the shared static field does not keep the detached activity.
        onViewStateListener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer and four of the request tasks are cancelled. cancel(true) interrupts the
        // background thread, and the framework then skips onPostExecute for those tasks.
        stopCounterTimer();
        cancelGetTaxiCustomersDetailsAsyncTask();
        cancelAcceptCustomersRequestAsyncTask();
        cancelGetDriverStatusAsyncTask();
        cancelGetDriverBookingStatusAsyncTask();
    }

//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------

    private int getStringResourceByName(String aString) {
        String packageName = getActivity().getPackageName();
        // Looks up a string resource id by its name in this app's package. It returns 0 when no
        // such string exists.
        return getResources().getIdentifier(aString, "string", packageName);
    }

    /**
     * On API 17 and later, a copied configuration with the requested locale feeds a separate
     * context, so the shared Resources stay untouched. Older versions change the shared
     * configuration, read the string and restore the saved locale. Between the two
     * updateConfiguration calls, other reads of those Resources would see the requested locale.
     */
    public static String getLocaleStringResource(Locale requestedLocale, int resourceId, Context context) {
        String result;
        if (android.os.Build.VERSION.SDK_INT >= 17) {
            Configuration conf = new Configuration(context.getResources().getConfiguration());
            conf.setLocale(requestedLocale);
            result = context.createConfigurationContext(conf).getText(resourceId).toString();
        } else {
            Resources resources = context.getResources();
            Configuration conf = resources.getConfiguration();
            Locale savedLocale = conf.locale;
            conf.locale = requestedLocale;
            resources.updateConfiguration(conf, null);
            result = resources.getString(resourceId);
            conf.locale = savedLocale;
            resources.updateConfiguration(conf, null);
        }
        return result;
    }

//--------------------------------------------------------------------------------------------------

    public void handleBackButtonPressed() {
        // Overlays and pins are removed before the host activity is finished.
        clearMap();
        getActivity().finish();
    }

//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------

    void InitLocationService() {
        // Only the first call creates the provider and registers this fragment as its listener.
        // Later calls do nothing.
        if (currentPositionProvider == null) {
            currentPositionProvider = new SKCurrentPositionProvider(getActivity());
            currentPositionProvider.setCurrentPositionListener(this);
            RequestLocationUpdates();
        }
    }

    void RequestLocationUpdates() {
        // The flag is set before the provider call. If the call throws, the flag stays true and
        // later calls skip the request until RemoveLocationUpdates clears it.
        if (currentPositionProvider != null && !is_location_requested) {
            is_location_requested = true;
            try {
                // GPS and network sources are requested according to the device's hardware.
                // requestUpdateFromLastPosition delivers the last known fix right away through
                // onCurrentPositionUpdate.
                currentPositionProvider.requestLocationUpdates(DemoUtils.hasGpsModule(getActivity()), DemoUtils.hasNetworkModule(getActivity()),
                        false);
                currentPositionProvider.requestUpdateFromLastPosition();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    void RemoveLocationUpdates() {
        if (currentPositionProvider != null && is_location_requested) {
            // Updates stop unless a tracking token is stored and background updates are enabled.
            // Example: with a token and background updates on, pausing leaves updates running and
            // the flag stays true.
            if ((Preferences.getFriendsTrackingToken(getActivity()) == null) || (!Preferences.getFriendsTrackingBackgroundLocationUpdateStatus(getActivity()))) {
                is_location_requested = false;
                try {
                    currentPositionProvider.stopLocationUpdates();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------

    private void bottomProgressStatus(int status, String text_message) {
        // HIDE ignores the message, so callers pass an empty string.
        switch (status) {
            case PROGRESS_SHOW:
                cardView_bottom_progress.setVisibility(View.VISIBLE);
                progressbar_bottom_progress.setVisibility(View.VISIBLE);
                imageView_bottom_progress_reload.setVisibility(View.GONE);
                textView_bottom_progress_message.setText(text_message);
                break;
            case PROGRESS_FAILED:
                cardView_bottom_progress.setVisibility(View.VISIBLE);
                imageView_bottom_progress_reload.setVisibility(View.VISIBLE);
                progressbar_bottom_progress.setVisibility(View.GONE);
                textView_bottom_progress_message.setText(text_message);
                break;
            case PROGRESS_HIDE:
                cardView_bottom_progress.setVisibility(View.GONE);
                break;
        }
    }

//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------

    private void makeCall(String customerPhone) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call
        // itself.
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        callIntent.setData(Uri.parse("tel:" + customerPhone));
        startActivity(callIntent);
    }

    private void showCancelReasonScreen() {
        // Checking the first reason guarantees that the submit handler finds a checked button.
        // bringToFront raises the overlay above the map and the bottom sheets.
        cancel_reason_radioGroup.check(R.id.cancel_reason_one);
        rl_cancel_selected_customer.setVisibility(View.VISIBLE);
        rl_cancel_selected_customer.bringToFront();
    }

    private void closeCancelReasonScreen() {
        rl_cancel_selected_customer.setVisibility(View.GONE);
    }

//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------

    private void callGetTaxiCustomersDetailsAsyncTask() {
        // Any pending fetch is cancelled first, so at most one customer-list request is in flight.
        cancelGetTaxiCustomersDetailsAsyncTask();
        mGetTaxiCustomersDetailsAsyncTask = new GetTaxiCustomersDetailsAsyncTask().execute();
    }

    private void cancelGetTaxiCustomersDetailsAsyncTask() {
        if (mGetTaxiCustomersDetailsAsyncTask != null) {
            mGetTaxiCustomersDetailsAsyncTask.cancel(true);
            mGetTaxiCustomersDetailsAsyncTask = null;
        }
    }

    /**
     * Fetches the open customer requests for this token. The reply rebuilds the card pager and the
     * map pins for the selected card.
     */
    private class GetTaxiCustomersDetailsAsyncTask extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... params) {
            String server_URL = URLConstants.urlGetTaxiCustomerRequest;
            JSONObject jObj = new JSONObject();
            try {
                jObj.put("token", fcmToken);
            } catch (JSONException e) {
                e.printStackTrace();
                // An empty result cannot be parsed as JSON in onPostExecute, so the exception
                // there leads to the failure banner.
                return "";
            }
            HashMap<String, String> httpParams = new HashMap<String, String>();
            httpParams.put("", jObj.toString());
            // The single map entry carries the whole JSON body. A null return from the parser is
            // handled in onPostExecute as a failed request.
            return new JSONParser().sendPostRequest(server_URL, httpParams);
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                dismissProgressDialog();

                if (result != null) {
                    JSONObject jObj = new JSONObject(result);
                    // Success means the "error" field equals "ok", ignoring case. A missing field
                    // throws and ends in the failure path below.
                    if (jObj.getString("error").equalsIgnoreCase("ok")) {

                        List<TaxiCustomerDetailsData> list_customerDetails_temp = new ArrayList<>();
                        JSONArray jData_Array = jObj.getJSONArray("data");
                        // The coordinates arrive as strings and are parsed to doubles. One
                        // malformed entry throws, and the whole reply is then dropped.
                        for (int i = 0; i < jData_Array.length(); i++) {
                            JSONObject jData = (JSONObject) jData_Array.get(i);
                            list_customerDetails_temp.add(new TaxiCustomerDetailsData(jData.getString("bookingid"), jData.getString("customer_fcmtoken"),
                                    jData.getString("customer_name"), jData.getString("customer_phone"),
                                    Double.parseDouble(jData.getString("startlat")), Double.parseDouble(jData.getString("startlon"))));
                        }

                        // An empty list changes nothing, so a banner that is still visible turns
                        // into the failure message below.
                        if (!list_customerDetails_temp.isEmpty()) {
                            AnimationHelper.animateTranslateVerticalOpen(layout_bottom_viewpager);

                            // The first non-empty reply creates the adapter, attaches it to the
                            // pager and selects card 0. The map is drawn only if its surface
                            // already exists.
                            if (mCustomersDetailsAdapter == null) {
                                mCustomersDetailsAdapter = new CustomerDetailsCardPagerAdapter(CustomerDetailFragment.this);
                                mCustomersDetailsAdapter.addAllCardItem(list_customerDetails_temp);
                                setViewPagerAdapter(mCustomersDetailsAdapter);
                                mCustomersDetailsAdapter.notifyDataSetChanged();

                                mViewPagerCurrentPosition = 0;
                                if (mapView != null) {
                                    addPolylineAndAnnotation(list_customerDetails_temp.get(0));
                                    addCustomersAnnotations(0);
                                }
                            } else {
                                // Later replies replace the cards while trying to keep the same
                                // customer on the current page, then redraw the map for that page.
                                modifyList(list_customerDetails_temp);
                                mCustomersDetailsAdapter.notifyDataSetChanged();
                                mViewPagerPositionChanged(mViewPagerCurrentPosition);
                            }

                            bottomProgressStatus(PROGRESS_HIDE, "");
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Success hides the banner, so a visible banner here means no usable data arrived. A
            // tap on the reload icon then re-fetches the booking status, not this list.
            if (cardView_bottom_progress.getVisibility() == View.VISIBLE) {
                bottomProgressStatus(PROGRESS_FAILED, getResources().getString(R.string.text_error_getting_customer_data));
            }
        }
    }

//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------

    private void callGetDriverBookingStatusAsyncTask() {
        // Any pending booking-status request is cancelled first. This path is reached from the
        // retry banner, the push handlers and the driver-status reply.
        cancelGetDriverBookingStatusAsyncTask();
        mGetDriverBookingStatusAsyncTask = new GetDriverBookingStatusAsyncTask().execute();
    }

    private void cancelGetDriverBookingStatusAsyncTask() {
        if (mGetDriverBookingStatusAsyncTask != null) {
            mGetDriverBookingStatusAsyncTask.cancel(true);
            mGetDriverBookingStatusAsyncTask = null;
        }
    }

    /**
     * Loads the booking stored in Preferences and rebuilds list_customerDetails from the reply.
     * The reply's status field then chooses between the accept sheet, the accepted-customer sheet,
     * an alert and a reset to waiting.
     */
    private class GetDriverBookingStatusAsyncTask extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... params) {
            String server_URL = URLConstants.urlGetDriverBookingStatus;
            JSONObject jObj = new JSONObject();
            try {
                jObj.put("token", fcmToken);
                // With no booking id stored the value is null, and org.json's put removes the key,
                // so the request goes out without a booking id.
                jObj.put("bookingid", Preferences.getTaxiDriverBookingID(getActivity()));
                jObj.put("appid", getResources().getString(R.string.appNameId));
                jObj.put("debug", "0");
            } catch (JSONException e) {
                e.printStackTrace();
                return "";
            }
            HashMap<String, String> httpParams = new HashMap<String, String>();
            httpParams.put("", jObj.toString());
            return new JSONParser().sendPostRequest(server_URL, httpParams);
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                dismissProgressDialog();

                if (result != null) {
                    JSONObject jObj = new JSONObject(result);

                    if (jObj.getString("error").equalsIgnoreCase("ok")) {
                        // The list is replaced before parsing. An exception midway leaves it
                        // partly filled, and the failure banner is shown.
                        list_customerDetails = new ArrayList<>();
                        JSONArray jData_Array = jObj.getJSONArray("data");
                        for (int i = 0; i < jData_Array.length(); i++) {
                            JSONObject jData = (JSONObject) jData_Array.get(i);
                            TaxiCustomerDetailsData customerDetailsData = new TaxiCustomerDetailsData(jData.getString("bookingid"), jData.getString("customer_fcmtoken"),
                                    jData.getString("customer_name"), jData.getString("customer_phone"),
                                    Double.parseDouble(jData.getString("startlat")), Double.parseDouble(jData.getString("startlon")));

                            // A drop point is set only when both strings are non-empty. Otherwise
                            // the end coordinates keep whatever the data class holds, and the
                            // other methods treat 0.0 values as no drop point.
                            if ((!(jData.getString("endlat")).isEmpty()) && (!(jData.getString("endlon")).isEmpty())) {
                                customerDetailsData.setEndLocationLatitude(Double.parseDouble(jData.getString("endlat")));
                                customerDetailsData.setEndLocationLongitude(Double.parseDouble(jData.getString("endlon")));
                            }

                            list_customerDetails.add(customerDetailsData);
                        }

                        if (list_customerDetails.size() != 0) {
                            switch (jObj.getString("status")) {
                                // Status "0" stores the customer, sets waiting mode and opens the
                                // accept/reject sheet for it.
                                case "0":
                                    currentDriverState = DriverState.WAIT_FOR_RIDE;
                                    Preferences.saveDriverAcceptedCustomerDetails(getActivity(), list_customerDetails.get(0));
                                    showAcceptCustomerDetailsView(list_customerDetails.get(0));
                                    bottomProgressStatus(PROGRESS_HIDE, "");
                                    break;
                                case "3":
                                    // Status "3" shows an alert with the customer's name and
                                    // phone. The dialog's call button reads the first customer's
                                    // phone when tapped, and closeSelectedCustomerDetails then
                                    // resets the screen to waiting.
                                    String message_alert = getResources().getString(R.string.text_taxi_customer_cancelled_alert) + "\n" +
                                            list_customerDetails.get(0).getCustomerName() + "\n" + list_customerDetails.get(0).getCustomerPhone();
                                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                                    builder.setMessage(message_alert);
                                    builder.setCancelable(true);
                                    builder.setPositiveButton(getResources().getString(R.string.text_AlertOption_Ok), null);
                                    builder.setNegativeButton(getResources().getString(R.string.text_Business_phone_call), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            makeCall(list_customerDetails.get(0).getCustomerPhone());
                                        }
                                    });
                                    builder.show();
                                    closeSelectedCustomerDetails();
                                    break;
                                case "5":
                                    // Status "5" with the pickup-reached flag stored also notifies
                                    // the server, passing the customer's push token.
                                    if (Preferences.getTaxiDriverPickupReached(getActivity())) {
                                        new PickupReachedAsyncTask().execute(list_customerDetails.get(0).getCustomerFcmToken());
                                    }
                                    // falls through
                                case "6":
                                case "8":
                                    // Statuses "5", "6" and "8" show the pickup-or-drop selector,
                                    // set ride mode, store the customer and open the
                                    // accepted-customer sheet.
                                    target_type_linearLayout.setVisibility(View.VISIBLE);
                                    currentDriverState = DriverState.ON_RIDE;
                                    Preferences.saveDriverAcceptedCustomerDetails(getActivity(), list_customerDetails.get(0));
                                    showAcceptedCustomerDetails(list_customerDetails.get(0));
                                    bottomProgressStatus(PROGRESS_HIDE, "");
                                    break;
                                case "7":
                                    // Status "7" only shows the completion alert. Because the
                                    // method returns below, the bottom banner keeps its current
                                    // state.
                                    showAlert(null, getResources().getString(R.string.text_taxi_ride_completed));
                                    break;
                                default:
                                    // Any other status resets to waiting mode, as does an empty
                                    // data array.
                                    setState_WFR_With_EmptyRequest();
                                    break;
                            }
                        } else
                            setState_WFR_With_EmptyRequest();

                        // Returning here skips the failure-banner check below for every successful
                        // reply.
                        return;
                    } else if (jObj.getString("error").equalsIgnoreCase("fail")) {
                        // A "fail" reply with result code "3" alerts the driver and resets to
                        // waiting mode. That reset hides the banner, so no failure message
                        // follows.
                        if (jObj.getString("resultcode").equalsIgnoreCase("3")) {
                            showAlert(null, getResources().getString(R.string.text_error_driver_booking_request_not_available));
                            setState_WFR_With_EmptyRequest();
                        }
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (cardView_bottom_progress.getVisibility() == View.VISIBLE) {
                bottomProgressStatus(PROGRESS_FAILED, getResources().getString(R.string.text_error_getting_customer_data));
            }
        }
    }

//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------

    private void callAcceptCustomersRequestAsyncTask(TaxiCustomerDetailsData accept_customer) {
        // Without a stored device geo id nothing happens, and the accept sheet stays open.
        // Otherwise the sheet slides away and the processing banner takes its place.
        if (Preferences.getCurrentDeviceGeoUID(getActivity()) != null) {
            AnimationHelper.animateTranslateVerticalClose(layout_bottom_accept_customer_details, false);
            bottomProgressStatus(PROGRESS_SHOW, getResources().getString(R.string.text_taxis_processing));
            cancelAcceptCustomersRequestAsyncTask();

            // The values are passed in the order doInBackground reads them: params[0] is the geo
            // id, params[1] the booking id and params[2] the customer's token.
            mAcceptCustomersRequestAsyncTask = new AcceptCustomersRequestAsyncTask(accept_customer).
                    execute(Preferences.getCurrentDeviceGeoUID(getActivity()), accept_customer.getBookingId(), accept_customer.getCustomerFcmToken());
        }
    }

    private void cancelAcceptCustomersRequestAsyncTask() {
        if (mAcceptCustomersRequestAsyncTask != null) {
            mAcceptCustomersRequestAsyncTask.cancel(true);
            mAcceptCustomersRequestAsyncTask = null;
        }
    }

    /**
     * Keeps the accepted customer so that onPostExecute can store it once the server confirms.
     */
    private class AcceptCustomersRequestAsyncTask extends AsyncTask<String, Void, String> {
        TaxiCustomerDetailsData mData;

        AcceptCustomersRequestAsyncTask(TaxiCustomerDetailsData mData) {
            this.mData = mData;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... params) {
            String server_URL = URLConstants.urlAcceptCustomerRequest;
            JSONObject jObj = new JSONObject();
            try {
                jObj.put("token", fcmToken);
                jObj.put("geoid", params[0]);
                jObj.put("bookingid", params[1]);
                jObj.put("customertoken", params[2]);
                jObj.put("appid", getResources().getString(R.string.appNameId));
                jObj.put("debug", "0");
            } catch (JSONException e) {
                e.printStackTrace();
                return "";
            }
            HashMap<String, String> httpParams = new HashMap<String, String>();
            httpParams.put("", jObj.toString());

            return new JSONParser().sendPostRequest(server_URL, httpParams);
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                dismissProgressDialog();

                if (result != null) {
                    JSONObject jObj = new JSONObject(result);
                    if (jObj.getString("error").equalsIgnoreCase("ok")) {
                        // On confirmation the customer is saved as the accepted one, ride mode is
                        // set and the drop flag is cleared.
                        currentDriverState = DriverState.ON_RIDE;
                        Preferences.saveDriverAcceptedCustomerDetails(getActivity(), mData);
                        is_location_for_drop = false;

                        // When the route activity exists, it receives the pickup address and
                        // coordinate as a non-drop destination, and this activity finishes. If it
                        // does not exist, only the state and the stored customer change.
                        if (StandardRouteActivity.getInstance() != null) {
                            clearMap();

                            SKCoordinate currentCoordinate = null;
                            if (currentPosition != null)
                                currentCoordinate = currentPosition.getCoordinate();

                            SKCoordinate pickup_coordinate = new SKCoordinate(mData.getStartLocationLatitude(), mData.getStartLocationLongitude());
                            String pickup_location_address = DemoUtils.getFormattedSKAddress(pickup_coordinate);

                            StandardRouteActivity.getInstance().optionFindRouteForTaxi(pickup_location_address, pickup_coordinate, false);

                            getActivity().finish();
                        }

                        return;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached on a non-ok reply, a null result or any exception. The retry banner then
            // re-fetches the booking status, not the accept request.
            bottomProgressStatus(PROGRESS_FAILED, getResources().getString(R.string.toastMsg_tryagain));
        }
    }

//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------

    private void showAcceptCustomerDetailsView(final TaxiCustomerDetailsData data) {

        // Fills the accept/reject sheet for one customer. If the address lookup returns null, an
        // "unknown place" text is shown.
        AnimationHelper.animateTranslateVerticalOpen(layout_bottom_accept_customer_details);

        tv_taxi_customer_name.setText(data.getCustomerName());
        SKCoordinate pickup_coordinate = new SKCoordinate(data.getStartLocationLatitude(), data.getStartLocationLongitude());
        String pickup_location_address = DemoUtils.getFormattedSKAddress(pickup_coordinate);
        if (pickup_location_address == null)
            pickup_location_address = getResources().getString(R.string.text_unknown_place);
        tv_StartLocation.setText(pickup_location_address);

        List<SKCoordinate> mCoordinates = new ArrayList<>();
        mCoordinates.add(pickup_coordinate);

        // The driver's position goes first so that the camera fits both driver and pickup. Without
        // a fix the list holds only the pickup, and the box shrinks to a single point.
        if (currentPosition != null)
            mCoordinates.add(0, currentPosition.getCoordinate());

        if (mapView != null) {
            clearMap();
            // The pickup pin uses id 1000 with a custom view. The driver pin uses 1002 with a
            // built-in annotation type, and the arc joins the two only when a fix exists.
            addAnnotation(1000, getResources().getString(R.string.text_pickup_location), R.drawable.ic_person_pin_circle_black_48dp, pickup_coordinate, true);

            if (currentPosition != null) {
                drawCurvedPolyLine(pickup_coordinate, currentPosition.getCoordinate());
                addAnnotation(1002, getResources().getString(R.string.text_yourLocation), 32, currentPosition.getCoordinate(), false);
            }
            zoomCoordinates(mCoordinates);
        }

        // The buttons are rebound on every call, so they always act on the customer shown last.
        bt_accept_customer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callAcceptCustomersRequestAsyncTask(data);
            }
        });

        bt_reject_customer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reject sends the cancel request for the stored booking. A successful reply
                // closes the sheet and returns to waiting mode.
                mCancelTaxiRequestAsyncTask = new CancelTaxiRequestAsyncTask().execute();
            }
        });

        bottomProgressStatus(PROGRESS_HIDE, "");
    }

    /**
     * Sends a rejection for the stored booking. Its own cancelable dialog cancels the task when
     * dismissed by back, and onPostExecute is then skipped.
     */
    private class CancelTaxiRequestAsyncTask extends AsyncTask<String, Void, String> {
        ProgressDialog mProgressDialog;

        @Override
        protected void onPreExecute() {
            mProgressDialog = new ProgressDialog(getActivity());
            mProgressDialog.setMessage(getResources().getString(R.string.text_ProgressBar_Canceling));
            mProgressDialog.setCancelable(true);
            mProgressDialog.show();

            mProgressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    cancel(true);
                }
            });
        }

        @Override
        protected String doInBackground(String... params) {
            String server_URL = URLConstants.urlCancelTaxiRequest;
            JSONObject jObj = new JSONObject();
            try {
                jObj.put("token", fcmToken);
                jObj.put("bookingid", Preferences.getTaxiDriverBookingID(getActivity()));
                // The customer's token comes from the first entry of list_customerDetails and is
                // read on the background thread.
                jObj.put("customertoken", list_customerDetails.get(0).getCustomerFcmToken());
                jObj.put("appid", getResources().getString(R.string.appNameId));
                jObj.put("debug", "0");
            } catch (JSONException e) {
                e.printStackTrace();
                return "";
            }
            HashMap<String, String> httpParams = new HashMap<String, String>();
            httpParams.put("", jObj.toString());
            return new JSONParser().sendPostRequest(server_URL, httpParams);
        }

        @Override
        protected void onPostExecute(String result) {

            if ((mProgressDialog != null) && (mProgressDialog.isShowing())) {
                mProgressDialog.dismiss();
            }

            try {
                if (result != null) {
                    JSONObject jObj = new JSONObject(result);
                    // Only an ok reply closes the sheet. Any other outcome leaves it open without
                    // a message.
                    if (jObj.getString("error").equalsIgnoreCase("ok")) {
                        closeSelectedCustomerDetails();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------

    private void showAcceptedCustomerDetails(final TaxiCustomerDetailsData data) {

        // Fills the accepted-customer sheet. The camera list holds the driver's fix if there is
        // one, then the pickup point, then the drop point if one is set.
        AnimationHelper.animateTranslateVerticalOpen(layout_bottom_customer_details);

        List<SKCoordinate> mCoordinates = new ArrayList<>();
        if (currentPosition != null)
            mCoordinates.add(0, currentPosition.getCoordinate());

        tv_TaxiCustomer_name.setText(data.getCustomerName());
        SKCoordinate pickup_coordinate = new SKCoordinate(data.getStartLocationLatitude(), data.getStartLocationLongitude());
        String pickup_location_address = DemoUtils.getFormattedSKAddress(pickup_coordinate);
        if (pickup_location_address == null)
            pickup_location_address = getResources().getString(R.string.text_unknown_place);
        tv_TaxiCustomer_StartLocation.setText(pickup_location_address);
        mCoordinates.add(pickup_coordinate);

        String drop_location_address;
        // The drop branch needs both end values non-zero. Example: (0.0, 77.5) takes the else
        // branch and hides the drop row.
        if ((data.getEndLocationLatitude() != 0.0) && (data.getEndLocationLongitude() != 0.0)) {

            SKCoordinate drop_coordinate = new SKCoordinate(data.getEndLocationLatitude(), data.getEndLocationLongitude());
            drop_location_address = DemoUtils.getFormattedSKAddress(drop_coordinate);
            if (drop_location_address == null)
                drop_location_address = getResources().getString(R.string.text_unknown_place);
            tv_TaxiCustomer_EndLocation.setText(drop_location_address);

            ll_TaxiCustomer_EndLocation.setVisibility(View.VISIBLE);
            // Selecting option 1 here is a programmatic selection. The touch flag is cleared first,
            // so the map chooser does not open even though onItemSelected fires.
            is_spinner_click[0] = false;
            target_type_spinner.setSelection(1);
            mCoordinates.add(drop_coordinate);

            // With a drop point the map shows the pickup pin (1000), the drop pin (1001) and the
            // arc between them. The driver is not pinned but is still part of the camera fit.
            if (mapView != null) {
                clearMap();
                addAnnotation(1000, getResources().getString(R.string.text_pickup_location), R.drawable.ic_person_pin_circle_black_48dp, pickup_coordinate, true);
                addAnnotation(1001, getResources().getString(R.string.text_drop_location), 47, drop_coordinate, false);
                drawCurvedPolyLine(pickup_coordinate, drop_coordinate);
            }
        } else {
            // Without a drop point the drop row is hidden. If a fix exists, the arc runs from
            // pickup to the driver and the driver gets a pin (1002).
            ll_TaxiCustomer_EndLocation.setVisibility(View.GONE);

            if (mapView != null) {
                clearMap();
                addAnnotation(1000, getResources().getString(R.string.text_pickup_location), R.drawable.ic_person_pin_circle_black_48dp, pickup_coordinate, true);

                if (currentPosition != null) {
                    drawCurvedPolyLine(pickup_coordinate, currentPosition.getCoordinate());
                    addAnnotation(1002, getResources().getString(R.string.text_yourLocation), 32, currentPosition.getCoordinate(), false);
                }
            }
        }
        // This runs even without a map, because setBountyBox checks mapView itself.
        zoomCoordinates(mCoordinates);

        // The spinner position picks the target. Position 1 routes to the first customer's end
        // coordinates and also reports the trip start, while any other position routes to this
        // data's pickup point. The activity finishes whether or not the route activity exists.
        bt_CustomerLocationRoute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                clearMap();
                if (StandardRouteActivity.getInstance() != null) {
                    SKCoordinate currentCoordinate = null;
                    if (currentPosition != null)
                        currentCoordinate = currentPosition.getCoordinate();

                    SKCoordinate route_coordinate;
                    // A local flag, separate from the field of the same name. Only this local
                    // value is passed to the route activity.
                    boolean is_location_for_drop = false;

                    if (target_type_spinner.getSelectedItemPosition() == 1) {
                        route_coordinate = new SKCoordinate(list_customerDetails.get(0).getEndLocationLatitude(), list_customerDetails.get(0).getEndLocationLongitude());
                        is_location_for_drop = true;
                        // The first customer's record goes to the server with its start and end
                        // coordinates before the route opens.
                        new StartTripAsyncTask().execute(list_customerDetails.get(0));
                    } else {
                        route_coordinate = new SKCoordinate(data.getStartLocationLatitude(), data.getStartLocationLongitude());
                    }

                    String route_location_address = DemoUtils.getFormattedSKAddress(route_coordinate);
                    StandardRouteActivity.getInstance().optionFindRouteForTaxi(route_location_address, route_coordinate, is_location_for_drop);
                }
                getActivity().finish();
            }
        });

        bt_taxi_customerCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                makeCall(data.getCustomerPhone());
            }
        });

        // Cancel opens the reason overlay. Its submit button sends the chosen reason through
        // CancelAcceptedTaxiRequestAsyncTask.
        bt_taxi_customer_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCancelReasonScreen();
            }
        });

        bottomProgressStatus(PROGRESS_HIDE, "");
    }

    /**
     * Reports a trip start with the booking id and both coordinate pairs, sent as JSON numbers.
     * The reply is parsed, but success and failure leave the screen unchanged.
     */
    private class StartTripAsyncTask extends AsyncTask<TaxiCustomerDetailsData, Void, String> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(TaxiCustomerDetailsData... data) {
            String server_URL = URLConstants.urlStartTrip;
            JSONObject jObj = new JSONObject();
            try {
                jObj.put("token", fcmToken);
                jObj.put("bookingid", data[0].getBookingId());
                jObj.put("startlat", data[0].getStartLocationLatitude());
                jObj.put("startlon", data[0].getStartLocationLongitude());
                jObj.put("endlat", data[0].getEndLocationLatitude());
                jObj.put("endlon", data[0].getEndLocationLongitude());
                jObj.put("appid", getResources().getString(R.string.appNameId));
                jObj.put("debug", "0");
            } catch (JSONException e) {
                e.printStackTrace();
                return "";
            }
            HashMap<String, String> httpParams = new HashMap<String, String>();
            httpParams.put("", jObj.toString());

            return new JSONParser().sendPostRequest(server_URL, httpParams);
        }

        @Override
        protected void onPostExecute(String result) {
            if (result != null) {
                try {
                    JSONObject jObj = new JSONObject(result);
                    if (jObj.getString("error").equalsIgnoreCase("ok")) {

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Tells the server the pickup happened for the stored booking and the given customer token.
     * The reply does not change the screen.
     */
    private class PickupReachedAsyncTask extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... params) {
            String server_URL = URLConstants.urlPickupDone;
            JSONObject jObj = new JSONObject();
            try {
                jObj.put("token", fcmToken);
                jObj.put("customertoken", params[0]);
                jObj.put("bookingid", Preferences.getTaxiDriverBookingID(getActivity()));
                jObj.put("appid", getResources().getString(R.string.appNameId));
                jObj.put("debug", "0");
            } catch (JSONException e) {
                e.printStackTrace();
                return "";
            }
            HashMap<String, String> httpParams = new HashMap<String, String>();
            httpParams.put("", jObj.toString());
            return new JSONParser().sendPostRequest(server_URL, httpParams);
        }

        @Override
        protected void onPostExecute(String result) {
            if (result != null) {
                try {
                    JSONObject jObj = new JSONObject(result);
                    if (jObj.getString("error").equalsIgnoreCase("ok")) {

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Cancels an already accepted booking with a reason, notifying the first customer's token. A
     * user cancel of its dialog cancels the task.
     */
    private class CancelAcceptedTaxiRequestAsyncTask extends AsyncTask<String, Void, String> {
        ProgressDialog mProgressDialog;

        @Override
        protected void onPreExecute() {
            mProgressDialog = new ProgressDialog(getActivity());
            mProgressDialog.setMessage(getResources().getString(R.string.text_ProgressBar_Canceling));
            mProgressDialog.setCancelable(true);
            mProgressDialog.show();

            mProgressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    cancel(true);
                }
            });
        }

        @Override
        protected String doInBackground(String... params) {
            String server_URL = URLConstants.urlCancelTaxiBooking;
            JSONObject jObj = new JSONObject();
            try {
                jObj.put("token", fcmToken);
                jObj.put("bookingid", Preferences.getTaxiDriverBookingID(getActivity()));
                jObj.put("reason", params[0]);
                // The "bywhom" value is sent as the number 1, while most other fields in these
                // requests are strings.
                jObj.put("bywhom", 1);
                jObj.put("notifytoken", list_customerDetails.get(0).getCustomerFcmToken());
                jObj.put("appid", getResources().getString(R.string.appNameId));
                jObj.put("debug", "0");
            } catch (JSONException e) {
                e.printStackTrace();
                return "";
            }
            HashMap<String, String> httpParams = new HashMap<String, String>();
            httpParams.put("", jObj.toString());
            return new JSONParser().sendPostRequest(server_URL, httpParams);
        }

        @Override
        protected void onPostExecute(String result) {

            if ((mProgressDialog != null) && (mProgressDialog.isShowing())) {
                mProgressDialog.dismiss();
            }

            if (result != null) {
                try {
                    JSONObject jObj = new JSONObject(result);

                    if (jObj.getString("error").equalsIgnoreCase("ok")) {
                        // The numeric fields arrive as strings. A count above 0 gives one of two
                        // success alerts, chosen by whether membership_updated is 1, and a count
                        // of 0 gives the failure alert. Both close the sheet, while an unparsable
                        // number throws and nothing closes.
                        if (Integer.parseInt(jObj.getString("count")) > 0) {
                            if (Integer.parseInt(jObj.getString("membership_updated")) == 1)
                                showAlert(null, getResources().getString(R.string.text_customer_cancel_success_message));
                            else
                                showAlert(null, getResources().getString(R.string.text_customer_cancel_success_message_need_update));
                        } else
                            showAlert(null, getResources().getString(R.string.text_customer_cancel_failed_message));
                        closeSelectedCustomerDetails();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void closeSelectedCustomerDetails() {
        // The state is NONE only briefly, because setState_WFR_With_EmptyRequest at the end sets
        // waiting mode. Both sheets and the reason overlay are closed, and the map is cleared.
        currentDriverState = DriverState.NONE;
        target_type_linearLayout.setVisibility(View.GONE);
        Preferences.saveTaxiDriverBookingID(getActivity(), null);
        closeCancelReasonScreen();
        AnimationHelper.animateTranslateVerticalClose(layout_bottom_customer_details, false);
        AnimationHelper.animateTranslateVerticalClose(layout_bottom_accept_customer_details, false);
        clearMap();
        setState_WFR_With_EmptyRequest();
    }

//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------

    public void addAnnotation(int id, String name, int type_resource, SKCoordinate location, boolean custom) {
        // mapView must be set before this is called; every caller here checks it or is only
        // reached after onSurfaceCreated. Pins with the same id are passed again after clearMap
        // removes the old ones.
        CustomSKAnnotation skAnnotation_temp;
        skAnnotation_temp = new CustomSKAnnotation(id);

        skAnnotation_temp.setAnnotationName(name);

        if (custom) {
            SKAnnotationView mAnnotationView = createCustomAnnotationView(type_resource);
            skAnnotation_temp.setAnnotationView(mAnnotationView);
            // Shifts the custom view by half of 48 dp in pixels. Example: at density 2.0 the
            // offset is 48 × 2.0 / 2 = 48 px.
            skAnnotation_temp.setOffset(new SKScreenPoint(0, (int) (48 * getResources().getDisplayMetrics().density / 2)));
        } else {
            // Without a custom view, type_resource is passed to the map as a built-in annotation
            // type rather than a drawable.
            skAnnotation_temp.setAnnotationType(type_resource);

        }
        skAnnotation_temp.setLocation(location);
        // Every pin gets minimum zoom level 5.
        skAnnotation_temp.setMinimumZoomLevel(5);

        mapView.addAnnotation(skAnnotation_temp, SKAnimationSettings.ANIMATION_POP_OUT);
    }

    private SKAnnotationView createCustomAnnotationView(int type_resource) {
        SKAnnotationView mSKAnnotationView = new SKAnnotationView();

        LayoutInflater mLayoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Each call inflates a new view and overwrites the customAnnotationView field, which ends
        // up holding the last pin's view. The image is tinted black.
        customAnnotationView = (RelativeLayout) mLayoutInflater.inflate(R.layout.layout_taxifinder_custom_annotation_view, null, false);
        ImageView iv_image_view = (ImageView) customAnnotationView.findViewById(R.id.taxiFinder_custom_annotation_imageview);
        iv_image_view.setColorFilter(ContextCompat.getColor(getActivity(), R.color.black));
        iv_image_view.setImageResource(type_resource);

        mSKAnnotationView.setView(customAnnotationView);
        mSKAnnotationView.getView().setPivotX(customAnnotationView.getX() / 2);
        mSKAnnotationView.getView().setPivotY(customAnnotationView.getY());

        return mSKAnnotationView;
    }

//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------

    private void mViewPagerPositionChanged(int position) {
        // The index is stored even without a map, so that a later modifyList uses the right page.
        // The selected customer comes from the adapter's list, and the other pins come from
        // list_customerDetails.
        mViewPagerCurrentPosition = position;
        clearMap();

        mCustomersDetailsAdapter.getAllCustomersDetails();

        if (mapView != null) {
            addPolylineAndAnnotation((TaxiCustomerDetailsData) mCustomersDetailsAdapter.getAllCustomersDetails().get(position));
            addCustomersAnnotations(position);
        }
    }

    private void addCustomersAnnotations(int selected_position) {
        // The other customers' pins use their list index as id. Example: with three customers and
        // card 1 selected, pins 0 and 2 are added, and the selected one is drawn as 1000 by
        // addPolylineAndAnnotation.
        for (int i = 0; i < list_customerDetails.size(); i++) {

            if (i != selected_position) {
                addAnnotation(i, "tmp pin", R.drawable.ic_person_pin_circle_black_48dp, new SKCoordinate(list_customerDetails.get(i).getStartLocationLatitude(),
                        list_customerDetails.get(i).getStartLocationLongitude()), true);
            }
        }
    }

    /**
     * A null entry draws nothing. Otherwise the pickup pin is drawn, plus the drop pin and the arc
     * when a drop point is set, and the camera is fitted to all customers' pickup points.
     */
    private void addPolylineAndAnnotation(TaxiCustomerDetailsData data) {
        if (data != null) {

            // Holds pickup and end points for the arc. The end entry is used only inside the drop
            // branch, so (0.0, 0.0) values never reach the curve.
            List<SKCoordinate> VehiclePositions = new ArrayList<>();
            VehiclePositions.add(new SKCoordinate(data.getStartLocationLatitude(), data.getStartLocationLongitude()));
            VehiclePositions.add(new SKCoordinate(data.getEndLocationLatitude(), data.getEndLocationLongitude()));

            addAnnotation(1000, "Pickup Location", R.drawable.ic_person_pin_circle_black_48dp, new SKCoordinate(data.getStartLocationLatitude(),
                    data.getStartLocationLongitude()), true);
            if ((data.getEndLocationLatitude() != 0.0) && (data.getEndLocationLongitude() != 0.0)) {
                addAnnotation(1001, "Drop Location", 47, new SKCoordinate(data.getEndLocationLatitude(),
                        data.getEndLocationLongitude()), false);

                drawCurvedPolyLine(VehiclePositions.get(0), VehiclePositions.get(1));
            }
            getAndZoomAllPoints();
        }
    }

    private void addPolyLine(List<SKCoordinate> VehiclePositions) {
        // Each call adds a new polyline with a gray outline. The field keeps only the last one,
        // and clearMap removes them all.
        polyLine = new SKPolyline();
        polyLine.setNodes(VehiclePositions);
        polyLine.setOutlineColor(gray);
        mapView.addPolyline(polyLine);
    }

    private void getAndZoomAllPoints() {
        // Every customer's pickup point goes into the fit, whichever card is selected. Example:
        // pickups at (10, 20) and (11, 19) give a box from (11, 19) to (10, 20).
        List<SKCoordinate> mCoordinates = new ArrayList<>();
        for (int i = 0; i < list_customerDetails.size(); i++) {
            SKCoordinate mCoordinate;
            if (i == mViewPagerCurrentPosition)
                mCoordinate = new SKCoordinate(list_customerDetails.get(i).getStartLocationLatitude(), list_customerDetails.get(i).getStartLocationLongitude());
            else
                mCoordinate = new SKCoordinate(list_customerDetails.get(i).getStartLocationLatitude(), list_customerDetails.get(i).getStartLocationLongitude());

            mCoordinates.add(mCoordinate);
        }
        zoomCoordinates(mCoordinates);
    }

    private void setBountyBox(SKCoordinate northWestCoordinate, SKCoordinate southEastCoordinate) {
        if (mapView != null) {
            SKBoundingBox bounds = new SKBoundingBox(northWestCoordinate, southEastCoordinate);
            // Three paddings are 100 px. The fourth is the card pager height plus 50 px, so the
            // pins stay clear of the cards.
            mapView.fitBoundingBox(bounds, 100, 100, (int) getResources().getDimension(R.dimen.card_viewpager_height) + 50, 100);
        }
    }

    private void clearMap() {
        if (mapView != null) {
            // Overlays such as the curved lines and all annotations are removed. Before the
            // surface exists nothing happens.
            mapView.clearAllOverlays();
            mapView.deleteAllAnnotationsAndCustomPOIs();
        }
    }
//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------

    private void modifyList(List<TaxiCustomerDetailsData> list_temp) {
        // The adapter must have an item at the current index, because its customer is captured
        // before the list is replaced.
        TaxiCustomerDetailsData previous_data = mCustomersDetailsAdapter.getData(mViewPagerCurrentPosition);

        mCustomersDetailsAdapter.clearAllItem();
        mCustomersDetailsAdapter.addAllCardItem(list_temp);

        mCustomersDetailsAdapter.getItemPosition(null);

        // Builds the new list's push tokens so that the previous card's customer can be found by
        // token.
        List<String> list_pins_temp = new ArrayList<>();
        for (int i = 0; i < list_temp.size(); i++) {
            list_pins_temp.add(list_temp.get(i).getCustomerFcmToken());
        }

        if (list_pins_temp.contains(previous_data.getCustomerFcmToken())) {
            if (mViewPagerCurrentPosition < list_temp.size()) {
                // If the customer is still present, the new list has its entry swapped into the
                // current index. Example: tokens [B, A, C], previous customer B and index 2 swap
                // positions 0 and 2, giving [C, A, B].
                Collections.swap(list_temp, list_pins_temp.indexOf(previous_data.getCustomerFcmToken()), mViewPagerCurrentPosition);
                mCustomersDetailsAdapter.notifyDataSetChanged();
            } else {
                mCustomersDetailsAdapter.notifyDataSetChanged();
                // The current index lies beyond the new list, so the pager jumps to the customer's
                // new index instead.
                mViewPager.setCurrentItem(list_pins_temp.indexOf(previous_data.getCustomerFcmToken()));
            }
        } else {
            mCustomersDetailsAdapter.notifyDataSetChanged();
            // When the previous customer is gone, the pager returns to the first card.
            mViewPager.setCurrentItem(0);
        }
    }

//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------

    private void startCountTimer() {
        stopCounterTimer();
        mProgressbar.setProgress(0);

        // Counts 60 seconds in 1-second ticks, and the bar shows elapsed seconds. Example: 45000
        // ms left gives (60000 − 45000) / 1000 = 15.
        mCountDownTimer = new CountDownTimer(60000, 1000) {

            public void onTick(long millisUntilFinished) {
                Log.v("Log_tag", "Tick of Progress " + millisUntilFinished + ", " + millisUntilFinished / 1000);
                mProgressbar.setProgress((int) ((60000 - millisUntilFinished) / 1000));
            }

            public void onFinish() {
                mProgressbar.setIndeterminate(true);
                // When the timer runs out, the bar becomes indeterminate and the customer list is
                // fetched again.
                callGetTaxiCustomersDetailsAsyncTask();
            }
        }.start();
    }

    private void stopCounterTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }
//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------

    private void setState_WFR_With_EmptyRequest() {
        // Resets to waiting with no booking. The floating buttons become visible, the banner
        // hides, and the stored booking id and both reached flags are cleared, so a restart does
        // not resume the old trip.
        currentDriverState = DriverState.WAIT_FOR_RIDE;
        target_type_linearLayout.setVisibility(View.GONE);
        fab_buttons_frameLayout.setVisibility(View.VISIBLE);
        bottomProgressStatus(PROGRESS_HIDE, "");

        Preferences.saveTaxiDriverBookingID(getActivity(), null);
        Preferences.saveTaxiDriverPickupReached(getActivity(), false);
        Preferences.saveTaxiDriverDropReached(getActivity(), false);
    }

    public void change_DriverState_OR(TaxiCustomerDetailsData accept_customerData, String bookingID, String userFcmToken) {
        currentDriverState = DriverState.ON_RIDE;
        // Ride mode is set and the countdown stopped before the accept request runs. The request
        // needs a stored geo id to be sent.
        stopCounterTimer();

        callAcceptCustomersRequestAsyncTask(accept_customerData);
    }

    public void change_DriverState_ER() {
        // The trip-completed screen is opened through the listener and only when one is attached.
        callDriverTripCompletedDetails();
    }

    public void change_DriverState_WFR() {
        // Clears the customers, hides the not-available overlay and the status overlay, closes the
        // accepted sheet and clears the map before resetting to waiting.
        if (list_customerDetails != null)
            list_customerDetails.clear();
        fl_driver_status_na.setVisibility(View.GONE);

        driverStatusProgress(PROGRESS_HIDE, "");
        AnimationHelper.animateTranslateVerticalClose(layout_bottom_customer_details, false);
        clearMap();

        setState_WFR_With_EmptyRequest();
    }

    public void change_DriverState_NA() {
        // The status button is re-enabled here because the popup disables it while a change is
        // pending. Both bottom sheets close and the map is cleared.
        currentDriverState = DriverState.NOT_AVAILABLE;
        button_change_driver_status.setEnabled(true);

        fl_driver_status_na.setVisibility(View.VISIBLE);
        AnimationHelper.animateTranslateVerticalClose(layout_bottom_customer_details, false);
        AnimationHelper.animateTranslateVerticalClose(layout_bottom_viewpager, false);
        clearMap();
    }

//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------

    private void zoomCoordinates(List<SKCoordinate> mCoordinates) {

        // An empty list does nothing. A single point yields a box of zero size around it.
        if (mCoordinates.size() > 0) {

            double minLat = mCoordinates.get(0).getLatitude();
            double maxLat = mCoordinates.get(0).getLatitude();
            double minLon = mCoordinates.get(0).getLongitude();
            double maxLon = mCoordinates.get(0).getLongitude();

            for (SKCoordinate SkCoord : mCoordinates) {
                minLat = Math.min(minLat, SkCoord.getLatitude());
                maxLat = Math.max(maxLat, SkCoord.getLatitude());
                minLon = Math.min(minLon, SkCoord.getLongitude());
                maxLon = Math.max(maxLon, SkCoord.getLongitude());
            }

            // The north-west corner takes the largest latitude and smallest longitude, the
            // south-east corner the opposite. Example: (10, 20) and (12, 18) give NW (12, 18) and
            // SE (10, 20).
            setBountyBox(new SKCoordinate(maxLat, minLon), new SKCoordinate(minLat, maxLon));
        }
    }

    //----------------------------------------------------------------------------------------------
    private void showPopupMenuDriverState(View v) {
        PopupMenu popup = new PopupMenu(getActivity(), v);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.popupmenu_driverstate, popup.getMenu());

        MenuItem wfr = popup.getMenu().findItem(R.id.menu_driver_wfr);
        MenuItem na = popup.getMenu().findItem(R.id.menu_driver_na);
        MenuItem on_ride = popup.getMenu().findItem(R.id.menu_driver_or);
        MenuItem end_ride = popup.getMenu().findItem(R.id.menu_driver_er);

        // Waiting and not-available modes hide the ride items, ride mode hides the waiting and
        // not-available items. In NONE mode every item is visible and none is checked.
        if (currentDriverState == DriverState.WAIT_FOR_RIDE) {
            wfr.setChecked(true);
            end_ride.setVisible(false);
            on_ride.setVisible(false);
        } else if (currentDriverState == DriverState.ON_RIDE) {
            on_ride.setChecked(true);
            wfr.setVisible(false);
            na.setVisible(false);
        } else if (currentDriverState == DriverState.NOT_AVAILABLE) {
            na.setChecked(true);
            end_ride.setVisible(false);
            on_ride.setVisible(false);
        }

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The status button stays disabled until a reply. A failure re-enables it, and so
                // does a successful switch to not-available.
                button_change_driver_status.setEnabled(false);
                item.setChecked(true);

                switch (item.getItemId()) {
                    case R.id.menu_driver_wfr:
                        // The two strings are sent unchanged as the "type" and "status" fields.
                        // The DriverState argument decides what happens locally once the server
                        // confirms.
                        callChangeDriverStatusAsyncTask(DriverState.WAIT_FOR_RIDE, "4", "0");
                        break;
                    case R.id.menu_driver_na:
                        callChangeDriverStatusAsyncTask(DriverState.NOT_AVAILABLE, "4", "2");
                        break;
                    case R.id.menu_driver_or:
                        Toast.makeText(getActivity(), "Sorry, You Cannot move OnRide", Toast.LENGTH_SHORT).show();
                        callChangeDriverStatusAsyncTask(DriverState.ON_RIDE, "4", "1");
                        break;
                    case R.id.menu_driver_er:
                        // Ending a ride goes through the cancel-reason overlay rather than a
                        // status request.
                        showCancelReasonScreen();
                        break;
                    default:
                        callChangeDriverStatusAsyncTask(DriverState.WAIT_FOR_RIDE, "4", "0");
                        break;
                }
                return true;
            }
        });

        popup.show();
    }

    //----------------------------------------------------------------------------------------------
    private void driverStatusProgress(int status, String text_message) {
        // Same three states as bottomProgressStatus, applied to the full-screen driver-status
        // overlay.
        switch (status) {
            case PROGRESS_SHOW:
                fl_driver_status_hud.setVisibility(View.VISIBLE);
                progressbar_taxi_startup.setVisibility(View.VISIBLE);
                imageView_driver_status_reload.setVisibility(View.GONE);
                textView_taxi_startup_info.setText(text_message);
                break;
            case PROGRESS_FAILED:
                fl_driver_status_hud.setVisibility(View.VISIBLE);
                imageView_driver_status_reload.setVisibility(View.VISIBLE);
                progressbar_taxi_startup.setVisibility(View.GONE);
                textView_taxi_startup_info.setText(text_message);
                break;
            case PROGRESS_HIDE:
                fl_driver_status_hud.setVisibility(View.GONE);
                break;
        }
    }

    //----------------------------------------------------------------------------------------------
    private void callGetDriverStatusAsyncTask() {
        // Without a stored device geo id, no request is made.
        if (Preferences.getCurrentDeviceGeoUID(getActivity()) != null) {
            cancelGetDriverStatusAsyncTask();
            mGetDriverStatusAsyncTask = new GetDriverStatusAsyncTask().execute(Preferences.getCurrentDeviceGeoUID(getActivity()));
        }
    }

    private void cancelGetDriverStatusAsyncTask() {
        if (mGetDriverStatusAsyncTask != null) {
            mGetDriverStatusAsyncTask.cancel(true);
            mGetDriverStatusAsyncTask = null;
        }
    }

    /**
     * Asks for this device's driver status within its membership group. A booking id in the reply
     * is stored first, so the status handling below sees it.
     */
    private class GetDriverStatusAsyncTask extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... params) {
            String server_URL = URLConstants.urlGetDriverStatus;
            JSONObject jObj = new JSONObject();
            try {
                jObj.put("token", fcmToken);
                jObj.put("geoid", params[0]);
                jObj.put("groupid", Preferences.getDriverMembershipGroupID(getActivity()));
            } catch (JSONException e) {
                e.printStackTrace();
                return "";
            }
            HashMap<String, String> httpParams = new HashMap<String, String>();
            httpParams.put("", jObj.toString());

            return new JSONParser().sendPostRequest(server_URL, httpParams);
        }

        @Override
        protected void onPostExecute(String result) {
            if (result != null) {
                try {
                    JSONObject jObj = new JSONObject(result);
                    if (jObj.getString("error").equalsIgnoreCase("ok")) {

                        // The key is checked first because getString throws on a missing key.
                        if ((jObj.has("bookingid")) && (jObj.getString("bookingid") != null))
                            Preferences.saveTaxiDriverBookingID(getActivity(), jObj.getString("bookingid"));

                        driverStatusProgress(PROGRESS_HIDE, "");

                        // Statuses "0" and "1" show the loading banner and then fetch the stored
                        // booking if there is one. Otherwise "1" asks the server to switch to
                        // waiting, and "0" resets to waiting locally. Status "2" switches to
                        // not-available, and any other status only hides the overlay.
                        switch (jObj.getString("status")) {
                            case "0":
                            case "1":
                                bottomProgressStatus(PROGRESS_SHOW, getResources().getString(R.string.text_taxis_loading));
                                if (Preferences.getTaxiDriverBookingID(getActivity()) != null) {
                                    callGetDriverBookingStatusAsyncTask();
                                } else if (jObj.getString("status").equals("1")) {
                                    callChangeDriverStatusAsyncTask(DriverState.WAIT_FOR_RIDE, "4", "0");
                                } else {
                                    clearMap();
                                    setState_WFR_With_EmptyRequest();
                                }
                                break;
                            case "2":
                                change_DriverState_NA();
                                break;
                            default:
                                break;
                        }
                        // Every ok reply returns here. Only non-ok replies, null results and
                        // exceptions reach the failure message.
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            driverStatusProgress(PROGRESS_FAILED, getResources().getString(R.string.text_get_taxi_driver_status_error));
        }
    }

//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------

    private void callChangeDriverStatusAsyncTask(DriverState selectedDriverState, String status_id, String new_status) {
        // Without a stored device geo id, nothing is sent. Any pending status change is cancelled
        // before a new one starts.
        if (Preferences.getCurrentDeviceGeoUID(getActivity()) != null) {
            cancelChangeDriverStatusAsyncTask();
            mChangeDriverStatusAsyncTask = new ChangeDriverStatusAsyncTask(selectedDriverState).
                    execute(Preferences.getCurrentDeviceGeoUID(getActivity()), status_id, new_status);
        }
    }

    private void cancelChangeDriverStatusAsyncTask() {
        if (mChangeDriverStatusAsyncTask != null) {
            mChangeDriverStatusAsyncTask.cancel(true);
            mChangeDriverStatusAsyncTask = null;
        }
    }

    /**
     * Sends a status change and, once the server confirms, applies the requested mode locally.
     */
    private class ChangeDriverStatusAsyncTask extends AsyncTask<String, Void, String> {
        DriverState selectedDriverState;

        ChangeDriverStatusAsyncTask(DriverState selectedDriverState) {
            this.selectedDriverState = selectedDriverState;
        }

        @Override
        protected void onPreExecute() {
            // Uses the shared mProgressDialog field. Its dismiss listener cancels this task, so a
            // user cancel stops it before onPostExecute. After a normal finish the same listener
            // only clears the stored handle, because cancelling a finished task has no effect.
            mProgressDialog = new ProgressDialog(getActivity());
            mProgressDialog.setMessage(getResources().getString(R.string.text_ProgressBar_Processing));
            mProgressDialog.setCancelable(true);
            mProgressDialog.show();

            mProgressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    cancelChangeDriverStatusAsyncTask();
                }
            });
        }

        @Override
        protected String doInBackground(String... params) {
            String server_URL = URLConstants.urlSetDriverStatus;
            JSONObject jObj = new JSONObject();
            try {
                jObj.put("token", fcmToken);
                jObj.put("geoid", params[0]);
                jObj.put("type", params[1]);
                jObj.put("status", params[2]);
                jObj.put("groupid", Preferences.getDriverMembershipGroupID(getActivity()));
            } catch (JSONException e) {
                e.printStackTrace();
                return "";
            }
            HashMap<String, String> httpParams = new HashMap<String, String>();
            httpParams.put("", jObj.toString());

            return new JSONParser().sendPostRequest(server_URL, httpParams);
        }

        @Override
        protected void onPostExecute(String result) {
            if ((mProgressDialog != null) && (mProgressDialog.isShowing())) {
                mProgressDialog.dismiss();
            }

            try {
                if (result != null) {
                    JSONObject jObj = new JSONObject(result);
                    if (jObj.getString("error").equalsIgnoreCase("ok")) {
                        // Only the mode the caller asked for is applied. END_RIDE first resets to
                        // waiting and then opens the trip-completed screen.
                        switch (selectedDriverState) {
                            case WAIT_FOR_RIDE:
                                currentDriverState = DriverState.WAIT_FOR_RIDE;
                                change_DriverState_WFR();
                                break;
                            case ON_RIDE:
                                currentDriverState = DriverState.ON_RIDE;
                                Toast.makeText(getActivity(), "Sorry, You Cannot move OnRide", Toast.LENGTH_SHORT).show();
                                break;
                            case END_RIDE:
                                currentDriverState = DriverState.WAIT_FOR_RIDE;
                                change_DriverState_WFR();
                                change_DriverState_ER();
                                break;
                            case NOT_AVAILABLE:
                                currentDriverState = DriverState.NOT_AVAILABLE;
                                change_DriverState_NA();
                                break;
                        }
                        return;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Reached on a non-ok reply, a null result or any exception. The status button is
            // re-enabled and a try-again toast is shown.
            button_change_driver_status.setEnabled(true);
            Toast.makeText(getActivity(), getResources().getString(R.string.toastMsg_tryagain), Toast.LENGTH_LONG).show();
        }
    }

//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------

    private void callEndTripAsyncTask() {
        // Any pending end-trip request is cancelled first.
        cancelEndTripAsyncTask();
        mEndTripAsyncTask = new EndTripAsyncTask().execute();
    }

    private void cancelEndTripAsyncTask() {
        if (mEndTripAsyncTask != null) {
            mEndTripAsyncTask.cancel(true);
            mEndTripAsyncTask = null;
        }
    }

    /**
     * Tells the server that the stored booking's trip ended. An ok reply is only logged.
     */
    private class EndTripAsyncTask extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(String... params) {
            String server_URL = URLConstants.urlEndTrip;
            JSONObject jObj = new JSONObject();
            try {
                jObj.put("token", fcmToken);
                jObj.put("bookingid", Preferences.getTaxiDriverBookingID(getActivity()));
                jObj.put("appid", getResources().getString(R.string.appNameId));
                jObj.put("debug", "0");
            } catch (JSONException e) {
                e.printStackTrace();
                return "";
            }
            HashMap<String, String> httpParams = new HashMap<String, String>();
            httpParams.put("", jObj.toString());
            return new JSONParser().sendPostRequest(server_URL, httpParams);
        }

        @Override
        protected void onPostExecute(String result) {
            if (result != null) {
                try {
                    JSONObject jObj = new JSONObject(result);
                    if (jObj.getString("error").equalsIgnoreCase("ok")) {
                        Log.v("Message", jObj.getString("error"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------

    private void drawCurvedPolyLine(SKCoordinate p1, SKCoordinate p3) {

        // Draws a quadratic Bézier arc from p1 to p3. Its control point is the midpoint shifted by
        // a fixed amount of degrees, so the line bows away from a straight path.
        ArrayList<SKCoordinate> list = new ArrayList<>();

        double latitudes[] = {p1.getLatitude(), p3.getLatitude()};
        double longitudes[] = {p1.getLongitude(), p3.getLongitude()};

        //Calculate the mid point coordinates from the given 2 points.
        double m1 = (latitudes[0] + latitudes[1]) / 2;
        double m2 = (longitudes[0] + longitudes[1]) / 2;
        double dis = 0.00394;
        // When the longitudes differ by less than 0.0001°, the control point's longitude shifts;
        // otherwise its latitude shifts. Example: p1 (10.0, 20.0) and p3 (10.2, 20.2) give a
        // control point of (10.10394, 20.1).
        if (Math.abs(p1.getLongitude() - p3.getLongitude()) < 0.0001) {
            m2 -= dis;
        } else {
            m1 += dis;
        }

        double a, b;
        // A step of 0.02 gives about fifty points along the curve. i = 0 gives p1, and values of i
        // near 1 approach p3.
        for (double i = 0; i <= 1; i += 0.02) {

            double l1 = Math.pow(i, 2);
            double l2 = (1 - i) * (1 - i);
            double l3 = 2 * i * (1 - i);

            //Calculate coordinates for one point of the polyline and add to the list.
            a = l2 * p1.getLongitude() + l3 * m2 + l1 * p3.getLongitude();
            b = l2 * p1.getLatitude() + l3 * m1 + l1 * p3.getLatitude();
            // The coordinate is built latitude first, so b comes before a.
            list.add(new SKCoordinate(b, a));
        }
        addPolyLine(list);
    }

//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------

    private enum DriverState {
        /**
         * NONE is the state before the first status reply and during closeSelectedCustomerDetails.
         * END_RIDE appears only as a mode handled by ChangeDriverStatusAsyncTask.
         */
        WAIT_FOR_RIDE, ON_RIDE, END_RIDE, NOT_AVAILABLE, NONE
    }

    public void callDriverTripCompletedDetails() {
        if (onViewStateListener != null) {
            onViewStateListener.onOpenDriverTripCompletedFragment();
        }
    }

//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------

    private void showAlert(String mTitle, String mMessage) {
        // One-button alert. The title is set only when one is given, and every caller here passes
        // null.
        AlertDialog.Builder mAlert = new AlertDialog.Builder(getActivity());
        if (mTitle != null)
            mAlert.setTitle(mTitle);
        mAlert.setMessage(mMessage);
        mAlert.setCancelable(true);
        mAlert.setPositiveButton(getResources().getString(R.string.text_AlertOption_Ok), null);
        mAlert.show();
    }

    //----------------------------------------------------------------------------------------------
    //----------------------------------------------------------------------------------------------
    public void onHandleUserMakePhoneCall() {
        // The alert is posted to the UI thread, so this can be called from any thread. The
        // fragment must be attached, because getActivity() is used directly.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showAlert(null, getResources().getString(R.string.text_taxi_customer_call_notification_to_driver));
            }
        });
    }

    //----------------------------------------------------------------------------------------------
    //----------------------------------------------------------------------------------------------
    public void onHandleUserSharedLocation() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A customer's shared location is picked up by re-fetching the stored booking, and
                // only while a booking id is stored.
                if (Preferences.getTaxiDriverBookingID(getActivity()) != null)
                    callGetDriverBookingStatusAsyncTask();
            }
        });
    }

    //----------------------------------------------------------------------------------------------
    //----------------------------------------------------------------------------------------------
    public void onHandleCancelBookingByCustomer() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A cancellation by the customer is handled by the booking-status reply, which
                // shows the cancellation alert and resets to waiting.
                if (Preferences.getTaxiDriverBookingID(getActivity()) != null)
                    callGetDriverBookingStatusAsyncTask();
            }
        });
    }

//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------

}
