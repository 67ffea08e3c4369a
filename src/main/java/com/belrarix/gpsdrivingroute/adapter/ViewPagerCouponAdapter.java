/*
 * Backs a ViewPager with platform fragments added by hand. addFragment fills parallel lists of
 * fragments and titles, and instantiateItem adds a page's fragment to the pager's container when
 * the page is needed. destroyItem removes it again, and isViewFromObject matches pages by the
 * fragment's view. Fragments added after the pager has read getCount need notifyDataSetChanged to
 * appear.
 */
package com.belrarix.gpsdrivingroute.adapter;

import android.app.Fragment;
import android.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/*
 * Written from its callers: the coupon template pager (a platform fragment and a title a page); each page's
 * fragment is added to the pager when the pager asks for it.
 */
public class ViewPagerCouponAdapter extends PagerAdapter {
    private final FragmentManager fragmentManager;
    private final List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Kept index-aligned with mFragmentList by addFragment; getPageTitle reads it by page
     * position.
     */
    public final List<String> mFragmentTitleList = new ArrayList<>();

    public ViewPagerCouponAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void addFragment(Fragment fragment, String title) {
        mFragmentList.add(fragment);
        mFragmentTitleList.add(title);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentTitleList.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = mFragmentList.get(position);
        // The isAdded check skips the add for a fragment that is still attached, so a page is not
        // added twice.
        if (!fragment.isAdded()) {
            fragmentManager.beginTransaction().add(container.getId(), fragment).commitAllowingStateLoss();
            // Running the transaction at once gives the fragment its view before the pager calls
            // isViewFromObject; commitAllowingStateLoss lets the add go through even after the
            // state is saved.
            fragmentManager.executePendingTransactions();
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The removed fragment stays in mFragmentList, so instantiateItem can add the same
        // instance again when the page comes back.
        fragmentManager.beginTransaction().remove((Fragment) object).commitAllowingStateLoss();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }
}
