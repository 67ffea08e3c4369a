/*
 * Navigation entry holding a key, a content key, metadata and a composable content function.
 * Content draws the entry by calling that function with the key inside a replace group. The group
 * can be skipped when the entry is unchanged, and it re-registers itself for recomposition.
 * Equality needs every field to match, with content compared by identity. The second constructor
 * copies every field except the content.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import java.util.Map;
import kotlin.jvm.functions.Function3;

public final class NavEntry {
    public final Object key;
    public final Object contentKey;
    public final Map metadata;
    public final Function3 content;

    public NavEntry(Object key, Object contentKey, Map metadata, Function3 content) {
        this.key = key;
        this.contentKey = contentKey;
        this.metadata = metadata;
        this.content = content;
    }

    public final void Content(Composer composer, int i) {
        int changedFlags = i;
        Composer composer2 = (Composer) composer;
        composer2.startReplaceGroup(295512821);
        // If the caller's flags leave bits 1 and 2 unset, whether this entry changed is worked out
        // here: 4 when changed, 2 when not.
        if ((i & 6) == 0) {
            changedFlags = (composer2.changed(this) ? 4 : 2) | i;
        }
        // Low two bits equal to 2 mean unchanged; shouldExecute then uses bit 0 to choose between
        // running the content and skipping.
        if (composer2.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            // The content always receives the key, not the content key, with no change flags of
            // its own.
            this.content.invoke(this.key, composer2, 0);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endGroup();
        if (scope != null) {
            // The recompose scope reruns Content with the caller's original flags i, not the ones
            // derived above.
            scope.updateScope(new ComposeLambda9(this, i, 4));
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || NavEntry.class != obj.getClass()) {
            return false;
        }
        NavEntry navEntry = (NavEntry) obj;
        // content is compared with !=, so two entries holding equal but distinct function objects
        // are not equal.
        if (!ObjectEquality.areEqual(this.key, navEntry.key) || !ObjectEquality.areEqual(this.contentKey, navEntry.contentKey) || !ObjectEquality.areEqual(this.metadata, navEntry.metadata) || this.content != navEntry.content) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the four fields that equals compares; each is dereferenced, so none may be null.
        return this.content.hashCode() * 31 + (this.metadata.hashCode() * 31 + (this.contentKey.hashCode() * 31 + this.key.hashCode() * 31));
    }

    @Override
    public final String toString() {
        return "NavEntry(key=" + this.key + ", contentKey=" + this.contentKey + ", metadata=" + this.metadata + ", content=" + this.content + ")";
    }

    /**
     * Keeps the key, content key and metadata of the given entry and swaps in new content.
     */
    public NavEntry(NavEntry navEntry, Function3 content) {
        this(navEntry.key, navEntry.contentKey, navEntry.metadata, content);
    }
}
