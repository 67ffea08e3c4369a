/*
 * Adapts a mixed list of header, search-result and footer objects to a RecyclerView, choosing a
 * layout by each element's class and filling it on bind. Styling comes from static ViewUtils
 * fields, where zero or null means keeping the layout's own value. Result rows show a distance,
 * taken from the item or computed from the user location set through setCurrentLocationLatLng, and
 * an opening-hours status from OpeningHoursUtils. As a StickyHeaderInterface, it also finds and
 * fills the header that should stay pinned above any scrolled position.
 */
package com.gartelor.searchview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gartelor.geocoding.R;
import com.gartelor.searchview.listener.OnNEAutocompleteSearchViewFooterSelectListener;
import com.gartelor.searchview.listener.OnNEAutocompleteSearchViewItemSelectListener;
import com.gartelor.searchview.listener.StickyHeaderInterface;
import com.gartelor.searchview.models.NEAutocompleteFooterData;
import com.gartelor.searchview.models.NEAutocompleteHeaderData;
import com.gartelor.searchview.models.NESearchData;
import com.gartelor.searchview.utils.OpeningHoursUtils;
import com.gartelor.searchview.utils.Utils;
import com.gartelor.searchview.utils.ViewUtils;

import java.util.List;

import vms.remoteconfig.FooterClickListener;
import vms.remoteconfig.SearchItemClickListener;
import vms.remoteconfig.FooterViewHolder;
import vms.remoteconfig.HeaderViewHolder;
import vms.remoteconfig.SearchItemViewHolder;
import vms.remoteconfig.ValuePair;

public class NEAutocompleteSearchViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyHeaderInterface {

  public final Context context;
  /**
   * Header, result and footer objects in display order; the constructor stores the caller's list
   * reference, so the caller and this adapter share one list.
   */
  public final List items;
  public OnNEAutocompleteSearchViewFooterSelectListener footerSelectListener;
  public OnNEAutocompleteSearchViewItemSelectListener itemSelectListener;
  /**
   * Both coordinates default to 0, and the bind code reads 0 as meaning no known location.
   */
  public double currentLatitude;
  public double currentLongitude;

  public NEAutocompleteSearchViewAdapter(Context context, List<Object> items) {
    this.context = context;
    this.items = items;
  }

  @Override
  public void bindHeaderData(View header, int headerPosition) {
    // Creates a fresh holder over the pinned header view each time; the styling mirrors the header
    // branch of onBindViewHolder so pinned and in-list headers look the same.
    NEAutocompleteHeaderData header1 = (NEAutocompleteHeaderData) items.get(headerPosition);
    HeaderViewHolder hd = new HeaderViewHolder(header);
    if (ViewUtils.headerBackgroundColor != 0) {
      hd.headerBackground.setBackgroundColor(ViewUtils.headerBackgroundColor);
    }
    if (ViewUtils.headerTextTypeFace != null) {
      hd.headerText.setTypeface(ViewUtils.headerTextTypeFace);
    }
    if (ViewUtils.itemHeaderTextColor != 0) {
      hd.headerText.setTextColor(ViewUtils.itemHeaderTextColor);
    }
    if (ViewUtils.itemHeaderTextSize != 0) {
      hd.headerText.setTextSize(ViewUtils.itemHeaderTextSize);
    }
    hd.headerText.setText(header1.getHeaderName());
  }

  /**
   * No change notification is sent here, so the caller has to notify the RecyclerView after
   * clearing.
   */
  public void clearItems() {
    items.clear();
  }

  @Override
  public int getHeaderLayout(int headerPosition) {
    return R.layout.ne_autocomplete_search_header_layout;
  }

  @Override
  public int getHeaderPositionForItem(int itemPosition) {
    // Walks back from the given position to the nearest header. With items [H, S, S, H, S] and
    // position 4, index 4 is not a header but 3 is, so 3 is returned; if none is found the result
    // stays 0.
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
  public int getItemCount() {
    return items.size();
  }

  @Override
  public int getItemViewType(int position) {
    // 0 = header, 1 = search result, 2 = anything else; onBindViewHolder treats type 2 as
    // NEAutocompleteFooterData, so only those three classes belong in the list.
    if (items.get(position) instanceof NEAutocompleteHeaderData) {
      return 0;
    } else if (items.get(position) instanceof NESearchData) {
      return 1;
    }
    return 2;
  }


  @Override
  public boolean isHeader(int itemPosition) {
    return items.get(itemPosition) instanceof NEAutocompleteHeaderData;
  }


  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    String distance = "";
    if (holder instanceof HeaderViewHolder) {
      NEAutocompleteHeaderData header = (NEAutocompleteHeaderData) items.get(position);
      HeaderViewHolder hd = (HeaderViewHolder) holder;
      if (ViewUtils.headerBackgroundColor != 0) {
        hd.headerBackground.setBackgroundColor(ViewUtils.headerBackgroundColor);
      }
      if (ViewUtils.headerTextTypeFace != null) {
        hd.headerText.setTypeface(ViewUtils.headerTextTypeFace);
      }
      if (ViewUtils.itemHeaderTextColor != 0) {
        hd.headerText.setTextColor(ViewUtils.itemHeaderTextColor);
      }
      if (ViewUtils.itemHeaderTextSize != 0) {
        hd.headerText.setTextSize(ViewUtils.itemHeaderTextSize);
      }
      hd.headerText.setText(header.getHeaderName());
    } else if (holder instanceof FooterViewHolder) {
      NEAutocompleteFooterData footer = (NEAutocompleteFooterData) items.get(position);
      FooterViewHolder fd = (FooterViewHolder) holder;
      // A collapsed footer shows the configurable "more" text from ViewUtils; an expanded one
      // shows the string resource.
      if (footer.isCollapsed()) {
        fd.footerText.setText(ViewUtils.text_moreResult);
      } else {
        fd.footerText.setText(R.string.text_less_result);
      }
      // Set again on every bind so that a recycled row's click refers to the footer now at that
      // position.
      fd.rootView.setOnClickListener(new FooterClickListener(this, footer));
    } else if (holder instanceof SearchItemViewHolder) {
      final SearchItemViewHolder fd = (SearchItemViewHolder) holder;
      final NESearchData item = (NESearchData) items.get(position);
      final TextView textView = fd.titleText;
      final TextView tvstatus = fd.openingStatusText;
      final TextView tvtime = fd.openingHoursText;
      final TextView tvtype = fd.typeText;
      final TextView tvdis = fd.distanceText;
      final TextView tvsubtitle = fd.subtitleText;
      textView.setText(item.getName());


      if (ViewUtils.itemPrimaryTextSize != 0) {
        textView.setTextSize(ViewUtils.itemPrimaryTextSize);
      }
      if (ViewUtils.primaryTextTypeFace != null) {
        textView.setTypeface(ViewUtils.primaryTextTypeFace);
      }
      if (ViewUtils.subTextTypeFace != null) {
        tvsubtitle.setTypeface(ViewUtils.subTextTypeFace);
      }
      if (ViewUtils.itemSubTextSize != 0) {
        tvsubtitle.setTextSize(ViewUtils.itemSubTextSize);
      }

      if (ViewUtils.itemPrimaryTextColor != 0) {
        textView.setTextColor(ViewUtils.itemPrimaryTextColor);
      }
      if (ViewUtils.itemSubTextColor != 0) {
        tvsubtitle.setTextColor(ViewUtils.itemSubTextColor);
      }
      if (ViewUtils.resultitembackgroundcolor != 0) {
        fd.parentLayout.setBackgroundColor(ViewUtils.resultitembackgroundcolor);
      }
      if (ViewUtils.itemKmTextColor != 0) {
        tvdis.setTextColor(ViewUtils.itemKmTextColor);
      }
      if (ViewUtils.itemPoiTypeTextColor != 0) {
        tvtype.setTextColor(ViewUtils.itemPoiTypeTextColor);
      }

      // With no address, the subtitle becomes GONE so the row collapses instead of keeping an
      // empty line.
      if (item.getAddress() != null) {
        tvsubtitle.setText(item.getAddress());
        tvsubtitle.setVisibility(View.VISIBLE);
      } else {
        tvsubtitle.setVisibility(View.GONE);
      }

      // -1 stays when no distance can be found, and the range check below turns it into a blank
      // label.
      double distanceToUser = -1;

      // A stored distance of 0 means none was supplied, so one is computed from the first two
      // coordinate entries, but only when the current location is nonzero.
      if (item.getDistanceToUser() == 0) {
        double latitude = item.getCoordinatesList().get(0);
        double longitude = item.getCoordinatesList().get(1);
        if (currentLatitude != 0 && currentLatitude != 0) {
          if (currentLongitude != 0 && currentLongitude != 0) {
            distanceToUser = Utils.distanceBetween(currentLongitude, currentLatitude, latitude, longitude);
          }
        }

      } else {
        // A supplied distance is scaled by 1000 to the scale checked below; for example 2 becomes
        // 2000 and is shown, while 600 becomes 600000 and is blanked.
        distanceToUser = (double) item.getDistanceToUser() * 1000;
      }


      // Only values above 0 and up to 500000 are formatted; anything else clears the label, which
      // also wipes text left by a recycled row.
      if (distanceToUser > 0 && distanceToUser <= 500000.0) {
        distance = Utils.convertAndFormatDistance(distanceToUser);
      } else {
        distance = "";
      }
      tvdis.setText(distance);


      if (item.getOsmValue() != null) {
        tvtype.setText(item.getOsmValue());
      } else {
        // Cleared explicitly because holders are reused and would otherwise keep the previous
        // item's type text.
        tvtype.setText("");
      }

      if (item.getOpeningHours() != null) {
        // The returned pair holds the hours type in first and, for the open and soon states, a
        // time string in second.
        ValuePair openTime = OpeningHoursUtils.isOpen(item.getOpeningHours());
        String status = "";
        String time = "";
        // The color starts as the open color, so a type matched by none of the branches below
        // keeps that color with empty status and time.
        int color = context.getColor(R.color.color_open);
        OpeningHoursUtils.OpeningHoursType type = (OpeningHoursUtils.OpeningHoursType) openTime.first;
        if (type == OpeningHoursUtils.OpeningHoursType.TYPE_24_HOURS) {
          color = context.getColor(R.color.color_open);
          status = context.getResources().getString(R.string.text_open_24_hrs);
        } else if (type == OpeningHoursUtils.OpeningHoursType.TYPE_OPEN) {
          color = context.getColor(R.color.color_open);
          status = context.getResources().getString(R.string.text_open);
          // For example, when second is "18:00" the time label reads " - " plus the closes text
          // plus " 18:00"; the 24-hour and closed states set no time.
          time = " - " + context.getResources().getString(R.string.text_closes) + " " + (String) openTime.second;
        } else if (type == OpeningHoursUtils.OpeningHoursType.TYPE_OPENING_SOON) {
          color = context.getColor(R.color.color_opens_soon);
          status = context.getResources().getString(R.string.text_opening_soon);
          time = " - " + (String) openTime.second;
        } else if (type == OpeningHoursUtils.OpeningHoursType.TYPE_CLOSING_SOON) {
          color = context.getColor(R.color.color_closes_soon);
          status = context.getResources().getString(R.string.text_closing_soon);
          time = " - " + (String) openTime.second;
        } else if (type == OpeningHoursUtils.OpeningHoursType.TYPE_CLOSED) {
          color = context.getColor(R.color.color_closed);
          status = context.getResources().getString(R.string.text_closed);
        }
        tvstatus.setTextColor(color);
        tvstatus.setText(status);
        tvtime.setText(time);
      } else {
        // Both labels are cleared so a recycled row does not show the previous item's hours.
        tvstatus.setText("");
        tvtime.setText("");
      }


      // A fresh listener carrying this adapter and the bound item replaces any listener from a
      // row's earlier item.
      fd.rootView.setOnClickListener(new SearchItemClickListener(this, item));
    }
  }

  @Override
  @NonNull
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = null;
    if (viewType == 0) {
      view = LayoutInflater.from(parent.getContext())
              .inflate(R.layout.ne_autocomplete_search_header_layout, parent, false);
      // The header holder's fields are not assigned here, unlike the footer and item holders
      // below; bindHeaderData relies on the same constructor to reach headerBackground and
      // headerText.
      return new HeaderViewHolder(view);
    } else if (viewType == 2) {
      view = LayoutInflater.from(parent.getContext())
              .inflate(R.layout.ne_autocomplete_search_footer_layout, parent, false);

      FooterViewHolder footerHolder = new FooterViewHolder(view);
      // Fields are filled after construction; onBindViewHolder reads rootView and footerText from
      // this holder.
      footerHolder.rootView = view;
      footerHolder.footerText = view.findViewById(R.id.footer_textView);

      return footerHolder;
    } else if (viewType == 1) {
      view = LayoutInflater.from(parent.getContext())
              .inflate(R.layout.ne_autocomplete_search_item_layout, parent, false);

      SearchItemViewHolder itemViewHolder = new SearchItemViewHolder(view);
      itemViewHolder.rootView = view;
      itemViewHolder.titleText = view.findViewById(R.id.list_item_text);
      ImageView img = view.findViewById(R.id.list_item_image);
      itemViewHolder.subtitleText = view.findViewById(R.id.list_item_subtitle);
      itemViewHolder.distanceText = view.findViewById(R.id.list_item_distance);
      itemViewHolder.typeText = view.findViewById(R.id.list_item_type);
      itemViewHolder.openingStatusText = view.findViewById(R.id.list_item_opening_status);
      itemViewHolder.openingHoursText = view.findViewById(R.id.list_item_opening_hours);


      itemViewHolder.parentLayout = view.findViewById(R.id.rl_item_parent);
      // The initial distance color comes from a resource, and binding replaces it only when
      // ViewUtils.itemKmTextColor is nonzero.
      itemViewHolder.distanceText.setTextColor(context.getResources().getColor(R.color.gartelor_navigation_view_color_banner_background));

      return itemViewHolder;
    } else {
      // Reached only if a view type other than 0, 1 or 2 is requested.
      throw new RuntimeException("there is no type that matches the type "
              + viewType + " + make sure your using types correctly");
    }
  }

  @Override
  public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
    super.onDetachedFromRecyclerView(recyclerView);
  }

  /**
   * New coordinates take effect only for rows bound afterward; rows already on screen keep their
   * old distance until they are rebound.
   */
  public void setCurrentLocationLatLng(double currentLatitude, double currentLongitude) {
    this.currentLatitude = currentLatitude;
    this.currentLongitude = currentLongitude;
  }


  public void setOnFooterItemSelectListener(OnNEAutocompleteSearchViewFooterSelectListener listener) {
    this.footerSelectListener = listener;
  }


  public void setOnSearchItemSelectListener(OnNEAutocompleteSearchViewItemSelectListener listener) {
    this.itemSelectListener = listener;
  }

}
