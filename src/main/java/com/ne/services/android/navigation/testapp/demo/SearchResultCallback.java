/*
 * Receives search outcomes: converted results, fast matches and a total count on success, or an
 * error message on failure.
 */
package com.ne.services.android.navigation.testapp.demo;

import com.lanvenor.nenativemap.search.FastMatch;
import com.ne.services.android.navigation.testapp.demo.model.VMSearchData;

import java.util.List;

public interface SearchResultCallback {
    void onSuccess(List<VMSearchData> vmSearchData, List<FastMatch> fastMatch, int totalDataCount);
    void onFailed(String errorMessage);
}
