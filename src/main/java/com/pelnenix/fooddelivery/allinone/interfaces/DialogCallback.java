/*
 * Four-action callback: the second action passes an AppList, the third a String, and the others
 * pass nothing.
 */
package com.pelnenix.fooddelivery.allinone.interfaces;

import com.pelnenix.fooddelivery.allinone.models.AppList;

public interface DialogCallback {

    void onAction1();

    void onAction2(AppList app_list);

    void onAction3(String details);

    void onAction4();

}
