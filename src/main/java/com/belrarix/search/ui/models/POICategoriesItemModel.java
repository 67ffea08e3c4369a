/*
 * Mutable holder for one point-of-interest category item with an integer id, an integer image
 * value and a subtitle.
 */
package com.belrarix.search.ui.models;

public class POICategoriesItemModel {
    /**
     * Public, so callers can read or write these directly and bypass the setters; both routes
     * touch the same fields.
     */
    public int id,image;
    public String subTitle;

    public POICategoriesItemModel(int id, String subTitle, int image) {
        this.id = id;
        this.subTitle = subTitle;
        this.image = image;
    }

    public int getID() {
        return id;
    }

    public int getIMAGE() {
        return image;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setID(int ID) {
        this.id = ID;
    }

    public void setIMAGE(int image) {
        this.image = image;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }


}
