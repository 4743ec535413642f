/*
 * Holds a fixed catalog of 49 food ordering and delivery apps as public string constants, plus one
 * key string for a stored total count. Each app takes three constants that share one prefix: a
 * display name, an Android package id and an icon key. There are no methods and no instance state,
 * so other code reads these fields statically. The entries run in ascending order of their package
 * strings, and each prefix is built from its package string by the same rule.
 */
package com.pelnenix.fooddelivery.allinone.constants;

/**
 * Acts only as a namespace for constants; nothing here needs an instance, and every field is
 * static.
 */
public class Constants {
    /**
     * The only field not declared final, so it is not a compile-time constant. Code that reads it
     * gets the field's current value at run time rather than a copy inlined when that code was
     * compiled.
     */
    public static String TOTAL_APP_COUNT_PREFS = "total_app_count";

    /**
     * Every entry follows this pattern. NAME is the human-readable label, PACKAGE is the
     * application id in dotted reverse-domain form, and ICON is a resource-style key. The prefix
     * is the package string upper-cased with its dots removed: for example br.com.brainweb.ifood
     * becomes BRCOMBRAINWEBIFOOD. These final fields are compile-time constants, so the compiler
     * inlines them into the classes that use them, and changing a value means recompiling those
     * classes too.
     */
    public static final String BRCOMBRAINWEBIFOOD_APP_NAME = "iFood - Delivery de Comida";
    public static final String BRCOMBRAINWEBIFOOD_APP_PACKAGE = "br.com.brainweb.ifood";
    /**
     * Every ICON constant in this class, checked entry by entry, holds this same string. Any
     * lookup keyed on the icon value therefore resolves identically for all 49 apps and cannot
     * tell one app from another.
     */
    public static final String BRCOMBRAINWEBIFOOD_APP_ICON = "icon_v1_fmhbjv";

    /**
     * Entries are ordered by their package strings compared character by character. This one comes
     * right after br.com.brainweb.ifood because "br" sorts before "com". A new entry should go
     * where its package string sorts, so the list stays easy to scan.
     */
    public static final String COMAPPLICATIONZOMATO_APP_NAME = "Zomato - Restaurant Finder and Food Delivery App";
    public static final String COMAPPLICATIONZOMATO_APP_PACKAGE = "com.application.zomato";
    public static final String COMAPPLICATIONZOMATO_APP_ICON = "icon_v1_fmhbjv";

    public static final String COMCARRIAGEANDROID_APP_NAME = "Carriage - Food Delivery";
    public static final String COMCARRIAGEANDROID_APP_PACKAGE = "com.carriage.android";
    public static final String COMCARRIAGEANDROID_APP_ICON = "icon_v1_fmhbjv";

    public static final String COMCHICKFILACFAFLAGSHIP_APP_NAME = "Chick-fil-A";
    public static final String COMCHICKFILACFAFLAGSHIP_APP_PACKAGE = "com.chickfila.cfaflagship";
    public static final String COMCHICKFILACFAFLAGSHIP_APP_ICON = "icon_v1_fmhbjv";

    public static final String COMCLICKDELIVERYANDROIDDOMICILIOSBOGOTA_APP_NAME = "Domicilios.com - Order food";
    public static final String COMCLICKDELIVERYANDROIDDOMICILIOSBOGOTA_APP_PACKAGE = "com.clickdelivery.android.domiciliosbogota";
    public static final String COMCLICKDELIVERYANDROIDDOMICILIOSBOGOTA_APP_ICON = "icon_v1_fmhbjv";

    /**
     * The package com.dd.doordash sorts before com.deliveroo.orderapp because "dd" precedes "de".
     */
    public static final String COMDDDOORDASH_APP_NAME = "DoorDash - Food Delivery";
    public static final String COMDDDOORDASH_APP_PACKAGE = "com.dd.doordash";
    public static final String COMDDDOORDASH_APP_ICON = "icon_v1_fmhbjv";

    public static final String COMDELIVEROOORDERAPP_APP_NAME = "Deliveroo: Restaurant Delivery";
    public static final String COMDELIVEROOORDERAPP_APP_PACKAGE = "com.deliveroo.orderapp";
    public static final String COMDELIVEROOORDERAPP_APP_ICON = "icon_v1_fmhbjv";

    public static final String COMDELIVERYNOWTH_APP_NAME = "Now - Food Delivery";
    public static final String COMDELIVERYNOWTH_APP_PACKAGE = "com.deliverynow.th";
    public static final String COMDELIVERYNOWTH_APP_ICON = "icon_v1_fmhbjv";

    public static final String COMDOMINOSPIZZA_APP_NAME = "Domino's Pizza USA";
    public static final String COMDOMINOSPIZZA_APP_PACKAGE = "com.dominospizza";
    public static final String COMDOMINOSPIZZA_APP_ICON = "icon_v1_fmhbjv";

    public static final String COMDONEFAASOS_APP_NAME = "FAASOS - Order Food Online";
    public static final String COMDONEFAASOS_APP_PACKAGE = "com.done.faasos";
    public static final String COMDONEFAASOS_APP_ICON = "icon_v1_fmhbjv";

    public static final String COMDUNKINBRANDSOTGO_APP_NAME = "Dunkin' Donuts";
    public static final String COMDUNKINBRANDSOTGO_APP_PACKAGE = "com.dunkinbrands.otgo";
    public static final String COMDUNKINBRANDSOTGO_APP_ICON = "icon_v1_fmhbjv";

    public static final String COMGLOBALFOODPANDAANDROID_APP_NAME = "foodpanda - Local Food Delivery";
    public static final String COMGLOBALFOODPANDAANDROID_APP_PACKAGE = "com.global.foodpanda.android";
    public static final String COMGLOBALFOODPANDAANDROID_APP_ICON = "icon_v1_fmhbjv";

    /**
     * This entry comes before com.grability.rappi even though both begin with "grab": the dot
     * after "grab" compares lower than the letter "i".
     */
    public static final String COMGRABFOODPAX_APP_NAME = "GrabFood - Food Delivery App";
    public static final String COMGRABFOODPAX_APP_PACKAGE = "com.grab.food.pax";
    public static final String COMGRABFOODPAX_APP_ICON = "icon_v1_fmhbjv";

    public static final String COMGRABILITYRAPPI_APP_NAME = "Rappi";
    public static final String COMGRABILITYRAPPI_APP_PACKAGE = "com.grability.rappi";
    public static final String COMGRABILITYRAPPI_APP_ICON = "icon_v1_fmhbjv";

    public static final String COMGRUBHUBANDROID_APP_NAME = "Grubhub: Local Food Delivery";
    public static final String COMGRUBHUBANDROID_APP_PACKAGE = "com.grubhub.android";
    public static final String COMGRUBHUBANDROID_APP_ICON = "icon_v1_fmhbjv";

    public static final String COMHONESTBEECONSUMER_APP_NAME = "honestbee: Grocery delivery & Food delivery";
    public static final String COMHONESTBEECONSUMER_APP_PACKAGE = "com.honestbee.consumer";
    public static final String COMHONESTBEECONSUMER_APP_ICON = "icon_v1_fmhbjv";

    public static final String COMHUNGERSTATIONANDROIDWEB_APP_NAME = "HungerStation";
    public static final String COMHUNGERSTATIONANDROIDWEB_APP_PACKAGE = "com.hungerstation.android.web";
    public static final String COMHUNGERSTATIONANDROIDWEB_APP_ICON = "icon_v1_fmhbjv";

    public static final String COMINOVELAPPYEMEKSEPETI_APP_NAME = "Yemeksepeti -Order Food Easily";
    public static final String COMINOVELAPPYEMEKSEPETI_APP_PACKAGE = "com.inovel.app.yemeksepeti";
    public static final String COMINOVELAPPYEMEKSEPETI_APP_ICON = "icon_v1_fmhbjv";

    public static final String COMINSTACARTCLIENT_APP_NAME = "Instacart: Grocery Delivery";
    public static final String COMINSTACARTCLIENT_APP_PACKAGE = "com.instacart.client";
    public static final String COMINSTACARTCLIENT_APP_ICON = "icon_v1_fmhbjv";

    public static final String COMJUSTEATAPPUK_APP_NAME = "Just Eat - Takeaway delivery";
    public static final String COMJUSTEATAPPUK_APP_PACKAGE = "com.justeat.app.uk";
    public static final String COMJUSTEATAPPUK_APP_ICON = "icon_v1_fmhbjv";

    public static final String COMMCDONALDSAPP_APP_NAME = "McDonald's";
    public static final String COMMCDONALDSAPP_APP_PACKAGE = "com.mcdonalds.app";
    public static final String COMMCDONALDSAPP_APP_ICON = "icon_v1_fmhbjv";

    public static final String COMMOJOPIZZA_APP_NAME = "MOJO Pizza - Order Pizza Online | Pizza Delivery";
    public static final String COMMOJOPIZZA_APP_PACKAGE = "com.mojopizza";
    public static final String COMMOJOPIZZA_APP_ICON = "icon_v1_fmhbjv";

    /**
     * The underscore in the package string survives in the prefix,
     * COMNCCONSULTINGSKIPTHEDISHES_ANDROID. The derivation rule drops only dots; it keeps
     * underscores and digits.
     */
    public static final String COMNCCONSULTINGSKIPTHEDISHES_ANDROID_APP_NAME = "SkipTheDishes - Food Delivery";
    /**
     * Android package ids are matched exactly, so this value must keep its underscore and
     * lower-case letters to identify the app.
     */
    public static final String COMNCCONSULTINGSKIPTHEDISHES_ANDROID_APP_PACKAGE = "com.ncconsulting.skipthedishes_android";
    public static final String COMNCCONSULTINGSKIPTHEDISHES_ANDROID_APP_ICON = "icon_v1_fmhbjv";

    public static final String COMOLODAIRYQUEENPRODUCTION_APP_NAME = "Dairy Queen";
    public static final String COMOLODAIRYQUEENPRODUCTION_APP_PACKAGE = "com.olo.dairyqueen.production";
    public static final String COMOLODAIRYQUEENPRODUCTION_APP_ICON = "icon_v1_fmhbjv";

    public static final String COMOPENRICEANDROID_APP_NAME = "OpenRice";
    public static final String COMOPENRICEANDROID_APP_PACKAGE = "com.openrice.android";
    public static final String COMOPENRICEANDROID_APP_ICON = "icon_v1_fmhbjv";

    public static final String COMOPENTABLE_APP_NAME = "OpenTable: Restaurants Near Me";
    public static final String COMOPENTABLE_APP_PACKAGE = "com.opentable";
    public static final String COMOPENTABLE_APP_ICON = "icon_v1_fmhbjv";

    public static final String COMPANERABREAD_APP_NAME = "Panera Bread";
    public static final String COMPANERABREAD_APP_PACKAGE = "com.panera.bread";
    public static final String COMPANERABREAD_APP_ICON = "icon_v1_fmhbjv";

    public static final String COMPAPAJOHNSANDROID_APP_NAME = "Papa John's Pizza";
    public static final String COMPAPAJOHNSANDROID_APP_PACKAGE = "com.papajohns.android";
    public static final String COMPAPAJOHNSANDROID_APP_ICON = "icon_v1_fmhbjv";

    public static final String COMPEDIDOSYA_APP_NAME = "PedidosYa - Food Delivery";
    public static final String COMPEDIDOSYA_APP_PACKAGE = "com.pedidosya";
    public static final String COMPEDIDOSYA_APP_ICON = "icon_v1_fmhbjv";

    public static final String COMPONCHO_APP_NAME = "BOX8 - Order Food Online | Food Delivery App";
    public static final String COMPONCHO_APP_PACKAGE = "com.poncho";
    public static final String COMPONCHO_APP_ICON = "icon_v1_fmhbjv";

    public static final String COMPOSTMATESANDROID_APP_NAME = "Postmates Food Delivery: Order Eats & Alcohol";
    public static final String COMPOSTMATESANDROID_APP_PACKAGE = "com.postmates.android";
    public static final String COMPOSTMATESANDROID_APP_ICON = "icon_v1_fmhbjv";

    public static final String COMSONICSONICDRIVEIN_APP_NAME = "SONIC Drive-In";
    public static final String COMSONICSONICDRIVEIN_APP_PACKAGE = "com.sonic.sonicdrivein";
    public static final String COMSONICSONICDRIVEIN_APP_ICON = "icon_v1_fmhbjv";

    public static final String COMSTARBUCKSMOBILECARD_APP_NAME = "Starbucks";
    public static final String COMSTARBUCKSMOBILECARD_APP_PACKAGE = "com.starbucks.mobilecard";
    public static final String COMSTARBUCKSMOBILECARD_APP_ICON = "icon_v1_fmhbjv";

    /**
     * The registered-trademark sign makes this name non-ASCII. The source has to be compiled with
     * the encoding it was saved in, such as UTF-8, or the label will come out garbled.
     */
    public static final String COMSUBWAYMOBILESUBWAYAPP03_APP_NAME = "SUBWAY®";
    /**
     * Digits in the package string carry into the prefix unchanged, giving
     * COMSUBWAYMOBILESUBWAYAPP03.
     */
    public static final String COMSUBWAYMOBILESUBWAYAPP03_APP_PACKAGE = "com.subway.mobile.subwayapp03";
    public static final String COMSUBWAYMOBILESUBWAYAPP03_APP_ICON = "icon_v1_fmhbjv";

    public static final String COMTACOBELLORDERING_APP_NAME = "Taco Bell";
    public static final String COMTACOBELLORDERING_APP_PACKAGE = "com.tacobell.ordering";
    public static final String COMTACOBELLORDERING_APP_ICON = "icon_v1_fmhbjv";

    public static final String COMTAKEAWAYANDROID_APP_NAME = "Thuisbezorgd.nl - Order food online";
    public static final String COMTAKEAWAYANDROID_APP_PACKAGE = "com.takeaway.android";
    public static final String COMTAKEAWAYANDROID_APP_ICON = "icon_v1_fmhbjv";

    public static final String COMTALABAT_APP_NAME = "Talabat: Food Delivery";
    public static final String COMTALABAT_APP_PACKAGE = "com.talabat";
    public static final String COMTALABAT_APP_ICON = "icon_v1_fmhbjv";

    public static final String COMTELEPIZZA_APP_NAME = "Telepizza Food and pizza delivery";
    public static final String COMTELEPIZZA_APP_PACKAGE = "com.telepizza";
    public static final String COMTELEPIZZA_APP_ICON = "icon_v1_fmhbjv";

    public static final String COMUBERCABEATS_APP_NAME = "Uber Eats: Local Food Delivery";
    public static final String COMUBERCABEATS_APP_PACKAGE = "com.ubercab.eats";
    public static final String COMUBERCABEATS_APP_ICON = "icon_v1_fmhbjv";

    /**
     * This label uses a typographic apostrophe and an en dash, not the ASCII apostrophe and
     * hyphen. Code that compares or searches names must use these exact characters.
     */
    public static final String COMWENDYSNUTRITIONTOOL_APP_NAME = "Wendy’s – Food and Offers";
    public static final String COMWENDYSNUTRITIONTOOL_APP_PACKAGE = "com.wendys.nutritiontool";
    public static final String COMWENDYSNUTRITIONTOOL_APP_ICON = "icon_v1_fmhbjv";

    public static final String COMWETHERSPOONORDERANDPAY_APP_NAME = "Wetherspoon";
    public static final String COMWETHERSPOONORDERANDPAY_APP_PACKAGE = "com.wetherspoon.orderandpay";
    public static final String COMWETHERSPOONORDERANDPAY_APP_ICON = "icon_v1_fmhbjv";

    /**
     * The en dash here is non-ASCII as well, so the same encoding requirement applies to this
     * label.
     */
    public static final String COMYOURDELIVERYPYSZNE_APP_NAME = "Pyszne.pl – order food online";
    public static final String COMYOURDELIVERYPYSZNE_APP_PACKAGE = "com.yourdelivery.pyszne";
    public static final String COMYOURDELIVERYPYSZNE_APP_ICON = "icon_v1_fmhbjv";

    public static final String COMYUMPIZZAHUT_APP_NAME = "Pizza Hut";
    public static final String COMYUMPIZZAHUT_APP_PACKAGE = "com.yum.pizzahut";
    public static final String COMYUMPIZZAHUT_APP_ICON = "icon_v1_fmhbjv";

    /**
     * Entries whose packages start with top-level segments other than com follow all the com
     * entries, in the same character order: de, digital, in, order, otlob, pl.
     */
    public static final String DEFOODORAANDROID_APP_NAME = "foodora - Local Food Delivery";
    public static final String DEFOODORAANDROID_APP_PACKAGE = "de.foodora.android";
    public static final String DEFOODORAANDROID_APP_ICON = "icon_v1_fmhbjv";

    public static final String DIGITALRBITIMHORTONS_APP_NAME = "Tim Hortons";
    public static final String DIGITALRBITIMHORTONS_APP_PACKAGE = "digital.rbi.timhortons";
    public static final String DIGITALRBITIMHORTONS_APP_ICON = "icon_v1_fmhbjv";

    public static final String INSWIGGYANDROID_APP_NAME = "Swiggy Food Order & Delivery";
    public static final String INSWIGGYANDROID_APP_PACKAGE = "in.swiggy.android";
    public static final String INSWIGGYANDROID_APP_ICON = "icon_v1_fmhbjv";

    /**
     * Its package string has six segments, the most in this class, and its prefix joins all of
     * them with no separators. It sorts between in.swiggy.android and otlob.UI because "or"
     * precedes "ot".
     */
    public static final String ORDERFOODONLINEDELIVERYOFFERSDEALS_APP_NAME = "All in one food ordering app - Order food online";
    public static final String ORDERFOODONLINEDELIVERYOFFERSDEALS_APP_PACKAGE = "order.food.online.delivery.offers.deals";
    public static final String ORDERFOODONLINEDELIVERYOFFERSDEALS_APP_ICON = "icon_v1_fmhbjv";

    public static final String OTLOBUI_APP_NAME = "Otlob - Food Delivery";
    /**
     * Package ids are case-sensitive, so the upper-case final segment must stay as written. Only
     * in the constant prefix does the case difference disappear, giving OTLOBUI.
     */
    public static final String OTLOBUI_APP_PACKAGE = "otlob.UI";
    public static final String OTLOBUI_APP_ICON = "icon_v1_fmhbjv";

    /**
     * Last entry in the ordering. A package string that sorts after pl.pizzaportalnew should be
     * added below it as another NAME, PACKAGE and ICON triple.
     */
    public static final String PLPIZZAPORTALNEW_APP_NAME = "PizzaPortal - Takeaway Food";
    public static final String PLPIZZAPORTALNEW_APP_PACKAGE = "pl.pizzaportalnew";
    public static final String PLPIZZAPORTALNEW_APP_ICON = "icon_v1_fmhbjv";
}
