/*
 * Collects a new snap on a form built in code. The photo picker's result is copied to a temporary
 * file. The Post button then checks the inputs, stores a SnapFeedData at the current GPS position
 * through DatabaseHandler, starts OfflineSnapFeedUpload and finishes with RESULT_OK. photoPath
 * links the two steps: it stays null until a copy succeeds, and while it is null posting is
 * blocked.
 */
package com.belrarix.gpsdrivingroute.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.database.vmlocation.DatabaseHandler;
import com.belrarix.gpsdrivingroute.vmsnapfeed.asynctask.OfflineSnapFeedUpload;
import com.belrarix.gpsdrivingroute.vmsnapfeed.data.SnapFeedData;
import com.ne.services.android.navigation.testapp.activity.utils.ImageUtils;
import com.zentatec.ngx.positioner.SKPosition;
import com.zentatec.ngx.positioner.SKPositionerManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/*
 * Written from its callers: the new snap screen. The user writes a title and a description and picks a
 * photo; the snap, at the current position, is stored (DatabaseHandler) and OfflineSnapFeedUpload sends the
 * stored snaps. The screen answers RESULT_OK when a snap was stored.
 */
public class SnapFeedCreateActivity extends AppCompatActivity {
    /**
     * Request code that ties onActivityResult back to the picker started by the photo button.
     */
    private static final int PICK_PHOTO = 1;
    private EditText titleText;
    private EditText descriptionText;
    /**
     * Path of the app's own copy of the picked photo; a later successful pick replaces it, and a
     * failed one keeps the previous path.
     */
    private String photoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        titleText = new EditText(this);
        titleText.setHint(R.string.text_snap_title);
        descriptionText = new EditText(this);
        descriptionText.setHint(R.string.text_snap_description);
        Button pickPhoto = new Button(this);
        pickPhoto.setText(R.string.text_snap_pick_photo);
        pickPhoto.setOnClickListener(v -> startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_PHOTO));
        Button post = new Button(this);
        post.setText(R.string.text_snap_post);
        post.setOnClickListener(v -> post());
        form.addView(titleText);
        form.addView(descriptionText);
        form.addView(pickPhoto);
        form.addView(post);
        setContentView(form);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code or a result without a URI leaves photoPath as it
        // was.
        if (requestCode == PICK_PHOTO && resultCode == RESULT_OK && data != null && data.getData() != null) {
            String copied = copyPhoto(data.getData());
            if (copied != null) {
                photoPath = copied;
            } else {
                Toast.makeText(this, "Could not copy the selected photo", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Copies the picked content into a temp file from ImageUtils, so the stored snap refers to a
     * file path rather than a content URI. It returns null on any failure, and try-with-resources
     * closes both streams either way.
     */
    private String copyPhoto(Uri uri) {
        File target = ImageUtils.getOutputTempMediaFile(this);
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(target)) {
            in.transferTo(out);
            return target.getAbsolutePath();
        } catch (Exception e) {
            Log.e("SnapFeedCreateActivity", "Copying the picked photo failed", e);
            return null;
        }
    }

    private void post() {
        SKPosition position = SKPositionerManager.getInstance().getCurrentGPSPosition(false);
        // Only the title is required, besides a photo and a GPS fix; a blank description is stored
        // as an empty string.
        if (titleText.getText().toString().trim().isEmpty() || photoPath == null || position == null) {
            Toast.makeText(this, R.string.text_snap_incomplete, Toast.LENGTH_SHORT).show();
            return;
        }
        SnapFeedData feed = new SnapFeedData();
        feed.setFeedTitle(titleText.getText().toString().trim());
        feed.setFeedDescription(descriptionText.getText().toString().trim());
        feed.setLatitude(position.getCoordinate().getLatitude());
        feed.setLongitude(position.getCoordinate().getLongitude());
        ArrayList<String> photos = new ArrayList<>();
        photos.add(photoPath);
        feed.setPlaceImageList(photos);
        feed.setFeedInDB(true);
        new DatabaseHandler(this).addFeedDetailData(feed);
        // The upload starts after the insert, so the new snap is among the stored snaps it sends.
        new OfflineSnapFeedUpload().run(this);
        // RESULT_OK is set only on this path, so a caller sees the default RESULT_CANCELED when
        // the user leaves without posting.
        setResult(RESULT_OK);
        finish();
    }
}
