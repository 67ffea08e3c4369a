/*
 * Shows a list of OtherAppsData entries as rows with a name, description and icon, inflating a row
 * layout only when the list passes in no view to reuse. The looked-up child views are cached in an
 * OtherAppViewHolder stored as the row's tag. Clicks on the whole row and on its install button
 * both go to an OtherAppClickListener built from this adapter and the row's position.
 */
package com.ne.services.android.navigation.testapp.activity;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ne.services.android.navigation.testapp.R;

import java.util.List;

import vms.remoteconfig.OtherAppClickListener;
import vms.remoteconfig.OtherAppViewHolder;

public class OtherAppsAdapter extends ArrayAdapter<OtherAppsData> {
    public final Activity context;
    public final LayoutInflater inflater;
    /**
     * Same list handed to the superclass; getView reads each row's data from it by position and
     * casts to OtherAppsData, since the field is a raw List.
     */
    public final List items;

    public OtherAppsAdapter(Activity context, List<OtherAppsData> items) {
        super(context, R.layout.other_apps_adapter, items);

        this.context = context;
        this.inflater = context.getLayoutInflater();
        this.items = items;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        OtherAppViewHolder viewHolder = null;

        // A null view means there is nothing to recycle, so the row is inflated and its children
        // are looked up once and kept in a holder, sparing later calls the findViewById lookups.
        if (view == null) {
            view = inflater.inflate(R.layout.other_apps_adapter, null);
            viewHolder = new OtherAppViewHolder();
            viewHolder.appName = view.findViewById(R.id.tv_other_app_name);
            viewHolder.appIcon = view.findViewById(R.id.iv_appIcon);
            viewHolder.appDescription = view.findViewById(R.id.tv_other_app_description);
            viewHolder.installButton = view.findViewById(R.id.btn_AppInstall);
            TextView appcost = (TextView) view.findViewById(R.id.tv_app_Cost);

            view.setTag(viewHolder);
            // The name view and install button are also stored as keyed tags under their own ids,
            // so code holding only the row view can fetch them with getTag(id).
            view.setTag(R.id.tv_other_app_name, viewHolder.appName);
            view.setTag(R.id.btn_AppInstall, viewHolder.installButton);

        } else {
            // A recycled row was built by the branch above, so its plain tag is the holder.
            viewHolder = (OtherAppViewHolder) view.getTag();
        }

        // Name, description, icon and the row's and install button's listeners are set on every
        // call, for new and reused rows alike, so a reused view shows and opens the item at its
        // current position.
        ((LinearLayout) view.findViewById(R.id.ll_OtherAppsAdapter)).setOnClickListener(new OtherAppClickListener(this, position));
        viewHolder.installButton.setOnClickListener(new OtherAppClickListener(this, position));
        viewHolder.appName.setText(((OtherAppsData) items.get(position)).getAppName());
        viewHolder.appDescription.setText(((OtherAppsData) items.get(position)).getAppDesc());
        viewHolder.appIcon.setImageResource(((OtherAppsData) items.get(position)).getAppIcon());

        return view;
    }
}
