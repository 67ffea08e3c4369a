/*
 * Shows a list of business places, taken from the route screen's shared list with native ads mixed
 * in, and opens a details dialog for a tapped place once its full record has been fetched from the
 * business server. In the details dialog the user can rate the store, subscribe under the push
 * token, call, mail, open links, show the store on the map and browse photos in a gallery dialog.
 * Each coupon can be liked, marked used, reported, saved locally or shared through Facebook. Each
 * request to the business API runs as an AsyncTask that posts one JSON object and checks whether
 * the reply's "error" field is "ok". currentScreen records which stacked dialog is on top, so Up
 * and Back step down one layer at a time. Facebook login and share results reach their callbacks
 * only through onActivityResult.
 */
package com.belrarix.gpsdrivingroute.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.DefaultAudience;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.analytics.ExceptionReporter;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.iid.FirebaseInstanceId;
import com.zentatec.ngx.SKCoordinate;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.belrarix.gpsdrivingroute.ads.NativeAdData;
import com.belrarix.gpsdrivingroute.ads.NativeAdItem;
import com.belrarix.gpsdrivingroute.application.VMMapApplication;
import com.belrarix.gpsdrivingroute.vmbusiness.adapter.GalleryImageViewAdapter;
import com.belrarix.gpsdrivingroute.business.adapter.BusinessImagePagerAdapter;
import com.belrarix.gpsdrivingroute.vmbusiness.adapter.BusinessPlacesListAdapter;
import com.belrarix.gpsdrivingroute.vmbusiness.data.BusinessCouponDetails;
import com.belrarix.gpsdrivingroute.database.vmlocation.DatabaseHandler;
import com.belrarix.gpsdrivingroute.helper.AlertDialogManager;
import com.belrarix.gpsdrivingroute.network.HttpClient;
import com.belrarix.gpsdrivingroute.promotion.RateThisAppDialog;
import com.belrarix.gpsdrivingroute.util.AppSelection;
import com.belrarix.gpsdrivingroute.util.DemoUtils;
import com.belrarix.gpsdrivingroute.util.Preferences;
import com.belrarix.gpsdrivingroute.vmbusiness.data.BusinessPlacesData;
import com.belrarix.offlinemapnavigationtracker.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hosts the place list and the details and gallery dialogs stacked over it. The dialog and view
 * fields below belong to the place opened last, so opening another place replaces them.
 */
public class BusinessManagementListActivity extends AppCompatActivity {

    /**
     * Which layer is on top: the plain list, the details dialog, the gallery grid, or one gallery
     * image at full screen. showBusinessDetails, showImageGallery and a grid tap move it up. Up,
     * Back and the gallery's dismiss listener move it down.
     */
    public enum ScreenState {
        BUSINESS_NONE,
        BUSINESS_PLACEDETAILS,
        BUSINESS_PLACE_IMAGESGRIDVIEW,
        BUSINESS_PLACE_FULLSCREENIMAGE
    }

    /**
     * The business server's address, read when the screen is made. Its requests carry the user's id and push token,
     * so they go over https; the setting (system property) "business.api.url" points them at another server (a test's
     * local one).
     */
    private final String businessApiURL = System.getProperty("business.api.url", "https://api.business-maps.example/");

    /**
     * Analytics tracker from the application. Each user action on this screen sends an event
     * through it, and the uncaught-exception reporter installed in onCreate is built with it.
     */
    public Tracker tracker;
    public ScreenState currentScreen;
    /**
     * Context handed to showImageGallery, kept for the gallery dialog.
     */
    Context context;
    /**
     * Details dialog of the place opened last. A new tap replaces the reference, and Up, Back and
     * onDestroy dismiss it when it is showing.
     */
    Dialog placeDetailsDialog;
    ViewPager imagesPager;
    /**
     * Spinner shared by showProgress and hideProgress while FetchBusinessTask runs. The inner
     * tasks keep their own spinner fields with the same name, which hide this one inside them.
     */
    ProgressDialog progressDialog;
    /**
     * Display names and ids come from two parallel string arrays. The index of a place's business
     * type in the id list picks the display name at the same index.
     */
    List<String> businessCategoryNames;
    List<String> businessCategoryIds;
    /**
     * Local store of the coupons the user saved to the wishlist.
     */
    DatabaseHandler couponStore;
    Dialog imageGalleryDialog;
    /**
     * One dot per image of the details pager, built by addPageDots. The pager's page listener
     * indexes into it by page number.
     */
    ImageView[] pageDots;
    /**
     * Page the full-screen gallery pager is set to when the gallery dialog is built.
     */
    int currentImagePosition;
    /**
     * Full-screen image layer and grid layer of the gallery dialog. Only one is visible at a time,
     * matching the FULLSCREENIMAGE or IMAGESGRIDVIEW state.
     */
    RelativeLayout fullscreenLayout;
    RelativeLayout gridLayout;
    TextView pageCountText;
    ViewPager fullscreenPager;
    TextView myReviewText;
    ImageView myReviewRefreshIcon;
    ProgressBar myReviewProgress;
    /**
     * Stars the user last gave the open store, as loaded by LoadMyReviewTask or set by a
     * successful RatingTask. It goes out as the previous rating with the next rating request.
     */
    int myRating;
    RatingBar storeRatingBar;
    /**
     * Receives the Facebook login and share results that onActivityResult forwards.
     */
    CallbackManager callbackManager;
    ShareDialog shareHelper;
    /**
     * Snapshot of saved coupon ids. It is read before any details dialog can open and re-read
     * after each save or removal, so coupon cards built later show the current wishlist state.
     */
    List<String> wishlistCouponIds;
    /**
     * Coupon waiting to be shared once a Facebook login, started from its share button, succeeds.
     * The login callbacks clear it on success, cancel and error.
     */
    BusinessCouponDetails pendingCoupon;
    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        public void onPageScrollStateChanged(int arg0) {
        }

        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        public void onPageSelected(int position) {
            pageCountText.setText((position + 1) + " of ");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_management_list);

        // No dialog is open yet, so Up ends the activity until a place is opened.
        currentScreen = ScreenState.BUSINESS_NONE;
        // Opened before the list is built, because the saved-coupon ids are read through it just
        // below.
        couponStore = new DatabaseHandler(this);

        VMMapApplication application = VMMapApplication.from(this);
        // Records a screen view for this screen, then turns on advertising-id collection for the
        // hits that follow.
        tracker = application.getTracker(VMMapApplication.TrackerName.APP_TRACKER);
        tracker.setScreenName("GDR_BusinessManagementListActivity");
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
        tracker.enableAdvertisingIdCollection(true);

        businessCategoryNames = Arrays.asList(getResources().getStringArray(R.array.business_category_display_name));
        businessCategoryIds = Arrays.asList(getResources().getStringArray(R.array.business_category_unique_id));
        setupActionBar();

        // The places come from the route screen's live instance. If that instance is gone or its
        // list is empty, no adapter is set and the list stays blank.
        StandardRouteActivity instance = StandardRouteActivity.getInstance();

        if (instance != null && !instance.mBusinessPlacesArrayList.isEmpty()) {
            // Read here so buildCouponView can mark saved coupons when a details dialog is built.
            wishlistCouponIds = couponStore.getCouponIds();
            // Rows are the places with native ad items placed between them by buildListItems.
            BusinessPlacesListAdapter placeAdapter = new BusinessPlacesListAdapter(this, buildListItems(), false);
            ListView listView = (ListView) findViewById(R.id.listView_business_place_List);
            listView.setAdapter(placeAdapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> listPlaces, View view, int position, long id) {
                    // A tap starts FetchBusinessTask, which shows a spinner, fetches the full
                    // record for this place's store id, and then opens the details dialog.
                    BusinessPlacesData placeItem = (BusinessPlacesData) listPlaces.getItemAtPosition(position);
                    FetchBusinessTask fetchTask = new FetchBusinessTask(placeItem);
                    fetchTask.execute(new Double[0]);
                    RateThisAppDialog.reviewDialogLastOpenedCheck(BusinessManagementListActivity.this, 3);
                }
            });

            // A store id in the launch intent opens that store directly. The loop looks for the
            // first row that is a place with the same unique id, and clicks it in code.
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                extras.getString("paramName");
                String storeId = getIntent().getExtras().getString("storeUniqueId");

                if (storeId != null) {
                    BusinessPlacesListAdapter adapter = (BusinessPlacesListAdapter) listView.getAdapter();
                    for (int i = 0; i < adapter.getCount(); i++) {
                        Object listItem = adapter.getItem(i);
                        if ((listItem instanceof BusinessPlacesData)) {
                            BusinessPlacesData place = (BusinessPlacesData) listItem;
                            if (place.getStoreUniqueID().equals(storeId)) {
                                // performItemClick runs the same listener as a real tap, so the
                                // fetch and the details dialog follow. The row view is built only
                                // so the click has a view to pass along.
                                listView.performItemClick(listView.getAdapter().getView(i, null, null), i, listView.getAdapter().getItemId(i));
                                // The extras are dropped after a match and the loop stops, so
                                // reading the intent again finds no store id.
                                getIntent().replaceExtras((Bundle) null);
                                break;
                            }
                        }
                    }
                }
            }
        }

        // Initialize FB SDK
        FacebookSdk.sdkInitialize(getApplicationContext());

        // Create Facebook callback manager
        callbackManager = CallbackManager.Factory.create();
        // Register callback
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {

            // A login started from a coupon's share button lands here. The coupon waiting in
            // pendingCoupon is shared now and then cleared.
            @Override
            public void onSuccess(LoginResult result) {
                shareCouponToFacebook(pendingCoupon);
                pendingCoupon = null;
                tracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Business Actions")
                        .setAction("FB Login")
                        .setLabel("Login success")
                        .build());
            }

            @Override
            public void onCancel() {
                // A cancelled login shows a short toast, records the event and drops the waiting
                // coupon.
                Toast.makeText(BusinessManagementListActivity.this, "FB Login Canceled", Toast.LENGTH_SHORT).show();
                tracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Business Actions")
                        .setAction("FB Login")
                        .setLabel("Login cancelled")
                        .build());
                // Cleared so a later successful login does not share a coupon from an earlier
                // attempt.
                pendingCoupon = null;
            }

            @Override
            public void onError(FacebookException exception) {
                AlertDialogManager alertHelper = new AlertDialogManager();
                alertHelper.showAlertDialogInfo(BusinessManagementListActivity.this, getResources().getString(R.string.text_Title_Info), getResources().getString(R.string.text_fb_share_failed), false);
                tracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Business Actions")
                        .setAction("FB Login")
                        .setLabel("Login error")
                        .build());
                pendingCoupon = null;
            }
        });

        // Share dialog bound to this activity. Its results arrive through the same callbackManager
        // as the login results.
        shareHelper = new ShareDialog(this);
        // Register callbacks
        shareHelper.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                // Success is reported, with an alert, only when the result carries a post id. A
                // result without one shows nothing.
                if (result != null && result.getPostId() != null) {
                    tracker.send(new HitBuilders.EventBuilder()
                            .setCategory("Business Actions")
                            .setAction("Coupon FB share")
                            .setLabel("FB share success")
                            .build());
                    AlertDialogManager alertHelper = new AlertDialogManager();
                    alertHelper.showAlertDialogInfo(BusinessManagementListActivity.this, getResources().getString(R.string.text_Title_Info), getResources().getString(R.string.text_fb_share_coupon_success), true);
                }
            }

            @Override
            public void onCancel() {
                AlertDialogManager alertHelper = new AlertDialogManager();
                alertHelper.showAlertDialogInfo(BusinessManagementListActivity.this, getResources().getString(R.string.text_Title_Info), getResources().getString(R.string.text_fb_share_cancelled), false);
                tracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Business Actions")
                        .setAction("Coupon FB share")
                        .setLabel("FB share canceled")
                        .build());
            }

            @Override
            public void onError(FacebookException exception) {
                AlertDialogManager alertHelper = new AlertDialogManager();
                alertHelper.showAlertDialogInfo(BusinessManagementListActivity.this, getResources().getString(R.string.text_Title_Info), getResources().getString(R.string.text_fb_share_failed), false);
                tracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Business Actions")
                        .setAction("Coupon FB share")
                        .setLabel("FB share error")
                        .build());
            }
        });

        // Set Exception handler
        if (!(Thread.getDefaultUncaughtExceptionHandler() instanceof ExceptionReporter)) {
            // Wraps the current default handler in an analytics exception reporter. The instanceof
            // check skips this when a reporter is already installed, so repeated onCreate or
            // setupActionBar calls do not nest reporters.
            Thread.UncaughtExceptionHandler myHandler = new ExceptionReporter(tracker, Thread.getDefaultUncaughtExceptionHandler(), getApplicationContext());
            Thread.setDefaultUncaughtExceptionHandler(myHandler);
        }

        // The coupon terms dialog appears while the first-launch flag is still set. Its OK button
        // saves the flag as false.
        if (Preferences.getFirstLaunchBusinessList(BusinessManagementListActivity.this)) {
            showCouponTermsDialog();
        }
    }

    /**
     * Makes the activity's own toolbar the support action bar, with Up enabled and the list title.
     * It also runs when a details dialog is dismissed, because that dialog swaps in its own
     * toolbar.
     */
    private void setupActionBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Enable the Up button
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar has a value here because a toolbar was set just above.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setTitle(getResources().getString(R.string.text_Business_List_Title));

        // Set Exception handler
        if (!(Thread.getDefaultUncaughtExceptionHandler() instanceof ExceptionReporter)) {
            Thread.UncaughtExceptionHandler myHandler = new ExceptionReporter(tracker, Thread.getDefaultUncaughtExceptionHandler(), getApplicationContext());
            Thread.setDefaultUncaughtExceptionHandler(myHandler);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up steps back one layer according to currentScreen instead of always leaving the
        // activity.
        boolean handled;

        switch (item.getItemId()) {

            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // On the bare list, Up closes the activity.
                if (currentScreen == ScreenState.BUSINESS_NONE)
                    finish();
                else if (currentScreen == ScreenState.BUSINESS_PLACEDETAILS) {
                    // From details, Up closes the details dialog and returns to the list. If that
                    // dialog is no longer showing, Up leaves the activity instead.
                    if (placeDetailsDialog != null && placeDetailsDialog.isShowing()) {
                        currentScreen = ScreenState.BUSINESS_NONE;
                        placeDetailsDialog.dismiss();
                    } else
                        finish();
                } else if (currentScreen == ScreenState.BUSINESS_PLACE_IMAGESGRIDVIEW) {
                    // From the grid, Up closes the whole gallery dialog. Its dismiss listener also
                    // sets the state back to details.
                    if (imageGalleryDialog != null && imageGalleryDialog.isShowing()) {
                        currentScreen = ScreenState.BUSINESS_PLACEDETAILS;
                        imageGalleryDialog.dismiss();
                    }
                } else if (currentScreen == ScreenState.BUSINESS_PLACE_FULLSCREENIMAGE) {
                    // From a full-screen image, Up only swaps back to the grid layer. The gallery
                    // dialog stays open.
                    if (imageGalleryDialog != null && imageGalleryDialog.isShowing()) {
                        currentScreen = ScreenState.BUSINESS_PLACE_IMAGESGRIDVIEW;
                        gridLayout.setVisibility(View.VISIBLE);
                        fullscreenLayout.setVisibility(View.GONE);
                        gridLayout.bringToFront();
                    }
                } else
                    finish();
                handled = true;
                break;

            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }

        return handled;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Steps down through the same layers as the Up handling, keyed on currentScreen.
        if (currentScreen == ScreenState.BUSINESS_NONE)
            finish();
        else if (currentScreen == ScreenState.BUSINESS_PLACEDETAILS) {
            if (placeDetailsDialog != null && placeDetailsDialog.isShowing()) {
                currentScreen = ScreenState.BUSINESS_NONE;
                placeDetailsDialog.dismiss();
            }
        } else if (currentScreen == ScreenState.BUSINESS_PLACE_IMAGESGRIDVIEW) {
            if (imageGalleryDialog != null && imageGalleryDialog.isShowing()) {
                currentScreen = ScreenState.BUSINESS_PLACEDETAILS;
                imageGalleryDialog.dismiss();
            }
        } else if (currentScreen == ScreenState.BUSINESS_PLACE_FULLSCREENIMAGE) {
            if (imageGalleryDialog != null && imageGalleryDialog.isShowing()) {
                currentScreen = ScreenState.BUSINESS_PLACE_IMAGESGRIDVIEW;
                gridLayout.setVisibility(View.VISIBLE);
                fullscreenLayout.setVisibility(View.GONE);
                gridLayout.bringToFront();
            }
        } else
            finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A details dialog still showing when the activity is destroyed is dismissed, so its
        // window does not outlive the activity.
        if (this.placeDetailsDialog != null && placeDetailsDialog.isShowing())
            placeDetailsDialog.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding to callbackManager is what delivers Facebook login and share results to the
        // callbacks registered in onCreate. Without it those callbacks never run.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Interleaves native ad items with the shared place list. With more than three places, an ad
     * follows the third place and each place whose index is a positive multiple of 20. With one or
     * two places, an ad follows the first; with exactly three, it follows the second. For 25
     * places, indexes 2 and 20 get ads, giving 27 items. Each ad item gets a new empty
     * NativeAdData and the native ad unit id from resources.
     */
    private List<Object> buildListItems() {
        String nativeAdId = getResources().getString(R.string.GDR_adMob_NativeAdId);
        nativeAdId = getString(R.string.GDR_adMob_NativeAdId);

        List<Object> allItems = new ArrayList<>();
        // Raw list shared with the route screen. The only caller runs this after checking that the
        // instance exists and the list is not empty.
        ArrayList places = StandardRouteActivity.getInstance().mBusinessPlacesArrayList;

        for (int i = 0; i < places.size(); i++) {
            // Add places along with ads
            allItems.add(places.get(i));
            // The i > 0 test keeps index 0 from matching i % 20 == 0, so no ad goes right after
            // the first place in a long list.
            if (places.size() > 3 && ((i > 0 && i % 20 == 0) || i == 2)) {
                allItems.add(new NativeAdItem(new NativeAdData(), nativeAdId));
            } else if ((places.size() == 1 || places.size() == 2) && i == 0) {
                allItems.add(new NativeAdItem(new NativeAdData(), nativeAdId));
            } else if (places.size() == 3 && i == 1) {
                allItems.add(new NativeAdItem(new NativeAdData(), nativeAdId));
            }
        }

        return allItems;
    }

    /**
     * Shows the coupon terms page in a WebView, inside a dialog that ignores back presses and
     * outside taps. It closes only through its OK button or a failed load of the page itself.
     */
    private void showCouponTermsDialog() {
        final Dialog dialog = new Dialog(BusinessManagementListActivity.this);
        dialog.setTitle(getResources().getString(R.string.text_Business_coupon_terms_disclaimer));
        dialog.setContentView(R.layout.dialog_business_coupon_terms_conditions);
        dialog.setCancelable(false);

        // Set values
        WebView webView = (WebView) dialog.findViewById(R.id.webView_Business_coupon_terms_condition);
        final ProgressBar webProgress = (ProgressBar) dialog.findViewById(R.id.pbBusiness_coupon_terms_condition);

        String url = "http://api.business-maps.example/mybusiness/disclaimer.html";
        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Hides the loading spinner once the page has finished loading.
                webProgress.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a failure of the main page closes the dialog; failed sub-resources such as
                // images are ignored. This path leaves the first-launch flag as it was.
                if (request.isForMainFrame()) {
                    dialog.dismiss();
                }
            }
        });

        Button ok = (Button) dialog.findViewById(R.id.btBusiness_coupon_terms_conditions_ok);

        // if button is clicked, close the custom dialog
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Marks the terms as seen by saving the first-launch flag as false.
                Preferences.saveFirstLaunchBusinessList(BusinessManagementListActivity.this, false);
            }
        });

        dialog.show();
    }

    /**
     * Builds and shows the details dialog for one fetched place. It fills every section from the
     * record, wires each action, and then records a view on the server. While the dialog is open,
     * its toolbar is the activity's support action bar.
     */
    private void showBusinessDetails(final BusinessPlacesData businessData) {
        // report event to GA
        tracker.send(new HitBuilders.EventBuilder()
                .setCategory("Business Actions")
                .setAction("View Business details")
                .setLabel(businessData.getStoreUniqueID())
                .build());

        placeDetailsDialog = new Dialog(BusinessManagementListActivity.this, com.zentatec.ngx.R.style.AppTheme);
        placeDetailsDialog.setContentView(R.layout.dialog_business_place_details);

        // Setup toolbar
        Toolbar toolbar = (Toolbar) placeDetailsDialog.findViewById(R.id.toolbar);
        // The activity's action bar now points at the dialog's toolbar. The dismiss listener set
        // further down restores the list toolbar.
        setSupportActionBar(toolbar);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        final CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) placeDetailsDialog.findViewById(R.id.collapsing_toolbar);
        // The title starts blank. The offset listener puts the store name in only while the bar is
        // fully collapsed.
        collapsingToolbar.setTitle(" ");
        collapsingToolbar.setCollapsedTitleTextColor(getResources().getColor(R.color.white));
        collapsingToolbar.setCollapsedTitleTextAppearance(android.R.style.TextAppearance_DeviceDefault_Medium);

        // indexOf gives -1 when the business type is not in the id array, and the subtitle then
        // stays empty.
        final int businessIndex = businessCategoryIds.indexOf(businessData.getBusinessType());

        final AppBarLayout appBarLayout = (AppBarLayout) placeDetailsDialog.findViewById(R.id.mAppbarLayout);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // Per-dialog listener state: whether the name is showing, and the total scroll range
            // (-1 means it has not been read yet).
            boolean isShow = false;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The range is cached on the first offset change. verticalOffset runs from 0 when
                // the bar is expanded down to minus that range when it is collapsed, so their sum
                // is 0 only when fully collapsed.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();

                }
                // Show the store name only while the toolbar is fully collapsed
                if (scrollRange + verticalOffset == 0) {
                    collapsingToolbar.setTitle(businessData.getStoreName());
                    isShow = true;
                } else if (isShow) {
                    // The title is reset only when the name was showing, so the other scroll steps
                    // do not set the title again.
                    collapsingToolbar.setTitle(" ");
                    isShow = false;
                }
            }
        });

        // Settings for view pager and dots
        imagesPager = (ViewPager) placeDetailsDialog.findViewById(R.id.viewpager_images);
        LinearLayout pageDotsLayout = (LinearLayout) placeDetailsDialog.findViewById(R.id.viewPagerCountDots);

        // Settings for no image layout
        if (businessData.getPlaceImagesURL() != null && businessData.getPlaceImagesURL().size() != 0) {
            // Add page dots
            addPageDots(pageDotsLayout, businessData.getPlaceImagesURL().size());

            BusinessPlacesData business = businessData;

            BusinessImagePagerAdapter adapter = new BusinessImagePagerAdapter(BusinessManagementListActivity.this, business, false, true);

            imagesPager.setAdapter(adapter);
            // Starts on the first image, matching the dot that addPageDots marks as selected.
            imagesPager.setCurrentItem(0);
        } else {
            // Without images, the pager and dots are hidden. The logo, if there is one, is loaded
            // into the no-images placeholder instead, with the add-photo text hidden.
            imagesPager.setVisibility(View.GONE);
            pageDotsLayout.setVisibility(View.GONE);

            // getLogoURL must not be null here. An empty string means the place has no logo.
            if (!businessData.getLogoURL().isEmpty()) {
                RelativeLayout rlNoImages = (RelativeLayout) placeDetailsDialog.findViewById(R.id.rl_NoImages);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                ImageView placeholder = (ImageView) placeDetailsDialog.findViewById(R.id.iv_take_photo);
                placeholder.setAdjustViewBounds(true);

                TextView placeHolderText = (TextView) placeDetailsDialog.findViewById(R.id.tv_Business_addphoto);
                placeHolderText.setVisibility(View.GONE);

                rlNoImages.setVisibility(View.VISIBLE);

                // Picasso loads the logo asynchronously. It shows a placeholder meanwhile and an
                // error image if the load fails; the callback does nothing either way.
                Picasso.get()
                        .load(businessData.getLogoURL())
                        .placeholder(R.drawable.feed_image)
                        .error(R.drawable.feed_image_error)
                        .into(placeholder, new Callback.EmptyCallback() {
                            @Override
                            public void onSuccess() {
                            }

                            @Override
                            public void onError(Exception e) {
                            }
                        });
            }
        }

        // Moves the highlight to the new page by resetting every dot and then setting the one at
        // position. The dot array was sized by addPageDots from the same image list.
        imagesPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < businessData.getPlaceImagesURL().size(); i++) {
                    pageDots[i].setImageDrawable(getResources().getDrawable(R.drawable.nonselesteditem_dot));
                }
                pageDots[position].setImageDrawable(getResources().getDrawable(R.drawable.selecteditem_dot));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


        TextView businessName = (TextView) placeDetailsDialog.findViewById(R.id.tv_busines_title);
        TextView businessType = (TextView) placeDetailsDialog.findViewById(R.id.tv_busines_subtitle);

        businessName.setText(businessData.getStoreName());
        businessType.setText(businessIndex >= 0 ? businessCategoryNames.get(businessIndex) : "");

        ImageView businessIcon = (ImageView) placeDetailsDialog.findViewById(R.id.iv_logo);
        // The header logo is loaded only when a logo URL is given.
        if (!businessData.getLogoURL().isEmpty()) {
            Picasso.get()
                    .load(businessData.getLogoURL())
                    .into(businessIcon);
        }

        LinearLayout addressLayout = (LinearLayout) placeDetailsDialog.findViewById(R.id.llBusiness_Address);
        LinearLayout hoursLayout = (LinearLayout) placeDetailsDialog.findViewById(R.id.llBusiness_Hours);
        LinearLayout phoneLayout = (LinearLayout) placeDetailsDialog.findViewById(R.id.llBusiness_Phone);
        LinearLayout emailLayout = (LinearLayout) placeDetailsDialog.findViewById(R.id.llBusiness_StoreEmail);
        LinearLayout websiteLayout = (LinearLayout) placeDetailsDialog.findViewById(R.id.llBusiness_Website);
        LinearLayout facebookLayout = (LinearLayout) placeDetailsDialog.findViewById(R.id.llBusiness_StoreFBLink);
        LinearLayout descriptionLayout = (LinearLayout) placeDetailsDialog.findViewById(R.id.llBusiness_More_Details);
        LinearLayout subscribeLayout = (LinearLayout) placeDetailsDialog.findViewById(R.id.llBusiness_subscribe);
        LinearLayout ratingsViewLayout = (LinearLayout) placeDetailsDialog.findViewById(R.id.llBusiness_ratingsView);
        LinearLayout ratingsEditViewLayout = (LinearLayout) placeDetailsDialog.findViewById(R.id.llBusiness_myRatingView);
        LinearLayout couponView = (LinearLayout) placeDetailsDialog.findViewById(R.id.llBusiness_coupon_List);

        TextView address = (TextView) placeDetailsDialog.findViewById(R.id.tvBusiness_Address);
        TextView hours = (TextView) placeDetailsDialog.findViewById(R.id.tvBusiness_Hours);
        TextView phone = (TextView) placeDetailsDialog.findViewById(R.id.tvBusiness_Phone);
        TextView email = (TextView) placeDetailsDialog.findViewById(R.id.tvBusiness_StoreEmail);
        TextView website = (TextView) placeDetailsDialog.findViewById(R.id.tvBusiness_Website);
        TextView facebook = (TextView) placeDetailsDialog.findViewById(R.id.tvBusiness_StoreFBLink);
        TextView description = (TextView) placeDetailsDialog.findViewById(R.id.tvBusiness_More_Details);
        final TextView subscribe = (TextView) placeDetailsDialog.findViewById(R.id.tvBusiness_subscribe);
        TextView ratingsAvgText = (TextView) placeDetailsDialog.findViewById(R.id.tvBusiness_rating_average);
        TextView ratingsCountText = (TextView) placeDetailsDialog.findViewById(R.id.tvBusiness_rating_users_count);
        TextView ratingsTextFiveView = (TextView) placeDetailsDialog.findViewById(R.id.tvBusiness_fiveStar);
        TextView ratingsTextFourView = (TextView) placeDetailsDialog.findViewById(R.id.tvBusiness_fourStar);
        TextView ratingsTextThreeView = (TextView) placeDetailsDialog.findViewById(R.id.tvBusiness_threeStar);
        TextView ratingsTextTwoView = (TextView) placeDetailsDialog.findViewById(R.id.tvBusiness_twoStar);
        TextView ratingsTextOneView = (TextView) placeDetailsDialog.findViewById(R.id.tvBusiness_oneStar);
        TextView ratingsTextFiveCount = (TextView) placeDetailsDialog.findViewById(R.id.tvBusiness_fiveStar_count);
        TextView ratingsTextFourCount = (TextView) placeDetailsDialog.findViewById(R.id.tvBusiness_fourStar_count);
        TextView ratingsTextThreeCount = (TextView) placeDetailsDialog.findViewById(R.id.tvBusiness_threeStar_count);
        TextView ratingsTextTwoCount = (TextView) placeDetailsDialog.findViewById(R.id.tvBusiness_twoStar_count);
        TextView ratingsTextOneCount = (TextView) placeDetailsDialog.findViewById(R.id.tvBusiness_oneStar_count);
        final ImageView subscribeButton = (ImageView) placeDetailsDialog.findViewById(R.id.ivBusiness_subscribe);
        LinearLayout addPhotoLayout = (LinearLayout) placeDetailsDialog.findViewById(R.id.llBusiness_addphoto);
        RelativeLayout businessPhotoLayout = (RelativeLayout) placeDetailsDialog.findViewById(R.id.rl_businessPlacePhoto);
        // The add-photo prompt is hidden for every place on this screen.
        addPhotoLayout.setVisibility(View.GONE);
        ImageView businessPlaceImagView = (ImageView) placeDetailsDialog.findViewById(R.id.iv_businessPlacePhoto);
        TextView photoCountTextView = (TextView) placeDetailsDialog.findViewById(R.id.tv_noofphotos);
        // With images, the first one becomes a cover with a count, and tapping the cover opens the
        // gallery. Without images, the whole cover block is hidden.
        if (businessData.getPlaceImagesURL() != null && businessData.getPlaceImagesURL().size() > 0) {
            Picasso.get()
                    .load(businessData.getPlaceImagesURL().get(0))
                    .placeholder(R.drawable.feed_image)
                    .error(R.drawable.feed_image_error)
                    .into(businessPlaceImagView, new Callback.EmptyCallback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onError(Exception e) {
                        }
                    });

            // Five URLs give the text 5 followed by the localized word for photos.
            photoCountTextView.setText(businessData.getPlaceImagesURL().size() + " " + getResources().getString(R.string.text_business_photos));
        } else
            businessPhotoLayout.setVisibility(View.GONE);

        // Opens the gallery dialog on top of the details dialog.
        businessPlaceImagView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImageGallery(BusinessManagementListActivity.this, businessData);
            }
        });

        // The subscribe card is made visible for every place.
        placeDetailsDialog.findViewById(R.id.cardBusiness_subscribe).setVisibility(View.VISIBLE);
        // These fields are overwritten each time a details dialog is built, so LoadMyReviewTask
        // and RatingTask act on the views of the dialog opened last.
        myReviewText = (TextView) placeDetailsDialog.findViewById(R.id.tvBusiness_my_rating);
        myReviewRefreshIcon = (ImageView) placeDetailsDialog.findViewById(R.id.iv_my_review_refresh);
        myReviewProgress = (ProgressBar) placeDetailsDialog.findViewById(R.id.progressBar_my_review);
        storeRatingBar = (RatingBar) placeDetailsDialog.findViewById(R.id.ratingBar_rate_business);
        RatingBar ratingBar = (RatingBar) placeDetailsDialog.findViewById(R.id.ratingBar_average_rating);

        // Fetch My Reviews
        loadMyReview(businessData.getStoreUniqueID());

        // Joins street, landmark, city, state and country with commas. An empty landmark is left
        // out together with its comma, giving street, city, state, country.
        address.setText(businessData.getAddress() + ", "
                + (businessData.getLandmark().isEmpty() ? "" : (businessData.getLandmark() + ", "))
                + businessData.getCity() + ", "
                + businessData.getState() + ", "
                + businessData.getCountry());

        // Each optional field is shown only when non-empty. Otherwise its whole row is hidden,
        // which also removes that row's click action from reach.
        if (!businessData.getWorkingHours().isEmpty()) {
            hours.setText(businessData.getWorkingHours());
        } else
            hoursLayout.setVisibility(View.GONE);
        if (!businessData.getStorePhone().isEmpty()) {
            phone.setText(businessData.getStorePhone());
        } else
            phoneLayout.setVisibility(View.GONE);
        if (!businessData.getStoreEmail().isEmpty()) {
            email.setText(businessData.getStoreEmail());
        } else
            emailLayout.setVisibility(View.GONE);
        if (!businessData.getStoreWebsite().isEmpty()) {
            website.setText(businessData.getStoreWebsite());
        } else
            websiteLayout.setVisibility(View.GONE);
        if (!businessData.getFbLink().isEmpty()) {
            facebook.setText(businessData.getFbLink());
        } else
            facebookLayout.setVisibility(View.GONE);
        if (!businessData.getMoreDetails().isEmpty()) {
            description.setText(businessData.getMoreDetails());
        } else
            descriptionLayout.setVisibility(View.GONE);

        // A subscribed value of "1" shows the unsubscribe label with the button unselected. Any
        // other value shows the subscribe label with the button selected. SubscribeTask sets the
        // same pair after a confirmed change.
        if (businessData.getSubscribed().equals("1")) {
            subscribeButton.setSelected(false);
            subscribe.setText(getResources().getString(R.string.text_Business_unSubscribe));
        } else {
            subscribeButton.setSelected(true);
            subscribe.setText(getResources().getString(R.string.text_Business_Subscribe));
        }

        // The ratings block shows only when the average is non-empty and parses to a positive
        // number. The five star counts must then be integer strings for Integer.parseInt.
        if (!businessData.getAverage().isEmpty() && Float.parseFloat(businessData.getAverage()) > 0) {
            float averageRating = Float.parseFloat(businessData.getAverage());

            int ratingCountFive = Integer.parseInt(businessData.getStar5());
            int ratingCountFour = Integer.parseInt(businessData.getStar4());
            int ratingCountThree = Integer.parseInt(businessData.getStar3());
            int ratingCountTwo = Integer.parseInt(businessData.getStar2());
            int ratingCountOne = Integer.parseInt(businessData.getStar1());

            // maxValue ends up as the largest of the five star counts, and each bar is scaled
            // against it.
            int maxValue = ratingCountTwo > ratingCountOne ? ratingCountTwo : ratingCountOne;
            maxValue = ratingCountThree > maxValue ? ratingCountThree : maxValue;
            maxValue = ratingCountFour > maxValue ? ratingCountFour : maxValue;
            maxValue = ratingCountFive > maxValue ? ratingCountFive : maxValue;

            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int width = metrics.widthPixels;

            // Bars get at most half the screen width, and width / 2 is integer division. On a
            // 1080-pixel screen with counts 10, 5, 0, 0 and 2 for five down to one star, the bars
            // are 540, 270, 0, 0 and 108 pixels wide.
            double ratingBarWidth = width / 2;

            ratingsAvgText.setText(businessData.getAverage());
            ratingsCountText.setText(businessData.getUsers() + " ");
            ratingBar.setRating(averageRating);
            ratingsTextFiveCount.setText("  " + businessData.getStar5());
            ratingsTextFourCount.setText("  " + businessData.getStar4());
            ratingsTextThreeCount.setText("  " + businessData.getStar3());
            ratingsTextTwoCount.setText("  " + businessData.getStar2());
            ratingsTextOneCount.setText("  " + businessData.getStar1());
            // If every count is 0, then 0 / 0f is NaN, and the int cast turns it into a width of
            // 0.
            ratingsTextFiveView.setLayoutParams(new LinearLayout.LayoutParams((int) ((ratingCountFive / (float) maxValue) * ratingBarWidth), LinearLayout.LayoutParams.WRAP_CONTENT));
            ratingsTextFourView.setLayoutParams(new LinearLayout.LayoutParams((int) ((ratingCountFour / (float) maxValue) * ratingBarWidth), LinearLayout.LayoutParams.WRAP_CONTENT));
            ratingsTextThreeView.setLayoutParams(new LinearLayout.LayoutParams((int) ((ratingCountThree / (float) maxValue) * ratingBarWidth), LinearLayout.LayoutParams.WRAP_CONTENT));
            ratingsTextTwoView.setLayoutParams(new LinearLayout.LayoutParams((int) ((ratingCountTwo / (float) maxValue) * ratingBarWidth), LinearLayout.LayoutParams.WRAP_CONTENT));
            ratingsTextOneView.setLayoutParams(new LinearLayout.LayoutParams((int) ((ratingCountOne / (float) maxValue) * ratingBarWidth), LinearLayout.LayoutParams.WRAP_CONTENT));
        } else
            ratingsViewLayout.setVisibility(View.GONE);

        // Coupons are numbered from 1 in list order. Each one gets the store's name, city, state,
        // timezone and coordinates copied in before its card is built, so sharing or saving the
        // coupon carries them.
        int offerCount = 1;
        for (BusinessCouponDetails feed : businessData.getCouponDetails()) {
            feed.setStoreName(businessData.getStoreName());
            feed.setStoreCity(businessData.getCity());
            feed.setStoreState(businessData.getState());
            feed.setTimezone(businessData.getTimezone());

            // Set latitude and longitude of the business
            feed.setStoreLat(businessData.getStoreLat());
            feed.setStoreLng(businessData.getStoreLng());

            couponView.addView(buildCouponView(feed, offerCount));
            offerCount++;
        }

        // Show address in map
        addressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The coordinates are stored as strings and must parse as doubles, and the route
                // screen instance must still exist. That screen shows a marker for the store, and
                // this activity closes to reveal it.
                double lat = Double.parseDouble(businessData.getStoreLat());
                double lng = Double.parseDouble(businessData.getStoreLng());
                SKCoordinate position = new SKCoordinate(lat, lng);
                StandardRouteActivity standardInstance = StandardRouteActivity.getInstance();
                standardInstance.showBusinessAnnotation(position, businessData.getStoreName(), businessData.getAddress());
                finish();
            }
        });

        // To make phone calls
        phoneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only fills the number into the dialer; the user still places the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + businessData.getStorePhone()));
                startActivity(intent);
            }
        });

        // To send email
        emailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A mailto view intent opens a mail app addressed to the store.
                Intent emailIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("mailto:" + businessData.getStoreEmail()));
                startActivity(emailIntent);
            }
        });

        // To open website link
        websiteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String webLink = businessData.getStoreWebsite();

                try {
                    if (webLink != null && !webLink.isEmpty()) {
                        if (!webLink.startsWith("http://") && !webLink.startsWith("https://"))
                            webLink = "http://" + webLink;

                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(webLink));
                        startActivity(browserIntent);
                    } else
                        Toast.makeText(BusinessManagementListActivity.this, getResources().getString(R.string.text_ErrorTryLater), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // To open facebook link
        facebookLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String fbLink = businessData.getFbLink();

                    if (fbLink != null && !fbLink.isEmpty()) {
                        if (!fbLink.startsWith("http://") && !fbLink.startsWith("https://"))
                            fbLink = "https://" + fbLink;

                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(fbLink));
                        startActivity(browserIntent);
                    } else
                        Toast.makeText(BusinessManagementListActivity.this, getResources().getString(R.string.text_ErrorTryLater), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        subscribeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row toggles the subscription in either direction, with a progress dialog and
                // an error alert on failure.
                toggleSubscription(businessData, subscribeButton, subscribe, true);
            }
        });

        subscribeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button only subscribes. It does nothing when already subscribed, and it runs
                // quietly, with no progress dialog and no failure alert.
                if (businessData.getSubscribed().equals("0"))
                    toggleSubscription(businessData, subscribeButton, subscribe, false);
            }
        });

        myReviewRefreshIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The refresh icon is hidden while the user's review is fetched again.
                myReviewRefreshIcon.setVisibility(View.GONE);
                loadMyReview(businessData.getStoreUniqueID());
            }
        });

        storeRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Only changes made by the user with at least some stars are sent. The setRating
                // call in LoadMyReviewTask has fromUser false, so loading a rating sends nothing.
                if (fromUser && rating > 0) {
                    String myUserId = Preferences.getBusinessRatingsUserId(BusinessManagementListActivity.this);
                    // A missing rating user id is sent as an empty string.
                    myUserId = myUserId == null ? "" : myUserId;

                    RatingTask ratingTask = new RatingTask();
                    ratingTask.execute(myUserId, businessData.getStoreUniqueID(), String.valueOf(rating));
                }
            }
        });

        // Restores the list toolbar that showBusinessDetails swapped out.
        placeDetailsDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                setupActionBar();
            }
        });

        // The state is set before the dialog shows, so Up and Back treat the details as the top
        // layer.
        currentScreen = ScreenState.BUSINESS_PLACEDETAILS;
        placeDetailsDialog.show();

        // Call view count API
        ViewCountTask viewCountTask = new ViewCountTask();
        // The reply is parsed, but nothing is shown for it either way.
        viewCountTask.execute(businessData.getStoreUniqueID());
    }

    /**
     * Chooses which ids to send when loading the user's own rating: the saved rating user id and
     * the push token, with an empty string for whichever is missing. With neither, no request is
     * made, and the rating bar and label are shown as they are, with the spinner hidden.
     */
    private void loadMyReview(String storeUniqueId) {
        String myUserId = Preferences.getBusinessRatingsUserId(BusinessManagementListActivity.this);
        String myFcmToken = FirebaseInstanceId.getInstance().getToken();

        if (myUserId != null && myFcmToken != null) {
            LoadMyReviewTask loadMyReview = new LoadMyReviewTask();
            loadMyReview.execute(myUserId, myFcmToken, storeUniqueId);
        } else if (myUserId != null) {
            LoadMyReviewTask loadMyReview = new LoadMyReviewTask();
            loadMyReview.execute(myUserId, "", storeUniqueId);
        } else if (myFcmToken != null) {
            LoadMyReviewTask loadMyReview = new LoadMyReviewTask();
            loadMyReview.execute("", myFcmToken, storeUniqueId);
        } else {
            myReviewText.setVisibility(View.VISIBLE);
            storeRatingBar.setVisibility(View.VISIBLE);
            myReviewProgress.setVisibility(View.GONE);
        }
    }

    /**
     * Asks the server for the opposite of the current state: "0" sends "1" and any other value
     * sends "0". Without a push token nothing is sent, and an alert appears only when showProgress
     * is true. Exceptions are printed and otherwise ignored.
     */
    private void toggleSubscription(BusinessPlacesData businessData, ImageView subscribeButton, TextView subscribe, boolean showProgress) {
        String fcmToken;

        try {
            fcmToken = FirebaseInstanceId.getInstance().getToken();

            if (fcmToken == null) {
                //Fail scenario
                if (showProgress)
                    showAlert(getResources().getString(R.string.text_Business_Alert_error_processing));
            } else {
                // The action is worked out from the record's current value, which SubscribeTask
                // updates only after the server confirms.
                String action = businessData.getSubscribed().equals("0") ? "1" : "0";

                SubscribeTask businessTask = new SubscribeTask(subscribeButton, subscribe, businessData, showProgress);
                businessTask.execute(fcmToken, businessData.getStoreUniqueID(), action);

                // The analytics event is sent as soon as the request starts, before the server has
                // replied.
                tracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Business Actions")
                        .setAction("Subscribe")
                        .setLabel("Business place subscribed")
                        .build());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inflates one coupon card. It picks the layout by template id, fills in the text and counts,
     * and wires the share, like, used, report and wishlist actions. The card is returned
     * unattached, and the caller adds it to the coupon list.
     */
    public View buildCouponView(final BusinessCouponDetails feed, int offerCount) {
        LayoutInflater inflator = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup viewGroup = (ViewGroup) inflator.inflate(R.layout.layout_business_coupon_template_hud, null, false);

        // A missing or empty template id counts as 0 and falls back to template 1. Any other value
        // must be a decimal integer.
        int templateId = (feed.getTemplateId() != null && !feed.getTemplateId().isEmpty()) ? Integer.parseInt(feed.getTemplateId()) : 0;
        RelativeLayout rl = new RelativeLayout(this);
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

        final LinearLayout couponLayout = (LinearLayout) viewGroup.findViewById(R.id.llBusiness_offers_template_hud);
        final LinearLayout couponStatisticsLayout = (LinearLayout) viewGroup.findViewById(R.id.llBusiness_offers_statistics);

        switch (templateId) {
            case 1:
                View viewTemplate1 = inflator.inflate(R.layout.layout_business_coupon_template1, viewGroup, false);
                rl.addView(viewTemplate1, rlp);
                break;

            case 2:
                View viewTemplate2 = inflator.inflate(R.layout.layout_business_coupon_template2, viewGroup, false);
                rl.addView(viewTemplate2, rlp);
                GradientDrawable drawable = (GradientDrawable) viewTemplate2.getBackground();
                // Template 2 is tinted. The color string is read as a decimal int color, and the
                // template's background must be a GradientDrawable for the cast.
                drawable.setColor(Integer.parseInt(feed.getColor()));
                break;

            default:
                View viewTemplate = inflator.inflate(R.layout.layout_business_coupon_template1, viewGroup, false);
                rl.addView(viewTemplate, rlp);
                break;
        }

        // The chosen template sits in a RelativeLayout that fills the card's template slot.
        couponLayout.addView(rl, rlp);

        // Handle Coupon Share
        ImageView share = (ImageView) viewGroup.findViewById(R.id.iv_template_coupon_share);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an active Facebook token, the coupon is shared at once. Otherwise a login
                // with public profile and friends read permissions starts, and the coupon waits in
                // pendingCoupon until the login callback shares it.
                if (AccessToken.getCurrentAccessToken() != null) {
                    shareCouponToFacebook(feed);
                } else {
                    LoginManager.getInstance().setDefaultAudience(DefaultAudience.EVERYONE);
                    LoginManager.getInstance().logInWithReadPermissions(BusinessManagementListActivity.this, Arrays.asList("public_profile", "user_friends"));
                    LoginManager.getInstance().setLoginBehavior(LoginBehavior.NATIVE_WITH_FALLBACK);

                    // Set during the same click, before any login result can come back through
                    // onActivityResult.
                    pendingCoupon = feed;
                }
            }
        });

        couponStatisticsLayout.setVisibility(View.VISIBLE);

        final TextView likesCountText = (TextView) viewGroup.findViewById(R.id.tv_template_offer_like_label);
        final TextView usedCountText = (TextView) viewGroup.findViewById(R.id.tv_template_offer_used_label);
        TextView reportText = (TextView) viewGroup.findViewById(R.id.tv_template_offer_report_label);
        TextView offerNumberText = (TextView) viewGroup.findViewById(R.id.tv_template_offer_label);
        TextView storeName = (TextView) viewGroup.findViewById(R.id.tv_template_storeName);
        TextView offerTitle = (TextView) viewGroup.findViewById(R.id.tv_template_offerTitle);
        TextView offerSubTitle = (TextView) viewGroup.findViewById(R.id.tv_template_offerSubTitle);
        TextView description = (TextView) viewGroup.findViewById(R.id.tv_template_Description);
        TextView timings = (TextView) viewGroup.findViewById(R.id.tv_template_timings);
        TextView showStoreOnMapText = (TextView) viewGroup.findViewById(R.id.tv_template_show_store_label);
        showStoreOnMapText.setVisibility(View.VISIBLE);

        // The like, used and report counts are shown as the server strings.
        likesCountText.setText(feed.getLiked());
        usedCountText.setText(feed.getUsed());
        reportText.setText(feed.getFlagged());
        offerNumberText.setText(getResources().getString(R.string.text_Business_offer) + " " + offerCount);
        storeName.setText(feed.getStoreName());
        offerTitle.setText(feed.getTitle());
        offerSubTitle.setText(feed.getSubtitle());

        // The like and used labels start selected when this user has already liked or used the
        // coupon. CouponReviewTask reads that state to decide the direction of the change.
        if (feed.getILiked().equals("1"))
            likesCountText.setSelected(true);
        else
            likesCountText.setSelected(false);
        if (feed.getIUsed().equals("1"))
            usedCountText.setSelected(true);
        else
            usedCountText.setSelected(false);

        likesCountText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each label passes its own review type. CouponReviewTask changes the count only
                // after the server agrees.
                reviewCoupon("0", feed, v);
            }
        });
        usedCountText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reviewCoupon("1", feed, v);
            }
        });

        reportText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the report form for this coupon and its store.
                showCouponErrorReport(feed.getCouponId(), feed.getStoreId());
            }
        });

        // The description ends with the validity text and the dates as dd-MMM-yyyy in the coupon's
        // timezone. A non-blank start date gives start to end; otherwise only the end date
        // follows.
        String desc = "";
        if (feed.getStartsAt() != null && feed.getStartsAt().trim().length() != 0) {
            desc = feed.getDescription() + ". " + getResources().getString(R.string.text_Business_Coupon_OfferValidtill)
                    + DemoUtils.getFormattedDate(feed.getStartsAt(), "dd-MMM-yyyy", feed.getTimezone()) + " to "
                    + DemoUtils.getFormattedDate(feed.getEndsAt(), "dd-MMM-yyyy", feed.getTimezone());
        } else {
            desc = feed.getDescription() + ". " + getResources().getString(R.string.text_Business_Coupon_OfferValidtill)
                    + DemoUtils.getFormattedDate(feed.getEndsAt(), "dd-MMM-yyyy", feed.getTimezone());
        }
        description.setText(desc);

        // Timings are shown only when they are not blank.
        if (feed.getTimings() != null && feed.getTimings().trim().length() != 0) {
            timings.setText(feed.getTimings());
        } else
            timings.setVisibility(View.GONE);

        // Handle save coupon
        ImageView wishlistView = (ImageView) viewGroup.findViewById(R.id.iv_template_coupon_wishlist);
        // The coupon is kept as the view's tag, and the click handler reads it back from the
        // clicked view.
        wishlistView.setTag(feed);
        wishlistView.setVisibility(View.VISIBLE);
        // Selected means saved, taken from the id snapshot at build time.
        if (wishlistCouponIds.contains(feed.getCouponId())) {
            wishlistView.setSelected(true);
        } else
            wishlistView.setSelected(false);

        wishlistView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BusinessCouponDetails wishListCoupon = (BusinessCouponDetails) v.getTag();
                // Add or Remove from save coupon db
                if (v.isSelected()) {
                    // A saved coupon is deleted from the local store by id and unselected.
                    couponStore.deleteCouponData(wishListCoupon.getCouponId());
                    v.setSelected(false);
                    tracker.send(new HitBuilders.EventBuilder()
                            .setCategory("Business Actions")
                            .setAction("Save Coupon")
                            .setLabel("Saved coupon removed from db")
                            .build());
                } else {
                    couponStore.addNewCoupon(wishListCoupon);
                    // Saving also clicks the details dialog's subscribe button, which subscribes
                    // to the store only if it is not already subscribed.
                    v.setSelected(true);

                    // Set subscribe
                    placeDetailsDialog.findViewById(R.id.ivBusiness_subscribe).performClick();

                    tracker.send(new HitBuilders.EventBuilder()
                            .setCategory("Business Actions")
                            .setAction("Save Coupon")
                            .setLabel("Coupon saved to db")
                            .build());
                }
                // The snapshot is refreshed after every change, so cards built later match the
                // local store.
                wishlistCouponIds = couponStore.getCouponIds();
            }
        });

        return viewGroup;
    }

    /**
     * Shares a coupon as a feed post. The link is the app's deep link with the store id and
     * coordinates added as al_applink_data JSON. The quote includes the coupon image URL, built
     * from the coupon id, and the app name. Nothing happens when the share dialog cannot show link
     * content.
     */
    private void shareCouponToFacebook(BusinessCouponDetails feed) {
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            String content_url = "http://www.api.business-maps.example/mybusiness/couponimgs/" + feed.getCouponId() + ".png";

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("storeUniqueId", feed.getStoreId());
                jsonObject.put("storeLat", feed.getStoreLat());
                jsonObject.put("storeLng", feed.getStoreLng());

                String fbAppLink = getString(R.string.facebook_deepLink_id);
                fbAppLink = fbAppLink + "?al_applink_data=" + jsonObject;

                ShareLinkContent content = new ShareLinkContent.Builder()
                        .setQuote("Check out our new OFFER!!! " + content_url
                                + " Shared via " + AppSelection.getAppName(this) + " app by Northwind Apps")
                        .setContentUrl(Uri.parse(fbAppLink))
                        .build();

                shareHelper.show(content, ShareDialog.Mode.FEED);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends a like or used review for the coupon under the current push token. Without a token
     * only the processing error alert appears, and exceptions are printed.
     */
    private void reviewCoupon(String type, BusinessCouponDetails feed, View v) {
        try {
            String fcmToken = FirebaseInstanceId.getInstance().getToken();

            if (fcmToken == null) {
                showAlert(getResources().getString(R.string.text_Business_Alert_error_processing));
            } else {
                CouponReviewTask reviewTask = new CouponReviewTask(feed, v);
                reviewTask.execute(fcmToken, feed.getCouponId(), type);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts a like or used review for one coupon. On an ok reply it flips the tapped label:
     * selected means the user had already done it, so the count goes down by one; otherwise it
     * goes up by one. For example, liked "7" and unselected becomes "8" and selected. Any other
     * reply shows the processing error alert.
     */
    class CouponReviewTask extends AsyncTask<String, Void, String> {
        ProgressDialog progressDialog;
        BusinessCouponDetails feed;
        View v;
        /**
         * Set by sendReview on the worker thread and read in onPostExecute. AsyncTask makes values
         * written in doInBackground visible to onPostExecute.
         */
        String type;

        public CouponReviewTask(BusinessCouponDetails feed, View v) {
            this.feed = feed;
            this.v = v;
        }

        @Override
        protected String doInBackground(String... params) {
            return sendReview(params);
        }

        @Override
        protected void onPostExecute(String response) {
            super.onPostExecute(response);
            myReviewProgress.setVisibility(View.GONE);

            try {
                // The spinner from onPreExecute is dismissed before the reply is read.
                progressDialog.dismiss();

                if (response != null) {
                    // An empty reply makes the JSON parser throw, which leads to the error alert
                    // below. A null reply skips straight to it.
                    JSONObject obj = new JSONObject(response.toString());
                    String error = obj.getString("error");

                    if (error.equalsIgnoreCase("ok")) {
                        switch (type) {
                            case "0": // LIKE
                                if (v.isSelected()) {
                                    feed.setILiked("0");
                                    feed.setLiked("" + (Integer.parseInt(feed.getLiked()) - 1));
                                    ((TextView) v).setText(feed.getLiked());
                                } else {
                                    feed.setILiked("1");
                                    feed.setLiked("" + (Integer.parseInt(feed.getLiked()) + 1));
                                    ((TextView) v).setText(feed.getLiked());
                                }
                                v.setSelected(v.isSelected() ? false : true);
                                break;

                            case "1": // USED
                                if (v.isSelected()) {
                                    feed.setIUsed("0");
                                    feed.setUsed("" + (Integer.parseInt(feed.getUsed()) - 1));
                                    ((TextView) v).setText(feed.getUsed());
                                } else {
                                    feed.setIUsed("1");
                                    feed.setUsed("" + (Integer.parseInt(feed.getUsed()) + 1));
                                    ((TextView) v).setText(feed.getUsed());
                                }
                                v.setSelected(v.isSelected() ? false : true);
                                break;

                            default:
                                break;
                        }
                        // Returning here skips the error alert.
                        return;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            showAlert(getResources().getString(R.string.text_Business_Alert_error_processing));
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(BusinessManagementListActivity.this);
            progressDialog.setMessage(getResources().getString(R.string.text_ProgressBar_Loading));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        protected String sendReview(String... arg0) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("fcmtoken", arg0[0]);
                jsonObject.put("couponid", arg0[1]);
                jsonObject.put("type", arg0[2]);   // 0 - like, 1 - used

                type = arg0[2];
            } catch (JSONException e) {
                e.printStackTrace();
                // An empty result fails to parse in onPostExecute and shows the error alert.
                return "";
            }

            HashMap<String, String> postParameters = new HashMap<String, String>();
            // The whole JSON body is posted as the value of a single parameter with an empty name.
            // Every task in this class posts this way.
            postParameters.put("", jsonObject.toString());

            HttpClient networkManager = new HttpClient();
            String result = networkManager.sendRequest(businessApiURL + "mybusiness/reviewcoupon.php", postParameters);

            return result;
        }
    }

    /**
     * Sends the user's star rating for a store. On ok it keeps the stars in myRating and shows a
     * success alert; any other outcome shows the rating error alert.
     */
    class RatingTask extends AsyncTask<String, Void, String> {
        ProgressDialog progressDialog;
        String fcmToken;
        int stars;

        @Override
        protected String doInBackground(String... params) {
            return sendRating(params);
        }

        @Override
        protected void onPostExecute(String response) {
            super.onPostExecute(response);
            myReviewProgress.setVisibility(View.GONE);

            try {
                progressDialog.dismiss();

                if (response != null) {
                    JSONObject obj = new JSONObject(response.toString());
                    String error = obj.getString("error");

                    if (error.equalsIgnoreCase("ok")) {
                        // After a successful rating sent with a push token, the saved rating user
                        // id is reset to null.
                        if (fcmToken != null)
                            Preferences.saveBusinessRatingsUserId(BusinessManagementListActivity.this, null);

                        showAlert(getResources().getString(R.string.text_Business_Alert_rating_success));
                        myRating = stars;
                        return;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            showAlert(getResources().getString(R.string.text_Business_Alert_rating_error));
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(BusinessManagementListActivity.this);
            progressDialog.setMessage(getResources().getString(R.string.text_ProgressBar_Loading));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        protected String sendRating(String... arg0) {
            JSONObject jsonObject = new JSONObject();
            try {
                // The push token is read here, not passed in. Without one, an empty result is
                // returned, which ends in the rating error alert.
                fcmToken = FirebaseInstanceId.getInstance().getToken();
                if (fcmToken == null) {
                    return "";
                }

                // The bar gives a float and the fraction is dropped, so 3.5 stars are sent as 3.
                stars = (int) Float.parseFloat(arg0[2]);

                jsonObject.put("fcmtoken", fcmToken);
                jsonObject.put("ratinguserid", arg0[0]);
                jsonObject.put("storeuniqueid", arg0[1]);
                jsonObject.put("stars", stars);
                // The rating known before this change is sent along with the new one.
                jsonObject.put("prevstars", myRating);
            } catch (JSONException e) {
                e.printStackTrace();
                return "";
            }

            HashMap<String, String> postParameters = new HashMap<String, String>();
            postParameters.put("", jsonObject.toString());

            HttpClient networkManager = new HttpClient();
            String result = networkManager.sendRequest(businessApiURL + "mybusiness/reviewmybusiness.php", postParameters);

            return result;
        }
    }

    /**
     * Fetches the user's own rating for a store under a small progress bar. On ok it sets and
     * shows the rating bar. Otherwise it shows an error text and a refresh icon and hides the bar;
     * tapping the icon calls loadMyReview again.
     */
    class LoadMyReviewTask extends AsyncTask<String, Void, String> {
        String fcmToken;

        @Override
        protected String doInBackground(String... params) {
            return loadReview(params);
        }

        @Override
        protected void onPostExecute(String response) {
            super.onPostExecute(response);
            myReviewProgress.setVisibility(View.GONE);

            try {
                if (response != null) {
                    JSONObject obj = new JSONObject(response.toString());
                    String error = obj.getString("error");

                    if (error.equalsIgnoreCase("ok")) {
                        myRating = obj.getInt("stars");
                        // A positive rating switches the label to its edit-rating text; zero
                        // leaves the label as it was.
                        if (myRating > 0)
                            myReviewText.setText(getResources().getString(R.string.text_Business_myRating_edit));

                        // fcmToken is the string passed in, which is empty when no token was
                        // available. When a token was sent, the saved rating user id is reset to
                        // null.
                        if (!fcmToken.isEmpty())
                            Preferences.saveBusinessRatingsUserId(BusinessManagementListActivity.this, null);

                        // This setRating is not from the user, so the rating listener sends
                        // nothing.
                        storeRatingBar.setRating(myRating);
                        myReviewText.setVisibility(View.VISIBLE);
                        storeRatingBar.setVisibility(View.VISIBLE);
                        myReviewRefreshIcon.setVisibility(View.GONE);
                        return;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Failure path, for a null reply, invalid JSON or an error that is not ok.
            myReviewText.setText(getResources().getString(R.string.text_Business_Alert_error_myReviews));
            myReviewText.setVisibility(View.VISIBLE);
            storeRatingBar.setVisibility(View.GONE);
            myReviewRefreshIcon.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            myReviewProgress.setVisibility(View.VISIBLE);
        }

        protected String loadReview(String... arg0) {
            JSONObject jsonObject = new JSONObject();
            try {
                fcmToken = arg0[1];

                jsonObject.put("ratinguserid", arg0[0]);
                jsonObject.put("fcmtoken", fcmToken);
                jsonObject.put("storeuniqueid", arg0[2]);
            } catch (JSONException e) {
                e.printStackTrace();
                return "";
            }

            HashMap<String, String> postParameters = new HashMap<String, String>();
            postParameters.put("", jsonObject.toString());

            HttpClient networkManager = new HttpClient();
            String result = networkManager.sendRequest(businessApiURL + "mybusiness/loadmyreview.php", postParameters);

            return result;
        }
    }

    /**
     * Reports one view of a store. The reply is parsed but nothing is shown, and a null or
     * unparsable reply is only logged.
     */
    class ViewCountTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            return sendViewCount(params);
        }

        @Override
        protected void onPostExecute(String response) {
            super.onPostExecute(response);

            try {
                if (response != null) {
                    JSONObject obj = new JSONObject(response.toString());
                    String error = obj.getString("error");
                    if (error.equalsIgnoreCase("ok"))
                        return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        protected String sendViewCount(String... arg0) {
            JSONObject jsonObject = new JSONObject();
            try {
                String fcmToken = FirebaseInstanceId.getInstance().getToken();
                // Without a push token nothing is sent, and the empty result is only logged in
                // onPostExecute.
                if (fcmToken == null) {
                    return "";
                }

                jsonObject.put("token", fcmToken);
                jsonObject.put("storeuniqueid", arg0[0]);
            } catch (JSONException e) {
                e.printStackTrace();
                return "";
            }

            HashMap<String, String> postParameters = new HashMap<String, String>();
            postParameters.put("", jsonObject.toString());

            HttpClient networkManager = new HttpClient();
            String result = networkManager.sendRequest(businessApiURL + "mybusiness/viewcount.php", postParameters);

            return result;
        }
    }

    /**
     * Sends a subscribe or unsubscribe request for a store. On ok it updates the button, the label
     * and the place record. Its spinner is always created but shown only when showProgress is set,
     * and the failure alert follows the same flag.
     */
    class SubscribeTask extends AsyncTask<String, Void, String> {
        ProgressDialog progressDialog;
        ImageView subscribeButton;
        TextView subscribeText;
        BusinessPlacesData businessData;
        String subscribeFlag;
        boolean showProgress;

        public SubscribeTask(ImageView subscribeButton, TextView subscribeText, BusinessPlacesData businessData, boolean showProgress) {
            this.subscribeButton = subscribeButton;
            this.subscribeText = subscribeText;
            this.businessData = businessData;
            this.showProgress = showProgress;
        }

        @Override
        protected String doInBackground(String... params) {
            return sendSubscription(params);
        }

        @Override
        protected void onPostExecute(String response) {
            super.onPostExecute(response);

            try {
                progressDialog.dismiss();
                if (response != null) {
                    JSONObject obj = new JSONObject(response.toString());
                    String error = obj.getString("error");
                    if (error.equalsIgnoreCase("ok")) {
                        if (subscribeFlag.equals("1")) {
                            subscribeButton.setSelected(false);
                            subscribeText.setText(getResources().getString(R.string.text_Business_unSubscribe));
                        } else {
                            subscribeButton.setSelected(true);
                            subscribeText.setText(getResources().getString(R.string.text_Business_Subscribe));
                        }
                        // The record changes only after the server agrees, so the next toggle
                        // sends the opposite of the confirmed state.
                        this.businessData.setSubscribed(subscribeFlag);
                        return;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (showProgress)
                showAlert(getResources().getString(R.string.text_Business_Alert_error_processing));
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(BusinessManagementListActivity.this);
            progressDialog.setMessage(getResources().getString(R.string.text_ProgressBar_Loading));
            progressDialog.setCancelable(false);
            // Quiet requests, such as the one from saving a coupon, show no spinner.
            if (showProgress)
                progressDialog.show();
        }

        protected String sendSubscription(String... arg0) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("fcmtoken", arg0[0]);
                jsonObject.put("storeuniqueid", arg0[1]);
                jsonObject.put("subscribe", arg0[2]);

                // Kept for onPostExecute to pick the labels.
                subscribeFlag = arg0[2];
            } catch (JSONException e) {
                e.printStackTrace();
                return "";
            }

            HashMap<String, String> postParameters = new HashMap<String, String>();
            postParameters.put("", jsonObject.toString());

            HttpClient networkManager = new HttpClient();
            String result = networkManager.sendRequest(businessApiURL + "mybusiness/subscribe.php", postParameters);

            return result;
        }
    }

    /**
     * Fetches the full record of a tapped place under the shared spinner and opens its details
     * dialog. The request carries the store id, the push token when there is one, and a debug flag
     * taken from resources.
     */
    public class FetchBusinessTask extends AsyncTask<Double, Void, String> {
        /**
         * The tapped list item; only its store id goes into the request.
         */
        BusinessPlacesData businessId;

        public FetchBusinessTask(BusinessPlacesData id) {
            this.businessId = id;
        }

        @Override
        protected String doInBackground(Double... params) {
            return fetchBusinessInBackground(params);
        }

        @Override
        protected void onPostExecute(String result) {
            handleBusinessResponse(result);
        }

        protected void handleBusinessResponse(String response) {
            try {
                // The shared spinner is hidden first, so it closes whatever the reply.
                hideProgress();

                if (response != null) {
                    JSONObject obj = new JSONObject(response.toString());
                    String error = obj.getString("error");
                    // A reply whose error field is not ok closes the spinner and shows nothing
                    // else.
                    if (error.equalsIgnoreCase("ok")) {
                        List<BusinessPlacesData> list = new ArrayList<>();

                        JSONArray arr = obj.getJSONArray("data");
                        BusinessPlacesData business = null;

                        // Each entry in data is parsed, and each one replaces business, so the
                        // dialog shows the last one. An empty data array leaves business null and
                        // shows the unknown-error toast.
                        for (int i = 0; i < arr.length(); i++) {
                            JSONObject bus = (JSONObject) arr.get(i);

                            // Each key must be present, or getString throws a JSONException, which
                            // ends in the unknown-error toast.
                            business = new BusinessPlacesData(bus.getString("storeuniqueid"),
                                    bus.getString("storename"),
                                    bus.getString("street"),
                                    bus.getString("landmark"),
                                    bus.getString("city"),
                                    bus.getString("state"),
                                    bus.getString("country"),
                                    bus.getString("typeofbusiness"),
                                    bus.getString("worktime"),
                                    bus.getString("startyear"),
                                    bus.getString("phone"),
                                    bus.getString("website"),
                                    bus.getString("fblink"),
                                    bus.getString("storeemail"),
                                    bus.getString("specializedin"),
                                    bus.getString("ownername"),
                                    bus.getString("owneremail"),
                                    bus.getString("star1"),
                                    bus.getString("star2"),
                                    bus.getString("star3"),
                                    bus.getString("star4"),
                                    bus.getString("star5"),
                                    bus.getString("users"),
                                    bus.getString("average"),
                                    bus.getString("lat"),
                                    bus.getString("lon"),
                                    bus.getString("approved"),
                                    bus.getString("verified"),
                                    bus.getString("subscribed"),
                                    bus.getString("timezone"),
                                    bus.getString("viewed"));

                            ArrayList<BusinessCouponDetails> coupons = new ArrayList<>();
                            JSONArray couponsArr = bus.getJSONArray("coupons");
                            for (int j = 0; j < couponsArr.length(); j++) {
                                JSONObject couponObj = (JSONObject) couponsArr.get(j);
                                BusinessCouponDetails feed = new BusinessCouponDetails(couponObj.getString("couponid"),
                                        couponObj.getString("templateid"),
                                        couponObj.getString("title"),
                                        couponObj.getString("subtitle"),
                                        couponObj.getString("storeid"),
                                        couponObj.getString("description"),
                                        couponObj.getString("startsat"),
                                        couponObj.getString("endsat"),
                                        couponObj.getString("color"),
                                        couponObj.getString("approved"),
                                        couponObj.getString("status"),
                                        couponObj.getString("timings"),
                                        couponObj.getString("liked"),
                                        couponObj.getString("used"),
                                        couponObj.getString("flagged"));
                                // Whether this user already liked or used the coupon, read by
                                // buildCouponView to preselect the labels.
                                feed.setILiked(couponObj.getString("iliked"));
                                feed.setIUsed(couponObj.getString("iused"));
                                coupons.add(feed);
                            }
                            business.setLogoURL(bus.getString("logourl"));
                            business.setCouponDetails(coupons);

                            ArrayList<String> photos = new ArrayList<>();
                            // Each photo URL is the photosbaseurl value with the photo entry
                            // appended directly, with no separator added.
                            JSONArray photosArr = bus.getJSONArray("photos");
                            for (int j = 0; j < photosArr.length(); j++)
                                photos.add("" + bus.get("photosbaseurl") + photosArr.get(j));
                            business.setPlaceImagesURL(photos);
                        }

                        // The details dialog opens only after the whole reply has parsed without
                        // error.
                        if (business != null)
                            showBusinessDetails(business);
                        else
                            Toast.makeText(BusinessManagementListActivity.this, getResources().getString(R.string.text_Places_UnknownError), Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(BusinessManagementListActivity.this, getResources().getString(R.string.text_Places_UnknownError), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        protected void onPreExecute() {
            showProgress(getResources().getString(R.string.text_ProgressBar_Loading));
        }

        protected String fetchBusinessInBackground(Double... params) {
            JSONObject jsonObject = new JSONObject();
            try {
                String fcmToken = FirebaseInstanceId.getInstance().getToken();
                String placeName = businessId.getStoreUniqueID();

                // Add FCM token and debug flag
                if (fcmToken != null)
                    jsonObject.put("fcmtoken", fcmToken);
                // The debug flag is "1" when the debug resource string equals true in any letter
                // case, and "0" otherwise.
                if (getResources().getString(R.string.text_DebugMode).equalsIgnoreCase("true"))
                    jsonObject.put("debug", "1");
                else
                    jsonObject.put("debug", "0");

                jsonObject.put("storeuniqueid", placeName);

            } catch (JSONException e) {
                e.printStackTrace();
                return "";
            }

            HashMap<String, String> postParameters = new HashMap<String, String>();
            postParameters.put("", jsonObject.toString());

            HttpClient networkManager = new HttpClient();
            String result = networkManager.sendRequest(businessApiURL + "mybusiness/getmybusinessdetailsformap.php", postParameters);

            return result;
        }
    }

    /**
     * Submits a coupon error report. On ok it shows the server's message, or a default one, and
     * closes the report dialog. Otherwise a long toast appears and the dialog stays open for
     * another try.
     */
    public class RedFlagCouponTask extends AsyncTask<String, Void, String> {
        ProgressDialog progressDialog;
        Dialog dialog;

        public RedFlagCouponTask(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        protected String doInBackground(String... params) {
            return sendRedFlag(params);
        }

        @Override
        protected void onPostExecute(String result) {
            onRedFlagResult(result);
        }

        protected void onRedFlagResult(String response) {
            try {
                progressDialog.dismiss();

                if (response != null) {
                    JSONObject obj = new JSONObject(response.toString());
                    String error = obj.getString("error");
                    if (error.equalsIgnoreCase("ok")) {
                        // A message field in the reply takes the place of the default success
                        // text.
                        if (obj.has("message"))
                            showAlert(obj.getString("message"));
                        else
                            showAlert(getResources().getString(R.string.text_Business_Alert_coupon_review_success));

                        // The report dialog is closed only on success.
                        if (dialog.isShowing())
                            dialog.dismiss();
                        return;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            Toast.makeText(BusinessManagementListActivity.this, getResources().getString(R.string.text_Business_Alert_error_processing), Toast.LENGTH_LONG).show();
        }

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(BusinessManagementListActivity.this);
            progressDialog.setMessage(getResources().getString(R.string.text_ProgressBar_Loading));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        protected String sendRedFlag(String... arg0) {
            JSONObject jsonObject = new JSONObject();
            try {
                String fcmToken = FirebaseInstanceId.getInstance().getToken();

                // Without a push token nothing is sent. The empty result fails to parse and shows
                // the toast.
                if (fcmToken == null)
                    return "";

                jsonObject.put("fcmtoken", fcmToken);
                jsonObject.put("couponid", arg0[0]);
                jsonObject.put("storeuniqueid", arg0[1]);
                jsonObject.put("info", arg0[2]);
                jsonObject.put("comments", arg0[3]);
                // The app's id from resources is sent with each report.
                jsonObject.put("appid", getResources().getString(R.string.appNameId));
            } catch (JSONException e) {
                e.printStackTrace();
                return "";
            }

            HashMap<String, String> postParameters = new HashMap<String, String>();
            postParameters.put("", jsonObject.toString());

            HttpClient networkManager = new HttpClient();
            String result = networkManager.sendRequest(businessApiURL + "mybusiness/redflagcoupon.php", postParameters);

            return result;
        }
    }

    /**
     * Report form for one coupon. It can be cancelled, and it needs both a reason option and a
     * comment before RedFlagCouponTask runs; that task closes the form on success.
     */
    private void showCouponErrorReport(final String couponId, final String storeUniqueId) {
        final Dialog dialog = new Dialog(BusinessManagementListActivity.this);
        dialog.setTitle(getResources().getString(R.string.text_Business_coupon_error_report_title));
        dialog.setContentView(R.layout.dialog_business_coupon_error_report);
        dialog.setCancelable(true);

        // Set values
        final RadioGroup reportOptions = (RadioGroup) dialog.findViewById(R.id.rgBusiness_coupon_error_report_options);
        final EditText comments = (EditText) dialog.findViewById(R.id.etBusiness_coupon_report_comments);

        Button submit = (Button) dialog.findViewById(R.id.btBusiness_coupon_report_submit);

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String reportedText = "";
                // -1 means no option is checked. The reason sent is the text of the checked
                // button.
                if (reportOptions.getCheckedRadioButtonId() != -1) {
                    RadioButton rb = (RadioButton) dialog.findViewById(reportOptions.getCheckedRadioButtonId());
                    reportedText = rb.getText().toString();
                }

                String commentsText = comments.getText().toString();

                // A missing reason or an empty comment shows an alert and keeps the form open.
                if (reportedText.isEmpty() || commentsText.isEmpty()) {
                    showAlert(getResources().getString(R.string.text_Business_Alert_error_feedback));
                    return;
                }

                RedFlagCouponTask redFlag = new RedFlagCouponTask(dialog);
                redFlag.execute(couponId, storeUniqueId, reportedText, commentsText);
            }
        });

        dialog.show();
    }

    /**
     * Plain message alert. The OK button has no listener, so it only closes the alert.
     */
    void showAlert(String alert) {
        AlertDialog.Builder builder = new AlertDialog.Builder(BusinessManagementListActivity.this);
        builder.setMessage(alert);
        builder.setNeutralButton(getResources().getString(R.string.text_AlertOption_Ok), null);

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Builds one unselected dot per image into the layout and then marks the first as selected.
     * size must be at least 1 because index 0 is read; the caller checks that the image list is
     * not empty.
     */
    private void addPageDots(LinearLayout pageDotsLayout, int size) {
        pageDots = new ImageView[size];

        for (int i = 0; i < size; i++) {
            pageDots[i] = new ImageView(this);
            pageDots[i].setImageDrawable(getResources().getDrawable(R.drawable.nonselesteditem_dot));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixels, so each dot gets 4 pixels on its left and right.
            params.setMargins(4, 0, 4, 0);

            pageDotsLayout.addView(pageDots[i], params);
        }

        pageDots[0].setImageDrawable(getResources().getDrawable(R.drawable.selecteditem_dot));
    }

    /**
     * Opens the gallery dialog over the details: a grid of every image, plus a full-screen pager
     * over the same list that a grid tap brings forward. The gallery's toolbar, titled with the
     * store name, takes over the action bar, and currentScreen moves to the grid layer.
     */
    public void showImageGallery(Context context, final BusinessPlacesData businessData) {
        this.context = context;
        imageGalleryDialog = new Dialog(this.context, com.zentatec.ngx.R.style.AppTheme);
        imageGalleryDialog.setContentView(R.layout.layout_imagegallery);

        currentScreen = ScreenState.BUSINESS_PLACE_IMAGESGRIDVIEW;
        Toolbar toolbar = (Toolbar) imageGalleryDialog.findViewById(R.id.mtoolbar);
        toolbar.setTitle(businessData.getStoreName());
        setSupportActionBar(toolbar);

        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        GridView businessImagesGrid = (GridView) imageGalleryDialog.findViewById(R.id.gv_businessplaceImages);
        // Grid cells come from the place's image URL list.
        businessImagesGrid.setAdapter(new GalleryImageViewAdapter(context, businessData.getPlaceImagesURL()));

        fullscreenPager = (ViewPager) imageGalleryDialog.findViewById(R.id.image_viewpager);
        pageCountText = (TextView) imageGalleryDialog.findViewById(R.id.lbl_count);

        fullscreenLayout = (RelativeLayout) imageGalleryDialog.findViewById(R.id.rl_fullscreeenImage);
        gridLayout = (RelativeLayout) imageGalleryDialog.findViewById(R.id.rl_imagegridview);

        BusinessImagePagerAdapter adapter = new BusinessImagePagerAdapter(context, businessData, false, false);
        fullscreenPager.setAdapter(adapter);
        // The counter follows the pager, for example "3 of 8" on the third of eight images.
        fullscreenPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                pageCountText.setText((position + 1) + " of " + businessData.getPlaceImagesURL().size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The pager starts at currentImagePosition until a grid tap moves it.
        fullscreenPager.setCurrentItem(currentImagePosition);
        businessImagesGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A grid tap hides the grid, shows the full-screen layer on top, turns the pager
                // to that image and sets the counter.
                currentScreen = ScreenState.BUSINESS_PLACE_FULLSCREENIMAGE;
                gridLayout.setVisibility(View.GONE);
                fullscreenLayout.setVisibility(View.VISIBLE);
                fullscreenLayout.bringToFront();

                fullscreenPager.setCurrentItem(position);
                pageCountText.setText((position + 1) + " of " + businessData.getPlaceImagesURL().size());
            }
        });

        imageGalleryDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Closing the gallery by any path sets the state back to the details layer.
                currentScreen = ScreenState.BUSINESS_PLACEDETAILS;
            }
        });

        imageGalleryDialog.show();
    }

    /**
     * Creates a new spinner that cannot be cancelled and stores it in the shared field, so
     * hideProgress closes the one created last.
     */
    public void showProgress(String message) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public void hideProgress() {
        // Does nothing when no spinner was made or it is already closed.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }
}
