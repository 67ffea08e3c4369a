/*
 * Holds the state shown by an app-exit dialog as an immutable value: two counters plus flags for
 * the native ad and the rate-us prompt. Equality compares all four fields. Callers change the ad
 * flag through withNativeAdShown, which builds a new object instead of mutating the old one.
 */
package app.remoteconfig;

public final class AppExitDialogState
    extends DialogState {
    public final boolean isNativeAdShown;
    public final boolean isShowRateUs;
    public final int exitCount;
    public final int exitAppShareCount;

    public AppExitDialogState(final int exitCount, final int exitAppShareCount, final boolean isNativeAdShown, final boolean isShowRateUs) {
        super();
        this.isNativeAdShown = isNativeAdShown;
        this.isShowRateUs = isShowRateUs;
        this.exitCount = exitCount;
        this.exitAppShareCount = exitAppShareCount;
    }

    /**
     * Copies every other field from state. Passing the flag state already has yields an object
     * equal to the original.
     */
    public static AppExitDialogState withNativeAdShown(final AppExitDialogState state, final boolean isNativeAdShown) {
        return new AppExitDialogState(state.exitCount, state.exitAppShareCount, isNativeAdShown, state.isShowRateUs);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppExitDialogState)) {
            return false;
        }
        final AppExitDialogState appExitDialogState = (AppExitDialogState) o;
        return this.isNativeAdShown == appExitDialogState.isNativeAdShown && this.isShowRateUs == appExitDialogState.isShowRateUs && this.exitCount == appExitDialogState.exitCount && this.exitAppShareCount == appExitDialogState.exitAppShareCount;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order that equals compares them, passing 31 at each step.
        // The last field is added without a further multiplier. Equal states therefore always hash
        // equally.
        final int j = HashCodes.mixBoolean(Boolean.hashCode(this.isNativeAdShown) * 31, 31, this.isShowRateUs);
        final int d = CodeUtils2.hashIntCombine(this.exitCount, j, 31);
        return Integer.hashCode(this.exitAppShareCount) + d;
    }

    @Override
    public String toString() {
        return "AppExitDialog(isNativeAdShown=" + this.isNativeAdShown + ", isShowRateUs=" + this.isShowRateUs + ", exitCount=" + this.exitCount + ", exitAppShareCount=" + this.exitAppShareCount + ")";
    }

    /**
     * Shorter constructor for callers that have not shown the ad yet, so the ad flag starts false.
     */
    public AppExitDialogState(final int exitCount, final int exitAppShareCount, final boolean isShowRateUs) {
        this(exitCount, exitAppShareCount, false, isShowRateUs);
    }
}
