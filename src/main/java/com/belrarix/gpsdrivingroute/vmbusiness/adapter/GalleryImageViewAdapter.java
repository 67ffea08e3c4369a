/*
 * Shows a grid of images, one per URL string. getView inflates the cell layout only when no view
 * is offered for reuse, caches its child views in a ViewHolder stored as the view's tag, and on
 * every call has Picasso load the URL at that position into the cell's ImageView. For a reused
 * cell, Picasso replaces the earlier request on that ImageView.
 */
package com.belrarix.gpsdrivingroute.vmbusiness.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.belrarix.gpsdrivingroute.R;

import java.util.ArrayList;

public class GalleryImageViewAdapter extends ArrayAdapter<String> {

    /**
     * The same list given to the ArrayAdapter superclass, so the count and the loaded URLs come
     * from one source.
     */
    private ArrayList<String> ImageURL;
    private Context context;

    public GalleryImageViewAdapter(Context context, ArrayList<String> imageURL) {
        super(context, R.layout.layout_grid_image_adapter, imageURL);

        this.ImageURL = imageURL;
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A view offered for reuse already carries its ViewHolder tag, so only new views are
        // inflated and tagged.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.layout_grid_image_adapter, null);
            ViewHolder viewHolder = new ViewHolder();
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.img_pager_item);
            viewHolder.progressbar = (ProgressBar) convertView.findViewById(R.id.progressbar);

            convertView.setTag(viewHolder);
        }

        ViewHolder holder = (ViewHolder) convertView.getTag();
        // Each call loads the URL at this position, showing the placeholder until the image
        // arrives and the error image on failure; both callbacks do nothing.
        Picasso.get().load(ImageURL.get(position)).placeholder(R.drawable.feed_image).error(R.drawable.feed_image_error).into(holder.imageView, new Callback.EmptyCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(Exception e) {
            }
        });

        return convertView;
    }

    static class ViewHolder {
        ImageView imageView;
        ProgressBar progressbar;
    }
}
