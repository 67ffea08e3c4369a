/*
 * Abstract resizable-free float storage: indexed get and set, size, copy and clear.
 */
package app.remoteconfig;

public abstract class FloatArrayBuffer {
    public abstract int size();

    public abstract float getFloat(int index);

    public abstract void setFloat(int index, float value);

    public abstract FloatArrayBuffer copy();

    public abstract void clear();
}
