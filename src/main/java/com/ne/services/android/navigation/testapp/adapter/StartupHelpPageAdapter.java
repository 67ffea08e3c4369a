/*
 * Supplies a fixed set of five onboarding help pages to a ViewPager. The constructor loads
 * localized titles and descriptions into two parallel lists, and each page is an OnBoardFragment
 * built from the title and description at its index. Each page also gets its position, the context
 * and the next-button listener.
 */
package com.ne.services.android.navigation.testapp.adapter;

import android.content.Context;

import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.activity.Language;
import com.ne.services.android.navigation.testapp.demo.fragment.OnBoardFragment;

import java.util.ArrayList;

import androidx.fragment.app.FragmentPagerAdapter;

public class StartupHelpPageAdapter extends FragmentPagerAdapter {
    public final Context context;
    public final Language.OnHelpNextButtonClickListener nextButtonListener;
    public final ArrayList<String> titles;
    public final ArrayList<String> descriptions;

    public StartupHelpPageAdapter(androidx.fragment.app.FragmentManager fragmentActivity, Context context, Language.OnHelpNextButtonClickListener nextButtonListener) {
        super(fragmentActivity);
        this.context = context;
        this.nextButtonListener = nextButtonListener;
        // Titles and descriptions are parallel lists: entry i of each forms page i, so both must
        // be added in the same order and count.
        titles = new ArrayList<>();
        titles.add(context.getResources().getString(R.string.text_title_userInterface));
        titles.add(context.getResources().getString(R.string.text_title_RouteInstruction));
        titles.add(context.getResources().getString(R.string.text_title_Navigation));
        titles.add(context.getResources().getString(R.string.text_title_OfflineMaps));
        titles.add(context.getResources().getString(R.string.text_title_map_appearance));


        descriptions = new ArrayList<>();
        descriptions.add(context.getResources().getString(R.string.text_description_userInterface));
        descriptions.add(context.getResources().getString(R.string.text_description_route_instruction));
        descriptions.add(context.getResources().getString(R.string.text_description_Navigation));
        descriptions.add(context.getResources().getString(R.string.text_description_Offline_maps));
        descriptions.add(context.getResources().getString(R.string.text_description_map_appearance));
    }

    @Override
    public int getCount() {
        // Page count follows titles, so descriptions must be at least as long or getItem fails for
        // the last pages.
        return titles.size();

    }

    @Override
    public androidx.fragment.app.Fragment getItem(int position) {
        // A new fragment is built for each requested page from the entries at that index, e.g.
        // position 3 pairs the offline maps title with its description.
        return OnBoardFragment.newInstance(descriptions.get(position), titles.get(position), position, context, nextButtonListener);
    }
}
