package com.ne.services.android.navigation.testapp.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.belrarix.bundle_downloader.AvailableOfflineDetails.AvailableFiles;
import com.belrarix.bundle_downloader.AvailableOfflineDetails.Country;
import com.belrarix.bundle_downloader.AvailableOfflineDetails.Region;
import com.ne.services.android.navigation.testapp.adapter.CountriesOfflineResourceDownloadAdapter;
import com.ne.services.android.navigation.testapp.adapter.RegionsOfflineResourceDownloadAdapter;
import com.ne.services.android.navigation.testapp.listeners.OnAvailableRegionsItemSelectedListener;

import java.util.List;

/**
 * Written from its caller (OfflineResourceDownloadActivity.itemClickListener, handed to the
 * continent, country and region adapters): a picked row opens the next level down. The country
 * and region lists show only some entries, so the picked row's code finds its index in the
 * catalogue, and selectedCode keeps it for the scroll on the way back. A row of the downloaded or
 * search list opens the level that holds it.
 */
public final class DownloadItemClickListener implements OnAvailableRegionsItemSelectedListener {
    public final OfflineResourceDownloadActivity activity;

    public DownloadItemClickListener(OfflineResourceDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelectItem(int position, OfflineResourceDownloadActivity.OfflineFileType fileType) {
        OfflineResourceDownloadActivity a = activity;
        RecyclerView.Adapter adapter = a.recyclerView.getAdapter();
        switch (fileType) {
            case Continent:
                a.recyclerView.removeItemDecoration(a.itemDecoration);
                a.selectedContinentIndex = position;
                a.selectedCode = "";
                a.currentType = OfflineResourceDownloadActivity.OfflineFileType.Country;
                a.loadCountries();
                break;
            case Country: {
                AvailableFiles file = (AvailableFiles) ((CountriesOfflineResourceDownloadAdapter) adapter).files.get(position);
                List<Country> countries = a.offlineFiles.getContinents().get(a.selectedContinentIndex).getCountries();
                for (int i = 0; i < countries.size(); i++) {
                    Country country = countries.get(i);
                    if (country.getCode().equals(file.getCode())) {
                        if (country.getRegions() == null || country.getRegions().isEmpty()) {
                            return;
                        }
                        a.recyclerView.removeItemDecoration(a.itemDecoration);
                        a.selectedCountryIndex = i;
                        a.selectedCode = "";
                        a.currentType = OfflineResourceDownloadActivity.OfflineFileType.Region;
                        a.loadRegions();
                        return;
                    }
                }
                break;
            }
            case Region: {
                Region picked = ((RegionsOfflineResourceDownloadAdapter) adapter).availableRegionsData.get(position);
                if (picked.getCities() == null || picked.getCities().isEmpty()) {
                    return;
                }
                List<Region> regions = a.offlineFiles.getContinents().get(a.selectedContinentIndex)
                        .getCountries().get(a.selectedCountryIndex).getRegions();
                a.recyclerView.removeItemDecoration(a.itemDecoration);
                a.selectedRegionIndex = regions.indexOf(picked);
                a.selectedCode = "";
                a.currentType = OfflineResourceDownloadActivity.OfflineFileType.City;
                a.loadCities();
                break;
            }
            case Downloaded:
            case SEARCH: {
                AvailableFiles file = (AvailableFiles) ((CountriesOfflineResourceDownloadAdapter) adapter).files.get(position);
                a.selectedCode = file.getCode();
                if (fileType == OfflineResourceDownloadActivity.OfflineFileType.SEARCH) {
                    a.searchEditText.setText("");
                } else {
                    a.exitSearchMode();
                }
                a.loadSelectedSearchData(file);
                break;
            }
            default:
                break;
        }
    }
}
