/*
 * Carries an app's icon, URL and name as strings and implements Parcelable so instances can be
 * passed between Android components. writeToParcel writes the three strings in the order icon,
 * URL, name, and readFromParcel reads them back in that same order. CREATOR rebuilds instances
 * through the protected Parcel constructor.
 */
package com.pelnenix.fooddelivery.allinone.models;

import android.os.Parcel;
import android.os.Parcelable;

public class AppObject implements Parcelable {

    private String app_icon = null;
    private String app_url = null;
    private String app_name = null;

    public AppObject() {

    }

    public String getApp_icon() {
        return app_icon;
    }

    public void setApp_icon(String app_icon) {
        this.app_icon = app_icon;
    }

    public String getApp_url() {
        return app_url;
    }

    public void setApp_url(String app_url) {
        this.app_url = app_url;
    }

    public String getApp_name() {
        return app_name;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    /**
     * Runs the no-argument constructor first, then overwrites all three fields from the parcel;
     * strings written as null come back as null.
     */
    protected AppObject(Parcel in) {
        this();
        readFromParcel(in);
    }

    public static final Creator<AppObject> CREATOR = new Creator<AppObject>() {
        @Override
        public AppObject createFromParcel(Parcel in) {
            return new AppObject(in);
        }

        @Override
        public AppObject[] newArray(int size) {
            return new AppObject[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(app_icon);
        dest.writeString(app_url);
        dest.writeString(app_name);
    }

    /**
     * The read order must match writeToParcel exactly, since reordering either side would swap
     * fields when unparceling.
     */
    public void readFromParcel(Parcel readableParcel) {
        this.app_icon = readableParcel.readString();
        this.app_url = readableParcel.readString();
        this.app_name = readableParcel.readString();
    }

}
