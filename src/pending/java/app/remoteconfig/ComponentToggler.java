/*
 * Enables or disables one of the app's own components through PackageManager, skipping the write
 * when the component is already in the requested state. Each path logs its outcome, and any
 * exception is caught and logged rather than thrown.
 */
package app.remoteconfig;

import android.content.ComponentName;
import android.content.Context;

public abstract class ComponentToggler {
    public static final String TAG = ExceptionLimit.createTag("PackageManagerHelper");

    public static void setComponentEnabled(Context context, Class cls, boolean z10) {
        String str2 = "disabled";
        String str = TAG;
        try {
            String name = cls.getName();
            int componentEnabledSetting = context.getPackageManager().getComponentEnabledSetting(new ComponentName(context, name));
            // Only an explicit enabled setting (1) counts as enabled. Enabling a component in the
            // default state (0) still writes it, while disabling one in state 0 or 2 is skipped.
            if (z10 == (componentEnabledSetting != 0 && componentEnabledSetting == 1)) {
                ExceptionLimit.getLogger().info(str, "Skipping component enablement for ".concat(cls.getName()));
                return;
            }
            // Writes 1 (enabled) or 2 (disabled) with flag 1, the PackageManager value that keeps
            // the app running.
            context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, cls.getName()), z10 ? 1 : 2, 1);
            ExceptionLimit.getLogger().info(str, new StringBuilder().append(cls.getName()).append(" ").append(z10 ? "enabled" : "disabled").toString());
        } catch (Exception e) {
            ExceptionLimit.getLogger().error(str, new StringBuilder(cls.getName()).append("could not be ").append(z10 ? "enabled" : str2).toString(), e);
        }
    }
}
