/*
 * Page-change listener whose type decides what target is. Type 0 expects a DotsIndicator and keeps
 * it on the selected page. Any other type expects the notification details dialog fragment and
 * marks the shown notification as viewed through its repository. Only onPageSelected acts; the
 * scroll callbacks read type and return.
 */
package app.remoteconfig;

import com.ne.services.android.navigation.testapp.rcn.DotsIndicator;
import com.ne.services.android.navigation.testapp.rcn.RemoteConfigNotificationData;
import com.ne.services.android.navigation.testapp.rcn.RemoteConfigNotificationDetailsDialogFragment;

public final class NotificationPageListener implements PageChangeListener {
    public final int type;
    public final Object target;

    public NotificationPageListener(int i, Object obj) {
        type = i;
        target = obj;
    }

    private final void clearPage(int i) {
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        int type = this.type;
    }

    // type 0 moves the dots indicator, otherwise the selected notification is marked as viewed
    @Override
    public final void onPageSelected(int position) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                DotsIndicator indicator = (DotsIndicator) target;
                // The position is stored on the indicator before refreshDots runs with the same
                // position.
                indicator.currentPosition = position;
                DotsIndicator.refreshDots(indicator, position);
                return;
            default:
                RemoteConfigNotificationDetailsDialogFragment fragment = (RemoteConfigNotificationDetailsDialogFragment) target;
                // position must be a valid index into notificationList, or get throws. Entries
                // whose sno is 0 and those already viewed are skipped. The list item itself is not
                // changed here, so the check relies on the stored object's isViewedStatus.
                if (((RemoteConfigNotificationData) fragment.notificationList.get(position)).getSno() != 0L
                        && !((RemoteConfigNotificationData) fragment.notificationList.get(position)).isViewedStatus()) {
                    fragment.notificationRepository.updateRemoteConfigNotificationViewedStatus(((RemoteConfigNotificationData) fragment.notificationList.get(position))
                            .getSno(), true);
                }
                return;
        }
    }

    @Override
    public void onPageScrolled(int i, float f) {
        int type = this.type;
    }

    private final void resetPage(int i) {
    }

    private final void updateOffset(int i, float f) {
    }

    private final void updateOffsetFraction(int i, float f) {
    }
}
