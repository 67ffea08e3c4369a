/*
 * Builds welcome pages from three parallel lists of titles, descriptions and image resource ids.
 * getCount uses the title list only, so the description and image lists must hold at least as many
 * entries, or instantiateItem throws on the shorter list. Sizes come from 90% of the screen
 * height, measured once in the constructor. Each page sets its texts, fonts, a square image and
 * description placement, then is added to the container.
 */
package com.belrarix.gpsdrivingroute.vmtaxifinder.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.belrarix.gpsdrivingroute.R;

import java.util.ArrayList;

public class DriverWelcomeAdapter extends PagerAdapter {


    private Context mContext;
    private ArrayList<String> help_title = new ArrayList<>();
    private ArrayList<String> help_description = new ArrayList<>();
    private ArrayList<Integer> help_Images = new ArrayList<>();
    int dScreenSizeHeight, dScreenSizeWidth;
    Typeface tf_Gillson, tf_RobotoCondensed_Regular;

    public DriverWelcomeAdapter(Context context, ArrayList<String> mHelpTitle, ArrayList<String> mHelpDescription, ArrayList<Integer> mHelpImages) {
        mContext = context;
        help_title = mHelpTitle;
        help_description = mHelpDescription;
        help_Images = mHelpImages;

        DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
        int screenHeight = displayMetrics.heightPixels;
        int screenWidth = displayMetrics.widthPixels;

        // Integer division removes a tenth of the screen, rounded down; a 1920 px height gives
        // 1920 - 192 = 1728.
        dScreenSizeHeight = screenHeight - (screenHeight / 10);
        dScreenSizeWidth = screenWidth - (screenWidth / 10);

        // Both fonts are read from assets once here and then reused by every page.
        tf_Gillson = Typeface.createFromAsset(mContext.getAssets(), "fonts/gillsons.ttf");
        tf_RobotoCondensed_Regular = Typeface.createFromAsset(mContext.getAssets(), "fonts/RobotoCondensed-Regular.ttf");

    }

    @Override
    public int getCount() {
        return help_title.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((RelativeLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View itemView = inflater.inflate(R.layout.driver_welcome_adapter, container,
                false);

        TextView pager_title = (TextView) itemView.findViewById(R.id.tv_driver_welcome_title);
        TextView pager_description = (TextView) itemView.findViewById(R.id.tv_driver_welcome_description);
        ImageView mImageView = (ImageView) itemView.findViewById(R.id.iv_driver);
        View view_line = (View) itemView.findViewById(R.id.view_line);

        pager_title.setText(help_title.get(position));
        pager_title.setTypeface(tf_RobotoCondensed_Regular);
        pager_description.setText(help_description.get(position));
        pager_description.setTypeface(tf_Gillson);
        mImageView.setImageResource(help_Images.get(position));

        // The image becomes a square a quarter of the reduced height; with 1728 px that is 432 by
        // 432 px, centred horizontally.
        RelativeLayout.LayoutParams IResizeImg = new RelativeLayout.LayoutParams((int) (dScreenSizeHeight * 0.25), (int) (dScreenSizeHeight * 0.25));
        IResizeImg.addRule(RelativeLayout.CENTER_HORIZONTAL);
        mImageView.setLayoutParams(IResizeImg);

        RelativeLayout.LayoutParams IResizeText = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The description always sits below the divider line view, so the layout must give that
        // view an id.
        IResizeText.addRule(RelativeLayout.BELOW, view_line.getId());
        // The first and last pages align the description with the start of the line and start its
        // text; every page in between centres it instead.
        if (position == 0 || position == help_title.size() - 1) {
            // ALIGN_START is used from API 17 on, and older versions fall back to ALIGN_LEFT.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                IResizeText.addRule(RelativeLayout.ALIGN_START, view_line.getId());
            } else {
                IResizeText.addRule(RelativeLayout.ALIGN_LEFT, view_line.getId());
            }
            pager_description.setGravity(Gravity.START);
        } else {
            IResizeText.addRule(RelativeLayout.CENTER_HORIZONTAL);
            pager_description.setGravity(Gravity.CENTER_HORIZONTAL);
        }

        // The top margin is 3% of the reduced height; 1728 * 0.03 = 51.84 is truncated to 51 px.
        IResizeText.setMargins(0, (int) (dScreenSizeHeight * 0.03), 0, 0);
        pager_description.setLayoutParams(IResizeText);

        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires the welcome layout's root to be a RelativeLayout, matching
        // isViewFromObject.
        container.removeView((RelativeLayout) object);
    }
}
