/*
 * Looks up android.os.SystemProperties by reflection once, at class load, and keeps its
 * get(String, String) method in getPropertyMethod. The getInt, getLong and getBoolean lookups only
 * probe that those methods exist; their results are discarded.
 */
package app.remoteconfig;

import java.lang.reflect.Method;

public abstract class SystemPropertiesAccessor {
    public static final Method getPropertyMethod;

    static {
        Method method = null;
        try {
            Class<?> cl = Class.forName("android.os.SystemProperties");
            method = cl.getMethod("get", new Class[]{String.class, String.class});
            cl.getMethod("getInt", new Class[]{String.class, int.class});
            cl.getMethod("getLong", new Class[]{String.class, long.class});
            cl.getMethod("getBoolean", new Class[]{String.class, boolean.class});
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Assigned in finally so the final field is set on every path. It is null if the class
            // or get is missing, but keeps get when a later probe fails.
            getPropertyMethod = method;
        }
    }
}
