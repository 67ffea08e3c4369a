/*
 * Lets a driver photograph or pick one of three document images (registration number, licence or
 * RC book), previews it, and uploads it with a JSON request. The caller supplies the view state
 * and driver data through the setters before showing the fragment. onCreateView opens a chooser
 * dialog that launches the camera or gallery, and onActivityResult turns the result into a file
 * path, compresses it when needed and shows the preview. The upload menu action runs
 * SendImageToServer; on success it writes the returned URL into the driver data and hands that
 * data to the host's listener before popping the back stack. The closeFragment flag, shared by the
 * chooser, its dismiss listener and onCreateView, decides whether closing the chooser leaves the
 * screen, and a cancelled pick or failed load reopens the chooser.
 */
package com.belrarix.gpsdrivingroute.vmtaxifinder.fragments;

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
import android.os.Build;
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
import com.belrarix.gpsdrivingroute.helper.ImageUtils;
import com.belrarix.gpsdrivingroute.parser.JSONImageParser;
import com.belrarix.gpsdrivingroute.util.Preferences;
import com.belrarix.gpsdrivingroute.util.URLConstants;
import com.belrarix.gpsdrivingroute.vmtaxifinder.activity.TaxiCustomerDetailsActivity;
import com.belrarix.gpsdrivingroute.vmtaxifinder.data.DriverDetailsData;
import com.belrarix.gpsdrivingroute.vmtaxifinder.helper.DriverViewState;
import com.belrarix.gpsdrivingroute.vmtaxifinder.helper.OnViewStateListener;

import org.json.JSONException;
import org.json.JSONObject;

public class VehicleUploadImageFragment extends Fragment {

    /**
     * Request code for the camera capture; onActivityResult compares it with the returned code to
     * tell a camera result from a gallery one, so the two codes must differ.
     */
    private int CAMERA_PIC_REQUEST = 0;
    /**
     * Request code for the gallery pick; its value 1 keeps it apart from the camera's 0.
     */
    private int PICK_IMAGE_REQUEST = 1;

    /**
     * Static, so every instance of this fragment shares one host listener; it is set in onAttach
     * and cleared in onDetach, which is why each use checks for null.
     */
    private static OnViewStateListener onViewStateListener;
    /**
     * Set through setDriverViewState before the fragment is shown. The three upload-preview values
     * pick the toolbar title, the docid sent and the field that receives the uploaded URL. Any
     * other value skips the chooser, and close actions then pop the screen.
     */
    DriverViewState currentDriverViewState;
    /**
     * Must be set through setDriverDetailData before an upload, because the background task reads
     * its group id and the success handler writes the returned URL into it.
     */
    DriverDetailsData mDriverDetailData;

    /**
     * Temporary file target: the camera writes its photo here, and the gallery branch reuses it as
     * the destination of a compressed copy.
     */
    private Uri fileUri;
    private ImageView iv_selectedPicture;
    /**
     * Path of the image currently previewed. The upload task reads this field directly, so it must
     * hold the final, possibly compressed, path when the upload action is chosen.
     */
    String picturePath;
    ProgressDialog mProgressDialog;
    /**
     * True while the camera or gallery activity is open. While it is true, the chooser's dismiss
     * listener does not pop the screen, and onCreateView does not reopen the chooser when the view
     * is recreated on return.
     */
    boolean closeFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_upload_picture_preview, container, false);
        // Needed so that onCreateOptionsMenu inflates this fragment's upload menu.
        setHasOptionsMenu(true);

        Toolbar mToolBar = (Toolbar) view.findViewById(R.id.mToolbar);
        // The title is chosen by state; for a state outside the three, the layout's own title
        // stays.
        if(currentDriverViewState == DriverViewState.DRIVER_REGISTRATION_NUMBER_IMAGE_UPLOAD_PREVIEW){
            mToolBar.setTitle(getResources().getString(R.string.text_Driver_Title_VehicleRegistrationNumberPhoto));
        }else if(currentDriverViewState == DriverViewState.DRIVER_LICENCE_IMAGE_UPLOAD_PREVIEW){
            mToolBar.setTitle(getResources().getString(R.string.text_Driver_Title_LicencePhoto));
        }else if(currentDriverViewState == DriverViewState.DRIVER_RC_BOOK_IMAGE_UPLOAD_PREVIEW){
            mToolBar.setTitle(getResources().getString(R.string.text_Driver_Title_RCBookPhoto));
        }
        // Hands the toolbar to the host; this is skipped while no listener is attached.
        if(onViewStateListener != null){
            onViewStateListener.onToolbarChanged(mToolBar);
        }

        iv_selectedPicture = (ImageView) view.findViewById(R.id.iv_selectedPicture);

        ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Close reopens the chooser in an upload state and pops the screen otherwise.
                checkPreviewType();
            }
        });
        // Raised so the close button draws above the preview image.
        iv_close.bringToFront();

        // On first creation the chooser opens at once; after returning from the camera or gallery
        // the flag is still true, so the result is shown instead.
        if(!closeFragment) {
            show_SelectImage();
        }

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement OnViewStateListener fails here at attach time rather than
        // at a later callback.
        if(context instanceof OnViewStateListener){
            onViewStateListener = (OnViewStateListener) context;
        }else {
            throw new RuntimeException(context.toString()+ " must implement OnViewStateListener");
        }
    }

    @Override
    public void onAttach(Activity activity){
        super.onAttach(activity);
        // Before API 23 the platform calls only this overload, so the listener is set here; on
        // newer levels onAttach(Context) has already set it.
        if(Build.VERSION.SDK_INT<23){
            if(activity instanceof OnViewStateListener){
                onViewStateListener = (OnViewStateListener) activity;
            }else {
                throw new RuntimeException(activity.toString()+ " must implement OnViewStateListener");
            }
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the shared static keeps later callbacks from reaching a host that has gone.
        onViewStateListener = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == CAMERA_PIC_REQUEST && resultCode == Activity.RESULT_OK) {
            // On API 21 and above, the Uri path is appended to the external storage root to form
            // the file path; older levels use the Uri path as it is.
            if (Build.VERSION.SDK_INT >= 21) {
                picturePath = Environment.getExternalStorageDirectory() + fileUri.getPath();
            } else {
                picturePath = fileUri.getPath();
            }
            ImageUtils imageUtils = new ImageUtils();
            // The same path is passed as source and destination, so the compressed result replaces
            // the captured photo. A null return leads to the retry toast and chooser.
            picturePath = imageUtils.compressImage(picturePath, picturePath);
            if (picturePath != null) {
                uploadPicturePreview(picturePath);

                if(currentDriverViewState == DriverViewState.DRIVER_REGISTRATION_NUMBER_IMAGE_UPLOAD_PREVIEW) {
                    sendAnalytics("Driver Actions", "Vehicle Number Photo", "Picture taken from camera success");
                }else if(currentDriverViewState == DriverViewState.DRIVER_LICENCE_IMAGE_UPLOAD_PREVIEW){
                    sendAnalytics("Driver Actions", "Driver Licence Photo", "Picture taken from camera success");
                }else if(currentDriverViewState == DriverViewState.DRIVER_RC_BOOK_IMAGE_UPLOAD_PREVIEW){
                    sendAnalytics("Driver Actions", "Vehicle Photo", "Picture taken from camera success");
                }

            } else {
                Toast.makeText(getActivity(), getResources().getString(R.string.toastMsg_tryagain), Toast.LENGTH_LONG).show();
                checkPreviewType();
            }
        } else if (requestCode == PICK_IMAGE_REQUEST && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            // The MediaStore DATA column gives the file-system path behind the content Uri; a null
            // cursor or an empty one leaves picturePath null.
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = getActivity().getContentResolver().query(uri, filePathColumn, null, null, null);
            picturePath = null;
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    picturePath = cursor.getString(cursor.getColumnIndex(filePathColumn[0]));
                }
                cursor.close();
            }

            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // A null path or an undecodable file gives no usable bitmap, and the size check
                // below then ends in the catch block, which shows the retry toast and reopens the
                // chooser.
                Bitmap b = BitmapFactory.decodeFile(picturePath, options);

                // Only images taller than 816 or wider than 612 pixels are compressed, into a new
                // temp file so that the gallery original is untouched. For example, a 1200×900
                // image exceeds the height and is compressed, while an 800×600 image is used from
                // its original path.
                if (b.getHeight() > 816 || b.getWidth() > 612) {
                    fileUri = ImageUtils.getOutputTempMediaFile(getActivity());
                    String loc;
                    if (Build.VERSION.SDK_INT >= 21) {
                        loc = Environment.getExternalStorageDirectory() + fileUri.getPath();
                    } else {
                        loc = fileUri.getPath();
                    }
                    ImageUtils imageUtils = new ImageUtils();
                    // picturePath becomes the path that compressImage returns, or null if
                    // compression failed.
                    picturePath = imageUtils.compressImage(picturePath, loc);
                }
                if (picturePath != null) {
                    uploadPicturePreview(picturePath);

                    if(currentDriverViewState == DriverViewState.DRIVER_REGISTRATION_NUMBER_IMAGE_UPLOAD_PREVIEW) {
                        sendAnalytics("Driver Actions", "Vehicle Number Photo", "Picture selected from gallery success");
                    }else if(currentDriverViewState == DriverViewState.DRIVER_LICENCE_IMAGE_UPLOAD_PREVIEW){
                        sendAnalytics("Driver Actions", "Driver Licence Photo", "Picture selected from gallery success");
                    }else if(currentDriverViewState == DriverViewState.DRIVER_RC_BOOK_IMAGE_UPLOAD_PREVIEW){
                        sendAnalytics("Driver Actions", "Vehicle Photo", "Picture selected from gallery success");
                    }
                } else {
                    Toast.makeText(getActivity(), getResources().getString(R.string.toastMsg_tryagain), Toast.LENGTH_LONG).show();
                    checkPreviewType();
                }
            } catch (Exception e) {
                Toast.makeText(getActivity(), getResources().getString(R.string.toastMsg_tryagain), Toast.LENGTH_LONG).show();
                checkPreviewType();
            }
        } else if ((requestCode == PICK_IMAGE_REQUEST || requestCode == CAMERA_PIC_REQUEST) && resultCode == Activity.RESULT_CANCELED) {
            checkPreviewType();
        }

    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first replaces any items the host activity added with this fragment's upload
        // menu.
        menu.clear();
        inflater.inflate(R.menu.upload_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        switch (id) {
            case R.id.action_business_image_upload:

                callUploadImage();

                return true;
            case android.R.id.home:
                // Up is handled as a Back press on the host.
                getActivity().onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    public void setDriverViewState(DriverViewState currentDriverViewState) {
        this.currentDriverViewState = currentDriverViewState;
    }

    public void setDriverDetailData(DriverDetailsData mDriverDetailData) {
        this.mDriverDetailData = mDriverDetailData;
    }

    /**
     * Shows the image chooser again for the document upload states, otherwise closes this screen.
     */
    private void checkPreviewType(){
        if (currentDriverViewState == DriverViewState.DRIVER_REGISTRATION_NUMBER_IMAGE_UPLOAD_PREVIEW
                || currentDriverViewState == DriverViewState.DRIVER_LICENCE_IMAGE_UPLOAD_PREVIEW
                || currentDriverViewState == DriverViewState.DRIVER_RC_BOOK_IMAGE_UPLOAD_PREVIEW
               ) {
            // The previous image's path and Uri are dropped before the chooser reopens, so a stale
            // file is not reused.
            picturePath = null;
            fileUri = null;
            show_SelectImage();
        }else {
            changeViewState();
        }
    }

    private void show_SelectImage() {

        // Reset so that dismissing the dialog without choosing a source pops the screen.
        closeFragment = false;
        if (currentDriverViewState == DriverViewState.DRIVER_REGISTRATION_NUMBER_IMAGE_UPLOAD_PREVIEW
                || currentDriverViewState == DriverViewState.DRIVER_LICENCE_IMAGE_UPLOAD_PREVIEW
                || currentDriverViewState == DriverViewState.DRIVER_RC_BOOK_IMAGE_UPLOAD_PREVIEW
                ) {

            // No dialog is shown for states outside the three upload previews.
            final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar);
            dialog.setContentView(R.layout.layout_select_image);

            LinearLayout ll_takecamera = (LinearLayout) dialog.findViewById(R.id.ll_takecamera);
            ll_takecamera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Devices without a camera get an alert instead, and the chooser stays open.
                    if (getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
                        // Set before launching, so the dismiss below does not pop the screen.
                        closeFragment = true;
                        Intent cameraIntent = new Intent();
                        // A null temp file leaves no place for the photo; the flag is reset so
                        // that closing the chooser still pops the screen.
                        fileUri = ImageUtils.getOutputTempMediaFile(getActivity());
                        if (fileUri != null) {
                            // EXTRA_OUTPUT makes the camera app write the full-size photo to
                            // fileUri instead of returning a thumbnail in the result.
                            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                            cameraIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                            startActivityForResult(cameraIntent, CAMERA_PIC_REQUEST);
                            dialog.dismiss();

                            if(currentDriverViewState == DriverViewState.DRIVER_REGISTRATION_NUMBER_IMAGE_UPLOAD_PREVIEW) {
                                sendAnalytics("Driver Actions", "Vehicle Number Photo", "From camera selected");
                            }else if(currentDriverViewState == DriverViewState.DRIVER_LICENCE_IMAGE_UPLOAD_PREVIEW){
                                sendAnalytics("Driver Actions", "Driver Licence Photo", "From camera selected");
                            }else if(currentDriverViewState == DriverViewState.DRIVER_RC_BOOK_IMAGE_UPLOAD_PREVIEW){
                                sendAnalytics("Driver Actions", "Vehicle Photo", "From camera selected");
                            }

                        } else {
                            closeFragment = false;
                            Toast.makeText(getActivity(), getResources().getString(R.string.toastMsg_tryagain), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setMessage(getResources().getString(R.string.text_feed_camera_alert));
                        builder.setNeutralButton(getResources().getString(R.string.text_AlertOption_Ok), null);
                        builder.show();
                    }

                }
            });
            LinearLayout ll_takeGallery = (LinearLayout) dialog.findViewById(R.id.ll_takeGallery);
            ll_takeGallery.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeFragment = true;
                    // ACTION_PICK on the external images collection returns a content Uri in the
                    // result's data.
                    Intent intentImageGallery = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intentImageGallery, PICK_IMAGE_REQUEST);
                    dialog.dismiss();
                    if(currentDriverViewState == DriverViewState.DRIVER_REGISTRATION_NUMBER_IMAGE_UPLOAD_PREVIEW) {
                        sendAnalytics("Driver Actions", "Vehicle Number Photo", "From gallery selected");
                    }else if(currentDriverViewState == DriverViewState.DRIVER_LICENCE_IMAGE_UPLOAD_PREVIEW){
                        sendAnalytics("Driver Actions", "Driver Licence Photo", "From gallery selected");
                    }else if(currentDriverViewState == DriverViewState.DRIVER_RC_BOOK_IMAGE_UPLOAD_PREVIEW){
                        sendAnalytics("Driver Actions", "Vehicle Photo", "From gallery selected");
                    }

                }
            });
            ImageView iv_close = (ImageView) dialog.findViewById(R.id.iv_image_ChooseOption_close);
            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // Runs after every dismissal, including those that follow a camera or gallery launch;
            // only a plain close, with the flag false, leaves the screen.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if(!closeFragment) {
                        changeViewState();
                    }
                }
            });
            dialog.show();
        }
    }


    /**
     * Decodes the whole file for the preview. By the time this runs, camera photos have been
     * compressed, and any gallery image over the size limits has been replaced by a compressed
     * copy.
     */
    void uploadPicturePreview(String picturePathThis) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap bmp = BitmapFactory.decodeFile(picturePathThis, options);
        iv_selectedPicture.setImageBitmap(bmp);
    }

    public void callUploadImage() {

        // The path is passed to execute, but doInBackground uploads the picturePath field; here
        // both hold the same value.
        String url_string = URLConstants.urlDocumentUpload;
        SendImageToServer imageToServer = new SendImageToServer(url_string);
        imageToServer.execute(picturePath);
    }


    private void changeViewState() {
        // Sets the host activity's static tag before this fragment is popped off the back stack.
        TaxiCustomerDetailsActivity.CURRENT_TAG = "driver_vehicle_details";
        closeBusinessImageUpload();
    }

    private void closeBusinessImageUpload(){
        // Returns to the previous back-stack entry. The success handler calls this directly when
        // the listener takes the updated data.
        getFragmentManager().popBackStack();
    }

    public void sendAnalytics(String category,String action,String label){
    }

    /**
     * Uploads picturePath with a JSON request on a background thread and handles the reply on the
     * main thread. The empty string it returns on failure is not valid JSON, so it reaches the
     * error toast.
     */
    public class SendImageToServer extends AsyncTask<String, Void, String> {

        String string_url = "";

        SendImageToServer(String string_url) {
            this.string_url = string_url;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // The progress dialog stays up until onPostExecute dismisses it.
            showProgressDialog(getResources().getString(R.string.text_ProgressBar_uploading));
        }

        @Override
        protected String doInBackground(String... params) {
            String response = "";
            JSONObject jsonObject_request = new JSONObject();
            try {
                // Without a Firebase instance token no request is sent, and the empty response
                // makes onPostExecute show the error toast.
                String token = FirebaseInstanceId.getInstance().getToken();

                if (token == null) {
                    return response;
                }
                jsonObject_request.put("token", token);
                jsonObject_request.put("geoid", Preferences.getCurrentDeviceGeoUID(getActivity()));
                // A fixed type is sent, plus a docid chosen by view state: 0 for the registration
                // number, 1 for the licence and 2 for the RC book. Other states send no docid.
                jsonObject_request.put("type", "4");
                jsonObject_request.put("groupid", mDriverDetailData.getGroupId());
                if(currentDriverViewState == DriverViewState.DRIVER_REGISTRATION_NUMBER_IMAGE_UPLOAD_PREVIEW) {
                    jsonObject_request.put("docid", "0");
                }else if(currentDriverViewState == DriverViewState.DRIVER_LICENCE_IMAGE_UPLOAD_PREVIEW){
                    jsonObject_request.put("docid", "1");
                }else if(currentDriverViewState == DriverViewState.DRIVER_RC_BOOK_IMAGE_UPLOAD_PREVIEW){
                    jsonObject_request.put("docid", "2");
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return response;
            }
            JSONImageParser imageParser = new JSONImageParser();
            // The path and the JSON string go to JSONImageParser, and the string it returns is
            // passed to onPostExecute.
            response = imageParser.imageUploadingRequest(string_url, picturePath, jsonObject_request.toString());
            return response;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                // Dismissed first, so the dialog closes on every outcome, including the exceptions
                // below.
                dismissProgressDialog();
                if (result != null) {
                    JSONObject jsonObject = new JSONObject(result);
                    // Success requires "error" to equal "ok", ignoring case; a missing key throws
                    // and ends in the error toast.
                    if (jsonObject.getString("error").equalsIgnoreCase("ok")) {
                        // URL of the stored document, written into the driver data once the user
                        // confirms.
                        final String docFilePath = jsonObject.getString("url");
                        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
                        builder.setMessage(getResources().getString(R.string.text_Business_Alert_image_upload_success));
                        builder.setNeutralButton(getResources().getString(R.string.text_AlertOption_Ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                if(currentDriverViewState == DriverViewState.DRIVER_REGISTRATION_NUMBER_IMAGE_UPLOAD_PREVIEW) {
                                    sendAnalytics("Driver Actions", "Vehicle Number Photo", "Upload success");

                                }else if(currentDriverViewState == DriverViewState.DRIVER_LICENCE_IMAGE_UPLOAD_PREVIEW){
                                    sendAnalytics("Driver Actions", "Driver Licence Photo", "Upload success");
                                }else if(currentDriverViewState == DriverViewState.DRIVER_RC_BOOK_IMAGE_UPLOAD_PREVIEW){
                                    sendAnalytics("Driver Actions", "Vehicle Photo", "Upload success");
                                }

                                if(currentDriverViewState == DriverViewState.DRIVER_REGISTRATION_NUMBER_IMAGE_UPLOAD_PREVIEW){
                                    mDriverDetailData.setVehicleNumberPhoto(docFilePath);
                                    // Invalidating Picasso's cache for this URL keeps later loads
                                    // from showing an older cached image.
                                    Picasso.get().invalidate(Uri.parse(mDriverDetailData.getVehicleNumberPhoto()));
                                }else if(currentDriverViewState == DriverViewState.DRIVER_LICENCE_IMAGE_UPLOAD_PREVIEW){
                                    mDriverDetailData.setDriverLicencePhoto(docFilePath);
                                    Picasso.get().invalidate(Uri.parse(mDriverDetailData.getDriverLicencePhoto()));
                                }else if(currentDriverViewState == DriverViewState.DRIVER_RC_BOOK_IMAGE_UPLOAD_PREVIEW){
                                    mDriverDetailData.setDriverVehiclePhoto(docFilePath);
                                    Picasso.get().invalidate(Uri.parse(mDriverDetailData.getDriverVehiclePhoto()));
                                }

                                // With a listener, the host receives the updated data and the
                                // fragment pops itself. Without one, changeViewState sets the host
                                // tag and then pops.
                                if(onViewStateListener != null){
                                    onViewStateListener.onDriverDocumentsUpload(mDriverDetailData);
                                    closeBusinessImageUpload();
                                }else {
                                    changeViewState();
                                }

                            }
                        });
                        android.app.AlertDialog alert = builder.create();
                        alert.show();

                        // Returning skips the error toast below, which every other path reaches.
                        return;
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            Toast.makeText(getActivity(), getResources().getString(R.string.text_Business_Alert_error_processing), Toast.LENGTH_LONG).show();
        }

    }

    public void showProgressDialog(String message) {
        mProgressDialog = new ProgressDialog(getActivity());
        mProgressDialog.setMessage(message);
        // Not cancelable, so the user cannot dismiss it while the upload runs.
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    public void dismissProgressDialog() {
        // The check lets this be called when the dialog was never created or is no longer showing.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
