package app.remoteconfig;

import androidx.compose.material3.DrawerState;
import android.app.Dialog;
import kotlin.jvm.internal.Ref;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.location.Location;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.widget.Toast;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import com.lanvenor.nenativemap.LngLat;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.UrlUtils;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.activity.asynctask.SendErrorReportAsyncTask;
import com.ne.services.android.navigation.testapp.preferences.Preferences;
import com.belrarix.bundle_downloader.GarteLorMap;
import com.belrarix.bundle_downloader.region.RegionNode;
import com.belrarix.bundle_downloader.utils.StorageUtils;
import com.belrarix.offlinemapnavigationtracker.data.response.sharecontentresponse.ShareContentResponse;
import com.belrarix.offlinemapnavigationtracker.presentation.account.LoginActivity;
import com.belrarix.offlinemapnavigationtracker.presentation.launcher.LauncherActivity;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Address;
import okhttp3.CertificatePinner;
import okhttp3.Handshake;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * One no-argument callback type that packs thirty distinct actions; the constructor stores the
 * action id and up to three captured values, and invoke() casts them according to that id.
 */
public final /* synthetic */ class ActionDispatcher2 implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;
    public final /* synthetic */ Object f$2;

    public ActionDispatcher2(Object obj, Object obj2, Object obj3, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
        this.f$2 = obj3;
    }

    @Override
    public final Object invoke() {
        // Each case casts f$0..f$2 to the types its constructor call site supplied; building an
        // instance with a mismatched id and argument types fails with a ClassCastException only
        // when invoke() runs.
        switch (this.$r8$classId) {
            case 17:
                Function2 suspendFunction22 = (Function2) this.f$0;
                CompassViewModel compassViewModel = (CompassViewModel) this.f$1;
                State fontState = (State) ((MutableState) this.f$2);
                suspendFunction22.invoke(((LocationSelectionUiState) fontState.getValue()).title, ((LocationSelectionUiState) fontState.getValue()).selectedLatLng);
                compassViewModel.resetState();
                return Unit.INSTANCE;
            case 19:
                ((Handler) this.f$0).post(new TaskDispatcher4(28, (BooleanHolder) this.f$1, (ActionDispatcher2) this.f$2));
                return Unit.INSTANCE;
            case 23:
                TapCallback tapCallback = (TapCallback) this.f$0;
                State fontState2 = (State) ((MutableState) this.f$1);
                State fontState3 = (State) ((MutableState) this.f$2);
                // The tap is only forwarded when neither flag is set.
                if (!((Boolean) fontState2.getValue()).booleanValue() && !((Boolean) fontState3.getValue()).booleanValue()) {
                    tapCallback.invoke();
                }
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
