/*
 * Mutable holder for a point-of-interest category with an id, a name, an image value and a show
 * flag, readable through public fields or accessors.
 */
package com.belrarix.search.ui.models;

public class POICategoriesModel {

    public int id,image;
    public String name;
    /**
     * Only stored and returned by this class; nothing here reads it.
     */
    public boolean show;

    public POICategoriesModel(int id, String name, int image, boolean show) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.show = show;
    }

    /**
     * Leaves image at the int default of 0, so getIMAGE returns 0 until setIMAGE is called or the
     * field is assigned.
     */
    public POICategoriesModel(int id,String name,boolean show) {
        this.id = id;
        this.name = name;
        this.show = show;
    }

    public int getID() {
        return id;
    }

    public int getIMAGE() {
        return image;
    }

    public String getNAME() {
        return name;
    }

    public boolean isShow() {
        return show;
    }

    public void setID(int ID) {
        this.id = ID;
    }

    public void setIMAGE(int IMAGE) {
        this.image = IMAGE;
    }

    public void setNAME(String NAME) {
        this.name = NAME;
    }

    public void setShow(boolean show) {
        this.show = show;
    }


}
