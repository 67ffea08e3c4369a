/*
 * Holds one full search hit decoded by Gson, covering address parts, category, house number, place
 * and shortcut names, position, distance and score. Each field takes the value under the JSON key
 * in its @SerializedName, and every getter and setter simply returns or replaces the field.
 */
package com.lanvenor.nenativemap.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings({"unused", "WeakerAccess"})
public class FullSearch {
    @SerializedName("address") @Expose private List<String> address;
    @SerializedName("addressID") @Expose private String addressID;
    @SerializedName("category") @Expose private List<String> category;
    @SerializedName("distance") @Expose private Double distance;
    @SerializedName("houseNumber") @Expose private String houseNumber;
    @SerializedName("info") @Expose private String info;
    // The JSON key uses an underscore while the field is camelCase, and the annotation is what
    // links them: renaming the field keeps decoding working, but changing the string breaks it.
    @SerializedName("place_name") @Expose private List<String> placeName;
    // No list length is enforced here, so check the size before indexing into the position.
    @SerializedName("pos") @Expose private List<Double> pos;
    @SerializedName("score") @Expose private Double score;
    // Mapped from the underscored key shortcut_name, in the same way as placeName.
    @SerializedName("shortcut_name") @Expose private String shortcutName;

    public List<String> getAddress() {
        return address;
    }

    public String getAddressID() {
        return addressID;
    }

    public List<String> getCategory() {
        return category;
    }

    public Double getDistance() {
        return distance;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public String getInfo() {
        return info;
    }

    public List<String> getPlaceName() {
        return placeName;
    }

    public List<Double> getPos() {
        return pos;
    }

    public Double getScore() {
        return score;
    }

    public String getShortcutName() {
        return shortcutName;
    }

    // Setters.
    public void setAddress(List<String> address) {
        this.address = address;
    }

    public void setAddressID(String addressID) {
        this.addressID = addressID;
    }

    public void setCategory(List<String> category) {
        this.category = category;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setPlaceName(List<String> placeName) {
        // Stores the given list reference directly, without copying it.
        this.placeName = placeName;
    }

    public void setPos(List<Double> pos) {
        this.pos = pos;
    }

    public void setScore(Double score) {
        this.score = score;
    }

    public void setShortcutName(String shortcutName) {
        this.shortcutName = shortcutName;
    }
}
