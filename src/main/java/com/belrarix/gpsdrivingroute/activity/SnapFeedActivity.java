/*
 * Runs the snap feed screen as a state machine over FeedViewState: fragments report their level
 * through OnViewStateListener, and the activity swaps the fragment in one container and decides
 * what Back does. Opening the filter pushes a back-stack entry, and picking a filter clears the
 * stack and pushes one entry for the filtered feed. A tab click empties the back stack and resets
 * the state to FEED_LIST. The static instance lets fragments find the live activity through
 * getInstance.
 */
package com.belrarix.gpsdrivingroute.activity;

import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.app.AppCompatActivity;
import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.vmsnapfeed.fragments.AllFeedFragment;
import com.belrarix.gpsdrivingroute.vmsnapfeed.fragments.FeedFilterFragment;
import com.belrarix.gpsdrivingroute.vmsnapfeed.fragments.YourFeedFragment;
import com.belrarix.gpsdrivingroute.vmsnapfeed.helper.OnViewStateListener;

/*
 * Written from its callers: the snap feed screen. Its All and You tabs show the feed (AllFeedFragment) and
 * the user's own feed (YourFeedFragment); the feed opens the place filter (FeedFilterFragment), whose levels
 * (country, state, city) back steps up, and shows the feed filtered by the picked country, state and city.
 */
public class SnapFeedActivity extends AppCompatActivity implements OnViewStateListener {
    /**
     * FEED_LIST is the unfiltered feed; the three filter states are the place filter's levels,
     * walked from country to state to city.
     */
    public enum FeedViewState {
        FEED_LIST, FEED_FILTERED_LIST, FEED_COUNTRY_FILTER, FEED_STATE_FILTER, FEED_CITY_FILTER
    }

    private static SnapFeedActivity instance;
    /**
     * Starts at FEED_LIST; onBackPressed reads it to choose between stepping the filter back,
     * popping the back stack, or the platform's Back.
     */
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
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        LinearLayout tabs = new LinearLayout(this);
        Button all = new Button(this);
        all.setText(R.string.text_SnapFeed_All);
        Button you = new Button(this);
        you.setText(R.string.text_SnapFeed_You);
        tabs.addView(all, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        tabs.addView(you, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        FrameLayout container = new FrameLayout(this);
        // A fixed id lets transactions and findFragmentById target the container, and lets
        // restored fragments land in it after recreation.
        container.setId(android.R.id.content + 1);
        containerId = container.getId();
        screen.addView(tabs);
        screen.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(screen);
        all.setOnClickListener(v -> showTab(feedList()));
        you.setOnClickListener(v -> showTab(new YourFeedFragment()));
        // On recreation the fragment manager restores the shown fragment, so only a fresh start
        // adds the feed.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(containerId, feedList()).commit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * Every unfiltered feed fragment is created here, so each one starts in FEED_LIST.
     */
    private AllFeedFragment feedList() {
        AllFeedFragment feed = new AllFeedFragment();
        feed.setCurrentFeedViewState(FeedViewState.FEED_LIST);
        return feed;
    }

    /** A tab replaces whatever the screen shows, filters included. */
    private void showTab(Fragment tab) {
        feedViewState = FeedViewState.FEED_LIST;
        // Popping everything inclusively discards an open filter or filtered feed, so Back from a
        // tab never returns to them.
        getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getFragmentManager().beginTransaction().replace(containerId, tab).commit();
    }

    /** Back steps up the filter's levels, then leaves the filter or the filtered feed for the feed. */
    @Override
    public void onBackPressed() {
        // The shown fragment is cast to FeedFilterFragment only in the filter states, where
        // onOpenFeedFilterSelector put one in the container.
        Fragment shown = getFragmentManager().findFragmentById(containerId);
        switch (feedViewState) {
            case FEED_STATE_FILTER:
            case FEED_CITY_FILTER:
                ((FeedFilterFragment) shown).handleBackButtonPressed(feedViewState);
                // Example: in FEED_CITY_FILTER the fragment steps back to its state list and the
                // state becomes FEED_STATE_FILTER; a second Back gives FEED_COUNTRY_FILTER. No
                // back-stack entry is popped, so the filter stays on screen.
                feedViewState = feedViewState == FeedViewState.FEED_CITY_FILTER ? FeedViewState.FEED_STATE_FILTER : FeedViewState.FEED_COUNTRY_FILTER;
                return;
            case FEED_COUNTRY_FILTER:
                ((FeedFilterFragment) shown).handleBackButtonPressed(feedViewState);
                // falls through: the filter leaves for the feed
            case FEED_FILTERED_LIST:
                feedViewState = FeedViewState.FEED_LIST;
                // Pops the entry pushed when the filter or the filtered feed was shown, which
                // brings back the feed that was under it.
                getFragmentManager().popBackStack();
                return;
        }
        // FEED_LIST goes to the platform's Back, which pops a back-stack entry if one exists and
        // otherwise leaves the screen.
        super.onBackPressed();
    }

    @Override
    public void onViewStateChanged(FeedViewState state) {
        // Fragments call this as they move between levels, so onBackPressed sees the level the
        // user is on.
        feedViewState = state;
    }

    @Override
    public void onOpenFeedFilterSelector() {
        FeedFilterFragment filter = new FeedFilterFragment();
        filter.setCurrentFeedViewState(FeedViewState.FEED_COUNTRY_FILTER);
        // The state is set here as well as in the fragment, so a Back that comes before the
        // fragment reports its state still steps correctly.
        feedViewState = FeedViewState.FEED_COUNTRY_FILTER;
        getFragmentManager().beginTransaction().replace(containerId, filter).addToBackStack(null).commit();
    }

    /** The filter fragment hands the picked country, state and city. */
    @Override
    public void onOpenFeedFilteredList(String country, String state, String city) {
        // Clearing the stack first drops the filter's own entry, so Back from the filtered feed
        // returns to the plain feed and not to the filter.
        getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        AllFeedFragment filtered = new AllFeedFragment();
        filtered.setFilters(country, state, city);
        filtered.setCurrentFeedViewState(FeedViewState.FEED_FILTERED_LIST);
        feedViewState = FeedViewState.FEED_FILTERED_LIST;
        getFragmentManager().beginTransaction().replace(containerId, filtered).addToBackStack(null).commit();
    }
}
