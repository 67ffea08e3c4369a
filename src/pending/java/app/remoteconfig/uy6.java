/*
 * Reads and writes the posture of a SidecarDeviceState and reads the display features of a
 * SidecarWindowLayoutInfo. Each accessor tries the public field first and, if the field is absent
 * at run time, falls back to calling a getter or setter by reflection.
 */
package app.remoteconfig;

import androidx.window.sidecar.SidecarDeviceState;
import androidx.window.sidecar.SidecarWindowLayoutInfo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public abstract class uy6 {
    public static int a(SidecarDeviceState state) {
        state.getClass();

        int posture;
        try {
            posture = state.posture;
        } catch (NoSuchFieldError fieldError) {
            Method getter;

            try {
                getter = SidecarDeviceState.class.getMethod("getPosture");
                Object result = getter.invoke(state);
                result.getClass();
                posture = (Integer) result;
            } catch (NoSuchMethodException e) {
                posture = 0;
            } catch (IllegalAccessException e) {
                posture = 0;
            } catch (InvocationTargetException e) {
                posture = 0;
            }

            return posture;
        }
        return posture;
    }

    public static int b(SidecarDeviceState state) {
        state.getClass();
        int originalPosture = a(state);
        // Values outside 0 to 4 become 0: a posture of 3 stays 3, while 7 or -1 gives 0.
        return 0 <= originalPosture && originalPosture <= 4 ? originalPosture : 0;
    }

    public static List c(SidecarWindowLayoutInfo info) {
        List features;

        try {
            features = info.displayFeatures;
        } catch (NoSuchFieldError fieldError) {
            // jw1.a is set first so that any reflective failure below returns it; a null field
            // value also falls back to it at the end.
            features = jw1.a;

            try {
                Method getter = SidecarWindowLayoutInfo.class.getMethod("getDisplayFeatures");
                Object result = getter.invoke(info);
                result.getClass();
                return (List) result;
            } catch (NoSuchMethodException e) {

            } catch (IllegalAccessException e) {

            } catch (InvocationTargetException e) {

            }

            return features;
        }

        return features != null ? features : jw1.a;
    }

    public static void d(SidecarDeviceState state, int value) {
        try {
            state.posture = value;
        } catch (NoSuchFieldError fieldError) {
            try {
                Method setter = SidecarDeviceState.class.getMethod("setPosture", int.class);
                Object boxedValue = value;
                // The int is boxed because invoke takes Object arguments; if setPosture is also
                // missing or fails, the write is dropped without notice.
                setter.invoke(state, boxedValue);
            } catch (NoSuchMethodException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }

        }
    }
}
