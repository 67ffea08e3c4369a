package app.remoteconfig;

import android.view.WindowInsets;

/**
 * Wrapper class for window insets, extends InsetsBase.
 */
public class InsetsWrapper extends InsetsBase {

    /**
     * Constructor with host and WindowInsets.
     *
     * @param host The hosting NNContent instance
     * @param windowInsets The WindowInsets to wrap
     */
    public InsetsWrapper(NNContent host, WindowInsets windowInsets) {
        super(host, windowInsets);
    }

    /**
     * Copy constructor.
     *
     * @param host The hosting NNContent instance
     * @param other Another InsetsWrapper to copy from
     */
    public InsetsWrapper(NNContent host, InsetsWrapper other) {
        super(host, other);
    }

}
