package com.gartelor.services.android.navigation.ui.v5;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.widget.ImageButton;

/**
 * Written from its callers (NavigationViewRefresher, NavigationView): the navigation banner's mute
 * button. It holds whether it shows muted; toggleMute flips that and the fab's icon (volume up or
 * off). Clicks on the fab go to every listener added.
 */
public class SoundButton extends ConstraintLayout implements NavigationButton {

  public ImageButton soundFab;
  public boolean isMuted;
  public final List<View.OnClickListener> clickListeners = new ArrayList<>();

  public SoundButton(Context context) {
    this(context, null);
  }

  public SoundButton(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SoundButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inflate(context, R.layout.sound_layout, this);
    soundFab = findViewById(R.id.soundFab);
    soundFab.setOnClickListener(view -> {
      for (View.OnClickListener listener : new ArrayList<>(clickListeners)) {
        listener.onClick(view);
      }
    });
  }

  /** Flips the muted state and shows it on the fab; returns the new state. */
  public boolean toggleMute() {
    isMuted = !isMuted;
    soundFab.setImageResource(isMuted ? R.drawable.nav_ic_volume_off : R.drawable.nav_ic_volume_up);
    return isMuted;
  }

  @Override
  public void hide() {
    setVisibility(GONE);
  }

  @Override
  public void show() {
    setVisibility(VISIBLE);
  }

  @Override
  public void addOnClickListener(View.OnClickListener onClickListener) {
    clickListeners.add(onClickListener);
  }

  @Override
  public void removeOnClickListener(View.OnClickListener onClickListener) {
    clickListeners.remove(onClickListener);
  }
}
