/*
 * Fills the parking navigation drawer with rows holding a white title and an icon, plus an on/off
 * image shown only for items whose counter visibility is true. Rows are recycled through a
 * ViewHolder that also keeps the title's original layout parameters, so a row can switch between
 * the narrowed counter layout and its default layout as it is reused. The constructor also records
 * the screen's pixel size and whether the screen layout is large or extra-large.
 */
package com.belrarix.gpsdrivingroute.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.datas.ParkingNavDrawerItem;

import java.util.ArrayList;

public class ParkingNavDrawerListAdapter extends ArrayAdapter<ParkingNavDrawerItem> {

	private LayoutInflater inflator;
	private Context context;
	int dScreenSizeWidth, dScreenSizeHeight;
	/**
	 * Public and the same list passed to ArrayAdapter, so the lookups in getView and
	 * ArrayAdapter's count read the same entries.
	 */
	public ArrayList<ParkingNavDrawerItem> navDrawerItems;
	Boolean xlarge;
	Boolean large;

	public ParkingNavDrawerListAdapter(Activity context, ArrayList<ParkingNavDrawerItem> navDrawerItems) {
		super(context, R.layout.drawer_list_item_parking, navDrawerItems);
		this.context = context;
		this.navDrawerItems = navDrawerItems;
		inflator = context.getLayoutInflater();

		// get display screen size
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		dScreenSizeWidth = metrics.widthPixels;
		dScreenSizeHeight = metrics.heightPixels;

		// Masking screenLayout with SCREENLAYOUT_SIZE_MASK isolates the size class; at most one of
		// xlarge and large is true, and both are false on normal or small screens.
		xlarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE);
		large = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);

	}

	@SuppressWarnings("deprecation")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;

		if (convertView == null) {

			convertView = inflator.inflate(R.layout.drawer_list_item_parking, null);

			holder = new ViewHolder();

			holder.imgIcon = (ImageView) convertView.findViewById(R.id.icon);
			holder.txtTitle = (TextView) convertView.findViewById(R.id.title);
			// Saved once when the row is created, before any bind changes it, so it holds the
			// layout's own parameters for later restoring.
			holder.titleParams = holder.txtTitle.getLayoutParams();

			holder.on_off = (ImageView) convertView.findViewById(R.id.on_off_imageview);

			convertView.setTag(holder);

		} else {
			// reuse ViewHolder
			holder = (ViewHolder) convertView.getTag();
		}

		// The position is stored on the on/off image on each bind, so code reading that tag gets
		// the row it currently shows.
		holder.on_off.setTag(position);

		holder.txtTitle.setTextColor(Color.WHITE);
		holder.txtTitle.setText(navDrawerItems.get(position).getTitle());
		holder.imgIcon.setImageResource(navDrawerItems.get(position).getIcon());

		if (navDrawerItems.get(position).getCounterVisibility()) {

			// Counter rows get new parameters (wrap width, full height, weight 0.70), so the title
			// shares the row with the now visible on/off image.
			LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.MATCH_PARENT);
			param.weight = (float) 0.70;
			holder.txtTitle.setLayoutParams(param);
			holder.on_off.setVisibility(View.VISIBLE);


			holder.txtTitle.setTextColor(Color.WHITE);

		}

		else {
			// A recycled row hidden here is made visible again when it later shows a counter item.
			holder.txtTitle.setLayoutParams(holder.titleParams);
			holder.on_off.setVisibility(View.GONE);
		}

		holder.on_off.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

			}
		});

		return convertView;
	}

	static class ViewHolder {

		protected TextView txtTitle;
		protected ImageView imgIcon, on_off;
		protected ViewGroup.LayoutParams titleParams;

	}

}
