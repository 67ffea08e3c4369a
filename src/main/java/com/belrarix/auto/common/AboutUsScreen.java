/*
 * Android for Cars screen that lists the app version and links to the privacy policy and the
 * terms. Tapping the version row goes through a debug tap listener that invalidates the screen, so
 * onGetTemplate builds the list again. Each link first tries a browser activity inside the host
 * package and falls back to a VIEW intent. Both launches target the default display and report
 * failure as false instead of throwing. If no browser can start, a long car toast shows the link
 * text.
 */
package com.belrarix.auto.common;

import android.app.ActivityOptions;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.AndroidRuntimeException;
import android.util.Log;

import androidx.car.app.CarContext;
import androidx.car.app.CarToast;
import androidx.car.app.Screen;
import androidx.car.app.model.Action;
import androidx.car.app.model.Header;
import androidx.car.app.model.ItemList;
import androidx.car.app.model.ListTemplate;
import androidx.car.app.model.Row;
import androidx.car.app.model.Template;

import com.belrarix.auto.common.util.UtilsKt;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;

public final class AboutUsScreen extends Screen {
    private static final String AUTOMOTIVE_IN_APP_BROWSER_ACTIVITY = "com.belrarix.offlinemapnavigationtracker.automotive.InAppBrowserActivity";
    private static final String DOCUMENT_PRIVACY = "privacy";
    private static final String DOCUMENT_TERMS = "terms";
    private static final String EXTRA_DOCUMENT_TYPE = "extra_document_type";
    private static final String EXTRA_URL = "extra_url";

    private static final Companion Companion = new Companion(null);
    private static final String TAG = "AboutUsScreen";
    private final CarContext carContext;

    /**
     * Targets display 0, the default display, so the page opens on the main screen.
     * setLaunchDisplayId needs API 26; below that, null options let the system choose.
     */
    private final Bundle defaultDisplayActivityOptions() {
        if (Build.VERSION.SDK_INT < 26) {
            return null;
        }
        ActivityOptions activityOptionsBasic = ActivityOptions.makeBasic();
        activityOptionsBasic.setLaunchDisplayId(0);
        return activityOptionsBasic.toBundle();
    }

    // The in-app browser activity only exists in some builds of the host app.
    private final boolean hasInAppBrowser() {
        ComponentName componentName = new ComponentName(this.carContext.getPackageName(), "com.belrarix.offlinemapnavigationtracker.automotive.InAppBrowserActivity");
        try {
            this.carContext.getPackageManager().getActivityInfo(componentName, 0);
            return true;
        } catch (Throwable th) {
            return false;
        }
    }

    /**
     * Passes the URL and the document type as extras. NEW_TASK is needed because a CarContext is
     * not an Activity.
     */
    private final boolean openInInAppBrowser(String link, String documentType) {
        Intent intent = new Intent();
        intent.setClassName(this.carContext.getPackageName(), "com.belrarix.offlinemapnavigationtracker.automotive.InAppBrowserActivity");
        intent.putExtra("extra_url", link);
        intent.putExtra("extra_document_type", documentType);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return startActivityOnDefaultDisplay(intent);
    }

    private final void openInDefaultBrowser(String link) {
        // Hands the link to whichever activity handles VIEW for it. When none can start, the toast
        // shows text_web_visit_link formatted with the link.
        Intent intent = new Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse(link)));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (startActivityOnDefaultDisplay(intent)) {
            return;
        }
        String string = this.carContext.getString(R.string.text_web_visit_link, link);
        showToast(string);
    }

    private final void showToast(CharSequence toast) {
        // Duration 1 is CarToast.LENGTH_LONG, which gives the user time to read the link.
        CarToast.makeText(this.carContext, toast, 1).show();
    }

    private final boolean startActivityOnDefaultDisplay(Intent intent) {
        // Each caught failure is logged and turned into false so the caller can try the next
        // option; other runtime exceptions still propagate.
        try {
            this.carContext.startActivity(intent, defaultDisplayActivityOptions());
            return true;
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "No activity found for " + intent, e);
        } catch (SecurityException e2) {
            Log.w(TAG, "Launch denied for " + intent, e2);
        } catch (AndroidRuntimeException e3) {
            Log.w(TAG, "Launch cancelled for " + intent, e3);
        }
        return false;
    }

    public AboutUsScreen(CarContext carContext) {
        super(carContext);
        this.carContext = carContext;
    }

    private final void openLink(String link, String documentType) {
        // The in-app browser is tried only when its activity exists in the package, and a failed
        // launch there still falls through to the system browser.
        if (hasInAppBrowser()) {
            if (openInInAppBrowser(link, documentType)) {
                return;
            }
        }
        openInDefaultBrowser(link);
    }

    @Override
    public Template onGetTemplate() {
        try {
            // Builds one list under a header with a back action and the about-us title: the
            // version row first, then the privacy row, then the terms row.
            ListTemplate.Builder builder = new ListTemplate.Builder();
            Header.Builder builder2 = new Header.Builder();
            builder2.setStartHeaderAction(Action.BACK);
            builder2.setTitle(this.carContext.getString(R.string.text_about_us));
            builder.setHeader(builder2.build());
            ItemList.Builder builder3 = new ItemList.Builder();
            Row.Builder builder4 = new Row.Builder();
            builder4.setTitle(this.carContext.getString(R.string.version));
            // getPackageInfo for the app's own package declares the checked NameNotFoundException,
            // which the catch below rethrows unchanged.
            builder4.addText(" " + this.carContext.getPackageManager().getPackageInfo(this.carContext.getPackageName(), 0).versionName);
            // Invalidating makes the host call onGetTemplate again, so the row is rebuilt after
            // the debug listener handles the tap.
            builder4.setOnClickListener(UtilsKt.createDebugEnableTapListener(this.carContext, () -> onGetTemplate$lambda$0$1$0$0(this)));
            builder3.addItem(builder4.build());
            String string = this.carContext.getString(R.string.text_privacy_policy);
            builder3.addItem(AboutUsScreenKt.createAboutUsAction(string, () -> onGetTemplate$lambda$0$1$1(this)));
            String string2 = this.carContext.getString(R.string.text_terms_tittle);
            builder3.addItem(AboutUsScreenKt.createAboutUsAction(string2, () -> onGetTemplate$lambda$0$1$2(this)));
            builder.setSingleList(builder3.build());
            ListTemplate listTemplateBuild = builder.build();
            return listTemplateBuild;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original object is thrown. The
        // RuntimeException return type lets callers write throw rethrow(t) and end the code path.
        throw (T) thrown;
    }

    /**
     * These callbacks return Unit because the listeners take Kotlin Function0 values.
     */
    private static final Unit onGetTemplate$lambda$0$1$0$0(AboutUsScreen this$0) {
        this$0.invalidate();
        return Unit.INSTANCE;
    }

    private static final Unit onGetTemplate$lambda$0$1$1(AboutUsScreen this$0) {
        this$0.openLink("https://docs.example/privacypolicy.html", DOCUMENT_PRIVACY);
        return Unit.INSTANCE;
    }

    private static final Unit onGetTemplate$lambda$0$1$2(AboutUsScreen this$0) {
        this$0.openLink("https://docs.example/legal-terms.html", DOCUMENT_TERMS);
        return Unit.INSTANCE;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
