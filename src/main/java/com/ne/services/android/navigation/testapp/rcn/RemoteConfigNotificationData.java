/*
 * Parcelable record of one stored remote-config notification: its category, the category's JSON
 * payload, priority, show and expiry times, and flags for shown and viewed. sno is the row key.
 * The details dialog checks it to decide whether to write the viewed flag, and 0 means no key was
 * set. writeToParcel and the Parcel constructor must read and write the fields in the same order,
 * or the values shift into the wrong fields.
 */
package com.ne.services.android.navigation.testapp.rcn;

import android.os.Parcel;
import android.os.Parcelable;

public class RemoteConfigNotificationData implements Parcelable {
    /**
     * Row key. It stays 0 when built with the constructor that has no sno or with the empty
     * constructor, and the details dialog skips its database update for 0.
     */
    public long sno;
    public String category;
    /**
     * JSON text for one notification. RemoteConfigNotificationDetailsFragment parses it for title,
     * colours and action, and translation replaces it with a translated JSON whose message_id
     * matches.
     */
    public String categoryData;
    public int priority;
    public long showTimeInMillis;
    public long expiryTimeInMillis;
    public boolean shownStatus;
    public boolean viewedStatus;

    /**
     * Reads in exactly the order writeToParcel writes: long, two strings, int, two longs, then two
     * bytes.
     */
    public RemoteConfigNotificationData(Parcel in) {
        this.sno = in.readLong();
        this.category = in.readString();
        this.categoryData = in.readString();
        this.priority = in.readInt();
        this.showTimeInMillis = in.readLong();
        this.expiryTimeInMillis = in.readLong();
        // Booleans travel as single bytes. Any non-zero byte reads as true, matching the 1/0
        // written below.
        this.shownStatus = in.readByte() != 0;
        this.viewedStatus = in.readByte() != 0;
    }

    /**
     * Required by Parcelable so the platform can rebuild instances and typed arrays from a Parcel.
     */
    public static final Creator<RemoteConfigNotificationData> CREATOR = new Creator<RemoteConfigNotificationData>() {
        @Override
        public RemoteConfigNotificationData createFromParcel(Parcel in) {
            return new RemoteConfigNotificationData(in);
        }

        @Override
        public RemoteConfigNotificationData[] newArray(int size) {
            return new RemoteConfigNotificationData[size];
        }
    };

    /**
     * Used for records not yet stored, so sno keeps its default of 0.
     */
    public RemoteConfigNotificationData(String category, String categoryData, int priority, long showTimeInMillis, long expiryTimeInMillis, boolean shownStatus, boolean viewedStatus) {
        this.category = category;
        this.categoryData = categoryData;
        this.priority = priority;
        this.showTimeInMillis = showTimeInMillis;
        this.expiryTimeInMillis = expiryTimeInMillis;
        this.shownStatus = shownStatus;
        this.viewedStatus = viewedStatus;
    }

    public RemoteConfigNotificationData(long sno, String category, String categoryData, int priority, long showTimeInMillis, long expiryTimeInMillis, boolean shownStatus, boolean viewedStatus) {
        this.sno = sno;
        this.category = category;
        this.categoryData = categoryData;
        this.priority = priority;
        this.showTimeInMillis = showTimeInMillis;
        this.expiryTimeInMillis = expiryTimeInMillis;
        this.shownStatus = shownStatus;
        this.viewedStatus = viewedStatus;
    }

    public RemoteConfigNotificationData() {
    }

    public long getSno() {
        return sno;
    }

    public String getCategory() {
        return category;
    }

    public String getCategoryData() {
        return categoryData;
    }

    public int getPriority() {
        return priority;
    }

    public long getShowTimeInMillis() {
        return showTimeInMillis;
    }

    public long getExpiryTimeInMillis() {
        return expiryTimeInMillis;
    }

    public boolean isShownStatus() {
        return shownStatus;
    }

    public boolean isViewedStatus() {
        return viewedStatus;
    }

    public void setSno(long sno) {
        this.sno = sno;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategoryData(String categoryData) {
        this.categoryData = categoryData;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setShowTimeInMillis(long showTimeInMillis) {
        this.showTimeInMillis = showTimeInMillis;
    }

    public void setExpiryTimeInMillis(long expiryTimeInMillis) {
        this.expiryTimeInMillis = expiryTimeInMillis;
    }

    public void setShownStatus(boolean shownStatus) {
        this.shownStatus = shownStatus;
    }

    public void setViewedStatus(boolean viewedStatus) {
        this.viewedStatus = viewedStatus;
    }

    @Override
    public int describeContents() {
        // 0 because the record holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(sno);
        dest.writeString(category);
        dest.writeString(categoryData);
        dest.writeInt(priority);
        dest.writeLong(showTimeInMillis);
        dest.writeLong(expiryTimeInMillis);
        dest.writeByte((byte) (shownStatus ? 1 : 0));
        dest.writeByte((byte) (viewedStatus ? 1 : 0));
    }
}
