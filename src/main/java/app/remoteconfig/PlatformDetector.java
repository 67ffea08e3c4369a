/*
 * Decides once, at class load, whether the code runs on a real Android runtime. It tries to load
 * libcore.io.Memory and the Robolectric class, and treats any Throwable as the class being absent.
 */
package app.remoteconfig;

public abstract class PlatformDetector {
        public static final boolean IS_ROBOLECTRIC;
        public static final Class MEMORY_CLASS;

    static {
        Class cls = null;
        try {
            cls = Class.forName("libcore.io.Memory");
        } catch (Throwable unused) {
        }
        MEMORY_CLASS = cls;
        Class cls2 = null;
        try {
            cls2 = Class.forName("org.robolectric.Robolectric");
        } catch (Throwable unused2) {
        }
        IS_ROBOLECTRIC = cls2 != null;
    }

    /**
     * Returns true only when the libcore class loaded and Robolectric did not, so runs under
     * Robolectric report false.
     */
    public static boolean isAndroid() {
        return (MEMORY_CLASS == null || IS_ROBOLECTRIC) ? false : true;
    }
}
