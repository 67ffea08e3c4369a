/*
 * Holds one snap feed entry: author, text, place, coordinates, time, likes and image paths. The
 * two filled constructors set different subsets. The short one carries display data with an image
 * list. The long one carries identifiers, location and like state but leaves placeImageList null,
 * so images must be set separately before code such as OfflineSnapFeedUpload reads
 * getPlaceImageList().get(0). Everything else is plain get/set access over private fields.
 */
package com.belrarix.gpsdrivingroute.vmsnapfeed.data;

import java.util.ArrayList;

@SuppressWarnings("ALL")
public class SnapFeedData {

    /**
     * feedId is kept as a String, but OfflineSnapFeedUpload passes it to Integer.parseInt, so
     * stored records need a numeric id or deletion throws NumberFormatException.
     */
    private String authorName, profilePicture, feedTitle, feedDescription, baseURL, feedId, accountType,
            authorId, feedPlaceDetails, feedLastUpdated;
    private double latitude, longitude;
    private long feedTime;
    private ArrayList<String> placeImageList;
    private int feedLikesCount;
    /**
     * isDBFile starts false explicitly; feedDidILike, like every unset primitive here, also
     * defaults to false or 0.
     */
    private boolean isDBFile = false, feedDidILike;

    public SnapFeedData() {
    }

    /**
     * Leaves feedId, accountType, authorId, place details, coordinates and feedLastUpdated unset,
     * meaning null for strings and 0 for the doubles.
     */
    public SnapFeedData(String authorName, String profilePicture, String feedTitle,
                        String feedDescription,
                        long feedTime, ArrayList<String> placeImageList, int feedLikesCount) {

        this.authorName = authorName;
        this.profilePicture = profilePicture;
        this.feedDescription = feedDescription;
        this.feedTitle = feedTitle;
        this.feedTime = feedTime;
        this.placeImageList = placeImageList;
        this.feedLikesCount = feedLikesCount;
    }

    /**
     * Takes no placeImageList, profilePicture or baseURL; they stay null until their setters are
     * called.
     */
    public SnapFeedData(String feedId, String accountType, String authorId, String authorName, String feedTitle,
                        String feedDescription,
                        String feedPlaceDetails,
                        double latitude, double longitude, long feedTime,
                        int feedLikesCount, boolean feedDidILike, String feedLastUpdated) {

        this.feedId = feedId;
        this.accountType = accountType;
        this.authorId = authorId;
        this.authorName = authorName;
        this.feedTitle = feedTitle;
        this.feedDescription = feedDescription;
        this.feedPlaceDetails = feedPlaceDetails;
        this.latitude = latitude;
        this.longitude = longitude;
        this.feedTime = feedTime;
        this.feedLikesCount = feedLikesCount;
        this.feedDidILike = feedDidILike;
        this.feedLastUpdated = feedLastUpdated;
    }

    public String getFeedId() {
        return feedId;
    }

    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }

    public String getFeedTitle() {
        return feedTitle;
    }

    public void setFeedTitle(String feedTitle) {
        this.feedTitle = feedTitle;
    }

    public String getFeedDescription() {
        return feedDescription;
    }

    public void setFeedDescription(String feedDescription) {
        this.feedDescription = feedDescription;
    }

    public String getFeedPlaceDetails() {
        return feedPlaceDetails;
    }

    public void setFeedPlaceDetails(String feedPlaceDetails) {
        this.feedPlaceDetails = feedPlaceDetails;
    }

    public long getFeedTime() {
        return feedTime;
    }

    public void setFeedTime(long feedTime) {
        this.feedTime = feedTime;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getFeedLikesCount() {
        return feedLikesCount;
    }

    public void setFeedLikesCount(int feedLikesCount) {
        this.feedLikesCount = feedLikesCount;
    }

    public boolean isFeedDidILike() {
        return feedDidILike;
    }

    public void setFeedDidILike(boolean feedDidILike) {
        this.feedDidILike = feedDidILike;
    }

    public String getFeedLastUpdated() {
        return feedLastUpdated;
    }

    public void setFeedLastUpdated(String feedLastUpdated) {
        this.feedLastUpdated = feedLastUpdated;
    }

    /**
     * Returns the stored list itself, so changes made through it change this object.
     */
    public ArrayList<String> getPlaceImageList() {
        return placeImageList;
    }

    /**
     * Stores the given list by reference; a null or empty list here makes
     * getPlaceImageList().get(0) in the upload code throw.
     */
    public void setPlaceImageList(ArrayList<String> placeImageList) {
        this.placeImageList = placeImageList;
    }

    public String getBaseURL() {
        return baseURL;
    }

    public void setBaseURL(String baseURL) {
        this.baseURL = baseURL;
    }

    /**
     * The setter and getter names differ from each other and from the field, but both read or
     * write isDBFile.
     */
    public void setFeedInDB(boolean dbfile) {
        isDBFile = dbfile;
    }

    public boolean isDBfile() {
        return isDBFile;
    }
}
