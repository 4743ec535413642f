/*
 * Holds a list of AppDetailItem entries in its AppDetail field, set once by the constructor.
 */
package com.pelnenix.fooddelivery.allinone;

import java.util.List;

class SocialApp {
    List<AppDetailItem> AppDetail;

    public SocialApp(List<AppDetailItem> appDetail) {
        AppDetail = appDetail;
    }
}
