/*
 * Abstract ConstraintLayout base that also implements BindableView; its constructor hands the
 * superclass a null context.
 */
package app.remoteconfig;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseConstraintLayout extends ConstraintLayout implements BindableView {
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
    }

    protected BaseConstraintLayout() {
        super(null);
    }
}
