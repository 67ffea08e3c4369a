/*
 * Supplies a Search instance on demand; set through setSearchInstanceListener.
 */
package com.belrarix.search;

import com.lanvenor.nenativemap.search.Search;

public interface SearchInstanceListener {

    public Search getSearchInstance();
}
