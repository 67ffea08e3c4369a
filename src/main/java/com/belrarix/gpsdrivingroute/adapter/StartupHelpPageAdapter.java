/*
 * Supplies the pages of a startup help pager. The constructor reads seven titles and seven
 * descriptions from string resources into two parallel lists. The pager then asks getItem for each
 * page by index, which builds a StartUpHelpPageHolderFragment from the pair at that index plus the
 * context and the next-button listener. The page count comes from the title list alone, so both
 * lists must stay the same length and order, or getItem will read a missing description.
 */
package com.belrarix.gpsdrivingroute.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.activity.StandardRouteActivity;
import com.belrarix.gpsdrivingroute.fragments.StartUpHelpPageHolderFragment;
import com.belrarix.gpsdrivingroute.util.AppSelection;

import java.util.ArrayList;

public class StartupHelpPageAdapter extends FragmentStatePagerAdapter {
    private ArrayList<String> help_title;
    private ArrayList<String> help_description;
    /**
     * Passed unchanged to every page fragment, so each page reports its next-button clicks to the
     * same listener.
     */
    private StandardRouteActivity.OnHelpNextButtonClickListener onHelpNextButtonClickListener;
    Context mContext;

    public StartupHelpPageAdapter(FragmentManager fm, Context context, StandardRouteActivity.OnHelpNextButtonClickListener helpNextButtonClickListener) {
        super(fm);
        mContext = context;
        onHelpNextButtonClickListener = helpNextButtonClickListener;
        //Screen heading
        help_title = new ArrayList<>();
        // The first page's title is built from three parts: the app name, a line break, then the
        // version label and version name joined by " : ".
        help_title.add(AppSelection.getAppName(context) + "\n" + context.getResources().getString(R.string.appVersion) + " : " + context.getResources().getString(R.string.versionName));
        help_title.add(context.getResources().getString(R.string.text_title_userInterface));
        help_title.add(context.getResources().getString(R.string.text_title_RouteInstruction));
        help_title.add(context.getResources().getString(R.string.text_title_Navigation));
        help_title.add(context.getResources().getString(R.string.text_title_OfflineMaps));
        help_title.add(context.getResources().getString(R.string.text_title_BusinessPlaces));
        help_title.add(context.getResources().getString(R.string.text_title_Let_us_know_about_you));

        //Screen description
        help_description = new ArrayList<>();
        help_description.add(context.getResources().getString(R.string.text_description_more_feature));
        help_description.add(context.getResources().getString(R.string.text_description_userInterface));
        help_description.add(context.getResources().getString(R.string.text_description_route_instruction));
        help_description.add(context.getResources().getString(R.string.text_description_Navigation));
        help_description.add(context.getResources().getString(R.string.text_description_Offline_maps));
        help_description.add(context.getResources().getString(R.string.text_description_BusinessPlaces));
        help_description.add(context.getResources().getString(R.string.text_description_Let_us_know_about_you));


    }

    @Override
    public Fragment getItem(int position) {
        // Title and description are taken at the same index, so the entries at index 3 together
        // form the fourth page.
        return StartUpHelpPageHolderFragment.newInstance(help_description.get(position), help_title.get(position), position, mContext,onHelpNextButtonClickListener);
    }

    @Override
    public int getCount() {
        return help_title.size();
    }

}
