/*
 * Hosts the business-management screens as fragments in one container: a business list, an
 * add/edit form, business details, images, and coupon creation. Intent extras pick the first
 * screen. A location or register type opens the add form directly; otherwise the list fragment is
 * added. Two values track where the user is: the static CURRENT_TAG names the topmost fragment,
 * and currentBusinessViewState is reported by the fragments through OnViewStateListener.
 * onBackPressed reads both to decide whether to pop the back stack, restore the screen below, or
 * hand the press to the fragment. Success callbacks from the fragments return to the details or
 * list fragment, refetching the list when isReloadBusinessPlaces is set.
 */
package com.belrarix.gpsdrivingroute.activity;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Patterns;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.belrarix.gpsdrivingroute.IdentityManager;
import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.helper.AnalyticsHelper;
import com.ne.services.android.navigation.testapp.activity.compass.ContextWrapper;
import com.belrarix.gpsdrivingroute.promotion.RateThisAppDialog;
import com.belrarix.gpsdrivingroute.vmbusiness.data.BusinessCouponDetails;
import com.belrarix.gpsdrivingroute.vmbusiness.data.BusinessPlacesData;
import com.belrarix.gpsdrivingroute.vmbusiness.fragments.AddBusinessFragment;
import com.belrarix.gpsdrivingroute.vmbusiness.fragments.BusinessDetailsFragment;
import com.belrarix.gpsdrivingroute.vmbusiness.fragments.BusinessImageFragment;
import com.belrarix.gpsdrivingroute.vmbusiness.fragments.BusinessListFragment;
import com.belrarix.gpsdrivingroute.vmbusiness.fragments.CreateBusinessCouponFragment;
import com.belrarix.gpsdrivingroute.vmbusiness.helper.BusinessViewState;
import com.belrarix.gpsdrivingroute.vmbusiness.helper.OnViewStateListener;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class BusinessManagementActivity extends AppCompatActivity implements OnViewStateListener {

    /**
     * Fragment tags, used both for findFragmentByTag and as back-stack entry names. CURRENT_TAG
     * always holds one of them. The upload and category-filter tags are only read in onBackPressed
     * here.
     */
    public static final String TAG_BUSINESS_LIST = "business_list";
    public static final String TAG_ADD_BUSINESS = "add_business";
    public static final String TAG_BUSINESS_DETAILS = "business_details";
    public static final String TAG_BUSINESS_IMAGES = "business_images";
    public static final String TAG_BUSINESS_IMAGES_UPLOAD = "business_images_upload";
    public static final String TAG_BUSINESS_CATEGORY_FILTER = "business_category_filter";
    public static final String TAG_CREATE_COUPON = "create_coupon";

    /**
     * Open types read from the "paramOpenType" extra. A missing extra reads as 0, which matches
     * neither value.
     */
    public static final int PARAM_ALL_BUSINESS = 2, PARAM_OWNER_BUSINESS = 1;
    /**
     * Values of the "register_type" extra. registerBusinessType uses 0 for none.
     */
    public static final int TYPE_REGISTER_BUSINESS = 1;
    public static final int TYPE_REGISTER_TRAVEL_AGENCY = 2;
    /**
     * Compared with checkSelfPermission results; 0 is the platform value of
     * PackageManager.PERMISSION_GRANTED.
     */
    private static final int Permission_granted = 0;
    /**
     * Request code that onRequestPermissionsResult matches before handling the grant results.
     */
    private static final int Permission_Request_Code = 1;
    //==============PARAMETER CODES==============//

    public static String CURRENT_TAG = TAG_BUSINESS_LIST;
    /**
     * Static, so the value outlives this instance and is shared with any later one.
     * checkCurrentOpenType moves it one way, from all-businesses to owner.
     */
    public static int CURRENT_OPENED_TYPE = PARAM_OWNER_BUSINESS;
    /**
     * Set in onCreate, so getInstance returns the most recently created instance.
     */
    private static BusinessManagementActivity mInstance;
    //Permission Code
    String[] permissionsUsed = new String[]{
            Manifest.permission.GET_ACCOUNTS
    };
    /**
     * Updated by fragments through onViewStateChanged and reset here when returning to a screen.
     * onBackPressed only acts when this matches the current tag.
     */
    public BusinessViewState currentBusinessViewState = BusinessViewState.BUSINESS_LIST_VIEW;
    ActionBar actionBar;
    /**
     * Permissions still ungranted, rebuilt on every check_permissions call.
     */
    List<String> requiredPermissionsList;
    /**
     * Filled by getDeviceEmailAccount and handed to the list and add fragments. It stays null if
     * GET_ACCOUNTS was never granted.
     */
    List<String> deviceEmailList;
    /**
     * Distinct business types for the list fragment's filter. It stays empty if the shared places
     * list is null.
     */
    ArrayList<String> mBusinessPlacesFilterList = new ArrayList<>();
    /**
     * Store coordinates from an add intent, where 0 means none. They are zeroed once passed to the
     * add fragment so that later loads do not reuse them.
     */
    double storeLat, storeLng;
    /**
     * When true, the next checkBusinessListFragmentStatus refetches the owner's places and clears
     * the flag. In the coupon flow it also decides whether back returns to the list or to the
     * details.
     */
    boolean isReloadBusinessPlaces;
    int registerBusinessType;

    /**
     * Returns null until some instance has run onCreate.
     */
    public static BusinessManagementActivity getInstance() {
        return mInstance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_management);
        // Published before the fragments are created, so their code can reach this activity
        // through getInstance.
        mInstance = this;

        //==============INTENT EXTRAS==============//
        Bundle mBundle = getIntent().getExtras();
        // Without extras, CURRENT_OPENED_TYPE keeps whatever static value it already had.
        if (mBundle != null) {
            CURRENT_OPENED_TYPE = mBundle.getInt("paramOpenType");
            String mParamName = mBundle.getString("paramName");
            if (mParamName != null) {
                // For the two add flows, the location and register type are copied into fields.
                // The bundle is then cut down to paramOpenType, so later reads of this intent's
                // extras no longer see the add parameters.
                if (mParamName.equals("add_my_business") || mParamName.equals("add_missing_business")) {
                    storeLat = getIntent().getExtras().getDouble("latitude");
                    storeLng = getIntent().getExtras().getDouble("longitude");
                    // A missing key reads as 0 for each of these, which leaves both the coordinate
                    // check and the register check in initializeView false.
                    registerBusinessType = getIntent().getExtras().getInt("register_type"); //1 = Business & 2 = Travel Agency
                    mBundle.clear();
                    mBundle.putInt("paramOpenType", CURRENT_OPENED_TYPE);
                    getIntent().replaceExtras(mBundle);
                }
            }
        }
        //==============INTENT EXTRAS==============//

        //Analytics
        AnalyticsHelper.getInstance().initializeAnalytics(this);
        // Any type other than owner, including 0 from a missing extra, is reported as the list
        // screen.
        if (CURRENT_OPENED_TYPE == PARAM_OWNER_BUSINESS)
            AnalyticsHelper.getInstance().sendAnalyticsScreenName("GDR_MyBusinessManagementActivity");
        else
            AnalyticsHelper.getInstance().sendAnalyticsScreenName("GDR_BusinessManagementListActivity");

        AnalyticsHelper.getInstance().enableAnalyticsExceptionReporting(true);

        //Generate Filter List for Business Places
        generateFilterList();

        //Initialize View
        initializeView();

        AnalyticsHelper.getInstance().enableUncaughtExceptionHandler();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the app's chosen language before any resources load.
        super.attachBaseContext(ContextWrapper.setApplicationLanguage(newBase));
    }

    /**
     * Collects the ungranted entries of permissionsUsed. It requests them if any remain; otherwise
     * it builds the screen. The only caller shown is the Retry button in the permission dialog.
     */
    private void check_permissions() {
        requiredPermissionsList = new ArrayList<>();

        for (String aPermissionsUsed : permissionsUsed)
            if (ContextCompat.checkSelfPermission(this, aPermissionsUsed) != Permission_granted)
                requiredPermissionsList.add(aPermissionsUsed);

        if (requiredPermissionsList != null && !requiredPermissionsList.isEmpty()) {
            call_RequestPermissions();
        } else {
            initializeView();
        }
    }

    private void call_RequestPermissions() {
        // ActivityCompat.requestPermissions needs an array, so the list is copied into one of the
        // same size.
        String[] mPermissionRequired = new String[requiredPermissionsList.size()];
        requiredPermissionsList.toArray(mPermissionRequired);
        ActivityCompat.requestPermissions(this, mPermissionRequired, Permission_Request_Code);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Ignores results for other request codes.
        if (requestCode == Permission_Request_Code) {

            // isNeverAsk becomes false when a denied permission no longer warrants a rationale,
            // meaning the system will not ask again. Example: grantResults [-1] with no rationale
            // sets both flags false, breaks out, and shows the Settings dialog.
            boolean isPermissionGranted = true;
            boolean isNeverAsk = true;

            for (int index = 0; index < grantResults.length; index++) {
                if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                    isPermissionGranted = false;

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        isNeverAsk = shouldShowRequestPermissionRationale(permissions[index]);
                        if (!isNeverAsk) {
                            isPermissionGranted = false;
                            break;
                        }
                    }
                }
            }
            // An empty result array means the request was interrupted. isNeverAsk then stays true,
            // so the Retry dialog is shown.
            if (!isPermissionGranted || grantResults.length == 0) {
                if (!isNeverAsk) {
                    // Blocked permission: it can only be granted from the app's system settings
                    // page, so the dialog opens that page and closes the activity. Dismiss also
                    // closes it.
                    AlertDialog.Builder mAlertDialog = new AlertDialog.Builder(BusinessManagementActivity.this);
                    mAlertDialog.setCancelable(false);
                    mAlertDialog.setMessage(getResources().getString(R.string.text_permission_needed_with_never_ask));
                    mAlertDialog.setPositiveButton(getResources().getString(R.string.text_AlertOption_Settings), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            Intent mIntent = new Intent();
                            mIntent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            mIntent.setData(Uri.fromParts("package", getPackageName(), null));
                            startActivity(mIntent);
                            finish();
                        }
                    });
                    mAlertDialog.setNegativeButton(getResources().getString(R.string.text_AlertOption_Dismiss), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            finish();
                        }
                    });
                    mAlertDialog.show();
                } else {
                    // Permission denied but still askable: Retry runs the full check again.
                    // Dismiss closes the activity.
                    AlertDialog.Builder mAlertDialog = new AlertDialog.Builder(BusinessManagementActivity.this);
                    mAlertDialog.setCancelable(false);
                    mAlertDialog.setMessage(getResources().getString(R.string.text_permission_needed));
                    mAlertDialog.setPositiveButton(getResources().getString(R.string.text_AlertOption_Retry), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            check_permissions();
                        }
                    });
                    mAlertDialog.setNegativeButton(getResources().getString(R.string.text_AlertOption_Dismiss), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            finish();
                        }
                    });
                    mAlertDialog.show();
                }
            } else {
                // Every permission was granted, so the screen is built.
                initializeView();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // While the details fragment is current, every result goes to its callbackManager,
        // including code 1000. Only otherwise does code 1000 reach IdentityManager.
        if (CURRENT_TAG.equals(TAG_BUSINESS_DETAILS) && getFragmentManager().findFragmentByTag(TAG_BUSINESS_DETAILS) != null) {
            ((BusinessDetailsFragment) getFragmentManager().findFragmentByTag(TAG_BUSINESS_DETAILS)).callbackManager.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == 1000) {
            IdentityManager.getInstance().onHandleActivityResult(this, requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {

        // Each case only acts when the view state matches the tag; any other combination ignores
        // the press. After the default pop, the tag and state are set to the screen underneath and
        // the menu is rebuilt.
        switch (CURRENT_TAG) {
            case TAG_BUSINESS_LIST:
                if (currentBusinessViewState == BusinessViewState.BUSINESS_LIST_VIEW)
                    super.onBackPressed();
                break;
            case TAG_BUSINESS_DETAILS:
                if (currentBusinessViewState == BusinessViewState.BUSINESS_DETAIL_VIEW) {
                    super.onBackPressed();
                    CURRENT_TAG = TAG_BUSINESS_LIST;
                    currentBusinessViewState = BusinessViewState.BUSINESS_LIST_VIEW;
                    invalidateOptionsMenu();
                }
                break;
            // In fullscreen image mode, the image fragment handles the press itself instead of
            // being popped.
            case TAG_BUSINESS_IMAGES:
                if (currentBusinessViewState == BusinessViewState.BUSINESS_PLACE_IMAGES_GRID_VIEW) {
                    super.onBackPressed();
                    CURRENT_TAG = TAG_BUSINESS_DETAILS;
                    currentBusinessViewState = BusinessViewState.BUSINESS_DETAIL_VIEW;
                    invalidateOptionsMenu();
                } else if (currentBusinessViewState == BusinessViewState.BUSINESS_PLACES_IMAGE_FULLSCREEN && getFragmentManager().findFragmentByTag(TAG_BUSINESS_IMAGES) != null) {
                    ((BusinessImageFragment) getFragmentManager().findFragmentByTag(TAG_BUSINESS_IMAGES)).handleBackButtonPressed(currentBusinessViewState);
                }
                break;
            case TAG_BUSINESS_IMAGES_UPLOAD:
                if (currentBusinessViewState == BusinessViewState.BUSINESS_PLACE_LOGO_UPLOAD_PREVIEW || currentBusinessViewState == BusinessViewState.BUSINESS_PLACE_IMAGE_UPLOAD_PREVIEW) {
                    super.onBackPressed();
                    CURRENT_TAG = TAG_BUSINESS_DETAILS;
                    currentBusinessViewState = BusinessViewState.BUSINESS_DETAIL_VIEW;
                    invalidateOptionsMenu();
                }
                break;
            case TAG_BUSINESS_CATEGORY_FILTER:
                if (currentBusinessViewState == BusinessViewState.BUSINESS_CATEGORY_FILTER) {
                    super.onBackPressed();
                    CURRENT_TAG = TAG_BUSINESS_LIST;
                    currentBusinessViewState = BusinessViewState.BUSINESS_LIST_VIEW;
                    invalidateOptionsMenu();
                }
                break;
            case TAG_ADD_BUSINESS:
                if (currentBusinessViewState == BusinessViewState.BUSINESS_ADD_BY_OWNER || currentBusinessViewState == BusinessViewState.BUSINESS_ADD_BY_ANONYMOUS) {
                    // Opened on all businesses, an extra back-stack entry is popped before the
                    // default handling. In owner mode, the list state is restored first, and the
                    // list is refetched if a reload is pending.
                    if (CURRENT_OPENED_TYPE == PARAM_ALL_BUSINESS)
                        getFragmentManager().popBackStack();
                    else
                        checkBusinessListFragmentStatus();
                    super.onBackPressed();
                } else if (currentBusinessViewState == BusinessViewState.BUSINESS_EDIT_BY_OWNER || currentBusinessViewState == BusinessViewState.BUSINESS_EDIT_BY_ANONYMOUS) {
                    checkBusinessDetailsFragmentStatus();
                    super.onBackPressed();
                } else if (currentBusinessViewState == BusinessViewState.BUSINESS_EDIT_LOCATION_MAP) {
                    if (getFragmentManager().findFragmentByTag(TAG_ADD_BUSINESS) != null)
                        ((AddBusinessFragment) getFragmentManager().findFragmentByTag(TAG_ADD_BUSINESS)).handleBackButtonPressed();
                }
                break;
            case TAG_CREATE_COUPON:
                // Leaving template selection returns to the list when the coupon flow was started
                // with a reload requested, otherwise to the details.
                if (currentBusinessViewState == BusinessViewState.BUSINESS_SELECT_COUPON_TEMPLATE) {
                    if (isReloadBusinessPlaces)
                        checkBusinessListFragmentStatus();
                    else
                        checkBusinessDetailsFragmentStatus();
                    super.onBackPressed();
                } else if ((currentBusinessViewState == BusinessViewState.BUSINESS_GET_COUPON_DATA || currentBusinessViewState == BusinessViewState.BUSINESS_PREVIEW_COUPON_DATA) && getFragmentManager().findFragmentByTag(TAG_CREATE_COUPON) != null) {
                    ((CreateBusinessCouponFragment) getFragmentManager().findFragmentByTag(TAG_CREATE_COUPON)).handleBackButtonPressed(currentBusinessViewState);
                }
                break;
            default:
                super.onBackPressed();
                break;
        }
    }

    @Override
    public void onViewStateChanged(BusinessViewState businessViewState) {
        // Rebuilds the options menu, since its items depend on the new state.
        currentBusinessViewState = businessViewState;
        invalidateOptionsMenu();
    }

    @Override
    public void onToolbarChanged(Toolbar toolbar) {
        // Each fragment supplies its own toolbar, which then becomes the action bar.
        setupToolbar(toolbar);
    }

    @Override
    public void onOpenAddBusinessFragment(BusinessPlacesData businessPlacesData) {
        loadAddBusinessFragment(businessPlacesData);
    }

    @Override
    public void onAddBusinessSuccess() {
        // An owner add switches to owner mode, forces a list refetch and returns to the list. An
        // anonymous add goes through onBackPressed, which under TAG_ADD_BUSINESS with that state
        // pops the form.
        if (currentBusinessViewState == BusinessViewState.BUSINESS_ADD_BY_OWNER) {
            checkCurrentOpenType();
            isReloadBusinessPlaces = true;
            checkBusinessListFragmentStatus();

            //========PROMOTION=========//
            RateThisAppDialog.reviewDialogLastOpenedCheck(this, 2);
            //======END PROMOTION=======//
        } else if (currentBusinessViewState == BusinessViewState.BUSINESS_ADD_BY_ANONYMOUS) {
            onBackPressed();
        }
    }

    @Override
    public void onEditBusinessSuccess(BusinessPlacesData businessPlacesData) {
        // Updates the existing list fragment in place with the edited data, using the call that
        // matches the open type. Without a list fragment, initializeView builds one.
        if (getFragmentManager().findFragmentByTag(TAG_BUSINESS_LIST) != null) {
            if (CURRENT_OPENED_TYPE == PARAM_OWNER_BUSINESS) {
                ((BusinessListFragment) getFragmentManager().findFragmentByTag(TAG_BUSINESS_LIST)).notifyBusinessListChanged(businessPlacesData);
            } else if (CURRENT_OPENED_TYPE == PARAM_ALL_BUSINESS) {
                ((BusinessListFragment) getFragmentManager().findFragmentByTag(TAG_BUSINESS_LIST)).notifyAllBusinessListChanged(businessPlacesData);
            }
        } else {
            initializeView();
        }
    }

    @Override
    public void onBusinessImageUploadSuccess(BusinessPlacesData businessPlacesData) {
        // Same routing as an edit success: the list fragment is updated in place, or rebuilt if
        // absent.
        if (getFragmentManager().findFragmentByTag(TAG_BUSINESS_LIST) != null) {
            if (CURRENT_OPENED_TYPE == PARAM_OWNER_BUSINESS) {
                ((BusinessListFragment) getFragmentManager().findFragmentByTag(TAG_BUSINESS_LIST)).notifyBusinessListChanged(businessPlacesData);
            } else if (CURRENT_OPENED_TYPE == PARAM_ALL_BUSINESS) {
                ((BusinessListFragment) getFragmentManager().findFragmentByTag(TAG_BUSINESS_LIST)).notifyAllBusinessListChanged(businessPlacesData);
            }
        } else {
            initializeView();
        }
    }

    @Override
    public void onCreateCoupon(String storeId, String storeName, String storeAddress, String websiteUrl, String storeType, BusinessCouponDetails businessCouponDetails, boolean isReloadBusinessPlaces) {

        //Change open type
        checkCurrentOpenType();
        // Stored so that the back press and success callbacks in the coupon flow know where to
        // return.
        this.isReloadBusinessPlaces = isReloadBusinessPlaces;
        loadCreateCouponFragment(storeId, storeName, storeAddress, websiteUrl, storeType, businessCouponDetails);
    }

    @Override
    public void onCreateCouponSuccess() {
        // Trace of a coupon started from details (flag false): details is popped if present, and
        // the flag is set to true. checkBusinessListFragmentStatus then refetches the list and
        // resets the flag to false.
        if (!isReloadBusinessPlaces) {
            if (getFragmentManager().findFragmentByTag(TAG_BUSINESS_DETAILS) != null)
                getFragmentManager().popBackStack();
            isReloadBusinessPlaces = true;
        }
        checkBusinessListFragmentStatus();
    }

    @Override
    public void onLogEvents(String action, String idOffer, String idStore) {
        // Logs a fixed category and action labelled with the store id; the action and offer id
        // arguments are not used.
        sendAnalytics("Offer actions", "Offer added", idStore);
    }

    private void initializeView() {
        // From the main thread, runOnUiThread runs the block immediately, so deviceEmailList is
        // filled before it is passed on below.
        getDeviceEmailAccount();
        // The && binds first: (lat != 0 and lng != 0) or either register type. Example: lat 12.5
        // with lng 0 and no register type shows the list.
        if (storeLat != 0 && storeLng != 0 || registerBusinessType == TYPE_REGISTER_BUSINESS || registerBusinessType == TYPE_REGISTER_TRAVEL_AGENCY) {
            loadAddBusinessFragment(null);
        } else {
            // Added without a back-stack entry, so the list is the base screen, and it is only
            // added once.
            if (getFragmentManager().findFragmentByTag(TAG_BUSINESS_LIST) == null) {
                BusinessListFragment businessListFragment = new BusinessListFragment();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                // commitAllowingStateLoss lets the add go through even after state is saved. The
                // setters below run before the transaction executes.
                fragmentTransaction.add(R.id.fragment_layout, businessListFragment, TAG_BUSINESS_LIST);
                fragmentTransaction.commitAllowingStateLoss();
                //pass device mail list
                businessListFragment.setDeviceEmailList(deviceEmailList);
                //pass filter list
                businessListFragment.setBusinessPlaceFilterList(mBusinessPlacesFilterList);

                // In all-businesses mode, the list reuses the places already held by
                // StandardRouteActivity.
                if (CURRENT_OPENED_TYPE == PARAM_ALL_BUSINESS) {
                    businessListFragment.setBusinessPlaceList(StandardRouteActivity.getInstance().mBusinessPlacesArrayList);
                }
                CURRENT_TAG = TAG_BUSINESS_LIST;
            }
        }
    }

    /**
     * The up arrow and title are enabled for each new toolbar.
     */
    private void setupToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);
    }

    private void checkCurrentOpenType() {
        if (CURRENT_OPENED_TYPE == PARAM_ALL_BUSINESS)
            CURRENT_OPENED_TYPE = PARAM_OWNER_BUSINESS;
    }

    /**
     * Returns to the list when it exists: the tag and state are restored, and the places are
     * refetched once if a reload is pending. Otherwise initializeView builds the list.
     */
    private void checkBusinessListFragmentStatus() {
        if (getFragmentManager().findFragmentByTag(TAG_BUSINESS_LIST) != null) {
            CURRENT_TAG = TAG_BUSINESS_LIST;
            currentBusinessViewState = BusinessViewState.BUSINESS_LIST_VIEW;
            invalidateOptionsMenu();
            if (isReloadBusinessPlaces) {
                ((BusinessListFragment) getFragmentManager().findFragmentByTag(TAG_BUSINESS_LIST)).getMyBusinessPlaces();
                isReloadBusinessPlaces = false;
            }
        } else {
            initializeView();
        }
    }

    /**
     * Returns to details when that fragment exists, otherwise falls back to the list path.
     */
    private void checkBusinessDetailsFragmentStatus() {
        if (getFragmentManager().findFragmentByTag(TAG_BUSINESS_DETAILS) != null) {
            CURRENT_TAG = TAG_BUSINESS_DETAILS;
            currentBusinessViewState = BusinessViewState.BUSINESS_DETAIL_VIEW;
            invalidateOptionsMenu();
        } else {
            checkBusinessListFragmentStatus();
        }
    }

    /**
     * Does nothing if an add fragment already exists. The view state starts as add by anonymous,
     * or add by owner in owner mode. Given data switches it to the matching edit state. Example:
     * owner mode with data gives BUSINESS_EDIT_BY_OWNER.
     */
    public void loadAddBusinessFragment(BusinessPlacesData businessPlacesData) {
        if (getFragmentManager().findFragmentByTag(TAG_ADD_BUSINESS) == null) {
            AddBusinessFragment addBusinessFragment = new AddBusinessFragment();
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.fragment_layout, addBusinessFragment, TAG_ADD_BUSINESS);
            fragmentTransaction.addToBackStack(TAG_ADD_BUSINESS);
            fragmentTransaction.commitAllowingStateLoss();

            //pass device mail list
            addBusinessFragment.setDeviceEmailList(deviceEmailList);

            BusinessViewState businessViewState = BusinessViewState.BUSINESS_ADD_BY_ANONYMOUS;
            if (CURRENT_OPENED_TYPE == PARAM_OWNER_BUSINESS) {
                businessViewState = BusinessViewState.BUSINESS_ADD_BY_OWNER;
            }
            // Here either coordinate being non-zero is enough, unlike the check in initializeView.
            // When coordinates are passed, the register type is not.
            if (storeLat != 0 || storeLng != 0) {
                addBusinessFragment.setLocationDetails(storeLat, storeLng);
                storeLat = 0;
                storeLng = 0;
                businessViewState = BusinessViewState.BUSINESS_ADD_BY_ANONYMOUS;
                if (CURRENT_OPENED_TYPE == PARAM_OWNER_BUSINESS) {
                    businessViewState = BusinessViewState.BUSINESS_ADD_BY_OWNER;
                }
            } else if (registerBusinessType == TYPE_REGISTER_BUSINESS || registerBusinessType == TYPE_REGISTER_TRAVEL_AGENCY) {
                addBusinessFragment.setRegisterType(registerBusinessType);
                // Reset so that later calls to initializeView do not reopen the add form.
                registerBusinessType = 0;
            }
            if (businessPlacesData != null) {
                addBusinessFragment.setMyBusinessDetails(businessPlacesData);
                businessViewState = BusinessViewState.BUSINESS_EDIT_BY_ANONYMOUS;
                if (CURRENT_OPENED_TYPE == PARAM_OWNER_BUSINESS) {
                    businessViewState = BusinessViewState.BUSINESS_EDIT_BY_OWNER;
                }
            }
            addBusinessFragment.setBusinessViewState(businessViewState);
            CURRENT_TAG = TAG_ADD_BUSINESS;
        }
    }

    /**
     * Builds the distinct business types in first-seen order, for example [cafe, hotel, cafe]
     * gives [cafe, hotel]. onCreate runs it before initializeView, which hands this list to the
     * list fragment.
     */
    private void generateFilterList() {
        ArrayList<BusinessPlacesData> mBusinessPlacesArrayList = StandardRouteActivity.getInstance().mBusinessPlacesArrayList;
        if (mBusinessPlacesArrayList != null) {
            mBusinessPlacesFilterList = new ArrayList<>();
            for (int index = 0; index < mBusinessPlacesArrayList.size(); index++) {
                if (!mBusinessPlacesFilterList.contains(mBusinessPlacesArrayList.get(index).getBusinessType()))
                    mBusinessPlacesFilterList.add(mBusinessPlacesArrayList.get(index).getBusinessType());
            }
        }
    }

    /**
     * Does nothing if a coupon fragment already exists. Store details are passed only when all
     * five strings are non-null; coupon details only when given.
     */
    public void loadCreateCouponFragment(String storeId, String storeName, String
            storeAddress, String websiteUrl, String storeType, BusinessCouponDetails businessCouponDetails) {
        if (getFragmentManager().findFragmentByTag(TAG_CREATE_COUPON) == null) {
            CreateBusinessCouponFragment createBusinessCouponFragment = new CreateBusinessCouponFragment();
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.fragment_layout, createBusinessCouponFragment, TAG_CREATE_COUPON);
            fragmentTransaction.addToBackStack(TAG_CREATE_COUPON);
            fragmentTransaction.commitAllowingStateLoss();

            //pass store details
            if (storeName != null && storeAddress != null && storeId != null && storeType != null && websiteUrl != null)
                createBusinessCouponFragment.setStoreDetails(storeId, storeName, storeAddress, websiteUrl, storeType);

            //pass coupon details
            if (businessCouponDetails != null)
                createBusinessCouponFragment.setCouponDetails(businessCouponDetails);
            CURRENT_TAG = TAG_CREATE_COUPON;
        }
    }

    /**
     * Collects the device account names that match the email address pattern. Without GET_ACCOUNTS
     * it returns early and leaves deviceEmailList unchanged.
     */
    private void getDeviceEmailAccount() {

        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Pattern emailPattern = Patterns.EMAIL_ADDRESS;

                /*need account permission*/
                if (ActivityCompat.checkSelfPermission(BusinessManagementActivity.this, Manifest.permission.GET_ACCOUNTS) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                Account[] accounts = AccountManager.get(BusinessManagementActivity.this).getAccounts();
                deviceEmailList = new ArrayList<>();
                for (Account account : accounts) {
                    if (emailPattern.matcher(account.name).matches()) {
                        String possibleEmail = account.name;
                        deviceEmailList.add(possibleEmail);
                    }
                }
            }

        });

    }

    /**
     * Forwards to the shared analytics helper.
     */
    private void sendAnalytics(String category, String action, String label) {
        AnalyticsHelper.getInstance().sendAnalytics(category, action, label);
    }
}
