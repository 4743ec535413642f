/*
 * Ad network ids and the selector strings that pick a network; initBanner reads Banner_UsedAds,
 * Admob_AppId, Admob_BannerId and Fb_BannerId.
 */
package com.pelnenix.fooddelivery.allinone;

class Config {
    String Admob_AppId;
    String Admob_InterId;
    String Admob_BannerId;
    String Admob_RewardId;
    String Appotax_InterId;
    String Fb_InterId;
    String Fb_BannerId;
    String Interstital_UsedAds;
    String Banner_UsedAds;
    String Reward_UsedAds;
    SocialApp SocialApp;
    CrossPromote CrossPromote;
    String UnityAds_Id;
    
}
