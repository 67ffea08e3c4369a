package com.belrarix.gpsdrivingroute.friends.fragments;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belrarix.gpsdrivingroute.activity.FriendsTrackerActivity;
import com.belrarix.gpsdrivingroute.network.HttpClient;
import com.belrarix.gpsdrivingroute.utils.AppInfo;
import com.belrarix.gpsdrivingroute.utils.AppPrefs;
import com.belrarix.offlinemapnavigationtracker.R;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * Written from its callers: the friends tracker's "Friends" tab, its title over a row for each friend of the
 * tracker's loaded list, with whether the friend shares their location. It also holds what the tabs share:
 * the rows (name, state, action button) and the request that an action sends to the friends servers
 * (ApiUrls), with the user's token and the app's id, whose "ok" answer the row then shows.
 */
public class FriendsListFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return friendsTab(inflater, container, R.layout.fragment_friends_friendslist, FriendsTrackerActivity.friendsList,
                (friend, name, state, action) -> {
                    name.setText(friend.getName());
                    state.setText(friend.getTrackingAllowed() == 1
                            ? R.string.text_trackingFriends_sharesLocation : R.string.text_trackingFriends_notSharingLocation);
                });
    }

    /** Fills one row: its name, its state text and, where the tab has one, its action button (hidden otherwise). */
    interface Row<T> {
        void bind(T item, TextView name, TextView state, Button action);
    }

    /** A tab's view: its layout, with a row for each given item (if loaded) under its title. */
    static <T> View friendsTab(LayoutInflater inflater, ViewGroup container, int layout, List<T> items, Row<T> row) {
        View view = inflater.inflate(layout, container, false);
        LinearLayout rows = view.findViewById(R.id.ll_friends_tab_rows);
        if (items != null)
            for (T item : items) {
                View line = inflater.inflate(R.layout.item_friends_tab_row, rows, false);
                row.bind(item, line.findViewById(R.id.tv_friends_row_name), line.findViewById(R.id.tv_friends_row_state),
                        line.findViewById(R.id.bt_friends_row_action));
                rows.addView(line);
            }
        return view;
    }

    /** Sends a row's action (the given fields, with the token and app id) to the url; an "ok" answer runs done. */
    static void send(Button action, String url, Runnable done, Object... fields) {
        JSONObject request = new JSONObject();
        try {
            request.put("token", AppPrefs.getToken(action.getContext()));
            request.put("appid", AppInfo.getAppId(action.getContext()));
            for (int i = 0; i < fields.length; i += 2)
                request.put((String) fields[i], fields[i + 1]);
        } catch (JSONException e) {
            return;
        }
        action.setEnabled(false);
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                HashMap<String, String> data = new HashMap<>();
                data.put("", request.toString());
                return new HttpClient().sendRequest(url, data);
            }

            @Override
            protected void onPostExecute(String answer) {
                action.setEnabled(true);
                try {
                    if (answer != null && new JSONObject(answer).getString("error").equalsIgnoreCase("ok"))
                        done.run();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }.execute();
    }
}
