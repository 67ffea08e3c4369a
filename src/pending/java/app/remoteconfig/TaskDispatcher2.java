package app.remoteconfig;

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
import okhttp3.internal.connection.ConnectPlan;
import okhttp3.internal.http2.Http2Connection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs one of many small actions chosen by caseId on target; the caller must pass a target whose
 * type matches the cast for that case, or invoke throws ClassCastException.
 */
public final class TaskDispatcher2 implements Function0 {
    public final int caseId;
    public final Object target;

    public TaskDispatcher2(int i, Object obj) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        try {
            Context foundContext = null;
            switch (this.caseId) {
                case 0:
                    Activity activity = (AboutUsActivity) this.target;
                    int i = AboutUsActivity.stability;
                    activity.finish();
                    return Unit.INSTANCE;
                case 1:
                    ((ActionHandle) this.target).execute();
                    return Unit.INSTANCE;
                case 2:
                    PackedOffset value = (PackedOffset) ((MutableState) ((OffsetHolder) this.target).offsetState).getValue();
                    long packed = value.packedValue;
                    return value;
                case 3:
                    CoroutineUtilsKt.cancel(((ScopeOwner) this.target).scope, null);
                    return Unit.INSTANCE;
                case 4:
                    OfferSheetActions.run((OfferSheet) this.target);
                    return Unit.INSTANCE;
                case 5:
                    return ((FrameSource) this.target).getSource();
                case 6:
                    return Unit.INSTANCE;
                case 7:
                    return new ArrayWrapper(1, (Object[]) this.target);
                case 8:
                    ((ValueBox) this.target).content.getClass();
                    throw new ClassCastException();
                case 9:
                    return (AnnotatedText) this.target;
                case 10:
                    return (Rect) this.target;
                case 11:
                    return ((Iterable) this.target).iterator();
                case 12:
                    Function0 action4 = ((ClickableElement) this.target).onClick;
                    if (action4 != null) {
                        action4.invoke();
                    }
                    return Boolean.TRUE;
                case 13:
                    Dialog cancelableDialog = (Dialog) this.target;
                    cancelableDialog.dismiss();
                    Bundle analyticsBundle = AnalyticsConstants.getAnalyticsBundle("Share Us(SU)", "SU Free Map(FM)", "SU_FM Closed");
                    analyticsBundle.getClass();
                    AnalyticsHelper.getInstance().logEvent("share", analyticsBundle);
                    return Unit.INSTANCE;
                case 15:
                    return ConnectPlan.b((Handshake) this.target);
                case 16:
                    return ((DatabaseOverride) this.target).openDatabase(":memory:");
                case 17:
                    return ((MapPickerState) this.target).resolveKey();
                case 18:
                    return new RangeSliderState((Orientation) this.target, 0.0f);
                case 19:
                    ((ClosableResource) this.target).close();
                    return Unit.INSTANCE;
                case 20:
                    ((EnableLocationServicesScreen) this.target).onLocationButtonClicked();
                    return Unit.INSTANCE;
                case 21:
                    File file = (File) this.target;
                    // Removal holds the registry lock so it cannot interleave with other users of
                    // activePaths.
                    synchronized (FileLockRegistry.LOCK) {
                        FileLockRegistry.activePaths.remove(file.getAbsolutePath());
                    }
                    return Unit.INSTANCE;
                case 22:
                    ((LatchHolder) this.target).latch.await();
                    return Unit.INSTANCE;
                case 23:
                    return ((Number) ((AnimatedValue2) this.target).currentValue()).floatValue();
                case 24:
                    ((SheetController) this.target).requestClose();
                    return Unit.INSTANCE;
                case 26:
                    return Integer.valueOf(((FoundPlaces) this.target).places.size());
                case 27:
                    return Http2Connection.n((Http2Connection) this.target);
                case 28:
                    ItemSource itemSource = (ItemSource) this.target;
                    // Any source other than a list counts as a single item.
                    return itemSource instanceof ListItemSource ? Integer.valueOf(((ListItemSource) itemSource).items.size()) : 1;
                default:
                    Context context5 = ((InAppUpdateManager) this.target).context;
                    ShaderHolder holder;
                    // Lazily builds one shared holder under the class lock so concurrent callers
                    // get the same instance; the application context is preferred so the cache
                    // does not keep an activity alive.
                    synchronized (StringResources.class) {
                        holder = StringResources.cached;
                        if (holder == null) {
                            Context applicationContext = context5.getApplicationContext();
                            if (applicationContext != null) {
                                context5 = applicationContext;
                            }
                            holder = StringResources.cached = new ShaderHolder(new NavigationRatingHandler(context5, false));
                        }
                    }
                    return (UpdateManager) ((Provider) holder.provider).get();
            }
        } catch (Throwable throwable) {
            // Every failure, checked ones included, leaves invoke unchanged, so callers see the
            // original exception type rather than a wrapper.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as from await) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
