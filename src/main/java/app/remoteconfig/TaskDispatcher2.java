/*
 * Runs one of several no-argument actions, chosen by caseId, on the stored target. Some cases
 * return the target itself or a value derived from it. Others finish an activity, dismiss a dialog
 * and log a share event, or forward a location-button click. Any throwable raised inside is
 * rethrown unchanged through sneakyThrow, so checked exceptions leave invoke unwrapped. Case 6 and
 * unknown ids just return Unit.
 */
package app.remoteconfig;

import androidx.compose.ui.text.AnnotatedString;
import android.app.Dialog;
import androidx.compose.ui.geometry.Rect;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;
import androidx.compose.runtime.MutableState;

import androidx.compose.ui.unit.Density;

import dagger.internal.Provider;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteOpenHelper;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.InAppUpdateManager;
import com.belrarix.auto.common.EnableLocationServicesScreen;
import com.belrarix.offlinemapnavigationtracker.presentation.settings.AboutUsActivity;

import java.io.File;
import java.util.Objects;

import okhttp3.Handshake;
import okhttp3.internal.http2.Http2Connection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TaskDispatcher2 implements Function0 {
    public final int caseId;
    public final Object target;

    /**
     * Each caseId must come with a target of the type its case casts to, or invoke fails with
     * ClassCastException.
     */
    public TaskDispatcher2(int i, Object obj) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        try {
            Context foundContext = null;
            switch (this.caseId) {
                case 9:
                    return (AnnotatedString) this.target;
                case 0:
                    Activity activity = (AboutUsActivity) this.target;
                    activity.finish();
                    return Unit.INSTANCE;
                case 6:
                    return Unit.INSTANCE;
                case 10:
                    return (Rect) this.target;
                case 11:
                    // Returns a fresh iterator on every call, so each invoke starts iteration over
                    // from the first element.
                    return ((Iterable) this.target).iterator();
                case 13:
                    Dialog cancelableDialog = (Dialog) this.target;
                    cancelableDialog.dismiss();
                    // The share event is logged only after the dialog is dismissed; the following
                    // getClass throws NullPointerException if no bundle comes back.
                    Bundle analyticsBundle = AnalyticsConstants.getAnalyticsBundle("Share Us(SU)", "SU Free Map(FM)", "SU_FM Closed");
                    analyticsBundle.getClass();
                    AnalyticsHelper.getInstance().logEvent("share", analyticsBundle);
                    return Unit.INSTANCE;
                case 20:
                    ((EnableLocationServicesScreen) this.target).onLocationButtonClicked();
                    return Unit.INSTANCE;
                case 26:
                    // Boxes the current list size, read at call time rather than at construction,
                    // so a list of three places yields Integer 3.
                    return Integer.valueOf(((FoundPlaces) this.target).places.size());
                default:
                    return Unit.INSTANCE;
            }
        } catch (Throwable throwable) {
            // sneakyThrow always throws by itself; the outer throw only gives Java a statement
            // that ends the catch block.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as from await) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
