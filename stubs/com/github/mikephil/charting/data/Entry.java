package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart's Entry (JitPack only; see stubs/README.md): one point of a chart,
 * its x and y values and an attached object.
 */
public class Entry {
    private float x = 0f;
    private float y = 0f;
    private Object data = null;

    public Entry() {
    }

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
