/*
 * Shows the signed-in user's own snap feed (the request sends "me" as "1") in a paged
 * RecyclerView, gated by a Facebook login plus a friends-tracking token. checkLoginStatus decides
 * between loading the feed, showing a login panel or registering the user, and the login callback
 * re-enters it. Feed pages are requested by getFeedDetails through GetFeedDetailsAsyncTask, and
 * results come back to onServerListener tagged with an action code: 1 initial, 2 next page, 3
 * refresh. The mSnapFeedList, isLoading and isFeedEnd fields are shared by the scroll listener,
 * the request builder and the callbacks. Feeds saved locally in DatabaseHandler drive the
 * upload-pending button and its dialog.
 */
package com.belrarix.gpsdrivingroute.vmsnapfeed.fragments;

import android.app.Dialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.Profile;
import com.facebook.login.DefaultAudience;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginManager;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.activity.SnapFeedCreateActivity;
import com.belrarix.gpsdrivingroute.database.vmlocation.DatabaseHandler;
import com.belrarix.gpsdrivingroute.util.DemoUtils;
import com.belrarix.gpsdrivingroute.util.Preferences;
import com.belrarix.gpsdrivingroute.util.URLConstants;
import com.belrarix.gpsdrivingroute.vmsnapfeed.VMToolsFriendsTrackerAuthenticateAsyncTask;
import com.belrarix.gpsdrivingroute.vmsnapfeed.adapter.SnapFeedListAdapter;
import com.belrarix.gpsdrivingroute.vmsnapfeed.asynctask.GetFeedDetailsAsyncTask;
import com.belrarix.gpsdrivingroute.vmsnapfeed.asynctask.OfflineSnapFeedUpload;
import com.belrarix.gpsdrivingroute.vmsnapfeed.data.SnapFeedData;
import com.belrarix.gpsdrivingroute.vmsnapfeed.helper.OnLoginListener;
import com.belrarix.gpsdrivingroute.vmsnapfeed.helper.OnServerListener;
import com.belrarix.push.PushManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class YourFeedFragment extends Fragment {

    /**
     * Root view inflated in onCreateView; setUploadPendingFAB looks up the HUD view through it.
     */
    View feedView;
    DatabaseHandler dbHelper;
    /**
     * Backing list handed to the adapter by reference, so every add, remove or clear here must be
     * followed by a notify call. During paging its last element is a null loading placeholder.
     */
    ArrayList<SnapFeedData> mSnapFeedList;
    RecyclerView mSnapFeedRecyclerView;
    StaggeredGridLayoutManager mStaggeredLayoutManager;
    private SnapFeedListAdapter mSnapFeedAdapter;
    GetFeedDetailsAsyncTask mGetFeedDetailsAsyncTask;

    LinearLayout feedDetailsLinearLayout;

    CoordinatorLayout feedCoordinatorLayout;
    FloatingActionButton feedCreateFAB;
    FloatingActionButton feedUploadPendingFAB;
    SwipeRefreshLayout mSwipeRefreshLayout;

    CardView feedInfoCardView;
    TextView feedInfoTextView;
    ImageView feedReloadImageView;
    ProgressBar feedLoadingProgressbar;

    /**
     * How many items before the end of the list the scroll listener starts fetching the next page.
     */
    private int visibleThreshold = 5;
    /**
     * True while a page request is in flight; it stops the scroll listener from queuing another
     * page and checkLoginStatus from starting a second initial load.
     */
    private boolean isLoading;
    /**
     * Set once a next-page request returns no records, which stops further paging; any non-paging
     * request clears it again.
     */
    private boolean isFeedEnd;


    /**
     * Request code for the create-feed screen; onActivityResult uses it to refresh the
     * pending-upload button.
     */
    private final int SNAP_FEED_CREATE_REQUEST = 10000;
    /**
     * Option codes for showFacebookLoginConfirmationDialog: start a Facebook login, or open the
     * create screen.
     */
    private final int IS_LOGIN = 1;
    private final int IS_GET_STARTED = 2;

    /**
     * Overlay panels added to feedCoordinatorLayout on demand; null means not currently shown,
     * which is what lets each inflate method add its panel only once.
     */
    private ViewGroup loginPanel;
    private ViewGroup getStartedPanel;


    @Override
    public void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The list is created once per fragment instance rather than per view, so loaded feeds
        // outlive a recreated view and the adapter built in onCreateView wraps the same list.
        mSnapFeedList = new ArrayList<>();

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {

        // Needed before checkLoginStatus, because inflating a panel calls setUploadPendingFAB,
        // which queries this database.
        dbHelper = new DatabaseHandler(getActivity());

        feedView = inflater.inflate(R.layout.fragment_all_feed, container, false);

        feedCoordinatorLayout = feedView.findViewById(R.id.details_CoordinatorLayout);
        feedDetailsLinearLayout = feedView.findViewById(R.id.details_LinearLayout);

        feedInfoCardView = feedView.findViewById(R.id.all_feed_info_cardView);
        mSwipeRefreshLayout = feedView.findViewById(R.id.feed_swipe_refresh_layout);
        feedCreateFAB = feedView.findViewById(R.id.feed_create_fab);
        feedUploadPendingFAB = feedView.findViewById(R.id.feed_upload_pending_fab);

        // Runs after the coordinator layout, details layout and both buttons are looked up, since
        // the login and get-started panels use those views. It may start the initial load here.
        checkLoginStatus();

        feedInfoTextView = feedView.findViewById(R.id.tv_all_feed_info);
        feedReloadImageView = feedView.findViewById(R.id.iv_all_feed_reload);
        feedLoadingProgressbar = feedView.findViewById(R.id.all_feed_progressbar);

        // One span, so the layout behaves as a vertical list and findLastVisibleItemPositions
        // returns a single entry.
        mStaggeredLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        mSnapFeedRecyclerView = feedView.findViewById(R.id.all_feed_recyclerView);
        mSnapFeedRecyclerView.setLayoutManager(mStaggeredLayoutManager);
        mSnapFeedRecyclerView.setHasFixedSize(true);
        mSnapFeedAdapter = new SnapFeedListAdapter(getActivity(), mSnapFeedList);
        mSnapFeedRecyclerView.setAdapter(mSnapFeedAdapter);

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // refresh
                getFeedDetails(3);
            }
        });

        feedCreateFAB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                loadCreateFeedActivity();
            }
        });

        feedInfoCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (feedReloadImageView.getVisibility() == View.VISIBLE)
                    reloadInitialFeed();
            }
        });

        feedUploadPendingFAB.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showUpdatePendingDialog();
            }
        });

        mSnapFeedRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Despite its name this is the adapter's total item count, not the number of
                // visible items.
                int visibleItemCount = mStaggeredLayoutManager.getItemCount();

                int[] lastVisibleItemPositions = mStaggeredLayoutManager
                        .findLastVisibleItemPositions(null);

                int lastVisibleItemPosition = getLastVisibleItem(lastVisibleItemPositions);

                // Example: with 20 items and item 15 the last visible one, 20 <= 15 + 5 holds, so
                // the next page is fetched. The check is skipped while a request runs or after the
                // feed has ended.
                if (!isLoading && !isFeedEnd
                        && visibleItemCount <= (lastVisibleItemPosition + visibleThreshold)) {
                    // End has been reached

                    // load more data
                    // add loading progress view
                    mSnapFeedList.add(null);
                    // The null entry is the placeholder that onSuccess and onFailed remove for
                    // action 2, so it must be the last element when the response arrives.
                    mSnapFeedAdapter.notifyItemInserted(mSnapFeedList.size() - 1);

                    // Set before the request is queued, since a request that cannot be sent
                    // reports failure at once; only the server callbacks set it back to false.
                    setLoading(true);

                    // next page
                    getFeedDetails(2);
                }
            }
        });

        return feedView;
    }

    // action: 1 = initial load, 2 = next page, 3 = refresh
    OnServerListener onServerListener = new OnServerListener() {

        // Handles a parsed server response. It first undoes the placeholder or refresh state for
        // the action, then rebuilds rows from the "data" array and clears the loading flag.
        @Override
        public void onSuccess(final JSONObject result, final int action) {

            feedInfoCardView.setVisibility(View.GONE);

            // Removes the paging placeholder; after the removal the list size equals the
            // placeholder's old index, which is why size() is passed to notifyItemRemoved.
            if (action == 2) {

                mSnapFeedList.remove(mSnapFeedList.size() - 1);
                mSnapFeedAdapter.notifyItemRemoved(mSnapFeedList.size());
            } else if (action == 3) {
                mSwipeRefreshLayout.setRefreshing(false);
                mSnapFeedList.clear();
            }

            try {
                String photoURL = result.getString("photosbaseurl");
                JSONArray records = result.getJSONArray("data");

                // An empty first page means the user has no feeds yet, so the get-started panel
                // replaces the list and no rows are added.
                if (action == 1 && records.length() == 0) {
                    inflateSnapFeedGetStarted();
                } else {
                    // An empty next page marks the end of the feed, which stops the scroll
                    // listener from requesting more.
                    if (action == 2 && records.length() == 0) {
                        isFeedEnd = true;
                    }

                    for (int i = 0; i < records.length(); i++) {
                        JSONObject c = (JSONObject) records.get(i);

                        SnapFeedData row = new SnapFeedData(
                                c.getString("feedid"),
                                c.getString("acctype"),
                                c.getString("authorid"),
                                c.getString("authorname"),
                                c.getString("title"),
                                c.getString("desc"),
                                c.getString("place"),
                                Double.parseDouble(c.getString("lat")),
                                Double.parseDouble(c.getString("lon")),
                                Long.parseLong(c.getString("elapsedtime")),
                                Integer.parseInt(c.getString("liked")),
                                c.getString("didilike").equals("1"),
                                c.getString("lastupdated"));

                        JSONArray photos = c.getJSONArray("photos");
                        ArrayList<String> placeImages = new ArrayList<>();

                        // Image URLs are base + folder + file name. For account type "2" the base
                        // comes from the record's "baseurl" and the folder is the author id.
                        // Otherwise it is the response-wide "photosbaseurl" and the folder is the
                        // feed id. For example, base "B/", feed id "7" and photo "a.jpg" give
                        // "B/7/a.jpg".
                        String imageURL = photoURL;

                        if (row.getAccountType().equals("2")) {
                            imageURL = c.getString("baseurl") +
                                    c.getString("authorid") + "/";
                            row.setBaseURL(c.getString("baseurl"));
                        } else {
                            imageURL += c.getString("feedid") + "/";
                        }

                        for (int p = 0; p < photos.length(); p++) {
                            placeImages.add(imageURL + photos.getString(p));
                        }
                        row.setPlaceImageList(placeImages);
                        mSnapFeedList.add(row);
                    }
                    mSnapFeedAdapter.notifyDataSetChanged();
                }

            } catch (JSONException e) {
                e.printStackTrace();
                mSnapFeedAdapter.notifyDataSetChanged();
            }

            // Reached for every action after a response, so the create button appears and paging
            // is unlocked even when parsing failed.
            feedCreateFAB.setVisibility(View.VISIBLE);
            setLoading(false);

        }

        @Override
        public void onFailed(final int action) {

            if (action == 1) {
                feedInfoCardView.setVisibility(View.VISIBLE);
                feedInfoTextView.setText(getActivity().getResources()
                        .getString(R.string.text_error_getting_feed_data));
                feedReloadImageView.setVisibility(View.VISIBLE);
                feedLoadingProgressbar.setVisibility(View.GONE);
            } else if (action == 2) {

                mSnapFeedList.remove(mSnapFeedList.size() - 1);
                mSnapFeedAdapter.notifyItemRemoved(mSnapFeedList.size());
            } else if (action == 3) {
                mSwipeRefreshLayout.setRefreshing(false);
            }

            feedCreateFAB.setVisibility(View.VISIBLE);
            setLoading(false);
        }

    };

    @Override
    public void onDestroy() {
        // Cancels a request that is still running so its callback does not touch the views of a
        // destroyed fragment.
        super.onDestroy();

        if (mGetFeedDetailsAsyncTask != null &&
                mGetFeedDetailsAsyncTask.getStatus() != AsyncTask.Status.FINISHED) {
            mGetFeedDetailsAsyncTask.cancel(true);
        }

    }

    private void loadCreateFeedActivity() {
        startActivityForResult(new Intent(getActivity(), SnapFeedCreateActivity.class),
                SNAP_FEED_CREATE_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == SNAP_FEED_CREATE_REQUEST) {
            setUploadPendingFAB();
        }
    }

    /**
     * Builds and sends one feed request for the given action. Any previous task is cancelled
     * first, so only the latest request delivers results.
     */
    private void getFeedDetails(final int action) {

        if (mGetFeedDetailsAsyncTask != null) {
            mGetFeedDetailsAsyncTask.cancel(true);
        }

        // Only paging keeps the end-of-feed flag; an initial load or refresh starts from the top,
        // so more pages may exist again.
        if (action != 2) {
            isFeedEnd = false;
        }

        mGetFeedDetailsAsyncTask = new GetFeedDetailsAsyncTask(getActivity(), action,
                onServerListener);

        JSONObject jObject = new JSONObject();
        // Offset of the first record to fetch; it stays 0 for initial load and refresh.
        String start = String.valueOf(0);

        try {
            String pushToken = PushManager.getInstance().getToken();

            // With no push token nothing is sent; paging and refresh report a failure, and the
            // initial load gets no listener callback.
            if (pushToken != null) {

                if (action == 2) {

                    // When paging, the last element is the null placeholder, so its index equals
                    // the number of real rows. For example, with 10 rows plus the placeholder,
                    // size is 11, start is "10", and "lastupdate" comes from row 9, the last real
                    // feed.
                    int lastItem = mSnapFeedList.size() - 1;
                    start = String.valueOf(lastItem);

                    // When the placeholder is the only element (index 0), there is no real row to
                    // take a timestamp from, so "lastupdate" is omitted.
                    if (lastItem > 0) {
                        // last updated tag of the last loaded feed
                        jObject.put("lastupdate",
                                mSnapFeedList.get(lastItem - 1).getFeedLastUpdated());
                    }
                }

                jObject.put("token", pushToken);
                jObject.put("start", start);
                jObject.put("me", "1");// current user only
                jObject.put("debug", "0");

                //call feed details server request
                mGetFeedDetailsAsyncTask.execute(URLConstants.urlGetSnapFeedDetails,
                        jObject.toString());

            } else if (action != 1) {
                // Routes the failure through the listener so the paging placeholder or refresh
                // spinner is cleared and isLoading is reset.
                onServerListener.onFailed(action);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts over from an empty list. The info card is switched to its loading text with a
     * progress bar and without the reload icon; onSuccess hides it, and onFailed shows the error
     * and icon again.
     */
    private void reloadInitialFeed() {

        mSnapFeedList.clear();

        getFeedDetails(1);
        feedInfoCardView.setVisibility(View.VISIBLE);
        feedInfoTextView.setText(getActivity().getResources()
                .getString(R.string.text_feeds_loading));
        feedLoadingProgressbar.setVisibility(View.VISIBLE);
        feedReloadImageView.setVisibility(View.GONE);
    }

    public void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }

    /**
     * Returns index of highest item number visible
     *
     * @param positions last visible item positions of each span
     * @return zero-based item position
     */

    public int getLastVisibleItem(int[] positions) {

        int maxItem = 0;

        for (int i = 0; i < positions.length; i++) {

            if (i == 0) {
                maxItem = positions[i];
            } else if (positions[i] > maxItem) {
                maxItem = positions[i];
            }
        }

        return maxItem;
    }

    /**
     * Decides what to show from two credentials: the Facebook access token and the stored
     * friends-tracking token. Both present loads the feed, no Facebook token shows the login
     * panel, and a Facebook token without a tracking token registers the user. A successful
     * registration calls this again, which then takes the first branch.
     */
    public void checkLoginStatus() {

        AccessToken fbAccessToken = AccessToken.getCurrentAccessToken();

        if (fbAccessToken != null
                && Preferences.getFriendsTrackingToken(getActivity()) != null) {
            // user already logged in

            if (mSnapFeedList.isEmpty() && !isLoading) {

                //load initial view
                getFeedDetails(1);
                feedDetailsLinearLayout.setVisibility(View.VISIBLE);
                if (loginPanel != null) {
                    feedCoordinatorLayout.removeView(loginPanel);
                    loginPanel = null;
                }
            }
        } else if (fbAccessToken == null) {

            // user not logged in
            inflateLoginPanel();
        } else if (getActivity() != null &&
                Preferences.getFriendsTrackingToken(getActivity()) == null) {

            // register
            if (Profile.getCurrentProfile() == null) {
                // Without a cached profile the user's name is fetched from the Graph "me" request
                // before authenticating, because the authenticate task takes the access token,
                // user id and name.
                GraphRequest request = GraphRequest.newMeRequest(fbAccessToken,
                        new GraphRequest.GraphJSONObjectCallback() {
                            @Override
                            public void onCompleted(
                                    JSONObject object,
                                    GraphResponse response) {

                                if (response.getError() != null) {
                                    // A retry dialog is only shown while the fragment is visible;
                                    // otherwise the failure falls straight back to the login panel
                                    // state.
                                    if (isVisible()) {
                                        AlertDialog.Builder builder =
                                                new AlertDialog.Builder(getActivity());

                                        builder.setCancelable(false);
                                        builder.setMessage(
                                                getResources()
                                                        .getString(R.string.toastMsg_tryagain));
                                        builder.setPositiveButton(
                                                getResources()
                                                        .getString(
                                                                R.string.text_AlertOption_Ok),
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog,
                                                                        int id) {

                                                        // Retry re-enters the whole decision, which issues a
                                                        // new Graph request if the profile is still missing.
                                                        checkLoginStatus();
                                                    }
                                                });
                                        builder.setNegativeButton(
                                                getResources()
                                                        .getString(
                                                                R.string.text_AlertOption_Dismiss),
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog,
                                                                        int id) {
                                                        setLoginFailed();
                                                    }
                                                });
                                        builder.show();
                                    } else {
                                        setLoginFailed();
                                    }
                                } else {

                                    VMToolsFriendsTrackerAuthenticateAsyncTask task =
                                            new VMToolsFriendsTrackerAuthenticateAsyncTask(
                                                    getActivity(),
                                                    VMToolsFriendsTrackerAuthenticateAsyncTask.FEED_LOGIN,
                                                    onLoginListener);

                                    task.execute(fbAccessToken.getToken(),
                                            fbAccessToken.getUserId(),
                                            object.optString("name"));
                                }
                            }
                        });
                request.executeAsync();
            } else {
                VMToolsFriendsTrackerAuthenticateAsyncTask task =
                        new VMToolsFriendsTrackerAuthenticateAsyncTask(getActivity(),
                                VMToolsFriendsTrackerAuthenticateAsyncTask.FEED_LOGIN, onLoginListener);

                task.execute(fbAccessToken.getToken(), fbAccessToken.getUserId(),
                        Profile.getCurrentProfile().getName());
            }
        }
    }

    // onLogin result
    OnLoginListener onLoginListener = new OnLoginListener() {
        // Receives the authentication result. On success the tracking token is expected to be
        // stored, so re-checking leads to the feed load; on failure the login panel is shown or
        // its spinner stopped.
        @Override
        public void onSuccess() {
            checkLoginStatus();
        }

        @Override
        public void onFailed() {
            setLoginFailed();
        }
    };

    /**
     * If the login panel is already on screen only its spinner, started by the login button, is
     * hidden; otherwise the panel is inflated.
     */
    public void setLoginFailed() {

        if (loginPanel != null) {
            ProgressBar progressBar = loginPanel.findViewById(R.id.login_progressbar);
            progressBar.setVisibility(View.GONE);
        } else {
            inflateLoginPanel();
        }
    }

    /**
     * Adds the login panel over the coordinator layout at most once. The feed details are hidden
     * on every call, even when the panel already exists.
     */
    private void inflateLoginPanel() {

        // inflate login panel layout
        if (loginPanel == null) {

            RelativeLayout.LayoutParams params =
                    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.MATCH_PARENT);

            loginPanel = (ViewGroup) getActivity().getLayoutInflater().inflate(
                    R.layout.layout_login_snap_feed, null, false);

            feedCoordinatorLayout.addView(loginPanel, params);

            Button loginFacebookButton = loginPanel.findViewById(R.id.login_button);

            loginFacebookButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Both panel buttons go through a confirmation dialog first; the guest path
                    // opens the create screen without logging in.
                    showFacebookLoginConfirmationDialog(IS_LOGIN);
                }
            });

            Button continueGuestButton = loginPanel.findViewById(R.id.continue_guest_button);

            continueGuestButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    guestFeedConfirmation();
                }
            });

            // Checks for locally saved feeds so the pending-upload button can show over the panel.
            setUploadPendingFAB();
        }
        feedDetailsLinearLayout.setVisibility(View.GONE);
    }

    /**
     * Asks before letting a guest create a feed. Continue opens the create screen, and dismiss has
     * no listener, so it only closes the dialog.
     */
    private void guestFeedConfirmation() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setMessage(getResources().getString(R.string.text_guest_feed_confirmation_alert));
        builder.setPositiveButton(getResources()
                        .getString(R.string.text_AlertOption_Continue),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int id) {

                        loadCreateFeedActivity();
                    }
                });
        builder.setNegativeButton(getResources()
                        .getString(R.string.text_AlertOption_Dismiss),
                null);
        builder.show();
    }

    /**
     * Adds the get-started overlay at most once, for a logged-in user whose first page came back
     * empty, and hides the feed details.
     */
    private void inflateSnapFeedGetStarted() {

        // inflate get started panel layout
        if (getStartedPanel == null) {

            RelativeLayout.LayoutParams params =
                    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.MATCH_PARENT);

            getStartedPanel = (ViewGroup) getActivity().getLayoutInflater().inflate(
                    R.layout.layout_snap_feed_get_started, null, false);

            feedCoordinatorLayout.addView(getStartedPanel, params);

            TextView helpTextView = getStartedPanel.findViewById(R.id.tv_feed_get_started_help);

            TextView feedReloadTextView = getStartedPanel.findViewById(R.id.tv_feed_reload);

            feedReloadTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Reload shows the feed area, starts a fresh initial load and removes this
                    // panel so it can be inflated again if the feed is still empty.
                    feedDetailsLinearLayout.setVisibility(View.VISIBLE);

                    reloadInitialFeed();

                    if (getStartedPanel != null) {
                        feedCoordinatorLayout.removeView(getStartedPanel);
                        getStartedPanel = null;
                    }
                }
            });

            TextView feedFBLogOutTextView = getStartedPanel.findViewById(R.id.tv_feed_fb_logout);

            feedFBLogOutTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clears the stored tokens and the privacy acceptance and logs out of
                    // Facebook. Nothing here changes the visible panels; the next checkLoginStatus
                    // call sees the missing tokens.
                    Preferences.saveFacebookUserToken(getActivity(), null);
                    Preferences.saveFriendsTrackingToken(getActivity(), null);
                    Preferences.saveSnapFeedPrivacyPolicyStatus(getActivity(), false);
                    LoginManager.getInstance().logOut();
                }
            });

            FrameLayout getStartedFrameLayout =
                    getStartedPanel.findViewById(R.id.feed_get_started_holder);

            // Raised above its siblings so the holder receives the get-started click.
            getStartedFrameLayout.bringToFront();

            getStartedFrameLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Once the privacy confirmation has been accepted, the create screen opens
                    // directly; before that the confirmation dialog is shown in get-started mode.
                    if (Preferences.getSnapFeedPrivacyPolicyStatus(getActivity())) {

                        loadCreateFeedActivity();
                    } else {
                        showFacebookLoginConfirmationDialog(IS_GET_STARTED);
                    }

                }
            });

            setUploadPendingFAB();
        }

        feedDetailsLinearLayout.setVisibility(View.GONE);
    }

    /**
     * Copies the database's saved feeds into a new list; a null or empty result gives an empty
     * list.
     */
    private ArrayList<SnapFeedData> getAllSnapFeedList() {

        ArrayList<SnapFeedData> snapFeedDataList = new ArrayList<>();

        List<SnapFeedData> snapFeedList = dbHelper.getAllFeedDetails();

        if (snapFeedList != null && snapFeedList.size() != 0) {
            snapFeedDataList.addAll(0, snapFeedList);
        }

        return snapFeedDataList;
    }

    /**
     * Shows the pending-upload button only when the local database holds feeds. The button and its
     * HUD view are raised to the front so they stay above overlay panels added later. With a
     * connection, it also starts an upload of those feeds.
     */
    private void setUploadPendingFAB() {

        if (dbHelper.getFeedsCount() > 0) {
            feedUploadPendingFAB.setVisibility(View.VISIBLE);
            feedUploadPendingFAB.bringToFront();
            feedView.findViewById(R.id.feed_fab_hud).bringToFront();
            if (DemoUtils.isInternetAvailable(getActivity())) {
                new OfflineSnapFeedUpload().run(getActivity());
            }
        } else {
            feedUploadPendingFAB.setVisibility(View.GONE);
        }
    }

    private void showUpdatePendingDialog() {

        ArrayList<SnapFeedData> snapFeedDataList = getAllSnapFeedList();

        // Nothing is pending, so the stale button is hidden and no dialog opens.
        if (snapFeedDataList.isEmpty()) {
            feedUploadPendingFAB.setVisibility(View.GONE);
            return;
        }

        AccessToken fbAccessToken = AccessToken.getCurrentAccessToken();
        // Author fields for display: without a Facebook token the name stays "Anonymous User" and
        // the id stays null. With a token but no cached profile, only the id is filled in.
        String feedAuthorName = "Anonymous User";
        String feedAuthorID = null;

        if (fbAccessToken != null) {
            Profile profile = Profile.getCurrentProfile();
            if (profile != null) {
                feedAuthorName = profile.getName();
            }
            feedAuthorID = fbAccessToken.getUserId();
        }

        // Update name and Id
        for (int i = 0; i < snapFeedDataList.size(); i++) {
            snapFeedDataList.get(i).setAuthorName(feedAuthorName);
            snapFeedDataList.get(i).setAuthorId(feedAuthorID);
            // Each pending row gets account type "-1". That never equals "2", so onSuccess's
            // special image-URL rule cannot apply to these rows.
            snapFeedDataList.get(i).setAccountType("-1");
        }

        // Uses the app theme instead of a dialog theme, so the pending list fills the screen; the
        // back arrow or the back key closes it.
        final Dialog feedUpdatePendingDialog = new Dialog(getActivity(), R.style.AppTheme);
        feedUpdatePendingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        feedUpdatePendingDialog.setContentView(R.layout.layout_update_pending_feed);
        feedUpdatePendingDialog.setCancelable(true);

        feedUpdatePendingDialog.findViewById(R.id.iv_back_arrow).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        feedUpdatePendingDialog.dismiss();
                    }
                });

        StaggeredGridLayoutManager mStaggeredGridLayoutManager =
                new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);

        RecyclerView updatePendingRecyclerView =
                feedUpdatePendingDialog.findViewById(R.id.update_pending_feed_recyclerView);

        updatePendingRecyclerView.setLayoutManager(mStaggeredGridLayoutManager);
        updatePendingRecyclerView.setHasFixedSize(true);
        updatePendingRecyclerView
                .setAdapter(new SnapFeedListAdapter(getActivity(), snapFeedDataList));

        feedUpdatePendingDialog.show();
    }

    /**
     * Reuses a tracking-alert layout for the login or get-started confirmation. Its checkbox is
     * hidden and both buttons are relabelled.
     */
    private void showFacebookLoginConfirmationDialog(final int optionType) {

        final Dialog facebookLoginConfirmationDialog = new Dialog(getActivity());
        facebookLoginConfirmationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        facebookLoginConfirmationDialog.setContentView(R.layout.dialog_geouid_tracking_alert);
        facebookLoginConfirmationDialog.setCancelable(true);

        TextView privacyPolicyTextView = facebookLoginConfirmationDialog
                .findViewById(R.id.geoUid_tracking_privacy_policy_textView);
        privacyPolicyTextView.setText(getResources()
                .getString(R.string.text_snap_feed_facebook_login_confirmation_message));

        CheckBox termsAgreeCheckBox = facebookLoginConfirmationDialog
                .findViewById(R.id.geoUid_tracking_privacy_policy_checkBox);
        termsAgreeCheckBox.setVisibility(View.GONE);

        Button laterButton = facebookLoginConfirmationDialog
                .findViewById(R.id.geoUid_tracking_later_button);
        Button facebookLoginButton = facebookLoginConfirmationDialog
                .findViewById(R.id.geoUid_tracking_enable_tracking_button);

        laterButton.setText(getResources().getString(R.string.text_AlertOption_Dismiss));

        laterButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                facebookLoginConfirmationDialog.dismiss();
            }
        });

        facebookLoginButton
                .setText(getResources().getString(R.string.text_AlertOption_OkContinue));

        facebookLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Accepting stores the privacy status first; the get-started click checks this
                // flag to skip the dialog next time.
                Preferences.saveSnapFeedPrivacyPolicyStatus(getActivity(), true);

                if (optionType == IS_LOGIN) {

                    LoginManager.getInstance().setDefaultAudience(DefaultAudience.EVERYONE);
                    LoginManager.getInstance().logInWithReadPermissions(getActivity(),
                            Arrays.asList("public_profile", "user_friends"));
                    LoginManager.getInstance().setLoginBehavior(LoginBehavior.NATIVE_WITH_FALLBACK);

                    // The login panel's spinner runs until setLoginFailed hides it or a successful
                    // login removes the panel.
                    if (loginPanel != null) {
                        final ProgressBar progressBar = loginPanel.findViewById(R.id.login_progressbar);
                        progressBar.setVisibility(View.VISIBLE);
                    }
                } else if (optionType == IS_GET_STARTED) {
                    loadCreateFeedActivity();
                }
                facebookLoginConfirmationDialog.dismiss();
            }
        });

        facebookLoginConfirmationDialog.show();
    }

}
