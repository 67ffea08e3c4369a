/*
 * Holds one friend's ids, name and two tracking ints. The five-argument constructor fills every
 * field. The two-argument one sets only the Facebook id and name, so userId stays null and both
 * tracking ints stay 0. After construction, only trackingPermission can change, through its
 * setter.
 */
package com.belrarix.gpsdrivingroute.friends.models;

/*
 * Written from its callers: a friend of the friends tracker (the friends list) or one that can be invited.
 */
public class Friend {
    private String userId;
    private final String facebookId;
    private final String name;
    /**
     * There is no setter, so this value changes only by building a new Friend.
     */
    private int trackingAllowed;
    private int trackingPermission;

    public Friend(String userId, String facebookId, String name, int trackingAllowed, int trackingPermission) {
        this.userId = userId;
        this.facebookId = facebookId;
        this.name = name;
        this.trackingAllowed = trackingAllowed;
        this.trackingPermission = trackingPermission;
    }

    public Friend(String facebookId, String name) {
        this.facebookId = facebookId;
        this.name = name;
    }

    public String getFacebookId() {
        return facebookId;
    }

    public String getName() {
        return name;
    }

    public int getTrackingAllowed() {
        return trackingAllowed;
    }

    public String getUserId() {
        return userId;
    }

    public int getTrackingPermission() {
        return trackingPermission;
    }

    /**
     * Stores any int as given, with no range check.
     */
    public void setTrackingPermission(int trackingPermission) {
        this.trackingPermission = trackingPermission;
    }
}
