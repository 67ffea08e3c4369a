/*
 * Activity that shows the drawable named by the int extra "image" as a mono 360° panorama with
 * touch-only tracking and with the info, fullscreen and stereo buttons hidden. The lifecycle
 * overrides forward pause, resume and destroy to the panorama widget, so rendering stops while the
 * activity is in the background and the widget is released when the activity ends.
 */
package com.ne.services.android.navigation.testapp.demo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;

import com.google.vr.sdk.widgets.pano.VrPanoramaView;
import com.ne.services.android.navigation.testapp.R;


public class PanoramaView extends BaseActivity {
    public int imageId;
    public VrPanoramaView panoramaView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.panoromaview);
        Intent intent = getIntent();

        panoramaView = findViewById(R.id.panoramaview);
        panoramaView.setInfoButtonEnabled(false);
        panoramaView.setFullscreenButtonEnabled(false);
        panoramaView.setStereoModeButtonEnabled(false);
        panoramaView.setPureTouchTracking(true);

        imageId = intent.getIntExtra("image", 0);

        VrPanoramaView.Options options = new VrPanoramaView.Options();
        options.inputType = VrPanoramaView.Options.TYPE_MONO;
        // The resource must be a bitmap drawable, because it is cast to BitmapDrawable before
        // loading.
        Bitmap bitmap = ((BitmapDrawable) getResources().getDrawable(imageId)).getBitmap();
        try {

            options.inputType = VrPanoramaView.Options.TYPE_MONO;
            panoramaView.loadImageFromBitmap(bitmap, options);

        } catch (Exception e) {
            Log.e("Exception", "" + e.getMessage());
        }
    }

    @Override
    protected void onPause() {
        // Rendering is paused before super.onPause and resumed after super.onResume, so it runs
        // only while the activity is in the foreground.
        panoramaView.pauseRendering();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        panoramaView.resumeRendering();
    }

    @Override
    protected void onDestroy() {
        panoramaView.shutdown();
        super.onDestroy();
    }


}
