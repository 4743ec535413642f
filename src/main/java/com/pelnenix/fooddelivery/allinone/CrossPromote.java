/*
 * Holds a show flag and a list of app detail items, both set once through the constructor.
 */
package com.pelnenix.fooddelivery.allinone;

import java.util.List;

class CrossPromote {
    boolean ShowCrossPromote;
    List<AppDetailItem> AppDetail;

    public CrossPromote(boolean ShowCrossPromote, List<AppDetailItem> AppDetail) {
        this.ShowCrossPromote = ShowCrossPromote;
        this.AppDetail = AppDetail;
    }
}
