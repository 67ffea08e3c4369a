/*
 * Styles navigation notification text and turns drawables into bitmaps or icons. The text helpers
 * build SpannableStrings with normal, bold and relative-size spans. combineAndStyleContent joins
 * an instruction and a summary, then passes the result to checkColor, which paints it white when
 * colorized notifications are supported. The icon helpers render drawables onto ARGB_8888
 * canvases, and whiteStatusIcon keeps its icons in a shared cache that it locks by synchronizing
 * on the map.
 */
package com.gartelor.services.android.navigation.v5.navigation.notification;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import androidx.core.graphics.drawable.IconCompat;

import java.util.HashMap;

import androidx.core.content.ContextCompat;

public final class NotificationStyleUtils {
    /**
     * Maps a drawable resource id to the white icon built for it; whiteStatusIcon synchronizes on
     * this map for each read and write, and nothing in this class removes entries.
     */
    public static final HashMap<Integer, IconCompat> iconCache = new HashMap<>();

    /**
     * When isColorizedSupported holds, returns a copy with a white span over the full text, and
     * null becomes an empty string; otherwise the input comes back unchanged, null included.
     */
    public static SpannableString checkColor(final SpannableString stripped) {
        if (isColorizedSupported()) {
            if (stripped == null) {
                return new SpannableString("");
            }
            SpannableString colored = new SpannableString(stripped);
            colored.setSpan(new ForegroundColorSpan(
                            Color.WHITE),
                    0, stripped.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return colored;
        }
        return stripped;
    }

    /**
     * Either part may be null, and spans of both parts are kept. The bullet is added only with a
     * summary: "Turn left" and "2 km" give "Turn left  •  2 km", a null summary gives "Turn left",
     * and a null instruction with a summary starts with the bullet.
     */
    public static SpannableString combineAndStyleContent(SpannableString instruction, SpannableString summary) {
        SpannableStringBuilder content = new SpannableStringBuilder();
        if (instruction != null) {
            content.append(instruction);
        }
        if (summary != null) {
            SpannableString bullet = getStyledTitle("  •  ", 1f); // Bullet separator (U+2022)
            content.append(bullet);
        }
        if (summary != null) {
            content.append(summary);
        }

        SpannableString finalContent = new SpannableString(content);
        return checkColor(finalContent);
    }

    /**
     * A BitmapDrawable's own bitmap is returned without copying. Other drawables are drawn at
     * their intrinsic size, and Math.max with 1 turns the -1 reported by drawables without an
     * intrinsic size into a valid 1 px dimension.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(
                Math.max(drawable.getIntrinsicWidth(), 1),
                Math.max(drawable.getIntrinsicHeight(), 1),
                Bitmap.Config.ARGB_8888
        );

        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    /**
     * Vector drawables are first rasterized and wrapped in a BitmapDrawable. The output is 40 px
     * larger in each direction, so 24x24 gives 64x64, and the drawable is stretched over the whole
     * canvas. The LightingColorFilter multiplies the colors by tintColor, and it stays set on the
     * drawable that was passed in.
     */
    public static Bitmap drawableToBitmapWithTint(Drawable drawable, int tintColor) {
        // Handle Vector Drawables
        if (drawable instanceof VectorDrawable) {
            VectorDrawable vectorDrawable = (VectorDrawable) drawable;
            Bitmap bitmap = Bitmap.createBitmap(
                    Math.max(vectorDrawable.getIntrinsicWidth(), 1),
                    Math.max(vectorDrawable.getIntrinsicHeight(), 1),
                    Bitmap.Config.ARGB_8888
            );
            Canvas canvas = new Canvas(bitmap);
            vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            vectorDrawable.draw(canvas);
            drawable = new BitmapDrawable(Resources.getSystem(), bitmap);
        }

        // Add padding to create a container looking
        int padding = 40;

        Bitmap bitmap = Bitmap.createBitmap(
                drawable.getIntrinsicWidth() + padding,
                drawable.getIntrinsicHeight() + padding,
                Bitmap.Config.ARGB_8888
        );

        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        ColorFilter filter = new LightingColorFilter(tintColor, 1);
        drawable.setColorFilter(filter);
        drawable.draw(canvas);

        return bitmap;
    }

    public static SpannableString getSpannableString(String content) {
        if (content == null) {
            return new SpannableString("");
        }
        SpannableString spanString = new SpannableString(content);
        spanString.setSpan(new StyleSpan(Typeface.NORMAL), 0, content.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }

    /**
     * Bold plus a RelativeSizeSpan over the whole text; 1f keeps the normal size. text must be
     * non-null.
     */
    public static SpannableString getStyledTitle(String text, float sizeRelative) {
        SpannableString styled = new SpannableString(text);
        styled.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        styled.setSpan(new RelativeSizeSpan(sizeRelative), 0, text.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return styled;
    }

    /**
     * True from API 26 on, unless Build.MANUFACTURER matches the name in the code, ignoring case.
     */
    public static boolean isColorizedSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                !"xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * A cache hit returns at once. A drawable that cannot be loaded falls back to a plain resource
     * icon, which is not cached.
     */
    public static IconCompat whiteStatusIcon(Context context, int resId) {
        synchronized (iconCache) {
            IconCompat cached = iconCache.get(resId);
            if (cached != null) {
                return cached;
            }
        }

        Drawable d = ContextCompat.getDrawable(context, resId);
        if (d == null) {
            return IconCompat.createWithResource(context, resId);
        }
        // mutate gives this drawable its own state, so the white filter does not reach other
        // drawables from the same resource.
        d = d.mutate();

        // 24 dp in pixels, e.g. 72 at density 3.0.
        int size = Math.round(24 * context.getResources().getDisplayMetrics().density);
        Bitmap bmp = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        d.setBounds(0, 0, size, size);
        // SRC_IN keeps the drawable's alpha and replaces its colors with white.
        d.setColorFilter(new PorterDuffColorFilter(
                Color.WHITE, PorterDuff.Mode.SRC_IN));
        d.draw(canvas);

        IconCompat result = IconCompat.createWithBitmap(bmp);
        synchronized (iconCache) {
            iconCache.put(resId, result);
        }
        return result;
    }
}
