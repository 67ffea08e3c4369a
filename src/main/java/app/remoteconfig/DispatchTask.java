/*
 * Runs one action, chosen by an integer kind, on a single payload when invoked as a Function0.
 * Kind 2 opens the system app-details settings screen for the launcher's own package. Kind 20
 * returns the payload unchanged, and 23 passes it to a Compose runtime call. Kind 0 turns a search
 * result into a place model, 11 calls a Callable, and 22 runs a Runnable2. Every other kind does
 * nothing and returns Unit.
 */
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

public final class DispatchTask implements Function0 {
    public final int kind;
    public final Object payload;

    /**
     * The payload's type must match the kind. A mismatch throws ClassCastException inside invoke,
     * and that exception is rethrown as it stands.
     */
    public DispatchTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 2:
                    LauncherActivity activity = (LauncherActivity) payload;
                    // Uri.fromParts builds a "package:<name>" URI, which points the settings
                    // screen at this app.
                    activity.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", activity.getPackageName(), null)));
                    return Unit.INSTANCE;
                case 20:
                    return payload;
                case 23:
                    return androidx.compose.runtime.e.e((ComposeState) payload);
                // Any other kind: the library kinds (see DispatchTask.library.java); no caller in the build creates them.
                case 0:
                    VMSearchData searchData = (VMSearchData) payload;
                    // The id and the last field are empty strings, and the category is fixed to
                    // "Other". Latitude is passed before longitude.
                    return new SavePlacesModel("", searchData.getName(), searchData.getAddress(), searchData.getLngLat().latitude, searchData.getLngLat().longitude, "Other", "");
                case 11:
                    return ((Callable) payload).call();
                case 22:
                    ((Runnable2) payload).run();
                    return Unit.INSTANCE;
                default:
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so any throwable leaves invoke unchanged, checked ones
            // included. The throw keyword only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so it is not checked at run time. This lets a
        // checked exception pass through a method that declares none.
        throw (T) thrown;
    }
}
