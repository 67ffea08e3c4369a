/*
 * Builds one page of the startup help pager from three arguments: title, message and section
 * number. newInstance stores the click listener and both typefaces in static fields shared by
 * every page, so it must run before any page view is created, and the last call sets the values
 * all pages use. Section 6 is the final page: six check boxes, counted in a static selectedCount,
 * enable the finish button while at least one is checked. Its click writes a YES or NO user
 * property per box, then reports true to the listener; the other pages' next button reports false.
 * Without a listener, the host activity's handleUserAction gets the same flag.
 */
package com.belrarix.gpsdrivingroute.fragments;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.activity.StandardRouteActivity;
import com.belrarix.gpsdrivingroute.helper.AnalyticsHelper;
import com.belrarix.gpsdrivingroute.util.Preferences;

public class StartUpHelpPageHolderFragment extends Fragment {

    /**
     * Argument keys under which newInstance stores the page's title, message and section number
     * for onCreateView to read.
     */
    private static final String ARG_SECTION_TITLE = "section_title";
    private static final String ARG_SECTION_MESSAGE = "section_description";
    private static final String ARG_SECTION_NUMBER = "section_number";
    /**
     * Static and overwritten by each newInstance call; when null, the buttons fall back to casting
     * the host to StandardRouteActivity.
     */
    private static StandardRouteActivity.OnHelpNextButtonClickListener onHelpNextButtonClickListener;

    LayoutInflater inflater;
    /**
     * Loaded from assets again on each newInstance call and shared by every page.
     */
    public static Typeface descTypeface, titleTypeface;

    /**
     * Assigned only when the final page's view is built; the check listener below reads it, and
     * that listener is attached only on that page.
     */
    Button help_instruction_finish_button;

    /**
     * Static count of checked boxes, reset to 0 each time the final page's view is created.
     */
    private static int selectedCount;

    /**
     * The context is used only to reach the assets for the two fonts.
     */
    public static StartUpHelpPageHolderFragment newInstance(String sectionMessage, String sectionTitle, int sectionNumber, Context context, StandardRouteActivity.OnHelpNextButtonClickListener helpNextButtonClickListener) {
        onHelpNextButtonClickListener = helpNextButtonClickListener;
        descTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/gillsons.ttf");
        titleTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Bold.ttf");
        StartUpHelpPageHolderFragment fragment = new StartUpHelpPageHolderFragment();
        Bundle args = new Bundle();
        args.putString(ARG_SECTION_TITLE, sectionTitle);
        args.putString(ARG_SECTION_MESSAGE, sectionMessage);
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        this.inflater = inflater;
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // screen height less a tenth
        int displayHeight = displayMetrics.heightPixels - displayMetrics.heightPixels / 10;
        View rootView = null;

        // Last help page
        if (getArguments().getInt(ARG_SECTION_NUMBER) == 6) {
            rootView = inflater.inflate(R.layout.layout_help_instruction_last, container, false);

            // Title
            TextView sectionTitleTextView = (TextView) rootView.findViewById(R.id.section_title);
            sectionTitleTextView.setText(getArguments().getString(ARG_SECTION_TITLE));
            sectionTitleTextView.setTypeface(titleTypeface);

            // Desc
            TextView sectionMessageTextView = (TextView) rootView.findViewById(R.id.section_description);
            sectionMessageTextView.setText(getArguments().getString(ARG_SECTION_MESSAGE));
            sectionMessageTextView.setTypeface(descTypeface);

            // All six boxes share one listener, so each check or uncheck moves the single shared
            // count.
            final CheckBox cb11 = (CheckBox) rootView.findViewById(R.id.cb11);
            final CheckBox cb12 = (CheckBox) rootView.findViewById(R.id.cb12);
            final CheckBox cb21 = (CheckBox) rootView.findViewById(R.id.cb21);
            final CheckBox cb22 = (CheckBox) rootView.findViewById(R.id.cb22);
            final CheckBox cb31 = (CheckBox) rootView.findViewById(R.id.cb31);
            final CheckBox cb32 = (CheckBox) rootView.findViewById(R.id.cb32);

            cb11.setTypeface(descTypeface);
            cb12.setTypeface(descTypeface);
            cb21.setTypeface(descTypeface);
            cb22.setTypeface(descTypeface);
            cb31.setTypeface(descTypeface);
            cb32.setTypeface(descTypeface);

            cb11.setOnCheckedChangeListener(onCheckedChangeListener);
            cb12.setOnCheckedChangeListener(onCheckedChangeListener);
            cb21.setOnCheckedChangeListener(onCheckedChangeListener);
            cb22.setOnCheckedChangeListener(onCheckedChangeListener);
            cb31.setOnCheckedChangeListener(onCheckedChangeListener);
            cb32.setOnCheckedChangeListener(onCheckedChangeListener);

            help_instruction_finish_button = (Button) rootView.findViewById(R.id.help_instruction_finish_button);

            // The "next" label is used only when the appNameId resource matches this fixed name
            // ignoring case, Preferences reports a US user, and no user ID is stored. Every other
            // case shows the "get started" label.
            if (getResources().getString(R.string.appNameId).equalsIgnoreCase("GPSDrivingRoute") &&
                    Preferences.isArityUserFromUS(getActivity()) && Preferences.getArityUserID(getActivity()) == null) {
                help_instruction_finish_button.setText(getResources().getString(R.string.text_AlertOption_Next));
            } else {
                help_instruction_finish_button.setText(getResources().getString(R.string.text_get_started));
            }

            help_instruction_finish_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Analytics is initialized on each click, before any user property is written.
                    AnalyticsHelper.getInstance().initializeAnalytics(getContext());
                    // Each box writes YES or NO, so every click sets all six properties. An event
                    // is sent only for the boxes that are checked.
                    if (cb11.isChecked()) {
                        AnalyticsHelper.getInstance().setUserProperty(getResources().getString(R.string.text_key_user_type_normal_user), "YES");
                        sendAnalytics("User Segment Action", "Normal User", "Normal user Checked");
                    } else {
                        AnalyticsHelper.getInstance().setUserProperty(getResources().getString(R.string.text_key_user_type_normal_user), "NO");
                    }

                    if (cb12.isChecked()) {
                        AnalyticsHelper.getInstance().setUserProperty(getResources().getString(R.string.text_key_user_type_frequent_traveller), "YES");
                        sendAnalytics("User Segment Action", "Frequent Traveller", "Frequent traveller Checked");
                    } else {
                        AnalyticsHelper.getInstance().setUserProperty(getResources().getString(R.string.text_key_user_type_frequent_traveller), "NO");
                    }

                    if (cb21.isChecked()) {
                        AnalyticsHelper.getInstance().setUserProperty(getResources().getString(R.string.text_key_user_type_business_owner), "YES");
                        sendAnalytics("User Segment Action", "Business Owner", "Business owner Checked");
                    } else {
                        AnalyticsHelper.getInstance().setUserProperty(getResources().getString(R.string.text_key_user_type_business_owner), "NO");
                    }

                    if (cb22.isChecked()) {
                        AnalyticsHelper.getInstance().setUserProperty(getResources().getString(R.string.text_key_user_type_taxi_driver), "YES");
                        sendAnalytics("User Segment Action", "Taxi Driver", "Taxi driver Checked");
                    } else {
                        AnalyticsHelper.getInstance().setUserProperty(getResources().getString(R.string.text_key_user_type_taxi_driver), "NO");
                    }

                    if (cb31.isChecked()) {
                        AnalyticsHelper.getInstance().setUserProperty(getResources().getString(R.string.text_key_user_type_travel_agent), "YES");
                        sendAnalytics("User Segment Action", "Travel Agent", "Travel agent Checked");
                    } else {
                        AnalyticsHelper.getInstance().setUserProperty(getResources().getString(R.string.text_key_user_type_travel_agent), "NO");
                    }

                    if (cb32.isChecked()) {
                        AnalyticsHelper.getInstance().setUserProperty(getResources().getString(R.string.text_key_user_type_travel_guide), "YES");
                        sendAnalytics("User Segment Action", "Travel Guide", "Travel guide Checked");
                    } else {
                        AnalyticsHelper.getInstance().setUserProperty(getResources().getString(R.string.text_key_user_type_travel_guide), "NO");
                    }

                    // true marks the final page; the next button on the other pages passes false.
                    if (onHelpNextButtonClickListener != null) {
                        onHelpNextButtonClickListener.onHelpNextButtonClicked(true);
                    } else {
                        if (getActivity() != null) {
                            ((StandardRouteActivity) getActivity()).handleUserAction(true);
                        }
                    }

                }
            });

            // Count and button start from zero and disabled. With the listeners already attached
            // above, each later check raises the count: check two boxes (2), uncheck one (1, still
            // enabled), uncheck the other (0, disabled).
            selectedCount = 0;
            help_instruction_finish_button.setEnabled(false);

        } else {

            // Holds the title's id so the description can be placed BELOW it on the first page.
            int viewId;

            rootView = inflater.inflate(R.layout.layout_help_instruction, container, false);
            viewId = R.id.section_title;

            // Title
            TextView sectionTitleTextView = (TextView) rootView.findViewById(R.id.section_title);
            sectionTitleTextView.setText(getArguments().getString(ARG_SECTION_TITLE));
            sectionTitleTextView.setTypeface(titleTypeface);
            // on the first page, push the title down a quarter of the screen
            if (getArguments().getInt(ARG_SECTION_NUMBER) == 0) {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                layoutParams.setMargins(0, (int) (displayHeight * 0.25), 0, 0);
                sectionTitleTextView.setLayoutParams(layoutParams);
            }

            // Desc
            TextView sectionMessageTextView = (TextView) rootView.findViewById(R.id.section_description);
            sectionMessageTextView.setText(getArguments().getString(ARG_SECTION_MESSAGE));
            sectionMessageTextView.setTypeface(descTypeface);
            // The title's params were replaced above, so on page 0 the description also gets new
            // params that centre it and anchor it below the title.
            if (getArguments().getInt(ARG_SECTION_NUMBER) == 0) {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                layoutParams.addRule(RelativeLayout.BELOW, viewId);
                sectionMessageTextView.setLayoutParams(layoutParams);
            }

            // On every page but the last, this button reports false to the listener or, without
            // one, to the host activity.
            Button nextButton = (Button) rootView.findViewById(R.id.help_instruction_next_button);
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onHelpNextButtonClickListener != null) {
                        onHelpNextButtonClickListener.onHelpNextButtonClicked(false);
                    } else {
                        if (getActivity() != null) {
                            ((StandardRouteActivity) getActivity()).handleUserAction(false);
                        }
                    }
                }
            });

        }

        return rootView;
    }

    /**
     * Adds one on check and subtracts one on uncheck. The finish button is enabled exactly while
     * the count is above zero.
     */
    CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            if (b) {
                selectedCount++;
            } else {
                selectedCount--;
            }

            if (selectedCount > 0) {
                help_instruction_finish_button.setEnabled(true);
            } else {
                help_instruction_finish_button.setEnabled(false);
            }
        }
    };

    /**
     * Thin wrapper that forwards category, action and label to the AnalyticsHelper singleton.
     */
    private void sendAnalytics(String category, String action, String label) {
        AnalyticsHelper.getInstance().sendAnalytics(category, action, label);
    }

}
