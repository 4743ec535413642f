/*
 * Mutable record for one app entry. Either constructor sets the package name, display name and
 * availability, and takes the icon as a Drawable or as a String. Colour, last-opened text, open
 * count and percentage are filled in afterwards through setters. Name, package and Drawable icon
 * have no setters, so they keep their constructed values.
 */
package com.pelnenix.fooddelivery.allinone.models;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

public class AppList {

    /**
     * Stays opaque black until setColor_code is called.
     */
    private int color_code = Color.BLACK;
    /**
     * Stays null when the Drawable constructor is used.
     */
    private String icon_string = null;
    private boolean isAvailable = false;
    private String package_name;
    private String name;
    /**
     * Stays null when the String-icon constructor is used, so callers of getIcon must handle
     * either icon form.
     */
    private Drawable icon;
    private String last_time_opened;
    /**
     * Both counters start at 0 until their setters run.
     */
    private int total_opened;
    private int percentage;

    public AppList(String package_name, String name, Drawable icon, boolean isAvailable) {
        this.name = name;
        this.icon = icon;
        this.package_name = package_name;
        this.isAvailable = isAvailable;
    }

    /**
     * Sets only icon_string and leaves icon null.
     */
    public AppList(String package_name, String name, String icon_string, boolean isAvailable) {
        this.name = name;
        this.icon_string = icon_string;
        this.package_name = package_name;
        this.isAvailable = isAvailable;
    }

    public int getColor_code() {
        return color_code;
    }

    public void setColor_code(int color_code) {
        this.color_code = color_code;
    }

    public String getIcon_string() {
        return icon_string;
    }

    public void setIcon_string(String icon_string) {
        this.icon_string = icon_string;
    }

    public boolean isAvailable() {
        return isAvailable;
    }

    public void setAvailable(boolean available) {
        isAvailable = available;
    }

    public String getLast_time_opened() {
        return last_time_opened;
    }

    public void setLast_time_opened(String last_time_opened) {
        this.last_time_opened = last_time_opened;
    }

    public int getTotal_opened() {
        return total_opened;
    }

    public void setTotal_opened(int total_opened) {
        this.total_opened = total_opened;
    }

    public int getPercentage() {
        return percentage;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }

    public String getName() {
        return name;
    }

    public String getPackage_name() {
        return package_name;
    }

    public Drawable getIcon() {
        return icon;
    }
}
