/*
 * Receives the outcome of one search request and keeps its query and fast-search flag so it can
 * repeat or label it. A failure shows empty results with the response's display message and sends
 * a failure analytics event. A success fills suggestion chips from the matched strings, updates
 * the map results, fast matches and section order, then shows the results and sends a success
 * event. The analytics label is chosen in this order: unified search first, then fast search,
 * otherwise the fast-match case.
 */
package com.belrarix.search.ui;

import com.lanvenor.nenativemap.search.MatchedString;
import com.lanvenor.nenativemap.search.SearchResponse;
import com.belrarix.search.SearchResultCallback;
import com.belrarix.search.VMSearchData;

import java.util.ArrayList;
import java.util.List;

import app.remoteconfig.StringBuilderUtils;

class VMAutocompleteSearchView$19 implements SearchResultCallback {
	public final String query;
	public final boolean fastSearch;
	public final VMAutocompleteSearchView view;

	public VMAutocompleteSearchView$19(VMAutocompleteSearchView view, String query, boolean fastSearch) {
		this.query = query;
		this.fastSearch = fastSearch;
		this.view = view;
	}

	@Override
	public void onFailed(SearchResponse response) {
		String displayMessage = "";
		// A missing response or missing messages fall back to empty strings, so the later checks
		// and labels never see null.
		String errMessage = response != null && response.getErrMessage() != null ? response.getErrMessage() : "";
		if (response != null && response.getDisplayMessage() != null) {
			displayMessage = response.getDisplayMessage();
		}

		// Both result lists are empty on failure; the response and display message are passed on
		// for the error display.
		this.view.showSearchResults(new ArrayList<>(), new ArrayList<>(), response, displayMessage);
		// A non-empty error message is appended to the label after a space; without one, the label
		// is built from the prefix and the display message.
		if (errMessage != null && !errMessage.isEmpty()) {
			String eventLabel;
			if (this.view.unifiedSearchRequested) {
				eventLabel = "ASV_USF " + errMessage;
				if (this.view.analyticsEventListener != null) {
					this.view.analyticsEventListener.sendEvent("Autocomplete Search View(ASV)", "ASV Unified Search Failed(SF)", eventLabel);
					return;
				}
			} else if (this.fastSearch) {
				eventLabel = "ASV_FSSF " + errMessage;
				if (this.view.analyticsEventListener != null) {
					this.view.analyticsEventListener.sendEvent("Autocomplete Search View(ASV)", "ASV FS Search Failed(SF)", eventLabel);
				}
			} else {
				eventLabel = "ASV_FMSF " + errMessage;
				if (this.view.analyticsEventListener != null) {
					this.view.analyticsEventListener.sendEvent("Autocomplete Search View(ASV)", "ASV FM Search Failed(SF)", eventLabel);
					return;
				}
			}
		} else {
			String eventLabel;
			if (this.view.unifiedSearchRequested) {
				eventLabel = StringBuilderUtils.buildMessage("ASV_USF", displayMessage);
				if (this.view.analyticsEventListener != null) {
					this.view.analyticsEventListener.sendEvent("Autocomplete Search View(ASV)", "ASV Unified Search Failed(SF)", eventLabel);
				}
			} else if (this.fastSearch) {
				eventLabel = StringBuilderUtils.buildMessage("ASV_FSSF", displayMessage);
				if (this.view.analyticsEventListener != null) {
					this.view.analyticsEventListener.sendEvent("Autocomplete Search View(ASV)", "ASV FS Search Failed(SF)", eventLabel);
				}
			} else {
				eventLabel = StringBuilderUtils.buildMessage("ASV_FMSF", displayMessage);
				if (this.view.analyticsEventListener != null) {
					this.view.analyticsEventListener.sendEvent("Autocomplete Search View(ASV)", "ASV FM Search Failed(SF)", eventLabel);
				}
			}
		}

	}

	@Override
	public void onSuccess(List<VMSearchData> results, SearchResponse response, int count) {
		if (response != null && response.getRequest() != null) {
			List sections = response.getRequest().getSections();
			// A fast-match-only request that returned no fast-match data is searched again
			if (sections != null && sections.size() == 1 && "fast_match".equals(sections.get(0)) && response.getSearchData() != null && response.getSearchData().getFastMatch() == null) {
				// The repeat passes true as its second argument, and the method returns before any
				// suggestions or results are touched.
				this.view.performSearch(this.query, true, null);
				if (this.view.analyticsEventListener != null) {
					this.view.analyticsEventListener.sendEvent("Autocomplete Search View(ASV)", "ASV FS Search Request(FSSR)", null);
				}

				return;
			}
		}

		if (response.getSearchData() != null) {
			List<MatchedString> matchedStrings = response.getSearchData().getMatchedStrings();
			if (matchedStrings != null && !matchedStrings.isEmpty()) {
				this.view.matchedStrings = matchedStrings;
				this.view.suggestionsFlexbox.setVisibility(android.view.View.VISIBLE);
				// stateVectorMap is cleared together with the chips and is keyed by chip text, so
				// a repeated text makes one chip and keeps its first MatchedString: "park",
				// "park", "parking" give two chips.
				this.view.stateVectorMap.clear();
				this.view.suggestionsFlexbox.removeAllViews();

				for (MatchedString matchedString : matchedStrings) {
					if (!this.view.stateVectorMap.containsKey(matchedString.getText())) {
						this.view.addSuggestionChip(matchedString.getText());
						this.view.stateVectorMap.put(matchedString.getText(), matchedString);
					}
				}

				// After the next layout, $31 reads the search card's height and moves the result
				// and offline cards below it.
				this.view.searchCardView.getViewTreeObserver().addOnGlobalLayoutListener(new VMAutocompleteSearchView$31(this.view));
			}
		}

		this.view.updateMapResults(results);
		// Fast matches are copied into a new list, which stays empty when the response has none.
		List fastMatches = new ArrayList<>();
		if (response.getSearchData() != null && response.getSearchData().getFastMatch() != null && !response.getSearchData().getFastMatch().isEmpty()) {
			fastMatches.addAll(response.getSearchData().getFastMatch());
		}

		// The old list is cleared first; if the response has no search data, it stays empty
		// instead of being replaced.
		this.view.searchTypeKeys.clear();
		if (response.getSearchData() != null) {
			this.view.searchTypeKeys = response.getSearchData().getResponseOrderList();
		}

		this.view.showSearchResults(results, fastMatches, null, null);
		if (this.view.unifiedSearchRequested) {
			if (this.view.analyticsEventListener != null) {
				this.view.analyticsEventListener.sendEvent("Autocomplete Search View(ASV)", "ASV Unified Search Success(USS)", null);
			}
		} else if (this.fastSearch) {
			if (this.view.analyticsEventListener != null) {
				this.view.analyticsEventListener.sendEvent("Autocomplete Search View(ASV)", "ASV FS Search Success(FSSS)", null);
			}
		} else if (this.view.analyticsEventListener != null) {
			this.view.analyticsEventListener.sendEvent("Autocomplete Search View(ASV)", "ASV FM Search Success(FMSS)", null);
		}

	}
}
