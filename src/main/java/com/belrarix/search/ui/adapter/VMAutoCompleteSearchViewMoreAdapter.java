/*
 * Feeds a RecyclerView with a mixed list of section headers, loading placeholders (null entries),
 * quick-match suggestions and search results, and picks a row layout for each entry from its
 * runtime type. getItemViewType classifies each entry, onCreateViewHolder inflates the matching
 * layout and holder, and onBindViewHolder fills it. Binding applies optional style values read
 * from static fields of VMAutocompleteSearchViewUtils, and shows a distance computed from the
 * location given to setCurrentLocationLatLng. The list is the caller's own and grows through
 * addItem and addMoreSearchResult and shrinks through removeLastItem; none of these notify the
 * RecyclerView, so callers must. The header methods let a sticky header be drawn for the section
 * that contains any position.
 */
package com.belrarix.search.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvenor.nenativemap.search.FastMatch;
import com.lanvenor.nenativemap.search.NearbyStreet;
import com.belrarix.search.AutocompleteResultType;
import com.belrarix.search.LngLat;
import com.belrarix.search.VMSearchData;
import com.belrarix.search.ui.R;
import com.belrarix.search.ui.listner.OnVMAutocompleteSearchViewItemSelectListener;
import com.belrarix.search.ui.listner.StickyHeaderInterface;
import com.belrarix.search.ui.models.VMAutocompleteHeaderData;
import com.belrarix.search.ui.utils.Utils;
import com.belrarix.search.ui.utils.VMAutocompleteSearchViewUtils;

import java.util.ArrayList;
import java.util.List;

import app.remoteconfig.ErrorLogger;

public class VMAutoCompleteSearchViewMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyHeaderInterface {
    /**
     * Holds the caller's own list, not a copy: VMAutocompleteHeaderData for headers, null for a
     * loading row, FastMatch for suggestions and VMSearchData for results. It is raw-typed so that
     * all of these fit in one list.
     */
    public final List items;
    public final Context context;
    /**
     * May stay null, in which case row clicks do nothing.
     */
    public OnVMAutocompleteSearchViewItemSelectListener onItemSelectedListener;
    /**
     * addMoreSearchResult accepts only results whose getType() equals this value.
     */
    public final AutocompleteResultType resultType;
    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder; each code
     * maps to one layout and one holder class.
     */
    private final static int VIEW_TYPE_HEADER = 0;
    private final static int VIEW_TYPE_ITEM = 1;
    private final static int VIEW_TYPE_LOADING = 2;
    private final static int VIEW_TYPE_SUGGESTION = 3;
    private final static int VIEW_TYPE_UNIFIED = 4;

    /**
     * Zero in either coordinate counts as no known location, and distance texts are then left
     * blank.
     */
    public double currentLat = 0, currentLng = 0;

    public VMAutoCompleteSearchViewMoreAdapter(Context context, List<Object> items, RecyclerView recyclerView, AutocompleteResultType resultType) {
        this.context = context;
        this.items = items;
        this.resultType = resultType;

    }

    /**
     * Only rows bound after this call show the new distances; rows already on screen keep their
     * old text until they are rebound.
     */
    public void setCurrentLocationLatLng(double latitude, double longitude) {
        currentLat = latitude;
        currentLng = longitude;
    }

    @Override
    public int getHeaderLayout(int headerPosition) {
        return R.layout.vm_autocomplete_search_header_layout;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == VIEW_TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vm_autocomplete_search_header_layout, parent, false);
            return new HeaderViewHolder(view);
        } else if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vm_autocomplete_search_item_layout, parent, false);
            return new ResultsHolder(view);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vm_autocomplete_search_item_loading_layout, parent, false);
            return new LoadingViewHolder(view);
        } else if (viewType == VIEW_TYPE_SUGGESTION) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vm_autocomplete_fastmatch_item_layout, parent, false);
            return new SuggestionHolder(view);
        } else if (viewType == VIEW_TYPE_UNIFIED) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vm_autocomplete_unified_search_item_layout, parent, false);
            return new UnifiedResultsHolder(view);
        } else {
            // Unknown view type: report it so a missing adapter setup is noticed.
            ErrorLogger.logError("there is no type that matches the type " + viewType + " + make sure your using types correctly");
        }
        return null;

    }

    @Override
    public void bindHeaderData(View headerView, int headerPosition) {
        VMAutocompleteHeaderData item = (VMAutocompleteHeaderData) items.get(headerPosition);
        HeaderViewHolder viewHolder = new HeaderViewHolder(headerView);
        if (VMAutocompleteSearchViewUtils.headerBackgroundColor != 0)
            viewHolder.headerLayout.setBackgroundColor(VMAutocompleteSearchViewUtils.headerBackgroundColor);

        viewHolder.headerText.setText(item.getHeaderName());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            VMAutocompleteHeaderData item = (VMAutocompleteHeaderData) items.get(position);
            HeaderViewHolder viewHolder = (HeaderViewHolder) holder;
            if (VMAutocompleteSearchViewUtils.headerBackgroundColor != 0)
                viewHolder.headerLayout.setBackgroundColor(VMAutocompleteSearchViewUtils.headerBackgroundColor);
            if (VMAutocompleteSearchViewUtils.headerTextTypeFace != null)
                viewHolder.headerText.setTypeface(VMAutocompleteSearchViewUtils.headerTextTypeFace);
            if (VMAutocompleteSearchViewUtils.itemHeaderTextColor != 0)
                viewHolder.headerText.setTextColor(VMAutocompleteSearchViewUtils.itemHeaderTextColor);
            if (VMAutocompleteSearchViewUtils.itemHeaderTextSize != 0)
                viewHolder.headerText.setTextSize(VMAutocompleteSearchViewUtils.itemHeaderTextSize);
            viewHolder.headerText.setText(item.getHeaderName());
        } else if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
            // The loading row always spins indeterminately; it is tinted only when a progress
            // colour has been configured.
            loadingViewHolder.progressBar.setIndeterminate(true);
            if (VMAutocompleteSearchViewUtils.moreResultLoadingProgressBarColor != 0)
                loadingViewHolder.progressBar.setIndeterminateTintList(ColorStateList.valueOf(VMAutocompleteSearchViewUtils.moreResultLoadingProgressBarColor));
        } else if (holder instanceof ResultsHolder) {
            ResultsHolder resultsHolder = (ResultsHolder) holder;

            VMSearchData item = (VMSearchData) items.get(position);
            resultsHolder.primaryText.setText(item.getName());
            if (VMAutocompleteSearchViewUtils.itemPrimaryTextSize != 0)
                resultsHolder.primaryText.setTextSize(VMAutocompleteSearchViewUtils.itemPrimaryTextSize);
            if (VMAutocompleteSearchViewUtils.primaryTextTypeFace != null)
                resultsHolder.primaryText.setTypeface(VMAutocompleteSearchViewUtils.primaryTextTypeFace);
            if (VMAutocompleteSearchViewUtils.itemPrimaryTextColor != 0)
                resultsHolder.primaryText.setTextColor(VMAutocompleteSearchViewUtils.itemPrimaryTextColor);
            if (VMAutocompleteSearchViewUtils.subTextTypeFace != null)
                resultsHolder.subText.setTypeface(VMAutocompleteSearchViewUtils.subTextTypeFace);
            if (VMAutocompleteSearchViewUtils.itemSubTextSize != 0)
                resultsHolder.subText.setTextSize(VMAutocompleteSearchViewUtils.itemSubTextSize);
            if (VMAutocompleteSearchViewUtils.itemSubTextColor != 0)
                resultsHolder.subText.setTextColor(VMAutocompleteSearchViewUtils.itemSubTextColor);
            if (VMAutocompleteSearchViewUtils.resultItemBackgroundColor != 0)
                resultsHolder.parentLayout.setBackgroundColor(VMAutocompleteSearchViewUtils.resultItemBackgroundColor);

            // A null address hides the subtitle; otherwise it is shown and made visible again,
            // because a recycled row may have hidden it.
            if (item.getAddress() != null) {
                resultsHolder.subText.setText(item.getAddress());
                resultsHolder.subText.setVisibility(View.VISIBLE);
            } else resultsHolder.subText.setVisibility(View.GONE);

            // -1 marks that no distance was computed, so the check below leaves the text blank.
            double distance = -1;
            LngLat latLng = item.getLngLat();
            // Utils.distanceBetween takes longitude before latitude for both the current point and
            // the item.
            if (latLng != null && currentLat != 0 && currentLng != 0)
                distance = Utils.distanceBetween(currentLng, currentLat, latLng.longitude, latLng.latitude);
            // Only a distance greater than 0 and at most 500000 is shown. The -1 mark, a zero
            // distance or anything past that bound clears the text, so a recycled row never keeps
            // an old value.
            if (distance > 0 && distance <= 500000)
                resultsHolder.distanceText.setText(Utils.convertAndFormatDistance(distance));
            else resultsHolder.distanceText.setText("");

            // The lambda captures this row's item, so the listener receives the entry that was
            // last bound to the holder.
            resultsHolder.itemView.setOnClickListener(v -> {
                if (onItemSelectedListener != null)
                    onItemSelectedListener.onItemSelected(item);
            });
        } else if (holder instanceof SuggestionHolder) {
            SuggestionHolder suggestionHolder = (SuggestionHolder) holder;
            FastMatch item = (FastMatch) items.get(position);
            suggestionHolder.primaryText.setText(capitalizeFirstLetter(item.getPrimaryText()));
            if (item.getPrimaryCategory() != null) {
                // The raw category house_number is shown as Building Number; any other category is
                // shown with its first letter capitalised, so restaurant becomes Restaurant.
                String category = item.getPrimaryCategory().equals("house_number") ? "Building Number" : item.getPrimaryCategory();
                suggestionHolder.categoryText.setText(capitalizeFirstLetter(category));
                suggestionHolder.categoryText.setVisibility(View.VISIBLE);
            } else
                suggestionHolder.categoryText.setVisibility(View.GONE);
            if (item.getSecondaryText() != null) {
                suggestionHolder.secondaryText.setText(capitalizeFirstLetter(item.getSecondaryText()));
                suggestionHolder.secondaryText.setVisibility(View.VISIBLE);
            } else suggestionHolder.secondaryText.setVisibility(View.GONE);

            if (VMAutocompleteSearchViewUtils.itemPrimaryTextSize != 0)
                suggestionHolder.primaryText.setTextSize(VMAutocompleteSearchViewUtils.itemPrimaryTextSize);
            if (VMAutocompleteSearchViewUtils.primaryTextTypeFace != null)
                suggestionHolder.primaryText.setTypeface(VMAutocompleteSearchViewUtils.primaryTextTypeFace);
            // The sub-text typeface, size and colour are applied to both the secondary and the
            // category text, so the two lines always match.
            if (VMAutocompleteSearchViewUtils.subTextTypeFace != null) {
                suggestionHolder.secondaryText.setTypeface(VMAutocompleteSearchViewUtils.subTextTypeFace);
                suggestionHolder.categoryText.setTypeface(VMAutocompleteSearchViewUtils.subTextTypeFace);
            }
            if (VMAutocompleteSearchViewUtils.itemSubTextSize != 0) {
                suggestionHolder.secondaryText.setTextSize(VMAutocompleteSearchViewUtils.itemSubTextSize);
                suggestionHolder.categoryText.setTextSize(VMAutocompleteSearchViewUtils.itemSubTextSize);
            }

            if (VMAutocompleteSearchViewUtils.itemPrimaryTextColor != 0)
                suggestionHolder.primaryText.setTextColor(VMAutocompleteSearchViewUtils.itemPrimaryTextColor);
            if (VMAutocompleteSearchViewUtils.itemSubTextColor != 0) {
                suggestionHolder.secondaryText.setTextColor(VMAutocompleteSearchViewUtils.itemSubTextColor);
                suggestionHolder.categoryText.setTextColor(VMAutocompleteSearchViewUtils.itemSubTextColor);
                // Index 0 of getCompoundDrawables is the left drawable. It is tinted and then set
                // again, so the view shows the tinted drawable; a row without one skips this step.
                Drawable drawable = suggestionHolder.secondaryText.getCompoundDrawables()[0];
                suggestionHolder.categoryIcon.setColorFilter(VMAutocompleteSearchViewUtils.itemSubTextColor);
                suggestionHolder.arrowIcon.setColorFilter(VMAutocompleteSearchViewUtils.itemSubTextColor);
                if (drawable != null) {
                    drawable.setTint(VMAutocompleteSearchViewUtils.itemSubTextColor);
                    suggestionHolder.secondaryText
                            .setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                }
            }

            if (VMAutocompleteSearchViewUtils.resultItemBackgroundColor != 0)
                suggestionHolder.parentLayout.setBackgroundColor(VMAutocompleteSearchViewUtils.resultItemBackgroundColor);

            // Hands over the FastMatch itself rather than a VMSearchData, so the listener has to
            // tell the two apart.
            suggestionHolder.itemView.setOnClickListener(v -> {
                if (this.onItemSelectedListener != null)
                    this.onItemSelectedListener.onItemSelected(item);
            });
        } else if (holder instanceof UnifiedResultsHolder) {
            UnifiedResultsHolder resultsHolder = (UnifiedResultsHolder) holder;

            VMSearchData item = (VMSearchData) items.get(position);
            // The colour and icon are reset to the defaults the holder captured when it was
            // created. The fast_match branch below fades the text and swaps the icon, and a
            // recycled holder would otherwise keep that look.
            resultsHolder.primaryText.setText(item.getName());
            resultsHolder.primaryText.setTextColor(resultsHolder.defaultPrimaryTextColors);
            resultsHolder.imageView.setImageDrawable(resultsHolder.defaultImage);
            resultsHolder.imageView.clearColorFilter();
            // The first listed category wins and is upper-cased, with house_number shown as
            // BUILDING NUMBER. Without categories, the section type is used instead.
            if (item.getCategory() != null && !item.getCategory().isEmpty()) {
                String category = item.getCategory().get(0).equals("house_number") ? "Building Number" : (String) item.getCategory().get(0);
                resultsHolder.categoryText.setText(category.toUpperCase());
                resultsHolder.categoryText.setVisibility(View.VISIBLE);
            } else if (item.getSectionType() != null && !item.getSectionType().isEmpty()) {
                // For example, full_search becomes PLACE and fast_match becomes SUGGESTION; any
                // other section type is upper-cased as it is.
                String category = item.getSectionType().equals("full_search") ? "place" : item.getSectionType();
                category = category.equals("fast_match") ? "Suggestion" : category;
                resultsHolder.categoryText.setText(category.toUpperCase());
                resultsHolder.categoryText.setVisibility(View.VISIBLE);
            } else resultsHolder.categoryText.setVisibility(View.GONE);

            if (VMAutocompleteSearchViewUtils.itemPrimaryTextSize != 0)
                resultsHolder.primaryText.setTextSize(VMAutocompleteSearchViewUtils.itemPrimaryTextSize);
            if (VMAutocompleteSearchViewUtils.primaryTextTypeFace != null)
                resultsHolder.primaryText.setTypeface(VMAutocompleteSearchViewUtils.primaryTextTypeFace);
            // This override runs after the reset above, and the fast_match branch further down may
            // replace it again with a faded colour, so the order of these steps decides the final
            // colour.
            if (VMAutocompleteSearchViewUtils.itemPrimaryTextColor != 0)
                resultsHolder.primaryText.setTextColor(VMAutocompleteSearchViewUtils.itemPrimaryTextColor);
            if (VMAutocompleteSearchViewUtils.subTextTypeFace != null)
                resultsHolder.subText.setTypeface(VMAutocompleteSearchViewUtils.subTextTypeFace);
            if (VMAutocompleteSearchViewUtils.itemSubTextSize != 0)
                resultsHolder.subText.setTextSize(VMAutocompleteSearchViewUtils.itemSubTextSize);
            if (VMAutocompleteSearchViewUtils.itemSubTextColor != 0)
                resultsHolder.subText.setTextColor(VMAutocompleteSearchViewUtils.itemSubTextColor);
            if (VMAutocompleteSearchViewUtils.resultItemBackgroundColor != 0)
                resultsHolder.parentLayout.setBackgroundColor(VMAutocompleteSearchViewUtils.resultItemBackgroundColor);

            if (item.getAddress() != null) {
                // Only an empty, non-null address on a fast_match entry turns the row into a
                // suggestion row; a null address hides the subtitle entirely.
                if (item.getAddress().isEmpty() && item.getSectionType() != null && !item.getSectionType().isEmpty() && item.getSectionType().equals("fast_match")) {
                    // Fast-match entry without an address is shown as a suggestion
                    resultsHolder.subText.setText("Suggestion");
                    resultsHolder.imageView.setImageResource(R.drawable.ic_baseline_search_24);
                    if (VMAutocompleteSearchViewUtils.itemSubTextColor != 0) {
                        // Keeps the red, green and blue bytes of the configured colour and
                        // replaces its alpha byte with 0x99 (153 of 255). For example, 0xFF336699
                        // becomes 0x99336699, a faded version of the same colour.
                        int alphaColor = VMAutocompleteSearchViewUtils.itemSubTextColor & 0xFFFFFF | 0x99000000;
                        resultsHolder.primaryText.setTextColor(alphaColor);
                        resultsHolder.subText.setTextColor(alphaColor);
                        resultsHolder.imageView.setColorFilter(VMAutocompleteSearchViewUtils.itemSubTextColor);
                    }
                } else {
                    String streetName = "";
                    String address = item.getAddress();
                    if (item.getNearbyStreets() != null && !item.getNearbyStreets().isEmpty()) {
                        // Prefix the address with the closest nearby street
                        double distance = -1;
                        // Keeps the street with the smallest parsed distance. -1 means nothing has
                        // been picked yet, so the first street is always taken. With distances 120
                        // and 45, the second street wins and the subtitle reads its name, a comma
                        // and then the address.
                        for (NearbyStreet nearbyStreet : item.getNearbyStreets()) {
                            // Distances arrive as strings and are parsed here. Only a strictly
                            // smaller value replaces the current pick, so on a tie the earlier
                            // street is kept.
                            double d = Double.parseDouble(nearbyStreet.getDistance());
                            if (d < distance || distance == -1) {
                                distance = d;
                                streetName = nearbyStreet.getStreetName();
                            }
                        }
                        // An empty street name adds no separator, so the address is shown
                        // unchanged.
                        if (!streetName.isEmpty()) streetName += ", ";
                        address = streetName + address;
                    }
                    resultsHolder.subText.setText(address);
                }
                resultsHolder.subText.setVisibility(View.VISIBLE);
            } else resultsHolder.subText.setVisibility(View.GONE);

            // Same distance rule as the plain result row: a known location is required, and only
            // values in the range above 0 up to 500000 are shown.
            double distance = -1;
            LngLat latLng = item.getLngLat();
            if (latLng != null && currentLat != 0 && currentLng != 0)
                distance = Utils.distanceBetween(currentLng, currentLat, latLng.longitude, latLng.latitude);
            if (distance > 0 && distance <= 500000)
                resultsHolder.distanceText.setText(Utils.convertAndFormatDistance(distance));
            else resultsHolder.distanceText.setText("");

            resultsHolder.itemView.setOnClickListener(v -> {
                if (onItemSelectedListener != null)
                    onItemSelectedListener.onItemSelected(item);
            });
        }
    }

    /**
     * Only the first character is upper-cased and the rest is left as it is, so main street
     * becomes Main street.
     */
    public String capitalizeFirstLetter(String str) {
        if (str == null || str.isEmpty()) {
            return str; // Handle null or empty strings
        }
        return str.substring(0, 1).toUpperCase() + str.substring(1);
    }

    @Override
    public int getItemViewType(int position) {
        if (items.get(position) instanceof VMAutocompleteHeaderData)
            return VIEW_TYPE_HEADER;
        else if (items.get(position) == null)
            return VIEW_TYPE_LOADING;
        else if (items.get(position) instanceof FastMatch)
            return VIEW_TYPE_SUGGESTION;
        else if (items.get(position) instanceof VMSearchData) {
            if (((VMSearchData) items.get(position)).isUnifiedSearch())
                return VIEW_TYPE_UNIFIED;
            return VIEW_TYPE_ITEM;
        }
        else return VIEW_TYPE_ITEM;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public boolean isHeader(int itemPosition) {
        if (itemPosition >= items.size()) return false;
        return items.get(itemPosition) instanceof VMAutocompleteHeaderData;
    }

    @Override
    public int getHeaderPositionForItem(int itemPosition) {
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

    // View Holders

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final TextView headerText;
        public final LinearLayout headerLayout;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            headerText = itemView.findViewById(R.id.header_textView);
            headerLayout = itemView.findViewById(R.id.ll_headerview);
        }
    }

    /**
     * Holder for the plain result layout. The distance colour is set once here from a
     * theme-resolved colour resource and is never changed during binding.
     */
    public class ResultsHolder extends RecyclerView.ViewHolder {
        public final TextView primaryText;
        public final TextView subText;
        public final TextView distanceText;
        public final RelativeLayout parentLayout;
        public final View itemView;

        public ResultsHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            primaryText = itemView.findViewById(R.id.list_item_text);
            ImageView imageView = itemView.findViewById(R.id.list_item_image);
            subText = itemView.findViewById(R.id.list_item_subtitle);
            distanceText = itemView.findViewById(R.id.list_item_distance);
            parentLayout = itemView.findViewById(R.id.rl_item_parent);

            distanceText.setTextColor(context.getResources().getColor(R.color.gartelor_navigation_view_color_banner_background, context.getTheme()));
        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        /**
         * Not final, unlike the fields of the other holders, but assigned only in the constructor.
         */
        public ProgressBar progressBar;

        public LoadingViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progressBarloading);
        }
    }

    /**
     * Holder for fast-match suggestion rows; the category and arrow icons are tinted with the
     * sub-text colour when one is configured.
     */
    public class SuggestionHolder extends RecyclerView.ViewHolder {
        public final TextView primaryText;
        public final TextView secondaryText;
        public final TextView categoryText;
        public final ImageView categoryIcon;
        public final ImageView arrowIcon;
        public final RelativeLayout parentLayout;
        public final View itemView;

        public SuggestionHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            primaryText = itemView.findViewById(R.id.tv_primaryText);
            categoryText = itemView.findViewById(R.id.tv_primaryCategory);
            secondaryText = itemView.findViewById(R.id.tv_secondaryText);
            parentLayout = itemView.findViewById(R.id.rl_item_parent);
            categoryIcon = itemView.findViewById(R.id.iv_category_icon);
            arrowIcon = itemView.findViewById(R.id.iv_arrow_icon);
        }
    }

    /**
     * Holder for unified result rows. It remembers the layout's original icon and text colours so
     * that onBindViewHolder can undo the styling of the fast_match branch.
     */
    public class UnifiedResultsHolder extends RecyclerView.ViewHolder {
        public final TextView primaryText;
        public final TextView categoryText;
        public final TextView subText;
        public final TextView distanceText;
        public final RelativeLayout parentLayout;
        public final View itemView;
        public final ImageView imageView;
        private final Drawable defaultImage;
        private final ColorStateList defaultPrimaryTextColors;

        public UnifiedResultsHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            primaryText = itemView.findViewById(R.id.list_item_text);
            imageView = itemView.findViewById(R.id.list_item_image);
            subText = itemView.findViewById(R.id.list_item_subtitle);
            distanceText = itemView.findViewById(R.id.list_item_distance);
            parentLayout = itemView.findViewById(R.id.rl_item_parent);
            categoryText = itemView.findViewById(R.id.list_item_category);
            // Captured before any binding, so this is the icon defined in the layout.
            defaultImage = imageView.getDrawable();
            defaultPrimaryTextColors = primaryText.getTextColors();

            // The distance and category colours are fixed when the holder is created; binding does
            // not change them.
            distanceText.setTextColor(context.getResources().getColor(R.color.gartelor_navigation_view_color_banner_background, context.getTheme()));
            categoryText.setTextColor(context.getResources().getColor(R.color.gartelor_navigation_view_color_banner_background, context.getTheme()));
        }
    }

    // Functions

    public void addItem(VMSearchData item) {
        // Appends to the caller's shared list; the caller must notify the adapter afterwards.
        items.add(item);
    }

    public void removeLastItem() {
        // Does nothing on an empty list. Otherwise it removes the final entry whatever its type,
        // including a null loading row.
        if (items == null || items.size() == 0)
            return;
        items.remove(items.size() - 1);
    }

    /**
     * The parameter hides the field, so this.items is the adapter's list. Results whose type
     * differs from resultType are dropped: of three results with one matching, only that one is
     * appended, after the existing entries.
     */
    public void addMoreSearchResult(List<VMSearchData> items) {
        List resultsData = new ArrayList();
        for (VMSearchData searchData : items) {
            if (searchData.getType() == resultType)
                resultsData.add(searchData);
        }
        // When no result matches, the list is left untouched.
        if (resultsData.isEmpty()) return;
        this.items.addAll(resultsData);
    }

    public void setOnAutoCompleteItemSelectedListener(OnVMAutocompleteSearchViewItemSelectListener onItemSelectedListener) {
        // Replaces any earlier listener; passing null turns row clicks off.
        this.onItemSelectedListener = onItemSelectedListener;
    }

    // The query is not used by this adapter
    public void setSearchQuery(String searchTerm)
    {

    }
}
