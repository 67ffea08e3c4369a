/*
 * Immutable set of window and keyboard options computed once from focusability, a secure-flag
 * policy and clipping. The three-argument constructor turns those into a window flag mask and an
 * inherit marker; the remaining four fields are constants set the same way for every instance.
 * equals compares all six fields, and hashCode folds them in the same order.
 */
package app.remoteconfig;

import androidx.compose.runtime.CompositionLocal;

public final class InputOptions {
    public final int windowFlags;
    public final boolean inheritMode;
    public final boolean showSuggestions;
    public final boolean autoCorrect;
    public final boolean capitalize;
    public final int keyboardType;

    public InputOptions(boolean focusable, SecureFlagMode securePolicy, boolean clipping) {
        CompositionLocal defaultColor = ColorDefaults.defaultColor;
        // Window flags derived from focus, secure policy and clipping.
        int flags = focusable ? 262144 : 262152;
        if (securePolicy == SecureFlagMode.SecureOn) {
            flags |= 8192;
        }
        boolean inherit = securePolicy == SecureFlagMode.Inherit;
        // Clipping off sets bit 512, e.g. focusable with clipping off gives 262144 | 512 = 262656.
        if (!clipping) {
            flags |= 512;
        }
        this.windowFlags = flags;
        this.inheritMode = inherit;
        this.showSuggestions = true;
        this.autoCorrect = true;
        this.capitalize = true;
        this.keyboardType = 1002;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof InputOptions)) {
                return false;
            }
            InputOptions inputOptions = (InputOptions) other;
            if (this.windowFlags != inputOptions.windowFlags || this.inheritMode != inputOptions.inheritMode || this.showSuggestions != inputOptions.showSuggestions || this.autoCorrect != inputOptions.autoCorrect || this.capitalize != inputOptions.capitalize || this.keyboardType != inputOptions.keyboardType) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each boolean is folded with multiplier 31 in field order, keyboardType is added, and the
        // sum is multiplied by 31 once more.
        return (BitHashing.hashBoolean(BitHashing.hashBoolean(BitHashing.hashBoolean(BitHashing.hashBoolean(BitHashing.hashBoolean(Integer.hashCode(this.windowFlags) * 31, 31, this.inheritMode), 31, this.showSuggestions), 31, this.autoCorrect), 31, this.capitalize), 31, false) + this.keyboardType) * 31;
    }

    public InputOptions(int defaults, boolean focusable) {
        // Bit 1 of defaults forces non-focusable and bit 8 turns clipping on, and the policy is
        // always Inherit; e.g. defaults 9 gives not focusable with clipping on, so the flags are
        // 262152.
        this((defaults & 1) != 0 ? false : focusable, SecureFlagMode.Inherit, (defaults & 8) != 0);
    }
}
