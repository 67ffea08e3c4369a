/*
 * Shows a bold, centered message on a background built in code, then at once starts SplashActivity
 * and finishes itself, so it does not remain in the back stack. Its base context passes through
 * the same language wrapper that SplashActivity uses. Back presses do nothing while it is visible.
 */
package com.belrarix.gpsdrivingroute.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.belrarix.gpsdrivingroute.R;
import com.ne.services.android.navigation.testapp.activity.compass.ContextWrapper;

public class TransitionActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RelativeLayout rl = new RelativeLayout(this);
        rl.setBackgroundResource(R.drawable.shape_insdialog);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        rl.setLayoutParams(lp);
        TextView textView = new TextView(this);
        textView.setText(getResources().getString(R.string.text_TransitionMsg));
        textView.setTextAppearance(this, R.style.style_tLarge);
        textView.setTextColor(getResources().getColor(R.color.black));
        textView.setTypeface(Typeface.SERIF, Typeface.BOLD);
        textView.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rlp.addRule(RelativeLayout.CENTER_IN_PARENT);
        rl.addView(textView, rlp);
        setContentView(rl);
        // Started right after setContentView in onCreate, so the message may only show briefly
        // before finish takes effect.
        startActivity(new Intent(this,SplashActivity.class));
        finish();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ContextWrapper.setApplicationLanguage(newBase));
    }

    @Override
    public void onBackPressed() {
    }
}
