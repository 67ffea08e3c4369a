/*
 * Adapts a list of title and icon items for a spinner. The closed view and the drop-down rows
 * inflate the same layout and reuse convertView when one is passed. The selected item shows only
 * its title, because its icon is hidden, while drop-down rows show both icon and title.
 */
package com.belrarix.gpsdrivingroute.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.model.SpinnerMapViewFormatNavItem;

import java.util.ArrayList;

public class MapViewFormatNavigationAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<SpinnerMapViewFormatNavItem> spinnerMapViewFormatNavItem;

	/**
	 * These are shared by both view methods and overwritten on every call. They hold nothing
	 * between calls.
	 */
	private ImageView imgIcon;
	private TextView txtTitle;

	public MapViewFormatNavigationAdapter(Context context,
			ArrayList<SpinnerMapViewFormatNavItem> spinnerMapViewFormatNavItem) {
		this.spinnerMapViewFormatNavItem = spinnerMapViewFormatNavItem;
		this.context = context;
	}

	@Override
	public int getCount() {
		return spinnerMapViewFormatNavItem.size();
	}

	@Override
	public Object getItem(int index) {
		return spinnerMapViewFormatNavItem.get(index);
	}

	@Override
	public long getItemId(int index) {
		return index;
	}

	@Override
	public View getView(int index, View convertView, ViewGroup parent) {
		if (convertView == null) {
			LayoutInflater mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = mInflater.inflate(R.layout.mapviewformat_navigation, null);
		}
		imgIcon = (ImageView) convertView.findViewById(R.id.imgIcon);
		txtTitle = (TextView) convertView.findViewById(R.id.txtTitle);

		imgIcon.setImageResource(spinnerMapViewFormatNavItem.get(index)
				.getIcon());
		// The icon is set and then hidden, so the collapsed spinner shows only the title.
		imgIcon.setVisibility(View.GONE);
		txtTitle.setText(spinnerMapViewFormatNavItem.get(index).getTitle());

		return convertView;
	}

	@Override
	public View getDropDownView(int index, View convertView, ViewGroup parent) {
		if (convertView == null) {
			LayoutInflater mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = mInflater.inflate(R.layout.mapviewformat_navigation, null);
		}
		imgIcon = (ImageView) convertView.findViewById(R.id.imgIcon);
		txtTitle = (TextView) convertView.findViewById(R.id.txtTitle);

		// Here the icon stays visible, although a recycled row may still carry GONE from getView
		// if the same view was passed in.
		imgIcon.setImageResource(spinnerMapViewFormatNavItem.get(index).getIcon());
		txtTitle.setText(spinnerMapViewFormatNavItem.get(index).getTitle());

		return convertView;
	}

}
