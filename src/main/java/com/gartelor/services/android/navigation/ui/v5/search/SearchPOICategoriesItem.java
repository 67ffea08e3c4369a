package com.gartelor.services.android.navigation.ui.v5.search;

/**
 * One category tile in the search sheet, holding its label, drawable resource id, category id and
 * showItem flag, with plain getters and setters.
 */
public class SearchPOICategoriesItem {
    public String text;
    public int image;
    public int id;
    public boolean showItem;

    /**
     * Arguments come in the order id, text, image, flag, which differs from the field order.
     */
    public SearchPOICategoriesItem(int id,String text, int image, boolean show_item) {
        this.text = text;
        this.image = image;
        this.id = id;
        showItem = show_item;
    }

    public String getText() {
        return text;
    }

    public int getImage() {
        return image;
    }

    public int getID() {
        return id;
    }

    public boolean isShowItem() {
        return showItem;
    }

    public void setID(int id) {
        this.id = id;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setShowItem(boolean show_item) {
        showItem = show_item;
    }

    public void setText(String text) {
        this.text = text;
    }
}
