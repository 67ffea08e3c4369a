package com.belrarix.gpsdrivingroute.friends.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.belrarix.gpsdrivingroute.activity.FriendsTrackerActivity;
import com.belrarix.gpsdrivingroute.utils.ApiUrls;
import com.belrarix.offlinemapnavigationtracker.R;

/*
 * Written from its callers: the friends tracker's "Invite" tab, its title over a row for each friend of the
 * tracker's invitable list, whose button sends the invite to the friends server.
 */
public class InviteFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FriendsListFragment.friendsTab(inflater, container, R.layout.fragment_friends_invite, FriendsTrackerActivity.invitableFriends,
                (friend, name, state, action) -> {
                    name.setText(friend.getName());
                    action.setText(R.string.text_trackingFriends_invite);
                    action.setVisibility(View.VISIBLE);
                    action.setOnClickListener(v -> FriendsListFragment.send(action, ApiUrls.FRIENDS_URL, () -> {
                        state.setText(R.string.text_trackingFriends_invited);
                        action.setVisibility(View.GONE);
                    }, "invite", 1, "facebook_id", friend.getFacebookId()));
                });
    }
}
