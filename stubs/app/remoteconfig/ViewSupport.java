package app.remoteconfig;

import java.util.WeakHashMap;

/**
 * Stand-in: androidx.core's ViewCompat keeps a static map of views privately; where R8 inlined
 * ViewCompat's elevation calls, the decompiled code still reads it (and does nothing with it).
 */
public final class ViewSupport {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewSupport() {
    }
}
