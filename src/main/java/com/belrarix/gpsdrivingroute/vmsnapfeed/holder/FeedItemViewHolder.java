/*
 * Binds one snap feed record to a list row: author line, title, details, like count, optional
 * description, profile picture and place image. Once the image has loaded, it tints the row's
 * overlay bars from that image's colours. The constructor looks up the child views once, and
 * bindSnapFeed fills them on each bind, so bindSnapFeed may run many times on the same holder.
 * Image loading and colour extraction finish asynchronously, after bindSnapFeed has returned. The
 * static getTimeFormat turns an age in seconds into a relative or absolute time label.
 */
package com.belrarix.gpsdrivingroute.vmsnapfeed.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.vmsnapfeed.data.SnapFeedData;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;

@SuppressWarnings({"deprecation", "unchecked"})
public class FeedItemViewHolder extends RecyclerView.ViewHolder {
    private Context mContext;

    public LinearLayout placeHolder;
    private ImageView profilePicture;
    private TextView profileName, feedTitle, feedTime, feedPlaceDescription, feedPlaceDetails;
    private LinearLayout placeTopHudHolder, placeMiddleHudHolder;
    public RelativeLayout placeBottomHudHolder;
    private ImageView placeImage;
    public TextView feedLikeCount;
    public ImageView feedPlanAVisit, feedShare, feedReportFlag;

    // Resolves the row's child views once, and keeps the context for string and colour lookups
    // during binding.
    public FeedItemViewHolder(View v, Context ctx) {
        super(v);
        this.mContext = ctx;
        placeHolder = (LinearLayout) v.findViewById(R.id.mainHolder);
        profilePicture = (ImageView) v.findViewById(R.id.profilePicture_imageView);
        profileName = (TextView) v.findViewById(R.id.profileName_textView);
        feedTitle = (TextView) v.findViewById(R.id.feedTitle_textView);
        feedTime = (TextView) v.findViewById(R.id.feedTime_textView);
        feedPlaceDescription = (TextView) v.findViewById(R.id.feed_placeDescription_textView);
        feedPlaceDetails = (TextView) v.findViewById(R.id.feedPlaceDetails_textView);
        placeTopHudHolder = (LinearLayout) v.findViewById(R.id.placeTopHudHolder);
        placeMiddleHudHolder = (LinearLayout) v.findViewById(R.id.placeMiddleHudHolder);
        placeBottomHudHolder = (RelativeLayout) v.findViewById(R.id.placeBottomHudHolder);
        placeImage = (ImageView) v.findViewById(R.id.placeImage);
        feedLikeCount = (TextView) v.findViewById(R.id.tv_feed_like_label);
        feedPlanAVisit = (ImageView) v.findViewById(R.id.iv_feed_plan_a_visit);
        feedShare = (ImageView) v.findViewById(R.id.iv_feed_share);
        feedReportFlag = (ImageView) v.findViewById(R.id.iv_feed_report_label);
    }

    // Fills the row from snapFeed. The account type selects where the profile picture comes from,
    // and the value "-1" also switches the place image to a local file and hides the time and the
    // middle bar.
    public void bindSnapFeed(final SnapFeedData snapFeed) {
        String sb = String.format(mContext.getResources().getString(R.string.text_shared_by), snapFeed.getAuthorName());
        SpannableString profile_name = new SpannableString(sb);
        // Shrinks only the text before the author name to 70% size, which assumes the formatted
        // string ends with the name. For a 13-character result and a 3-character name, the span
        // covers characters 0 to 10.
        profile_name.setSpan(new RelativeSizeSpan(0.7f), 0, sb.length() - snapFeed.getAuthorName().length(), 0);
        profileName.setText(profile_name);
        feedTitle.setText(snapFeed.getFeedTitle());
        feedPlaceDetails.setText(snapFeed.getFeedPlaceDetails());
        feedLikeCount.setText(String.valueOf(snapFeed.getFeedLikesCount()));
        // A blank or whitespace-only description hides the view rather than leaving an empty band.
        // The else branch makes the view visible again when the holder is reused.
        if (snapFeed.getFeedDescription().trim().isEmpty()) {
            feedPlaceDescription.setVisibility(View.GONE);
        } else {
            feedPlaceDescription.setText(snapFeed.getFeedDescription());
            feedPlaceDescription.setVisibility(View.VISIBLE);
        }

        // The selected state reflects whether the current user liked this feed.
        if (snapFeed.isFeedDidILike()) {
            feedLikeCount.setSelected(true);
        } else {
            feedLikeCount.setSelected(false);
        }

        // Type "1" and any unmatched type load a 128x128 picture from the Graph API by author id.
        // Both show the empty-profile drawable while loading and on error.
        switch (snapFeed.getAccountType()) {
            case "1":
                Picasso.get()
                        .load("https://graph.facebook.com/" + snapFeed.getAuthorId() + "/picture?width=128&height=128")
                        .placeholder(R.drawable.ic_empty_profile)
                        .error(R.drawable.ic_empty_profile)
                        .into(profilePicture);
                break;
            // Type "2" loads the author's icon from the feed's own base URL under
            // icons/<authorId>/icon.png.
            case "2":
                Picasso.get()
                        .load(snapFeed.getBaseURL() + "icons/" + snapFeed.getAuthorId() + "/icon.png")
                        .placeholder(R.drawable.ic_empty_profile)
                        .error(R.drawable.ic_empty_profile)
                        .into(profilePicture);
                break;
            default:
                Picasso.get()
                        .load("https://graph.facebook.com/" + snapFeed.getAuthorId() + "/picture?width=128&height=128")
                        .placeholder(R.drawable.ic_empty_profile)
                        .error(R.drawable.ic_empty_profile)
                        .into(profilePicture);
                break;
        }

        // For type "-1", the first place image entry is read as a local file path, so the list
        // must hold at least one entry.
        if (snapFeed.getAccountType().equals("-1")) {
            placeMiddleHudHolder.setVisibility(View.GONE);
            feedTime.setVisibility(View.GONE);

            Picasso.get()
                    .load(new File((String) snapFeed.getPlaceImageList().get(0)))
                    .placeholder(R.drawable.feed_image)
                    .error(R.drawable.feed_image_error)
                    .into(placeImage, new Callback.EmptyCallback() {
                        @Override
                        public void onSuccess() {
                            // This runs only after a successful load. Palette generates the
                            // colours off the main thread and reports back through onGenerated.
                            Palette.from(((BitmapDrawable) placeImage.getDrawable()).getBitmap()).generate(new Palette.PaletteAsyncListener() {
                                @Override
                                public void onGenerated(Palette palette) {
                                    int defaultColor = mContext.getResources().getColor(android.R.color.black);
                                    // Takes the muted swatch and falls back to black when the
                                    // image has none, so each bar always gets a colour.
                                    int feedImageColor = palette.getMutedColor(defaultColor);

                                    placeTopHudHolder.setBackgroundColor(feedImageColor);
                                    feedPlaceDescription.setBackgroundColor(feedImageColor);
                                    // The middle bar gets the same colour at 80% of its alpha so
                                    // the image shows through; an opaque colour ends at alpha 204.
                                    placeMiddleHudHolder.setBackgroundColor(getColorWithAlpha(feedImageColor, 0.80f));
                                    placeBottomHudHolder.setBackgroundColor(feedImageColor);
                                }
                            });
                        }
                    });
        } else {
            // getFeedTime is passed as an age in seconds, because getTimeFormat does not subtract
            // it from the current time when building relative labels.
            feedTime.setText(getTimeFormat(snapFeed.getFeedTime()));
            Log.e("feed id", "id = " + snapFeed.getFeedId());

            // With an empty image list, a null path is passed, so no image is fetched and the
            // placeholder stays.
            Picasso.get()
                    .load(snapFeed.getPlaceImageList().isEmpty() ? null : (String) snapFeed.getPlaceImageList().get(0))
                    .placeholder(R.drawable.feed_image)
                    .error(R.drawable.feed_image_error)
                    .into(placeImage, new Callback.EmptyCallback() {
                        @Override
                        public void onSuccess() {
                            // Applies the same tinting as the local-file branch once the remote
                            // image has loaded.
                            Palette.from(((BitmapDrawable) placeImage.getDrawable()).getBitmap()).generate(new Palette.PaletteAsyncListener() {
                                @Override
                                public void onGenerated(Palette palette) {
                                    int defaultColor = mContext.getResources().getColor(android.R.color.black);
                                    int feedImageColor = palette.getMutedColor(defaultColor);

                                    placeTopHudHolder.setBackgroundColor(feedImageColor);
                                    feedPlaceDescription.setBackgroundColor(feedImageColor);
                                    placeMiddleHudHolder.setBackgroundColor(getColorWithAlpha(feedImageColor, 0.80f));
                                    placeBottomHudHolder.setBackgroundColor(feedImageColor);
                                }
                            });
                        }
                    });
        }
    }

    // Keeps the RGB channels, scales only the alpha channel by ratio and rounds to the nearest
    // integer.
    private int getColorWithAlpha(int color, float ratio) {
        int newColor;
        int alpha = Math.round(Color.alpha(color) * ratio);
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        newColor = Color.argb(alpha, r, g, b);
        return newColor;
    }

    // Reads sourceTime as seconds elapsed and formats it as "Just now", as minutes, hours or days,
    // or, beyond seven full days, as a calendar date.
    public static String getTimeFormat(long sourceTime) {
        // Converts seconds to milliseconds before splitting into days, hours and minutes; leftover
        // seconds are dropped.
        long milliSeconds = sourceTime * 1000;
        String dateFormat = "";
        long different = milliSeconds;

        long secondsInMilli = 1000;
        long minutesInMilli = secondsInMilli * 60;
        long hoursInMilli = minutesInMilli * 60;
        long daysInMilli = hoursInMilli * 24;

        // Each unit comes from integer division, and the remainder carries to the next unit. For
        // example, 93600 seconds gives 1 day, and the remaining 7200000 ms give 2 hours, so the
        // label is "1 day 2 hours ago".
        long elapsedDays = different / daysInMilli;
        different = different % daysInMilli;

        long elapsedHours = different / hoursInMilli;
        different = different % hoursInMilli;

        long elapsedMinutes = different / minutesInMilli;

        // Ages over seven days show the date the item was posted, found by subtracting the age
        // from the current time. The date shows the day, the full month name and the year in the
        // default locale.
        if ((int) elapsedDays > 7) {
            SimpleDateFormat format = new SimpleDateFormat("dd MMMM yyyy");
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis((calendar.getTimeInMillis() - milliSeconds));
            dateFormat = format.format(calendar.getTime());
        } else if ((int) elapsedDays > 0) {
            // Hours are appended only when non-zero, so exactly 172800 seconds gives "2 days ago".
            if ((int) elapsedHours > 0) {
                dateFormat = elapsedDays + " day " + (elapsedHours == 1 ? elapsedHours + " hour" : elapsedHours + " hours ago");
            } else {
                dateFormat = (elapsedDays == 1 ? elapsedDays + " day" : elapsedDays + " days ago");
            }
        } else if ((int) elapsedHours > 0) {
            // Within a day, minutes follow hours only when non-zero, so 5400 seconds gives "1 hour
            // 30 minutes ago".
            if ((int) elapsedMinutes > 0) {
                dateFormat = elapsedHours + " hour " + (elapsedMinutes == 1 ? elapsedMinutes + " minute" : elapsedMinutes + " minutes ago");
            } else {
                dateFormat = (elapsedHours == 1 ? elapsedHours + " hour" : elapsedHours + " hours ago");
            }
        } else if ((int) elapsedMinutes > 0) {
            dateFormat = (elapsedMinutes == 1 ? elapsedMinutes + " minute" : elapsedMinutes + " minutes ago");
        } else {
            // Any age under one minute, zero included, is labelled this way.
            dateFormat = "Just now";
        }

        return dateFormat;
    }
}
