/*
 * Backs a RecyclerView list of offline map regions, drawing each row from the Region at the same
 * position and marking its download state. The state comes from StorageUtils (downloaded files,
 * the file code now downloading, the download queue) and from whether
 * BackgroundFileDownloadService is running. Each bind wires the row's download icon and the row
 * itself to click listeners that get this adapter. Those listeners can then use the static dialog
 * helpers, startTileDownload, showShareAppDialog and logAnalyticsEvent, which read the adapter's
 * context and region list.
 */
package com.ne.services.android.navigation.testapp.adapter;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.listeners.OnAvailableRegionsItemSelectedListener;
import com.belrarix.bundle_downloader.AvailableOfflineDetails.AvailableFiles;
import com.belrarix.bundle_downloader.AvailableOfflineDetails.Region;
import com.belrarix.bundle_downloader.service.BackgroundFileDownloadService;
import com.belrarix.bundle_downloader.utils.StorageUtils;

import java.util.ArrayList;

import vms.remoteconfig.DialogBuilder;
import vms.remoteconfig.DialogParams;
import android.view.LayoutInflater;
import androidx.recyclerview.widget.RecyclerView;
import vms.remoteconfig.RegionItemClickListener;
import vms.remoteconfig.ShareAppClickListener;

public class RegionsOfflineResourceDownloadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final boolean offlineOnly;
    /**
     * Raw list used only to size the list; rows read availableRegionsData at the same position, so
     * that list must have at least as many entries.
     */
    public final ArrayList regionsData;
    public final OnAvailableRegionsItemSelectedListener regionSelectedListener;
    public final ArrayList<Region> availableRegionsData;
    /**
     * Read once at construction; not final, so it can be swapped, and any later bind uses the
     * swapped list.
     */
    public ArrayList<AvailableFiles> downloadedRegionsData;


    public RegionsOfflineResourceDownloadAdapter(Context mContext, ArrayList regionsData, ArrayList<Region> availableRegionsData, boolean offlineOnly, OnAvailableRegionsItemSelectedListener regionSelectedListener) {
        // Main-thread handler is created but not kept
        new Handler(Looper.getMainLooper());
        this.context = mContext;
        this.regionsData = regionsData;
        this.availableRegionsData = availableRegionsData;
        // Downloaded regions are read from storage here, not on each bind, so a row reflects
        // storage as of this point unless the field is reassigned.
        this.downloadedRegionsData = StorageUtils.getInstance().getDownloadedRegionsData(mContext);
        this.offlineOnly = offlineOnly;
        this.regionSelectedListener = regionSelectedListener;
    }

    @Override
    public int getItemCount() {
        return regionsData.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.download_offline_maps_countries_layout, parent, false);
        ItemViewHolder viewHolder = new ItemViewHolder(listItem);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Rows are never recycled because several branches below only hide views or change icons
        // and never reset them, so a reused holder would keep another region's state.
        holder.setIsRecyclable(false);
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;


        // Only the hide case is handled; the icon stays visible by default from the fresh layout,
        // which is safe only because recycling is off.
        if (!availableRegionsData.get(position).getDownloadAvailable()) {
            itemViewHolder.downloadIcon.setVisibility(View.GONE);
        }
        if (availableRegionsData.get(position).getCities() != null) {
            itemViewHolder.loadRegionsIcon.setVisibility(View.VISIBLE);
        } else {
            itemViewHolder.loadRegionsIcon.setVisibility(View.GONE);
        }

        String title = availableRegionsData.get(position).getName();
        itemViewHolder.nameView.setText(title);

        // Falls back to 1.0 when the region has no tiles; otherwise only the first tile's version
        // and size are used.
        double latestVersion = 1.0;
        if (availableRegionsData.get(position).getTiles() != null) {
            latestVersion = availableRegionsData.get(position).getTiles().get(0).getVersion();
            if (availableRegionsData.get(position).getTiles().get(0).getFileSize() != null) {
                String fileSize = availableRegionsData.get(position).getTiles().get(0).getFileSize();
                itemViewHolder.fileSizeView.setText(fileSize);
            }
        }

        String fileName = availableRegionsData.get(position).getName();
        String serverPath = availableRegionsData.get(position).getServerPath();

        // In offline-only mode the download, update and queue checks are skipped and every row
        // just shows the tick.
        if (!offlineOnly) {
            if (downloadedRegionsData != null) {
                for (AvailableFiles fileObject : downloadedRegionsData) {
                    // Matches by region name; on a match the tick is shown, then swapped for the
                    // update icon if storage reports a newer version for this server path.
                    if (fileName.equals(fileObject.getName())) {
                        itemViewHolder.downloadIcon.setImageResource(R.drawable.tick_16);
                        boolean isNewVersion = StorageUtils.getInstance().isNewCountyOrRegionVersionAvailable(context, latestVersion, serverPath);
                        if (isNewVersion) {
                            itemViewHolder.downloadIcon.setImageResource(R.drawable.update_16);
                        }
                        break;
                    }
                }
            }

            // The row whose code equals the active download re-registers the service progress
            // callback and shows the progress bar with a close icon.
            if (StorageUtils.getInstance().getDownloadingFileCode() != null && availableRegionsData.get(position).getCode().equals(StorageUtils.getInstance().getDownloadingFileCode())) {
                startTileDownload(itemViewHolder, position);
                itemViewHolder.downloadProgress.setVisibility(View.VISIBLE);
                itemViewHolder.downloadIcon.setImageResource(R.drawable.ic_close_circle_border_16_dp);
            }
            ArrayList<AvailableFiles> downloadQueueList = StorageUtils.getInstance().getDownloadQueueArrayList(context);
            if (downloadQueueList.size() > 0) {
                for (AvailableFiles fileObject : downloadQueueList) {
                    if (fileObject.getCode().equals(availableRegionsData.get(position).getCode())) {
                        // A queued region shows the waiting spinner only while the download
                        // service runs; if the service is stopped, the row keeps its normal icon.
                        if (isMyServiceRunning(BackgroundFileDownloadService.class)) {

                            itemViewHolder.downloadProgress.setVisibility(View.VISIBLE);
                            itemViewHolder.downloadIcon.setVisibility(View.GONE);
                            itemViewHolder.waitingProgress.setVisibility(View.VISIBLE);
                        }
                        break;
                    }
                }
            }


        } else {

            itemViewHolder.downloadIcon.setImageResource(R.drawable.tick_16);
        }

        // The listener gets the name, version and server path worked out above, so it sees the
        // same values this row shows.
        itemViewHolder.downloadIcon.setOnClickListener(new RegionDownloadClickListener(this, position, fileName, latestVersion, serverPath, itemViewHolder));

        itemViewHolder.itemView.setOnClickListener(new RegionItemClickListener(this, position));

    }

    /**
     * Registers a progress callback with the download service for this row; it returns after
     * logging when the first tile or its size is missing.
     */
    public final void startTileDownload(ItemViewHolder itemViewHolder, int position) {
        if (availableRegionsData.get(position).getTiles() == null || availableRegionsData.get(position).getTiles().get(0).getFileSize() == null) {
            Log.e("Download Failed", "Tiles data is null");
            return;
        }
        String fileSize = availableRegionsData.get(position).getTiles().get(0).getFileSize();
        String serverPath = availableRegionsData.get(position).getServerPath();
        // Takes the number before the first space and divides it by 100, e.g. "300 MB" gives 3.0;
        // parsing throws if that token is not a number.
        double fileSizeD = (Double.parseDouble(fileSize.split(" ")[0]) / 100.0);
        BackgroundFileDownloadService.initializeDownloadCallback(new DownloadProgressCallback(this, itemViewHolder, fileSizeD, fileSize, serverPath));

    }

    /**
     * Fills the DialogBuilder's params with the title and message, then adds a share button and a
     * cancel button before showing the dialog.
     */
    public final void showShareAppDialog() {
        DialogBuilder builder = new DialogBuilder(context);
        DialogParams params = (DialogParams) builder.params;
        params.title = context.getResources().getString(R.string.download_maps);
        params.message = context.getResources().getString(R.string.free_maps_share_app);
        builder.setPositiveButton(context.getResources().getString(R.string.share), new ShareAppClickListener(this));
        builder.setNegativeButton(context.getResources().getString(R.string.cancel_label), new app.remoteconfig.DialogButtonListener(23));
        builder.show();
    }

    // Maps a size string such as "300 MB" to a coarse size range label
    public static String getFileSizeRange(RegionsOfflineResourceDownloadAdapter regionsOfflineResourceDownloadAdapter, String fileSize) {

        // Any size string containing "GB" keeps this default without being parsed.
        String fileSizeRange = " > 1 GB";
        if (!fileSize.contains("GB")) {
            // Parses the leading number, e.g. "300 MB" gives 300, below 512 and so " < 512 MB";
            // "1500 MB" passes every check and keeps " > 1 GB".
            double sizeInGB = (Double.parseDouble(fileSize.split(" ")[0]));
            if (sizeInGB < 128.0) {
                fileSizeRange = " < 128 MB";
            } else if (sizeInGB < 256.0) {
                fileSizeRange = " < 256 MB";
            } else if (sizeInGB < 512.0) {
                fileSizeRange = " < 512 MB";
            } else if (sizeInGB < 1024.0) {
                fileSizeRange = " < 1 GB";
            }
        }
        return fileSizeRange;
    }

    /**
     * Non-cancelable confirm dialog naming the region; only the download button acts, and the null
     * cancel listener just lets the dialog close.
     */
    public static void showDownloadDialog(RegionsOfflineResourceDownloadAdapter regionsOfflineResourceDownloadAdapter, ItemViewHolder itemViewHolder, int position, AvailableFiles itemCardView) {
        new AlertDialog.Builder(regionsOfflineResourceDownloadAdapter.context)
                .setMessage(regionsOfflineResourceDownloadAdapter.context.getResources().getString(R.string.download_offline_map_alert_dialog_text, itemCardView.getName()))
                .setPositiveButton(regionsOfflineResourceDownloadAdapter.context.getResources().getString(R.string.download_text), new DownloadDialogClickListener(regionsOfflineResourceDownloadAdapter, itemViewHolder, position, itemCardView))
                .setNegativeButton(regionsOfflineResourceDownloadAdapter.context.getResources().getString(R.string.cancel_label), null)
                .setCancelable(false)
                .show();

    }

    /**
     * Same shape as the download dialog, but the positive button adds the region to the queue
     * through QueueDialogClickListener.
     */
    public static void showQueueDownloadDialog(ItemViewHolder itemViewHolder, RegionsOfflineResourceDownloadAdapter regionsOfflineResourceDownloadAdapter, AvailableFiles itemCardView) {
        new AlertDialog.Builder(regionsOfflineResourceDownloadAdapter.context)
                .setMessage(regionsOfflineResourceDownloadAdapter.context.getResources().getString(R.string.queue_download_offline_map_alert_dialog_text, itemCardView.getName()))
                .setPositiveButton(regionsOfflineResourceDownloadAdapter.context.getResources().getString(R.string.add_text), new QueueDialogClickListener(itemViewHolder, regionsOfflineResourceDownloadAdapter, itemCardView))
                .setNegativeButton(regionsOfflineResourceDownloadAdapter.context.getResources().getString(R.string.cancel_label), null)
                .setCancelable(false)
                .show();

    }

    /**
     * Passes the event and its bundle straight to the analytics singleton; the adapter argument is
     * not read.
     */
    public static void logAnalyticsEvent(RegionsOfflineResourceDownloadAdapter regionsOfflineResourceDownloadAdapter, String event, Bundle params) {
        AnalyticsHelper.getInstance().logEvent(event, params);

    }

    /**
     * Scans every running service the ActivityManager reports and compares class names, returning
     * on the first match.
     */
    public boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ImageView downloadIcon;
        public final ImageView loadRegionsIcon;
        public final TextView nameView;
        public final TextView fileSizeView;
        public final ProgressBar downloadProgress;
        public final ProgressBar waitingProgress;


        /**
         * Looks up every row view once here so each bind can reuse the references.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_country_name);
            fileSizeView = itemView.findViewById(R.id.tv_file_size);
            loadRegionsIcon = itemView.findViewById(R.id.iv_load_regions);
            downloadIcon = itemView.findViewById(R.id.iv_download);
            downloadProgress = itemView.findViewById(R.id.download_progress);
            waitingProgress = itemView.findViewById(R.id.waitingForCountriesDownloadProgressBar);
        }
    }
}
