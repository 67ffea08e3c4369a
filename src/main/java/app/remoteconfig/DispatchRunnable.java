/*
 * Runs one deferred action on a stored target object, with the action chosen by an integer kind.
 * The only kind handled, 13, treats the target as a HelpActivity and clears its exitPending flag;
 * every other kind returns without doing anything.
 */
package app.remoteconfig;

import androidx.appcompat.view.menu.MenuBuilder;

import androidx.lifecycle.LifecycleOwner;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.lanvenor.nenativemap.MapController;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.ne.services.android.navigation.testapp.activity.HelpActivity;
import com.ne.services.android.navigation.testapp.demo.FabView;
import com.ne.services.android.navigation.testapp.demo.PlaceSelectionView;
import com.ne.services.android.navigation.testapp.demo.fragment.RoutePreviewFragment;

import java.lang.ref.ReferenceQueue;
import java.util.Date;
import java.util.Objects;
import java.util.WeakHashMap;

public final class DispatchRunnable implements Runnable {
    /**
     * Object the action works on; its expected type depends on kind, and run casts it without
     * checking.
     */
    public final Object target;
    /**
     * Selects the branch in run; a kind of 13 requires the target to be a HelpActivity, or run
     * throws a ClassCastException.
     */
    public final int kind;

    public DispatchRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 13:
                ((HelpActivity) this.target).exitPending = false;
                return;
            default:
                return;
        }
    }
}
