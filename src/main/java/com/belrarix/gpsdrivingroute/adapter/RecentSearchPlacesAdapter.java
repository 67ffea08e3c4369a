/*
 * Shows recently searched places as rows of name and address, both drawn in a font loaded from the
 * app's assets. The font is loaded once in the constructor and applied only when a row is first
 * inflated, because a recycled row keeps it. Each bind then just sets the two texts from the list
 * entry at that position.
 */
package com.belrarix.gpsdrivingroute.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.database.vmlocation.RecentLocationTable;

import java.util.ArrayList;

public class RecentSearchPlacesAdapter extends ArrayAdapter<RecentLocationTable> {
	private LayoutInflater inflater;

	private Context context;
	public Typeface typeFace;

	/**
	 * Public and the same list given to ArrayAdapter; getView reads its entries by position.
	 */
	public ArrayList<RecentLocationTable> recentSearchLocations;

	public RecentSearchPlacesAdapter(Activity context, ArrayList<RecentLocationTable> recentSearchLocations2) {
		super(context, R.layout.listview_recentplaces, recentSearchLocations2);

		this.context = context;
		this.recentSearchLocations = recentSearchLocations2;
		inflater = context.getLayoutInflater();

		// Loaded once per adapter and shared by every row it creates.
		typeFace = Typeface.createFromAsset(context.getAssets(), "fonts/gillsons.ttf");//Use this same typeface for all options
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {

			convertView = inflater.inflate(R.layout.listview_recentplaces, null);
			holder = new ViewHolder();

			// retrieve child views by their IDs and store them in the ViewHolder
			holder.tv_locationName = (TextView) convertView.findViewById(R.id.tv_locationName);
			holder.tv_locationAddress = (TextView) convertView.findViewById(R.id.tv_Locationaddress);

			// Applied only at creation; recycled rows reuse views that already carry this font.
			holder.tv_locationName.setTypeface(typeFace);									
			holder.tv_locationAddress.setTypeface(typeFace);							
			
			convertView.setTag(holder);
			convertView.setTag(R.id.tv_locationName, holder.tv_locationName);
			convertView.setTag(R.id.tv_Locationaddress, holder.tv_locationAddress);

		}

		else {
			// reuse ViewHolder
			holder = (ViewHolder) convertView.getTag();
		}

		holder.tv_locationName.setText(recentSearchLocations.get(position).getLocationName());
		holder.tv_locationAddress.setText(recentSearchLocations.get(position).getLocationAddress());

		return convertView;
	}

	static class ViewHolder {
		protected TextView tv_locationName, tv_locationAddress;
	}
}
