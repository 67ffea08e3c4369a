/*
 * Abstract binder whose two untyped fields, data and context, hold different objects depending on
 * which constructor built the instance; each method casts them to the types it needs. The
 * constructor chosen therefore decides which methods can be used: receiver registration expects a
 * ComponentHost in data and keeps its receiver in context, menu wrapping keeps a cache map in data
 * beside a Context, and setRange needs the two-slot array from the no-argument constructor.
 * Lifecycle, filter and index hooks are left to subclasses.
 */
package app.remoteconfig;

import androidx.collection.SimpleArrayMap;
import androidx.core.internal.view.SupportMenuItem;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;

import java.io.File;
import java.util.ArrayList;
import java.util.Set;

public abstract class ComponentBinder implements Requester {

    public Object data;
    public Object context;

    public ComponentBinder(Context context) {
        this.context = context;
    }

    /**
     * Fills data with i new DragState entries; for i of zero or less the list stays empty.
     */
    public ComponentBinder(int i) {
        this.data = new ArrayList();
        for (int i2 = 0; i2 < i; i2++) {
            ((ArrayList) this.data).add(new DragState());
        }
    }

    public ComponentBinder(ComponentHost componentHost) {
        this.data = componentHost;
    }

    /**
     * The BackPressCallback and the StateHolder both receive this binder, and isAvailable reads
     * both of them.
     */
    public ComponentBinder(ConfigSource source) {
        this.context = new BackPressCallback(0, this);
        this.data = new StateHolder(this, source);
    }

    public ComponentBinder(Object obj, Object config) {
        this.context = obj;
        this.data = config;
    }

    /**
     * setRange reuses this array, so each successful call overwrites and returns the same
     * instance.
     */
    public ComponentBinder() {
        this.data = new int[2];
    }

    /**
     * context holds the registered receiver, or null when there is none; it is cleared even if
     * unregistering throws, so the next registerReceiver builds a new one.
     */
    public void unregisterReceiver() {
        AppBroadcastReceiver appBroadcastReceiver = (AppBroadcastReceiver) this.context;
        if (appBroadcastReceiver != null) {
            try {
                ((ComponentHost) this.data).context.unregisterReceiver(appBroadcastReceiver);
            } catch (IllegalArgumentException ignored) {
                // the receiver was not registered
            }
            this.context = null;
        }
    }

    public abstract IntentFilter createIntentFilter();

    public abstract int[] resolveIndices(int i);

    @Override
    public Response2 createLocalFileSource(ConfigSnapshot snapshot) {
        // Here data is the model class, used to resolve both the File and the Uri from the
        // snapshot and passed on as the source's type.
        Class modelClass = (Class) this.data;
        return new FileSource((Context) this.context, snapshot.resolve(File.class, modelClass), snapshot.resolve(Uri.class, modelClass), modelClass);
    }

    public void removeListener() {
        TransitionState transitionState = (TransitionState) this.context;
        Listener listener = (Listener) this.data;
        Set set = transitionState.listeners;
        // onEmpty fires only when this call actually removed the listener and left the set empty.
        if (set.remove(listener) && set.isEmpty()) {
            transitionState.onEmpty();
        }
    }

    public MenuItem wrapMenuItem(MenuItem menuItem) {
        if (!(menuItem instanceof SupportMenuItem)) {
            return menuItem;
        }
        SupportMenuItem actionMenuItem = (SupportMenuItem) menuItem;
        // The map, created on first use, caches one wrapper per support item, so repeated calls
        // return the same MenuItemHolder.
        SimpleArrayMap intKeyMapBase = (SimpleArrayMap) this.data;
        if (intKeyMapBase == null) {
            intKeyMapBase = new SimpleArrayMap(0);
            this.data = intKeyMapBase;
        }
        MenuItem menuItem2 = (MenuItem) intKeyMapBase.get(actionMenuItem);
        if (menuItem2 == null) {
            menuItem2 = new MenuItemHolder((Context) this.context, actionMenuItem);
            ((SimpleArrayMap) this.data).put(actionMenuItem, menuItem2);
        }
        return menuItem2;
    }

    public int[] setRange(int i, int i2) {
        // Negative or equal bounds give null; setRange(3, 3) returns null, while setRange(1, 4)
        // returns the shared array holding 1 and 4.
        if (i < 0 || i2 < 0 || i == i2) {
            return null;
        }
        int[] iArr = (int[]) this.data;
        iArr[0] = i;
        iArr[1] = i2;
        return iArr;
    }

    public String getText() {
        String str = (String) this.context;
        if (str == null) {
            ObjectEquality.throwNullParameter("text");
            // If the helper returns, throw null still ends the method with a NullPointerException.
            throw null;
        }
        return str;
    }

    public boolean isAvailable() {
        return ((BackPressCallback) this.context).isEnabled() && ((StateHolder) this.data).enabled;
    }

    public boolean isTransitionComplete() {
        TransitionState transitionState = (TransitionState) this.context;
        View view = transitionState.fragment.rootView;
        // Dereferences the view so that a null root view fails here.
        view.getClass();
        float alpha = view.getAlpha();
        // 2 = visible, 3 = gone, 4 = invisible or fully transparent
        int i = 4;
        // A visible view with zero alpha keeps state 4; otherwise visibility 0, 4 and 8 map to 2,
        // 4 and 3, and any other value logs and returns false.
        if (alpha != 0.0f || view.getVisibility() != 0) {
            int visibility = view.getVisibility();
            if (visibility != 0) {
                if (visibility != 4) {
                    if (visibility != 8) {
                        Logger3.error(CommonUtils.concatIntString(visibility, "Unknown visibility "));
                        return false;
                    }
                    i = 3;
                }
            } else {
                i = 2;
            }
        }
        int mode = transitionState.mode;
        // Complete when the state equals the mode, or when neither is 2; state 3 with mode 4
        // passes, while state 2 with mode 3 does not.
        return i == mode || (i != 2 && mode != 2);
    }

    public abstract void bind(ViewDrawableTinter viewDrawableTinter);

    public abstract void onCreate();

    public abstract void onDestroy();

    public void onEvent(Update update) {
    }

    public void onHide() {
    }

    public abstract void onPause();

    public void onResume() {
    }

    public abstract void onShow();

    public abstract void onStart();

    public abstract void onStop();

    public abstract void onUpdate();

    public void registerReceiver() {
        // Unregistering first keeps the receiver from being registered twice; a filter with no
        // actions leaves nothing registered.
        unregisterReceiver();
        IntentFilter createIntentFilter = createIntentFilter();
        if (createIntentFilter.countActions() == 0) {
            return;
        }
        AppBroadcastReceiver appBroadcastReceiver = (AppBroadcastReceiver) this.context;
        if (appBroadcastReceiver == null) {
            // Kept in context so that unregisterReceiver can find it later.
            appBroadcastReceiver = new AppBroadcastReceiver(1, this);
            this.context = appBroadcastReceiver;
        }
        ((ComponentHost) this.data).context.registerReceiver(appBroadcastReceiver, createIntentFilter);
    }

    public abstract int[] getPositions(int i);

    public abstract int getCount();
}
