package com.belrarix.auto.common.display;

import app.remoteconfig.EnumEntries;
import app.remoteconfig.LoadState;

public enum NavigationEndReason {
   ENDED,
   CAR_DISCONNECTED,
   MOVED_TO_PHONE;

   /**
    * Built once from values(), so the entries follow the declaration order above.
    */
   private static final EnumEntries $ENTRIES = LoadState.entriesOf(values());


   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
