package app.remoteconfig;

import androidx.viewpager.widget.ViewPager;

import com.ne.services.android.navigation.testapp.demo.PlaceSelectionView;

/**
 * Written from its caller (PlaceSelectionView's tab pager of recent, saved and POI): a swiped-to
 * tab is told to the view model as the current screen, the saved tab reloads, and the keyboard
 * goes away.
 */
public final class PlacePagerChangeListener implements ViewPager.OnPageChangeListener {
    public final PlaceSelectionView placeSelectionView;
    public final ViewPager viewPager;

    public PlacePagerChangeListener(PlaceSelectionView placeSelectionView, ViewPager viewPager) {
        this.placeSelectionView = placeSelectionView;
        this.viewPager = viewPager;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (position == 1 && placeSelectionView.savedFragment != null) {
            placeSelectionView.savedFragment.savedFragmentUpdate();
        }
        if (placeSelectionView.viewModel != null) {
            placeSelectionView.viewModel.setPlaceSelectionViewPagerCurrentScreen(position);
        }
        placeSelectionView.hideSearchKeyboard();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
