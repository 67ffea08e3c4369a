/*
 * Reports a search outcome: either a result list with its total record count, or an error message.
 */
package com.gartelor.searchview.listener;

import com.gartelor.searchview.models.NESearchData;

import java.util.List;

public interface SearchResultCallback {
    void onSuccess(List<NESearchData> searchResultList, int totalRecords);

    void onFailed(String errorMessage);
}
