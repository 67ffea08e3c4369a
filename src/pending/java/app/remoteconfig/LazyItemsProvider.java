/*
 * Adapts lazy-layout interval content and an item provider to ToggleState: the item count and
 * fallback keys come from the interval content, key and index lookups from the item provider, and
 * each item is composed as a pinnable item tied to the ScreenController's pinnedItems. equals and
 * hashCode use only the interval content.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

public final class LazyItemsProvider implements ToggleState {

    public final androidx.compose.foundation.lazy.layout.b intervalContent;

    public final androidx.compose.foundation.lazy.layout.c itemProvider;

    public final ScreenController state;

    public LazyItemsProvider(ScreenController screenController, ItemIntervalContent content, androidx.compose.foundation.lazy.layout.c itemProvider) {
        this.state = screenController;
        this.intervalContent = content;
        this.itemProvider = itemProvider;
    }

    @Override
    public final int getItemCount() {
        return this.intervalContent.e().b;
    }

    @Override
    public final Object getKey(int i) {
        Object key = this.itemProvider.b(i);
        // A null key from the item provider falls back to the interval content's key for the same
        // index.
        return key == null ? this.intervalContent.f(i) : key;
    }

    @Override
    public final int getIndex(Object obj) {
        return this.itemProvider.a(obj);
    }

    @Override
    public final void Item(final int i, final Object obj, Composer composer, final int i2) {
        Composer composerImpl = (Composer) composer;
        composerImpl.g0(-1201380429);
        // Each argument sets one bit of a pair, OR-ed with i2: 4 or 2 for the index, 32 or 16 for
        // the key, 256 or 128 for this. With all three checks false and i2 of 0 the mask is 146,
        // so (i3 & 147) == 146 and the second argument to V is false.
        int i3 = (composerImpl.e(i) ? 4 : 2) | i2 | (composerImpl.i(obj) ? 32 : 16) | (composerImpl.g(this) ? 256 : 128);
        if (composerImpl.V(i3 & 1, (i3 & 147) != 146)) {
            // The shifts swap the index and key bit pairs to match pinnableItem's argument order:
            // for i3 = 146, (146 >> 3) & 14 = 2 and (146 << 3) & 112 = 16, giving 2 | 3072 | 16 =
            // 3090.
            FloatUtil.pinnableItem(obj, i, this.state.pinnedItems, IntUtils.rememberLambda(1142237095, new ItemContentLambda(this, i, 5), composerImpl), composerImpl, ((i3 >> 3) & 14) | 3072 | ((i3 << 3) & 112));
        } else {
            composerImpl.Y();
        }
        ScopeUpdateScope scope = composerImpl.v();
        if (scope != null) {
            scope.updateScope(new RestartLambda(this, i, obj, i2, 18));
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazyItemsProvider)) {
            return false;
        }
        androidx.compose.foundation.lazy.layout.b otherContent = ((LazyItemsProvider) obj).intervalContent;
        return ObjectEquality.areEqual(this.intervalContent, otherContent);
    }

    @Override
    public final int hashCode() {
        return this.intervalContent.hashCode();
    }
}
