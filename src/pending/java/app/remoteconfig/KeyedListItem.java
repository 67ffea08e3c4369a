/*
 * List entry identified by a non-null key, holding its items, two ItemSlots and a Compose content
 * lambda. allItems is the two slots as a list. The lambda wraps a ContentLambda2 over this entry
 * and is built once per instance in the constructor, so getContent always returns the same object.
 */
package app.remoteconfig;

import java.util.List;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class KeyedListItem implements ListEntry {
    public final Object key;
    public final List items;
    public final ItemSlot first;
    public final ItemSlot second;
    public final List allItems;
    public final Function2 content;

    public KeyedListItem(Object key, List items, ItemSlot first, ItemSlot second) {
        // Throws NullPointerException for a null key.
        key.getClass();
        this.key = key;
        this.items = items;
        this.first = first;
        this.second = second;
        this.allItems = CollectionUtils.toList(new ItemSlot[]{first, second});
        this.content = ComposableLambdaKt.composableLambdaInstance(23545953, true, new ContentLambda2(0, this));
    }

    @Override
    public final List getItems() {
        return this.items;
    }

    @Override
    public final Function2 getContent() {
        return this.content;
    }

    @Override
    public final List getAllItems() {
        return this.allItems;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }
}
