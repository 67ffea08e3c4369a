/*
 * Lays out a stack of bar-protection views along the window edges from insets shared with an
 * InsetSource. The constructor takes ownership of each BarProtection, since a protection may
 * belong to only one controller. It then registers with the group and copies the group's insets
 * and background colour. applyInsets walks the protections from last to first. Each protection
 * gets a margin equal to the system insets covered by the protections after it, is sized from the
 * applied insets on its side, and is shown only where the system inset on that side is positive.
 */
package app.remoteconfig;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public final class InsetController {

    public final ArrayList items;
    public final InsetSource group;
    public EdgeInsets insets;
    public EdgeInsets appliedInsets;
    public boolean needsLayout;
    public int layoutVersion;


    public InsetController(InsetSource group, ArrayList items) {
        // Both inset fields start as EdgeInsets.NONE until the group's values are copied below.
        this.items = new ArrayList();
        this.appliedInsets = EdgeInsets.NONE;
        this.insets = appliedInsets;
        // With attach false the loop only casts each entry, so an item that is not a BarProtection
        // throws before any protection is claimed.
        attachItems(items, false);
        // A protection already owned by another controller throws IllegalStateException;
        // protections earlier in the list stay claimed by this controller.
        attachItems(items, true);
        ArrayList controllers = group.controllers;
        // Registration and the first sync happen together, so the layout starts from the group's
        // insets and colour as they are at construction.
        if (!controllers.contains(this)) {
            controllers.add(this);
            EdgeInsets groupInsets        = group.insets;
            EdgeInsets groupAppliedInsets = group.appliedInsets;
            this.insets         = groupInsets;
            this.appliedInsets  = groupAppliedInsets;
            applyInsets();
            applyBackgroundColor(group.backgroundColor);
        }
        // group is assigned last; applyInsets and applyBackgroundColor above do not read it.
        this.group = group;
    }


    public final void attachItems(List items, boolean attach)  {
        int size = items.size();
        for (int j = 0; j < size; j++) {
            BarProtection listener = (BarProtection) items.get(j);
            if (attach) {
                InsetController ex = listener.controller;
                if (ex != null) {
                    // Example message for the second of three items: "<item> (2/3) is already
                    // controlled by <other> but is still added to <this>".
                    StringBuilder build = new StringBuilder().append(listener).append(" (");
                    build = build.append(j + 1).append('/');
                    build = build.append(size).append(") is already controlled by ");
                    build = build.append(ex).append(" but is still added to ");
                    build = build.append(this);
                    throw new IllegalStateException(build.toString());
                }
                listener.controller = this;
                this.items.add(listener);
            }
        }
    }


    public final void applyBackgroundColor(int color) {
        int i = items.size() - 1;
        for (; i >= 0; i--) {
            BarProtection ro = (BarProtection) items.get(i);

            // Protections with their own colour (hasColor) are skipped, as are those already at
            // this colour, so unchanged views get no setBackground call.
            if (!ro.hasColor && ro.color != color) {
                ro.color = color;
                ColorDrawable drawable = ro.drawable;
                drawable.setColor(color);

                ProtectionAttributes attributes = ro.attributes;
                // The drawable is stored on the attributes even when no view holder is bound.
                attributes.background = drawable;

                AttributeViewHolder holder = attributes.callback;
                if (holder != null) {
                    View view = (View) holder.view;
                    view.setBackground(drawable);
                }
            }
        }
    }


    public final void applyInsets() {
        // Margins accumulated from the protections already laid out.
        EdgeInsets accumulated = EdgeInsets.NONE;
        // Walking from the last item back gives the last protection a zero margin; each earlier
        // protection is pushed in by the edges already covered.
        int index = items.size() - 1;

        while (index >= 0) {
            BarProtection ro = (BarProtection) items.get(index);
            // systemInsets decides visibility, while insetsIgnoringVisibility, taken from
            // appliedInsets, decides the bar's thickness.
            ro.systemInsets = insets;
            ProtectionAttributes attributes = ro.attributes;
            ro.insetsIgnoringVisibility = appliedInsets;

            // Layout params are rewritten only when the margin actually changes, which avoids a
            // setLayoutParams call when nothing moved.
            if (!attributes.margin.equals(accumulated)) {
                attributes.margin = accumulated;
                AttributeViewHolder holder = attributes.callback;

                if (holder != null) {
                    FrameLayout.LayoutParams fl = (FrameLayout.LayoutParams) holder.layoutParams;
                    fl.leftMargin   = accumulated.left;
                    fl.topMargin    = accumulated.top;
                    fl.rightMargin  = accumulated.right;
                    fl.bottomMargin = accumulated.bottom;
                    View view = (View) holder.view;
                    view.setLayoutParams(fl);
                }
            }

            EdgeInsets sideInsets;
            int inset;
            int barSize;
            // side is a bit value: 1 left, 2 top, 4 right, 8 bottom. Any other value gets no size
            // update and a zero inset, so that protection is hidden.
            switch (ro.side) {
                case 1: {
                    inset = ro.systemInsets.left;
                    barSize = ro.insetsIgnoringVisibility.left;
                    // Left and right bars set their width; top and bottom bars set their height.
                    if (attributes.width != barSize) {
                        attributes.width = barSize;
                        AttributeViewHolder holder = attributes.callback;
                        if (holder != null) {
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.layoutParams;
                            layoutParams.width = barSize;
                            View view = (View) holder.view;
                            view.setLayoutParams(layoutParams);
                        }
                    }
                    // Only this side's system inset is added to the margin for protections earlier
                    // in the list.
                    sideInsets = EdgeInsets.of(inset, 0, 0, 0);
                    break;
                }
                case 2: {
                    inset = ro.systemInsets.top;
                    barSize = ro.insetsIgnoringVisibility.top;
                    if (attributes.height != barSize) {
                        attributes.height = barSize;
                        AttributeViewHolder holder = attributes.callback;
                        if (holder != null) {
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.layoutParams;
                            layoutParams.height = barSize;
                            View view = (View) holder.view;
                            view.setLayoutParams(layoutParams);
                        }
                    }
                    sideInsets = EdgeInsets.of(0, inset, 0, 0);
                    break;
                }
                case 4: {
                    inset = ro.systemInsets.right;
                    barSize = ro.insetsIgnoringVisibility.right;
                    if (attributes.width != barSize) {
                        attributes.width = barSize;
                        AttributeViewHolder holder = attributes.callback;
                        if (holder != null) {
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.layoutParams;
                            layoutParams.width = barSize;
                            View view = (View) holder.view;
                            view.setLayoutParams(layoutParams);
                        }
                    }
                    sideInsets = EdgeInsets.of(0, 0, inset, 0);
                    break;
                }
                case 8: {
                    inset = ro.systemInsets.bottom;
                    barSize = ro.insetsIgnoringVisibility.bottom;
                    if (attributes.height != barSize) {
                        attributes.height = barSize;
                        AttributeViewHolder holder = attributes.callback;
                        if (holder != null) {
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.layoutParams;
                            layoutParams.height = barSize;
                            View view = (View) holder.view;
                            view.setLayoutParams(layoutParams);
                        }
                    }
                    sideInsets = EdgeInsets.of(0, 0, 0, inset);
                    break;
                }
                default: {
                    sideInsets = EdgeInsets.NONE;
                    inset = 0;
                    break;
                }
            }

            // Example: a top bar with systemInsets.top 0 becomes GONE (8); with 48 it becomes
            // VISIBLE (0).
            boolean visible = inset > 0;
            if (attributes.visible != visible) {
                attributes.visible = visible;

                AttributeViewHolder holder = attributes.callback;
                if (holder != null) {
                    View view = (View) holder.view;
                    view.setVisibility(visible ? 0 : 8);
                }
            }

            // Both fractions are set straight to 1 when the bar is shown and 0 when it is hidden.
            ro.setVisibleFraction(inset > 0 ? 1.0f : 0.0f);

            ro.setAlphaFraction(inset > 0 ? 1.0f : 0.0f);
            index--;
            // Example: items [top, left] with a top system inset of 48 and a left of 24. left, the
            // last item, gets margin 0; top then gets a left margin of 24.
            accumulated = EdgeInsets.add(accumulated, sideInsets);
        }
    }
}
