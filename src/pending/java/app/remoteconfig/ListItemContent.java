/*
 * Compose item content for one keyed entry in a snapshot-backed list. It decides from change flags
 * whether to recompose or skip the group. When it recomposes, it remembers a selector for the
 * items, key and holder and registers it as an effect. It also records the layout scope's content
 * state in the holder under the key. Finally it calls the wrapped four-argument content with a
 * remembered item scope and the key.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ListItemContent extends BaseFunction implements Function3 {
    public final SnapshotStateList items;
    public final ListItemHolder holder;
    public final Function2 content;
    public final Object value;

    public ListItemContent(Object key,
                           SnapshotStateList items,
                           ListItemHolder holder,
                           Function2 content) {
        super(3);
        this.value = key;
        this.items = items;
        this.holder = holder;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutScope layoutScope = (LayoutScope) obj;
        Composer composer = (Composer) obj2;
        int flags = ((Number) obj3).intValue();
        // Record whether the scope changed when the caller did not pass that state in.
        if ((flags & 6) == 0) {
            // Bit 8 chooses instance comparison over equality; the outcome sets bit 4 when the
            // scope changed and bit 2 when it did not.
            flags |= ((flags & 8) == 0 ? ((Composer) composer).changed(layoutScope) : ((Composer) composer).changedInstance(layoutScope)) ? 4 : 2;
        }
        // Skipping is allowed only when the masked flags equal 18, meaning bit 16 is set, bit 1 is
        // clear and the scope is unchanged. Flags 18 give false; flags 16 mask to 16 and give
        // true.
        boolean shouldRun = (flags & 0x13) != 18;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(shouldRun, flags & 1)) {
            SnapshotStateList items = this.items;
            boolean changed = composerImpl.changed(items);
            Object value = this.value;
            changed |= composerImpl.changedInstance(value);
            ListItemHolder holder = this.holder;
            changed |= composerImpl.changedInstance(holder);
            Object cached = composerImpl.rememberedValue();
            LockObject lockObject = Composer.Companion.getEmpty();
            // The selector is rebuilt when the items, key or holder changed or when the slot is
            // still empty; otherwise the cached one from the last composition is reused.
            if (changed || cached == lockObject) {
                SelectorFunction selector = new SelectorFunction(items, value, holder, 2);
                cached = selector;
                composerImpl.updateRememberedValue(selector);
            }
            StringResources.registerEffect(layoutScope, value, (Function1) cached, composerImpl);

            // Runs on every executed composition, so the holder's entry for this key always
            // reflects the current scope's content state.
            holder.itemStates.set(value, ((LayoutScopeImpl) layoutScope).contentState);
            cached = composerImpl.rememberedValue();
            // Created only when the slot is empty, so the same item scope instance is handed to
            // the content on every later recomposition.
            if (cached == lockObject) {
                Object localScope = new ItemContentScope();
                cached = localScope;
                composerImpl.updateRememberedValue(localScope);
            }
            ItemContentScope itemScope = (ItemContentScope) cached;
            ((Function4) this.content).invoke(itemScope, value, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
