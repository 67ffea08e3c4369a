/*
 * Handles a captured bitmap for feedback. It shows the bitmap in the screenshot ImageView, hides
 * the map view, captures that view and encodes it with ViewUtils. The encoded text is stored as
 * the feedback tag when a feedback id exists. Finally it sets the feedback flag to false and shows
 * the map again.
 */
package com.gartelor.services.android.navigation.ui.v5;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.gartelor.services.android.navigation.ui.v5.utils.ViewUtils;

import app.remoteconfig.BitmapCaptureListener;

public class NavigationSnapshotReadyCallback implements BitmapCaptureListener
{

	/**
	 * Both fields must be assigned before onCaptured runs, or it throws NullPointerException.
	 */
	public NavigationView view;
	public NavigationViewModel viewModel;

	@Override
	public void onCaptured(Bitmap bitmap)
	{
		ImageView screenshotView = view.findViewById(R.id.screenshotView);
		screenshotView.setVisibility(View.VISIBLE);
		screenshotView.setImageBitmap(bitmap);
		View _maptile = GarteLorNavigationFragment.mapView;

		_maptile.setVisibility(View.INVISIBLE);
		Bitmap b = ViewUtils.captureView(_maptile);


		String base64Image = ViewUtils.encodeView(b);
		// The tag is stored only for a non-empty feedbackId; TextUtils.isEmpty also treats null as
		// empty.
		if (!TextUtils.isEmpty(viewModel.feedbackId))
			viewModel.feedbackTag = (base64Image);

		viewModel.feedbackModel.setValue(false);
		screenshotView.setVisibility(View.INVISIBLE);
		GarteLorNavigationFragment.mapView.setVisibility(View.VISIBLE);
	}


}
