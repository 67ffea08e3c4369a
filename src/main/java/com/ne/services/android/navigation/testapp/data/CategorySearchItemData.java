/*
 * Holds a single category name string that callers read and change through a getter and setter.
 */
package com.ne.services.android.navigation.testapp.data;

public class CategorySearchItemData {

    public String name;


    public CategorySearchItemData(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
