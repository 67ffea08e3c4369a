/*
 * Builds its view in code: a text field, two buttons and a list. The list is refilled on each text
 * change by matching the typed text against place names. The screen must pass its listener and
 * both result lists before the view is made, because the first filter runs in onCreateView and
 * later list changes show only at the next keystroke. Each choice removes the fragment before it
 * reports, so the screen hears onSearchClosed before the choice itself.
 */
package com.zentatec.ngx.sdktools.onebox.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.app.Fragment;
import com.zentatec.ngx.sdktools.onebox.VMRecentSearchResult;
import com.zentatec.ngx.sdktools.onebox.listeners.OnVMSearchListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/*
 * Written from its callers: the search box. It lists the recent and saved places that the screen hands
 * it, filtered by the typed text; a picked place (with the UI mode as its action: 0 shows it, 1 fills the
 * selected field; and its kind: 1 recent, 2 saved), "choose on map" and "your location" go back to the
 * screen through OnVMSearchListener. Each of them closes the box.
 */
public class OneBoxFragment extends Fragment {
    /** Set while a search box is shown, so a screen adds no second one. */
    public static boolean ONEBOX_ACTIVATED;
    private OnVMSearchListener listener;
    private final List<VMRecentSearchResult> recentSearchResult = new ArrayList<>();
    private final List<VMRecentSearchResult> savedLocationResult = new ArrayList<>();
    /**
     * Runs parallel to the adapter's rows: entry i is the result whose name is row i, so a click
     * position indexes straight into it.
     */
    private final List<VMRecentSearchResult> shown = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    public void setOnVMSearchListener(OnVMSearchListener listener) {
        this.listener = listener;
    }

    /**
     * A null list leaves the recent results empty.
     */
    public void setRecentSearchResult(ArrayList<VMRecentSearchResult> results) {
        recentSearchResult.clear();
        if (results != null) {
            recentSearchResult.addAll(results);
        }
    }

    public void setSavedLocationResult(ArrayList<VMRecentSearchResult> results) {
        savedLocationResult.clear();
        if (results != null) {
            savedLocationResult.addAll(results);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        EditText searchText = new EditText(getActivity());
        searchText.setHint(android.R.string.search_go);
        Button chooseOnMap = new Button(getActivity());
        chooseOnMap.setText("Choose on map");
        chooseOnMap.setOnClickListener(v -> {
            if (listener != null) {
                // The box is removed before the listener is told, so onSearchClosed reaches the
                // screen ahead of onChooseFromMap.
                handleBackButtonPressed();
                listener.onChooseFromMap(OneBoxManager.SELECTED_FIELD);
            }
        });
        Button yourLocation = new Button(getActivity());
        yourLocation.setText("Your location");
        yourLocation.setOnClickListener(v -> {
            if (listener != null) {
                handleBackButtonPressed();
                listener.onChooseYourLocation(OneBoxManager.SELECTED_FIELD);
            }
        });
        ListView list = new ListView(getActivity());
        adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) {
                // Read while shown still matches the rows, before the box is removed.
                VMRecentSearchResult picked = shown.get(position);
                handleBackButtonPressed();
                // UI_MODE goes in the resultIndex slot. The kind is 2 when the picked result is in
                // the saved list (found by equals), else 1.
                listener.onSearchSuccess(picked, OneBoxManager.UI_MODE, savedLocationResult.contains(picked) ? 2 : 1,
                        OneBoxManager.SELECTED_FIELD);
            }
        });
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        root.addView(searchText);
        root.addView(chooseOnMap);
        root.addView(yourLocation);
        root.addView(list);
        // Before anything is typed, the list holds every saved place, then every recent one.
        filter("");
        return root;
    }

    private void filter(String text) {
        // The query is trimmed, and both sides are lower-cased in the root locale, so a typed "
        // Par " matches "Paris".
        String query = text.trim().toLowerCase(Locale.ROOT);
        shown.clear();
        List<String> names = new ArrayList<>();
        // Saved places come first, then recent ones; a place that is in both lists shows twice.
        for (List<VMRecentSearchResult> source : List.of(savedLocationResult, recentSearchResult)) {
            for (VMRecentSearchResult result : source) {
                // A null name counts as empty: it matches only the empty query and shows as a
                // blank row.
                String name = result.getLocationName() == null ? "" : result.getLocationName();
                if (query.isEmpty() || name.toLowerCase(Locale.ROOT).contains(query)) {
                    shown.add(result);
                    names.add(name);
                }
            }
        }
        adapter.clear();
        adapter.addAll(names);
        // Gets the raw, untrimmed text and fires on each change that leaves no match; with no name
        // containing "z", typing "zz" reports "z" and then "zz".
        if (!query.isEmpty() && shown.isEmpty() && listener != null) {
            listener.onSearchFailed(text);
        }
    }

    /** Back closes the search box, as each choice does before the screen hears of it. */
    public void handleBackButtonPressed() {
        // getFragmentManager is null once the fragment is no longer attached, so a second call
        // does nothing.
        if (getFragmentManager() != null) {
            // commitNow runs the removal at once, so onDestroyView and onSearchClosed run before
            // this method returns. Allowing state loss lets it run even after the activity has
            // saved its state.
            getFragmentManager().beginTransaction().remove(this).commitNowAllowingStateLoss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared here, so the flag is freed for a new box however the view goes, including when
        // the screen removes it.
        ONEBOX_ACTIVATED = false;
        if (listener != null) {
            listener.onSearchClosed();
        }
    }
}
