package com.belrarix.gpsdrivingroute.vmsnapfeed.holder;

import android.view.View;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import com.belrarix.gpsdrivingroute.R;

/*
 * Written from its callers: the row a list shows while its next page loads.
 */
public class LoadingViewHolder extends RecyclerView.ViewHolder {
    public ProgressBar progressBar;

    public LoadingViewHolder(View itemView) {
        super(itemView);
        progressBar = itemView.findViewById(R.id.progressBarloading);
    }
}
