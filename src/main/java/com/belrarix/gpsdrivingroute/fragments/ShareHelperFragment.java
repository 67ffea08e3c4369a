/*
 * Builds a screen that shows the device's current position as an address, degree-minute-second
 * text and decimal coordinates, lets the user attach a camera photo, and shares an HTML-built
 * message through a bottom sheet of share options. The static position must be set through
 * setCurrentPosition before the fragment's activity is created; onActivityCreated then starts an
 * AsyncTask that reverse-geocodes online with Geocoder or offline with the SK reverse geocoder.
 * Pressing share composes the text in showAlertDialog_ShareLocation and opens
 * showShareOptionsBottomSheet. The Facebook option either shares at once with a saved token or
 * logs in first, and the login callback registered in onCreate resumes the share. A single
 * CallbackManager carries both login and share results, and onActivityResult feeds it every result
 * that is not a successful photo capture.
 */
package com.belrarix.gpsdrivingroute.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.DefaultAudience;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.iid.FirebaseInstanceId;
import com.zentatec.ngx.SKCoordinate;
import com.zentatec.ngx.positioner.SKPosition;
import com.zentatec.ngx.reversegeocode.SKReverseGeocoderManager;
import com.zentatec.ngx.search.SKAddress;
import com.zentatec.ngx.search.SKSearchResult;
import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.fragments.listeners.OnShareListener;
import com.belrarix.gpsdrivingroute.helper.ImageUtils;
import com.belrarix.gpsdrivingroute.helper.ShareTextAndLocalImage;
import com.belrarix.gpsdrivingroute.util.AppSelection;
import com.belrarix.gpsdrivingroute.util.DemoUtils;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Fragment that holds the photo path, deep link and view references across its lifecycle
 * callbacks, the camera result and the Facebook callbacks, so these fields carry state between
 * separate user steps.
 */
public class ShareHelperFragment extends Fragment implements View.OnClickListener {

    public static final String SHARE_SEARCH_FRAGMENT_ID = "Share_Search_Fragment";
    /**
     * Static flag that other code can read; within this class it is only cleared, by
     * closeShareHelperFragment.
     */
    public static boolean SHARE_HELPER_ACTIVATED = false;
    /**
     * Static, so it is shared by every instance and survives recreation of the fragment;
     * onActivityCreated and the share button read it, and the screen cannot show coordinates until
     * it has been set.
     */
    private static SKPosition currentPosition;
    /**
     * Static as well, so the instance setter below replaces the listener for all instances;
     * several callbacks call it without a null check, while sendAnalytics and
     * closeShareHelperFragment do check.
     */
    private static OnShareListener onShareListener;
    CallbackManager callbackManager;
    /**
     * Set by showAlertDialog_ShareLocation and read later by callFB_Share, including from the
     * login callback after a Facebook login finishes.
     */
    String shareDeeplinkURL;
    ShareDialog shareDialog;
    /**
     * Path of the compressed photo; null means no photo is attached, and changeImagePreview(false)
     * resets it to null.
     */
    String picturePath;
    TextView tv_share_title, tv_address, tv_coordinates, tv_coordinates_accuracy;
    FrameLayout fl_share_photo_preview;
    ImageView iv_share_location_image;
    EditText et_share_description;
    CardView card_share_take_photo;
    /**
     * Request code passed to startActivityForResult for the camera; onActivityResult compares
     * against it to tell a photo result from a Facebook result.
     */
    private int CAMERA_PIC_REQUEST = 0;
    private String fcmToken;
    private Uri fileUri;

    public static void setCurrentPosition(SKPosition currentPosition) {
        ShareHelperFragment.currentPosition = currentPosition;
    }


    public void setOnShareListener(OnShareListener onShareListener) {
        this.onShareListener = onShareListener;
    }

    /**
     * Forwards an analytics event to the listener and does nothing when no listener has been set.
     */
    private void sendAnalytics(String Category, String Action, String Label) {
        if (onShareListener != null)
            onShareListener.onLogEvents(Category, Action, Label);
    }

    /**
     * The Facebook SDK is initialised before the CallbackManager is created, and both the login
     * and the share callbacks register on that one manager, so onActivityResult only has to
     * forward to it once.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FacebookSdk.sdkInitialize(getActivity().getApplicationContext());
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {

                        // A successful login resumes the share only when a photo path was stashed
                        // by the Facebook option in the bottom sheet; otherwise it shows the
                        // share-failed alert, even though the login itself worked.
                        if (picturePath != null && !picturePath.isEmpty()) {

                            callFB_Share(shareDeeplinkURL);

                        } else {
                            showAlert(getResources().getString(R.string.text_Title_Info), getResources().getString(R.string.text_fb_share_failed));
                        }
                        onShareListener.onLogEvents("Share Location", "FB Login", "Login success");
                    }

                    @Override
                    public void onCancel() {
                        Toast.makeText(getActivity(), getResources().getString(R.string.text_fbLoginCancelled), Toast.LENGTH_SHORT).show();
                        onShareListener.onLogEvents("Share Location", "FB Login", "Login cancelled");
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        showAlert(getResources().getString(R.string.text_Title_Info), getResources().getString(R.string.text_fb_share_failed));
                        onShareListener.onLogEvents("Share Location", "FB Login", "Login error");
                    }
                });
        // The ShareDialog is bound to this fragment, so its result comes back through this
        // fragment's onActivityResult and then the CallbackManager.
        shareDialog = new ShareDialog(this);
        shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                // A success alert is shown only when the result carries a post id; a success
                // without one ends silently.
                if (result != null && result.getPostId() != null) {
                    onShareListener.onLogEvents("Share Location", "Location FB share", "FB share success");
                    showAlert(getResources().getString(R.string.text_Title_Info), getResources().getString(R.string.text_fb_share_success));
                }
            }

            @Override
            public void onCancel() {
                showAlert(getResources().getString(R.string.text_Title_Info), getResources().getString(R.string.text_fb_share_cancelled));
                onShareListener.onLogEvents("Share Location", "Location FB share", "FB share canceled");
            }

            @Override
            public void onError(FacebookException error) {
                showAlert(getResources().getString(R.string.text_Title_Info), getResources().getString(R.string.text_fb_share_failed));
                onShareListener.onLogEvents("Share Location", "Location FB share", "FB share error");
            }
        });

    }

    /**
     * Inflates the layout, routes the back arrow, the share button, the preview close icon and the
     * photo card to onClick, and keeps view references for later updates.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View v = inflater.inflate(R.layout.activity_share_helper, container, false);
        v.findViewById(R.id.iv_back_arrow).setOnClickListener(this);
        v.findViewById(R.id.tv_share_button).setOnClickListener(this);
        v.findViewById(R.id.iv_share_image_preview_close).setOnClickListener(this);
        card_share_take_photo = v.findViewById(R.id.card_share_take_photo);
        card_share_take_photo.setOnClickListener(this);

        // This reference points to the same view as the share button, not to a separate title
        // view.
        tv_share_title = v.findViewById(R.id.tv_share_button);
        tv_address = v.findViewById(R.id.tv_address);
        tv_coordinates = v.findViewById(R.id.tv_coordinates);
        tv_coordinates_accuracy = v.findViewById(R.id.tv_coordinates_accuracy);

        fl_share_photo_preview = v.findViewById(R.id.fl_share_photo_preview);
        iv_share_location_image = v.findViewById(R.id.iv_share_location_image);
        et_share_description = v.findViewById(R.id.et_share_description);

        // Reads the Firebase token once per view creation and falls back to a fixed string when
        // none is available yet.
        fcmToken = FirebaseInstanceId.getInstance().getToken();
        if (fcmToken == null) {
            fcmToken = "1a2b3c4d5e6f7g8h9i0j";
        }
        return v;
    }

    /**
     * Runs after the activity exists because both the AsyncTask's progress dialog and the alert
     * need getActivity().
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (currentPosition != null) {

            // Address lookup runs off the main thread; the coordinate text is filled straight away
            // and does not wait for it.
            new FindPlaceAddressAsyncTask().execute(currentPosition.getCoordinate().getLatitude(),
                    currentPosition.getCoordinate().getLongitude());

            // DecimalFormat "###.######" prints at most six decimals and drops trailing zeros, so
            // a latitude of 12.5 shows as "12.5"; the accuracy uses at most three decimals
            // followed by " m".
            tv_coordinates.setText(calculateLatLngDegree(currentPosition.getCoordinate()) + " /\n"
                    + new DecimalFormat("###.######").format(currentPosition.getCoordinate().getLatitude()) + ", " + new DecimalFormat("###.######").format(currentPosition.getCoordinate().getLongitude()));
            tv_coordinates_accuracy.setText(getResources().getString(R.string.text_accuracy) + ": " + new DecimalFormat("###.###").format(currentPosition.getHorizontalAccuracy()) + " m");

        } else {
            // With no known position the screen cannot show or share anything, so the single OK
            // button closes the fragment.
            AlertDialog.Builder adb = new AlertDialog.Builder(getActivity());
            adb.setMessage(getResources().getString(R.string.text_MyLocationNotFound));
            adb.setNeutralButton(getResources().getString(R.string.text_AlertOption_Ok), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    closeShareHelperFragment();
                }
            });
            adb.show();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_arrow:
                closeShareHelperFragment();
                break;

            // Checks for a camera first, then asks ImageUtils for a temporary output Uri that the
            // camera app writes the full image to; a null Uri shows a retry toast instead of
            // launching.
            case R.id.card_share_take_photo:
                PackageManager pm = getActivity().getPackageManager();
                if (pm.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
                    Intent takePictureIntent = new Intent();

                    fileUri = ImageUtils.getOutputTempMediaFile(getActivity());
                    if (fileUri != null) {
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                        takePictureIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                        startActivityForResult(takePictureIntent, CAMERA_PIC_REQUEST);
                    } else
                        Toast.makeText(getActivity(), getResources().getString(R.string.toastMsg_tryagain), Toast.LENGTH_LONG).show();
                } else {
                    AlertDialog.Builder adb = new AlertDialog.Builder(getActivity());

                    adb.setMessage(getResources().getString(R.string.text_feed_camera_alert));
                    adb.setNeutralButton(getResources().getString(R.string.text_AlertOption_Ok), null);
                    adb.show();
                    sendAnalytics("Share Actions", "Share Current Location", "camera not available");
                }
                break;

            case R.id.iv_share_image_preview_close:
                changeImagePreview(false);
                break;
            // The share button does nothing while no position is set; otherwise it passes the
            // accuracy and address exactly as they currently appear on screen, which may still be
            // the placeholder if the lookup has not finished.
            case R.id.tv_share_button:
                if (currentPosition != null)

                    showAlertDialog_ShareLocation(
                            currentPosition.getCoordinate().getLatitude(),
                            currentPosition.getCoordinate().getLongitude(),
                            tv_coordinates_accuracy.getText().toString(),
                            tv_address.getText().toString());
                break;
            default:
                break;
        }
    }

    /**
     * Only a successful camera result is handled here; every other result, including a cancelled
     * capture, is passed on to the Facebook CallbackManager.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CAMERA_PIC_REQUEST && resultCode == Activity.RESULT_OK) {
            // From Lollipop on, the Uri path is treated as relative to external storage and
            // prefixed with its directory; on older releases the Uri path is used as it is.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                picturePath = Environment.getExternalStorageDirectory() + fileUri.getPath();
            } else {
                picturePath = fileUri.getPath();
            }
            ImageUtils imageUtils = new ImageUtils();
            // The image is compressed onto the same path, and a null return means failure, which
            // shows the retry toast and leaves no preview.
            picturePath = imageUtils.compressImage(picturePath, picturePath);
            if (picturePath != null) {

                BitmapFactory.Options options = new BitmapFactory.Options();
                Bitmap bitmap = BitmapFactory.decodeFile(picturePath, options);
                iv_share_location_image.setImageBitmap(bitmap);
                changeImagePreview(true);
                sendAnalytics("Share Actions", "Share Current Location", "Photo taken");
            } else
                Toast.makeText(getActivity(), getResources().getString(R.string.toastMsg_tryagain), Toast.LENGTH_LONG).show();
        } else {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Toggles between the photo preview and the take-photo card; hiding the preview also drops
     * picturePath, so later shares go out without a photo.
     */
    private void changeImagePreview(boolean isShow) {
        if (isShow) {
            fl_share_photo_preview.setVisibility(View.VISIBLE);
            card_share_take_photo.setVisibility(View.GONE);
        } else {
            fl_share_photo_preview.setVisibility(View.GONE);
            card_share_take_photo.setVisibility(View.VISIBLE);
            picturePath = null;
        }
    }

    /**
     * Public entry for the hosting activity so that the system back key takes the same close path
     * as the back arrow.
     */
    public void handleBackButtonPressed() {
        closeShareHelperFragment();
    }

    /**
     * Pops this fragment off the back stack, clears the static active flag and tells the listener,
     * if there is one, that sharing closed.
     */
    private void closeShareHelperFragment() {
        getFragmentManager().popBackStack();
        SHARE_HELPER_ACTIVATED = false;
        if (onShareListener != null)
            onShareListener.onShareClosed();
    }

    /**
     * Returns both axes as degree-minute-second text separated by four spaces, with seconds
     * formatted to at most three decimals.
     */
    private String calculateLatLngDegree(SKCoordinate latLng) {

        float latSeconds;
        float lngSeconds;
        double lat = latLng.getLatitude();
        double lng = latLng.getLongitude();
        boolean isNorth = true;
        boolean isEast = true;

        // The casts to int truncate toward zero, so all three parts come out negative for negative
        // input. They are shown without sign, and the hemisphere letter carries it. For example,
        // -33.8675 gives latDegree -33, latMinutes -52 and seconds of about -3.0. The result is
        // "33°52'3" S".
        int latDegree = (int) lat;
        float latDecimalValue = (float) (lat - latDegree);
        int latMinutes = (int) (latDecimalValue * 60.0);
        // Seconds come from the fraction left after the whole minutes; for 51.5 the fraction is
        // 0.5, minutes 30 and seconds 0, which gives "51°30'0" N".
        latSeconds = (float) ((latDecimalValue * 60.0 - latMinutes) * 60.0);

        if (latMinutes < 0) {
            latMinutes = latMinutes * (-1);
        }
        if (latSeconds < 0) {
            latSeconds = latSeconds * (-1);
        }

        int lngDegree = (int) lng;
        float LngDecimalValue = (float) (lng - lngDegree);
        int lngMinutes = (int) (LngDecimalValue * 60.0);
        lngSeconds = (float) ((LngDecimalValue * 60.0 - lngMinutes) * 60.0);

        if (lngMinutes < 0) {
            lngMinutes = lngMinutes * (-1);
        }
        if (lngSeconds < 0) {
            lngSeconds = lngSeconds * (-1);
        }

        // The hemisphere letters are taken from the sign of the original value, since the printed
        // degree, minute and second parts have all been made positive.
        if (lat < 0) {
            isNorth = false;
        }
        if (lng < 0) {
            isEast = false;
        }
        return new StringBuilder().append(Math.abs(latDegree)).append("°").append(latMinutes).append("'").
                append(new DecimalFormat("###.###").format(latSeconds)).append("\" ").append(isNorth ? "N" : "S").append("    ").
                append(Math.abs(lngDegree)).append("°").append(lngMinutes).append("'").
                append(new DecimalFormat("###.###").format(lngSeconds)).append("\" ").append(isEast ? "E" : "W").
                toString();
    }

    /**
     * Resolves an address for the coordinates passed to execute, as latitude then longitude,
     * showing a cancellable progress dialog meanwhile.
     */
    class FindPlaceAddressAsyncTask extends AsyncTask<Double, Void, String> {
        /**
         * Kept as fields so the cancel listener, which runs on the main thread, can reach the
         * coordinates that doInBackground stored.
         */
        double latitude, longitude;
        ProgressDialog mProgressDialog;

        @Override
        protected void onPreExecute() {
            try {
                mProgressDialog = new ProgressDialog(getActivity());
                mProgressDialog.setMessage(getResources().getString(R.string.text_ProgressBar_Loading));
                mProgressDialog.setCancelable(true);
                mProgressDialog.show();

                // Cancelling the dialog cancels the task, so onPostExecute will not run, and the
                // offline address is filled in directly on the main thread instead.
                mProgressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface di) {
                        FindPlaceAddressAsyncTask.this.cancel(true);
                        setAddressToView(findOfflineAddress(latitude, longitude));
                    }
                });

            } catch (Exception e) {
                Log.e("Pre Exception Error", " " + e);
            }
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Double... doubles) {
            try {

                latitude = doubles[0];
                longitude = doubles[1];

                // The online Geocoder is tried only when DemoUtils reports internet access, and
                // only the first match is requested.
                if (DemoUtils.isInternetAvailable(getActivity())) {
                    Geocoder geocoder = new Geocoder(getActivity(), Locale.getDefault());
                    List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
                    if (addresses.size() != 0) {
                        String address = "";
                        // Joins every address line of the first match with ", " and ends it with a
                        // period; lines "10 Main St" and "Springfield" give "10 Main St,
                        // Springfield.".
                        for (int i = 0; i <= addresses.get(0).getMaxAddressLineIndex(); i++) {
                            address += address.isEmpty() ? addresses.get(0).getAddressLine(i) : ", " + addresses.get(0).getAddressLine(i);
                        }
                        if (!address.isEmpty()) {
                            return address + ".";
                        }
                    }
                }

                // Reached when there is no internet, no match or no address lines, and falls back
                // to the offline reverse geocoder.
                String address = findOfflineAddress(latitude, longitude);
                if (!address.isEmpty()) {
                    return address;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Closes the progress dialog if it is still showing and then hands the result, possibly
         * null, to setAddressToView.
         */
        @Override
        protected void onPostExecute(String address) {
            super.onPostExecute(address);
            if (mProgressDialog != null && mProgressDialog.isShowing())
                mProgressDialog.dismiss();
            setAddressToView(address);
        }
    }

    /**
     * Builds a comma-separated address from the SK reverse-geocode result and returns an empty
     * string when there is no result or no address.
     */
    private String findOfflineAddress(double latitude, double longitude) {
        SKCoordinate search_coordinate = new SKCoordinate(latitude, longitude);
        SKReverseGeocoderManager reverseGeocoderManager = new SKReverseGeocoderManager();
        SKSearchResult skSearchResult = reverseGeocoderManager.reverseGeocodePosition(search_coordinate);
        if (skSearchResult != null) {
            SKAddress skAddress = skSearchResult.getAddress();
            if (skAddress != null) {
                String offlineAddress = "";
                offlineAddress += skAddress.getHouseNumber() != null ? skAddress.getHouseNumber() + ", " : "";
                offlineAddress += skAddress.getStreet() != null ? skAddress.getStreet() + ", " : "";
                // The result's name is used only when neither house number nor street exists, so a
                // named place stands in for a missing street part.
                if (offlineAddress.isEmpty())
                    offlineAddress += skSearchResult.getName() != null ? skSearchResult.getName() + ", " : "";
                // City falls back to city sector, and state falls back to region; each part
                // present ends with ", ".
                offlineAddress += skAddress.getCity() != null ? skAddress.getCity() + ", " : skAddress.getCitySector() != null ? skAddress.getCitySector() + ", " : "";
                offlineAddress += skAddress.getState() != null ? skAddress.getState() + ", " : skAddress.getRegion() != null ? skAddress.getRegion() + ", " : "";
                offlineAddress += skAddress.getCountry() != null ? skAddress.getCountry() : "";
                // The zip code, when present, is added after " - ", and a period always closes the
                // text; house "12", street "Main St", city "Springfield", country "Freedonia" and
                // zip "12345" give "12, Main St, Springfield, Freedonia - 12345.". Because of that
                // period, the string is never empty once an address object exists.
                offlineAddress += skAddress.getZipCode() != null ? " - " + skAddress.getZipCode() + "." : ".";

                if (!offlineAddress.isEmpty()) {
                    return offlineAddress;
                }
            }
        }
        return "";
    }

    /**
     * Shows the address when it is non-empty; null, empty text or an exception while setting it
     * falls through to the unknown-place text and a long toast.
     */
    private void setAddressToView(String address) {
        try {
            if (address != null && !address.isEmpty()) {
                tv_address.setText(address);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        tv_address.setText(getResources().getString(R.string.text_unknown_place));
        Toast.makeText(getActivity(), getResources().getString(R.string.text_AddressNotFoundAlert), Toast.LENGTH_LONG).show();
    }

    /**
     * Composes the share message as HTML and sends the text to the bottom sheet along with the
     * current photo path, which may be null.
     */
    public void showAlertDialog_ShareLocation(double latitude, double longitude, String coordinates_accuracy, String address) {
        String mItemSNTitle = "";
        String mItemSNBody = "";
        mItemSNTitle = "Hi,";

        // The body lists the raw latitude and longitude as Java prints doubles, then the
        // degree-minute-second form in parentheses, then the accuracy line taken from the screen.
        mItemSNBody = new String(new StringBuilder("").
                append("<br><br>I was at this location").
                append("<br>- - - - - - - - - - - - - - - - - - -").
                append("<br>Latitude : ").
                append(latitude).append("<br>").
                append("Longitude : ").append(longitude).append("<br>").append("(")
                .append(calculateLatLngDegree(new SKCoordinate(latitude, longitude))).append(")").
                        append("<br>").append(coordinates_accuracy));

        mItemSNBody += new String(new StringBuilder("").
                append("<br><br>Approximate Address").
                append("<br>- - - - - - - - - - - - - - - - - - -<br>").
                append(address));

        mItemSNBody += new String(new StringBuilder("").
                append("<br><br>To access this location").
                append("<br>- - - - - - - - - - - - - - - - - - - -<br>").
                append("<a ").append("href=\"").append("https://waypoint.example").append("/compass?lat=").append(latitude).append("&lng=").append(longitude).append("\">").
                append("https://waypoints.example/compass?lat=").append(latitude).append("&lng=").append(longitude).append("</a>").
                append("<br><br>")
                .append("<a ").append("href=\"").append("https://www.placelink.example").append("/share?type=loc&s1=").append(latitude).append("&s2=").append(longitude).append("\">").
                append("https://www.placelink.example").append("/share?type=loc&s1=").append(latitude).append("&s2=").append(longitude).append("</a>"));

        // Saved in a field because the Facebook path may need it only after a login round trip,
        // long after this method has returned.
        shareDeeplinkURL = "https://www.placelink.example" + "/share?type=loc&s1=" + latitude + "&s2=" + longitude;

        mItemSNBody += new String(new StringBuilder("").
                append("<br><br>This Location details was shared through '").
                append(AppSelection.getAppName(getActivity())).
                append("' app. To view and download that app click the following Link").
                append("<br> <a ").append("href=\"").append(AppSelection.getAppDetailsStoreURL(getActivity())).append("\">").append(AppSelection.getAppDetailsStoreURL(getActivity())).append("</a>"));

        // Html.fromHtml turns the br tags into line breaks and the anchors into spans, and
        // String.valueOf keeps only the plain text, so the links are shared as visible URL text.
        showShareOptionsBottomSheet(String.valueOf(Html.fromHtml(mItemSNTitle + mItemSNBody)), picturePath);
    }

    /**
     * Shows a cancellable alert with an OK button; the title is set only when it is not null.
     */
    private void showAlert(String title, String msgString) {
        AlertDialog.Builder adb = new AlertDialog.Builder(getActivity());
        if (title != null)
            adb.setTitle(title);

        adb.setMessage(msgString);
        adb.setCancelable(true);
        adb.setNegativeButton(getResources().getString(R.string.text_AlertOption_Ok), null);
        adb.show();
    }

    /**
     * Opens a full-screen bottom sheet in which each row shares the prepared text and optional
     * photo; every row closes the sheet after it acts.
     */
    private void showShareOptionsBottomSheet(String sharetextData, String picturepath) {
        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(getActivity());
        @SuppressLint("InflateParams") final View sheetView = this.getActivity().getLayoutInflater().inflate(R.layout.dialog_share, null);
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mBottomSheetDialog.show();
        LinearLayout otherLayout = sheetView.findViewById(R.id.linear_layout_other);
        LinearLayout whatsappLayout = sheetView.findViewById(R.id.linear_layout_whatsapp);
        LinearLayout facebookLayout = sheetView.findViewById(R.id.linear_layout_facebook);
        LinearLayout mailLayout = sheetView.findViewById(R.id.linear_layout_mail);

        whatsappLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The other rows differ only in the int passed to ShareTextAndLocalImage (1 here,
                // 2 for mail, 0 for other); the object is built just to start the share, and its
                // reference is not used.
                ShareTextAndLocalImage shareTextAndLocalImage = new ShareTextAndLocalImage(getActivity(), sharetextData, 1, picturepath, "Location Sharing");
                onShareListener.onLogEvents("Location Share Actions", "Share Option", "Share using whatsapp");
                mBottomSheetDialog.cancel();
            }
        });

        facebookLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.cancel();

                // With a saved access token the link is shared at once; otherwise the photo path
                // is stored in the field first, because the login success callback in onCreate
                // will only continue the share when that field is set.
                if (AccessToken.getCurrentAccessToken() != null) {
                    callFB_Share(shareDeeplinkURL);
                    mBottomSheetDialog.cancel();

                } else {
                    ShareHelperFragment.this.picturePath = picturepath;
                    LoginManager.getInstance().setDefaultAudience(DefaultAudience.EVERYONE);
                    LoginManager.getInstance().logInWithReadPermissions(ShareHelperFragment.this, Arrays.asList("public_profile", "user_friends"));
                    LoginManager.getInstance().setLoginBehavior(LoginBehavior.NATIVE_WITH_FALLBACK);
                    mBottomSheetDialog.cancel();
                }
                onShareListener.onLogEvents("Location Share Actions", "Share Option", "Share using facebook");

            }
        });

        mailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareTextAndLocalImage shareTextAndLocalImage = new ShareTextAndLocalImage(getActivity(), sharetextData, 2, picturepath, "Location Sharing");
                mBottomSheetDialog.cancel();
            }
        });

        otherLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareTextAndLocalImage shareTextAndLocalImage = new ShareTextAndLocalImage(getActivity(), sharetextData, 0, picturepath, "Location Sharing");
                mBottomSheetDialog.cancel();
            }
        });
    }

    /**
     * Shares only the deep link URL with a quote, in FEED mode, and does nothing when the
     * ShareDialog cannot show link content; the result arrives at the share callback registered in
     * onCreate.
     */
    private void callFB_Share(String deeplinkURL) {
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            try {
                // The photo is not part of this content, and an exception while building or
                // showing it is only printed.
                ShareLinkContent linkContent = new ShareLinkContent.Builder()
                        .setQuote("My Location Sharing")
                        .setQuote("Shared via " + AppSelection.getAppName(getActivity()) + " app by Example Studio")
                        .setContentUrl(Uri.parse(deeplinkURL))
                        .setQuote("Shared via " + AppSelection.getAppName(getActivity()) + " app by Example Studio")
                        .build();

                shareDialog.show(linkContent, ShareDialog.Mode.FEED);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
