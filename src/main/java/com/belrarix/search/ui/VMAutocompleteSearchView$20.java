package com.belrarix.search.ui;

import com.belrarix.search.VMSearchData;

import java.util.Comparator;

class VMAutocompleteSearchView$20 implements Comparator<VMSearchData> {
   public VMAutocompleteSearchView$20() {
   }

   @Override
   public int compare(VMSearchData first, VMSearchData second) {
      // Items with a null name sort after named items and keep their relative order among themselves.
      if (first.getName() == null) {
         return second.getName() == null ? 0 : 1;
      }
      if (second.getName() == null) {
         return -1;
      }
      return first.getName().compareTo(second.getName());
   }
}
