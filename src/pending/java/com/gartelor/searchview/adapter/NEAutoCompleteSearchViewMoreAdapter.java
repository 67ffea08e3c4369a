/*
 * Backs a paged result list in which one shared list mixes header entries, search results and null
 * placeholders, each mapped to its own view type. The constructor passes a LoadMoreScrollListener
 * built with this adapter to the RecyclerView's j method, and addMoreSearchResult appends later
 * pages, keeping only results of this adapter's resultType. Binding applies the static ViewUtils
 * style overrides, works out a distance and an opening-hours status for each result, and attaches
 * a SearchItemClickListener. Through StickyHeaderInterface it also tells a pinned header which
 * entry to show and fills that header view.
 */
package com.gartelor.searchview.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gartelor.geocoding.R;
import com.gartelor.searchview.listener.OnNEAutocompleteSearchViewItemSelectListener;
import com.gartelor.searchview.listener.StickyHeaderInterface;
import com.gartelor.searchview.models.NEAutocompleteHeaderData;
import com.gartelor.searchview.models.NEAutocompleteResultType;
import com.gartelor.searchview.models.NESearchData;
import com.gartelor.searchview.utils.OpeningHoursUtils;
import com.gartelor.searchview.utils.Utils;
import com.gartelor.searchview.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import vms.remoteconfig.HeaderViewHolder;
import vms.remoteconfig.LoadMoreScrollListener;
import vms.remoteconfig.RegionPaths;
import vms.remoteconfig.SearchItemClickListener;
import vms.remoteconfig.SearchItemViewHolder;
import vms.remoteconfig.ValuePair;

public class NEAutoCompleteSearchViewMoreAdapter extends RecyclerView.Adapter implements StickyHeaderInterface {
    public OnNEAutocompleteSearchViewItemSelectListener itemSelectListener;
    public final Context context;
    public String searchQuery;
    /**
     * Header and result view-type codes; TYPE_LOADING below is the third code, used for null
     * entries.
     */
    static final int TYPE_HEADER = 0;
    static final int TYPE_NORMAL = 1;
    /**
     * If either coordinate is zero, onBindViewHolder computes no distance from coordinates.
     */
    public double currentLatitude;
    public double currentLongitude;
    /**
     * The caller's list itself, not a copy, so additions here change the caller's list too; it
     * holds NEAutocompleteHeaderData, NESearchData and null entries.
     */
    public final List items;
    /**
     * Starts true and is cleared by addMoreSearchResult once a page has no matching result;
     * nothing in this class sets it back.
     */
    public boolean hasMoreResults;
    public boolean isLoading;
    public final int pageSize = 5;
    public int loadedCount;
    public final NEAutocompleteResultType resultType;
    private static final int TYPE_LOADING = 2;

    public void setCurrentLocationLatLng(double currentLatitude, double currentLongitude) {
        this.currentLatitude = currentLatitude;
        this.currentLongitude = currentLongitude;
    }

    public NEAutoCompleteSearchViewMoreAdapter(Context context, List<Object> items, RecyclerView recyclerView, NEAutocompleteResultType resultType) {
        isLoading = false;
        this.context = context;
        this.items = items;
        this.resultType = resultType;
        this.hasMoreResults = true; // Initially, we assume there are more results to load

        recyclerView.j( new LoadMoreScrollListener(1, this) );
    }

    /**
     * Filters the page by resultType before appending. A page of five results with two of the
     * right type adds those two; a page with none adds nothing and sets hasMoreResults to false,
     * even if the page itself was not empty.
     */
    public void addMoreSearchResult(List<NESearchData> data) {
        List<NESearchData> matchingItems = new ArrayList<>();

        for (NESearchData item : data) {
            if (item.getType() == resultType) {
                matchingItems.add(item);
            }
        }
        if (matchingItems.isEmpty()) {
            hasMoreResults = false;
        }else{
            items.addAll(matchingItems);
        }
    }

    /**
     * A null argument is allowed and shows up as a loading row, since getItemViewType maps null to
     * TYPE_LOADING.
     */
    public void addItem(NESearchData nesearchData){
        items.add(nesearchData);
    }

    public void removeLastItem() {
        // Does nothing when the list is null or empty.
        if(items != null && items.size() != 0)
        items.remove(items.size() - 1);
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder{
        public ProgressBar progressBar;

        public LoadingViewHolder(View view) {
            super(view);
            progressBar = view.findViewById(R.id.progressBarLoading);
        }
    }

    @Override
    public void bindHeaderData(View header, int headerPosition) {
        NEAutocompleteHeaderData headerTextList = (NEAutocompleteHeaderData) items.get(headerPosition);
        HeaderViewHolder nesearchHeaderViewHolder = new HeaderViewHolder(header);

        if(ViewUtils.headerBackgroundColor != 0){
            nesearchHeaderViewHolder.headerLayout.setBackgroundColor(ViewUtils.headerBackgroundColor);
        }
        nesearchHeaderViewHolder.headerText.setText(headerTextList.getHeaderName());
    }

    @Override
    public int getHeaderLayout(int headerPosition) {
        return R.layout.ne_autocomplete_search_header_layout;
    }

    @Override
    public int getHeaderPositionForItem(int itemPosition) {
        // Walks backwards from the item to the nearest header. With entries header, result,
        // result, header, result, position 4 gives 3 and position 2 gives 0; if no header is found
        // the result is 0.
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

    @Override
    public boolean isHeader(int itemPosition) {
        return items.get(itemPosition) instanceof NEAutocompleteHeaderData;
    }

    @Override
    public int getItemViewType(int position) {
        // The header test comes first, a null entry is a loading row, and any other object counts
        // as a normal result, which onBindViewHolder later casts to NESearchData.
        if(items.get(position) instanceof NEAutocompleteHeaderData)
            return TYPE_HEADER;
        else if(items.get(position) == null )
            return TYPE_LOADING;
        return TYPE_NORMAL;
    }
    @Override
    public int getItemCount() {
        return items.size();
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each view type gets its own layout and holder; the holder class is what onBindViewHolder
        // later switches on.
        switch (viewType) {
            case TYPE_HEADER: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.ne_autocomplete_search_header_layout, parent, false);
                return new HeaderViewHolder(view);
            }
            case TYPE_NORMAL: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.ne_autocomplete_search_item_layout, parent, false);
                SearchItemViewHolder myViewHolder = new SearchItemViewHolder(view);

                // SearchItemViewHolder fields are filled here from the item layout, so
                // onBindViewHolder can reuse them without further lookups.
                myViewHolder.rootView = view;
                myViewHolder.nameText = view.findViewById(R.id.list_item_text);
                ImageView imageView = view.findViewById(R.id.list_item_image);
                myViewHolder.addressText = view.findViewById(R.id.list_item_subtitle);
                myViewHolder.distanceText = view.findViewById(R.id.list_item_distance);
                myViewHolder.typeText = view.findViewById(R.id.list_item_type);
                myViewHolder.parentLayout = view.findViewById(R.id.rl_item_parent);
                myViewHolder.openingStatusText = view.findViewById(R.id.list_item_opening_status);
                myViewHolder.openingHoursText = view.findViewById(R.id.list_item_opening_hours);
                // Default distance colour; onBindViewHolder replaces it when
                // ViewUtils.itemKmTextColor is non-zero.
                myViewHolder.distanceText.setTextColor(context.getResources().getColor(R.color.gartelor_navigation_view_color_banner_background));
                return myViewHolder;
            }
            case TYPE_LOADING: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.ne_autocomplete_search_item_loading_layout, parent, false);
                return new LoadingViewHolder(view);
            }
            default:
                // Any view type other than the three codes ends here with a RuntimeException.
                throw new RuntimeException(RegionPaths.formatMessage(viewType, "there is no type that matches the type ", " + make sure your using types correctly"));
        }


    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The holder's class, not the position, picks the branch, so it must agree with
        // getItemViewType for the same entry.
        if (holder instanceof HeaderViewHolder) {
            final NEAutocompleteHeaderData headerText = (NEAutocompleteHeaderData) items.get(position);

            HeaderViewHolder nesearchHeaderViewHolder = (HeaderViewHolder) holder;

            // Each ViewUtils override applies only when non-zero or non-null; otherwise the
            // layout's own style stays.
            if(ViewUtils.headerBackgroundColor != 0){
                nesearchHeaderViewHolder.headerLayout.setBackgroundColor(ViewUtils.headerBackgroundColor);
            }
            if (ViewUtils.headerTextTypeFace != null) {
                nesearchHeaderViewHolder.headerText.setTypeface(ViewUtils.headerTextTypeFace);
            }
            if (ViewUtils.itemHeaderTextColor != 0) {
                nesearchHeaderViewHolder.headerText.setTextColor(ViewUtils.itemHeaderTextColor);
            }
            if (ViewUtils.itemHeaderTextSize != 0) {
                nesearchHeaderViewHolder.headerText.setTextSize(ViewUtils.itemHeaderTextSize);
            }

            nesearchHeaderViewHolder.headerText.setText(headerText.getHeaderName());
        } else if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
            loadingViewHolder.progressBar.setIndeterminate(true);
            if(ViewUtils.moreResultLoadingProgressBarColor != 0){
                loadingViewHolder.progressBar.setIndeterminateTintList(ColorStateList.valueOf(ViewUtils.moreResultLoadingProgressBarColor));
            }
        }
        else if (holder instanceof SearchItemViewHolder) {
            SearchItemViewHolder myViewHolder = (SearchItemViewHolder) holder;
            final NESearchData searchData = (NESearchData) items.get(position);
            TextView textView = myViewHolder.nameText;
            TextView tv_secondaryText = myViewHolder.addressText;
            TextView tv_distance = myViewHolder.distanceText;
            TextView tv_type = myViewHolder.typeText;
            TextView tv_opening_status = myViewHolder.openingStatusText;
            TextView tv_opening_hours = myViewHolder.openingHoursText;
            textView.setText(searchData.getName());

            if (ViewUtils.itemPrimaryTextSize != 0) {
                textView.setTextSize(ViewUtils.itemPrimaryTextSize);
            }

            if (ViewUtils.primaryTextTypeFace != null) {
                textView.setTypeface(ViewUtils.primaryTextTypeFace);
            }

            if (ViewUtils.itemPrimaryTextColor != 0) {
                textView.setTextColor(ViewUtils.itemPrimaryTextColor);
            }

            if (ViewUtils.subTextTypeFace != null) {
                tv_secondaryText.setTypeface(ViewUtils.subTextTypeFace);
            }

            if (ViewUtils.itemSubTextSize != 0) {
                tv_secondaryText.setTextSize(ViewUtils.itemSubTextSize);
            }

            if (ViewUtils.itemSubTextColor != 0) {
                tv_secondaryText.setTextColor(ViewUtils.itemSubTextColor);
            }

            if (ViewUtils.resultitembackgroundcolor != 0) {
                myViewHolder.parentLayout.setBackgroundColor(ViewUtils.resultitembackgroundcolor);
            }
            if (ViewUtils.itemKmTextColor != 0) {
                tv_distance.setTextColor(ViewUtils.itemKmTextColor);
            }

            if (ViewUtils.itemPoiTypeTextColor != 0) {
                tv_type.setTextColor(ViewUtils.itemPoiTypeTextColor);
            }

            if(searchData.getAddress() != null){
                tv_secondaryText.setText(searchData.getAddress());
                tv_secondaryText.setVisibility(View.VISIBLE);
            }else{
                tv_secondaryText.setVisibility(View.GONE);
            }
            // -1 marks an unknown distance. When the result's distance is exactly 0, one is
            // computed from coordinate entries 0 and 1, cast to Double, but only if neither
            // current coordinate is zero; otherwise the given value is multiplied by 1000, so 2.5
            // becomes 2500.
            double distance = -1d;
            if (searchData.getDistanceToUser() == 0d) {
                double lat = ((Double) searchData.getCoordinatesList().get(0));
                double lon = ((Double) searchData.getCoordinatesList().get(1));
                if (currentLatitude != 0 && currentLongitude != 0) {
                    distance = Utils.distanceBetween(currentLongitude, currentLatitude, lat, lon);
                }
            } else {
                distance = searchData.getDistanceToUser() * 1000;
            }

            // Only distances above 0 and at most 500000 are shown: -1, 0 and 600000 all leave the
            // text empty, while 2500 is passed to convertAndFormatDistance.
            if(distance > 0 && distance <= 500000) {
                tv_distance.setText(Utils.convertAndFormatDistance(distance));
            }else{
                tv_distance.setText("");
            }

            // Texts are reset to empty in the else branches so a recycled row never keeps a
            // previous result's type or opening status.
            if (searchData.getOsmValue() != null) {
                tv_type.setText(searchData.getOsmValue());
            } else {
                tv_type.setText("");
            }

            String openingStatus = "";
            String openingHours = "";
            int openingStatusColor = 0;

            // OpeningHoursUtils.isOpen returns a pair whose first value picks the status and whose
            // second value is the time text appended to it. The colour starts as the open colour,
            // so a type matching none of the branches leaves that colour and both texts empty.
            if (searchData.getOpeningHours() != null) {
                ValuePair openStatus = OpeningHoursUtils.isOpen(searchData.getOpeningHours());
                openingStatusColor = context.getColor(R.color.color_open);

                if (openStatus.first == OpeningHoursUtils.OpeningHoursType.TYPE_24_HOURS) {
                    openingStatusColor = context.getColor(R.color.color_open);
                    openingStatus = context.getResources().getString(R.string.text_open_24_hrs);
                    openingHours = "";
                } else if (openStatus.first == OpeningHoursUtils.OpeningHoursType.TYPE_OPEN) {
                    openingStatusColor = context.getColor(R.color.color_open);
                    openingStatus = context.getResources().getString(R.string.text_open);
                    // For TYPE_OPEN with a second value of 18:00, the status is text_open and the
                    // hours read a dash, then text_closes, a space and 18:00.
                    openingHours = " - " + context.getResources().getString(R.string.text_closes) + " " + (String) openStatus.second;
                } else if (openStatus.first == OpeningHoursUtils.OpeningHoursType.TYPE_OPENING_SOON) {
                    openingStatusColor = context.getColor(R.color.color_opens_soon);
                    openingStatus = context.getResources().getString(R.string.text_opening_soon);
                    openingHours = " - " + (String) openStatus.second;
                } else if (openStatus.first == OpeningHoursUtils.OpeningHoursType.TYPE_CLOSING_SOON) {
                    openingStatusColor = context.getColor(R.color.color_closes_soon);
                    openingStatus = context.getResources().getString(R.string.text_closing_soon);
                    openingHours = " - " + (String) openStatus.second;
                } else if (openStatus.first == OpeningHoursUtils.OpeningHoursType.TYPE_CLOSED) {
                    openingStatusColor = context.getColor(R.color.color_closed);
                    openingStatus = context.getResources().getString(R.string.text_closed);
                    openingHours = "";
                }
                tv_opening_status.setTextColor(openingStatusColor);
                tv_opening_status.setText(openingStatus);
                tv_opening_hours.setText(openingHours);
            } else {
                tv_opening_status.setText("");
                tv_opening_hours.setText("");
            }


            // The listener is rebuilt on every bind with this adapter and the current item, so a
            // recycled row refers to the result it now shows.
            myViewHolder.rootView.setOnClickListener(new SearchItemClickListener(this, searchData));
        }
    }
    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }
    /**
     * searchQuery and itemSelectListener are only stored in public fields; no code in this class
     * reads them.
     */
    public void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
    }

    public void setOnSearchItemSelectListener(OnNEAutocompleteSearchViewItemSelectListener itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
    }
}
