/*
 * Looks up the android.os.SystemProperties class by reflection once, at class load, and exposes
 * only its get(String, String) method.
 */
package app.remoteconfig;

import java.lang.reflect.Method;

public abstract class SystemPropertiesAccess {
    public static final Method systemPropertiesGet;


    static {
        Method ref = null;
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            ref = systemProperties.getMethod("get", String.class, String.class);
            // These lookups only check that the methods exist and their results are discarded; if
            // one fails, the trace is printed but ref already holds get.
            systemProperties.getMethod("getInt", String.class, int.class);
            systemProperties.getMethod("getLong", String.class, long.class);
            systemProperties.getMethod("getBoolean", String.class, boolean.class);
        } catch(Exception ex) {
            ex.printStackTrace();
        } finally {
            // Assigned in finally so the final field is set exactly once; it is null only if the
            // class or the get lookup failed.
            systemPropertiesGet = ref;
        }
    }
}
