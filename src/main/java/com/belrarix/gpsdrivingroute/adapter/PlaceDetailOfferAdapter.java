/*
 * Shows each offer of a place as a single HTML-formatted text row listing its name, details and
 * expiry date. getView builds the markup from whichever of these fields are non-null, with
 * localized labels, and pads the text in proportion to the screen height read from
 * StandardRouteActivity's instance. getCount and clear both work on the list given to the
 * constructor.
 */
package com.belrarix.gpsdrivingroute.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.citygrid.content.places.detail.CGPlacesDetailOffer;
import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.activity.StandardRouteActivity;

import java.util.ArrayList;

/**
 * Each adapter keeps its own offer list, so a newer adapter does not change the list that an
 * existing instance reads from.
 */
public class PlaceDetailOfferAdapter extends BaseAdapter {
	ArrayList<CGPlacesDetailOffer> stepsInstructions;
	private Activity activity;
	private LayoutInflater inflater = null;
	Boolean xlarge, large;

	public PlaceDetailOfferAdapter(Activity a, ArrayList<CGPlacesDetailOffer> steps) {
		activity = a;
		stepsInstructions = steps;
		inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		xlarge = ((activity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE);
		large = ((activity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);

	}

	public int getCount() {
		return stepsInstructions.size();
	}

	/**
	 * Returns the position itself, not the offer; getItemId does the same.
	 */
	public Object getItem(int position) {
		return position;
	}

	public void clear() {
		// Empties the constructor's list in place, then notifies so the ListView redraws with zero
		// rows.
		stepsInstructions.clear();
		notifyDataSetChanged();
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;

		if (vi == null) {
			// No ViewHolder is attached, so the text view is looked up again on every bind.
			vi = inflater.inflate(R.layout.offertextview, null);
		}

		TextView tv_distance = (TextView) vi.findViewById(R.id.tv_offer);

		// Integer division: a 1920-pixel height gives 38 pixels top and bottom and 19 pixels left
		// and right.
		int topBottom = StandardRouteActivity.getInstance().dScreenSizeHeight / 50;
		int leftRight = topBottom / 2;
		tv_distance.setPadding(leftRight, topBottom, leftRight, topBottom);

		// Each non-null field adds a bold label followed by its value; if all three fields are
		// null, the row's text is empty.
		String builder = "";

		if (stepsInstructions.get(position).getName() != null) {
			builder += "<br> <b>" + activity.getResources().getString(R.string.text_Business_Offer_Name) + ":</b>"
					+ stepsInstructions.get(position).getName() + "</br>";
		}
		if (stepsInstructions.get(position).getOfferDescription() != null) {
			builder += "<br> <b>" + activity.getResources().getString(R.string.text_Business_Offer_Details) + ":</b>"
					+ stepsInstructions.get(position).getOfferDescription() + "</br>";
		}
		if (stepsInstructions.get(position).getExpirationDate() != null) {
			builder += "<br> <b>" + activity.getResources().getString(R.string.text_Business_Offer_ExpiryDate)
					+ ":</b>" + stepsInstructions.get(position).getExpirationDate() + "</br>";
		}

		tv_distance.setText(Html.fromHtml(builder));

		return vi;
	}
}
