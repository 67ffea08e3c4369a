/*
 * Shows the friends-tracking screen. On creation it starts three background loads, each posting a
 * JSON request that carries the stored token and showing its own loading dialog; the results fill
 * the static friendsList, invitableFriends and requests lists. Only the friends load builds the
 * four-tab pager, and only when the server answers with error "ok". Otherwise the info text stays
 * visible with an error message. Creation also grants a one-time credit bonus and hooks analytics
 * exception reporting, and the options menu opens a dialog that switches background location
 * updates in preferences.
 */
package com.belrarix.gpsdrivingroute.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.android.gms.analytics.ExceptionReporter;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.belrarix.gpsdrivingroute.analytics.TrackingHelper;
import com.belrarix.gpsdrivingroute.application.VMMapApplication;
import com.belrarix.gpsdrivingroute.friends.fragments.FriendsListFragment;
import com.belrarix.gpsdrivingroute.friends.fragments.InviteFragment;
import com.belrarix.gpsdrivingroute.friends.fragments.PermissionsFragment;
import com.belrarix.gpsdrivingroute.friends.fragments.RequestsFragment;
import com.belrarix.gpsdrivingroute.friends.models.Friend;
import com.belrarix.gpsdrivingroute.friends.models.FriendRequest;
import com.ne.services.android.navigation.testapp.activity.compass.ContextWrapper;
import com.belrarix.gpsdrivingroute.network.HttpClient;
import com.belrarix.gpsdrivingroute.utils.ApiUrls;
import com.belrarix.gpsdrivingroute.utils.AppInfo;
import com.belrarix.gpsdrivingroute.utils.AppPrefs;
import com.belrarix.offlinemapnavigationtracker.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FriendsTrackerActivity extends AppCompatActivity {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Assigned in onCreate and then shared by the settings dialog listeners and the load tasks, so
     * none of them may run before onCreate.
     */
    public Tracker tracker;

    /**
     * Set to the newest instance in onCreate and not cleared anywhere in this class, so after a
     * rotation it points at the new screen.
     */
    public static FriendsTrackerActivity instance;

    /**
     * Replaced with new empty lists in every onCreate, so entries from an earlier instance are
     * dropped. The lists are only appended to in the post-execute handlers, which run on the main
     * thread and skip a destroyed instance, so the loads of a screen rotated meanwhile add nothing.
     */
    public static ArrayList<Friend> friendsList;
    public static ArrayList<Friend> invitableFriends;
    public static ArrayList<FriendRequest> requests;
    private TextView infoText;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        instance = this;

        // Obtain the shared Tracker instance.
        VMMapApplication vmMapApplication = VMMapApplication.from(this);
        tracker = vmMapApplication.getTracker(VMMapApplication.TrackerName.APP_TRACKER);
        // The screen name is set before the view hit is sent, so that hit and later events are
        // attributed to this name.
        tracker.setScreenName("GDR_TrackingFriendsActivity");
        tracker.send(new HitBuilders.AppViewBuilder().build());
        tracker.enableExceptionReporting(true);

        setContentView(R.layout.activity_friends_tracker);
        setupToolbar();

        friendsList = new ArrayList<Friend>();
        invitableFriends = new ArrayList<Friend>();
        requests = new ArrayList<FriendRequest>();

        viewPager = (ViewPager) findViewById(R.id.viewpager);

        tabLayout = (TabLayout) findViewById(R.id.tabs);

        infoText = (TextView) findViewById(R.id.tv_infoText);

        // Passing a String[] makes it the varargs array itself, so the (String[]) cast in
        // doInBackground holds. Calling execute() with no argument would pass an Object[] and that
        // cast would throw ClassCastException. With plain execute the three tasks run one after
        // another, and their post-execute handlers run on the main thread in start order.
        new LoadFriendsTask().execute(new String[0]);

        new LoadInvitesTask().execute(new String[0]);

        new LoadRequestsTask().execute(new String[0]);



        // The flag is set right after the bonus, so the 15 credits are added only on the first
        // opening; for example, a balance of 40 becomes 55 once and stays 55 on later visits.
        if(!AppPrefs.isFriendsTrackingCreditGiven(FriendsTrackerActivity.this)) {
            AppPrefs.setCredits(FriendsTrackerActivity.this, (AppPrefs.getCredits(FriendsTrackerActivity.this) + 15));

            AppPrefs.setFriendsTrackingCreditGiven(FriendsTrackerActivity.this, true);

            tracker.send(new HitBuilders.EventBuilder()
                    .setCategory("Credits Earned")
                    .setAction("Tracking Friends Opened")
                    .setLabel("Tracking friends opened ")
                    .build());
        }

        // Wraps whichever default handler is current, so uncaught exceptions go to the tracker and
        // then on to that handler. A reporter already in place is not wrapped again.
        Thread.UncaughtExceptionHandler currentHandler = Thread.getDefaultUncaughtExceptionHandler();
        if (!(currentHandler instanceof ExceptionReporter)) {
            Thread.setDefaultUncaughtExceptionHandler(new ExceptionReporter(
                    tracker,
                    currentHandler,
                    getApplicationContext()));
        }
    }


    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(com.google.android.gms.R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setTitle(getResources().getString(R.string.action_friendsTracking));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The language wrapper is applied before the base context is attached, so every
        // getResources string looked up in this activity comes from the chosen language.
        super.attachBaseContext(ContextWrapper.setApplicationLanguage(newBase));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.settings_menu, menu);
        // Returning true makes the inflated settings menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean returnValue = true;

        // Home closes the screen and the settings item opens the dialog, both reporting the item
        // as handled. Any other item goes to the superclass, whose result is returned.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.action_friends_tracker_settings:
                showSettingsDialog();
                break;
            default:
                returnValue = super.onOptionsItemSelected(item);
                break;
        }

        return returnValue;
    }

    private void showSettingsDialog(){
        final Dialog dialog = new Dialog(FriendsTrackerActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_friends_tracking_settings);
        dialog.setCancelable(true);

        CheckBox locationCheckBox = (CheckBox) dialog.findViewById(R.id.friends_tracking_location_settings_checkBox);

        // The checkbox is set from the preference before the change listener is attached, so this
        // initial setChecked does not fire the listener or send an event.
        if(AppPrefs.isBackgroundLocationUpdateEnabled(FriendsTrackerActivity.this))
            locationCheckBox.setChecked(true);
        else
            locationCheckBox.setChecked(false);

        View closeView = dialog.findViewById(R.id.iv_friends_tracking_settings_close);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Each change closes the settings dialog at once. Checking takes effect immediately, while
        // unchecking only asks for confirmation.
        locationCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton locationCheckBox, boolean isChecked) {
                if (isChecked) {
                    tracker.send(new HitBuilders.EventBuilder()
                            .setCategory("Friends Actions")
                            .setAction("Background Location Update Changed")
                            .setLabel("Location update enabled")
                            .build());


                    // Enabling needs no confirmation, so the preference becomes true as soon as
                    // the box is ticked.
                    AppPrefs.setBackgroundLocationUpdateEnabled(FriendsTrackerActivity.this, true);

                    dialog.dismiss();

                } else {

                    // The settings dialog is closed before the alert is shown. If No is chosen,
                    // the box is never shown unchecked again, because reopening reads the
                    // unchanged preference.
                    dialog.dismiss();

                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(FriendsTrackerActivity.this);
                    alertBuilder.setTitle(getResources().getString(R.string.text_Title_Attention));
                    alertBuilder.setMessage(getResources().getString(R.string.text_Alert_message_location_setting));
                    alertBuilder.setPositiveButton(getResources().getString(R.string.text_AlertOption_Yes),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    tracker.send(new HitBuilders.EventBuilder()
                                            .setCategory("Friends Actions")
                                            .setAction("Background Location Update Changed")
                                            .setLabel("Location update disabled")
                                            .build());

                                    // Only the Yes button turns the preference off, so the disable
                                    // event and the saved value always go together.
                                    AppPrefs.setBackgroundLocationUpdateEnabled(FriendsTrackerActivity.this, false);

                                }
                            });
                    // A null listener makes No just close the alert, leaving background updates
                    // enabled.
                    alertBuilder.setNegativeButton(getResources().getString(R.string.text_AlertOption_No), null);
                    alertBuilder.show();
                }
            }
        });

        dialog.show();
    }


    private void setupViewPager(ViewPager viewPager) {
        // The order of addFragment calls fixes the tab order: Friends, Permissions, Requests,
        // Invite. This runs only from the friends load after an "ok" reply.
        FriendsTrackerActivity.TabPagerAdapter adapter = new FriendsTrackerActivity.TabPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new FriendsListFragment(), getResources().getString(R.string.text_trackingFriendsFragmentTitle_Friends));
        adapter.addFragment(new PermissionsFragment(), getResources().getString(R.string.text_trackingFriendsFragmentTitle_Permissions));
        adapter.addFragment(new RequestsFragment(), getResources().getString(R.string.text_trackingFriendsFragmentTitle_Requests));
        adapter.addFragment(new InviteFragment(), getResources().getString(R.string.text_trackingFriendsFragmentTitle_Invite));
        viewPager.setAdapter(adapter);
    }

    /**
     * fragments and titles are parallel lists kept at equal length by addFragment, so a position
     * indexes both. All fragments are created before the adapter is attached.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance created up front. FragmentPagerAdapter asks for it only when
            // the fragment manager does not already hold the page.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    /**
     * onPreExecute shows the dialog on the main thread, doInBackground sends the request off the
     * main thread, and onPostExecute hands the response string to parseFriends back on the main
     * thread.
     */
    class LoadFriendsTask extends AsyncTask {

        /**
         * Created in onPreExecute, so it is non-null by the time the post-execute handler
         * dismisses it.
         */
        ProgressDialog progressDialog;

        @Override
        protected Object doInBackground(Object[] params) {
            return fetchFriends((String[]) params);
        }

        @Override
        protected void onPostExecute(Object result) {
            parseFriends((String) result);
        }

        protected void parseFriends(String friendsListJson) {
            super.onPostExecute(friendsListJson);

            // A screen rotated or closed meanwhile is left alone: its dialog's window is gone, and
            // a rotated screen's new instance runs its own loads.
            if (isDestroyed())
                return;

            // The dialog is dismissed before parsing, so it closes whether parsing succeeds or
            // fails.
            progressDialog.dismiss();

            // A null response skips parsing and leaves only the error message below.
            if (friendsListJson != null) {
                try {

                    JSONObject jsonObjectAllPlacesDetail = new JSONObject(friendsListJson);

                    // A missing "error" key throws JSONException and lands in the catch. The
                    // comparison ignores case, so "OK" also counts as success.
                    String errorVal = jsonObjectAllPlacesDetail.getString("error");

                    if (errorVal.equalsIgnoreCase("ok")) {

                        JSONArray dataArray = jsonObjectAllPlacesDetail.getJSONArray("data");

                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject dataObject = (JSONObject) dataArray.get(i);

                            // A missing or non-numeric field throws and ends the loop. Friends
                            // added before that stay in friendsList, but the pager is then not
                            // built.
                            Friend friend = new Friend(
                                    dataObject.getString("user_id"),
                                    dataObject.getString("facebook_id"),
                                    dataObject.getString("name"),
                                    dataObject.getInt("trackingallowed"),
                                    dataObject.getInt("trackingpermission"));
                            friendsList.add(friend);
                        }

                        // Tracked friends are seeded only when none are saved yet. For example,
                        // friends A with trackingallowed 1 and B with 0 store just A's facebook
                        // id. If no friend is allowed, nothing is saved, so the check repeats on
                        // the next load.
                        List<String> trackingList = AppPrefs.getTrackedFriends(FriendsTrackerActivity.this);
                        if(friendsList.size()>0 && trackingList ==null)
                        {
                            List<String> trackList = new ArrayList<>();
                            for(Friend trackingFriend:friendsList)
                            {
                                if(trackingFriend.getTrackingAllowed() ==1)
                                    trackList.add(trackingFriend.getFacebookId());
                            }
                            if(trackList.size()>0)
                                AppPrefs.setTrackedFriends(FriendsTrackerActivity.this,trackList);
                        }

                        // The feature-use report is sent only when at least one friend came back.
                        if(friendsList.size()>0)
                            TrackingHelper.onFeatureUsed(FriendsTrackerActivity.this, 3, tracker);

                        // The adapter must be set before setupWithViewPager so the tab titles come
                        // from getPageTitle. Any non-"ok" response leaves no tabs and keeps
                        // the info text showing the error.
                        setupViewPager(viewPager);
                        tabLayout.setupWithViewPager(viewPager);

                        // Hiding the info text here is what shows the tabs. It happens only on the
                        // success path.
                        infoText.setVisibility(View.GONE);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Reached on every path after the destroyed check, success included. On success the
            // view is already gone, so the message is seen only after a null response, a non-"ok"
            // reply or a parse error.
            infoText.setText(getResources().getString(R.string.text_trackingFriends_geettingFriensError));
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // The dialog cannot be cancelled by the user, so it stays until this task's
            // post-execute. The other two tasks show their own dialogs, so up to three can be
            // stacked at once.
            progressDialog = new ProgressDialog(FriendsTrackerActivity.this);
            progressDialog.setMessage(getResources().getString(R.string.text_ProgressBar_Loading));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        /**
         * Runs off the main thread. It reads the token and app id and sends them to FRIENDS_URL.
         * If building the JSON fails it returns an empty string, which does not parse as a JSON
         * object and so ends in the catch and the error message.
         */
        protected String fetchFriends(String... params) {

            String url = ApiUrls.FRIENDS_URL;

            JSONObject requestInfo = new JSONObject();

            try {
                requestInfo.put("token", AppPrefs.getToken(FriendsTrackerActivity.this));
                requestInfo.put("appid", AppInfo.getAppId(FriendsTrackerActivity.this));
            } catch (JSONException e) {
                e.printStackTrace();
                return "";
            }
            HashMap<String, String> urlParameters = new HashMap<>();
            // The whole request JSON goes as the single map entry.
            urlParameters.put("", requestInfo.toString());

            HttpClient httpClient = new HttpClient();

            // Whatever sendRequest returns becomes the result passed to onPostExecute. A null
            // result is handled there.
            return httpClient.sendRequest(url, urlParameters);
        }
    }

    /**
     * Same flow as the friends load against the same URL, but the reply only fills
     * invitableFriends. It changes nothing on screen except its own loading dialog.
     */
    class LoadInvitesTask extends AsyncTask {

        ProgressDialog progressDialog;

        @Override
        protected Object doInBackground(Object[] params) {
            return fetchInvites((String[]) params);
        }

        @Override
        protected void onPostExecute(Object result) {
            parseInvites((String) result);
        }

        protected void parseInvites(String invitesJson) {
            super.onPostExecute(invitesJson);

            // As in the friends load, a destroyed screen is left alone.
            if (isDestroyed())
                return;

            // As in the friends load, the dialog closes before parsing so a bad reply cannot leave
            // it showing.
            progressDialog.dismiss();

            if (invitesJson != null) {
                try {

                    JSONObject jsonObjectAllPlacesDetail = new JSONObject(invitesJson);

                    String errorVal = jsonObjectAllPlacesDetail.getString("error");

                    // A non-"ok" reply or a parse failure leaves invitableFriends empty or partly
                    // filled, and no message is shown.
                    if (errorVal.equalsIgnoreCase("ok")) {

                        JSONArray dataArray = jsonObjectAllPlacesDetail.getJSONArray("data");

                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject dataObject = (JSONObject) dataArray.get(i);

                            // Uses the two-field Friend constructor, with only the facebook id and
                            // name from each entry.
                            Friend invite = new Friend(
                                    dataObject.getString("facebook_id"),
                                    dataObject.getString("name"));

                            invitableFriends.add(invite);
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            progressDialog = new ProgressDialog(FriendsTrackerActivity.this);
            progressDialog.setMessage(getResources().getString(R.string.text_ProgressBar_Loading));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        protected String fetchInvites(String... params) {

            String url = ApiUrls.FRIENDS_URL;

            JSONObject requestInfo = new JSONObject();

            try {
                requestInfo.put("token", AppPrefs.getToken(FriendsTrackerActivity.this));
                requestInfo.put("appid", AppInfo.getAppId(FriendsTrackerActivity.this));
                // Setting inevitable to 1 is the only difference from the friends request, so the
                // same FRIENDS_URL answers with the invitable list.
                requestInfo.put("inevitable", 1);
            } catch (JSONException e) {
                e.printStackTrace();
                return "";
            }
            HashMap<String, String> urlParameters = new HashMap<>();
            urlParameters.put("", requestInfo.toString());

            HttpClient httpClient = new HttpClient();

            return httpClient.sendRequest(url, urlParameters);
        }
    }

    /**
     * Same flow as the other loads, but against FRIEND_REQUESTS_URL. The reply fills requests and
     * nothing on screen changes except its own loading dialog.
     */
    class LoadRequestsTask extends AsyncTask {

        ProgressDialog progressDialog;

        @Override
        protected Object doInBackground(Object[] params) {
            return fetchRequests((String[]) params);
        }

        @Override
        protected void onPostExecute(Object result) {
            parseRequests((String) result);
        }

        protected void parseRequests(String requestsJson) {
            super.onPostExecute(requestsJson);

            // As in the friends load, a destroyed screen is left alone.
            if (isDestroyed())
                return;

            // As in the other loads, the dialog is dismissed before parsing.
            progressDialog.dismiss();

            if (requestsJson != null) {
                try {

                    JSONObject jsonObjectAllPlacesDetail = new JSONObject(requestsJson);

                    String errorVal = jsonObjectAllPlacesDetail.getString("error");

                    if (errorVal.equalsIgnoreCase("ok")) {

                        JSONArray dataArray = jsonObjectAllPlacesDetail.getJSONArray("data");

                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject dataObject = (JSONObject) dataArray.get(i);

                            // send_time is read as a long. Any missing or mistyped field throws
                            // and stops the loop, keeping the requests already added.
                            FriendRequest request = new FriendRequest(
                                    dataObject.getString("message_id"),
                                    dataObject.getString("sender_id"),
                                    dataObject.getString("facebook_id"),
                                    dataObject.getString("sender_name"),
                                    dataObject.getLong("send_time"),
                                    dataObject.getString("content_type"));

                            requests.add(request);
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            progressDialog = new ProgressDialog(FriendsTrackerActivity.this);
            progressDialog.setMessage(getResources().getString(R.string.text_ProgressBar_Loading));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        protected String fetchRequests(String... params) {

            String url = ApiUrls.FRIEND_REQUESTS_URL;

            JSONObject requestInfo = new JSONObject();

            try {
                // Only the token is sent here, with no app id, unlike the two friend loads.
                requestInfo.put("token", AppPrefs.getToken(FriendsTrackerActivity.this));
            } catch (JSONException e) {
                e.printStackTrace();
                return "";
            }
            HashMap<String, String> urlParameters = new HashMap<>();
            urlParameters.put("", requestInfo.toString());

            HttpClient httpClient = new HttpClient();

            return httpClient.sendRequest(url, urlParameters);
        }
    }

}
