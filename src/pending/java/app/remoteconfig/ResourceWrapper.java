/*
 * Wraps a byte array, an arbitrary object or a Bitmap as a pooled resource. The constructor chosen
 * fixes type, and each accessor switches on it to report the class, the value and the size.
 */
package app.remoteconfig;

import android.graphics.Bitmap;

public final class ResourceWrapper implements PooledResource {
    public final Object value;
    /**
     * 0 means bytes, 1 an arbitrary object, 2 a Bitmap. It is set only by the constructors.
     */
    public final int type;

    public ResourceWrapper(byte[] bytes) {
        this.type = 0;
        SharedUtils.checkNotNull(bytes, "Argument must not be null");
        this.value = bytes;
    }

    /**
     * The arbitrary-object case reports the runtime class of the value, not a fixed type.
     */
    @Override
    public Class getResourceClass() {
        int type = this.type;
        Class cls;
        Object obj = this.value;
        switch (type) {
            case 0:
                cls = byte[].class;
                break;
            case 1:
                cls = obj.getClass();
                break;
            default:
                cls = Bitmap.class;
        }
        return cls;
    }

    @Override
    public Object get() {
        int i = this.type;
        Object obj = this.value;
        switch (i) {
            case 0:
                return (byte[]) obj;
            case 1:
                return obj;
            default:
                return (Bitmap)obj;
        }
    }

    /**
     * Size is the array length for bytes, so 1024 bytes give 1024. It is always 1 for arbitrary
     * objects, and bitmaps are measured by RouteTypes.bitmapSize.
     */
    @Override
    public int getSize() {
        int i = this.type;
        Object obj = this.value;
        switch (i) {
            case 0:
                return ((byte[])obj).length;
            case 1:
                return 1;
            default:
                return RouteTypes.bitmapSize((Bitmap)obj);
        }
    }

    private void reset() {
    }

    private void release() {
    }

    private void recycle() {
    }

    public ResourceWrapper(Object object) {
        this.type = 1;
        SharedUtils.checkNotNull(object, "Argument must not be null");
        this.value = object;
    }

    /**
     * This constructor runs no null check, unlike the other two.
     */
    public ResourceWrapper(Bitmap bitmap) {
        this.type = 2;
        this.value = bitmap;
    }

    @Override
    public void recycleResource() {
        int type = this.type;
    }
}
