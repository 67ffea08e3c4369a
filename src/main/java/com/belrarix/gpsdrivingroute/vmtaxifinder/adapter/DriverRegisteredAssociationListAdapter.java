/*
 * Supplies a RecyclerView whose row count equals the size of the association name list passed in.
 * Each row is inflated from the association list item layout, and its ViewHolder looks up the name
 * and status text views once so later binds can reuse them. onBindViewHolder writes nothing into
 * those views, so rows show whatever the layout defines.
 */
package com.belrarix.gpsdrivingroute.vmtaxifinder.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrarix.gpsdrivingroute.R;

import java.util.ArrayList;

public class DriverRegisteredAssociationListAdapter extends RecyclerView.Adapter<DriverRegisteredAssociationListAdapter.ViewHolder> {

    public Typeface typeFace;
    private LayoutInflater inflater;
    private Context context;
    private ArrayList<String> associationList;

    public DriverRegisteredAssociationListAdapter(Context context, ArrayList<String> associationList) {
        this.context = context;
        this.associationList = associationList;
        // The font is read from the app's assets once per adapter instance and kept in the public
        // field.
        typeFace = Typeface.createFromAsset(context.getAssets(), "fonts/gillsons.ttf");
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_driver_association_list_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return associationList.size();
    }

    /**
     * Caches both text view lookups per row so they are not repeated on each bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_driver_association_name, tv_driver_association_status;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_driver_association_name = (TextView) itemView.findViewById(R.id.textView_driver_association_name);
            tv_driver_association_status = (TextView) itemView.findViewById(R.id.textView_driver_association_status);
        }
    }


}
