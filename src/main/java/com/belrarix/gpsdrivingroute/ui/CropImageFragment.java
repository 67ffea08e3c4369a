/*
 * Hosts a CropImageView that loads an image from a URI given before the view is built, shows a
 * fixed square crop overlay and, on OK, requests an asynchronous 512x512 crop. The finished crop
 * arrives in onCropImageComplete, goes to the outer listener when one is set, and the fragment
 * then pops itself off the back stack; Cancel pops it without a result. The URI and outer listener
 * must be set before onViewCreated runs, and the view's callbacks are cleared on detach.
 */
package com.belrarix.gpsdrivingroute.ui;

import android.app.Fragment;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.ui.cropper.CropImageView;

/**
 * Crop image fragment based on CropImageView.
 */
public class CropImageFragment extends Fragment implements CropImageView.OnSetImageUriCompleteListener,
		CropImageView.OnCropImageCompleteListener {
	/**
	 * Listener to notify that cropping of Image is completed.
	 */
	public interface OnCropImageCompleteListener {
		void onCropImageComplete(CropImageView view, CropImageView.CropResult result);
	}

	private OnCropImageCompleteListener onCropImageCompleteListener;

	/**
	 * Set listener for indicating Cropping of Image is completed.
	 * 
	 * @param listener
	 */
	public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
		onCropImageCompleteListener = listener;
	}

	private Uri imageUri;

	/**
	 * Only read in onViewCreated, so a URI set after the view exists is never loaded.
	 */
	public void setImageUri(Uri loadedImageUri) {
		imageUri = loadedImageUri;
	}

	private CropImageView mCropImageView;

	/**
	 * Set options for CropImageView
	 */
	public void setCropImageViewOptions() {
		// Dereferences mCropImageView, so calling this before onViewCreated throws a
		// NullPointerException.
		mCropImageView.setScaleType(CropImageView.ScaleType.FIT_CENTER);
		mCropImageView.setCropShape(CropImageView.CropShape.RECTANGLE);
		mCropImageView.setGuidelines(CropImageView.Guidelines.ON);
		// With the fixed 1:1 ratio, the crop box stays square; the result is never smaller than
		// 128x128.
		mCropImageView.setAspectRatio(1, 1);
		mCropImageView.setFixedAspectRatio(true);
		mCropImageView.setMultiTouchEnabled(false);
		mCropImageView.setShowCropOverlay(true);
		mCropImageView.setShowProgressBar(true);
		mCropImageView.setAutoZoomEnabled(true);
		mCropImageView.setMaxZoom(4);
		mCropImageView.setMinCropResultSize(128, 128);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_main_rect, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mCropImageView = (CropImageView) view.findViewById(R.id.cropImageView);
		// Loading runs asynchronously and reports success or failure through
		// onSetImageUriComplete.
		mCropImageView.setImageUriAsync(imageUri);
		mCropImageView.setOnSetImageUriCompleteListener(this);
		mCropImageView.setOnCropImageCompleteListener(this);

		// Set Cancel and Ok buttons to close this fragment.
		Button cancelButton = (Button) view.findViewById(R.id.button_cancel_crop);
		Button okButton = (Button) view.findViewById(R.id.button_ok_crop);

		cancelButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				closeCropImageFragment();
			}
		});

		okButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The 512x512 request size is used for the output; the result is delivered to
				// onCropImageComplete, which also closes the fragment.
				mCropImageView.getCroppedImageAsync(512, 512);
			}
		});

		setCropImageViewOptions();
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Null when the view was never created, for example if the fragment detaches before
		// onViewCreated.
		if (mCropImageView != null) {
			mCropImageView.setOnSetImageUriCompleteListener(null);
			mCropImageView.setOnCropImageCompleteListener(null);
		}
	}

	@Override
	public void onSetImageUriComplete(CropImageView view, Uri uri, Exception error) {
		if (error == null) {
			Toast.makeText(getActivity(), "Image load successful", Toast.LENGTH_SHORT).show();
		} else {
			Log.e("AIC", "Failed to load image by URI", error);
			Toast.makeText(getActivity(), "Image load failed: " + error.getMessage(), Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onCropImageComplete(CropImageView view, CropImageView.CropResult result) {
		// The outer listener is optional; the fragment closes whether or not anyone receives the
		// result.
		if (onCropImageCompleteListener != null) {
			onCropImageCompleteListener.onCropImageComplete(view, result);
		}
		closeCropImageFragment();
	}

	/*
	 * Pop back the fragment.
	 */
	private void closeCropImageFragment() {
		// Pops the top back-stack entry, which removes this fragment only when its transaction was
		// the last one added to the back stack.
		getFragmentManager().popBackStack();
	}
}
