/*
 * Plain holder for an app's icon, URL and name that can travel through a Parcel, for example as an
 * Intent extra. writeToParcel and readFromParcel handle the three strings in the same order: icon,
 * URL, name. CREATOR rebuilds an item through the Parcel constructor.
 */
package com.pelnenix.fooddelivery.allinone;

import android.os.Parcel;
import android.os.Parcelable;

class AppDetailItem implements Parcelable {
    String app_icon;
    String app_url;
    String app_name;

    public AppDetailItem(String app_icon, String app_url, String app_name) {
        this.app_icon = app_icon;
        this.app_url = app_url;
        this.app_name = app_name;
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

    public AppDetailItem() {
    }

    /**
     * Starts from the empty constructor and then fills all three fields from the parcel.
     */
    protected AppDetailItem(Parcel in) {
        this();
        readFromParcel(in);
    }

    public static final Creator<AppDetailItem> CREATOR = new Creator<AppDetailItem>() {
        @Override
        public AppDetailItem createFromParcel(Parcel in) {
            return new AppDetailItem(in);
        }

        @Override
        public AppDetailItem[] newArray(int size) {
            return new AppDetailItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match readFromParcel exactly; swapping two writes would swap the values
        // on the reading side.
        dest.writeString(app_icon);
        dest.writeString(app_url);
        dest.writeString(app_name);
    }

    public void readFromParcel(Parcel in) {
        app_icon = in.readString();
        app_url = in.readString();
        app_name = in.readString();
    }
}
