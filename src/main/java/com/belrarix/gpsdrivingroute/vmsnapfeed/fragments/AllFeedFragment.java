/*
 * Shows a paged feed of snap posts in a one-column RecyclerView, loaded from a server through
 * GetFeedDetailsAsyncTask. Every load goes through getFeedDetails with a request type, and the
 * result comes back through onServerListener. That listener parses the JSON into SnapFeedData,
 * skips feeds the user has flagged and updates mSnapFeedList, the list the adapter renders.
 * Scrolling near the end appends a null placeholder and starts a load-more, while pull-to-refresh
 * and the reload card restart from offset zero. Only one feed task is kept at a time, so a new
 * request cancels the old one and clears the placeholder or refresh spinner it left behind.
 */
package com.belrarix.gpsdrivingroute.vmsnapfeed.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.activity.SnapFeedActivity;
import com.belrarix.gpsdrivingroute.util.Preferences;
import com.belrarix.gpsdrivingroute.util.URLConstants;
import com.belrarix.gpsdrivingroute.vmsnapfeed.adapter.SnapFeedListAdapter;
import com.belrarix.gpsdrivingroute.vmsnapfeed.asynctask.FeedSearchAutoCompleteAsyncTask;
import com.belrarix.gpsdrivingroute.vmsnapfeed.asynctask.GetFeedDetailsAsyncTask;
import com.belrarix.gpsdrivingroute.vmsnapfeed.data.SnapFeedData;
import com.belrarix.gpsdrivingroute.vmsnapfeed.helper.OnSearchAutoCompleteListener;
import com.belrarix.gpsdrivingroute.vmsnapfeed.helper.OnServerListener;
import com.belrarix.gpsdrivingroute.vmsnapfeed.helper.OnViewStateListener;
import com.belrarix.push.PushManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AllFeedFragment extends Fragment {

    // Feed request types: 1 = initial load, 2 = load more on scroll, 3 = pull to refresh

    RecyclerView mSnapFeedRecyclerView;
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * The adapter renders this same list. While a type 2 request is pending, a trailing null entry
     * stands for the loading row, and onSuccess or onFailed removes it.
     */
    ArrayList<SnapFeedData> mSnapFeedList;
    SnapFeedListAdapter mSnapFeedAdapter;
    StaggeredGridLayoutManager mStaggeredLayoutManager;
    CardView feedInfoCardView;
    TextView feedInfoTextView;
    ImageView feedReloadImageView;
    ProgressBar feedLoadingProgressbar;
    RelativeLayout feedSearchHudRelativeLayout;
    EditText feedSearchEditText;
    ImageView feedFilterImageView;
    FloatingActionButton feedFilterFAB;

    /**
     * Set by the host. FEED_LIST lets the filter button reappear after a successful load, and
     * FEED_FILTERED_LIST makes getFeedDetails send the location filters.
     */
    private SnapFeedActivity.FeedViewState currentFeedViewState;

    /**
     * Static, so one listener reference is shared by all instances of this fragment. onAttach sets
     * it and onDetach clears it, which is why the filter click handlers look it up again when it
     * is null.
     */
    private static OnViewStateListener onViewStateListener;
    FeedSearchAutoCompleteAsyncTask feedSearchAutoCompleteAsyncTask;
    GetFeedDetailsAsyncTask mGetFeedDetailsAsyncTask;
    /**
     * isLoading keeps the scroll listener from starting another load-more until a response
     * arrives. isFeedEnd stops load-more once a page comes back empty, until a type 1 or 3 request
     * resets it.
     */
    private boolean isLoading;
    private boolean isFeedEnd;
    /**
     * How close, in items, the last visible position may get to the end of the list before a
     * load-more starts.
     */
    private int visibleThreshold = 5;
    /**
     * Counts every feed element the server returned since the last reset, flagged ones included,
     * and is sent as the start offset of the next load-more. For example, a page of 10 with 2
     * flagged adds 8 rows but moves the offset by 10, so the offset follows the server's paging
     * rather than the list size.
     */
    int totalFeedsLoaded = 0;
    /**
     * Sent only when all three are non-empty and the view state is FEED_FILTERED_LIST.
     */
    String filterCountry, filterState, filterCity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSnapFeedList = new ArrayList<>();
        // The first request starts before onCreateView has bound any views, so the list is created
        // first and the adapter later wraps that same list.
        getFeedDetails(1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mAllFeedFragment = inflater.inflate(R.layout.fragment_all_feed, container, false);

        feedInfoCardView = (CardView) mAllFeedFragment.findViewById(R.id.all_feed_info_cardView);
        feedInfoTextView = (TextView) mAllFeedFragment.findViewById(R.id.tv_all_feed_info);
        feedReloadImageView = (ImageView) mAllFeedFragment.findViewById(R.id.iv_all_feed_reload);
        feedLoadingProgressbar = (ProgressBar) mAllFeedFragment.findViewById(R.id.all_feed_progressbar);

        feedSearchHudRelativeLayout = (RelativeLayout) mAllFeedFragment.findViewById(R.id.rl_feed_search_hud);
        feedSearchEditText = (EditText) mAllFeedFragment.findViewById(R.id.et_feed_search);
        feedFilterImageView = (ImageView) mAllFeedFragment.findViewById(R.id.iv_feed_filter);

        feedFilterFAB = (FloatingActionButton) mAllFeedFragment.findViewById(R.id.feed_filter_fab);

        // Lookup the swipe container view
        mSwipeRefreshLayout = (SwipeRefreshLayout) mAllFeedFragment.findViewById(R.id.feed_swipe_refresh_layout);

        // The number of Columns
        mStaggeredLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);

        mSnapFeedRecyclerView = (RecyclerView) mAllFeedFragment.findViewById(R.id.all_feed_recyclerView);
        //set layout manager
        mSnapFeedRecyclerView.setLayoutManager(mStaggeredLayoutManager);
        // Use this setting to improve performance if you know that changes
        // in content do not change the layout size of the RecyclerView
        mSnapFeedRecyclerView.setHasFixedSize(true);
        //set adapter
        mSnapFeedAdapter = new SnapFeedListAdapter(getActivity(), mSnapFeedList);
        mSnapFeedRecyclerView.setAdapter(mSnapFeedAdapter);

        // A refresh runs request type 3, which resets the offset to zero in getFeedDetails but
        // clears the list only when the response arrives, so the old rows stay visible until then.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getFeedDetails(3);
            }
        });

        // The card acts as a retry button only while the reload icon is shown, which onFailed does
        // after a failed initial load. Clearing the list first keeps the new type 1 result from
        // being appended to stale rows.
        feedInfoCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (feedReloadImageView.getVisibility() == View.VISIBLE) {
                    mSnapFeedList.clear();
                    getFeedDetails(1);
                    feedInfoTextView.setText(getActivity().getResources().getString(R.string.text_feeds_loading));
                    feedLoadingProgressbar.setVisibility(View.VISIBLE);
                    feedReloadImageView.setVisibility(View.GONE);
                }
            }
        });

        feedFilterImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The static listener may have been cleared by onDetach, so it is fetched again
                // from the activity before it is asked to open the filter selector.
                if (onViewStateListener == null) {
                    setOnViewStateListener();
                }

                if (onViewStateListener != null)
                    onViewStateListener.onOpenFeedFilterSelector();

            }
        });

        // The floating button does the same as the filter icon in the search bar.
        feedFilterFAB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (onViewStateListener == null) {
                    setOnViewStateListener();
                }

                if (onViewStateListener != null)
                    onViewStateListener.onOpenFeedFilterSelector();

            }
        });

        mSnapFeedRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int totalItemCount = mStaggeredLayoutManager.getItemCount();
                // The last visible positions of all spans are reduced to the largest one; with one
                // column there is a single entry.
                int lastVisibleItem = getLastVisibleItem(mStaggeredLayoutManager.findLastVisibleItemPositions(null));
                // Example: with 20 items and position 15 last visible, 20 <= 15 + 5, so a
                // load-more starts. Requiring totalItemCount > 1 keeps an empty or single-item
                // list from triggering it.
                if (!isLoading && !isFeedEnd && totalItemCount > 1 && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                    // End has been reached, show a loading item and load more

                    mSnapFeedList.add(null);
                    // The null must be the last element, because both responses remove the last
                    // element and getFeedDetails reads the item just before it for lastupdate.
                    mSnapFeedAdapter.notifyItemInserted(mSnapFeedList.size() - 1);
                    getFeedDetails(2);
                    // Further scroll events do nothing until onSuccess or onFailed clears this
                    // flag.
                    setLoading(true);
                }

            }
        });

        feedSearchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Each text change cancels the previous autocomplete task, so only a request for
                // the latest change keeps running.
                if (feedSearchAutoCompleteAsyncTask != null)
                    feedSearchAutoCompleteAsyncTask.cancel(true);

                feedSearchAutoCompleteAsyncTask = new FeedSearchAutoCompleteAsyncTask(getActivity(), onSearchAutoCompleteListener);

                JSONObject mSearchData = new JSONObject();
                try {
                    String userToken = PushManager.getInstance().getToken();
                    // Nothing is sent when no push token is available. The start value is the
                    // character offset of the text change, not a feed offset.
                    if (userToken != null) {
                        mSearchData.put("token", userToken);
                        mSearchData.put("start", start);
                        feedSearchAutoCompleteAsyncTask.execute("", mSearchData.toString());
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        return mAllFeedFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host must implement OnViewStateListener; any other context fails at attach time with
        // a RuntimeException.
        if (context instanceof OnViewStateListener) {
            onViewStateListener = (OnViewStateListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnViewStateListener");
        }

    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // On API 23 and above, onAttach(Context) already sets the listener, so this override acts
        // only on older versions, where the framework calls it instead.
        if (Build.VERSION.SDK_INT < 23) {
            if (activity instanceof OnViewStateListener) {
                onViewStateListener = (OnViewStateListener) activity;
            } else {
                throw new RuntimeException(activity.toString()
                        + " must implement OnViewStateListener");
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the static reference stops the activity from being held after detach.
        // sendViewState and the click handlers check for null.
        onViewStateListener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unfinished tasks are cancelled so their results are not delivered to a destroyed
        // fragment.
        if (mGetFeedDetailsAsyncTask != null) {
            if (mGetFeedDetailsAsyncTask.getStatus() != AsyncTask.Status.FINISHED)
                mGetFeedDetailsAsyncTask.cancel(true);
        }
        if (feedSearchAutoCompleteAsyncTask != null) {
            if (feedSearchAutoCompleteAsyncTask.getStatus() != AsyncTask.Status.FINISHED)
                feedSearchAutoCompleteAsyncTask.cancel(true);
        }
    }


    /**
     * Fills the static listener from the current activity when it is null, and throws if the
     * activity does not implement OnViewStateListener.
     */
    private void setOnViewStateListener() {
        if (onViewStateListener == null) {
            if (getActivity() instanceof OnViewStateListener) {
                onViewStateListener = (OnViewStateListener) getActivity();
            } else {
                throw new RuntimeException(getActivity().toString()
                        + " must implement OnViewStateListener");
            }
        }
    }


    /**
     * Forwards a view state to the host and does nothing while no listener is attached.
     */
    private void sendViewState(SnapFeedActivity.FeedViewState mViewState) {
        if (onViewStateListener != null)
            onViewStateListener.onViewStateChanged(mViewState);
    }

    public void setCurrentFeedViewState(SnapFeedActivity.FeedViewState feedViewState) {
        currentFeedViewState = feedViewState;
    }

    /**
     * The stored values apply from the next request, and only when getFeedDetails runs in
     * FEED_FILTERED_LIST state with all three non-empty.
     */
    public void setFilters(String country, String state, String city) {
        filterCountry = country;
        filterState = state;
        filterCity = city;
    }

    /**
     * Receives the result of every feed task. The request type passed back decides whether the
     * list is replaced, appended to or only cleaned up.
     */
    OnServerListener onServerListener = new OnServerListener() {
        @Override
        public void onSuccess(JSONObject data, int getFeedRequestType) {

            // Feed ids the user has flagged are read from preferences and are never added to the
            // list. A null result counts as no flags.
            List<String> feedFlaggedList = Preferences.getSnapFeedFlaggedList(getActivity());
            if (feedFlaggedList == null)
                feedFlaggedList = new ArrayList<>();

            feedInfoCardView.setVisibility(View.GONE);

            if (currentFeedViewState == SnapFeedActivity.FeedViewState.FEED_LIST)
                feedFilterFAB.setVisibility(View.VISIBLE);

            // A load-more first removes its trailing placeholder. After remove(size - 1), size
            // equals the removed index, so notifyItemRemoved receives the right position. A
            // refresh clears the list here so the response replaces it.
            if (getFeedRequestType == 2) {
                mSnapFeedList.remove(mSnapFeedList.size() - 1);
                mSnapFeedAdapter.notifyItemRemoved(mSnapFeedList.size());
            } else if (getFeedRequestType == 3) {
                mSwipeRefreshLayout.setRefreshing(false);
                mSnapFeedList.clear();
            }

            try {
                String snapSharePreImageAbsUrl = data.getString("photosbaseurl");
                JSONArray jsonArrayFeedData = data.getJSONArray("data");
                // Only an empty load-more page marks the end; an empty initial load or refresh
                // does not.
                if (getFeedRequestType == 2 && jsonArrayFeedData.length() == 0)
                    isFeedEnd = true;

                totalFeedsLoaded = totalFeedsLoaded + jsonArrayFeedData.length();

                // Loop through the array elements
                for (int i = 0; i < jsonArrayFeedData.length(); i++) {

                    JSONObject jsonObjectFeedData;

                    // Get the current element (feed)
                    jsonObjectFeedData = (JSONObject) jsonArrayFeedData.get(i);

                    if (!feedFlaggedList.contains(jsonObjectFeedData.getString("feedid"))) {

                        SnapFeedData mSnapFeed = new SnapFeedData(jsonObjectFeedData.getString("feedid"),
                                jsonObjectFeedData.getString("acctype"),
                                jsonObjectFeedData.getString("authorid"),
                                jsonObjectFeedData.getString("authorname"),
                                jsonObjectFeedData.getString("title"),
                                jsonObjectFeedData.getString("desc"),
                                jsonObjectFeedData.getString("place"),
                                Double.parseDouble(jsonObjectFeedData.getString("lat")),
                                Double.parseDouble(jsonObjectFeedData.getString("lon")),
                                Long.parseLong(jsonObjectFeedData.getString("elapsedtime")),
                                Integer.parseInt(jsonObjectFeedData.getString("liked")),
                                jsonObjectFeedData.getString("didilike").equals("1"),
                                jsonObjectFeedData.getString("lastupdated"));

                        JSONArray jsonArrayFeedImage = jsonObjectFeedData.getJSONArray("photos");

                        String imageUrl;
                        ArrayList<String> imageList = new ArrayList<>();
                        // Account type 2 builds image URLs from the feed's own baseurl plus the
                        // author id. Other types use the response-wide photosbaseurl plus the feed
                        // id, so feed id 42 with photo a.jpg gives photosbaseurl + "42/a.jpg".
                        if (mSnapFeed.getAccountType().equals("2")) {
                            imageUrl = jsonObjectFeedData.getString("baseurl") + jsonObjectFeedData.getString("authorid") + "/";
                            mSnapFeed.setBaseURL(jsonObjectFeedData.getString("baseurl"));
                        } else {
                            imageUrl = snapSharePreImageAbsUrl + jsonObjectFeedData.getString("feedid") + "/";
                        }
                        for (int j = 0; j < jsonArrayFeedImage.length(); j++) {
                            imageList.add(imageUrl + jsonArrayFeedImage.getString(j));
                        }
                        mSnapFeed.setPlaceImageList(imageList);

                        // add object to list
                        mSnapFeedList.add(mSnapFeed);

                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // A parse error in one element goes to the catch block, so items before it stay in
            // the list. The adapter is notified and the loading flag cleared either way.
            mSnapFeedAdapter.notifyDataSetChanged();

            setLoading(false);

        }

        @Override
        public void onFailed(int getFeedRequestType) {
            // Only a failed initial load shows the error card with the reload icon and hides
            // search and filter. A failed load-more drops its placeholder, and a failed refresh
            // stops the spinner and keeps the current rows.
            if (getFeedRequestType == 1) {
                feedInfoCardView.setVisibility(View.VISIBLE);
                feedSearchHudRelativeLayout.setVisibility(View.GONE);
                feedInfoTextView.setText(getActivity().getResources().getString(R.string.text_error_getting_feed_data));
                feedReloadImageView.setVisibility(View.VISIBLE);
                feedLoadingProgressbar.setVisibility(View.GONE);
                feedFilterFAB.setVisibility(View.GONE);
            } else if (getFeedRequestType == 2) {
                mSnapFeedList.remove(mSnapFeedList.size() - 1);
                mSnapFeedAdapter.notifyItemRemoved(mSnapFeedList.size());
            } else if (getFeedRequestType == 3) {
                mSwipeRefreshLayout.setRefreshing(false);
            }

            // isFeedEnd is left unchanged, so the next scroll near the end tries the load-more
            // again.
            setLoading(false);
        }
    };

    /**
     * Starts a feed request of the given type and replaces any task that is still running.
     */
    private void getFeedDetails(int getFeedRequestType) {
        if (mGetFeedDetailsAsyncTask == null) {
            mGetFeedDetailsAsyncTask = new GetFeedDetailsAsyncTask(getActivity(), getFeedRequestType, onServerListener);
        } else {
            // The cancelled task may never clean up after itself, so clearPendingFeedRequest
            // removes what it left before the new task starts.
            mGetFeedDetailsAsyncTask.cancel(true);
            clearPendingFeedRequest(getFeedRequestType);
            mGetFeedDetailsAsyncTask = new GetFeedDetailsAsyncTask(getActivity(), getFeedRequestType, onServerListener);
        }

        String startCount = "0";
        // Construct json to send to server
        JSONObject mObject = new JSONObject();
        try {
            // add start count and last update
            if (getFeedRequestType == 2) {
                // listSize is the placeholder's index, because the scroll listener appended a null
                // before calling here, so listSize - 1 is the last real feed. With 10 feeds plus
                // the null, listSize is 10 and lastupdate comes from index 9. When there is no
                // real feed, lastupdate is left out.
                int listSize = mSnapFeedList.size() - 1;
                startCount = String.valueOf(totalFeedsLoaded);
                if (listSize > 0)
                    mObject.put("lastupdate", mSnapFeedList.get(listSize - 1).getFeedLastUpdated());
            } else {
                // Types 1 and 3 restart paging from offset zero and allow load-more again.
                totalFeedsLoaded = 0;
                isFeedEnd = false;
            }

            // add filters
            if (currentFeedViewState == SnapFeedActivity.FeedViewState.FEED_FILTERED_LIST) {
                if (filterCountry != null && !filterCountry.isEmpty()
                        && filterState != null && !filterState.isEmpty()
                        && filterCity != null && !filterCity.isEmpty()) {
                    mObject.put("filter", "1");
                    mObject.put("country", filterCountry);
                    mObject.put("state", filterState);
                    mObject.put("city", filterCity);
                }
            }

            // add user token
            mObject.put("token", "a1b2c3d4e5f6g7h8i9j0");
            // add start count
            mObject.put("start", startCount);
            // add debug flag
            mObject.put("debug", "0");

            // The task receives the endpoint URL and the request body as a JSON string.
            mGetFeedDetailsAsyncTask.execute(URLConstants.urlGetSnapFeedDetails, mObject.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the flag the scroll listener checks before starting a load-more.
     */
    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    private void clearPendingFeedRequest(int newRequestType) {
        // When the new request is not a load-more, a trailing null left by a cancelled load-more
        // is removed and the loading flag cleared; otherwise the row and flag would stay with
        // nothing to clear them. Unless the new request is a refresh, the refresh spinner is
        // stopped for the same reason.
        if (newRequestType != 2 && !mSnapFeedList.isEmpty() && mSnapFeedList.get(mSnapFeedList.size() - 1) == null) {
            mSnapFeedList.remove(mSnapFeedList.size() - 1);
            // The adapter and swipe layout are null-checked because they exist only once
            // onCreateView has run.
            if (mSnapFeedAdapter != null)
                mSnapFeedAdapter.notifyItemRemoved(mSnapFeedList.size());
            setLoading(false);
        }
        if (newRequestType != 3 && mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Returns the largest of the per-span last visible positions, or 0 for an empty array. For
     * example, {7, 12, 9} gives 12.
     */
    public int getLastVisibleItem(int[] lastVisibleItemPositions) {
        int maxSize = 0;
        for (int i = 0; i < lastVisibleItemPositions.length; i++) {
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i];
            } else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i];
            }
        }
        return maxSize;
    }

    OnSearchAutoCompleteListener onSearchAutoCompleteListener = new OnSearchAutoCompleteListener() {
        @Override
        public void onProgress() {

        }

        @Override
        public void onSuccess(JSONObject serverResultObject) {

        }

        @Override
        public void onFailed() {

        }
    };


}
