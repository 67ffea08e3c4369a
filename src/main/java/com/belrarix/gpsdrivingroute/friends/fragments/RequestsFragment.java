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
 * Written from its callers: the friends tracker's "Requests" tab, its title over a row for each request of
 * the tracker's loaded list, whose button accepts it at the requests server.
 */
public class RequestsFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FriendsListFragment.friendsTab(inflater, container, R.layout.fragment_friends_requests, FriendsTrackerActivity.requests,
                (request, name, state, action) -> {
                    name.setText(request.getSenderName());
                    action.setText(R.string.text_trackingFriends_accept);
                    action.setVisibility(View.VISIBLE);
                    action.setOnClickListener(v -> FriendsListFragment.send(action, ApiUrls.FRIEND_REQUESTS_URL, () -> {
                        state.setText(R.string.text_trackingFriends_accepted);
                        action.setVisibility(View.GONE);
                    }, "accept", 1, "message_id", request.getMessageId(), "sender_id", request.getSenderId()));
                });
    }
}
