/*
 * A RelativeLayout widget that shows the current speed, an optional speed-limit badge and an
 * alert-zone icon, driven by three LiveData observers that subscribe registers. Each speed update
 * goes through setCurrentSpeed, which converts it to the user's unit, compares it with
 * maxSpeedLimitValue, turns the text red when over and plays a warning sound at most three times
 * per overspeed stretch. Route limits are stored in latestMaxSpeedLimit but shown only while no
 * alert zone is active. A zone with its own max speed replaces the shown limit, and clearAlertZone
 * puts the route limit back. Child views are looked up in onFinishInflate, so the setters need
 * inflation to have finished first.
 */
package com.gartelor.services.android.navigation.ui.v5.speed;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gartelor.services.android.navigation.ui.v5.NavigationButton;
import com.gartelor.services.android.navigation.ui.v5.NavigationViewModel;
import com.gartelor.services.android.navigation.ui.v5.R;
import com.gartelor.services.android.navigation.ui.v5.instruction.alertzone.AlertZoneModel;
import com.gartelor.services.android.navigation.ui.v5.utils.NavigationUIUtils;
import com.gartelor.services.android.navigation.v5.alertzone.AlertZoneData;
import com.gartelor.services.android.navigation.v5.utils.DistanceFormatter;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

public class SpeedView extends RelativeLayout implements NavigationButton {

  public static final int DEFAULT_VALUE = 0;

  public View speedometerLayout;
  public LinearLayout speedLimitLayout;
  public ImageView alertZoneImageView;
  public TextView speedText;
  public TextView speedUnitText;
  public AlphaAnimation fadeInAnimation;
  public AlphaAnimation fadeOutAnimation;
  /**
   * True when the last limit passed to setMaxSpeedLimit was positive; updateShownParts uses it to
   * recompute the badge visibility.
   */
  public boolean hasMaxSpeedLimit;
  /**
   * While true, route-limit updates are only recorded and do not replace the zone limit on screen.
   */
  public boolean alertZoneActive;
  /**
   * Most recent route limit, kept so that clearAlertZone can restore it when leaving a zone.
   */
  public double latestMaxSpeedLimit;
  /**
   * Limit that setCurrentSpeed compares against: either the route limit or the zone limit,
   * whichever was applied last; 0 until a limit arrives.
   */
  public double maxSpeedLimitValue;
  public MediaPlayer warningPlayer;
  /**
   * Fallback alarm counter, used only when no view model has been subscribed.
   */
  public int alarmPlayCount = 0;
  public TextView speedLimitText;
  public TextView speedLimitUnitText;
  public NavigationViewModel viewModel;

  public SpeedView(Context context) {
    super(context);
  }

  public SpeedView(Context context, AttributeSet attrs) {
    this(context, attrs, -1);
  }

  /**
   * Only this constructor, which the two-argument one also reaches, inflates the layout into this
   * view.
   */
  public SpeedView(Context context, AttributeSet attrs, int style) {
    super(context, attrs, style);
    inflate(context, R.layout.location_speed_layout, this);
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
  }

  /**
   * Stops, resets and releases the current player; any exception from a player in an unsuitable
   * state is ignored.
   */
  public void mediaPLayerStop() {
    try {
      if ( warningPlayer != null ) {
        warningPlayer.stop();
        warningPlayer.reset();
        warningPlayer.release();
      }
    } catch (Exception e) {

    }
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Releases the warning player when the view leaves the window, so a playing alert is stopped
    // with it.
    mediaPLayerStop();
  }

  @Override
  public void onFinishInflate() {
    super.onFinishInflate();
    speedLimitLayout = findViewById(R.id.speed_limit_linearLayout);
    speedometerLayout = findViewById(R.id.ll_current_speed);
    // GONE, not INVISIBLE, so a hidden speedometer takes no space.
    speedometerLayout.setVisibility(NavigationUIUtils.isSpeedometerShown(getContext()) ? View.VISIBLE : View.GONE);
    alertZoneImageView = findViewById(R.id.alert_zone_max_speed_imageView);
    speedLimitText = findViewById(R.id.tv_speed_limit);
    speedLimitUnitText = findViewById(R.id.tv_speed_limit_unit);
    speedText = findViewById(R.id.tv_speed);
    speedUnitText = findViewById(R.id.tv_speed_unit);
    // Unit labels are set only for "kilometers" or "miles"; any other value leaves the layout's
    // own text.
    if (DistanceFormatter.distanceUnit != null && DistanceFormatter.distanceUnit.equals("kilometers"))
      setSpeedUnit(getResources().getString(R.string.text_speed_unit_kmph));
    else if (DistanceFormatter.distanceUnit != null && DistanceFormatter.distanceUnit.equals("miles"))
      setSpeedUnit(getResources().getString(R.string.text_speed_unit_miph));

    // Fade-in lasts 1 s; fade-out waits 1 s and then fades for 1 s, 2 s in total.
    fadeInAnimation = new AlphaAnimation(0, 1);
    fadeInAnimation.setInterpolator(new AccelerateInterpolator());
    fadeInAnimation.setDuration(1000);

    fadeOutAnimation = new AlphaAnimation(1, 0);
    fadeOutAnimation.setInterpolator(new AccelerateInterpolator());
    fadeOutAnimation.setStartOffset(1000);
    fadeOutAnimation.setDuration(1000);
  }

  /**
   * The factors treat the input as metres per second: 10 m/s becomes 36 km/h, or 22.3694 mph,
   * which rounds to "22.4" and shows as "22". An unknown unit falls back to km/h.
   */
  public void setCurrentSpeed(Double currentSpeed) {
    DecimalFormatSymbols decimalFormat = new DecimalFormatSymbols(Locale.US);
    double speed = 0;
    if(DistanceFormatter.distanceUnit != null && DistanceFormatter.distanceUnit.equals("kilometers"))
      speed = currentSpeed * 3600 / 1000;
    else if(DistanceFormatter.distanceUnit != null && DistanceFormatter.distanceUnit.equals("miles"))
      speed = currentSpeed * 2.23694;
    else
      speed = currentSpeed * 3600 / 1000;
    // NaN or infinite speeds display as "0" and leave colour and alarm state untouched.
    if (!(Double.isInfinite(speed)) && !(Double.isNaN(speed))) {
      // US symbols force a '.' separator, so parseDouble can read the one-decimal string whatever
      // the device locale is.
      String speedString = new DecimalFormat("##.#", decimalFormat).format(speed);
      double currentSpeedDecimal = Double.parseDouble(speedString);
      // Alerts depend on the badge being visible, so no warning fires when there is no limit or
      // the user has hidden the limit.
      boolean hasSpeedLimit = speedLimitLayout.getVisibility() == View.VISIBLE;
      // Uses >=, so a speed equal to the limit counts as over: with a limit of 50, a speed of 50.0
      // turns red.
      if (currentSpeedDecimal >= maxSpeedLimitValue && hasSpeedLimit) {
        speedText.setTextColor(Color.RED);
        speedUnitText.setTextColor(Color.RED);
        // The count resets only when the speed drops below a positive, visible limit, so a
        // continuous overspeed plays at most three warnings.
        int numb=getAlarmPlayCount();
          if (numb < 3 && NavigationUIUtils.isMaxSpeedAlertEnable(getContext())) {
            speedWarningPlay();
            setAlarmPlayCount(numb+1);
          }
      } else {
        // The normal colour comes from the theme attribute rather than a fixed value.
        TypedValue typedValue = new TypedValue();
        getContext().getTheme().resolveAttribute(R.attr.navigationViewSpeedTextColor, typedValue, true);
        int textColorPrimary = typedValue.data;
        speedText.setTextColor(textColorPrimary);
        speedUnitText.setTextColor(textColorPrimary);
        if(hasSpeedLimit && maxSpeedLimitValue > 0 && currentSpeedDecimal < maxSpeedLimitValue)
          setAlarmPlayCount(0);
      }
      speedText.setText(String.format(Locale.ENGLISH, "%.0f", currentSpeedDecimal));
    } else {
      speedText.setText("0");
    }
  }

  /**
   * A limit of 0 or less hides the badge with INVISIBLE, which keeps its space. The fade runs only
   * when the visibility actually changes, so repeated equal limits do not replay it.
   */
  public void setMaxSpeedLimit(Double maxSpeed) {
    hasMaxSpeedLimit = maxSpeed > 0;
    int limitVisibility = hasMaxSpeedLimit && NavigationUIUtils.isSpeedLimitShown(getContext()) ? VISIBLE : INVISIBLE;
    if (speedLimitLayout.getVisibility() != limitVisibility) {
      speedLimitLayout.setVisibility(limitVisibility);
      Animation speedLimitAnimation = hasMaxSpeedLimit ? fadeInAnimation : fadeOutAnimation;
      speedLimitLayout.startAnimation(speedLimitAnimation);
    }
      // The limit text changes only for positive limits; while the badge is hidden, the old text
      // stays.
      if (hasMaxSpeedLimit)
        speedLimitText.setText(String.format(Locale.ENGLISH, "%.0f", maxSpeed));
    // The limit the speed is checked against is the one shown.
    maxSpeedLimitValue = maxSpeed;
  }

  /**
   * The int cast truncates: 13.9 m/s gives 50.04, shown as "50". Only the speed unit label
   * changes, not the limit label.
   */
  public void setSpeedkph(float speed){
    speedText.setText(""+(int)(float)(speed * 3600 / 1000));
    speedUnitText.setText(getResources().getString(R.string.text_speed_unit_kmph));
  }

  /**
   * Truncates as well: 10 m/s gives 22.369, shown as "22".
   */
  public void setSpeedmph(float speed){
    speedText.setText(""+(int)(speed * 2.2369));
    speedUnitText.setText(getResources().getString(R.string.text_speed_unit_miph));
  }

  public void setSpeedWidgetAnchor(int topId) {
    // The cast needs a CoordinatorLayout parent; any other parent throws ClassCastException here.
    CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) getLayoutParams();
    // setAnchorId also drops the anchor view and child that were resolved for the old id.
    layoutParams.setAnchorId(topId);
    setLayoutParams(layoutParams);
  }

  @Override
  public void show() {
    // Switches only from INVISIBLE to VISIBLE; a GONE view stays GONE.
    if (getVisibility() == View.INVISIBLE) {
      setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void hide() {
    // Switches only from VISIBLE to INVISIBLE, leaving GONE alone.
    if (getVisibility() == View.VISIBLE) {
      setVisibility(View.INVISIBLE);
    }
  }

  @Override
  public void addOnClickListener(View.OnClickListener onClickListener) {
    // not supported
  }

  @Override
  public void removeOnClickListener(View.OnClickListener onClickListener) {
    // not supported
  }

  /**
   * Reapplies the user's show settings. clearAnimation stops a running fade first, so the fade
   * cannot visibly override the new state.
   */
  public void updateShownParts() {
    speedometerLayout.setVisibility(NavigationUIUtils.isSpeedometerShown(getContext()) ? View.VISIBLE : View.GONE);
    speedLimitLayout.clearAnimation();
    speedLimitLayout.setVisibility(hasMaxSpeedLimit && NavigationUIUtils.isSpeedLimitShown(getContext()) ? VISIBLE : INVISIBLE);
  }

  /**
   * The context must be a LifecycleOwner, because of the casts; the observers follow that owner's
   * lifecycle.
   */
  public void subscribe(NavigationViewModel navigationViewModel) {
    viewModel = navigationViewModel;
    viewModel.currentSpeedModel.observe((LifecycleOwner) getContext(), new Observer<Double>() {
      @Override
      public void onChanged(Double speed) {
        setCurrentSpeed(speed);
      }
    });
    viewModel.maxSpeedLimitModel.observe((LifecycleOwner) getContext(), new Observer<Double>() {
      @Override
      public void onChanged(Double maxSpeedLimit) {
          // During a zone the route limit is only remembered, so the zone limit stays shown and
          // checked.
          if (!alertZoneActive) {
            setMaxSpeedLimit(maxSpeedLimit);
          }
        latestMaxSpeedLimit = maxSpeedLimit;
      }
    });
    viewModel.alertZoneModel.observe((LifecycleOwner) getContext(), new Observer<AlertZoneModel>() {
      @Override
      public void onChanged(AlertZoneModel alertZone) {
        // A missing model or missing zone data ends any active zone.
        if (alertZone == null){
          clearAlertZone();
          return;
        }
        AlertZoneData alertZoneData =alertZone.retrieveAlertZoneData();
        if(alertZoneData == null){
          clearAlertZone();
          return;
        }
        // Only a zone that has a max speed and that the user is inside is applied; every other
        // case clears it.
        if (alertZoneData.getMaxSpeed() != null) {
          if (alertZoneData.isUserInsideZone()) {
            int imageResourceId = DEFAULT_VALUE;
            // Lowercasing makes the type match case-insensitive; unknown types get the exclamation
            // icon.
            switch (alertZoneData.getType().toLowerCase()) {
              case "accident":
                imageResourceId = R.drawable.ic_accident_marker_24dp;
                break;
              case "roadclosure":
                imageResourceId = R.drawable.ic_road_closed_marker_24dp;
                break;
              case "hospitalzone" :
                imageResourceId = R.drawable.ic_hospital_marker_24dp;
                break;
              case "schoolzone":
                imageResourceId = R.drawable.ic_school_marker_24dp;
                break;
              case "sharpcurveleft":
                imageResourceId = R.drawable.ic_sharp_left_marker_24dp;
                break;
              case "sharpcurveright":
                imageResourceId = R.drawable.ic_sharp_right_marker_24dp;
                break;
              case "uphill":
                imageResourceId = R.drawable.ic_uphill_marker_24dp;
                break;
              case "downhill" :
                imageResourceId = R.drawable.ic_downhill_marker_24dp;
                break;
              default: imageResourceId = R.drawable.ic_exclamation_block_24dp;
                break;
            }
            applyAlertZoneImage(SpeedView.this, imageResourceId);
            Double speedLimit = alertZoneData.getMaxSpeed();
            alertZoneActive = true;
            setMaxSpeedLimit(speedLimit);
            // The fade-in runs only when the icon first appears, so repeated updates inside one
            // zone do not replay it.
            if (alertZoneImageView.getVisibility() != VISIBLE) {
              alertZoneImageView.setVisibility(VISIBLE);
              alertZoneImageView.startAnimation(fadeInAnimation);
            }
          } else
            clearAlertZone();
        } else
          clearAlertZone();
      }
    });
  }

  /**
   * Static entry point that forwards to the private image setter.
   */
  public static void applyAlertZoneImage(SpeedView speedView, int imageResourceId) {
    speedView.setAlertZoneImage(imageResourceId);
  }

  public final void clearAlertZone() {
    if (alertZoneActive) {
      // The route limit is restored only when leaving an active zone.
      setMaxSpeedLimit(latestMaxSpeedLimit);
    }
    alertZoneActive = false;

    // Fades the icon out only if it was showing, so repeated clears do nothing visible.
    if (alertZoneImageView.getVisibility() == VISIBLE) {
      alertZoneImageView.setVisibility(INVISIBLE);
      alertZoneImageView.startAnimation(fadeOutAnimation);
    }
  }

  private void setAlertZoneImage(int imageResourceId) {
    alertZoneImageView.setImageResource(imageResourceId);
  }

  /**
   * Gives the current speed and the limit badge the same unit label.
   */
  private void setSpeedUnit(String unit) {
    speedUnitText.setText(unit);
    speedLimitUnitText.setText(unit);
  }

  /**
   * Releases any previous player before creating one, so one player exists at a time. If
   * MediaPlayer.create returns null, the resulting exception is caught and logged.
   */
  public void speedWarningPlay(){

    try {

      mediaPLayerStop();
      warningPlayer=MediaPlayer.create(getContext(), R.raw.warn);
      warningPlayer.setVolume(100,100);
      warningPlayer.start();

    } catch (Exception ex){

      Log.w( ex.getLocalizedMessage(), ex);
    }
  }

    /**
     * Once subscribed, the count lives in the view model and is read from there.
     */
    private int getAlarmPlayCount(){
        if(viewModel!=null)
            return viewModel.speedAlarmPlayCount;
        else return alarmPlayCount;
    }

      /**
       * Updates the local field and, if subscribed, the view model's copy.
       */
      private void setAlarmPlayCount(int count){
        alarmPlayCount=count;
          if(viewModel!=null)
              viewModel.speedAlarmPlayCount = alarmPlayCount;
    }
}
