/*
 * Each request first looks in a URL-keyed bitmap map shared by all loaders. On a miss, the view
 * shows the placeholder and is tagged with the URL, and the fetch goes to a pool of three threads.
 * A worker reads a disk file named after the URL's hash, downloading into it first when absent. It
 * then stores the decoded bitmap and posts to the main thread, which sets it only if the tag still
 * matches.
 */
package com.belrarix.gpsdrivingroute.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/*
 * Written from its callers: shows a picture from the web in an image view (the placeholder until it came),
 * kept in memory and in the app's cache folder.
 */
public class ImageLoader {
    /**
     * Static, so every instance shares it; the concurrent map lets workers put entries while the
     * main thread reads.
     */
    private static final Map<String, Bitmap> memoryCache = new ConcurrentHashMap<>();
    private final File cacheDir;
    private final ExecutorService executor = Executors.newFixedThreadPool(3);
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ImageLoader(Context context) {
        cacheDir = new File(context.getCacheDir(), "images");
        cacheDir.mkdirs();
    }

    public void DisplayImage(String url, ImageView imageView, int placeholder) {
        displayImage(url, imageView, placeholder);
    }

    public void displayImage(String url, ImageView imageView, int placeholder) {
        Bitmap cached = url == null ? null : memoryCache.get(url);
        if (cached != null) {
            imageView.setImageBitmap(cached);
            return;
        }
        imageView.setImageResource(placeholder);
        // The tag holds the URL this view wants now, so a view reused for another URL before an
        // older load ends keeps its newer picture.
        imageView.setTag(url);
        if (url == null) {
            return;
        }
        executor.execute(() -> {
            Bitmap bitmap = load(url);
            if (bitmap != null) {
                memoryCache.put(url, bitmap);
                handler.post(() -> {
                    if (url.equals(imageView.getTag())) {
                        imageView.setImageBitmap(bitmap);
                    }
                });
            }
        });
    }

    private Bitmap load(String url) {
        File file = new File(cacheDir, String.valueOf(url.hashCode()));
        if (!file.exists()) {
            try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
                Utils.CopyStream(in, out);
            } catch (Exception e) {
                // Deleting the partial file keeps a failed download from being taken as cached on
                // a later call.
                file.delete();
                return null;
            }
        }
        return BitmapFactory.decodeFile(file.getAbsolutePath());
    }
}
