/*
 * Holds shared view helpers and a bulk visibility setter. The reflective helper is built once at
 * class load; if its construction throws, it stays null, so callers must check it before use.
 */
package app.remoteconfig;

import android.view.View;

import java.util.ArrayList;

public abstract class ViewVisibilityUtil {

    public static final EmptyViewHelper viewHelper = new EmptyViewHelper();

    public static final ViewHelper reflectiveHelper;

    static {
        ViewHelper reflective = null;
        try {
            reflective = (ViewHelper) ReflectiveViewHelper.class.getDeclaredConstructor().newInstance();
        } catch (Exception ignored) {
        }

        reflectiveHelper = reflective;
    }

    /**
     * Applies one visibility value to each element in list order. An element that is not a View
     * throws ClassCastException and leaves the later views unchanged.
     */
    public static final void setVisibilityAll(int visibility, ArrayList views) {
        int size = views.size();
        int index = 0;
        while (index < size) {
            Object view = views.get(index);
            index++;
            ((View) view).setVisibility(visibility);
        }
    }
}
