package app.remoteconfig;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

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
 * methods and the type refreshPasswordToggle is cast to, so each instance must be built with the
 * kind and target type its branch expects.
 */
public final class CallbackDispatcher2 implements OnSuccessListener, OnFailureListener, OnCompleteListener {
    public final int kind;
    public final Object refreshPasswordToggle;

    public CallbackDispatcher2(int i, Object obj) {
        this.kind = i;
        this.refreshPasswordToggle = obj;
    }

    @Override
    public void onComplete(Task taskResult) {
        int i = this.kind;
        Object obj = this.refreshPasswordToggle;
        switch (i) {
            default:
                ((ScheduledFuture) obj).cancel(false);
                return;
        }
    }

    @Override
    public void onFailure(Exception exc) {
        WearConnectionUtils wearConnectionUtils = (WearConnectionUtils) this.refreshPasswordToggle;
        // String.valueOf keeps a null exception message from breaking the log call, printing
        // "null" instead.
        Log.e("WearConnection", "Failed to send open app request: ".concat(String.valueOf(exc.getMessage())));
        BitHashing.showToast(wearConnectionUtils.context, R.string.check_wear_connection, wearConnectionUtils.context, 0);
    }

    @Override
    public void onSuccess(Object obj) {
        int i = this.kind;
        Object obj2 = this.refreshPasswordToggle;
        switch (i) {
            case 10:
                ((Function1) obj2).invoke(obj);
                return;
            default:
                ((DispatchingFunction) obj2).invoke(obj);
                return;
        }
    }
}
