/*
 * Shows a help screen that lists four titled groups of help phrases in a RecyclerView, with a back
 * button. attachBaseContext runs before onCreate and swaps in a context whose locale comes from
 * the stored "language" preference, so every getString call in onCreate returns text in that
 * language. onCreate then builds the groups from string resources, hands them to a HelpAdapter and
 * sets a listener on the back button.
 */
package com.belrarix.speech;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belrarix.auto.common.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import vms.account.BackButtonListener;
import vms.account.HelpAdapter;
import vms.account.HelpGroup;

public class HelpActivity extends AppCompatActivity {
    public ImageButton backButton;

    // Applies the language stored in the default preferences.
    @Override
    public final void attachBaseContext(Context base) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(base);
        // If no language has been stored, the screen falls back to "en".
        String languageToLoad = sharedPreferences.getString("language", "en");
        Configuration config = new Configuration();
        config.setLocale(Locale.forLanguageTag(languageToLoad));
        // The new Configuration sets only the locale, and createConfigurationContext overrides
        // just the fields that were set, so the base context's other settings, such as screen size
        // and density, carry over.
        super.attachBaseContext(base.createConfigurationContext(config));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        backButton = findViewById(R.id.backHelperBtn);
        LinearLayout helpSearchView = findViewById(R.id.searchHelpLayout);
        RecyclerView recyclerView = findViewById(R.id.recyclerViewHelp);

        HelpAdapter helpAdapter = new HelpAdapter(1);
        // Groups are added in a fixed order (navigate, route, search, nearby), and each pairs a
        // title string with its list of item strings.
        List<HelpGroup> groupList = new ArrayList<>();

        List<String> navigatedItems = new ArrayList<>();
        navigatedItems.add(getResources().getString(R.string.help_navigate_to_home));
        navigatedItems.add(getResources().getString(R.string.help_navigate_to_work));
        navigatedItems.add(getResources().getString(R.string.help_navigate_to_saved_places));
        groupList.add(new HelpGroup(getResources().getString(R.string.help_navigate_to), navigatedItems));

        List<String> routeToItems = new ArrayList<>();
        routeToItems.add(getResources().getString(R.string.help_route_to_home));
        routeToItems.add(getResources().getString(R.string.help_route_to_work));
        routeToItems.add(getResources().getString(R.string.help_route_to_saved_places));
        groupList.add(new HelpGroup(getResources().getString(R.string.help_route_to), routeToItems));

        List<String> searchItems = new ArrayList<>();
        searchItems.add(getResources().getString(R.string.help_search_places));
        groupList.add(new HelpGroup(getResources().getString(R.string.help_search), searchItems));

        List<String> nearbyItems = new ArrayList<>();
        nearbyItems.add(getResources().getString(R.string.help_nearby_places));
        groupList.add(new HelpGroup(getResources().getString(R.string.help_nearby), nearbyItems));

        // The list is assigned before setAdapter, so the RecyclerView has the full list the first
        // time it lays out.
        helpAdapter.items = groupList;
        recyclerView.setAdapter(helpAdapter);
        backButton.setOnClickListener(new BackButtonListener(this));
    }
}
