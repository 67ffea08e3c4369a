/*
 * Runs the customer side of a nearby-taxi booking flow. It fetches vehicles near the pickup point
 * and groups them by seat count into categories. The categories and their vehicles appear in two
 * horizontal lists, and the fully visible vehicle cards are mirrored as highlighted pins on a map.
 * From a card the user can dial the driver, or pick a pickup at the map centre, enter a name and
 * phone and send a booking request; the returned booking ID is stored in Preferences and polled
 * for status. CURRENT_UI_MODE records the current step and is saved to Preferences, so onCreate
 * and onBackPressed branch on it. Each network call in the class runs in an AsyncTask that posts
 * one JSON string through JSONParser and treats an "error" field equal to "ok" as success; the
 * public onHandle methods react to driver-side events on the UI thread.
 */
package com.belrarix.gpsdrivingroute.vmtaxifinder.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.facebook.FacebookSdk;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.iid.FirebaseInstanceId;
import com.zentatec.ngx.SKCoordinate;
import com.zentatec.ngx.map.SKAnimationSettings;
import com.zentatec.ngx.map.SKAnnotation;
import com.zentatec.ngx.map.SKAnnotationView;
import com.zentatec.ngx.map.SKBoundingBox;
import com.zentatec.ngx.map.SKMapSurfaceView;
import com.zentatec.ngx.map.SKMapViewHolder;
import com.zentatec.ngx.map.maplistener.SKAnnotationListener;
import com.zentatec.ngx.map.maplistener.SKMapSurfaceCreatedListener;
import com.zentatec.ngx.positioner.SKCurrentPositionListener;
import com.zentatec.ngx.positioner.SKCurrentPositionProvider;
import com.zentatec.ngx.positioner.SKPosition;
import com.zentatec.ngx.positioner.SKPositionerManager;
import com.zentatec.ngx.reversegeocode.SKReverseGeocoderManager;
import com.zentatec.ngx.sdktools.helper.AnimationHelper;
import com.zentatec.ngx.search.SKSearchResult;
import com.squareup.picasso.Picasso;
import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.customskclass.CustomSKAnnotation;
import com.belrarix.gpsdrivingroute.datas.RoutePointData;
import com.belrarix.gpsdrivingroute.helper.AnalyticsHelper;
import com.belrarix.gpsdrivingroute.parser.JSONParser;
import com.belrarix.gpsdrivingroute.placeselectionhelper.OnStartDragListener;
import com.belrarix.gpsdrivingroute.util.DemoUtils;
import com.belrarix.gpsdrivingroute.util.Preferences;
import com.belrarix.gpsdrivingroute.util.URLConstants;
import com.belrarix.gpsdrivingroute.vmtaxifinder.activity.TaxiFinderActivity;
import com.belrarix.gpsdrivingroute.vmtaxifinder.adapter.DriverWelcomeAdapter;
import com.belrarix.gpsdrivingroute.vmtaxifinder.adapter.RecyclerItemClickListener;
import com.belrarix.gpsdrivingroute.vmtaxifinder.adapter.TaxiCategoryAdapter;
import com.belrarix.gpsdrivingroute.vmtaxifinder.adapter.VehicleDetailsAdapter;
import com.belrarix.gpsdrivingroute.vmtaxifinder.asynctask.GetTaxiListAsyncTask;
import com.belrarix.gpsdrivingroute.vmtaxifinder.data.VehicleCategoryData;
import com.belrarix.gpsdrivingroute.vmtaxifinder.data.VehicleDetailsData;
import com.belrarix.gpsdrivingroute.vmtaxifinder.data.VehicleOtherRatings;
import com.belrarix.gpsdrivingroute.vmtaxifinder.helper.OnVehicleDetailsButtonClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NearbyTaxiFragment extends Fragment implements
        SKMapSurfaceCreatedListener, SKAnnotationListener, SKCurrentPositionListener, View.OnClickListener {

    public enum VehicleCustomerViewState {
        NEARBY_VEHICLE_LIST, CHOOSE_PICKUP_LOCATION, GET_CUSTOMER_DETAILS, SHARING_CUSTOMER_DETAILS, PROCESSING_VEHICLE_REQUEST, SELECTED_VEHICLE_DETAILS
    }
    /**
     * Set by the category tap handler: FAV when the first tile (index 0) is tapped, OTHER for any
     * other tile, with OTHER as the starting value.
     */
    public enum TaxiType {
        FAV, OTHER
    }

    /**
     * Commands for getVehicleProgressStatus. SHOW displays the spinner with a message. FAILED
     * swaps the spinner for the reload button so the user can start the nearby fetch again. HIDE
     * fades the whole card out.
     */
    private final int PROGRESS_SHOW = 1;
    private final int PROGRESS_FAILED = 2;
    private final int PROGRESS_HIDE = 3;

    // Request Mode Types
    public static final int MODE_NONE = 0;
    /**
     * Step codes held in CURRENT_UI_MODE and mostly saved through Preferences. onCreate folds
     * CHOOSE_PICKUP and INPUT_CUSTOMER_DETAILS back to GET_NEARBY_TAXI after a restart. The
     * cancel-reason mode is only ever held in memory, never saved. The retry and cancel buttons on
     * the request progress card compare their tag with SHARING_CUSTOMER_DETAILS to tell a request
     * still being sent from a booking already made.
     */
    public static final int MODE_GET_NEARBY_TAXI = 1;
    public static final int MODE_CHOOSE_PICKUP = 2;
    public static final int MODE_INPUT_CUSTOMER_DETAILS = 3;
    public static final int MODE_SHARING_CUSTOMER_DETAILS = 4;
    public static final int MODE_SELECTED_VEHICLE_DETAILS = 5;
    public static final int MODE_SELECTED_VEHICLE_CANCEL_REASON = 6;


    /**
     * Base for vehicle pin IDs. The vehicle at list index i gets ID 101 + i, so index 0 is 101 and
     * index 3 is 104. showCurrentVisibleAnnotation and onAnnotationSelected undo this offset to
     * match pins with cards. The booked vehicle's pin uses the base value 101 itself.
     */
    public static final int NEARBY_TAXI_ICON_ID = 100 + 1;
    public static final int ACCEPT_TAXI_ICON_ID = 100 + 100;

    /**
     * Current step of the flow, one of the MODE_ constants. onBackPressed branches on it, and most
     * transitions also write it to Preferences, which onCreate reads back on the next start.
     */
    public int CURRENT_UI_MODE;

    private RelativeLayout rl_user_welcome;
    private LinearLayout ll_TermsAndCondition,ll_PagerIndicator;
    TextView tvDriver_privacyPolicy,tvUser_Disclaimer,tvUser_accept_terms_conditions_label;
    private ViewPager user_welcomeViewPager;
    private TextView user_welcome_nextButton;
    /**
     * Holds one indicator image per welcome page and is rebuilt by setUiPageViewController.
     * changeButtonText indexes it by page, so it must hold userWelcomeTotalPages entries.
     */
    ImageView[] dots;
    CheckBox cbUser_terms_conditions;

    /**
     * Messaging token sent as "token" in every request body. onCreate substitutes a fixed
     * placeholder string when the messaging library has no token yet.
     */
    private String fcmToken;

    // MAP Related.
    FrameLayout chess_board_background, fl_NearByTaxiMap;
    private SKMapViewHolder mapHolder;
    private SKMapSurfaceView mapView;

    private OnStartDragListener mDragStartListener;
    private RelativeLayout customAnnotationView;
    /**
     * Static flag, so it is shared by all instances. This class only reads it: while it is true,
     * setVehicleDetailsViewAdapter refills the cards without sliding the details panel open.
     */
    public static boolean isChooseLocationMode = false;
    AppBarLayout appBarLayout_nearby_taxi;
    /**
     * Set when a card's call button asked for the pickup flow. onResume, which runs again when the
     * user comes back from the dialer, opens the pickup chooser once and then clears the flag.
     */
    boolean isEnablePickupView;

    private SKCurrentPositionProvider currentPositionProvider;
    /**
     * Latest fix from the position provider, and null until the first update arrives.
     * callGetVehicleDetailsAsyncTask prefers it over the saved last-known location, and
     * onSurfaceCreated prefers it over the pickup point.
     */
    public SKPosition currentPosition;
    private boolean isLoading;

    static final String TAG = "NearByTaxiFragment";

    ImageButton imageButton_progress_reload;
    TextView textView_progress_message;
    ProgressBar progressbar_progress;
    CardView cardView_progress;

    /**
     * Length in milliseconds of each leg of the request animation. With four moving legs and one
     * 2000 ms pause, a single arrow's trip lasts about 10 s.
     */
    private static final int DURATION = 2000;

    RelativeLayout nearbyTaxiDetailsRelativeLayout;
    RelativeLayout requestingTaxiTransparentRelativeLayout;

    CardView customer_details_cardView, cardView_taxi_progress, selectedVehicleDetailsCardView;
    Button bt_selected_vehicle_call, bt_selected_vehicle_cancel;

    Button btnTaxiRequest;
    Button button_taxi_progress_cancel, button_taxi_progress_retry, buttonVehicleRequest, buttonVehicleRequestCancel;
    TextView textView_taxi_progress_message;
    /**
     * handlerTaxiBookingAnimation also acts as the running flag for the request animation. It is
     * non-null while the animation loops and is set back to null by stopTaxiBookingAnimation.
     */
    Handler handlerTaxiBookingAnimation, handlerTaxiBookingStatus;
    Runnable runnableTaxiBookingAnimation, runnableTaxiBookingStatus;

    TextView tv_selected_vehicle_name;

    ImageView imageView_person, imageView_server, imageView_vehicle;
    FrameLayout container_animation_frameLayout;

    RecyclerView mTaxiCategoryRecyclerView;
    TaxiCategoryAdapter taxiCategoryAdapter;
    /**
     * Index into mTaxiCategoryList of the tapped category. setVehicleDetailsViewAdapter resets it
     * to 0 when it is out of range, and every nearby refresh also resets it to 0.
     */
    int mSelectedCategoryIndex = 0;
    /**
     * Categories ordered by ascending seat count. taxiCategoryAdapter was given this same list
     * object, so the list is cleared and refilled in place rather than replaced; a new list would
     * not reach the adapter.
     */
    ArrayList<VehicleCategoryData> mTaxiCategoryList = new ArrayList<>();

    RecyclerView mNearbyTaxiDetailsRecyclerView;
    LinearLayoutManager TaxiDetailsLayoutManager;
    VehicleDetailsAdapter taxiDetailsAdapter;
    /**
     * Vehicles of the selected category only, shared with taxiDetailsAdapter. Positions in this
     * list match the pin IDs on the map, offset by NEARBY_TAXI_ICON_ID.
     */
    ArrayList<VehicleDetailsData> mTaxiDetailsList = new ArrayList<>();

    GetTaxiListAsyncTask mGetNearbyTaxiAsyncTask;
    AsyncTask mTaxiRequestAsyncTask;
    AsyncTask mBookingStatusAsyncTask, mTaxiCallNotifyAsyncTask;
    /**
     * Vehicle the current booking is about. It is set by the share button, by a call with the
     * pickup flow requested, or by a booking status reply. The request, cancel and detail-card
     * code all read it, so one of these must have run first.
     */
    VehicleDetailsData mSelectedVehicleDetails;
    VehicleCustomerViewState mVehicleCustomerViewState;

    /**
     * Set from outside through setPickupPoint. onCreate may start the nearby fetch and
     * onViewCreated refreshes the header, and both read its place type, so it must be non-null by
     * onCreate.
     */
    RoutePointData mPickupLocation;
    RoutePointData mDropLocation;

    AsyncTask mGetVehicleDetailsAsyncTask;
    StaggeredGridLayoutManager mStaggeredLayoutManager;

    //For choose pick up from map.
    View choose_location_from_map_layout;
    EditText customerName_EditText, customer_phone_EditText;
    TextInputLayout customerName_TextInputLayout, customer_phone_TextInputLayout;
    /**
     * Kept in step with the edit boxes by MyTextWatcher, then trimmed on submit. They keep their
     * values after the form is closed, so reopening the form refills the boxes.
     */
    String customerName, phoneNumber;
    TextView customer_pickup_address;

    AsyncTask mCancelTaxiRequestAsyncTask;
    RadioGroup cancel_reason_radioGroup;

    RelativeLayout rl_cancel_selected_taxi;
    Button button_cancel_reason_close, button_cancel_reason_submit;
    TextView tv_SourceName, tv_Destination;
    ImageView iv_place_type_source, iv_place_type_destination;

    // User Welcome
    public int userWelcomeCurrentPage = 0;
    /**
     * Page count of the welcome pager. It starts at 1 and is replaced by the adapter's count. The
     * last index, count - 1, is where Next becomes Finish and the terms row appears.
     */
    public int userWelcomeTotalPages = 1;

    int currentSelectedCar = -1;

    public TaxiType mTaxiType = TaxiType.OTHER;

    /**
     * Callbacks from the buttons inside the vehicle cards. A call dials the driver and then asks
     * the server to notify that same driver. A share stores the vehicle and opens the pickup
     * chooser straight away.
     */
    OnVehicleDetailsButtonClickListener onVehicleDetailsButtonClickListener = new OnVehicleDetailsButtonClickListener() {
        @Override
        public void onVehicleDetailsCallClick(VehicleDetailsData selectedVehicleDetails, boolean enablePickupView) {
            isEnablePickupView = enablePickupView;
            phoneCallToVehicle(selectedVehicleDetails.getDriverPhoneNumber());
            // The selection is only replaced when the pickup flow follows. A plain call keeps the
            // earlier selection, and the notify task posts for the vehicle being called.
            if (enablePickupView) {
                mSelectedVehicleDetails = selectedVehicleDetails;
            }
            callTaxiCallNotifyAsyncTask(selectedVehicleDetails);
        }

        @Override
        public void onVehicleDetailsShareClick(VehicleDetailsData selectedVehicleDetails) {
            mSelectedVehicleDetails = selectedVehicleDetails;
            showChoosePickupView();
        }
    };


    public NearbyTaxiFragment() {
    }

    //Event Click Listener
    @Override
    public void onClick(View v) {
        // Routes clicks by view ID for every view that registered this fragment as its listener.
        // IDs with no case, such as the request-taxi button, go to default and do nothing.
        switch (v.getId()) {
            case R.id.imageButton_progress_reload:
                callGetVehicleDetailsAsyncTask();
                break;

            case R.id.button_taxi_progress_cancel:
                closeSharingCustomerDetails();
                break;

            case R.id.button_taxi_progress_retry:
                // The tag holds the mode that was saved when the request started. Retry acts only
                // when the tag equals SHARING_CUSTOMER_DETAILS: it hides itself, shows the
                // animation area again and resends. Integer.valueOf boxes the constant so equals
                // compares it with the boxed Integer tag by value.
                if (Integer.valueOf(MODE_SHARING_CUSTOMER_DETAILS).equals(button_taxi_progress_retry.getTag())) {
                    button_taxi_progress_retry.setVisibility(View.GONE);
                    container_animation_frameLayout.setVisibility(View.VISIBLE);
                    callTaxiRequestAsyncTask();
                }
                break;

            case R.id.bt_selected_vehicle_call:
                phoneCallToVehicle(mSelectedVehicleDetails.getDriverPhoneNumber());
                break;

            case R.id.bt_selected_vehicle_cancel:
                showCancelReasonScreen();
                break;

            case R.id.button_vehicle_request:
                // Both fields are trimmed before the check, so a phone box holding only spaces
                // counts as empty and shows the error without sending. An empty name is accepted.
                customerName = customerName_EditText.getText().toString().trim();
                phoneNumber = customer_phone_EditText.getText().toString().trim();

                if (phoneNumber.isEmpty()) {
                    customer_phone_TextInputLayout.setErrorEnabled(true);
                    customer_phone_TextInputLayout.setError(getResources().getString(R.string.text_phone_number_error));
                } else {
                    callTaxiRequestAsyncTask();
                }
                break;

            case R.id.button_vehicle_request_cancel:
                closeGetCustomerDetails();
                break;

            case R.id.button_cancel_reason_close:
                closeCancelReasonScreen();
                break;

            case R.id.button_cancel_reason_submit:
                // The checked radio button's tag holds a string resource name. That name is
                // resolved to an ID and read under an English configuration, so the server gets
                // the reason in English whatever language the device uses. showCancelReasonScreen
                // pre-checks the first reason, so a button is checked when the screen opens.
                int id = cancel_reason_radioGroup.getCheckedRadioButtonId();
                View radioButton = cancel_reason_radioGroup.findViewById(id);
                String reason = (String) radioButton.getTag();
                Locale mLocale = new Locale("en");
                String englishText = getLocaleStringResource(mLocale, getStringResourceByName(reason), getActivity());
                mCancelTaxiRequestAsyncTask = new CancelTaxiRequestAsyncTask().execute(englishText);
                break;

            default:
                break;
        }

    }

    /**
     * Finds a string resource ID by its name in the app's own package. getIdentifier returns 0
     * when no resource has that name.
     */
    private int getStringResourceByName(String aString) {
        String packageName = getActivity().getPackageName();
        int resId = getResources().getIdentifier(aString, "string", packageName);
        return resId;
    }

    /**
     * Reads one string in the requested locale without changing what the rest of the app shows. On
     * API 17 and later, a copy of the configuration with the new locale builds a separate context
     * to read from. Older versions switch the shared resources to that locale, read the string,
     * and then switch them back.
     */
    public static String getLocaleStringResource(Locale requestedLocale, int resourceId, Context context) {
        String result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) { // use latest api
            Configuration config = new Configuration(context.getResources().getConfiguration());
            config.setLocale(requestedLocale);
            result = context.createConfigurationContext(config).getText(resourceId).toString();
        } else { // support older android versions
            Resources resources = context.getResources();
            Configuration conf = resources.getConfiguration();
            Locale savedLocale = conf.locale;
            conf.locale = requestedLocale;
            resources.updateConfiguration(conf, null);

            // retrieve resources from desired locale
            result = resources.getString(resourceId);

            // restore original locale
            conf.locale = savedLocale;
            resources.updateConfiguration(conf, null);
        }

        return result;
    }

    /**
     * Stores the pickup point and refreshes the header text. It can be called before the view
     * exists, because the refresh does nothing while the text view is null.
     */
    public void setPickupPoint(RoutePointData routePointData) {
        mPickupLocation = routePointData;
        setPickupLocationToView();
    }

    public void setDropPoint(RoutePointData routePointData) {
        mDropLocation = routePointData;
        setDropLocationToView();
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and lets the user place the call, so
     * no call permission is needed.
     */
    private void phoneCallToVehicle(String driverPhoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + driverPhoneNumber));
        getActivity().startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The saved step decides below whether a nearby fetch starts.
        CURRENT_UI_MODE = Preferences.getTaxiCustomerRequestMode(getActivity());
        // The pickup chooser and the details form are not rebuilt after a restart, so those steps
        // fall back to the nearby list.
        if (CURRENT_UI_MODE == MODE_CHOOSE_PICKUP || CURRENT_UI_MODE == MODE_INPUT_CUSTOMER_DETAILS) {
            CURRENT_UI_MODE = MODE_GET_NEARBY_TAXI;
            Preferences.saveTaxiCustomerRequestMode(getActivity(), CURRENT_UI_MODE);
        }

        // Get Firebase Token
        fcmToken= FirebaseInstanceId.getInstance().getToken();
        // getToken returns null until the messaging library has a token, so a fixed placeholder
        // string is sent in its place.
        if(fcmToken==null){
            fcmToken="1a2b3c4d5e6f7g8h9i0j";
        }

        // Starts location updates early, so that currentPosition may already be set when the
        // nearby search or the map surface needs it.
        InitLocationService();

        // The host activity's singleton receives the taps on the pickup and drop fields.
        mDragStartListener = TaxiFinderActivity.getInstance();
        taxiCategoryAdapter = new TaxiCategoryAdapter(getActivity(), mTaxiCategoryList);
        taxiDetailsAdapter = new VehicleDetailsAdapter(getActivity(), mTaxiDetailsList,onVehicleDetailsButtonClickListener);

        // Fetches nearby vehicles on a fresh start, on the list step, and on the vehicle-details
        // step when no booking ID is saved. Because && binds tighter than ||, the booking check
        // applies only to that last mode. When a booking ID is saved, onViewCreated starts the
        // status polling.
        if (CURRENT_UI_MODE == MODE_NONE || CURRENT_UI_MODE == MODE_GET_NEARBY_TAXI
                || CURRENT_UI_MODE == MODE_SELECTED_VEHICLE_DETAILS && Preferences.getTaxiCustomerBookingID(getActivity())== null) {
            callGetVehicleDetailsAsyncTask();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_nearby_taxi, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        appBarLayout_nearby_taxi = (AppBarLayout) view.findViewById(R.id.appBarLayout_nearby_taxi);

// User Welcome
        rl_user_welcome=(RelativeLayout)view.findViewById(R.id.layout_user_welcome);
        user_welcomeViewPager = (ViewPager) view.findViewById(R.id.driver_welcome_viewPager);
        user_welcome_nextButton = (TextView) view.findViewById(R.id.driver_welcome_nextButton);
        ll_TermsAndCondition = (LinearLayout) view.findViewById(R.id.layout_terms_and_condition);
        ll_PagerIndicator = (LinearLayout) view.findViewById(R.id.pagerIndicator);
        cbUser_terms_conditions = (CheckBox) view.findViewById(R.id.cbDriver_terms_conditions);
        tvDriver_privacyPolicy = (TextView) view.findViewById(R.id.tvDriver_privacyPolicy);
        tvUser_Disclaimer=(TextView)view.findViewById(R.id.tvDriver_disclaimer);

        tvUser_Disclaimer.setVisibility(View.VISIBLE);
        // Html.fromHtml gives the text link styling. The empty href has no target; the click
        // listener below opens the page in a dialog instead.
        tvDriver_privacyPolicy.setText(Html.fromHtml(getResources().getString(R.string.text_read_to_the)+" " + "<a href=''>" + getResources().getString(R.string.drawer_LeftPanel_PrivacyPolicy)+" &" + "</a>"));
        tvUser_Disclaimer.setText(Html.fromHtml("<a href=''>" + getResources().getString(R.string.text_Business_coupon_terms_disclaimer) + "</a>"));

        tvDriver_privacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                disclaimerAutoOrTaxiUserHelpDialog(getResources().getString(R.string.drawer_LeftPanel_PrivacyPolicy), "http://www.appvendor.example/privacypolicy.html");
            }
        });

        tvUser_Disclaimer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                disclaimerAutoOrTaxiUserHelpDialog(getResources().getString(R.string.text_Business_coupon_terms_disclaimer), URLConstants.urlTaxiDisclaimer);
            }
        });

        //Progress Message
        cardView_progress = (CardView) view.findViewById(R.id.cardView_progress);

        textView_progress_message = (TextView) view.findViewById(R.id.textView_progress_message);
        progressbar_progress = (ProgressBar) view.findViewById(R.id.progressbar_progress);

        imageButton_progress_reload = (ImageButton) view.findViewById(R.id.imageButton_progress_reload);
        imageButton_progress_reload.setOnClickListener(this);

        // Customer Details
        customer_details_cardView = (CardView) view.findViewById(R.id.customer_details_cardView);

        //Taxi Progress
        cardView_taxi_progress = (CardView) view.findViewById(R.id.cardView_taxi_progress);
        textView_taxi_progress_message = (TextView) view.findViewById(R.id.textView_taxi_progress_message);
        button_taxi_progress_retry = (Button) view.findViewById(R.id.button_taxi_progress_retry);
        button_taxi_progress_retry.setOnClickListener(this);

        imageView_person = (ImageView) view.findViewById(R.id.imageView_person);
        imageView_server = (ImageView) view.findViewById(R.id.imageView_server);
        imageView_vehicle = (ImageView) view.findViewById(R.id.imageView_vehicle);

        container_animation_frameLayout = (FrameLayout) view.findViewById(R.id.container_animation_frameLayout);

        button_taxi_progress_cancel = (Button) view.findViewById(R.id.button_taxi_progress_cancel);
        button_taxi_progress_cancel.setOnClickListener(this);

        // Selected Vehicle Details
        selectedVehicleDetailsCardView = (CardView) view.findViewById(R.id.selected_vehicle_details_cardView);
        tv_selected_vehicle_name = (TextView) view.findViewById(R.id.tv_selected_vehicle_name);
        bt_selected_vehicle_call = (Button) view.findViewById(R.id.bt_selected_vehicle_call);
        bt_selected_vehicle_call.setOnClickListener(this);
        bt_selected_vehicle_cancel = (Button) view.findViewById(R.id.bt_selected_vehicle_cancel);
        bt_selected_vehicle_cancel.setOnClickListener(this);

        btnTaxiRequest = (Button) view.findViewById(R.id.button_request_taxi);
        btnTaxiRequest.setOnClickListener(this);

        // Vehicle Categories
        buttonVehicleRequest = (Button) view.findViewById(R.id.button_vehicle_request);
        buttonVehicleRequest.setOnClickListener(this);
        buttonVehicleRequestCancel = (Button) view.findViewById(R.id.button_vehicle_request_cancel);
        buttonVehicleRequestCancel.setOnClickListener(this);

        mStaggeredLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        mTaxiCategoryRecyclerView = (RecyclerView) view.findViewById(R.id.taxi_category_recyclerView);
        mTaxiCategoryRecyclerView.setHasFixedSize(true);

            LinearLayoutManager myLayoutManager = new LinearLayoutManager(getActivity());
                        myLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

            mTaxiCategoryRecyclerView.setLayoutManager(myLayoutManager);
            mTaxiCategoryRecyclerView.setAdapter(taxiCategoryAdapter);

        // A tap highlights the tile and shows its vehicles. Both branches set
        // mSelectedCategoryIndex before refilling, because setVehicleDetailsViewAdapter reads it;
        // they differ only in setting mTaxiType, FAV for index 0 and OTHER for every other tile.
        mTaxiCategoryRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                taxiCategoryAdapter.notifyDataChanged(position);
                if(position != 0){
                    mSelectedCategoryIndex = position;
                    setVehicleDetailsViewAdapter();
                    mTaxiType = TaxiType.OTHER;
                }else {
                    mSelectedCategoryIndex = position;
                    setVehicleDetailsViewAdapter();
                    mTaxiType = TaxiType.FAV;
                }

            }

        }));

        // Vehicle Details
        nearbyTaxiDetailsRelativeLayout = (RelativeLayout) view.findViewById(R.id.rl_nearby_taxi_details);
        requestingTaxiTransparentRelativeLayout = (RelativeLayout) view.findViewById(R.id.rl_requesting_taxi);


        mNearbyTaxiDetailsRecyclerView = (RecyclerView) view.findViewById(R.id.nearby_taxi_details_recyclerView);
        mNearbyTaxiDetailsRecyclerView.setHasFixedSize(true);
        TaxiDetailsLayoutManager = new LinearLayoutManager(getActivity());
        TaxiDetailsLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mNearbyTaxiDetailsRecyclerView.setLayoutManager(TaxiDetailsLayoutManager);
        mNearbyTaxiDetailsRecyclerView.setAdapter(taxiDetailsAdapter);

        // Keeps the map pins in step with the vehicle cards that are fully on screen. The range is
        // checked again on each scroll step while the user drags and once when scrolling stops,
        // and pins and card highlights refresh only when the first or last fully visible position
        // changes. Flings and programmatic scrolls are handled only at the idle state.
        mNearbyTaxiDetailsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Last range acted on and the latest scroll state. They start at -1, so the first real
            // range always differs and causes a refresh.
            int preFirst = -1;
            int preLast = -1;
            int curState = -1;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                curState = newState;

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int first = 0;
                    int last = 0;

                    // Both positions are -1 when no card is wholly visible.
                    // showCurrentVisibleAnnotation then returns without changing any pin.
                    first = TaxiDetailsLayoutManager.findFirstCompletelyVisibleItemPosition();
                    last = TaxiDetailsLayoutManager.findLastCompletelyVisibleItemPosition();

                    if (preFirst != first || preLast != last) {
                        showCurrentVisibleAnnotation(first, last);
                        taxiDetailsAdapter.notifyDataChanged(-1,first,last);

                        Log.v("test", "STATE SCROLL_STATE_IDLE " + first + ", " + last);

                        preFirst = first;
                        preLast = last;
                    }
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (curState == RecyclerView.SCROLL_STATE_DRAGGING) {

                    int first = 0;
                    int last = 0;

                    first = TaxiDetailsLayoutManager.findFirstCompletelyVisibleItemPosition();
                    last = TaxiDetailsLayoutManager.findLastCompletelyVisibleItemPosition();

                    if (preFirst != first || preLast != last) {
                        showCurrentVisibleAnnotation(first, last);
                        taxiDetailsAdapter.notifyDataChanged(-1,first,last);

                        preFirst = first;
                        preLast = last;
                        Log.v("test", "STATE SCROLLED " + first + ", " + last);

                    }
                }
            }
        });


        //Map
        chess_board_background = (FrameLayout) view.findViewById(R.id.chess_board_background);
        fl_NearByTaxiMap = (FrameLayout) view.findViewById(R.id.fl_nearby_taxi_map);

        // The map reports back through onSurfaceCreated, which sets mapView. Until then most map
        // calls in this class are skipped by their null checks. The holder itself does not take
        // clicks.
        mapHolder = (SKMapViewHolder) view.findViewById(R.id.map_surface_holder);
        mapHolder.setMapAnnotationListener(this);
        mapHolder.setMapSurfaceCreatedListener(this);
        mapHolder.setClickable(false);

        ImageButton imageButton_nearby_taxi_back = (ImageButton) view.findViewById(R.id.imageButton_nearby_taxi_back);
        imageButton_nearby_taxi_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        iv_place_type_source = (ImageView) view.findViewById(R.id.iv_place_type_source);
        iv_place_type_destination = (ImageView) view.findViewById(R.id.iv_place_type_destination);
        tv_SourceName = (TextView) view.findViewById(R.id.tv_source_place_name);
        tv_SourceName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDragStartListener.onStartSearch(5, RoutePointData.PlaceCategory.PLACE_PICKUP);
            }
        });
        tv_Destination = (TextView) view.findViewById(R.id.tv_destination_place_name);
        tv_Destination.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDragStartListener.onStartSearch(6, RoutePointData.PlaceCategory.PLACE_DROP);
            }
        });

        // For choose pick up from map
        choose_location_from_map_layout = view.findViewById(R.id.choose_location_from_map_layout);

        Button button_ChooseOption_FromMap_ok = (Button) view.findViewById(R.id.button_ChooseOption_FromMap_ok);
        // Confirms the pin at the map centre as the pickup. The centre is reverse geocoded for a
        // name, with the unknown-place text used when there is no result or no name. The customer
        // form then opens with the earlier name and phone filled in, the category row fades out,
        // and the vehicle pins are cleared while the form is shown.
        button_ChooseOption_FromMap_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mapView.getMapCenter();
                SKCoordinate skCoordinate = mapView.getMapCenter();

                SKSearchResult skSearchResult = SKReverseGeocoderManager.getInstance().reverseGeocodePosition(skCoordinate);
                String tempName = getResources().getString(R.string.text_unknown_place);
                if (skSearchResult != null && skSearchResult.getName() != null) {
                    tempName = skSearchResult.getName();
                }
                RoutePointData routePointData = new RoutePointData(tempName,RoutePointData.PlaceType.PLACE_USER_SELECTED, RoutePointData.PlaceCategory.PLACE_PICKUP);
                routePointData.setPlaceCoordinate(skCoordinate);

                setPickupPoint(routePointData);
                customer_pickup_address.setText(tempName);

                // A null value means the field has not been typed into this session, so the box is
                // cleared instead of being set to null.
                if (customerName != null) {
                    customerName_EditText.setText(customerName);
                } else {
                    customerName_EditText.setText("");
                }

                if (phoneNumber != null) {
                    customer_phone_EditText.setText(phoneNumber);
                } else {
                    customer_phone_EditText.setText("");
                }

                appBarLayout_nearby_taxi.setVisibility(View.VISIBLE);
                customer_details_cardView.setVisibility(View.VISIBLE);
                choose_location_from_map_layout.setVisibility(View.GONE);
                AnimationHelper.animateAlphaClose(mTaxiCategoryRecyclerView);
                AnimationHelper.animateAlphaOpen(requestingTaxiTransparentRelativeLayout);

                if(mapView!=null)
                mapView.deleteAllAnnotationsAndCustomPOIs();

                // Saved as the current step; a restart falls back to the nearby list.
                CURRENT_UI_MODE = MODE_INPUT_CUSTOMER_DETAILS;
                Preferences.saveTaxiCustomerRequestMode(getActivity(), CURRENT_UI_MODE);

            }
        });

        Button button_ChooseOption_FromMap_cancel = (Button) view.findViewById(R.id.button_ChooseOption_FromMap_cancel);
        button_ChooseOption_FromMap_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeChoosePickupView();

            }
        });

        // Customer provide detail UI
        customer_pickup_address = (TextView) view.findViewById(R.id.customer_pickup_address_textView);
        customerName_TextInputLayout = (TextInputLayout) view.findViewById(R.id.customerName_TextInputLayout);
        customer_phone_TextInputLayout = (TextInputLayout) view.findViewById(R.id.customer_phone_TextInputLayout);
        customerName_EditText = (EditText) view.findViewById(R.id.customerName_EditText);
        customer_phone_EditText = (EditText) view.findViewById(R.id.customer_phone_EditText);

        // Each watcher clears its own layout's error as the user types and copies the text into
        // customerName or phoneNumber.
        customerName_EditText.addTextChangedListener(new MyTextWatcher(customerName_TextInputLayout));
        customer_phone_EditText.addTextChangedListener(new MyTextWatcher(customer_phone_TextInputLayout));

        // A saved booking ID means a request is still open from an earlier session. The nearby
        // progress card is hidden, and the request animation and one status poll are started.
        if (Preferences.getTaxiCustomerBookingID(getActivity()) != null) {
            cardView_progress.setVisibility(View.GONE);
            setTaxiBookingAnimation();
        }

        // Refreshes both header fields now that their views exist. Both points must have been set
        // before this point.
        setPickupLocationToView();
        setDropLocationToView();

        final ImageView iv_Interchange = (ImageView) view.findViewById(R.id.iv_taxiFinderInterchange);
        iv_Interchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Load the animation like this
                Animation myRotation = AnimationUtils.loadAnimation(FacebookSdk.getApplicationContext(), R.anim.rotate_anim);
                // Start the animation like this

                iv_Interchange.startAnimation(myRotation);
            }
        });

        // Cancel Reason Selected Taxi
        rl_cancel_selected_taxi = (RelativeLayout) view.findViewById(R.id.rl_cancel_selected_taxi);
        cancel_reason_radioGroup = (RadioGroup) view.findViewById(R.id.cancel_reason_radioGroup);
        button_cancel_reason_close = (Button) view.findViewById(R.id.button_cancel_reason_close);
        button_cancel_reason_submit = (Button) view.findViewById(R.id.button_cancel_reason_submit);
        button_cancel_reason_close.setOnClickListener(this);
        button_cancel_reason_submit.setOnClickListener(this);

        // Shows the category row if the fetch started in onCreate has already finished. The
        // vehicle cards for the selected category are then filled.
        updateVehicleDetails();
        setVehicleDetailsViewAdapter();

        // The welcome pager keeps appearing on each launch until the user finishes it with the
        // terms accepted.
        if (Preferences.getFirstLaunchTaxiUser(getActivity())) {
            showUserWelcomeDialog();
        }
    }
    /**
     * Shows the welcome pager, with one title, text and icon per page held in three parallel
     * lists. The lists must keep the same length and order, since pages are built from matching
     * indexes. The button steps forward a page. On the last page it closes the pager and stores
     * the first-launch flag as false, but only when the terms box is ticked; otherwise a toast
     * asks the user to accept.
     */
    public void showUserWelcomeDialog(){

        ArrayList<String> titles = new ArrayList<>();
        titles.add(getResources().getString(R.string.text_user_welcome_title0));
        titles.add(getResources().getString(R.string.text_user_welcome_title1));
        titles.add(getResources().getString(R.string.text_user_welcome_title2));
        titles.add(getResources().getString(R.string.text_user_welcome_title3));
        titles.add(getResources().getString(R.string.text_user_welcome_thinksToKnow_title));

        ArrayList<String> descriptions = new ArrayList<>();
        descriptions.add(getResources().getString(R.string.text_user_welcome_description0));
        descriptions.add(getResources().getString(R.string.text_user_welcome_description1));
        descriptions.add(getResources().getString(R.string.text_user_welcome_description2));
        descriptions.add(getResources().getString(R.string.text_user_welcome_description3));
        descriptions.add(getResources().getString(R.string.text_user_welcome_thinksToKnow_description));

        ArrayList<Integer> icons = new ArrayList<>();
        icons.add(R.drawable.user_callride);
        icons.add(R.drawable.calldriver);
        icons.add(R.drawable.sharelocation);
        icons.add(R.drawable.getpickedup);
        icons.add(R.drawable.thinkstoknow);

        rl_user_welcome.setVisibility(View.VISIBLE);
        // The listener keeps userWelcomeCurrentPage, the button text and the dots in step with
        // swipes as well as button presses. It is removed again when the pager closes.
        user_welcomeViewPager.addOnPageChangeListener(userWelcomeListener);

        DriverWelcomeAdapter userWelcomeAdapter = new DriverWelcomeAdapter(getActivity(),titles,descriptions,icons);
        user_welcomeViewPager.setAdapter(userWelcomeAdapter);
        user_welcomeViewPager.setVisibility(View.VISIBLE);
        user_welcome_nextButton.setVisibility(View.VISIBLE);

        // The dots are built after the page count is known, because changeButtonText indexes them
        // by page.
        userWelcomeTotalPages = userWelcomeAdapter.getCount();
        setUiPageViewController(ll_PagerIndicator, userWelcomeTotalPages);
        user_welcome_nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, with 5 pages index 4 is the last. Pressing there finishes instead
                // of advancing.
                if (userWelcomeCurrentPage == userWelcomeTotalPages - 1){
                    if (cbUser_terms_conditions.isChecked()) {
                        user_welcomeViewPager.setVisibility(View.GONE);
                        user_welcome_nextButton.setVisibility(View.GONE);
                        ll_TermsAndCondition.setVisibility(View.GONE);
                        user_welcomeViewPager.removeOnPageChangeListener(userWelcomeListener);
                        rl_user_welcome.setVisibility(View.GONE);
                        Preferences.saveFirstLaunchTaxiUser(getActivity(), false);
                    } else
                        Toast.makeText(getActivity(), getResources().getString(R.string.text_accept_terms_condition), Toast.LENGTH_LONG).show();
                } else {
                    user_welcomeViewPager.setCurrentItem(user_welcomeViewPager.getCurrentItem() + 1);
                }
            }
        });
    }
    /**
     * Only page selection matters. It records the page and updates the button and dots.
     */
    ViewPager.OnPageChangeListener userWelcomeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int arg0) {
            userWelcomeCurrentPage = arg0;
            changeButtonText(arg0);
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }
    };

    /**
     * Sets the text to Next or Finish and shows the terms row only on the last page. Every dot is
     * reset first and then the one at position is marked, so exactly one dot is highlighted.
     */
    public void changeButtonText(int position) {

        if (position == userWelcomeTotalPages - 1) {
            user_welcome_nextButton.setText(getResources().getString(R.string.text_AlertOption_Finish));
            ll_TermsAndCondition.setVisibility(View.VISIBLE);
        } else {
            user_welcome_nextButton.setText(getResources().getString(R.string.text_AlertOption_Next));
            ll_TermsAndCondition.setVisibility(View.GONE);
        }
        for (int i = 0; i <userWelcomeTotalPages; i++) {
            dots[i].setImageDrawable(getResources().getDrawable(R.drawable.nonselesteditem_dot));
        }

        dots[position].setImageDrawable(getResources().getDrawable(R.drawable.selecteditem_dot));

    }

    /**
     * Rebuilds the indicator row with one dot per page, 10 px margins on the left and right, and
     * the first dot highlighted. The old dots are removed first, so repeated calls do not stack
     * rows.
     */
    private void setUiPageViewController(LinearLayout pagerIndicator, int totalpages) {

        dots = new ImageView[totalpages];

        if (pagerIndicator != null) {
            pagerIndicator.removeAllViews();
        }

        for (int i = 0; i < totalpages; i++) {
            dots[i] = new ImageView(getActivity());
            dots[i].setImageDrawable(getResources().getDrawable(R.drawable.nonselesteditem_dot));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );

            params.setMargins(10, 0, 10, 0);
            pagerIndicator.addView(dots[i], params);
        }

        dots[0].setImageDrawable(getResources().getDrawable(R.drawable.selecteditem_dot));

    }

    /**
     * Shows a web page in a dialog that back cannot dismiss, with a spinner until the page
     * finishes. A load error closes the dialog, and the OK button is the other way out.
     */
    private void disclaimerAutoOrTaxiUserHelpDialog(String title, String url) {
        final Dialog couponTermsAndConditionsDialog = new Dialog(getActivity());
        couponTermsAndConditionsDialog.setTitle(title);
        couponTermsAndConditionsDialog.setContentView(R.layout.dialog_business_coupon_terms_conditions);
        couponTermsAndConditionsDialog.setCancelable(false);

        WebView webView_Business_coupon_terms_condition = (WebView) couponTermsAndConditionsDialog.findViewById(R.id.webView_Business_coupon_terms_condition);
        final ProgressBar pbBusiness_coupon_terms_condition = (ProgressBar) couponTermsAndConditionsDialog.findViewById(R.id.pbBusiness_coupon_terms_condition);

        webView_Business_coupon_terms_condition.loadUrl(url);


        webView_Business_coupon_terms_condition.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                hideViewIfVisible(pbBusiness_coupon_terms_condition);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                couponTermsAndConditionsDialog.dismiss();
            }
        });

        Button okButton = (Button) couponTermsAndConditionsDialog.findViewById(R.id.btBusiness_coupon_terms_conditions_ok);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                couponTermsAndConditionsDialog.dismiss();
            }
        });
        couponTermsAndConditionsDialog.show();
    }
    /**
     * Hides the view only when it is currently visible. A null view is ignored.
     */
    private void hideViewIfVisible(View view){
        if (view != null && view.getVisibility() == View.VISIBLE) {
            view.setVisibility(View.GONE);
        }
    }
    /**
     * Shows the pickup name at full opacity, or the hint text at 52 percent opacity when the place
     * type is PLACE_EMPTY. Before the view exists tv_SourceName is null and nothing happens.
     */
    private void setPickupLocationToView() {
        if (tv_SourceName != null) {
            if (mPickupLocation.getPlaceType() == RoutePointData.PlaceType.PLACE_EMPTY) {
                tv_SourceName.setText(getResources().getString(R.string.text_choose_pickup_hint));
                iv_place_type_source.setAlpha(0.52f);
                tv_SourceName.setAlpha(0.52f);
            } else {
                tv_SourceName.setText(mPickupLocation.getPlaceName());
                iv_place_type_source.setAlpha(1.0f);
                tv_SourceName.setAlpha(1f);
            }
        }

    }

    /**
     * Same as the pickup version, applied to the drop field and mDropLocation.
     */
    private void setDropLocationToView() {

        if (tv_Destination != null) {
            if (mDropLocation.getPlaceType() == RoutePointData.PlaceType.PLACE_EMPTY) {
                tv_Destination.setText(getResources().getString(R.string.text_choose_drop_hint));
                iv_place_type_destination.setAlpha(0.52f);
                tv_Destination.setAlpha(0.52f);
            } else {
                tv_Destination.setText(mDropLocation.getPlaceName());
                iv_place_type_destination.setAlpha(1.0f);
                tv_Destination.setAlpha(1.0f);
            }
        }
    }

    /**
     * One watcher per text field, matched to the TextInputLayout it was given by that layout's ID.
     * Every edit clears the layout's error and copies the field's untrimmed text into the matching
     * fragment field.
     */
    private class MyTextWatcher implements TextWatcher {
        private TextInputLayout view;

        private MyTextWatcher(TextInputLayout view) {
            this.view = view;
        }

        public void afterTextChanged(Editable editable) {
            view.setError(null);
            view.setErrorEnabled(false);

            if (view.getId() == R.id.customerName_TextInputLayout) {
                customerName = customerName_EditText.getText().toString();
            } else if (view.getId() == R.id.customer_phone_TextInputLayout) {
                phoneNumber = customer_phone_EditText.getText().toString();
            }
        }

        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
        }
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    /**
     * Returns the largest entry in the array; for example {3, 7, 5} gives 7. An empty array gives
     * 0.
     */
    public int getLastVisibleItem(int[] into) {
        int last = 0;
        for (int i = 0; i < into.length; i++) {
            if (i == 0) {
                last = into[i];
            } else if (into[i] > last) {
                last = into[i];
            }
        }
        return last;
    }

    /**
     * Copies the selected category's vehicles into mTaxiDetailsList, redraws the cards and, once
     * the map exists, the pins. An out-of-range index, such as 3 after a refresh left only 2
     * categories, is reset to 0 and the category highlight moves to match. Nothing happens while
     * the category list is empty.
     */
    public void setVehicleDetailsViewAdapter() {
        if(!mTaxiCategoryList.isEmpty()){

            if (mSelectedCategoryIndex < 0 || mSelectedCategoryIndex >= mTaxiCategoryList.size()) {
                mSelectedCategoryIndex = 0;
                taxiCategoryAdapter.notifyDataChanged(mSelectedCategoryIndex);
            }

            // The same list object is refilled rather than replaced, because the adapter holds
            // this instance.
            mTaxiDetailsList.clear();
            List<VehicleDetailsData> vehicleDetails = mTaxiCategoryList.get(mSelectedCategoryIndex).getVehicleDetailsList();
            for (VehicleDetailsData details : vehicleDetails) {
                mTaxiDetailsList.add(details);
            }

            taxiDetailsAdapter.notifyDataSetChanged();

            if (mNearbyTaxiDetailsRecyclerView != null) {
                // bringToFront lifts the cards above their sibling views. The slide-in is skipped
                // while the static choose-location flag is set.
                mNearbyTaxiDetailsRecyclerView.bringToFront();
                if (!isChooseLocationMode) {
                    AnimationHelper.animateTranslateVerticalOpen(nearbyTaxiDetailsRelativeLayout);
                }
            }

            if (mapView != null) {
                updateVehicleDetailsOnMap();
            }
        }
    }

    /**
     * Replaces every pin on the map with one pin per listed vehicle, with ID 101 + index. The
     * three-seat icon is used only when the capacity string equals "3" exactly. After a 1 s delay
     * the pins for the fully visible cards are highlighted, and the camera is then fitted around
     * all listed vehicles.
     */
    private void updateVehicleDetailsOnMap() {
        if (mapView != null && !mTaxiDetailsList.isEmpty()) {
            mapView.deleteAllAnnotationsAndCustomPOIs();
            mapView.clearFocus();
            for (int i = 0; i < mTaxiDetailsList.size(); i++) {

                boolean isThreeSeater = mTaxiDetailsList.get(i).getVehicleCapacity().equals("3");
                int resourceID = isThreeSeater ? R.drawable.ic_booking_auto_map_topview : R.drawable.ic_booking_topview;
                addAnnotation(NEARBY_TAXI_ICON_ID + i, "taxi pin", true, resourceID, mTaxiDetailsList.get(i).getVehicleCoordinate());
            }
            if(TaxiDetailsLayoutManager!=null){
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        final int first = TaxiDetailsLayoutManager.findFirstCompletelyVisibleItemPosition();
                        final int last = TaxiDetailsLayoutManager.findLastCompletelyVisibleItemPosition();
                        showCurrentVisibleAnnotation(first, last);
                    }
                },1000);

            }

            getAndZoomCoordinates();
        }
    }

    /**
     * Highlights the pins for cards first to last. A pin whose ID minus 101 falls in that range
     * shows its highlight image and is raised above the others. Other pins lose the highlight, and
     * are updated only if it was showing, which avoids needless redraws. For example, first 2 and
     * last 3 highlight IDs 103 and 104.
     */
    private void showCurrentVisibleAnnotation(int first, int last) {
        if (first == -1 || last == -1)
            return;
        if (mapView != null) {
            List<SKAnnotation> annotation = mapView.getAllAnnotations();

            for (SKAnnotation skAnnotation : annotation) {
                // Every pin is expected to carry the view built by createCustomAnnotationView,
                // since the highlight image is looked up inside it.
                View image_taxi_icon =  skAnnotation.getAnnotationView().getView().findViewById(R.id.taxiFinder_custom_annotation_selected_imageview);
                if (skAnnotation.getUniqueID() >= first + NEARBY_TAXI_ICON_ID && skAnnotation.getUniqueID() <= last + NEARBY_TAXI_ICON_ID) {

                    image_taxi_icon.setVisibility(View.VISIBLE);
                    mapView.bringToFrontAnnotationWithID(skAnnotation.getUniqueID());
                    mapView.updateAnnotation(skAnnotation);
                } else {
                    if (image_taxi_icon.getVisibility() == View.VISIBLE) {
                        image_taxi_icon.setVisibility(View.GONE);
                        mapView.updateAnnotation(skAnnotation);
                    }
                }
            }

        }
    }

    // MAP RELATED
    public void addAnnotation(int uniqueId, String name, boolean isCustom, int id, SKCoordinate location) {

        // Pins are added only once the map surface exists; calls made earlier are dropped. Custom
        // pins get an inflated view with the given drawable, and otherwise id is used as an
        // annotation type. Each pin gets a minimum zoom level of 5.
        if (mapView != null) {
            // creating an annotation

            CustomSKAnnotation skAnnotation = new CustomSKAnnotation(uniqueId);
                    skAnnotation.setAnnotationName(name);
            if (isCustom) {
                skAnnotation.setAnnotationView(createCustomAnnotationView(id));
            } else {
                skAnnotation.setAnnotationType(id);
            }
            skAnnotation.setLocation(location);
            skAnnotation.setMinimumZoomLevel(5);
            mapView.addAnnotation(skAnnotation, SKAnimationSettings.ANIMATION_NONE);
        }
    }

    /**
     * Inflates the pin layout, sets its base icon and wraps it for the map. The same layout holds
     * the highlight image that showCurrentVisibleAnnotation toggles. The most recently built view
     * is kept in customAnnotationView.
     */
    private SKAnnotationView createCustomAnnotationView(int resourceId) {
        SKAnnotationView annotationView = new SKAnnotationView();
        LayoutInflater vi = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customView = vi.inflate(R.layout.layout_taxifinder_custom_annotation_view, null, false);
        ((ImageView) (customView.findViewById(R.id.taxiFinder_custom_annotation_imageview))).setImageResource(resourceId);
        customAnnotationView = (RelativeLayout) customView;
        annotationView.setView(customAnnotationView);
        annotationView.getView().setPivotX(customAnnotationView.getX() / 2);
        annotationView.getView().setPivotY(customAnnotationView.getY());
        return annotationView;
    }

    /**
     * Switches to choosing the pickup on the map. The overlay with a centre pin is shown and the
     * app bar and vehicle cards are hidden. The OK button on the overlay then reads the map
     * centre.
     */
    public void showChoosePickupView() {
        CURRENT_UI_MODE = MODE_CHOOSE_PICKUP;
        // Saved as the current step; a restart falls back to the nearby list.
        Preferences.saveTaxiCustomerRequestMode(getActivity(), CURRENT_UI_MODE);

        choose_location_from_map_layout.setVisibility(View.VISIBLE);
        TextView tv_choose_title = (TextView) choose_location_from_map_layout.findViewById(R.id.tv_choose_heading);
        tv_choose_title.setText(getResources().getString(R.string.text_choose_pickup_hint));
        ImageView imageView = (ImageView) choose_location_from_map_layout.findViewById(R.id.iv_marker_icon);
        imageView.setImageResource(R.drawable.ic_choose_location_pin);
        imageView.setBackgroundColor(Color.BLACK);

        ImageView imageView_iv_LocationSelector = (ImageView) choose_location_from_map_layout.findViewById(R.id.iv_LocationSelector);
        imageView_iv_LocationSelector.setImageResource(R.drawable.ic_choose_location_pin);
        appBarLayout_nearby_taxi.setVisibility(View.GONE);
        nearbyTaxiDetailsRelativeLayout.setVisibility(View.GONE);

    }

    /**
     * Leaves the chooser without picking a point. The app bar and cards come back, and the list
     * step is saved.
     */
    private void closeChoosePickupView() {
        CURRENT_UI_MODE = MODE_GET_NEARBY_TAXI;
        Preferences.saveTaxiCustomerRequestMode(getActivity(), CURRENT_UI_MODE);

        appBarLayout_nearby_taxi.setVisibility(View.VISIBLE);
        nearbyTaxiDetailsRelativeLayout.setVisibility(View.VISIBLE);

        choose_location_from_map_layout.setVisibility(View.GONE);
    }

    /**
     * Leaves the customer form. The app bar is restored, the request overlay fades out, the
     * category row fades in and the cards slide back up. Back from the request step also calls
     * this.
     */
    private void closeGetCustomerDetails() {
        CURRENT_UI_MODE = MODE_GET_NEARBY_TAXI;
        Preferences.saveTaxiCustomerRequestMode(getActivity(), CURRENT_UI_MODE);

        appBarLayout_nearby_taxi.setVisibility(View.VISIBLE);
        AnimationHelper.animateAlphaClose(requestingTaxiTransparentRelativeLayout);
        AnimationHelper.animateAlphaOpen(mTaxiCategoryRecyclerView);
        AnimationHelper.animateTranslateVerticalOpen(nearbyTaxiDetailsRelativeLayout);
    }

    /**
     * Handles cancel on the request progress card. While the retry tag says a request is being
     * sent, the task is stopped, the overlay hidden and nearby vehicles fetched again. With any
     * other tag, including none when a saved booking is being polled, cancel opens the reason list
     * instead.
     */
    private void closeSharingCustomerDetails() {
        if (Integer.valueOf(MODE_SHARING_CUSTOMER_DETAILS).equals(button_taxi_progress_retry.getTag())) {
            stopTaxiRequestAsyncTask();
            callGetVehicleDetailsAsyncTask();
            requestingTaxiTransparentRelativeLayout.setVisibility(View.GONE);
        } else {
            showCancelReasonScreen();
        }
    }

    /**
     * Opens the reason list with the first reason pre-checked, so submit finds a checked button.
     * This mode is held in memory only and is not saved.
     */
    private void showCancelReasonScreen() {
        CURRENT_UI_MODE = MODE_SELECTED_VEHICLE_CANCEL_REASON;
        cancel_reason_radioGroup.check(R.id.cancel_reason_one);
        rl_cancel_selected_taxi.setVisibility(View.VISIBLE);
        rl_cancel_selected_taxi.bringToFront();

    }

    /**
     * Returns to the vehicle-details step. As with the opener, the mode is not saved.
     */
    private void closeCancelReasonScreen() {
        CURRENT_UI_MODE = MODE_SELECTED_VEHICLE_DETAILS;
        rl_cancel_selected_taxi.setVisibility(View.GONE);
    }

    /**
     * Ends the booking on the device. The saved mode and booking ID are cleared, every booking
     * panel is hidden, the animation stops and nearby vehicles load again. Once the booking ID is
     * cleared, the driver-event handlers that check it ignore further events.
     */
    private void closeSelectedVehicleDetails() {
        CURRENT_UI_MODE = MODE_NONE;
        Preferences.saveTaxiCustomerRequestMode(getActivity(), CURRENT_UI_MODE);
        Preferences.saveTaxiCustomerBookingID(getActivity(), null);
        rl_cancel_selected_taxi.setVisibility(View.GONE);
        requestingTaxiTransparentRelativeLayout.setVisibility(View.GONE);
        selectedVehicleDetailsCardView.setVisibility(View.GONE);
        customer_details_cardView.setVisibility(View.GONE);
        cardView_taxi_progress.setVisibility(View.GONE);
        stopTaxiBookingAnimation();

        callGetVehicleDetailsAsyncTask();
    }

    /**
     * Shows the booked-vehicle card from mSelectedVehicleDetails and saves the details step. The
     * driver photo URL is the base URL, then the photo ID, then ".png"; the blank profile image is
     * used as placeholder, on error and when the ID is empty. The cancel button is shown here, so
     * statuses that forbid cancelling hide it after this call.
     */
    private void setSelectedVehicleDetails() {

        CURRENT_UI_MODE = MODE_SELECTED_VEHICLE_DETAILS;
        Preferences.saveTaxiCustomerRequestMode(getActivity(), CURRENT_UI_MODE);

        customer_details_cardView.setVisibility(View.GONE);
        cardView_taxi_progress.setVisibility(View.GONE);
        bt_selected_vehicle_cancel.setVisibility(View.VISIBLE);

        AnimationHelper.animateTranslateVerticalOpen(selectedVehicleDetailsCardView);
        ImageView imageView_driver_photo = (ImageView) selectedVehicleDetailsCardView.findViewById(R.id.imageView_selected_driver_photo);
        TextView tv_driver_name = (TextView) selectedVehicleDetailsCardView.findViewById(R.id.tv_selected_vehicle_driver_name);
        TextView tv_driver_gender = (TextView) selectedVehicleDetailsCardView.findViewById(R.id.tv_selected_vehicle_driver_gender);
        TextView tv_ratings = (TextView) selectedVehicleDetailsCardView.findViewById(R.id.tv_selected_vehicle_ratings);
        TextView tv_registration_number = (TextView) selectedVehicleDetailsCardView.findViewById(R.id.tv_selected_vehicle_number);
        TextView tv_capacity = (TextView) selectedVehicleDetailsCardView.findViewById(R.id.tv_selected_vehicle_capacity);
        TextView tv_vehicle_name = (TextView) selectedVehicleDetailsCardView.findViewById(R.id.tv_selected_vehicle_name);

        if (!mSelectedVehicleDetails.getVehicleDriverPhotoID().isEmpty()) {
            String photoURL = mSelectedVehicleDetails.getDriverPhotoBaseURL() + mSelectedVehicleDetails.getVehicleDriverPhotoID() + ".png";
            Picasso.get().load(photoURL)
                    .placeholder(R.drawable.ic_empty_profile_256)
                    .error(R.drawable.ic_empty_profile_256)
                    .into(imageView_driver_photo);
        } else {
            imageView_driver_photo.setImageResource(R.drawable.ic_empty_profile_256);
        }
        tv_driver_name.setText(mSelectedVehicleDetails.getVehicleDriverName());
        tv_driver_gender.setText(mSelectedVehicleDetails.getVehicleDriverGender());

        tv_ratings.setText(" " + mSelectedVehicleDetails.getRatingAverage());
        tv_registration_number.setText(mSelectedVehicleDetails.getVehicleRegistrationNumber());
        tv_capacity.setText(" x " + mSelectedVehicleDetails.getVehicleCapacity());
        tv_vehicle_name.setText(mSelectedVehicleDetails.getVehicleMakeName() + " " + mSelectedVehicleDetails.getVehicleModelName());
        updateSelectedVehicleOnMap(mSelectedVehicleDetails.getVehicleCoordinate());
    }

    /**
     * Adds a pin for the booked vehicle at the given point with ID 101 and the three-seat icon
     * when capacity is "3", then zooms to level 17 there.
     */
    private void updateSelectedVehicleOnMap(SKCoordinate coordinate) {

        boolean isThreeSeater = mSelectedVehicleDetails.getVehicleCapacity().equals("3");
        int resourceID = isThreeSeater ? R.drawable.ic_booking_auto_map_topview : R.drawable.ic_booking_topview;
        addAnnotation(NEARBY_TAXI_ICON_ID, mSelectedVehicleDetails.getVehicleDriverName(), true, resourceID, coordinate);
        zoomToCurrentSelectedCar(coordinate);
    }



    // MAP ASYNC
    @Override
    public void onSurfaceCreated(SKMapViewHolder skMapViewHolder) {
        // Runs once the map is ready. mapView is set and the placeholder background hidden. The
        // camera moves to the device position, which is also reported to the positioner, or else
        // to the pickup. Pins are then drawn for any vehicles that arrived before the map.
        mapView = mapHolder.getMapSurfaceView();
        chess_board_background.setVisibility(View.GONE);

        if(currentPosition != null){
            SKPositionerManager.getInstance().reportNewGPSPosition(currentPosition);
            zoomToPosition(currentPosition.getCoordinate());
        }else if(mPickupLocation != null){
            zoomToPosition(mPickupLocation.getPlaceCoordinate());
        }

        updateVehicleDetailsOnMap();
    }

    @Override
    public void onAnnotationSelected(SKAnnotation skAnnotation) {
        // Matches a tapped pin back to its card: for ID 104 the loop stops at index 3, highlights
        // that card and scrolls to it. IDs that match no index are ignored.
        for (int i = 0; i < mTaxiDetailsList.size(); i++) {
            if (i + NEARBY_TAXI_ICON_ID == skAnnotation.getUniqueID()) {
                taxiDetailsAdapter.notifyDataChanged(i,0,0);
                mNearbyTaxiDetailsRecyclerView.smoothScrollToPosition(i);
                break;
            }
        }

    }

    @Override
    public void onCurrentPositionUpdate(SKPosition skPosition) {
        // The position is also copied into the activity's public field.
        TaxiFinderActivity.getInstance().currentPosition = skPosition;
        currentPosition = skPosition;
    }

    /**
     * Fades in and raises the category row, but only once the view exists and categories are
     * loaded.
     */
    private void updateVehicleDetails() {
        if (mTaxiCategoryRecyclerView != null && !mTaxiCategoryList.isEmpty()) {
            AnimationHelper.animateAlphaOpen(mTaxiCategoryRecyclerView);
            mTaxiCategoryRecyclerView.bringToFront();
        }
    }

    /**
     * Drives the top progress card. Calls made before the view exists are ignored, and unknown
     * codes do nothing.
     */
    private void getVehicleProgressStatus(int showHide, String message) {

        if (cardView_progress == null)
            return;
        switch (showHide) {
            case PROGRESS_SHOW:
                //Show Progress
                AnimationHelper.animateAlphaOpen(cardView_progress);
                progressbar_progress.setVisibility(View.VISIBLE);
                imageButton_progress_reload.setVisibility(View.GONE);
                textView_progress_message.setText(message);
                break;

            case PROGRESS_FAILED:
                AnimationHelper.animateAlphaOpen(cardView_progress);
                imageButton_progress_reload.setVisibility(View.VISIBLE);
                progressbar_progress.setVisibility(View.GONE);
                textView_progress_message.setText(message);
                break;

            case PROGRESS_HIDE:
                AnimationHelper.animateAlphaClose(cardView_progress);
                break;
        }
    }

    // Asynchronous tasks
    private class GetVehicleDetailsAsyncTask extends AsyncTask<Double, Void, String> {

        /**
         * Fetches nearby vehicles for params[0] as latitude and params[1] as longitude. Before the
         * request, the progress card shows the loading text and the vehicle cards slide away.
         */
        @Override
        protected void onPreExecute() {

            getVehicleProgressStatus(PROGRESS_SHOW, getResources().getString(R.string.text_taxis_loading));
            AnimationHelper.animateTranslateVerticalClose(nearbyTaxiDetailsRelativeLayout, false);

        }

        @Override
        protected String doInBackground(Double... params) {

            // The JSON body is sent as the value of one form field with an empty name. If the body
            // cannot be built the task returns "", which fails to parse in onPostExecute and is
            // shown as a processing error.
            String urlRequestString = URLConstants.urlGetNearbyTaxiDetails;
            JSONObject jsonObject = new JSONObject();

            try {
                String currentDeviceGeoUID = Preferences.getCurrentDeviceGeoUID(getActivity());

                jsonObject.put("token", fcmToken);
                // A missing device geo ID is sent as an empty string.
                jsonObject.put("geoid", currentDeviceGeoUID != null ? currentDeviceGeoUID : "");
                jsonObject.put("currentlat", Double.valueOf(params[0]));
                jsonObject.put("currentlon", Double.valueOf(params[1]));
                jsonObject.put("debug", String.valueOf(0));

            } catch (JSONException e) {
                e.printStackTrace();
                return "";
            }

            HashMap<String, String> dataToSend = new HashMap<>();
            dataToSend.put("", jsonObject.toString());
            JSONParser jsonParser = new JSONParser();
            String response = jsonParser.sendPostRequest(urlRequestString, dataToSend);

            return response;
        }

        @Override
        protected void onPostExecute(String response) {
            Log.e("AsyncTask Thread", "AsyncTask Thread stopped : onPostExecute");
            // Success needs error "ok" and a non-empty data array. Each row becomes a vehicle with
            // star counts, average, other ratings and photo URLs, grouped by seat count. For
            // example, rows with seats 4, 3 and 4 give two categories, 3 then 4 after sorting,
            // holding one and two vehicles. The first category is then selected and shown. A parse
            // error or missing key ends in the generic failure message.
            if (response != null) {
                try {
                    JSONObject responseObject = new JSONObject(response);

                    // A reply other than "ok" skips both returns and ends in the generic failure
                    // message below.
                    if (responseObject.getString("error").equalsIgnoreCase("ok")) {
                        JSONArray jsonArray = responseObject.getJSONArray("data");

                        if (jsonArray.length() > 0) {

                            if (mTaxiCategoryList != null) {
                                mTaxiCategoryList.clear();
                            }

                            HashMap<Integer, VehicleCategoryData> vehicleCategoryDataHashMap = new HashMap<>();

                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject objectInside = (JSONObject) jsonArray.get(i);

                                // General vehicle details
                                int vehicleTypeSeats = Integer.parseInt(objectInside.getString("seats"));

                                // Add vehicle details to be processed at adapter
                                VehicleDetailsData vehicleDetailsData = new VehicleDetailsData(objectInside.getString("name"),
                                        objectInside.getString("photoid"), responseObject.getString("geoidphotobaseurl"),
                                        objectInside.getString("gender"), objectInside.getString("phone"),
                                        objectInside.getString("geoid"), objectInside.getString("groupid"),
                                        objectInside.getString("fcmtoken"), new SKCoordinate(Double.parseDouble(objectInside.getString("lat")), Double.parseDouble(objectInside.getString("lon"))),
                                        objectInside.getString("make"), objectInside.getString("model"), objectInside.getString("vehicleno"),
                                        objectInside.getString("seats"), Integer.parseInt(objectInside.getString("star1")),
                                        Integer.parseInt(objectInside.getString("star2")), Integer.parseInt(objectInside.getString("star3")),
                                        Integer.parseInt(objectInside.getString("star4")), Integer.parseInt(objectInside.getString("star5")),
                                        objectInside.getString("users"), Float.parseFloat(objectInside.getString("average")), false
                                );

                                // Other ratings
                                HashMap<Integer, VehicleOtherRatings> vehicleOtherRatingsHashMap = new HashMap<>();

                                JSONArray jsonArrayOtherRatings = objectInside.getJSONArray("otherratings");
                                for (int j = 0; j < jsonArrayOtherRatings.length(); j++) {
                                    JSONObject objectOtherRatings = (JSONObject) jsonArrayOtherRatings.get(j);

                                    int ratingTypeId = Integer.parseInt(objectOtherRatings.getString("ratingtype"));
                                    int ratingTypeLow = Integer.parseInt(objectOtherRatings.getString("low"));
                                    int ratingTypeNormal = Integer.parseInt(objectOtherRatings.getString("normal"));
                                    int ratingTypeHigh = Integer.parseInt(objectOtherRatings.getString("high"));
                                    int ratingTypeUsers = Integer.parseInt(objectOtherRatings.getString("users"));
                                    float ratingTypeAverage = Float.parseFloat(objectOtherRatings.getString("average"));

                                    vehicleOtherRatingsHashMap.put(ratingTypeId, new VehicleOtherRatings(ratingTypeId, ratingTypeLow, ratingTypeNormal, ratingTypeHigh, ratingTypeUsers, ratingTypeAverage));
                                }
                                vehicleDetailsData.setOtherRatings(vehicleOtherRatingsHashMap);

                                // Vehicle photos
                                ArrayList<String> vehiclePhotoList = new ArrayList<>();

                                JSONArray jsonArrayVehiclePhotos = objectInside.getJSONArray("photos");
                                for (int j = 0; j < jsonArrayVehiclePhotos.length(); j++) {
                                    // Each photo URL is the row's photobaseurl followed by one
                                    // photo name.
                                    vehiclePhotoList.add(objectInside.get("photobaseurl") + "" + jsonArrayVehiclePhotos.get(j));
                                }
                                vehicleDetailsData.setVehiclePhotoURL(vehiclePhotoList);

                                if (vehicleCategoryDataHashMap.containsKey(vehicleTypeSeats)) {
                                    vehicleCategoryDataHashMap.get(vehicleTypeSeats).addVehicleDetailsList(vehicleDetailsData);
                                } else {
                                    VehicleCategoryData vehicleCategoryData = new VehicleCategoryData(vehicleTypeSeats, "");
                                    vehicleCategoryData.addVehicleDetailsList(vehicleDetailsData);
                                    vehicleCategoryDataHashMap.put(vehicleTypeSeats, vehicleCategoryData);
                                }
                            }

                            // HashMap order is arbitrary, so the seat counts are sorted to put the
                            // category tiles in smallest-first order.
                            List<Integer> vehicleIDSortingList = new ArrayList<>(vehicleCategoryDataHashMap.keySet());
                            Collections.sort(vehicleIDSortingList);

                            for (int i : vehicleIDSortingList) {
                                mTaxiCategoryList.add(vehicleCategoryDataHashMap.get(i));
                            }
                            taxiCategoryAdapter.notifyDataChanged(0);

                            updateVehicleDetails();
                            mSelectedCategoryIndex = 0;
                            setVehicleDetailsViewAdapter();
                            getVehicleProgressStatus(PROGRESS_HIDE, "");

                            // Analytics
                            AnalyticsHelper.getInstance().initializeAnalytics(FacebookSdk.getApplicationContext());
                            sendAnalytics(
                                    "Call Ride",
                                    "NearBy Taxi Availability",
                                    "Nearby taxi available"
                            );


                            return;
                        } else {
                            // Failure messages appear only while the fragment is visible; a result
                            // that arrives after the user left the screen is dropped.
                            if (isVisible()) {
                                getVehicleProgressStatus(PROGRESS_FAILED, getString(R.string.text_error_no_nearby_taxi));
                                // Analytics
                                AnalyticsHelper.getInstance().initializeAnalytics(FacebookSdk.getApplicationContext());
                                sendAnalytics("Call Ride",
                                        "Near By Taxi Availability",
                                        "Nearby taxi not available");
                            }
                            return;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (isVisible()) getVehicleProgressStatus(PROGRESS_FAILED, getString(R.string.text_Business_Alert_error_processing));
        }
    }
    /**
     * Picks the search point and starts a fresh nearby fetch, cancelling any earlier one. For
     * PLACE_YOUR_LOCATION it tries the live position, then the saved last-known location, then the
     * stored pickup coordinate. A user-selected place uses its own coordinate. Any other type uses
     * the live or saved position, which also becomes the pickup labelled as your location. With no
     * network only an alert is shown.
     */
    void callGetVehicleDetailsAsyncTask() {

        if (DemoUtils.isInternetAvailable(getActivity())) {
            double locationLatitude = 0.0, locationLongitude = 0.0;
            if (mPickupLocation.getPlaceType() == RoutePointData.PlaceType.PLACE_YOUR_LOCATION) {

                if(currentPosition != null){
                    locationLatitude = currentPosition.getCoordinate().getLatitude();
                    locationLongitude = currentPosition.getCoordinate().getLongitude();
                }else if(Preferences.getAppLastKnownLocation(getActivity()) != null){
                    String lastKnownLocation = Preferences.getAppLastKnownLocation(getActivity());
                    // The saved location joins latitude and longitude with the separator "@##@";
                    // for example "12.9@##@77.6" parses to 12.9 and 77.6.
                    String Lat_Lng[]=lastKnownLocation.split("@##@");

                    locationLatitude = Double.parseDouble(Lat_Lng[0]);
                    locationLongitude  = Double.parseDouble(Lat_Lng[1]);
                }else{
                    locationLatitude = mPickupLocation.getPlaceCoordinate().getLatitude();
                    locationLongitude = mPickupLocation.getPlaceCoordinate().getLongitude();
                }


            } else if (mPickupLocation.getPlaceType() == RoutePointData.PlaceType.PLACE_USER_SELECTED) {
                locationLatitude = mPickupLocation.getPlaceCoordinate().getLatitude();
                locationLongitude = mPickupLocation.getPlaceCoordinate().getLongitude();
            } else {
                //Set User current location if user do not set pick up
                if(currentPosition != null){
                    mPickupLocation.setPlaceType(RoutePointData.PlaceType.PLACE_YOUR_LOCATION);
                    mPickupLocation.setPlaceCategory(RoutePointData.PlaceCategory.PLACE_PICKUP);
                    mPickupLocation.setPlaceName(getResources().getString(R.string.text_yourLocation));
                    mPickupLocation.setPlaceCoordinate(new SKCoordinate(currentPosition.getCoordinate().getLatitude(), currentPosition.getCoordinate().getLongitude()));

                    locationLatitude = currentPosition.getCoordinate().getLatitude();
                    locationLongitude = currentPosition.getCoordinate().getLongitude();

                }else if(Preferences.getAppLastKnownLocation(getActivity()) != null){
                    String lastKnownLocation = Preferences.getAppLastKnownLocation(getActivity());
                    String Lat_Lng[]=lastKnownLocation.split("@##@");

                    mPickupLocation.setPlaceType(RoutePointData.PlaceType.PLACE_YOUR_LOCATION);
                    mPickupLocation.setPlaceCategory(RoutePointData.PlaceCategory.PLACE_PICKUP);
                    mPickupLocation.setPlaceName(getResources().getString(R.string.text_yourLocation));
                    mPickupLocation.setPlaceCoordinate(new SKCoordinate(Double.parseDouble(Lat_Lng[0]), Double.parseDouble(Lat_Lng[1])));

                    locationLatitude = Double.parseDouble(Lat_Lng[0]);
                    locationLongitude = Double.parseDouble(Lat_Lng[1]);
                }
                setPickupLocationToView();
            }

            // A latitude or longitude of exactly 0.0 counts as no position, so no request is sent
            // and no message is shown.
            if (locationLatitude != 0.0 && locationLongitude != 0.0) {
                cancelGetVehicleDetailsAsyncTask();
                mGetVehicleDetailsAsyncTask = new GetVehicleDetailsAsyncTask().execute(locationLatitude, locationLongitude);
            }
        } else {
            showAlert(null, getResources().getString(R.string.text_Internet_Error));
        }
    }

    private void cancelGetVehicleDetailsAsyncTask() {
        if (mGetVehicleDetailsAsyncTask != null) {
            mGetVehicleDetailsAsyncTask.cancel(true);
            mGetVehicleDetailsAsyncTask = null;
        }
    }

    private class CancelTaxiRequestAsyncTask extends AsyncTask<String, Void, String> {

        /**
         * Cancels the saved booking with the reason in params[0], sent with bywhom 0 and the
         * driver's messaging token. The progress dialog can be dismissed, and dismissing it
         * cancels the task.
         */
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

            String urlRequestString = URLConstants.urlCancelTaxiBooking;
            JSONObject jsonObject = new JSONObject();

            try {
                jsonObject.put("token", fcmToken);
                jsonObject.put("bookingid", Preferences.getTaxiCustomerBookingID(getActivity()));
                jsonObject.put("reason", params[0]);
                jsonObject.put("bywhom", 0);
                jsonObject.put("notifytoken", mSelectedVehicleDetails.getDriverFcmToken());
                jsonObject.put("appid", String.valueOf(getResources().getString(R.string.appNameId)));
                jsonObject.put("debug", String.valueOf(0));

            } catch (JSONException e) {
                e.printStackTrace();
                return "";
            }

            HashMap<String, String> dataToSend = new HashMap<>();
            dataToSend.put("", jsonObject.toString());
            JSONParser jsonParser = new JSONParser();
            String response = jsonParser.sendPostRequest(urlRequestString, dataToSend);

            return response;
        }

        @Override
        protected void onPostExecute(String response) {

            // On "ok", a count above 0 shows a success message that offers to call the driver, and
            // a count of 0 shows the failure alert; either way the booking is then cleared on the
            // device. A null reply, a parse error or any other error value keeps the booking and
            // shows the failure alert.
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }

            if (response != null) {
                try {
                    JSONObject responseObject = new JSONObject(response);
                    if (responseObject.getString("error").equalsIgnoreCase("ok")) {
                        if (Integer.parseInt(responseObject.getString("count")) > 0) {
                            AlertDialog.Builder alertBox = new AlertDialog.Builder(getActivity());
                            alertBox.setMessage(getResources().getString(R.string.text_taxi_cancel_success_message));
                            alertBox.setCancelable(false);
                            alertBox.setPositiveButton(getResources().getString(R.string.text_Business_phone_call), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The number is read when the button is pressed.
                                    // closeSelectedVehicleDetails leaves mSelectedVehicleDetails
                                    // in place, so the vehicle is still there.
                                    phoneCallToVehicle(mSelectedVehicleDetails.getDriverPhoneNumber());
                                }
                            });
                            alertBox.setNegativeButton(getResources().getString(R.string.text_AlertOption_Ok), null);
                            alertBox.show();
                        } else {
                            showAlert(null, getResources().getString(R.string.text_taxi_cancel_failed_message));
                        }
                        closeSelectedVehicleDetails();
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            showAlert(null, getResources().getString(R.string.text_taxi_cancel_failed_message));
        }
    }

    /**
     * Sends a call notification for the given vehicle, cancelling any notify task that is still
     * running.
     */
    void callTaxiCallNotifyAsyncTask(VehicleDetailsData calledVehicleDetails) {
        stopTaxiCallNotifyAsyncTask();
        mTaxiCallNotifyAsyncTask = new TaxiCallNotifyAsyncTask().execute(calledVehicleDetails);
    }

    private void stopTaxiCallNotifyAsyncTask() {
        if (mTaxiCallNotifyAsyncTask != null) {
            mTaxiCallNotifyAsyncTask.cancel(true);
            mTaxiCallNotifyAsyncTask = null;
        }
    }

    private class TaxiCallNotifyAsyncTask extends AsyncTask<VehicleDetailsData, Void, String> {


        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(VehicleDetailsData... params) {

            // Posts the caller's token and the called driver's messaging token. onPostExecute only
            // logs a successful reply.
            String urlRequestString = URLConstants.urlTaxiCallNotify;
            JSONObject jsonObject = new JSONObject();

            try {
                JSONArray jsonArrayTaxiCategoryList = new JSONArray();
                // Without categories or a called vehicle, an empty JSON object is posted.
                if (mTaxiCategoryList.size() > 0 && params[0] != null) {

                    jsonObject.put("token", fcmToken);
                    jsonObject.put("driver_token", String.valueOf(params[0].getDriverFcmToken()));
                    jsonObject.put("appid", String.valueOf(getResources().getString(R.string.appNameId)));
                    jsonObject.put("debug", String.valueOf(0));
                }

            } catch (JSONException e) {
                e.printStackTrace();
                return "";
            }

            HashMap<String, String> dataToSend = new HashMap<>();
            dataToSend.put("", jsonObject.toString());
            JSONParser jsonParser = new JSONParser();
            String response = jsonParser.sendPostRequest(urlRequestString, dataToSend);

            return response;
        }

        @Override
        protected void onPostExecute(String response) {
            try {
                if (response != null) {
                    JSONObject responseObject = new JSONObject(response);

                    if (responseObject.getString("error").equalsIgnoreCase("ok")) {
                        Log.v("Taxi call notify", "Successfully delivered to driver");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Starts a booking request. The sharing step is saved, the vehicle view is swapped for the
     * request progress card, pins are cleared and the request task restarts. Without network only
     * an alert is shown and the mode does not change.
     */
    void callTaxiRequestAsyncTask() {
        if (DemoUtils.isInternetAvailable(getActivity())) {
            CURRENT_UI_MODE = MODE_SHARING_CUSTOMER_DETAILS;
            Preferences.saveTaxiCustomerRequestMode(getActivity(), CURRENT_UI_MODE);
            loadingTaxiRequest();
            if(mapView != null){
                mapView.deleteAllAnnotationsAndCustomPOIs();
            }
            stopTaxiRequestAsyncTask();
            mTaxiRequestAsyncTask = new TaxiRequestAsyncTask().execute();
        } else {
            showAlert(null, getResources().getString(R.string.text_Internet_Error));
        }
    }

    private void stopTaxiRequestAsyncTask() {
        if (mTaxiRequestAsyncTask != null) {
            mTaxiRequestAsyncTask.cancel(true);
            mTaxiRequestAsyncTask = null;
        }
    }

    private class TaxiRequestAsyncTask extends AsyncTask<Double, Void, String> {

        @Override
        protected void onPreExecute() {

            // The tag records the mode at send time, which is SHARING_CUSTOMER_DETAILS. Retry and
            // cancel read it to know that a request, not a confirmed booking, is on screen.
            button_taxi_progress_retry.setTag(CURRENT_UI_MODE);
            textView_taxi_progress_message.setText(getResources().getString(R.string.text_taxis_requesting));
            startTaxiBookingAnimation();

        }

        @Override
        protected String doInBackground(Double... params) {

            String urlRequestString = URLConstants.urlTaxiRequest;
            JSONObject jsonObject = new JSONObject();

            try {
                // Without loaded categories or a selected vehicle, the body stays an empty JSON
                // object. Otherwise the drivers array names one driver, the selected vehicle, and
                // type is the selected category's ID.
                if (mTaxiCategoryList.size() > 0 && mSelectedVehicleDetails != null) {

                    JSONArray jsonArrayTaxiCategoryList = new JSONArray();
                    JSONObject jsonObjectTaxiCategoryList = new JSONObject();
                    jsonObjectTaxiCategoryList.put("fcmtoken", String.valueOf(mSelectedVehicleDetails.getDriverFcmToken()));
                    jsonObjectTaxiCategoryList.put("geoid", String.valueOf(mSelectedVehicleDetails.getDriverGeoID()));
                    jsonObjectTaxiCategoryList.put("groupid", String.valueOf(mSelectedVehicleDetails.getDriverGroupID()));
                    jsonArrayTaxiCategoryList.put(jsonObjectTaxiCategoryList);

                    jsonObject.put("token", fcmToken);
                    jsonObject.put("type", mTaxiCategoryList.get(mSelectedCategoryIndex).getVehicleCategoryId());
                    jsonObject.put("startlat", mPickupLocation.getPlaceCoordinate().getLatitude());
                    jsonObject.put("startlon", mPickupLocation.getPlaceCoordinate().getLongitude());
                    jsonObject.put("name", customerName);
                    jsonObject.put("phone", phoneNumber);
                    jsonObject.put("appid", String.valueOf(getResources().getString(R.string.appNameId)));
                    jsonObject.put("drivers", jsonArrayTaxiCategoryList);
                    jsonObject.put("debug", String.valueOf(0));
                }

            } catch (JSONException e) {
                e.printStackTrace();
                return "";
            }

            HashMap<String, String> dataToSend = new HashMap<>();
            dataToSend.put("", jsonObject.toString());
            JSONParser jsonParser = new JSONParser();
            String response = jsonParser.sendPostRequest(urlRequestString, dataToSend);

            return response;
        }

        @Override
        protected void onPostExecute(String response) {

            // On "ok" the booking ID and driver are saved, the details card is shown and the
            // animation stops. Any other outcome stops the animation, shows the retry button in
            // place of the animation area and shows an error message.
            if (response != null) {
                try {
                    JSONObject responseObject = new JSONObject(response);

                    if (responseObject.getString("error").equalsIgnoreCase("ok")) {
                        Preferences.saveTaxiCustomerRequestMode(getActivity(), CURRENT_UI_MODE);
                        Preferences.saveTaxiCustomerBookingID(getActivity(), responseObject.getString("bookingid"));
                        Preferences.saveTaxiSelectedDriverDetails(getActivity(), mSelectedVehicleDetails);
                        setSelectedVehicleDetails();
                        stopTaxiBookingAnimation();
                        return;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            button_taxi_progress_retry.setVisibility(View.VISIBLE);
            container_animation_frameLayout.setVisibility(View.GONE);
            textView_taxi_progress_message.setText(getResources().getString(R.string.text_Business_Alert_error_processing));
            stopTaxiBookingAnimation();
        }
    }

    /**
     * Resumes an open booking. It shows the request progress card, starts the animation and polls
     * the status once.
     */
    public void setTaxiBookingAnimation() {
        loadingTaxiRequest();
        startTaxiBookingAnimation();
        callBookingStatusAsyncTask();
    }

    /**
     * Only one status poll runs at a time; a new call cancels the older task.
     */
    public void callBookingStatusAsyncTask() {
        if (DemoUtils.isInternetAvailable(getActivity())) {
            cancelBookingStatusAsyncTask();
            mBookingStatusAsyncTask = new BookingStatusAsyncTask().execute();
        } else {
            showAlert(null, getResources().getString(R.string.text_Internet_Error));
        }
    }

    private void cancelBookingStatusAsyncTask() {
        if (mBookingStatusAsyncTask != null) {
            mBookingStatusAsyncTask.cancel(true);
            mBookingStatusAsyncTask = null;
        }
    }

    private class BookingStatusAsyncTask extends AsyncTask<Double, Void, String> {

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(Double... params) {

            // Asks the server for the state of the saved booking ID.
            String urlRequestString = URLConstants.urlGetCustomerBookingStatus;
            JSONObject jsonObject = new JSONObject();

            try {
                jsonObject.put("token", fcmToken);
                jsonObject.put("bookingid", Preferences.getTaxiCustomerBookingID(getActivity()));
                jsonObject.put("appid", String.valueOf(getResources().getString(R.string.appNameId)));
                jsonObject.put("debug", String.valueOf(0));
            } catch (JSONException e) {
                e.printStackTrace();
                return "";
            }

            HashMap<String, String> dataToSend = new HashMap<>();
            dataToSend.put("", jsonObject.toString());
            JSONParser jsonParser = new JSONParser();
            String response = jsonParser.sendPostRequest(urlRequestString, dataToSend);

            return response;
        }

        @Override
        protected void onPostExecute(String response) {

            try {
                // Stops the animation on every reply. On "ok" it rebuilds mSelectedVehicleDetails
                // from the data rows, where the last row wins, and acts on status. Statuses 0, 1
                // and 5 show the details card; 6 and 8 show it without the cancel button; 2 shows
                // a not-accepted message with retry; 4 is handled as a driver cancel and 7 ends
                // the booking; 3 and unknown codes change nothing more. An error reply with
                // resultcode 3 means the booking is gone, so it is ended.
                stopTaxiBookingAnimation();

                if (response != null) {

                    JSONObject responseObject = new JSONObject(response);


                    if (responseObject.getString("error").equalsIgnoreCase("ok")) {

                        JSONArray jsonArray = responseObject.getJSONArray("data");

                        if(jsonArray.length()>0){
                            for(int i= 0; i<jsonArray.length();i++){
                                JSONObject object = (JSONObject)jsonArray.get(i);

                                int vehicleCategoryID = Integer.parseInt(object.getString("type"));
                                //Get detail data according to booking id
                                VehicleDetailsData vehicleDetailsData = new VehicleDetailsData(object.getString("name"),
                                        object.getString("photoid"), responseObject.getString("geoidphotobaseurl"),
                                        object.getString("gender"), object.getString("phone"),
                                        object.getString("geoid"), object.getString("groupid"),
                                        object.getString("fcmtoken"), new SKCoordinate(Double.parseDouble(object.getString("lat")), Double.parseDouble(object.getString("lon"))),
                                        object.getString("make"), object.getString("model"), object.getString("vehicleno"),
                                        object.getString("seats"), Integer.parseInt(object.getString("star1")),
                                        Integer.parseInt(object.getString("star2")), Integer.parseInt(object.getString("star3")),
                                        Integer.parseInt(object.getString("star4")), Integer.parseInt(object.getString("star5")),
                                        object.getString("users"), Float.parseFloat(object.getString("average")), false
                                );

                                // Other ratings
                                HashMap<Integer, VehicleOtherRatings> vehicleOtherRatingsHashMap = new HashMap<>();

                                JSONArray jsonArrayOtherRatings = object.getJSONArray("otherratings");
                                for (int j = 0; j < jsonArrayOtherRatings.length(); j++) {
                                    JSONObject objectOtherRatings = (JSONObject) jsonArrayOtherRatings.get(j);

                                    int ratingTypeId = Integer.parseInt(objectOtherRatings.getString("ratingtype"));
                                    int ratingTypeLow = Integer.parseInt(objectOtherRatings.getString("low"));
                                    int ratingTypeNormal = Integer.parseInt(objectOtherRatings.getString("normal"));
                                    int ratingTypeHigh = Integer.parseInt(objectOtherRatings.getString("high"));
                                    int ratingTypeUsers = Integer.parseInt(objectOtherRatings.getString("users"));
                                    float ratingTypeAverage = Float.parseFloat(objectOtherRatings.getString("average"));

                                    vehicleOtherRatingsHashMap.put(ratingTypeId, new VehicleOtherRatings(ratingTypeId, ratingTypeLow, ratingTypeNormal, ratingTypeHigh, ratingTypeUsers, ratingTypeAverage));
                                }
                                vehicleDetailsData.setOtherRatings(vehicleOtherRatingsHashMap);

                                // Vehicle photos
                                ArrayList<String> vehiclePhotoList = new ArrayList<>();

                                JSONArray jsonArrayVehiclePhotos = object.getJSONArray("photos");
                                for (int j = 0; j < jsonArrayVehiclePhotos.length(); j++) {
                                    vehiclePhotoList.add(object.get("photobaseurl") + "" + jsonArrayVehiclePhotos.get(j));
                                }
                                vehicleDetailsData.setVehiclePhotoURL(vehiclePhotoList);
                                mSelectedVehicleDetails = vehicleDetailsData;}
                        }
                        // With an empty data array, the statuses that open the card reuse the
                        // earlier mSelectedVehicleDetails.
                        switch (responseObject.getString("status")) {
                            case "0":
                                setSelectedVehicleDetails();
                                break;

                            case "1":
                                setSelectedVehicleDetails();
                                break;

                            case "2":
                                container_animation_frameLayout.setVisibility(View.GONE);
                                button_taxi_progress_retry.setVisibility(View.VISIBLE);
                                textView_taxi_progress_message.setText(getResources().getString(R.string.text_request_not_accepted));
                                break;

                            case "3":
                                break;

                            case "4":
                                onHandleCancelBookingByDriver();
                                break;

                            case "5":
                                setSelectedVehicleDetails();
                                break;

                            case "7":
                                closeSelectedVehicleDetails();
                                break;

                            case "6":
                                setSelectedVehicleDetails();
                                bt_selected_vehicle_cancel.setVisibility(View.GONE);
                                break;

                            case "8":
                                setSelectedVehicleDetails();
                                bt_selected_vehicle_cancel.setVisibility(View.GONE);
                                break;

                            default:
                                break;
                        }

                    } else if (responseObject.getString("error").equalsIgnoreCase("fail")
                            && responseObject.getString("resultcode").equalsIgnoreCase("3")) {

                        showAlert(null,getResources().getString(R.string.text_error_customer_booking_request_not_available));
                        closeSelectedVehicleDetails();
                    }
                } else {
                    // A null reply only changes the message; the animation has already stopped
                    // above.
                    textView_taxi_progress_message.setText(getResources().getString(R.string.text_Business_Alert_error_processing));
                }

            } catch (Exception e) {
                e.printStackTrace();
                textView_taxi_progress_message.setText(getResources().getString(R.string.text_Business_Alert_error_processing));
            }
        }
    }

    /**
     * Loops arrows across the person, server and vehicle icons while a request is in flight. Every
     * 6 s the runnable starts a 1 s countdown that ticks every 300 ms. Each tick adds a new arrow
     * whose trip takes about 10 s, so arrows from several rounds are on screen at once. The
     * non-null handler marks the loop as running, so a second call is ignored.
     */
    public void startTaxiBookingAnimation() {
        if (handlerTaxiBookingAnimation != null)
            return;
        handlerTaxiBookingAnimation = new Handler();
        runnableTaxiBookingAnimation = new Runnable() {
            @Override
            public void run() {

                new CountDownTimer(1000, 300) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                        // The handler check stops ticks that are still pending from adding arrows
                        // once stopTaxiBookingAnimation has set the handler to null.
                        if (handlerTaxiBookingAnimation != null) {
                            float personStartX = imageView_person.getX();
                            float personStartY = imageView_person.getY();
                            float serverStartX = imageView_server.getX();
                            float serverStartY = imageView_server.getY();

                            float vehicleStartX = imageView_vehicle.getX();
                            float vehicleStartY = imageView_vehicle.getY();
                            final ImageView arrow_imageView = new ImageView(getActivity());
                            arrow_imageView.setImageResource(R.drawable.ic_expand_up_black_24dp);
                            arrow_imageView.setColorFilter((Color.parseColor("#000000")), android.graphics.PorterDuff.Mode.SRC_ATOP);
                            FrameLayout.LayoutParams arrowLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                            // The arrow starts at the person icon's x position, with a bottom
                            // margin of 1.5 icon heights.
                            arrowLayoutParams.setMargins((int) personStartX, 0, 0, (int) (imageView_person.getHeight() * 1.5));

                            arrowLayoutParams.gravity = Gravity.CENTER_VERTICAL;

                            arrow_imageView.setLayoutParams(arrowLayoutParams);
                            container_animation_frameLayout.addView(arrow_imageView);

                            arrow_imageView.setRotation(90);

                            // The alpha keyframes fade each leg in between 10 and 30 percent, hold
                            // it at full from 30 to 70 percent and fade it out by 90 percent, so
                            // the arrow is invisible at both ends of a leg.
                            Keyframe kf0 = Keyframe.ofFloat(0.1f, 0.0f);
                            Keyframe kf1 = Keyframe.ofFloat(0.3f, 1.0f);
                            Keyframe kf2 = Keyframe.ofFloat(0.7f, 1.0f);
                            Keyframe kf3 = Keyframe.ofFloat(0.9f, 0.0f);
                            Keyframe kf4 = Keyframe.ofFloat(1.0f, 0.0f);
                            PropertyValuesHolder pvhAlpha = PropertyValuesHolder.ofKeyframe(View.ALPHA, kf0, kf1, kf2, kf3, kf4);

                            // Person to Server animation
                            PropertyValuesHolder pvhx1 = PropertyValuesHolder.ofFloat("x", personStartX, serverStartX);
                            PropertyValuesHolder pvhy1 = PropertyValuesHolder.ofFloat("y", personStartY, serverStartY);
                            ObjectAnimator personToServer = ObjectAnimator.ofPropertyValuesHolder(arrow_imageView, pvhx1, pvhy1, pvhAlpha).setDuration(DURATION);

                            // Server to Vehicle animation
                            PropertyValuesHolder pvhx2 = PropertyValuesHolder.ofFloat("x", serverStartX, vehicleStartX);
                            PropertyValuesHolder pvhy2 = PropertyValuesHolder.ofFloat("y", serverStartY, vehicleStartY);
                            ObjectAnimator serverToVehicle = ObjectAnimator.ofPropertyValuesHolder(arrow_imageView, pvhx2, pvhy2, pvhAlpha).setDuration(DURATION);

                            PropertyValuesHolder pvhx4 = PropertyValuesHolder.ofFloat("x", vehicleStartX, serverStartX);
                            PropertyValuesHolder pvhy4 = PropertyValuesHolder.ofFloat("y", vehicleStartY, serverStartY);
                            ObjectAnimator vehicleToServer = ObjectAnimator.ofPropertyValuesHolder(arrow_imageView, pvhx4, pvhy4, pvhAlpha).setDuration(DURATION);

                            // Server to Person animation
                            PropertyValuesHolder pvhx3 = PropertyValuesHolder.ofFloat("x", serverStartX, personStartX);
                            PropertyValuesHolder pvhy3 = PropertyValuesHolder.ofFloat("y", serverStartY, personStartY);
                            ObjectAnimator serverToPerson = ObjectAnimator.ofPropertyValuesHolder(arrow_imageView, pvhx3, pvhy3, pvhAlpha).setDuration(DURATION);
                            serverToPerson.addListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animator) {
                                    super.onAnimationEnd(animator);
                                    container_animation_frameLayout.removeView(arrow_imageView);
                                }
                            });

                            // A 2 s pause at zero alpha between the outbound and return legs. When
                            // the pause ends the arrow turns from 90 to 270 degrees to point back.
                            ValueAnimator fadeAnim = ObjectAnimator.ofFloat(arrow_imageView, "alpha", 0f, 0f);
                            fadeAnim.setDuration(DURATION);
                            fadeAnim.addListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    arrow_imageView.setRotation(270);
                                }
                            });
                            // The order is person to server, server to vehicle, pause, vehicle to
                            // server, then server to person. The last leg removes the arrow from
                            // the layout when it ends.
                            AnimatorSet animatorSet = new AnimatorSet();
                            animatorSet.play(personToServer).before(serverToVehicle);
                            animatorSet.play(serverToVehicle).before(fadeAnim);
                            animatorSet.play(fadeAnim).before(vehicleToServer);
                            animatorSet.play(serverToPerson).after(vehicleToServer);
                            animatorSet.start();
                        }

                    }

                    @Override
                    public void onFinish() {

                    }
                }.start();
                if (handlerTaxiBookingAnimation != null) {
                    handlerTaxiBookingAnimation.postDelayed(runnableTaxiBookingAnimation, 6000);
                }
            }
        };
        handlerTaxiBookingAnimation.post(runnableTaxiBookingAnimation);
    }

    /**
     * Stops new rounds from being scheduled and clears the running flag. Arrows already animating
     * finish on their own.
     */
    private void stopTaxiBookingAnimation() {
        if (handlerTaxiBookingAnimation != null) {
            handlerTaxiBookingAnimation.removeCallbacks(runnableTaxiBookingAnimation);
            handlerTaxiBookingAnimation = null;
        }
    }

    /**
     * Fills the booked-vehicle card from the first data row of a raw JSON reply and sets a
     * black-tinted vehicle icon beside the name. The close icon slides the card away through
     * viewVisible(false). A JSON error is only logged, and fields set before the failing key keep
     * their new values.
     */
    public void setBookingStatus(String response) {
        if (response != null) {
            try {
                JSONArray jsonArray = new JSONObject(response).getJSONArray("data");
                JSONObject object = (JSONObject) jsonArray.get(0);

                AnimationHelper.animateTranslateVerticalOpen(selectedVehicleDetailsCardView);
                TextView tv_driver_name = (TextView) selectedVehicleDetailsCardView.findViewById(R.id.tv_selected_vehicle_driver_name);
                TextView tv_registration_number = (TextView) selectedVehicleDetailsCardView.findViewById(R.id.tv_selected_vehicle_number);
                TextView tv_capacity = (TextView) selectedVehicleDetailsCardView.findViewById(R.id.tv_selected_vehicle_capacity);
                TextView tv_vehicle_name = (TextView) selectedVehicleDetailsCardView.findViewById(R.id.tv_selected_vehicle_name);

                tv_driver_name.setText(object.getString("name"));
                tv_registration_number.setText(object.getString("vehicleno"));
                tv_capacity.setText(" x " + object.getString("capacity"));
                tv_vehicle_name.setText(" " + object.getString("vehiclename"));

                ImageView iv_close = (ImageView) selectedVehicleDetailsCardView.findViewById(R.id.iv_close);
                iv_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewVisible(false);
                    }
                });

                // Vehicle type icon, auto icon for type "1" and unknown types
                int vehicleIconId = R.drawable.ic_auto_normal;
                switch (object.getString("vehicletype")) {
                    case "2":
                        vehicleIconId = R.drawable.ic_cab_micro_normal;
                        break;
                    case "3":
                        vehicleIconId = R.drawable.ic_cab_mini_normal;
                        break;
                    case "4":
                        vehicleIconId = R.drawable.ic_cab_sedan_normal;
                        break;
                    case "5":
                        vehicleIconId = R.drawable.ic_cab_luxury_normal;
                        break;
                    default:
                        break;
                }

                Drawable vehicleIcon = AppCompatResources.getDrawable(getActivity(), vehicleIconId);
                vehicleIcon.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_ATOP);
                tv_vehicle_name.setCompoundDrawablesWithIntrinsicBounds(vehicleIcon, null, null, null);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Collects the coordinate of every listed vehicle for the camera fit.
     */
    private void getAndZoomCoordinates() {
        ArrayList<SKCoordinate> coordinates = new ArrayList<>();
        for (VehicleDetailsData details : mTaxiDetailsList) {
            coordinates.add(details.getVehicleCoordinate());
        }
        zoomCoordinates(coordinates);
    }

    /**
     * Builds the smallest box that holds all the points: top-left is (max latitude, min longitude)
     * and bottom-right is (min latitude, max longitude). For points (12.90, 77.60) and (12.95,
     * 77.58) that gives top-left (12.95, 77.58) and bottom-right (12.90, 77.60). An empty list
     * leaves the camera alone.
     */
    private void zoomCoordinates(List<SKCoordinate> coordinates) {
        if (coordinates.size() > 0) {
            double minLatitude = coordinates.get(0).getLatitude();
            double maxLatitude = coordinates.get(0).getLatitude();
            double minLongitude = coordinates.get(0).getLongitude();
            double maxLongitude = coordinates.get(0).getLongitude();
            for (SKCoordinate coordinate : coordinates) {
                minLatitude = Math.min(minLatitude, coordinate.getLatitude());
                maxLatitude = Math.max(maxLatitude, coordinate.getLatitude());
                minLongitude = Math.min(minLongitude, coordinate.getLongitude());
                maxLongitude = Math.max(maxLongitude, coordinate.getLongitude());
            }
            setBountyBox(new SKCoordinate(maxLatitude, minLongitude), new SKCoordinate(minLatitude, maxLongitude));
        }
    }

    /**
     * Fits the map to the box. Three padding values are 100 px and one is the card pager height
     * plus 50 px.
     */
    private void setBountyBox(SKCoordinate topLeft, SKCoordinate bottomRight) {
        if (mapView != null) {
            SKBoundingBox boundingBox = new SKBoundingBox(topLeft, bottomRight);
            mapView.fitBoundingBox(boundingBox, 100, 100, (int) getResources().getDimension(R.dimen.card_viewpager_height) + 50, 100);
        }
    }

    /**
     * Switches the lower area to the request progress card and hides the customer form.
     */
    public void loadingTaxiRequest() {
        viewVisible(true);
        customer_details_cardView.setVisibility(View.GONE);
        cardView_taxi_progress.setVisibility(View.VISIBLE);
    }

    /**
     * true hides the vehicle cards and the category row, fades in the request overlay and clears
     * the pins. false slides the booked-vehicle card away and fades the overlay out.
     */
    void viewVisible(boolean bookNow) {
        if (bookNow) {
            // Hiding nearby Taxi
            AnimationHelper.animateTranslateVerticalClose(nearbyTaxiDetailsRelativeLayout, false);
            AnimationHelper.animateAlphaClose(mTaxiCategoryRecyclerView);
            AnimationHelper.animateAlphaOpen(requestingTaxiTransparentRelativeLayout);
            if(mapView != null){
                mapView.deleteAllAnnotationsAndCustomPOIs();
            }

        } else {
            // Showing nearby Taxi
            AnimationHelper.animateTranslateVerticalClose(selectedVehicleDetailsCardView, false);
            AnimationHelper.animateAlphaClose(requestingTaxiTransparentRelativeLayout);
        }
    }
    public void centerMapOnPosition(SKCoordinate position) {
        if(mapView != null)
            mapView.animateToLocation(position,100);
    }
    /**
     * Creates the position provider once, registers this fragment as its listener and starts
     * updates. Later calls do nothing.
     */
    void InitLocationService() {

        if (currentPositionProvider == null) {
            currentPositionProvider = new SKCurrentPositionProvider(getActivity());
            currentPositionProvider.setCurrentPositionListener(this);
            RequestLocationUpdates();
        }
    }
    /**
     * Requests GPS and network positioning according to which the device has, then asks for an
     * update from the last position. Errors are logged and ignored.
     */
    void RequestLocationUpdates() {
        if (currentPositionProvider != null) {
            try {
                currentPositionProvider.requestLocationUpdates(DemoUtils.hasGpsModule(getActivity()), DemoUtils.hasNetworkModule(getActivity()), false);
                currentPositionProvider.requestUpdateFromLastPosition();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * On pause, updates stop only when no friends-tracking token is saved. onDestroy stops them
     * regardless, through stopLocationUpdate.
     */
    void RemoveLocationUpdates() {
        if (currentPositionProvider != null && Preferences.getFriendsTrackingToken(getActivity()) == null) {
            try {
                currentPositionProvider.stopLocationUpdates();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    private void stopLocationUpdate(){
        if (currentPositionProvider != null) {
            try {
                currentPositionProvider.stopLocationUpdates();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    public void zoomToPosition(SKCoordinate position) {

        if(mapView != null) {
            mapView.animateToLocation(position, 500);
        }
    }
    /**
     * The zoom is set to 17 before the 100 ms move to the car.
     */
    public void zoomToCurrentSelectedCar(SKCoordinate position) {
        if(mapView != null) {
            mapView.setZoom(17f);
            mapView.animateToLocation(position, 100);
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        mapHolder.onPause();

        RemoveLocationUpdates();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapHolder.onResume();

        RequestLocationUpdates();

        // Coming back from the dialer after a call with the pickup flow requested lands here, so
        // the pickup chooser opens once.
        if(isEnablePickupView) {
            showChoosePickupView();
            isEnablePickupView = false;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Stops the animation, the status poll and the booking request when the fragment detaches.
        stopTaxiBookingAnimation();
        cancelBookingStatusAsyncTask();
        stopTaxiRequestAsyncTask();

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopLocationUpdate();
    }
    public void onBackPressed(){
        // Back moves out one level. The chooser and the form return to the list, and the reason
        // list returns to the details step. The request step closes the form views in the same way
        // as the customer-details step. The details step and any other mode finish the activity.
        if(CURRENT_UI_MODE == MODE_CHOOSE_PICKUP) {
            closeChoosePickupView();
        }else if(CURRENT_UI_MODE == MODE_INPUT_CUSTOMER_DETAILS){
            closeGetCustomerDetails();

        }else if(CURRENT_UI_MODE == MODE_SHARING_CUSTOMER_DETAILS){
            closeGetCustomerDetails();

        }else if(CURRENT_UI_MODE == MODE_SELECTED_VEHICLE_DETAILS){
            getActivity().finish();

        }else if(CURRENT_UI_MODE == MODE_SELECTED_VEHICLE_CANCEL_REASON){
            closeCancelReasonScreen();
        }else{
            getActivity().finish();
        }
    }

    //Taxi Events
    public void onHandleAcceptBookingByDriver() {
        getActivity().runOnUiThread(new Runnable() {
            public void run() {
            }
        });

    }
    public void onHandleCancelRequestByDriver() {
        // Ends the booking with an alert that names the driver. Unlike the handlers below, it does
        // not first check for a saved booking ID.
        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                showAlert(null, getResources().getString(R.string.text_taxi_cancel_user_alert, mSelectedVehicleDetails.getVehicleDriverName()));
                closeSelectedVehicleDetails();
            }
        });

    }

    public void onHandleCancelBookingByDriver() {
        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                // Events that arrive after the booking was cleared are ignored, because the saved
                // booking ID is checked first.
                if(Preferences.getTaxiCustomerBookingID(getActivity()) !=null){
                    showAlert(null, getResources().getString(R.string.text_taxi_cancel_user_alert, mSelectedVehicleDetails.getVehicleDriverName()));
                    closeSelectedVehicleDetails();
                }
            }
        });

    }
    public void onHandlePickupReachedByDriver() {
            getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    if(Preferences.getTaxiCustomerBookingID(getActivity()) !=null){
                        // Once the driver reaches the pickup, the cancel button is no longer
                        // offered.
                        bt_selected_vehicle_cancel.setVisibility(View.GONE);
                    }
                }
            });

    }

    public void onHandleTripCompletedByDriver() {
        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                // The two checks are independent: an open booking is ended, and the feedback
                // screen opens when a booking is waiting for review.
                if(Preferences.getTaxiCustomerBookingID(getActivity()) !=null){
                    closeSelectedVehicleDetails();
                }
                if(Preferences.getTaxiReviewDriverBookingID(getActivity()) !=null){
                    loadUserFeedbackFragment();
                }
            }
        });

    }

    public void onHandleTaxiBooking(final String status) {
        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                // "finished" resets pickup and drop to empty placeholders and saves them, then
                // stops the animation, polling and request and hides the booked card. Any other
                // status resumes the request animation and polls once.
                if(status.equals("finished")){
                    mPickupLocation = new RoutePointData(getResources().getString(R.string.text_choose_pickup_hint),RoutePointData.PlaceType.PLACE_EMPTY, RoutePointData.PlaceCategory.PLACE_PICKUP);
                    mDropLocation = new RoutePointData(getResources().getString(R.string.text_choose_drop_hint), RoutePointData.PlaceType.PLACE_EMPTY, RoutePointData.PlaceCategory.PLACE_DROP);

                    Preferences.saveTaxiCustomerPickupDetails(getActivity(), mPickupLocation);
                    Preferences.saveTaxiCustomerDropDetails(getActivity(), mDropLocation);

                    setPickupLocationToView();
                    setDropLocationToView();

                    stopTaxiBookingAnimation();
                    cancelBookingStatusAsyncTask();
                    stopTaxiRequestAsyncTask();
                    viewVisible(false);
                }else {
                    setTaxiBookingAnimation();
                }

            }
        });

    }
    // Get Driver location and update on Map
    public void onHandleDriverLocationUpdate(final SKCoordinate coordinate) {
        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                // Each driver location update adds the booked-vehicle pin at the new point and
                // zooms there.
                updateSelectedVehicleOnMap(coordinate);
            }
        });

    }

    public void loadUserFeedbackFragment() {

        // The activity's CURRENT_TAG is set to the same tag as the transaction.
        TaxiFinderActivity.CURRENT_TAG = "user_feedback";
        UserFeedbackFragment mUserFeedbackFragment = new UserFeedbackFragment();
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fragment_layout, mUserFeedbackFragment, "user_feedback");
        fragmentTransaction.addToBackStack("user_feedback");
        // commitAllowingStateLoss lets the transaction commit even after the activity's state was
        // saved; the change can then be lost if that state is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }
    /**
     * Shows a message dialog with one OK button. A null title leaves the title out.
     */
    private void showAlert(String title, String message) {
        AlertDialog.Builder alertBox = new AlertDialog.Builder(getActivity());
        if(title != null) alertBox.setTitle(title);

        alertBox.setMessage(message);
        alertBox.setCancelable(true);
        alertBox.setPositiveButton(getResources().getString(R.string.text_AlertOption_Ok), null);
        alertBox.show();
    }

    // Analytics
    private void sendAnalytics(String category, String action, String label) {
        AnalyticsHelper.getInstance().sendAnalytics(category, action, label);
    }

    private void getFeedDetails(int i) {
    }

    public void setCarTypesViewAdapter() {
    }


}
