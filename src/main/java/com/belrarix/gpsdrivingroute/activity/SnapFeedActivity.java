package com.belrarix.gpsdrivingroute.activity;

import android.app.FragmentManager;
import android.os.Bundle;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;
import com.belrarix.gpsdrivingroute.vmsnapfeed.fragments.AllFeedFragment;
import com.belrarix.gpsdrivingroute.vmsnapfeed.fragments.FeedFilterFragment;
import com.belrarix.gpsdrivingroute.vmsnapfeed.helper.OnViewStateListener;

/*
 * Written from its callers: the snap feed screen. It shows the feed (AllFeedFragment), opens the place filter
 * (FeedFilterFragment) and shows the feed filtered by the picked country, state and city.
 */
public class SnapFeedActivity extends AppCompatActivity implements OnViewStateListener {
    public enum FeedViewState {
        FEED_LIST, FEED_FILTERED_LIST, FEED_COUNTRY_FILTER, FEED_STATE_FILTER, FEED_CITY_FILTER
    }

    private static SnapFeedActivity instance;
    private FeedViewState feedViewState = FeedViewState.FEED_LIST;
    private int containerId;

    public static SnapFeedActivity getInstance() {
        return instance;
    }

    public FeedViewState getFeedViewState() {
        return feedViewState;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        FrameLayout container = new FrameLayout(this);
        container.setId(android.R.id.content + 1);
        containerId = container.getId();
        setContentView(container);
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(containerId, new AllFeedFragment()).commit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void onViewStateChanged(FeedViewState state) {
        feedViewState = state;
    }

    @Override
    public void onOpenFeedFilterSelector() {
        feedViewState = FeedViewState.FEED_COUNTRY_FILTER;
        getFragmentManager().beginTransaction().replace(containerId, new FeedFilterFragment()).addToBackStack(null).commit();
    }

    /** The filter fragment hands the picked country, state and city. */
    @Override
    public void onOpenFeedFilteredList(String country, String state, String city) {
        getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        AllFeedFragment filtered = new AllFeedFragment();
        filtered.setFilters(country, state, city);
        filtered.setCurrentFeedViewState(FeedViewState.FEED_FILTERED_LIST);
        feedViewState = FeedViewState.FEED_FILTERED_LIST;
        getFragmentManager().beginTransaction().replace(containerId, filtered).addToBackStack(null).commit();
    }
}
