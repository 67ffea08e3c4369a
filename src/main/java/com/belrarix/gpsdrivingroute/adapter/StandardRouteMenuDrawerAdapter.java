/*
 * Builds menu drawer rows for a ListView from MenuDrawerItem entries, choosing one of four layouts
 * by item type and caching each row's label and icon views in a tag holder. getItemViewType and
 * getViewTypeCount give each layout its own view type, so ListView hands back only a recycled view
 * of the same layout for getItemView to refill.
 */
package com.belrarix.gpsdrivingroute.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.model.MenuDrawerItem;

import java.util.ArrayList;

public class StandardRouteMenuDrawerAdapter extends ArrayAdapter<MenuDrawerItem> {

    private LayoutInflater inflater;
    private ArrayList<MenuDrawerItem> objects;

    public StandardRouteMenuDrawerAdapter(Context context, int textViewResourceId, ArrayList<MenuDrawerItem> objects) {
        super(context, textViewResourceId, objects);
        inflater = LayoutInflater.from(context);
        this.objects = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Passes the recycled view through so getItemView can reuse it and skip inflating.
        return getItemView(convertView, parent, getItem(position));
    }

    /**
     * With a null view it inflates the layout for the item type and stores a new holder as its
     * tag. Otherwise it trusts the view's tag holder, which fits because getItemViewType keeps
     * layouts from mixing.
     */
    public View getItemView(View view, ViewGroup parent, MenuDrawerItem item) {
        MenuItemHolder holder = null;
        if (view == null) {
            TextView labelView = null;
            ImageView iv_icon = null;
            // Item types: 1 = item, 2 = section, 4 = divider, anything else = title
            if (item.getItemType() == 1) {
                view = inflater.inflate(R.layout.element_menu_drawer_item, parent, false);
                labelView = (TextView) view.findViewById(R.id.navmenu_item_label);
                iv_icon = (ImageView) view.findViewById(R.id.iv_navmenu_item_icon);

            } else if (item.getItemType() == 2) {
                view = inflater.inflate(R.layout.element_menu_drawer_section, parent, false);
                labelView = (TextView) view.findViewById(R.id.navmenusection_label);
                iv_icon = (ImageView) view.findViewById(R.id.iv_navmenusection_icon);
            } else if (item.getItemType() == 4) {
                view = inflater.inflate(R.layout.element_menu_drawer_divider, parent, false);
                labelView = (TextView) view.findViewById(R.id.navmenusection_divider);
                iv_icon = (ImageView) view.findViewById(R.id.iv_navmenusection_divider_icon);
            } else {
                view = inflater.inflate(R.layout.element_menu_drawer_title, parent, false);
                labelView = (TextView) view.findViewById(R.id.navmenusection_title);
                iv_icon = (ImageView) view.findViewById(R.id.iv_navmenusection_title_icon);
            }
            holder = new MenuItemHolder();
            holder.labelView = labelView;
            holder.iv_item_icon = iv_icon;
            view.setTag(holder);
        }

        // The holder is still null only when a recycled view was passed in.
        if (holder == null) {
            holder = (MenuItemHolder) view.getTag();
        }
        holder.labelView.setText(item.getLabel());
        // Icon 0 means no icon, so any image left from a reused view is cleared.
        if (item.getItemIcon() != 0) {
            holder.iv_item_icon.setImageResource(item.getItemIcon());
        } else {
            holder.iv_item_icon.setImageDrawable(null);
        }
        return view;
    }

    @Override
    public int getViewTypeCount() {
        // One view type per layout (item, section, divider, title). ListView requires every
        // type to be below this count.
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        // The raw item type (1, 2, 4 or other) is mapped to a view type id below
        // getViewTypeCount.
        int type = getItem(position).getItemType();
        if (type == 1) {
            return 0;
        } else if (type == 2) {
            return 1;
        } else if (type == 4) {
            return 2;
        }
        return 3;
    }

    /**
     * Caches the two views found at inflation so later binds skip findViewById.
     */
    private static class MenuItemHolder {
        private ImageView iv_item_icon;
        private TextView labelView;
    }

}
