/*
 * Lets a user pick a business place photo (from the camera or the gallery) or a logo (from the
 * gallery), shows it as a preview, and uploads it with the place's details to a server. The caller
 * sets the view state and the place data before the view is created: the state picks the chooser
 * dialog or the direct logo picker, the toolbar title, the upload URL and what a cancel does.
 * onActivityResult resolves a file path, shrinks large images through ImageUtils and stores the
 * path in picturePath, which SendImageToServer later reads on its background thread. The host
 * activity must implement OnViewStateListener, which gets toolbar, view-state, analytics and
 * success events. The closeFragment flag stops the dismissal caused by launching a picker from
 * also closing the fragment.
 */
package com.belrarix.gpsdrivingroute.vmbusiness.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.google.firebase.iid.FirebaseInstanceId;
import com.squareup.picasso.Picasso;
import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.activity.BusinessManagementActivity;
import com.belrarix.gpsdrivingroute.helper.ImageUtils;
import com.belrarix.gpsdrivingroute.parser.JSONImageParser;
import com.belrarix.gpsdrivingroute.util.URLConstants;
import com.belrarix.gpsdrivingroute.vmbusiness.data.BusinessPlacesData;
import com.belrarix.gpsdrivingroute.vmbusiness.helper.BusinessViewState;
import com.belrarix.gpsdrivingroute.vmbusiness.helper.OnViewStateListener;

import org.json.JSONException;
import org.json.JSONObject;

public class BusinessUploadImageFragment extends Fragment {

    /**
     * Static, so it is shared by every instance; it is set in onAttach and cleared in onDetach,
     * which is why each use is null-checked.
     */
    private static OnViewStateListener onViewStateListener;
    /**
     * Set through setBusinessViewState before the view exists; it selects the logo flow or the
     * photo flow throughout the fragment.
     */
    BusinessViewState currentBusinessViewState;
    ProgressDialog mProgressDialog;
    private ImageView iv_selectedPicture;

    /**
     * Request codes, matched against requestCode in onActivityResult to tell the camera, the
     * gallery photo and the gallery logo results apart.
     */
    private int CAMERA_PIC_REQUEST = 0;
    private int PICK_IMAGE_REQUEST = 1;
    private int PICK_LOGO = 2;
    private BusinessPlacesData mBusinessPlacesData;
    /**
     * Path of the image now previewed and later uploaded; it is set in onActivityResult and reset
     * to null by checkPreviewType in photo mode.
     */
    String picturePath;
    /**
     * Temp file Uri from ImageUtils: the camera writes its picture here, and large gallery picks
     * are recompressed into a new one.
     */
    private Uri fileUri;
    /**
     * True once a picker has been launched from the chooser dialog. The dialog's dismiss listener
     * and onCreateView both read it.
     */
    boolean closeFragment;

    public BusinessUploadImageFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_upload_picture_preview, container, false);
        setHasOptionsMenu(true);

        Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.mToolbar);

        if (currentBusinessViewState == BusinessViewState.BUSINESS_PLACE_LOGO_UPLOAD_PREVIEW) {
            toolbar.setTitle(getResources().getString(R.string.text_Business_Title_selectLogo));
        } else {
            toolbar.setTitle(getResources().getString(R.string.text_Business_Title_selectPicture));
        }

        if (onViewStateListener != null) {
            onViewStateListener.onToolbarChanged(toolbar);
        }

        // Reports BUSINESS_PLACE_IMAGE_UPLOAD_PREVIEW to the listener in both the logo and the
        // photo state.
        sendViewState(BusinessViewState.BUSINESS_PLACE_IMAGE_UPLOAD_PREVIEW);

        iv_selectedPicture = (ImageView) rootView.findViewById(R.id.iv_selectedPicture);

        ImageView btn_close = (ImageView) rootView.findViewById(R.id.iv_close);
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In photo mode this clears the pick and reopens the chooser; in logo mode it
                // returns to the details view.
                checkPreviewType();
            }
        });

        // Draws the close icon above the preview image so it stays tappable.
        btn_close.bringToFront();

        // After a picker launch closeFragment stays true, so a recreated view does not reopen the
        // chooser on top of the coming result.
        if (!closeFragment) {
            show_SelectImage();
        }

        return rootView;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Fails fast when the host cannot receive view-state callbacks, since the flow depends on
        // them.
        if (!(context instanceof OnViewStateListener)) {
            throw new RuntimeException(context.toString()
                    + " must implement OnViewStateListener");
        }

        onViewStateListener = (OnViewStateListener) context;
    }

    /**
     * Deprecated in API 23.
     * Here for compatibility with API < 23
     */
    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // On API 23 and later the Context overload already checks and stores the listener, so this
        // repeats it only for older versions.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            if (!(activity instanceof OnViewStateListener)) {
                throw new RuntimeException(activity.toString()
                        + " must implement OnViewStateListener");

            }

            onViewStateListener = (OnViewStateListener) activity;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the static reference so the listener is not kept once the fragment is detached.
        onViewStateListener = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Camera result: because EXTRA_OUTPUT was given, the picture is in the file at fileUri,
        // not in the returned Intent.
        if (requestCode == CAMERA_PIC_REQUEST && resultCode == Activity.RESULT_OK) {

            // From Lollipop on, the Uri's path is joined onto the external storage root; on older
            // versions the Uri path is used directly.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                picturePath = Environment.getExternalStorageDirectory() + fileUri.getPath();
            } else {
                picturePath = fileUri.getPath();
            }

            ImageUtils mImageUtils = new ImageUtils();
            // Compresses the file onto itself; a null result counts as failure, which shows a
            // toast and calls checkPreviewType.
            picturePath = mImageUtils.compressImage(picturePath, picturePath);

            if (picturePath != null) {
                uploadPicturePreview(picturePath);

                sendAnalytics("Business Actions", "Business Place Photo", "Picture taken from camera success");
            } else {
                Toast.makeText(getActivity(), getResources().getString(R.string.toastMsg_tryagain),
                        Toast.LENGTH_LONG).show();
                checkPreviewType();
            }

        } else if (requestCode == PICK_IMAGE_REQUEST && resultCode == Activity.RESULT_OK && data != null
                && data.getData() != null) {

            Uri selectedImage = data.getData();
            // May be null when the content query finds no row; decodeFile then yields null and the
            // getHeight call below throws into the catch.
            picturePath = galleryPicturePath(selectedImage);

            try {

                BitmapFactory.Options options = new BitmapFactory.Options();
                // Decodes the whole bitmap with default options only to read its size.
                Bitmap resizedImage = BitmapFactory.decodeFile(picturePath, options);

                // Only images taller than 816 or wider than 612 are recompressed into a new temp
                // file: 1000 high by 600 wide is recompressed, 800 by 600 is used as it is.
                if (resizedImage.getHeight() > 816 || resizedImage.getWidth() > 612) {

                    // Replaces fileUri with a fresh temp file so the picked original is not
                    // overwritten.
                    fileUri = ImageUtils.getOutputTempMediaFile(getActivity());
                    String pictureResizedPath;

                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                        pictureResizedPath = Environment.getExternalStorageDirectory() + fileUri.getPath();
                    } else {
                        pictureResizedPath = fileUri.getPath();
                    }

                    ImageUtils mImageUtils = new ImageUtils();
                    picturePath = mImageUtils.compressImage(picturePath, pictureResizedPath);
                }

                if (picturePath != null) {
                    uploadPicturePreview(picturePath);
                    sendAnalytics("Business Actions", "Business Place Photo", "Picture selected from gallery success");
                } else {
                    Toast.makeText(getActivity(), getResources().getString(R.string.toastMsg_tryagain),
                            Toast.LENGTH_LONG).show();
                    checkPreviewType();
                }


            } catch (Exception e) {
                Toast.makeText(getActivity(), getResources().getString(R.string.toastMsg_tryagain),
                        Toast.LENGTH_LONG).show();
                checkPreviewType();
            }

        } // To pick Logo images from gallery
        else if (requestCode == PICK_LOGO && resultCode == Activity.RESULT_OK && data != null
                && data.getData() != null) {
            // Logo pick: the same path lookup, size check and compression as the gallery photo
            // branch, with its own analytics label.
            Uri selectedImage = data.getData();
            picturePath = galleryPicturePath(selectedImage);

            try {

                BitmapFactory.Options options = new BitmapFactory.Options();
                Bitmap resizedImage = BitmapFactory.decodeFile(picturePath, options);

                if (resizedImage.getHeight() > 816 || resizedImage.getWidth() > 612) {

                    fileUri = ImageUtils.getOutputTempMediaFile(getActivity());
                    String pictureResizedPath;

                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                        pictureResizedPath = Environment.getExternalStorageDirectory() + fileUri.getPath();
                    } else {
                        pictureResizedPath = fileUri.getPath();
                    }

                    ImageUtils mImageUtils = new ImageUtils();
                    picturePath = mImageUtils.compressImage(picturePath, pictureResizedPath);
                }

                if (picturePath != null) {
                    uploadPicturePreview(picturePath);

                    sendAnalytics("Business Actions", "Business Place Photo", "Logo selected from gallery success");
                } else {
                    Toast.makeText(getActivity(), getResources().getString(R.string.toastMsg_tryagain),
                            Toast.LENGTH_LONG).show();
                    checkPreviewType();
                }


            } catch (Exception e) {
                Toast.makeText(getActivity(), getResources().getString(R.string.toastMsg_tryagain),
                        Toast.LENGTH_LONG).show();
                checkPreviewType();
            }
        } else if ((requestCode == PICK_LOGO || requestCode == PICK_IMAGE_REQUEST
                || requestCode == CAMERA_PIC_REQUEST) && resultCode == Activity.RESULT_CANCELED) {
            checkPreviewType();
        }
    }

    /**
     * Reads the picked image's DATA column to get a file path, because decodeFile needs a path,
     * not a content Uri. Gives null when the lookup finds no row.
     */
    private String galleryPicturePath(Uri selectedImage) {
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        Cursor cursor = getActivity().getContentResolver().query(selectedImage, filePathColumn, null, null, null);
        String path = null;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(filePathColumn[0]));
            }
            // The cursor is closed whether or not a row was found.
            cursor.close();
        }
        return path;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        // Removes items other menus have added, so only the upload menu is shown while this
        // fragment is visible.
        menu.clear();
        inflater.inflate(R.menu.upload_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case R.id.action_business_image_upload:
                // Starts the upload of the current picturePath; see callUploadImage for the state
                // check.
                callUploadImage();
                return true;
            case android.R.id.home:
                getActivity().onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);

        }
    }


    /**
     * Must be called before the view is created, since onCreateView and show_SelectImage read the
     * state.
     */
    public void setBusinessViewState(BusinessViewState currentViewState) {
        this.currentBusinessViewState = currentViewState;
    }

    /**
     * Must be set before an upload; doInBackground reads it without a null check.
     */
    public void setBusinessPlaceDetails(BusinessPlacesData currentBusinessPlaceDetails) {
        this.mBusinessPlacesData = currentBusinessPlaceDetails;
    }

    /**
     * Events are dropped while no listener is attached.
     */
    private void sendAnalytics(String category, String action, String label) {
        if (onViewStateListener != null) {
            onViewStateListener.onLogEvents(category, action, label);
        }
    }

    private void sendViewState(BusinessViewState viewState) {
        if (onViewStateListener != null) {
            onViewStateListener.onViewStateChanged(viewState);
        }
    }

    private void show_SelectImage() {

        // Reset so that closing the dialog without picking anything leaves the fragment.
        closeFragment = false;

        // Photo mode shows a chooser dialog; logo mode opens the gallery picker directly and
        // relies on onActivityResult for both outcomes.
        if (currentBusinessViewState == BusinessViewState.BUSINESS_PLACE_IMAGE_UPLOAD_PREVIEW) {
            final Dialog dialog = new Dialog(getActivity(),
                    android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar);
            dialog.setContentView(R.layout.layout_select_image);

            LinearLayout lll_takeCamera = (LinearLayout) dialog.findViewById(R.id.ll_takecamera);

            lll_takeCamera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    PackageManager packageManager = getActivity().getPackageManager();

                    // Without a camera an alert is shown and the chooser stays open.
                    if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {

                        // Set before dismiss() so the dismiss listener does not pop the fragment
                        // while the camera is open.
                        closeFragment = true;

                        Intent intent = new Intent();
                        fileUri = ImageUtils.getOutputTempMediaFile(getActivity());

                        // When no temp file could be made the flag is reset, a toast is shown and
                        // the dialog stays open for another choice.
                        if (fileUri != null) {
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                            intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);

                            startActivityForResult(intent, CAMERA_PIC_REQUEST);

                            dialog.dismiss();

                            sendAnalytics("Business Actions", "Business Place Photo", "From camera selected");

                        } else {
                            closeFragment = false;
                            Toast.makeText(getActivity(), getResources().getString(R.string.toastMsg_tryagain),
                                    Toast.LENGTH_LONG).show();
                        }

                    } else {

                        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
                        alert.setMessage(getResources().getString(R.string.text_feed_camera_alert));
                        alert.setNeutralButton(getResources().getString(R.string.text_AlertOption_Ok), null);
                        alert.show();
                    }
                }
            });

            LinearLayout lll_takeGallery = (LinearLayout) dialog.findViewById(R.id.ll_takeGallery);

            lll_takeGallery.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // Set before dismiss() for the same reason as the camera branch.
                    closeFragment = true;

                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intent, PICK_IMAGE_REQUEST);

                    dialog.dismiss();

                    sendAnalytics("Business Actions", "Business Place Photo", "From gallery selected");

                }
            });

            ImageView btn_Close = (ImageView) dialog.findViewById(R.id.iv_image_ChooseOption_close);

            btn_Close.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            // Any dismissal without a picker launch (close icon, back key or a touch outside)
            // returns to the details view.
            dialog.setOnDismissListener(new Dialog.OnDismissListener() {

                @Override
                public void onDismiss(DialogInterface arg0) {

                    if (!closeFragment) {
                        changeViewState();
                    }
                }
            });

            dialog.show();

        } else if (currentBusinessViewState == BusinessViewState.BUSINESS_PLACE_LOGO_UPLOAD_PREVIEW) {
            Intent logoIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(logoIntent, PICK_LOGO);

        }
    }

    /**
     * Uploading the images to the server
     */
    public class SendImageToServer extends AsyncTask<String, Void, String> {

        /**
         * Endpoint chosen by callUploadImage. doInBackground uploads the file named by the
         * picturePath field.
         */
        String string_url = "";

        SendImageToServer(String Url) {
            this.string_url = Url;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // The dialog cannot be cancelled, so it stays up until onPostExecute dismisses it.
            showProgressDialog(getResources().getString(R.string.text_ProgressBar_uploading));
        }

        @Override
        protected String doInBackground(String... params) {

            // An empty string comes back when there is no token or building the JSON fails;
            // onPostExecute then fails to parse it and shows the error toast.
            String response = "";
            JSONObject parentObject = new JSONObject();

            try {

                String place = "";
                String token = FirebaseInstanceId.getInstance().getToken();

                // Joins only the non-empty parts: city "Pune", state "" and country "India" give
                // "Pune, India.". Each getter's result must be non-null, since isEmpty is called
                // on it.
                place += mBusinessPlacesData.getCity().isEmpty() ? "" : mBusinessPlacesData.getCity() + ", ";
                place += mBusinessPlacesData.getState().isEmpty() ? "" : mBusinessPlacesData.getState() + ", ";
                place += mBusinessPlacesData.getCountry().isEmpty() ? "" : mBusinessPlacesData.getCountry() + ".";

                // Without a messaging token no request is sent.
                if (token == null) {
                    return response;
                }

                parentObject.put("token", token);
                parentObject.put("storeid", mBusinessPlacesData.getStoreID());
                parentObject.put("ownername", mBusinessPlacesData.getOwnerName());
                parentObject.put("storename", mBusinessPlacesData.getStoreName());
                parentObject.put("lat", mBusinessPlacesData.getStoreLat());
                parentObject.put("lon", mBusinessPlacesData.getStoreLng());
                parentObject.put("place", place);

            } catch (JSONException e) {
                e.printStackTrace();
                return response;
            }

            JSONImageParser jsonImageParser = new JSONImageParser();
            // Passes the URL, the image path and the JSON metadata to JSONImageParser and returns
            // its response text.
            response = jsonImageParser.imageUploadingRequest(string_url, picturePath, parentObject.toString());


            return response;
        }

        @Override
        protected void onPostExecute(String json) {
            super.onPostExecute(json);

            try {
                dismissProgressDialog();

                // A null reply shows the error toast; a reply that is not JSON or lacks an "error"
                // key throws into the catch and reaches the same toast.
                if (json != null) {

                    JSONObject jsonObject = new JSONObject(json);
                    String response = jsonObject.getString("error");

                    // The server signals success with "ok" in its "error" field, compared without
                    // regard to case.
                    if (response.equalsIgnoreCase("ok")) {

                        android.app.AlertDialog.Builder mAlertBuilder = new android.app.AlertDialog.Builder(getActivity());
                        mAlertBuilder.setMessage(getResources().getString(R.string.text_Business_Alert_image_upload_success));
                        mAlertBuilder.setNeutralButton(getResources().getString(R.string.text_AlertOption_Ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                                if (currentBusinessViewState == BusinessViewState.BUSINESS_PLACE_LOGO_UPLOAD_PREVIEW) {
                                    // Drops Picasso's cached copy of the logo URL so the new logo
                                    // is fetched instead of the old one.
                                    Picasso.get().invalidate(Uri.parse(mBusinessPlacesData.getLogoURL()));

                                    // An addedBy of "0" is labelled owner; any other value is
                                    // labelled anonymous.
                                    sendAnalytics("Business Actions", "Business Place Photo",
                                            "Uploading logo success by " + (!mBusinessPlacesData.getAddedBy().equals("0") ? "anonymous" : "owner"));
                                } else {
                                    sendAnalytics("Business Actions", "Business Place Photo",
                                            "Uploading photo success by " + (!mBusinessPlacesData.getAddedBy().equals("0") ? "anonymous" : "owner"));
                                }

                                // With a listener, the activity is told about the new image and
                                // the fragment is popped; otherwise changeViewState pops it after
                                // reporting the details view.
                                if (onViewStateListener != null) {
                                    onViewStateListener.onBusinessImageUploadSuccess(mBusinessPlacesData);
                                    closeBusinessImageUpload();
                                } else {
                                    changeViewState();
                                }

                            }
                        });

                        mAlertBuilder.create().show();
                        // Returning here skips the error toast that every other outcome reaches.
                        return;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            Toast.makeText(getActivity(), getResources().getString(R.string.text_Business_Alert_error_processing), Toast.LENGTH_LONG).show();

        }
    }

    void uploadPicturePreview(String filePath) {

        BitmapFactory.Options options = new BitmapFactory.Options();

        // Decodes at full size with no sampling; a null bitmap leaves the preview blank.
        Bitmap bmp = BitmapFactory.decodeFile(filePath, options);
        iv_selectedPicture.setImageBitmap(bmp);
    }

    public void callUploadImage() {

        // In any other state nothing is uploaded.
        if (currentBusinessViewState == BusinessViewState.BUSINESS_PLACE_LOGO_UPLOAD_PREVIEW) {
            new SendImageToServer(URLConstants.urlUploadBusinessPlaceLogo).execute(picturePath);
        } else if (currentBusinessViewState == BusinessViewState.BUSINESS_PLACE_IMAGE_UPLOAD_PREVIEW) {
            new SendImageToServer(URLConstants.urlUploadBusinessPlacePhotos).execute(picturePath);
        }
    }

    private void checkPreviewType() {

        // In photo mode, clears the current pick and temp Uri before reopening the chooser, so a
        // cancelled pick does not remain uploadable.
        if (currentBusinessViewState == BusinessViewState.BUSINESS_PLACE_IMAGE_UPLOAD_PREVIEW) {
            picturePath = null;
            fileUri = null;

            show_SelectImage();
        } else {
            changeViewState();
        }
    }

    private void changeViewState() {
        // Sets the activity's static tag to "business_details" before reporting the details view
        // and popping this fragment.
        BusinessManagementActivity.CURRENT_TAG = "business_details";
        sendViewState(BusinessViewState.BUSINESS_DETAIL_VIEW);

        closeBusinessImageUpload();
    }

    private void closeBusinessImageUpload() {
        // Pops the latest back stack entry, which removes this fragment only when it was the last
        // one added.
        getFragmentManager().popBackStack();
    }

    public void showProgressDialog(String message) {
        // A new dialog is made on each call, and the field keeps only the latest one for
        // dismissProgressDialog.
        mProgressDialog = new ProgressDialog(getActivity());

        mProgressDialog.setMessage(message);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    public void dismissProgressDialog() {

        // Safe to call when no dialog was made or it is already closed.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

}
