/*
 * Implements a Kotlin one-argument callback that performs one of three actions, chosen by the
 * actionId fixed at construction. Id 2 clears the stored share-content selection in Preferences.
 * Ids 1 and 3 open a SocialLink URL in a viewing activity and then log a "follow_us" analytics
 * event. The argument is cast to the type the chosen action expects, so callers must pass a
 * SharePlatform for id 2 and a SocialLink for ids 1 and 3. Every path returns Unit.INSTANCE.
 */
package app.remoteconfig;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.preferences.Preferences;
import com.belrarix.offlinemapnavigationtracker.data.response.sharecontentresponse.ShareContentResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ActionDispatcher4 implements Function1 {
    public final int actionId;
    public final Context context;

    public ActionDispatcher4(Context context, int actionId) {
        this.actionId = actionId;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        final int actionId = this.actionId;
        final Unit unit = Unit.INSTANCE;
        final Context context = this.context;
        switch (actionId) {
            case 2:
                SharePlatform platform = (SharePlatform) obj;
                // Calling getClass() throws NullPointerException when the context is null, and
                // this happens before Preferences is touched.
                context.getClass();
                Preferences.setAppShareContentSelected(context, (ShareContentResponse) null);
                return unit;
            case 1:
                SocialLink fu = (SocialLink) obj;
                try {
                    // ACTION_VIEW is sent for the parsed link. If no app can handle it, the
                    // exception goes to the catch block and no analytics event is logged, because
                    // logging comes after a successful start.
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fu.url)));
                    Bundle mBundle = AnalyticsConstants.getAnalyticsBundle("Follow Us(FU)", "FU ".concat(fu.title), "FU_" + fu.tag + " Opened");
                    mBundle.getClass();
                    AnalyticsHelper.getInstance().logEvent("follow_us", mBundle);
                } catch (Exception e) {
                    // On any failure the user only sees a retry toast, and the exception is not
                    // rethrown.
                    BitHashing.showToast(context, R.string.toastMsg_tryagain, context, 0);
                }
                return unit;
            case 3:
                SocialLink fu2 = (SocialLink) obj;
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(fu2.url)));
                    Bundle mBundle = AnalyticsConstants.getAnalyticsBundle("Follow Us(FU)", "FU ".concat(fu2.title), "FU_" + fu2.tag + " Opened");
                    mBundle.getClass();
                    AnalyticsHelper.getInstance().logEvent("follow_us", mBundle);
                } catch (Exception e) {
                    BitHashing.showToast(context, R.string.toastMsg_tryagain, context, 0);
                }
                return unit;
            // An unknown id does nothing and still returns Unit.
            default:
                return unit;
        }
    }
}
