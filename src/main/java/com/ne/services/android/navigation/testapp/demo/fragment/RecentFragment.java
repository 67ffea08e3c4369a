/*
 * Lists recent place searches held by the database, with an inset divider between rows and an
 * empty-state text when there are none. Tapping a row moves the map camera to that place and
 * stores it as the chosen place in the view model. `subscribe` sets the static presenter and view
 * model. Both `setUserVisibleHint` and `updateResultList` reload the adapter and switch the empty
 * view on or off by the item count.
 */
package com.ne.services.android.navigation.testapp.demo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvenor.nenativemap.LngLat;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.database.DatabaseHandle;
import com.ne.services.android.navigation.testapp.demo.DemoAppPresenter;
import com.ne.services.android.navigation.testapp.demo.DemoAppViewModel;
import com.ne.services.android.navigation.testapp.demo.RecentSearchAdapter;
import com.ne.services.android.navigation.testapp.demo.decorator.InsetDivider;
import com.ne.services.android.navigation.testapp.demo.model.RecentPlacesSearchModel;

public class RecentFragment extends Fragment implements RecentSearchAdapter.RecentSearchSelectedListener {

    public static DemoAppViewModel viewModel;
    public static DemoAppPresenter presenter;
    public View rootView;
    public RecyclerView recyclerView;
    public RecentSearchAdapter adapter;
    public TextView emptyView;

    /**
     * Does nothing; the adapter gets the database from `DatabaseHandle.getInstance` in
     * `onCreateView`.
     */
    public void init(DatabaseHandle dbHandler) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_recent, container, false);
        if (rootView != null) {
            recyclerView = rootView.findViewById(R.id.recentRecyclerView);
            // The adapter reads recent searches from the `DatabaseHandle` singleton for this
            // context.
            adapter = new RecentSearchAdapter(getContext(), RecentFragment.this, DatabaseHandle.getInstance(getContext()));
            recyclerView.setAdapter(adapter);
            recyclerView.addItemDecoration(new InsetDivider.Builder(getContext())
                    .orientation(1)
                    .dividerHeight(getResources().getDimensionPixelSize(R.dimen.divider_height))
                    .color(Utils.getThemeColor(R.attr.autoCompleteSearchViewDividerColor, getContext()))
                    .insets(getResources().getDimensionPixelSize(R.dimen.divider_inset), 0)
                    .build());
            emptyView = rootView.findViewById(R.id.noItemFound);
            if (adapter != null) {
                // No layout manager is set in this code, so this call relies on the RecyclerView
                // already having one. It starts the list at the top each time the view is created.
                recyclerView.getLayoutManager().scrollToPosition(0);
                adapter.notifyDataSetChanged();
            }
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSelectItem(RecentPlacesSearchModel item) {
        LngLat center = new LngLat(item.getLONGITUDE(), item.getLATITUDE());
        // Before `subscribe` has run, a tap does nothing at all.
        if (presenter == null) {
            return;
        }
        // Centres the camera on the stored longitude and latitude at zoom 16.
        presenter.onUpdateCamera(center, 16);
        presenter.placeSelectionViewResultClick();
        // The same centre, name and address become the chosen-on-map place.
        viewModel.setChooseOnMapModel(center, item.getNAME(), item.getADDRESS());
        presenter.hideSearchKeyboard();
    }

    @Override
    public void onFooterSelected() {
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        // The pager can call this before `onCreateView`. The adapter check skips the reload until
        // then, and the reload runs on both showing and hiding.
        super.setUserVisibleHint(visible);
        if (adapter != null) {
            adapter.dataSetChanged(true);
            if (adapter.getItemCount() == 0) {
                // With no recent searches, the "no item found" text is shown in place of the list.
                emptyView.setVisibility(View.VISIBLE);
            } else
                emptyView.setVisibility(View.GONE);
        }
    }

    public void subscribe(DemoAppPresenter mPresenter, DemoAppViewModel mViewModel) {
        presenter = mPresenter;
        viewModel = mViewModel;
    }

    /**
     * Same reload and empty-view switch as in `setUserVisibleHint`, for callers outside the pager.
     * It does nothing before the view exists.
     */
    public void updateResultList() {
        if (adapter != null) {
            adapter.dataSetChanged(true);
            if (adapter.getItemCount() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else
                emptyView.setVisibility(View.GONE);
        }
    }
}
