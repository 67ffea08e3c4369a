/*
 * A general holder whose kind number, fixed at construction, decides what its two untyped slots
 * hold and which methods apply. For blocking, first is an AtomicInteger counter and second an
 * AtomicBoolean flag. tryBlock raises the counter only while the flag is false, and each
 * successful tryBlock must be matched by one unblock2. As a rating listener, first is an Activity
 * and second a DemoAppView. For the clipboard, first is a Context and second a lazily filled
 * cache. Each method casts the slots directly, so calling one on a holder of the wrong kind throws
 * ClassCastException.
 */
package app.remoteconfig;

import androidx.appcompat.widget.TintTypedArray;

import androidx.appcompat.view.ActionMode;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcelable;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.Log;
import android.util.SparseArray;
import android.view.Choreographer;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.AbsSeekBar;
import android.widget.EditText;

import androidx.cardview.widget.CardView;

import androidx.compose.runtime.ScopeUpdateScope;
import com.ne.services.android.navigation.testapp.AlertDialogManager;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.VMAdsHelper;
import com.ne.services.android.navigation.testapp.demo.DemoAppView;
import com.gartelor.services.android.navigation.ui.v5.NavigationRateListener;
import com.gartelor.services.android.navigation.ui.v5.navigationEndView.NavigationTripData;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.nio.channels.spi.AbstractInterruptibleChannel;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class ComponentHolder implements ResultListener2, NavigationRateListener {
    public static final Object sLock = new Object();
    public final int kind;
    public Object first;
    public Object second;


    /**
     * Locking on this keeps the decrement and its check atomic with tryBlock's flag test and
     * increment. For example, a counter at 0 goes to -1 and throws, and it stays at -1.
     */
    public void unblock2() {
        synchronized (this) {
            ((AtomicInteger) this.first).decrementAndGet();
            if (((AtomicInteger) this.first).get() < 0) {
                throw new IllegalStateException("Unbalanced call to unblock() detected.");
            }
        }
    }

    @Override
    public void cancel() {
    }

    @Override
    public void dispatch(Object value) {
    }

    @Override
    public void onNavigationShare(NavigationTripData tripData) {
        // second must be a DemoAppView; its context is passed on along with the trip data.
        ShareHelperKt.shareTripCompleted(((DemoAppView) this.second).getContext(), tripData);
    }

    @Override
    public void onSendRating(float rating) {
        Activity activity = (Activity) this.first;
        View appView = (DemoAppView) this.second;
        // Positive ratings branch on a threshold: 4.0 or 5.0 opens the review flow, while 3.5
        // opens feedback, and either way the interstitial action count is reset. A rating of zero
        // or below falls through to the dialog check.
        if (rating > 0.0f) {
            if (rating >= 4.0f) {
                DemoAppView.logAnalyticsEvent("user_activity", AnalyticsConstants.getAnalyticsBundle("Rate Us(RU)", "RU Navigation End(NE)", "RU_NE Review"));
                AlertDialogManager.openReview(activity);
            } else {
                DemoAppView.logAnalyticsEvent("user_activity", AnalyticsConstants.getAnalyticsBundle("Rate Us(RU)", "RU Navigation End(NE)", "RU_NE Feedback"));
                AlertDialogManager.openFeedback(activity);
            }
            VMAdsHelper.getInstance().resetInterstitialAdsIntervalActionCount();
            return;
        }
        try {
            // The dialog check runs only while the view's host activity is neither finishing nor
            // destroyed. The cast assumes the view's context is an Activity, and any exception is
            // only printed.
            if (!((Activity) appView.getContext()).isFinishing() && !((Activity) appView.getContext()).isDestroyed()) {
                AlertDialogManager.reviewDialogLastOpenedCheck(appView.getContext(), 2, "Cancel Navigation");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean tryBlock() {
        synchronized (this) {
            // Once the flag is true, no new block is granted and false is returned without
            // touching the counter.
            if (!((AtomicBoolean) this.second).get()) {
                ((AtomicInteger) this.first).incrementAndGet();
                return true;
            }
        }
        return false;
    }

    public ClipboardManager getClipboardManager() {
        // second doubles as the cache, so the service lookup runs once per holder and later calls
        // return the stored manager.
        ClipboardManager clipboardManager = (ClipboardManager) this.second;
        if (clipboardManager == null) {
            Object systemService = ((Context) this.first).getSystemService("clipboard");
            // Dereferencing the result makes a null service fail here with a NullPointerException
            // instead of caching null.
            systemService.getClass();
            clipboardManager = (ClipboardManager) systemService;
            this.second = clipboardManager;
        }
        return clipboardManager;
    }

    /**
     * Both slots start empty (BannerAdHelper's two banner views are kind 12).
     */
    public ComponentHolder(int kind) {
        this.kind = kind;
    }

    public ComponentHolder(int kind, Object first) {
        this.kind = kind;
        this.first = first;
    }

    public ComponentHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fills the same slots as the three-argument constructor but takes its arguments in reverse
     * order. The boolean is ignored and only gives this overload a distinct signature.
     */
    public ComponentHolder(Object second, boolean unused, Object first, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    public ComponentHolder(WebView webView) {
        this.kind = 28;
        this.first = webView;
        this.second = androidx.compose.runtime.e.e(Boolean.TRUE);
    }

    public ComponentHolder() {
        this.kind = 8;
        // Both values come from the constructing thread. Choreographer.getInstance throws
        // IllegalStateException if that thread has no Looper, so myLooper is never reached in that
        // case.
        this.first = Choreographer.getInstance();
        this.second = Looper.myLooper();
    }

    // rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable, checked or not, leaves here
        // unchanged. The RuntimeException return type lets callers write throw rethrowUnchecked(e)
        // to satisfy the compiler.
        throw (T) thrown;
    }
}
