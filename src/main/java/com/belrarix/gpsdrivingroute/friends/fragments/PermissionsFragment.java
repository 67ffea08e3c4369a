package com.belrarix.gpsdrivingroute.friends.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belrarix.gpsdrivingroute.activity.FriendsTrackerActivity;
import com.belrarix.gpsdrivingroute.friends.models.Friend;
import com.belrarix.offlinemapnavigationtracker.R;

/*
 * Written from its callers: the friends tracker's "Permissions" tab, its title over the names of the
 * tracker's loaded list.
 */
public class PermissionsFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_friends_permissions, container, false);
        StringBuilder names = new StringBuilder();
        if (FriendsTrackerActivity.friendsList != null)
            for (Friend item : FriendsTrackerActivity.friendsList)
                names.append(item.getName()).append('\n');
        ((TextView) view.findViewById(R.id.tv_friends_tab_list)).setText(names);
        return view;
    }
}
