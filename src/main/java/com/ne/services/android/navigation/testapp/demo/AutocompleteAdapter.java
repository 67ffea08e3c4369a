/*
 * A RecyclerView adapter for a mixed autocomplete list holding section headers, place results,
 * quick matches and expand or collapse footers. getItemViewType picks the view type from the class
 * of each list entry. onCreateViewHolder inflates the matching layout and caches its child views,
 * and onBindViewHolder fills them and attaches click listeners. The StickyHeaderInterface methods
 * walk back from a position to the nearest header so it can be drawn pinned at the top. Distances
 * are shown only after a current location has been given through setCurrentLocationLatLng.
 */
package com.ne.services.android.navigation.testapp.demo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvenor.nenativemap.LngLat;
import com.lanvenor.nenativemap.search.FastMatch;
import com.ne.services.android.navigation.testapp.demo.model.AutocompleteFooterData;
import com.ne.services.android.navigation.testapp.demo.model.AutocompleteHeaderData;
import com.ne.services.android.navigation.testapp.demo.model.VMSearchData;
import com.belrarix.search.ui.listner.StickyHeaderInterface;
import com.belrarix.search.ui.R;
import com.belrarix.search.ui.utils.Utils;

import java.util.List;

import app.remoteconfig.AutocompleteItemClickListener;
import app.remoteconfig.ErrorLogger;
import app.remoteconfig.FastMatchClickListener;
import app.remoteconfig.FooterClickListener;
import app.remoteconfig.FooterViewHolder;
import app.remoteconfig.HeaderViewHolder;
import app.remoteconfig.ItemViewHolder;
import app.remoteconfig.SearchResultViewHolder;

public class AutocompleteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyHeaderInterface {
    public final Context context;
    /**
     * The list passed to the constructor is kept by reference, so the caller and clearItems change
     * the same list. Any entry that is not a header, VMSearchData or FastMatch gets the footer
     * type and must be an AutocompleteFooterData, or binding fails on the cast.
     */
    public final List items;
    public OnAutoCompleteItemSelectedListener itemSelectedListener;
    /**
     * Both coordinates start at 0.0, and a zero in either one is treated as "no location known",
     * which leaves the distance text blank.
     */
    public double currentLongitude;
    public double currentLatitude;

    public AutocompleteAdapter(Context context, List<Object> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * View types: 0 header, 1 VMSearchData, 3 FastMatch, 2 anything else, footers included.
     */
    @Override
    public int getItemViewType(int position) {
        if (items.get(position) instanceof AutocompleteHeaderData) {
            return 0;
        } else if (items.get(position) instanceof VMSearchData) {
            return 1;
        } else if (items.get(position) instanceof FastMatch) {
            return 3;
        } else {
            return 2;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each branch inflates the layout for its type and stores the child views in holder
        // fields, so binding never has to look them up again.
        if (viewType == 0) {
            View mItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.vm_autocomplete_search_header_layout, parent, false);
            return new HeaderViewHolder(mItemView);
        } else if (viewType == 2) {
            View mItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.vm_autocomplete_search_footer_layout, parent, false);
            FooterViewHolder searchResultViewHolder = new FooterViewHolder(mItemView);
            // The footer's whole row is kept as rootView so the click listener set during binding
            // covers the full row.
            searchResultViewHolder.rootView = mItemView;
            searchResultViewHolder.footerTextView = mItemView.findViewById(R.id.footer_textView);
            return searchResultViewHolder;
        } else if (viewType == 1) {
            View mItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.vm_autocomplete_search_item_layout, parent, false);
            SearchResultViewHolder searchResultViewHolder = new SearchResultViewHolder(mItemView);
            searchResultViewHolder.rootView = mItemView;
            searchResultViewHolder.nameView = mItemView.findViewById(R.id.list_item_text);
            ImageView imageView = mItemView.findViewById(R.id.list_item_image);
            searchResultViewHolder.addressView = mItemView.findViewById(R.id.list_item_subtitle);
            searchResultViewHolder.distanceView = mItemView.findViewById(R.id.list_item_distance);
            // The distance colour is set once when the holder is created, because it does not
            // depend on the item.
            searchResultViewHolder.distanceView.setTextColor(context.getResources().getColor(R.color.gartelor_navigation_view_color_banner_background));
            return searchResultViewHolder;
        } else if (viewType == 3) {
            View mItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.vm_autocomplete_fastmatch_item_layout, parent, false);
            ItemViewHolder itemViewHolder = new ItemViewHolder(mItemView);
            // imageView holds the whole inflated row, not an image, so the click listener attached
            // to it in binding reacts to taps anywhere on the row.
            itemViewHolder.imageView = mItemView;
            itemViewHolder.titleView = mItemView.findViewById(R.id.tv_primaryText);
            itemViewHolder.subtitleView = mItemView.findViewById(R.id.tv_primaryCategory);
            itemViewHolder.timeView = mItemView.findViewById(R.id.tv_secondaryText);
            return itemViewHolder;
        } else {
            // getItemViewType only returns 0 to 3, so this branch runs only for some other type.
            // It logs the value and returns null.
            ErrorLogger.log("there is no type that matches the type " + viewType + " + make sure your using types correctly");
            return null;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The branch is chosen by holder class, and each one casts the entry at the same position.
        // The entry must therefore still be the kind that produced the holder's view type.
        if (holder instanceof HeaderViewHolder) {
            AutocompleteHeaderData item = (AutocompleteHeaderData) items.get(position);
            ((HeaderViewHolder) holder).headerTextView.setText(item.getHeaderName());
        } else if (holder instanceof FooterViewHolder) {
            AutocompleteFooterData item = (AutocompleteFooterData) items.get(position);
            FooterViewHolder searchResultViewHolder = (FooterViewHolder) holder;
            // A collapsed footer offers the "more results" text and an expanded one offers "less
            // results". The FooterClickListener gets this adapter and the footer item.
            if (item.isCollapsed()) {
                searchResultViewHolder.footerTextView.setText(com.ne.services.android.navigation.testapp.R.string.text_more_result);
            } else {
                searchResultViewHolder.footerTextView.setText(com.ne.services.android.navigation.testapp.R.string.text_less_result);
            }
            searchResultViewHolder.rootView.setOnClickListener(new FooterClickListener(this, item));
        } else if (holder instanceof SearchResultViewHolder) {
            SearchResultViewHolder searchResultViewHolder = (SearchResultViewHolder) holder;
            TextView distanceView = searchResultViewHolder.distanceView;
            TextView addressView = searchResultViewHolder.addressView;
            VMSearchData item = (VMSearchData) items.get(position);
            searchResultViewHolder.nameView.setText(item.getName());
            // A null address hides the subtitle with GONE, so the row shrinks to a single line. A
            // later non-null address makes it visible again on a recycled holder.
            if (item.getAddress() != null) {
                addressView.setText(item.getAddress());
                addressView.setVisibility(View.VISIBLE);
            } else {
                addressView.setVisibility(View.GONE);
            }
            // The -1 stays in place when the item or the current location lacks coordinates. For
            // example, with the current location at 0.0, 0.0 no distance is computed and the text
            // is cleared.
            double distanceInMeters = -1;
            LngLat itemLngLat = item.getLngLat();
            if (itemLngLat != null && currentLongitude != 0.0D && currentLatitude != 0.0D) {
                // Utils.distanceBetween takes longitude before latitude for both points.
                distanceInMeters = Utils.distanceBetween(currentLongitude, currentLatitude, itemLngLat.longitude, itemLngLat.latitude);
            }
            // Only a positive distance is shown. Both the -1 marker and an exact 0 metres leave
            // the text empty, which also clears any text left over in a recycled holder.
            if (distanceInMeters > 0) {
                String convertAndFormatDistance = Utils.convertAndFormatDistance(distanceInMeters);
                distanceView.setText(convertAndFormatDistance);
            } else {
                distanceView.setText("");
            }
            // A new listener holding the current item is set on every bind, because recycled
            // holders would otherwise keep the previous item's listener.
            searchResultViewHolder.rootView.setOnClickListener(new AutocompleteItemClickListener(this, item));
        } else if (holder instanceof ItemViewHolder) {
            ItemViewHolder searchResultViewHolder = (ItemViewHolder) holder;
            TextView timeView = searchResultViewHolder.timeView;
            TextView secondaryCategoryTextView = searchResultViewHolder.subtitleView;
            FastMatch item = (FastMatch) items.get(position);
            searchResultViewHolder.titleView.setText(item.getPrimaryText());
            // The secondary category and secondary text are each hidden when null, so a quick
            // match can show one, both or neither line.
            if (item.getSecondaryCategory() != null) {
                secondaryCategoryTextView.setText(item.getSecondaryCategory());
                secondaryCategoryTextView.setVisibility(View.VISIBLE);
            } else {
                secondaryCategoryTextView.setVisibility(View.GONE);
            }
            if (item.getSecondaryText() != null) {
                timeView.setText(item.getSecondaryText());
                timeView.setVisibility(View.VISIBLE);
            } else {
                timeView.setVisibility(View.GONE);
            }
            searchResultViewHolder.imageView.setOnClickListener(new FastMatchClickListener());
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Only the list is emptied; this method sends no change notification to the RecyclerView.
     */
    public void clearItems() {
        items.clear();
    }

    @Override
    public boolean isHeader(int itemPosition) {
        return items.get(itemPosition) instanceof AutocompleteHeaderData;
    }

    @Override
    public int getHeaderPositionForItem(int itemPosition) {
        // This walks backwards from the position and returns the first header found. For the list
        // [H, a, b, H, c], position 4 checks c and then H at 3, returning 3. Position 2 checks b,
        // a and H, returning 0. If no header exists at or before the position, the result is 0.
        int headerPos = itemPosition;
        while (true) {
            if (isHeader(headerPos)) {
                return headerPos;
            }
            --headerPos;
            if (headerPos < 0) {
                return 0;
            }
        }
    }

    @Override
    public int getHeaderLayout(int headerPosition) {
        return R.layout.vm_autocomplete_search_header_layout;
    }

    @Override
    public void bindHeaderData(View header, int headerPosition) {
        // The sticky header view is wrapped in a fresh HeaderViewHolder on each call to reach its
        // text view. The entry at headerPosition must be an AutocompleteHeaderData.
        AutocompleteHeaderData item = (AutocompleteHeaderData) items.get(headerPosition);
        HeaderViewHolder headerTextView = new HeaderViewHolder(header);
        headerTextView.headerTextView.setText(item.getHeaderName());
    }


    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * Longitude comes first, as in the distance call.
     */
    public void setCurrentLocationLatLng(double currentLongitude, double currentLatitude) {
        this.currentLongitude = currentLongitude;
        this.currentLatitude = currentLatitude;
    }

    public void setOnAutoCompleteItemSelectedListener(OnAutoCompleteItemSelectedListener onAutoCompleteItemSelectedListener) {
        this.itemSelectedListener = onAutoCompleteItemSelectedListener;
    }

}
