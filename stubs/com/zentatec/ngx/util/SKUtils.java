package com.zentatec.ngx.util;

import com.zentatec.ngx.SKCategories;
import java.util.ArrayList;
import java.util.List;

/*
 * Stand-in for the older map SDK (com.zentatec.ngx), which can't be had: its engine and renderer are
 * not rebuilt here. Plain state only, with the members that the app calls.
 */
public class SKUtils {
    public static List<Integer> getSubcategoriesForCategory(int mainCategory) {
        List<Integer> subcategories = new ArrayList<>();
        for (SKCategories.SKPOICategory category : SKCategories.SKPOICategory.values()) {
            if (category.getMainCategory().getValue() == mainCategory) {
                subcategories.add(category.getValue());
            }
        }
        return subcategories;
    }

    /** The category of the given id (the SDK names the call after the category tree it reads). */
    public static SKCategories.SKPOICategory getMainCategoryForCategory(int category) {
        return SKCategories.SKPOICategory.forInt(category);
    }
}
