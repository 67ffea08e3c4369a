/*
 * Adapts one of two sources to a common resource interface, chosen by constructor and recorded in
 * kind. Kind 0 wraps a bitmap that recycle returns to its pool. Kind 1 wraps Resources and an
 * inner bitmap resource, and get builds a BitmapDrawable from them. Every method switches on kind:
 * onTrigger prepares the bitmap or forwards to the inner resource, and recycle, get and getSize
 * delegate to the bitmap, the pool or the inner resource.
 */
package app.remoteconfig;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public final class BitmapResource implements Resource, Action3 {
    /**
     * 0 means primary is a Bitmap and secondary a BitmapPool; 1 means primary is Resources and
     * secondary the inner Resource.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public BitmapResource(Bitmap bitmap, BitmapPool bitmapPool) {
        this.kind = 0;
        CanvasKt.checkNotNull(bitmap, "Bitmap must not be null");
        this.primary = bitmap;
        CanvasKt.checkNotNull(bitmapPool, "BitmapPool must not be null");
        this.secondary = bitmapPool;
    }

    public BitmapResource(Resources resources, Resource resource) {
        this.kind = 1;
        CanvasKt.checkNotNull(resources, "Argument must not be null");
        this.primary = resources;
        CanvasKt.checkNotNull(resource, "Argument must not be null");
        this.secondary = resource;
    }

    /**
     * Returns null for a null bitmap instead of failing the constructor's check; a null pool still
     * fails.
     */
    public static BitmapResource obtain(Bitmap bitmap, BitmapPool bitmapPool) {
        if (bitmap == null) {
            return null;
        }
        return new BitmapResource(bitmap, bitmapPool);
    }

    @Override
    public void onTrigger() {
        switch (this.kind) {
            case 0:
                Object obj2 = this.primary;
                Bitmap bitmap = (Bitmap) obj2;
                bitmap.prepareToDraw();
                return;
            default:
                Object obj3 = this.secondary;
                Resource resource = (Resource) obj3;
                // An inner resource that is not an Action3 is left untouched.
                if (resource instanceof Action3) {
                    Resource resource2 = (Resource) obj3;
                    ((Action3) resource2).onTrigger();
                    return;
                }
                return;
        }
    }

    @Override
    public void recycle() {
        switch (this.kind) {
            case 0:
                Object obj = this.secondary;
                Object obj2 = this.primary;
                ((BitmapPool) obj).put((Bitmap) obj2);
                return;
            default:
                ((Resource) this.secondary).recycle();
                return;
        }
    }

    @Override
    public Class getResourceClass() {
        switch (this.kind) {
            case 0:
                return Bitmap.class;
            default:
                return BitmapDrawable.class;
        }
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                return (Bitmap) this.primary;
            default:
                // A new BitmapDrawable is built on every call from the inner resource's current
                // bitmap.
                return new BitmapDrawable((Resources) this.primary, (Bitmap) ((Resource) this.secondary).get());
        }
    }

    @Override
    public int getSize() {
        switch (this.kind) {
            case 0:
                int bitmapSize = RouteTypes.getBitmapSize((Bitmap) this.primary);
                return bitmapSize;
            default:
                return ((Resource) this.secondary).getSize();
        }
    }
}
