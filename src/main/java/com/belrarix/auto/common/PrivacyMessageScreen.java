/*
 * Shows the privacy policy text in a long message template, with a back action in the header and
 * one button that opens the full policy page on the device. The button's click goes through
 * ParkedOnlyOnClickListener, so openPrivacyPolicy runs only while the car is parked.
 */
package com.belrarix.auto.common;

import android.content.Intent;
import android.net.Uri;

import androidx.car.app.CarContext;
import androidx.car.app.Screen;
import androidx.car.app.model.Action;
import androidx.car.app.model.CarColor;
import androidx.car.app.model.LongMessageTemplate;
import androidx.car.app.model.ParkedOnlyOnClickListener;
import androidx.car.app.model.Template;

public final class PrivacyMessageScreen extends Screen {

    public PrivacyMessageScreen(CarContext carContext) {
        super(carContext);
    }

    private void openPrivacyPolicy() {
        // A VIEW intent with an http(s) URI lets the system choose which installed app opens the
        // page.
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse("https://privacy.example/privacypolicy.html"));
        // CarContext is not an Activity, and Android requires FLAG_ACTIVITY_NEW_TASK when starting
        // an activity from a non-Activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        getCarContext().startActivity(intent);
    }

    @Override
    public Template onGetTemplate() {
        LongMessageTemplate.Builder builder = new LongMessageTemplate.Builder(
                getCarContext().getString(R.string.text_privacy_policy_message)
        );

        // Action.BACK lets the user pop this screen and return to the previous one.
        builder.setHeaderAction(Action.BACK);
        builder.setTitle(getCarContext().getString(R.string.text_privacy_policy));

        Action action = new Action.Builder()
                .setTitle(getCarContext().getString(R.string.view_more_information))
                .setBackgroundColor(CarColor.GREEN)
                .setOnClickListener(ParkedOnlyOnClickListener.create(() -> openPrivacyPolicy()))
                .build();

        builder.addAction(action);

        LongMessageTemplate template = builder.build();
        return template;
    }
}
