/*
 * Default window insets state in which every setter and lifecycle hook does nothing. The root,
 * consumed and stable getters all return the wrapped host. Inset queries return Insets2.EMPTY, or
 * delegate to getSystemInsets. Equality and hashing read five getters, so a subclass that
 * overrides them changes how instances compare. CONSUMED is built once when the class loads,
 * through a builder chosen by the device's SDK level.
 */
package app.remoteconfig;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class WindowInsetsState {
    public static final InsetsHost CONSUMED;
    public final InsetsHost insets;

    static {
        // The first threshold the SDK meets picks the builder. For example, SDK 33 fails the 36,
        // 35 and 34 checks and gets InsetsBuilderApi31, while anything below 29 gets
        // InsetsBuilderBase. The built result's root, consumed and stable insets are then read in
        // turn through impl.
        int sdk = Build.VERSION.SDK_INT;
        CONSUMED = (sdk >= 36 ? new InsetsBuilderApi36()
                : sdk >= 35 ? new InsetsBuilderApi35()
                : sdk >= 34 ? new InsetsBuilderApi34() : sdk >= 31 ? new InsetsBuilderApi31() : sdk >= 30 ? new InsetsBuilderApi30() : sdk >= 29 ? new InsetsBuilderApi29() : new InsetsBuilderBase()).build().impl
                .getRootInsets().impl.getConsumedInsets().impl.getStableInsets();
    }

    public WindowInsetsState(InsetsHost host) {
        super();
        this.insets = host;
    }

    public void setInsetTypes(int types) {
    }

    public void setBoundingRects(Rect[][] rects) {
    }

    public void setSafeRects(Rect[][] rects) {
    }

    public InsetsHost getRootInsets() {
        return this.insets;
    }

    public InsetsHost getConsumedInsets() {
        return this.insets;
    }

    public InsetsHost getStableInsets() {
        return this.insets;
    }

    public void onViewAttached(View view) {
    }

    public void onConsumed(InsetsHost host) {
    }

    @Override
    public boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof WindowInsetsState)) {
            return false;
        }
        // Compares through getters rather than fields. Two base instances wrapping different hosts
        // are therefore equal: both report not visible and not round, EMPTY system and mandatory
        // gesture insets, and a null cutout.
        return this.isVisible() == ((WindowInsetsState)object).isVisible() && this.isRound() == ((WindowInsetsState)object).isRound() && Objects.equals(this.getSystemInsets(), ((WindowInsetsState)object).getSystemInsets()) && Objects.equals(this.getMandatorySystemGestureInsets(), ((WindowInsetsState)object).getMandatorySystemGestureInsets()) && Objects.equals(this.getDisplayCutout(), ((WindowInsetsState)object).getDisplayCutout());
    }

    public List<Rect> getSafeInsets(int types) {
        return Collections.EMPTY_LIST;
    }

    public List<Rect> getBoundingRects(int types) {
        return Collections.EMPTY_LIST;
    }

    public CutoutInfo getDisplayCutout() {
        return null;
    }

    @Override
    public int hashCode() {
        // Hashes the same five values that equals compares, keeping the two consistent.
        return Objects.hash(new Object[]{this.isVisible(), this.isRound(), this.getSystemInsets(), this.getMandatorySystemGestureInsets(), this.getDisplayCutout()});
    }

    public Insets2 getInsets(int types) {
        return Insets2.EMPTY;
    }

    public Insets2 getMaxInsets(int types) {
        // Type bit 8 is the IME, whose maximum insets cannot be queried.
        if((types & 8) == 0) {
            return Insets2.EMPTY;
        }
        Logger3.error("Unable to query the maximum insets for IME");
        // Callers must handle null here, which is returned only after the IME error is logged.
        return null;
    }

    /**
     * Gesture, tappable-element and waterfall insets all delegate to getSystemInsets, so
     * overriding that one method changes all three.
     */
    public Insets2 getSystemGestureInsets() {
        return this.getSystemInsets();
    }

    public Insets2 getMandatorySystemGestureInsets() {
        return Insets2.EMPTY;
    }

    public Insets2 getTappableElementInsets() {
        return this.getSystemInsets();
    }

    public Insets2 getSystemInsets() {
        return Insets2.EMPTY;
    }

    public Insets2 getWaterfallInsets() {
        return this.getSystemInsets();
    }

    public void onViewDetached(View view) {
    }

    public void onReset() {
    }

    /**
     * The offsets are ignored; every call returns the shared CONSUMED host.
     */
    public InsetsHost inset(int left, int top, int right, int bottom) {
        return WindowInsetsState.CONSUMED;
    }

    public boolean isRound() {
        return false;
    }

    public boolean isVisible() {
        return false;
    }

    /**
     * Reports every type as visible, independently of isVisible, which returns false.
     */
    public boolean isTypeVisible(int types) {
        return true;
    }

    public void setRootWindowInsets(ViewRootInfo rootInfo) {
    }

    public void setInsets(Insets2[] values) {
    }

    public void setSystemWindowInsets(Insets2 value) {
    }

    public void setConsumed(InsetsHost host) {
    }

    public void setStableInsets(Insets2 value) {
    }
}
