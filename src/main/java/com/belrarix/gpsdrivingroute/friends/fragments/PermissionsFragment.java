package com.belrarix.gpsdrivingroute.friends.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.belrarix.gpsdrivingroute.activity.FriendsTrackerActivity;
import com.belrarix.offlinemapnavigationtracker.R;

/*
 * Written from its callers: the friends tracker's "Permissions" tab, its title over the names of the
 * tracker's loaded list.
 */
public class PermissionsFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FriendsListFragment.friendsTab(inflater, container, R.layout.fragment_friends_permissions, FriendsTrackerActivity.friendsList);
    }
}
