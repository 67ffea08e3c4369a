/*
 * Shows search results as a horizontal strip of cards at the bottom of the map, snapping one card
 * into view at a time, with a button that reopens the full list. onFinishInflate binds the views,
 * the listeners and the show and hide animations. subscribe supplies the presenter, view model and
 * host view that getResultData and the selection methods use. getResultData replaces the adapter
 * and resets the selection. setOnItemSelected and setOnVerticalListItemSelected scroll the strip
 * to an index and tell the host view which result and position to highlight.
 */
package com.ne.services.android.navigation.testapp.demo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvenor.nenativemap.LngLat;
import com.lanvenor.nenativemap.search.Search;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.demo.model.FloatingActionButtonExpandable;
import com.ne.services.android.navigation.testapp.demo.model.VMSearchData;

import java.util.List;

import app.remoteconfig.PoiBackpressClickListener;
import app.remoteconfig.PoiSearchClickListener;
import app.remoteconfig.PoiResultBackClickListener;
import app.remoteconfig.ResultScrollListener;
import androidx.recyclerview.widget.PagerSnapHelper;

public class POIResultBottomView extends RelativeLayout {

    public RecyclerView recyclerView;
    public TextView nameText;
    public TextView searchAreaInfo;
    public ImageButton backButton;
    public RelativeLayout noResultsLayout;

    public AnimationSet showAnimation;
    public AnimationSet hideAnimation;
    /**
     * Index of the highlighted card, reset to NO_POSITION on every new result set.
     */
    public int selectedPosition = RecyclerView.NO_POSITION;


    /**
     * Last result list shown; onPoiBackpressed hands it back to the presenter to rebuild the full
     * list.
     */
    public List results;
    public FloatingActionButtonExpandable showListFab;
    public Search search;
    public DemoAppPresenter presenter;
    public DemoAppViewModel viewModel;
    public DemoAppView demoView;

    /**
     * Single click handler shared by every adapter this view creates.
     */
    public final POIResultItemClickListener categoryListener = new POIResultItemClickListener(this);
    public final Context context;

    public POIResultBottomView(Context context) {
        this(context, null);
    }

    public POIResultBottomView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public POIResultBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflate(getContext(), R.layout.poi_result_bottom_view, this);
    }

    /**
     * Installs a fresh adapter for data and shows the show-list button. A null or empty list shows
     * the no-results panel; otherwise the button is expanded and the strip is made visible. The
     * search-area hint is hidden on every load.
     */
    public void getResultData(List<VMSearchData> data, String type) {
        selectedPosition = RecyclerView.NO_POSITION;
        nameText.setText(type);
        POICategoryAdapter adapter
                =
                new POICategoryAdapter(getContext(), data, categoryListener, type, presenter, viewModel);
        recyclerView.setAdapter(adapter);
        showListFab.setVisibility(VISIBLE);
        results = data;
        searchAreaInfo.setVisibility(View.GONE);

        if (results == null || (results.size() == 0)) {
            noResultsLayout.setVisibility(View.VISIBLE);
        } else {
            showListFab.expand(true);
            noResultsLayout.setVisibility(GONE);
            recyclerView.setVisibility(VISIBLE);
        }
    }

    public void hide() {
        if (getVisibility() == VISIBLE) {
            // The hide animation is started before the view turns INVISIBLE, so the slide and fade
            // still play.
            startAnimation(hideAnimation);
            setVisibility(INVISIBLE);
        }
    }

    @Override
    public boolean isShown() {
        return getVisibility() == VISIBLE;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        recyclerView = findViewById(R.id.poi_result_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext(), LinearLayoutManager.HORIZONTAL, false));
        // PagerSnapHelper settles the horizontal strip so that a single card is centred after each
        // fling.
        PagerSnapHelper mSnap = new PagerSnapHelper();
        mSnap.attachToRecyclerView(recyclerView);
        // One listener for every result load: it reads the current results when the strip rests.
        recyclerView.addOnScrollListener(new ResultScrollListener(2, this));
        showListFab = findViewById(R.id.fab_showlist);
        nameText = findViewById(R.id.poi_listView_nameTxt);
        searchAreaInfo = findViewById(R.id.tv_info_search_area);
        backButton = findViewById(R.id.poi_bottomlistView_backBtn);
        noResultsLayout = findViewById(R.id.rl_noResults);

        showListFab.setOnClickListener(new PoiBackpressClickListener(this));
        searchAreaInfo.setOnClickListener(new PoiSearchClickListener(this));
        backButton.setOnClickListener(new PoiResultBackClickListener(this));

        //region Animations
        Animation alphaAnim = new AlphaAnimation(0f, 1f);
        alphaAnim.setDuration(300);

        Animation alphaAnim2 = new AlphaAnimation(1f, 0f);
        alphaAnim2.setDuration(300);

        // The show animation slides up from 400 px below while fading in over 300 ms; the hide
        // animation reverses it.
        Animation translateAnim = new TranslateAnimation(0f, 0f, 400, 0);
        translateAnim.setInterpolator(new AccelerateInterpolator());
        translateAnim.setDuration(300);

        Animation translateAnim2 = new TranslateAnimation(0f, 0f, 0, 400);
        translateAnim2.setInterpolator(new DecelerateInterpolator());
        translateAnim2.setDuration(300);

        showAnimation = new AnimationSet(true);
        showAnimation.addAnimation(translateAnim);
        showAnimation.addAnimation(alphaAnim);

        hideAnimation = new AnimationSet(true);
        hideAnimation.addAnimation(translateAnim2);
        hideAnimation.addAnimation(alphaAnim2);
        //endregion
    }

    /**
     * Returns to the full list with the current results and hides the show-list button. It passes
     * 0 as the mode, which POIListView.getResultData treats as a fresh adapter.
     */
    public void onPoiBackpressed() {
        presenter.onUpdatePOIListView(results, nameText.getText().toString(), 0);
        showListFab.setVisibility(GONE);
    }

    /**
     * Ignores NO_POSITION; any other index must lie within searchDataList, since get throws
     * otherwise. It also asks the presenter to hide the POI result.
     */
    public void setOnItemSelected(int selectedID, List<VMSearchData> searchDataList) {

        if (selectedID != RecyclerView.NO_POSITION) {
            recyclerView.scrollToPosition(selectedID);
            LngLat position = searchDataList.get(selectedID).getLngLat();
            presenter.view.poiItemSelected(selectedID, position);
            presenter.hidePoiResult();
            searchAreaInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Like setOnItemSelected, but it also skips an empty list and leaves the POI result in place.
     */
    public void setOnVerticalListItemSelected(int selectedID, List<VMSearchData> searchDataList) {

        if (selectedID != RecyclerView.NO_POSITION && searchDataList.size() > 0) {
            recyclerView.scrollToPosition(selectedID);
            LngLat position = searchDataList.get(selectedID).getLngLat();
            presenter.view.poiItemSelected(selectedID, position);
            searchAreaInfo.setVisibility(View.GONE);
        }
    }

    public void setSearchInstance(Search search) {
        this.search = search;
    }

    public void show() {
        if (getVisibility() == INVISIBLE) {
            setVisibility(VISIBLE);
            startAnimation(showAnimation);
        }
    }

    public void showSearchInfo() {
        // Acts only while the strip itself is visible and the hint is hidden: it shows the hint,
        // clears the no-results panel and collapses the show-list button.
        if (searchAreaInfo.getVisibility() == GONE && isShown()) {
            searchAreaInfo.setVisibility(VISIBLE);
            noResultsLayout.setVisibility(GONE);
            showListFab.collapse(true);
        }
    }

    public void subscribe(DemoAppViewModel _viewModel, DemoAppPresenter _presenter, DemoAppView _demoView) {
        viewModel = _viewModel;
        presenter = _presenter;
        demoView = _demoView;
    }

    /**
     * Animated scroll, unlike the immediate jump in the selection methods.
     */
    public void updateRecyclerView(int newPostion) {
        recyclerView.smoothScrollToPosition(newPostion);
    }
}
