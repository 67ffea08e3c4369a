package app.remoteconfig;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.LifecycleOwner;
import androidx.compose.runtime.saveable.Saver;

import androidx.compose.ui.focus.FocusState;

import androidx.compose.runtime.DerivedState;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Trace;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import com.ne.services.android.navigation.testapp.demo.model.SavePlacesModel;
import com.belrarix.offlinemapnavigationtracker.R;
import com.belrarix.offlinemapnavigationtracker.presentation.launcher.LauncherActivity;
import com.belrarix.search.VMSearchData;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.UUID;
import java.util.concurrent.Callable;

import okhttp3.internal.ws.RealWebSocket;
import okhttp3.internal.ws.WebSocketWriter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;

/**
 * One lambda body per kind, chosen by the kind value, with payload cast to the type that branch
 * expects. A kind and payload that do not match fail with ClassCastException. Any kind not listed
 * falls through to the default branch.
 */
public final class DispatchTask implements Function0 {
    public final int kind;
    public final Object payload;

    public DispatchTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    VMSearchData searchData = (VMSearchData) payload;
                    // Builds a saved place from a search result. The leading and trailing fields
                    // are empty and the category is fixed to "Other".
                    return new SavePlacesModel("", searchData.getName(), searchData.getAddress(), searchData.getLngLat().latitude, searchData.getLngLat().longitude, "Other", "");
                case 1:
                    TargetHolder holder = (TargetHolder) payload;
                    return holder.owner.resolve(holder.target);
                case 2:
                    LauncherActivity activity = (LauncherActivity) payload;
                    // Opens the system app-details settings screen for this package.
                    activity.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", activity.getPackageName(), null)));
                    return Unit.INSTANCE;
                case 3:
                    return ((ConfigHost) payload).load();
                case 4:
                    return Surface2.resolve((Surface2) payload);
                case 6:
                    ((Settings2) payload).getClass();
                    UUID uuid = UUID.randomUUID();
                    uuid.getClass();
                    String uuidString = uuid.toString();
                    uuidString.getClass();
                    return uuidString;
                case 11:
                    return ((Callable) payload).call();
                case 12:
                    ((Runnable) payload).run();
                    return Unit.INSTANCE;
                case 15:
                    Saver saver = ((SaverHolder) payload).saver;
                    if (saver != null) {
                        // Starts with an empty bundle. An empty result is reported as null, so
                        // nothing is stored.
                        Bundle bundle = BundleUtils.bundleOf(Arrays.copyOf(new ValuePair[0], 0));
                        saver.save(bundle);
                        return bundle.isEmpty() ? null : bundle;
                    }
                    return null;
                case 16:
                    return CoroutineBuilders.get((ViewTree) payload);
                case 18:
                    TextLayoutHolder holder1 = (TextLayoutHolder) payload;
                    ConfigKey key = (ConfigKey) SnapshotUtils.find(holder1, ReferentialPolicy.KEY);
                    holder1.layoutResult = key;
                    TextLayoutData layoutData = null;
                    if (key != null) {
                        layoutData = new TextLayoutData(key.context, key.source, key.timeoutMillis, key.options);
                    }
                    holder1.layoutData = layoutData;
                    return Unit.INSTANCE;
                case 19:
                    FocusState focusState = (FocusState) payload;
                    AnimationOwner animationOwner = focusState.owner;
                    // With no owner, duration is reset to 0.
                    focusState.duration = animationOwner != null ? animationOwner.getTime() : 0L;
                    return Unit.INSTANCE;
                case 20:
                    return payload;
                case 21:
                    ModifierNode node = (ModifierNode) payload;
                    return SnapshotUtils.wrap(node, node.owner);
                case 22:
                    ((Runnable2) payload).run();
                    return Unit.INSTANCE;
                case 23:
                    return androidx.compose.runtime.e.e((ComposeState) payload);
                case 25:
                    return androidx.compose.runtime.e.e((String) ((MutableState) (MutableState) ((LocationState) payload).lastEvent).getValue());
                case 26:
                    ClickableState clickableState = (ClickableState) payload;
                    if (!ObjectEquality.equal(null, clickableState.key)) {
                        ListUtils2.forEach(new Lambda(26), clickableState.listeners);
                        ScopeUpdateScope composerScope = clickableState.owner;
                        if (composerScope != null) {
                            RequestHandler handler = composerScope.handler;
                            if (handler != null) {
                                handler.createRequest(composerScope, null);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                case 28:
                    View view = View.inflate((LauncherActivity) ((DbHolder) payload).activity, R.layout.splash_screen_view, null);
                    view.getClass();
                    return (ViewGroup) view;
                default:
                    // When the owner's item count has changed since lastCount, every animation in
                    // the set is marked visible and the node is invalidated.
                    Provider2 provider = (Provider2) payload;
                    Fragment2 fragment2 = provider.get();
                    ComposerNode node2 = fragment2.node;
                    int descendants = ((HandlerList) ((Lazy) node2.getOwner()).items).count;
                    if (fragment2.lastCount != descendants) {
                        ObjectSet set = fragment2.set;
                        Object[] values = set.elements;
                        long[] control = set.control;
                        final int lastIndex = control.length - 2;
                        if (lastIndex >= 0) {
                            for (int chunk = 0; chunk >= 0; chunk++) {
                                long slot = control[chunk];
                                if (((slot & ((~slot) << 7)) & -9187201950435737472L) != -9187201950435737472L) {
                                    final int bitOffset = 8 - (~(chunk - lastIndex) >>> 31);
                                    for (int bit = 0; bit < bitOffset; bit++) {
                                        if ((255 & slot) < 128) {
                                            ((AnimationParams) values[(chunk << 3) + bit]).visible = true;
                                        }
                                        slot >>= 8;
                                    }
                                    if (bitOffset != 8) {
                                        break;
                                    }
                                }
                                if (chunk == lastIndex) {
                                    break;
                                }
                            }
                        }
                        // An attached node is marked dirty unless a dirty mark is already pending.
                        // A detached node gets a recompose scheduled instead.
                        if (node2.owner != null) {
                            if (!node2.pending.dirty) {
                                ComposerNode.markDirty(node2, false, 7);
                            }
                        } else if (!node2.isAttached()) {
                            ComposerNode.scheduleRecompose(node2, false, 7);
                        }
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Checked exceptions pass through unchanged without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
