/*
 * Forwards DataSetObserver callbacks to one target object whose type is chosen by kind: 0 is a
 * DotsIndicator, 1 a ListPopup, 2 a TabLayout, and 3 a ViewPager. The two callbacks split kinds
 * differently: onChanged treats every kind above 2 as a ViewPager, while onInvalidated sends kind
 * 0 and unknown kinds to the base implementation.
 */
package app.remoteconfig;

import android.database.DataSetObserver;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ne.services.android.navigation.testapp.rcn.DotsIndicator;

public final class ObserverAdapter extends DataSetObserver {
    public final int kind;
    public final Object target;
    public ObserverAdapter(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }
    @Override public final void onChanged() {
        switch (this.kind) {
            case 0: {
                super.onChanged();
                DotsIndicator indicator = (DotsIndicator) this.target;
                int defaultSize = DotsIndicator.defaultSize;
                indicator.refreshDots();
                break;
            }

            case 1: {
                ListPopup dialog = (ListPopup) this.target;
                // Only a popup that is already visible is shown again, so a data change never
                // opens a hidden popup.
                if (dialog.popup.isShowing()) {
                    dialog.show();
                }
                break;
            }

            case 2:
                ((TabLayout) this.target).f();
                break;

            // Any kind other than 0, 1 or 2 reaches this cast, so the target must then be a
            // ViewPager.
            default:
                ((ViewPager) this.target).f();
                break;
        }
    }
    @Override public void onInvalidated() {
        switch (this.kind) {
            case 1:
                ((ListPopup) this.target).dismiss();
                break;
            case 2:
                ((TabLayout) this.target).f();
                break;
            case 3:
                ((ViewPager) this.target).f();
                break;
            // Kind 0 and unknown kinds reach here; the dots indicator is refreshed only on change,
            // not on invalidation.
            default:
                super.onInvalidated();
                break;
        }
    }
}
