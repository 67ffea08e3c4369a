/*
 * Shows one business place in detail, with images, logo, contact rows, a star-rating breakdown,
 * the user's own rating, subscription state and one card per coupon, and wires each element to
 * dialing, mail, links, map routing, uploads, sharing or server updates. setBusinessPlaceDetails
 * must supply the place before onCreateView, which reads it at once and fills every row from it.
 * BusinessManagementActivity.CURRENT_OPENED_TYPE splits behaviour: mode 1 gets edit and delete,
 * offer creation and coupon status overlays, while mode 2 gets subscribing, personal rating and
 * coupon counters. Server calls run in inner AsyncTasks that post a JSON body and count a reply
 * whose "error" equals "ok", ignoring case, as success.
 */
package com.belrarix.gpsdrivingroute.vmbusiness.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.iid.FirebaseInstanceId;
import com.zentatec.ngx.SKCoordinate;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.activity.BusinessManagementActivity;
import com.belrarix.gpsdrivingroute.activity.StandardRouteActivity;
import com.belrarix.gpsdrivingroute.database.vmlocation.DatabaseHandler;
import com.belrarix.gpsdrivingroute.helper.AlertDialogManager;
import com.belrarix.gpsdrivingroute.parser.JSONParser;
import com.belrarix.gpsdrivingroute.util.AppSelection;
import com.belrarix.gpsdrivingroute.util.DemoUtils;
import com.belrarix.gpsdrivingroute.util.Preferences;
import com.belrarix.gpsdrivingroute.util.URLConstants;
import com.belrarix.gpsdrivingroute.vmbusiness.adapter.BusinessPlaceImagesViewPagerAdapter;
import com.belrarix.gpsdrivingroute.vmbusiness.data.BusinessCouponDetails;
import com.belrarix.gpsdrivingroute.vmbusiness.data.BusinessPlacesData;
import com.belrarix.gpsdrivingroute.vmbusiness.helper.BusinessViewState;
import com.belrarix.gpsdrivingroute.vmbusiness.helper.OnViewStateListener;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BusinessDetailsFragment extends Fragment {

    /**
     * Static, so one listener is shared by every instance of this fragment. It is set in onAttach
     * and cleared in onDetach, and each use checks it for null first.
     */
    private static OnViewStateListener onViewStateListener;

    /**
     * Local store of saved coupons. Its id list feeds mSavedCouponIdList, and the wishlist toggles
     * on coupon cards write through it.
     */
    DatabaseHandler dbHelper;
    /**
     * Routes Facebook login and share results to the callbacks registered in onCreate. The SDK
     * delivers them only when this manager is given the host's activity results.
     */
    public CallbackManager callbackManager;
    /**
     * Font loaded once in onCreate and applied to the not-live and expired status labels on coupon
     * cards.
     */
    public Typeface typeFace;
    ShareDialog shareDialog;

    Toolbar businessDetails_toolbar;
    /**
     * The place being shown. It must be set through setBusinessPlaceDetails before onCreateView,
     * which dereferences it straight away. Several handlers and tasks update it in place, such as
     * the subscribe flag and filled-in contact fields.
     */
    private BusinessPlacesData mBusinessPlacesData;
    /**
     * Parallel arrays read from resources. The index of a place's business type in the unique-id
     * list selects the display name at the same index in the name list.
     */
    List<String> businessTypeCategoriesName;
    List<String> businessTypeCategoriesUniqueID;

    /**
     * Copies of the place's identity, taken at the end of onCreateView and passed to the
     * create-coupon callback of the floating button.
     */
    String selectedStoreName, selectedStoreCity, selectedStoreState, selectedStoreUniqueId, selectedServerTimeZone;
    CollapsingToolbarLayout collapsingToolbar;

    LinearLayout pager_indicator;
    ViewPager viewpager_images;
    /**
     * One dot per image, rebuilt by setUiPageViewController. The page listener indexes it by page
     * position, so its length must match the image count.
     */
    ImageView[] dotsImage;

    ProgressBar progressBar_my_review;
    /**
     * Star count last known for this user. It is loaded by LoadMyRatingsAsyncTask, sent as
     * prevstars with the next rating, and replaced by the new value once the server accepts that
     * rating.
     */
    int mMyPreviousRating;
    ImageView iv_my_review_refresh;
    TextView tvBusiness_my_rating;
    RatingBar ratingBar_rate_business;
    ImageView ivBusiness_subscribe;


    /**
     * Coupon waiting to be shared while a Facebook login is in progress. Each of the three login
     * callbacks either consumes it or clears it.
     */
    BusinessCouponDetails mSelectedCouponDetails;

    /**
     * Ids of coupons saved locally. The list is read in onCreate and reread from the database
     * after each wishlist toggle, so the selected state of cards matches storage.
     */
    List<String> mSavedCouponIdList;

    /**
     * Missing-info dialog kept as a field so that its own back handler and
     * BusinessUpdateFieldsAsyncTask can dismiss it.
     */
    Dialog businessAddMissingInfoPanel;
    Dialog dialog_changeLogo;


    /**
     * Loads the category lookups, font and saved coupon ids, then sets up Facebook. A login result
     * leads to sharing the pending coupon, and a share result shows an alert and logs an analytics
     * event.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        businessTypeCategoriesName = Arrays.asList(getResources().getStringArray(R.array.business_category_display_name));
        businessTypeCategoriesUniqueID = Arrays.asList(getResources().getStringArray(R.array.business_category_unique_id));

        typeFace = Typeface.createFromAsset(getActivity().getAssets(), "fonts/old_stamper.ttf");

        dbHelper = new DatabaseHandler(getActivity());
        // Read once here; the wishlist handlers keep the list current afterwards.
        mSavedCouponIdList = dbHelper.getCouponIds();

        FacebookSdk.sdkInitialize(getActivity());
        callbackManager = CallbackManager.Factory.create();
        // A login is only started from a coupon's share button when no access token exists. A
        // successful login therefore continues straight into sharing the coupon stashed in
        // mSelectedCouponDetails.
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {

                        callFBShareDialog(mSelectedCouponDetails);
                        // Cleared so that the stashed coupon is shared at most once per login.
                        mSelectedCouponDetails = null;
                        sendAnalytics("Business Actions", "FB Login", "Login success");
                    }

                    @Override
                    public void onCancel() {
                        Toast.makeText(getActivity(), getResources().getString(R.string.text_fbLoginCancelled), Toast.LENGTH_SHORT).show();
                        sendAnalytics("Business Actions", "FB Login", "Login cancelled");
                        mSelectedCouponDetails = null;
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        new AlertDialogManager().showAlertDialog(getActivity(), getResources().getString(R.string.text_Title_Info),
                                getResources().getString(R.string.text_fb_share_failed), false);
                        sendAnalytics("Business Actions", "FB Login", "Login error");
                        mSelectedCouponDetails = null;
                    }
                });

        // Bound to this fragment; its results also arrive through callbackManager.
        shareDialog = new ShareDialog(this);
        shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                // Success is reported only when the SDK returns a post id. A success result
                // without one shows nothing and logs nothing.
                if (result != null && result.getPostId() != null) {
                    sendAnalytics("Business Actions", "Coupon FB share", "FB share success");
                    new AlertDialogManager().showAlertDialog(getActivity(), getResources().getString(R.string.text_Title_Info),
                            getResources().getString(R.string.text_fb_share_coupon_success), true);
                }
            }

            @Override
            public void onCancel() {
                new AlertDialogManager().showAlertDialog(getActivity(), getResources().getString(R.string.text_Title_Info),
                        getResources().getString(R.string.text_fb_share_cancelled), false);
                sendAnalytics("Business Actions", "Coupon FB share", "FB share canceled");
            }

            @Override
            public void onError(FacebookException exception) {
                new AlertDialogManager().showAlertDialog(getActivity(), getResources().getString(R.string.text_Title_Info),
                        getResources().getString(R.string.text_fb_share_failed), false);
                sendAnalytics("Business Actions", "Coupon FB share", "FB share error");
            }
        });

    }

    /**
     * Builds the whole screen from mBusinessPlacesData in this order: header and images, contact
     * rows with their add-missing counterparts, rating bars, coupon cards, then all click
     * handlers. Edit rights hold in mode 1, or when the place's added-by flag is "1". That same
     * test repeats for the logo, the photos and every missing field.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_business_place_details, container, false);
        // Needed so that onCreateOptionsMenu runs and mode 1 can show the edit and delete items.
        setHasOptionsMenu(true);

        businessDetails_toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        // Hands the toolbar to the host and reports the detail view state before the rest of the
        // layout is filled.
        setupToolbar();

        collapsingToolbar = (CollapsingToolbarLayout) view.findViewById(R.id.collapsing_toolbar);
        collapsingToolbar.setTitle(" ");
        collapsingToolbar.setCollapsedTitleTextColor(getResources().getColor(R.color.white));
        collapsingToolbar.setCollapsedTitleTextAppearance(android.R.style.TextAppearance_DeviceDefault_Medium);

        // The result is -1 when the type is not among the known ids, and the subtitle is then left
        // as laid out.
        int business_category_index = businessTypeCategoriesUniqueID.indexOf(mBusinessPlacesData.getBusinessType());

        AppBarLayout mAppbarLayout = (AppBarLayout) view.findViewById(R.id.mAppbarLayout);
        // Shows the store name only while the app bar is fully collapsed. With a scroll range of
        // 400, an offset of -400 gives 0 and sets the name. Scrolling back clears it once, and
        // isShow guards this so the title is not reset on every offset tick.
        mAppbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = false;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The range is cached on the first callback; -1 marks it as not yet measured.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                if (scrollRange + verticalOffset == 0) {
                    collapsingToolbar.setTitle(mBusinessPlacesData.getStoreName());
                    isShow = true;
                } else if (isShow) {
                    collapsingToolbar.setTitle(" ");
                    isShow = false;
                }
            }
        });

        final ImageView ivLogo = (ImageView) view.findViewById(R.id.iv_logo);
        // With no logo URL, the default icon is shown only to users allowed to edit, whose tap on
        // it leads to the upload screen. Everyone else keeps the layout's image.
        if (!mBusinessPlacesData.getLogoURL().isEmpty()) {
            Picasso.get()
                    .load(mBusinessPlacesData.getLogoURL())
                    .into(ivLogo);
        } else if (BusinessManagementActivity.CURRENT_OPENED_TYPE == 1 || mBusinessPlacesData.getAddedBy().equals("1")) {
            ivLogo.setImageResource(R.drawable.logo_icon);
        }

        pager_indicator = (LinearLayout) view.findViewById(R.id.viewPagerCountDots);
        RelativeLayout rl_NoImages = (RelativeLayout) view.findViewById(R.id.rl_NoImages);
        viewpager_images = (ViewPager) view.findViewById(R.id.viewpager_images);

        // The pager is used only when there is at least one image. Otherwise the pager and its dot
        // row are hidden, and the empty-photo area may take their place.
        if (mBusinessPlacesData.getPlaceImagesURL() != null && mBusinessPlacesData.getPlaceImagesURL().size() != 0) {
            setImageChanges(mBusinessPlacesData);
        } else {
            viewpager_images.setVisibility(View.GONE);
            pager_indicator.setVisibility(View.GONE);
            // Editors see the empty-photo area as an upload button. In mode 2, a non-editor
            // viewing a place with a logo sees the logo there instead, with the add-photo label
            // hidden.
            if (BusinessManagementActivity.CURRENT_OPENED_TYPE == 1 || mBusinessPlacesData.getAddedBy().equals("1")) {
                rl_NoImages.setVisibility(View.VISIBLE);
                rl_NoImages.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadBusinessImageUploadFragment(mBusinessPlacesData, BusinessViewState.BUSINESS_PLACE_IMAGE_UPLOAD_PREVIEW);
                    }
                });
            } else if (BusinessManagementActivity.CURRENT_OPENED_TYPE == 2 && !mBusinessPlacesData.getLogoURL().isEmpty()) {
                rl_NoImages.setVisibility(View.VISIBLE);
                ImageView mImageView = (ImageView) view.findViewById(R.id.iv_take_photo);
                mImageView.setAdjustViewBounds(true);
                TextView tvAddPhoto = (TextView) view.findViewById(R.id.tv_Business_add_photo);
                hideViewIfVisible(tvAddPhoto);
                Picasso.get()
                        .load(mBusinessPlacesData.getLogoURL())
                        .placeholder(R.drawable.feed_image)
                        .error(R.drawable.feed_image_error)
                        .into(mImageView, new Callback.EmptyCallback() {
                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onError(Exception e) {

                            }
                        });
            }
        }
        // Attached even when the pager is hidden, because onPageSelected acts only when images
        // exist. onDestroyView removes it.
        viewpager_images.addOnPageChangeListener(collapsingToolbarImageViewpagerListener);

        TextView tvName = (TextView) view.findViewById(R.id.tv_business_title);
        TextView tvCategory = (TextView) view.findViewById(R.id.tv_business_subtitle);
        tvName.setText(mBusinessPlacesData.getStoreName());
        if (business_category_index >= 0) {
            tvCategory.setText(businessTypeCategoriesName.get(business_category_index));
        }

        LinearLayout llAddress = (LinearLayout) view.findViewById(R.id.llBusiness_Address);
        LinearLayout llHours = (LinearLayout) view.findViewById(R.id.llBusiness_Hours);
        LinearLayout llPhone = (LinearLayout) view.findViewById(R.id.llBusiness_Phone);
        LinearLayout llStoreEmail = (LinearLayout) view.findViewById(R.id.llBusiness_StoreEmail);
        LinearLayout llWebsite = (LinearLayout) view.findViewById(R.id.llBusiness_Website);
        LinearLayout llStoreFbLink = (LinearLayout) view.findViewById(R.id.llBusiness_StoreFBLink);
        LinearLayout llMoreDetails = (LinearLayout) view.findViewById(R.id.llBusiness_More_Details);
        LinearLayout llSuggestEdit = (LinearLayout) view.findViewById(R.id.llBusiness_suggest_edit);
        LinearLayout llClaim = (LinearLayout) view.findViewById(R.id.llBusiness_claim);
        LinearLayout llRatingView = (LinearLayout) view.findViewById(R.id.llBusiness_ratingsView);
        LinearLayout llCouponList = (LinearLayout) view.findViewById(R.id.llBusiness_coupon_List);
        LinearLayout llBusinessPlacePhoto = (LinearLayout) view.findViewById(R.id.llBusiness_add_photo);
        RelativeLayout rlBusinessPlacePhoto = (RelativeLayout) view.findViewById(R.id.rl_businessPlacePhoto);
        LinearLayout llBusiness_myRatingView = (LinearLayout) view.findViewById(R.id.llBusiness_myRatingView);
        RelativeLayout llBussinessAddOffers = (RelativeLayout) view.findViewById(R.id.llBusiness_create_offers);
        CardView cardBusiness_subscribe = (CardView) view.findViewById(R.id.cardBusiness_subscribe);
        FloatingActionButton fabBusinessAddOffers = (FloatingActionButton) view.findViewById(R.id.fabBusiness_create_offers);
        LinearLayout llAddMissingInformation = (LinearLayout) view.findViewById(R.id.llBusiness_add_missing_information);
        LinearLayout llAddHours=(LinearLayout) view.findViewById(R.id.llBusiness_add_hours);
        LinearLayout llAddPhone=(LinearLayout) view.findViewById(R.id.llBusiness_add_phone_number);
        LinearLayout llAddStoreEmail=(LinearLayout) view.findViewById(R.id.llBusiness_add_StoreEmail);
        LinearLayout llAddWebsite=(LinearLayout) view.findViewById(R.id.llBusiness_add_Website);
        LinearLayout llAddStoreFbLink=(LinearLayout) view.findViewById(R.id.llBusiness_add_StoreFBLink);


        TextView tvAddress = (TextView) view.findViewById(R.id.tvBusiness_Address);
        TextView tvHours = (TextView) view.findViewById(R.id.tvBusiness_Hours);
        TextView tvPhone = (TextView) view.findViewById(R.id.tvBusiness_Phone);
        final TextView tvStoreEmail = (TextView) view.findViewById(R.id.tvBusiness_StoreEmail);
        TextView tvWebsite = (TextView) view.findViewById(R.id.tvBusiness_Website);
        final TextView tvStoreFbLink = (TextView) view.findViewById(R.id.tvBusiness_StoreFBLink);
        TextView tvMoreDetails = (TextView) view.findViewById(R.id.tvBusiness_More_Details);
        final TextView tvBusiness_subscribe = (TextView) view.findViewById(R.id.tvBusiness_subscribe);

        TextView tvBusiness_ratingAverage = (TextView) view.findViewById(R.id.tvBusiness_rating_average);
        TextView tvBusiness_ratingUsersCount = (TextView) view.findViewById(R.id.tvBusiness_rating_users_count);
        TextView tvBusiness_fiveStar = (TextView) view.findViewById(R.id.tvBusiness_fiveStar);
        TextView tvBusiness_fourStar = (TextView) view.findViewById(R.id.tvBusiness_fourStar);
        TextView tvBusiness_threeStar = (TextView) view.findViewById(R.id.tvBusiness_threeStar);
        TextView tvBusiness_twoStar = (TextView) view.findViewById(R.id.tvBusiness_twoStar);
        TextView tvBusiness_oneStar = (TextView) view.findViewById(R.id.tvBusiness_oneStar);
        TextView tvBusiness_fiveStar_count = (TextView) view.findViewById(R.id.tvBusiness_fiveStar_count);
        TextView tvBusiness_fourStar_count = (TextView) view.findViewById(R.id.tvBusiness_fourStar_count);
        TextView tvBusiness_threeStar_count = (TextView) view.findViewById(R.id.tvBusiness_threeStar_count);
        TextView tvBusiness_twoStar_count = (TextView) view.findViewById(R.id.tvBusiness_twoStar_count);
        TextView tvBusiness_oneStar_count = (TextView) view.findViewById(R.id.tvBusiness_oneStar_count);


        TextView tvTotalSubscribersCount = (TextView) view.findViewById(R.id.tvBusiness_TotalSubscribersCount);
        TextView tvTotalViewsCount = (TextView) view.findViewById(R.id.tvBusiness_TotalViewsCount);
        TextView tvNoOfPhotos = (TextView) view.findViewById(R.id.tvBusiness_noOfPhotos);
        tvBusiness_my_rating = (TextView) view.findViewById(R.id.tvBusiness_my_rating);

        iv_my_review_refresh = (ImageView) view.findViewById(R.id.iv_my_review_refresh);
        progressBar_my_review = (ProgressBar) view.findViewById(R.id.progressBar_my_review);
        ratingBar_rate_business = (RatingBar) view.findViewById(R.id.ratingBar_rate_business);
        RatingBar ratingBar_average_rating = (RatingBar) view.findViewById(R.id.ratingBar_average_rating);
        ivBusiness_subscribe = (ImageView) view.findViewById(R.id.ivBusiness_subscribe);
        final ImageView ivBusinessPlacePhoto = (ImageView) view.findViewById(R.id.iv_businessPlacePhoto);
        ImageView iv_missing_information = (ImageView) view.findViewById(R.id.iv_missing_information);

        // Mode 1 hides the personal rating block and shows offer creation and view counts. Mode 2
        // shows the subscribe card and loads this user's rating. In mode 2, places with added-by
        // "1" get a suggest-edit row, and places with added-by "0" have their add-photo row
        // hidden.
        if (BusinessManagementActivity.CURRENT_OPENED_TYPE == 1) {
            hideViewIfVisible(llBusiness_myRatingView);
            showViewIfNotVisible(llBussinessAddOffers);
            showViewIfNotVisible(view.findViewById(R.id.llBusiness_usersCount));
        } else if (BusinessManagementActivity.CURRENT_OPENED_TYPE == 2) {
            showViewIfNotVisible(cardBusiness_subscribe);
            if (mBusinessPlacesData.getAddedBy().equals("1")) {
                showViewIfNotVisible(llSuggestEdit);
            } else if (mBusinessPlacesData.getAddedBy().equals("0")) {
                hideViewIfVisible(llBusinessPlacePhoto);
            }
            updateRating(mBusinessPlacesData.getStoreUniqueID());
            // The icon's selected state is the inverse of the subscription. Subscribed ("1") shows
            // the icon unselected with the unsubscribe label, and any other value shows it
            // selected with the subscribe label. BusinessSubscribeAsyncTask applies the same
            // mapping after a change.
            if (mBusinessPlacesData.getSubscribed().equals("1")) {
                ivBusiness_subscribe.setSelected(false);
                tvBusiness_subscribe.setText(getResources().getString(R.string.text_Business_unSubscribe));
            } else {
                ivBusiness_subscribe.setSelected(true);
                tvBusiness_subscribe.setText(getResources().getString(R.string.text_Business_Subscribe));
            }
        }

        // The first image becomes the photo tile, labelled with the total image count; for three
        // URLs the label is "3 " followed by the photos string. Tapping the tile opens the
        // gallery.
        if (mBusinessPlacesData.getPlaceImagesURL() != null && mBusinessPlacesData.getPlaceImagesURL().size() > 0) {
            Picasso.get()
                    .load(mBusinessPlacesData.getPlaceImagesURL().get(0))
                    .placeholder(R.drawable.feed_image)
                    .error(R.drawable.feed_image_error)
                    .into(ivBusinessPlacePhoto, new Callback.EmptyCallback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError(Exception e) {

                        }
                    });
            tvNoOfPhotos.setText(mBusinessPlacesData.getPlaceImagesURL().size()
                    + " " + getResources().getString(R.string.text_business_photos));
        } else {
            rlBusinessPlacePhoto.setVisibility(View.GONE);
        }

        tvTotalSubscribersCount.setText(mBusinessPlacesData.getSubscribedCount());
        tvTotalViewsCount.setText(mBusinessPlacesData.getViewed());

        // Joins the parts with commas and drops the landmark and its comma when the landmark is
        // empty, giving address, city, state, country.
        String fullAddress = mBusinessPlacesData.getAddress() + ", " +
                (mBusinessPlacesData.getLandmark().isEmpty() ? "" : mBusinessPlacesData.getLandmark() + ", ") +
                mBusinessPlacesData.getCity() + ", " + mBusinessPlacesData.getState() + ", " + mBusinessPlacesData.getCountry();
        tvAddress.setText(fullAddress);

        // Each contact field follows one pattern. A non-empty value fills its row. An empty value
        // hides the row and, for editors, shows the matching add row plus the shared
        // add-missing-information header.
        if (!mBusinessPlacesData.getWorkingHours().isEmpty()) {
            tvHours.setText(mBusinessPlacesData.getWorkingHours());
        } else {
            hideViewIfVisible(llHours);
            if (BusinessManagementActivity.CURRENT_OPENED_TYPE == 1 || mBusinessPlacesData.getAddedBy().equals("1")) {
                showViewIfNotVisible(llAddHours);
                showViewIfNotVisible(llAddMissingInformation);
            }
        }

        if (!mBusinessPlacesData.getStorePhone().isEmpty()) {
            tvPhone.setText(mBusinessPlacesData.getStorePhone());
        } else {
            hideViewIfVisible(llPhone);
            if (BusinessManagementActivity.CURRENT_OPENED_TYPE == 1 || mBusinessPlacesData.getAddedBy().equals("1")) {
                showViewIfNotVisible(llAddPhone);
                showViewIfNotVisible(llAddMissingInformation);
            }

        }
        if (!mBusinessPlacesData.getStoreEmail().isEmpty()) {
            tvStoreEmail.setText(mBusinessPlacesData.getStoreEmail());
        } else {
            hideViewIfVisible(llStoreEmail);
            if (BusinessManagementActivity.CURRENT_OPENED_TYPE == 1 || mBusinessPlacesData.getAddedBy().equals("1")) {
                showViewIfNotVisible(llAddStoreEmail);
                showViewIfNotVisible(llAddMissingInformation);
            }
        }
        if (!mBusinessPlacesData.getStoreWebsite().isEmpty()) {
            tvWebsite.setText(mBusinessPlacesData.getStoreWebsite());
        } else {
            hideViewIfVisible(llWebsite);
            if (BusinessManagementActivity.CURRENT_OPENED_TYPE == 1 || mBusinessPlacesData.getAddedBy().equals("1")) {
                showViewIfNotVisible(llAddWebsite);
                showViewIfNotVisible(llAddMissingInformation);
            }
        }
        if (!mBusinessPlacesData.getFbLink().isEmpty()) {
            tvStoreFbLink.setText(mBusinessPlacesData.getFbLink());
        } else {
            hideViewIfVisible(llStoreFbLink);
            if (BusinessManagementActivity.CURRENT_OPENED_TYPE == 1 || mBusinessPlacesData.getAddedBy().equals("1")) {
                showViewIfNotVisible(llAddStoreFbLink);
                showViewIfNotVisible(llAddMissingInformation);
            }
        }
        // More-details has no add counterpart, so an empty value simply hides its row.
        if (!mBusinessPlacesData.getMoreDetails().isEmpty()) {
            tvMoreDetails.setText(mBusinessPlacesData.getMoreDetails());
        } else {
            llMoreDetails.setVisibility(View.GONE);
        }

        // The breakdown is drawn only for a non-empty average above 0, and the five star counts
        // must then parse as integers or parseInt throws. Otherwise the whole ratings block is
        // hidden.
        if (!mBusinessPlacesData.getAverage().isEmpty() && Float.parseFloat(mBusinessPlacesData.getAverage()) > 0) {

            float average = Float.parseFloat(mBusinessPlacesData.getAverage());
            int iStar5 = Integer.parseInt(mBusinessPlacesData.getStar5());
            int iStar4 = Integer.parseInt(mBusinessPlacesData.getStar4());
            int iStar3 = Integer.parseInt(mBusinessPlacesData.getStar3());
            int iStar2 = Integer.parseInt(mBusinessPlacesData.getStar2());
            int iStar1 = Integer.parseInt(mBusinessPlacesData.getStar1());
            // Picks the largest of the five counts, so the most common star level gets the full
            // bar width.
            int max1 = (iStar2 > iStar1) ? iStar2 : iStar1;
            int max2 = (max1 > iStar3) ? max1 : iStar3;
            int max3 = (max2 > iStar4) ? max2 : iStar4;
            int maxValue = (max3 > iStar5) ? max3 : iStar5;
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // Half the screen width in pixels. The division is done on integers before widening to
            // double, so a width of 1081 gives 540.0.
            double parentWidth = displayMetrics.widthPixels / 2;

            tvBusiness_ratingAverage.setText(mBusinessPlacesData.getAverage());
            tvBusiness_ratingUsersCount.setText(mBusinessPlacesData.getUsers() + " ");
            ratingBar_average_rating.setRating(average);

            tvBusiness_fiveStar_count.setText("  " + mBusinessPlacesData.getStar5());
            tvBusiness_fourStar_count.setText("  " + mBusinessPlacesData.getStar4());
            tvBusiness_threeStar_count.setText("  " + mBusinessPlacesData.getStar3());
            tvBusiness_twoStar_count.setText("  " + mBusinessPlacesData.getStar2());
            tvBusiness_oneStar_count.setText("  " + mBusinessPlacesData.getStar1());

            // Bar widths are scaled relative to the most frequent star count
            double width;
            // Each bar width is count divided by the largest count, times half the screen. With
            // counts 10, 5, 0, 2, 1 and a half-width of 540, the bars are 540, 270, 0, 108 and 54
            // pixels. If all counts were 0, 0/0f is NaN, the int cast yields 0, and every bar
            // collapses.
            width = ((iStar5) / (float) (maxValue)) * parentWidth;
            tvBusiness_fiveStar.setLayoutParams(new LinearLayout.LayoutParams((int) width, LinearLayout.LayoutParams.WRAP_CONTENT));
            width = ((iStar4) / (float) (maxValue)) * parentWidth;
            tvBusiness_fourStar.setLayoutParams(new LinearLayout.LayoutParams((int) width, LinearLayout.LayoutParams.WRAP_CONTENT));
            width = ((iStar3) / (float) (maxValue)) * parentWidth;
            tvBusiness_threeStar.setLayoutParams(new LinearLayout.LayoutParams((int) width, LinearLayout.LayoutParams.WRAP_CONTENT));
            width = ((iStar2) / (float) (maxValue)) * parentWidth;
            tvBusiness_twoStar.setLayoutParams(new LinearLayout.LayoutParams((int) width, LinearLayout.LayoutParams.WRAP_CONTENT));
            width = ((iStar1) / (float) (maxValue)) * parentWidth;
            tvBusiness_oneStar.setLayoutParams(new LinearLayout.LayoutParams((int) width, LinearLayout.LayoutParams.WRAP_CONTENT));
        } else {
            hideViewIfVisible(llRatingView);
        }

        // Coupons are numbered from 1 in list order. Each coupon gets the store's name, city,
        // state, timezone and coordinates copied onto it, so that sharing, saving and editing
        // later need only the coupon.
        int offerNumber = 1;
        for (BusinessCouponDetails mBusinessCouponDetails : mBusinessPlacesData.getCouponDetails()) {

            mBusinessCouponDetails.setStoreName(mBusinessPlacesData.getStoreName());
            mBusinessCouponDetails.setStoreCity(mBusinessPlacesData.getCity());
            mBusinessCouponDetails.setStoreState(mBusinessPlacesData.getState());
            mBusinessCouponDetails.setTimezone(mBusinessPlacesData.getTimezone());
            mBusinessCouponDetails.setStoreLat(mBusinessPlacesData.getStoreLat());
            mBusinessCouponDetails.setStoreLng(mBusinessPlacesData.getStoreLng());

            llCouponList.addView(addTemplateView(mBusinessCouponDetails, offerNumber));
            offerNumber++;
        }

        selectedStoreName = mBusinessPlacesData.getStoreName();
        selectedStoreCity = mBusinessPlacesData.getCity();
        selectedStoreState = mBusinessPlacesData.getState();
        selectedStoreUniqueId = mBusinessPlacesData.getStoreUniqueID();
        selectedServerTimeZone = mBusinessPlacesData.getTimezone();

        // A place whose approval value is "2" cannot get new offers and shows the rejected-store
        // alert instead. Otherwise the host opens coupon creation with the store's details and no
        // existing coupon.
        fabBusinessAddOffers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBusinessPlacesData.getApproved().equals("2")) {
                    showAlert(getResources().getString(R.string.text_Business_Alert_rejected_store));
                } else {
                    sendAnalytics("Business Actions", "Add Coupon", "Adding coupon from business details");
                    if (onViewStateListener != null) {
                        onViewStateListener.onCreateCoupon(selectedStoreName, selectedStoreCity,
                                selectedStoreState, selectedStoreUniqueId, selectedServerTimeZone, null, false);
                    }
                }
            }
        });

        ivBusinessPlacePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadBusinessImagesFragment(mBusinessPlacesData);
            }
        });

        // Only editors get the logo dialog; for anyone else the tap does nothing.
        ivLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BusinessManagementActivity.CURRENT_OPENED_TYPE == 1 || mBusinessPlacesData.getAddedBy().equals("1")) {
                    dialog_changeLogo(getActivity(), mBusinessPlacesData);
                }
            }
        });

        iv_missing_information.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displayPopupDialog(getResources().getString(R.string.text_Business_offers_title_hint),
                        getResources().getString(R.string.text_Business_missing_details_info));
            }
        });

        // Hides the retry icon and asks the server again for this user's rating.
        iv_my_review_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_my_review_refresh.setVisibility(View.GONE);
                updateRating(mBusinessPlacesData.getStoreUniqueID());
            }
        });

        // Only user-made ratings above zero are submitted, so the setRating call in
        // LoadMyRatingsAsyncTask and a cleared bar send nothing. A missing ratings user id is sent
        // as an empty string.
        ratingBar_rate_business.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                if (fromUser && rating > 0) {
                    String ratingUserId = Preferences.getBusinessRatingsUserId(getActivity());
                    ratingUserId = (ratingUserId == null) ? "" : ratingUserId;
                    new ReviewBusinessAsyncTask().execute(ratingUserId, mBusinessPlacesData.getStoreUniqueID(), String.valueOf(rating));
                }
            }
        });


        // Parses the stored coordinates, which throws if they are not numbers. It then asks the
        // route activity's shared instance to mark the store and finishes the hosting activity.
        llAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SKCoordinate storeCoordinate=null;
                storeCoordinate= new SKCoordinate(Double.parseDouble(mBusinessPlacesData.getStoreLat()),
                        Double.parseDouble(mBusinessPlacesData.getStoreLng()));

                StandardRouteActivity.getInstance().showBusinessAnnotation(storeCoordinate,mBusinessPlacesData.getStoreName(),mBusinessPlacesData.getAddress());

               getActivity().finish();
            }
        });

        llPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in. No call is placed,
                // and no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + mBusinessPlacesData.getStorePhone()));
                startActivity(intent);
            }
        });

        llStoreEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:" + mBusinessPlacesData.getStoreEmail()));
                startActivity(intent);
            }
        });
        llWebsite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String strUrl = mBusinessPlacesData.getStoreWebsite();
                    if (strUrl != null && !strUrl.isEmpty()) {
                        if (!strUrl.startsWith("http://") && !strUrl.startsWith("https://")) {
                            strUrl = "http://" + strUrl;
                        }
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(strUrl));
                        startActivity(intent);
                    } else {
                        Toast.makeText(getActivity(), getResources().getString(R.string.text_ErrorTryLater), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        llStoreFbLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String strUrl = mBusinessPlacesData.getFbLink();
                    if (strUrl != null && !strUrl.isEmpty()) {
                        if (!strUrl.startsWith("http://") && !strUrl.startsWith("https://")) {
                            strUrl = "https://" + strUrl;
                        }
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(strUrl));
                        startActivity(intent);
                    } else {
                        Toast.makeText(getActivity(), getResources().getString(R.string.text_ErrorTryLater), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        llSuggestEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onViewStateListener != null) {
                    onViewStateListener.onOpenAddBusinessFragment(mBusinessPlacesData);
                }
            }
        });

        llClaim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // The card toggles the subscription either way and reports a failure with an alert.
        cardBusiness_subscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callSubscribeStore(mBusinessPlacesData, ivBusiness_subscribe, tvBusiness_subscribe, true);
            }
        });
        // The icon itself only subscribes, never unsubscribes, and does so silently. In mode 2 the
        // wishlist handler fires this click whenever a coupon is saved.
        ivBusiness_subscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBusinessPlacesData.getSubscribed().equals("0"))
                    callSubscribeStore(mBusinessPlacesData, ivBusiness_subscribe, tvBusiness_subscribe, false);
            }
        });

        // Uploads are allowed while fewer than six images exist. At six or more, a warning toast
        // is shown instead.
        llBusinessPlacePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBusinessPlacesData.getPlaceImagesURL().size() < 6) {
                    loadBusinessImageUploadFragment(mBusinessPlacesData, BusinessViewState.BUSINESS_PLACE_IMAGE_UPLOAD_PREVIEW);
                } else {
                    Toast.makeText(getActivity(), getResources().getString(R.string.text_addphotos_warning), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Each add row opens the same missing-info dialog, and the number picks which input gets
        // focus: 1 hours, 2 phone, 3 email, 4 website, 5 Facebook link.
        llAddHours.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_AddMissingInfo(mBusinessPlacesData,1);
            }
        });
        llAddPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_AddMissingInfo(mBusinessPlacesData,2);
            }
        });

        llAddStoreEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_AddMissingInfo(mBusinessPlacesData,3);
            }
        });
        llAddWebsite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_AddMissingInfo(mBusinessPlacesData,4);
            }
        });
        llAddStoreFbLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_AddMissingInfo(mBusinessPlacesData,5);
            }
        });

        return view;
    }


    /**
     * Fails fast when the host cannot act as the listener, because the fragment reports toolbar,
     * view state, analytics and navigation through it.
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
     * onAttach(Context) exists only from API 23, so on older platforms this overload sets the
     * listener. The version check keeps newer platforms from doing it twice.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (Build.VERSION.SDK_INT < 23) {
            if (activity instanceof OnViewStateListener) {
                onViewStateListener = (OnViewStateListener) activity;
            } else {
                throw new RuntimeException(activity.toString()
                        + " must implement OnViewStateListener");
            }
        }
    }

    /**
     * Clears the static listener so it does not outlive the host; every use of it is null-checked.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        onViewStateListener = null;
    }

    /**
     * Removes the page listener added in onCreateView, since the pager belongs to the view being
     * destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (viewpager_images != null) {
            viewpager_images.removeOnPageChangeListener(collapsingToolbarImageViewpagerListener);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears items left from earlier screens first. Only mode 1 gets the edit and delete
        // items; other modes show none.
        menu.clear();
        if (BusinessManagementActivity.CURRENT_OPENED_TYPE == 1) {
            inflater.inflate(R.menu.business_details_menu, menu);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_business_edit:
                editBusinessPlaceDetails();
                return true;
            case R.id.action_business_delete:
                deleteBusinessPlace();
                return true;
            // The toolbar's home button behaves like the back key.
            case android.R.id.home:
                getActivity().onBackPressed();
                return true;
            default:
                // If we got here, the user's action was not recognized.
                // Invoke the superclass to handle it.
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Must be called before the view is created, because onCreateView and nearly every handler
     * read this object.
     */
    public void setBusinessPlaceDetails(BusinessPlacesData businessPlacesData) {
        mBusinessPlacesData = businessPlacesData;
    }

    private void setupToolbar() {
        if (onViewStateListener != null) {
            onViewStateListener.onToolbarChanged(businessDetails_toolbar);
        }
        sendViewState(BusinessViewState.BUSINESS_DETAIL_VIEW);
    }

    /**
     * Analytics go through the host; with no listener attached, the event is dropped.
     */
    private void sendAnalytics(String eventCategory, String eventName, String label) {

        if (onViewStateListener != null) {
            onViewStateListener.onLogEvents(eventCategory, eventName, label);
        }
    }

    private void sendViewState(BusinessViewState businessViewState) {
        if (onViewStateListener != null) {
            onViewStateListener.onViewStateChanged(businessViewState);
        }
    }

    public void editBusinessPlaceDetails() {
        if (onViewStateListener != null) {
            onViewStateListener.onOpenAddBusinessFragment(mBusinessPlacesData);
        }

    }

    /**
     * Deletion is offered only when the list fragment is on the stack, because the success path
     * removes the place from that list; otherwise an error alert is shown. The OK button starts
     * DeleteMyBusinessPlacesAsyncTask.
     */
    public void deleteBusinessPlace() {
        if (getFragmentManager().findFragmentByTag("business_list") != null) {

            AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
            alert.setCancelable(false);
            alert.setMessage(getResources().getString(R.string.text_Business_Alert_delete));
            alert.setPositiveButton(getResources().getString(R.string.text_AlertOption_Ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    new DeleteMyBusinessPlacesAsyncTask().execute(mBusinessPlacesData.getStoreUniqueID());
                }
            });
            alert.setNegativeButton(getResources().getString(R.string.text_AlertOption_Dismiss), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                }
            });
            alert.show();
        } else {
            showAlert(getResources().getString(R.string.text_Business_Alert_error_delete));
        }
    }

    /**
     * Builds the dot row before showing the pager and always starts at page 0. That matches the
     * first dot, which setUiPageViewController marks as selected.
     */
    public void setImageChanges(BusinessPlacesData businessPlacesData) {
        if (businessPlacesData.getPlaceImagesURL() != null && !businessPlacesData.getPlaceImagesURL().isEmpty()) {
            BusinessPlaceImagesViewPagerAdapter businessPlaceImagesPagerAdapter = new BusinessPlaceImagesViewPagerAdapter(getActivity(), businessPlacesData, true);
            setUiPageViewController(pager_indicator, businessPlacesData.getPlaceImagesURL().size());
            showViewIfNotVisible(viewpager_images);
            viewpager_images.setAdapter(businessPlaceImagesPagerAdapter);
            viewpager_images.setCurrentItem(0);
        } else {
            viewpager_images.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the dots from scratch. Old dots are removed, one unselected dot per image is added
     * with 10px side margins, and the first dot is then marked selected. dotsCount must be at
     * least 1, or indexing dot 0 fails; setImageChanges calls this only with a non-empty list.
     */
    private void setUiPageViewController(LinearLayout layout, int dotsCount) {
        if (layout != null) {
            layout.removeAllViews();
        }
        dotsImage = new ImageView[dotsCount];
        for (int i = 0; i < dotsCount; i++) {
            dotsImage[i] = new ImageView(getActivity());
            dotsImage[i].setImageDrawable(getResources().getDrawable(R.drawable.nonselesteditem_dot));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(10, 0, 10, 0);
            layout.addView(dotsImage[i], params);
        }
        dotsImage[0].setImageDrawable(getResources().getDrawable(R.drawable.selecteditem_dot));
    }

    /**
     * With a logo present, shows a dialog previewing it; tapping the dialog's row opens the logo
     * upload screen and closes the dialog. With no logo, the upload screen opens directly. Both
     * paths log whether the place's added-by flag is "0" (owner) or not (anonymous).
     */
    void dialog_changeLogo(Context context, final BusinessPlacesData businessPlacesData) {
        if (!businessPlacesData.getLogoURL().isEmpty()) {
            dialog_changeLogo = new Dialog(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
            dialog_changeLogo.setContentView(R.layout.dialog_change_logo);
            dialog_changeLogo.show();

            LinearLayout ll_change_logo = (LinearLayout) dialog_changeLogo.findViewById(R.id.ll_change_logo);
            ImageView iv_change_logo = (ImageView) dialog_changeLogo.findViewById(R.id.iv_change_logo);

            Picasso.get().load(mBusinessPlacesData.getLogoURL())
                    .placeholder(R.drawable.feed_image)
                    .error(R.drawable.feed_image_error)
                    .into(iv_change_logo, new Callback.EmptyCallback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError(Exception e) {

                        }
                    });
            ll_change_logo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadBusinessImageUploadFragment(businessPlacesData, BusinessViewState.BUSINESS_PLACE_LOGO_UPLOAD_PREVIEW);
                    sendAnalytics("Business Actions", "Business Place Photo",
                            "Edit Logo selected by " + ((businessPlacesData.getAddedBy().equals("0")) ? "owner" : "anonymous"));
                    dialog_changeLogo.dismiss();
                }
            });

        } else {
            loadBusinessImageUploadFragment(businessPlacesData, BusinessViewState.BUSINESS_PLACE_LOGO_UPLOAD_PREVIEW);
            sendAnalytics("Business Actions", "Business Place Photo",
                    "Upload Logo selected by " + ((businessPlacesData.getAddedBy().equals("0")) ? "owner" : "anonymous"));

        }

    }

    /**
     * Sends whichever identifiers exist and uses an empty string for a missing one. With neither a
     * stored ratings user id nor a Firebase token, no request is made and the rating controls are
     * shown at once.
     */
    private void updateRating(String businessPlaceID) {
        String ratingUserId = Preferences.getBusinessRatingsUserId(getActivity());
        String fcmToken = FirebaseInstanceId.getInstance().getToken();
        if (ratingUserId != null && fcmToken != null) {
            new LoadMyRatingsAsyncTask().execute(ratingUserId, fcmToken, businessPlaceID);
        } else if (ratingUserId != null) {
            new LoadMyRatingsAsyncTask().execute(ratingUserId, "", businessPlaceID);
        } else if (fcmToken != null) {
            new LoadMyRatingsAsyncTask().execute("", fcmToken, businessPlaceID);
        } else {
            tvBusiness_my_rating.setVisibility(View.VISIBLE);
            ratingBar_rate_business.setVisibility(View.VISIBLE);
            progressBar_my_review.setVisibility(View.GONE);
        }
    }

    /**
     * Flips the subscription: a current value of "0" requests "1", and any other value requests
     * "0". Without a Firebase token nothing is sent, and an alert appears only when isShowAlert is
     * true. The analytics event is logged when the request starts, not when it succeeds.
     */
    private void callSubscribeStore(BusinessPlacesData businessPlacesData, ImageView iv_Subscribe, TextView tvSubscribe, boolean isShowAlert) {
        try {
            String fcmToken = FirebaseInstanceId.getInstance().getToken();
            if (fcmToken != null) {
                String subscribeStatus = "0";
                if (businessPlacesData.getSubscribed().equals("0")) {
                    subscribeStatus = "1";
                }
                new BusinessSubscribeAsyncTask(iv_Subscribe, tvSubscribe, businessPlacesData, isShowAlert).execute(fcmToken, businessPlacesData.getStoreUniqueID(), subscribeStatus);
                sendAnalytics("Business Actions", "Subscribe", "Business place subscribed");
            } else {
                if (isShowAlert)
                    showAlert(getResources().getString(R.string.text_Business_Alert_error_processing));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Inflates one coupon card: template body 1 or 2, share and wishlist or menu controls, status
     * overlay, counters and the description line. The body is added to the card only inside the
     * mode and status branches below, so a mode-1 coupon whose status is not "0", "1" or "2" shows
     * no body.
     */
    public View addTemplateView(final BusinessCouponDetails mBusinessCouponDetails, int offerNumber) {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final ViewGroup view = (ViewGroup) inflater.inflate(R.layout.layout_business_coupon_template_hud, null, false);
        // A missing or empty template id falls back to template 1; a non-numeric one makes
        // parseInt throw.
        int templateType = 1;
        if (mBusinessCouponDetails.getTemplateId() != null && !mBusinessCouponDetails.getTemplateId().isEmpty()) {
            templateType = Integer.parseInt(mBusinessCouponDetails.getTemplateId());
        }
        View mNotLiveTemplate;
        View mExpiredTemplate;
        RelativeLayout mTemplateRelativeLayout = new RelativeLayout(getActivity());
        RelativeLayout.LayoutParams mRelativeLayoutParam = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        final LinearLayout llOffersTemplateHud = (LinearLayout) view.findViewById(R.id.llBusiness_offers_template_hud);
        final LinearLayout llOffersStatistics = (LinearLayout) view.findViewById(R.id.llBusiness_offers_statistics);
        final ImageView ivCouponShare = (ImageView) view.findViewById(R.id.iv_template_coupon_share);
        final ImageView ivHudMenuButton = (ImageView) view.findViewById(R.id.iv_template_coupon_menu);


        switch (templateType) {
            case 1:
                mTemplateRelativeLayout.addView(inflater.inflate(R.layout.layout_business_coupon_template1, view, false), mRelativeLayoutParam);
                break;
            case 2:
                View mTemplate2 = inflater.inflate(R.layout.layout_business_coupon_template2, view, false);
                mTemplateRelativeLayout.addView(mTemplate2, mRelativeLayoutParam);
                GradientDrawable mTemplate2BackgroundShape = (GradientDrawable) mTemplate2.getBackground();
                // The coupon's color is stored as a signed int string. The template's background
                // must be a GradientDrawable for the cast above to succeed.
                int offersCouponColor = Integer.parseInt(mBusinessCouponDetails.getColor());
                mTemplate2BackgroundShape.setColor(offersCouponColor);
                break;
            default:
                mTemplateRelativeLayout.addView(inflater.inflate(R.layout.layout_business_coupon_template1, view, false), mRelativeLayoutParam);
        }

        // Shares directly when the user is logged in. Otherwise it starts a login and parks the
        // coupon, which the login callback from onCreate then shares.
        ivCouponShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AccessToken.getCurrentAccessToken() != null) {
                    callFBShareDialog(mBusinessCouponDetails);
                } else {
                    LoginManager.getInstance().setDefaultAudience(DefaultAudience.EVERYONE);
                    LoginManager.getInstance().logInWithReadPermissions(getActivity(), Arrays.asList("public_profile", "user_friends"));
                    LoginManager.getInstance().setLoginBehavior(LoginBehavior.NATIVE_WITH_FALLBACK);
                    mSelectedCouponDetails = mBusinessCouponDetails;
                }
            }
        });
        if (BusinessManagementActivity.CURRENT_OPENED_TYPE == 1) {
            String couponStatus = mBusinessCouponDetails.getStatus();
            // Statuses "0" and "2" lay a not-live or expired overlay over the body, hide sharing
            // and show the menu button, while "1" shows the wishlist toggle. The card root is
            // stored under a keyed tag on the menu button, so a delete can later remove the whole
            // card.
            switch (couponStatus) {
                case "0":
                    mNotLiveTemplate = inflater.inflate(R.layout.layout_business_coupon_not_live, mTemplateRelativeLayout, false);
                    llOffersTemplateHud.addView(mTemplateRelativeLayout, mRelativeLayoutParam);
                    mTemplateRelativeLayout.addView(mNotLiveTemplate, mRelativeLayoutParam);
                    // The lookup must come after the two addView calls, because the status label
                    // lives in the overlay and becomes reachable from the card only once attached.
                    TextView tvbusiness_coupon_not_lived = (TextView) view.findViewById(R.id.tvBusiness_coupon_status);
                    tvbusiness_coupon_not_lived.setTypeface(typeFace);
                    ivCouponShare.setVisibility(View.GONE);
                    ivHudMenuButton.setTag(mBusinessCouponDetails);
                    ivHudMenuButton.setTag(R.id.iv_template_coupon_menu, view);
                    ivHudMenuButton.setVisibility(View.VISIBLE);
                    ivHudMenuButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showMenuPopup(v, (View) v.getTag(R.id.iv_template_coupon_menu), false);
                        }
                    });
                    break;
                case "1":
                    llOffersTemplateHud.addView(mTemplateRelativeLayout, mRelativeLayoutParam);
                    final ImageView ivCouponWishlist = (ImageView) view.findViewById(R.id.iv_template_coupon_wishlist);

                    ivCouponWishlist.setTag(mBusinessCouponDetails);

                    ivCouponWishlist.setVisibility(View.VISIBLE);
                    // The toggle starts selected when the coupon id is among the locally saved
                    // ids.
                    if (mSavedCouponIdList.contains(mBusinessCouponDetails.getCouponId())) {
                        ivCouponWishlist.setSelected(true);
                    } else {
                        ivCouponWishlist.setSelected(false);
                    }

                    // Selected means saved. A tap on a selected toggle removes the coupon from the
                    // database, and a tap on an unselected one adds it. The id list is then reread
                    // so later checks see the change.
                    ivCouponWishlist.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BusinessCouponDetails businessCouponDetails = (BusinessCouponDetails) v.getTag();
                            if (v.isSelected()) {
                                dbHelper.deleteCouponData(businessCouponDetails.getCouponId());
                                v.setSelected(false);
                                sendAnalytics("Business Actions", "Save Coupon", "Saved coupon removed from db");
                            } else {
                                dbHelper.addNewCoupon(businessCouponDetails);
                                v.setSelected(true);
                                sendAnalytics("Business Actions", "Save Coupon", "Coupon saved to db");
                            }
                            mSavedCouponIdList = dbHelper.getCouponIds();
                        }
                    });
                    break;
                case "2":
                    mExpiredTemplate = inflater.inflate(R.layout.layout_business_coupon_expired, mTemplateRelativeLayout, false);
                    llOffersTemplateHud.addView(mTemplateRelativeLayout, mRelativeLayoutParam);
                    mTemplateRelativeLayout.addView(mExpiredTemplate, mRelativeLayoutParam);
                    TextView tvbusiness_coupon_expired = (TextView) view.findViewById(R.id.tvBusiness_coupon_status);
                    tvbusiness_coupon_expired.setTypeface(typeFace);
                    ivCouponShare.setVisibility(View.GONE);
                    ivHudMenuButton.setTag(mBusinessCouponDetails);
                    ivHudMenuButton.setTag(R.id.iv_template_coupon_menu, view);
                    ivHudMenuButton.setVisibility(View.VISIBLE);
                    ivHudMenuButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showMenuPopup(v, (View) v.getTag(R.id.iv_template_coupon_menu), true);
                        }
                    });
                    break;
            }

        } else if (BusinessManagementActivity.CURRENT_OPENED_TYPE == 2) {
            // Mode 2 shows the store label and the same wishlist toggle that live coupons get in
            // mode 1.
            llOffersTemplateHud.addView(mTemplateRelativeLayout, mRelativeLayoutParam);
            TextView tvShow_store_label = (TextView) view.findViewById(R.id.tv_template_show_store_label);
            tvShow_store_label.setVisibility(View.VISIBLE);
            final ImageView ivCouponWishlist = (ImageView) view.findViewById(R.id.iv_template_coupon_wishlist);

            ivCouponWishlist.setTag(mBusinessCouponDetails);

            ivCouponWishlist.setVisibility(View.VISIBLE);
            if (mSavedCouponIdList.contains(mBusinessCouponDetails.getCouponId())) {
                ivCouponWishlist.setSelected(true);
            } else {
                ivCouponWishlist.setSelected(false);
            }

            ivCouponWishlist.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BusinessCouponDetails businessCouponDetails = (BusinessCouponDetails) v.getTag();
                    if (v.isSelected()) {
                        dbHelper.deleteCouponData(businessCouponDetails.getCouponId());
                        v.setSelected(false);
                        sendAnalytics("Business Actions", "Save Coupon", "Saved coupon removed from db");
                    } else {
                        dbHelper.addNewCoupon(businessCouponDetails);
                        v.setSelected(true);
                        // Saving a coupon here also triggers the subscribe icon's click, which
                        // subscribes silently only when the place is not yet subscribed.
                        ivBusiness_subscribe.performClick();
                        sendAnalytics("Business Actions", "Save Coupon", "Coupon saved to db");
                    }
                    mSavedCouponIdList = dbHelper.getCouponIds();
                }
            });
        }

        llOffersStatistics.setVisibility(View.VISIBLE);
        TextView tvOffer_like_count = (TextView) view.findViewById(R.id.tv_template_offer_like_label);
        TextView tvOffer_used_count = (TextView) view.findViewById(R.id.tv_template_offer_used_label);
        TextView tvOffer_report_count = (TextView) view.findViewById(R.id.tv_template_offer_report_label);
        TextView tv_template_offer_label = (TextView) view.findViewById(R.id.tv_template_offer_label);
        TextView tv_template_storeName = (TextView) view.findViewById(R.id.tv_template_storeName);
        TextView tv_template_offerTitle = (TextView) view.findViewById(R.id.tv_template_offerTitle);
        TextView tv_template_offerSubTitle = (TextView) view.findViewById(R.id.tv_template_offerSubTitle);
        TextView tv_template_Description = (TextView) view.findViewById(R.id.tv_template_Description);
        TextView tv_timings = (TextView) view.findViewById(R.id.tv_template_timings);

        tvOffer_like_count.setText(mBusinessCouponDetails.getLiked());
        tvOffer_used_count.setText(mBusinessCouponDetails.getUsed());
        tvOffer_report_count.setText(mBusinessCouponDetails.getFlagged());
        tv_template_offer_label.setText(getResources().getString(R.string.text_Business_offer) + " " + offerNumber);
        tv_template_storeName.setText(mBusinessCouponDetails.getStoreName());

        tv_template_offerTitle.setText(mBusinessCouponDetails.getTitle());
        tv_template_offerSubTitle.setText(mBusinessCouponDetails.getSubtitle());

        // In mode 2 the like and used counters start selected when this user has already liked or
        // used the coupon. Tapping them sends a review of type "0" (like) or "1" (used), and the
        // report counter opens the error report dialog.
        if (BusinessManagementActivity.CURRENT_OPENED_TYPE == 2) {
            if (mBusinessCouponDetails.getILiked().equals("1")) {
                tvOffer_like_count.setSelected(true);
            } else {
                tvOffer_like_count.setSelected(false);
            }

            if (mBusinessCouponDetails.getIUsed().equals("1")) {
                tvOffer_used_count.setSelected(true);
            } else {
                tvOffer_used_count.setSelected(false);
            }

            tvOffer_like_count.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    makeCouponReviewServerCall("0", mBusinessCouponDetails, v);
                }
            });

            tvOffer_used_count.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    makeCouponReviewServerCall("1", mBusinessCouponDetails, v);
                }
            });

            tvOffer_report_count.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getCouponErrorReportDetails(mBusinessCouponDetails.getCouponId(), mBusinessCouponDetails.getStoreId());
                }
            });
        }
        // With a non-blank start date, the text reads description, "valid from" start, "to" end.
        // Without one, it reads description, "valid till" end. Both dates use dd-MMM-yyyy in the
        // coupon's timezone.
        String tempDescription;
        if (mBusinessCouponDetails.getStartsAt() != null && mBusinessCouponDetails.getStartsAt().trim().length() !=0){
            tempDescription = mBusinessCouponDetails.getDescription()+". "+
                    getResources().getString(R.string.text_Business_Coupon_OfferValidFrom)+
                    DemoUtils.getFormattedDate(mBusinessCouponDetails.getStartsAt(), "dd-MMM-yyyy",mBusinessCouponDetails.getTimezone())+
                    getResources().getString(R.string.text_to)+
                    DemoUtils.getFormattedDate(mBusinessCouponDetails.getEndsAt(), "dd-MMM-yyyy",mBusinessCouponDetails.getTimezone());
        }else {
            tempDescription = mBusinessCouponDetails.getDescription()+". "+
                    getResources().getString(R.string.text_Business_Coupon_OfferValidtill)+
                    DemoUtils.getFormattedDate(mBusinessCouponDetails.getEndsAt(), "dd-MMM-yyyy",mBusinessCouponDetails.getTimezone());
        }
        tv_template_Description.setText(tempDescription);
        // Missing or blank timings hide the row.
        if(mBusinessCouponDetails.getTimings() != null && mBusinessCouponDetails.getTimings().trim().length() !=0){
            tv_timings.setText(mBusinessCouponDetails.getTimings());
        }else {
            tv_timings.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * Does nothing when the share dialog cannot show link content. Otherwise it builds an app link
     * whose data carries the store id and coordinates as JSON, and shows the share dialog in feed
     * mode.
     */
    private void callFBShareDialog(BusinessCouponDetails businessCouponDetails) {
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            String couponImageUrl = "http://www.api.example/mybusiness/couponimgs/"+
                    businessCouponDetails.getCouponId()+".png";

            JSONObject jsonObject = new JSONObject();
            String appLink = null;
            try {
                jsonObject.put("storeUniqueId", businessCouponDetails.getStoreId());
                jsonObject.put("storeLat", businessCouponDetails.getStoreLat());
                jsonObject.put("storeLng", businessCouponDetails.getStoreLng());
                appLink = getResources().getString(R.string.facebook_deepLink_id) + "?al_applink_data=" + jsonObject;
                ShareLinkContent shareContent = new ShareLinkContent.Builder()
                          .setContentUrl(Uri.parse(couponImageUrl))
                        .setQuote("Check out this new OFFER!!!")
                        .setQuote("Shared via " + AppSelection.getAppName(getActivity()) + " app by Example Studio")
                        .setContentUrl(Uri.parse(appLink))
                        .build();
                shareDialog.show(shareContent, ShareDialog.Mode.FEED);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Edit and delete are always shown, and feedback only for expired coupons. The clicked view's
     * plain tag holds the coupon, and templateView is the card to remove if the coupon is deleted.
     */
    public void showMenuPopup(View v, View templateView, boolean isExpired) {

        PopupMenu popup = new PopupMenu(getActivity(), v);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_saved_coupon_actions, popup.getMenu());
        Menu menu = popup.getMenu();
        MenuItem menu_edit = menu.findItem(R.id.action_Business_saved_coupons_edit);
        menu_edit.setVisible(true);
        MenuItem menu_delete = menu.findItem(R.id.action_Business_saved_coupons_delete);
        menu_delete.setVisible(true);
        if (isExpired) {
            MenuItem menu_feedback = menu.findItem(R.id.action_Business_saved_coupons_feedback);
            menu_feedback.setVisible(true);
        }

        popup.setOnMenuItemClickListener(new MyMenuItemClickListener((BusinessCouponDetails) v.getTag(), templateView));
        popup.show();
    }

    /**
     * Needs a Firebase token; without one an alert is shown and nothing is sent. The counter view
     * is passed along so the task can update its text and selected state.
     */
    private void makeCouponReviewServerCall(String reviewType, BusinessCouponDetails mBusinessCouponDetails, View v) {
        try {
            String fcmToken = FirebaseInstanceId.getInstance().getToken();
            if (fcmToken != null) {
                new ReviewBusinessCouponAsyncTask(mBusinessCouponDetails, v).execute(fcmToken, mBusinessCouponDetails.getCouponId(), reviewType);
            } else {
                showAlert(getResources().getString(R.string.text_Business_Alert_error_processing));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Collects a checked reason and a comment, and both must be non-empty or an alert asks for
     * them. The dialog stays open until the report task succeeds and dismisses it.
     */
    private void getCouponErrorReportDetails(final String couponId, final String storeId) {
        final Dialog couponFeedbackDialog = new Dialog(getActivity());
        couponFeedbackDialog.setTitle(getResources().getString(R.string.text_Business_coupon_error_report_title));
        couponFeedbackDialog.setContentView(R.layout.dialog_business_coupon_error_report);
        couponFeedbackDialog.setCancelable(true);

        final RadioGroup rgBusiness_coupon_error_report_options = (RadioGroup) couponFeedbackDialog.findViewById(R.id.rgBusiness_coupon_error_report_options);
        final EditText etBusiness_coupon_report_comments = (EditText) couponFeedbackDialog.findViewById(R.id.etBusiness_coupon_report_comments);
        Button btBusiness_coupon_report_submit = (Button) couponFeedbackDialog.findViewById(R.id.btBusiness_coupon_report_submit);

        btBusiness_coupon_report_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String errorType = "";
                // -1 means no radio button is checked, so errorType stays empty.
                if (rgBusiness_coupon_error_report_options.getCheckedRadioButtonId() != -1) {
                    int selectedTypeId = rgBusiness_coupon_error_report_options.getCheckedRadioButtonId();
                    RadioButton radioButton = (RadioButton) couponFeedbackDialog.findViewById(selectedTypeId);
                    errorType = radioButton.getText().toString();
                }
                String comments = etBusiness_coupon_report_comments.getText().toString();

                if (!errorType.isEmpty() && !comments.isEmpty()) {
                    new SendMyBusinessCouponErrorReportAsyncTask(couponFeedbackDialog).execute(couponId, storeId, errorType, comments);
                } else {
                    showAlert(getResources().getString(R.string.text_Business_Alert_error_feedback));
                }
            }
        });
        couponFeedbackDialog.show();
    }

    /**
     * Follows the same pattern as the error report, with two required radio answers and a comment.
     * The store id comes from the displayed place.
     */
    public void getCouponFeedback(final String couponId) {
        final Dialog couponFeedbackDialog = new Dialog(getActivity());
        couponFeedbackDialog.setTitle(getResources().getString(R.string.text_Business_coupon_feedback_title));
        couponFeedbackDialog.setContentView(R.layout.dialog_business_coupon_feedback);
        couponFeedbackDialog.setCancelable(true);

        final RadioGroup rgBusiness_coupon_feedback1 = (RadioGroup) couponFeedbackDialog.findViewById(R.id.rgBusiness_coupon_feedback1);
        final RadioGroup rgBusiness_coupon_feedback2 = (RadioGroup) couponFeedbackDialog.findViewById(R.id.rgBusiness_coupon_feedback2);
        final EditText etBusiness_coupon_feedback_comments = (EditText) couponFeedbackDialog.findViewById(R.id.etBusiness_coupon_feedback_comments);
        Button btBusiness_coupon_feedback_submit = (Button) couponFeedbackDialog.findViewById(R.id.btBusiness_coupon_feedback_submit);

        btBusiness_coupon_feedback_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String usersAnswer = "", helpnessAnswer = "";

                if (rgBusiness_coupon_feedback1.getCheckedRadioButtonId() != -1) {
                    int selectedTypeId = rgBusiness_coupon_feedback1.getCheckedRadioButtonId();
                    RadioButton radioButton = (RadioButton) couponFeedbackDialog.findViewById(selectedTypeId);
                    usersAnswer = radioButton.getText().toString();
                }

                if (rgBusiness_coupon_feedback2.getCheckedRadioButtonId() != -1) {
                    int selectedTypeId = rgBusiness_coupon_feedback2.getCheckedRadioButtonId();
                    RadioButton radioButton = (RadioButton) couponFeedbackDialog.findViewById(selectedTypeId);
                    helpnessAnswer = radioButton.getText().toString();
                }


                String comments = etBusiness_coupon_feedback_comments.getText().toString();

                if (!usersAnswer.isEmpty() && !helpnessAnswer.isEmpty() && !comments.isEmpty()) {
                    new SendMyBusinessCouponFeedBackAsyncTask(couponFeedbackDialog).execute(couponId, mBusinessPlacesData.getStoreUniqueID(), usersAnswer, helpnessAnswer, comments);
                } else {
                    showAlert(getResources().getString(R.string.text_Business_Alert_error_feedback));
                }
            }
        });
        couponFeedbackDialog.show();
    }

    /**
     * Opens a full-screen dialog listing only the fields that are still empty and focuses the one
     * the tapped row asked for. On send, it posts the non-empty entries as name/value pairs.
     */
    public void dialog_AddMissingInfo(final BusinessPlacesData data,int focusId) {
        businessAddMissingInfoPanel = new Dialog(getActivity(), R.style.AppTheme) {

            // Back dismisses the dialog through the field, which already holds this dialog by the
            // time any back press can arrive.
            public void onBackPressed() {
                businessAddMissingInfoPanel.dismiss();
            }
        };

        sendAnalytics("Business Actions", "Business Missing Fields",
                "Add missing fields clicked by " + ((data.getAddedBy().equals("0")) ? "owner" : "anonymous"));

        businessAddMissingInfoPanel.setContentView(R.layout.dialog_business_add_missing_info);

        TextView tv_store_name_label = (TextView) businessAddMissingInfoPanel.findViewById(R.id.tv_store_name_label);
        tv_store_name_label.setText(data.getStoreName());
        final EditText etBusiness_Hours = (EditText) businessAddMissingInfoPanel.findViewById(R.id.etBusiness_Hours);
        final EditText etBusiness_Phone = (EditText) businessAddMissingInfoPanel.findViewById(R.id.etBusiness_Phone);
        final EditText etBusiness_StoreEmail = (EditText) businessAddMissingInfoPanel.findViewById(R.id.etBusiness_StoreEmail);
        final EditText etBusiness_Website = (EditText) businessAddMissingInfoPanel.findViewById(R.id.etBusiness_Website);
        final EditText etBusiness_StoreFBLink = (EditText) businessAddMissingInfoPanel.findViewById(R.id.etBusiness_StoreFBLink);

        // Focus values outside 1 to 5 leave the default focus.
        switch (focusId){
            case 1:
                etBusiness_Hours.requestFocus();
                break;
            case 2:
                etBusiness_Phone.requestFocus();
                break;
            case 3:
                etBusiness_StoreEmail.requestFocus();
                break;
            case 4:
                etBusiness_Website.requestFocus();
                break;
            case 5:
                etBusiness_StoreFBLink.requestFocus();
                break;
        }


        // Only the rows for empty fields are revealed; rows for fields that already have values
        // keep their layout state.
        if (data.getWorkingHours().isEmpty()) {
            showViewIfNotVisible(businessAddMissingInfoPanel.findViewById(R.id.llBusiness_Hours));
        }

        if (data.getStorePhone().isEmpty()) {
            showViewIfNotVisible(businessAddMissingInfoPanel.findViewById(R.id.llBusiness_Phone));
        }

        if (data.getStoreEmail().isEmpty()) {
            showViewIfNotVisible(businessAddMissingInfoPanel.findViewById(R.id.llBusiness_StoreEmail));
        }

        if (data.getStoreWebsite().isEmpty()) {
            showViewIfNotVisible(businessAddMissingInfoPanel.findViewById(R.id.llBusiness_Website));
        }

        if (data.getFbLink().isEmpty()) {
            showViewIfNotVisible(businessAddMissingInfoPanel.findViewById(R.id.llBusiness_StoreFBLink));
        }

        ImageView iv_add_missing_info_close = (ImageView) businessAddMissingInfoPanel.findViewById(R.id.iv_add_missing_info_close);
        iv_add_missing_info_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                businessAddMissingInfoPanel.dismiss();
            }
        });

        ImageView iv_add_missing_info_send = (ImageView) businessAddMissingInfoPanel.findViewById(R.id.iv_add_missing_info_send);
        iv_add_missing_info_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String storeEmail = etBusiness_StoreEmail.getText().toString().trim();
                // An entered email must pass validation; an empty one is allowed and simply not
                // sent.
                if(!storeEmail.isEmpty() && !DemoUtils.validateEmail(storeEmail)){
                    etBusiness_StoreEmail.setError(getResources().getString(R.string.text_Business_store_email_error));
                    Toast.makeText(getActivity(), getResources().getString(R.string.text_Business_store_email_error), Toast.LENGTH_SHORT).show();
                }else {
                    JSONObject mClaimStoreObject = new JSONObject();
                    try {
                        String fcmToken = FirebaseInstanceId.getInstance().getToken();
                        // Without a Firebase token nothing is sent, and control drops to the alert
                        // at the end.
                        if (fcmToken != null) {
                            mClaimStoreObject.put("token", fcmToken);
                            mClaimStoreObject.put("storeuniqueid", mBusinessPlacesData.getStoreUniqueID());

                            // Each trimmed, non-empty input adds a {name, value} entry; with hours
                            // and phone filled, for example, the array gets two entries named
                            // worktime and phone. BusinessUpdateFieldsAsyncTask matches on these
                            // names to update the local place.
                            JSONArray fieldList = new JSONArray();

                            if (!etBusiness_Hours.getText().toString().trim().isEmpty()) {
                                JSONObject postFieldObject = new JSONObject();
                                postFieldObject.put("name", "worktime");
                                postFieldObject.put("value", etBusiness_Hours.getText().toString().trim());
                                fieldList.put(postFieldObject);
                            }
                            if (!etBusiness_Phone.getText().toString().trim().isEmpty()) {
                                JSONObject postFieldObject = new JSONObject();
                                postFieldObject.put("name", "phone");
                                postFieldObject.put("value", etBusiness_Phone.getText().toString().trim());
                                fieldList.put(postFieldObject);
                            }
                            if (!storeEmail.isEmpty()) {
                                JSONObject postFieldObject = new JSONObject();
                                postFieldObject.put("name", "storeemail");
                                postFieldObject.put("value", storeEmail);
                                fieldList.put(postFieldObject);
                            }
                            if (!etBusiness_Website.getText().toString().trim().isEmpty()) {
                                JSONObject postFieldObject = new JSONObject();
                                postFieldObject.put("name", "website");
                                postFieldObject.put("value", etBusiness_Website.getText().toString().trim());
                                fieldList.put(postFieldObject);
                            }
                            if (!etBusiness_StoreFBLink.getText().toString().trim().isEmpty()) {
                                JSONObject postFieldObject = new JSONObject();
                                postFieldObject.put("name", "fblink");
                                postFieldObject.put("value", etBusiness_StoreFBLink.getText().toString().trim());
                                fieldList.put(postFieldObject);
                            }

                            mClaimStoreObject.put("fields", fieldList);

                            // The request starts only when there is at least one field, and the
                            // return skips the alert below.
                            if (fieldList.length() > 0) {
                                new BusinessUpdateFieldsAsyncTask().execute(mClaimStoreObject);
                                return;
                            }

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Reached on every path that did not start the request: an invalid email, a
                // missing token, no fields, or a JSON error.
                showAlert(getResources().getString(R.string.text_Business_Alert_error_processing));
            }
        });
        businessAddMissingInfoPanel.show();
    }

    /**
     * Detaching and reattaching the fragment tagged business_details destroys and rebuilds its
     * view, so onCreateView runs again. The commit is only scheduled, so setting the new data
     * right after it still happens before that rebuild.
     */
    public void reloadBusinessDetailsFragment(BusinessPlacesData businessPlacesData) {
        BusinessDetailsFragment mReloadedFragment = (BusinessDetailsFragment) getFragmentManager().findFragmentByTag("business_details");
        FragmentTransaction mFragmentTransaction = getFragmentManager().beginTransaction();
        mFragmentTransaction.detach(mReloadedFragment);
        mFragmentTransaction.attach(mReloadedFragment);
        mFragmentTransaction.commitAllowingStateLoss();
        mReloadedFragment.setBusinessPlaceDetails(businessPlacesData);
    }

    /**
     * The tag lookup keeps a second gallery from stacking up on repeated taps. The new fragment
     * gets its data after the commit, which is only scheduled, and CURRENT_TAG is set to the same
     * tag.
     */
    public void loadBusinessImagesFragment(BusinessPlacesData businessPlacesData) {
        if (getFragmentManager().findFragmentByTag("business_images") == null) {
            BusinessImageFragment businessImageFragment = new BusinessImageFragment();
            FragmentTransaction f = getFragmentManager().beginTransaction();
            f.add(R.id.fragment_layout, businessImageFragment, "business_images");
            f.addToBackStack("business_images");
            f.commitAllowingStateLoss();
            businessImageFragment.setBusinessPlaceDetails(businessPlacesData);
            BusinessManagementActivity.CURRENT_TAG = "business_images";
            sendAnalytics("Business Actions", "Business Place Photo",
                    "photo viewed by " + ((businessPlacesData.getAddedBy().equals("0")) ? "owner" : "anonymous"));
        }
    }

    /**
     * Uses the same guard and order as the gallery. The view state tells the upload screen whether
     * it handles place photos or the logo, and only place-photo uploads log an analytics event.
     */
    public void loadBusinessImageUploadFragment(BusinessPlacesData businessPlacesData, BusinessViewState businessViewState) {
        if (getFragmentManager().findFragmentByTag("business_images_upload") == null) {
            BusinessUploadImageFragment businessUploadImageFragment = new BusinessUploadImageFragment();
            FragmentTransaction f = getFragmentManager().beginTransaction();
            f.add(R.id.fragment_layout, businessUploadImageFragment, "business_images_upload");
            f.addToBackStack("business_images_upload");
            f.commitAllowingStateLoss();
            businessUploadImageFragment.setBusinessPlaceDetails(businessPlacesData);
            businessUploadImageFragment.setBusinessViewState(businessViewState);
            BusinessManagementActivity.CURRENT_TAG = "business_images_upload";
            if (businessViewState == BusinessViewState.BUSINESS_PLACE_IMAGE_UPLOAD_PREVIEW)
                sendAnalytics("Business Actions", "Business Place Photo",
                        "Add photo clicked by " + ((businessPlacesData.getAddedBy().equals("0")) ? "owner" : "anonymous"));
        }
    }

    /**
     * Pops the top back-stack entry, leaving the detail screen after a delete.
     */
    private void closeBusinessPlaceDetails() {
        getFragmentManager().popBackStack();
    }


    void showAlert(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(msg);
        builder.setNeutralButton(getResources().getString(R.string.text_AlertOption_Ok), null);
        builder.create().show();
    }

    private void displayPopupDialog(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setCancelable(true);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setNeutralButton(getResources().getString(R.string.text_AlertOption_Ok), null);
        builder.show();
    }
    /**
     * Only a VISIBLE view becomes GONE; an INVISIBLE or null view is left alone.
     */
    private void hideViewIfVisible(View view) {
        if (view != null && view.getVisibility() == View.VISIBLE) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Only a GONE view becomes VISIBLE. INVISIBLE views stay hidden, so layouts that start
     * INVISIBLE are not revealed by this.
     */
    private void showViewIfNotVisible(View view) {
        if (view != null && view.getVisibility() == View.GONE) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Keeps the dot row in step with the pager's current page.
     */
    ViewPager.OnPageChangeListener collapsingToolbarImageViewpagerListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Resets every dot, then marks the selected page. This relies on dotsImage having been
            // built for the same image count.
            if (mBusinessPlacesData.getPlaceImagesURL() != null && mBusinessPlacesData.getPlaceImagesURL().size() != 0) {
                for (int i = 0; i < mBusinessPlacesData.getPlaceImagesURL().size(); i++) {
                    dotsImage[i].setImageDrawable(getResources().getDrawable(R.drawable.nonselesteditem_dot));
                }
                dotsImage[position].setImageDrawable(getResources().getDrawable(R.drawable.selecteditem_dot));
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * Handles the coupon card menu for one coupon and the card view that holds it.
     */
    class MyMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
        BusinessCouponDetails mBusinessCouponDetails;
        View parentView;

        MyMenuItemClickListener(BusinessCouponDetails businessCouponDetails, View parentView) {
            mBusinessCouponDetails = businessCouponDetails;
            this.parentView = parentView;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.action_Business_saved_coupons_feedback:
                    getCouponFeedback(mBusinessCouponDetails.getCouponId());
                    return true;
                case R.id.action_Business_saved_coupons_edit:
                    // Edit passes only the coupon, with the store fields null, so the host opens
                    // the coupon editor for that coupon.
                    if (onViewStateListener != null && mBusinessCouponDetails != null) {
                        onViewStateListener.onCreateCoupon(null, null, null, null, null, mBusinessCouponDetails, false);
                    }
                    return true;
                // Delete asks for confirmation first. The task receives the card to remove and the
                // store id, so the list fragment can drop the coupon too.
                case R.id.action_Business_saved_coupons_delete:
                    AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
                    alert.setMessage(getResources().getString(R.string.text_Business_Alert_delete_saved_coupon));
                    alert.setPositiveButton(getResources().getString(R.string.text_AlertOption_Delete), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            new DeleteMyBusinessCouponAsyncTask(parentView, mBusinessCouponDetails.getStoreId()).execute(mBusinessCouponDetails.getCouponId());
                        }
                    });
                    alert.setNegativeButton(getResources().getString(R.string.text_AlertOption_Cancel), null);
                    alert.show();
                    return true;
                default:
                    return false;
            }
        }
    }

    /**
     * Deletes a coupon on the server. On success it removes the coupon's card and updates the list
     * fragment if that fragment is present.
     */
    public class DeleteMyBusinessCouponAsyncTask extends AsyncTask<String, Void, String> {
        ProgressDialog mProgressDialog;
        View parentView;
        String storeCouponUniqueId, storeUniqueId;

        DeleteMyBusinessCouponAsyncTask(View parent, String storeId) {
            parentView = parent;
            storeUniqueId = storeId;
        }

        /**
         * Every path that does not end in a return falls through to the error toast. That includes
         * an empty result from a missing token, whose parse throws JSONException.
         */
        @Override
        protected void onPostExecute(String result) {
            try {
                mProgressDialog.dismiss();
                if (result != null) {
                    JSONObject resultJsonObject = new JSONObject(result);
                    if (resultJsonObject.getString("error").equalsIgnoreCase("ok")) {
                        // parentView is the card root, so removing it from its parent takes the
                        // coupon off the screen without rebuilding the list.
                        ViewGroup list = (ViewGroup) parentView.getParent();
                        list.removeView(parentView);
                        if (getFragmentManager().findFragmentByTag("business_list") != null) {
                            BusinessListFragment businessListFragment = (BusinessListFragment) getFragmentManager().findFragmentByTag("business_list");
                            businessListFragment.deleteBusinessCoupon(storeUniqueId, storeCouponUniqueId);
                            return;
                        } else {
                            return;
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Toast.makeText(getActivity(), getResources().getString(R.string.text_Business_Alert_error_processing), Toast.LENGTH_LONG).show();
        }

        @Override
        protected void onPreExecute() {
            mProgressDialog = new ProgressDialog(getActivity());
            mProgressDialog.setMessage(getResources().getString(R.string.text_ProgressBar_Loading));
            mProgressDialog.setCancelable(true);
            mProgressDialog.show();
            // Cancelling the dialog cancels the task, so onPostExecute is not called for it.
            mProgressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    cancel(true);
                }
            });
        }

        @Override
        protected String doInBackground(String... args) {
            String url = URLConstants.urlPostBusinessCouponDelete;
            JSONObject params = new JSONObject();
            try {
                String fcmToken = FirebaseInstanceId.getInstance().getToken();
                if (fcmToken != null) {
                    params.put("token", fcmToken);
                    params.put("couponid", args[0]);
                    // Kept for onPostExecute; AsyncTask makes fields written in doInBackground
                    // visible there.
                    storeCouponUniqueId = args[0];
                } else {
                    // An empty string marks failure: parsing it in onPostExecute throws and leads
                    // to the error toast.
                    return "";
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return "";
            }
            // The whole JSON body is passed as the single value under an empty key.
            HashMap<String, String> qparams = new HashMap<>();
            qparams.put("", params.toString());
            String response = null;
            response = new JSONParser().sendPostRequest(url, qparams);
            return response;
        }
    }

    /**
     * Posts coupon feedback together with the app id. On success it shows a confirmation and
     * closes the feedback dialog.
     */
    public class SendMyBusinessCouponFeedBackAsyncTask extends AsyncTask<String, Void, String> {
        ProgressDialog mProgressDialog;

        Dialog couponFeedbackDialog;

        SendMyBusinessCouponFeedBackAsyncTask(Dialog dialog) {
            couponFeedbackDialog = dialog;
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                mProgressDialog.dismiss();
                if (result != null) {
                    JSONObject resultJsonObject = new JSONObject(result);
                    if (resultJsonObject.getString("error").equalsIgnoreCase("ok")) {
                        showAlert(getResources().getString(R.string.text_Business_Alert_success_feedback));
                        // On failure the dialog stays open, so the user's answers remain for
                        // another try.
                        if (couponFeedbackDialog.isShowing()) {
                            couponFeedbackDialog.dismiss();
                        }
                        return;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Toast.makeText(getActivity(), getResources().getString(R.string.text_Business_Alert_error_processing), Toast.LENGTH_LONG).show();
        }

        @Override
        protected void onPreExecute() {
            mProgressDialog = new ProgressDialog(getActivity());
            mProgressDialog.setMessage(getResources().getString(R.string.text_ProgressBar_Loading));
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
        protected String doInBackground(String... args) {
            String url = URLConstants.urlPostMyBusinessCouponFeedback;
            JSONObject params = new JSONObject();
            try {
                String fcmToken = FirebaseInstanceId.getInstance().getToken();
                if (fcmToken != null) {
                    params.put("fcmtoken", fcmToken);
                    params.put("couponid", args[0]);
                    params.put("storeuniqueid", args[1]);
                    params.put("users", args[2]);
                    params.put("helpness", args[3]);
                    params.put("comments", args[4]);
                    params.put("appid", getResources().getString(R.string.appNameId));
                } else {
                    return "";
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return "";
            }
            HashMap<String, String> qparams = new HashMap<>();
            qparams.put("", params.toString());
            String response = null;
            response = new JSONParser().sendPostRequest(url, qparams);
            return response;
        }
    }

    /**
     * Sends a like (type "0") or used (type "1") toggle. On success it flips the local count and
     * the counter's selected state.
     */
    class ReviewBusinessCouponAsyncTask extends AsyncTask<String, Void, String> {
        ProgressDialog mProgressDialog;
        BusinessCouponDetails mBusinessCouponDetails;
        View v;
        String reviewType;

        ReviewBusinessCouponAsyncTask(BusinessCouponDetails businessCouponDetails, View view) {
            mBusinessCouponDetails = businessCouponDetails;
            v = view;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            progressBar_my_review.setVisibility(View.GONE);
            try {
                mProgressDialog.dismiss();
                if (result != null) {
                    JSONObject resultJsonObject = new JSONObject(result);
                    if (resultJsonObject.getString("error").equalsIgnoreCase("ok")) {
                        // The selected state before the reply decides the direction. A used count
                        // of 4 with the counter unselected becomes 5 and selected, and tapping
                        // again at 5 goes back to 4; likes follow the same rule. A count that is
                        // not numeric throws and reaches the error alert.
                        switch (reviewType) {
                            case "1":
                                if (v.isSelected()) {
                                    mBusinessCouponDetails.setIUsed("0");
                                    mBusinessCouponDetails.setUsed(String.valueOf((Integer.parseInt(mBusinessCouponDetails.getUsed())) - 1));
                                    ((TextView) v).setText(mBusinessCouponDetails.getUsed());
                                } else {
                                    mBusinessCouponDetails.setIUsed("1");
                                    mBusinessCouponDetails.setUsed(String.valueOf((Integer.parseInt(mBusinessCouponDetails.getUsed())) + 1));
                                    ((TextView) v).setText(mBusinessCouponDetails.getUsed());
                                }
                                v.setSelected(!v.isSelected());
                                break;
                            case "0":
                                if (v.isSelected()) {
                                    mBusinessCouponDetails.setILiked("0");
                                    mBusinessCouponDetails.setLiked(String.valueOf((Integer.parseInt(mBusinessCouponDetails.getLiked())) - 1));
                                    ((TextView) v).setText(mBusinessCouponDetails.getLiked());
                                } else {
                                    mBusinessCouponDetails.setILiked("1");
                                    mBusinessCouponDetails.setLiked(String.valueOf((Integer.parseInt(mBusinessCouponDetails.getLiked())) + 1));
                                    ((TextView) v).setText(mBusinessCouponDetails.getLiked());
                                }
                                v.setSelected(!v.isSelected());
                                break;
                        }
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
            mProgressDialog = new ProgressDialog(getActivity());
            mProgressDialog.setMessage(getResources().getString(R.string.text_ProgressBar_Loading));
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
        protected String doInBackground(String... args) {
            String url = URLConstants.urlPostBusinessCouponReview;
            JSONObject params = new JSONObject();
            try {
                params.put("fcmtoken", args[0]);
                params.put("couponid", args[1]);
                params.put("type", args[2]);
                // Stored so that onPostExecute can choose between like and used.
                reviewType = args[2];
            } catch (JSONException e) {
                e.printStackTrace();
                return "";
            }
            HashMap<String, String> qparams = new HashMap<>();
            qparams.put("", params.toString());
            String response = null;
            response = new JSONParser().sendPostRequest(url, qparams);
            return response;
        }
    }

    /**
     * Requests a change of subscription. On success, the requested status, not a value from the
     * reply, is applied locally.
     */
    class BusinessSubscribeAsyncTask extends AsyncTask<String, Void, String> {
        ProgressDialog mProgressDialog;
        ImageView iv_Subscribe;
        TextView tvSubscribe;
        BusinessPlacesData mBusinessPlacesData;
        String subscribeStatus;
        boolean isShowAlert;

        BusinessSubscribeAsyncTask(ImageView ivSubscribe, TextView textView, BusinessPlacesData businessPlacesData, boolean isShow) {
            iv_Subscribe = ivSubscribe;
            tvSubscribe = textView;
            mBusinessPlacesData = businessPlacesData;
            isShowAlert = isShow;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                mProgressDialog.dismiss();
                if (result != null) {
                    JSONObject resultJsonObject = new JSONObject(result);
                    if (resultJsonObject.getString("error").equalsIgnoreCase("ok")) {
                        // Uses the same inverted icon mapping as onCreateView, then stores the new
                        // status on the place so the next toggle sends the opposite value.
                        if (subscribeStatus.equals("1")) {
                            iv_Subscribe.setSelected(false);
                            tvSubscribe.setText(getResources().getString(R.string.text_Business_unSubscribe));
                        } else {
                            iv_Subscribe.setSelected(true);
                            tvSubscribe.setText(getResources().getString(R.string.text_Business_Subscribe));
                        }
                        mBusinessPlacesData.setSubscribed(subscribeStatus);
                        return;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (isShowAlert)
                showAlert(getResources().getString(R.string.text_Business_Alert_error_processing));
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressDialog = new ProgressDialog(getActivity());
            mProgressDialog.setMessage(getResources().getString(R.string.text_ProgressBar_Loading));
            mProgressDialog.setCancelable(true);
            // In silent mode the dialog is created but never shown, so no progress is visible, and
            // failures raise no alert.
            if (isShowAlert)
                mProgressDialog.show();
            mProgressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    cancel(true);
                }
            });
        }

        @Override
        protected String doInBackground(String... args) {
            String url = URLConstants.urlPostBusinessSubscribe;
            JSONObject params = new JSONObject();
            try {
                params.put("fcmtoken", args[0]);
                params.put("storeuniqueid", args[1]);
                // Carries the requested status computed in callSubscribeStore, which onPostExecute
                // then applies.
                params.put("subscribe", args[2]);
                subscribeStatus = args[2];
            } catch (JSONException e) {
                e.printStackTrace();
                return "";
            }
            HashMap<String, String> qparams = new HashMap<>();
            qparams.put("", params.toString());
            String response = null;
            response = new JSONParser().sendPostRequest(url, qparams);
            return response;
        }
    }

    /**
     * Submits the user's star rating together with the previous one.
     */
    class ReviewBusinessAsyncTask extends AsyncTask<String, Void, String> {
        ProgressDialog mProgressDialog;
        int mCurrentRating;
        String fcmToken;

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            progressBar_my_review.setVisibility(View.GONE);
            try {
                mProgressDialog.dismiss();
                if (result != null) {
                    JSONObject resultJsonObject = new JSONObject(result);
                    if (resultJsonObject.getString("error").equalsIgnoreCase("ok")) {
                        // A missing token makes doInBackground return an empty string, so reaching
                        // success means the token was present. The stored ratings user id is then
                        // cleared.
                        if (fcmToken != null) {
                            Preferences.saveBusinessRatingsUserId(getActivity(), null);
                        }
                        showAlert(getResources().getString(R.string.text_Business_Alert_rating_success));
                        // With a previous rating of 2 and a new rating of 4, the request sends
                        // stars 4 and prevstars 2. From here on, the next change sends prevstars
                        // 4.
                        mMyPreviousRating = mCurrentRating;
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

            mProgressDialog = new ProgressDialog(getActivity());
            mProgressDialog.setMessage(getResources().getString(R.string.text_ProgressBar_Loading));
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
        protected String doInBackground(String... args) {
            String url = URLConstants.urlPostBusinessReviews;
            JSONObject params = new JSONObject();
            try {
                fcmToken = FirebaseInstanceId.getInstance().getToken();
                if (fcmToken != null) {
                    // The rating bar's float is truncated, so 3.5 is sent as 3.
                    mCurrentRating = (int) Float.parseFloat(args[2]);
                    params.put("fcmtoken", fcmToken);
                    params.put("ratinguserid", args[0]);
                    params.put("storeuniqueid", args[1]);
                    params.put("stars", mCurrentRating);
                    params.put("prevstars", mMyPreviousRating);
                } else {
                    return "";
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return "";
            }
            HashMap<String, String> qparams = new HashMap<>();
            qparams.put("", params.toString());
            String response = null;
            response = new JSONParser().sendPostRequest(url, qparams);
            return response;
        }
    }

    /**
     * Fetches this user's existing rating for the place.
     */
    class LoadMyRatingsAsyncTask extends AsyncTask<String, Void, String> {
        String fcmToken;

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            progressBar_my_review.setVisibility(View.GONE);
            try {
                if (result != null) {
                    JSONObject resultJsonObject = new JSONObject(result);
                    if (resultJsonObject.getString("error").equalsIgnoreCase("ok")) {
                        // A positive rating switches the prompt to its edit wording and is shown
                        // on the bar. The bar's listener ignores this setRating because it does
                        // not come from the user.
                        mMyPreviousRating = resultJsonObject.getInt("stars");
                        if (mMyPreviousRating > 0) {
                            tvBusiness_my_rating.setText(getResources().getString(R.string.text_Business_myRating_edit));
                        }
                        // fcmToken holds args[1], which updateRating passes as an empty string
                        // when no Firebase token exists. Only a non-empty token clears the stored
                        // ratings user id.
                        if (!fcmToken.isEmpty()) {
                            Preferences.saveBusinessRatingsUserId(getActivity(), null);
                        }
                        Log.i("Fragment status", "Fragment Added 1 : " + isAdded());
                        // The task can finish after the fragment is removed, so the view updates
                        // wait for isAdded.
                        if (isAdded()) {
                            ratingBar_rate_business.setRating(mMyPreviousRating);
                            tvBusiness_my_rating.setVisibility(View.VISIBLE);
                            ratingBar_rate_business.setVisibility(View.VISIBLE);
                            iv_my_review_refresh.setVisibility(View.GONE);
                        }
                        return;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            Log.i("Fragment status", "Fragment Added 2 : " + isAdded());
            // Failure shows the error text and the refresh icon, whose tap retries through
            // updateRating.
            if (isAdded()) {
                tvBusiness_my_rating.setText(getResources().getString(R.string.text_Business_Alert_error_myReviews));
                tvBusiness_my_rating.setVisibility(View.VISIBLE);
                ratingBar_rate_business.setVisibility(View.GONE);
                iv_my_review_refresh.setVisibility(View.VISIBLE);
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Only the inline spinner shows; no dialog is used for this load.
            progressBar_my_review.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... args) {
            String url = URLConstants.urlMyBusinessLoadReview;
            JSONObject params = new JSONObject();
            try {
                // The argument order is ratings user id, token, store id, as passed by
                // updateRating.
                fcmToken = args[1];
                params.put("ratinguserid", args[0]);
                params.put("fcmtoken", fcmToken);
                params.put("storeuniqueid", args[2]);
            } catch (JSONException e) {
                e.printStackTrace();
                return "";
            }
            HashMap<String, String> qparams = new HashMap<>();
            qparams.put("", params.toString());
            String response = null;
            response = new JSONParser().sendPostRequest(url, qparams);
            return response;
        }
    }

    /**
     * Deletes the displayed place on the server. Success needs the list fragment to remove the
     * place there before this screen closes, and any other outcome shows the delete error.
     */
    public class DeleteMyBusinessPlacesAsyncTask extends AsyncTask<String, Void, String> {
        ProgressDialog mProgressDialog;

        @Override
        protected void onPostExecute(String result) {
            try {
                mProgressDialog.dismiss();
                if (result != null) {
                    JSONObject resultJsonObject = new JSONObject(result);
                    if (resultJsonObject.getString("error").equalsIgnoreCase("ok")) {
                        if (getFragmentManager().findFragmentByTag("business_list") != null) {
                            BusinessListFragment businessListFragment = (BusinessListFragment) getFragmentManager().findFragmentByTag("business_list");
                            businessListFragment.deleteBusinessPlace(mBusinessPlacesData);
                            sendAnalytics("Business Actions", "Business Actions",
                                    "Deleting business place success");
                            closeBusinessPlaceDetails();
                            return;
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            showAlert(getResources().getString(R.string.text_Business_Alert_error_delete));
        }

        @Override
        protected void onPreExecute() {
            mProgressDialog = new ProgressDialog(getActivity());
            mProgressDialog.setMessage(getResources().getString(R.string.text_ProgressBar_Loading));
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
        protected String doInBackground(String... args) {
            String url = URLConstants.urlMyBusinessPlaceDelete;
            JSONObject params = new JSONObject();
            try {
                params.put("storeuniqueid", args[0]);
            } catch (JSONException e) {
                e.printStackTrace();
                return "";
            }
            HashMap<String, String> qparams = new HashMap<>();
            qparams.put("", params.toString());
            String response = null;
            response = new JSONParser().sendPostRequest(url, qparams);
            return response;
        }
    }

    /**
     * Posts a coupon error report with the chosen reason, comments and app id. On success it shows
     * a message and closes the report dialog.
     */
    public class SendMyBusinessCouponErrorReportAsyncTask extends AsyncTask<String, Void, String> {
        ProgressDialog mProgressDialog;
        Dialog couponFeedbackDialog;

        SendMyBusinessCouponErrorReportAsyncTask(Dialog dialog) {
            couponFeedbackDialog = dialog;
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                mProgressDialog.dismiss();
                if (result != null) {
                    JSONObject resultJsonObject = new JSONObject(result);
                    if (resultJsonObject.getString("error").equalsIgnoreCase("ok")) {
                        // A server message, when present, replaces the default success text.
                        if(resultJsonObject.has("message")){
                            showAlert(resultJsonObject.getString("message"));
                        }else {
                            showAlert(getResources().getString(R.string.text_Business_Alert_coupon_review_success));
                        }
                        if (couponFeedbackDialog.isShowing()) {
                            couponFeedbackDialog.dismiss();
                        }
                        return;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Toast.makeText(getActivity(), getResources().getString(R.string.text_Business_Alert_error_processing), Toast.LENGTH_LONG).show();
        }

        @Override
        protected void onPreExecute() {
            mProgressDialog = new ProgressDialog(getActivity());
            mProgressDialog.setMessage(getResources().getString(R.string.text_ProgressBar_Loading));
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
        protected String doInBackground(String... args) {
            String url = URLConstants.urlPostBusinessCouponRedFlag;
            JSONObject params = new JSONObject();
            try {
                String fcmToken = FirebaseInstanceId.getInstance().getToken();
                if (fcmToken != null) {
                    params.put("fcmtoken", fcmToken);
                    params.put("couponid", args[0]);
                    params.put("storeuniqueid", args[1]);
                    params.put("info", args[2]);
                    params.put("comments", args[3]);
                    params.put("appid", getResources().getString(R.string.appNameId));
                } else {
                    return "";
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return "";
            }
            HashMap<String, String> qparams = new HashMap<>();
            qparams.put("", params.toString());
            String response = null;
            response = new JSONParser().sendPostRequest(url, qparams);
            return response;
        }
    }

    /**
     * Posts the missing-info JSON built in dialog_AddMissingInfo. On success it copies those same
     * fields into the displayed place.
     */
    class BusinessUpdateFieldsAsyncTask extends AsyncTask<JSONObject, Void, String> {
        ProgressDialog mProgressDialog;
        JSONObject jsonObject;

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            mProgressDialog.dismiss();
            if (result != null) {
                try {
                    JSONObject jsonResultObject = new JSONObject(result);
                    String error = jsonResultObject.getString("error");
                    if (error.equalsIgnoreCase("ok")) {
                        // The request's own fields array is reread here, so values reach the local
                        // data only after the server accepts the whole batch. The names are the
                        // ones set in dialog_AddMissingInfo.
                        JSONArray fieldList = jsonObject.getJSONArray("fields");

                        for (int i = 0; i < fieldList.length(); i++) {
                            JSONObject jsonFieldObject = fieldList.getJSONObject(i);

                            if (jsonFieldObject.getString("name").equals("worktime")) {
                                mBusinessPlacesData.setWorkingHours(jsonFieldObject.getString("value"));
                            } else if (jsonFieldObject.getString("name").equals("phone")) {
                                mBusinessPlacesData.setStorePhone(jsonFieldObject.getString("value"));
                            } else if (jsonFieldObject.getString("name").equals("storeemail")) {
                                mBusinessPlacesData.setStoreEmail(jsonFieldObject.getString("value"));
                            }
                            if (jsonFieldObject.getString("name").equals("website")) {
                                mBusinessPlacesData.setStoreWebsite(jsonFieldObject.getString("value"));
                            }
                            if (jsonFieldObject.getString("name").equals("fblink")) {
                                mBusinessPlacesData.setFbLink(jsonFieldObject.getString("value"));
                            }
                        }

                        businessAddMissingInfoPanel.dismiss();
                        // Mode 1 pushes the change to the list fragment, which must be present;
                        // otherwise the call throws, is caught, and the processing alert shows.
                        // Mode 2 rebuilds this screen with the updated data.
                        if (BusinessManagementActivity.CURRENT_OPENED_TYPE == 1) {
                            ((BusinessListFragment) getFragmentManager().findFragmentByTag("business_list")).notifyBusinessListChanged(mBusinessPlacesData);
                            sendAnalytics("Business Actions", "Business Missing Fields",
                                    "Add missing fields success by owner");
                        } else if (BusinessManagementActivity.CURRENT_OPENED_TYPE == 2) {
                            reloadBusinessDetailsFragment(mBusinessPlacesData);
                            sendAnalytics("Business Actions", "Business Missing Fields",
                                    "Add missing fields success by anonymous");
                        }
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            showAlert(getResources().getString(R.string.text_Business_Alert_error_processing));
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressDialog = new ProgressDialog(getActivity());
            mProgressDialog.setMessage(getResources().getString(R.string.text_ProgressBar_Loading));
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
        protected String doInBackground(JSONObject... args) {
            String url = URLConstants.urlPostUpdateBusinessFields;
            // Kept for onPostExecute, which reads the field list back from it.
            jsonObject = args[0];
            HashMap<String, String> qparams = new HashMap<>();
            qparams.put("", args[0].toString());
            String response = null;
            response = new JSONParser().sendPostRequest(url, qparams);
            return response;
        }
    }

}
