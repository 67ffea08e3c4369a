/*
 * Overlay that reports route finding: a progress dialog and progress layout while a route is
 * computed, and a failed layout with retry, cancel and report buttons when it fails. subscribe
 * must run after inflation, because it attaches observers to the view model's routeStatus and
 * routeFailedDetails and sets listeners on buttons found in onFinishInflate. show and hide toggle
 * the panel with slide-and-fade animations. hide also dismisses the progress dialog and flags any
 * error-report task. sendErrorReport builds a JSON body from a token, device data and
 * buildErrorDetails and posts it through SendErrorReportAsyncTask, and
 * internetAndOfflineBundleAlertDialog shows a notice with a don't-show-again checkbox.
 */
package com.ne.services.android.navigation.testapp.demo;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.UrlUtils;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.activity.asynctask.SendErrorReportAsyncTask;
import com.ne.services.android.navigation.testapp.preferences.Preferences;
import com.belrarix.bundle_downloader.region.RegionNode;
import com.belrarix.bundle_downloader.utils.StorageUtils;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.remoteconfig.RouteFindingObserver;
import app.remoteconfig.RouteFindingClickListener;
import app.remoteconfig.TokenGenerator;
import app.remoteconfig.RouteCancelClickListener;
import app.remoteconfig.RouteReportClickListener;
import app.remoteconfig.RouteErrorClickListener;
import app.remoteconfig.DontShowAgainClickListener;
import androidx.lifecycle.LifecycleOwner;
import app.remoteconfig.ErrorReportCallback;

public class RouteFindingView extends RelativeLayout {
    /**
     * FINDING gets its value in the static initializer at the end of the class; the four codes are
     * 1 to 4.
     */
    public static final int FINDING;
    public static final int FAILED = 2;
    public static final int SUCCESS = 3;
    public static final int CANCELED = 4;
    public Button retryButton;
    public Button cancelButton;
    public Button reportButton;
    public RelativeLayout progressLayout;
    public RelativeLayout failedLayout;
    public TextView failedMessageView;
    public DemoAppPresenter presenter;
    public DemoAppViewModel viewModel;
    /**
     * Combined animations built once in the constructor; show uses slideUpFadeInAnimation and hide
     * uses slideDownFadeOutAnimation.
     */
    public final AnimationSet slideUpFadeOutAnimation;
    public final AnimationSet slideDownFadeInAnimation;
    public final AnimationSet slideUpFadeInAnimation;
    public final AnimationSet slideDownFadeOutAnimation;

    public void subscribe(DemoAppViewModel viewModel, DemoAppPresenter presenter) {
        this.viewModel = viewModel;
        this.presenter = presenter;
        // The context must be an LifecycleOwner, which serves as the lifecycle owner for the observers. Any
        // other context throws ClassCastException.
        final LifecycleOwner owner = (LifecycleOwner) this.getContext();
        // Each LiveData gets its own RouteFindingObserver, told apart by index 0 or 1; the
        // observers follow the owner's lifecycle and are removed when it is destroyed.
        viewModel.routeStatus.observe(owner, new RouteFindingObserver(this, 0));
        viewModel.routeFailedDetails.observe(owner, new RouteFindingObserver(this, 1));

        // These views are assigned in onFinishInflate, so calling subscribe before inflation
        // finishes throws NullPointerException here.
        retryButton.setOnClickListener(new RouteFindingClickListener(this));
        cancelButton.setOnClickListener(new RouteCancelClickListener(this));
        reportButton.setOnClickListener(new RouteReportClickListener(this));
        failedMessageView.setOnClickListener(new RouteErrorClickListener(this));
    }

    /**
     * Created by showRouteProgressView and dismissed in this class by showRouteRetryView and hide.
     */
    public ProgressDialog progressDialog;

    public void show() {
        // Nothing happens unless visibility is exactly INVISIBLE, so a GONE panel stays GONE.
        if (getVisibility() == INVISIBLE) {
            setVisibility(VISIBLE);
            setAnimation(slideUpFadeInAnimation);
        }
    }

    public void hide() {
        if (getVisibility() == VISIBLE) {
            setAnimation(slideDownFadeOutAnimation);
            setVisibility(INVISIBLE);
            // The running report task is flagged, not cancelled, so its request may still
            // complete.
            if (this.reportTask != null) {
                this.reportTask.setParentDestroyed(true);
            }
        }

        // The dialog is dismissed whether or not the panel was visible; any exception from
        // dismissing is printed and ignored.
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns whether Class.forName can load the named class, which also initializes that class.
     */
    public boolean isClass(String _className) {
        try {
            Class.forName(_className);
            return true;
        }
        catch (ClassNotFoundException e) {
            return false;
        }
    }

    public void showRouteProgressView() {
        try {
            // A new dialog is made only when none is showing, so repeated calls do not stack
            // dialogs; it is not cancelable by the user.
            if (progressDialog == null || !progressDialog.isShowing()) {
                progressDialog = new ProgressDialog(getContext(), R.style.AppCompatAlertDialogStyle);
                progressDialog.setMessage(getResources().getString(R.string.text_findingroute));
                progressDialog.setCancelable(false);
                progressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The layouts switch after the dialog step even if creating the dialog threw, since that
        // exception is caught above.
        failedLayout.setVisibility(INVISIBLE);
        progressLayout.setVisibility(VISIBLE);
    }

    public void showRouteRetryView() {
        // This is the inverse of showRouteProgressView: the failed layout replaces the progress
        // layout and the dialog is closed.
        progressLayout.setVisibility(INVISIBLE);
        failedLayout.setVisibility(VISIBLE);

        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public RouteFindingView(Context context) {
        this(context, null);
    }

    public RouteFindingView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public RouteFindingView(Context context, AttributeSet attrs, int i) {
        super(context, attrs, i);
        // Children are inflated first; the buttons and layouts are looked up later in
        // onFinishInflate.
        inflate(getContext(), R.layout.route_instruction_progressbar, this);
        final Animation fadeInAnimation;
        (fadeInAnimation = new AlphaAnimation(0.0f, 1.0f)).setDuration(400L);
        final Animation fadeOutAnimation;
        (fadeOutAnimation = new AlphaAnimation(1.0f, 0.0f)).setDuration(400L);
        final Animation slideUpOutAnimation;
        (slideUpOutAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, -400.0f)).setDuration(400L);
        slideUpOutAnimation.setInterpolator(new AccelerateInterpolator());
        final Animation slideDownInAnimation;
        (slideDownInAnimation = new TranslateAnimation(0.0f, 0.0f, -400.0f, 0.0f)).setInterpolator(new DecelerateInterpolator());
        slideDownInAnimation.setDuration(400L);
        final Animation slideUpInAnimation;
        (slideUpInAnimation = new TranslateAnimation(0.0f, 0.0f, 400.0f, 0.0f)).setInterpolator(new AccelerateInterpolator());
        slideUpInAnimation.setDuration(400L);
        final Animation slideDownOutAnimation;
        (slideDownOutAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, 400.0f)).setInterpolator(new DecelerateInterpolator());
        slideDownOutAnimation.setDuration(400L);
        (this.slideUpFadeOutAnimation = new AnimationSet(true)).addAnimation(slideUpOutAnimation);
        this.slideUpFadeOutAnimation.addAnimation(fadeOutAnimation);
        (this.slideDownFadeInAnimation = new AnimationSet(true)).addAnimation(slideDownInAnimation);
        this.slideDownFadeInAnimation.addAnimation(fadeInAnimation);
        (this.slideUpFadeInAnimation = new AnimationSet(true)).addAnimation(slideUpInAnimation);
        this.slideUpFadeInAnimation.addAnimation(fadeInAnimation);
        (this.slideDownFadeOutAnimation = new AnimationSet(true)).addAnimation(slideDownOutAnimation);
        this.slideDownFadeOutAnimation.addAnimation(fadeOutAnimation);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching from the window flags the report task the same way hide does.
        if (this.reportTask != null) {
            this.reportTask.setParentDestroyed(true);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        retryButton = findViewById(R.id.retry_findingroute_button);
        cancelButton = findViewById(R.id.cancel_findingroute_button);
        reportButton = findViewById(R.id.report_finding_route_button);
        progressLayout = findViewById(R.id.route_finding_progress_relativeLayout);
        failedLayout = findViewById(R.id.route_failed_relativeLayout);
        failedMessageView = findViewById(R.id.route_failed_message_textView);

        retryButton.setSelected(true);
        cancelButton.setSelected(true);
        reportButton.setSelected(true);
    }

    /**
     * Joins the parts with " | "; the SDK version part is empty, so e.g. "timeout" with no current
     * region and no downloads gives "Message : timeout | Internet Connected : true | Current
     * Region : -- | Bundle List : []".
     */
    public final String buildErrorDetails(String errorMsg) {
        String errorDetails = "Message : " + errorMsg + " | ";
        errorDetails += getDirectionSDKVersion();
        errorDetails += "Internet Connected : " + Utils.isInternetAvailable(getContext()) + " | ";

        errorDetails += "Current Region : " + getCurrentRegionCode() + " | ";

        errorDetails += "Bundle List : [" + getDownloadedRegionCode() + "]";
        return errorDetails;
    }

    private String getDirectionSDKVersion() {
        return "";
    }

    /**
     * Comma-separated codes of the downloaded regions; a null list and an empty list both give an
     * empty string.
     */
    private String getDownloadedRegionCode() {
        StringBuilder codeList = new StringBuilder();
        ArrayList<RegionNode> regionList = StorageUtils.getInstance().getDownloadedRegions(getContext());
        if (regionList != null) {
            for (RegionNode regionNode : regionList) {
                if (codeList.length() > 0) codeList.append(", ");
                codeList.append(regionNode.getCode());
            }
        } else {
            return "";
        }
        return codeList.toString();
    }

    private String getCurrentRegionCode() {
        RegionNode currentMapRegion = StorageUtils.getInstance().getCurrentRegion(getContext());
        if (currentMapRegion != null) {
            // The bundle version is read under the region's server path plus /offline/directions
            // and joined to the region code with its own separator.
            String versionPath = currentMapRegion.getServerPath() + "/offline/directions";
            return currentMapRegion.getCode() + " | Bundle version : " + StorageUtils.getInstance().getDownloadedOfflineFileVersions(getContext(), versionPath);
        } else {
            // "--" marks that no current region is set.
            return "--";
        }
    }

    /**
     * Inserted into the notice text; this class never assigns it, so it stays empty unless set
     * from outside.
     */
    public String offlineMapName = "";

    public void internetAndOfflineBundleAlertDialog() {

        SpannableString alertDialogTitle = new SpannableString(getResources().getString(R.string.text_Title_Attention));
        // The title and the message both get the theme's alert text color over their full length.
        alertDialogTitle.setSpan(new ForegroundColorSpan(Utils.getThemeColor(R.attr.alertDialogTxtColor, getContext())), 0, alertDialogTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        String errorMessage = getResources().getString(R.string.text_check_network_or_offline_bundle);
        // The offline map name is appended in parentheses after the localized message.
        errorMessage += "(Selected route point(s) outside of the '" + offlineMapName + "' offline map)";
        SpannableString errorMessageSpan = new SpannableString(errorMessage);
        errorMessageSpan.setSpan(new ForegroundColorSpan(Utils.getThemeColor(R.attr.alertDialogTxtColor, getContext())), 0, errorMessageSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        AlertDialog.Builder builder_internetAndOfflineBundleAlertDialog = new AlertDialog.Builder(getContext());

        //sets title for your AlertDialog
        builder_internetAndOfflineBundleAlertDialog.setTitle(alertDialogTitle);
        //sets message for your AlertDialog

        builder_internetAndOfflineBundleAlertDialog.setMessage(errorMessageSpan);

        View dont_show_me_again_checkBox = LayoutInflater.from(getContext()).inflate(R.layout.dont_show_me_again_check_box, null);
        CheckBox checkBox = dont_show_me_again_checkBox.findViewById(R.id.dont_show_again);
        // The checkbox starts from the stored preference, and DontShowAgainClickListener receives
        // the checkbox when OK is pressed.
        checkBox.setChecked(Preferences.getDontShowAgainInternetAndOfflineBundleRouteAlert(getContext()));
        builder_internetAndOfflineBundleAlertDialog.setView(dont_show_me_again_checkBox);
        builder_internetAndOfflineBundleAlertDialog.setPositiveButton(
                getResources().getString(R.string.ok_label),
                new DontShowAgainClickListener(this, checkBox));

        AlertDialog alertDialogInternetAndOfflineBundle = builder_internetAndOfflineBundleAlertDialog.create();
        alertDialogInternetAndOfflineBundle.show();
        // AlertDialog buttons exist only after show, so recoloring them follows it.
        Utils.changeAlertDialogBtnColor(alertDialogInternetAndOfflineBundle, getContext());
    }

    /**
     * Latest report request; it is replaced on each send and flagged by hide and
     * onDetachedFromWindow.
     */
    public SendErrorReportAsyncTask reportTask;

    public final void sendErrorReport(String requestedUrl, String errMsg) {

        // Without connectivity the user gets a toast and no request is built.
        if (!Utils.isInternetAvailable(getContext())) {
            Toast.makeText(getContext(), getResources().getString(R.string.text_Internet_Error), Toast.LENGTH_LONG).show();
            return;
        }
        JSONObject bodyParam = new JSONObject();
        try {
            String key = TokenGenerator.getToken(getContext());

            // A null token stops the report with a try-again toast before any request is made.
            if (key == null) {
                Toast.makeText(getContext(), getResources().getString(R.string.toastMsg_tryagain), Toast.LENGTH_LONG).show();
                return;
            }

            // Country falls back from the default locale to the resource configuration's locale,
            // then to "Unknown" if both are empty.
            String country = Locale.getDefault().getCountry();
            if (country.isEmpty()) {
                country = getResources().getConfiguration().locale.getCountry();
            }
            if (country.isEmpty()) {
                country = "Unknown";
            }
            bodyParam.put("token", key);
            bodyParam.put("country", country);
            bodyParam.put("mobile_model", Utils.getDeviceModel());
            bodyParam.put("error_message", buildErrorDetails(errMsg));
            // The context is cast to Activity here, so a view hosted in any other context throws
            // ClassCastException.
            bodyParam.put("version", Utils.getVersionName((Activity) getContext()));
            bodyParam.put("app_name", getResources().getString(R.string.app_name));
            bodyParam.put("platform ", "android");
            bodyParam.put("store ", "Google");
            bodyParam.put("device_uuid", Utils.getDeviceUUID(getContext()));
            bodyParam.put("category", SendErrorReportAsyncTask.CATEGORY_QRE_DIRECTION);
            bodyParam.put("requested_url", requestedUrl);

            // An earlier report that is still running is cancelled before the new one replaces it
            // in reportTask.
            if (reportTask != null && reportTask.getStatus() == AsyncTask.Status.RUNNING) {
                reportTask.cancel(true);
            }
            reportTask = new SendErrorReportAsyncTask(getContext(), SendErrorReportAsyncTask.TYPE_RE_QR, new ErrorReportCallback(this));
            // The quick error report URL and the serialized JSON body are passed as the task's two
            // string parameters.
            reportTask.execute(UrlUtils.urlPostQuickErrorReport, bodyParam.toString());
        } catch (final JSONException e) {
            e.printStackTrace();
        }
    }

    static {
        // FINDING gets 1, below FAILED 2, SUCCESS 3 and CANCELED 4.
        FINDING = 1;
    }
}
