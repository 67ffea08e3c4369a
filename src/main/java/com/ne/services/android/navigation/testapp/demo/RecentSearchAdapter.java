/*
 * Feeds a RecyclerView with recent place searches read from DatabaseHandle: one row per stored
 * RecentPlacesSearchModel, plus an optional footer row at the end. The constructor loads the list
 * with getRecentPlacesSearchItem(true), and dataSetChanged replaces it using the caller's ordering
 * flag. Both dataSetChanged and clear end with notifyDataSetChanged so the list redraws.
 * getItemCount and getItemViewType make the same size check, so the footer index always matches
 * the extra count. Each normal row wires its more button and its row click to listeners built from
 * this adapter and the row position. The adapter also handles the popup menu choice by opening a
 * save or delete confirmation dialog.
 */
package com.ne.services.android.navigation.testapp.demo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.database.DatabaseHandle;
import com.ne.services.android.navigation.testapp.demo.model.RecentPlacesSearchModel;

import java.util.List;

import app.remoteconfig.SimpleViewHolder;
import app.remoteconfig.DialogClickListener;
import app.remoteconfig.FooterClickListener;
import androidx.appcompat.app.AlertDialog;
import app.remoteconfig.MoreButtonClickListener;
import androidx.recyclerview.widget.RecyclerView;
import app.remoteconfig.SaveRecentPlaceListener;
import app.remoteconfig.DeleteRecentPlaceListener;
import app.remoteconfig.NavItemViewHolder;
import androidx.appcompat.widget.PopupMenu;

/**
 * The adapter doubles as the PopupMenu item listener, and onMenuItemClick handles the save and
 * delete entries.
 */
public class RecentSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements PopupMenu.OnMenuItemClickListener {

    public static int count = 0;
    public final static int Header = 1;
    /**
     * View-type codes shared by getItemViewType, onCreateViewHolder and onBindViewHolder.
     */
    public final static int Normal = 2;
    public static final int Footer = 3;

    public interface RecentSearchSelectedListener {
        void onSelectItem(RecentPlacesSearchModel item);
        void onFooterSelected();
    }

    /**
     * Raw list whose elements are cast to RecentPlacesSearchModel when bound; dataSetChanged
     * replaces it whole, while clear empties it in place.
     */
    public List items;
    public final RecentSearchSelectedListener listener;
    public final Context context;
    public final DatabaseHandle databaseHandle;

    /**
     * Removes only the in-memory rows; the database is not touched, so the next dataSetChanged
     * brings them back.
     */
    public void clear(){
        items.clear();
        notifyDataSetChanged();
    }

    public RecentSearchAdapter(Context context, RecentSearchSelectedListener listener, DatabaseHandle db) {
        this.context = context;
        this.databaseHandle = db;
        // The first load always passes true as the ordering flag; later reloads through
        // dataSetChanged let the caller choose.
        items = db.getRecentPlacesSearchItem(true);
        this.listener = listener;
    }

    public void dataSetChanged(boolean tableOrderBy) {
        items = databaseHandle.getRecentPlacesSearchItem(tableOrderBy);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Index 20 is the slot just past the 20 shown rows, so only the extra row counted by
        // getItemCount becomes the footer; e.g. with 20 loaded and 35 stored the count is 21 and
        // index 20 is the footer.
        if(position == 20 && items.size() ==20 && databaseHandle.getCountOfRecentPlaceSearch()>20){
            return Footer;
        }
        return Normal;
    }

    @Override
    public int getItemCount() {
        // The list shows at most 20 entries; an extra footer row appears when more are stored
        if(items.size() ==20 && databaseHandle.getCountOfRecentPlaceSearch()>20){
            return items.size()+1;
        }
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        switch (holder.getItemViewType()) {
            case Normal:
                NavItemViewHolder vh1 = (NavItemViewHolder) holder;
                // Listeners receive the position at bind time together with this adapter, not the
                // model object itself.
                vh1.iconView.setOnClickListener(new MoreButtonClickListener(this, position));
                vh1.titleView.setText(""+((RecentPlacesSearchModel) (items.get(position))).getNAME());
                // A null address is replaced by an empty string, so the subtitle shows nothing
                // instead of the text "null" that string concatenation would produce.
                String address = ((RecentPlacesSearchModel) (items.get(position))).getADDRESS() == null
                        ? "" : ((RecentPlacesSearchModel) (items.get(position))).getADDRESS();

                vh1.subtitleView.setText(""+address);

                vh1.itemView.setOnClickListener(new RecentSearchClickListener(this, position));
                break;
            case Footer:
                // The footer row binds no data and only gets a click listener.
                holder.itemView.setOnClickListener(new FooterClickListener(this));
                break;
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Saving asks for confirmation first; SaveRecentPlaceListener runs on yes and receives
        // this adapter.
        if (item.getItemId() == R.id.save) {
            AlertDialog.Builder dialog3 = new AlertDialog.Builder(context);
            dialog3.setIcon(R.drawable.saveplace);
            dialog3.setTitle(R.string.misc_save_place_title);
            dialog3.setMessage(R.string.misc_save_place_message);
            dialog3.setPositiveButton(R.string.download_yes, new SaveRecentPlaceListener(this));
            dialog3.setNegativeButton(R.string.download_No, new DialogClickListener(6));
            dialog3.show();
            return true;
        } else if (item.getItemId() == R.id.delete) {
            AlertDialog.Builder dialog3 = new AlertDialog.Builder(context);
            dialog3.setIcon(R.drawable.deleteplace);
            dialog3.setTitle(R.string.misc_delete_place_title);
            dialog3.setMessage(R.string.misc_delete_recent_place_message);
            dialog3.setPositiveButton(R.string.download_yes, new DeleteRecentPlaceListener(this));
            dialog3.setNegativeButton(R.string.download_No, new DialogClickListener(7));
            dialog3.show();
            return true;
        }
        // Returning false tells PopupMenu that this handler did not consume the item.
        return false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup inflater, int viewType) {
        RecyclerView.ViewHolder vh;
        switch (viewType) {
            case Normal:
                final View v;
                v = LayoutInflater.from(inflater.getContext()).inflate(R.layout.recent_search_view_item, inflater, false);
                NavItemViewHolder vh1 = new NavItemViewHolder(v);
                // The holder's text and icon fields are filled here once, so onBindViewHolder can
                // use them without looking the views up again.
                vh1.subtitleView = (TextView) v.findViewById(R.id.addressLine);
                vh1.titleView = (TextView) v.findViewById(R.id.addressTitle);
                vh1.iconView = (ImageView) v.findViewById(R.id.moreBtn);
                vh = vh1;
                break;
            case Footer:
                final View v1;
                v1 = LayoutInflater.from(inflater.getContext()).inflate(R.layout.more_item_recent_history_view, inflater, false);
                vh = new SimpleViewHolder(v1);
                break;

            default:
                vh = null;
                break;
        }
        return vh;
    }
}
