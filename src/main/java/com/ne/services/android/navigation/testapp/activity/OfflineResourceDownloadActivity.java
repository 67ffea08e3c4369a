/*
 * Shows a browsable catalogue of offline map bundles and lets the user drill down from continent
 * to country, region and city, search it by name prefix, or list what is already downloaded.
 * onCreate reads a JSON catalogue from the app's files directory, parses it with Gson into
 * offlineFiles and shows the continent level. Each level loader rebuilds the RecyclerView's item
 * decoration, grid layout manager and adapter from offlineFiles, using currentType and the
 * selected*Index fields as the shared cursor into the catalogue. Callers must set those fields
 * before calling the matching loader and remove the previous itemDecoration first, since
 * RecyclerView decorations stack.
 */
package com.ne.services.android.navigation.testapp.activity;

import android.content.res.Configuration;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ne.services.android.navigation.testapp.Helper.MapDownloadHelperIAP;
import com.ne.services.android.navigation.testapp.Helper.VMAdsHelper;
import com.ne.services.android.navigation.testapp.NotificationPermissionUtils;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.SpacesItemDecoration;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.adapter.CitiesOfflineResourceDownloadAdapter;
import com.ne.services.android.navigation.testapp.adapter.ContinalsOfflineResourceDownloadAdapter;
import com.ne.services.android.navigation.testapp.adapter.CountriesOfflineResourceDownloadAdapter;
import com.ne.services.android.navigation.testapp.adapter.RegionsOfflineResourceDownloadAdapter;
import com.ne.services.android.navigation.testapp.demo.BaseActivity;
import com.belrarix.bundle_downloader.AvailableOfflineDetails.AvailableFiles;
import com.belrarix.bundle_downloader.AvailableOfflineDetails.City;
import com.belrarix.bundle_downloader.AvailableOfflineDetails.Continent;
import com.belrarix.bundle_downloader.AvailableOfflineDetails.Country;
import com.belrarix.bundle_downloader.AvailableOfflineDetails.OfflineFiles;
import com.belrarix.bundle_downloader.AvailableOfflineDetails.Region;
import com.belrarix.bundle_downloader.GarteLorMap;
import com.belrarix.bundle_downloader.utils.StorageUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import vms.remoteconfig.BackButtonClickListener;
import vms.remoteconfig.ExitMapDownloadAdListener;
import app.remoteconfig.LogTree;
import vms.remoteconfig.MapsButtonClickListener;
import vms.remoteconfig.MyMapsButtonClickListener;
import vms.remoteconfig.NotificationPermissionCallback;
import vms.remoteconfig.RegionsVersionUpdateCallback;
import vms.remoteconfig.SearchClearClickListener;
import vms.remoteconfig.SearchClickListener;
import vms.remoteconfig.SearchEditorActionListener;
import vms.remoteconfig.SearchFocusChangeListener;
import vms.remoteconfig.SearchTextWatcher;

/**
 * Back handling, search and the "downloaded" view all go through the same recyclerView, so
 * whichever method runs last owns its adapter, layout manager and decoration.
 */
public class OfflineResourceDownloadActivity extends BaseActivity {
    /**
     * Starting value for the three selection indices and the scroll position used when no list
     * item matches selectedCode.
     */
    public static final int DEFAULT_INDEX = 0;
    public RecyclerView recyclerView;
    public FloatingActionButton backButton;
    public TextView titleView,infoView;
    public OfflineFiles offlineFiles;
    /**
     * Level currently on screen; back navigation, exitSearchMode and reloadCurrentLevel all branch
     * on it.
     */
    public OfflineFileType currentType = OfflineFileType.Continent;
    /**
     * Index into offlineFiles.getContinents() read by loadCountries, loadRegions and loadCities;
     * it must be in range before any of them runs.
     */
    public int selectedContinentIndex = DEFAULT_INDEX;
    /**
     * Index into the selected continent's countries, read by loadRegions and loadCities.
     */
    public int selectedCountryIndex = DEFAULT_INDEX;
    /**
     * Index into the selected country's regions, read only by loadCities.
     */
    public int selectedRegionIndex = DEFAULT_INDEX;
    /**
     * Holds the most recently added decoration so the next loader's caller can remove it;
     * replacing the field without removing the old one leaves both attached.
     */
    public SpacesItemDecoration itemDecoration;
    public EditText searchEditText;
    /**
     * Checked by onBackButtonPressed and exitSearchMode; while true, back leaves search mode
     * instead of going up a level.
     */
    public boolean isSearching = false;

    /**
     * Query from the previous filterData call, used to narrow the earlier results when the new
     * query extends it.
     */
    public String lastSearchQuery = null;
    /**
     * allFiles is the flattened catalogue, built once on the first search; searchResults is reused
     * and cleared on every search.
     */
    public ArrayList<AvailableFiles> allFiles,searchResults;
    /**
     * Code of the item to scroll to when a country, region or city list is shown.
     */
    public String selectedCode = "";

    public Button mapsButton,myMapsButton;
    public LinearLayout mapListTypeLayout;

    public Location location;
    public GridLayoutManager layoutManager;

    public ImageView searchClearImage;
    public CardView autoCompleteCard;

    /**
     * Kinds of list the screen can show; Other, Downloaded and SEARCH are not drill-down levels,
     * so back from them shows the exit ad like Continent does.
     */
    public enum OfflineFileType{
        Continent,
        Country,
        Region,
        City,
        Other,
        Downloaded,
        SEARCH
    }

    /**
     * Back takes the first step that applies: clear a non-empty search box and reload the level;
     * otherwise leave search mode; otherwise move up one level; otherwise show the exit ad.
     */
    public void onBackButtonPressed(){

        if (!searchEditText.getText().toString().isEmpty()){
            searchEditText.setText("");
            reloadCurrentLevel();
            Utils.hideKeyBoard(this,searchEditText);
            searchEditText.setCursorVisible(false);
        } else {
            if (isSearching) {
                exitSearchMode();
            } else {
                // Each step up removes the current decoration, sets currentType to the parent
                // level and reloads it; the selection indices are kept, so the parent list comes
                // from the same catalogue branch.
                if (currentType == OfflineFileType.Country) {
                    recyclerView.removeItemDecoration(itemDecoration);
                    currentType = OfflineFileType.Continent;
                    loadContinals();
                } else if (currentType == OfflineFileType.Region) {
                    recyclerView.removeItemDecoration(itemDecoration);
                    currentType = OfflineFileType.Country;
                    loadCountries();
                } else if (currentType == OfflineFileType.City) {
                    recyclerView.removeItemDecoration(itemDecoration);
                    currentType = OfflineFileType.Region;
                    loadRegions();
                } else {
                    // Reached for Continent and for every type that is not a drill-down level; the
                    // listener receives this activity.
                    VMAdsHelper.getInstance().displayAd(this, VMAdsHelper.ActivityToOpen.EXIT_MAP_DOWNLOAD, new ExitMapDownloadAdListener(this));
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        onBackButtonPressed();
    }
    /**
     * One listener instance is shared by the continent, country, region, downloaded and search
     * adapters.
     */
    public final DownloadItemClickListener itemClickListener =new DownloadItemClickListener(OfflineResourceDownloadActivity.this);

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int currentOrientation = newConfig.orientation;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(Utils.getAppThemeStyleResourceId(OfflineResourceDownloadActivity.this));
        setContentView(R.layout.activity_offline_resource_download);
        VMAdsHelper.getInstance().checkAndLoadInterstitialAds(this);


        recyclerView = (RecyclerView) findViewById(R.id.recycler_view_available_download_regions);
        backButton = (FloatingActionButton) findViewById(R.id.fab_back_button);
        titleView = findViewById(R.id.title);
        infoView = findViewById(R.id.tv_info);
        searchEditText = (EditText) findViewById(R.id.item_autoCompleteTextview);
        mapsButton = findViewById(R.id.bt_maps);
        myMapsButton = findViewById(R.id.bt_my_maps);
        mapListTypeLayout = findViewById(R.id.ll_map_list_type);
        searchClearImage = findViewById(R.id.offline_resource_search_clear_img_ID);
        autoCompleteCard = findViewById(R.id.cardView_autoComplete);

        location = new Location("location");
        location.setLatitude(10.786805);
        location.setLongitude(78.394594);

        String json = null;

        // The catalogue lives in internal storage under regions/; when the file is absent json
        // stays null and no list is shown.
        File file = new File(getFilesDir(), "regions/regionsresponse.json");

        if (file.exists()){

            try (FileInputStream stream = new FileInputStream(file)) {

                FileChannel fc = stream.getChannel();
                // Maps the whole file read-only and decodes it with the platform default charset;
                // any failure is printed and leaves json null.
                MappedByteBuffer bb = fc.map(FileChannel.MapMode.READ_ONLY,0,fc.size());
                json = Charset.defaultCharset().decode(bb).toString();

            }catch(Exception e){
                e.printStackTrace();
            }
        }
        searchEditText.setFocusableInTouchMode(true);
        hideSoftKeyboard(searchEditText.getRootView());
        // Asks for a regions version update with a callback that holds this activity, before the
        // local catalogue is parsed.
        GarteLorMap.getInstance().getRegionsVersionUpdate(this, new RegionsVersionUpdateCallback(24, this));
        // With no JSON the screen only logs and stays empty; with malformed JSON it shows a toast
        // and finishes.
        if (json != null) {
            try {
                Gson gson = new Gson();
                // Gson may return null, for example for empty input, and in that case nothing is
                // loaded and offlineFiles stays null.
                offlineFiles = gson.fromJson(json, OfflineFiles.class);
                if (offlineFiles != null) {
                    currentType = OfflineFileType.Continent;
                    loadContinals();
                }
            } catch (JsonSyntaxException exception) {
                Object[] args = new Object[0];
                LogTree.log(args);
                Toast.makeText(getBaseContext(), getResources().getString(R.string.text_missing_base_files), Toast.LENGTH_LONG).show();
                finish();
            }
        }else {
            Object[] args = new Object[0];
            LogTree.log(args);
        }

        searchClearImage.setOnClickListener(
                new SearchClearClickListener(this));

        backButton.setOnClickListener(new BackButtonClickListener(this));

        searchEditText.setOnEditorActionListener(new SearchEditorActionListener(this,1));
        searchEditText.setOnClickListener(
                new SearchClickListener(this));
        searchEditText.addTextChangedListener(new SearchTextWatcher(this,2));
        searchEditText.setOnFocusChangeListener(new SearchFocusChangeListener());
        mapsButton.setOnClickListener(
                new MapsButtonClickListener(this));
        // The Maps tab starts selected, matching the catalogue view that onCreate shows.
        mapsButton.setSelected(true);
        myMapsButton.setOnClickListener(
                new MyMapsButtonClickListener(this));
        MapDownloadHelperIAP.initAndLoadRewardAd(this);

        // The notification permission prompt is shown only when the helper reports that it is
        // required.
        if (NotificationPermissionUtils.isNotificationPermissionRequired(this)) {
            NotificationPermissionUtils.showNotificationPermission(this, new NotificationPermissionCallback());
        }
    }

    /**
     * Sizes the buffer from available() and fills it with a single read, then decodes the bytes as
     * UTF-8; an IOException is printed and null is returned.
     */
    public String loadJSONFromAsset() {
        try (InputStream is = getAssets().open("RegionsResponse.json")) {
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            return new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Hides the soft keyboard for the window that holds the given view.
     */
    public void hideSoftKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Does nothing until the catalogue is loaded, or when it has no continents. The names and
     * continents lists are filled in the same order, so index i refers to the same continent in both.
     */
    public void loadContinals() {
        if (offlineFiles == null || offlineFiles.getContinents() == null)return;
        ArrayList<String> continalsNames = new ArrayList<>();
        ArrayList<Continent> continentsList = new ArrayList<>();
        for (Continent ct : offlineFiles.getContinents()) {
            continalsNames.add(ct.getName());
            continentsList.add(ct);
        }
        titleView.setText(getResources().getString(R.string.download_offline));
        // three columns in portrait, five in landscape
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            itemDecoration = new SpacesItemDecoration(3,30,false);
        } else {
            itemDecoration = new SpacesItemDecoration(5,30,false);
        }
        // Added without removing an earlier decoration, so callers other than onCreate remove
        // itemDecoration before calling this.
        recyclerView.addItemDecoration(itemDecoration);
        // The span count must agree with the decoration's column count: portrait gives 3 columns
        // with SpacesItemDecoration(3,30,false), landscape gives 5 with
        // SpacesItemDecoration(5,30,false).
        int spanCount = 3;
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            spanCount = 3;
        } else {
            spanCount = 5;
        }
        int spacing = 0;

        layoutManager = new GridLayoutManager(this, spanCount);
        recyclerView.setLayoutManager(layoutManager);

        ContinalsOfflineResourceDownloadAdapter downloadAdapter = new ContinalsOfflineResourceDownloadAdapter(this, continalsNames, continentsList,itemClickListener);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(downloadAdapter);
    }

    /**
     * Does nothing unless isSearching; otherwise it restores the search card and list, hides the
     * info text, resets both tab buttons to the Maps state and reloads the level in currentType.
     */
    public final void exitSearchMode(){
        if (isSearching){
            isSearching = false;
            autoCompleteCard.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            infoView.setVisibility(View.GONE);
            recyclerView.removeItemDecoration(itemDecoration);
            mapsButton.setSelected(true);
            myMapsButton.setSelected(false);
            mapsButton.setTextColor(Color.WHITE);
            myMapsButton.setTextColor(Color.parseColor("#3087eb"));
            switch (currentType){
                case Country:
                    loadCountries();
                    break;
                case Region:
                    loadRegions();
                    break;
                case City:
                    loadCities();
                    break;
                default:
                    loadContinals();
                    break;
            }
        }
    }
    /**
     * Keeps only countries that can be downloaded or have at least one region, so a country with
     * neither is not shown. Requires offlineFiles to be loaded and selectedContinentIndex to be in
     * range.
     */
    public void loadCountries() {

        ArrayList<AvailableFiles> countriesList = new ArrayList<>();
        for (Country country : offlineFiles.getContinents().get(selectedContinentIndex).getCountries()) {
            if (country.getDownloadAvailable() || (country.getRegions()!=null && country.getRegions().size()>0)) {
                countriesList.add(new AvailableFiles(country));
            }
        }
        titleView.setText(offlineFiles.getContinents().get(selectedContinentIndex).getName());

        int spacing = 50;
        int spanCount = 1;
        itemDecoration = new SpacesItemDecoration(spanCount,spacing,false);
        recyclerView.addItemDecoration(itemDecoration);

        GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount);
        recyclerView.setLayoutManager(layoutManager);

        CountriesOfflineResourceDownloadAdapter downloadAdapter = new CountriesOfflineResourceDownloadAdapter(this, countriesList, OfflineFileType.Country, itemClickListener);
        // The adapter also receives the full, unfiltered country list of the continent, besides
        // the filtered AvailableFiles list.
        downloadAdapter.setCountriesList(offlineFiles.getContinents().get(selectedContinentIndex).getCountries());

        recyclerView.setAdapter(downloadAdapter);

        // Scrolls to the first item whose code equals selectedCode; if the third item matches, pos
        // is 2, and with no match the list starts at the top.
        int pos = DEFAULT_INDEX;
        for (int i=0;i<countriesList.size();i++){
            if (countriesList.get(i).getCode().equals(selectedCode)){
                pos = i;
                break;
            }
        }
        recyclerView.scrollToPosition(pos);

    }

    /**
     * Keeps regions that have at least one city or can be downloaded, in catalogue order, with
     * names and regions at matching indices.
     */
    public void loadRegions() {
        ArrayList<Region> addedRegions = new ArrayList<>();
        ArrayList<String> regionNames = new ArrayList<>();
        for (Region city : offlineFiles.getContinents().get(selectedContinentIndex).getCountries().get(selectedCountryIndex).getRegions()) {
            if ((city.getCities()!=null && city.getCities().size()>0)
                    || city.getDownloadAvailable()){
                addedRegions.add(city);
                regionNames.add(city.getName());
            }
        }
        titleView.setText(offlineFiles.getContinents().get(selectedContinentIndex).getCountries().get(selectedCountryIndex).getName());

        int spacing = 50;
        int spanCount = 1;
        GridLayoutManager layoutManager = null;
        // Both orientations build the same one-column layout with 50 spacing; landscape also sets
        // both tab buttons to a height of 65.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            spacing = 50;
            spanCount = 1;
            itemDecoration = new SpacesItemDecoration(spanCount,spacing,false);
            recyclerView.addItemDecoration(itemDecoration);

            layoutManager = new GridLayoutManager(this, spanCount);
        } else {
            myMapsButton.setHeight(65);
            mapsButton.setHeight(65);

            spacing = 50;
            spanCount = 1;
            itemDecoration = new SpacesItemDecoration(spanCount,spacing,false);
            recyclerView.addItemDecoration(itemDecoration);

            layoutManager = new GridLayoutManager(this, spanCount);
        }

        // Holds the country name, not its code, and isMapsDownloaded is true when any stored
        // download has that exact name.
        String downCode = offlineFiles.getContinents().get(selectedContinentIndex).getCountries().get(selectedCountryIndex).getName();
        ArrayList<AvailableFiles> downloadedRegions = StorageUtils.getInstance().getDownloadedRegionsData(this);
        boolean isMapsDownloaded = downloadedRegions != null && downloadedRegions.stream().anyMatch(files -> downCode.equals(files.getName()));

        recyclerView.setLayoutManager(layoutManager);

        RegionsOfflineResourceDownloadAdapter regionsAdapter = new RegionsOfflineResourceDownloadAdapter(this, regionNames, addedRegions, isMapsDownloaded, itemClickListener);
        recyclerView.setAdapter(regionsAdapter);

        int pos = DEFAULT_INDEX;
        for (int i=0;i<addedRegions.size();i++){
            if (addedRegions.get(i).getCode().equals(selectedCode)){
                pos = i;
                break;
            }
        }
        recyclerView.scrollToPosition(pos);

    }

    /**
     * Lists only downloadable cities of the selected region; requires all three selection indices
     * to be in range. Unlike the other levels, its adapter is given no item click listener.
     */
    public final void loadCities() {

        ArrayList<City> citiesList = new ArrayList<>();
        for (City city : offlineFiles.getContinents().get(selectedContinentIndex).getCountries().get(selectedCountryIndex).getRegions().get(selectedRegionIndex).getCities()) {
            if (city.getDownloadAvailable()) citiesList.add(city);
        }
        titleView.setText(offlineFiles.getContinents().get(selectedContinentIndex).getCountries().get(selectedCountryIndex).getRegions().get(selectedRegionIndex).getName());

        int spacing = 50;
        int spanCount = 1;

        // As in loadRegions, the downloaded check compares the region name against the names of
        // stored downloads.
        String downCode = offlineFiles.getContinents().get(selectedContinentIndex).getCountries().get(selectedCountryIndex).getRegions().get(selectedRegionIndex).getName();
        ArrayList<AvailableFiles> downloadedRegions = StorageUtils.getInstance().getDownloadedRegionsData(this);
        boolean isMapsDownloaded = downloadedRegions != null && downloadedRegions.stream().anyMatch(files -> downCode.equals(files.getName()));

        itemDecoration = new SpacesItemDecoration(spanCount,spacing,false);
        recyclerView.addItemDecoration(itemDecoration);

        GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount);
        recyclerView.setLayoutManager(layoutManager);

        CitiesOfflineResourceDownloadAdapter downloadAdapter = new CitiesOfflineResourceDownloadAdapter(this, citiesList,isMapsDownloaded);
        recyclerView.setAdapter(downloadAdapter);

        int pos = DEFAULT_INDEX;
        for (int i=0;i<citiesList.size();i++){
            if (citiesList.get(i).getCode().equals(selectedCode)){
                pos = i;
                break;
            }
        }
        recyclerView.scrollToPosition(pos);

    }

    /**
     * Removes the current decoration and redraws the level named by currentType; any type other
     * than Country, Region or City falls back to continents.
     */
    public final void reloadCurrentLevel() {
        recyclerView.removeItemDecoration(itemDecoration);
        if (currentType == OfflineFileType.Country){
            loadCountries();
        }else if (currentType == OfflineFileType.Region){
            loadRegions();
        }else if (currentType == OfflineFileType.City){
            loadCities();
        }else {
            loadContinals();
        }
    }

    /**
     * Returns at once until the catalogue is loaded. The flat list holds each country followed by
     * its regions and each region's cities; continents themselves are never searchable.
     */
    public void filterData(String query) {
        if (offlineFiles == null)return;
        if (allFiles == null) {
            allFiles = new ArrayList<>();
            for (Continent continent : offlineFiles.getContinents()) {
                if (continent.getCountries() != null)
                    for (Country country : continent.getCountries()) {
                        allFiles.add(new AvailableFiles(country));
                        if (country.getRegions() != null)
                            for (Region region : country.getRegions()) {
                                allFiles.add(new AvailableFiles(region));
                                if (region.getCities() != null)
                                    for (City city : region.getCities()) {
                                        allFiles.add(new AvailableFiles(city));
                                    }
                            }
                    }
            }
        }
        ArrayList<AvailableFiles> filesToCheck = new ArrayList<>();
        // When the new query extends the last one, only the last results can still match, so "ger"
        // after "ge" scans just the "ge" hits. They are copied first because searchResults is
        // cleared below.
        if (lastSearchQuery != null && query.startsWith(lastSearchQuery)){
            filesToCheck = new ArrayList<>();
            filesToCheck.addAll(searchResults);
        }else {
            filesToCheck = allFiles;
        }

        if (searchResults!=null){
            searchResults.clear();
        }else {
            searchResults = new ArrayList<>();
        }
        lastSearchQuery = query;
        // Matching is a case-insensitive prefix test on the name, so "par" matches "Paris" but not
        // "Lyon-Paris".
        for (int i=0;i<filesToCheck.size();i++){
            String searchQuery = query.toLowerCase();
            String fileName = filesToCheck.get(i).getName().toLowerCase();
            if (fileName.startsWith(searchQuery)){
                searchResults.add(filesToCheck.get(i));
                Log.e("SEARCH_FILTER", fileName);
            }
        }

        // An empty result detaches the adapter, so the list is blank rather than still showing the
        // previous results.
        if (searchResults.size()>0){
            loadSearchData();
        }else {
            recyclerView.setAdapter(null);
        }

    }

    /**
     * Builds the "downloaded" list from the stored downloads, showing the catalogue version of
     * each entry when its code is known. It needs offlineFiles loaded, and each continent must
     * have a countries list.
     */
    public void loadDownloadedMaps(){
        ArrayList<AvailableFiles> downloadedRegions = StorageUtils.getInstance().getDownloadedRegionsData(this);
        if (downloadedRegions == null) downloadedRegions = new ArrayList<>();
        titleView.setText(getResources().getString(R.string.downloaded_offline));

        ArrayList<AvailableFiles> all = new ArrayList<>();
        for (int i=0;i<offlineFiles.getContinents().size();i++){
            List<Country> countries = offlineFiles.getContinents().get(i).getCountries();
            for (int j=0;j<countries.size();j++){
                Country country = countries.get(j);
                all.add(new AvailableFiles(country));
                List<Region> regions = countries.get(j).getRegions();
                if (regions != null){
                    for (int k=0;k<regions.size();k++){
                        Region region = regions.get(k);
                        all.add(new AvailableFiles(region));
                        if (regions.get(k).getCities() != null){
                            for (City city : regions.get(k).getCities()) {
                                all.add(new AvailableFiles(city));
                            }
                        }
                    }
                }
            }
        }

        // prefer the catalogue entry; fall back to the stored entry when the code is not in the catalogue
        ArrayList<AvailableFiles> dRegions = new ArrayList<>();
        // Each stored download resolves to the first catalogue entry with an equal code; downloads
        // whose code is no longer in the catalogue still appear, using the stored entry.
        for (AvailableFiles fi:downloadedRegions){
            boolean found = false;
            for (AvailableFiles af: all){
                if (fi.getCode().equals(af.getCode())){
                    dRegions.add(af);
                    found = true;
                    break;
                }
            }
            if (!found){
                dRegions.add(fi);
            }
        }

        // The file being downloaded right now is put at the top, but only if its code is in the
        // catalogue and it is not listed already.
        if (StorageUtils.getInstance().getDownloadingFileCode() != null){
            for (AvailableFiles af: all){
                if (af.getCode().equals(StorageUtils.getInstance().getDownloadingFileCode())){
                    boolean isDRegion = false;
                    for (AvailableFiles fi:dRegions){
                        if (fi.getCode().equals(af.getCode())){
                            isDRegion = true;
                        }
                    }
                    if (!isDRegion){
                        dRegions.add(0, af);
                    }
                    break;
                }
            }
        }

        // With nothing to show, the list is hidden and the info text shown instead; exitSearchMode
        // makes them visible and hidden again.
        if (dRegions.size()>0){
            recyclerView.removeItemDecoration(itemDecoration);

            int spacing = 50;
            int spanCount = 1;
            itemDecoration = new SpacesItemDecoration(spanCount,spacing,false);
            recyclerView.addItemDecoration(itemDecoration);

            GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount);
            recyclerView.setLayoutManager(layoutManager);

            CountriesOfflineResourceDownloadAdapter downloadAdapter = new CountriesOfflineResourceDownloadAdapter(this, dRegions, OfflineFileType.Downloaded, itemClickListener);
            recyclerView.setAdapter(downloadAdapter);
        }else {
            recyclerView.setVisibility(View.GONE);
            infoView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Shows searchResults as a one-column list under the search title; with no results only the
     * title changes and the previous adapter stays attached.
     */
    public void loadSearchData(){

        if (searchResults!=null && searchResults.size()>0){
            recyclerView.removeItemDecoration(itemDecoration);
            titleView.setText(R.string.search);

            int spacing = 50;
            int spanCount = 1;
            itemDecoration = new SpacesItemDecoration(spanCount,spacing,false);
            recyclerView.addItemDecoration(itemDecoration);

            GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount);
            recyclerView.setLayoutManager(layoutManager);

            CountriesOfflineResourceDownloadAdapter downloadAdapter = new CountriesOfflineResourceDownloadAdapter(this, searchResults, OfflineFileType.SEARCH, itemClickListener);
            recyclerView.setAdapter(downloadAdapter);
        }else {
            titleView.setText("No Maps");
        }

    }

    /**
     * Finds the entry's code, case-insensitively, by walking the catalogue depth-first (each
     * continent, then its countries, regions and cities) and opens the level that holds it. The
     * first match wins. With no match the decoration is still removed and nothing is loaded.
     */
    public void loadSelectedSearchData(AvailableFiles availableFiles){
        recyclerView.removeItemDecoration(itemDecoration);

        for (int i=0;i<offlineFiles.getContinents().size();i++){
            if (availableFiles.getCode().equalsIgnoreCase(offlineFiles.getContinents().get(i).getCode())){
                // A continent match reloads the continent grid without changing currentType or any
                // selection index.
                loadContinals();
                return;
            }else if (offlineFiles.getContinents().get(i).getCountries() != null){
                for (int k=0;k<offlineFiles.getContinents().get(i).getCountries().size();k++){

                    if (availableFiles.getCode().equalsIgnoreCase(offlineFiles.getContinents().get(i).getCountries().get(k).getCode())){
                        // Only the indices for the levels above the match are updated; deeper
                        // indices keep their previous values.
                        selectedContinentIndex = i;
                        currentType = OfflineFileType.Country;
                        loadCountries();
                        return;
                    }else if (offlineFiles.getContinents().get(i).getCountries().get(k).getRegions() != null){

                        for (int j=0;j<offlineFiles.getContinents().get(i).getCountries().get(k).getRegions().size();j++){
                            if (availableFiles.getCode().equalsIgnoreCase(offlineFiles.getContinents().get(i).getCountries().get(k).getRegions().get(j).getCode())){
                                selectedContinentIndex = i;
                                selectedCountryIndex = k;
                                currentType = OfflineFileType.Region;
                                loadRegions();
                                return;
                            }else if (offlineFiles.getContinents().get(i).getCountries().get(k).getRegions().get(j).getCities() != null){

                                for (int l=0;l<offlineFiles.getContinents().get(i).getCountries().get(k).getRegions().get(j).getCities().size();l++){
                                    if (availableFiles.getCode().equalsIgnoreCase(offlineFiles.getContinents().get(i).getCountries().get(k).getRegions().get(j).getCities().get(l).getCode())){
                                        selectedContinentIndex = i;
                                        selectedCountryIndex = k;
                                        selectedRegionIndex = j;
                                        currentType = OfflineFileType.City;
                                        loadCities();
                                        return;
                                    }
                                }

                            }
                        }

                    }
                }
            }
        }

    }

}
