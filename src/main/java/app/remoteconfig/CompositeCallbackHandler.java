/*
 * A single class serves four callback interfaces: map changes, instruction-list visibility, camera
 * animation and search results. Each callback casts payload to the type it needs: SearchHandler
 * for search, DemoAppViewModel for the instruction list, DemoAppView for animation finish and
 * CarMapSurfaceOwner2 for region and view events. None of the callbacks shown read kind, so an
 * instance must only be registered where its payload matches that callback's cast, or a
 * ClassCastException follows. The region and view callbacks pass each event on to the map
 * listeners of every observer the owner holds.
 */
package app.remoteconfig;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Build;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionBarContextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.android.installreferrer.api.ReferrerDetails;
import com.lanvenor.nenativemap.JunctionViewListener;
import com.lanvenor.nenativemap.MapChangeListener;
import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.search.SearchResponse;
import com.lanvenor.nenativemap.search.SearchResultCallback;
import com.ne.services.android.navigation.testapp.demo.DemoAppView;
import com.ne.services.android.navigation.testapp.demo.DemoAppViewModel;
import com.ne.services.android.navigation.testapp.demo.PlaceSelectionView;
import com.ne.services.android.navigation.testapp.demo.SearchHandler;
import com.gartelor.services.android.navigation.ui.v5.listeners.InstructionListListener;
import com.belrarix.search.VMSearchData;
import com.belrarix.search.ui.listner.OnSearchItemSelectListener;

import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CompositeCallbackHandler implements MapChangeListener,
        InstructionListListener, MapController.CameraAnimationCallback, SearchResultCallback {

    public static volatile CompositeCallbackHandler instance;
    public final int kind;
    /**
     * An untyped target whose real class depends on which callback the handler serves; it is not
     * final, so it can be replaced after construction.
     */
    public Object payload;

    public CompositeCallbackHandler(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    public CompositeCallbackHandler(ValueMapper disposableElement) {
        this.kind = 16;
        // Calling getClass() throws NullPointerException on a null argument, so this constructor
        // never stores a null payload.
        disposableElement.getClass();
        this.payload = disposableElement;
    }

    public CompositeCallbackHandler(boolean b) {
        this.kind = 2;
        // Kind 2 keeps the flag in an AtomicBoolean, so holders of the payload can change it
        // atomically.
        this.payload = new AtomicBoolean(b);
    }

    /**
     * Kinds 11 and 21 leave payload null, and every other kind gets an empty HashSet. (Kinds 6, 28
     * and 29 are library code: see CompositeCallbackHandler.library.java.)
     */
    public CompositeCallbackHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 11:
                this.payload = null;
                break;
            case 21:
                break;
            default:
                this.payload =  new HashSet();
                break;
        }
    }

    /**
     * Cancellation from the camera animation is ignored for every kind.
     */
    @Override
    public void onCancel() {
    }

    @Override
    public void onCancelled(SearchResponse searchResponse) {
    }

    @Override
    public void onFailure(SearchResponse response) {
        SearchHandler handler = (SearchHandler) payload;
        // A null response still reports failure, but with an empty message and nothing logged.
        // Otherwise the user-facing message goes to the callback and the error message goes to the
        // log.
        if (response != null) {
            handler.searchResultCallback.onFailed(response.getDisplayMessage());
            Log.e("Search error", response.getErrMessage());
        } else {
            handler.searchResultCallback.onFailed("");
        }
    }

    /**
     * When the camera animation finishes, the FAB menu opens and the view records that it is open.
     */
    @Override
    public void onFinish() {
        ((DemoAppView) payload).fabView.openFabMenu();
        ((DemoAppView) payload).fabMenuOpened = true;
    }

    @Override // com.gartelor.services.android.navigation.ui.v5.listeners.InstructionListListener
    public void onInstructionListVisibilityChanged(boolean visible) {
        ((DemoAppViewModel) payload).bannerInstructionOverviewVisible.setValue(visible);
    }

    @Override
    public void onRegionDidChange(boolean z) {
        // Iterating a CopyOnWriteArraySet walks a snapshot, so observers added or removed during
        // dispatch don't cause ConcurrentModificationException. Observers without a map listener
        // are skipped.
        for (CarMapObserver entry : (CopyOnWriteArraySet<CarMapObserver>) ((CarMapSurfaceOwner2) payload).listeners) {
            MapChangeListener l = entry.getMapChangeListener();
            if (l != null) {
                l.onRegionDidChange(z);
            }
        }
    }

    @Override
    public void onRegionIsChanging() {
        for (CarMapObserver entry : (CopyOnWriteArraySet<CarMapObserver>) ((CarMapSurfaceOwner2) payload).listeners) {
            MapChangeListener l = entry.getMapChangeListener();
            if (l != null) {
                l.onRegionIsChanging();
            }
        }
    }

    @Override
    public void onRegionWillChange(boolean z) {
        for (CarMapObserver entry : (CopyOnWriteArraySet<CarMapObserver>) ((CarMapSurfaceOwner2) payload).listeners) {
            MapChangeListener l = entry.getMapChangeListener();
            if (l != null) {
                l.onRegionWillChange(z);
            }
        }
    }

    @Override
    public void onSuccess(SearchResponse response) {
        SearchHandler handler = (SearchHandler) payload;
        List<com.ne.services.android.navigation.testapp.demo.model.VMSearchData>  searchDataList = handler.getResults(response);
        // The converted results go out with the response's fast-match value and a fixed 0 as the
        // third argument.
        handler.searchResultCallback.onSuccess(searchDataList, response.getSearchData().getFastMatch(), 0);
        Log.e("Search result", response.getStatus());
    }

    @Override
    public void onViewComplete() {
        // The same snapshot fan-out as the region callbacks, skipping observers whose listener is
        // null.
        for (CarMapObserver entry : (CopyOnWriteArraySet<CarMapObserver>) ((CarMapSurfaceOwner2) payload).listeners) {
            MapChangeListener l = entry.getMapChangeListener();
            if (l != null) {
                l.onViewComplete();
            }
        }
    }

}
