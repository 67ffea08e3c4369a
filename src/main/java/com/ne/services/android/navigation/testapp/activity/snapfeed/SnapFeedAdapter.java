/*
 * Fills a vertical list with exactly ten rows that all show the same drawable cropped to rounded
 * corners. Spacer views inside each row give extra room above the first row and below the last.
 * The view holder looks up its image and both spacers once, and each bind sets both spacers
 * explicitly, because recycled holders keep their old visibility.
 */
package com.ne.services.android.navigation.testapp.activity.snapfeed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utils;

import java.util.Objects;

import androidx.recyclerview.widget.RecyclerView;

public class SnapFeedAdapter extends RecyclerView.Adapter<SnapFeedAdapter.SnapFeedAdapterViewHolder> {

    public final Context context;
    public final int itemCount;

    public SnapFeedAdapter(Context context) {
        // The row count is fixed here and never changes.
        itemCount = 10;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public void onBindViewHolder(SnapFeedAdapter.SnapFeedAdapterViewHolder holder, int position) {
        // The drawable is reloaded on every bind, and a new rounded bitmap is made from it each
        // time.
        Drawable mDrawable = context.getDrawable(R.drawable.image_15);
        // Fails right away if the resource lookup returns null, instead of later at the cast.
        Objects.requireNonNull(mDrawable);
        // The cast requires the resource to be a bitmap drawable; any other drawable type throws
        // here.
        Bitmap bitmap = ((BitmapDrawable) mDrawable).getBitmap();
        holder.snapImage.setImageBitmap(ImageHelper.getRoundedCornerBitmap(bitmap, Utils.dpToPx(20)));

        // With ten items, position 0 shows the top spacer and position 9 shows the bottom spacer;
        // rows 1 to 8 hide both.
        if (position >  0) {
            holder.topSpace.setVisibility(View.GONE);
        } else {
            holder.topSpace.setVisibility(View.VISIBLE);

        }
        if (position == itemCount - 1) {
            holder.bottomSpace.setVisibility(View.VISIBLE);
        } else {
            holder.bottomSpace.setVisibility(View.GONE);

        }

    }

    @Override
    public SnapFeedAdapter.SnapFeedAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the layout root's own layout params are not applied.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.snap_feed_recycler_view_layout, null);


        return new SnapFeedAdapter.SnapFeedAdapterViewHolder(view);
    }

    /**
     * Inner class, so each holder keeps a reference to its adapter.
     */
    public class SnapFeedAdapterViewHolder extends RecyclerView.ViewHolder {

        public final ImageView snapImage;
        public final View topSpace, bottomSpace;

        public SnapFeedAdapterViewHolder(View itemView) {
            super(itemView);
            snapImage = itemView.findViewById(R.id.snapFeedRecyclerView_snap_ImgID);
            topSpace = itemView.findViewById(R.id.topSpaceViewID);
            bottomSpace = itemView.findViewById(R.id.bottomSpaceViewID);
        }
    }
}
