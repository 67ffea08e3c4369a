package com.belrarix.gpsdrivingroute.helper;

/*
 * Written from its callers: a row of the POI category list, a main category header or a category.
 */
public class POICategoryListItem {
    public boolean isMainCategory;
    public String name;
    public int id;

    public POICategoryListItem(boolean isMainCategory, String name, int id) {
        this.isMainCategory = isMainCategory;
        this.name = name;
        this.id = id;
    }
}
