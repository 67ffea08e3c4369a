package com.gartelor.services.android.navigation.ui.v5.settings;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * App-level contribution of avatar choices shown on the inline settings sheet.
 */
public final class NavAvatarChoices {

  /** One avatar entry; locked entries show a lock badge on the card. */
  public static final class Choice {
    /**
     * Every field is final and set only by the constructor, so a choice list is rebuilt rather
     * than edited in place.
     */
    public final String id;
    public final CharSequence title;
    public final Bitmap image;
    public final boolean locked;
    public final boolean selected;

    public Choice(String id, CharSequence title, Bitmap image, boolean locked, boolean selected) {
      this.id = id;
      this.title = title;
      this.image = image;
      this.locked = locked;
      this.selected = selected;
    }
  }

  /**
   * Supplies avatar choices to the settings sheet, which subscribes on view creation and
   * unsubscribes when its view is destroyed.
   */
  public interface Provider {
    /** Current choices; called on entry and after each change notification. */
    List<Choice> choices(Context context);

    /** A choice was tapped. */
    void onChoose(Activity activity, String choiceId);

    /** Change subscription. */
    void addChangeListener(Runnable listener);

    void removeChangeListener(Runnable listener);
  }

  /**
   * Null means no avatar section is offered; the sheet reads this once per view creation.
   */
  @Nullable public static Provider provider;

  /** Register the provider. */
  public static void set(@NonNull Provider newProvider) {
    // Replaces any earlier provider without notifying it.
    provider = newProvider;
  }

  /** Unregister on release; compare-based so a stale release can't drop a newer provider. */
  public static void clear(@Nullable Provider current) {
    // Reference comparison: passing null clears only when no provider is set.
    if (provider == current) provider = null;
  }
}
