/*
 * Holds one feed post: author details, title and description, place text and coordinates, time
 * values, a like count and flag, an image list and a base URL. The two value constructors fill
 * different subsets, and the empty one leaves every reference null and every number at 0, so
 * callers must not assume any field is set. feedInDB starts false and is read through isDBfile.
 */
package com.ne.services.android.navigation.testapp.demo.model;

import java.util.ArrayList;

public class SnapFeedData {

    public String feedId, accountType, authorId, authorName, profilePicture, feedTitle, feedDescription, feedPlaceDetails, feedLastUpdated, baseURL;
    public double latitude, longitude;
    /**
     * Raw ArrayList field exposed as ArrayList<String> by its accessors; the list is stored and
     * returned by reference, so edits by a caller change this object's list.
     */
    public ArrayList placeImageList;
    public long feedTime;
    public int feedLikesCount;
    public boolean feedDidILike;
    public boolean feedInDB = false;

    public SnapFeedData() {
    }

    /**
     * Fills author, profile picture, title, description, time, images and likes; feedId, authorId,
     * place details, lastUpdated and baseURL stay null, the coordinates stay 0.0 and feedDidILike
     * stays false.
     */
    public SnapFeedData(String authorName, String profilePicture, String feedTitle, String feedDescription,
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
     * Fills the metadata fields, while profilePicture, placeImageList and baseURL stay null until
     * set; placesDetails is stored as feedPlaceDetails and lastupdated as feedLastUpdated.
     */
    public SnapFeedData(String feedID, String accountType, String authorID, String authorName, String feedTitle, String feedDescription,
                        String placesDetails, double latitude, double longitude, long feedTime, int feedLikesCount, boolean feedDidILike, String lastupdated) {
        this.feedId = feedID;
        this.accountType = accountType;
        this.authorId = authorID;
        this.authorName = authorName;
        this.feedTitle = feedTitle;
        this.feedDescription = feedDescription;
        this.feedPlaceDetails = placesDetails;
        this.latitude = latitude;
        this.longitude = longitude;
        this.feedTime = feedTime;
        this.feedLikesCount = feedLikesCount;
        this.feedDidILike = feedDidILike;
        this.feedLastUpdated = lastupdated;

    }

    //feed meta data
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

    // feed author data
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

    // feed text data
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

    // place name and LatLng
    public String getFeedPlaceDetails() {
        return feedPlaceDetails;
    }

    public void setFeedPlaceDetails(String feedPlaceDetails) {
        this.feedPlaceDetails = feedPlaceDetails;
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

    /**
     * feedTime is a long while feedLastUpdated is a string; the two are kept independently and
     * never converted into each other here.
     */
    public long getFeedTime() {
        return feedTime;
    }

    public void setFeedTime(long feedTime) {
        this.feedTime = feedTime;
    }

    public String getFeedLastUpdated() {
        return feedLastUpdated;
    }

    public void setFeedLastUpdated(String feedLastUpdated) {
        this.feedLastUpdated = feedLastUpdated;
    }

    public int getFeedLikesCount() {
        return feedLikesCount;
    }

    /**
     * No bounds are checked, so a negative count is stored as given.
     */
    public void setFeedLikesCount(int feedLikesCount) {
        this.feedLikesCount = feedLikesCount;
    }

    // Image List
    public ArrayList<String> getPlaceImageList() {
        return placeImageList;
    }

    public void setPlaceImageList(ArrayList<String> placeImageList) {
        this.placeImageList = placeImageList;
    }

    // flag to set for liked or not
    public boolean isFeedDidILike() {
        return feedDidILike;
    }

    /**
     * Only this setter and the long constructor change feedDidILike, and the like count is not
     * adjusted along with it.
     */
    public void setFeedDidILike(boolean feedDidILike) {
        this.feedDidILike = feedDidILike;
    }

    /**
     * Returns the feedInDB flag under a name that differs from the field and setter names, so
     * search for isDBfile when tracing reads.
     */
    public boolean isDBfile() {
        return this.feedInDB;
    }

    public void setFeedInDB(boolean boo) {
        this.feedInDB = boo;
    }

    public String getBaseURL() {
        return baseURL;
    }

    /**
     * baseURL is set only here, since no constructor takes it.
     */
    public void setBaseURL(String baseURL) {
        this.baseURL = baseURL;
    }
}
