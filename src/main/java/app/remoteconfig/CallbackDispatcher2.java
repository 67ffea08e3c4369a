/*
 * Adapts Play services Task callbacks to app objects. onComplete cancels a ScheduledFuture target.
 * onFailure logs the error and shows a wear connection toast. onSuccess hands the result to either
 * a Kotlin Function1 or a DispatchingFunction, depending on kind. onFailure ignores kind and
 * always casts target to WearConnectionUtils, so an instance registered as a failure listener must
 * hold one.
 */
package app.remoteconfig;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.lanvenor.nenativemap.search.Search;
import com.google.android.material.internal.CheckableImageButton;
import com.ne.services.android.navigation.testapp.Helper.InterstitialAdsHelper;
import com.ne.services.android.navigation.testapp.Helper.NativeAdsHelper;
import com.ne.services.android.navigation.testapp.Hilt_NavigationApplication;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.WearConnectionUtils;
import com.ne.services.android.navigation.testapp.activity.UserAppFeedbackActivity;
import com.belrarix.search.SearchInstanceListener;
import com.belrarix.search.ui.VMAutocompleteSearchView;
import com.belrarix.search.ui.compose.VMAutocompleteViewModel;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;

import okhttp3.Call;
import okhttp3.EventListener;

/**
 * One dispatcher class serves many callback interfaces; kind selects the branch in multi-branch
 * methods and the type target is cast to, so each instance must be built with the
 * kind and target type its branch expects.
 */
public final class CallbackDispatcher2 implements OnSuccessListener, OnFailureListener, OnCompleteListener {
    /**
     * Only onSuccess reads this: 10 selects Function1 and any other value selects
     * DispatchingFunction.
     */
    public final int kind;
    public final Object target;

    public CallbackDispatcher2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onComplete(Task taskResult) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Passing false to cancel lets a run already in progress finish without interruption,
            // while a pending run is dropped.
            default:
                ((ScheduledFuture) target).cancel(false);
                return;
        }
    }

    @Override
    public void onFailure(Exception error) {
        WearConnectionUtils wearConnectionUtils = (WearConnectionUtils) this.target;
        // String.valueOf turns a null message into the text "null", because concat would throw on
        // a null argument.
        Log.e("WearConnection", "Failed to send open app request: ".concat(String.valueOf(error.getMessage())));
        // Shows the check_wear_connection string for a short time using the helper's stored
        // context.
        BitHashing.showToast(wearConnectionUtils.context, R.string.check_wear_connection, wearConnectionUtils.context, Toast.LENGTH_SHORT);
    }

    @Override
    public void onSuccess(Object result) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // The result is passed on unchanged, and the function's return value is discarded.
            case 10:
                ((Function1) target).invoke(result);
                return;
            // Every kind other than 10, including 0, ends up here.
            default:
                ((DispatchingFunction) target).invoke(result);
                return;
        }
    }
}
