/*
 * Builds one page of the onboarding flow, chosen by the section number in its arguments: page 0 is
 * the introduction, page 4 is the final map-appearance page, and any other number is an
 * illustrated help page. Next and skip buttons report to a listener shared through a static field,
 * passing 0 from next and 4 from skip. The final page keeps its finish button disabled until
 * OnboardMapInitializeHelper reports the map data as downloaded or already present, and re-checks
 * when the helper signals completion.
 */
package com.ne.services.android.navigation.testapp.demo.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ne.services.android.navigation.testapp.Helper.OnboardMapInitializeHelper;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.activity.Language;
import com.belrarix.offlinemapnavigationtracker.presentation.launcher.LauncherActivity;
import com.ne.services.android.navigation.testapp.Utils;

public class OnBoardFragment extends Fragment {
    /**
     * Help page illustrations indexed by section number; only indexes 0 to 3 exist, and index 0 is
     * never read because page 0 sets its own image.
     */
    public final int[] imageIds = {
            R.drawable.ic_directions_rafiki_day_theme,
            R.drawable.ic_navigation_rafiki_day_theme,
            R.drawable.ic_directions_rafiki_day_theme,
            R.drawable.ic_online_world_bro_day_theme
    };
    /**
     * Static, so every instance shares it, and each newInstance call replaces the listener for
     * pages already created.
     */
    public static Language.OnHelpNextButtonClickListener nextButtonListener;
    public Button skipButton;
    public Button finishButton;

    public static OnBoardFragment newInstance(String sectionDescription,
                                              String sectionTitle, int sectionNumber, Context context,
                                              Language.OnHelpNextButtonClickListener sListener) {
        nextButtonListener = sListener;
        OnBoardFragment fragment = new OnBoardFragment();
        Bundle args = new Bundle();
        args.putString("section_title", sectionTitle);
        args.putString("section_description", sectionDescription);
        args.putInt("section_number", sectionNumber);
        // Stores the section number a second time under the key "0"; the help pages read their
        // image index from that key, so both keys always hold the same value.
        args.putInt(String.valueOf(0), sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = null;
        RadioGroup mapAppearanceRadioGroup;
        int position = getArguments().getInt("section_number");
        if (position == 0) {
            rootView = inflater.inflate(R.layout.layout_onboard_instruction, container, false);

            TextView textView = rootView.findViewById(R.id.section_title);
            textView.setText(getArguments().getString("section_title"));
            int imagePos = getArguments().getInt(String.valueOf(0));
            LinearLayout layout = rootView.findViewById(R.id.rl_mainRelative);
            textView = rootView.findViewById(R.id.section_description);
            textView.setText(getArguments().getString("section_description"));
            ImageView imageViewHelp = rootView.findViewById(R.id.help_images);
            imageViewHelp.setBackground(requireActivity().getResources().getDrawable(R.drawable.ic_simple_user_interface));
            Button nextButton = rootView.findViewById(R.id.help_instruction_next_button);
            skipButton = rootView.findViewById(R.id.btn_skip);
            skipButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Disabling the button first means a fast second tap cannot notify the
                    // listener twice; the button stays disabled for the life of this view.
                    view.setEnabled(false);
                    // Skip passes 4, the same number that selects the final page in onCreateView,
                    // while next passes 0.
                    nextButtonListener.onNextButtonClicked(view, 4);
                }
            });
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    view.setEnabled(false);
                    nextButtonListener.onNextButtonClicked(view, 0);
                }
            });

        } else if (getArguments().getInt("section_number") == 4) {
            //show last page.
            rootView = inflater.inflate(R.layout.layout_onboard_instruction_map_appearance, container, false);
            finishButton = rootView.findViewById(R.id.help_instruction_finish_button);
            TextView textView = rootView.findViewById(R.id.section_title);
            textView.setText(getArguments().getString("section_title"));
            textView = rootView.findViewById(R.id.section_description);
            textView.setText(getArguments().getString("section_description"));
            ImageView imageViewHelp = rootView.findViewById(R.id.help_images);
            // Sets the initial state before the listener is registered, so the button is correct
            // even if the download finished earlier and no further callback arrives.
            updateFinishButtonState();
            OnboardMapInitializeHelper.OnBoardDownloadFinishListener finishRunnable = new OnboardMapInitializeHelper.OnBoardDownloadFinishListener() {
                @Override
                public void onDownloadFinished() {
                    updateFinishButtonState();
                }
            };
            // The callback goes through updateFinishButtonState, whose isAdded check covers a
            // callback that arrives after the fragment is detached.
            OnboardMapInitializeHelper.getInstance().initFinishListener(finishRunnable);
            mapAppearanceRadioGroup = rootView.findViewById(R.id.radioGroup);
            try {
                imageViewHelp.setImageResource(R.drawable.map_appearance_regular);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The radio buttons map to entries 0, 1 and 2 of this array in the order regular,
            // simple, aerial, so the array must keep at least three entries in that order.
            String[] mapAppearanceData = getResources().getStringArray(R.array.map_appearance_values_array);
            mapAppearanceRadioGroup.setOnCheckedChangeListener((radioGroup, checkedId) -> {
                if (checkedId == R.id.radio_regular_map_appearance) {
                    imageViewHelp.setImageResource(R.drawable.map_appearance_regular);
                    Utils.setMapAppearanceValue(getContext(), mapAppearanceData[0]);
                } else if (checkedId == R.id.radio_simple_map_appearance) {
                    imageViewHelp.setImageResource(R.drawable.map_appearance_simple);
                    Utils.setMapAppearanceValue(getContext(), mapAppearanceData[1]);
                } else if (checkedId == R.id.radio_aerial_map_appearance) {
                    imageViewHelp.setImageResource(R.drawable.aerial_map_apperance);
                    Utils.setMapAppearanceValue(getContext(), mapAppearanceData[2]);
                }
            });
            TextView tvMap = rootView.findViewById(R.id.onboard_termsAndPrivacyPolicy_TVID);
            // The terms text is HTML; LinkMovementMethod makes its links tappable.
            tvMap.setText(Html.fromHtml(getResources().getString(R.string.on_board_terms_privacy_text)));
            tvMap.setMovementMethod(LinkMovementMethod.getInstance());
            // The app name selects the finish behaviour: for OfflineMapNavigationTracker the
            // button shows the Next text and hands control back to the listener; otherwise it
            // shows the continue text and opens the launcher.
            if (getResources().getString(R.string.app_name).equalsIgnoreCase("OfflineMapNavigationTracker")) {
                finishButton.setText(getResources().getString(R.string.text_AlertOption_Next));
            } else {
                finishButton.setText(getResources().getString(R.string.splash_activity_continue));
            }
            finishButton.setSelected(true);
            finishButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    view.setEnabled(false);
                    if (getResources().getString(R.string.app_name).equalsIgnoreCase("OfflineMapNavigationTracker")) {
                        // Passes a view id instead of a section number, then re-enables the
                        // button, unlike every other button here.
                        nextButtonListener.onNextButtonClicked(view, R.id.help_instruction_first_button);
                        finishButton.setEnabled(true);
                    } else {
                        startActivity(new android.content.Intent(getActivity(), LauncherActivity.class));
                        OnboardMapInitializeHelper.getInstance().removeListenerAndStopProcess();
                    }
                }
            });

        } else {
            rootView = inflater.inflate(R.layout.layout_onboard_instruction, container, false);

            TextView textView = rootView.findViewById(R.id.section_title);
            textView.setText(getArguments().getString("section_title"));
            int imagePos = getArguments().getInt(String.valueOf(0));
            textView = rootView.findViewById(R.id.section_description);
            textView.setText(getArguments().getString("section_description"));
            ImageView imageViewHelp = rootView.findViewById(R.id.help_images);
            try {
                // A section number outside 0 to 3 indexes past the array; the exception is caught
                // and the page shows no image.
                imageViewHelp.setImageResource(imageIds[imagePos]);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Button nextButton = rootView.findViewById(R.id.help_instruction_next_button);
            skipButton = rootView.findViewById(R.id.btn_skip);
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    view.setEnabled(false);
                    nextButtonListener.onNextButtonClicked(view, 0);
                }
            });
            skipButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    view.setEnabled(false);
                    nextButtonListener.onNextButtonClicked(view, 4);
                }
            });
        }
        return rootView;
    }

    /**
     * Enables the button at full opacity once the helper reports the download finished or the data
     * already downloaded, and otherwise disables it at 0.3 alpha. The isAdded guard matters
     * because requireContext throws when the fragment is not attached. Call it only after the page
     * 4 view exists, since finishButton is assigned nowhere else.
     */
    public final void updateFinishButtonState() {
        if(isAdded()) {
            if (OnboardMapInitializeHelper.getInstance().isDownloadFinished() || OnboardMapInitializeHelper.getInstance().isAllReadyDownloaded(requireContext())) {
                finishButton.setEnabled(true);
                finishButton.setAlpha(1f);
            } else {
                finishButton.setEnabled(false);
                finishButton.setAlpha(0.3f);
            }
        }
    }
}
