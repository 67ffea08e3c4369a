/*
 * Looks up, once when the class loads, Drawable.getOpticalInsets and the left, top, right and
 * bottom fields of android.graphics.Insets by reflection, and publishes them as static handles.
 * The lookups succeed or fail together: if any is missing, every handle is null and supported is
 * false, so callers must check supported before using a handle.
 */
package app.remoteconfig;

import android.graphics.drawable.Drawable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class OpticalInsetsAccess {

    public static Method getOpticalInsetsMethod;

    public static Field leftField;
    public static Field topField;
    public static Field rightField;
    public static Field bottomField;

    /**
     * True only when all five reflective handles were found.
     */
    public static boolean supported;

    static {
        Method method = null;
        Field left = null;
        Field top = null;
        Field right = null;
        Field bottom = null;
        boolean isSupported;
        try {
            // getMethod finds only public methods; where Drawable lacks this one,
            // NoSuchMethodException sends control to the catch.
            method = Drawable.class.getMethod("getOpticalInsets");
            Class insetsCls = Class.forName("android.graphics.Insets");
            left = insetsCls.getField("left");
            top = insetsCls.getField("top");
            right = insetsCls.getField("right");
            bottom = insetsCls.getField("bottom");
            isSupported = true;
        } catch (NoSuchMethodException | ClassNotFoundException | NoSuchFieldException e) {
            // Handles found before the failing lookup stay in locals and are discarded below.
            isSupported = false;
        }
        // The static fields are assigned only here, after every lookup, so they are never left
        // half set.
        if (isSupported) {
            getOpticalInsetsMethod = method;
            leftField = left;
            topField = top;
            rightField = right;
            bottomField = bottom;
            supported = true;
        } else {
            getOpticalInsetsMethod = null;
            leftField = null;
            topField = null;
            rightField = null;
            bottomField = null;
            supported = false;
        }
    }

}
