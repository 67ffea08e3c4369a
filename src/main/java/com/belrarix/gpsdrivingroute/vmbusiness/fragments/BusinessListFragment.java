/*
 * Shows a list of business places in one of two modes chosen by
 * BusinessManagementActivity.CURRENT_OPENED_TYPE. In mode 1 it asks for or reuses an owner email,
 * downloads that owner's places with coupons and photos, and offers add, account and delete
 * actions. In mode 2 the places are supplied by the host through the setters, then filtered by
 * business type, mixed with ad rows and paged into the RecyclerView ten at a time as the user
 * scrolls, with a search box on top. Picking a place opens BusinessDetailsFragment, in mode 2 only
 * after fetching fuller details from the server. All background requests post a JSON body with
 * JSONParser, and the host activity is reached through the static OnViewStateListener.
 */
package com.belrarix.gpsdrivingroute.vmbusiness.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.iid.FirebaseInstanceId;
import com.zentatec.ngx.util.SKLogging;
import com.belrarix.account.AccountManager;
import com.belrarix.account.AccountsDetails;
import com.belrarix.account.AccountsSignInCallback;
import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.activity.BusinessManagementActivity;
import com.belrarix.gpsdrivingroute.parser.JSONParser;
import com.belrarix.gpsdrivingroute.promotion.RateThisAppDialog;
import com.belrarix.gpsdrivingroute.util.DemoUtils;
import com.belrarix.gpsdrivingroute.util.Preferences;
import com.belrarix.gpsdrivingroute.util.URLConstants;
import com.belrarix.gpsdrivingroute.vmbusiness.adapter.BusinessPlacesRecyclerViewAdapter;
import com.belrarix.gpsdrivingroute.vmbusiness.data.BusinessCouponDetails;
import com.belrarix.gpsdrivingroute.vmbusiness.data.BusinessPlacesData;
import com.belrarix.gpsdrivingroute.vmbusiness.helper.BusinessViewState;
import com.belrarix.gpsdrivingroute.vmbusiness.helper.OnBusinessItemClickListner;
import com.belrarix.gpsdrivingroute.vmbusiness.helper.OnViewStateListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BusinessListFragment extends Fragment implements SearchView.OnQueryTextListener, SearchView.OnCloseListener {

    /**
     * Shows either the paged list (mode 2), a search result, or the owner's full list (mode 1);
     * its adapter is replaced each time the content changes.
     */
    RecyclerView rv_businessList;
    MenuItem mSearchMenuItem;
    SearchView mSearchView;
    SearchManager searchManager;
    /**
     * Business types the user allowed in the filter screen; a place is listed in mode 2 only when
     * its type is in here, and a null list hides every place.
     */
    ArrayList<String> mBusinessPlaceFilterList;
    /**
     * Stored by the setter but not read anywhere in this class.
     */
    List<String> deviceEmailList;
    /**
     * Raw places from the server or the host; every edit, delete and search works on this list,
     * not on the adapter's rows.
     */
    ArrayList<BusinessPlacesData> mBusinessPlacesArrayList;
    /**
     * Progress spinner of the email dialog, shown while an account sign-in result is processed and
     * hidden by accountsSignInCallback.
     */
    private ProgressBar accountSignInProgress;
    AlertDialog emailDialog;
    CardView business_error_info_cardView;
    FloatingActionButton fabBusiness_add_business, fab_businessfilter;
    BusinessPlacesRecyclerViewAdapter rv_adapter;
    /**
     * Full mode 2 row list built by getTempList: the places that pass the filter with AdType rows
     * mixed in; mShownList is a growing prefix of it.
     */
    List<Object> mBusinessPlaceObjectList;
    /**
     * Static, so it is shared by every instance of this fragment; it is set on attach and cleared
     * on detach, and each use checks it for null.
     */
    private static OnViewStateListener onViewStateListener;
    Toolbar mToolbar;
    /**
     * Coupon id taken from a feedback deep link; loadBusinessDetailsFragment forwards it once to
     * the details screen and then clears it.
     */
    String storeCouponId;
    /**
     * Kept as a field so the sign-in callback can fill the address into the email dialog that is
     * currently open.
     */
    private EditText inputEditText;


    /**
     * The part of mBusinessPlaceObjectList handed to the adapter so far; getBusinessPlaceList
     * appends up to ten rows to it per call.
     */
    public List<Object> mShownList = new ArrayList<>();

    public BusinessListFragment() {
        // Required empty public constructor
    }

    /**
     * Starts the mode-dependent work before any view exists: mode 1 loads the owner's places (or
     * asks for an email first), mode 2 shows the coupon disclaimer only while the first-launch
     * flag is still set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onCreateOptionsMenu is called and the toolbar can hold the account menu or the
        // search view.
        setHasOptionsMenu(true);
        if (BusinessManagementActivity.CURRENT_OPENED_TYPE == 1){
            getMyBusinessPlaces();
        }else if (BusinessManagementActivity.CURRENT_OPENED_TYPE == 2){
            if (Preferences.getFirstLaunchBusinessList(getActivity())) {
                disclaimerBusinessCouponHelpDialog();
            }
        }

    }

    /**
     * Builds the list screen and wires its buttons; in mode 2 it fills the list at once if the
     * host already supplied the places.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_business_list, container, false);
        business_error_info_cardView = (CardView) view.findViewById(R.id.business_error_info_cardView);
        rv_businessList = (RecyclerView) view.findViewById(R.id.rv_businessList);
        rv_businessList.setLayoutManager(new LinearLayoutManager(getActivity()));
        fab_businessfilter = (FloatingActionButton) view.findViewById(R.id.fab_businessfilter);
        mToolbar = view.findViewById(R.id.toolbar);
        // Hands the toolbar to the host before any menu is built, so onCreateOptionsMenu can set
        // titles and subtitles on it.
        setupToolbar();

//        ----------- Retry to load business list ------------
        business_error_info_cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retries with the last saved owner email; the error card is only made visible by
                // a failed or cancelled load, so a saved email is expected here.
                String businessOwnerEmailId = Preferences.getBusinessRecentEmailId(getActivity());
                new GetMyBusinessPlacesAsyncTask().execute(businessOwnerEmailId);
            }
        });
        fab_businessfilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadCatergoryListFragment();
            }
        });
        // Only mode 1 shows the add-business button and hides the filter button; mode 2 keeps the
        // filter button and hides nothing else here.
        if (BusinessManagementActivity.CURRENT_OPENED_TYPE == 1) {
            fabBusiness_add_business = (FloatingActionButton) view.findViewById(R.id.fabBusiness_add_business);
            showViewIfNotVisible(fabBusiness_add_business);
            hideViewIfVisible(fab_businessfilter);
            fabBusiness_add_business.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    addBusinessPlaceDetails();
                }
            });
        }else if (mBusinessPlacesArrayList != null){
            setBusinessPlaceIntoView();
            showViewIfNotVisible(fab_businessfilter);
        }

        // Endless scrolling for mode 2: when the last row is visible and more rows remain, the
        // next page is appended to mShownList and only the new range is announced.
        rv_businessList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (BusinessManagementActivity.CURRENT_OPENED_TYPE == 2){
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int totalItemCount = rv_adapter.getItemCount();
                    int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    // Example: with 25 rows in mBusinessPlaceObjectList and 10 shown, seeing row
                    // index 9 makes 10 <= 10 and 10 < 25 true, so the next page loads; once 25 are
                    // shown the second test stops it.
                    if (totalItemCount <= (lastVisibleItem + 1) && (totalItemCount < mBusinessPlaceObjectList.size())){
                        // getBusinessPlaceList appends in place, so the old size is the first new
                        // index; from 10 shown and 25 total it grows to 20, giving an insert of 10
                        // rows at index 10.
                        int insertStart = mShownList.size();
                        int insertEnd = getBusinessPlaceList().size();
                        rv_adapter.notifyItemRangeInserted(insertStart, insertEnd - insertStart);
                    }
                }

            }
        });
        return view;
    }

    /**
     * On newer platforms this is the attach callback that stores the host; a host that does not
     * implement OnViewStateListener fails at once rather than later on a null listener.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!(context instanceof OnViewStateListener)) {
            throw new RuntimeException(context.toString() + " must implement OnViewStateListener");
        }
        onViewStateListener = (OnViewStateListener) context;
    }

    /**
     * On platforms before M the framework calls only this Activity form, so the same check is
     * repeated there; on M and later onAttach(Context) has already done it.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (!(activity instanceof OnViewStateListener)) {
                throw new RuntimeException(activity.toString() + " must implement OnViewStateListener");
            }
            onViewStateListener = (OnViewStateListener) activity;
        }
    }

    /**
     * Clearing the static listener stops a detached fragment from calling into an activity that
     * may be gone; later calls become no-ops through their null checks.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        onViewStateListener = null;
    }

    /**
     * Rebuilds the menu for the current mode each time it is created; menu.clear() drops whatever
     * items were there before inflating this mode's menu.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();

        if (BusinessManagementActivity.CURRENT_OPENED_TYPE == 1) {
            inflater.inflate(R.menu.business_list_menu, menu);
            mToolbar.setTitle(getResources().getString(R.string.text_Business_Title));
            // In mode 1 the toolbar subtitle shows which owner email the list belongs to.
            setActionbarEmail();

        }else if (BusinessManagementActivity.CURRENT_OPENED_TYPE == 2){
            inflater.inflate(R.menu.activity_menu_search, menu);
            // The search view is set up once per fragment; later menu rebuilds only reset it
            // below.
            if (searchManager == null) {
                searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
                mSearchMenuItem = menu.findItem(R.id.action_menu_search);
                mSearchView = (SearchView) mSearchMenuItem.getActionView();
                mSearchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
                mSearchView.setOnQueryTextListener(this);
                mSearchView.setOnCloseListener(this);
            }
            // Every rebuild collapses the search view, clears any leftover query and iconifies it,
            // so the list screen always opens without an active search.
            mSearchMenuItem.collapseActionView();
            mSearchView.setQueryHint(getResources().getString(R.string.action_search));
            mSearchView.onActionViewCollapsed();
            mSearchView.clearFocus();
            if (mSearchView.getQuery() != null && mSearchView.getQuery().toString().length() != 0) {
                Log.e("String", mSearchView.getQuery().toString());
                mSearchView.setQuery("", false);
            }
            mSearchView.setIconified(true);
            mToolbar.setTitle(getResources().getString(R.string.text_Business_List_Title));
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id){
            // Lets the owner switch email; passing true means closing the dialog without an
            // address does not finish the activity.
            case R.id.action_business_choose_account:
                getChooseDeviceEmailAccounts(true);
                return true;
            case R.id.action_business_delete_account:
                // An account that still has places cannot be removed here; only a message is
                // shown.
                if (mBusinessPlacesArrayList != null && !mBusinessPlacesArrayList.isEmpty()){
                    showAlert(getResources().getString(R.string.text_business_delete_account_message));
                }else {
                    AlertDialog.Builder mAlertDialogBuilder = new AlertDialog.Builder(getActivity());
                    mAlertDialogBuilder.setCancelable(false);
                    mAlertDialogBuilder.setMessage(getResources().getString(R.string.text_Business_Alert_delete));
                    mAlertDialogBuilder.setPositiveButton(getResources().getString(R.string.text_AlertOption_Ok),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // With no places left the account access is revoked, the saved
                                    // email is cleared and the screen closes; the next mode 1 open
                                    // will ask for an email again.
                                    AccountManager.getInstance().revokeAccountAccess(getActivity(), null);
                                    Preferences.saveBusinessRecentEmailId(getActivity(), null);
                                    getActivity().onBackPressed();
                                }
                            });
                    mAlertDialogBuilder.setNegativeButton(getResources().getString(R.string.text_AlertOption_Dismiss), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                        }
                    });
                    mAlertDialogBuilder.show();
                }
                return true;
            case android.R.id.home:
                getActivity().onBackPressed();
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows the saved owner email as the toolbar subtitle, or clears the subtitle when no email is
     * saved.
     */
    private void setActionbarEmail(){
        String recentUsedEmail = Preferences.getBusinessRecentEmailId(getActivity());
        if (recentUsedEmail != null) {
            mToolbar.setSubtitle(recentUsedEmail);
        }else {
            mToolbar.setSubtitle(null);
        }
    }

    /**
     * Tells the host which toolbar to use and that the list view is now current; both steps are
     * skipped silently when no host is attached.
     */
    private void setupToolbar() {
        if (onViewStateListener != null) {
            onViewStateListener.onToolbarChanged(mToolbar);
        }
        sendViewState(BusinessViewState.BUSINESS_LIST_VIEW);
    }

    public void setDeviceEmailList(List<String> deviceEmailList) {
        this.deviceEmailList = deviceEmailList;
    }

    /**
     * Must be called before setBusinessPlaceIntoView in mode 2, since getTempList reads this list
     * without a null check.
     */
    public void setBusinessPlaceList(ArrayList<BusinessPlacesData> mBusinessPlacesArrayList) {
        this.mBusinessPlacesArrayList = mBusinessPlacesArrayList;
    }

    /**
     * Without this list getTempList adds no place rows at all, only ad rows, because the type
     * check needs a non-null filter list.
     */
    public void setBusinessPlaceFilterList(ArrayList<String> mBusinessPlaceFilterList) {
        this.mBusinessPlaceFilterList = mBusinessPlaceFilterList;
    }


    /**
     * Forwards an analytics event to the host; nothing is sent while detached.
     */
    private void sendAnalytics(String category, String action, String label) {
        if (onViewStateListener != null) {
            onViewStateListener.onLogEvents(category, action, label);
        }
    }

    private void sendViewState(BusinessViewState viewState) {
        if (onViewStateListener != null) {
            onViewStateListener.onViewStateChanged(viewState);
        }
    }

    /**
     * Asks the host to open the add-business screen with null data, which marks it as a new place
     * rather than an edit.
     */
    public void addBusinessPlaceDetails() {
        if (onViewStateListener != null) {
            BusinessPlacesData businessPlacesData = null;
            onViewStateListener.onOpenAddBusinessFragment(businessPlacesData);
            sendAnalytics("Business Actions", "Adding a Missing Business", "Add my business fab clicked");
        }
    }

    /**
     * Handles a mode 1 notification deep link: once the owner's list is loaded, it finds the store
     * named by storeUniqueId among the adapter rows and opens it.
     */
    private void openMyBusinessCoupon(){
        Bundle bundle =  getActivity().getIntent().getExtras();
        if (bundle != null) {
            String b = bundle.getString("paramName");
            if (b != null) {
                if (b.equals("open_my_business_coupon") || b.equals("open_my_business_coupon_feedback")) {
                    String selectedBusinessStoreId = bundle.getString("storeUniqueId");
                    if (selectedBusinessStoreId != null) {
                        rv_adapter = (BusinessPlacesRecyclerViewAdapter) rv_businessList.getAdapter();
                        for (int i = 0; i < rv_adapter.getItemCount(); i++) {
                            Object object = rv_adapter.getItem(i);
                            if (object instanceof BusinessPlacesData) {
                                BusinessPlacesData businessPlacesData = (BusinessPlacesData) object;
                                if (businessPlacesData.getStoreUniqueID().equals(selectedBusinessStoreId)) {
                                    // The NullPointerException is caught and printed so a failed
                                    // open does not stop the extras from being cleared below.
                                    try {
                                        onBusinessItemselected(businessPlacesData);
                                    }catch (NullPointerException e){
                                        e.printStackTrace();
                                    }
                                    // Only the feedback variant of the link carries a coupon id;
                                    // it is kept in storeCouponId.
                                    if (b.equals("open_my_business_coupon_feedback")){
                                        storeCouponId = getActivity().getIntent().getExtras().getString("storeCouponId");
                                    }
                                    // Extras are removed after a match so the same deep link is
                                    // not handled again on the next load; if no row matches they
                                    // stay in place.
                                    getActivity().getIntent().replaceExtras((Bundle) null);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaces an edited place in the list and refreshes both the list and the details screen. The
     * object must already be in the list by equals; otherwise indexOf gives -1 and set throws.
     */
    public void notifyBusinessListChanged(BusinessPlacesData businessPlacesData){
        int index = mBusinessPlacesArrayList.indexOf(businessPlacesData);
        mBusinessPlacesArrayList.set(index, businessPlacesData);
        rv_adapter = (BusinessPlacesRecyclerViewAdapter) rv_businessList.getAdapter();
        rv_adapter.notifyDataSetChanged();
        reloadBusinessDetailsFragment(businessPlacesData);
    }

    /**
     * Same refresh as notifyBusinessListChanged but matches by store unique id, so a freshly
     * parsed object can replace the stored one; only the first match is replaced, and nothing
     * happens if none matches.
     */
    public void notifyAllBusinessListChanged(BusinessPlacesData businessPlacesData){
        for (int i = 0; i < mBusinessPlacesArrayList.size(); i++){
            if (mBusinessPlacesArrayList.get(i).getStoreUniqueID().equals(businessPlacesData.getStoreUniqueID())){
                mBusinessPlacesArrayList.set(i, businessPlacesData);
                rv_adapter = (BusinessPlacesRecyclerViewAdapter) rv_businessList.getAdapter();
                rv_adapter.notifyDataSetChanged();
                reloadBusinessDetailsFragment(businessPlacesData);
                break;
            }
        }
    }

    /**
     * Mode 1 entry point: uses the saved owner email if there is one, otherwise opens the email
     * dialog in the non-cancelable form that closes the activity if no email gets saved.
     */
    public void getMyBusinessPlaces() {
        String businessOwnerEmailId = Preferences.getBusinessRecentEmailId(getActivity());
        if (businessOwnerEmailId != null) {
            new GetMyBusinessPlacesAsyncTask().execute(businessOwnerEmailId);
        } else {
            getChooseDeviceEmailAccounts(false);
        }
    }

    /**
     * Builds and shows the owner email dialog on the UI thread. isCancelable does not change the
     * dialog itself, which can always be dismissed; it only decides whether dismissing it without
     * a saved email finishes the activity.
     */
    public void getChooseDeviceEmailAccounts(boolean isCancelable) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final Dialog businessEmailDialog = new Dialog(getActivity());
                businessEmailDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                businessEmailDialog.setContentView(R.layout.dialog_business_email);
                businessEmailDialog.setCancelable(true);


                final TextInputLayout business_email_TextInputLayout = (TextInputLayout) businessEmailDialog.findViewById(R.id.business_email_TextInputLayout);
                inputEditText = (EditText) businessEmailDialog.findViewById(R.id.business_email_editText);

                inputEditText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Clears the error text as soon as the user edits the field, so an old
                        // error does not stay under new input.
                        business_email_TextInputLayout.setError(null);
                    }
                });

                accountSignInProgress = (ProgressBar) businessEmailDialog.findViewById(R.id.account_sign_in_progress);
                View button = (View) businessEmailDialog.findViewById(R.id.account_signin_icon_button);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Starts the account sign-in; the result comes back through
                        // onActivityResult and ends in accountsSignInCallback, which fills this
                        // dialog's email field.
                        AccountManager.getInstance().signInAccount(getActivity(), BusinessListFragment.this);
                    }
                });
                // The account sign-in button is shown only when the storeName_text resource equals
                // the storeName_huawei resource; otherwise it is made invisible but still takes
                // space.
                if (!getResources().getString(R.string.storeName_text).equals(getResources().getString(R.string.storeName_huawei))){
                    button.setVisibility(View.INVISIBLE);
                }
                CheckBox ckbBusiness_detail_privacy_policy = (CheckBox) businessEmailDialog.findViewById(R.id.business_email_privacy_policy_checkBox);
                Button businessEmailGetStartedButton = (Button) businessEmailDialog.findViewById(R.id.business_email_get_started_button);
                businessEmailGetStartedButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String businessEmail = inputEditText.getText().toString();
                        // Checks run in order: a blank or invalid email shows a field error, then
                        // an unticked privacy box shows an alert, and only when both pass does the
                        // load start.
                        if (businessEmail.trim().isEmpty() || !DemoUtils.validateEmail(businessEmail)){
                            business_email_TextInputLayout.setError(getResources().getString(R.string.text_email_invalid));
                        } else if (!ckbBusiness_detail_privacy_policy.isChecked()){
                            ckbBusiness_detail_privacy_policy.requestFocus();
                            showAlert(getResources().getString(R.string.text_alert_check_box_not_checked));
                        }else {
                            new GetMyBusinessPlacesAsyncTask().execute(businessEmail);
                            // The email is saved before the dialog is dismissed, so the dismiss
                            // listener below finds it and does not close the activity.
                            Preferences.saveBusinessRecentEmailId(getActivity(), businessEmail);
                            mToolbar.setSubtitle(businessEmail);
                            businessEmailDialog.dismiss();
                            sendAnalytics("Business Actions", "Business owner email dialog from business list", "Business owner email dialog get started clicked");
                        }
                    }
                });
                businessEmailDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Finishes the activity only when the dialog was opened as required and no
                        // email ended up saved, for example when the user backs out on first use.
                        if (!(isCancelable) && Preferences.getBusinessRecentEmailId(getActivity()) == null) {
                            getActivity().finish();
                        }
                    }
                });
                businessEmailDialog.show();
                sendAnalytics("Business Actions", "Business owner email dialog from business list", "Business owner email dialog shown");

            }
        });
    }

    /**
     * Receives the account sign-in outcome: on success the account's email is put into the open
     * dialog's field, on failure a toast shows the message; both hide the progress spinner.
     */
    AccountsSignInCallback accountsSignInCallback = new AccountsSignInCallback() {
        @Override
        public void onSuccess(AccountsDetails accountsDetails) {
            try {
                if (accountSignInProgress != null) {
                    accountSignInProgress.setVisibility(View.GONE);
                }

                // If no email dialog has been opened yet there is no field to fill, and the result
                // is dropped.
                if (inputEditText != null) {
                    if (accountsDetails.getEmailId() != null) {
                        inputEditText.setText(accountsDetails.getEmailId());
                    } else {
                        Toast.makeText(getActivity(), "Email id not available", Toast.LENGTH_SHORT).show();
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        @Override
        public void onFailed(Exception e) {
            try {
                Toast.makeText(getActivity(), "Sign in failed :" + e.getMessage(), Toast.LENGTH_SHORT).show();
                if (accountSignInProgress != null) {
                    accountSignInProgress.setVisibility(View.GONE);
                }
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
    };

    /**
     * Only request code 1001 is passed on to AccountManager, with the spinner shown while it is
     * processed; other results are left to the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001) {
            if (accountSignInProgress != null) {
                accountSignInProgress.setVisibility(View.VISIBLE);
            }
            AccountManager.getInstance().processActivityResult(requestCode, resultCode, data, accountsSignInCallback);
        }
    }

    /**
     * Mode 2 list builder: resets paging, rebuilds the filtered list with ad rows, shows its first
     * page of up to ten rows, then handles a deep link to one store.
     */
    public void setBusinessPlaceIntoView() {
        // A fresh list restarts paging from row zero, so calling this again after the filter
        // changes shows the new first page.
        mShownList = new ArrayList<>();
        mBusinessPlaceObjectList = getTempList();
        rv_adapter = new BusinessPlacesRecyclerViewAdapter(getActivity(), getBusinessPlaceList(), false);
        rv_adapter.setOnBusinessItemListener(onBusinessItemClickListner);
        rv_businessList.setAdapter(rv_adapter);

        // Only rows already in the adapter are searched, which after a rebuild is the first page,
        // so a target further down is not found and the extras stay.
        Bundle bundle =  getActivity().getIntent().getExtras();
        if (bundle != null) {
            String b = bundle.getString("paramName");
            if (b != null) {
                if (b.equals("open_user_business_coupon") || b.equals("open_selected_business")) {
                    String selectedBusinessStoreId = bundle.getString("storeUniqueId");
                    if (selectedBusinessStoreId != null) {
                        BusinessPlacesRecyclerViewAdapter businessPlacesRecyclerViewAdapter = (BusinessPlacesRecyclerViewAdapter) rv_businessList.getAdapter();
                        for (int i = 0; i < businessPlacesRecyclerViewAdapter.getItemCount(); i++) {
                            Object object = businessPlacesRecyclerViewAdapter.getItem(i);
                            if (object instanceof BusinessPlacesData) {
                                BusinessPlacesData businessPlacesData = (BusinessPlacesData) object;
                                if (businessPlacesData.getStoreUniqueID().equals(selectedBusinessStoreId)) {
                                    onBusinessItemselected(businessPlacesData);
                                    getActivity().getIntent().replaceExtras((Bundle) null);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Mode 1 opens details from the data it already has; mode 2 first fetches fuller data,
     * including the user's own like and use flags, before opening details.
     */
    private void onBusinessItemselected(BusinessPlacesData selectedBusinessPlacesData) {
        if (BusinessManagementActivity.CURRENT_OPENED_TYPE == 1) {
            loadBusinessDetailsFragment(selectedBusinessPlacesData);
        } else {
            new GetBusinessPlaceDetailAsyncTask(selectedBusinessPlacesData).execute();
            // Also runs the rate-this-app check with an argument of 3 each time a place is opened
            // in mode 2.
            RateThisAppDialog.reviewDialogLastOpenedCheck(getActivity(), 3);
        }
    }

    OnBusinessItemClickListner onBusinessItemClickListner = new OnBusinessItemClickListner() {
        @Override
        public void onPerformItemClick(View view, int position) {
            // The cast assumes the clicked row is a place, not an AdType row.
            BusinessPlacesData selectedBusinessPlacesData = (BusinessPlacesData) rv_adapter.getItem(position);
            onBusinessItemselected(selectedBusinessPlacesData);
        }
    };

    /**
     * Search for mode 2. An empty query restores the paged list; otherwise it scans every place,
     * not just the loaded pages, keeping those whose lower-cased name contains the query and whose
     * type passes the filter.
     */
    private void getFilterList(CharSequence constraint) {
        String searchPlace = constraint.toString().toLowerCase();
        if (searchPlace.length() == 0) {
            // mShownList still holds every page already loaded, so clearing the search shows the
            // rows seen before the search, without ad rows being rebuilt.
            rv_adapter = new BusinessPlacesRecyclerViewAdapter(getActivity(), mShownList, false);
            rv_adapter.setOnBusinessItemListener(onBusinessItemClickListner);
            rv_businessList.setAdapter(rv_adapter);
        } else {
            ArrayList<BusinessPlacesData> businessPlacesArrayList = mBusinessPlacesArrayList;
            int arrayListLength = businessPlacesArrayList.size();
            List<Object> filterList = new ArrayList<>();
            for (int i = 0; i < arrayListLength; i++) {
                BusinessPlacesData businessPlacesData = businessPlacesArrayList.get(i);
                // Example: query "PIZ" becomes "piz" and matches "Pizza Hub", but only if its
                // business type is in mBusinessPlaceFilterList; search results never include ad
                // rows.
                if (businessPlacesData.getStoreName().toLowerCase().contains(searchPlace) && mBusinessPlaceFilterList.contains(businessPlacesData.getBusinessType())) {
                    filterList.add(businessPlacesData);
                }
            }
            // When nothing matches, the adapter is left unchanged, so the list keeps showing its
            // previous rows instead of going empty.
            if (filterList.size() != 0) {
                rv_adapter = new BusinessPlacesRecyclerViewAdapter(getActivity(), filterList, false);
                rv_adapter.setOnBusinessItemListener(onBusinessItemClickListner);
                rv_businessList.setAdapter(rv_adapter);
                rv_adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // Filters on every text change, so the list follows the query as it is typed.
        getFilterList(s);
        return false;
    }

    @Override
    public boolean onClose() {
        return false;
    }

    /**
     * Removes a place by equals and refreshes the current adapter; if the object is not found
     * nothing changes.
     */
    public void deleteBusinessPlace(BusinessPlacesData deleteBusinessPlacesData) {
        if (mBusinessPlacesArrayList.remove(deleteBusinessPlacesData)) {
            rv_adapter = (BusinessPlacesRecyclerViewAdapter) rv_businessList.getAdapter();
            rv_adapter.notifyDataSetChanged();
        }
    }

    /**
     * Removes one coupon, matched by coupon id, from every place whose store unique id matches.
     */
    public void deleteBusinessCoupon(String storeId, String couponId){
        for(BusinessPlacesData businessPlacesData : mBusinessPlacesArrayList){
            if (businessPlacesData.getStoreUniqueID().equals(storeId)){
                for (BusinessCouponDetails businessCouponDetails : businessPlacesData.getCouponDetails()){
                    if (businessCouponDetails.getCouponId().equals(couponId)){
                        if (businessPlacesData.getCouponDetails().remove(businessCouponDetails)){
                            rv_adapter = (BusinessPlacesRecyclerViewAdapter) rv_businessList.getAdapter();
                            rv_adapter.notifyDataSetChanged();
                            // Leaving the inner loop right after the removal stops the for-each
                            // from moving on over a list that was just changed; the outer loop
                            // still goes on to the remaining places.
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the details screen only if none is already open under the "business_details" tag, so a
     * second tap before going back is ignored.
     */
    public void loadBusinessDetailsFragment(BusinessPlacesData selectedBusinessPlacesData){
        if (getFragmentManager().findFragmentByTag("business_details") == null) {
            BusinessDetailsFragment businessDetailsFragment = new BusinessDetailsFragment();
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.fragment_layout, businessDetailsFragment, "business_details");
            fragmentTransaction.addToBackStack("business_details");
            // commitAllowingStateLoss lets the transaction run even if the activity already saved
            // its state; the commit is carried out later, so the fragment gets its data below
            // before it builds its view.
            fragmentTransaction.commitAllowingStateLoss();
            businessDetailsFragment.setBusinessPlaceDetails(selectedBusinessPlacesData);
            // Forwards a pending feedback coupon id exactly once; it is cleared so a later open of
            // any place does not repeat it.
            if (storeCouponId != null && !storeCouponId.isEmpty()){
                businessDetailsFragment.getCouponFeedback(storeCouponId);
                storeCouponId = null;
            }
            BusinessManagementActivity.CURRENT_TAG = "business_details";
            // Only mode 2 reports a view of the store to the server.
            if (BusinessManagementActivity.CURRENT_OPENED_TYPE == 2) {
                new BusinessViewCountAsyncTask().execute(selectedBusinessPlacesData.getStoreUniqueID());
            }
        }
    }

    /**
     * Shows new data in the details screen: opens it if absent, otherwise detaches and reattaches
     * it so its view is rebuilt and reads the data set just after.
     */
    public void reloadBusinessDetailsFragment(BusinessPlacesData selectedBusinessPlacesData){
        if (getFragmentManager().findFragmentByTag("business_details") == null) {
            loadBusinessDetailsFragment(selectedBusinessPlacesData);
        }else {
            BusinessDetailsFragment businessDetailsFragment = (BusinessDetailsFragment) getFragmentManager().findFragmentByTag("business_details");
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.detach(businessDetailsFragment);
            fragmentTransaction.attach(businessDetailsFragment);
            fragmentTransaction.commitAllowingStateLoss();
            businessDetailsFragment.setBusinessPlaceDetails(selectedBusinessPlacesData);
            BusinessManagementActivity.CURRENT_TAG = "business_details";
        }
    }

    /**
     * Shows the coupon disclaimer page in a dialog the user cannot cancel; only the OK button
     * clears the first-launch flag, so the dialog returns on each mode 2 open until OK is pressed.
     */
    private void disclaimerBusinessCouponHelpDialog() {
        final Dialog couponTermsAndConditionsDialog = new Dialog(getActivity());
        couponTermsAndConditionsDialog.setTitle(getResources().getString(R.string.text_Business_coupon_terms_disclaimer));
        couponTermsAndConditionsDialog.setContentView(R.layout.dialog_business_coupon_terms_conditions);
        couponTermsAndConditionsDialog.setCancelable(false);
        WebView wvBusiness_coupon_terms_condition = (WebView) couponTermsAndConditionsDialog.findViewById(R.id.webView_Business_coupon_terms_condition);
        final ProgressBar pbBusiness_coupon_terms_condition = (ProgressBar) couponTermsAndConditionsDialog.findViewById(R.id.pbBusiness_coupon_terms_condition);
        wvBusiness_coupon_terms_condition.loadUrl(URLConstants.urlGETBusinessCouponDisclaimer);
        wvBusiness_coupon_terms_condition.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                hideViewIfVisible(pbBusiness_coupon_terms_condition);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a failure of the main page closes the dialog; failures of images or scripts
                // are ignored. Closing this way leaves the first-launch flag set.
                if (request.isForMainFrame()) {
                    couponTermsAndConditionsDialog.dismiss();
                }
            }


        });
        Button btBusiness_coupon_terms_conditions_ok = (Button) couponTermsAndConditionsDialog.findViewById(R.id.btBusiness_coupon_terms_conditions_ok);
        btBusiness_coupon_terms_conditions_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                couponTermsAndConditionsDialog.dismiss();
                Preferences.saveFirstLaunchBusinessList(getActivity(), false);
            }
        });

        couponTermsAndConditionsDialog.show();
    }

    /**
     * Switches a view from VISIBLE to GONE; INVISIBLE or GONE views and null are left as they are.
     */
    private void hideViewIfVisible(View view) {
        if (view != null) {
            if (view.getVisibility() == View.VISIBLE) {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Switches a view from GONE to VISIBLE only; an INVISIBLE view is not shown by this helper.
     */
    private void showViewIfNotVisible(View view) {
        if (view != null) {
            if (view.getVisibility() == View.GONE) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Opens the category filter screen on top of the list and hands it the current places and
     * selected types; the commit is carried out later, so the setters run before that screen
     * builds its view.
     */
    private void loadCatergoryListFragment() {
        BusinessFilterFragment businessFilterFragment = new BusinessFilterFragment();
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fragment_layout, businessFilterFragment, "business_category_filter");
        fragmentTransaction.addToBackStack("business_category_filter");
        fragmentTransaction.commitAllowingStateLoss();
        businessFilterFragment.setBusinessPlaceList(mBusinessPlacesArrayList);
        businessFilterFragment.setBusinessPlaceFilterList(mBusinessPlaceFilterList);
        BusinessManagementActivity.CURRENT_TAG = "business_category_filter";
    }

    /**
     * Loads the owner's places for the email passed to execute, parses places with coupons and
     * photos, and shows either the list or the error card, which also serves as the retry button.
     */
    private class GetMyBusinessPlacesAsyncTask extends AsyncTask<String, Void, String> {
        ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {

            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(getResources().getString(R.string.text_ProgressBar_Loading));
            progressDialog.setCancelable(true);
            progressDialog.show();
            // Cancelling the spinner cancels the task and shows the error card so the user can tap
            // it to retry.
            progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    cancel(true);
                    showViewIfNotVisible(business_error_info_cardView);
                    hideViewIfVisible(rv_businessList);
                }
            });
        }

        @Override
        protected String doInBackground(String... params) {
            String URL = URLConstants.urlGETMyBusinessPlaces;
            JSONObject jsonObject = new JSONObject();
            try {
                // If the JSON cannot be built, an empty string is returned, which onPostExecute
                // fails to parse and so shows the error card.
                jsonObject.put("owneremail", params[0]);
            } catch (JSONException e) {
                e.printStackTrace();
                return "";
            }
            HashMap<String, String> param = new HashMap<>();
            // The whole JSON text is sent as one parameter under an empty key; the request format
            // is left to JSONParser.
            param.put("", jsonObject.toString());
            JSONParser jsonParser = new JSONParser();
            return jsonParser.sendPostRequest(URL, param);
        }

        @Override
        protected void onPostExecute(String s) {
            // The list is replaced before parsing, so a failed load leaves an empty list, not the
            // previous owner's places.
            mBusinessPlacesArrayList = new ArrayList<>();
            if (s != null) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // Anything other than "ok" in the error field, in any letter case, drops to
                    // the error card below.
                    if (jsonObject.getString("error").equalsIgnoreCase("ok")) {
                        JSONArray jsonArray_PlacesData = jsonObject.getJSONArray("data");
                        for (int j = 0; j < jsonArray_PlacesData.length(); j++) {
                            JSONObject businessPlaces = (JSONObject) jsonArray_PlacesData.get(j);
                            BusinessPlacesData businessPlacesData = new BusinessPlacesData(businessPlaces.getString("storeuniqueid"),
                                    businessPlaces.getString("storename"), businessPlaces.getString("street"), businessPlaces.getString("landmark"),
                                    businessPlaces.getString("city"), businessPlaces.getString("state"), businessPlaces.getString("country"),
                                    businessPlaces.getString("typeofbusiness"), businessPlaces.getString("worktime"), businessPlaces.getString("startyear"),
                                    businessPlaces.getString("phone"), businessPlaces.getString("website"), businessPlaces.getString("fblink"),
                                    businessPlaces.getString("storeemail"), businessPlaces.getString("specializedin"), businessPlaces.getString("ownername"),
                                    businessPlaces.getString("owneremail"), businessPlaces.getString("star1"), businessPlaces.getString("star2"),
                                    businessPlaces.getString("star3"), businessPlaces.getString("star4"), businessPlaces.getString("star5"),
                                    businessPlaces.getString("users"), businessPlaces.getString("average"), businessPlaces.getString("lat"),
                                    businessPlaces.getString("lon"), businessPlaces.getString("approved"), businessPlaces.getString("verified"), "0",
                                    businessPlaces.getString("timezone"), businessPlaces.getString("viewed"), businessPlaces.getString("subscribed"));
                            // Every place parsed here is marked added-by "0".
                            mBusinessPlacesArrayList.add(businessPlacesData);
                            businessPlacesData.setAddedBy("0");

                            ArrayList<BusinessCouponDetails> couponDetailsArrayList = new ArrayList<>();
                            JSONArray jsonArray_CouponsData = businessPlaces.getJSONArray("coupons");
                            for (int k = 0; k < jsonArray_CouponsData.length(); k++) {
                                JSONObject businessCouponDetails = (JSONObject) jsonArray_CouponsData.get(k);
                                BusinessCouponDetails businessCouponData = new BusinessCouponDetails(businessCouponDetails.getString("couponid"),
                                        businessCouponDetails.getString("templateid"), businessCouponDetails.getString("title"), businessCouponDetails.getString("subtitle"),
                                        businessCouponDetails.getString("storeid"), businessCouponDetails.getString("description"), businessCouponDetails.getString("startsat"),
                                        businessCouponDetails.getString("endsat"), businessCouponDetails.getString("color"), businessCouponDetails.getString("approved"),
                                        businessCouponDetails.getString("status"), businessCouponDetails.getString("timings"),
                                        businessCouponDetails.getString("liked"), businessCouponDetails.getString("used"),
                                        businessCouponDetails.getString("flagged"));
                                couponDetailsArrayList.add(businessCouponData);
                            }
                            businessPlacesData.setCouponDetails(couponDetailsArrayList);

                            ArrayList<String> imageURLArrayList = new ArrayList<>();
                            JSONArray jsonArray_ImagesData = businessPlaces.getJSONArray("photos");
                            for (int l = 0; l < jsonArray_ImagesData.length(); l++) {
                                // Each photo URL is the photosbaseurl value followed by the photo
                                // entry; the empty string in front makes the concatenation a
                                // String.
                                imageURLArrayList.add("" + businessPlaces.get("photosbaseurl") + jsonArray_ImagesData.get(l));
                            }
                            businessPlacesData.setPlaceImagesURL(imageURLArrayList);
                            businessPlacesData.setLogoURL(businessPlaces.getString("logourl"));
                            businessPlacesData.setStoreID(businessPlaces.getString("storeid"));
                        }
                        // An empty data array shows the error card, the same as a failed request.
                        if (mBusinessPlacesArrayList.isEmpty()) {
                            showViewIfNotVisible(business_error_info_cardView);
                            hideViewIfVisible(rv_businessList);
                        } else {
                            hideViewIfVisible(business_error_info_cardView);
                            showViewIfNotVisible(rv_businessList);
                            // Mode 1 rows are the places in server order, with no paging and no ad
                            // rows, unlike the mode 2 list.
                            rv_adapter = new BusinessPlacesRecyclerViewAdapter(getActivity(), getRowItems(mBusinessPlacesArrayList), true);
                            rv_adapter.setOnBusinessItemListener(onBusinessItemClickListner);
                            rv_businessList.setAdapter(rv_adapter);
                            // The deep link can only be handled now, once the rows exist in the
                            // adapter.
                            openMyBusinessCoupon();

                        }
                        progressDialog.dismiss();
                        // The early return skips the shared failure path below.
                        return;
                    }
                } catch (JSONException | IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
            // Failure path for a null response, a non-"ok" error field or a parse error; any
            // exception from the views or the dialog here is only printed.
            try {
                showViewIfNotVisible(business_error_info_cardView);
                hideViewIfVisible(rv_businessList);
                progressDialog.dismiss();
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        /**
         * Copies the places into a List of Object, the row type the adapter is built with.
         */
        private List<Object> getRowItems(ArrayList<BusinessPlacesData> businessPlaces) {
            List<Object> myBusinessPlaceObjects = new ArrayList<Object>();
            for (int i = 0; i < businessPlaces.size(); i++) {
                myBusinessPlaceObjects.add(businessPlaces.get(i));
            }
            return myBusinessPlaceObjects;
        }


    }

    /**
     * Fetches full details for one selected place in mode 2, then opens the details screen with
     * the parsed result; the Double parameters are not used, and the place comes from the
     * constructor.
     */
    private class GetBusinessPlaceDetailAsyncTask extends AsyncTask<Double, Void, String> {
        ProgressDialog progressDialog;
        BusinessPlacesData selectedBusinessPlacesData;

        GetBusinessPlaceDetailAsyncTask(BusinessPlacesData businessPlacesData){
            selectedBusinessPlacesData = businessPlacesData;
        }

        @Override
        protected void onPreExecute() {

            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(getResources().getString(R.string.text_ProgressBar_Loading));
            progressDialog.setCancelable(true);
            progressDialog.show();
            // Cancelling only stops the task; onPostExecute is then not called, so no details
            // screen opens.
            progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    cancel(true);
                }
            });
        }

        @Override
        protected String doInBackground(Double... wayPoints) {
            String URL = URLConstants.urlGETBusinessBriefDetails;
            JSONObject jsonObject = new JSONObject();
            try {
                // The messaging token is added only when one is available; the store id is always
                // sent.
                String fcmKey = FirebaseInstanceId.getInstance().getToken();
                if (fcmKey != null) {
                    jsonObject.put("fcmtoken", fcmKey);
                }
                jsonObject.put("debug", "0");
                jsonObject.put("storeuniqueid", selectedBusinessPlacesData.getStoreUniqueID());
            } catch (JSONException e) {
                e.printStackTrace();
                return "";
            }
            HashMap<String, String> param = new HashMap<>();
            param.put("", jsonObject.toString());
            JSONParser jsonParser = new JSONParser();
            return jsonParser.sendPostRequest(URL, param);
        }

        @Override
        protected void onPostExecute(String s) {
            try {
                // The spinner is closed first, so it disappears on success and on every failure.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                BusinessPlacesData businessPlacesData = null;
                if (s != null) {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getString("error").equalsIgnoreCase("ok")) {
                        JSONArray jsonArray_PlacesData = jsonObject.getJSONArray("data");
                        // If the data array holds more than one entry, only the last parsed place
                        // is kept and opened.
                        for (int j = 0; j < jsonArray_PlacesData.length(); j++) {
                            JSONObject businessPlaces = (JSONObject) jsonArray_PlacesData.get(j);
                            businessPlacesData = new BusinessPlacesData(businessPlaces.getString("storeuniqueid"),
                                    businessPlaces.getString("storename"), businessPlaces.getString("street"), businessPlaces.getString("landmark"),
                                    businessPlaces.getString("city"), businessPlaces.getString("state"), businessPlaces.getString("country"),
                                    businessPlaces.getString("typeofbusiness"), businessPlaces.getString("worktime"), businessPlaces.getString("startyear"),
                                    businessPlaces.getString("phone"), businessPlaces.getString("website"), businessPlaces.getString("fblink"),
                                    businessPlaces.getString("storeemail"), businessPlaces.getString("specializedin"), businessPlaces.getString("ownername"),
                                    businessPlaces.getString("owneremail"), businessPlaces.getString("star1"), businessPlaces.getString("star2"),
                                    businessPlaces.getString("star3"), businessPlaces.getString("star4"), businessPlaces.getString("star5"),
                                    businessPlaces.getString("users"), businessPlaces.getString("average"), businessPlaces.getString("lat"),
                                    businessPlaces.getString("lon"), businessPlaces.getString("approved"),
                                    businessPlaces.getString("verified"), businessPlaces.getString("subscribed"), businessPlaces.getString("timezone"),
                                    businessPlaces.getString("viewed"));

                            ArrayList<BusinessCouponDetails> couponDetailsArrayList = new ArrayList<>();
                            JSONArray jsonArray_CouponsData = businessPlaces.getJSONArray("coupons");
                            for (int k = 0; k < jsonArray_CouponsData.length(); k++) {
                                JSONObject businessCouponDetails = (JSONObject) jsonArray_CouponsData.get(k);
                                BusinessCouponDetails businessCouponData = new BusinessCouponDetails(businessCouponDetails.getString("couponid"),
                                        businessCouponDetails.getString("templateid"), businessCouponDetails.getString("title"), businessCouponDetails.getString("subtitle"),
                                        businessCouponDetails.getString("storeid"), businessCouponDetails.getString("description"), businessCouponDetails.getString("startsat"),
                                        businessCouponDetails.getString("endsat"), businessCouponDetails.getString("color"), businessCouponDetails.getString("approved"),
                                        businessCouponDetails.getString("status"), businessCouponDetails.getString("timings"),
                                        businessCouponDetails.getString("liked"), businessCouponDetails.getString("used"), businessCouponDetails.getString("flagged"));

                                // Unlike the owner's list, the coupons here also carry whether the
                                // current user liked or used them.
                                businessCouponData.setILiked(businessCouponDetails.getString("iliked"));
                                businessCouponData.setIUsed(businessCouponDetails.getString("iused"));
                                couponDetailsArrayList.add(businessCouponData);
                            }
                            businessPlacesData.setAddedBy(businessPlaces.getString("addedby"));
                            businessPlacesData.setStoreID(businessPlaces.getString("storeid"));
                            businessPlacesData.setLogoURL(businessPlaces.getString("logourl"));
                            businessPlacesData.setCouponDetails(couponDetailsArrayList);

                            ArrayList<String> imageURLArrayList = new ArrayList<>();
                            JSONArray jsonArray_ImagesData = businessPlaces.getJSONArray("photos");
                            for (int l = 0; l < jsonArray_ImagesData.length(); l++) {
                                imageURLArrayList.add("" + businessPlaces.get("photosbaseurl") + jsonArray_ImagesData.get(l));
                            }
                            businessPlacesData.setPlaceImagesURL(imageURLArrayList);
                        }
                        // An empty data array leaves the place null and shows an error toast
                        // instead of opening details.
                        if (businessPlacesData != null) {
                            sendAnalytics("Business Actions", "View Business details", businessPlacesData.getStoreUniqueID());
                            loadBusinessDetailsFragment(businessPlacesData);
                        } else {
                            Toast.makeText(getActivity(), getResources().getString(R.string.text_Places_UnknownError), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            } catch (JSONException e) {
                // Parse errors show the same error toast; a non-"ok" response shows nothing beyond
                // closing the spinner.
                e.printStackTrace();
                Toast.makeText(getActivity(), getResources().getString(R.string.text_Places_UnknownError), Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Reports one view of a store to the server; the result is only logged and nothing on screen
     * changes.
     */
    private class BusinessViewCountAsyncTask extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            String URL = URLConstants.urlPostBusinessViewCount;
            JSONObject jsonObject = new JSONObject();
            try {
                // No token means nothing is sent: the empty result fails to parse in onPostExecute
                // and that error is only printed.
                String fcmKey = FirebaseInstanceId.getInstance().getToken();
                if (fcmKey != null) {
                    jsonObject.put("token", fcmKey);
                } else {
                    return "";
                }
                jsonObject.put("storeuniqueid", params[0]);
            } catch (JSONException e) {
                e.printStackTrace();
                return "";
            }
            HashMap<String, String> param = new HashMap<>();
            param.put("", jsonObject.toString());
            JSONParser jsonParser = new JSONParser();
            return jsonParser.sendPostRequest(URL, param);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if (s != null) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String error = jsonObject.getString("error");
                    if (error.equalsIgnoreCase("ok")) {
                        // Logged only when the server answers "ok"; other answers and errors are
                        // silent.
                        SKLogging.writeLog(getActivity().getLocalClassName(), "Business View count successfully send.", (byte) 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Appends the next page to mShownList and returns it: up to ten rows from
     * mBusinessPlaceObjectList starting where mShownList ends. Example: with 25 rows, calls return
     * lists of 10, 20, then 25 rows, and further calls add nothing.
     */
    private List<Object> getBusinessPlaceList() {
        if (mShownList == null) {
            mShownList = new ArrayList<>();
        }
        if (mBusinessPlaceObjectList != null) {
            if (mShownList.size() < mBusinessPlaceObjectList.size()) {
                int i = 0;
                // The start index equals the number of rows already shown; an empty list starts at
                // zero.
                if (!mShownList.isEmpty()) {
                    i = mShownList.size();
                }
                int count=0;
                while (i < mBusinessPlaceObjectList.size()) {
                    mShownList.add(mBusinessPlaceObjectList.get(i));
                    i++;
                    count++;
                    if (count == 10) {
                        break;
                    }
                }
            }
        }
        return mShownList;
    }

    /**
     * Builds the mode 2 row list: places whose type passes the filter, with AdType rows inserted
     * at set positions depending on the total number of places.
     */
    private List<Object> getTempList() {
        List<Object> tempList = new ArrayList<>();
        getResources().getString(R.string.adMob_nativeExpressId);
        for (int i=0; i < mBusinessPlacesArrayList.size(); ++i) {
            if (mBusinessPlaceFilterList != null && mBusinessPlaceFilterList.contains(mBusinessPlacesArrayList.get(i).getBusinessType())){
                tempList.add(mBusinessPlacesArrayList.get(i));
            }

            // With more than three places, an ad may follow source index 2 and every later
            // multiple of 20. Example: 5 matching places give rows P P P Ad P P, since at i = 2
            // the list holds 3 rows, more than 2.
            if (mBusinessPlacesArrayList.size() > 3 && ((i > 0 && i % 20 == 0) || i == 2) ){
                // The ad is added only if the list is longer than the source index, which at i = 2
                // needs all of the first three places to pass the filter; with filtered-out places
                // no ad is added at that point.
                if (tempList.size()!= 0 && tempList.size() > i) {
                    tempList.add(new AdType());
                }
            } else if (mBusinessPlacesArrayList.size() == 1 || mBusinessPlacesArrayList.size() == 2){
                if (i == 0 ){
                    tempList.add(new AdType());
                }
            }else if (mBusinessPlacesArrayList.size() == 3 ){
                if (i == 1){
                    tempList.add(new AdType());
                }
            }
        }

        return tempList;
    }

//    Dummy class to place an ad
    public class AdType {
    }

    /**
     * Shows a message with a single OK button that just closes the dialog.
     */
    void showAlert(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(message);
        builder.setPositiveButton(getResources().getString(R.string.text_AlertOption_Ok), null);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

}
