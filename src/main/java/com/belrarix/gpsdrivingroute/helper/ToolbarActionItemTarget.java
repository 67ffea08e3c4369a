/*
 * Lets a showcase overlay point at a toolbar menu item by finding that item's view inside the
 * toolbar and reporting its position as a ViewTarget would.
 */
package com.belrarix.gpsdrivingroute.helper;

import android.graphics.Point;

import androidx.appcompat.widget.Toolbar;

import com.github.amlcurran.showcaseview.targets.Target;
import com.github.amlcurran.showcaseview.targets.ViewTarget;

public class ToolbarActionItemTarget implements Target {

    private final Toolbar toolbar;
    private final int menuItemId;

    public ToolbarActionItemTarget(Toolbar toolbar, int menuItemId) {
        this.toolbar = toolbar;
        this.menuItemId = menuItemId;
    }

    @Override
    public Point getPoint() {
        // The view is looked up on each call, so the point reflects the toolbar's current layout.
        ViewTarget target = new ViewTarget(toolbar.findViewById(menuItemId));

        return target.getPoint();
    }
}
