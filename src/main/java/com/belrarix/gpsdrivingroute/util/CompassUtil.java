/*
 * Float helpers for angle conversion, interpolation and range wrapping.
 */
package com.belrarix.gpsdrivingroute.util;

public class CompassUtil {

    public final static float PI = 3.141592f;

    public static float DegToRad(float aValue) {
        return aValue * PI / 180.0f;
    }

    public static float RadToDeg(float rad) {
        return rad * 180.0f / PI;
    }

    public static float Lerp(float from, float to, float t) {
        return (to - from) * t + from;
    }

    /**
     * Keeps the fractional part of a/aRange, so for positive aRange the result wraps into one
     * period from 0; for example, -90 with 360 gives 270.
     */
    public static float NormalizeRange(float a, float aRange) {
        float T = a / aRange;

        return (T - (float) Math.floor(T)) * aRange;
    }

}
