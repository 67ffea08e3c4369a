package com.belrarix.search.ui;

import com.belrarix.search.VMSearchData;

import java.util.Comparator;

class VMAutocompleteSearchView$20 implements Comparator<VMSearchData> {
   public VMAutocompleteSearchView$20() {
   }

   @Override
   public int compare(VMSearchData first, VMSearchData second) {
      // A null name on either side counts as equal, so such items keep their relative order.
      return first.getName() != null && second.getName() != null ? first.getName().compareTo(second.getName()) : 0;
   }
}
