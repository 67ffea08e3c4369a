/*
 * Dialog that pages through a list of notifications with a ViewPager and a dots indicator. The
 * list arrives through the fragment arguments and feeds RemoteConfigNotificationDetailsAdapter.
 * Before paging starts, the first notification is marked as viewed in the database. The window
 * background is made transparent so only the inflated layout shows.
 */
package com.ne.services.android.navigation.testapp.rcn;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.ne.services.android.navigation.testapp.R;

import java.util.ArrayList;

import androidx.fragment.app.DialogFragment;
import app.remoteconfig.PageChangeListener;

public class RemoteConfigNotificationDetailsDialogFragment extends DialogFragment {

    public RemoteConfigDatabaseHandler databaseHandler;
    public ViewPager viewPager;
    public ArrayList notificationDataList;

    /**
     * Stores the list under "notificationDataList". onCreateView reads it back with that key, so
     * the arguments survive the fragment being recreated.
     */
    public static RemoteConfigNotificationDetailsDialogFragment newInstance(ArrayList<RemoteConfigNotificationData> notificationList) {
        RemoteConfigNotificationDetailsDialogFragment fragment = new RemoteConfigNotificationDetailsDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("notificationDataList", notificationList);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_remote_config_notification_details, container, false);
        viewPager = view.findViewById(R.id.viewPager);

        // The list must contain at least one element, because get(0) is called below.
        notificationDataList = (ArrayList) getArguments().getSerializable("notificationDataList");
        databaseHandler = new RemoteConfigDatabaseHandler(requireContext());
        // update viewed status in database for first item only
        if (((RemoteConfigNotificationData)notificationDataList.get(0)).getSno() != 0 && !((RemoteConfigNotificationData)notificationDataList.get(0)).isViewedStatus()) {
            databaseHandler.updateRemoteConfigNotificationViewedStatus(((RemoteConfigNotificationData)notificationDataList.get(0)).getSno(), true);
        }
        ////Adapter
        RemoteConfigNotificationDetailsAdapter adapter = new RemoteConfigNotificationDetailsAdapter(getChildFragmentManager(), notificationDataList);
        viewPager.setAdapter(adapter);

        viewPager.addOnPageChangeListener(new PageChangeListener(1,RemoteConfigNotificationDetailsDialogFragment.this));

        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // ColorDrawable(0) is fully transparent, so the default dialog frame does not show
            // behind the layout.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }

        DotsIndicator viewpagerIndicator = view.findViewById(R.id.viewpager_dots_indicator);
        // Bound after the adapter is set so the indicator gets the page count.
        viewpagerIndicator.setViewPager(viewPager);

        return view;
    }
}
