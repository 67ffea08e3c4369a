/*
 * Keeps a list of edge items in step with an OverlayHost: the constructor claims the items,
 * registers the controller among the host's overlay children, copies the host's two inset values
 * and applies layout and background color once. applyLayout walks the items from last to first,
 * sizing each from the margin insets, showing it only when its side of the padding is positive and
 * offsetting it by the sides used by items already handled. applyBackgroundColor pushes one color
 * to every item that does not opt out. Both write to a bound view only when the stored value
 * actually changes.
 */
package app.remoteconfig;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.graphics.Insets;

import java.util.ArrayList;
import java.util.List;

public final class LayoutGroupController {
    public final OverlayHost parent;
    public boolean isAttached;
    public int selectedCount;
    /**
     * Items owned by this controller, in list order; both apply methods walk it from the end.
     */
    public final ArrayList items = new ArrayList();
    public Insets margin;
    public Insets padding;

    public LayoutGroupController(OverlayHost overlayHost, ArrayList arrayList) {
        Insets insets2 = Insets.NONE;
        this.padding = insets2;
        this.margin = insets2;
        attachItems(arrayList, false);
        attachItems(arrayList, true);
        ArrayList arrayList2 = overlayHost.overlayChildren;
        // If the host already lists this controller, it is not added again and no layout or color
        // is applied.
        if (arrayList2.contains(this)) {
            this.parent = overlayHost;
            return;
        }
        arrayList2.add(this);
        Insets insets22 = overlayHost.transitionState;
        Insets insets23 = overlayHost.pendingTransition;
        // Padding comes from the host's transitionState and margin from its pendingTransition;
        // both are set before applyLayout, which reads them.
        this.padding = insets22;
        this.margin = insets23;
        applyLayout();
        applyBackgroundColor(overlayHost.backgroundColor);
        this.parent = overlayHost;
    }

    /**
     * With z true each item is bound to this controller and appended; an item that already has any
     * controller makes it throw, naming its 1-based position such as (2/3). With z false the loop
     * changes nothing.
     */
    public final void attachItems(List list, boolean z) {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            LayoutItem layoutItem = (LayoutItem) list.get(i);
            layoutItem.getClass();
            if (true == z) {
                if (layoutItem.controller != null) {
                    throw new IllegalStateException(layoutItem + " (" + (i + 1) + "/" + size + ") is already controlled by " + layoutItem.controller + " but is still added to " + this);
                }
                layoutItem.controller = this;
                this.items.add(layoutItem);
            }
        }
    }

    /**
     * Only items whose stored color differs are updated: their drawable is recolored, kept in the
     * draw state and set as background of the bound view if there is one. Items with
     * skipBackground keep their color.
     */
    public final void applyBackgroundColor(int i) {
        ArrayList arrayList = this.items;
        int size = arrayList.size() - 1;
        while (true) {
            if (size < 0) {
                return;
            }
            LayoutItem layoutItem = (LayoutItem) arrayList.get(size);
            if (!layoutItem.skipBackground) {
                ColorDrawable colorDrawable = layoutItem.colorDrawable;
                if (layoutItem.backgroundColor != i) {
                    layoutItem.backgroundColor = i;
                    colorDrawable.setColor(i);
                    ItemDrawState itemDrawState = layoutItem.itemState;
                    itemDrawState.background = colorDrawable;
                    ViewHolder viewHolder = itemDrawState.holder;
                    if (viewHolder != null) {
                        ((View) viewHolder.view).setBackground(colorDrawable);
                    }
                }
            }
            size--;
        }
    }

    /**
     * insets22 is the running total of sides used by items already handled, starting from none;
     * each item's own margins are set to that total before its own side is added.
     */
    public final void applyLayout() {
        Insets insets2 = Insets.NONE;
        ArrayList arrayList = this.items;
        int size = arrayList.size() - 1;
        Insets insets22 = insets2;
        while (size >= 0) {
            LayoutItem layoutItem = (LayoutItem) arrayList.get(size);
            Insets insets23 = this.padding;
            Insets insets24 = this.margin;
            layoutItem.parentPadding = insets23;
            ItemDrawState itemDrawState = layoutItem.itemState;
            layoutItem.parentMargin = insets24;
            // FrameLayout margins are rewritten only when the offset changed and a view is bound;
            // otherwise the new value just waits in the draw state.
            if (!itemDrawState.padding.equals(insets22)) {
                itemDrawState.padding = insets22;
                ViewHolder viewHolder = itemDrawState.holder;
                if (viewHolder != null) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewHolder.layoutParams;
                    layoutParams.leftMargin = insets22.left;
                    layoutParams.topMargin = insets22.top;
                    layoutParams.rightMargin = insets22.right;
                    layoutParams.bottomMargin = insets22.bottom;
                    ((View) viewHolder.view).setLayoutParams(layoutParams);
                }
            }
            // kind picks the edge: 1 left, 2 top, 4 right, 8 bottom. The margin inset on that side
            // gives the item's width or height, and the padding inset on that side, kept in i3, is
            // how much it adds to the running offset; any other kind adds nothing and ends up
            // hidden.
            int i = layoutItem.kind;
            int i2 = 8;
            int i3 = 0;
            Insets sideInsets;
            if (i == 1) {
                i3 = layoutItem.parentPadding.left;
                int i4 = layoutItem.parentMargin.left;
                if (itemDrawState.width != i4) {
                    itemDrawState.width = i4;
                    ViewHolder viewHolder2 = itemDrawState.holder;
                    if (viewHolder2 != null) {
                        FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) viewHolder2.layoutParams;
                        layoutParams2.width = i4;
                        ((View) viewHolder2.view).setLayoutParams(layoutParams2);
                    }
                }
                sideInsets = Insets.of(i3, 0, 0, 0);
            } else if (i != 2) {
                if (i != 4) {
                    if (i != 8) {
                        sideInsets = insets2;
                    } else {
                        i3 = layoutItem.parentPadding.bottom;
                        int i5 = layoutItem.parentMargin.bottom;
                        if (itemDrawState.height != i5) {
                            itemDrawState.height = i5;
                            ViewHolder viewHolder3 = itemDrawState.holder;
                            if (viewHolder3 != null) {
                                FrameLayout.LayoutParams layoutParams3 = (FrameLayout.LayoutParams) viewHolder3.layoutParams;
                                layoutParams3.height = i5;
                                ((View) viewHolder3.view).setLayoutParams(layoutParams3);
                            }
                        }
                        sideInsets = Insets.of(0, 0, 0, i3);
                    }
                } else {
                    i3 = layoutItem.parentPadding.right;
                    int i6 = layoutItem.parentMargin.right;
                    if (itemDrawState.width != i6) {
                        itemDrawState.width = i6;
                        ViewHolder viewHolder4 = itemDrawState.holder;
                        if (viewHolder4 != null) {
                            FrameLayout.LayoutParams layoutParams4 = (FrameLayout.LayoutParams) viewHolder4.layoutParams;
                            layoutParams4.width = i6;
                            ((View) viewHolder4.view).setLayoutParams(layoutParams4);
                        }
                    }
                    sideInsets = Insets.of(0, 0, i3, 0);
                }
            } else {
                i3 = layoutItem.parentPadding.top;
                int i7 = layoutItem.parentMargin.top;
                if (itemDrawState.height != i7) {
                    itemDrawState.height = i7;
                    ViewHolder viewHolder5 = itemDrawState.holder;
                    if (viewHolder5 != null) {
                        FrameLayout.LayoutParams layoutParams5 = (FrameLayout.LayoutParams) viewHolder5.layoutParams;
                        layoutParams5.height = i7;
                        ((View) viewHolder5.view).setLayoutParams(layoutParams5);
                    }
                }
                sideInsets = Insets.of(0, i3, 0, 0);
            }
            // An item with no padding on its side is set GONE with alpha and scale 0; otherwise it
            // is VISIBLE with both at 1.
            boolean z = i3 > 0;
            if (itemDrawState.visible != z) {
                itemDrawState.visible = z;
                ViewHolder viewHolder6 = itemDrawState.holder;
                if (viewHolder6 != null) {
                    View view = (View) viewHolder6.view;
                    if (z) {
                        i2 = 0;
                    }
                    view.setVisibility(i2);
                }
            }
            layoutItem.setAlphaValue(i3 > 0 ? 1.0f : 0.0f);
            layoutItem.setScaleValue(i3 > 0 ? 1.0f : 0.0f);
            // Example: if the last item has kind 2 and top padding 24 and the first has kind 8 and
            // bottom padding 0, the last gets zero margins, the total becomes (0, 24, 0, 0), and
            // the first gets a top margin of 24 but is hidden.
            insets22 = Insets.add(insets22, sideInsets);
            size--;
        }
    }
}
