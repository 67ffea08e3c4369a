/*
 * Shows a vertical list of snap-feed cards with "All" and "You" toggle buttons. In onCreate, the
 * three views are looked up first. If preferences report a first launch, a blocking disclaimer
 * dialog with a web page is shown. The list is then wired to a fixed-size adapter with bottom
 * spacing, and the two buttons get listeners from another package that receive this activity.
 */
package com.ne.services.android.navigation.testapp.activity.snapfeed;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.UrlUtils;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.preferences.Preferences;

import app.remoteconfig.SnapFeedAllButtonListener;
import androidx.appcompat.app.AppCompatActivity;
import app.remoteconfig.SnapFeedYouButtonListener;
import app.remoteconfig.WebDialogClient;

public class SnapFeedActivity extends AppCompatActivity {


    public RecyclerView snapFeedRecyclerView;
    public Button allSnapFeedButton, youSnapFeedButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_snap_feed);
        allSnapFeedButton = findViewById(R.id.all_snapFeed_BtnID);
        youSnapFeedButton = findViewById(R.id.you_snapFeed_BtnID);
        snapFeedRecyclerView = findViewById(R.id.snapFeedRecyclerViewID);

        // The disclaimer appears only when this preference reports a first launch.
        if (Preferences.getFirstLaunchSnapFeed(this)) {

            Dialog dialog = new Dialog(this, Utils.getAppThemeStyleResourceId(this));
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setTitle(getResources().getString(R.string.text_Business_coupon_terms_disclaimer));
            dialog.setContentView(R.layout.dialog_business_coupon_terms_conditions);
            // Back presses and outside touches cannot close the dialog, so the OK button is the
            // only way out.
            dialog.setCancelable(false);
            WebView webView = dialog.findViewById(R.id.webView_Business_coupon_terms_condition);
            ProgressBar pbBar = dialog.findViewById(R.id.pbBusiness_coupon_terms_condition);

            webView.loadUrl(UrlUtils.urlGETSnapFeedDisclaimer);
            // The client gets the progress bar and the dialog, so it can reflect page-load
            // progress in the dialog.
            webView.setWebViewClient(new WebDialogClient(pbBar, dialog));
            Button btnOk = dialog.findViewById(R.id.btBusiness_coupon_terms_conditions_ok);
            btnOk.setOnClickListener(v -> {

                dialog.dismiss();

            });
            dialog.show();
        }
        // The "All" button starts selected.
        allSnapFeedButton.setSelected(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

        // Tells the list that adapter changes do not change its own size, which saves layout
        // passes.
        snapFeedRecyclerView.setHasFixedSize(true);
        snapFeedRecyclerView.setLayoutManager(linearLayoutManager);

        SnapFeedAdapter snapFeedAdapter = new SnapFeedAdapter(this);
        // Every card gets a 30 dp gap beneath it, converted to pixels before it is stored.
        snapFeedRecyclerView.addItemDecoration(new VerticalSpaceItemDecoration(Utils.dpToPx(30))
        );
        snapFeedRecyclerView.setAdapter(snapFeedAdapter);

        allSnapFeedButton.setOnClickListener(new SnapFeedAllButtonListener(this));
        youSnapFeedButton.setOnClickListener(new SnapFeedYouButtonListener(this));

    }


    /**
     * Inner class, so each instance holds a reference to the activity.
     */
    public class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {

        public final int spaceHeight;

        public VerticalSpaceItemDecoration(int spaceHeight) {
            this.spaceHeight = spaceHeight;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Only the bottom offset is set; the other sides are left as received.
            outRect.bottom = spaceHeight;
        }
    }
}
