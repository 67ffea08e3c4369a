/*
 * Wraps a CachedValueSource so lookups go through a LazyValueMap built from the given map and a
 * CanBeSavedCheck around that source. Rendering and forgetting entries go to a separate
 * EntryRenderer. toMap first calls forget on the renderer for each key found in the full slots of
 * entries, and only then returns the filtered map's snapshot.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CachedValueMap implements CachedValueSource, EntryRenderer {
    public final LazyValueMap filteredMap;
    public final EntryRenderer delegate;
    public final WatchSet entries;

    public CachedValueMap(CachedValueSource delegate, Map map, EntryRenderer entryRenderer) {
        CanBeSavedCheck canBeSaved = new CanBeSavedCheck(20, delegate);
        CompositionLocal registryLocal = SaveableLocals.LocalRegistry;
        this.filteredMap = new LazyValueMap(map, canBeSaved);
        this.delegate = entryRenderer;
        WatchSet emptySet = WatchSetDefaults.Default;
        this.entries = new WatchSet();
    }

    @Override
    public final ValueEntry getEntry(String str, ComposableContent reaction) {
        return this.filteredMap.getEntry(str, reaction);
    }

    @Override
    public final Object getValue(String str) {
        return this.filteredMap.getValue(str);
    }

    @Override
    public final boolean containsKey(Object obj) {
        return this.filteredMap.containsKey(obj);
    }

    @Override
    public final Map toMap() {
        WatchSet entries = this.entries;
        Object[] elements = entries.elements;
        long[] metadata = entries.metadata;
        // Groups are read from metadata[0] through metadata[length - 2], so with fewer than two
        // words nothing is scanned.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // a group whose control bytes are all empty or deleted holds no keys
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // Groups before the last scan 8 slots and the last scans 7. With lastGroup 1,
                    // group 0 gives 8 - (0 >>> 31) = 8 and group 1 gives 8 - (-1 >>> 31) = 7,
                    // after which the check below ends the loop.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A control byte below 128 marks a full slot; its key is at group * 8 +
                        // slot, and the shift brings the next slot's byte down.
                        if ((0xffL & word) < 128L) {
                            Object key = elements[(group << 3) + slot];
                            this.delegate.forget(key);
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        return this.filteredMap.toMap();
    }

    @Override
    public final void renderEntry(Object key, Function2 scope, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-858296452);
        int dirty;
        // Change bits are filled in only where the caller left them zero: key gets 4 if changed,
        // else 2; scope gets 32 or 16; this gets 256 or 128.
        if ((i & 6) == 0) {
            dirty = (composerImpl.hasChanged(key) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composerImpl.hasChanged(scope) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composerImpl.hasChanged(this) ? 256 : 128;
        }
        // With i = 0 and nothing changed, dirty is 2 | 16 | 128 = 146, which makes the first
        // argument false. Any changed parameter, or bit 0 set in i, makes dirty & 0x93 differ from
        // 146.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Masking with 0x7e passes the key and scope bits on and drops bit 0 and the bits for
            // this.
            this.delegate.renderEntry(key, scope, composerImpl, dirty & 0x7e);
            // The callback is rebuilt whenever this or key changed, so StringResources.update gets
            // one bound to the current key.
            boolean changed = composerImpl.hasChanged(this) | composerImpl.hasChanged(key);
            Object value = composerImpl.rememberedValue();
            if (changed || value == Composer.Companion.getEmpty()) {
                value = new CallbackAdapter4(27, this, key);
                composerImpl.updateRememberedValue(value);
            }
            StringResources.update(key, (Function1) value, composerImpl);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart entry keeps the caller's original i, not dirty.
        RecomposeScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope = new RenderEntryUpdate(this, key, scope, i, 16);
        }
    }

    @Override
    public final void forget(Object obj) {
        this.delegate.forget(obj);
    }
}
