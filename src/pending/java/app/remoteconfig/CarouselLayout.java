/*
 * A view group that never takes part in layout. requestLayout and onLayout do nothing, and
 * onMeasure always reports 0 by 0. The constructor adds one CarouselChild as a real child and
 * records it in both the items and views lists. It then sets currentIndex to 1, disables child
 * clipping and tags the view to be hidden in the inspector.
 */
package app.remoteconfig;

import android.content.Context;
import android.view.ViewGroup;

import com.belrarix.offlinemapnavigationtracker.R;

import java.util.ArrayList;

public final class CarouselLayout extends ViewGroup {
    public final ArrayList items;
    public final int maxItems;
    public final EntryRegistry recycler;
    public final ArrayList views;
    public int currentIndex;

    public CarouselLayout(Context context) {
        super(context);
        this.maxItems = 5;
        this.items = new ArrayList();
        this.views = new ArrayList();
        this.recycler = new EntryRegistry(1);
        setClipChildren(false);
        CarouselChild carouselChild = new CarouselChild(context);
        addView(carouselChild);
        this.items.add(carouselChild);
        this.views.add(carouselChild);
        this.currentIndex = 1;
        setTag(R.id.hide_in_inspector_tag, Boolean.TRUE);
    }

    /**
     * Ignoring layout requests means changes in the children never start a layout pass through
     * this view.
     */
    @Override // android.view.View
    public final void requestLayout() {
    }

    @Override // android.view.ViewGroup, android.view.View
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
    }

    @Override // android.view.View
    public final void onMeasure(int i, int i2) {
        setMeasuredDimension(0, 0);
    }
}
