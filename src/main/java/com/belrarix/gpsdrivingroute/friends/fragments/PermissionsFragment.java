package com.belrarix.gpsdrivingroute.friends.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belrarix.gpsdrivingroute.activity.FriendsTrackerActivity;
import com.belrarix.gpsdrivingroute.friends.models.Friend;
import com.belrarix.gpsdrivingroute.utils.ApiUrls;
import com.belrarix.offlinemapnavigationtracker.R;

/*
 * Written from its callers: the friends tracker's "Permissions" tab, its title over a row for each friend of
 * the tracker's loaded list, with whether the friend may see the user's location; the row's button turns
 * that permission over at the friends server.
 */
public class PermissionsFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FriendsListFragment.friendsTab(inflater, container, R.layout.fragment_friends_permissions, FriendsTrackerActivity.friendsList,
                (friend, name, state, action) -> {
                    name.setText(friend.getName());
                    showPermission(friend, state, action);
                });
    }

    private static void showPermission(Friend friend, TextView state, Button action) {
        boolean allowed = friend.getTrackingPermission() == 1;
        state.setText(allowed ? R.string.text_trackingFriends_canSeeYou : R.string.text_trackingFriends_cannotSeeYou);
        action.setText(allowed ? R.string.text_trackingFriends_stopSharing : R.string.text_trackingFriends_allow);
        action.setVisibility(View.VISIBLE);
        action.setOnClickListener(v -> FriendsListFragment.send(action, ApiUrls.FRIENDS_URL, () -> {
            friend.setTrackingPermission(allowed ? 0 : 1);
            showPermission(friend, state, action);
        }, "user_id", friend.getUserId(), "trackingpermission", allowed ? 0 : 1));
    }
}
