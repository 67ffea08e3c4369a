/*
 * Presents a form for adding or editing a business place, plus a map page for picking the place's
 * coordinates, and posts the filled form to the server as JSON. The host activity must implement
 * OnViewStateListener; the fragment reports its toolbar, every view-state change, analytics events
 * and final results through that interface. Callers must set the view state, register type,
 * optional coordinates and optional existing business data through the public setters before the
 * view is created, because onCreateView branches on all of them. A map tap starts a
 * reverse-geocoding task whose result arms the Done button. Submitting validates the fields,
 * builds the payload and runs SendBusinessPlaceDetails, and the server's reply decides which
 * dialogs, host callbacks and follow-up tasks run next.
 */
package com.belrarix.gpsdrivingroute.vmbusiness.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.zentatec.ngx.SKCoordinate;
import com.zentatec.ngx.SKMaps;
import com.zentatec.ngx.map.SKAnimationSettings;
import com.zentatec.ngx.map.SKAnnotationView;
import com.zentatec.ngx.map.SKMapSurfaceView;
import com.zentatec.ngx.map.SKMapViewHolder;
import com.zentatec.ngx.map.SKScreenPoint;
import com.zentatec.ngx.map.maplistener.SKMapSurfaceCreatedListener;
import com.zentatec.ngx.map.maplistener.SKMapTapListener;
import com.belrarix.gpsdrivingroute.IdentityManager;
import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.activity.SplashActivity;
import com.belrarix.gpsdrivingroute.customskclass.CustomSKAnnotation;
import com.belrarix.gpsdrivingroute.datas.VMAddress;
import com.belrarix.gpsdrivingroute.helper.FirebaseUpdateAsyncTask;
import com.belrarix.gpsdrivingroute.helper.OnIdentityCallback;
import com.belrarix.gpsdrivingroute.parser.JSONParser;
import com.belrarix.gpsdrivingroute.util.DemoUtils;
import com.belrarix.gpsdrivingroute.util.Preferences;
import com.belrarix.gpsdrivingroute.util.URLConstants;
import com.belrarix.gpsdrivingroute.vmbusiness.adapter.BusinessCategoryAdapter;
import com.belrarix.gpsdrivingroute.vmbusiness.data.BusinessPlacesData;
import com.belrarix.gpsdrivingroute.vmbusiness.helper.BusinessViewState;
import com.belrarix.gpsdrivingroute.vmbusiness.helper.OnViewStateListener;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as both tap listener and surface-created listener for the map holder it registers with in
 * onCreateView, so map events arrive on the fragment's own methods.
 */
public class AddBusinessFragment extends Fragment implements SKMapTapListener, SKMapSurfaceCreatedListener {
    /**
     * Every pin this fragment places uses this single ID, so deleteAnnotation with it removes the
     * business pin whether it came from a tap or from stored coordinates.
     */
    private static final byte BUSINESS_PIN_ICON_ID = 0;
    AlertDialog emailDialog;
    /**
     * Read only in onCreateView: values 1 and 2 force the owner layout, and 2 also preselects a
     * business category; any other value lets the saved owner email decide the starting layout.
     */
    int registerType;
    /**
     * previousBusinessViewState holds the form's state while the map page is open, so closing the
     * map can put the form back into the add or edit state it had before.
     */
    BusinessViewState currentBusinessViewState, previousBusinessViewState;
    /**
     * A value of 0 means no location has been chosen. changeMapViewHint and setMapPosition treat
     * the place as unset only when both are 0, while validation rejects the form when either one
     * is 0, so lat 12.5 with lng 0 shows the set-location hint yet still fails validation.
     */
    double storeLat, storeLng;
    List<String> deviceEmailList;
    BusinessPlacesData mBusinessPlacesData = null;
    Toolbar mToolbar;
    FloatingActionButton position_me_fab;
    TextView tvBusiness_MapPlace_address, tvBusiness_MapPlace_done, tvBusiness_EditPlace_map_hint;
    ProgressBar progress_Business_MapPlace_address;
    Dialog businessCategoryDialogPanel, businessCouponHelpDialog;
    List<String> businessTypeCategoriesUniqueID;
    List<String> businessTypeCategoriesName;
    RelativeLayout rl_Business_Location_Map, rl_Address_details;
    FrameLayout flBusiness_EditPlace_Map;
    private ScrollView scrollView_business_place_details;
    private EditText etBusiness_Store_Name, etBusiness_Address, etBusiness_Landmark, etBusiness_City, etBusiness_State,
            etBusiness_Country, etBusiness_Phone, etBusiness_Website, etBusiness_Hours, etBusiness_StoreFBLink,
            etBusiness_OwnerName, etBusiness_Type, etBusiness_Starting_Year, etBusiness_StoreEmail,
            etBusiness_OwnerEmail, etBusiness_More_Details;
    private TextInputLayout textInputLayout_Business_Store_Name, textInputLayout_Business_Address, textInputLayout_Business_City, textInputLayout_Business_State,
            textInputLayout_Business_Country, textInputLayout_Business_Type, textInputLayout_Business_StoreEmail, textInputLayout_Business_OwnerEmail;
    private SKMapViewHolder mapHolder;
    private SKMapSurfaceView mapView;
    /**
     * Kept so that a newer tap can cancel the lookup still running. A cancelled AsyncTask gets
     * onCancelled instead of onPostExecute, so only the newest lookup updates the address panel
     * and installs the Done listener.
     */
    private FindMapPlaceAddressAsyncTask findMapPlaceAddressTask;
    /**
     * Static, so all instances of this class share one listener; it is set in onAttach and cleared
     * in onDetach, and every call site in the class checks it for null before use.
     */
    private static OnViewStateListener onViewStateListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the map SDK isn't ready, the host is replaced by the splash screen; returning here
        // also skips loading the category arrays below.
        if (!SKMaps.getInstance().isSKMapsInitialized()) {
            startActivity(new Intent(getActivity(), SplashActivity.class));
            getActivity().finish();
            return;
        }
        // The two arrays are parallel: position i in the display-name list matches position i in
        // the unique-ID list. The type field stores that position as its tag, so tag 3 shows the
        // fourth display name and later sends the fourth unique ID as typeofbusiness.
        businessTypeCategoriesName = Arrays.asList(getResources().getStringArray(R.array.business_category_display_name));
        businessTypeCategoriesUniqueID = Arrays.asList(getResources().getStringArray(R.array.business_category_unique_id));
    }

    /**
     * Every branch here depends on the state set through setBusinessViewState and on registerType,
     * so both must be set before the fragment is added; the order of the final steps also matters,
     * as the comments below explain.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Defines the xml file for the fragment
        View view = inflater.inflate(R.layout.fragment_add_business, container, false);
        //To enable optionsMenu for this fragment
        setHasOptionsMenu(true);
        //Initiate Toolbar
        mToolbar = view.findViewById(R.id.toolbar);
        //Setup toolbar according to Display type
        setupToolbar();

        scrollView_business_place_details = view.findViewById(R.id.scrollView_business_place_details);
        //Find views from view object
        etBusiness_Store_Name = view.findViewById(R.id.etBusiness_Store_Name);
        etBusiness_Address = view.findViewById(R.id.etBusiness_Address);
        etBusiness_Landmark = view.findViewById(R.id.etBusiness_Landmark);
        etBusiness_City = view.findViewById(R.id.etBusiness_City);
        etBusiness_State = view.findViewById(R.id.etBusiness_State);
        etBusiness_Country = view.findViewById(R.id.etBusiness_Country);
        etBusiness_Type = view.findViewById(R.id.etBusiness_Type);
        etBusiness_Hours = view.findViewById(R.id.etBusiness_Hours);
        etBusiness_Starting_Year = view.findViewById(R.id.etBusiness_Starting_Year);
        etBusiness_Phone = view.findViewById(R.id.etBusiness_Phone);
        etBusiness_StoreEmail = view.findViewById(R.id.etBusiness_StoreEmail);
        etBusiness_Website = view.findViewById(R.id.etBusiness_Website);
        etBusiness_StoreFBLink = view.findViewById(R.id.etBusiness_StoreFBLink);
        etBusiness_More_Details = view.findViewById(R.id.etBusiness_More_Details);
        etBusiness_OwnerName = view.findViewById(R.id.etBusiness_OwnerName);
        etBusiness_OwnerEmail = view.findViewById(R.id.etBusiness_OwnerEmail);
        //Set the text change listener to the edit text
        etBusiness_Store_Name.addTextChangedListener(new MyTextWatcher(etBusiness_Store_Name));
        etBusiness_Address.addTextChangedListener(new MyTextWatcher(etBusiness_Address));
        etBusiness_City.addTextChangedListener(new MyTextWatcher(etBusiness_City));
        etBusiness_State.addTextChangedListener(new MyTextWatcher(etBusiness_State));
        etBusiness_Country.addTextChangedListener(new MyTextWatcher(etBusiness_Country));
        etBusiness_Type.addTextChangedListener(new MyTextWatcher(etBusiness_Type));
        etBusiness_StoreEmail.addTextChangedListener(new MyTextWatcher(etBusiness_StoreEmail));
        etBusiness_OwnerEmail.addTextChangedListener(new MyTextWatcher(etBusiness_OwnerEmail));
        textInputLayout_Business_Store_Name = view.findViewById(R.id.textInputLayout_Business_Store_Name);
        textInputLayout_Business_Address = view.findViewById(R.id.textInputLayout_Business_Address);
        textInputLayout_Business_City = view.findViewById(R.id.textInputLayout_Business_City);
        textInputLayout_Business_State = view.findViewById(R.id.textInputLayout_Business_State);
        textInputLayout_Business_Country = view.findViewById(R.id.textInputLayout_Business_Country);
        textInputLayout_Business_Type = view.findViewById(R.id.textInputLayout_Business_Type);
        textInputLayout_Business_StoreEmail = view.findViewById(R.id.textInputLayout_Business_StoreEmail);
        textInputLayout_Business_OwnerEmail = view.findViewById(R.id.textInputLayout_Business_OwnerEmail);
        // The choose-type group is wired only in the two add states. Edit by anonymous hides the
        // owner fields, and edit by owner keeps the layout as inflated.
        RadioGroup chooseTypeGroup = view.findViewById(R.id.rgBusiness_choose_type);
        //change edit business view visibility
        if (currentBusinessViewState == BusinessViewState.BUSINESS_ADD_BY_OWNER || currentBusinessViewState == BusinessViewState.BUSINESS_ADD_BY_ANONYMOUS) {
            //show the choose type options
            showViewIfNotVisible(view.findViewById(R.id.llBusiness_choose_type));
            //check if there is any earlier business owner enter email id
            String businessRecentEmailId = Preferences.getBusinessRecentEmailId(getActivity());
            //register types 1 and 2 always start as business owner
            if (registerType == 1 || registerType == 2) {
                // check() runs before setOnCheckedChangeListener is attached, so it doesn't reach
                // the listener; that is why setViewType is also called directly after each
                // check().
                chooseTypeGroup.check(R.id.rbBusiness_owner);
                //show business owner view
                setViewType(view, true);
            } else {
                //check email id is there or not from preference
                if (businessRecentEmailId == null || businessRecentEmailId.isEmpty()) {
                    //check user option radio button
                    chooseTypeGroup.check(R.id.rbBusiness_user);
                    //hide business owner view
                    setViewType(view, false);
                } else {
                    //check business owner option radio button
                    chooseTypeGroup.check(R.id.rbBusiness_owner);
                    //show business owner view
                    setViewType(view, true);
                }
            }
            //add on check listener
            chooseTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Each switch calls setViewType, which flips currentBusinessViewState between
                    // the two add states. That state later sets the payload's addedby value,
                    // whether an owner email is required, the success message shown and the
                    // follow-up that runs.
                    switch (checkedId) {
                        case R.id.rbBusiness_owner:
                            setViewType(view, true);
                            break;
                        case R.id.rbBusiness_user:
                            setViewType(view, false);
                            break;
                        default:
                            break;
                    }
                }
            });
        } else if (currentBusinessViewState == BusinessViewState.BUSINESS_EDIT_BY_ANONYMOUS) {
            //hide business owner layout
            hideViewIfVisible(view.findViewById(R.id.llBusiness_OwnerName));
            // Hiding is only visual: the owner name field is still read at submit, while the owner
            // email is blanked there for anonymous states.
            hideViewIfVisible(view.findViewById(R.id.llBusiness_OwnerEmail));
            hideViewIfVisible(view.findViewById(R.id.llBusiness_OwnerEmail_info));
            hideViewIfVisible(view.findViewById(R.id.choose_business_address_button));
        }
        //Edit business place map view
        flBusiness_EditPlace_Map = view.findViewById(R.id.flBusiness_EditPlace_Map);
        rl_Business_Location_Map = view.findViewById(R.id.rl_Business_Location_Map);
        // mapView stays null until onSurfaceCreated runs, so until then the position button, tap
        // handling and map helpers do nothing because they check it for null.
        mapHolder = (SKMapViewHolder) view.findViewById(R.id.map_surface_holder);
        mapHolder.setMapTapListener(this);
        mapHolder.setMapSurfaceCreatedListener(this);
        mapHolder.setClickable(false);
        tvBusiness_EditPlace_map_hint = view.findViewById(R.id.tvBusiness_EditPlace_map_hint);
        rl_Address_details = view.findViewById(R.id.rl_Address_details);
        tvBusiness_MapPlace_address = view.findViewById(R.id.tvBusiness_MapPlace_address);
        progress_Business_MapPlace_address = view.findViewById(R.id.progress_Business_MapPlace_address);
        TextView tvBusiness_MapPlace_close = view.findViewById(R.id.tvBusiness_MapPlace_close);
        tvBusiness_MapPlace_done = view.findViewById(R.id.tvBusiness_MapPlace_done);
        //Check business owner email entered earlier or not
        String businessRecentEmailId = Preferences.getBusinessRecentEmailId(getActivity());
        // Prefills the owner email from preferences. This runs before setMyBusinessDetailsIntoView
        // at the end of the method, so in edit flows the stored business's owner email replaces
        // this value.
        if (businessRecentEmailId != null) {
            etBusiness_OwnerEmail.setText(businessRecentEmailId);
        }
        //To handle the position of user at the center of the screen
        position_me_fab = view.findViewById(R.id.position_me_fab);
        position_me_fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recentres on the device at zoom 17, the same level zoomToPosition uses.
                if (mapView != null) mapView.centerOnCurrentPosition(17, true, 500);
            }
        });
        //Tapping the map hint opens the location map
        tvBusiness_EditPlace_map_hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Done starts disabled on each opening and is enabled again only when a tap's
                // address lookup ends, whether or not it found an address.
                hideAppKeyboard();
                changeMapView(true);
                tvBusiness_MapPlace_done.setEnabled(false);
            }
        });

        tvBusiness_MapPlace_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the map doesn't commit the tapped point; storeLat and storeLng change
                // only through the Done listener installed by FindMapPlaceAddressAsyncTask.
                changeMapView(false);
            }
        });
        //On business type edittext click category list dialog is opening
        etBusiness_Type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new category dialog is built on every click rather than reused.
                businessCategoryListDialog();
            }
        });
        //For register type 2 the category at index 134 is preselected
        if (registerType == 2) {
            // The tag, not the text, is what submission reads: sendBusinessPlaceDetailsToServer
            // maps the tag position to a unique ID, so setting text without a tag would still fail
            // the type check.
            etBusiness_Type.setText(businessTypeCategoriesName.get(134));
            etBusiness_Type.setTag(134);
        }
        //When user click on business owner email id edit text to add business owner email id
        etBusiness_OwnerEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog never opens in edit by owner, and only opens while no email is saved;
                // once the dialog saves one, tapping the field just edits it.
                if (currentBusinessViewState != BusinessViewState.BUSINESS_EDIT_BY_OWNER) {
                    //if saved earlier mean do not show this dialog
                    if (Preferences.getBusinessRecentEmailId(getActivity()) == null) {
                        getPickDeviceEmailAccounts(v);
                    }
                }
            }
        });
        ((Button) view.findViewById(R.id.choose_business_address_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a non-null address fills the form, and that overload overwrites only the
                // fields whose values are non-empty.
                IdentityManager.getInstance().getUserAddress(getActivity(), new OnIdentityCallback() {
                    @Override
                    public void onSuccess(VMAddress address) {
                        if (address != null) {
                            setMyBusinessDetailsIntoView(address);
                        }
                    }
                });
            }
        });
        //Work to do when user touching business owner email id edit text
        etBusiness_OwnerEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // In edit by owner the field turns unfocusable the first time it gains focus and
                // focus moves to the store name, so the owner email can't be changed in that
                // state. In add by owner, gaining focus opens the email dialog while none is
                // saved.
                if (currentBusinessViewState == BusinessViewState.BUSINESS_EDIT_BY_OWNER) {
                    etBusiness_OwnerEmail.setFocusable(false);
                    etBusiness_Store_Name.requestFocus();
                } else if (hasFocus && currentBusinessViewState == BusinessViewState.BUSINESS_ADD_BY_OWNER) {
                    //if saved earlier mean do not show this dialog
                    if (Preferences.getBusinessRecentEmailId(getActivity()) == null) {
                        getPickDeviceEmailAccounts(v);
                    }
                }
            }
        });
        //If a location was passed in, fill city, state and country from it
        if (storeLat != 0 && storeLng != 0) {
            // Runs only for coordinates given through setLocationDetails, since coordinates from
            // business data are loaded later, at the next step. onPostExecute runs after this
            // method returns, so a successful lookup replaces any city, state and country just
            // loaded from business data.
            new FindPlaceAddressAsyncTask().execute(storeLat, storeLng);
        }
        //If store details were passed in, show them
        if (mBusinessPlacesData != null) {
            setMyBusinessDetailsIntoView();
        }
        // Called after stored coordinates are loaded so the hint text matches them.
        changeMapViewHint();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // From API 23 this is the attach path that sets the listener; a host without the interface
        // fails at once with a RuntimeException.
        if (context instanceof OnViewStateListener) {
            onViewStateListener = (OnViewStateListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnViewStateListener");
        }
    }

    @Override
    public void onAttach(Activity activity) {
        // On API 23 and above the framework calls onAttach(Context), whose super call also reaches
        // this method, so the version check below keeps the listener from being assigned twice.
        super.onAttach(activity);
        //Below API 23 onAttach(Context) is not called, so the listener is attached here.
        if (Build.VERSION.SDK_INT < 23) {
            if (activity instanceof OnViewStateListener) {
                onViewStateListener = (OnViewStateListener) activity;
            } else {
                throw new RuntimeException(activity.toString()
                        + " must implement OnViewStateListener");
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The keyboard is hidden while the activity is still reachable, and the listener is
        // cleared so later dialog clicks or task results skip the host calls.
        hideAppKeyboard();
        onViewStateListener = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The map surface follows the fragment's lifecycle only through these forwarded calls.
        mapHolder.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the map surface paused in onPause.
        mapHolder.onResume();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        //To reinitialize optionsMenu for this fragment
        menu.clear();
        //Changing the toolbar title and icon depends upon different view type
        switch (currentBusinessViewState) {
            // The four form states inflate the same send menu and differ only in title; the two
            // edit states also need mBusinessPlacesData for the subtitle.
            case BUSINESS_ADD_BY_OWNER:
                //inflating toolbar menu
                inflater.inflate(R.menu.send_menu, menu);
                mToolbar.setTitle(getResources().getString(R.string.text_Business_Add_MyBusiness));
                break;
            case BUSINESS_ADD_BY_ANONYMOUS:
                //inflating toolbar menu
                inflater.inflate(R.menu.send_menu, menu);
                mToolbar.setTitle(getResources().getString(R.string.text_Business_Add_missing_business));
                break;
            case BUSINESS_EDIT_BY_OWNER:
                //inflating toolbar menu
                inflater.inflate(R.menu.send_menu, menu);
                mToolbar.setTitle(getResources().getString(R.string.text_Business_Edit_MyBusiness));
                //Show the store name as subtitle
                mToolbar.setSubtitle(mBusinessPlacesData.getStoreName());
                break;
            case BUSINESS_EDIT_BY_ANONYMOUS:
                //inflating toolbar menu
                inflater.inflate(R.menu.send_menu, menu);
                mToolbar.setTitle(getResources().getString(R.string.text_Business_Edit_a_business));
                //Show the store name as subtitle
                mToolbar.setSubtitle(mBusinessPlacesData.getStoreName());
                break;
            // The map page inflates no menu, and menu.clear() has already removed the send action,
            // so the form can't be submitted while the map is open.
            case BUSINESS_EDIT_LOCATION_MAP:
                mToolbar.setTitle(getResources().getString(R.string.text_Business_edit_place_map_title));
                break;
        }//main switch
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                //Performs when user clicks on home button
                getActivity().onBackPressed();
                return true;
            case R.id.action_business_send:
                //Performs when user clicks on the send button
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setCancelable(true);
                builder.setMessage(getResources().getString(R.string.text_business_place_submit_alert));
                builder.setPositiveButton(getResources().getString(R.string.text_AlertOption_OkContinue), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Submission validates first and may only mark fields and show an alert
                        // instead of sending.
                        sendBusinessPlaceDetailsToServer();
                    }
                });
                builder.setNegativeButton(getResources().getString(R.string.text_AlertOption_Dismiss), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.show();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    //Method called from SKMapSurfaceCreatedListener when map has been initialised
    @Override
    public void onSurfaceCreated(SKMapViewHolder skMapViewHolder) {
        //Show the position me button
        position_me_fab.show();
        // mapView is assigned here before setMapPosition, which centres on the stored place or on
        // the last known app location.
        mapView = mapHolder.getMapSurfaceView();
        setMapPosition();
    }

    //Notifies that the user tapped the map at the specified location
    @Override
    public void onSingleTap(SKScreenPoint skScreenPoint) {
        if (mapView != null) {
            // Converts the tap to coordinates, shows the panel with a spinner in place of the
            // address text, moves the pin, cancels any lookup still running, starts a new one for
            // this point and zooms to it.
            SKCoordinate point = mapView.pointToCoordinate(skScreenPoint);
            rl_Address_details.setVisibility(View.VISIBLE);
            tvBusiness_MapPlace_address.setVisibility(View.GONE);
            progress_Business_MapPlace_address.setVisibility(View.VISIBLE);
            tvBusiness_MapPlace_done.setEnabled(false);
            addAnnotation(BUSINESS_PIN_ICON_ID, "", 39, point, false);
            if (findMapPlaceAddressTask != null) findMapPlaceAddressTask.cancel(false);
            findMapPlaceAddressTask = new FindMapPlaceAddressAsyncTask();
            findMapPlaceAddressTask.execute(point.getLatitude(), point.getLongitude());
            zoomToPosition(point);
        }
    }

    /**
     * Only single taps pick a place; double taps do nothing.
     */
    @Override
    public void onDoubleTap(SKScreenPoint skScreenPoint) {
    }

    /**
     * Long presses do nothing.
     */
    @Override
    public void onLongPress(SKScreenPoint skScreenPoint) {
    }

    //To setup the toolbar as per the condition
    private void setupToolbar() {
        //Passing Toolbar to calling Activity
        if (onViewStateListener != null)
            onViewStateListener.onToolbarChanged(mToolbar);
        //Sending View State To Activity
        sendViewState(currentBusinessViewState);
    }

    /**
     * Coordinates of 0 count as unset. A pair with both values non-zero starts the reverse
     * geocoding in onCreateView, and setMapPosition pins the place unless both values are 0.
     */
    public void setLocationDetails(double mLat, double mLng) {
        this.storeLat = mLat;
        this.storeLng = mLng;
    }

    /**
     * Must be set before onCreateView, the only place that reads it.
     */
    public void setRegisterType(int registerType) {
        this.registerType = registerType;
    }

    /**
     * The starting state; setViewType and changeMapView overwrite it later as the user switches
     * layouts or opens the map.
     */
    public void setBusinessViewState(BusinessViewState currentBusinessViewState) {
        this.currentBusinessViewState = currentBusinessViewState;
    }

    /**
     * Needed by both edit states: onCreateView loads it into the form, the toolbar uses its store
     * name, submission reads its unique ID, and on a successful edit the sent values are written
     * back into this same object before it goes to onEditBusinessSuccess.
     */
    public void setMyBusinessDetails(BusinessPlacesData businessPlacesData) {
        this.mBusinessPlacesData = businessPlacesData;
    }

    /**
     * Forwards an analytics event to the host, or drops it when no listener is attached.
     */
    private void sendAnalytics(String category, String action, String label) {
        if (onViewStateListener != null)
            onViewStateListener.onLogEvents(category, action, label);
    }

    /**
     * Forwards the new view state to the host, or drops it when no listener is attached.
     */
    private void sendViewState(BusinessViewState businessViewState) {
        if (onViewStateListener != null)
            onViewStateListener.onViewStateChanged(businessViewState);
    }

    //To setup the visibility of the view as per the bool
    private void setViewType(View view, boolean isOwner) {
        // Both branches force an add state, which is why it is called only from the add-state
        // branch of onCreateView. The address-picker button is shown only when the storeName_text
        // resource equals the storeName_huawei resource.
        if (isOwner) {
            //show business owner details view
            showViewIfNotVisible(view.findViewById(R.id.llBusiness_OwnerName));
            showViewIfNotVisible(view.findViewById(R.id.llBusiness_OwnerEmail));
            showViewIfNotVisible(view.findViewById(R.id.llBusiness_OwnerEmail_info));
            if(getResources().getString(R.string.storeName_text).equals(getResources().getString(R.string.storeName_huawei))) {
                showViewIfNotVisible(view.findViewById(R.id.choose_business_address_button));
            }
            //change view state to business owner
            currentBusinessViewState = BusinessViewState.BUSINESS_ADD_BY_OWNER;
            sendViewState(currentBusinessViewState);
        } else {
            //hide business owner details view
            hideViewIfVisible(view.findViewById(R.id.llBusiness_OwnerName));
            hideViewIfVisible(view.findViewById(R.id.llBusiness_OwnerEmail));
            hideViewIfVisible(view.findViewById(R.id.llBusiness_OwnerEmail_info));
            hideViewIfVisible(view.findViewById(R.id.choose_business_address_button));
            //change view state to anonymous user
            currentBusinessViewState = BusinessViewState.BUSINESS_ADD_BY_ANONYMOUS;
            sendViewState(currentBusinessViewState);
        }
    }

    //To handle the visibility between the add business page and map page
    private void changeMapView(boolean showByDefaultMap) {
        // Opening the map saves the current form state and reports the map state; closing restores
        // the saved state, reports it and refreshes the hint from the current coordinates.
        if (showByDefaultMap) {
            //show default map view
            rl_Business_Location_Map.setVisibility(View.VISIBLE);
            //hide business place view
            scrollView_business_place_details.setVisibility(View.GONE);
            //change map view page view state
            previousBusinessViewState = currentBusinessViewState;
            currentBusinessViewState = BusinessViewState.BUSINESS_EDIT_LOCATION_MAP;
            sendViewState(currentBusinessViewState);
        } else {
            //hide default map view
            rl_Business_Location_Map.setVisibility(View.GONE);
            //show business place view
            scrollView_business_place_details.setVisibility(View.VISIBLE);
            //change add business page view state
            currentBusinessViewState = previousBusinessViewState;
            sendViewState(currentBusinessViewState);
            changeMapViewHint();
        }
    }

    //handle the hint text of the edit text for business store address
    private void changeMapViewHint() {
        // The set-location hint shows only when both coordinates are 0; any non-zero value shows
        // the edit-location text.
        if (storeLat == 0 && storeLng == 0) {
            tvBusiness_EditPlace_map_hint.setText(getString(R.string.text_Business_edit_place_map_hint));
        } else {
            tvBusiness_EditPlace_map_hint.setText(getString(R.string.text_Business_edit_place_map));
        }
    }

    //To set map position based on the lat and lng location values
    private void setMapPosition() {
        if (mapView != null) {
            // With no place set, the map centres on the last known app location if one is stored.
            // That value is split on the separator, its first part parsed as latitude and its
            // second as longitude, and any pin is removed. Otherwise the map centres on the place
            // and pins it, named after the address field's text.
            if (storeLat == 0 && storeLng == 0) {
                String recentAppLocation = Preferences.getAppLastKnownLocation(getActivity());
                if (recentAppLocation != null) {
                    String[] currentDeviceLocation = recentAppLocation.split("@##@");
                    zoomToPosition(new SKCoordinate(Double.parseDouble(currentDeviceLocation[0]), Double.parseDouble(currentDeviceLocation[1])));
                }
                deleteAnnotation(BUSINESS_PIN_ICON_ID);
            } else {
                SKCoordinate point = new SKCoordinate(storeLat, storeLng);
                zoomToPosition(point);
                addAnnotation(BUSINESS_PIN_ICON_ID, etBusiness_Address.getText().toString(), 39, point, false);
            }
        }
    }

    //Used to move the map at the specific position with given zoom level.
    public void zoomToPosition(SKCoordinate point) {
        // Uses a fixed zoom of 17 and then moves the map to the point; with no map surface yet,
        // nothing happens.
        if (mapView != null) {
            mapView.setZoom(17);
            mapView.animateToLocation(point, 0);
        }
    }

    /**
     * Add the Annotation to the map to the specified position
     *
     * @param uniqueId       unique ID for the annotation
     * @param annotationName Name of the annotation to be displayed on the map
     * @param type           Annotation type, or the image resource when a custom view is used
     * @param location       GeoLocation coordinates for the Annotation
     * @param isCustom       whether a custom annotation view is used
     */
    public void addAnnotation(int uniqueId, String annotationName, int type, SKCoordinate location, boolean isCustom) {
        // mapView is used without a null check, so callers must call this only once the surface
        // exists; onSingleTap and setMapPosition check that first. With isCustom, type is an image
        // resource shown in an inflated layout; otherwise it is passed as the built-in annotation
        // type.
        CustomSKAnnotation annotation = new CustomSKAnnotation(uniqueId);
        annotation.setUniqueID(uniqueId);
        annotation.setAnnotationName(annotationName);
        if (isCustom) {
            SKAnnotationView annotationView = new SKAnnotationView();
            LayoutInflater inflater = (LayoutInflater) getActivity()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            RelativeLayout relativeLayout = (RelativeLayout) inflater.inflate(
                    R.layout.layout_custom_annotation_view, null, false);
            ImageView annotation_imageview = (ImageView) relativeLayout
                    .findViewById(R.id.custom_annotation_imageview);
            annotation_imageview.setImageResource(type);
            annotationView.setView(relativeLayout);
            annotationView.getView().setPivotX(relativeLayout.getX() / 2);
            annotationView.getView().setPivotY(relativeLayout.getY());
            annotation.setAnnotationView(annotationView);
        } else {
            annotation.setAnnotationType(type);
        }
        annotation.setLocation(location);
        annotation.setMinimumZoomLevel(5);
        mapView.addAnnotation(annotation, SKAnimationSettings.ANIMATION_NONE);
    }

    /**
     * Delete the Annotation of specific unique ID
     *
     * @param uniqueID
     */
    private void deleteAnnotation(int uniqueID) {
        // Ignored until the map surface exists.
        if (mapView != null) {
            mapView.deleteAnnotation(uniqueID);
        }
    }

    public void hideAppKeyboard() {
        // The window token comes from the activity's focused view; when nothing has focus there is
        // no keyboard to hide and the call is a no-op.
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The adapter gets the display-name list, so each list position matches both parallel category
     * arrays. Picking an item stores the name and its position tag, and that setText also fires
     * the type field's watcher, which clears any type error.
     */
    private void businessCategoryListDialog() {
        //Creating the dialog object
        businessCategoryDialogPanel = new Dialog(getActivity(), R.style.AppTheme);
        //Setting the content of dialog
        businessCategoryDialogPanel.setContentView(R.layout.dialog_bussiness_choose_category);
        //Create a custom adapter for the listView
        BusinessCategoryAdapter adapter = new BusinessCategoryAdapter(getActivity(), businessTypeCategoriesName);
        //Setting the value listview from dialog
        ListView businessCategoryList = (ListView) businessCategoryDialogPanel.findViewById(R.id.listView_business_category);
        //Set the adapter to the list view
        businessCategoryList.setAdapter(adapter);
        //Set the listener to the list item
        businessCategoryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //update the business category to edittext
                etBusiness_Type.setText(businessTypeCategoriesName.get(position));
                etBusiness_Type.setTag(position);
                //dismiss the dialog
                businessCategoryDialogPanel.dismiss();
            }
        });
        //Creating back button to cancel the alert
        ImageView iv_arrow = businessCategoryDialogPanel.findViewById(R.id.iv_back_arrow);

        iv_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                businessCategoryDialogPanel.dismiss();
            }
        });
        //Show the dialog
        businessCategoryDialogPanel.show();
    }

    //Find address of the location on the map
    private class FindMapPlaceAddressAsyncTask extends AsyncTask<Double, Void, Address> {
        /**
         * lat and lng are set in doInBackground and read later by the Done listener that
         * onPostExecute installs.
         */
        double lat, lng;
        String sAddress = "", sCity = "", sState = "", sCountry = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Address doInBackground(Double... doubles) {
            // Arguments arrive as latitude then longitude, the order onSingleTap passes them in.
            lat = doubles[0];
            lng = doubles[1];
            try {
                // Asks for at most one English-language address; any exception during the lookup
                // ends with a null result, which onPostExecute treats as a failed lookup.
                List<Address> addresses = new Geocoder(getActivity(), Locale.ENGLISH).getFromLocation(lat, lng, 1);
                if (addresses.size() != 0) {
                    return addresses.get(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Address address) {
            super.onPostExecute(address);
            sAddress = "";
            sCity = "";
            sState = "";
            sCountry = "";
            // The Done listener is replaced after every lookup and captures this task's lat and
            // lng. Each tap cancels the earlier lookup, so Done commits the last tapped point. The s* fields are
            // reset first, so a failed lookup commits empty city, state and country.
            tvBusiness_MapPlace_done.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The coordinates are committed before changeMapView(false), so the hint
                    // refresh that method runs already sees the new point.
                    storeLat = lat;
                    storeLng = lng;
                    changeMapView(false);
                    etBusiness_City.setText(sCity);
                    etBusiness_State.setText(sState);
                    etBusiness_Country.setText(sCountry);
                }
            });

            if (address != null) {
                try {
                    // Joins the known parts with commas, skipping absent ones; locality falls back
                    // to the sub-admin area. For example, number 12, street Main St, no locality,
                    // sub-admin County, admin State and country Land give "12, Main St, County,
                    // State, Land".
                    String fullAddress = (address.getSubThoroughfare() != null ? address.getSubThoroughfare() + ", " : "")
                            + (address.getThoroughfare() != null ? address.getThoroughfare() + ", " : "")
                            + (address.getSubLocality() != null ? address.getSubLocality() + ", " : "")
                            + (address.getLocality() != null ? address.getLocality() + ", " : (address.getSubAdminArea() != null ? address.getSubAdminArea() + ", " : ""))
                            + (address.getAdminArea() != null ? address.getAdminArea() + ", " : "")
                            + (address.getCountryName() != null ? address.getCountryName() : "");
                    sAddress = (address.getSubThoroughfare() != null ? address.getSubThoroughfare() + ", " : "")
                            + (address.getThoroughfare() != null ? address.getThoroughfare() + ", " : "")
                            + (address.getSubLocality() != null ? address.getSubLocality() : "");
                    // City uses the same locality-then-sub-admin-area fallback as the full
                    // address, so the filled field matches the text the user saw.
                    sCity = (address.getLocality() != null ? address.getLocality() : (address.getSubAdminArea() != null ? address.getSubAdminArea() : ""));
                    sState = ((address.getAdminArea() != null ? address.getAdminArea() : ""));
                    sCountry = ((address.getCountryName() != null ? address.getCountryName() : ""));
                    tvBusiness_MapPlace_address.setVisibility(View.VISIBLE);
                    progress_Business_MapPlace_address.setVisibility(View.GONE);
                    tvBusiness_MapPlace_address.setText(fullAddress);
                    tvBusiness_MapPlace_done.setEnabled(true);
                    // Returning skips the failure steps below, which would hide the panel that was
                    // just filled.
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Reached for a null address or an exception while building the text: the panel is
            // hidden, but Done is still enabled so the point can be committed without an address.
            rl_Address_details.setVisibility(View.GONE);
            progress_Business_MapPlace_address.setVisibility(View.GONE);
            tvBusiness_MapPlace_done.setEnabled(true);
        }
    }

    /**
     * Used to add a business data to the server
     */
    class SendBusinessPlaceDetails extends AsyncTask<JSONObject, Void, String> {
        /**
         * jsonObject keeps the sent payload so the success and submit-anyway handlers can reuse it
         * after the request ends.
         */
        ProgressDialog mProgressDialog;
        JSONObject jsonObject;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            //Initializing the progress dialog
            mProgressDialog = new ProgressDialog(getActivity());
            //Setting and showing the message to be notified to the user
            mProgressDialog.setMessage(getResources().getString(R.string.text_ProgressBar_Loading));
            //Setting the property for the dialog to be cancellable by back button
            mProgressDialog.setCancelable(true);
            //Displaying the progress dialog to the user
            mProgressDialog.show();
            //On cancel event
            mProgressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                // cancel(true) may interrupt the request; a cancelled AsyncTask skips
                // onPostExecute, so no alert follows and the form stays open for editing.
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    //Cancels the async task
                    cancel(true);
                }
            });
        }

        @Override
        protected String doInBackground(JSONObject... jObject) {
            // The whole payload is posted as one parameter through JSONParser.sendPostRequest, and
            // its return value is handed unchanged to onPostExecute.
            String server_url = URLConstants.urlPostAddBusinessPlace;
            String result = null;
            jsonObject = jObject[0];
            HashMap<String, String> params = new HashMap<>();
            params.put("", jObject[0].toString());
            JSONParser mJSONParser = new JSONParser();
            result = mJSONParser.sendPostRequest(server_url, params);
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            //Removing the progress dialog
            mProgressDialog.dismiss();
            // When the reply's "error" is "ok", the success dialog opens; when it is "message",
            // the server's text is shown with a submit-anyway option; any other value ends with no
            // dialog at all. A null reply, non-JSON text or a missing "error" key shows the
            // generic error alert.
            if (result != null) {
                try {
                    JSONObject jObject = new JSONObject(result);
                    if (jObject.getString("error").equalsIgnoreCase("ok")) {

                        // Owner states get the owner success text and anonymous states the
                        // anonymous one; the state is read when the reply arrives.
                        String message = ((currentBusinessViewState == BusinessViewState.BUSINESS_ADD_BY_OWNER) || (currentBusinessViewState == BusinessViewState.BUSINESS_EDIT_BY_OWNER))
                                ? getResources().getString(R.string.text_Business_Alert_success_added)
                                : getResources().getString(R.string.text_Business_Alert_success_added_anonymous);
                        //Building the alert
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setCancelable(false);
                        builder.setMessage(message);
                        builder.setNeutralButton(getResources().getString(R.string.text_AlertOption_Ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The OK handler reads the state at tap time. Edit states copy the
                                // sent payload, not the reply, into mBusinessPlacesData; getString
                                // throws at the first missing key, and the catch leaves every
                                // later field with its old value. getString also turns the numeric
                                // storelat and storelng into strings.
                                if ((currentBusinessViewState == BusinessViewState.BUSINESS_EDIT_BY_OWNER) || (currentBusinessViewState == BusinessViewState.BUSINESS_EDIT_BY_ANONYMOUS)) {
                                    try {
                                        mBusinessPlacesData.setStoreName(jsonObject.getString("storename"));
                                        mBusinessPlacesData.setAddress(jsonObject.getString("storeaddress"));
                                        mBusinessPlacesData.setLandmark(jsonObject.getString("landmark"));
                                        mBusinessPlacesData.setCity(jsonObject.getString("city"));
                                        mBusinessPlacesData.setState(jsonObject.getString("state"));
                                        mBusinessPlacesData.setCountry(jsonObject.getString("country"));
                                        mBusinessPlacesData.setBusinessType(jsonObject.getString("typeofbusiness"));
                                        mBusinessPlacesData.setWorkingHours(jsonObject.getString("worktime"));
                                        mBusinessPlacesData.setStartingYear(jsonObject.getString("startyear"));
                                        mBusinessPlacesData.setStorePhone(jsonObject.getString("phone"));
                                        mBusinessPlacesData.setStoreEmail(jsonObject.getString("storeemail"));
                                        mBusinessPlacesData.setStoreWebsite(jsonObject.getString("website"));
                                        mBusinessPlacesData.setFbLink(jsonObject.getString("fblink"));
                                        mBusinessPlacesData.setMoreDetails(jsonObject.getString("specializedin"));
                                        mBusinessPlacesData.setOwnerName(jsonObject.getString("ownername"));
                                        mBusinessPlacesData.setOwnerEmail(jsonObject.getString("owneremail"));
                                        mBusinessPlacesData.setStoreLat(jsonObject.getString("storelat"));
                                        mBusinessPlacesData.setStoreLng(jsonObject.getString("storelng"));
                                        mBusinessPlacesData.setSubscribedCount(jsonObject.getString("subscribed"));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // Edit by owner closes the fragment, notifies the host and
                                    // then continues to the token update below. Edit by anonymous
                                    // notifies first, then closes and returns, skipping the token
                                    // update.
                                    if (currentBusinessViewState == BusinessViewState.BUSINESS_EDIT_BY_OWNER) {
                                        //Passing the information to the parent activity
                                        if (onViewStateListener != null) {
                                            closeAddBusinessFragment();
                                            onViewStateListener.onEditBusinessSuccess(mBusinessPlacesData);
                                        }
                                        //Analytics
                                        sendAnalytics("Business Actions", "Edit My Business", "Editing my business success");
                                    } else {
                                        //Analytics
                                        sendAnalytics("Business Actions", "Edit Anonymous User Business", "Editing anonymous user business success");
                                        //Passing the information to the parent activity
                                        if (onViewStateListener != null) {
                                            onViewStateListener.onEditBusinessSuccess(mBusinessPlacesData);
                                            closeAddBusinessFragment();
                                        }
                                        return;
                                    }
                                } else if (currentBusinessViewState == BusinessViewState.BUSINESS_ADD_BY_OWNER) {
                                    //Analytics
                                    sendAnalytics("Business Actions", "Adding My Business", "Add us my business success");
                                    try {
                                        // Name, city and state come from the sent payload, while
                                        // the unique ID and time zone come from the server's
                                        // reply. getString throws instead of returning null, so
                                        // any missing key reaches the catch, which reports plain
                                        // success without the coupon dialog.
                                        String sName = jsonObject.getString("storename");
                                        String sCity = jsonObject.getString("city");
                                        String sState = jsonObject.getString("state");
                                        String sStoreUniqueID = jObject.getString("storeuniqueid");
                                        String sTimeZone = jObject.getString("timezone");
                                        if (sName != null && sCity != null && sState != null && sStoreUniqueID != null && sTimeZone != null) {
                                            //To initiate add coupon help dialog
                                            addBusinessCouponHelpDialog(sName, sCity, sState, sStoreUniqueID, sTimeZone);
                                        } else {
                                            sendAddBusinessSuccess();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        sendAddBusinessSuccess();
                                    }
                                } else if (currentBusinessViewState == BusinessViewState.BUSINESS_ADD_BY_ANONYMOUS) {
                                    //Analytics
                                    sendAnalytics("Business Actions", "Adding Anonymous User Business", "Add us anonymous user business success");
                                    // An anonymous add returns before the token update, which runs
                                    // only for the two owner states.
                                    sendAddBusinessSuccess();
                                    return;
                                }
                                // Reached only after add by owner or edit by owner, since both
                                // anonymous branches return earlier.
                                firebaseTokenUpdate();
                            }
                        });
                        //Display the Alert to the user
                        builder.show();
                    } else if (jObject.getString("error").equalsIgnoreCase("message")) {
                        //Building the alert
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        // OK only closes the dialog, leaving the form open so the user can change
                        // the fields and send again.
                        builder.setMessage(jObject.getString("message"));
                        builder.setPositiveButton(getResources().getString(R.string.text_AlertOption_Ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        builder.setNegativeButton(getResources().getString(R.string.text_AlertOption_Submit_anyway), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    // Submit anyway swaps in fresh flags: submitanyway becomes 1
                                    // and category becomes the display name at the position of the
                                    // sent unique ID in the parallel arrays. The same payload is
                                    // then posted through a new task, since an AsyncTask instance
                                    // can run only once.
                                    if (jsonObject.has("submitanyway")) jsonObject.remove("submitanyway");
                                    if (jsonObject.has("category")) jsonObject.remove("category");
                                    int position = businessTypeCategoriesUniqueID.indexOf(jsonObject.getString("typeofbusiness"));
                                    jsonObject.put("submitanyway", 1);
                                    jsonObject.put("category", businessTypeCategoriesName.get(position));
                                    new SendBusinessPlaceDetails().execute(jsonObject);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        builder.show();
                    }
                    // Ends the branch after the "ok" and "message" cases and after any other
                    // "error" value, so only a parse failure or a null reply falls through to the
                    // generic alert.
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Shown for a null reply or a reply that failed to parse.
            showAlert(getResources().getString(R.string.text_Business_Alert_error_processing));
        }
    }

    /**
     * Fills the form from a picked address, overwriting only the fields whose source value is
     * non-empty, so blank parts keep what the user already typed.
     */
    public void setMyBusinessDetailsIntoView(VMAddress vmAddress) {
        if (vmAddress.getCompanyName() != null && !vmAddress.getCompanyName().isEmpty()) {
            etBusiness_Store_Name.setText(vmAddress.getCompanyName());
        }
        StringBuilder addressBuilder = new StringBuilder();
        // Lines one to four each get a trailing comma and line five doesn't, so "1 High St" and
        // "Flat 2" with the rest empty give "1 High St,Flat 2," with no spaces after the commas.
        if (vmAddress.getAddressLine1() != null && !vmAddress.getAddressLine1().isEmpty()) {
            addressBuilder.append(vmAddress.getAddressLine1());
            addressBuilder.append(",");
        }
        if (vmAddress.getAddressLine2() != null && !vmAddress.getAddressLine2().isEmpty()) {
            addressBuilder.append(vmAddress.getAddressLine2());
            addressBuilder.append(",");
        }
        if (vmAddress.getAddressLine3() != null && !vmAddress.getAddressLine3().isEmpty()) {
            addressBuilder.append(vmAddress.getAddressLine3());
            addressBuilder.append(",");
        }
        if (vmAddress.getAddressLine4() != null && !vmAddress.getAddressLine4().isEmpty()) {
            addressBuilder.append(vmAddress.getAddressLine4());
            addressBuilder.append(",");
        }
        if (vmAddress.getAddressLine5() != null && !vmAddress.getAddressLine5().isEmpty()) {
            addressBuilder.append(vmAddress.getAddressLine5());
        }
        if (!addressBuilder.toString().isEmpty()) {
            etBusiness_Address.setText(addressBuilder.toString());
        }
        if (vmAddress.getLocality() != null && !vmAddress.getLocality().isEmpty()) {
            etBusiness_City.setText(vmAddress.getLocality());
        }
        if (vmAddress.getAdministrativeArea() != null && !vmAddress.getAdministrativeArea().isEmpty()) {
            etBusiness_State.setText(vmAddress.getAdministrativeArea());
        }
        // The country field gets the country code here, while both geocoding tasks write the
        // country name.
        if (vmAddress.getCountryCode() != null && !vmAddress.getCountryCode().isEmpty()) {
            etBusiness_Country.setText(vmAddress.getCountryCode());
        }
        if (vmAddress.getPhoneNumber() != null && !vmAddress.getPhoneNumber().isEmpty()) {
            etBusiness_Phone.setText(vmAddress.getPhoneNumber());
        }
        if (vmAddress.getEmailAddress() != null && !vmAddress.getEmailAddress().isEmpty()) {
            etBusiness_StoreEmail.setText(vmAddress.getEmailAddress());
        }
        if (vmAddress.getName() != null && !vmAddress.getName().isEmpty()) {
            etBusiness_OwnerName.setText(vmAddress.getName());
        }
    }

    /**
     * Overwrites every field, empty or not. A business type missing from the unique-ID array
     * leaves the type field as it was. The stored latitude and longitude must parse as doubles;
     * otherwise this throws.
     */
    public void setMyBusinessDetailsIntoView() {
        etBusiness_Store_Name.setText(mBusinessPlacesData.getStoreName());
        etBusiness_Address.setText(mBusinessPlacesData.getAddress());
        etBusiness_Landmark.setText(mBusinessPlacesData.getLandmark());
        etBusiness_City.setText(mBusinessPlacesData.getCity());
        etBusiness_State.setText(mBusinessPlacesData.getState());
        etBusiness_Country.setText(mBusinessPlacesData.getCountry());
        // A business type missing from the unique-ID list gives -1, and the check below skips it;
        // otherwise the position becomes the tag that submission maps back to the ID.
        int businessCategoryPosition = (businessTypeCategoriesUniqueID.indexOf(mBusinessPlacesData.getBusinessType()));
        if (businessCategoryPosition >= 0) {
            etBusiness_Type.setText(businessTypeCategoriesName.get(businessCategoryPosition));
            etBusiness_Type.setTag(businessCategoryPosition);
        }
        etBusiness_Hours.setText(mBusinessPlacesData.getWorkingHours());
        etBusiness_Starting_Year.setText(mBusinessPlacesData.getStartingYear());
        etBusiness_Phone.setText(mBusinessPlacesData.getStorePhone());
        etBusiness_StoreEmail.setText(mBusinessPlacesData.getStoreEmail());
        etBusiness_Website.setText(mBusinessPlacesData.getStoreWebsite());
        etBusiness_StoreFBLink.setText(mBusinessPlacesData.getFbLink());
        etBusiness_More_Details.setText(mBusinessPlacesData.getMoreDetails());
        etBusiness_OwnerName.setText(mBusinessPlacesData.getOwnerName());
        etBusiness_OwnerEmail.setText(mBusinessPlacesData.getOwnerEmail());
        storeLat = Double.parseDouble(mBusinessPlacesData.getStoreLat());
        storeLng = Double.parseDouble(mBusinessPlacesData.getStoreLng());
    }

    /**
     * To handle the back button press event
     */
    public void handleBackButtonPressed() {
        // Returns from the map page to the form and restores whichever state was saved when the
        // map page was last opened.
        changeMapView(false);
    }

    /**
     * To send the the filled business place details into the server
     */
    public void sendBusinessPlaceDetailsToServer() {
        // All text fields are trimmed, so input made only of spaces counts as empty in the checks
        // below.
        String storeName = etBusiness_Store_Name.getText().toString().trim();
        String storeAddress = etBusiness_Address.getText().toString().trim();
        String storeLandMark = etBusiness_Landmark.getText().toString().trim();
        String storeCity = etBusiness_City.getText().toString().trim();
        String storeState = etBusiness_State.getText().toString().trim();
        String storeCountry = etBusiness_Country.getText().toString().trim();
        // The type comes only from the tag set by the category dialog, a preset or stored data;
        // with no tag it is empty and fails validation.
        String storeType = (etBusiness_Type.getTag() != null) ? businessTypeCategoriesUniqueID.get((int) etBusiness_Type.getTag()) : "";
        String storeWorkingHours = etBusiness_Hours.getText().toString().trim();
        String storeStartingYear = etBusiness_Starting_Year.getText().toString().trim();
        String storePhone = etBusiness_Phone.getText().toString().trim();
        String storeEmail = etBusiness_StoreEmail.getText().toString().trim();
        String storeWebsite = etBusiness_Website.getText().toString().trim();
        String storeFacebookUrl = etBusiness_StoreFBLink.getText().toString().trim();
        String storeMoreDetails = etBusiness_More_Details.getText().toString().trim();
        String storeOwnerName = etBusiness_OwnerName.getText().toString().trim();
        String storeOwnerEmail = etBusiness_OwnerEmail.getText().toString().trim();
        //Performs form validations before calling the post method in server
        if (storeName.isEmpty() || storeAddress.isEmpty() || storeCity.isEmpty() || storeState.isEmpty() || storeCountry.isEmpty() || storeType.isEmpty() || storeLat == 0 || storeLng == 0 || (currentBusinessViewState == BusinessViewState.BUSINESS_ADD_BY_OWNER || currentBusinessViewState == BusinessViewState.BUSINESS_EDIT_BY_OWNER) && storeOwnerEmail.isEmpty()) {
            // && binds tighter than ||, so the owner email is required only in the two owner
            // states. Each failing field is marked on its own, and then one alert covers them all;
            // the store email format isn't checked on this path.
            if (storeName.isEmpty()) {
                textInputLayout_Business_Store_Name.setErrorEnabled(true);
                textInputLayout_Business_Store_Name.setError(getResources().getString(R.string.text_Business_store_name_error));
            }
            if (storeAddress.isEmpty()) {
                textInputLayout_Business_Address.setErrorEnabled(true);
                textInputLayout_Business_Address.setError(getResources().getString(R.string.text_Business_address_error));
            }
            // A missing location has no input layout, so the map hint is restyled to flag it
            // instead; either coordinate being exactly 0 triggers this.
            if (storeLat == 0 || storeLng == 0) {
                tvBusiness_EditPlace_map_hint.setTextColor(Color.RED);
                tvBusiness_EditPlace_map_hint.setTypeface(null, Typeface.BOLD);
                tvBusiness_EditPlace_map_hint.setTextSize(16);
            }
            if (storeCity.isEmpty()) {
                textInputLayout_Business_City.setErrorEnabled(true);
                textInputLayout_Business_City.setError(getResources().getString(R.string.text_Business_city_error));
            }
            if (storeState.isEmpty()) {
                textInputLayout_Business_State.setErrorEnabled(true);
                textInputLayout_Business_State.setError(getResources().getString(R.string.text_Business_state_error));
            }
            if (storeCountry.isEmpty()) {
                textInputLayout_Business_Country.setErrorEnabled(true);
                textInputLayout_Business_Country.setError(getResources().getString(R.string.text_Business_country_error));
            }
            if (storeType.isEmpty()) {
                textInputLayout_Business_Type.setErrorEnabled(true);
                textInputLayout_Business_Type.setError(getResources().getString(R.string.text_Business_business_type_error));
            }
            if ((currentBusinessViewState == BusinessViewState.BUSINESS_ADD_BY_OWNER || currentBusinessViewState == BusinessViewState.BUSINESS_EDIT_BY_OWNER) && storeOwnerEmail.isEmpty()) {
                textInputLayout_Business_OwnerEmail.setErrorEnabled(true);
                textInputLayout_Business_OwnerEmail.setError(getResources().getString(R.string.text_Business_owner_email_error));
            }
            //Alert about the missing fields
            AlertDialog.Builder alertDialog_BusinessField = new AlertDialog.Builder(getActivity());
            alertDialog_BusinessField.setMessage(getResources().getString(R.string.text_Business_Alert_fields_missing));
            alertDialog_BusinessField.setNeutralButton(getResources().getString(R.string.text_AlertOption_Ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                }
            });
            alertDialog_BusinessField.show();
        } else {
            // The store email is optional, but a non-empty one must pass validateEmail; a failure
            // marks the field, shows a toast and sends nothing.
            if (!storeEmail.isEmpty() && !DemoUtils.validateEmail(storeEmail)) {
                textInputLayout_Business_StoreEmail.setErrorEnabled(true);
                textInputLayout_Business_StoreEmail.setError(getResources().getString(R.string.text_Business_store_email_error));
                Toast.makeText(getActivity(), getResources().getString(R.string.text_Business_store_email_error), Toast.LENGTH_SHORT).show();

            } else {
                //JSON object with the data to be posted to the server
                JSONObject jsonObject = new JSONObject();
                try {
                    //Unique ID for the business , only in the case of business edit
                    if ((currentBusinessViewState == BusinessViewState.BUSINESS_EDIT_BY_OWNER) || (currentBusinessViewState == BusinessViewState.BUSINESS_EDIT_BY_ANONYMOUS))
                        jsonObject.put("storeuniqueid", mBusinessPlacesData.getStoreUniqueID());
                    //Sending the business type,anonymous or owner
                    jsonObject.put("addedby", 0);
                    // addedby is 0 for owner states and is overwritten with 1 for anonymous
                    // states, where the owner email is also blanked so it is neither sent nor
                    // saved. geoid is added only for add by owner, and only when a device ID is
                    // stored.
                    if ((currentBusinessViewState == BusinessViewState.BUSINESS_ADD_BY_ANONYMOUS) || (currentBusinessViewState == BusinessViewState.BUSINESS_EDIT_BY_ANONYMOUS)) {
                        jsonObject.put("addedby", 1);
                        //In anonymous state, we are setting the owner mail id to empty.
                        storeOwnerEmail = "";
                    } else if ((currentBusinessViewState == BusinessViewState.BUSINESS_ADD_BY_OWNER) && (Preferences.getCurrentDeviceGeoUID(getActivity()) != null))
                        jsonObject.put("geoid", Preferences.getCurrentDeviceGeoUID(getActivity()));
                    //Sending the store information in the server
                    jsonObject.put("storename", storeName);
                    jsonObject.put("storeaddress", storeAddress);
                    jsonObject.put("landmark", storeLandMark);
                    jsonObject.put("city", storeCity);
                    jsonObject.put("state", storeState);
                    jsonObject.put("country", storeCountry);
                    jsonObject.put("typeofbusiness", storeType);
                    jsonObject.put("worktime", storeWorkingHours);
                    jsonObject.put("startyear", storeStartingYear);
                    jsonObject.put("phone", storePhone);
                    jsonObject.put("storeemail", storeEmail);
                    jsonObject.put("website", storeWebsite);
                    jsonObject.put("fblink", storeFacebookUrl);
                    jsonObject.put("specializedin", storeMoreDetails);
                    jsonObject.put("ownername", storeOwnerName);
                    jsonObject.put("owneremail", storeOwnerEmail);
                    // Coordinates go into the payload as numbers; the success handler reads them
                    // back as strings.
                    jsonObject.put("storelat", storeLat);
                    jsonObject.put("storelng", storeLng);
                    // Identifies the sending app through a string resource.
                    jsonObject.put("appid", getResources().getString(R.string.appNameId));
                    //Sending the place details to the server
                    SendBusinessPlaceDetails mSendBusinessPlaceDetails = new SendBusinessPlaceDetails();
                    // The request starts first; saving the email and hiding the keyboard below
                    // happen at once, whether or not the request later succeeds.
                    mSendBusinessPlaceDetails.execute(jsonObject);
                    // Runs after anonymous states have blanked the email, so only owner states
                    // save it for later prefill.
                    if (!storeOwnerEmail.trim().isEmpty())
                        Preferences.saveBusinessRecentEmailId(getActivity(), storeOwnerEmail);
                    hideAppKeyboard();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * One watcher is attached to each of the eight validated fields and picks the field's input
     * layout by view ID. Any edit clears that layout's error, except the store email, whose error
     * clears only once the text is valid.
     */
    private class MyTextWatcher implements TextWatcher {

        private View view;

        private MyTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public void afterTextChanged(Editable s) {
            switch (view.getId()) {
                case R.id.etBusiness_Store_Name:
                    textInputLayout_Business_Store_Name.setError(null);
                    textInputLayout_Business_Store_Name.setErrorEnabled(false);
                    break;
                case R.id.etBusiness_Address:
                    textInputLayout_Business_Address.setError(null);
                    textInputLayout_Business_Address.setErrorEnabled(false);
                    break;
                case R.id.etBusiness_City:
                    textInputLayout_Business_City.setError(null);
                    textInputLayout_Business_City.setErrorEnabled(false);
                    break;
                case R.id.etBusiness_State:
                    textInputLayout_Business_State.setError(null);
                    textInputLayout_Business_State.setErrorEnabled(false);
                    break;
                case R.id.etBusiness_Country:
                    textInputLayout_Business_Country.setError(null);
                    textInputLayout_Business_Country.setErrorEnabled(false);
                    break;
                case R.id.etBusiness_OwnerEmail:
                    textInputLayout_Business_OwnerEmail.setError(null);
                    textInputLayout_Business_OwnerEmail.setErrorEnabled(false);
                    break;
                case R.id.etBusiness_Type:
                    textInputLayout_Business_Type.setError(null);
                    textInputLayout_Business_Type.setErrorEnabled(false);
                    break;
                case R.id.etBusiness_StoreEmail:
                    // While the user is still typing an address that doesn't yet pass
                    // validateEmail, the error stays until the text passes.
                    if (DemoUtils.validateEmail(etBusiness_StoreEmail.getText().toString().trim())) {
                        textInputLayout_Business_StoreEmail.setError(null);
                        textInputLayout_Business_StoreEmail.setErrorEnabled(false);
                    }
            }
        }

    }

    //Find Address from the location details
    private class FindPlaceAddressAsyncTask extends AsyncTask<Double, Void, Address> {
        /**
         * Used once, from onCreateView, for coordinates passed in from outside; unlike the map
         * task, a failed lookup leaves the fields untouched.
         */
        double lat, lng;
        String sAddress, sCity, sState, sCountry;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Address doInBackground(Double... doubles) {
            lat = doubles[0];
            lng = doubles[1];
            try {
                // Same single-result English lookup as the map task, with any exception ending in
                // a null result.
                List<Address> addresses = new Geocoder(getActivity(), Locale.ENGLISH).getFromLocation(lat, lng, 1);
                if (addresses.size() != 0) {
                    return addresses.get(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Address address) {
            super.onPostExecute(address);
            if (address != null) {
                try {
                    sAddress = (address.getSubThoroughfare() != null ? address.getSubThoroughfare() + ", " : "")
                            + (address.getThoroughfare() != null ? address.getThoroughfare() + ", " : "")
                            + (address.getSubLocality() != null ? address.getSubLocality() : "");
                    sCity = (address.getLocality() != null ? address.getLocality() : (address.getSubAdminArea() != null ? address.getSubAdminArea() : ""));
                    sState = ((address.getAdminArea() != null ? address.getAdminArea() : ""));
                    sCountry = ((address.getCountryName() != null ? address.getCountryName() : ""));
                    // Only a successful lookup reaches these calls, so the fields are overwritten,
                    // possibly with empty strings for parts the address lacks.
                    etBusiness_City.setText(sCity);
                    etBusiness_State.setText(sState);
                    etBusiness_Country.setText(sCountry);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Shown after add by owner succeeds with every store detail present. The next button acts only
     * while a listener is attached: it closes the fragment, dismisses the dialog and opens coupon
     * creation for the new store. Cancel reports plain success instead, and a back press closes
     * the dialog without either path.
     */
    private void addBusinessCouponHelpDialog(final String storeName, final String storeCity, final String storeState, final String storeUniqueID, final String storeTimeZone) {
        businessCouponHelpDialog = new Dialog(getActivity(), R.style.AppTheme);
        businessCouponHelpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        businessCouponHelpDialog.setContentView(R.layout.dialog_business_coupon_help);
        businessCouponHelpDialog.setCancelable(true);
        Button bt_help_next = (Button) businessCouponHelpDialog.findViewById(R.id.bt_help_ok_next);
        bt_help_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            if (onViewStateListener != null) {
                sendAnalytics("Business Actions", "Add Coupon", "Adding business and coupon");
                //dismiss fragment
                closeAddBusinessFragment();
                //dismiss dialog
                businessCouponHelpDialog.dismiss();
                //open coupon creation for the new store
                onViewStateListener.onCreateCoupon(storeName, storeCity, storeState, storeUniqueID, storeTimeZone, null, true);
            }
            }
        });
        Button bt_help_cancel = (Button) businessCouponHelpDialog.findViewById(R.id.bt_help_cancel);
        bt_help_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //dismiss dialog
                businessCouponHelpDialog.dismiss();
                //Informing Back To Previous Fragment
                sendAddBusinessSuccess();
            }
        });
        businessCouponHelpDialog.show();
    }

    /**
     * Notifies the host, then pops the fragment in every state except add by anonymous, which
     * keeps the form open; with no listener attached, neither step happens.
     */
    private void sendAddBusinessSuccess() {
        if (onViewStateListener != null) {
            onViewStateListener.onAddBusinessSuccess();
            if (currentBusinessViewState != BusinessViewState.BUSINESS_ADD_BY_ANONYMOUS) {
                closeAddBusinessFragment();
            }
        }
    }

    /**
     * Builds and shows the owner email dialog on the UI thread. An empty or invalid email shows an
     * error, and an unchecked privacy box shows an alert. A valid email with the box checked is
     * saved and copied into the owner email field, and that saved value stops the click and focus
     * listeners from opening the dialog again.
     */
    private void getPickDeviceEmailAccounts(View v) {
        //Ui thread
        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                //Creating the dialog object
                Dialog businessEmailDialog = new Dialog(getActivity());
                businessEmailDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                businessEmailDialog.setContentView(R.layout.dialog_business_email);
                businessEmailDialog.setCancelable(true);
                final TextInputLayout business_email_TextInputLayout = (TextInputLayout) businessEmailDialog.findViewById(R.id.business_email_TextInputLayout);
                final EditText inputEditText = (EditText) businessEmailDialog.findViewById(R.id.business_email_editText);
                inputEditText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Any edit clears the invalid-email error until the next press of the
                        // button.
                        business_email_TextInputLayout.setError(null);
                    }
                });
                final CheckBox business_email_privacy_policy_checkBox = (CheckBox) businessEmailDialog .findViewById(R.id.business_email_privacy_policy_checkBox);
                Button get_started_button = businessEmailDialog.findViewById(R.id.business_email_get_started_button);
                get_started_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String email = inputEditText.getText().toString();
                        // Emptiness is checked on the trimmed text, but the untrimmed text is
                        // validated and saved.
                        if (email.trim().isEmpty() || !DemoUtils.validateEmail(email)) {
                            business_email_TextInputLayout.setError(getResources().getString(R.string.text_email_invalid));
                        } else if (!business_email_privacy_policy_checkBox.isChecked()) {
                            business_email_privacy_policy_checkBox.requestFocus();
                            showAlert(getResources().getString(R.string.text_alert_check_box_not_checked));
                        } else {
                            //save it to preference
                            Preferences.saveBusinessRecentEmailId(getActivity(), email);
                            //set edittext to the business owner email id edit text
                            etBusiness_OwnerEmail.setText(email);
                            //dismiss the dialog
                            businessEmailDialog.dismiss();
                            //analytics
                            sendAnalytics("Business Actions", "Business owner email dialog from add business", "Business owner email dialog get started clicked");
                        }
                    }
                });
                businessEmailDialog.show();
                //analytics
                sendAnalytics("Business Actions", "Business owner email dialog from add business", "Business owner email dialog shown");
            }
        });
    }

    public void setDeviceEmailList(List<String> deviceEmailList) {
        this.deviceEmailList = deviceEmailList;
    }

    /**
     * Only a visible view is changed to GONE; an invisible one is left as it is, and a null view,
     * one missing from the layout, is ignored.
     */
    private void hideViewIfVisible(View view) {
        if (view != null) {
            //hide view if visible
            if (view.getVisibility() == View.VISIBLE) {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only a GONE view is made visible; an invisible one stays invisible, and a null view is
     * ignored.
     */
    private void showViewIfNotVisible(View view) {
        if (view != null) {
            //show view if not visible
            if (view.getVisibility() == View.GONE) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Pops the most recent back-stack entry, which closes this fragment only when its transaction
     * is the top one.
     */
    private void closeAddBusinessFragment() {
        //pop back add business fragment
        getFragmentManager().popBackStack();
    }

    /**
     * Marks the stored token as not yet sent, then starts FirebaseUpdateAsyncTask with the saved
     * owner email and the stored Facebook user token.
     */
    private void firebaseTokenUpdate() {
        //To send Firebase Instance ID to Server
        Preferences.saveFirebaseTokenUpdated(getActivity(), false);
        new FirebaseUpdateAsyncTask(getActivity(), Preferences.getBusinessRecentEmailId(getActivity()),
                Preferences.getFacebookUserToken(getActivity())).execute();
    }

    /**
     * The OK button has no listener, so tapping it only closes the alert.
     */
    void showAlert(String message) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        alertDialog.setMessage(message);
        alertDialog.setNeutralButton(getResources().getString(R.string.text_AlertOption_Ok), null);
        AlertDialog alert = alertDialog.create();
        alert.show();
    }
}
