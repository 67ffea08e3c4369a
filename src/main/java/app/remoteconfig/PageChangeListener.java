/*
 * Reacts to ViewPager page selection, with kind choosing the behaviour and target holding the
 * object acted on. With kind 0 the target is a DotsIndicator whose stored position is set and
 * whose dots are redrawn; with any other kind the target is a notification details dialog, and the
 * selected notification is marked viewed in the database. The scroll callbacks do nothing for any
 * kind.
 */
package app.remoteconfig;

import androidx.viewpager.widget.ViewPager;

import com.ne.services.android.navigation.testapp.rcn.DotsIndicator;
import com.ne.services.android.navigation.testapp.rcn.RemoteConfigNotificationData;
import com.ne.services.android.navigation.testapp.rcn.RemoteConfigNotificationDetailsDialogFragment;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {
  public final int kind;
  public final Object target;

  /**
   * Callers must pair kind with a matching target type, because onPageSelected casts target
   * without checking.
   */
  public PageChangeListener(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  private final void onScrollStateChanged(int state, float offset) {
  }

  private final void onScrolled(int state, float offset) {
  }

  private final void onDragStart(int position) {
  }

  private final void onDragEnd(int position) {
  }

  @Override
  public final void onPageScrollStateChanged(int state) {
    switch (kind) {
      default:
        return;
    }
  }

  @Override
  public final void onPageScrolled(int position, float offset, int offsetPixels) {
    switch (kind) {
      default:
        return;
    }
  }

  @Override
  public final void onPageSelected(int position) {
    switch (kind) {
      case 0: {
        DotsIndicator indicator = (DotsIndicator) target;
        indicator.currentPosition = position;
        DotsIndicator.refreshDots(indicator, position);
        break;
      }
      default: {
        RemoteConfigNotificationDetailsDialogFragment dialog = (RemoteConfigNotificationDetailsDialogFragment) target;
        // Entries whose getSno() is 0, or that are already flagged viewed, are skipped before the
        // database update.
        if (((RemoteConfigNotificationData) dialog.notificationDataList.get(position)).getSno() != 0L
            && !((RemoteConfigNotificationData) dialog.notificationDataList.get(position)).isViewedStatus()) {
          dialog.databaseHandler.updateRemoteConfigNotificationViewedStatus(((RemoteConfigNotificationData) dialog.notificationDataList.get(position)).getSno(), true);
        }
        break;
      }
    }
  }
}
