/*
 * Binds each stored location row to a list item showing its name, its coordinates as decimals and
 * as degrees-minutes-seconds, and six tap targets. getView inflates or recycles a row, parses the
 * latitude and longitude strings, and passes the resulting coordinate to calculateLatLngDegree for
 * the degree text. Each tap goes to the LocationFragment given to the constructor, together with
 * the LocationTable at that position, so the fragment decides what showing, editing, sharing,
 * deleting or routing does. The adapter and ArrayAdapter hold the same list, so changes to it
 * appear after notifyDataSetChanged.
 */
package com.belrarix.gpsdrivingroute.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zentatec.ngx.SKCoordinate;
import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.database.vmlocation.LocationTable;
import com.belrarix.gpsdrivingroute.vmfavourite.fragment.LocationFragment;

import java.text.DecimalFormat;
import java.util.List;

public class MyLocationListAdapter extends ArrayAdapter<LocationTable> {

	private LayoutInflater inflater;
	/**
	 * The same list object handed to ArrayAdapter; getView and every click handler index into it
	 * by position.
	 */
	private List<LocationTable> myLocationList;
	Context context;

	LocationFragment locationFragment;

	/**
	 * The layout id goes to the superclass, but rows are inflated by the overriding getView, so
	 * the superclass's own row creation is not reached.
	 */
	public MyLocationListAdapter(Activity context, List<LocationTable> myLocationList,
			LocationFragment locationFragment) {
		super(context, R.layout.locations_list, myLocationList);
		this.context = context;
		this.myLocationList = myLocationList;
		this.locationFragment = locationFragment;
		inflater = context.getLayoutInflater();
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {

			// Inflated with a null parent, so the ListView's layout parameters are not applied to
			// the root from XML.
			convertView = inflater.inflate(R.layout.locations_list, null);
			// Create a ViewHolder. we store references to the child views so we
			// can later update the views without looking them up
			holder = new ViewHolder();

			// retrieve child views by their IDs and store them in the ViewHolder
			holder.tv_locationName = (TextView) convertView.findViewById(R.id.tv_locationName);
			holder.tv_locationLatLngValues = (TextView) convertView.findViewById(R.id.tv_locationLatLngValues);
			holder.tv_locationLatLngDegrees = (TextView) convertView.findViewById(R.id.tv_locationLatLngDegrees);

			holder.iv_editLocationName = (ImageView) convertView.findViewById(R.id.iv_editLocationName);
			holder.iv_LocationShare = (ImageView) convertView.findViewById(R.id.iv_LocationShare);
			holder.iv_LocationInfo = (ImageView) convertView.findViewById(R.id.iv_LocationInfo);
			holder.iv_LocationDelete = (ImageView) convertView.findViewById(R.id.iv_LocationDelete);
			holder.iv_routeOptions = (ImageView) convertView.findViewById(R.id.iv_routeOptions);

			// The holder is the unkeyed tag that the else branch reads back; the keyed tags below
			// also expose each child view under its own resource id.
			convertView.setTag(holder);
			convertView.setTag(R.id.tv_locationName, holder.tv_locationName);
			convertView.setTag(R.id.tv_locationLatLngValues, holder.tv_locationLatLngValues);
			convertView.setTag(R.id.tv_locationLatLngDegrees, holder.tv_locationLatLngDegrees);

			convertView.setTag(R.id.iv_editLocationName, holder.iv_editLocationName);
			convertView.setTag(R.id.iv_LocationShare, holder.iv_LocationShare);
			convertView.setTag(R.id.iv_LocationInfo, holder.iv_LocationInfo);
			convertView.setTag(R.id.iv_LocationDelete, holder.iv_LocationDelete);
			convertView.setTag(R.id.iv_routeOptions, holder.iv_routeOptions);
		}

		else {
			// reuse ViewHolder
			holder = (ViewHolder) convertView.getTag();
		}

		// set Location name
		holder.tv_locationName.setText(myLocationList.get(position).getLocationName());
		// Set Location lat lng
		holder.tv_locationLatLngValues.setText(new DecimalFormat("##.######").format(Double
				.valueOf(myLocationList.get(position).getLocationLatitude().trim()))
				+ ", "
				+ new DecimalFormat("##.######").format(Double.valueOf(myLocationList.get(position)
						.getLocationLongitude().trim())));

		// set Location lat lng degree
		SKCoordinate skcoordinate = new SKCoordinate(Double.valueOf(myLocationList.get(position).getLocationLatitude()
				.trim()), Double.valueOf(myLocationList.get(position).getLocationLongitude().trim()));
		// Both coordinate strings are trimmed and parsed with Double.valueOf, here and for the
		// decimal text above; stored text that is not numeric throws NumberFormatException out of
		// getView. The decimal text keeps at most six fraction digits, so 12.3456789 shows as
		// 12.345679.
		String LatLngDegree = calculateLatLngDegree(skcoordinate);
		holder.tv_locationLatLngDegrees.setText(LatLngDegree);

		// Set location id
		holder.iv_editLocationName.setTag(myLocationList.get(position).getLocationID());
		// The edit and share icons get the location id as their tag on every bind, so a recycled
		// row never keeps an earlier row's id.
		holder.iv_LocationShare.setTag(myLocationList.get(position).getLocationID());

		// Listeners are replaced on every bind and capture the final position, so a recycled row
		// always reports the item it currently shows; tapping the name asks the fragment to show
		// the location on the map.
		holder.tv_locationName.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				locationFragment.location_ShowOnMap(myLocationList.get(position));
			}
		});
		holder.iv_editLocationName.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				locationFragment.editLocationName(myLocationList.get(position), position);
			}
		});

		holder.iv_LocationShare.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				locationFragment.shareLocation(myLocationList.get(position));
			}
		});

		holder.iv_LocationInfo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Unlike the other handlers, info passes the tapped icon and the position rather
				// than the LocationTable.
				locationFragment.displayLocationInfo(v, position);
			}
		});
		holder.iv_LocationDelete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				locationFragment.deleteLocation(myLocationList.get(position));
			}
		});
		holder.iv_routeOptions.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				locationFragment.location_drawRoute(myLocationList.get(position));
			}
		});

		return convertView;
	}

	static class ViewHolder {
		ImageView iv_editLocationName, iv_LocationShare, iv_LocationInfo, iv_LocationDelete, iv_routeOptions;
		TextView tv_locationName, tv_locationLatLngValues, tv_locationLatLngDegrees;
	}

	/**
	 * Builds text such as 33°45'0" S,   151°12'0" E. For each axis, whole degrees come from
	 * truncation toward zero, the remainder times 60 gives minutes, and what is left times 60
	 * gives seconds. Example: -33.75 gives degrees -33, dminutes -0.75×60 = -45, minutes -45 and
	 * seconds 0; the signs are dropped and the hemisphere letter comes from the original sign,
	 * yielding 33°45'0" S.
	 */
	private String calculateLatLngDegree(SKCoordinate coordinate) {

		boolean isSouth, isWest;
		int degrees, minutes;
		double dminutes;
		float seconds;

		double lat = coordinate.getLatitude();
		double lng = coordinate.getLongitude();
		// The hemisphere is taken from the raw value because degrees alone is 0 for anything
		// strictly between -1 and 1; for example, -0.5 truncates to 0.
		isSouth = lat < 0;
		isWest = lng < 0;

		degrees = (int) lat;
		dminutes = (float) (lat - degrees);
		dminutes *= 60.0;
		minutes = (int) dminutes;
		seconds = (float) ((dminutes - minutes) * 60.0);
		// Negative inputs give negative minutes and seconds; they are flipped because the
		// hemisphere letter already carries the sign.
		if (minutes < 0) {
			minutes *= -1;
		}
		if (seconds < 0) {
			seconds *= -1;
		}

		// Seconds keep up to three fraction digits; the three spaces after the comma separate the
		// latitude part from the longitude part.
		String tempLatParts = Math.abs(degrees) + "\u00B0" + minutes + "'" + new DecimalFormat("###.###").format(seconds) + "\" "
				+ (isSouth ? "S" : "N") + ",   ";

		// Same steps as for latitude, now on the longitude, with an E or W letter.
		degrees = (int) lng;
		dminutes = (float) (lng - degrees);
		dminutes *= 60.0;
		minutes = (int) dminutes;
		seconds = (float) ((dminutes - minutes) * 60.0);
		if (minutes < 0) {
			minutes *= -1;
		}
		if (seconds < 0) {
			seconds *= -1;
		}

		String tempLongParts = Math.abs(degrees) + "\u00B0" + minutes + "'" + new DecimalFormat("###.###").format(seconds) + "\" "
				+ (isWest ? "W" : "E");
		String LatLngDegree = tempLatParts + tempLongParts;
		return LatLngDegree;
	}
}
