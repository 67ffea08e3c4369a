/*
 * Renders a row of itemCount dot images and tints the one at selectedPosition with the highlight
 * colour and every other dot with the disabled colour; setCurrentPosition moves the highlight.
 */
package com.gartelor.searchview.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gartelor.geocoding.R;

public class DotAutoCompleteAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Index of the highlighted dot; a value outside 0 to itemCount-1 leaves every dot disabled.
     */
    public int selectedPosition;
    public final int itemCount;

    public DotAutoCompleteAdapter(Context context, int itemCount, int selectedPosition) {
        this.itemCount = itemCount;
        this.context = context;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    /**
     * The cast holds because onCreateViewHolder only creates MyViewHolder instances.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((MyViewHolder) holder, position);
    }

    public void setCurrentPosition(int indexPosition) {
        selectedPosition = indexPosition;
        // A full refresh rebinds every dot, so the previously selected one returns to the disabled
        // tint; with four dots and the selection moving from 1 to 3, all four are rebound.
        notifyDataSetChanged();
    }

    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        if(position == selectedPosition){
            // SRC_IN keeps the image's shape and alpha while replacing its colour with the tint.
            holder.imageView.setColorFilter( context.getColor( R.color.search_dot_highlight_color), PorterDuff.Mode.SRC_IN );
        }else {
            holder.imageView.setColorFilter( context.getColor( R.color.search_dot_disable_color), PorterDuff.Mode.SRC_IN );
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.search_dot_recycler_view_layout, parent, false);
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public final ImageView imageView;

        public MyViewHolder(View view) {
            super(view);
            imageView = ( ImageView ) view.findViewById( R.id.search_dot_RV_imgID);
        }
    }
}
