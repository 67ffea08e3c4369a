/*
 * Adapter that shows a fixed number of dot images. The dot at the selected position is tinted with
 * the highlight color and every other dot with the disable color. Callers move the highlight with
 * setCurrentPosition, which rebinds all the dots.
 */
package com.belrarix.search.ui.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belrarix.search.ui.R;

import androidx.recyclerview.widget.RecyclerView;

public class DotAutoCompleteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Fixed at construction, so a different dot count needs a new adapter.
     */
    public final int itemCount;
    public final Context context;
    /**
     * This can lie outside 0 to itemCount-1, in which case no dot is highlighted.
     */
    public int selectedPosition;

    public DotAutoCompleteAdapter(Context context, int noOfDots, int selectedPosition) {
        this.itemCount = noOfDots;
        this.context = context;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_dot_recycler_view_layout, parent, false);
        return new MyViewHolder(itemView);
    }

    public void onBindViewHolder(MyViewHolder holder, int position) {
        if (position == selectedPosition) {
            // SRC_IN keeps the dot's shape from the image and replaces its color with the tint.
            holder.dotImage.setColorFilter(context.getColor(R.color.search_dot_highlight_color), PorterDuff.Mode.SRC_IN);
        } else {
            holder.dotImage.setColorFilter(context.getColor(R.color.search_dot_disable_color), PorterDuff.Mode.SRC_IN);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates MyViewHolder.
        onBindViewHolder((MyViewHolder) holder, position);
    }

    public void setCurrentPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public final ImageView dotImage;

        public MyViewHolder(View view) {
            super(view);
            dotImage = view.findViewById(R.id.search_dot_RV_imgID);
        }
    }
}
