/*
 * Builds an About screen whose whole view tree is created in code and sized from the display
 * metrics. onCreate resolves the store label, reads the screen size and density, builds the tree
 * through contentAboutUs, and then registers Facebook login and share callbacks on one
 * CallbackManager that onActivityResult feeds. The store label in sAppStoreName decides which
 * store icons stay visible, which link the plain-text share sends and which path likeRate takes.
 * contentAboutUs also starts fbGetLikeAsyncTask, which fetches a like count on a worker thread and
 * stores it in sLikeCount; the count label shows it only when it is present and not "0".
 */
package com.belrarix.gpsdrivingroute.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.util.Linkify;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.DefaultAudience;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.facebook.share.widget.ShareDialog.Mode;
import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.helper.AlertDialogManager;
import com.ne.services.android.navigation.testapp.activity.compass.ContextWrapper;
import com.belrarix.gpsdrivingroute.parser.JSONParser;
import com.belrarix.gpsdrivingroute.util.AppSelection;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fields are instance state shared by contentAboutUs, likeRate, the background task and the
 * Facebook callbacks. A static field publishes the live instance while it exists.
 */
public class AboutUsActivity extends Activity {

    /**
     * Screen size in pixels, read once in onCreate; most margins, paddings and icon sizes are
     * integer fractions of it, e.g. a 1920-pixel height gives 1920 / 25 = 76-pixel top margins.
     */
    int dScreenSizeWidth, dScreenSizeHeight;
    /**
     * The initial "allStore" value is always replaced in onCreate before any use. sShareURL stays
     * null when the label matches no case that sets it, e.g. "slideme", where the share icon is
     * hidden anyway.
     */
    String sAppStoreName = "allStore", sShareURL;
    /**
     * Both null and "0" mean the count is unknown: onFacebookProcess then fetches, and
     * onPostExecute leaves the label hidden. The task writes it on a worker thread and the main
     * thread reads it in onPostExecute.
     */
    String sLikeCount = null;
    /**
     * Density multiplies the 42 dp icon size into pixels for the compound drawables.
     */
    float dDensity = 0;
    /**
     * Set in onCreate; onDestroy clears it only while it still points at that same instance.
     */
    public static AboutUsActivity aboutUsObject;
    TextView likeCountTextView;
    /**
     * Shown while the fetch runs and set to INVISIBLE, not GONE, afterwards, so it keeps its slot
     * in the relative layout.
     */
    ProgressBar fbLikeProgressBar;
    /**
     * Shared by the login and share callbacks; it only sees results that onActivityResult passes
     * to it.
     */
    CallbackManager callbackManager;
    /**
     * Created after the login callback is registered. The login success handler reads it only when
     * a login result arrives, and by then onCreate has already assigned it.
     */
    ShareDialog shareDialog;
    TextView fbShareAppTextView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        aboutUsObject = this;
        // If the configured store name equals the all-store name, the Google Play name is used
        // instead; any other configured name is used unchanged. The label must be settled before
        // contentAboutUs runs, because its closing switch reads it.
        if (getResources().getString(R.string.storeName_text).equals(
                getResources().getString(R.string.storeName_all_store))) {
            sAppStoreName = getResources().getString(
                    R.string.storeName_google_play);
        } else {
            sAppStoreName = getResources()
                    .getString(R.string.storeName_text);
        }

        // The metrics must be read before contentAboutUs, because every size in the tree is
        // derived from them. With the fields still at their default zero, all those margins and
        // icon sizes would be zero.
        DisplayMetrics display_metrics = this.getResources().getDisplayMetrics();
        dScreenSizeWidth = display_metrics.widthPixels;
        dScreenSizeHeight = display_metrics.heightPixels;
        dDensity = display_metrics.density;
        // The root comes from contentAboutUs, which also starts the like-count fetch as its last
        // step.
        setContentView(contentAboutUs());
        // The SDK is initialized before the CallbackManager, LoginManager and ShareDialog below
        // are used.
        FacebookSdk.sdkInitialize(getApplicationContext());
        callbackManager = CallbackManager.Factory.create();
        // A successful login only leads on to sharing. If the share dialog can show link content,
        // a quote and the app's store details URL are posted in FEED mode; if it cannot, nothing
        // visible happens. A cancelled login shows a short toast, and a failed one shows the
        // share-failed alert.
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        if (ShareDialog.canShow(ShareLinkContent.class)) {
                            ShareLinkContent linkContent = new ShareLinkContent.Builder()
                                    .setQuote(
                                            "Hey, use "
                                                    + AppSelection
                                                    .getAppName(AboutUsActivity.this)
                                                    + " App")
                                    .setQuote(
                                            "I am using "
                                                    + AppSelection.getAppName(AboutUsActivity.this)
                                                    + " app. its very helpful, just try this app")
                                    .setContentUrl(
                                            Uri.parse(AppSelection.getAppDetailsStoreURL(AboutUsActivity.this))).build();
                            shareDialog.show(linkContent, Mode.FEED);
                        }
                    }

                    @Override
                    public void onCancel() {
                        Toast.makeText(AboutUsActivity.this,
                                getResources().getString(R.string.text_fbLoginCancelled),
                                Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(FacebookException error) {
                        new AlertDialogManager().showAlertDialog(AboutUsActivity.this,
                                getResources().getString(R.string.text_Title_Info),
                                getResources().getString(R.string.text_fb_share_failed),
                                true);
                    }
                });

        shareDialog = new ShareDialog(this);
        // A result that carries a post id counts as success. A null result or a null post id shows
        // the same failure alert as an error does, and a cancel gets its own message.
        shareDialog.registerCallback(callbackManager,
                new FacebookCallback<Sharer.Result>() {
                    @Override
                    public void onSuccess(Sharer.Result result) {
                        if (result != null && result.getPostId() != null) {
                            new AlertDialogManager().showAlertDialog(
                                    AboutUsActivity.this,
                                    getResources().getString(
                                            R.string.text_Title_Info),
                                    getResources().getString(
                                            R.string.text_fb_share_success),
                                    true);
                        } else {
                            new AlertDialogManager().showAlertDialog(
                                    AboutUsActivity.this,
                                    getResources().getString(
                                            R.string.text_Title_Info),
                                    getResources().getString(
                                            R.string.text_fb_share_failed),
                                    true);
                        }
                    }

                    @Override
                    public void onCancel() {
                        new AlertDialogManager().showAlertDialog(AboutUsActivity.this,
                                getResources().getString(
                                        R.string.text_Title_Info),
                                getResources().getString(
                                        R.string.text_fb_share_cancelled),
                                true);
                    }

                    @Override
                    public void onError(FacebookException error) {
                        new AlertDialogManager().showAlertDialog(AboutUsActivity.this,
                                getResources().getString(
                                        R.string.text_Title_Info),
                                getResources().getString(
                                        R.string.text_fb_share_failed),
                                true);
                    }
                });

    }
    /**
     * The activity's resources come from the context returned here. Every getResources() lookup in
     * onCreate and afterwards therefore goes through the language setting that the call applies.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        Context context = ContextWrapper.setApplicationLanguage(newBase);
        super.attachBaseContext(context);
    }
    /**
     * Builds the screen from top to bottom and returns the root for setContentView. App name and
     * version sit outside the scroll view; inside it come the developer text and logo, a row
     * holding the like icon, progress bar, count and share icon, then the store icons, the website
     * text and two page links. It ends by hiding views for the store label, choosing sShareURL and
     * starting the like-count fetch.
     */
    public LinearLayout contentAboutUs() {
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setId(R.id.Aboutus_ll_linearLayout);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        linearLayout.setBackgroundResource(R.drawable.bg_layout_location);
        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        linearLayout.setLayoutParams(layoutParams);

        TextView appNameTextView = new TextView(this);
        appNameTextView.setId(R.id.Aboutus_tv_appname);
        appNameTextView.setText(AppSelection.getAppName(this));
        appNameTextView.setTextAppearance(this, R.style.style_tLarge);
        appNameTextView.setTextColor(getResources().getColor(
                R.color.text_aboutus));
        appNameTextView.setTypeface(Typeface.SERIF, Typeface.BOLD);
        appNameTextView.setGravity(Gravity.CENTER);
        LayoutParams appTextParam = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Top gap of height / 25, e.g. 1920 / 25 = 76 pixels; integer division drops any
        // remainder.
        appTextParam.setMargins(0, dScreenSizeHeight / 25, 0, 0);
        linearLayout.addView(appNameTextView, appTextParam);

        TextView version_text = new TextView(this);
        version_text.setId(R.id.Aboutus_tv_appversionName);
        version_text.setText(getResources().getString(R.string.appVersion) + " "
                + getResources().getString(R.string.versionName));
        version_text.setTextAppearance(this, R.style.style_tSmall);
        version_text.setTextColor(Color.parseColor("#FFFFFF"));
        version_text.setTypeface(Typeface.SERIF);
        version_text.setGravity(Gravity.CENTER);
        LayoutParams versionTextParam = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        linearLayout.addView(version_text, versionTextParam);

        // The scroll view takes the rest of the root below the name and version, so only the
        // content inside it scrolls.
        ScrollView scrollView = new ScrollView(this);
        scrollView.setId(R.id.Aboutus_sv_scrollview);
        LayoutParams scrollViewParam = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        linearLayout.addView(scrollView, scrollViewParam);

        LinearLayout scrollViewLinearLayout = new LinearLayout(this);
        scrollViewLinearLayout.setId(R.id.Aboutus_ll_scrollviewlinearlayout);
        scrollViewLinearLayout.setOrientation(LinearLayout.VERTICAL);
        LayoutParams scrollViewLinearLayoutParam = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        scrollView.addView(scrollViewLinearLayout, scrollViewLinearLayoutParam);

        TextView developedText = new TextView(this);
        developedText.setId(R.id.Aboutus_tv_developer);
        developedText.setText(getResources().getString(R.string.text_Developer_DesignDevelop));
        developedText.setTextAppearance(this, R.style.style_tMedium);
        developedText.setTextColor(getResources().getColor(
                R.color.text_aboutus));
        developedText.setTypeface(Typeface.SERIF);
        developedText.setGravity(Gravity.CENTER);
        LayoutParams developedTextParam = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        developedTextParam.setMargins(0, dScreenSizeHeight / 25, 0, 0);
        scrollViewLinearLayout.addView(developedText, developedTextParam);

        ImageView developerLogo = new ImageView(this);
        developerLogo.setId(R.id.Aboutus_iv_developer);
        developerLogo.setImageResource(R.drawable.vmlogo);
        LayoutParams developerLogoParam = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        developerLogoParam.gravity = Gravity.CENTER_HORIZONTAL;
        developerLogoParam.setMargins(0, dScreenSizeHeight / 25, 0, 0);
        scrollViewLinearLayout.addView(developerLogo, developerLogoParam);

        TextView developerText = new TextView(this);
        developerText.setId(R.id.Aboutus_tv_thanks);
        developerText.setText(getResources().getString(R.string.text_Developer_Thanks));
        developerText.setTextAppearance(this, R.style.style_tMedium);
        developerText.setTextColor(getResources().getColor(
                R.color.text_aboutus));
        developerText.setTypeface(Typeface.SERIF);
        developerText.setGravity(Gravity.CENTER);
        // Padding of height / 100 on every side, e.g. 1920 / 100 = 19 pixels.
        developerText.setPadding(dScreenSizeHeight / 100,
                dScreenSizeHeight / 100, dScreenSizeHeight / 100,
                dScreenSizeHeight / 100);
        developerText
                .setBackgroundResource(R.drawable.shape_help_layout);
        LayoutParams developerTextParam = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Side margins of height / 100 and a larger top gap of height / 20, e.g. 19 and 96 pixels
        // at a 1920-pixel height.
        developerTextParam.setMargins(dScreenSizeHeight / 100,
                dScreenSizeHeight / 20, dScreenSizeHeight / 100, 0);
        scrollViewLinearLayout.addView(developerText, developerTextParam);

        // The row puts the like icon on the left and the share icon on the right. The progress bar
        // and the count label occupy the same spot, both RIGHT_OF the like icon, and only one of
        // them is meant to be visible at a time.
        RelativeLayout fbShareRelativeLayout = new RelativeLayout(this);
        fbShareRelativeLayout.setId(R.id.Aboutus_rl_fbsharelayout);
        LayoutParams fbShareLayoutParam = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        fbShareLayoutParam.setMargins(0, dScreenSizeHeight / 25, 0, 0);
        scrollViewLinearLayout.addView(fbShareRelativeLayout,
                fbShareLayoutParam);

        ImageView fbLike = new ImageView(this);
        fbLike.setId(R.id.Aboutus_iv_fblike);
        fbLike.setImageResource(R.drawable.like_rate);
        fbLike.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                likeRate();
            }
        });
        // Square icon one sixth of the screen width, e.g. 1080 / 6 = 180 pixels, inset from the
        // left by width / 25, here 43 pixels.
        RelativeLayout.LayoutParams fbLikeParam = new RelativeLayout.LayoutParams(
                dScreenSizeWidth / 6, dScreenSizeWidth / 6);
        fbLikeParam.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        fbLikeParam.setMargins(dScreenSizeWidth / 25, 0, 0, 0);
        fbShareRelativeLayout.addView(fbLike, fbLikeParam);

        fbLikeProgressBar = new ProgressBar(this);
        fbLikeProgressBar.setId(R.id.Aboutus_pb_fblikeprogressbar);
        fbLikeProgressBar.setIndeterminate(true);
        RelativeLayout.LayoutParams fbLikeProgressBarParam = new RelativeLayout.LayoutParams(
                dScreenSizeWidth / 10, dScreenSizeWidth / 10);
        // These rules refer to the like icon by the id set on it above, so that id must stay set
        // for the placement to hold.
        fbLikeProgressBarParam.addRule(RelativeLayout.RIGHT_OF, fbLike.getId());
        fbLikeProgressBarParam.addRule(RelativeLayout.CENTER_VERTICAL);
        fbLikeProgressBarParam.setMargins(dScreenSizeWidth / 25, 0, 0, 0);
        fbShareRelativeLayout.addView(fbLikeProgressBar,
                fbLikeProgressBarParam);

        likeCountTextView = new TextView(this);
        likeCountTextView.setId(R.id.Aboutus_tv_fblikecount);
        likeCountTextView.setTextAppearance(this, R.style.style_tMedium);
        likeCountTextView.setTextColor(getResources().getColor(
                R.color.text_aboutus));
        likeCountTextView.setTypeface(Typeface.SERIF);
        // Hidden until onFacebookProcess or onPostExecute has a count other than "0"; a click goes
        // to likeRate, the same as the icon.
        likeCountTextView.setVisibility(View.GONE);
        likeCountTextView.setGravity(Gravity.CENTER);
        likeCountTextView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                likeRate();
            }
        });
        RelativeLayout.LayoutParams fbLikeCountParam = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        fbLikeCountParam.addRule(RelativeLayout.RIGHT_OF, fbLike.getId());
        fbLikeCountParam.addRule(RelativeLayout.CENTER_VERTICAL);
        fbLikeCountParam.setMargins(dScreenSizeWidth / 25, 0, 0, 0);
        fbShareRelativeLayout.addView(likeCountTextView, fbLikeCountParam);

        final ImageView fbShare = new ImageView(this);
        fbShare.setId(R.id.Aboutus_iv_appshare);
        fbShare.setImageResource(R.drawable.emailicon);
        fbShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends sShareURL as plain text through the system chooser. The store switch at
                // the end of this method chooses that URL, and the field is read at click time,
                // after the switch has run.
                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, sShareURL);
                startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.text_AppStore_Share)));
            }
        });
        RelativeLayout.LayoutParams fbShareParam = new RelativeLayout.LayoutParams(
                dScreenSizeWidth / 6, dScreenSizeWidth / 6);
        fbShareParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        fbShareParam.setMargins(0, 0, dScreenSizeWidth / 25, 0);
        fbShareRelativeLayout.addView(fbShare, fbShareParam);

        TextView downloadText = new TextView(this);
        downloadText.setId(R.id.Aboutus_tv_appstore);
        downloadText.setText(getResources().getString(R.string.text_AppStore_DownloadMore));
        downloadText.setTextAppearance(this, R.style.style_tMedium);
        downloadText.setTextColor(getResources().getColor(
                R.color.text_aboutus));
        downloadText.setTypeface(Typeface.SERIF);
        downloadText.setGravity(Gravity.CENTER);
        downloadText.setPadding(dScreenSizeHeight / 100,
                dScreenSizeHeight / 100, dScreenSizeHeight / 100,
                dScreenSizeHeight / 100);
        downloadText.setBackgroundResource(R.drawable.shape_help_layout);
        LayoutParams downloadTextParam = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        downloadTextParam.setMargins(dScreenSizeHeight / 100,
                dScreenSizeHeight / 25, dScreenSizeHeight / 100, 0);
        scrollViewLinearLayout.addView(downloadText, downloadTextParam);

        LinearLayout storeLogoLinearLayout = new LinearLayout(this);
        storeLogoLinearLayout
                .setId(R.id.Aboutus_ll_appstorelayout);
        storeLogoLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
        storeLogoLinearLayout.setGravity(Gravity.CENTER);
        LayoutParams storeLogoLayoutParam = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        storeLogoLayoutParam.setMargins(0, dScreenSizeHeight / 15, 0, 0);
        scrollViewLinearLayout.addView(storeLogoLinearLayout,
                storeLogoLayoutParam);

        ImageView playstore = new ImageView(this);
        playstore.setId(R.id.Aboutus_iv_playstore);
        playstore.setImageResource(R.drawable.playstore);
        playstore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Opens the all-apps listing for this store. startActivity throws when no app
                    // can handle the link; that is caught here and reported as a toast.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppSelection.getAllAppsPlayStoreDeepLink(AboutUsActivity.this)));
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(
                            AboutUsActivity.this,
                            getResources().getString(R.string.text_ErrorTryLater),
                            Toast.LENGTH_LONG).show();
                }
            }
        });
        LinearLayout.LayoutParams playstoreParam = new LinearLayout.LayoutParams(
                dScreenSizeWidth / 6, dScreenSizeWidth / 6);
        // Equal weights split the row evenly among the visible icons. Icons that the switch sets
        // to GONE take no space, so the remaining ones share the width.
        playstoreParam.weight = 1;
        storeLogoLinearLayout.addView(playstore, playstoreParam);

        ImageView samsungStore = new ImageView(this);
        samsungStore.setId(R.id.Aboutus_iv_samsungstore);
        samsungStore.setImageResource(R.drawable.samsungstore);
        samsungStore.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppSelection.getAllAppsSamsungStoreDeepLink(AboutUsActivity.this)));
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(
                            AboutUsActivity.this,
                            getResources().getString(R.string.text_ErrorTryLater),
                            Toast.LENGTH_LONG).show();
                }
            }
        });
        LinearLayout.LayoutParams samsungParam = new LinearLayout.LayoutParams(
                dScreenSizeWidth / 6, dScreenSizeWidth / 6);
        samsungParam.weight = 1;
        storeLogoLinearLayout.addView(samsungStore, samsungParam);

        ImageView amazonStore = new ImageView(this);
        amazonStore.setId(R.id.Aboutus_iv_amazonstore);
        amazonStore.setImageResource(R.drawable.amazonstore);
        amazonStore.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppSelection.getAllAppsAmazonStoreDeepLink(AboutUsActivity.this)));
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(
                            AboutUsActivity.this,
                            getResources().getString(R.string.text_ErrorTryLater),
                            Toast.LENGTH_LONG).show();
                }
            }
        });
        LinearLayout.LayoutParams amazonParam = new LinearLayout.LayoutParams(
                dScreenSizeWidth / 6, dScreenSizeWidth / 6);
        amazonParam.weight = 1;
        storeLogoLinearLayout.addView(amazonStore, amazonParam);

        TextView webSite_Text = new TextView(this);
        webSite_Text.setId(R.id.Aboutus_tv_website);
        // The HTML resource becomes styled text first, and Linkify then turns web addresses,
        // emails and phone numbers in it into clickable links.
        webSite_Text.setText(Html.fromHtml(getString(R.string.website_text)));
        Linkify.addLinks(webSite_Text, Linkify.ALL);
        webSite_Text.setTextAppearance(this, R.style.style_tMedium);
        webSite_Text.setTextColor(getResources().getColor(
                R.color.text_aboutus));
        webSite_Text.setTypeface(Typeface.SERIF);
        webSite_Text.setGravity(Gravity.CENTER);
        LayoutParams website_TextParam = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        website_TextParam.setMargins(0, dScreenSizeHeight / 50, 0, 0);
        scrollViewLinearLayout.addView(webSite_Text, website_TextParam);

        fbShareAppTextView = new TextView(this);
        fbShareAppTextView.setId(R.id.Aboutus_tv_fbVirtualmazepage);
        fbShareAppTextView.setText(getResources().getString(R.string.text_App_Share));
        fbShareAppTextView.setTextAppearance(this, R.style.style_tMedium);
        fbShareAppTextView.setTextColor(getResources().getColor(R.color.text_aboutus));
        fbShareAppTextView.setTypeface(Typeface.SERIF);
        fbShareAppTextView.setGravity(Gravity.CENTER);
        Drawable fbIcon = getResources().getDrawable(R.drawable.logo_fb_login);
        // 42 dp in pixels, e.g. 42 * 2.75 = 115.5, cast to 115, giving bounds 115 wide and 111
        // high. setCompoundDrawables draws with whatever bounds are already set, so they must be
        // set before the calls below.
        int heightAndWidth = (int) (42 * dDensity);
        fbIcon.setBounds(0, 0, heightAndWidth, heightAndWidth - 4);
        fbShareAppTextView.setCompoundDrawables(fbIcon, null, null, null);
        fbShareAppTextView.setBackgroundResource(R.drawable.shape_fb_login);
        LayoutParams shareAppParam = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        shareAppParam.gravity = Gravity.CENTER_HORIZONTAL;
        shareAppParam.setMargins(0, 0, 0, dScreenSizeHeight / 20);
        // Starts a login that asks for read permissions. The result returns through
        // onActivityResult to the login callback registered in onCreate, and that callback's
        // success opens the share dialog.
        fbShareAppTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginManager.getInstance().setDefaultAudience(DefaultAudience.EVERYONE);
                LoginManager.getInstance().logInWithReadPermissions(AboutUsActivity.this, Arrays.asList("public_profile", "user_friends"));
                LoginManager.getInstance().setLoginBehavior(LoginBehavior.NATIVE_WITH_FALLBACK);
            }
        });

        TextView companyNameTextView = new TextView(this);
        companyNameTextView.setId(R.id.Aboutus_tv_fbVirtualmazepage);
        companyNameTextView.setText(getResources().getString(R.string.text_companyName));
        companyNameTextView.setTextAppearance(this, R.style.style_tMedium);
        companyNameTextView.setTextColor(getResources().getColor(R.color.text_aboutus));
        companyNameTextView.setTypeface(Typeface.SERIF);
        companyNameTextView.setGravity(Gravity.CENTER);
        // The same drawable object, with the bounds set above, is used by each of these text
        // views.
        companyNameTextView.setCompoundDrawables(fbIcon, null, null, null);
        companyNameTextView.setBackgroundResource(R.drawable.shape_fb_login);
        LayoutParams companyNameTextViewParam = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        companyNameTextViewParam.gravity = Gravity.CENTER_HORIZONTAL;
        scrollViewLinearLayout.addView(companyNameTextView, companyNameTextViewParam);
        companyNameTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tries the page link by id first. If startActivity throws, e.g. because no app
                // handles that link, it opens the name-based page link instead.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.fbPage_BelraRix_URL_ID_text)));
                    startActivity(intent);
                } catch (Exception e) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.fbPage_BelraRix_URL_name_text)));
                    startActivity(intent);
                }
            }
        });

        TextView fbGpsDrivingRoutePageTextView = new TextView(this);
        fbGpsDrivingRoutePageTextView.setId(R.id.Aboutus_tv_fbGpsDrivingRoutepage);
        fbGpsDrivingRoutePageTextView.setText(AppSelection.getAppName(this));
        fbGpsDrivingRoutePageTextView.setTextAppearance(this, R.style.style_tMedium);
        fbGpsDrivingRoutePageTextView.setTextColor(getResources().getColor(R.color.text_aboutus));
        fbGpsDrivingRoutePageTextView.setTypeface(Typeface.SERIF);
        fbGpsDrivingRoutePageTextView.setGravity(Gravity.CENTER);
        fbGpsDrivingRoutePageTextView.setPadding(0, 0, dScreenSizeHeight / 100, 0);
        fbGpsDrivingRoutePageTextView.setCompoundDrawables(fbIcon, null, null, null);
        fbGpsDrivingRoutePageTextView.setBackgroundResource(R.drawable.shape_fb_login);
        LayoutParams fbGpsDrivingRoutePageParam = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        fbGpsDrivingRoutePageParam.gravity = Gravity.CENTER_HORIZONTAL;
        fbGpsDrivingRoutePageParam.setMargins(0, dScreenSizeHeight / 20, 0, dScreenSizeHeight / 50);
        scrollViewLinearLayout.addView(fbGpsDrivingRoutePageTextView, fbGpsDrivingRoutePageParam);
        fbGpsDrivingRoutePageTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Opens the app's page through its deep link; if that start throws, the
                    // browser URL is opened instead.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.app_facebook_page_deepLink_url)));
                    startActivity(intent);
                } catch (Exception e) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.app_facebook_page_browser_url)));
                    startActivity(intent);
                }

            }
        });
        // For "googlePlayApps", "samsungApps", "amazonApps" and "huawei", only the matching icon
        // stays visible, or none for "huawei", and that store's details URL becomes the share
        // link. "slideme" hides the share icon, the download text and the whole icon row.
        // "allStore" keeps all icons and shares the Play details URL. Any other label changes
        // nothing and leaves sShareURL null.
        switch (sAppStoreName) {
            case "googlePlayApps":
                samsungStore.setVisibility(View.GONE);
                amazonStore.setVisibility(View.GONE);
                sShareURL = AppSelection.getAppDetailsPlayStoreURL(this);
                break;
            case "samsungApps":
                playstore.setVisibility(View.GONE);
                amazonStore.setVisibility(View.GONE);
                sShareURL = getResources().getString(R.string.app_share_url_for_samsung_store);
                break;
            case "amazonApps":
                playstore.setVisibility(View.GONE);
                samsungStore.setVisibility(View.GONE);
                sShareURL = AppSelection.getAppDetailsAmazonStoreURL(this);
                break;
            case "slideme":
                fbShare.setVisibility(View.GONE);
                downloadText.setVisibility(View.GONE);
                storeLogoLinearLayout.setVisibility(View.GONE);
                break;

            case "huawei":
                playstore.setVisibility(View.GONE);
                samsungStore.setVisibility(View.GONE);
                amazonStore.setVisibility(View.GONE);
                sShareURL = AppSelection.getAppDetailshuaweiStoreURL(this);
                break;
            case "allStore":
                sShareURL = AppSelection.getAppDetailsPlayStoreURL(this);
                break;
        }

        // Setting the count to "0" makes onFacebookProcess take its fetch path every time the tree
        // is built.
        sLikeCount = "0";
        onFacebookProcess();
        return linearLayout;
    }

    /**
     * Called at the end of contentAboutUs, after likeCountTextView exists, because both paths
     * touch it.
     */
    public void onFacebookProcess() {

        /**
         * Shows the Facebook like count, fetching it first when it is not
         * known yet
         */
        if (sLikeCount == null || sLikeCount.equals("0")) {
            Log.d(" getFaceBook_like ", "getFaceBook_like called");
            // An AsyncTask instance can only be executed once, so each call creates a new one.
            fbGetLikeAsyncTask fbGetLike = new fbGetLikeAsyncTask();
            fbGetLike.execute();
            // The label stays hidden while the fetch runs; onPostExecute makes it visible only for
            // a usable count.
            likeCountTextView.setVisibility(View.GONE);
        } else {
            likeCountTextView.setVisibility(View.VISIBLE);
            likeCountTextView.setText(sLikeCount
                    + getResources().getString(R.string.text_Facebook_Likes));
        }
    }

    /**
     * Called from the like icon and the count label. "slideme" opens the page link, with the
     * name-based link as fallback, and "huawei" opens the store details page; both return early.
     * Every other label gets a dialog of store icons.
     */
    public void likeRate() {
        if (sAppStoreName.equals("slideme")) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.fbPage_BelraRix_URL_ID_text)));
                startActivity(intent);
            } catch (Exception e) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.fbPage_BelraRix_URL_name_text)));
                startActivity(intent);
            }
            return;
        } else if (sAppStoreName.equals("huawei")) {
            try {
                // A failed start is only printed to the log, and the method returns without
                // showing the dialog.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppSelection.getAppDetailshuaweiStoreURL(this))));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        // A full-screen translucent dialog with a transparent window, so only the layout's own
        // background shows; it can be dismissed with back.
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCancelable(true);

        LinearLayout mainLinearLayout = new LinearLayout(this);
        mainLinearLayout.setId(R.id.Aboutus_ll_likeratelayout);
        mainLinearLayout.setOrientation(LinearLayout.VERTICAL);
        mainLinearLayout.setGravity(Gravity.CENTER);
        mainLinearLayout.setBackgroundResource(R.drawable.bg_layout);
        LayoutParams mainLinearLayoutParam = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // The content view is set before the children are added; the views added afterwards still
        // appear because they join the same root.
        dialog.setContentView(mainLinearLayout, mainLinearLayoutParam);

        TextView rateAppText = new TextView(this);
        rateAppText.setId(R.id.Aboutus_tv_likerateAppstore);
        rateAppText.setText(getResources().getString(R.string.text_AppStore_Rate));
        rateAppText.setTextAppearance(this, R.style.style_tMedium);
        rateAppText.setTextColor(getResources().getColor(R.color.text_aboutus));
        rateAppText.setTypeface(Typeface.SERIF);
        rateAppText.setGravity(Gravity.CENTER);
        rateAppText.setPadding(dScreenSizeHeight / 100,
                dScreenSizeHeight / 100, dScreenSizeHeight / 100,
                dScreenSizeHeight / 100);
        rateAppText
                .setBackgroundResource(R.drawable.shape_help_layout);
        LayoutParams rateAppTextParam = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        rateAppTextParam.setMargins(dScreenSizeHeight / 100, 0,
                dScreenSizeHeight / 100, 0);
        mainLinearLayout.addView(rateAppText, rateAppTextParam);

        LinearLayout storeLinearLayout = new LinearLayout(this);
        storeLinearLayout
                .setId(R.id.Aboutus_ll_likerateAppstoreLayout);
        storeLinearLayout.setOrientation(LinearLayout.VERTICAL);
        storeLinearLayout.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams storeLinearLayoutParam = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        storeLinearLayoutParam.setMargins(0, dScreenSizeHeight / 15, 0,
                dScreenSizeHeight / 15);
        mainLinearLayout.addView(storeLinearLayout,
                storeLinearLayoutParam);

        ImageView playstore = new ImageView(this);
        playstore.setId(R.id.Aboutus_iv_likeratePlaystore);
        playstore.setImageResource(R.drawable.playstore);
        playstore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The dialog icons open this app's details page, not the all-apps listing. The
                    // dialog is dismissed only when startActivity returns without throwing;
                    // otherwise it stays open and a toast appears.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                            AppSelection.getAppDetailsPlayStoreDeepLink(AboutUsActivity.this)));
                    startActivity(intent);
                    dialog.dismiss();
                } catch (Exception e) {
                    Toast.makeText(
                            AboutUsActivity.this,
                            getResources().getString(R.string.text_ErrorTryLater),
                            Toast.LENGTH_LONG).show();
                }
            }
        });
        // Icons sized from height / 8, e.g. 1920 / 8 = 240 pixels square, stacked vertically.
        LinearLayout.LayoutParams playStoreParam = new LinearLayout.LayoutParams(
                dScreenSizeHeight / 8, dScreenSizeHeight / 8);
        storeLinearLayout.addView(playstore, playStoreParam);

        ImageView samsungStore = new ImageView(this);
        samsungStore.setId(R.id.Aboutus_iv_likerateSamsungstore);
        samsungStore.setImageResource(R.drawable.samsungstore);
        samsungStore.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                            AppSelection.getAppDetailsSamsungStoreDeepLink(AboutUsActivity.this)));
                    startActivity(intent);
                    dialog.dismiss();
                } catch (Exception e) {
                    Toast.makeText(
                            AboutUsActivity.this,
                            getResources().getString(R.string.text_ErrorTryLater),
                            Toast.LENGTH_LONG).show();
                }
            }
        });
        LinearLayout.LayoutParams samsungStoreParam = new LinearLayout.LayoutParams(
                dScreenSizeHeight / 8, dScreenSizeHeight / 8);
        // Vertical margins of height / 20, e.g. 96 pixels, set the middle icon apart from the
        // other two.
        samsungStoreParam.setMargins(0, dScreenSizeHeight / 20, 0,
                dScreenSizeHeight / 20);
        storeLinearLayout.addView(samsungStore, samsungStoreParam);

        ImageView amazonStore = new ImageView(this);
        amazonStore.setId(R.id.Aboutus_iv_likerateAmazonstore);
        amazonStore.setImageResource(R.drawable.amazonstore);
        amazonStore.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                            AppSelection.getAppDetailsAmazonStoreDeepLink(AboutUsActivity.this)));
                    startActivity(intent);
                    dialog.dismiss();
                } catch (Exception e) {
                    Toast.makeText(
                            AboutUsActivity.this,
                            getResources().getString(R.string.text_ErrorTryLater),
                            Toast.LENGTH_LONG).show();
                }
            }
        });
        LinearLayout.LayoutParams amazonStoreParam = new LinearLayout.LayoutParams(
                dScreenSizeHeight / 8, dScreenSizeHeight / 8);
        storeLinearLayout.addView(amazonStore, amazonStoreParam);

        TextView fbBelrarixPageTextView = new TextView(this);
        fbBelrarixPageTextView.setId(R.id.Aboutus_tv_likeratefbBelrarixPage);
        fbBelrarixPageTextView.setText(getResources().getString(R.string.text_companyName));
        fbBelrarixPageTextView.setTextAppearance(this, R.style.style_tMedium);
        fbBelrarixPageTextView.setTextColor(getResources().getColor(R.color.text_aboutus));
        fbBelrarixPageTextView.setTypeface(Typeface.SERIF);
        fbBelrarixPageTextView.setGravity(Gravity.CENTER);
        // A separate drawable with the same 42 dp size calculation as in contentAboutUs, used by
        // both page-link views in this dialog.
        Drawable fbIcon = getResources().getDrawable(R.drawable.logo_fb_login);
        int heightAndWidth = (int) (42 * dDensity);
        fbIcon.setBounds(0, 0, heightAndWidth, heightAndWidth - 4);
        fbBelrarixPageTextView.setCompoundDrawables(fbIcon, null, null, null);
        fbBelrarixPageTextView.setBackgroundResource(R.drawable.shape_fb_login);
        LayoutParams fbBelrarixPageParam = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        fbBelrarixPageParam.gravity = Gravity.CENTER_HORIZONTAL;
        fbBelrarixPageParam.setMargins(0, dScreenSizeHeight / 20, 0, dScreenSizeHeight / 20);
        fbBelrarixPageTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.fbPage_BelraRix_URL_ID_text)));
                    startActivity(intent);
                } catch (Exception e) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.fbPage_BelraRix_URL_name_text)));
                    startActivity(intent);
                }
            }
        });

        TextView fbGpsDrivingRouteTextView = new TextView(this);
        fbGpsDrivingRouteTextView.setId(R.id.Aboutus_tv_likeratefbGpsDrivingRoutePage);
        fbGpsDrivingRouteTextView.setText(AppSelection.getAppName(this));
        fbGpsDrivingRouteTextView.setTextAppearance(this, R.style.style_tMedium);
        fbGpsDrivingRouteTextView.setTextColor(getResources().getColor(R.color.text_aboutus));
        fbGpsDrivingRouteTextView.setTypeface(Typeface.SERIF);
        fbGpsDrivingRouteTextView.setGravity(Gravity.CENTER);
        fbGpsDrivingRouteTextView.setCompoundDrawables(fbIcon, null, null, null);
        fbGpsDrivingRouteTextView.setBackgroundResource(R.drawable.shape_fb_login);
        LayoutParams fbGpsDrivingRouteParam = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        fbGpsDrivingRouteParam.gravity = Gravity.CENTER_HORIZONTAL;
        fbGpsDrivingRouteParam.setMargins(0, 0, 0, dScreenSizeHeight / 50);
        // Added into the icon column, below the three store icons.
        storeLinearLayout.addView(fbGpsDrivingRouteTextView, fbGpsDrivingRouteParam);
        fbGpsDrivingRouteTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Deep link first; if the start throws, the browser URL for the same page is
                    // opened.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.app_facebook_page_deepLink_url)));
                    startActivity(intent);
                } catch (Exception e) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.app_facebook_page_browser_url)));
                    startActivity(intent);
                }

            }
        });

        // Unlike the switch in contentAboutUs, this one covers only three labels. Any other label
        // that reaches here, such as "allStore", leaves all three icons visible.
        switch (sAppStoreName) {
            case "googlePlayApps":
                //show play store
                samsungStore.setVisibility(View.GONE);
                amazonStore.setVisibility(View.GONE);
                break;
            case "samsungApps":
                //show samsung store
                playstore.setVisibility(View.GONE);
                amazonStore.setVisibility(View.GONE);
                break;
            case "amazonApps":
                //show amazon store
                playstore.setVisibility(View.GONE);
                samsungStore.setVisibility(View.GONE);
                break;
        }


        dialog.show();
    }

    /**
     * Fetches the like count on a worker thread. The result reaches the UI only through
     * sLikeCount, which onPostExecute reads on the main thread after doInBackground returns. The
     * String parameters and the Void result are not used.
     */
    public class fbGetLikeAsyncTask extends AsyncTask<String, Void, Void> {

        @Override
        protected void onPreExecute() {
            // Runs on the main thread before doInBackground, so the spinner appears before the
            // request starts.
            fbLikeProgressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onPostExecute(Void result) {
            fbLikeProgressBar.setVisibility(View.INVISIBLE);
            // A null or "0" count, which is also what a failed fetch leaves behind, keeps the
            // label hidden.
            if (sLikeCount != null && !sLikeCount.equals("0")) {
                Log.d(" setFaceBook_like ", "setFaceBook_like called");
                likeCountTextView.setVisibility(View.VISIBLE);
                likeCountTextView.setText(sLikeCount
                        + getResources().getString(R.string.text_Facebook_Likes));
            }
        }

        @Override
        protected Void doInBackground(String... strings) {
            // A null response skips parsing, so sLikeCount keeps its earlier value, "0" when the
            // fetch was started from contentAboutUs.
            JSONParser jsonParser = new JSONParser();
            String json = jsonParser
                    .sendGetRequest("https://graph.facebook.com/fql?q=SELECT%20url,%20normalized_url,%20share_count,%20like_count,%20comment_count,%20total_count,%20commentsbox_count,%20comments_fbid,%20click_count%20FROM%20link_stat%20WHERE%20url=%27http://www.facebook.com/samplecompany%27");

            JSONObject facebookobject;
            try {
                if (json != null) {
                    facebookobject = new JSONObject(json);
                    // Expected shape: an object whose "data" array has the count in the
                    // "like_count" field of its first element. A missing field or an empty array
                    // throws, the catch logs it, and the count keeps its previous value.
                    JSONArray facebookArray = facebookobject
                            .getJSONArray("data");
                    facebookobject = facebookArray.getJSONObject(0);

                    sLikeCount = facebookobject.getString("like_count");
                }
                Log.i("Like Count", sLikeCount);

            } catch (Exception e) {
                Log.e("facebook count Error", "Message");
                e.printStackTrace();
            }
            return null;
        }

    }

    @Override
    protected void onDestroy() {
        // The static handle is cleared only if it still refers to this instance, so a newer
        // instance that has already replaced it keeps its reference.
        if (aboutUsObject == this) {
            aboutUsObject = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passing the result on is what lets the login and share callbacks registered in onCreate
        // run; without this call neither would receive an outcome.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }
}
