/*
 * Lists three ways navigation can end and exposes them as a Kotlin EnumEntries list built once
 * from values().
 */
package com.belrarix.auto.common.display;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NavigationEndReason {
   ENDED,
   CAR_DISCONNECTED,
   MOVED_TO_PHONE;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());


   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
