/*
 * Drives a three-level drill-down picker: countries, then the states of the picked country, then
 * the cities of the picked state, each entry shown with a count in one RecyclerView. Each level is
 * fetched from the server, parsed from the JSON reply into its own cached list, then copied into
 * the single list the adapter displays. A tap records the choice, loads the next level and reports
 * the new view state to the host activity; a city tap hands all three choices to the host and
 * hides the picker. The host must implement OnViewStateListener and can drive the level through
 * setCurrentFeedViewState, setFeedFilterVisible and handleBackButtonPressed.
 */
package com.belrarix.gpsdrivingroute.vmsnapfeed.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.activity.SnapFeedActivity;
import com.belrarix.gpsdrivingroute.util.URLConstants;
import com.belrarix.gpsdrivingroute.vmsnapfeed.adapter.SnapFeedFilterAdapter;
import com.belrarix.gpsdrivingroute.vmsnapfeed.asynctask.GetFeedFilterDetailsAsyncTask;
import com.belrarix.gpsdrivingroute.vmsnapfeed.data.SnapFeedFilterData;
import com.belrarix.gpsdrivingroute.vmsnapfeed.helper.OnFeedItemClickListener;
import com.belrarix.gpsdrivingroute.vmsnapfeed.helper.OnServerListener;
import com.belrarix.gpsdrivingroute.vmsnapfeed.helper.OnViewStateListener;
import com.belrarix.push.PushManager;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FeedFilterFragment extends Fragment {

    /**
     * Static, so it is shared by every instance of this fragment; it is set when the fragment
     * attaches and cleared when it detaches.
     */
    private static OnViewStateListener onViewStateListener;

    LinearLayout feedFilterHolder;

    CardView feedInfoCardView;
    TextView feedInfoTextView;
    ImageView feedReloadImageView;

    CardView feedSearchCardView;
    EditText feedFilterSearchEditView;
    ImageView feedSearchClearImageView;

    RecyclerView mFeedFilterRecyclerView;
    StaggeredGridLayoutManager mStaggeredLayoutManager;

    /**
     * Per-level caches. A non-empty cache is reused instead of refetched when its level is shown
     * again, so going back clears the deeper cache to force a fresh fetch for the next parent
     * choice.
     */
    ArrayList<SnapFeedFilterData> mFeedCountryList;
    ArrayList<SnapFeedFilterData> mFeedStateList;
    ArrayList<SnapFeedFilterData> mFeedCityList;
    /**
     * The list instance handed to the adapter in onCreateView; setFilterAdapter clears and refills
     * this same object rather than replacing it, so the adapter keeps seeing its contents.
     */
    ArrayList<SnapFeedFilterData> mFeedFilterList;

    SnapFeedFilterAdapter mSnapFeedFilterAdapter;
    GetFeedFilterDetailsAsyncTask mGetFeedFilterDetailsAsyncTask;

    /**
     * Decides what a tap means; the load*LevelFilter methods set it, and the host can set it
     * through setCurrentFeedViewState.
     */
    private SnapFeedActivity.FeedViewState currentFeedViewState;

    /**
     * Country and state are sent as request parameters for the deeper levels and are formatted
     * into the search hints.
     */
    String selectedCountry, selectedState, selectedCity;

    OnFeedItemClickListener onFeedItemClickListener = new OnFeedItemClickListener() {
        @Override
        public void onFeedItemClick(View view, int position) {
            // The chosen name is read from the tapped row's name TextView, so it is the text as
            // displayed.
            switch (currentFeedViewState) {
                case FEED_COUNTRY_FILTER:
                    selectedCountry = ((TextView) view.findViewById(R.id.feed_filter_item_name)).getText().toString();
                    // A new country invalidates any earlier state and city choice.
                    selectedState = "";
                    selectedCity = "";
                    // Loading runs first, which also sets this fragment's own level, and only then
                    // is the host told of the new level.
                    loadStateLevelFilter();
                    sendViewState(SnapFeedActivity.FeedViewState.FEED_STATE_FILTER);
                    break;
                case FEED_STATE_FILTER:
                    selectedState = ((TextView) view.findViewById(R.id.feed_filter_item_name)).getText().toString();
                    selectedCity = "";
                    loadCityLevelFilter();
                    sendViewState(SnapFeedActivity.FeedViewState.FEED_CITY_FILTER);
                    break;
                case FEED_CITY_FILTER:
                    selectedCity = ((TextView) view.findViewById(R.id.feed_filter_item_name)).getText().toString();
                    // With no attached host the final choice is dropped and the picker stays
                    // visible.
                    if (onViewStateListener != null) {
                        onViewStateListener.onOpenFeedFilteredList(selectedCountry, selectedState, selectedCity);
                        feedFilterHolder.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    };

    // Data types: 1 = country list, 2 = state list, 3 = city list
    OnServerListener onServerListener = new OnServerListener() {
        @Override
        public void onSuccess(JSONObject response, int DATA_TYPE) {
            try {
                // A reply without a "data" array throws JSONException and ends in the error card;
                // each element must be an object with the level's name key and an integer "count",
                // e.g. {"country": ..., "count": 3} for type 1.
                JSONArray jsonArray = response.getJSONArray("data");

                if (DATA_TYPE == 1) {
                    // Cleared before refilling so a repeated fetch for the same level does not
                    // append duplicates.
                    mFeedCountryList.clear();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                        SnapFeedFilterData snapFeedFilterData = new SnapFeedFilterData(jsonObject.getString("country"), jsonObject.getInt("count"));
                        mFeedCountryList.add(snapFeedFilterData);
                    }
                } else if (DATA_TYPE == 2) {
                    mFeedStateList.clear();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                        SnapFeedFilterData snapFeedFilterData = new SnapFeedFilterData(jsonObject.getString("state"), jsonObject.getInt("count"));
                        mFeedStateList.add(snapFeedFilterData);
                    }
                } else if (DATA_TYPE == 3) {
                    mFeedCityList.clear();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                        SnapFeedFilterData snapFeedFilterData = new SnapFeedFilterData(jsonObject.getString("city"), jsonObject.getInt("count"));
                        mFeedCityList.add(snapFeedFilterData);
                    }
                }
                // Any earlier error card is hidden once the reply parses; a DATA_TYPE other than 1
                // to 3 touches no cache, and setFilterAdapter then only refreshes the adapter.
                feedInfoCardView.setVisibility(View.GONE);
                setFilterAdapter(DATA_TYPE);

            } catch (JSONException e) {
                e.printStackTrace();
                showErrorInfo(DATA_TYPE);
            }
        }

        @Override
        public void onFailed(int DATA_TYPE) {
            // On failure the displayed list is left as it was and only the error card appears.
            showErrorInfo(DATA_TYPE);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The lists must exist before the first fetch, because onServerListener fills them when
        // the reply arrives.
        mFeedCountryList = new ArrayList<>();
        mFeedStateList = new ArrayList<>();
        mFeedCityList = new ArrayList<>();
        mFeedFilterList = new ArrayList<>();

        // The country list is requested as soon as the fragment is created, before its view is
        // inflated.
        getFeedFilterDetails(1);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feed_filter, container, false);

        feedFilterHolder = view.findViewById(R.id.feed_filter_holder);

        feedInfoCardView = (CardView) view.findViewById(R.id.feed_error_info_cardView);
        feedInfoTextView = (TextView) view.findViewById(R.id.tv_feed_error_info);
        feedReloadImageView = (ImageView) view.findViewById(R.id.iv_feed_reload);

        feedSearchCardView = view.findViewById(R.id.feed_filter_search_cardView);
        feedFilterSearchEditView = view.findViewById(R.id.et_feed_filter_search);
        feedSearchClearImageView = view.findViewById(R.id.feed_search_clear);

        // One column in vertical orientation, so the staggered grid lays items out as a simple
        // list.
        mStaggeredLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        mFeedFilterRecyclerView = view.findViewById(R.id.feed_filter_recyclerView);
        mFeedFilterRecyclerView.setLayoutManager(mStaggeredLayoutManager);
        mFeedFilterRecyclerView.setHasFixedSize(true);
        // The adapter is given mFeedFilterList itself, not a copy made here.
        mSnapFeedFilterAdapter = new SnapFeedFilterAdapter(getActivity(), mFeedFilterList);
        mSnapFeedFilterAdapter.setOnFeedItemListener(onFeedItemClickListener);
        mFeedFilterRecyclerView.setAdapter(mSnapFeedFilterAdapter);

        feedFilterSearchEditView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every keystroke refilters the adapter. The clear button is shown whenever the
                // search box still holds text.
                mSnapFeedFilterAdapter.getFilter().filter(charSequence.toString());
                if (charSequence.length() > 0) {
                    feedSearchClearImageView.setVisibility(View.VISIBLE);
                } else {
                    feedSearchClearImageView.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // The cursor is shown once the user taps the box; hideSoftKeyboard hides it again.
        feedFilterSearchEditView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                feedFilterSearchEditView.setCursorVisible(true);
            }
        });

        feedSearchClearImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text fires onTextChanged, which reruns the filter with "" and
                // hides this clear button.
                feedFilterSearchEditView.setText("");
            }
        });

        return view;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement the listener fails immediately with a
        // RuntimeException.
        if (context instanceof OnViewStateListener) {
            onViewStateListener = (OnViewStateListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnViewStateListener");
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Below API 23 (M) the framework calls only this overload, so the check runs here; on M
        // and later the Context overload already does it, and the guard keeps it from running
        // twice.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (activity instanceof OnViewStateListener) {
                onViewStateListener = (OnViewStateListener) activity;
            } else {
                throw new RuntimeException(activity.toString() + " must implement OnViewStateListener");
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        onViewStateListener = null;
        // Any pending filter request is asked to cancel when the fragment leaves its host.
        if (mGetFeedFilterDetailsAsyncTask != null) mGetFeedFilterDetailsAsyncTask.cancel(true);
    }

    private void sendViewState(SnapFeedActivity.FeedViewState newFeedViewState) {
        if (onViewStateListener != null) onViewStateListener.onViewStateChanged(newFeedViewState);
    }

    public void setCurrentFeedViewState(SnapFeedActivity.FeedViewState currentFeedViewState) {
        this.currentFeedViewState = currentFeedViewState;
    }

    public void setFeedFilterVisible() {
        feedFilterHolder.setVisibility(View.VISIBLE);
    }

    /**
     * Steps back one level: city to state, state to country; at the country level only the
     * keyboard is hidden and the search box cleared.
     */
    public void handleBackButtonPressed(SnapFeedActivity.FeedViewState feedViewState) {
        switch (feedViewState) {
            case FEED_COUNTRY_FILTER:
                hideSoftKeyboard();
                break;
            case FEED_STATE_FILTER:
                // Any in-flight fetch is cancelled before switching levels.
                if (mGetFeedFilterDetailsAsyncTask != null) mGetFeedFilterDetailsAsyncTask.cancel(true);
                loadCountryLevelFilter();
                // Clearing the state cache makes the next country choice fetch its own states
                // instead of showing this country's.
                mFeedStateList.clear();
                break;
            case FEED_CITY_FILTER:
                if (mGetFeedFilterDetailsAsyncTask != null) mGetFeedFilterDetailsAsyncTask.cancel(true);
                loadStateLevelFilter();
                mFeedCityList.clear();
                break;
        }
    }

    /**
     * filterTypeState uses the same 1 to 3 codes as DATA_TYPE. For each, the full cached list is
     * passed to the adapter through setOriginalList and copied into the displayed list; any other
     * value changes nothing before the refresh.
     */
    private void setFilterAdapter(int filterTypeState) {
        switch (filterTypeState) {
            case 1:
                mFeedFilterList.clear();
                mSnapFeedFilterAdapter.setOriginalList(mFeedCountryList);
                mFeedFilterList.addAll(mFeedCountryList);
                break;
            case 2:
                mFeedFilterList.clear();
                mSnapFeedFilterAdapter.setOriginalList(mFeedStateList);
                mFeedFilterList.addAll(mFeedStateList);
                break;
            case 3:
                mFeedFilterList.clear();
                mSnapFeedFilterAdapter.setOriginalList(mFeedCityList);
                mFeedFilterList.addAll(mFeedCityList);
                break;
        }

        mSnapFeedFilterAdapter.notifyDataSetChanged();
    }

    private void loadCountryLevelFilter() {
        feedFilterSearchEditView.setHint(getActivity().getResources().getString(R.string.text_feed_filter_country_hint));
        setCurrentFeedViewState(SnapFeedActivity.FeedViewState.FEED_COUNTRY_FILTER);
        // An empty cache means the level was never fetched, was cleared, or the server returned no
        // entries, and in each of these cases a new request is sent.
        if (!mFeedCountryList.isEmpty()) {
            setFilterAdapter(1);
        } else {
            getFeedFilterDetails(1);
        }
        // Every level change also empties the search box, which through the text watcher resets
        // the adapter's filter.
        hideSoftKeyboard();
    }

    private void loadStateLevelFilter() {
        // The selected country is formatted into the state hint string.
        feedFilterSearchEditView.setHint(String.format(getActivity().getResources().getString(R.string.text_feed_filter_state_hint), selectedCountry));
        setCurrentFeedViewState(SnapFeedActivity.FeedViewState.FEED_STATE_FILTER);
        if (!mFeedStateList.isEmpty()) {
            setFilterAdapter(2);
        } else {
            getFeedFilterDetails(2);
        }
        hideSoftKeyboard();
    }

    private void loadCityLevelFilter() {
        // The selected state is formatted into the city hint string.
        feedFilterSearchEditView.setHint(String.format(getActivity().getResources().getString(R.string.text_feed_filter_city_hint), selectedState));
        setCurrentFeedViewState(SnapFeedActivity.FeedViewState.FEED_CITY_FILTER);
        if (!mFeedCityList.isEmpty()) {
            setFilterAdapter(3);
        } else {
            getFeedFilterDetails(3);
        }
        hideSoftKeyboard();
    }

    /**
     * Builds a JSON body holding the push token plus the parent choices the level needs, picks the
     * level's URL, and passes both strings to the task; e.g. type 3 sends country, state and token
     * to the city URL.
     */
    private void getFeedFilterDetails(int DATA_TYPE) {
        String urlFeed = "";
        // Only one request is kept at a time: an earlier one is cancelled before its replacement
        // is created.
        if (mGetFeedFilterDetailsAsyncTask != null) mGetFeedFilterDetailsAsyncTask.cancel(true);
        mGetFeedFilterDetailsAsyncTask = new GetFeedFilterDetailsAsyncTask(getActivity(), DATA_TYPE, onServerListener);

        JSONObject jsonObject = new JSONObject();
        try {
            String token = PushManager.getInstance().getToken();
            // Without a push token nothing is sent and no error is shown; the new task is created
            // but never executed.
            if (token != null) {
                if (DATA_TYPE == 1) {
                    urlFeed = URLConstants.urlGETSnapFeedCountryFilter;
                } else if (DATA_TYPE == 2) {
                    jsonObject.put("country", selectedCountry);
                    urlFeed = URLConstants.urlGETSnapFeedStateFilter;
                } else if (DATA_TYPE == 3) {
                    jsonObject.put("country", selectedCountry);
                    jsonObject.put("state", selectedState);
                    urlFeed = URLConstants.urlGETSnapFeedCityFilter;
                }
                jsonObject.put("token", token);

                mGetFeedFilterDetailsAsyncTask.execute(urlFeed, jsonObject.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * All three types show the same message, and the error card is made visible.
     */
    private void showErrorInfo(int DATA_TYPE) {
        switch (DATA_TYPE) {
            case 1:
                feedInfoTextView.setText(getActivity().getResources().getString(R.string.text_error_getting_feed_data));
                break;
            case 2:
                feedInfoTextView.setText(getActivity().getResources().getString(R.string.text_error_getting_feed_data));
                break;
            case 3:
                feedInfoTextView.setText(getActivity().getResources().getString(R.string.text_error_getting_feed_data));
                break;

        }
        feedInfoCardView.setVisibility(View.VISIBLE);
    }

    /**
     * Besides hiding the keyboard, this hides the cursor and clears the search text, which also
     * resets the filter.
     */
    private void hideSoftKeyboard() {
        ((InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(feedFilterSearchEditView.getWindowToken(),0);
        feedFilterSearchEditView.setCursorVisible(false);
        feedFilterSearchEditView.setText("");
    }

    private void showSoftKeyboard() {
        InputMethodManager imm =(InputMethodManager) feedFilterSearchEditView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(feedFilterSearchEditView,0);
    }
}
