/*
 * Fills a ViewStructure's class name from the view's accessibility class name, through one shared
 * INSTANCE that holds no state.
 */
package app.remoteconfig;

import android.view.View;
import android.view.ViewStructure;

public final class AccessibilityStructureHelper {
    public static final AccessibilityStructureHelper INSTANCE = new AccessibilityStructureHelper();

    public final void populateStructure(ViewStructure viewStructure, View view) {
        viewStructure.setClassName(view.getAccessibilityClassName().toString());
    }
}
