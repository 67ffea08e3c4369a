/*
 * A callback that takes a clicked MenuItem and returns a boolean.
 */
package app.remoteconfig;

import android.view.MenuItem;

public interface OnMenuItemClickListener {
    boolean onMenuItemClick(MenuItem item);
}
