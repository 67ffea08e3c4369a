/*
 * Base for scroll listeners; both callbacks do nothing unless a subclass overrides them.
 */
package app.remoteconfig;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerScrollCallback {
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
    }

    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
    }
}
