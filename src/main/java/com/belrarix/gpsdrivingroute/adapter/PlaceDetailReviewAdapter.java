/*
 * Lists a place's reviews one per row, showing title, author, text, pros, cons, rating and date,
 * and hiding each part the review lacks. getView looks up every child view on each bind, then
 * field by field either fills and shows a view or sets it to GONE. A text field counts as absent
 * when it is null or blank after trimming. getCount and clear use the list passed to the
 * constructor, while getItem and getItemId both return the position.
 */
package com.belrarix.gpsdrivingroute.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.citygrid.CGBaseReview;
import com.belrarix.gpsdrivingroute.R;

import java.util.ArrayList;

/**
 * Each instance reads the review list passed to its own constructor.
 */
public class PlaceDetailReviewAdapter extends BaseAdapter {
	ArrayList<CGBaseReview> stepsInstructions;
	private Activity activity;
	private LayoutInflater inflater = null;
	Boolean xlarge, large;

	public PlaceDetailReviewAdapter(Activity a, ArrayList<CGBaseReview> steps) {
		activity = a;
		stepsInstructions = steps;
		inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		xlarge = ((activity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE);
		large = ((activity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);

	}

	public int getCount() {
		return stepsInstructions.size();
	}

	public Object getItem(int position) {
		return position;
	}

	/**
	 * Empties the constructor's list in place and notifies, leaving zero rows.
	 */
	public void clear() {
		stepsInstructions.clear();
		notifyDataSetChanged();
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;

		if (vi == null) {
			vi = inflater.inflate(R.layout.place_offersdetail_adapter, null);
		}

		// Views are found with findViewById on every call, since no holder is kept on the row.
		TextView tv_authorname = (TextView) vi.findViewById(R.id.tv_authorname);

		TextView tv_rating = (TextView) vi.findViewById(R.id.tv_rating);
		TextView tv_title = (TextView) vi.findViewById(R.id.tv_save_route_title);
		TextView tv_comments = (TextView) vi.findViewById(R.id.tv_comments);
		TextView tv_date = (TextView) vi.findViewById(R.id.tv_date);

		TextView tv_prosthumb = (TextView) vi.findViewById(R.id.tv_prosthumbs);
		TextView tv_consthumb = (TextView) vi.findViewById(R.id.tv_consthumbs);
		LinearLayout ll_date = (LinearLayout) vi.findViewById(R.id.ll_dateandtime);
		LinearLayout ll_rating = (LinearLayout) vi.findViewById(R.id.ll_rating);
		LinearLayout ll_prosthumbs = (LinearLayout) vi.findViewById(R.id.ll_prosthumbs);
		LinearLayout ll_consthumbs = (LinearLayout) vi.findViewById(R.id.ll_consthumbs);
		// A title of only spaces counts as missing: "  " trims to length 0, so the title is
		// hidden.
		if (stepsInstructions.get(position).getTitle() != null && stepsInstructions.get(position).getTitle().trim().length() != 0) {

			tv_title.setVisibility(View.VISIBLE);
			tv_title.setText(stepsInstructions.get(position).getTitle());

		}

		else {

			// Views are hidden here and shown again when a recycled view's review has the field.
			tv_title.setVisibility(View.GONE);

		}
		if (stepsInstructions.get(position).getAuthor() != null && stepsInstructions.get(position).getAuthor().trim().length() != 0) {

			tv_authorname.setVisibility(View.VISIBLE);
			tv_authorname.setText(stepsInstructions.get(position).getAuthor());

		}

		else {

			tv_authorname.setVisibility(View.GONE);

		}

		if (stepsInstructions.get(position).getText() != null && stepsInstructions.get(position).getText().trim().length() != 0) {

			tv_comments.setVisibility(View.VISIBLE);
			tv_comments.setText(stepsInstructions.get(position).getText());

		}

		else {

			tv_comments.setVisibility(View.GONE);

		}

		// Pros and cons show or hide their whole LinearLayout, while the text goes into the
		// TextView inside it.
		if (stepsInstructions.get(position).getPros() != null && stepsInstructions.get(position).getPros().trim().length() != 0) {

			ll_prosthumbs.setVisibility(View.VISIBLE);
			tv_prosthumb.setText(stepsInstructions.get(position).getPros());

		}

		else {

			ll_prosthumbs.setVisibility(View.GONE);

		}

		if (stepsInstructions.get(position).getCons() != null && stepsInstructions.get(position).getCons().trim().length() != 0) {

			ll_consthumbs.setVisibility(View.VISIBLE);
			tv_consthumb.setText(stepsInstructions.get(position).getCons());

		}

		else {

			ll_consthumbs.setVisibility(View.GONE);

		}

		// Zero counts as a rating and only negative values hide it; a rating of 7 shows as "7/10".
		if (stepsInstructions.get(position).getRating() >= 0) {

			ll_rating.setVisibility(View.VISIBLE);
			tv_rating.setText(stepsInstructions.get(position).getRating() + "/10");
		}

		else {

			ll_rating.setVisibility(View.GONE);

		}
		// The date counts as present when its toString is non-blank, and the text shown is that
		// same toString, produced by concatenation with an empty string.
		if (stepsInstructions.get(position).getDate() != null
				&& stepsInstructions.get(position).getDate().toString().trim().length() != 0) {

			ll_date.setVisibility(View.VISIBLE);
			tv_date.setText(stepsInstructions.get(position).getDate() + "");

		}

		else {

			ll_date.setVisibility(View.GONE);

		}
		return vi;
	}
}
