package app.remoteconfig;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import kotlin.jvm.functions.Function0;

/**
 * Written from its caller (missing from the first commit): RouteMapOverlay.showSearchResults' lazy
 * dot icon (kind 0) for the results shown as dots when zoomed out: a 14 dp dot in the results'
 * colour with a white rim.
 */
public final class ResultDotFactory implements Function0 {
    public final RouteMapOverlay overlay;
    public final int color;
    public final int kind;

    public ResultDotFactory(RouteMapOverlay overlay, int color, int kind) {
        this.overlay = overlay;
        this.color = color;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        float density = overlay.context.getResources().getDisplayMetrics().density;
        int size = Math.max(1, Math.round(14.0F * density));
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        float center = size / 2.0F;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xffffffff);
        canvas.drawCircle(center, center, center, paint);
        paint.setColor(color | 0xff000000);
        canvas.drawCircle(center, center, center - 2.0F * density, paint);
        return overlay.toDrawable(bitmap);
    }
}
