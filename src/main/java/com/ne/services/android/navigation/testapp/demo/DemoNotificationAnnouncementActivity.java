/*
 * Shows an announcement's title and description from the launching intent. The OK button stays
 * disabled while a countdown runs, and the priority extra chooses the button colour and the
 * countdown length. Back presses do nothing, so the screen offers no back exit; the OK button
 * carries a FinishClickListener.
 */
package com.ne.services.android.navigation.testapp.demo;

import android.graphics.Color;
import android.os.BaseBundle;
import android.os.Bundle;
import android.widget.TextView;

import com.ne.services.android.navigation.testapp.R;

import app.remoteconfig.FinishClickListener;
import androidx.appcompat.app.AppCompatActivity;
import app.remoteconfig.ViewCountDownTimer;

public class DemoNotificationAnnouncementActivity extends AppCompatActivity  {
    /**
     * Countdown lengths in milliseconds: high priority waits 30000, and every other value waits
     * 15000.
     */
    private static final int highTimeout = 30000; //30sec
    private static final int mediumTimeout = 15000; //15sec

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BaseBundle extras = getIntent().getExtras();

        setContentView(R.layout.notification_result_view);

        TextView titleTxtView = (TextView) findViewById(R.id.announcementTitle);
        TextView descriptionTxtView = (TextView) findViewById(R.id.announcementDescription);
        final TextView okBtnView = (TextView) findViewById(R.id.okBtn);

        // Concatenating with "" turns a missing extra into the text "null" instead of failing.
        titleTxtView.setText(""+ extras.getString("title"));
        descriptionTxtView.setText(""+ extras.getString("description"));
        // The button starts disabled and unclickable; the countdown timer below receives it.
        okBtnView.setEnabled(false);
        okBtnView.setClickable(false);

        int timeOut = mediumTimeout;
        // The intent must carry a priority extra, because a missing one makes equalsIgnoreCase
        // throw. "HIGH" gives red and 30 s, "medium" gives orange and 15 s, and anything else
        // keeps the default colour with 15 s.
        if(extras.getString("priority").equalsIgnoreCase("high"))
        {
            okBtnView.setBackgroundColor(Color.RED);
            timeOut = highTimeout;
        }
        else if(extras.getString("priority").equalsIgnoreCase("medium"))
        {
            okBtnView.setBackgroundColor(getResources().getColor(android.R.color.holo_orange_dark));
        }

        ViewCountDownTimer okEnaleTimer = new ViewCountDownTimer(timeOut, okBtnView, 1);
        okEnaleTimer.start();

        okBtnView.setOnClickListener(new FinishClickListener(DemoNotificationAnnouncementActivity.this));
    }

    /**
     * Left empty without calling super, so back presses are ignored.
     */
    @Override
    public void onBackPressed() {

    }
}
