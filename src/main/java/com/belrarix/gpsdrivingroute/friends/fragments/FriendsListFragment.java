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

import java.util.List;

/*
 * Written from its callers: the friends tracker's "Friends" tab, its title over the names of the
 * tracker's loaded list.
 */
public class FriendsListFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return friendsTab(inflater, container, R.layout.fragment_friends_friendslist, FriendsTrackerActivity.friendsList);
    }

    /** A tab's view: its layout, with the names of the given friends (if loaded) one a line under its title. */
    static View friendsTab(LayoutInflater inflater, ViewGroup container, int layout, List<Friend> friends) {
        View view = inflater.inflate(layout, container, false);
        StringBuilder names = new StringBuilder();
        if (friends != null)
            for (Friend item : friends)
                names.append(item.getName()).append('\n');
        ((TextView) view.findViewById(R.id.tv_friends_tab_list)).setText(names);
        return view;
    }
}
