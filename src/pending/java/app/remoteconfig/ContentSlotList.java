/*
 * Holds slot entries in an observable SnapshotStateList and renders them in order inside one
 * restartable Compose group. addEntry wraps a condition, an optional placeholder and the content
 * into a SlotContent tied to the list, then appends it as a SlotLambda. renderContent walks the
 * list whenever the composer decides to execute, and otherwise skips the group.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class ContentSlotList {
    public final SnapshotStateList entries = new SnapshotStateList<>();

    public static void addEntry(ContentSlotList list, Fn2 condition, SlotLambda placeholderContent, Block content, int defaults) {
        SlotLambda placeholder = placeholderContent;
        // If bit 8 of defaults is set, the passed placeholder is replaced by null: defaults 8 or
        // 12 give null, while 4 keeps it.
        if ((defaults & 8) != 0) {
            placeholder = null;
        }
        list.entries.add(new SlotLambda(new SlotContent(condition, list, placeholder, content), true, -1789283891));
    }

    public final void renderContent(SlotScope scope, Composer composer, int changed) {
        Composer $composer = (Composer) composer;
        $composer.beginGroup(-798501095);
        // Adds 4 if scope changed (2 if not) and 32 if this list changed (16 if not), merged with
        // the caller's changed bits.
        int dirty = ($composer.hasChanged(scope) ? 4 : 2) | changed | ($composer.hasChanged(this) ? 32 : 16);
        // Masking with 0x13 equals 18 only when bits 16 and 2 are set and bit 1 is clear; for
        // example, changed 0 with neither input changed gives dirty 18, so shouldExecute is told
        // execution is not required.
        if ($composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            SnapshotStateList entries = this.entries;
            // The size is read once, so the loop covers only the entries present when it starts.
            int size = entries.size();
            for (int index = 0; index < size; index++) {
                ((SlotEntry) entries.get(index)).render(scope, $composer, dirty & 0xe);
            }
        } else {
            $composer.skipToEnd();
        }
        // When endGroup returns a restart scope, it gets a DeferredCall that reruns this method
        // with the original changed value rather than dirty.
        RestartScope restartScope = $composer.endGroup();
        if (restartScope != null) {
            restartScope.restartBlock = new DeferredCall(this, scope, changed, 11);
        }
    }
}
