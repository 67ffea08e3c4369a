/*
 * Gives file locations under the app's external Pictures directory and downscales photos to JPEG.
 * compressImage first reads the source bounds and fits them inside 612×816 while keeping the
 * aspect ratio. It then decodes a subsampled bitmap using calculateInSampleSize and stretches it
 * onto a canvas of the exact target size. Finally it rotates the result by the EXIF orientation
 * and writes it as a JPEG at quality 80.
 */
package com.ne.services.android.navigation.testapp.activity.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.os.Environment;
import android.util.Log;

import com.ne.services.android.navigation.testapp.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {

    /**
     * Returns the same photo.jpg path on every call, so each capture overwrites the previous one;
     * the result of mkdirs is not looked at here.
     */
    public static File getOutputTempMediaFile(Context context) {
        File mediaStorageDir = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                context.getResources().getString(R.string.files_directory_name));

        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }

        return new File(mediaStorageDir.getPath() + File.separator + "photo.jpg");
    }

    public static File getPromotionImageFile(Context context, String fileName) {
        File mediaStorageDir = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                context.getResources().getString(R.string.files_directory_name));

        // Unlike getOutputTempMediaFile, this returns null when the folder is absent and cannot be
        // created.
        if (!mediaStorageDir.exists() && !mediaStorageDir.mkdirs()) {
            return null;
        }

        return new File(mediaStorageDir.getPath() + File.separator + fileName);
    }

    public String compressImage(String filePath, String targetPath) {

        try {
            float maxHeight = 816.0f;
            float maxWidth = 612.0f;
            float imgRatio;
            float maxRatio;

            Bitmap scaledBitmap;
            Bitmap bmp;
            BitmapFactory.Options options = new BitmapFactory.Options();
            // This first pass decodes only the bounds, which fills outWidth and outHeight without
            // allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, options);
            int actualHeight = options.outHeight;
            int actualWidth = options.outWidth;
            // Zero or negative bounds mean the file is missing or is not a decodable image.
            if (actualWidth <= 0 || actualHeight <= 0) {
                return null;
            }

            imgRatio = (float) actualWidth / (float) actualHeight;
            maxRatio = maxWidth / maxHeight;
            // Example: a 4000×3000 image has imgRatio 1.33, above maxRatio 0.75, so the width caps
            // at 612 and the height becomes (int)(0.153×3000)=459. Images already within 612×816
            // keep their size.
            if (actualHeight > maxHeight || actualWidth > maxWidth) {
                if (imgRatio < maxRatio) {
                    imgRatio = maxHeight / actualHeight;
                    actualWidth = (int) (imgRatio * actualWidth);
                    actualHeight = (int) maxHeight;
                } else if (imgRatio > maxRatio) {
                    imgRatio = maxWidth / actualWidth;
                    actualHeight = (int) (imgRatio * actualHeight);
                    actualWidth = (int) maxWidth;
                } else {
                    actualHeight = (int) maxHeight;
                    actualWidth = (int) maxWidth;
                }
            }
            // This must run while options still hold the original bounds; for the 4000×3000
            // example it returns 7.
            options.inSampleSize = calculateInSampleSize(options, actualWidth, actualHeight);
            options.inJustDecodeBounds = false;
            options.inPurgeable = true;
            options.inInputShareable = true;
            options.inTempStorage = new byte[16 * 1024];

            // The second decode rewrites outWidth and outHeight with the subsampled size, and the
            // ratios below rely on that.
            bmp = BitmapFactory.decodeFile(filePath, options);
            if (bmp == null) {
                return null;
            }

                scaledBitmap = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.ARGB_8888);


            // Scaling about the centre and drawing the bitmap centred there stretches the
            // subsampled image to fill exactly the target width and height.
            float ratioX = actualWidth / (float) options.outWidth;
            float ratioY = actualHeight / (float) options.outHeight;
            float middleX = actualWidth / 2.0f;
            float middleY = actualHeight / 2.0f;

            Matrix scaleMatrix = new Matrix();
            scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);

            Canvas canvas = new Canvas(scaledBitmap);
            canvas.setMatrix(scaleMatrix);
            canvas.drawBitmap(bmp, middleX - bmp.getWidth() / 2, middleY - bmp.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));



            ExifInterface exif;
            exif = new ExifInterface(filePath);

            // Orientation is read from the source file, since the scaled bitmap carries no EXIF
            // data; a missing tag yields 0, which means no rotation.
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
            Log.d("EXIF", "Exif: " + orientation);

            Matrix matrix = new Matrix();
            // EXIF orientation codes 6, 3 and 8 rotate by 90, 180 and 270 degrees; for 90 and 270
            // the output width and height swap.
            if (orientation == 6) {
                matrix.postRotate(90);
                Log.d("EXIF", "Exif: " + orientation);
            } else if (orientation == 3) {
                matrix.postRotate(180);
                Log.d("EXIF", "Exif: " + orientation);
            } else if (orientation == 8) {
                matrix.postRotate(270);
                Log.d("EXIF", "Exif: " + orientation);
            }
            scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(),
                    scaledBitmap.getHeight(), matrix, true);


            File outputFile = new File(targetPath);

            String filename = outputFile.getAbsolutePath();
            FileOutputStream out;

            // Any existing file at targetPath is overwritten.
            out = new FileOutputStream(filename);

            //          write the compressed bitmap at the destination specified by filename.
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            out.flush();
            out.close();

            // Returns targetPath on success; IO errors and OutOfMemoryError are printed and return
            // null, like the undecodable cases above.
            return targetPath;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } catch (OutOfMemoryError o) {
            o.printStackTrace();
            return null;
        }
    }

    // Picks a sample size from the original bounds, then raises it until the decoded
    // pixel count is at most twice the requested size.
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            final int heightRatio = Math.round((float) height / reqHeight);
            final int widthRatio = Math.round((float) width / reqWidth);
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        final float totalPixels = width * height;
        final float totalReqPixelsCap = reqWidth * reqHeight * 2;
        // Example: fitting 4000×3000 into 612×459 gives both ratios as round(6.54)=7.
        // 12,000,000/49 ≈ 244,898 pixels is under the cap of 561,816, so the loop leaves the value
        // at 7.
        while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
            inSampleSize++;
        }
        return inSampleSize;
    }

}
