/*
 * Runs a two-step driver and vehicle registration screen: a first-launch welcome pager with a
 * terms checkbox, a profile form, a documents step, and a read-only summary. On entry it fetches
 * the stored driver record and a list of vehicle makes through background tasks. The record's
 * completed-steps value, or the customer-detail flag, sets CURRENT_MODE, and
 * changeDriverProfileView turns that mode into one of three layouts by toggling visibility.
 * Submitting the form posts its fields to the registration endpoint; on success they are copied
 * into mDriverDetailList and the documents step opens. Document taps report a view state and hand
 * mDriverDetailList to the host activity through the static OnViewStateListener, which onAttach
 * sets.
 */
package com.belrarix.gpsdrivingroute.vmtaxifinder.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.iid.FirebaseInstanceId;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.parser.JSONParser;
import com.belrarix.gpsdrivingroute.ui.CircularImageView;
import com.belrarix.gpsdrivingroute.ui.SimpleTooltip;
import com.belrarix.gpsdrivingroute.util.DemoUtils;
import com.belrarix.gpsdrivingroute.util.Preferences;
import com.belrarix.gpsdrivingroute.util.URLConstants;
import com.belrarix.gpsdrivingroute.vmtaxifinder.adapter.DriverWelcomeAdapter;
import com.belrarix.gpsdrivingroute.vmtaxifinder.data.DriverDetailsData;
import com.belrarix.gpsdrivingroute.vmtaxifinder.helper.DriverViewState;
import com.belrarix.gpsdrivingroute.vmtaxifinder.helper.OnViewStateListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DriverVehicleDetailsFragment extends Fragment implements View.OnClickListener {
    /**
     * Values for CURRENT_MODE. Each one selects a single layout in changeDriverProfileView: the
     * profile form, the documents step or the read-only summary.
     */
    private static final int MODE_PROFILE = 1;
    private static final int MODE_DOCUMENTS = 2;
    private static final int MODE_SUMMARY = 3;
    /**
     * Status codes for driverVehicleDetailProgressStatus. Show displays a spinner, failed displays
     * the reload icon, and hide removes the progress card.
     */
    private final int PROGRESS_SHOW = 1;
    private final int PROGRESS_FAILED = 2;
    private final int PROGRESS_HIDE = 3;
    /**
     * Static, so it is shared by every instance of this fragment. onCreateOptionsMenu replaces it
     * each time a menu is inflated, and setActionBarItem dereferences it without a null check.
     */
    static MenuItem itemDriverProfileEdit;
    TextView tv_ValueVehicleType;
    TextView tv_ValueVehicleSeats;
    AppCompatSpinner spinnerVehicleType;
    AppCompatSpinner spinnerVehicleSeats;
    ImageView iv_VehicleRegistrationPhoto;
    ImageView iv_DriverLicencePhoto;
    ImageView iv_VehiclePhoto;
    List<String> vehicleTypes;
    /**
     * Drives which layout changeDriverProfileView shows. Button handlers, the options menu, the
     * registration response and the driver-details response all write it, and each write is
     * followed by setActionBarItem and changeDriverProfileView.
     */
    private int CURRENT_MODE = MODE_PROFILE;
    /**
     * Read once in onCreate and put under "token" in the JSON body of every request this fragment
     * sends.
     */
    private String fcmToken;
    TextInputLayout textInputLayout_register_name;
    TextInputLayout textInputLayout_register_phone_no;
    TextInputLayout textInputLayout_register_email;
    TextInputLayout textInputLayout_register_vehicleNumber;
    TextInputLayout textInputLayout_register_vehicleMake;
    TextInputLayout textInputLayout_register_vehicleModel;
    TextInputLayout textInputLayout_register_vehicleSeats;
    EditText editText_register_driverName;
    EditText editText_register_driver_phone_no;
    EditText editText_register_driver_email;
    EditText editText_register_vehicleNumber;
    EditText editText_register_vehicleSeats;
    AutoCompleteTextView autoCompleteTextViewVehicleMake;
    AutoCompleteTextView autoCompleteTextViewVehicleModel;
    ArrayAdapter<String> vehicleMakeAdapter;
    ArrayAdapter<String> vehicleModelAdapter;
    /**
     * Request codes declared alongside the document image views.
     */
    private final int CAMERA_PIC_REQUEST = 0;
    private final int PICK_IMAGE_REQUEST = 1;
    CircularImageView imageView_register_vehicle_registeration_number;
    CircularImageView imageView_register_driver_licence;
    CircularImageView imageView_register_vehicle_rcbook;
    RadioGroup rgDriverGender;
    RadioGroup rgVehicleMultiMedia;
    RadioButton rbDriverGenderMale;
    RadioButton rbDriverGenderFemale;
    RadioButton rbMultiMediaAudio;
    RadioButton rbMultiMediaVideo;
    TextView tv_DriverName;
    TextView tv_DriverGender;
    TextView tv_DriverPhoneNo;
    TextView tv_DriverEmail;
    TextView tv_VehicleRegistrationNumber;
    TextView tv_VehicleMake;
    TextView tv_VehicleModel;
    TextView tv_ValueVehicleMultiMedia;
    TextView tv_LabelVehicleNumberPhoto;
    TextView tv_LabelDriverLicencePhoto;
    TextView tv_LabelDriverVehiclePhoto;
    /**
     * The current form choices. The radio-group listeners overwrite them, and submitDriverDetail
     * sends them. Multimedia is "0" for audio and "1" for video, which matches how the stored
     * record is read back.
     */
    String selectedGender = "Male";
    String selectedVehicleType = "Micro";
    String selectedNoOfSeats = "3";
    String selectedMultiMedia = "0";
    /**
     * Text captured from the form by submitDriverDetail. It is kept in fields so that the
     * registration task's onPostExecute can copy the same values into mDriverDetailList once the
     * server accepts them.
     */
    String name;
    String phoneNo;
    String email;
    String vehicleNumber;
    String vehicleMake;
    String vehicleModel;
    String vehicleSeats;
    /**
     * Make names from the make task, backing the make dropdown. The item-click handler looks the
     * chosen row's text up here before it requests models.
     */
    List<String> listVehicleMake = new ArrayList<>();
    /**
     * Model names for the currently chosen make. The model task clears and refills this list on
     * each response.
     */
    List<String> listVehicleModel = new ArrayList<>();
    /**
     * Maps a model name to its seat count as the server sent it. It is rebuilt together with
     * listVehicleModel, and the model item-click handler reads it to fill the seats field.
     */
    HashMap<String, String> hashMapVehicleSeats = new HashMap<>();
    /**
     * Handles to in-flight background requests. Each call* method cancels the previous task of its
     * kind before starting a new one, so at most one request of each kind runs from this fragment.
     */
    AsyncTask mDriverRegisterAsyncTask;
    AsyncTask mGetDriverDetailsAsyncTask;
    AsyncTask mGetVehicleMakeAsyncTask;
    AsyncTask mGetVehicleModelAsyncTask;
    AsyncTask mDriverRegisterUnsubscribeAsyncTask;
    ProgressDialog mProgressDialog;
    /**
     * The driver record shown and edited by every view. It starts as an empty object, is replaced
     * by the details response or by notifyDriverDocumentsChanged, is filled in after a successful
     * registration, and is passed to the host when a document screen opens.
     */
    DriverDetailsData mDriverDetailList = new DriverDetailsData();
    String driverGeoUID;
    LinearLayout ll_register_driver_licence;
    LinearLayout ll_register_vehicle_photo;
    LinearLayout ll_vehicleRegisterationNumberPhoto;
    LinearLayout ll_vehicleRegistrationNumber;
    LinearLayout ll_vehicleMake;
    LinearLayout ll_vehicleModel;
    LinearLayout ll_vehicleSeats;
    CheckBox cbDriver_terms_conditions;
    ImageView iv_AddVehicleRegistrationPhoto;
    ImageView iv_AddDriverLicencePhoto;
    ImageView iv_AddVehiclePhoto;
    FloatingActionButton fab_AddEditVehicleRegistrationNumber;
    FloatingActionButton fab_AddEditDriverLicencePhoto;
    FloatingActionButton fab_AddEditVehiclePhoto;
    FloatingActionButton fab_driverDetailEdit;
    RelativeLayout layout_driver_login;
    LinearLayout ll_Driver_Documents;
    LinearLayout ll_Profile_Summary;
    Button button_driver_register_continue;
    Button button_driver_register_skip;
    Button button_driver_registration_unsubscribe;
    TextView tvDriver_PrivacyPolicy;
    TextView tvDriver_accept_terms_conditions_label;
    TextView tvDriver_Disclaimer;
    TextView tvDriver_terms_conditions;
    CoordinatorLayout cl_driverMain;
    FrameLayout fl_VehicleRegisterMake;
    FrameLayout fl_VehicleRegisterModel;
    ProgressBar pb_register_vehicle_make_autocomplete;
    ProgressBar pb_register_vehicle_model_autocomplete;
    ProgressBar progressbar_driver_vehicle_progress;
    CardView cardView_driver_vehicle_progress;
    TextView textView_driver_vehicle_progress_message;
    ImageView imageView_driver_vehicle_progress_reload;
    /**
     * When true, a loaded record and a finished document step both lead to the summary view
     * instead of the step flow or the closing thanks dialog.
     */
    boolean isFromCustomerdetail = false;
    Toolbar mToolbar;
    /**
     * Set immediately before each document action and forwarded to the host, so the host knows
     * which of the three documents the next screen is for.
     */
    DriverViewState currentViewState;
    private Menu actionBarMenu;
    /**
     * Static and therefore shared across instances. onAttach sets it, onDetach clears it, and
     * every use checks it for null so calls made while detached are dropped.
     */
    private static OnViewStateListener onViewStateListener;
    ImageButton ib_register_vehicle_make_help;
    ImageButton ib_register_vehicle_model_help;
    ImageButton ib_register_vehicle_number_help;
    ImageButton ib_register_driver_licence_help;
    ImageButton ib_register_driver_vehicle_help;
    /**
     * Index of the welcome page on screen, kept in step with the pager by driverWelcomeListener.
     * The next button compares it against driverWelcomeTotalPages - 1 to detect the last page.
     */
    public int driverWelcomeCurrentPage = 0;
    /**
     * Replaced by the adapter's page count in showDriverWelcomeDialog. It also sizes the dots
     * array.
     */
    public int driverWelcomeTotalPages = 1;
    private ViewPager driver_welcomeViewPager;
    private TextView driver_welcome_nextButton;
    private LinearLayout ll_PagerIndicator;
    private LinearLayout ll_TermsAndCondition;
    private Uri fileUri;
    String picturePath;

    /**
     * Must be called before the driver details finish loading and before Finish is pressed,
     * because the details response and checkIsDocumentUploaded both read the flag at that moment.
     */
    public void setIsFromCustomerDetail(boolean IsFromCustomerDetail) {
        isFromCustomerdetail = IsFromCustomerDetail;
    }

    /**
     * Runs before the view exists, so it prepares only data: the token, the vehicle type names and
     * an empty model adapter that onViewCreated attaches.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opts this fragment into the options menu, so the framework calls onCreateOptionsMenu and
        // onOptionsItemSelected.
        setHasOptionsMenu(true);
        fcmToken = FirebaseInstanceId.getInstance().getToken();
        // If no token is available yet, a fixed placeholder string is used so that every request
        // body still carries a "token" value.
        if (fcmToken == null) {
            fcmToken = "1a2b3c4d5e6f7g8h9i0j";
        }
        // Vehicle type names from resources. They are only used by setVehicleTypesSpinner.
        vehicleTypes = Arrays.asList(getResources().getStringArray(R.array.array_vehicle_types));
        // Created here over the still-empty listVehicleModel so that the model field has an
        // adapter from the start. The model task later replaces it with a new adapter.
        vehicleModelAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_dropdown_item_1line, listVehicleModel);
    }


    /**
     * Inflates only the layout; all view lookups and wiring happen in onViewCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_driver_register, container, false);
    }

    /**
     * Looks up every view and wires every listener first, then branches on the first-launch
     * preference. The first launch shows the welcome pager; later launches load the driver record
     * directly.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mToolbar = (Toolbar) view.findViewById(R.id.driver_vehicle_toolbar);
        // The toolbar is handed to the host as soon as it is found, so the host can install it
        // before any view sets a title.
        setUpToolbar();

        layout_driver_login = (RelativeLayout) view.findViewById(R.id.layout_driver_welcome);
        cl_driverMain = (CoordinatorLayout) view.findViewById(R.id.cl_driverMain);
        driver_welcomeViewPager = (ViewPager) view.findViewById(R.id.driver_welcome_viewPager);
        driver_welcome_nextButton = (TextView) view.findViewById(R.id.driver_welcome_nextButton);
        ll_TermsAndCondition = (LinearLayout) view.findViewById(R.id.layout_terms_and_condition);
        ll_PagerIndicator = (LinearLayout) view.findViewById(R.id.pagerIndicator);

        cardView_driver_vehicle_progress = (CardView) view.findViewById(R.id.cardView_driver_vehicle_details_progress);
        imageView_driver_vehicle_progress_reload = (ImageView) view.findViewById(R.id.imageView_vehicle_details_progress_reload);
        progressbar_driver_vehicle_progress = (ProgressBar) view.findViewById(R.id.progressbar_vehicle_details_progress);
        textView_driver_vehicle_progress_message = (TextView) view.findViewById(R.id.textView_vehicle_details_progress_message);
        // The reload icon on the failure card goes through onClick, which retries the details
        // request when the device is online.
        imageView_driver_vehicle_progress_reload.setOnClickListener(this);

        textInputLayout_register_name = (TextInputLayout) view.findViewById(R.id.textInputLayout_register_driver_name);
        textInputLayout_register_phone_no = (TextInputLayout) view.findViewById(R.id.textInputLayout_register_phone_no);
        textInputLayout_register_email = (TextInputLayout) view.findViewById(R.id.textInputLayout_register_email);
        textInputLayout_register_vehicleNumber = (TextInputLayout) view.findViewById(R.id.textInputLayout_register_vehicle_number);
        textInputLayout_register_vehicleMake = (TextInputLayout) view.findViewById(R.id.textInputLayout_register_vehicle_make);
        textInputLayout_register_vehicleModel = (TextInputLayout) view.findViewById(R.id.textInputLayout_register_vehicle_model);
        textInputLayout_register_vehicleSeats = (TextInputLayout) view.findViewById(R.id.textInputLayout_register_vehicle_seats);
        editText_register_driverName = (EditText) view.findViewById(R.id.editText_register_driver_name);
        editText_register_driver_phone_no = (EditText) view.findViewById(R.id.editText_register_phone_no);
        editText_register_driver_email = (EditText) view.findViewById(R.id.editText_register_email);
        editText_register_vehicleNumber = (EditText) view.findViewById(R.id.editText_register_vehicle_number);
        editText_register_vehicleSeats = (EditText) view.findViewById(R.id.editText_register_vehicle_seats);
        autoCompleteTextViewVehicleMake = (AutoCompleteTextView) view.findViewById(R.id.autoComplete_vehicleMake);


        // Picking a make from the dropdown requests that make's models. When offline it shows an
        // alert instead, and the model list stays as it was.
        autoCompleteTextViewVehicleMake.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (DemoUtils.isInternetAvailable(getActivity())) {
                    // The row's displayed text is matched back to listVehicleMake, and the string
                    // found there is the one sent as the make.
                    int selectedIndex = listVehicleMake.indexOf(((TextView) view).getText().toString());
                    String make = listVehicleMake.get(selectedIndex);
                    callVehicleModelAsyncTask(make);

                } else {
                    showAlert(getString(R.string.text_internet_unavailable));
                }

            }
        });

        autoCompleteTextViewVehicleModel = (AutoCompleteTextView) view.findViewById(R.id.autoComplete_vehicleModel);
        autoCompleteTextViewVehicleModel.setAdapter(vehicleModelAdapter);
        // Picking a model fills the seats field from hashMapVehicleSeats. For example, if the map
        // holds "4" for the picked model, the field shows "4". A missing, empty, zero or negative
        // value writes "0" instead.
        autoCompleteTextViewVehicleModel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int selectedIndex = listVehicleModel.indexOf(((TextView) view).getText().toString());
                String noOfSeats = hashMapVehicleSeats.get(listVehicleModel.get(selectedIndex));
                if (noOfSeats == null || noOfSeats.isEmpty() || Integer.parseInt(noOfSeats) <= 0) {
                    noOfSeats = "0";
                }
                editText_register_vehicleSeats.setText(noOfSeats);
            }
        });


        // One watcher per input. After any edit, including the setText calls made during prefill,
        // it clears that field's validation error.
        editText_register_driverName.addTextChangedListener(new MyTextWatcher(editText_register_driverName));
        editText_register_driver_phone_no.addTextChangedListener(new MyTextWatcher(editText_register_driver_phone_no));
        editText_register_driver_email.addTextChangedListener(new MyTextWatcher(editText_register_driver_email));
        editText_register_vehicleNumber.addTextChangedListener(new MyTextWatcher(editText_register_vehicleNumber));
        autoCompleteTextViewVehicleMake.addTextChangedListener(new MyTextWatcher(autoCompleteTextViewVehicleMake));
        autoCompleteTextViewVehicleModel.addTextChangedListener(new MyTextWatcher(autoCompleteTextViewVehicleModel));
        editText_register_vehicleSeats.addTextChangedListener(new MyTextWatcher(editText_register_vehicleSeats));

        rgDriverGender = (RadioGroup) view.findViewById(R.id.rg_driver_gender);
        rgVehicleMultiMedia = (RadioGroup) view.findViewById(R.id.rg_vehicle_multimedia);
        rbDriverGenderMale = (RadioButton) view.findViewById(R.id.rb_driver_gender_male);
        rbDriverGenderFemale = (RadioButton) view.findViewById(R.id.rb_driver_gender_female);
        rbMultiMediaAudio = (RadioButton) view.findViewById(R.id.rb_vehicle_Audio);
        rbMultiMediaVideo = (RadioButton) view.findViewById(R.id.rb_vehicle_Video);

        tv_ValueVehicleType = (TextView) view.findViewById(R.id.tv_valueVehicleType);
        tv_ValueVehicleSeats = (TextView) view.findViewById(R.id.tv_valueVehicleSeats);
        tv_DriverName = (TextView) view.findViewById(R.id.tv_DriverName);
        tv_DriverGender = (TextView) view.findViewById(R.id.tv_DriverGender);
        tv_DriverPhoneNo = (TextView) view.findViewById(R.id.tv_DriverPhoneNo);
        tv_DriverEmail = (TextView) view.findViewById(R.id.tv_DriverEmail);
        tv_VehicleRegistrationNumber = (TextView) view.findViewById(R.id.tv_ValueVehicle_Number);
        tv_VehicleMake = (TextView) view.findViewById(R.id.tv_ValueVehicleMake);
        tv_VehicleModel = (TextView) view.findViewById(R.id.tv_ValueVehicleModel);
        tv_ValueVehicleSeats = (TextView) view.findViewById(R.id.tv_valueVehicleSeats);
        tv_ValueVehicleMultiMedia = (TextView) view.findViewById(R.id.tv_ValueVehicleMultiMedia);
        tv_LabelVehicleNumberPhoto = (TextView) view.findViewById(R.id.tv_Label_registration_number_photo);
        tv_LabelDriverLicencePhoto = (TextView) view.findViewById(R.id.tv_Label_driver_licence_photo);
        tv_LabelDriverVehiclePhoto = (TextView) view.findViewById(R.id.tv_Label_driver_vehicle_photo);
        ll_vehicleRegisterationNumberPhoto = (LinearLayout) view.findViewById(R.id.ll_register_vehicle_registration_numberPhoto);
        ll_register_driver_licence = (LinearLayout) view.findViewById(R.id.ll_register_driver_licence);
        ll_register_vehicle_photo = (LinearLayout) view.findViewById(R.id.ll_register_driver_rcBook);
        ll_vehicleRegistrationNumber = (LinearLayout) view.findViewById(R.id.ll_vehicleRegistrationNumber);
        ll_vehicleMake = (LinearLayout) view.findViewById(R.id.ll_vehicleMake);
        ll_vehicleModel = (LinearLayout) view.findViewById(R.id.ll_vehicleModel);
        ll_vehicleSeats = (LinearLayout) view.findViewById(R.id.ll_vehicleSeats);
        cbDriver_terms_conditions = (CheckBox) view.findViewById(R.id.cbDriver_terms_conditions);
        tvDriver_PrivacyPolicy = (TextView) view.findViewById(R.id.tvDriver_privacyPolicy);
        tvDriver_Disclaimer = (TextView) view.findViewById(R.id.tvDriver_disclaimer);
        // Both links are forced visible here whatever the layout file says.
        tvDriver_Disclaimer.setVisibility(View.VISIBLE);
        tvDriver_terms_conditions = (TextView) view.findViewById(R.id.tvDriver_terms_conditions);
        tvDriver_terms_conditions.setVisibility(View.VISIBLE);
        tvDriver_accept_terms_conditions_label = (TextView) view.findViewById(R.id.tvDriver_accept_terms);
        // The anchor tags only give the text link styling. Taps are handled by the click listeners
        // below, which open each page inside a dialog rather than following the link.
        tvDriver_PrivacyPolicy.setText(Html.fromHtml(getResources().getString(R.string.text_agree_to_the) + " <a href=''>" + getResources().getString(R.string.drawer_LeftPanel_PrivacyPolicy) + ",</a>"));
        tvDriver_Disclaimer.setText(Html.fromHtml("<a href=''>" + getResources().getString(R.string.text_Business_coupon_terms_disclaimer) + " &</a>"));
        tvDriver_terms_conditions.setText(Html.fromHtml("<a href=''>" + getResources().getString(R.string.text_Business_coupon_terms_conditions_title) + "</a> "));

        // Each legal link opens disclaimerAutoOrTaxiDriverHelpDialog with its title and page
        // address. Terms and disclaimer take their addresses from URLConstants.
        tvDriver_terms_conditions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                disclaimerAutoOrTaxiDriverHelpDialog(getResources().getString(R.string.text_Business_coupon_terms_conditions_title),
                        URLConstants.urlTaxiTermsConditions);
            }
        });
        tvDriver_Disclaimer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                disclaimerAutoOrTaxiDriverHelpDialog(getResources().getString(R.string.text_Business_coupon_terms_disclaimer),
                        URLConstants.urlTaxiDisclaimer);
            }
        });
        tvDriver_PrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The privacy page address is written inline here instead of coming from
                // URLConstants.
                disclaimerAutoOrTaxiDriverHelpDialog(getResources().getString(R.string.drawer_LeftPanel_PrivacyPolicy), "http://www.policy-site.example/privacypolicy.html");
            }
        });
        fl_VehicleRegisterMake = (FrameLayout) view.findViewById(R.id.fl_register_vehicle_make);
        fl_VehicleRegisterModel = (FrameLayout) view.findViewById(R.id.fl_register_vehicle_model);
        pb_register_vehicle_make_autocomplete = (ProgressBar) view.findViewById(R.id.progressBar_register_vehicle_make_autocomplete);
        pb_register_vehicle_model_autocomplete = (ProgressBar) view.findViewById(R.id.progressBar_register_vehicle_model_autocomplete);

        // Every help button is routed to onClick, which anchors a tooltip to the field or label it
        // describes.
        ib_register_vehicle_make_help = (ImageButton) view.findViewById(R.id.imageButton_register_vehicle_make_help);
        ib_register_vehicle_make_help.setOnClickListener(this);
        ib_register_vehicle_model_help = (ImageButton) view.findViewById(R.id.imageButton_register_vehicle_model_help);
        ib_register_vehicle_model_help.setOnClickListener(this);
        ib_register_vehicle_number_help = (ImageButton) view.findViewById(R.id.imageButton_register_vehicle_number_photo_help);
        ib_register_vehicle_number_help.setOnClickListener(this);
        ib_register_driver_licence_help = (ImageButton) view.findViewById(R.id.imageButton_register_driver_licence_photo_help);
        ib_register_driver_licence_help.setOnClickListener(this);
        ib_register_driver_vehicle_help = (ImageButton) view.findViewById(R.id.imageButton_register_driver_vehicle_photo_help);
        ib_register_driver_vehicle_help.setOnClickListener(this);

        iv_VehicleRegistrationPhoto = (ImageView) view.findViewById(R.id.iv_vehicleRegistrationNumberPhoto);
        iv_DriverLicencePhoto = (ImageView) view.findViewById(R.id.iv_driverLicencePhoto);
        iv_VehiclePhoto = (ImageView) view.findViewById(R.id.iv_vehicleRCBookPhoto);
        iv_AddVehicleRegistrationPhoto = (ImageView) view.findViewById(R.id.iv_add_vehicleRegistrationNumberPhoto);
        iv_AddDriverLicencePhoto = (ImageView) view.findViewById(R.id.iv_add_driverLicencePhoto);
        iv_AddVehiclePhoto = (ImageView) view.findViewById(R.id.iv_Add_vehicleRCBookPhoto);

        fab_AddEditVehicleRegistrationNumber = (FloatingActionButton) view.findViewById(R.id.FAB_add_vehicle_registration_number);
        fab_AddEditDriverLicencePhoto = (FloatingActionButton) view.findViewById(R.id.FAB_add_register_driver_licence);
        fab_AddEditVehiclePhoto = (FloatingActionButton) view.findViewById(R.id.FAB_add_register_driver_rcBook);
        // The edit button on the summary switches back to the profile form through onClick.
        fab_driverDetailEdit = (FloatingActionButton) view.findViewById(R.id.FAB_driverEdit);
        fab_driverDetailEdit.setOnClickListener(this);

        ll_Driver_Documents = (LinearLayout) view.findViewById(R.id.ll_Driver_Documents);
        ll_Profile_Summary = (LinearLayout) view.findViewById(R.id.ll_profile_summary_view);

        // Summary thumbnails always open the preview screen. The document-step images preview when
        // a URL exists and upload otherwise. The floating buttons always open the upload screen.
        // All of this is dispatched in onClick.
        iv_VehicleRegistrationPhoto.setOnClickListener(this);
        iv_DriverLicencePhoto.setOnClickListener(this);
        iv_VehiclePhoto.setOnClickListener(this);
        fab_AddEditVehicleRegistrationNumber.setOnClickListener(this);
        fab_AddEditDriverLicencePhoto.setOnClickListener(this);
        fab_AddEditVehiclePhoto.setOnClickListener(this);

        iv_AddVehicleRegistrationPhoto.setOnClickListener(this);
        iv_AddDriverLicencePhoto.setOnClickListener(this);
        iv_AddVehiclePhoto.setOnClickListener(this);

        // Unsubscribing needs the group id, which only the details response or a successful
        // registration sets. Without it the button shows a retry toast. With it, a confirmation
        // dialog appears, and Yes starts the unsubscribe request.
        button_driver_registration_unsubscribe = (Button) view.findViewById(R.id.button_driver_registration_unsubscribe);
        button_driver_registration_unsubscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDriverDetailList != null && mDriverDetailList.getGroupId() != null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(getResources().getString(R.string.text_Title_Attention));
                    builder.setMessage(getResources().getString(R.string.text_vehicle_registration_unsubscribe_message));
                    builder.setPositiveButton(getActivity().getResources().getString(R.string.text_AlertOption_YesContinue), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callDriverRegisterUnsubscribeAsyncTask(mDriverDetailList.getGroupId());
                        }
                    });
                    builder.setNegativeButton(getActivity().getResources().getString(R.string.text_AlertOption_Dismiss), null);
                    builder.show();
                } else {
                    Toast.makeText(getActivity(), getResources().getString(R.string.toastMsg_tryagain), Toast.LENGTH_LONG).show();
                }
            }
        });

        // One button serves both steps, and its label decides which. The profile view labels it
        // Continue, which submits the form; the documents view labels it Finish, which checks the
        // uploads. The comparison uses the same string resource that driverProfileOrEditView
        // writes.
        button_driver_register_continue = (Button) view.findViewById(R.id.button_driver_register_continue_finish);
        button_driver_register_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (button_driver_register_continue.getText().toString().equalsIgnoreCase(getResources().getString(R.string.text_Driver_Profile_Btn_Continue))) {
                    submitDriverDetail();
                } else {
                    checkIsDocumentUploaded();
                }
            }
        });
        // Also shared: the Skip label (profile step) moves forward to documents, and any other
        // label, which is Back on the documents step, returns to the profile form.
        button_driver_register_skip = (Button) view.findViewById(R.id.button_driver_register_skip);
        button_driver_register_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (button_driver_register_skip.getText().toString().equalsIgnoreCase(getResources().getString(R.string.text_Driver_Profile_Btn_Skip))) {
                    CURRENT_MODE = MODE_DOCUMENTS;
                    setActionBarItem();
                } else {
                    CURRENT_MODE = MODE_PROFILE;
                    setActionBarItem();
                }
                // The mode was set just above, so changeDriverProfileView picks the layout from
                // CURRENT_MODE and the button id does not change the outcome.
                changeDriverProfileView(R.id.button_driver_register_skip);
            }
        });

        // Maps the checked button to the multimedia code that is sent. Audio and any unknown id
        // give "0"; video gives "1".
        rgVehicleMultiMedia.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_vehicle_Audio:
                        selectedMultiMedia = "0";
                        break;
                    case R.id.rb_vehicle_Video:
                        selectedMultiMedia = "1";
                        break;
                    default:
                        selectedMultiMedia = "0";
                        break;
                }
            }
        });

        // Keeps selectedGender in step with the radio group. Any id other than female falls back
        // to "Male".
        rgDriverGender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_driver_gender_male:
                        selectedGender = "Male";
                        break;
                    case R.id.rb_driver_gender_female:
                        selectedGender = "Female";
                        break;
                    default:
                        selectedGender = "Male";
                        break;
                }
            }
        });

        // The first-launch flag is cleared only by server responses: a registration that returns a
        // geoid, or driver details reporting completed steps "1" or "2". Until then, each visit
        // starts at the welcome pager.
        if (Preferences.getFirstLaunchTaxiDriver(getActivity())) {
            layout_driver_login.setVisibility(View.VISIBLE);
            cl_driverMain.setVisibility(View.GONE);
            showDriverWelcomeDialog();

        } else {
            EnterToDriverDetails();
        }
    }

    /**
     * Called directly on later launches, or from the welcome pager once the terms are accepted.
     * The details request and the make request run independently; the make list only fills the
     * dropdown and does not wait for the record.
     */
    public void EnterToDriverDetails() {
        layout_driver_login.setVisibility(View.GONE);
        callGetDriverDetailAsyncTask();
        callVehicleMakeAsyncTask();
    }

    /**
     * Has no effect when the fragment is not attached, because the listener is null then.
     */
    public void setUpToolbar() {

        if (onViewStateListener != null) {
            onViewStateListener.onToolbarChanged(mToolbar);
        }
    }

    /**
     * Progress card states: SHOW displays the spinner and hides reload, FAILED displays reload and
     * hides the spinner, and HIDE removes the whole card. Any other status value leaves the views
     * as they are.
     */
    private void driverVehicleDetailProgressStatus(int progresStatus, String message) {

        switch (progresStatus) {
            case PROGRESS_SHOW:
                cardView_driver_vehicle_progress.setVisibility(View.VISIBLE);
                progressbar_driver_vehicle_progress.setVisibility(View.VISIBLE);
                imageView_driver_vehicle_progress_reload.setVisibility(View.GONE);
                textView_driver_vehicle_progress_message.setText(message);
                break;

            case PROGRESS_FAILED:
                cardView_driver_vehicle_progress.setVisibility(View.VISIBLE);
                imageView_driver_vehicle_progress_reload.setVisibility(View.VISIBLE);
                progressbar_driver_vehicle_progress.setVisibility(View.GONE);
                textView_driver_vehicle_progress_message.setText(message);
                break;

            case PROGRESS_HIDE:
                cardView_driver_vehicle_progress.setVisibility(View.GONE);
                break;

        }

    }

    /**
     * Clearing first removes items the host already added, so only this fragment's menu appears.
     * onResume forces this method to run again.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        inflater.inflate(R.menu.taxi_driver_profile_menu, menu);
        actionBarMenu = menu;

        // The menu item is static and looked up again from each inflated menu. It must exist
        // before setActionBarItem runs, which calls setVisible on it unguarded.
        itemDriverProfileEdit = menu.findItem(R.id.action_driver_profile_edit);
        setActionBarItem();
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Home goes back through the activity. The edit item returns to the profile form the same way
     * the summary's edit button does.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                getActivity().onBackPressed();
                return true;

            case R.id.action_driver_profile_edit:
                CURRENT_MODE = MODE_PROFILE;
                setActionBarItem();
                changeDriverProfileView(0);
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }

    }

    /**
     * In each of the three modes the edit item is hidden. Any other mode value leaves its
     * visibility unchanged. It needs the menu to have been created first, since
     * itemDriverProfileEdit is set only there.
     */
    public void setActionBarItem() {
        switch (CURRENT_MODE) {
            case MODE_PROFILE:
                itemDriverProfileEdit.setVisible(false);
                break;

            case MODE_DOCUMENTS:

                itemDriverProfileEdit.setVisible(false);
                break;

            case MODE_SUMMARY:
                itemDriverProfileEdit.setVisible(false);
                break;

        }
    }

    /**
     * Shows the editable inputs and hides the summary rows and the documents block. It also sets
     * the Continue label that the continue button's click handler tests for.
     */
    public void driverProfileOrEditView() {
        mToolbar.setTitle(getResources().getString(R.string.text_Driver_Title_Profile));
        mToolbar.setSubtitle("Step 1 of 2");
        textInputLayout_register_name.setVisibility(View.VISIBLE);
        textInputLayout_register_phone_no.setVisibility(View.VISIBLE);
        textInputLayout_register_email.setVisibility(View.VISIBLE);
        textInputLayout_register_vehicleNumber.setVisibility(View.VISIBLE);
        textInputLayout_register_vehicleSeats.setVisibility(View.VISIBLE);
        fl_VehicleRegisterMake.setVisibility(View.VISIBLE);
        fl_VehicleRegisterModel.setVisibility(View.VISIBLE);
        rgDriverGender.setVisibility(View.VISIBLE);
        rgVehicleMultiMedia.setVisibility(View.VISIBLE);
        ll_vehicleRegistrationNumber.setVisibility(View.GONE);
        ll_vehicleMake.setVisibility(View.GONE);
        ll_vehicleModel.setVisibility(View.GONE);
        ll_vehicleSeats.setVisibility(View.GONE);
        ll_vehicleRegisterationNumberPhoto.setVisibility(View.GONE);
        ll_register_driver_licence.setVisibility(View.GONE);
        ll_register_vehicle_photo.setVisibility(View.GONE);
        tv_DriverName.setVisibility(View.GONE);
        tv_DriverGender.setVisibility(View.GONE);
        tv_DriverPhoneNo.setVisibility(View.GONE);
        tv_DriverEmail.setVisibility(View.GONE);
        tv_ValueVehicleType.setVisibility(View.GONE);
        tv_ValueVehicleSeats.setVisibility(View.GONE);
        tv_ValueVehicleMultiMedia.setVisibility(View.GONE);
        fab_driverDetailEdit.setVisibility(View.GONE);
        ll_Driver_Documents.setVisibility(View.GONE);
        ll_Profile_Summary.setVisibility(View.VISIBLE);

        button_driver_register_continue.setText(getResources().getString(R.string.text_Driver_Profile_Btn_Continue));
        button_driver_register_continue.setVisibility(View.VISIBLE);

        // Skip appears only when the record already has a non-empty driver name, meaning there is
        // saved profile data to skip past.
        if (mDriverDetailList != null && mDriverDetailList.getDriverName() != null && mDriverDetailList.getDriverName().length() != 0) {
            button_driver_register_skip.setVisibility(View.VISIBLE);
            button_driver_register_skip.setText(getResources().getString(R.string.text_Driver_Profile_Btn_Skip));
        } else {
            button_driver_register_skip.setVisibility(View.GONE);
        }

        // Prefills the form from the record. Checking a radio button fires its group listener, so
        // selectedGender and selectedMultiMedia are brought in line with the record as well.
        // Gender matches "Female" ignoring case, and anything else checks Male; multimedia "0"
        // checks Audio, and anything else checks Video.
        if (mDriverDetailList != null && mDriverDetailList.getDriverName() != null) {
            editText_register_driverName.setText(mDriverDetailList.getDriverName());
            editText_register_driver_phone_no.setText(mDriverDetailList.getDriverPhoneNo());
            editText_register_driver_email.setText(mDriverDetailList.getDriverEmail());
            editText_register_vehicleNumber.setText(mDriverDetailList.getVehicleNumber());
            autoCompleteTextViewVehicleMake.setText(mDriverDetailList.getVehicleMake());
            autoCompleteTextViewVehicleModel.setText(mDriverDetailList.getVehicleModelName());
            editText_register_vehicleSeats.setText(mDriverDetailList.getVehicleNoOfSeats());
            if (mDriverDetailList.getDriverGender().equalsIgnoreCase("Female")) {
                rbDriverGenderFemale.setChecked(true);
            } else {
                rbDriverGenderMale.setChecked(true);
            }
            if (mDriverDetailList.getVehicleMultimedia().equalsIgnoreCase("0")) {
                rbMultiMediaAudio.setChecked(true);
            } else {
                rbMultiMediaVideo.setChecked(true);
            }

        } else {
            button_driver_register_skip.setVisibility(View.GONE);
        }

    }

    /**
     * Hides the inputs and both step buttons and shows the read-only rows plus the edit button.
     * The only way back to editing from here is that edit button or the edit menu item.
     */
    public void enterDriverSummaryView() {
        mToolbar.setTitle(getResources().getString(R.string.text_Driver_Title_Profile_Summary));
        mToolbar.setSubtitle("");
        textInputLayout_register_name.setVisibility(View.GONE);
        textInputLayout_register_phone_no.setVisibility(View.GONE);
        textInputLayout_register_email.setVisibility(View.GONE);
        textInputLayout_register_vehicleNumber.setVisibility(View.GONE);
        textInputLayout_register_vehicleSeats.setVisibility(View.GONE);
        fl_VehicleRegisterMake.setVisibility(View.GONE);
        fl_VehicleRegisterModel.setVisibility(View.GONE);
        rgDriverGender.setVisibility(View.GONE);
        rgVehicleMultiMedia.setVisibility(View.GONE);
        ll_vehicleRegistrationNumber.setVisibility(View.VISIBLE);
        ll_vehicleMake.setVisibility(View.VISIBLE);
        ll_vehicleModel.setVisibility(View.VISIBLE);
        ll_vehicleSeats.setVisibility(View.VISIBLE);
        ll_vehicleRegisterationNumberPhoto.setVisibility(View.VISIBLE);
        ll_register_driver_licence.setVisibility(View.VISIBLE);
        ll_register_vehicle_photo.setVisibility(View.VISIBLE);
        fab_driverDetailEdit.setVisibility(View.VISIBLE);
        tv_DriverName.setVisibility(View.VISIBLE);
        tv_DriverGender.setVisibility(View.VISIBLE);
        tv_DriverPhoneNo.setVisibility(View.VISIBLE);
        tv_DriverEmail.setVisibility(View.VISIBLE);
        tv_ValueVehicleType.setVisibility(View.VISIBLE);
        tv_ValueVehicleSeats.setVisibility(View.VISIBLE);
        tv_ValueVehicleMultiMedia.setVisibility(View.VISIBLE);

        // Fallback values taken from the current selections. The record values written further
        // down replace them whenever mDriverDetailList is set.
        tv_ValueVehicleSeats.setText(selectedNoOfSeats);
        tv_DriverGender.setText(selectedGender);
        tv_ValueVehicleMultiMedia.setText(selectedMultiMedia);

        button_driver_register_continue.setVisibility(View.GONE);
        button_driver_register_skip.setVisibility(View.GONE);
        ll_Driver_Documents.setVisibility(View.GONE);
        ll_Profile_Summary.setVisibility(View.VISIBLE);

        if (mDriverDetailList != null) {
            tv_DriverName.setText(mDriverDetailList.getDriverName());
            tv_DriverGender.setText(mDriverDetailList.getDriverGender());
            tv_DriverPhoneNo.setText(mDriverDetailList.getDriverPhoneNo());
            tv_DriverEmail.setText(mDriverDetailList.getDriverEmail());
            tv_VehicleRegistrationNumber.setText(mDriverDetailList.getVehicleNumber());
            tv_VehicleMake.setText(mDriverDetailList.getVehicleMake());
            tv_VehicleModel.setText(mDriverDetailList.getVehicleModelName());
            tv_ValueVehicleSeats.setText(mDriverDetailList.getVehicleNoOfSeats());
            // The stored code is shown as a label: "0" as audio, any other value as video.
            if (mDriverDetailList.getVehicleMultimedia().equalsIgnoreCase("0")) {
                tv_ValueVehicleMultiMedia.setText(getResources().getString(R.string.text_VehicleMultiMedia_Audio));
            } else {
                tv_ValueVehicleMultiMedia.setText(getResources().getString(R.string.text_VehicleMultiMedia_Video));
            }
            // Each thumbnail loads only when its URL is non-empty. It shows a placeholder while
            // loading and the error drawable on failure; the callbacks do nothing beyond that.
            if (mDriverDetailList.getVehicleNumberPhoto() != null && mDriverDetailList.getVehicleNumberPhoto().length() != 0) {
                Picasso.get().load(mDriverDetailList.getVehicleNumberPhoto()).placeholder(R.drawable.feed_image).error(R.drawable.feed_image_error).into(iv_VehicleRegistrationPhoto, new Callback.EmptyCallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError(Exception e) {
                    }
                });
            }
            if (mDriverDetailList.getDriverLicencePhoto() != null && mDriverDetailList.getDriverLicencePhoto().length() != 0) {
                Picasso.get().load(mDriverDetailList.getDriverLicencePhoto()).placeholder(R.drawable.feed_image).error(R.drawable.feed_image_error).into(iv_DriverLicencePhoto, new Callback.EmptyCallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError(Exception e) {
                    }
                });
            }
            if (mDriverDetailList.getDriverVehiclePhoto() != null && mDriverDetailList.getDriverVehiclePhoto().length() != 0) {
                Picasso.get().load(mDriverDetailList.getDriverVehiclePhoto()).placeholder(R.drawable.feed_image).error(R.drawable.feed_image_error).into(iv_VehiclePhoto, new Callback.EmptyCallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError(Exception e) {
                    }
                });
            }
        }
    }

    /**
     * Shows the documents block with the Finish and Back labels, which the two button handlers
     * test for. For each document, a present URL loads its thumbnail and gives its button the edit
     * icon; an empty or missing URL gives the add-photo icon.
     */
    public void driverDocumentsView() {

        mToolbar.setTitle(getResources().getString(R.string.text_Driver_Title_Documents));
        mToolbar.setSubtitle("Step 2 of 2");
        ll_Driver_Documents.setVisibility(View.VISIBLE);
        ll_Profile_Summary.setVisibility(View.GONE);
        fab_driverDetailEdit.setVisibility(View.GONE);
        button_driver_register_continue.setVisibility(View.VISIBLE);
        button_driver_register_skip.setVisibility(View.VISIBLE);
        button_driver_register_continue.setText(getResources().getString(R.string.text_Driver_Profile_Btn_Finish));
        button_driver_register_skip.setText(getResources().getString(R.string.text_Driver_Profile_Btn_Back));

        if (mDriverDetailList != null) {


            if (mDriverDetailList.getVehicleNumberPhoto() != null && mDriverDetailList.getVehicleNumberPhoto().length() != 0) {
                Picasso.get().load(mDriverDetailList.getVehicleNumberPhoto()).placeholder(R.drawable.feed_image).error(R.drawable.feed_image_error).into(iv_AddVehicleRegistrationPhoto, new Callback.EmptyCallback() {
                    @Override
                    public void onSuccess() {
                        Log.e("Succes", "sucess");
                    }

                    @Override
                    public void onError(Exception e) {
                        Log.e("Fail", "Fail");
                    }
                });
                setFabImage(true, fab_AddEditVehicleRegistrationNumber);
            } else {
                setFabImage(false, fab_AddEditVehicleRegistrationNumber);
            }
            if (mDriverDetailList.getDriverLicencePhoto() != null && mDriverDetailList.getDriverLicencePhoto().length() != 0) {
                Picasso.get().load(mDriverDetailList.getDriverLicencePhoto()).placeholder(R.drawable.feed_image).error(R.drawable.feed_image_error).into(iv_AddDriverLicencePhoto, new Callback.EmptyCallback() {
                    @Override
                    public void onSuccess() {
                        Log.e("Succes", "sucess");
                    }

                    @Override
                    public void onError(Exception e) {
                        Log.e("Fail", "Fail");
                    }
                });
                setFabImage(true, fab_AddEditDriverLicencePhoto);
            } else {
                setFabImage(false, fab_AddEditDriverLicencePhoto);
            }
            if (mDriverDetailList.getDriverVehiclePhoto() != null && mDriverDetailList.getDriverVehiclePhoto().length() != 0) {
                Picasso.get().load(mDriverDetailList.getDriverVehiclePhoto()).placeholder(R.drawable.feed_image).error(R.drawable.feed_image_error).into(iv_AddVehiclePhoto, new Callback.EmptyCallback() {
                    @Override
                    public void onSuccess() {
                        Log.e("Success", "success");
                    }

                    @Override
                    public void onError(Exception e) {
                        Log.e("Fail", "Fail");
                    }
                });
                setFabImage(true, fab_AddEditVehiclePhoto);
            } else {
                setFabImage(false, fab_AddEditVehiclePhoto);
            }
        }
    }

    /**
     * Entry point for the host to pass back a record updated by an upload screen. A null record is
     * ignored. Otherwise it replaces mDriverDetailList and redraws the documents step so the new
     * photos and icons show.
     */
    public void notifyDriverDocumentsChanged(DriverDetailsData driverDetailChanged) {
        if (driverDetailChanged != null) {
            mDriverDetailList = driverDetailChanged;
            driverDocumentsView();
        }
    }

    /**
     * Finishing needs the registration-number photo and the licence photo; the vehicle photo is
     * not checked. Only null counts as missing here. If the record is unset, nothing happens.
     */
    public void checkIsDocumentUploaded() {


        if (mDriverDetailList != null) {
            if (mDriverDetailList.getVehicleNumberPhoto() != null && mDriverDetailList.getDriverLicencePhoto() != null) {
                // From customer detail the fragment stays and shows the summary, then logs the
                // step. Otherwise a non-cancelable thanks dialog appears, and its OK button closes
                // the activity.
                if (isFromCustomerdetail) {
                    CURRENT_MODE = MODE_SUMMARY;
                    setActionBarItem();
                    changeDriverProfileView(R.id.button_driver_register_continue_finish);
                    sendAnalytics("Driver Actions", "Register Step 2", "Success");
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setCancelable(false);
                    builder.setMessage(getResources().getString(R.string.text_DriverRegister_Alert_Thanks));
                    builder.setNeutralButton(getResources().getString(R.string.text_AlertOption_Ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            getActivity().finish();
                        }
                    });
                    builder.show();
                }

            } else if (mDriverDetailList.getVehicleNumberPhoto() == null && mDriverDetailList.getDriverLicencePhoto() == null) {
                showAlert(getResources().getString(R.string.text_DriverRegister_Alert_NumberLicence));

            } else if (mDriverDetailList.getVehicleNumberPhoto() == null) {
                showAlert(getResources().getString(R.string.text_DriverRegister_Alert_Number));

            } else if (mDriverDetailList.getDriverLicencePhoto() == null) {
                showAlert(getResources().getString(R.string.text_DriverRegister_Alert_Licence));
            }

        }


    }

    /**
     * true gives the edit icon for a document that already has a photo; false gives the add-photo
     * icon.
     */
    private void setFabImage(boolean isSet, FloatingActionButton fabButton) {
        if (isSet) {
            fabButton.setImageResource(R.drawable.ic_edit_white_24dp);
        } else {
            fabButton.setImageResource(R.drawable.ic_add_a_photo_black_24dp);
        }
    }

    /**
     * Reads every field into instance fields before validating, because the dialog callback and
     * the registration response use those fields later rather than re-reading the views.
     */
    public void submitDriverDetail() {

        name = editText_register_driverName.getText().toString();
        phoneNo = editText_register_driver_phone_no.getText().toString();
        email = editText_register_driver_email.getText().toString();
        vehicleNumber = editText_register_vehicleNumber.getText().toString();
        vehicleMake = autoCompleteTextViewVehicleMake.getText().toString();
        vehicleModel = autoCompleteTextViewVehicleModel.getText().toString();
        vehicleSeats = editText_register_vehicleSeats.getText().toString();

        // A text field counts as missing only when its text is empty. Email must be non-blank,
        // pass DemoUtils.validateEmail and contain no apostrophe. Every failing field is marked,
        // not just the first one found.
        if ((name.isEmpty() && name.trim().length() == 0) || (phoneNo.isEmpty() && phoneNo.trim().length() == 0) || (vehicleNumber.isEmpty() && vehicleNumber.trim().length() == 0)
                || (vehicleMake.isEmpty() && vehicleMake.trim().length() == 0) || (vehicleModel.isEmpty() && vehicleModel.trim().length() == 0) || (vehicleSeats.isEmpty() && vehicleSeats.trim().length() == 0)
                || email.trim().isEmpty() || !DemoUtils.validateEmail(email) || email.contains("'")) {

            if (name.isEmpty() && name.trim().length() == 0) {
                textInputLayout_register_name.setError(getResources().getString(R.string.text_Driver_Profile_Error_Name));
                textInputLayout_register_name.setErrorEnabled(true);
            }
            if (phoneNo.isEmpty() && phoneNo.trim().length() == 0) {
                textInputLayout_register_phone_no.setError(getResources().getString(R.string.text_Driver_Profile_Error_PhoneNo));
                textInputLayout_register_phone_no.setErrorEnabled(true);
            }
            if (vehicleNumber.isEmpty() && vehicleNumber.trim().length() == 0) {
                textInputLayout_register_vehicleNumber.setError(getResources().getString(R.string.text_Driver_Profile_Error_VehicleRegNumber));
                textInputLayout_register_vehicleNumber.setErrorEnabled(true);
            }
            if (vehicleMake.isEmpty() && vehicleMake.trim().length() == 0) {
                textInputLayout_register_vehicleMake.setError(getResources().getString(R.string.text_Driver_Profile_Error_VehicleMake));
                textInputLayout_register_vehicleMake.setErrorEnabled(true);
            }
            if (vehicleModel.isEmpty() && vehicleModel.trim().length() == 0) {
                textInputLayout_register_vehicleModel.setError(getResources().getString(R.string.text_Driver_Profile_Error_VehicleModel));
                textInputLayout_register_vehicleModel.setErrorEnabled(true);
            }
            // The seats check trims before testing for empty.
            if (vehicleSeats.trim().isEmpty() && vehicleSeats.trim().length() == 0) {
                textInputLayout_register_vehicleSeats.setError(getResources().getString(R.string.text_Driver_Profile_Error_NoOfSeats));
                textInputLayout_register_vehicleSeats.setErrorEnabled(true);
            }
            if (email.trim().isEmpty() || !DemoUtils.validateEmail(email) || email.contains("'")) {
                textInputLayout_register_email.setError(getResources().getString(R.string.text_email_invalid));
                textInputLayout_register_email.setErrorEnabled(true);
            }

        } else {
            // With valid input and a connection, the request starts only after the user confirms.
            // The fields are passed in the order name, gender, phone, number, make, model, seats,
            // multimedia, email, which callDriverRegisterAsyncTask reorders.
            if (DemoUtils.isInternetAvailable(getActivity())) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(getResources().getString(R.string.text_Title_Attention));
                builder.setMessage(getResources().getString(R.string.text_vehicle_registration_message));
                builder.setPositiveButton(getActivity().getResources().getString(R.string.text_AlertOption_Continue), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callDriverRegisterAsyncTask(name, selectedGender, phoneNo, vehicleNumber, vehicleMake, vehicleModel, vehicleSeats, selectedMultiMedia,email);
                    }
                });
                builder.setNegativeButton(getActivity().getResources().getString(R.string.text_AlertOption_Dismiss), null);
                builder.show();

            } else {
                showAlert(getString(R.string.text_internet_unavailable));
            }


        }


    }

    /**
     * CURRENT_MODE is checked first, so viewID is only consulted when the mode matches none of the
     * three constants. For example, Skip on the profile step sets MODE_DOCUMENTS, and the second
     * branch here runs driverDocumentsView.
     */
    public void changeDriverProfileView(int viewID) {

        if (CURRENT_MODE == MODE_SUMMARY) {
            enterDriverSummaryView();
        } else if (CURRENT_MODE == MODE_PROFILE) {
            driverProfileOrEditView();
        } else if (CURRENT_MODE == MODE_DOCUMENTS) {
            driverDocumentsView();
        } else if (viewID == R.id.button_driver_register_skip) {
            if (CURRENT_MODE == MODE_PROFILE) {
                driverProfileOrEditView();
            } else if (CURRENT_MODE == MODE_DOCUMENTS) {
                driverDocumentsView();
            }
        } else if (viewID == R.id.button_driver_register_continue_finish) {
            if (CURRENT_MODE == MODE_PROFILE) {
                driverProfileOrEditView();
            } else if (CURRENT_MODE == MODE_DOCUMENTS) {
                driverDocumentsView();
            }
        }
    }

    /**
     * Fills the vehicle type spinner from vehicleTypes and preselects the first entry.
     * spinnerVehicleType must be assigned before this runs.
     */
    private void setVehicleTypesSpinner() {

        ArrayAdapter<String> dataAdapter
                = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, vehicleTypes);

        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinnerVehicleType.setAdapter(dataAdapter);

        spinnerVehicleType.setSelection(0);
    }

    /**
     * Offers the seat counts 3, 4, 5 and 7 in that order with 3 preselected. spinnerVehicleSeats
     * must be assigned first.
     */
    private void setVehicleSeatsAdapter() {
        List<String> vehicleSeats = Arrays.asList("3", "4", "5", "7");
        ArrayAdapter<String> dataAdapter
                = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, vehicleSeats);

        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerVehicleSeats.setAdapter(dataAdapter);

        spinnerVehicleSeats.setSelection(0);
    }

    /**
     * Uses the window token of the focused view. If nothing has focus, nothing happens.
     */
    public void hideAppKeyboard() {
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The host must implement OnViewStateListener; any other context throws immediately, so the
     * fragment cannot stay attached without a listener.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnViewStateListener) {
            onViewStateListener = (OnViewStateListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnViewStateListener");
        }
    }


    /**
     * On platforms below M the framework calls only this Activity overload, so it repeats the
     * listener check there. On M and above, onAttach(Context) has already done it.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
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
     * Clears the shared static listener so later callbacks, such as task completions, no longer
     * reach a detached host.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        onViewStateListener = null;
    }

    /**
     * A single handler for all views registered with this. Document taps record which document
     * they concern before calling the routing helpers, and those helpers forward that state to the
     * host.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.FAB_driverEdit:
                CURRENT_MODE = MODE_PROFILE;
                setActionBarItem();
                changeDriverProfileView(0);
                break;
            case R.id.iv_vehicleRegistrationNumberPhoto:
                currentViewState = DriverViewState.DRIVER_REGISTRATION_NUMBER_IMAGE_UPLOAD_PREVIEW;
                previewImage();
                break;
            case R.id.iv_driverLicencePhoto:
                currentViewState = DriverViewState.DRIVER_LICENCE_IMAGE_UPLOAD_PREVIEW;
                previewImage();
                break;
            case R.id.iv_vehicleRCBookPhoto:
                currentViewState = DriverViewState.DRIVER_RC_BOOK_IMAGE_UPLOAD_PREVIEW;
                previewImage();
                break;
            case R.id.iv_add_vehicleRegistrationNumberPhoto:
                currentViewState = DriverViewState.DRIVER_REGISTRATION_NUMBER_IMAGE_UPLOAD_PREVIEW;
                // These read photo URLs from mDriverDetailList, which exists from construction
                // onward.
                uploadOrPreviewImage(mDriverDetailList.getVehicleNumberPhoto());
                break;
            case R.id.iv_add_driverLicencePhoto:
                currentViewState = DriverViewState.DRIVER_LICENCE_IMAGE_UPLOAD_PREVIEW;
                uploadOrPreviewImage(mDriverDetailList.getDriverLicencePhoto());
                break;
            case R.id.iv_Add_vehicleRCBookPhoto:
                currentViewState = DriverViewState.DRIVER_RC_BOOK_IMAGE_UPLOAD_PREVIEW;
                uploadOrPreviewImage(mDriverDetailList.getDriverVehiclePhoto());
                break;
            case R.id.FAB_add_vehicle_registration_number:
                currentViewState = DriverViewState.DRIVER_REGISTRATION_NUMBER_IMAGE_UPLOAD_PREVIEW;
                uploadOrEditImage();
                break;
            case R.id.FAB_add_register_driver_licence:
                currentViewState = DriverViewState.DRIVER_LICENCE_IMAGE_UPLOAD_PREVIEW;
                uploadOrEditImage();
                break;
            case R.id.FAB_add_register_driver_rcBook:
                currentViewState = DriverViewState.DRIVER_RC_BOOK_IMAGE_UPLOAD_PREVIEW;
                uploadOrEditImage();
                break;
            case R.id.imageButton_register_vehicle_make_help:
                showTooltipDialog(autoCompleteTextViewVehicleMake, getResources().getString(R.string.text_DriverRegister_VehicleMake_help));
                break;
            case R.id.imageButton_register_vehicle_model_help:
                showTooltipDialog(autoCompleteTextViewVehicleModel, getResources().getString(R.string.text_DriverRegister_VehicleModel_help));
                break;
            case R.id.imageButton_register_vehicle_number_photo_help:
                showTooltipDialog(tv_LabelVehicleNumberPhoto, getResources().getString(R.string.text_DriverRegister_VehicleNumberPhoto_help));
                break;
            case R.id.imageButton_register_driver_licence_photo_help:
                showTooltipDialog(tv_LabelDriverLicencePhoto, getResources().getString(R.string.text_DriverRegister_VehicleLicencePhoto_help));
                break;
            case R.id.imageButton_register_driver_vehicle_photo_help:
                showTooltipDialog(tv_LabelDriverVehiclePhoto, getResources().getString(R.string.text_DriverRegister_VehiclePhoto_help));
                break;
            // The reload icon retries only when online; otherwise it shows an alert and the
            // failure card stays.
            case R.id.imageView_vehicle_details_progress_reload:
                if (DemoUtils.isInternetAvailable(getActivity())) {
                    callGetDriverDetailAsyncTask();
                } else {
                    showAlert(getString(R.string.text_internet_unavailable));
                }
                break;
        }
    }

    /**
     * The view state is sent first so the host knows the target document. A null or empty URL then
     * opens the upload screen, and an existing URL opens the image viewer, each with the current
     * record.
     */
    public void uploadOrPreviewImage(String imageURL) {
        if (imageURL == null || imageURL.length() == 0) {
            sendCurrentViewState(currentViewState);
            if (onViewStateListener != null) {
                onViewStateListener.onOpenVehicleDocumentUploadFragment(mDriverDetailList);
            }
        } else {
            sendCurrentViewState(currentViewState);
            if (onViewStateListener != null) {
                onViewStateListener.onOpenVehicleImagesFragment(mDriverDetailList);
            }
        }
    }

    /**
     * Always opens the upload screen, whether or not a photo already exists, so the same path adds
     * and replaces.
     */
    public void uploadOrEditImage() {
        sendCurrentViewState(currentViewState);
        if (onViewStateListener != null) {
            onViewStateListener.onOpenVehicleDocumentUploadFragment(mDriverDetailList);
        }
    }

    /**
     * Opens the image viewer for the document named by currentViewState.
     */
    public void previewImage() {
        sendCurrentViewState(currentViewState);
        if (onViewStateListener != null) {
            onViewStateListener.onOpenVehicleImagesFragment(mDriverDetailList);
        }
    }

    /**
     * Dropped when no host is attached.
     */
    public void sendCurrentViewState(DriverViewState viewState) {
        if (onViewStateListener != null) {
            onViewStateListener.onViewStateChanged(viewState);
        }
    }

    /**
     * Posts the profile form. Its parameters are ten strings in the order geoid, name, gender,
     * phone, make, model, vehicle number, seats, multimedia, email, which
     * callDriverRegisterAsyncTask arranges.
     */
    private class RegisterDriverAsyncTask extends AsyncTask<String, Void, String> {

        /**
         * Success needs "error" equal to "ok" and "data" equal to "success", both ignoring case. A
         * "data" value other than success shows a try-again alert. Parse failures are only
         * printed.
         */
        @Override
        protected void onPostExecute(String s) {

            try {
                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
                if (s != null) {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getString("error").equalsIgnoreCase("ok")) {
                        String resultData = jsonObject.getString("data");
                        if (resultData.equalsIgnoreCase("success")) {

                            // A success response must also carry "groupid", because getString
                            // throws when the key is absent and the catch below then skips the
                            // rest.
                            String groupID = jsonObject.getString("groupid");
                            // The geoid from the response is stored trimmed and ends the
                            // first-launch state. The record's geo id is then read back from
                            // preferences, so it holds the new id when one was returned and the
                            // earlier stored id otherwise.
                            if (jsonObject.has("geoid")) {
                                Preferences.saveFirstLaunchTaxiDriver(getActivity(), false);
                                Preferences.saveCurrentDeviceGeoUID(getActivity(), jsonObject.getString("geoid").trim());
                            }
                            sendAnalytics("Driver Actions", "Register Step 1", "Success");
                            mDriverDetailList.setDriverGeoID(Preferences.getCurrentDeviceGeoUID(getActivity()));
                            mDriverDetailList.setDriverFcmToken(fcmToken);
                            mDriverDetailList.setDriverName(name);
                            mDriverDetailList.setDriverGender(selectedGender);
                            mDriverDetailList.setDriverPhoneNo(phoneNo);
                            mDriverDetailList.setDriverEmail(email);
                            mDriverDetailList.setVehicleNumber(vehicleNumber);
                            mDriverDetailList.setVehicleMake(vehicleMake);
                            mDriverDetailList.setVehicleModelName(vehicleModel);
                            mDriverDetailList.setVehicleNoOfSeats(vehicleSeats);
                            mDriverDetailList.setVehicleMultimedia(selectedMultiMedia);
                            mDriverDetailList.setGroupId(groupID);

                            // Registration moves straight to the documents step with the confirmed
                            // data already in mDriverDetailList.
                            CURRENT_MODE = MODE_DOCUMENTS;
                            setActionBarItem();
                            changeDriverProfileView(R.id.button_driver_register_continue_finish);

                        } else {

                            showAlert(getString(R.string.text_AlertOption_TryAgain));
                        }


                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }


        }

        /**
         * Shows a blocking progress dialog stored in the outer mProgressDialog field, so
         * onPostExecute can dismiss it.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressDialog = new ProgressDialog(getActivity());
            mProgressDialog.setMessage(getResources().getString(R.string.text_ProgressBar_uploading));
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
            mProgressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    cancel(true);
                }
            });
        }

        /**
         * Builds the JSON body. The stored geoid identifies the device when one exists; otherwise
         * the last known location is sent as "lat" and "lon" instead. The body is posted as the
         * value of one entry with an empty key.
         */
        @Override
        protected String doInBackground(String... params) {

            String url_Email_Check = URLConstants.urlDriverRegister;
            String email_id_check_url = "";

            JSONObject jsonObject = new JSONObject();
            try {

                jsonObject.put("token", fcmToken);
                if (params[0] != null) {
                    jsonObject.put("geoid", params[0]);
                } else {
                    if (Preferences.getAppLastKnownLocation(getActivity()) != null) {
                        // The saved location string holds latitude and longitude joined by a fixed
                        // separator; the first two parts become "lat" and "lon".
                        String latLng[] = Preferences.getAppLastKnownLocation(getActivity()).split("@##@");
                        jsonObject.put("lat", latLng[0]);
                        jsonObject.put("lon", latLng[1]);
                    }
                }
                jsonObject.put("name", params[1]);
                jsonObject.put("gender", params[2]);
                jsonObject.put("phone", params[3]);
                jsonObject.put("make", params[4]);
                jsonObject.put("model", params[5]);
                jsonObject.put("vehicleno", params[6]);
                jsonObject.put("seats", params[7]);
                jsonObject.put("multimedia", params[8]);
                jsonObject.put("email", params[9]);

                jsonObject.put("type", "4");

            } catch (JSONException e) {
                e.printStackTrace();
                // If building the body fails, an empty string is returned. onPostExecute then
                // fails to parse it, and the catch handles that.
                return email_id_check_url;
            }

            HashMap<String, String> postDataParams = new HashMap<>();
            postDataParams.put("", jsonObject.toString());
            email_id_check_url = new JSONParser()
                    .sendPostRequest(url_Email_Check,
                            postDataParams);

            return email_id_check_url;
        }
    }

    /**
     * params[0] stored geo id may be null, which makes the task send the location instead. Index
     * example: the form passes name..email as 0..8, and the task receives geo, 0, 1, 2, 4, 5, 3,
     * 6, 7, 8.
     */
    private void callDriverRegisterAsyncTask(String... params) {
        cancelDriverRegisterAsyncTask();
        // The task expects make and model before the vehicle number
        mDriverRegisterAsyncTask = new RegisterDriverAsyncTask().execute(Preferences.getCurrentDeviceGeoUID(getActivity()),
                params[0], params[1], params[2], params[4], params[5], params[3], params[6], params[7],params[8]);
    }

    /**
     * cancel(true) also interrupts a running background call, and dropping the handle lets the
     * next call start fresh.
     */
    private void cancelDriverRegisterAsyncTask() {
        if (mDriverRegisterAsyncTask != null) {
            mDriverRegisterAsyncTask.cancel(true);
            mDriverRegisterAsyncTask = null;
        }
    }


    /**
     * Removes this device's registration for a group. It keeps its own progress dialog field,
     * separate from the fragment's.
     */
    private class RegisteredDriverUnsubscribeAsyncTask extends AsyncTask<String, Void, String> {

        ProgressDialog mProgressDialog;

        @Override
        protected void onPostExecute(String s) {

            try {
                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
                if (s != null) {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getString("error").equalsIgnoreCase("ok")) {
                        String resultData = jsonObject.getString("data");
                        // On success only the approved-status preference is reset, and then the
                        // activity closes. Other responses show a retry alert or nothing.
                        if (resultData.equalsIgnoreCase("success")) {
                            resetDriverPreferences();
                            getActivity().finish();
                        } else {
                            showAlert(getString(R.string.toastMsg_tryagain));
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }


        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressDialog = new ProgressDialog(getActivity());
            mProgressDialog.setMessage(getResources().getString(R.string.text_ProgressBar_uploading));
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
            mProgressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    cancel(true);
                }
            });
        }

        /**
         * The body carries the token, the stored geoid, the group id and the same "type" value of
         * "4" used by the other driver requests.
         */
        @Override
        protected String doInBackground(String... params) {

            String mUrl = URLConstants.urlGeoIDServicesUnsubscribe;
            String result = "";

            JSONObject jsonObject = new JSONObject();
            try {

                jsonObject.put("token", fcmToken);
                jsonObject.put("geoid", params[0]);
                jsonObject.put("groupid", params[1]);
                jsonObject.put("type", "4");

            } catch (JSONException e) {
                e.printStackTrace();
                return result;
            }

            HashMap<String, String> postDataParams = new HashMap<>();
            postDataParams.put("", jsonObject.toString());
            result = new JSONParser()
                    .sendPostRequest(mUrl,
                            postDataParams);

            return result;
        }
    }

    /**
     * Prepends the stored geo id, so the task sees (geoid, groupId).
     */
    private void callDriverRegisterUnsubscribeAsyncTask(String... params) {
        cancelDriverRegisterUnsubscribeAsyncTask();
        mDriverRegisterUnsubscribeAsyncTask = new RegisteredDriverUnsubscribeAsyncTask().execute(Preferences.getCurrentDeviceGeoUID(getActivity()), params[0]);

    }

    private void cancelDriverRegisterUnsubscribeAsyncTask() {
        if (mDriverRegisterUnsubscribeAsyncTask != null) {
            mDriverRegisterUnsubscribeAsyncTask.cancel(true);
            mDriverRegisterUnsubscribeAsyncTask = null;
        }
    }


    /**
     * Loads the stored driver record for this device, then chooses the starting mode and reveals
     * the main layout.
     */
    private class GetDriverDetailsAsyncTask extends AsyncTask<String, Void, String> {


        @Override
        protected void onPostExecute(String result) {

            try {
                String completedSteps = "";
                if (result != null) {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getString("error").equalsIgnoreCase("ok")) {
                        JSONArray driverDetails = jsonObject.getJSONArray("data");

                        // Each element of "data" replaces mDriverDetailList, so with several
                        // elements the last one wins. Photo URLs are set only when their keys are
                        // present. The vehicle photo URL is the base URL followed by "/photo.png".
                        for (int i = 0; i < driverDetails.length(); i++) {
                            JSONObject driverDetail = (JSONObject) driverDetails.get(i);
                            mDriverDetailList = new DriverDetailsData(Preferences.getCurrentDeviceGeoUID(getActivity()), fcmToken, driverDetail.getString("name"),
                                    driverDetail.getString("gender"),
                                    driverDetail.getString("phone"),
                                    driverDetail.getString("email"),
                                    driverDetail.getString("vehicleno"),
                                    driverDetail.getString("make"),
                                    driverDetail.getString("model"),
                                    driverDetail.getString("seats"),
                                    driverDetail.getString("multimedia"),
                                    driverDetail.getString("groupid"));

                            if (driverDetail.has("numberurl")) {
                                mDriverDetailList.setVehicleNumberPhoto(driverDetail.getString("numberurl"));
                            }
                            if (driverDetail.has("licenseurl")) {
                                mDriverDetailList.setDriverLicencePhoto(driverDetail.getString("licenseurl"));
                            }
                            if (driverDetail.has("photobaseurl")) {
                                mDriverDetailList.setDriverVehiclePhoto(driverDetail.getString("photobaseurl")+"/photo.png");

                            }
                            // Taken from the last element. An empty "data" array leaves it as "",
                            // which matches no case below, so the mode stays as it was.
                            completedSteps = driverDetail.getString("completedsteps");

                        }
                        // Customer-detail entry always shows the summary. Otherwise "0" or "2"
                        // opens the profile form and "1" opens the documents step. Example: "1"
                        // means the profile was submitted, so Documents opens and first launch is
                        // cleared.
                        if (isFromCustomerdetail) {
                            CURRENT_MODE = MODE_SUMMARY;
                        } else {
                            if (completedSteps.equalsIgnoreCase("0") || completedSteps.equalsIgnoreCase("2")) {
                                CURRENT_MODE = MODE_PROFILE;
                            } else if (completedSteps.equalsIgnoreCase("1")) {
                                CURRENT_MODE = MODE_DOCUMENTS;
                            }
                            if(completedSteps.equalsIgnoreCase("1")||completedSteps.equalsIgnoreCase("2")) {
                                Preferences.saveFirstLaunchTaxiDriver(getActivity(), false);
                            }
                        }
                        setActionBarItem();
                        changeDriverProfileView(0);
                        driverVehicleDetailProgressStatus(PROGRESS_HIDE, "");
                        cl_driverMain.setVisibility(View.VISIBLE);
                        return;
                    }
                }
                // A null response or an "error" other than "ok" hides the main layout and shows
                // the failure card, whose reload icon retries this request.
                cl_driverMain.setVisibility(View.GONE);
                driverVehicleDetailProgressStatus(PROGRESS_FAILED, getResources().getString(R.string.text_GetDriverDetails_Error));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Identifies the driver by token plus the stored geoid; type "4" matches the registration
         * and unsubscribe requests.
         */
        @Override
        protected String doInBackground(String... params) {
            String mUrl = URLConstants.urlDriverDetails;
            String result = "";
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("token", fcmToken);
                jsonObject.put("geoid", Preferences.getCurrentDeviceGeoUID(getActivity()));
                jsonObject.put("type", "4");
            } catch (JSONException e) {
                e.printStackTrace();
                return result;
            }

            HashMap<String, String> postDataParams = new HashMap<>();
            postDataParams.put("", jsonObject.toString());
            result = new JSONParser()
                    .sendPostRequest(mUrl,
                            postDataParams);
            return result;


        }
    }

    /**
     * Without a stored geo id there is no record to fetch, so the empty profile form opens
     * directly. With one, the progress card shows until the response arrives.
     */
    private void callGetDriverDetailAsyncTask() {
        if (Preferences.getCurrentDeviceGeoUID(getActivity()) != null) {
            driverVehicleDetailProgressStatus(PROGRESS_SHOW,getResources().getString(R.string.text_GetDriverDetails_Loading));
            cancelGetDriverDetailAsyncTask();
            mGetDriverDetailsAsyncTask = new GetDriverDetailsAsyncTask().execute();
        } else {
            CURRENT_MODE = MODE_PROFILE;
            setActionBarItem();
            changeDriverProfileView(0);
            cl_driverMain.setVisibility(View.VISIBLE);
        }
    }

    private void cancelGetDriverDetailAsyncTask() {
        if (mGetDriverDetailsAsyncTask != null) {
            mGetDriverDetailsAsyncTask.cancel(true);
            mGetDriverDetailsAsyncTask = null;
        }
    }

    /**
     * Shows a page in a non-cancelable dialog, so the OK button is the way to close it. The
     * progress bar hides when the page finishes loading. A load error closes the dialog.
     */
    private void disclaimerAutoOrTaxiDriverHelpDialog(String Title, String url) {

        final Dialog couponTermsAndConditionsDialog = new Dialog(getActivity());
        couponTermsAndConditionsDialog.setTitle(Title);
        couponTermsAndConditionsDialog.setContentView(R.layout.dialog_business_coupon_terms_conditions);
        couponTermsAndConditionsDialog.setCancelable(false);

        WebView webviewBusiness_coupon_terms_condition = (WebView) couponTermsAndConditionsDialog.findViewById(R.id.webView_Business_coupon_terms_condition);
        final ProgressBar pbBusiness_coupon_terms_condition = (ProgressBar) couponTermsAndConditionsDialog.findViewById(R.id.pbBusiness_coupon_terms_condition);
        webviewBusiness_coupon_terms_condition.loadUrl(url);

        webviewBusiness_coupon_terms_condition.setWebViewClient(new WebViewClient() {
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

        Button btBusiness_coupon_terms_conditions_ok = (Button) couponTermsAndConditionsDialog.findViewById(R.id.btBusiness_coupon_terms_conditions_ok);
        btBusiness_coupon_terms_conditions_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                couponTermsAndConditionsDialog.dismiss();
            }
        });

        couponTermsAndConditionsDialog.show();

    }

    /**
     * Used to hide the dialog's progress bar once, even if onPageFinished runs several times.
     */
    private void hideViewIfVisible(View view) {
        if (view != null && view.getVisibility() == View.VISIBLE) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Invalidating the menu makes onCreateOptionsMenu run again, which refreshes
     * itemDriverProfileEdit and reapplies setActionBarItem for the current mode.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.e("OnResume", "resume");
        getActivity().invalidateOptionsMenu();
    }


    /**
     * A plain message with an OK button that only closes it.
     */
    void showAlert(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(msg);
        builder.setNeutralButton(getResources().getString(R.string.text_AlertOption_Ok), null);
        AlertDialog alert = builder.create();
        alert.show();
    }


    /**
     * Inflates the tooltip layout with the given text and anchors it to the given view. A touch
     * outside dismisses it. Colors come from resources.
     */
    private void showTooltipDialog(View podalao, String strMessage) {

        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customToolTipView = inflater.inflate(R.layout.layout_tooltip_view, null);
        TextView textViewTooltipMessage = (TextView) customToolTipView.findViewById(R.id.textView_tooltip);
        textViewTooltipMessage.setText(strMessage);
        new SimpleTooltip(getActivity()).setLayout(customToolTipView)
                .setGravity(1)
                .setBackgroundColor(getResources().getColor(R.color.tooltip_background_color_black))
                .setLocationByAttachedView(podalao)
                .setAnimationTranslationShow(0, 350, 400.0F, 0.0F)
                .setAnimationTranslationDismiss(0, 350, 0.0F, 400.0F)
                .setTouchOutsideDismiss(true)
                .setMatchParent(false)
                .setMarginLeftAndRight(24, 24)
                .setOutsideColor(getResources().getColor(R.color.tooltip_outside_color_trans))
                .show();


    }

    /**
     * One instance per input, identified by the view it was built with. Only afterTextChanged
     * acts: it clears the error on the matching TextInputLayout.
     */
    private class MyTextWatcher implements TextWatcher {

        private View view;

        private MyTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


        }

        public void afterTextChanged(Editable editable) {
            // Each case maps an input's id to its layout. An id not listed here is ignored.
            switch (view.getId()) {
                case R.id.editText_register_driver_name:
                    textInputLayout_register_name.setError(null);
                    textInputLayout_register_name.setErrorEnabled(false);
                    break;
                case R.id.editText_register_phone_no:
                    textInputLayout_register_phone_no.setError(null);
                    textInputLayout_register_phone_no.setErrorEnabled(false);
                    break;
                case R.id.editText_register_email:
                    textInputLayout_register_email.setError(null);
                    textInputLayout_register_email.setErrorEnabled(false);
                    break;
                case R.id.editText_register_vehicle_number:
                    textInputLayout_register_vehicleNumber.setError(null);
                    textInputLayout_register_vehicleNumber.setErrorEnabled(false);
                    break;
                case R.id.autoComplete_vehicleMake:
                    textInputLayout_register_vehicleMake.setError(null);
                    textInputLayout_register_vehicleMake.setErrorEnabled(false);
                    break;
                case R.id.autoComplete_vehicleModel:
                    textInputLayout_register_vehicleModel.setError(null);
                    textInputLayout_register_vehicleModel.setErrorEnabled(false);
                    break;
                case R.id.editText_register_vehicle_seats:
                    textInputLayout_register_vehicleSeats.setError(null);
                    textInputLayout_register_vehicleSeats.setErrorEnabled(false);
                    break;

            }
        }
    }

    /**
     * Starts a fresh make request after cancelling any earlier one.
     */
    private void callVehicleMakeAsyncTask() {
        cancelVehicleMakeAsyncTask();
        mGetVehicleMakeAsyncTask = new GetVehicleMakeAutocompleteAsyncTask().execute();

    }

    private void cancelVehicleMakeAsyncTask() {
        if (mGetVehicleMakeAsyncTask != null) {
            mGetVehicleMakeAsyncTask.cancel(true);
            mGetVehicleMakeAsyncTask = null;
        }
    }

    /**
     * Fetches vehicle makes for the make dropdown. The request body carries only the token.
     */
    private class GetVehicleMakeAutocompleteAsyncTask extends AsyncTask<String, Void, String> {

        @Override
        protected void onPostExecute(String result) {

            if (result != null) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getString("error").equalsIgnoreCase("ok")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        // Each "make" is appended to listVehicleMake, and a new adapter over that
                        // list is attached so the dropdown picks up the entries.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject json = (JSONObject) jsonArray.get(i);
                            listVehicleMake.add(json.getString("make"));
                        }
                        vehicleMakeAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_dropdown_item_1line, listVehicleMake);
                        autoCompleteTextViewVehicleMake.setAdapter(vehicleMakeAdapter);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {

            String mUrl = URLConstants.urlGetVehicleMake;
            String result = "";

            JSONObject jsonObject = new JSONObject();
            try {

                jsonObject.put("token", fcmToken);


            } catch (JSONException e) {
                e.printStackTrace();
                return result;
            }

            HashMap<String, String> postDataParams = new HashMap<>();
            postDataParams.put("", jsonObject.toString());
            result = new JSONParser()
                    .sendPostRequest(mUrl,
                            postDataParams);

            return result;
        }
    }

    /**
     * Fetches models and seat counts for one make and rebuilds the model dropdown.
     */
    private class GetVehicleModelAutocompleteAsyncTask extends AsyncTask<String, Void, String> {

        @Override
        protected void onPostExecute(String result) {

            if (result != null) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getString("error").equalsIgnoreCase("ok")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        // The list and the seat map are cleared before refilling, so only the
                        // latest make's models remain. When a model name repeats, the map keeps
                        // the seats value from the last occurrence.
                        listVehicleModel.clear();
                        hashMapVehicleSeats.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject json = (JSONObject) jsonArray.get(i);
                            listVehicleModel.add(json.getString("model"));
                            hashMapVehicleSeats.put(json.getString("model"), json.getString("seats"));
                        }
                        // A new adapter replaces the one created in onCreate.
                        vehicleModelAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, listVehicleModel);
                        autoCompleteTextViewVehicleModel.setAdapter(vehicleModelAdapter);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * The make chosen in the dropdown is sent as "make" together with the token.
         */
        @Override
        protected String doInBackground(String... params) {

            String mUrl = URLConstants.urlGetVehicleModel;
            String result = "";

            JSONObject jsonObject = new JSONObject();
            try {

                jsonObject.put("token", fcmToken);
                jsonObject.put("make", params[0]);


            } catch (JSONException e) {
                e.printStackTrace();
                return result;
            }

            HashMap<String, String> postDataParams = new HashMap<>();
            postDataParams.put("", jsonObject.toString());
            result = new JSONParser()
                    .sendPostRequest(mUrl,
                            postDataParams);

            return result;
        }
    }

    /**
     * params[0] is the make to query.
     */
    private void callVehicleModelAsyncTask(String... params) {
        cancelVehicleModelAsyncTask();
        mGetVehicleModelAsyncTask = new GetVehicleModelAutocompleteAsyncTask().execute(params[0]);
    }

    private void cancelVehicleModelAsyncTask() {
        if (mGetVehicleModelAsyncTask != null) {
            mGetVehicleModelAsyncTask.cancel(true);
            mGetVehicleModelAsyncTask = null;
        }
    }

    /**
     * Forwards an analytics event to the host; it is dropped when detached.
     */
    public void sendAnalytics(String category, String action, String label) {
        if (onViewStateListener != null) {
            onViewStateListener.onLogEvents(category, action, label);
        }
    }


    /**
     * Builds six pages from three parallel lists, so index i of titles, descriptions and images
     * forms page i. The page count then sizes the indicator dots. The next button advances one
     * page at a time; on the last page it requires the terms checkbox before leaving.
     */
    public void showDriverWelcomeDialog() {
        ArrayList<String> driverWelcomeTitle = new ArrayList<String>();
        driverWelcomeTitle.add(getResources().getString(R.string.text_driver_welcome_title0));
        driverWelcomeTitle.add(getResources().getString(R.string.text_driver_welcome_title1));
        driverWelcomeTitle.add(getResources().getString(R.string.text_driver_welcome_title2));
        driverWelcomeTitle.add(getResources().getString(R.string.text_driver_welcome_title3));
        driverWelcomeTitle.add(getResources().getString(R.string.text_driver_welcome_title4));
        driverWelcomeTitle.add(getResources().getString(R.string.text_driver_welcome_thinksToKnow_title));

        ArrayList<String> driverWelcomeDescription = new ArrayList<String>();
        driverWelcomeDescription.add(getResources().getString(R.string.text_driver_welcome_description0));
        driverWelcomeDescription.add(getResources().getString(R.string.text_driver_welcome_description1));
        driverWelcomeDescription.add(getResources().getString(R.string.text_driver_welcome_description2));
        driverWelcomeDescription.add(getResources().getString(R.string.text_driver_welcome_description3));
        driverWelcomeDescription.add(getResources().getString(R.string.text_driver_welcome_description4));
        driverWelcomeDescription.add(getResources().getString(R.string.text_driver_welcome_thinksToKnow_description));

        ArrayList<Integer> driverWelcomeImage = new ArrayList<Integer>();
        driverWelcomeImage.add(R.drawable.user_callride);
        driverWelcomeImage.add(R.drawable.calldriver);
        driverWelcomeImage.add(R.drawable.sharelocation);
        driverWelcomeImage.add(R.drawable.getpickedup);
        driverWelcomeImage.add(R.drawable.getpickedup);
        driverWelcomeImage.add(R.drawable.thinkstoknow);

        driver_welcomeViewPager.addOnPageChangeListener(driverWelcomeListener);
        DriverWelcomeAdapter driverWelcomeAdapter = new DriverWelcomeAdapter(getActivity(), driverWelcomeTitle, driverWelcomeDescription, driverWelcomeImage);
        driver_welcomeViewPager.setAdapter(driverWelcomeAdapter);
        driver_welcomeViewPager.setVisibility(View.VISIBLE);
        driver_welcome_nextButton.setVisibility(View.VISIBLE);
        driverWelcomeTotalPages = driverWelcomeAdapter.getCount();
        setUiPageViewController(ll_PagerIndicator, driverWelcomeTotalPages);
        driver_welcome_nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With six pages the last index is 5. There, a checked box hides the pager,
                // detaches the page listener and loads the driver details; an unchecked box shows
                // a toast and stays on the page.
                if (driverWelcomeCurrentPage == driverWelcomeTotalPages - 1) {
                    if (cbDriver_terms_conditions.isChecked()) {
                        driver_welcomeViewPager.setVisibility(View.GONE);
                        driver_welcome_nextButton.setVisibility(View.GONE);
                        ll_TermsAndCondition.setVisibility(View.GONE);
                        driver_welcomeViewPager.removeOnPageChangeListener(driverWelcomeListener);
                        EnterToDriverDetails();
                    } else {
                        Toast.makeText(getActivity(), getResources().getString(R.string.text_accept_terms_condition), Toast.LENGTH_LONG).show();
                    }
                } else {
                    driver_welcomeViewPager.setCurrentItem(driver_welcomeViewPager.getCurrentItem() + 1);
                }
            }
        });
    }

    /**
     * Tracks the selected page so the next button knows when it is on the last one, and updates
     * the label and dots.
     */
    ViewPager.OnPageChangeListener driverWelcomeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            driverWelcomeCurrentPage = position;
            changeButtonText(position);
        }

        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    /**
     * The last page switches the label to get-started and reveals the terms block; other pages
     * show Next and hide it. All dots are reset, then the current one is highlighted. Example:
     * position 2 of 6 highlights only dots[2].
     */
    public void changeButtonText(int position) {
        if (position == driverWelcomeTotalPages - 1) {
            driver_welcome_nextButton.setText(getResources().getString(R.string.text_get_started));
            ll_TermsAndCondition.setVisibility(View.VISIBLE);
        } else {
            driver_welcome_nextButton.setText(getResources().getString(R.string.text_AlertOption_Next));
            ll_TermsAndCondition.setVisibility(View.GONE);
        }
        for (int i = 0; i < driverWelcomeTotalPages; i++) {
            dots[i].setImageDrawable(getResources().getDrawable(R.drawable.nonselesteditem_dot));
        }
        dots[position].setImageDrawable(getResources().getDrawable(R.drawable.selecteditem_dot));
    }

    /**
     * One indicator per welcome page, built by setUiPageViewController and restyled by
     * changeButtonText.
     */
    ImageView[] dots;

    /**
     * Replaces any existing indicators with pageCount new dots spaced 10 pixels on each side and
     * highlights the first. It needs pageCount of at least one, because dots[0] is always set.
     */
    private void setUiPageViewController(LinearLayout linearLayout, int pageCount) {
        dots = new ImageView[pageCount];
        if (linearLayout != null) {
            linearLayout.removeAllViews();
        }
        for (int i = 0; i < pageCount; i++) {
            dots[i] = new ImageView(getActivity());
            dots[i].setImageDrawable(getResources().getDrawable(R.drawable.nonselesteditem_dot));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(10, 0, 10, 0);
            linearLayout.addView(dots[i], params);
        }
        dots[0].setImageDrawable(getResources().getDrawable(R.drawable.selecteditem_dot));
    }

    /**
     * Run after a successful unsubscribe. It resets only the approved-status flag; the stored geo
     * id and the first-launch flag are left as they are.
     */
    private void resetDriverPreferences() {
        Preferences.saveDriverRegisteredApprovedStatus(getActivity(), false);
    }

}
