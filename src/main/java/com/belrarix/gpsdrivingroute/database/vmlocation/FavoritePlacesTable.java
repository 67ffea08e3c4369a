/*
 * Carries one favorite place as a plain record: a category, a name, an address, latitude and
 * longitude kept as strings, an image file name, a visibility value, a status value and a location
 * id. There are two filled constructors. The shorter one has no id or status parameter, so both
 * stay 0. The longer one takes all nine values. Nothing is parsed or checked, and accessors store
 * and return values exactly as given.
 */
package com.belrarix.gpsdrivingroute.database.vmlocation;

public class FavoritePlacesTable {

    int Locationid;
    String place_name;
    String address;
    /**
     * Latitude and Longitude are held as text. Any caller that needs numbers must parse them and
     * handle text that is not a number.
     */
    String Latitude;
    String Longitude;
    String category;
    int visibility;
    int status;
    String imagefile;

    // Empty constructor
    public FavoritePlacesTable() {

    }

    // constructor
    public FavoritePlacesTable(String category, String place_name,
                               String address, String Latitude, String Longitude,
                               String Imagefile, int Visibility) {
        this.category = category;
        this.place_name = place_name;
        this.address = address;
        this.Latitude = Latitude;
        this.Longitude = Longitude;
        this.imagefile = Imagefile;
        this.visibility = Visibility;
    }

    // constructor
    public FavoritePlacesTable(String category, String place_name,
                               String address, String Latitude, String Longitude, int locationId,
                               int visibility, int status, String imagefile) {
        this.category = category;
        this.place_name = place_name;
        this.address = address;
        this.Latitude = Latitude;
        this.Longitude = Longitude;
        this.imagefile = imagefile;
        this.visibility = visibility;
        // No this. is needed here, because the field Locationid and the parameter locationId
        // differ in letter case.
        Locationid = locationId;
        this.status = status;
    }

    public String getcategory() {
        return this.category;
    }

    public void setcategory(String category) {
        this.category = category;
    }

    // getting name
    public String getPlacename() {
        return this.place_name;
    }

    // setting name
    public void setPlacename(String place_name) {
        this.place_name = place_name;
    }

    public String getaddress() {
        return this.address;
    }

    public void setaddress(String address) {
        this.address = address;
    }

    public String getLatitude() {
        return this.Latitude;
    }

    public void setLatitude(String Latitude) {
        this.Latitude = Latitude;
    }

    public String getLongitude() {
        return this.Longitude;
    }

    public void setLongitude(String Longitude) {
        this.Longitude = Longitude;
    }

    public String getImagefile() {
        return this.imagefile;
    }

    public void setImagefile(String imagefile) {
        this.imagefile = imagefile;
    }

    public int getVisibiltiy() {
        return this.visibility;
    }

    public void setvisibilty(int Visibility) {
        this.visibility = Visibility;
    }

    public int getstatus() {
        return this.status;
    }

    public void setstatus(int status) {
        this.status = status;
    }

    public int getlocationid() {
        return this.Locationid;
    }

    public void setlocationid(int Locationid) {
        this.Locationid = Locationid;
    }

}
