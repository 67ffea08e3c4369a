/*
 * A bottom sheet that rebuilds its step rows from scratch on every refresh: it clears stepsList
 * and inflates one row per upcoming banner instruction that has a primary part. updateSteps runs
 * once in onViewCreated and then every second through the handler loop, from onStart until onStop.
 * The Host set by newInstance is a plain field that is cleared on dismiss. A sheet that has no
 * host dismisses itself, and every refresh does nothing once the host is gone.
 */
package com.gartelor.services.android.navigation.ui.v5.steps;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvenor.nenativemap.navigation.BannerInstruction;
import com.lanvenor.nenativemap.navigation.NavigationStatus;
import com.gartelor.services.android.navigation.ui.v5.R;
import com.gartelor.services.android.navigation.ui.v5.instruction.maneuver.ManeuverView;
import com.gartelor.services.android.navigation.v5.utils.DistanceFormatter;

import java.util.ArrayList;

import androidx.core.content.res.ResourcesCompat;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Read-only bottom sheet listing the upcoming step instructions.
 * The current step is the first row; the rest follow.
 * Fetches its data from a {@link Host} and refreshes once a second while open.
 */
public class StepsSheet extends BottomSheetDialogFragment {

  public static final String TAG = "StepsSheet";

  /**
   * Each method is called again on every refresh, so the values it returns should be live.
   */
  public interface Host {
    CharSequence stepsTimeLeft();
    DistanceFormatter stepsDistanceFormatter();
    /** Latest navigation status — used to compute each step's live distance. */
    NavigationStatus stepsStatus();
  }

  /**
   * Held only in this field, not in the fragment arguments.
   */
  public Host host;
  public TextView titleText;
  public TextView noStepsText;
  public LinearLayout stepsList;

  /**
   * Uses the main looper, so the row rebuilding touches views on the UI thread.
   */
  public final Handler handler = new Handler(Looper.getMainLooper());
  /**
   * Posts itself again every 1000 ms; the loop ends only when onStop removes it.
   */
  public final Runnable updateRunnable = new Runnable() {
    @Override
    public void run() {
      updateSteps();
      handler.postDelayed(this, 1000);
    }
  };

  public static StepsSheet newInstance(Host host) {
    StepsSheet sheet = new StepsSheet();
    sheet.host = host;
    return sheet;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(2, R.style.AppBottomSheetDialogTheme);
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog =
        (Dialog) super.onCreateDialog(savedInstanceState);
    // The helper runs from the show listener, each time the dialog is shown.
    dialog.setOnShowListener(d -> com.gartelor.services.android.navigation.ui.v5.utils.MapUtils.applyFlatNavBarAndStripBehind(dialog));
    return dialog;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    return inflater.inflate(R.layout.nav_steps_sheet_layout, container, false);
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    // Dropping the host makes every later updateSteps call return early.
    host = null;
  }

  @Override
  public void onStart() {
    super.onStart();
    // The first scheduled refresh waits a second, because onViewCreated has already drawn once.
    handler.postDelayed(updateRunnable, 1000);
  }

  @Override
  public void onStop() {
    // The callbacks are removed before super.onStop, so no refresh runs after the fragment stops.
    handler.removeCallbacks(updateRunnable);
    super.onStop();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Without a host there is nothing to show; dismissal allows state loss because this can happen
    // after state has been saved.
    if (host == null) {
      dismissAllowingStateLoss();
      return;
    }

    titleText = view.findViewById(R.id.stepsTitle);
    noStepsText = view.findViewById(R.id.stepsNone);
    stepsList = view.findViewById(R.id.stepsList);

    updateSteps();
  }

  /**
   * Returns the resolved data, which callers use as colour ints.
   */
  public final int getThemeAttributeValue(int id) {
    TypedValue typedValue = new TypedValue();
    requireContext().getTheme().resolveAttribute(id, typedValue, true);
    return typedValue.data;
  }

  public final void updateSteps() {
    // Skips the refresh when the host is cleared, the views are not yet bound or the fragment is
    // detached.
    if (host == null || stepsList == null || !isAdded()) {
      return;
    }

    CharSequence timeLeft = host.stepsTimeLeft();
    // A null or empty time gives the plain title; otherwise the trimmed time goes into the
    // formatted title.
    titleText.setText(timeLeft == null || timeLeft.length() == 0
        ? getString(R.string.nav_steps_title_plain)
        : getString(R.string.nav_steps_title, timeLeft.toString().trim()));

    // Only the upcoming steps (current step maneuver first, then the ones that follow),
    // each with its own maneuver + instruction + distance.
    NavigationStatus status = host.stepsStatus();
    ArrayList<BannerInstruction> upcoming = new ArrayList<>();
    // Null entries and entries without a primary part are skipped, so row indexes refer to this
    // filtered list.
    if (status != null && status.getUpcomingBannerInstructions() != null) {
      for (BannerInstruction b : status.getUpcomingBannerInstructions()) {
        if (b != null && b.getPrimary() != null) {
          upcoming.add(b);
        }
      }
    }
    DistanceFormatter formatter = host.stepsDistanceFormatter();

    // Old rows are removed first, so every refresh rebuilds the list rather than appending to it.
    stepsList.removeAllViews();
    noStepsText.setVisibility(upcoming.isEmpty() ? View.VISIBLE : View.GONE);
    int total = upcoming.size();
    // When total > 0, status is non-null, because upcoming is filled only from a non-null status.
    for (int i = 0; i < total; i++) {
      // The first row uses the current step's remaining distance; every later row uses the
      // remaining step distance of the instruction before it.
      double nextTurnDistance = i == 0
          ? status.getRemainingStepDistance()
          : upcoming.get(i - 1).getRemainingStepDistance();

      final int pos = i;
      View stepView = LayoutInflater.from(requireContext())
        .inflate(R.layout.nav_step_item_layout, stepsList, false);

      boolean isCurrent = pos == 0;


      // Small corners are 4 dp and outer corners 16 dp. At density 2.0 that is 8 px and 32 px; a
      // single row gets 16 dp on every corner.
      int dpValue = 4;
      int  dp = Math.round((float) dpValue * getResources().getDisplayMetrics().density);
      int  bigRadius = Math.round(16 * getResources().getDisplayMetrics().density);
      float topRadius, bottomRadius;
      topRadius = pos == 0 ? bigRadius:dp;

        bottomRadius = pos == (total - 1) ? bigRadius :dp ;


        GradientDrawable overviewActionBg = new GradientDrawable();
        overviewActionBg.setColor(getThemeAttributeValue(isCurrent
            ? R.attr.navigationViewSummaryTonalColor
            : R.attr.navigationViewAddStopRowColor));

      // The radii come in x/y pairs for top-left, top-right, bottom-right and bottom-left, so the
      // first four values round the top corners and the last four round the bottom ones.
      overviewActionBg.setCornerRadii(new float[]{topRadius,topRadius,topRadius,topRadius,
              bottomRadius,bottomRadius,bottomRadius,bottomRadius,});

        stepView.setBackground(overviewActionBg);

        if (pos == 0) {
        // Inflating with stepsList as parent gives margin-capable layout params. The first row
        // loses its top margin so that it sits flush with the top.
        ViewGroup.MarginLayoutParams stepViewLayoutParams = (ViewGroup.MarginLayoutParams) stepView.getLayoutParams();
          stepViewLayoutParams.topMargin = 0;
      }


      View iconBox = stepView.findViewById(R.id.stepIconBox);
      GradientDrawable iconBg = new GradientDrawable();
      iconBg.setShape(GradientDrawable.OVAL);
      iconBg.setColor(getThemeAttributeValue(R.attr.navigationViewBannerBackground));
      iconBox.setBackground(iconBg);

      ManeuverView maneuver = stepView.findViewById(R.id.stepManeuver);
      maneuver.setPrimaryColor(getThemeAttributeValue(R.attr.navigationViewBannerManeuverPrimary));
      maneuver.setSecondaryColor(getThemeAttributeValue(R.attr.navigationViewBannerManeuverSecondary));
      // The maneuver is set only when a type exists; otherwise the view keeps its default state.
      String type = upcoming.get(i).getPrimary().getType();
      if (type != null) {
        maneuver.setManeuverTypeAndModifier(type, upcoming.get(i).getPrimary().getModifier());
      }

      TextView instruction = stepView.findViewById(R.id.stepInstruction);
      instruction.setText(upcoming.get(i).getPrimary().getText());

      TextView detail = stepView.findViewById(R.id.stepDetail);
      String secondary = upcoming.get(i).getSecondary() != null ? upcoming.get(i).getSecondary().getText() : null;
      // The secondary line is hidden when it is missing or empty.
      boolean hasDetail = secondary != null && !secondary.isEmpty();
      detail.setVisibility(hasDetail ? View.VISIBLE : View.GONE);
      detail.setText(secondary);

      TextView dist = stepView.findViewById(R.id.stepDistance);
      // Without a formatter the distance stays blank.
      dist.setText(formatter != null ? formatter.formatDistance(nextTurnDistance) : "");
      // Only the current row gets the on-tonal text colour, to match its tonal background.
      if (isCurrent) {
        dist.setTextColor(getThemeAttributeValue(R.attr.navigationViewSummaryOnTonalColor));
      }

      stepsList.addView(stepView);
    }

  }
}
