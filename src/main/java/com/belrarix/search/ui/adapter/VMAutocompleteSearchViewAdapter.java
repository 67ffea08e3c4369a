/*
 * Turns a mixed list of group headers, search results, fast-match suggestions and footers into
 * RecyclerView rows. getItemViewType maps each object's class to a view-type code from 0 to 3;
 * onCreateViewHolder inflates the layout for that code, and onBindViewHolder fills the holder from
 * the same list entry. Styling comes from static fields in VMAutocompleteSearchViewUtils, where
 * zero or null leaves the layout's own look in place. Row taps go to the registered listener. The
 * sticky-header methods find the header that owns a given row and draw it into a pinned view.
 */
package com.belrarix.search.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvenor.nenativemap.search.FastMatch;
import com.belrarix.search.LngLat;
import com.belrarix.search.VMSearchData;
import com.belrarix.search.ui.R;
import com.belrarix.search.ui.listner.OnVMAutocompleteSearchViewItemSelectListener;
import com.belrarix.search.ui.listner.StickyHeaderInterface;
import com.belrarix.search.ui.models.VMAutocompleteFooterData;
import com.belrarix.search.ui.models.VMAutocompleteHeaderData;
import com.belrarix.search.ui.utils.Utils;
import com.belrarix.search.ui.utils.VMAutocompleteSearchViewUtils;

import java.util.List;

import app.remoteconfig.ErrorLogger;

public class VMAutocompleteSearchViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyHeaderInterface {
    public final Context context;
    /**
     * Raw list holding only VMAutocompleteHeaderData, VMSearchData, FastMatch and
     * VMAutocompleteFooterData objects, in display order. Any other class is typed as a footer and
     * then fails the footer cast when bound. It is the caller's list object, so changes made by
     * the caller and clearItems act on the same list.
     */
    public final List items;
    /**
     * A value of 0.0 in either field means no current location, and result rows then show no
     * distance.
     */
    public double currentLongitude, currentLatitude;

    /**
     * While this is null, taps on results, suggestions and footers do nothing, and a footer tap
     * does not toggle its collapsed state.
     */
    public OnVMAutocompleteSearchViewItemSelectListener itemSelectListener;

    public VMAutocompleteSearchViewAdapter(Context context, List<Object> items) {
        this.context = context;
        this.items = items;
    }

    @Nullable
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The codes match those returned by getItemViewType: 0 header, 1 search result, 2 footer,
        // 3 fast-match suggestion.
        if (viewType == 0) {//Header
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vm_autocomplete_search_header_layout,
                    parent, false);
            return new HeaderViewHolder(view);
        } else if (viewType == 2) {//Footer
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vm_autocomplete_search_footer_layout,
                    parent, false);
            return new FooterViewHolder(view);
        } else if (viewType == 1) {//Result Item
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vm_autocomplete_search_item_layout,
                    parent, false);
            return new ResultsHolder(view);
        } else if (viewType == 3) {//Suggestion Items
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vm_autocomplete_fastmatch_item_layout,
                    parent, false);
            return new SuggestionHolder(view);
        } else {
            // Only reachable with a code outside 0 to 3, which getItemViewType never returns; the
            // method then reports the code and returns null.
            ErrorLogger.report("there is no type that matches the type " + viewType + " + make sure your using types correctly");
        }

        return null;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void bindHeaderData(View header, int headerPosition) {

        // Draws the header for the pinned sticky view rather than a list row. headerPosition comes
        // from getHeaderPositionForItem, which returns 0 when no header lies above the row. If
        // item 0 is not a header, only the log line runs.
        if (items.get(headerPosition) instanceof VMAutocompleteHeaderData) {
            VMAutocompleteHeaderData headerModel = (VMAutocompleteHeaderData) items.get(headerPosition);

            // Wraps the supplied view in a new holder only to look up its header text and layout
            // children; the styling below repeats the header branch of onBindViewHolder so the
            // pinned copy looks like the row.
            HeaderViewHolder headerViewHolder = new HeaderViewHolder(header);

            if (VMAutocompleteSearchViewUtils.headerBackgroundColor != 0) {
                headerViewHolder.headerLayout.setBackgroundColor(VMAutocompleteSearchViewUtils.headerBackgroundColor);
            }

            if (VMAutocompleteSearchViewUtils.headerTextTypeFace != null) {
                headerViewHolder.headerTextView.setTypeface(VMAutocompleteSearchViewUtils.headerTextTypeFace);
            }
            if (VMAutocompleteSearchViewUtils.itemHeaderTextColor != 0) {
                headerViewHolder.headerTextView.setTextColor(VMAutocompleteSearchViewUtils.itemHeaderTextColor);
            }
            if (VMAutocompleteSearchViewUtils.itemHeaderTextSize != 0) {
                headerViewHolder.headerTextView.setTextSize(VMAutocompleteSearchViewUtils.itemHeaderTextSize);
            }
            headerViewHolder.headerTextView.setText(headerModel.getHeaderName());
        } else {
            Log.e("VMSearch", "Invalid header item");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof HeaderViewHolder) {//Group Header Item
            // Reads the item through getBindingAdapterPosition, so each branch's cast relies on
            // getItemViewType having chosen this holder type for the same class.
            VMAutocompleteHeaderData headerModel = (VMAutocompleteHeaderData) items.get(holder.getBindingAdapterPosition());
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;

            if (VMAutocompleteSearchViewUtils.headerBackgroundColor != 0) {
                headerViewHolder.headerLayout.setBackgroundColor(VMAutocompleteSearchViewUtils.headerBackgroundColor);
            }

            if (VMAutocompleteSearchViewUtils.headerTextTypeFace != null) {
                headerViewHolder.headerTextView.setTypeface(VMAutocompleteSearchViewUtils.headerTextTypeFace);
            }
            if (VMAutocompleteSearchViewUtils.itemHeaderTextColor != 0) {
                headerViewHolder.headerTextView.setTextColor(VMAutocompleteSearchViewUtils.itemHeaderTextColor);
            }
            if (VMAutocompleteSearchViewUtils.itemHeaderTextSize != 0) {
                headerViewHolder.headerTextView.setTextSize(VMAutocompleteSearchViewUtils.itemHeaderTextSize);
            }
            headerViewHolder.headerTextView.setText(headerModel.getHeaderName());
        } else if (holder instanceof FooterViewHolder) {//Footer
            VMAutocompleteFooterData footerData = (VMAutocompleteFooterData) items.get(holder.getBindingAdapterPosition());
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            // A collapsed footer shows the configurable "more" text from
            // VMAutocompleteSearchViewUtils, and an expanded one shows the fixed less-results
            // string.
            if (footerData.isCollapsed()) {
                footerViewHolder.footerTextView.setText(VMAutocompleteSearchViewUtils.text_moreResult);
            } else {
                footerViewHolder.footerTextView.setText(R.string.text_less_result);
            }
            footerViewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is flipped before the listener is called, so the listener sees the
                    // new state. Nothing here redraws the row or changes items; the listener has
                    // to update the list and notify the adapter.
                    if (itemSelectListener != null) {
                        footerData.setCollapsed(!footerData.isCollapsed());
                        itemSelectListener.onFooterSelected(footerData);
                    }
                }
            });
        } else if (holder instanceof ResultsHolder) {//Regular Item
            ResultsHolder resultsHolder = ((ResultsHolder) holder);
            VMSearchData vmSearchData = ((VMSearchData) items.get(holder.getBindingAdapterPosition()));
            resultsHolder.primaryTextView.setText(vmSearchData.getName());
            if (VMAutocompleteSearchViewUtils.itemPrimaryTextSize != 0) {
                resultsHolder.primaryTextView.setTextSize(VMAutocompleteSearchViewUtils.itemPrimaryTextSize);
            }
            if (VMAutocompleteSearchViewUtils.primaryTextTypeFace != null) {
                resultsHolder.primaryTextView.setTypeface(VMAutocompleteSearchViewUtils.primaryTextTypeFace);
            }
            if (VMAutocompleteSearchViewUtils.subTextTypeFace != null) {
                resultsHolder.subTextView.setTypeface(VMAutocompleteSearchViewUtils.subTextTypeFace);
            }
            if (VMAutocompleteSearchViewUtils.itemSubTextSize != 0) {
                resultsHolder.subTextView.setTextSize(VMAutocompleteSearchViewUtils.itemSubTextSize);
            }
            if (VMAutocompleteSearchViewUtils.itemPrimaryTextColor != 0) {
                resultsHolder.primaryTextView.setTextColor(VMAutocompleteSearchViewUtils.itemPrimaryTextColor);
            }
            if (VMAutocompleteSearchViewUtils.itemSubTextColor != 0) {
                resultsHolder.subTextView.setTextColor(VMAutocompleteSearchViewUtils.itemSubTextColor);
            }
            if (VMAutocompleteSearchViewUtils.resultItemBackgroundColor != 0) {
                resultsHolder.parentLayout.setBackgroundColor(VMAutocompleteSearchViewUtils.resultItemBackgroundColor);
            }
            if (vmSearchData.getAddress() != null) {
                resultsHolder.subTextView.setText(vmSearchData.getAddress());
                resultsHolder.subTextView.setVisibility(View.VISIBLE);
            } else {
                resultsHolder.subTextView.setVisibility(View.GONE);
            }
            // Stays at -1 when a distance cannot be computed, and the range check below then
            // blanks the distance text.
            double distanceInMeters = -1;
            // Each coordinate is tested against exactly 0.0 as the "unset" marker. A real position
            // on the equator or on the prime meridian therefore also hides distances.
            if (vmSearchData.getLngLat() != null && currentLongitude != 0.0 && currentLatitude != 0.0) {
                LngLat latLng = vmSearchData.getLngLat();
                distanceInMeters = Utils.distanceBetween(currentLatitude, currentLongitude, latLng.longitude, latLng.latitude);
            }
            // Only distances above 0 and up to 500000 meters are shown. For example 1200 is
            // formatted and displayed, while 0, -1 or 600000 leave the text empty, which also
            // clears text left over from a recycled row.
            if (distanceInMeters > 0 && distanceInMeters <= 500000) {
                String formattedDistance = Utils.convertAndFormatDistance(distanceInMeters);
                resultsHolder.distanceTextView.setText(formattedDistance);
            } else {
                resultsHolder.distanceTextView.setText("");
            }

            // The listener captures this bind's vmSearchData. It is replaced on every rebind, so a
            // recycled row reports the item it currently shows.
            resultsHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemSelectListener != null) {
                        itemSelectListener.onItemSelected(vmSearchData);
                    }
                }
            });
        } else if (holder instanceof SuggestionHolder) {//Fastmatch Suggestions
            SuggestionHolder resultsHolder = ((SuggestionHolder) holder);
            FastMatch fastMatch = ((FastMatch) items.get(holder.getBindingAdapterPosition()));
            // The primary text is shown with its first character upper-cased, for example "main
            // street" becomes "Main street".
            resultsHolder.primaryTextView.setText(capitalizeFirstLetter(fastMatch.getPrimaryText()));
            if (fastMatch.getPrimaryCategory() != null) {
                // The category label is capitalized like the other texts, so "restaurant" shows as
                // "Restaurant". The raw value "house_number" is swapped for a fixed label first. A
                // null category hides the label instead of leaving old text visible.
                String categoryText = fastMatch.getPrimaryCategory();

                // Replace "house_number" with "Building Number"
                if (fastMatch.getPrimaryCategory().equals("house_number")) {
                    categoryText = "Building Number";
                }

                resultsHolder.categoryTextView.setText(capitalizeFirstLetter(categoryText));
                resultsHolder.categoryTextView.setVisibility(View.VISIBLE);
            } else {
                resultsHolder.categoryTextView.setVisibility(View.GONE);
            }
            if (fastMatch.getSecondaryText() != null) {
                resultsHolder.secondaryTextView.setText(capitalizeFirstLetter(fastMatch.getSecondaryText()));
                resultsHolder.secondaryTextView.setVisibility(View.VISIBLE);
            } else {
                resultsHolder.secondaryTextView.setVisibility(View.GONE);
            }

            if (VMAutocompleteSearchViewUtils.itemPrimaryTextSize != 0) {
                resultsHolder.primaryTextView.setTextSize(VMAutocompleteSearchViewUtils.itemPrimaryTextSize);
            }
            if (VMAutocompleteSearchViewUtils.primaryTextTypeFace != null) {
                resultsHolder.primaryTextView.setTypeface(VMAutocompleteSearchViewUtils.primaryTextTypeFace);
            }
            if (VMAutocompleteSearchViewUtils.subTextTypeFace != null) {
                resultsHolder.secondaryTextView.setTypeface(VMAutocompleteSearchViewUtils.subTextTypeFace);
                resultsHolder.categoryTextView.setTypeface(VMAutocompleteSearchViewUtils.subTextTypeFace);
            }
            if (VMAutocompleteSearchViewUtils.itemSubTextSize != 0) {
                resultsHolder.secondaryTextView.setTextSize(VMAutocompleteSearchViewUtils.itemSubTextSize);
                resultsHolder.categoryTextView.setTextSize(VMAutocompleteSearchViewUtils.itemSubTextSize);
            }
            if (VMAutocompleteSearchViewUtils.itemPrimaryTextColor != 0) {
                resultsHolder.primaryTextView.setTextColor(VMAutocompleteSearchViewUtils.itemPrimaryTextColor);
            }
            if (VMAutocompleteSearchViewUtils.itemSubTextColor != 0) {
                resultsHolder.secondaryTextView.setTextColor(VMAutocompleteSearchViewUtils.itemSubTextColor);
                resultsHolder.categoryTextView.setTextColor(VMAutocompleteSearchViewUtils.itemSubTextColor);
                // Index 0 of getCompoundDrawables is the left drawable. It is tinted with the
                // sub-text colour and set again so the view shows the tinted copy; when it is
                // null, only the two icons are tinted.
                Drawable location = resultsHolder.secondaryTextView.getCompoundDrawables()[0]; // Get the drawable at the start position
                resultsHolder.categoryIcon.setColorFilter(VMAutocompleteSearchViewUtils.itemSubTextColor);
                resultsHolder.arrowIcon.setColorFilter(VMAutocompleteSearchViewUtils.itemSubTextColor);
                if (location != null) {
                    location.setTint(VMAutocompleteSearchViewUtils.itemSubTextColor); // Set the desired color
                    resultsHolder.secondaryTextView.setCompoundDrawablesWithIntrinsicBounds(location, null, null, null); // Apply the updated drawable
                }
            }
            if (VMAutocompleteSearchViewUtils.resultItemBackgroundColor != 0) {
                resultsHolder.parentLayout.setBackgroundColor(VMAutocompleteSearchViewUtils.resultItemBackgroundColor);
            }

            // The listener captures this bind's FastMatch and reports it through the same
            // onItemSelected callback that result rows use.
            resultsHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemSelectListener != null) {
                        itemSelectListener.onItemSelected(fastMatch);
                    }
                }
            });
        }
    }

    /**
     * Null and empty strings come back unchanged. Otherwise only the first char is upper-cased,
     * using the default locale, and the rest is kept as is.
     */
    public String capitalizeFirstLetter(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        return text.substring(0, 1).toUpperCase() + text.substring(1);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Anything that is not a header, search result or FastMatch falls through to 2, the footer
        // type.
        Object item = items.get(position);
        if (item instanceof VMAutocompleteHeaderData) {
            return 0;
        } else if (item instanceof VMSearchData) {
            return 1;
        } else if (item instanceof FastMatch) {
            return 3;
        }
        return 2;
    }

    @Override
    public int getHeaderLayout(int headerPosition) {
        // The pinned header uses the same layout as header rows, so bindHeaderData can look up the
        // same child views in it.
        return R.layout.vm_autocomplete_search_header_layout;
    }

    @Override
    public boolean isHeader(int itemPosition) {
        return items.get(itemPosition) instanceof VMAutocompleteHeaderData;
    }

    @Override
    public int getHeaderPositionForItem(int itemPosition) {
        // Walks backwards from itemPosition to the nearest header at or above it. With items [H,
        // A, B, H, C], position 4 gives 3 and position 2 gives 0. With no header at all the result
        // is 0 as well. itemPosition must be a valid index, because the first check runs before
        // any bound test.
        int headerPosition = 0;
        do {
            if (this.isHeader(itemPosition)) {
                headerPosition = itemPosition;
                break;
            }
            itemPosition -= 1;
        } while (itemPosition >= 0);
        return headerPosition;
    }

    public void setOnAutoCompleteItemSelectedListener(OnVMAutocompleteSearchViewItemSelectListener listener) {
        this.itemSelectListener = listener;
    }

    /**
     * Longitude comes first, the reverse of the field declaration order; a 0.0 in either argument
     * turns distance display off.
     */
    public void setCurrentLocationLatLng(double longitude, double latitude) {
        this.currentLongitude = longitude;
        this.currentLatitude = latitude;
    }

    /**
     * Empties the shared list without notifying the RecyclerView, so the caller must call a notify
     * method before the next layout pass.
     */
    public void clearItems() {
        items.clear();
    }

    /**
     * Holder for VMSearchData rows: a name line, an address line hidden when the address is null,
     * and a distance label.
     */
    public class ResultsHolder extends RecyclerView.ViewHolder {
        public final TextView primaryTextView;
        public final TextView subTextView;
        public final TextView distanceTextView;
        public final View rootView;
        public final RelativeLayout parentLayout;

        public ResultsHolder(final View itemView) {
            super(itemView);
            this.rootView = itemView;
            this.primaryTextView = itemView.findViewById(R.id.list_item_text);
            ImageView imageView = itemView.findViewById(R.id.list_item_image);
            this.subTextView = itemView.findViewById(R.id.list_item_subtitle);
            this.distanceTextView = itemView.findViewById(R.id.list_item_distance);
            this.parentLayout = itemView.findViewById(R.id.rl_item_parent);
            // The distance colour is set once per created holder from a resource, not per bind,
            // and no static style overrides it.
            distanceTextView.setTextColor(context.getResources().getColor(R.color.gartelor_navigation_view_color_banner_background));
        }
    }

    /**
     * Holder for FastMatch rows. The category and secondary lines are shown or hidden per bind,
     * and the two icons are tinted only when a sub-text colour is configured.
     */
    public class SuggestionHolder extends RecyclerView.ViewHolder {
        public final TextView primaryTextView;
        public final TextView secondaryTextView;
        public final TextView categoryTextView;
        public final View rootView;
        public final RelativeLayout parentLayout;

        public final ImageView categoryIcon;
        public final ImageView arrowIcon;


        public SuggestionHolder(final View itemView) {
            super(itemView);
            this.rootView = itemView;
            this.primaryTextView = itemView.findViewById(R.id.tv_primaryText);
            this.categoryTextView = itemView.findViewById(R.id.tv_primaryCategory);
            this.secondaryTextView = itemView.findViewById(R.id.tv_secondaryText);
            this.parentLayout = itemView.findViewById(R.id.rl_item_parent);
            this.categoryIcon = itemView.findViewById(R.id.iv_category_icon);
            this.arrowIcon = itemView.findViewById(R.id.iv_arrow_icon);
        }
    }

    /**
     * Holder for footer rows; rootView takes the click listener that toggles the footer's
     * collapsed state.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public final TextView footerTextView;
        public final View rootView;

        public FooterViewHolder(@NonNull final View itemView) {
            super(itemView);
            this.rootView = itemView;
            this.footerTextView = itemView.findViewById(R.id.footer_textView);
        }
    }

    /**
     * Has no root-view field because header rows take no clicks. bindHeaderData also builds one of
     * these around the pinned sticky view.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final TextView headerTextView;
        public final LinearLayout headerLayout;

        public HeaderViewHolder(@NonNull final View itemView) {
            super(itemView);
            this.headerTextView = itemView.findViewById(R.id.header_textView);
            this.headerLayout = itemView.findViewById(R.id.ll_headerview);
        }
    }
}
