/*
 * Holds one search category, its id, display text and visibility flag, all mutable through public
 * fields or setters.
 */
package com.ne.services.android.navigation.testapp.data;

public class SearchCategoriesData {
    public int id;
    public String text;
    public boolean showItem;

    public SearchCategoriesData(int id, String text, boolean showItem) {
        this.id = id;
        this.text = text;
        this.showItem = showItem;
    }

    public int getID() {
        return id;
    }

    public String getText() {
        return text;
    }

    public boolean isShowItem() {
        return showItem;
    }

    public void setID(int id) {
        this.id = id;
    }

    public void setShowItem(boolean showItem) {
        this.showItem = showItem;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        // The id is left out: text "Food" with showItem true gives "Category Food show item =
        // true".
        return "Category " + text + " show item = " + showItem;
    }
}
