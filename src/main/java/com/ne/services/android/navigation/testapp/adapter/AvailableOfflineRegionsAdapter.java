/*
 * Binds downloadable region files into RecyclerView rows showing the name, the first tile's size
 * and a status icon. The constructor takes one snapshot of the downloaded regions from
 * StorageUtils. Each bind first resets the row to the icon and progress state captured in its
 * holder and then moves it to downloaded, update available or in progress, checking the snapshot,
 * then the code StorageUtils reports as downloading, then the download queue together with whether
 * BackgroundFileDownloadService is running. The row's tag ends up holding an OfflineFileType, and
 * clicks go to an AvailableRegionClickListener given the adapter, position and holder.
 */
package com.ne.services.android.navigation.testapp.adapter;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.activity.OfflineResourceDownloadActivity;
import com.ne.services.android.navigation.testapp.listeners.OnAvailableRegionsItemSelectedListener;
import com.belrarix.bundle_downloader.AvailableOfflineDetails.AvailableFiles;
import com.belrarix.bundle_downloader.service.BackgroundFileDownloadService;
import com.belrarix.bundle_downloader.utils.StorageUtils;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;

public class AvailableOfflineRegionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final OnAvailableRegionsItemSelectedListener listener;
    public final ArrayList files;
    /**
     * Read only in the constructor, so regions downloaded after this adapter is created do not
     * show as downloaded until a new adapter is built.
     */
    public final ArrayList downloadedRegions;

    public AvailableOfflineRegionsAdapter(Context context, ArrayList<AvailableFiles> files, OnAvailableRegionsItemSelectedListener listener) {
        this.context = context;
        this.files = files;
        this.listener = listener;

        downloadedRegions = StorageUtils.getInstance().getDownloadedRegionsData(context);
    }
    @Override
    public int getItemCount() {
        return files.size();
    }

    /**
     * RecyclerView calls this generic overload; it casts to ItemViewHolder, the type
     * onCreateViewHolder returns, and hands off to the typed overload below.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        onBindViewHolder((ItemViewHolder) viewHolder, position);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View sView = LayoutInflater.from(parent.getContext()).inflate(R.layout.available_offline_maps_layout, null, false);
        return new ItemViewHolder(sView);
    }


    /**
     * Later checks override earlier ones: for example, a region that is in the downloaded snapshot
     * and is also the file being downloaded ends with its icon hidden, the progress bar shown and
     * the tag Downloaded.
     */
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.countryName.setText(((AvailableFiles) files.get(position)).getName());
        // Only the first tile's size is shown; with a null tile list the size text is left as it
        // was.
        if (((AvailableFiles) files.get(position)).getTiles() != null) {
            if (((AvailableFiles) files.get(position)).getTiles().get(0).getFileSize() != null)
                holder.fileSize.setText(((AvailableFiles) files.get(position)).getTiles().get(0).getFileSize());
        }

        // Restore the defaults captured when the holder was created, so a recycled row does not
        // keep a previous item's tick, update icon, progress bar or tag; Country is the tag for a
        // row that nothing below changes.
        holder.downloadIcon.setVisibility(View.VISIBLE);
        holder.downloadIcon.setImageDrawable(holder.defaultIcon);
        holder.progressBar.setVisibility(holder.defaultProgressVisibility);
        holder.itemView.setTag(OfflineResourceDownloadActivity.OfflineFileType.Country);

        // Version passed to the update check; 1.0 is used when the item has no tiles.
        double updatedFileVersion = 1.0;
        if (((AvailableFiles) files.get(position)).getTiles() != null) {
            updatedFileVersion = ((AvailableFiles) files.get(position)).getTiles().get(0).getVersion();
            if (((AvailableFiles) files.get(position)).getTiles().get(0).getFileSize() != null)
                holder.fileSize.setText(((AvailableFiles) files.get(position)).getTiles().get(0).getFileSize());
        }
        String name = ((AvailableFiles) files.get(position)).getName();
        String serverPath = ((AvailableFiles) files.get(position)).getServerPath();

        // Match by name: a match shows a tick, swapped for the update icon when StorageUtils
        // reports a newer version for this version and server path, and only an up-to-date match
        // is tagged Downloaded.
        if (downloadedRegions != null) {
            for (Object file : downloadedRegions) {
                if (name.equals(((AvailableFiles) file).getName())) {
                    holder.downloadIcon.setImageResource(R.drawable.tick_16);
                    if (StorageUtils.getInstance().isNewCountyOrRegionVersionAvailable(context, updatedFileVersion, serverPath)) {
                        holder.downloadIcon.setImageResource(R.drawable.update_16);
                    } else {
                        holder.itemView.setTag(OfflineResourceDownloadActivity.OfflineFileType.Downloaded);
                    }
                    break;
                }
            }
        }

        // The file currently downloading, matched by code, hides the icon, shows progress and is
        // tagged Downloaded whatever the snapshot said.
        if (StorageUtils.getInstance().getDownloadingFileCode() != null) {
            if (((AvailableFiles) files.get(position)).getCode().equals(StorageUtils.getInstance().getDownloadingFileCode())) {
                holder.downloadIcon.setVisibility(View.INVISIBLE);
                holder.progressBar.setVisibility(View.VISIBLE);
                holder.itemView.setTag(OfflineResourceDownloadActivity.OfflineFileType.Downloaded);
            }
        }

        // A queued file counts as in progress only while BackgroundFileDownloadService is among
        // the running services; without it the row keeps its earlier state. The inner break ends
        // the service scan, the outer one stops at the first queue entry with this code.
        ArrayList<AvailableFiles> downloadQueue = StorageUtils.getInstance().getDownloadQueueArrayList(context);
        if (downloadQueue.size() > 0) {
            for (AvailableFiles groupObjects : downloadQueue) {
                if (groupObjects.getCode().equals(((AvailableFiles) files.get(position)).getCode())) {
                    ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                    for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                        if (BackgroundFileDownloadService.class.getName().equals(service.service.getClassName())) {
                            holder.downloadIcon.setVisibility(View.INVISIBLE);
                            holder.progressBar.setVisibility(View.VISIBLE);
                            holder.itemView.setTag(OfflineResourceDownloadActivity.OfflineFileType.Downloaded);
                            break;
                        }

                    }
                    break;
                }
            }
        }

        // A new listener is attached on each bind so it carries the current position and holder.
        holder.itemView.setOnClickListener(new AvailableRegionClickListener(this, position, holder));

    }

    /**
     * Captures the layout's initial download drawable and progress-bar visibility at creation, so
     * every bind can restore them before applying this item's state.
     */
    public class ItemViewHolder  extends RecyclerView.ViewHolder {
        public final TextView countryName;
        public final TextView fileSize;
        public final ImageView downloadIcon;
        public final ProgressBar progressBar;
        private final Drawable defaultIcon;
        private final int defaultProgressVisibility;

        public ItemViewHolder(View v) {
            super(v);
            countryName = v.findViewById(R.id.tv_country_name);
            fileSize = v.findViewById(R.id.tv_file_size);
            downloadIcon = v.findViewById(R.id.iv_download);
            progressBar = v.findViewById(R.id.waitingForDownloadProgressBar);
            defaultIcon = downloadIcon.getDrawable();
            defaultProgressVisibility = progressBar.getVisibility();
        }
    }
}
