/*
 * Builds a bottom-sheet settings screen whose rows and buttons are all created in code and filled
 * into containers from the inflated layout. onViewCreated wires the volume slider and the toggle
 * rows once, subscribes to the avatar provider, then calls refreshSettings, which rebuilds the
 * sound and theme buttons from the host's current state. Toggle rows persist through
 * NavigationUIUtils and report to the host through SettingToggleListener, while theme and sound
 * clicks go back to the host. The host reference lives from newInstance until onDismiss, and every
 * path that uses it checks for null first.
 */
package com.gartelor.services.android.navigation.ui.v5.settings;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.gartelor.services.android.navigation.ui.v5.R;
import com.gartelor.services.android.navigation.ui.v5.ThemeSwitcher;
import com.gartelor.services.android.navigation.ui.v5.utils.NavigationUIUtils;

import java.util.List;

import app.remoteconfig.AvatarChoiceClickListener;
import androidx.core.content.res.ResourcesCompat;
import app.remoteconfig.ChangeListener;
import app.remoteconfig.DarkThemeClickListener;
import app.remoteconfig.DialogShowListener;

import app.remoteconfig.LightThemeClickListener;
import app.remoteconfig.SettingsSheetClickListener;
import app.remoteconfig.SettingsSheetClickListener2;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import app.remoteconfig.SoundOffClickListener;
import app.remoteconfig.ViewAction;

/**
 * Bottom-sheet settings screen: sound on/off, volume slider, the theme picker, avatar choices,
 * and the 3D-buildings / speedometer / speed-limit / max-speed toggles. The toggles persist
 * through {@link NavigationUIUtils}.
 */
public class NavSettingsSheet extends BottomSheetDialogFragment {

  public static final String TAG = "NavSettingsSheet";

  /** State + events the settings sheet reads and drives; implemented by the hosting activity. */
  public interface Host {
    /**
     * Read on every refreshSettings call, so the sound buttons and the volume row always reflect
     * the host's current mute state.
     */
    boolean isSettingsMuted();

    void onSettingsMuted(boolean muted);

    /**
     * Called by onThemeSelected, which compares the night state before and after this call.
     */
    void onSettingsTheme(int themePreference);

    /**
     * Called by SettingToggleListener for the 3D-buildings row, after the preference is already
     * saved.
     */
    void onSettings3dBuildings(boolean enabled);

    /**
     * Takes no value; it is called after either the speedometer or the speed-limit preference has
     * been saved.
     */
    void onSettingsSpeedParts();
  }

  /**
   * Receives the switch's new state, after the switch has flipped and the row has been restyled.
   */
  public interface OnToggle {
    void onToggle(boolean checked);
  }

  /**
   * Set only in newInstance and cleared in onDismiss; SettingToggleListener, refreshSettings and
   * onThemeSelected all return or skip the callback while it is null.
   */
  @Nullable public Host host;

  /**
   * These views are assigned in onViewCreated; refreshSettings returns early while soundOptions is
   * still null.
   */
  public LinearLayout soundOptions;
  public LinearLayout themeOptions;
  public SeekBar volumeSeekBar;
  public TextView volumeText;
  public View volumeIcon;
  public View avatarSection;
  public LinearLayout avatarContainer;
  /**
   * A snapshot of NavAvatarChoices.provider taken at view creation, so onDestroyView unsubscribes
   * from the same provider even if the global one is replaced in the meantime.
   */
  @Nullable public NavAvatarChoices.Provider avatarProvider;

  /**
   * A single final instance, so the object passed to addChangeListener is the same one later
   * passed to removeChangeListener.
   */
  public final ChangeListener changeListener = new ChangeListener(7, this);

  @NonNull
  public static NavSettingsSheet newInstance(@NonNull Host host) {
    NavSettingsSheet sheet = new NavSettingsSheet();
    sheet.host = host;
    return sheet;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // setStyle has to run here, before onCreateDialog builds the dialog, for the style to apply.
    setStyle(STYLE_NO_FRAME, R.style.AppBottomSheetDialogTheme);
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    Dialog dialog = (Dialog) super.onCreateDialog(savedInstanceState);
    dialog.setOnShowListener(new DialogShowListener(dialog, 2));
    return dialog;
  }

  @Nullable
  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.nav_settings_sheet_layout, container, false);
  }

  @Override
  public void onDestroyView() {
    // Unsubscribes before the views go away and nulls the field, so a late change notification
    // makes populateAvatars return early.
    if (avatarProvider != null) {
      avatarProvider.removeChangeListener(changeListener);
      avatarProvider = null;
    }
    super.onDestroyView();
  }

  @Override
  public void onDismiss(@NonNull DialogInterface dialog) {
    super.onDismiss(dialog);
    // Clearing the host here makes any later toggle, theme or refresh call a no-op.
    host = null;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // host is only assigned by newInstance, so a sheet created any other way reaches here without
    // one.
    if (host == null) {
      // No host: close instead of presenting controls that do nothing
      dismissAllowingStateLoss();
      return;
    }
    final Context context = requireContext();

    soundOptions = view.findViewById(R.id.settingsSound);
    themeOptions = view.findViewById(R.id.settingsTheme);
    volumeSeekBar = view.findViewById(R.id.settingsVolume);
    volumeText = view.findViewById(R.id.settingsVolumeText);
    volumeIcon = view.findViewById(R.id.settingsVolumeIcon);

    // Volume slider driving the voice volume; persists on each user change.
    volumeSeekBar.setProgress(Math.round(NavigationUIUtils.getVoiceVolume(context) * 100));
    volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        volumeText.setText(getString(R.string.nav_settings_volume_percent, progress));
        // Only user drags are saved, so a progress change made in code never rewrites the
        // preference. For example, a drag to 40 stores 0.4.
        if (fromUser) NavigationUIUtils.setVoiceVolume(context, progress / 100f);
      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {
      }

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
      }
    });
    // Needed because the initial setProgress ran before the listener existed, so onProgressChanged
    // never set the label.
    volumeText.setText(getString(R.string.nav_settings_volume_percent, volumeSeekBar.getProgress()));

    LinearLayout mapContainer = view.findViewById(R.id.settingsMap);
    // The map section has one row (position 0 of 1), so the row gets outer corners at both the top
    // and the bottom.
    mapContainer.addView(createToggleItem(mapContainer, R.drawable.omn_ic_view_in_ar,
        R.string.nav_settings_3d_buildings, 0, NavigationUIUtils.is3dBuildingsShown(context), 0, 1,
        new SettingToggleListener(this, context, 0)));

    LinearLayout drivingContainer = view.findViewById(R.id.settingsDriving);
    drivingContainer.addView(createToggleItem(drivingContainer, R.drawable.omn_ic_speed,
        R.string.nav_settings_speedometer, 0, NavigationUIUtils.isSpeedometerShown(context), 0, 3,
        new SettingToggleListener(this, context, 1)));
    drivingContainer.addView(createToggleItem(drivingContainer, R.drawable.omn_ic_warning,
        R.string.nav_settings_speed_limits, 0, NavigationUIUtils.isSpeedLimitShown(context), 1, 3,
        new SettingToggleListener(this, context, 2)));
    // The max-speed row is the only one with a detail line, and it saves its preference directly
    // without notifying the host.
    drivingContainer.addView(createToggleItem(drivingContainer, R.drawable.omn_ic_campaign,
        R.string.max_speed_alert_sound, R.string.nav_settings_max_speed_detail,
        NavigationUIUtils.isMaxSpeedAlertEnable(context), 2, 3,
        enabled -> NavigationUIUtils.setMaxSpeedAlertStatus(context, enabled)));

    avatarSection = view.findViewById(R.id.settingsAvatarSection);
    avatarContainer = view.findViewById(R.id.settingsAvatars);
    avatarProvider = NavAvatarChoices.provider;
    // With no provider registered, the avatar section is not populated and no listener is added.
    if (avatarProvider != null) {
      avatarProvider.addChangeListener(changeListener);
      populateAvatars();
      HorizontalScrollView scroll = view.findViewById(R.id.settingsAvatarScroll);
      scroll.post(new ViewAction(6, this, scroll));
    }

    // Builds the sound and theme buttons, which, unlike the toggle rows, are rebuilt whenever
    // state changes.
    refreshSettings();
  }

  /** Rebuilds the avatar cards from the provider (entry + change notifications). */
  public final void populateAvatars() {
    // Guards against calls before the views exist, after onDestroyView, or while the fragment is
    // detached, because requireContext would throw then.
    if (avatarProvider == null || avatarContainer == null || !isAdded()) return;
    List<NavAvatarChoices.Choice> choices = avatarProvider.choices(requireContext());
    // No choices: hide the whole section
    avatarSection.setVisibility(choices.isEmpty() ? View.GONE : View.VISIBLE);
    // Clearing first makes each rebuild replace the cards instead of appending a second set.
    avatarContainer.removeAllViews();
    for (int i = 0; i < choices.size(); i++) {
      NavAvatarChoices.Choice choice = choices.get(i);
      avatarContainer.addView(createAvatarCard(choice, i));
    }
  }

  /**
   * Resolves a theme attribute to a color through ThemeSwitcher for the sheet's current context,
   * so the colors follow the active day or night theme.
   */
  public final int themeColor(int attr) {
    return ThemeSwitcher.retrieveThemeColor(requireContext(), attr);
  }

  /**
   * Example: with a density of 2.75, dpToPx(40) returns round(110.0) = 110 pixels.
   */
  public final int dpToPx(int dp) {
    return Math.round(dp * getResources().getDisplayMetrics().density);
  }

  /**
   * Recolors the same GradientDrawable that createToggleItem attached, so a click restyles the row
   * in place without rebuilding it.
   */
  public final void styleToggle(View item, GradientDrawable background, boolean checked) {
    // Checked toggles fill with the settings box tone (selected option buttons) + its on-color
    background.setColor(themeColor(
        checked ? R.attr.navigationViewSummaryTonalColor : R.attr.navigationViewAddStopRowColor));
    // The icon and the title share this tint, and the detail also uses it when the row is checked.
    int tint = themeColor(
        checked ? R.attr.navigationViewSummaryOnTonalColor : R.attr.navigationViewPrimaryText);
    ((ImageView) item.findViewById(R.id.settingIcon)).setImageTintList(ColorStateList.valueOf(tint));
    ((TextView) item.findViewById(R.id.settingTitle)).setTextColor(tint);
    ((TextView) item.findViewById(R.id.settingDetail)).setTextColor(
        checked ? tint : themeColor(R.attr.navigationViewAddStopSecondaryText));
  }

  @SuppressLint("NewApi")
  @NonNull
  public final LinearLayout createOptionButton(
      int icon, int text, boolean selected, int position, int count, @NonNull View.OnClickListener listener) {
    Context context = requireContext();

    LinearLayout container = new LinearLayout(context);
    // A width of 0 with weight 1 gives each button an equal share, so two sound buttons get half
    // the row each and three theme buttons get a third each.
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, dpToPx(40), 1);
    params.setMarginStart(position == 0 ? 0 : dpToPx(2));
    container.setLayoutParams(params);
    container.setOrientation(LinearLayout.HORIZONTAL);
    container.setGravity(Gravity.CENTER);
    container.setPaddingRelative(dpToPx(8), 0, dpToPx(8), 0);

    // A selected button's icon and label use the on-primary color over the on-tonal fill that is
    // set below.
    int color = themeColor(
        selected ? R.attr.navigationViewSettingsOnPrimary : R.attr.navigationViewPrimaryText);

    ImageView iconView = new ImageView(context);
    iconView.setLayoutParams(new LinearLayout.LayoutParams(dpToPx(18), dpToPx(18)));
    iconView.setImageResource(icon);
    iconView.setImageTintList(ColorStateList.valueOf(color));
    iconView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    container.addView(iconView);

    TextView label = new TextView(context);
    LinearLayout.LayoutParams textParams =
        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    textParams.setMarginStart(dpToPx(8));
    label.setLayoutParams(textParams);
    label.setText(text);
    label.setMaxLines(1);
    label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    label.setTypeface(ResourcesCompat.getFont(context, R.font.plus_jakarta_sans_medium));
    label.setTextColor(color);
    container.addView(label);

    // Pill connected group: outer corners round (20dp), inner corners taper so the buttons read
    // as one segmented control. In RTL the list order mirrors, so the round corners mirror too
    float large = dpToPx(20), small = dpToPx(6);
    // Example with three unselected buttons: position 0 gets start 20dp and end 6dp, position 1
    // gets 6dp on both sides, and position 2 gets start 6dp and end 20dp. A selected button is
    // rounded 20dp on both sides.
    boolean first = position == 0, last = position == count - 1;
    float start = !selected && !first ? small : large;
    float end = !selected && !last ? small : large;
    boolean rtl = getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    // In RTL the start side is on the right, so the start and end radii swap.
    float left = rtl ? end : start, right = rtl ? start : end;
    GradientDrawable background = new GradientDrawable();
    // GradientDrawable takes the radii in the order top-left, top-right, bottom-right,
    // bottom-left, two values (x and y) for each corner.
    background.setCornerRadii(new float[] { left, left, right, right, right, right, left, left });
    background.setColor(themeColor(
        selected ? R.attr.navigationViewSummaryOnTonalColor : R.attr.navigationViewAddStopRowColor));

    container.setBackground(background);
    container.setSelected(selected);
    // The icon is hidden from accessibility, so the label text becomes the button's spoken
    // description.
    container.setContentDescription(getString(text));
    container.setOnClickListener(listener);
    return container;
  }

  /** One avatar card: tonal fill and outline when selected, check or lock badge in the corner. */
  @NonNull
  private FrameLayout createAvatarCard(NavAvatarChoices.Choice choice, int position) {
    Context context = requireContext();
    // 8dp card spacing, 12dp top padding
    FrameLayout card = new FrameLayout(context);
    // Cards have a fixed 96dp width and sit in a horizontal row inside the avatar scroll view.
    LinearLayout.LayoutParams params =
        new LinearLayout.LayoutParams(dpToPx(96), ViewGroup.LayoutParams.WRAP_CONTENT);
    params.setMarginStart(position == 0 ? 0 : dpToPx(8));
    card.setLayoutParams(params);

    GradientDrawable background = new GradientDrawable();
    background.setCornerRadius(dpToPx(16));
    background.setColor(themeColor(choice.selected
            ? R.attr.navigationViewSummaryTonalColor : R.attr.navigationViewAddStopRowColor));
    // Only the selected card gets the 2dp outline, which sits on top of its tonal fill.
    if (choice.selected) {
      background.setStroke(dpToPx(2), themeColor(R.attr.navigationViewSummaryOnTonalColor));
    }
    card.setBackground(background);

    LinearLayout column = new LinearLayout(context);
    column.setOrientation(LinearLayout.VERTICAL);
    column.setGravity(Gravity.CENTER_HORIZONTAL);
    column.setPadding(dpToPx(6), dpToPx(12), dpToPx(6), dpToPx(10));
    card.addView(column, new FrameLayout.LayoutParams(-1, -2));

    ImageView image = new ImageView(context);
    image.setScaleType(ImageView.ScaleType.FIT_CENTER);
    // A choice with no bitmap falls back to a car icon, tinted like primary text.
    if (choice.image != null) {
      image.setImageBitmap(choice.image);
    } else {
      image.setImageResource(R.drawable.omn_ic_directions_car);
      image.setImageTintList(ColorStateList.valueOf(themeColor(R.attr.navigationViewPrimaryText)));
    }
    // Locked choices are dimmed, the image to 45% and the label to 60%.
    image.setAlpha(choice.locked ? 0.45f : 1f);
    image.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    column.addView(image, new LinearLayout.LayoutParams(-1, dpToPx(48)));

    TextView label = new TextView(context);
    LinearLayout.LayoutParams labelParams =
        new LinearLayout.LayoutParams(-1, ViewGroup.LayoutParams.WRAP_CONTENT);
    labelParams.topMargin = dpToPx(8);
    label.setLayoutParams(labelParams);
    label.setText(choice.title);
    label.setGravity(Gravity.CENTER_HORIZONTAL);
    label.setMaxLines(1);
    label.setEllipsize(TextUtils.TruncateAt.END);
    label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
    label.setTypeface(ResourcesCompat.getFont(context, R.font.plus_jakarta_sans_medium));
    label.setTextColor(themeColor(choice.selected
            ? R.attr.navigationViewSummaryOnTonalColor : R.attr.navigationViewPrimaryText));
    label.setAlpha(choice.locked ? 0.6f : 1f);
    column.addView(label);

    // Check mark for the selected avatar; lock badge for locked avatars
    if (choice.selected || choice.locked) {
      ImageView status = new ImageView(context);
      status.setImageResource(choice.selected ? R.drawable.omn_ic_check_circle : R.drawable.omn_ic_lock);
      status.setImageTintList(ColorStateList.valueOf(themeColor(choice.selected
              ? R.attr.navigationViewSummaryOnTonalColor : R.attr.navigationViewAddStopSecondaryText)));
      status.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
      // A choice that is both selected and locked shows only the 20dp check, because selected is
      // tested first. A choice that is only locked gets the 16dp lock.
      int statusSize = dpToPx(choice.selected ? 20 : 16);
      FrameLayout.LayoutParams statusParams = new FrameLayout.LayoutParams(statusSize, statusSize, Gravity.TOP | Gravity.END);
      statusParams.setMargins(dpToPx(6), dpToPx(6), dpToPx(6), dpToPx(6));
      card.addView(status, statusParams);
    }

    card.setSelected(choice.selected);
    // Locked cards are announced through a premium format string that includes the title, and
    // other cards are announced by their title alone.
    card.setContentDescription(choice.locked
            ? getString(R.string.nav_settings_avatar_premium, choice.title) : choice.title);
    card.setOnClickListener(new AvatarChoiceClickListener(this, choice));
    return card;
  }

  /** Applies the host's theme choice; dismisses the sheet if night mode actually flipped. */
  public final void onThemeSelected(int themePreference) {
    if (host == null) return;
    // The night state is captured before the host applies the choice, so the code can tell whether
    // the choice actually changed day and night.
    boolean wasNight = ThemeSwitcher.isNightThemeActive(requireContext());
    host.onSettingsTheme(themePreference);
    // When night mode flips, the sheet closes instead of rebuilding. Otherwise the buttons are
    // rebuilt so the highlight moves to the new choice.
    if (ThemeSwitcher.isNightThemeActive(requireContext()) != wasNight) {
      dismissAllowingStateLoss();
    } else {
      refreshSettings();
    }
  }

  /**
   * One grouped-list row: the whole row fills with the tonal color when switched on
   * (mirrors the theme-picker buttons); the switch mirrors the state and the row taps through to it.
   */
  @NonNull
  public final View createToggleItem(LinearLayout container, int icon, int title, int detail,
                                boolean checked, int position, int sectionSize, OnToggle onToggle) {
    // Inflating with the container but attachToRoot false gives the row the container's layout
    // params, and the caller adds the row itself.
    View item = LayoutInflater.from(requireContext())
        .inflate(R.layout.nav_settings_toggle_item, container, false);
    ImageView iconView = (ImageView) item.findViewById(R.id.settingIcon);
    TextView titleView = item.findViewById(R.id.settingTitle);
    TextView detailView = item.findViewById(R.id.settingDetail);
    SwitchCompat switchView = item.findViewById(R.id.settingSwitch);
    iconView.setImageResource(icon);
    titleView.setText(title);
    // A detail of 0 means the row has no detail text, and the detail view is left as the layout
    // defines it.
    if (detail != 0) {
      detailView.setText(detail);
      detailView.setVisibility(View.VISIBLE);
    }
    // Grouped rows (matching the selected option buttons): 16dp outer corners + 4dp inner corners at `section` edges
    float outer = dpToPx(16), inner = dpToPx(4);
    // Example with three driving rows: row 0 gets 16dp top and 4dp bottom corners, row 1 gets 4dp
    // on both, and row 2 gets 4dp top and 16dp bottom corners. A single-row section gets 16dp on
    // both.
    float top = position == 0 ? outer : inner, bottom = position == sectionSize - 1 ? outer : inner;
    GradientDrawable background = new GradientDrawable();
    background.setCornerRadii(new float[] { top, top, top, top, bottom, bottom, bottom, bottom });
    item.setBackground(background);

    // The switch is set before styling, and ToggleRowClickListener later reads the switch as the
    // row's current state.
    switchView.setChecked(checked);
    styleToggle(item, background, checked);
    item.setOnClickListener(new ToggleRowClickListener(this, switchView, item, background, onToggle));
    return item;
  }

  /** Rebuilds the live state surfaces (sound + persisted theme selection). */
  public final void refreshSettings() {
    // Returns early before the views are bound or after the sheet has been dismissed.
    if (host == null || soundOptions == null) return;
    boolean muted = host.isSettingsMuted();

    // Sound option pair — selected is "sound on"; volume row disabled while muted
    soundOptions.removeAllViews();
    soundOptions.addView(createOptionButton(R.drawable.omn_ic_volume_up, R.string.nav_settings_sound_on,
        !muted, 0, 2, new SettingsSheetClickListener(this)));
    soundOptions.addView(createOptionButton(R.drawable.omn_ic_volume_off, R.string.nav_settings_sound_off,
        muted, 1, 2, new SoundOffClickListener(this)));
    // While muted, the slider is disabled and the whole volume row is dimmed to 38%.
    volumeSeekBar.setEnabled(!muted);
    volumeSeekBar.setAlpha(muted ? 0.38f : 1f);
    volumeIcon.setAlpha(muted ? 0.38f : 1f);
    volumeText.setAlpha(muted ? 0.38f : 1f);

    // Theme option trio (Auto / Light / Dark); Light/Dark selection is day/night, not raw mode
    final Context context = requireContext();
    // Light and Dark are highlighted only when Auto is off, so with Auto selected neither of them
    // shows as selected, whatever mode is active.
    boolean isAuto = ThemeSwitcher.isAutoThemeSelected(context);
    boolean isDark = ThemeSwitcher.isNightThemeActive(context);
    themeOptions.removeAllViews();
    themeOptions.addView(createOptionButton(R.drawable.omn_ic_brightness_auto, R.string.nav_theme_auto,
        isAuto, 0, 3, new SettingsSheetClickListener2(this)));
    themeOptions.addView(createOptionButton(R.drawable.omn_ic_light_mode, R.string.nav_theme_light,
        !isAuto && !isDark, 1, 3, new LightThemeClickListener(this)));
    themeOptions.addView(createOptionButton(R.drawable.omn_ic_dark_mode, R.string.nav_theme_dark,
        !isAuto && isDark, 2, 3, new DarkThemeClickListener(this)));
  }
}
