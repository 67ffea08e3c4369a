/*
 * Renders one notification page from its JSON string: title, subtitle, content, an optional image
 * URL, text and background colours, button text and an action_intent. Missing keys fall back to
 * black text on white, the "done" string for the button, a built-in drawable and the main-map
 * action. The click and image listeners receive this fragment. Any exception, such as malformed
 * JSON or an unparseable colour, is printed and stops the rest of the setup.
 */
package com.ne.services.android.navigation.testapp.rcn;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.ne.services.android.navigation.testapp.R;

import java.util.ArrayList;

import org.json.JSONObject;

import app.remoteconfig.ActionButtonClickListener;
import app.remoteconfig.CloseButtonClickListener;
import app.remoteconfig.ImageLoadListener;
import app.remoteconfig.MainLayoutClickListener;

public class RemoteConfigNotificationDetailsFragment extends Fragment {

    public ImageView imageView;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Default action. It is replaced only when the JSON has "action_intent".
     */
    public String actionIntent = RemoteConfigNotificationConstant.RC_ACTION_MAIN_MAP;

    /**
     * Every button here is coloured with inverted colours, and every text view gets the text
     * colour.
     */
    public ArrayList buttons;
    public ArrayList   textViews;

    public ConstraintLayout mainLayout;
    public ImageButton closeButton;
    public Button actionButton;
    /**
     * Parsed payload, kept on the fragment after onViewCreated.
     */
    public JSONObject json;

    public static RemoteConfigNotificationDetailsFragment newInstance(String notificationData) {
        RemoteConfigNotificationDetailsFragment fragment = new RemoteConfigNotificationDetailsFragment();
        Bundle args = new Bundle();
        args.putString("notificationData", notificationData);
        fragment.setArguments(args);
        return fragment;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_remote_config_notification_details, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The string stored by newInstance. It may be any text, and a non-JSON value ends in the
        // catch block.
        String notificationData = getArguments().getString("notificationData");

        textViews = new ArrayList();
        buttons = new ArrayList();

        TextView titleTextView = view.findViewById(R.id.notification_details_title_textView);
        TextView subtitleTextView = view.findViewById(R.id.notification_details_subtitle_textView);
        TextView contentTextView = view.findViewById(R.id.notification_details_content_textView);
        actionButton = view.findViewById(R.id.notification_details_action_button);
        mainLayout = view.findViewById(R.id.notification_details_main_constraintLayout);
        closeButton = view.findViewById(R.id.notification_details_close_imageButton);

        textViews.add(titleTextView);
        textViews.add(contentTextView);
        textViews.add(subtitleTextView);

        buttons.add(actionButton);

        imageView = view.findViewById(R.id.notification_details_image_imageView);
        try {
            // Throws JSONException on malformed or null input, which jumps straight to the catch,
            // so no text, colours or listeners are applied.
            json = new JSONObject(notificationData);
            Log.e("Json convertString",notificationData);

            // optString returns "" for a missing key, so absent fields show as empty text rather
            // than failing.
            String title = json.optString("title");
            String subtitle = json.optString("subtitle");
            String content = json.optString("content");
            String backgroundImage;
            String colorText = "#000000";
            String colorBackground = "#FFFFFF";
            String actionButtonText = getResources().getString(R.string.text_AlertOption_done);

            // Only the presence of the key matters here. An empty "background_image" still goes to
            // Glide instead of the built-in drawable.
            if(json.has("background_image"))
                backgroundImage = json.optString("background_image");
            else {
                backgroundImage = null;
            }

            if(json.has("text_color"))
                colorText = json.optString("text_color");

            if(json.has("bg_color"))
                colorBackground = json.optString("bg_color");

            if(json.has("action_button_text"))
                actionButtonText = json.optString("action_button_text");

            if(json.has("action_intent"))
                actionIntent = json.optString("action_intent");

            // process text color
            int textColor = Color.parseColor(colorText);
            // parseColor accepts "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException
            // otherwise. For example, "#12" ends setup in the catch before any text is set.
            int backgroundColor = Color.parseColor(colorBackground);
            // The text colour also tints the close icon and the button background, so they stay
            // readable on the chosen background.
            ColorStateList textColorForTint = ColorStateList.valueOf(textColor);
            closeButton.setImageTintList(textColorForTint);
            mainLayout.setBackgroundColor(backgroundColor);

            for (int i=0; i < textViews.size();i++){
                ((TextView)textViews.get(i)).setTextColor(textColor);
            }

            // Buttons invert the scheme: the label takes the background colour and the button
            // takes the text colour. With the defaults this gives white text on a black button.
            for (int i=0; i < buttons.size();i++){
                ((TextView)buttons.get(i)).setTextColor(backgroundColor);
                ((TextView)buttons.get(i)).setBackgroundTintList(textColorForTint);
            }

            titleTextView.setText(title);
            subtitleTextView.setText(subtitle);
            contentTextView.setText(content);
            actionButton.setText(actionButtonText);
            if (backgroundImage != null) {
                // The image is loaded from the URL asynchronously into imageView, and
                // ImageLoadListener is told the result.
                Glide.with(requireContext()).asDrawable()
                        .load(backgroundImage)
                        .listener(new ImageLoadListener(this))
                        .into(imageView);
            } else {
                imageView.setImageResource(R.drawable.ic_navigation_rafiki_day_theme);
            }

            // Listeners are attached last, so an exception earlier leaves the page with no click
            // handling.
            actionButton.setOnClickListener(new ActionButtonClickListener(this));

            mainLayout.setOnClickListener(new MainLayoutClickListener());

            closeButton.setOnClickListener(new CloseButtonClickListener(this));

        } catch (Exception e) {
            // Errors are only printed, and the page keeps whatever was set before the failure.
            e.printStackTrace();
        }

    }

}
