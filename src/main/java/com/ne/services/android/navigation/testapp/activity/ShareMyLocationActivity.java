/*
 * Shows the device's current location so it can be shared. Coordinates, accuracy and an address go
 * into a view model whose state fields drive a Compose screen, and that screen calls back into
 * this activity through ShareMyLocationCallbacks. The location comes from the "currentLocation"
 * intent extra in onCreate; if it is missing, a dialog is shown and onShare does nothing. A photo
 * can be attached: onTakePhoto starts the camera writing into outputFile, and onActivityResult
 * compresses that file into imagePath and shows it. imagePath survives recreation inside a
 * ShareMyLocationParcelable in the saved state, and back presses are handed to the injected
 * vmAdsManager instead of finishing directly.
 */
package com.ne.services.android.navigation.testapp.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.activity.utils.ImageUtils;

import java.io.File;
import java.text.DecimalFormat;

import app.remoteconfig.NavigationAction2;
import app.remoteconfig.DialogBuilder;
import androidx.fragment.app.FragmentActivity;
import app.remoteconfig.ClickAction;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.activity.compose.ComponentActivityKt;
import app.remoteconfig.AccentColor;
import app.remoteconfig.ActivityExitListener;
import app.remoteconfig.LocationAddressTask;
import app.remoteconfig.ShareData;
import androidx.compose.runtime.MutableState;
import app.remoteconfig.ShareHelperKt;
import app.remoteconfig.ShareMyLocationCallbacks;
import app.remoteconfig.ShareMyLocationContent;
import app.remoteconfig.ShareMyLocationViewModel;
import app.remoteconfig.ShareType;
import app.remoteconfig.ThemeHelper;
import app.remoteconfig.ConfigLoader;
import kotlin.jvm.functions.Function2;
import app.remoteconfig.Dispatcher;

public class ShareMyLocationActivity extends Hilt_ShareMyLocationActivity implements ShareMyLocationCallbacks {

    /**
     * Holds the screen's observable state. Its fields are MutableState values, so each setValue in
     * this class makes the Compose content that reads them recompose.
     */
    public final ShareMyLocationViewModel viewState = new ShareMyLocationViewModel();
    /**
     * The file the camera writes the photo into. It is set in onTakePhoto and read back in
     * onActivityResult, and it is not part of the saved state.
     */
    public File outputFile;
    /**
     * Path of the compressed photo, or null when no photo is attached. onShare passes it along,
     * and onSaveInstanceState keeps it across recreation.
     */
    public String imagePath;
    /**
     * Location taken from the intent extra. Null means no location was passed, and in that case
     * onShare ignores the share tap.
     */
    public Location location;

    /**
     * Set through ShareMyLocationActivity_MembersInjector. onCreate calls init on it after
     * super.onCreate, so injection must have happened by then.
     */
    public Dispatcher vmAdsManager;

    @Override
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the one onTakePhoto uses for the camera, so results for any other
        // request are ignored here.
        if (requestCode == 0) {
            if (resultCode == RESULT_OK) {
                // outputFile is not saved with the instance state, so it is null if the activity
                // was recreated while the camera was open. In that case the path is looked up
                // again from ImageUtils.
                if (outputFile == null) {
                    outputFile = ImageUtils.getOutputTempMediaFile(ShareMyLocationActivity.this);
                }
                // Compresses the photo in place, using the same path as both source and
                // destination. A null return means compression failed, and it is reported with the
                // try-again toast.
                imagePath = new ImageUtils().compressImage(outputFile.getAbsolutePath(), outputFile.getAbsolutePath());
                if (imagePath != null) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // Decodes with default options and publishes the bitmap to imageBitmap, where
                    // the screen shows it.
                    android.graphics.Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
                    ((MutableState) (MutableState) viewState.imageBitmap).setValue(bitmap);
                } else {
                    Toast.makeText(ShareMyLocationActivity.this, getResources().getString(R.string.toastMsg_tryagain), Toast.LENGTH_LONG).show();
                }
            } else {
                // Any non-OK result, such as backing out of the camera, leaves imagePath and the
                // shown image unchanged and only shows a short toast.
                Toast.makeText(ShareMyLocationActivity.this, R.string.misc_picture_not_taken, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the activity is not finished here. Leaving is left to
        // vmAdsManager.showAd, which gets the EXIT_SHARE_MY_LOCATION action and an
        // ActivityExitListener.
        vmAdsManager.showAd(this, NavigationAction2.EXIT_SHARE_MY_LOCATION, new ActivityExitListener(this, 3));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContent, so the content created below is built with it.
        setTheme(Utils.getAppThemeStyleResourceId(ShareMyLocationActivity.this));
        // Resize mode lets the window shrink when the soft keyboard opens instead of covering the
        // content.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The address starts as the unknown-address text. onShare sends that text if nothing
        // replaces it.
        final String unknownAddress = getResources().getString(R.string.unknown_address);
        ((MutableState) (MutableState) viewState.address).setValue(unknownAddress);
        // Builds the screen content from viewState, with this activity as its callbacks. It is
        // only wrapped here; the setContent call below displays it.
        ComposableLambda screenContent = ComposableLambdaKt.composableLambdaInstance(1954891901, true, new ShareMyLocationContent(viewState, this));

        final int uiMode = getResources().getConfiguration().uiMode;
        boolean isDarkMode = false;
        // Masks uiMode down to its night bits. For example, a system in dark mode reports
        // UI_MODE_NIGHT_YES there.
        boolean isSystemDarkMode = (uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        int theme = Utils.getTheme(this);
        // Theme 0 follows the system night mode, themes 2 and 4 are always dark
        if (theme == 0) {
            isDarkMode = isSystemDarkMode;
        } else if (theme == 2 || theme == 4) {
            isDarkMode = true;
        }
        // Any other theme value, such as 1 or 3, leaves isDarkMode false whatever the system mode
        // is.
        ThemeHelper.apply(this, isDarkMode);

        // screenContent is not set directly; it is passed into ConfigLoader, and that lambda is
        // what setContent installs.
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1304182864, true, new ConfigLoader(this, screenContent, 1)));

        vmAdsManager.init();

        // getExtras returns null when the intent carries no extras, so this check leaves location
        // null instead of throwing.
        if (getIntent().getExtras() != null) {
            location = getIntent().getExtras().getParcelable("currentLocation");
        }

        if (location != null) {
            // Starts LocationAddressTask with the latitude first and then the longitude.
            new LocationAddressTask(ShareMyLocationActivity.this, 1).execute(location.getLatitude(), location.getLongitude());
            // For example, latitude 52.52 and longitude 13.405 give the text "52.52 / 13.405".
            String coordinates = location.getLatitude() + " / " + location.getLongitude();
            ((MutableState) (MutableState) viewState.coordinates).setValue(coordinates);
            // The pattern keeps at most three decimals and drops trailing zeros. An accuracy of
            // 12.34567 shows as "12.346 m" and 5.0 shows as "5 m".
            DecimalFormat decimalFormat = new DecimalFormat("###.###");
            String accuracyStr = decimalFormat.format(location.getAccuracy()) + " m";
            ((MutableState) (MutableState) viewState.accuracyText).setValue(accuracyStr);
        } else {
            // With no location, an orange alert is shown whose OK button runs ClickAction, and the
            // coordinates and accuracy stay unset.
            DialogBuilder dialogBuilder = new DialogBuilder(this);
            dialogBuilder.iconResId = R.drawable.omn_ic_location_searching;
            dialogBuilder.color = AccentColor.Orange;
            dialogBuilder.message = getResources().getString(R.string.Location_not_found);
            String okLabel = getResources().getString(R.string.ok_label);
            dialogBuilder.setPrimaryAction(new ClickAction(22, this), okLabel);
            dialogBuilder.show();
        }
        ((MutableState) (MutableState) viewState.shareEnabled).setValue(Boolean.TRUE);
    }

    // ShareMyLocationCallbacks

    @Override
    public void onShare() {
        // Without a location there is nothing to share, so the tap is ignored without any message.
        if (location != null) {
            // Address and subtitle come from the current view state, so an unresolved address goes
            // out as the unknown-address text. imagePath is null when no photo is attached.
            ShareData payload = new ShareData(
                null,
                location.getLatitude(),
                location.getLongitude(),
                location.getAccuracy(),
                (String) ((MutableState) (MutableState) viewState.address).getValue(),
                (String) ((MutableState) (MutableState) viewState.subtitle).getValue(),
                imagePath,
                null,
                null);
            // The share event is logged as soon as the dialog call returns, with no callback
            // passed.
            ShareHelperKt.showShareDialogWithCallback(this, ShareType.MY_LOCATION_SHARE, payload, null);
            Bundle params = AnalyticsConstants.getAnalyticsBundle("Location", "My Location", null);
            AnalyticsHelper.getInstance().logEvent("share", params);
        }
    }

    @Override
    public void onBack() {
        // Sends the screen's own back button through vmAdsManager, the same way as the system
        // back.
        onBackPressed();
    }

    @Override
    public void onTakePhoto() {
        try {
            // Devices without any camera get an informational dialog instead of a capture intent.
            if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // Each attempt chooses a new output file and replaces outputFile. The earlier
                // imagePath stays in place until a new photo is compressed successfully.
                outputFile = ImageUtils.getOutputTempMediaFile(ShareMyLocationActivity.this);
                if (outputFile != null) {
                    String authorities = getResources().getString(R.string.file_sharing_authorities);
                    // The camera app is given a content URI from the FileProvider authority in
                    // resources, not a raw file path.
                    Uri filePathUri = FileProvider.getUriForFile(this, authorities, outputFile);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, filePathUri);
                    // resolveActivity returns null when no installed app handles image capture.
                    // Starting the intent in that case would fail, so an alert toast is shown
                    // instead.
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivityForResult(intent, 0);
                    } else {
                        Toast.makeText(ShareMyLocationActivity.this, getResources().getString(R.string.text_feed_camera_alert), Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(ShareMyLocationActivity.this, getResources().getString(R.string.toastMsg_tryagain), Toast.LENGTH_LONG).show();
                }
            } else {
                DialogBuilder dialogBuilder = new DialogBuilder(ShareMyLocationActivity.this);
                dialogBuilder.iconResId = R.drawable.omn_ic_photo_camera;
                dialogBuilder.color = AccentColor.Blue;
                dialogBuilder.message = getResources().getString(R.string.text_feed_camera_alert);
                dialogBuilder.setPrimaryAction(null, getResources().getString(R.string.ok_label));
                dialogBuilder.show();
            }
        } catch (Exception ex) {
            // Any exception in the steps above, such as FileProvider rejecting the file, is shown
            // as a try-again toast and logged as a share event with an exception label.
            ex.printStackTrace();
            Toast.makeText(ShareMyLocationActivity.this, getResources().getString(R.string.toastMsg_tryagain), Toast.LENGTH_LONG).show();
            Bundle params = AnalyticsConstants.getAnalyticsBundle("Location", "My Location", "Exception in take photo");
            AnalyticsHelper.getInstance().logEvent("share", params);
        }
    }

    @Override
    public void onRemovePhoto() {
        ((MutableState) (MutableState) viewState.imageBitmap).setValue(null);
        // Clearing imagePath as well keeps onShare and the saved state from carrying the removed
        // photo.
        imagePath = null;
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Reads the parcel that onSaveInstanceState wrote under the same key.
        ShareMyLocationParcelable parcelable = savedInstanceState.getParcelable("shareMyLocationParcelableKey");
        imagePath = parcelable.getImagePath();
        // The bitmap is decoded from disk again, because only the path is saved, not the image.
        if (imagePath != null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            android.graphics.Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
            ((MutableState) (MutableState) viewState.imageBitmap).setValue(bitmap);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only imagePath is kept. onCreate reads location from the intent again, and outputFile is
        // not saved.
        outState.putParcelable("shareMyLocationParcelableKey", new ShareMyLocationParcelable(imagePath));
        super.onSaveInstanceState(outState);
    }
}
