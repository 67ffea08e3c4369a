package com.gartelor.services.android.navigation.ui.v5.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Base64;
import android.view.View;

import com.lanvenor.nenativemap.LngLat;

import java.io.ByteArrayOutputStream;
import java.util.Locale;

/**
 * Written from its callers: the navigation screen's text for a place that has no name, and the
 * trip summary's screenshot of a view, and a captured view as base64 PNG text for a feedback report.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** "latitude, longitude" with seven decimals and a dot whatever the locale, as the app writes them. */
    public static String formattedLatLng(LngLat lngLat) {
        return String.format(Locale.US, "%.7f, %.7f", lngLat.latitude, lngLat.longitude);
    }

    /** The view as it is laid out, drawn into a new bitmap of its size. */
    public static Bitmap captureView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The bitmap compressed to PNG and encoded as base64 text (no line breaks). */
    public static String encodeView(Bitmap bitmap) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
    }
}
