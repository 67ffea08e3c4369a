package app.remoteconfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the R8-obfuscated host of CallbackAdapter3's tab toggle (invented name): {@link #a}
 * names the current item through its source, and {@link #j} keeps each item's toggle state.
 */
public final class qo3 {
    public final Source a;
    public final Toggles j = new Toggles();

    public qo3(Object currentKey) {
        this.a = new Source(new Item(currentKey));
    }

    public static final class Source {
        public final Item d;

        public Source(Item item) {
            this.d = item;
        }
    }

    public static final class Item {
        private final Object key;

        public Item(Object key) {
            this.key = key;
        }

        public Object d() {
            return key;
        }
    }

    public static final class Toggles {
        private final Map<Object, Boolean> states = new HashMap<>();

        public void h(Object key, boolean on) {
            states.put(key, on);
        }
    }
}
