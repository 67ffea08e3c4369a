/*
 * Tracing switch and component creator. setTracing writes the requested flag into
 * TraceFlags.enabled unless TraceFlags is in ClassBlocklist, and reports any Throwable from the
 * write instead of propagating it. createComponent delegates to AbtRegistrar. Two static helpers
 * cast to AutofillValue and throw IndexOutOfBoundsException.
 */
package app.remoteconfig;

import android.view.autofill.AutofillValue;

import com.google.firebase.abt.component.AbtRegistrar;

public final class TraceToggle implements ComponentCreator, TracingSwitch {

    public static AutofillValue castAutofillValue(Object value) {
        // Throws ClassCastException for a non-null value of another type.
        return (AutofillValue) value;
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    @Override
    public void setTracing(boolean enabled) {
        if (enabled) {
            TraceFlags flags = TraceFlags.instance;
            // A blocklisted TraceFlags class makes the call a no-op for both true and false.
            if (!ClassBlocklist.blockedClasses.contains(TraceFlags.class)) {
                try {
                    TraceFlags.enabled.set(true);
                    return;
                } catch (Throwable error) {
                    // Failures are handed to ClassBlocklist.report and never reach the caller.
                    ClassBlocklist.report(TraceFlags.class, error);
                    return;
                }
            }
            return;
        }
        TraceFlags flags2 = TraceFlags.instance;
        if (ClassBlocklist.blockedClasses.contains(TraceFlags.class)) {
            return;
        }
        try {
            TraceFlags.enabled.set(false);
        } catch (Throwable error2) {
            ClassBlocklist.report(TraceFlags.class, error2);
        }
    }

    @Override
    public Object createComponent(ComponentProvider provider) {
        // Component creation is passed straight to AbtRegistrar with the same provider.
        return AbtRegistrar.a(provider);
    }
}
