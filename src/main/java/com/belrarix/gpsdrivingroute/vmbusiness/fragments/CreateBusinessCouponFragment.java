/*
 * Runs a three-step coupon editor inside one fragment: pick a template in a pager, fill in the
 * offer details, then preview and submit. Each step is a layout inside the inflated view, shown or
 * hidden in turn, and sendViewState records the step and reports it to the host activity through
 * the static OnViewStateListener. The host steers through public methods: setStoreDetails and
 * setCouponDetails supply context, and handleBackButtonPressed walks the steps backwards. Entered
 * values travel as a BusinessCouponDetails built by the Next button. The preview is rendered from
 * it, drawn to a bitmap and posted with the other fields as JSON by an AsyncTask. On a server
 * reply whose "error" field reads "ok", the host is told and the fragment pops itself off the back
 * stack.
 */
package com.belrarix.gpsdrivingroute.vmbusiness.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.iid.FirebaseInstanceId;
import com.zentatec.ngx.sdktools.helper.AnimationHelper;
import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.adapter.ViewPagerCouponAdapter;
import com.belrarix.gpsdrivingroute.parser.JSONParser;
import com.belrarix.gpsdrivingroute.util.DemoUtils;
import com.belrarix.gpsdrivingroute.util.Preferences;
import com.belrarix.gpsdrivingroute.util.URLConstants;
import com.belrarix.gpsdrivingroute.vmbusiness.coupontemplates.CouponTemplateOne;
import com.belrarix.gpsdrivingroute.vmbusiness.coupontemplates.CouponTemplateTwo;
import com.belrarix.gpsdrivingroute.vmbusiness.data.BusinessCouponDetails;
import com.belrarix.gpsdrivingroute.vmbusiness.helper.BusinessViewState;
import com.belrarix.gpsdrivingroute.vmbusiness.helper.OnViewPagerFragmentClickListener;
import com.belrarix.gpsdrivingroute.vmbusiness.helper.OnViewStateListener;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.io.ByteArrayOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps step state in fields rather than in arguments, so the order of calls matters:
 * setStoreDetails and setCouponDetails before the view is created, addBusinessCouponDetails before
 * businessCouponPreview, and the preview before sendCouponDetailsToServer.
 */
public class CreateBusinessCouponFragment extends Fragment {


    /**
     * Need to set listener for opening corresponding view fragment to create
     * template and also to switch to the desired view
     */
    private static OnViewStateListener onViewStateListener;
    /**
     * Step currently on screen; written only by sendViewState and read by onCreateOptionsMenu to
     * pick the menu and title.
     */
    BusinessViewState currentBusinessViewState;

    Toolbar mToolbar;
    LinearLayout layout_business_coupon_preview, layout_business_coupon_details;
    RelativeLayout layout_business_coupon_select_template, rl_templateSelection_topHud, rlBusiness_coupon_theme;
    LinearLayout ll_templateSelection_bottomHud;
    ImageView iv_templateSelection_previous, iv_templateSelection_next, iv_theme_color_array[];
    ViewPager viewpager_coupon_template;
    TextView tv_template_title, tv_template_number;
    Button btBusiness_coupon_next;

    EditText etBusiness_coupon_offer_title, etBusiness_coupon_offer_subtitle,
            etBusiness_coupon_offer_description, etBusiness_coupon_offer_timings,
            etBusiness_coupon_offer_startsAt, etBusiness_coupon_offer_endsAt;
    TextInputLayout tilBusiness_coupon_offer_title, tilBusiness_coupon_offer_subtitle,
            tilBusiness_coupon_offer_description, tilBusiness_coupon_offer_timings,
            tilBusiness_coupon_offer_startsAt, tilBusiness_coupon_offer_endsAt;

    /**
     * selectedCouponUniqueId stays null for a new coupon and is filled only from an existing
     * coupon, where its presence adds a couponid to the request so the server edits instead of
     * creating.
     */
    String selectedStoreName, selectedStoreCity, selectedStoreState, selectedStoreUniqueId, selectedCouponUniqueId, selectedServerTimeZone;
    /**
     * mSelectedCouponDetails is the existing coupon handed in for editing and is consumed (set to
     * null) once its values fill the form; mNewCouponDetails holds what the user entered and feeds
     * both the preview and the request.
     */
    BusinessCouponDetails mNewCouponDetails, mSelectedCouponDetails;

    /**
     * Rebuilt on every visit to the template step; its title list and count drive the label and
     * the "n/total" counter.
     */
    ViewPagerCouponAdapter couponAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_create_business_coupon, container, false);
        // Without this the fragment's onCreateOptionsMenu and onOptionsItemSelected are never
        // called, so the select and send actions would not appear.
        setHasOptionsMenu(true);
        mToolbar = (Toolbar) view.findViewById(R.id.toolbar);

        // Runs before the pager is built so the state is already BUSINESS_SELECT_COUPON_TEMPLATE
        // when the options menu is first created.
        setupToolbar();
        layout_business_coupon_select_template = (RelativeLayout) view.findViewById(R.id.layout_business_coupon_select_template);
        layout_business_coupon_details = (LinearLayout) view.findViewById(R.id.layout_business_coupon_details);
        layout_business_coupon_preview = (LinearLayout) view.findViewById(R.id.layout_business_coupon_preview);

        // coupon select template view
        rl_templateSelection_topHud = (RelativeLayout) view.findViewById(R.id.rl_templateSelection_topHud);
        ll_templateSelection_bottomHud = (LinearLayout) view.findViewById(R.id.ll_templateSelection_bottomHud);
        iv_templateSelection_previous = (ImageView) view.findViewById(R.id.iv_templateSelection_previous);
        iv_templateSelection_next = (ImageView) view.findViewById(R.id.iv_templateSelection_next);
        viewpager_coupon_template = (ViewPager) view.findViewById(R.id.viewpager_coupon_template);
        tv_template_title = (TextView) view.findViewById(R.id.tv_template_title);
        tv_template_number = (TextView) view.findViewById(R.id.tv_template_number);

        // coupon details view
        rlBusiness_coupon_theme = (RelativeLayout) view.findViewById(R.id.rlBusiness_coupon_theme);
        etBusiness_coupon_offer_title = (EditText) view.findViewById(R.id.etBusiness_coupon_offer_title);
        etBusiness_coupon_offer_subtitle = (EditText) view.findViewById(R.id.etBusiness_coupon_offer_subtitle);
        etBusiness_coupon_offer_description = (EditText) view.findViewById(R.id.etBusiness_coupon_offer_description);
        etBusiness_coupon_offer_timings = (EditText) view.findViewById(R.id.etBusiness_coupon_offer_timings);
        etBusiness_coupon_offer_startsAt = (EditText) view.findViewById(R.id.etBusiness_coupon_offer_startsAt);
        etBusiness_coupon_offer_endsAt = (EditText) view.findViewById(R.id.etBusiness_coupon_offer_endsAt);

        tilBusiness_coupon_offer_title = (TextInputLayout) view.findViewById(R.id.tilBusiness_coupon_offer_title);
        tilBusiness_coupon_offer_subtitle = (TextInputLayout) view.findViewById(R.id.tilBusiness_coupon_offer_subtitle);
        tilBusiness_coupon_offer_description = (TextInputLayout) view.findViewById(R.id.tilBusiness_coupon_offer_description);
        tilBusiness_coupon_offer_timings = (TextInputLayout) view.findViewById(R.id.tilBusiness_coupon_offer_timings);
        tilBusiness_coupon_offer_startsAt = (TextInputLayout) view.findViewById(R.id.tilBusiness_coupon_offer_startsAt);
        tilBusiness_coupon_offer_endsAt = (TextInputLayout) view.findViewById(R.id.tilBusiness_coupon_offer_endsAt);
        // All six help icons share one listener that tells them apart by view id and opens the
        // matching hint dialog.
        view.findViewById(R.id.iv_coupon_offer_title_help).setOnClickListener(onClickListener);
        view.findViewById(R.id.iv_coupon_offer_subtitle_help).setOnClickListener(onClickListener);
        view.findViewById(R.id.iv_coupon_offer_startsAt_help).setOnClickListener(onClickListener);
        view.findViewById(R.id.iv_coupon_offer_endsAt_help).setOnClickListener(onClickListener);
        view.findViewById(R.id.iv_coupon_offer_description_help).setOnClickListener(onClickListener);
        view.findViewById(R.id.iv_coupon_offer_timing_help).setOnClickListener(onClickListener);

        // Array index is the theme index used by resetSelectedCouponTheme and the color listeners
        // in addBusinessCouponDetails; index 0 maps to colorOrange1, 1 to colorDarkBrown, 2 to
        // colorOrange2, 3 to colorPink1.
        iv_theme_color_array = new ImageView[]{
                (ImageView) view.findViewById(R.id.iv_backColor1),
                (ImageView) view.findViewById(R.id.iv_backColor2),
                (ImageView) view.findViewById(R.id.iv_backColor3),
                (ImageView) view.findViewById(R.id.iv_backColor4)
        };

        btBusiness_coupon_next = (Button) view.findViewById(R.id.btBusiness_coupon_next);

        // Keeps the title, counter and previous/next arrows in step when the user swipes as well
        // as when the arrows are tapped.
        viewpager_coupon_template.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setupDisplayedCouponTemplateDetails(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Must come after every findViewById above, because it touches the pager, both HUDs, the
        // arrows and the labels.
        setupCouponSelectorViewPager();
        return view;
    }

    /**
     * On API 23 and later this overload receives the host; the host must implement
     * OnViewStateListener or attaching fails with a RuntimeException.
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
     * Older platforms call only the Activity overload, so the listener is bound here below API 23;
     * on 23 and later the Context overload already did it.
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
     * The listener is static and shared by all instances, so it is cleared here; every call site
     * checks for null before use.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        onViewStateListener = null;
    }

    /**
     * Setting Menu
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        switch (currentBusinessViewState) {
            case BUSINESS_SELECT_COUPON_TEMPLATE:
                inflater.inflate(R.menu.select_menu, menu);
                mToolbar.setTitle(getResources().getString(R.string.text_Business_Select_Coupon_Template));
                break;

            case BUSINESS_GET_COUPON_DATA:
                mToolbar.setTitle(getResources().getString(R.string.text_Business_Offer_Details));
                break;

            case BUSINESS_PREVIEW_COUPON_DATA:
                inflater.inflate(R.menu.send_menu, menu);
                mToolbar.setTitle(getResources().getString(R.string.text_Business_Coupon_Preview));
                break;

            default:
                break;
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Option item has been selected
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                getActivity().onBackPressed();

                return true;

            case R.id.action_business_select_coupon:
                callAddBusinessCouponDetails();

                return true;

            case R.id.action_business_send:
                sendCouponDetailsToServer();

                return true;

            default:
                return super.onOptionsItemSelected(item);

        }

    }

    /**
     * Adding toolbar
     */
    private void setupToolbar() {
        if (onViewStateListener != null) {
            onViewStateListener.onToolbarChanged(mToolbar);
        }
        sendViewState(BusinessViewState.BUSINESS_SELECT_COUPON_TEMPLATE);
    }

    /**
     * Forwards an analytics event to the host; silently dropped while no listener is attached.
     */
    private void sendAnalytics(String category, String action, String label) {
        if (null != onViewStateListener) {
            onViewStateListener.onLogEvents(category, action, label);
        }
    }


    /**
     * Stores the step before notifying, so the host can rely on the fragment's state already
     * matching what it is told.
     */
    private void sendViewState(BusinessViewState currentBusinessViewState) {
        this.currentBusinessViewState = currentBusinessViewState;
        if (onViewStateListener != null) {
            onViewStateListener.onViewStateChanged(currentBusinessViewState);
        }
    }

    /**
     * @param storeName        Store Name
     * @param storeCity        Store City
     * @param storeState       Store State
     * @param storeUniqueId    Store Server Unique Id
     * @param selectedTimeZone Selected Time Zone
     */
    public void setStoreDetails(String storeName, String storeCity, String storeState, String storeUniqueId, String selectedTimeZone) {
        this.selectedStoreName = storeName;
        this.selectedStoreCity = storeCity;
        this.selectedStoreState = storeState;
        this.selectedStoreUniqueId = storeUniqueId;
        this.selectedServerTimeZone = selectedTimeZone;
    }

    /**
     * @param selectedCouponDetails Current List Coupon Details
     */
    public void setCouponDetails(BusinessCouponDetails selectedCouponDetails) {
        this.mSelectedCouponDetails = selectedCouponDetails;
    }

    /**
     * Goes back one step in the coupon creation flow
     *
     * @param currentBusinessViewState view state the back press happened in
     */
    public void handleBackButtonPressed(BusinessViewState currentBusinessViewState) {

        // From the details step the template pager is rebuilt from scratch and shown again. From
        // the preview step the details form is reopened for the template still selected in the
        // pager, with typed text kept. The first step has no earlier step, so nothing happens
        // there.
        switch (currentBusinessViewState) {
            case BUSINESS_GET_COUPON_DATA:
                // The soft keyboard may still be up from the form fields, and it would cover the
                // pager.
                hideAppKeyboard();

                layout_business_coupon_details.setVisibility(View.GONE);

                setupCouponSelectorViewPager();

                sendViewState(BusinessViewState.BUSINESS_SELECT_COUPON_TEMPLATE);
                break;


            case BUSINESS_PREVIEW_COUPON_DATA:
                layout_business_coupon_preview.setVisibility(View.GONE);
                // callAddBusinessCouponDetails already sends BUSINESS_GET_COUPON_DATA; the next
                // line reports the same state again.
                callAddBusinessCouponDetails();

                sendViewState(BusinessViewState.BUSINESS_GET_COUPON_DATA);
                break;

            case BUSINESS_SELECT_COUPON_TEMPLATE:
                break;

            default:
                break;
        }
    }

    /**
     * Opens the coupon details form for the currently displayed template
     */
    public void callAddBusinessCouponDetails() {
        // Passes false so the fields keep what was typed before; the pager position becomes the
        // template index, 0 or 1.
        addBusinessCouponDetails(viewpager_coupon_template.getCurrentItem(), false);
    }

    /**
     * Set up the template selector view pager
     */
    private void setupCouponSelectorViewPager() {

        // Hides the preview and shows the selector; the details layout is hidden by the caller in
        // handleBackButtonPressed.
        layout_business_coupon_preview.setVisibility(View.GONE);
        layout_business_coupon_select_template.setVisibility(View.VISIBLE);

        // getChildFragmentManager exists only from API 17, so older platforms fall back to the
        // host's fragment manager for the template pages.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            couponAdapter = new ViewPagerCouponAdapter(getChildFragmentManager());
        } else {
            couponAdapter = new ViewPagerCouponAdapter(getFragmentManager());
        }

        // New template pages are created every time, each wired to toggle the HUDs when tapped.
        CouponTemplateOne couponTemplateOne = new CouponTemplateOne();
        CouponTemplateTwo couponTemplateTwo = new CouponTemplateTwo();
        couponTemplateOne.setOnViewPagerFragmentClickListener(onViewPagerFragmentClickListener);
        couponTemplateTwo.setOnViewPagerFragmentClickListener(onViewPagerFragmentClickListener);

        // The order added fixes pager positions: template one at 0 and template two at 1, which
        // later decide the layout used in the preview and the templateid sent.
        couponAdapter.addFragment(couponTemplateOne, getResources().getString(R.string.text_Template) + " 1");
        couponAdapter.addFragment(couponTemplateTwo, getResources().getString(R.string.text_Template) + " 2");

        viewpager_coupon_template.setAdapter(couponAdapter);

        if (mSelectedCouponDetails != null) {
            // A saved coupon carries the server's 1-based template id, so 1 is subtracted to get
            // the pager position. The id must be numeric or parseInt throws. Staying on the first
            // page fires no page change, so the labels are filled here as well.
            viewpager_coupon_template.setCurrentItem(Integer.parseInt(mSelectedCouponDetails.getTemplateId()) - 1);
            setupDisplayedCouponTemplateDetails(viewpager_coupon_template.getCurrentItem());
        } else {
            setupDisplayedCouponTemplateDetails(viewpager_coupon_template.getCurrentItem());
        }

        // ViewPager clamps an out-of-range position, so tapping past either end stays on the edge
        // page.
        iv_templateSelection_previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewpager_coupon_template.setCurrentItem(viewpager_coupon_template.getCurrentItem() - 1);
            }
        });

        iv_templateSelection_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewpager_coupon_template.setCurrentItem(viewpager_coupon_template.getCurrentItem() + 1);
            }
        });

        // Forcing the top HUD to GONE makes the following toggle take its open branch, so both
        // HUDs animate in on every visit to this step.
        rl_templateSelection_topHud.setVisibility(View.GONE);
        onPagerTemplateClick();
    }

    /**
     * Lets a tap on a template page toggle the HUDs, giving the user a full view of the template.
     */
    OnViewPagerFragmentClickListener onViewPagerFragmentClickListener = new OnViewPagerFragmentClickListener() {
        @Override
        public void onFragmentClicked() {
            onPagerTemplateClick();
        }
    };

    /**
     * Display coupon Previous and next title
     */
    private void setupDisplayedCouponTemplateDetails(int position) {

        iv_templateSelection_previous.setEnabled(true);
        iv_templateSelection_next.setEnabled(true);
        iv_templateSelection_previous.setAlpha(1.0f);
        iv_templateSelection_next.setAlpha(1.0f);

        tv_template_title.setText(couponAdapter.mFragmentTitleList.get(position));
        tv_template_number.setText((position + 1) + "/" + couponAdapter.getCount());

        if (position == couponAdapter.getCount() - 1) {
            iv_templateSelection_next.setEnabled(false);
            iv_templateSelection_next.setAlpha(0.3f);
        } else if (position == 0) {
            iv_templateSelection_previous.setEnabled(false);
            iv_templateSelection_previous.setAlpha(0.3f);
        }
    }

    /**
     * Toggles the template selection top and bottom huds with an animation
     */
    public void onPagerTemplateClick() {

        if (rl_templateSelection_topHud.getVisibility() == View.VISIBLE) {
            AnimationHelper.animateTranslateVerticalClose(rl_templateSelection_topHud, true);
            AnimationHelper.animateTranslateVerticalClose(ll_templateSelection_bottomHud, false);
        } else {
            AnimationHelper.animateTranslateVerticalOpen(rl_templateSelection_topHud);
            AnimationHelper.animateTranslateVerticalOpen(ll_templateSelection_bottomHud);
        }
    }

    /**
     * @param selectedTemplate   Coupon template
     * @param shouldDisplayEmpty Clear the fields when no existing coupon is being edited
     */
    public void addBusinessCouponDetails(int selectedTemplate, final boolean shouldDisplayEmpty) {

        layout_business_coupon_select_template.setVisibility(View.GONE);
        layout_business_coupon_details.setVisibility(View.VISIBLE);

        sendViewState(BusinessViewState.BUSINESS_GET_COUPON_DATA);

        // Hidden by default and shown below only when the second template is selected, because
        // only that template is tinted with a theme color.
        rlBusiness_coupon_theme.setVisibility(View.GONE);

        // Each watcher clears its field's error as soon as the user edits it, undoing what a
        // failed Next press set.
        etBusiness_coupon_offer_title.addTextChangedListener(new MyTextWatcher(etBusiness_coupon_offer_title));
        etBusiness_coupon_offer_subtitle.addTextChangedListener(new MyTextWatcher(etBusiness_coupon_offer_subtitle));
        etBusiness_coupon_offer_description.addTextChangedListener(new MyTextWatcher(etBusiness_coupon_offer_description));
        etBusiness_coupon_offer_timings.addTextChangedListener(new MyTextWatcher(etBusiness_coupon_offer_timings));
        etBusiness_coupon_offer_startsAt.addTextChangedListener(new MyTextWatcher(etBusiness_coupon_offer_startsAt));
        etBusiness_coupon_offer_endsAt.addTextChangedListener(new MyTextWatcher(etBusiness_coupon_offer_endsAt));

        // Editing an existing coupon: its store context and coupon id replace the fragment's
        // fields and its texts fill the form.
        if (mSelectedCouponDetails != null) {
            selectedStoreName = mSelectedCouponDetails.getStoreName();
            selectedStoreCity = mSelectedCouponDetails.getStoreCity();
            selectedStoreState = mSelectedCouponDetails.getStoreState();
            selectedStoreUniqueId = mSelectedCouponDetails.getStoreId();
            selectedCouponUniqueId = mSelectedCouponDetails.getCouponId();
            selectedServerTimeZone = mSelectedCouponDetails.getTimezone();

            etBusiness_coupon_offer_title.setText(mSelectedCouponDetails.getTitle());
            etBusiness_coupon_offer_subtitle.setText(mSelectedCouponDetails.getSubtitle());
            etBusiness_coupon_offer_description.setText(mSelectedCouponDetails.getDescription());
            etBusiness_coupon_offer_timings.setText(mSelectedCouponDetails.getTimings());
            // Date fields are not copied from the saved coupon, so an edited coupon needs fresh
            // dates, and an empty end date fails validation.
            etBusiness_coupon_offer_startsAt.setText("");
            etBusiness_coupon_offer_endsAt.setText("");

            // Cleared so a later return to this step, such as back from the preview, keeps the
            // user's edits instead of reloading the saved coupon.
            mSelectedCouponDetails = null;
        } else if (selectedCouponUniqueId == null) {
            if (shouldDisplayEmpty) {
                etBusiness_coupon_offer_title.setText("");
                etBusiness_coupon_offer_subtitle.setText("");
                etBusiness_coupon_offer_description.setText("");
                etBusiness_coupon_offer_timings.setText("");
                etBusiness_coupon_offer_startsAt.setText("");
                etBusiness_coupon_offer_endsAt.setText("");
            }
        }

        // Each date field carries the other one as its tag, so datePickerDialog can read and fill
        // the opposite field from the view it was given.
        etBusiness_coupon_offer_startsAt.setTag(etBusiness_coupon_offer_endsAt);
        etBusiness_coupon_offer_endsAt.setTag(etBusiness_coupon_offer_startsAt);

        etBusiness_coupon_offer_startsAt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datePickerDialog((EditText) v, false);
            }
        });

        etBusiness_coupon_offer_endsAt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datePickerDialog((EditText) v, true);
            }
        });

        // Single-element array so the anonymous listeners can change the chosen color while the
        // captured reference stays final. It is reset to the first theme on every call, so a color
        // picked before leaving this step is not kept.
        final int selected_color[] = {getResources().getColor(R.color.colorOrange1)};

        resetSelectedCouponTheme(iv_theme_color_array, 0);

        // Each swatch highlights itself through resetSelectedCouponTheme and stores its color as
        // an ARGB int, which is later saved as a decimal string.
        iv_theme_color_array[0].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetSelectedCouponTheme(iv_theme_color_array, 0);
                selected_color[0] = getResources().getColor(R.color.colorOrange1);
            }
        });

        iv_theme_color_array[1].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetSelectedCouponTheme(iv_theme_color_array, 1);
                selected_color[0] = getResources().getColor(R.color.colorDarkBrown);
            }
        });

        iv_theme_color_array[2].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetSelectedCouponTheme(iv_theme_color_array, 2);
                selected_color[0] = getResources().getColor(R.color.colorOrange2);
            }
        });

        iv_theme_color_array[3].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetSelectedCouponTheme(iv_theme_color_array, 3);
                selected_color[0] = getResources().getColor(R.color.colorPink1);
            }
        });

        if (selectedTemplate == 1) {
            rlBusiness_coupon_theme.setVisibility(View.VISIBLE);
        }

        // The date strings are converted before validation. A coupon passes only when title,
        // subtitle, description, timings and end date are non-empty and the start date is either
        // empty or not after the end date. Otherwise every failing field gets its own error text
        // in the same press. selectedTemplate is the pager index as a string, "0" or "1", which
        // businessCouponPreview and sendCouponDetailsToServer switch on.
        btBusiness_coupon_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String offer_title = etBusiness_coupon_offer_title.getText().toString();
                String offer_subTitle = etBusiness_coupon_offer_subtitle.getText().toString();
                String offer_textDescription = etBusiness_coupon_offer_description.getText().toString();
                String offer_timings = etBusiness_coupon_offer_timings.getText().toString();
                String offer_startsAt = etBusiness_coupon_offer_startsAt.getText().toString();
                String offer_endsAt = etBusiness_coupon_offer_endsAt.getText().toString();

                long offerStartTime = DemoUtils.getDateToSeconds(offer_startsAt, "dd-MMM-yyyy", selectedServerTimeZone);
                long offerEndTime = DemoUtils.getDateToSeconds(offer_endsAt, "dd-MMM-yyyy", selectedServerTimeZone);

                if (!offer_title.isEmpty()
                        && !offer_subTitle.isEmpty()
                        && !offer_textDescription.isEmpty()
                        && !offer_timings.isEmpty()
                        && !offer_endsAt.isEmpty()
                        && (offer_startsAt.isEmpty() || offerStartTime <= offerEndTime)) {

                    // Positional constructor; the nulls are values this form does not produce, and
                    // the start and end stay in dd-MMM-yyyy text form for the preview.
                    mNewCouponDetails = new BusinessCouponDetails(null,
                            String.valueOf(selectedTemplate),
                            offer_title,
                            offer_subTitle,
                            selectedStoreUniqueId,
                            offer_textDescription,
                            offer_startsAt,
                            offer_endsAt,
                            String.valueOf(selected_color[0]),
                            null,
                            null,
                            offer_timings, null, null, null);

                    // Store context is set separately so the preview header can show name, city
                    // and state.
                    mNewCouponDetails.setStoreName(selectedStoreName);
                    mNewCouponDetails.setStoreCity(selectedStoreCity);
                    mNewCouponDetails.setStoreState(selectedStoreState);
                    mNewCouponDetails.setTimezone(selectedServerTimeZone);

                    businessCouponPreview();
                } else {

                    if (offer_title.isEmpty()) {
                        tilBusiness_coupon_offer_title.setErrorEnabled(true);
                        tilBusiness_coupon_offer_title.setError(getResources().getString(R.string.text_Business_Coupon_OfferTitle_error));
                    }

                    if (offer_subTitle.isEmpty()) {
                        tilBusiness_coupon_offer_subtitle.setErrorEnabled(true);
                        tilBusiness_coupon_offer_subtitle.setError(getResources().getString(R.string.text_Business_Coupon_OfferSubTitle_error));
                    }

                    if (offer_textDescription.isEmpty()) {
                        tilBusiness_coupon_offer_description.setErrorEnabled(true);
                        tilBusiness_coupon_offer_description.setError(getResources().getString(R.string.text_Business_Coupon_OfferDescription_error));
                    }

                    if (offer_timings.isEmpty()) {
                        tilBusiness_coupon_offer_timings.setErrorEnabled(true);
                        tilBusiness_coupon_offer_timings.setError(getResources().getString(R.string.text_Business_Coupon_OfferPeriod_error));
                    }


                    if (offer_endsAt.isEmpty()) {
                        tilBusiness_coupon_offer_endsAt.setErrorEnabled(true);
                        tilBusiness_coupon_offer_endsAt.setError(getResources().getString(R.string.text_Business_Coupon_OfferEndDate_error));
                    }

                    if (!offer_startsAt.isEmpty() && offerStartTime > offerEndTime) {
                        tilBusiness_coupon_offer_startsAt.setErrorEnabled(true);
                        tilBusiness_coupon_offer_startsAt.setError(getResources().getString(R.string.text_Business_Coupon_OfferProperDate_error));
                    }
                }
            }
        });

    }

    /**
     * Tied to one EditText; afterTextChanged clears the error of the TextInputLayout that matches
     * that field's id, and ids it does not know are ignored.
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

        public void afterTextChanged(Editable editable) {
            switch (view.getId()) {
                case R.id.etBusiness_coupon_offer_title:
                    tilBusiness_coupon_offer_title.setError(null);
                    tilBusiness_coupon_offer_title.setErrorEnabled(false);
                    break;

                case R.id.etBusiness_coupon_offer_subtitle:
                    tilBusiness_coupon_offer_subtitle.setError(null);
                    tilBusiness_coupon_offer_subtitle.setErrorEnabled(false);
                    break;

                case R.id.etBusiness_coupon_offer_description:
                    tilBusiness_coupon_offer_description.setError(null);
                    tilBusiness_coupon_offer_description.setErrorEnabled(false);
                    break;

                case R.id.etBusiness_coupon_offer_timings:
                    tilBusiness_coupon_offer_timings.setError(null);
                    tilBusiness_coupon_offer_timings.setErrorEnabled(false);
                    break;

                case R.id.etBusiness_coupon_offer_startsAt:
                    tilBusiness_coupon_offer_startsAt.setError(null);
                    tilBusiness_coupon_offer_startsAt.setErrorEnabled(false);
                    break;

                case R.id.etBusiness_coupon_offer_endsAt:
                    tilBusiness_coupon_offer_endsAt.setError(null);
                    tilBusiness_coupon_offer_endsAt.setErrorEnabled(false);
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Shows the coupon preview for the entered details
     */
    public void businessCouponPreview() {

        layout_business_coupon_details.setVisibility(View.GONE);
        layout_business_coupon_preview.setVisibility(View.VISIBLE);
        sendViewState(BusinessViewState.BUSINESS_PREVIEW_COUPON_DATA);

        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView;
        LinearLayout ll_coupon_template_holder = (LinearLayout) layout_business_coupon_preview.findViewById(R.id.ll_coupon_template_holder);
        ll_coupon_template_holder.removeAllViews();

        // Template "1" uses the second layout and tints its details block. "0" and any other value
        // use the first layout. The terms-and-conditions block is inflated after the template in
        // every case.
        switch (mNewCouponDetails.getTemplateId()) {
            case "0":
                // With attachToRoot true inflate returns the root, so rowView is the holder
                // itself; that is why the terms checkbox and text in the separately inflated block
                // can be found through rowView below.
                rowView = layoutInflater.inflate(R.layout.layout_business_coupon_template1, ll_coupon_template_holder, true);
                layoutInflater.inflate(R.layout.layout_business_coupon_terms_conditions, ll_coupon_template_holder, true);
                break;

            case "1":
                rowView = layoutInflater.inflate(R.layout.layout_business_coupon_template2, ll_coupon_template_holder, true);
                layoutInflater.inflate(R.layout.layout_business_coupon_terms_conditions, ll_coupon_template_holder, true);

                View couponDetails = rowView.findViewById(R.id.ll_coupon_details);
                // The cast requires the details block's background to be a GradientDrawable; the
                // color is parsed back from the decimal string stored by the Next button.
                GradientDrawable background = (GradientDrawable) couponDetails.getBackground();
                background.setColor(Integer.parseInt(mNewCouponDetails.getColor()));
                break;

            default:
                rowView = layoutInflater.inflate(R.layout.layout_business_coupon_template1, ll_coupon_template_holder, true);
                layoutInflater.inflate(R.layout.layout_business_coupon_terms_conditions, ll_coupon_template_holder, true);
                break;
        }

        TextView tvBusiness_coupon_storeName = (TextView) rowView.findViewById(R.id.tv_template_storeName);
        TextView tvBusiness_coupon_store_address = (TextView) rowView.findViewById(R.id.tv_template_storeAddress);
        TextView tvBusiness_coupon_template_title = (TextView) rowView.findViewById(R.id.tv_template_offerTitle);
        TextView tvBusiness_coupon_template_subtitle = (TextView) rowView.findViewById(R.id.tv_template_offerSubTitle);
        TextView tvBusiness_coupon_template_description = (TextView) rowView.findViewById(R.id.tv_template_Description);
        TextView tvBusiness_coupon_template_timings = (TextView) rowView.findViewById(R.id.tv_template_timings);

        CharSequence offerDetails;
        // With a start date the line reads description, ".", the valid-from text, start, the "to"
        // text, end; without one it reads description, ".", the valid-till text, end.
        if (mNewCouponDetails.getStartsAt() != null && !mNewCouponDetails.getStartsAt().isEmpty()) {
            offerDetails = mNewCouponDetails.getDescription() + "."
                    + getResources().getString(R.string.text_Business_Coupon_OfferValidFrom)
                    + mNewCouponDetails.getStartsAt()
                    + getResources().getString(R.string.text_to)
                    + mNewCouponDetails.getEndsAt();
        } else {
            offerDetails = mNewCouponDetails.getDescription() + "."
                    + getResources().getString(R.string.text_Business_Coupon_OfferValidtill)
                    + mNewCouponDetails.getEndsAt();
        }

        // terms and conditions
        CheckBox cbBusiness_coupon_terms_conditions = (CheckBox) rowView.findViewById(R.id.cbBusiness_coupon_terms_conditions);
        TextView tvBusiness_coupon_terms_conditions = (TextView) rowView.findViewById(R.id.tvBusiness_coupon_terms_conditions);

        // An anchor with an empty href only styles the text as a link; the click is handled by the
        // listener below, which opens the terms dialog.
        String html = " <a href=''>" + getResources().getString(R.string.text_Business_coupon_terms_conditions_title) + "</a>";
        tvBusiness_coupon_terms_conditions.setText(Html.fromHtml(getResources().getString(R.string.text_agree_to_the) + html ));
        tvBusiness_coupon_terms_conditions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCouponTermsAndConditions();
            }
        });

        // Turns the accept-terms text back to black on any change, undoing the red set when a send
        // is tried without the box checked.
        cbBusiness_coupon_terms_conditions.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                TextView tvBusiness_coupon_accept_terms = (TextView) layout_business_coupon_preview.findViewById(R.id.tvBusiness_coupon_accept_terms);
                tvBusiness_coupon_accept_terms.setTextColor(Color.BLACK);
            }
        });

        tvBusiness_coupon_storeName.setText(mNewCouponDetails.getStoreName());
        // City and state are joined as "city, state".
        tvBusiness_coupon_store_address.setText(mNewCouponDetails.getStoreCity() + ", " + mNewCouponDetails.getStoreState());
        tvBusiness_coupon_template_title.setText(mNewCouponDetails.getTitle());
        tvBusiness_coupon_template_subtitle.setText(mNewCouponDetails.getSubtitle());
        tvBusiness_coupon_template_description.setText(offerDetails);
        tvBusiness_coupon_template_timings.setText(mNewCouponDetails.getTimings());


    }


    /**
     * Clears the background of every swatch, then highlights the one at selectedIndex; the index
     * must be a valid array position.
     */
    private void resetSelectedCouponTheme(ImageView iv_theme_color[], int selectedIndex) {
        for (ImageView aIv_theme_color : iv_theme_color) {
            aIv_theme_color.setBackgroundColor(Color.TRANSPARENT);
        }

        iv_theme_color[selectedIndex].setBackgroundColor(getResources().getColor(R.color.colorGreen3));
    }

    /**
     * Cancelable message dialog whose OK button has no listener, so it just dismisses.
     */
    private void displayPopupDialog(String title, String message) {

        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        dialog.setCancelable(true);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setNeutralButton(getResources().getString(R.string.text_AlertOption_Ok), null);
        dialog.show();
    }

    /**
     * Maps each help icon id to its hint title and text pair; ids not listed do nothing.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            switch (v.getId()) {
                case R.id.iv_coupon_offer_title_help:
                    displayPopupDialog(getResources().getString(R.string.text_Business_offers_title_hint), getResources().getString(R.string.text_Business_offers_title_hints));
                    break;

                case R.id.iv_coupon_offer_subtitle_help:
                    displayPopupDialog(getResources().getString(R.string.text_Business_offers_subtitle_hint), getResources().getString(R.string.text_Business_offers_subtitle_hints));

                    break;
                case R.id.iv_coupon_offer_startsAt_help:
                    displayPopupDialog(getResources().getString(R.string.text_Business_offers_startsAt_hint), getResources().getString(R.string.text_Business_offers_startsAt_hints));

                    break;
                case R.id.iv_coupon_offer_endsAt_help:
                    displayPopupDialog(getResources().getString(R.string.text_Business_offers_endsAt_hint), getResources().getString(R.string.text_Business_offers_endsAt_hints));

                    break;
                case R.id.iv_coupon_offer_description_help:
                    displayPopupDialog(getResources().getString(R.string.text_Business_offers_description_hint), getResources().getString(R.string.text_Business_offers_description_hints));
                    break;
                case R.id.iv_coupon_offer_timing_help:
                    displayPopupDialog(getResources().getString(R.string.text_Business_offers_timings_hint), getResources().getString(R.string.text_Business_offers_timings_hints));
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Showing terms and condition
     */
    private void showCouponTermsAndConditions() {

        final Dialog dialog = new Dialog(getActivity());
        dialog.setTitle(getResources().getString(R.string.text_Business_coupon_terms_conditions_title));
        dialog.setContentView(R.layout.dialog_business_coupon_terms_conditions);
        dialog.setCancelable(true);

        WebView webView = (WebView) dialog.findViewById(R.id.webView_Business_coupon_terms_condition);
        final ProgressBar pbBusiness_coupon_terms_condition = (ProgressBar) dialog.findViewById(R.id.pbBusiness_coupon_terms_condition);

        webView.loadUrl(URLConstants.urlGETBusinessCouponTermsConditions);
        webView.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                pbBusiness_coupon_terms_condition.setVisibility(View.GONE);
            }
        });

        Button dialogButton = (Button) dialog.findViewById(R.id.btBusiness_coupon_terms_conditions_ok);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Select to and from date
     *
     * @param etCouponValidFromTo date field that was clicked
     * @param isEndsAt            whether the clicked field is the end date
     */
    public void datePickerDialog(final EditText etCouponValidFromTo,
                                 final boolean isEndsAt) {

        final EditText etEndDate = (EditText) etCouponValidFromTo.getTag();

        Calendar now = Calendar.getInstance();
        DatePickerDialog dpd = DatePickerDialog.newInstance(
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {
                        // Month from the picker is zero-based, so index 2 is written as 3; the
                        // unpadded text is reformatted to dd-MMM-yyyy by changeDateFormat.
                        String showDate = year + "-" + (month + 1) + "-" + day;

                        String changedDateFormat = changeDateFormat(showDate);
                        etCouponValidFromTo.setText(changedDateFormat);
                        if (!isEndsAt && etEndDate.getText().toString().isEmpty()) {
                            //if end date is empty, set default end date as 2 weeks later
                            Calendar codeExpiryDate = getMinDateDate(etCouponValidFromTo.getText().toString(), 14);
                            SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
                            etEndDate.setText(sdf.format(codeExpiryDate.getTime()));
                        } else if (isEndsAt && etEndDate.getText().toString().isEmpty()) {
                            Calendar codeExpiryDate = getMinDateDate(null, 0);
                            SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
                            etEndDate.setText(sdf.format(codeExpiryDate.getTime()));
                        }
                    }


                }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)
        );

        dpd.setThemeDark(true);
        dpd.vibrate(false);
        dpd.dismissOnPause(false);

        // For the end date the range is 7 to 35 days after the start, or after today when no start
        // is set, giving a 1 to 5 week offer.
        if (isEndsAt) {
            if (etEndDate.getText() != null && !etEndDate.getText().toString().isEmpty()) {
                //set offer period as 1 week to 5 weeks
                dpd.setMinDate(getMinDateDate(etEndDate.getText().toString(), 7));
                dpd.setMaxDate(getMinDateDate(etEndDate.getText().toString(), 35));
            } else {
                dpd.setMinDate(getMinDateDate(null, 7));
                dpd.setMaxDate(getMinDateDate(null, 35));
            }
        } else {
            // For the start date, if an end is set and falls within 14 days of now, the range runs
            // from today to 7 days before that end; for example an end 10 days out allows today
            // through day 3. Otherwise the start may be today through 7 days ahead.
            if (etEndDate.getText() != null && !etEndDate.getText().toString().isEmpty() && getMinDateDate(etEndDate.getText().toString(), 0).getTimeInMillis() < getMinDateDate(null, 14).getTimeInMillis()) {
                dpd.setMinDate(getMinDateDate(null, 0));
                dpd.setMaxDate(getMinDateDate(etEndDate.getText().toString(), -7));
            } else {
                dpd.setMinDate(getMinDateDate(null, 0));
                dpd.setMaxDate(getMinDateDate(null, 7));
            }
        }

        // The picker is a support-library dialog, so the host activity must be a FragmentActivity
        // or this cast throws ClassCastException.
        dpd.show(((androidx.fragment.app.FragmentActivity) getActivity()).getSupportFragmentManager(), "DatePickerDialog");

        dpd.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {

            }
        });
    }

    /**
     * PNG is lossless, so the quality value 90 has no effect; Base64.DEFAULT adds line breaks to
     * the output.
     */
    public String encodeBitmapToBase64(Bitmap image) {
        Bitmap immagex = image;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        immagex.compress(Bitmap.CompressFormat.PNG, 90, baos);
        byte[] b = baos.toByteArray();
        String imageEncoded = Base64.encodeToString(b, Base64.DEFAULT);
        return imageEncoded;
    }

    /**
     * Sending coupon details to server
     */
    public void sendCouponDetailsToServer() {

        try {

            JSONObject jModel = new JSONObject();

            // Start and end are converted with the coupon's own timezone and sent as their decimal
            // string form.
            long offerStartTime = DemoUtils.getDateToSeconds(mNewCouponDetails.getStartsAt(), "dd-MMM-yyyy", mNewCouponDetails.getTimezone());
            long offerEndTime = DemoUtils.getDateToSeconds(mNewCouponDetails.getEndsAt(), "dd-MMM-yyyy",
                    mNewCouponDetails.getTimezone());

            CheckBox cbBusiness_coupon_terms_conditions = (CheckBox) layout_business_coupon_preview.findViewById(R.id.cbBusiness_coupon_terms_conditions);
            if (!cbBusiness_coupon_terms_conditions.isChecked()) {
                showAlert(getResources().getString(R.string.text_accept_terms_condition));
                TextView tvBusiness_coupon_accept_terms = (TextView) layout_business_coupon_preview.findViewById(R.id.tvBusiness_coupon_accept_terms);
                tvBusiness_coupon_accept_terms.setTextColor(Color.RED);

                return;
            }

            View ll = layout_business_coupon_preview.findViewById(R.id.llBusiness_coupon_terms_conditions);
            ll.setVisibility(View.GONE);

            // Present only when editing an existing coupon.
            if (selectedCouponUniqueId != null) {
                jModel.put("couponid", selectedCouponUniqueId);
            }
            jModel.put("title", mNewCouponDetails.getTitle());
            jModel.put("subtitle", mNewCouponDetails.getSubtitle());
            jModel.put("description", mNewCouponDetails.getDescription());
            jModel.put("startsat", "" + offerStartTime);
            jModel.put("endsat", "" + offerEndTime);
            // The pager index is stored, so 1 is added to send the server's 1-based template id,
            // mirroring the minus one applied when a saved coupon opens the pager.
            jModel.put("templateid", (Integer.parseInt(mNewCouponDetails.getTemplateId()) + 1));
            jModel.put("storeid", mNewCouponDetails.getStoreId());
            jModel.put("timings", "" + mNewCouponDetails.getTimings());
            // Rendering happens here, after the terms block was hidden, so it is excluded from the
            // image.
            jModel.put("imgdata", encodeBitmapToBase64(convertViewToBitmap()));
            jModel.put("langcode", Preferences.getSelectedLanguage(getActivity()));

            // Only the second template (index "1") carries a theme color.
            if (mNewCouponDetails.getTemplateId().equals("1")) {
                jModel.put("color", "" + mNewCouponDetails.getColor());
            }

            new SendBusinessCouponDetails().execute(jModel);

        } catch (JSONException e) {
            e.printStackTrace();
            showAlert(getResources().getString(R.string.text_Business_Alert_error_processing));
        }
    }

    /**
     * @return Bitmap of coupon template as Bitmap to send to server
     */
    public Bitmap convertViewToBitmap() {

        layout_business_coupon_preview.findViewById(R.id.tv_template_storeAddress).setVisibility(View.VISIBLE);
        layout_business_coupon_preview.setDrawingCacheEnabled(true);
        layout_business_coupon_preview.measure(View.MeasureSpec.makeMeasureSpec(layout_business_coupon_preview.getMeasuredWidth(), View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(layout_business_coupon_preview.getMeasuredHeight(), View.MeasureSpec.UNSPECIFIED));
        layout_business_coupon_preview.layout(0, 0, layout_business_coupon_preview.getMeasuredWidth(),
                layout_business_coupon_preview.getMeasuredHeight());
        layout_business_coupon_preview.buildDrawingCache(true);
        Bitmap bitmap = Bitmap.createBitmap(layout_business_coupon_preview.getDrawingCache());

        layout_business_coupon_preview.findViewById(R.id.llBusiness_coupon_terms_conditions).setVisibility(View.VISIBLE);

        return bitmap;
    }

    /**
     * Reports the created coupon and closes this fragment
     */
    private void closeAddBusinessCouponHelpDialog() {

        if (onViewStateListener != null) {
            onViewStateListener.onCreateCouponSuccess();
            closeBusinessCouponFragment();
        }
    }

    /**
     * Close Businesscoupon fragment
     */
    private void closeBusinessCouponFragment() {
        getFragmentManager().popBackStack();
    }

    /**
     * @param strToDateDisplay     base date in dd-MMM-yyyy, or null for today
     * @param valueToAddOrSubtract Date update value
     * @return date after the changes
     */
    public Calendar getMinDateDate(String strToDateDisplay, int valueToAddOrSubtract) {
        Date toDateDisplay;
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
        try {
            if (strToDateDisplay == null) {
                toDateDisplay = new Date();
            } else {
                toDateDisplay = sdf.parse(strToDateDisplay);
            }
            Calendar c = Calendar.getInstance();
            c.setTime(toDateDisplay);
            c.add(Calendar.DAY_OF_YEAR, valueToAddOrSubtract);
            return c;
        } catch (ParseException e) {
            e.printStackTrace();
            Calendar c = Calendar.getInstance();
            c.set(Calendar.DAY_OF_YEAR, -7);
            return c;
        }

    }

    /**
     * @param date selected date
     * @return changed Date
     */
    public String changeDateFormat(String date) {
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat output = new SimpleDateFormat("dd-MMM-yyyy");
        String format = null;
        Date result = null;
        try {
            result = s.parse(date);
            format = output.format(result);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return format;
    }

    /**
     * Does nothing when no view in the activity has focus, since there is then no window token to
     * hide the keyboard for.
     */
    public void hideAppKeyboard() {
        View view = getActivity().getCurrentFocus();

        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * AsyncTask for coupon details which are ready to send
     */
    class SendBusinessCouponDetails extends AsyncTask<JSONObject, Void, String> {

        ProgressDialog mProgressDialog;
        JSONObject jsonObject;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressDialog = new ProgressDialog(getActivity());
            mProgressDialog.setMessage(getResources().getString(R.string.text_ProgressBar_Loading));
            // Not cancelable, so the user cannot interact with the form while the request is in
            // flight.
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
        }

        @Override
        protected String doInBackground(JSONObject... params) {

            String urlPost = URLConstants.urlPostBusinessCouponCreate;
            jsonObject = params[0];

            try {
                // The request needs the device's Firebase token. When none is available yet, an
                // empty result is returned without posting, and it fails JSON parsing in
                // onPostExecute, giving the error alert.
                String getToken = FirebaseInstanceId.getInstance().getToken();
                if (getToken == null) {
                    return "";
                } else {
                    // Any existing token is removed before the current one is added.
                    if (jsonObject.has("token")) {
                        jsonObject.remove("token");
                    }
                    jsonObject.put("token", getToken);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return "";
            }

            HashMap<String, String> postparams = new HashMap<>();
            // params[0] is the same object that just received the token, so the token is part of
            // the posted body.
            postparams.put("", params[0].toString());
            JSONParser jsonParser = new JSONParser();

            return jsonParser.sendPostRequest(urlPost, postparams);
        }

        /**
         * Success only when the reply parses as JSON with an "error" value equal to "ok", ignoring
         * case. A null, empty or non-JSON reply, a missing field or any other value falls through
         * to the generic error alert.
         */
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            mProgressDialog.dismiss();

            if (result != null) {

                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getString("error").equalsIgnoreCase("ok")) {
                        closeAddBusinessCouponHelpDialog();
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            showAlert(getResources().getString(R.string.text_Business_Alert_error_processing));
        }
    }

    /**
     * Message-only alert with a single OK button that just dismisses it.
     */
    void showAlert(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(msg);
        builder.setNeutralButton(getResources().getString(R.string.text_AlertOption_Ok), null);
        builder.create().show();
    }
}
