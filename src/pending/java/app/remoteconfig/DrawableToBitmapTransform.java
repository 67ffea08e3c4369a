/*
 * Applies a bitmap transformation to a drawable resource. The drawable is converted to a pooled
 * bitmap, the delegate transforms that bitmap, and a changed result is wrapped as a
 * BitmapResource. The disk-cache key, equality and hash come only from the delegate.
 */
package app.remoteconfig;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;

import java.security.MessageDigest;

public final class DrawableToBitmapTransform implements ResourceTransform {

    public final boolean returnOriginal;
    public final ResourceTransform delegate;

    public DrawableToBitmapTransform(ResourceTransform transform, boolean returnOriginal) {
        delegate =  transform;
        this.returnOriginal = returnOriginal;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        delegate.updateDiskCacheKey(messageDigest);
    }

    @Override
    public PooledResource transform(Context context, PooledResource resource, int outWidth, int outHeight) {
        BitmapPool bitmapPool = Glide.get(context).a;
        Drawable drawable = (Drawable) resource.get();
        PooledResource bitmapResource =
                ZipFilter.convert(bitmapPool, drawable, outWidth, outHeight);
        // When conversion yields null, returnOriginal false hands back the input unchanged, while
        // true calls failWith.
        if (bitmapResource == null) {
            if (!returnOriginal) {
                return resource;
            }
            ErrorUtils.failWith("Unable to convert ", drawable, " to a Bitmap");
            return null;
        }

        PooledResource transformed = delegate.transform(context, bitmapResource, outWidth, outHeight);
        // If the delegate returned the same bitmap resource, nothing changed. The temporary bitmap
        // is then recycled and the original drawable resource returned.
        if (!transformed.equals(bitmapResource)) {
            Resources resources = context.getResources();
            return new BitmapResource(resources, transformed);
        } else {
            transformed.recycle();
            return resource;
        }
    }

    @Override
    public boolean equals(Object o) {
        // returnOriginal is ignored, so two instances with equal delegates are equal whatever that
        // flag holds.
        if (o instanceof DrawableToBitmapTransform) {
            DrawableToBitmapTransform other = (DrawableToBitmapTransform) o;
            return delegate.equals(other.delegate);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return delegate.hashCode();
    }
}
