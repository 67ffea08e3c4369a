/*
 * Shows an about screen with the app's version name and clickable icons and texts for rating,
 * sharing, the Play listing, a web link and two Facebook pages. Each click is handled by a
 * listener object that receives this activity. Facebook login and share-dialog callbacks are tied
 * to one callback manager created in onCreate. onActivityResult passes activity results on to that
 * manager, so it depends on onCreate having run first.
 */
package com.ne.services.android.navigation.testapp.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginManager;
import com.facebook.share.widget.ShareDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.activity.utils.AppSelection;
import com.ne.services.android.navigation.testapp.demo.BaseActivity;

import vms.remoteconfig.DialogResultCallback;
import vms.remoteconfig.ButtonClickListener;
import vms.remoteconfig.FbOmnClickListener;
import vms.remoteconfig.FbOmnSecondClickListener;
import vms.remoteconfig.FbDeveloperPageClickListener;
import vms.remoteconfig.LoginResultCallback;
import vms.remoteconfig.PlayClickListener;
import vms.remoteconfig.RateClickListener;
import vms.remoteconfig.ShareClickListener;
import vms.remoteconfig.WebRedirectClickListener;

public class AboutUsActivity extends BaseActivity {
    public TextView appVersion, fbPageDeveloper, fbPageOmn;
    public Button mapsApiButton;
    public FloatingActionButton backFab;

    public ImageView webRedirect, shareApp, rateApp, playImage;

    public ShareDialog dialog;
    public CallbackManagerImpl callbackManager;
    public static final int DEFAULT_FLAG = 0;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding, the login and share-dialog callbacks registered in onCreate
        // would never receive their results; callbackManager is only set in onCreate.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so the inflated layout picks up the user's
        // chosen theme style.
        setTheme(Utils.getAppThemeStyleResourceId(this));
        setContentView(R.layout.activity_aboutus);

        appVersion = (TextView)findViewById(R.id.appVersionNo);
        mapsApiButton = (Button)findViewById(R.id.aboutUs_vm_maps_api_button);

        playImage = (ImageView)findViewById(R.id.apps_aboutus_onPlay);
        ImageView fbImage = (ImageView) findViewById(R.id.facebook_like);

        fbPageDeveloper = (TextView)findViewById(R.id.fb_page_belrarix);
        fbPageOmn = (TextView)findViewById(R.id.fb_page_OMN);
        rateApp = (ImageView)findViewById(R.id.play_rate_App);
        shareApp = (ImageView)findViewById(R.id.share_app);
        webRedirect = (ImageView)findViewById(R.id.web_redirect);
        backFab = (FloatingActionButton)findViewById(R.id.AboutUsBackFabID);


        // The manager must exist before the login and share callbacks are registered against it
        // below.
        callbackManager = new CallbackManagerImpl();
        // If the package lookup fails, the stack trace is printed and the version view keeps its
        // layout text.
        try {
            String versionName = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
            // A leading space separates the version name from the label beside it in the layout.
            appVersion.setText( " " + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        playImage.setImageResource(R.drawable.playapp);

        /* loginCallbackResultListener is used as callback method for all login events*/
        LoginResultCallback loginCallbackResultListener = new LoginResultCallback(this);
        // Login and dialog results reach their handlers through the callbackManager that
        // onActivityResult forwards to.
        LoginManager.getInstance().registerCallback(callbackManager, loginCallbackResultListener);
        dialog = new ShareDialog(this);
        dialog.registerCallback(callbackManager, new DialogResultCallback(this));
        // The same listener class serves this button and the back button, told apart by the int
        // passed second.
        mapsApiButton.setOnClickListener(new ButtonClickListener(this, 0));

        playImage.setOnClickListener(new PlayClickListener(this));

        fbPageDeveloper.setOnClickListener(new FbDeveloperPageClickListener(this));
        fbPageOmn.setOnClickListener(new FbOmnClickListener(this));
        fbPageOmn.setOnClickListener(new FbOmnSecondClickListener(this));

        shareApp.setOnClickListener(new ShareClickListener(this));
        webRedirect.setOnClickListener(new WebRedirectClickListener(this));
        rateApp.setOnClickListener(new RateClickListener(this));
        // The Play Store details URL is computed once here and kept in the public field below.
        appDetailsUrl = AppSelection.getAppDetailsPlayStoreURL(this);
        backFab.setOnClickListener(new ButtonClickListener(this, 1));


    }

    /**
     * Null until onCreate has run.
     */
    public String appDetailsUrl;

}
