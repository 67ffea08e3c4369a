/*
 * Tests whether the device font draws anything for a string. The text is drawn onto a 200×80
 * bitmap and compared with a copy taken while the bitmap was still blank. Any drawn pixel means
 * the string is supported, and a string that draws nothing returns false.
 */
package com.ne.services.android.navigation.testapp.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * This class is responsible for checking whether language is support or not on the Android device
 */
public class GetSupportedLanguage
{
    public static boolean isSupported(Context context, String text)
    {
        float density = context.getResources().getDisplayMetrics().density;
        Bitmap bitmap = Bitmap.createBitmap((int) (200), (int) (80), Bitmap.Config.ARGB_8888);
        Bitmap bitmap_tempss = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(0, 0, 0));
        // Text size scales with screen density: at density 2.0 it is 28 px. With bounds of 100×20
        // the text starts at x = (200 − 100) / 2 = 50 with its baseline at y = (80 + 20) / 2 = 50.
        int textSize = (int) (14 * density);
        paint.setTextSize(textSize);
        Rect textBounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), textBounds);
        int x = (bitmap.getWidth() - textBounds.width()) / 2;
        int y = (bitmap.getHeight() + textBounds.height()) / 2;
        canvas.drawText(text,x,y,paint);
        boolean flag = !bitmap_tempss.sameAs(bitmap);
        bitmap_tempss.recycle();
        bitmap.recycle();
        return flag;
    }
}
