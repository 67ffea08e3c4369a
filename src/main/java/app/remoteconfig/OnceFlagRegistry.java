/*
 * Keeps an integer per key in a HashMap, so callers can tell whether a key is being marked for the
 * first time.
 */
package app.remoteconfig;

import java.util.HashMap;

public final class OnceFlagRegistry {
   public final HashMap flags = new HashMap<>();

   public final boolean markFirstTime(String key) {
      HashMap flags = this.flags;
      Integer stored = (Integer)flags.get(key);
      int value;
      if (stored != null) {
         value = stored;
      } else {
         value = 0;
      }

      boolean alreadySet;
      if ((value & 1) != 0) {
         alreadySet = true;
      } else {
         alreadySet = false;
      }

      // The OR keeps any other bits already stored for the key.
      flags.put(key, value | 1);
      // Returns true only on the first call for a key. The first call finds no entry, stores 1 and
      // returns true. Any later call finds bit 0 set and returns false.
      return alreadySet ^ true;
   }
}
