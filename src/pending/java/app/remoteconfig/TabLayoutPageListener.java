/*
 * Page-change callback that keeps a TabLayout in step with a pager. The layout is held weakly, so
 * this listener does not keep it alive, and each callback does nothing once the layout has been
 * collected. The last two scroll states are kept, because the flags passed to the layout depend on
 * how the current state was reached.
 */
package app.remoteconfig;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;

public final class TabLayoutPageListener implements PageChangeCallback {
    public final WeakReference layoutRef;
    public int previousState;
    public int currentState;

    public TabLayoutPageListener(final TabLayout tabLayout) {
        this.layoutRef = new WeakReference((TabLayout)tabLayout);
    }

    @Override
    public final void onPageScrollStateChanged(final int currentState) {
        // Shifts the old state into previousState before storing the new one, so the pair always
        // holds the last two states.
        this.previousState = this.currentState;
        this.currentState = currentState;
        final TabLayout tabLayout = (TabLayout)this.layoutRef.get();
        if (tabLayout != null) {
            tabLayout.V = this.currentState;
        }
    }

    @Override
    public final void onPageSelected(final int n) {
        final TabLayout tabLayout = (TabLayout)this.layoutRef.get();
        // Skips the call when the page is already the selected tab, or when n is not below the tab
        // count.
        if (tabLayout != null && tabLayout.getSelectedTabPosition() != n && n < tabLayout.getTabCount()) {
            final int currentState = this.currentState;
            // The flag is true when the state is 0, or when it is 2 and was reached directly from
            // 0. For example, previous 0 then current 2 gives true, while previous 1 then current
            // 2 gives false.
            tabLayout.g(tabLayout.e(n), currentState == 0 || currentState == 2 && this.previousState == 0);
        }
    }

    @Override
    public final void onPageScrolled(final int n, final float n2) {
        final TabLayout tabLayout = (TabLayout)this.layoutRef.get();
        if (tabLayout != null) {
            final int currentState = this.currentState;
            // For a state other than 2, both flags are true. For state 2 after 1, both are true;
            // for state 2 after 0, both are false.
            tabLayout.i(n, n2, currentState != 2 || this.previousState == 1, currentState != 2 || this.previousState != 0, false);
        }
    }
}
