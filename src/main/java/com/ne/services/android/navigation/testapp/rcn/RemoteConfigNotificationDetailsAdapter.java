/*
 * ViewPager adapter that creates one details page per notification in the list. Each page gets
 * only that notification's categoryData JSON string. As a FragmentStatePagerAdapter it can destroy
 * pages that are off screen and rebuild them later through getItem.
 */
package com.ne.services.android.navigation.testapp.rcn;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import androidx.fragment.app.FragmentStatePagerAdapter;

public class RemoteConfigNotificationDetailsAdapter extends FragmentStatePagerAdapter {
    /**
     * Holds the caller's list by reference, so the page count follows that list's current size.
     */
    public final ArrayList notificationList;

    public RemoteConfigNotificationDetailsAdapter(@NonNull FragmentManager fm, ArrayList<RemoteConfigNotificationData> notificationListInput) {
        super(fm);
        this.notificationList = notificationListInput;
    }

    @Override
    public int getCount() {
        return notificationList.size();
    }

    @Override
    public Fragment getItem(int position) {
        // position is in 0..getCount()-1. Each element is cast to RemoteConfigNotificationData, so
        // the list must hold only that type.
        RemoteConfigNotificationData notification = (RemoteConfigNotificationData) notificationList.get(position);
        return RemoteConfigNotificationDetailsFragment.newInstance(notification.getCategoryData());
    }
}
