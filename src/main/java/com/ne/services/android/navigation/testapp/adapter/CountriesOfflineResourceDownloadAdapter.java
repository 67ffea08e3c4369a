/*
 * A RecyclerView adapter that lists offline map files and, on each bind, sets a row's name, size
 * and action icons. The icons depend on the list kind in fileType and on shared state in the
 * StorageUtils singleton: the downloaded-regions snapshot, the code of the file now downloading,
 * and the download queue. Row click listeners send download taps back to handleDownloadClick. For
 * users without a subscription, that method adds a waiting time, a share prompt and a purchase
 * prompt before showDownloadDialog or showAddToQueueDialog opens. For the file being downloaded,
 * trackDownloadProgress registers a progress callback with the background download service. For
 * the regions icon to appear, setCountriesList must be given a list that lines up with files by
 * position.
 */
package com.ne.services.android.navigation.testapp.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;
import com.ne.services.android.navigation.testapp.Helper.IAPHelper;
import com.ne.services.android.navigation.testapp.Helper.MapDownloadHelperIAP;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.activity.OfflineResourceDownloadActivity;
import com.ne.services.android.navigation.testapp.listeners.OnAvailableRegionsItemSelectedListener;
import com.ne.services.android.navigation.testapp.preferences.Preferences;
import com.belrarix.bundle_downloader.AvailableOfflineDetails.AvailableFiles;
import com.belrarix.bundle_downloader.AvailableOfflineDetails.Country;
import com.belrarix.bundle_downloader.AvailableOfflineDetails.Tiles;
import com.belrarix.bundle_downloader.GarteLorMap;
import com.belrarix.bundle_downloader.service.BackgroundFileDownloadService;
import com.belrarix.bundle_downloader.utils.StorageUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import vms.remoteconfig.CountryItemClickListener;
import vms.remoteconfig.DialogBuilder;
import app.remoteconfig.DialogButtonListener;
import vms.remoteconfig.DialogParams;
import vms.remoteconfig.InfoClickListener;
import vms.remoteconfig.ShareAppClickListener;
import android.view.LayoutInflater;

public class CountriesOfflineResourceDownloadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept so that dialogs, preferences and services can use it; handleDownloadClick casts it to
     * Activity and AppCompatActivity, so it must be an activity.
     */
    public final Context context;
    /**
     * Raw list of AvailableFiles indexed by adapter position, so every access below casts its
     * element.
     */
    public final ArrayList files;
    public final OfflineResourceDownloadActivity.OfflineFileType fileType;
    public final OnAvailableRegionsItemSelectedListener listener;
    /**
     * Snapshot of the downloaded regions, read once in the constructor and possibly null; rows
     * match against it by code, so it must be reassigned before later downloads show their ticks.
     */
    public ArrayList downloadedRegions;
    /**
     * Set only in the Downloaded branch of onBindViewHolder, to the code of the file that is
     * downloading when its row is bound.
     */
    public String downloadingCode = "";
    /**
     * Null until setCountriesList is called; while null, the regions icon keeps the visibility it
     * has in the layout.
     */
    public List countries;

    public CountriesOfflineResourceDownloadAdapter(Context context, ArrayList<AvailableFiles> files,
                                                   OfflineResourceDownloadActivity.OfflineFileType fileType,
                                                   OnAvailableRegionsItemSelectedListener listener) {
        this.context = context;
        this.files = files;
        this.fileType = fileType;
        this.listener = listener;

        // Every later use of downloadedRegions checks it for null first, since this call may
        // return none.
        downloadedRegions = StorageUtils.getInstance().getDownloadedRegionsData(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.download_offline_maps_countries_layout, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // Holders are not reused because several branches below change visibility in one direction
        // only, for example hiding downloadIcon without ever showing it again, so a reused holder
        // would keep another row's state.
        holder.setIsRecyclable(false);
        ItemViewHolder h = (ItemViewHolder) holder;

        /** This Field is used to display whether the download option is available for that particular map or not.
         * If it is false the download icon will be hidden */
        boolean downloadAvailable = ((AvailableFiles) files.get(position)).getDownloadAvailable();
        if (downloadAvailable == false) {
            h.downloadIcon.setVisibility(View.GONE);
        }

        /** If regions are available for that country the Region download ICON is displayed */
        if (countries != null) {
            // Reads countries at the same position as files, so countries must have at least as
            // many entries as files.
            if (((Country) countries.get(position)).getRegions() != null) {
                h.regionsIcon.setVisibility(View.VISIBLE);
            } else {
                h.regionsIcon.setVisibility(View.GONE);
            }
        }

        /** Code to get the file Name and displays it */
        String fileName = ((AvailableFiles) files.get(position)).getName();
        h.nameText.setText(fileName);

        // Used when the file has no tiles; it is the version passed to the update check below.
        double newDownloadVersion = 1.0f;
        if (((AvailableFiles) files.get(position)).getTiles() != null) {
            /**Code to get the file's size and displays it*/
            if (((Tiles) ((AvailableFiles) files.get(position)).getTiles().get(0)).getFileSize() != null) {
                String fileSize = ((Tiles) ((AvailableFiles) files.get(position)).getTiles().get(0)).getFileSize();
                h.sizeText.setText(fileSize);
            }
            newDownloadVersion = ((Tiles) ((AvailableFiles) files.get(position)).getTiles().get(0)).getVersion();
        }

        /**This path is used to checked whether the current map version is newer or older, from the list of previously loaded maps*/
        String newDownloadFilePath = ((AvailableFiles) files.get(position)).getServerPath();

        /** Already downloaded maps: show the remove icon, the running download or an available update */
        if (fileType == OfflineResourceDownloadActivity.OfflineFileType.Downloaded) {
            h.regionsIcon.setVisibility(View.GONE);
            h.downloadIcon.setImageResource(R.drawable.ic_close_circle_border_16_dp);

            // While any download is running, the update check is skipped, and only the row whose
            // code matches the running download gets the progress bar and stop icon.
            if (StorageUtils.getInstance().getDownloadingFileCode() != null) {
                if ((((AvailableFiles) files.get(position)).getCode()).equals(StorageUtils.getInstance().getDownloadingFileCode())) {
                    downloadingCode = StorageUtils.getInstance().getDownloadingFileCode();
                    trackDownloadProgress(h, position);
                    h.downloadProgress.setVisibility(View.VISIBLE);
                    h.downloadIcon.setImageResource(R.drawable.ic_close_circle_border_16_dp);
                }
            } else {
                // The update badge reuses the regions icon slot, which was hidden two steps above
                // for this list kind.
                if (StorageUtils.getInstance().isNewCountyOrRegionVersionAvailable(context, newDownloadVersion, newDownloadFilePath)) {
                    h.regionsIcon.setImageResource(R.drawable.update_16);
                    h.regionsIcon.setVisibility(View.VISIBLE);
                }
            }
        } else if (fileType == OfflineResourceDownloadActivity.OfflineFileType.SEARCH) {
            // Search results show neither a download icon nor a regions icon; only the name, size
            // and info remain.
            h.downloadIcon.setVisibility(View.GONE);
            h.regionsIcon.setVisibility(View.GONE);
        }

        String code = ((AvailableFiles) files.get(position)).getCode();
        // Order matters in this branch: the tick or update icon comes first, then the running
        // download sets the stop icon over it, then a queued row hides the icon and shows the
        // waiting spinner.
        if (fileType == OfflineResourceDownloadActivity.OfflineFileType.Country) {
            if (downloadedRegions != null) {
                for (Object fetchDownloadedFiles : downloadedRegions) {
                    if (code.equals(((AvailableFiles) fetchDownloadedFiles).getCode())) {
                        h.downloadIcon.setImageResource(R.drawable.tick_16);
                        // An update replaces the tick, so a downloaded map with a newer server
                        // version shows the update icon.
                        if (StorageUtils.getInstance().isNewCountyOrRegionVersionAvailable(context, newDownloadVersion, newDownloadFilePath)) {
                            h.downloadIcon.setImageResource(R.drawable.update_16);
                        }
                        break;
                    }
                }
            }
            if (StorageUtils.getInstance().getDownloadingFileCode() != null) {
                if ((((AvailableFiles) files.get(position)).getCode()).equals(StorageUtils.getInstance().getDownloadingFileCode())) {
                    trackDownloadProgress(h, position);
                    h.downloadProgress.setVisibility(View.VISIBLE);
                    h.downloadIcon.setImageResource(R.drawable.ic_close_circle_border_16_dp);
                }
            }

            // A queued row shows the waiting spinner only while the download service runs; if the
            // service has stopped, the queued row looks like any other row.
            ArrayList<AvailableFiles> mapQueueRegions = StorageUtils.getInstance().getDownloadQueueArrayList(context);
            if (mapQueueRegions.size() > 0) {
                for (AvailableFiles queuedFiles : mapQueueRegions) {
                    if (queuedFiles.getCode().equals(((AvailableFiles) files.get(position)).getCode())) {
                        if (isDownloadServiceRunning()) {
                            h.downloadProgress.setVisibility(View.VISIBLE);
                            h.downloadIcon.setVisibility(View.GONE);
                            h.waitingProgress.setVisibility(View.VISIBLE);
                        }
                        break;
                    }
                }
            }
        }

        // A new listener is made on each bind, holding the position and holder of that bind.
        h.regionsIcon.setOnClickListener(new RegionsClickListener(position, h, this));

        h.downloadIcon.setOnClickListener(new DownloadIconClickListener(position, h, this));

        h.itemView.setOnClickListener(new CountryItemClickListener(this, position));

        View.OnClickListener infoClickListener = new InfoClickListener(this);

        h.infoIcon.setOnClickListener(infoClickListener);

    }

    /**
     * Getting the number of countries available
     *
     * @return no of countries
     */
    @Override
    public int getItemCount() {
        // The row count comes from files, not from countries.
        return files.size();
    }

    public void setCountriesList(List<Country> countries) {
        this.countries = countries;
    }

    /**
     * Returns a rough size range label for the given map file size text.
     *
     * @param size file size text such as "300 MB" or "1.2 GB"
     * @return size range of the map in GBs or MBs.
     */
    public static String getSizeLabel(CountriesOfflineResourceDownloadAdapter adapter, String size) {
        // The text must start with a number followed by a space; any text containing "GB" maps
        // straight to " > 1 GB", and a non-numeric first token makes parseDouble throw.
        boolean isGB = size.contains("GB");
        String label = " > 1 GB";
        if (!isGB) {
            // Example: "300 MB" parses to 300, fails the 128 and 256 checks and gets " < 512 MB";
            // "1500 MB" passes no check and keeps " > 1 GB".
            double fileSize = Double.parseDouble(size.split(" ")[0]);
            if (fileSize < 128) {
                label = " < 128 MB";
            } else if (fileSize < 256) {
                label = " < 256 MB";
            } else if (fileSize < 512) {
                label = " < 512 MB";
            } else if (fileSize < 1024) {
                label = " < 1 GB";
            }
        }
        return label;
    }

    /**
     * Handles a tap on the download icon: starts, queues or stops a download,
     * or shows the waiting time, share or purchase prompts for free users.
     */
    public static void handleDownloadClick(CountriesOfflineResourceDownloadAdapter adapter, ItemViewHolder h,
                                           int position, AvailableFiles files) {
        // There are three paths: with no download running, start one; if this row's file is the
        // one downloading, stop it; if another file is downloading, queue this one.
        Context context = adapter.context;
        if (files.getDownloadAvailable()) {
            if (!adapter.isDownloadServiceRunning()) {
                // If the map is already downloaded and has no newer version, no branch below runs
                // and the tap does nothing.
                boolean isDownloaded = false;
                boolean newVersionAvailable = false;
                if (adapter.downloadedRegions != null) {
                    for (Object downloadedFile : adapter.downloadedRegions) {
                        if (files.getCode().equals(((AvailableFiles) downloadedFile).getCode())) {
                            newVersionAvailable = StorageUtils.getInstance().isNewCountyOrRegionVersionAvailable(context,
                                    ((Tiles) files.getTiles().get(0)).getVersion(), files.getServerPath());
                            isDownloaded = true;
                            break;
                        }
                    }
                }
                if (Utils.isInternetAvailable(context)) {
                    if (!isDownloaded || newVersionAvailable) {
                        // Subscribers skip every limit and go straight to the confirmation dialog.
                        if (IAPHelper.getInstance((Activity) context).isSubscribed()) {
                            adapter.showDownloadDialog(h, position, files);
                        } else {
                            // The stored count is reset from the current snapshot on each tap, so
                            // the checks below use the number of downloaded maps.
                            if (adapter.downloadedRegions == null) {
                                Preferences.saveAppMapDownloadedCount(context, 0);
                            } else {
                                Preferences.saveAppMapDownloadedCount(context, adapter.downloadedRegions.size());
                            }
                            int downloadedCount = Preferences.getAppMapDownloadedCount(context);
                            // Milliseconds since the last recorded download time; that preference
                            // is -1 when no time is recorded.
                            long elapsed = Calendar.getInstance().getTimeInMillis() - Preferences.getLastMapDownloadTime(context);
                            // Free users wait 30 minutes between map downloads
                            if (Preferences.getLastMapDownloadTime(context) == -1L) {
                                // With no recorded time, this tap records the current time and
                                // shows the full 1800000 ms wait instead of downloading.
                                Preferences.saveLastMapDownloadTime(context, Calendar.getInstance().getTimeInMillis());
                                MapDownloadHelperIAP.showWaitingTimeAlert(context,
                                        context.getResources().getString(R.string.text_download_waiting_time_alert,
                                                MapDownloadHelperIAP.formatWaitingTime(1800000L)));
                            } else if (elapsed > 0L && elapsed < 1800000L && downloadedCount < 3) {
                                MapDownloadHelperIAP.showWaitingTimeAlert(context,
                                        context.getResources().getString(R.string.text_download_waiting_time_alert,
                                                MapDownloadHelperIAP.formatWaitingTime(1860000L - elapsed)));
                            } else if (Preferences.getAppAllowedMapDownloadCount(context) < 3 && downloadedCount == 1) {
                                adapter.showShareAppDialog();
                            } else if (downloadedCount + 1 > Preferences.getAppAllowedMapDownloadCount(context)
                                    && !newVersionAvailable) {
                                IAPHelper.getInstance(context).chooseIAPPromotion((AppCompatActivity) context, false, 1);
                            } else {
                                adapter.showDownloadDialog(h, position, files);
                            }
                        }
                    }
                } else {
                    Toast.makeText(context, context.getString(R.string.text_Internet_Error), Toast.LENGTH_SHORT).show();
                }
            } else if (StorageUtils.getInstance().getDownloadingFileCode() != null
                    && ((AvailableFiles) adapter.files.get(position)).getCode()
                    .equals(StorageUtils.getInstance().getDownloadingFileCode())) {
                // The download is stopped both in the downloader and by stopping its service;
                // clearing the last download time to -1 means the next free-user tap records a new
                // time and shows the 30-minute wait.
                GarteLorMap.getInstance().stopDownloading();
                context.stopService(new Intent(context, BackgroundFileDownloadService.class));
                Preferences.saveLastMapDownloadTime(context, -1L);
            } else {
                // Queue path: another file is downloading, so this one can only be added to the
                // queue.
                int downloadedCount = Preferences.getAppMapDownloadedCount(context);
                if (IAPHelper.getInstance((Activity) context).isSubscribed()) {
                    adapter.showAddToQueueDialog(h, files);
                } else if (Preferences.getAppAllowedMapDownloadCount(context) < 3 && downloadedCount == 1) {
                    adapter.showShareAppDialog();
                } else {
                    // Example: 1 queued, a stored count of 1 and 1 downloaded region give 3; with
                    // an allowance of 3 the condition below fails and the purchase prompt opens.
                    int pendingCount = StorageUtils.getInstance().getDownloadQueueArrayList(context).size() + downloadedCount;
                    if (adapter.downloadedRegions != null) {
                        pendingCount += adapter.downloadedRegions.size();
                    }
                    if (pendingCount < Preferences.getAppAllowedMapDownloadCount(context)) {
                        adapter.showAddToQueueDialog(h, files);
                    } else {
                        IAPHelper.getInstance(context).chooseIAPPromotion((AppCompatActivity) context, false, 1);
                    }
                }
            }
        } else {
            // Files marked as not downloadable only log and show a toast; no download state
            // changes.
            Log.d("Download Failed", "download not available");
            Toast.makeText(context, "Currently Not Available", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * The dialog cannot be dismissed by tapping outside it; the download starts only through
     * DownloadConfirmListener, which gets the row's holder, position and file, and cancel just
     * closes the dialog.
     */
    public final void showDownloadDialog(ItemViewHolder h, int position, AvailableFiles files) {
        AlertDialog alterDialog;
        AlertDialog.Builder adb = new AlertDialog.Builder(context);
        adb.setMessage(context.getResources()
                .getString(R.string.download_offline_map_alert_dialog_text, files.getName()));
        adb.setPositiveButton(context.getResources().getString(R.string.download_text), new DownloadConfirmListener(this, h, position, files));

        adb.setNegativeButton(context.getResources().getString(R.string.cancel_label), null);
        adb.setCancelable(false);
        alterDialog = adb.create();
        alterDialog.show();
    }


    /**
     * Like showDownloadDialog, but confirming passes the file and holder to
     * AddToQueueConfirmListener.
     */
    public final void showAddToQueueDialog(ItemViewHolder h, AvailableFiles files) {
        AlertDialog alterDialog;
        AlertDialog.Builder adb = new AlertDialog.Builder(context);
        adb.setMessage(context.getResources().getString(R.string.queue_download_offline_map_alert_dialog_text, files.getName()));
        adb.setPositiveButton(context.getResources().getString(R.string.add_text), new AddToQueueConfirmListener(this, files, h));
        adb.setNegativeButton(context.getResources().getString(R.string.cancel_label), null);
        adb.setCancelable(false);
        alterDialog = adb.create();
        alterDialog.show();
    }

    public static void logAnalyticsEvent(CountriesOfflineResourceDownloadAdapter adapter, String eventName, Bundle eventParams) {
        // Forwards the event to the AnalyticsHelper singleton.
        AnalyticsHelper.getInstance().logEvent(eventName, eventParams);
    }

    /**
     * Finds the download service by comparing class names among running services; onBindViewHolder
     * and handleDownloadClick use the result to choose between starting, stopping and queueing.
     */
    public final boolean isDownloadServiceRunning() {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo runningServiceInfo : activityManager
                .getRunningServices(Integer.MAX_VALUE)) {
            if (BackgroundFileDownloadService.class.getName().equals(runningServiceInfo.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Looks up the row's views once, from the download_offline_maps_countries_layout layout.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public final TextView nameText;
        public final TextView sizeText;
        public final ImageView regionsIcon;
        public final ImageView downloadIcon;
        public final ProgressBar downloadProgress;
        public final ImageView infoIcon;
        public final ProgressBar waitingProgress;

        public ItemViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.tv_country_name);
            sizeText = view.findViewById(R.id.tv_file_size);
            regionsIcon = view.findViewById(R.id.iv_load_regions);
            downloadIcon = view.findViewById(R.id.iv_download);
            infoIcon = view.findViewById(R.id.iv_info);
            downloadProgress = view.findViewById(R.id.download_progress);
            waitingProgress = view.findViewById(R.id.waitingForCountriesDownloadProgressBar);
        }
    }


    /**
     * Shown when a free user has exactly one map and an allowance under 3; the share button is
     * handled by ShareAppClickListener.
     */
    public final void showShareAppDialog() {
        DialogBuilder sharePopup = new DialogBuilder(context);
        String title = context.getResources().getString(R.string.download_maps);
        DialogParams params = (DialogParams) sharePopup.params;
        params.title = title;
        params.message = context.getResources().getString(R.string.free_maps_share_app);
        sharePopup.setPositiveButton(context.getResources().getString(R.string.share), new ShareAppClickListener(this));
        sharePopup.setNegativeButton(context.getResources().getString(R.string.cancel_label), new DialogButtonListener(10));
        sharePopup.show();
    }

    /**
     * Converts the size text into whole megabytes for the callback; as in getSizeLabel, the first
     * token must be a number.
     */
    public final void trackDownloadProgress(ItemViewHolder h, int position) {
        if (((AvailableFiles) files.get(position)).getTiles() != null
                && ((Tiles) ((AvailableFiles) files.get(position)).getTiles().get(0)).getFileSize() != null) {
            String fileSize = ((Tiles) ((AvailableFiles) files.get(position)).getTiles().get(0)).getFileSize();
            String serverPath = ((AvailableFiles) files.get(position)).getServerPath();

            int convertedFileSize;
            boolean isGB = fileSize.contains("GB");
            if (isGB) {
                // Example: "1.5 GB" gives 1.5 × 1024 = 1536; the int cast truncates, so "250.7 MB"
                // gives 250.
                convertedFileSize = (int) (Double.parseDouble(fileSize.split(" ")[0]) * 1024);
            } else {
                convertedFileSize = (int) Double.parseDouble(fileSize.split(" ")[0]);
            }
            // The callback gets one hundredth of the size, for example 1536 / 100.0 = 15.36 for
            // 1536, along with the size text and server path.
            BackgroundFileDownloadService.initializeDownloadCallback(new DownloadProgressCallback(this, h, convertedFileSize / 100.0, fileSize, serverPath));
        } else {
            // Without tile data no callback is registered, but callers still show the progress
            // bar.
            Log.e("Download Failed", "Tiles data is null");
        }
    }


}
