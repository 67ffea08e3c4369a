/*
 * Lists a region's cities as download rows and drives their download flow. Each bind shows the
 * name and first-tile size, then, unless offlineOnly is set, marks the row from the downloaded
 * snapshot taken at construction, from the code StorageUtils reports as currently downloading and
 * from the download queue. With offlineOnly every row just shows a tick. The download icon's click
 * goes to a CityDownloadClickListener, and the static helpers build the queue and download
 * confirmation dialogs, a size label and an analytics call from an adapter and holder passed in.
 * startDownload registers a CityDownloadCallback with BackgroundFileDownloadService for the row
 * being downloaded.
 */
package com.ne.services.android.navigation.testapp.adapter;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;
import com.ne.services.android.navigation.testapp.R;
import com.belrarix.bundle_downloader.AvailableOfflineDetails.AvailableFiles;
import com.belrarix.bundle_downloader.AvailableOfflineDetails.City;
import com.belrarix.bundle_downloader.service.BackgroundFileDownloadService;
import com.belrarix.bundle_downloader.utils.StorageUtils;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;
import app.remoteconfig.DialogButtonListener;
import vms.remoteconfig.DialogBuilder;
import vms.remoteconfig.DialogParams;
import vms.remoteconfig.ShareAppClickListener;
import android.view.LayoutInflater;

public class CitiesOfflineResourceDownloadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final ArrayList cities;
    public final boolean offlineOnly;
    /**
     * Snapshot of downloaded regions taken in the constructor; it can be null, which the bind
     * checks before looping.
     */
    public ArrayList downloadedRegions;

    public CitiesOfflineResourceDownloadAdapter(Context context, ArrayList<City> cities, boolean offlineOnly) {
        this.context = context;
        this.cities = cities;
        this.offlineOnly = offlineOnly;

        downloadedRegions = StorageUtils.getInstance().getDownloadedRegionsData(context);
    }

    @Override
    public int getItemCount() {
        return cities.size();
    }

    /**
     * Returns true at the first running service whose class name equals the given class's name,
     * and false if none match; Integer.MAX_VALUE asks ActivityManager for the whole list.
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

    /**
     * Generic overload RecyclerView calls; it casts to the holder type onCreateViewHolder creates
     * and delegates to the typed overload.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        onBindViewHolder((CitiesOfflineViewHolder) viewHolder, position);
    }

    @Override
    public CitiesOfflineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View sView = LayoutInflater.from(parent.getContext()).inflate(R.layout.download_offline_maps_countries_layout, parent, false);
        return new CitiesOfflineViewHolder(sView);
    }

    public void onBindViewHolder(CitiesOfflineViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // A non-recyclable holder is not handed to another position, which is why this bind does
        // not first reset icon and progress visibility as the region adapter does.
        holder.setIsRecyclable(false);
        holder.loadRegionsIcon.setVisibility(View.GONE);
        holder.countryName.setText(((City) cities.get(position)).getName());
        // Stays 1.0 when the first tile is missing; the same value goes to the update check and to
        // the click listener.
        double updatedFileVersion = 1.0;

        if (((City) cities.get(position)).getTiles() != null && ((City) cities.get(position)).getTiles().get(0) != null) {
            if (((City) cities.get(position)).getTiles().get(0).getFileSize() != null) {
                String fileSize = ((City) cities.get(position)).getTiles().get(0).getFileSize();
                holder.fileSize.setText(fileSize);
            }
            updatedFileVersion = ((City) cities.get(position)).getTiles().get(0).getVersion();
        }
        String name = ((City) cities.get(position)).getName();
        String serverPath = ((City) cities.get(position)).getServerPath();

        // offlineOnly skips every status check below and shows a tick.
        if (!offlineOnly) {
            if (downloadedRegions != null) {
                for (Object file : downloadedRegions) {
                    // A downloaded name shows a tick, swapped for the update icon when
                    // StorageUtils reports a newer version for this version and server path.
                    if (name.equals(((AvailableFiles) file).getName())) {
                        holder.downloadIcon.setImageResource(R.drawable.tick_16);
                        if (StorageUtils.getInstance().isNewCountyOrRegionVersionAvailable(context, updatedFileVersion, serverPath))
                            holder.downloadIcon.setImageResource(R.drawable.update_16);
                        break;
                    }
                }
            }
            // For the city being downloaded, startDownload registers the progress callback for
            // this holder, the download progress bar is shown and the icon becomes a close icon.
            if (StorageUtils.getInstance().getDownloadingFileCode() != null) {
                if (((City) cities.get(position)).getCode().equals(StorageUtils.getInstance().getDownloadingFileCode())) {
                    startDownload(holder, position);
                    holder.downloadProgress.setVisibility(View.VISIBLE);
                    holder.downloadIcon.setImageResource(R.drawable.ic_close_circle_border_16_dp);
                }

            }
            // A queued city with the download service running shows both progress bars and hides
            // the icon; without the service the row stays as set above. Only the first queue entry
            // with this code is checked.
            ArrayList<AvailableFiles> downloadQueue = StorageUtils.getInstance().getDownloadQueueArrayList(context);
            if (downloadQueue.size() > 0) {
                for (AvailableFiles groupObjects : downloadQueue) {
                    if (groupObjects.getCode().equals(((City) cities.get(position)).getCode())) {
                        if (isMyServiceRunning(BackgroundFileDownloadService.class)) {
                            holder.downloadProgress.setVisibility(View.VISIBLE);
                            holder.downloadIcon.setVisibility(View.GONE);
                            holder.waitingProgress.setVisibility(View.VISIBLE);
                        }
                        break;
                    }
                }
            }
        } else
            holder.downloadIcon.setImageResource(R.drawable.tick_16);

        // The listener gets the name, version and server path computed above along with the
        // holder, so a click acts on the values shown in this bind.
        holder.downloadIcon.setOnClickListener(new CityDownloadClickListener(this, position, name, updatedFileVersion, serverPath, holder));

    }

    /**
     * Shows a non-cancelable dialog naming the file; the add button hands holder, adapter and file
     * to a QueueConfirmClickListener, and cancel only closes it.
     */
    public static void showQueueDialog(CitiesOfflineViewHolder holder, CitiesOfflineResourceDownloadAdapter adapter, AvailableFiles file) {
        Context context = adapter.context;
        new AlertDialog.Builder(context)
                .setMessage(context.getResources().getString(R.string.queue_download_offline_map_alert_dialog_text, file.getName()))
                .setPositiveButton(context.getResources().getString(R.string.add_text), new QueueConfirmClickListener(holder, adapter, file))
                .setNegativeButton(context.getResources().getString(R.string.cancel_label), null).setCancelable(false).show();

    }

    /**
     * Same shape as the queue dialog, but the confirm button goes to a
     * DownloadConfirmClickListener that also receives the row position.
     */
    public static void showDownloadDialog(CitiesOfflineResourceDownloadAdapter adapter, CitiesOfflineViewHolder holder, int position, AvailableFiles file) {
        Context context = adapter.context;
        new AlertDialog.Builder(context)
                .setMessage(context.getResources().getString(R.string.download_offline_map_alert_dialog_text, file.getName()))
                .setPositiveButton(context.getResources().getString(R.string.download_text), new DownloadConfirmClickListener(adapter, holder, position, file))
                .setNegativeButton(context.getResources().getString(R.string.cancel_label), null).setCancelable(false).show();
    }

    /**
     * Buckets a size string by its first space-separated token: any string containing GB gives " >
     * 1 GB"; otherwise "300 MB" parses to 300, which is not under 256 but is under 512, giving " <
     * 512 MB", and 1024 or more gives " > 1 GB". A first token that is not a number makes
     * parseDouble throw NumberFormatException.
     */
    public static String getSizeLabel(CitiesOfflineResourceDownloadAdapter adapter, String totalSize) {
        String sizeLabel = "";
        if (totalSize.contains("GB")) {
            sizeLabel = " > 1 GB";
        } else {
            double total = Double.parseDouble(totalSize.split(" ")[0]);
            if (total < 128)
                sizeLabel = " < 128 MB";
            else if (total < 256)
                sizeLabel = " < 256 MB";
            else if (total < 512)
                sizeLabel = " < 512 MB";
            else if (total < 1024)
                sizeLabel = " < 1 GB";
            else
                sizeLabel = " > 1 GB";
        }
        return sizeLabel;
    }

    /**
     * Forwards the event name and params to the AnalyticsHelper singleton.
     */
    public static void logEvent3(CitiesOfflineResourceDownloadAdapter adapter, String eventName, Bundle params) {
        AnalyticsHelper.getInstance().logEvent(eventName, params);
    }

    /**
     * Divides the numeric part of the size text by 100, so "250 MB" gives 2.5, and registers a
     * CityDownloadCallback with the service carrying the holder, that value, the size text and the
     * server path. With no tiles or no size it only logs an error and registers nothing.
     */
    public final void startDownload(CitiesOfflineViewHolder holder, int position) {
        double progress;
        String fileSizeWithUnit;
        if (((City) cities.get(position)).getTiles() != null && ((City) cities.get(position)).getTiles().get(0).getFileSize() != null) {
            fileSizeWithUnit = ((City) cities.get(position)).getTiles().get(0).getFileSize();
            String url = ((City) cities.get(position)).getServerPath();
            progress = Double.parseDouble(fileSizeWithUnit.split(" ")[0]) / 100;
            BackgroundFileDownloadService.initializeDownloadCallback(new CityDownloadCallback(this, holder, progress, fileSizeWithUnit, url));
        } else {
            Log.e("Download Failed", "Tiles data is null");
        }
    }

    /**
     * Sets title and message directly on the DialogBuilder's params object; share goes to a
     * ShareAppClickListener for this adapter and cancel to a DialogButtonListener built with 8.
     */
    public final void showShareDialog() {
        DialogBuilder alertDialog = new DialogBuilder(context);
        String title = context.getResources().getString(R.string.download_maps);
        DialogParams params = (DialogParams) alertDialog.params;
        params.title = title;
        params.message = context.getResources().getString(R.string.free_maps_share_app);
        alertDialog.setPositiveButton(context.getResources().getString(R.string.share), new ShareAppClickListener(this));
        alertDialog.setNegativeButton(context.getResources().getString(R.string.cancel_label), new DialogButtonListener(8));
        alertDialog.show();
    }

    /**
     * Looks up the row's views once; the bind hides loadRegionsIcon every time, while
     * downloadProgress and waitingProgress are shown for an active or queued download.
     */
    public class CitiesOfflineViewHolder  extends RecyclerView.ViewHolder {
        public final TextView countryName;
        public final TextView fileSize;
        public final ImageView loadRegionsIcon;
        public final ImageView downloadIcon;
        public final ProgressBar downloadProgress;
        public final ProgressBar waitingProgress;

        public CitiesOfflineViewHolder(View v) {
            super(v);
            countryName = v.findViewById(R.id.tv_country_name);
            fileSize = v.findViewById(R.id.tv_file_size);
            loadRegionsIcon = v.findViewById(R.id.iv_load_regions);
            downloadIcon = v.findViewById(R.id.iv_download);
            downloadProgress = v.findViewById(R.id.download_progress);
            waitingProgress = v.findViewById(R.id.waitingForCountriesDownloadProgressBar);
        }
    }
}
