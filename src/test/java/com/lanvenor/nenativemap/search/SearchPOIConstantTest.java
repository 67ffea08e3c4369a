/*
 * Checks that a POI label maps through its type ID to the keywords of the online search filter:
 * "Cafes" gives only "cafe", "Food" gives several categories, and "restaurants" gives null.
 */
package com.lanvenor.nenativemap.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class SearchPOIConstantTest {

    @Test
    public void aPoiLabelGivesTheCategoryKeywordsOfItsSearch() {
        assertEquals(Collections.singletonList("cafe"),
                SearchPOIConstant.getOnlinePOIFilter(SearchPOIConstant.getPOITypeID("Cafes")));
        List<String> food = SearchPOIConstant.getOnlinePOIFilter(SearchPOIConstant.getPOITypeID("Food"));
        assertTrue(food.containsAll(List.of("restaurant", "cafe", "fast food")));
        assertNull(SearchPOIConstant.getOnlinePOIFilter(SearchPOIConstant.getPOITypeID("restaurants")));
    }
}
