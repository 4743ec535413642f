/*
 * Static helpers shared across the app: they read a text asset, store an app entry in preferences
 * under a key prefix and rebuild it, and build the dialog for adding an app. Saving, deleting and
 * loading all append the same seven suffixes to one caller-chosen key, so a key written by saveApp
 * is read back by getApp and wiped by deleteApp. The add dialog fills its grid from
 * getInstalledAppsInDevice, which skips packages already present in the shared appListMap. It
 * tracks the tapped cell in the static touched_item field, which its listeners read and reset. Two
 * further methods return fixed data: a catalogue of preset entries and a palette of colors.
 */
package com.pelnenix.fooddelivery.allinone.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnenix.fooddelivery.allinone.AppGridAdapterTwo;
import com.pelnenix.fooddelivery.allinone.MessengerActivityNpxccp;
import com.pelnenix.fooddelivery.allinone.R;
import com.pelnenix.fooddelivery.allinone.interfaces.DialogCallback;
import com.pelnenix.fooddelivery.allinone.models.AppList;
import com.pelnenix.fooddelivery.allinone.widgets.CustomDialog;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class GlobalUtils {
    /**
     * Static counter shared with the rest of the program; nothing in this class reads or writes
     * it.
     */
    public static int total_apps_opened;
    /**
     * Index of the tapped cell in the add-app grid; -1 means nothing is selected. It is reset to
     * -1 before any dialog callback runs and whenever the search text changes.
     */
    public static int touched_item = -1;
    /**
     * Entries already added, keyed by position as decimal strings ("0", "1", ...).
     * getInstalledAppsInDevice walks keys 0 through size-1, so entries are expected under exactly
     * those keys. Any class can change this map, and the dialog reads it only when it opens.
     */
    public static Map<String,AppList> appListMap = new HashMap<>();

    /**
     * Reads a whole asset file into one string decoded as UTF-8, or returns null when the asset
     * cannot be opened or read, so callers must check for null before parsing.
     */
    public static String loadJSONFromAsset(Context context,String filePath) {
        String json = null;
        try {
            InputStream is = context.getAssets().open(filePath);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            // The stack trace is printed and null returned, so a missing asset never reaches the
            // caller as an exception.
            return null;
        }
        return json;
    }

    /**
     * Writes the seven fields of an entry under keys formed as key plus a suffix; for example, key
     * "3" gives "3_package_name", "3_app_name" and so on. Only the icon string is stored, not the
     * icon Drawable.
     */
    public static void saveApp(AppList app, Context context, String key){
        SharedPreferencesUtils.putString(context,key + "_package_name",app.getPackage_name());
        SharedPreferencesUtils.putString(context,key + "_app_name",app.getName());
        SharedPreferencesUtils.putString(context,key + "_last_time_opened",app.getLast_time_opened());
        SharedPreferencesUtils.putInt(context,key + "_total_opened",app.getTotal_opened());
        SharedPreferencesUtils.putInt(context,key + "_percentage",app.getPercentage());
        SharedPreferencesUtils.putBoolean(context,key + "_isAvailable",app.isAvailable());
        SharedPreferencesUtils.putString(context,key + "_iconStr",app.getIcon_string());
    }

    /**
     * Removes the same seven suffixed keys that saveApp writes; the app argument is not read, so
     * only the key prefix decides what is deleted.
     */
    public static void deleteApp(AppList app, Context context, String key){
        SharedPreferencesUtils.removeComponent(context,key + "_package_name");
        SharedPreferencesUtils.removeComponent(context,key + "_app_name");
        SharedPreferencesUtils.removeComponent(context,key + "_last_time_opened");
        SharedPreferencesUtils.removeComponent(context,key + "_total_opened");
        SharedPreferencesUtils.removeComponent(context,key + "_percentage");
        SharedPreferencesUtils.removeComponent(context,key + "_isAvailable");
        SharedPreferencesUtils.removeComponent(context,key + "_iconStr");
    }

    /**
     * Rebuilds an entry from the keys saveApp wrote. A missing key yields its default (empty text,
     * 0, false, or "appdefault" for the icon string), so an unknown prefix returns an entry with
     * an empty package name rather than null.
     */
    public static AppList getApp(Context context, String key){

        String package_name = SharedPreferencesUtils.getString(context,key + "_package_name","");
        String app_name = SharedPreferencesUtils.getString(context,key + "_app_name","");
        String last_time_opened = SharedPreferencesUtils.getString(context,key + "_last_time_opened","");
        int total_opened = SharedPreferencesUtils.getInt(context,key + "_total_opened",0);
        int percentage= SharedPreferencesUtils.getInt(context,key + "_percentage",0);
        boolean isAvailable = SharedPreferencesUtils.getBoolean(context,key + "_isAvailable",false);
        String app_icon = SharedPreferencesUtils.getString(context,key + "_iconStr","appdefault");

        //recover icon from package name
        Drawable icon = null;
        // The live icon is taken from the installed package when possible. If the package is not
        // installed, the lookup throws NameNotFoundException, icon stays null, and the string-icon
        // constructor below is used instead.
        try {
            icon = context.getPackageManager().getApplicationIcon(package_name);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        AppList app;
        if(icon==null) app = new AppList(package_name,app_name,app_icon,isAvailable);

        else app = new AppList(package_name,app_name,icon,isAvailable);

        // Fields that neither constructor takes are copied in after construction, so both branches
        // end with the same counters and timestamp.
        app.setLast_time_opened(last_time_opened);
        app.setPercentage(percentage);
        app.setTotal_opened(total_opened);
        app.setAvailable(isAvailable);

        return app;
    }

    /**
     * Builds and shows the add-app dialog and reports the outcome through dialogCallback:
     * onAction1 on cancel, onAction2 with the chosen entry on add, and onAction3 with the trimmed
     * search text when the layout_google_play area is tapped. The context must be a
     * MessengerActivityNpxccp, because it is cast to that type for size correction; any other
     * Context fails with ClassCastException.
     */
    public static void showAddAppDialog(Context context, final DialogCallback dialogCallback){


        final CustomDialog infoDialog = new CustomDialog(context, R.style.CustomDialogTheme);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = layoutInflater.inflate(R.layout.layout_add_app_dialog_snknqh, null);

        //correct Size of dialog
        CorrectSizeUtil.getInstance((MessengerActivityNpxccp) context).correctSize(contentView);

        // Size correction runs on the inflated view before it is attached. The findViewById
        // lookups below only work after this call, since they search the dialog's content.
        infoDialog.setContentView(contentView);

        final TextView btnCancel = (TextView) infoDialog.findViewById(R.id.btn_cancel);
        final TextView btnAdd = (TextView) infoDialog.findViewById(R.id.btn_add);
        final LinearLayout layout = (LinearLayout) infoDialog.findViewById(R.id.layout_google_play);
        final GridView gridView = (GridView) infoDialog.findViewById(R.id.gridview);
        // The grid lists installed packages not yet in appListMap, computed once when the dialog
        // opens; entries added to the map later do not change this grid.
        final AppGridAdapterTwo adapter = new AppGridAdapterTwo(context, getInstalledAppsInDevice(context));
        gridView.setAdapter(adapter);
        // Search field filtering the installed apps grid
        final EditText et_search = (EditText) infoDialog.findViewById(R.id.dialog_tv_body);
        et_search.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // The query is lowercased with the default locale before filtering; how it is
                // matched against entries is decided by the adapter.
                String text = et_search.getText().toString().toLowerCase(Locale.getDefault());
                adapter.filter(text);
                // The filter renumbers the cells, so the selection is cleared. The Add button then
                // does nothing until a new cell is tapped. When the query is empty or nothing
                // matches, the grid is hidden.
                touched_item = -1;
                if(adapter.getCount() == 0 || text.equals("")){
                    gridView.setVisibility(View.GONE);
                }
                else gridView.setVisibility(View.VISIBLE);
            }
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });



        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Log.e("clicked","" + position);
                btnAdd.setBackgroundResource(R.drawable.add_btn_enable_zltexn);
                // The position comes from the grid as currently filtered, so it indexes the
                // adapter's filtered items, which is what the Add handler reads.
                // notifyDataSetChanged makes the grid rebind its cells after the selection
                // changes.
                touched_item = position;
                adapter.notifyDataSetChanged();
            }
        });




        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens and the dialog stays open until a cell is selected. Example: tap
                // cell 2, then Add. Item 2 is read before touched_item is reset, the callback
                // receives it, and the dialog closes. The dialog closes even when there is no
                // callback.
                if(touched_item >=0){
                    AppList temp = adapter.getItem(touched_item);
                    if(dialogCallback!=null){
                        touched_item = -1;
                        dialogCallback.onAction2(temp);
                    }
                    infoDialog.dismiss();
                }
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Cancel always closes the dialog. The callback, if any, is told through onAction1
                // after the selection is cleared.
                if(dialogCallback!=null){
                    touched_item = -1;
                    dialogCallback.onAction1();
                }
                infoDialog.dismiss();

            }
        });

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Unlike the other two handlers, this one does nothing and leaves the dialog open
                // when there is no callback or the search text is blank. Example: the text "
                // sushi " passes "sushi" to onAction3, and the dialog closes.
                if(dialogCallback!=null){
                    touched_item = -1;
                    if(!et_search.getText().toString().trim().equals("")){
                        dialogCallback.onAction3(et_search.getText().toString().trim());
                        infoDialog.dismiss();
                    }

                }

            }
        });

        // Showing comes last, after every listener is attached, so no tap can reach a view before
        // its handler is set.
        infoDialog.show();

    }

    /**
     * Returns every installed package on the device as an available entry with its label and icon,
     * except packages whose name already appears in appListMap. Example: if the map holds entries
     * for packages A and B and the device has A, B and C, the result holds only C. Each package is
     * compared against every stored entry, so the work grows with both counts.
     */
    public static List<AppList> getInstalledAppsInDevice(Context context){

        List<AppList> notInstalledApps = new ArrayList<>();
        //store already installed in order to prevent duplicates
        List<AppList> already_in_list = new ArrayList<>();

        // Copies the map values in key order "0", "1", ... up to size-1; this list is scanned once
        // for each installed package below.
        for(int i=0;i < appListMap.size();i++){
            already_in_list.add(appListMap.get(i + ""));
        }


        // Flag 0 requests no extra package details; the label and icon are then loaded from each
        // package's application info.
        List<PackageInfo> packList = context.getPackageManager().getInstalledPackages(0);
        for (int i = 0; i < packList.size(); i++) {
            PackageInfo packInfo = packList.get(i);
            String packageName = packInfo.packageName;
            String appName =packInfo.applicationInfo.loadLabel(context.getPackageManager()).toString();
            Drawable appIcon = packInfo.applicationInfo.loadIcon(context.getPackageManager());
            AppList appList = new AppList(packageName,appName,appIcon,true);

            Boolean isDuplicate = false;

            // Stops at the first matching package name; a match on any stored entry excludes the
            // installed package.
            for (AppList appList_next:already_in_list
                    ) {
                if(appList_next.getPackage_name().equals(appList.getPackage_name())){
                    isDuplicate = true;
                    break;
                }
            }


            if(!isDuplicate) notInstalledApps.add(appList);

        }
        return notInstalledApps;

    }

    /**
     * Returns a new list of 49 preset entries, each with a package name, a display title, the same
     * icon string, and the flag false, which getApp treats as availability. The context is not
     * read, and a new list is built on every call, so callers may change it freely.
     */
    public static List<AppList> totalAppPredefined(Context context){

        List<AppList> totalappPredefined = new ArrayList<>();

        totalappPredefined.add(new AppList("com.ubercab.eats", "Uber Eats: Local Food Delivery", "icon_v1_fmhbjv", false));
        totalappPredefined.add(new AppList("com.application.zomato", "Zomato - Restaurant Finder and Food Delivery App", "icon_v1_fmhbjv", false));
        totalappPredefined.add(new AppList("in.swiggy.android", "Swiggy Food Order & Delivery", "icon_v1_fmhbjv", false));
        totalappPredefined.add(new AppList("com.mcdonalds.app", "McDonald's", "icon_v1_fmhbjv", false));
        totalappPredefined.add(new AppList("br.com.brainweb.ifood", "iFood - Delivery de Comida", "icon_v1_fmhbjv", false));
        totalappPredefined.add(new AppList("com.dd.doordash", "DoorDash - Food Delivery", "icon_v1_fmhbjv", false));
        totalappPredefined.add(new AppList("com.grability.rappi", "Rappi", "icon_v1_fmhbjv", false));
        totalappPredefined.add(new AppList("com.starbucks.mobilecard", "Starbucks", "icon_v1_fmhbjv", false));
        totalappPredefined.add(new AppList("com.grubhub.android", "Grubhub: Local Food Delivery", "icon_v1_fmhbjv", false));
        totalappPredefined.add(new AppList("com.global.foodpanda.android", "foodpanda - Local Food Delivery", "icon_v1_fmhbjv", false));
        totalappPredefined.add(new AppList("com.deliveroo.orderapp", "Deliveroo: Restaurant Delivery", "icon_v1_fmhbjv", false));
        totalappPredefined.add(new AppList("com.pedidosya", "PedidosYa - Food Delivery", "icon_v1_fmhbjv", false));
        totalappPredefined.add(new AppList("com.hungerstation.android.web", "HungerStation", "icon_v1_fmhbjv", false));
        totalappPredefined.add(new AppList("com.dominospizza", "Domino's Pizza USA", "icon_v1_fmhbjv", false));
        totalappPredefined.add(new AppList("com.chickfila.cfaflagship", "Chick-fil-A", "icon_v1_fmhbjv", false));
        totalappPredefined.add(new AppList("com.inovel.app.yemeksepeti", "Yemeksepeti -Order Food Easily", "icon_v1_fmhbjv", false));
        totalappPredefined.add(new AppList("com.postmates.android", "Postmates Food Delivery: Order Eats & Alcohol", "icon_v1_fmhbjv", false));
        totalappPredefined.add(new AppList("com.clickdelivery.android.domiciliosbogota", "Domicilios.com - Order food", "icon_v1_fmhbjv", false));
        totalappPredefined.add(new AppList("com.wendys.nutritiontool", "Wendy’s – Food and Offers", "icon_v1_fmhbjv", false));
        totalappPredefined.add(new AppList("com.grab.food.pax", "GrabFood - Food Delivery App", "icon_v1_fmhbjv", false));
        totalappPredefined.add(new AppList("com.subway.mobile.subwayapp03", "SUBWAY®", "icon_v1_fmhbjv", false));
        totalappPredefined.add(new AppList("otlob.UI", "Otlob - Food Delivery", "icon_v1_fmhbjv", false));
        totalappPredefined.add(new AppList("com.yum.pizzahut", "Pizza Hut", "icon_v1_fmhbjv", false));
        totalappPredefined.add(new AppList("com.instacart.client", "Instacart: Grocery Delivery", "icon_v1_fmhbjv", false));
        totalappPredefined.add(new AppList("com.justeat.app.uk", "Just Eat - Takeaway delivery", "icon_v1_fmhbjv", false));
        totalappPredefined.add(new AppList("com.dunkinbrands.otgo", "Dunkin' Donuts", "icon_v1_fmhbjv", false));
        totalappPredefined.add(new AppList("com.honestbee.consumer", "honestbee: Grocery delivery & Food delivery", "icon_v1_fmhbjv", false));
        totalappPredefined.add(new AppList("com.ncconsulting.skipthedishes_android", "SkipTheDishes - Food Delivery", "icon_v1_fmhbjv", false));
        totalappPredefined.add(new AppList("com.wetherspoon.orderandpay", "Wetherspoon", "icon_v1_fmhbjv", false));
        totalappPredefined.add(new AppList("com.sonic.sonicdrivein", "SONIC Drive-In", "icon_v1_fmhbjv", false));
        totalappPredefined.add(new AppList("com.talabat", "Talabat: Food Delivery", "icon_v1_fmhbjv", false));
        totalappPredefined.add(new AppList("com.olo.dairyqueen.production", "Dairy Queen", "icon_v1_fmhbjv", false));
        totalappPredefined.add(new AppList("com.tacobell.ordering", "Taco Bell", "icon_v1_fmhbjv", false));
        totalappPredefined.add(new AppList("com.opentable", "OpenTable: Restaurants Near Me", "icon_v1_fmhbjv", false));
        totalappPredefined.add(new AppList("com.done.faasos", "FAASOS - Order Food Online", "icon_v1_fmhbjv", false));
        totalappPredefined.add(new AppList("de.foodora.android", "foodora - Local Food Delivery", "icon_v1_fmhbjv", false));
        totalappPredefined.add(new AppList("com.telepizza", "Telepizza Food and pizza delivery", "icon_v1_fmhbjv", false));
        totalappPredefined.add(new AppList("com.panera.bread", "Panera Bread", "icon_v1_fmhbjv", false));
        totalappPredefined.add(new AppList("com.yourdelivery.pyszne", "Pyszne.pl – order food online", "icon_v1_fmhbjv", false));
        totalappPredefined.add(new AppList("com.papajohns.android", "Papa John's Pizza", "icon_v1_fmhbjv", false));
        totalappPredefined.add(new AppList("com.openrice.android", "OpenRice", "icon_v1_fmhbjv", false));
        totalappPredefined.add(new AppList("digital.rbi.timhortons", "Tim Hortons", "icon_v1_fmhbjv", false));
        totalappPredefined.add(new AppList("com.takeaway.android", "Thuisbezorgd.nl - Order food online", "icon_v1_fmhbjv", false));
        totalappPredefined.add(new AppList("com.poncho", "BOX8 - Order Food Online | Food Delivery App", "icon_v1_fmhbjv", false));
        totalappPredefined.add(new AppList("pl.pizzaportalnew", "PizzaPortal - Takeaway Food", "icon_v1_fmhbjv", false));
        totalappPredefined.add(new AppList("com.carriage.android", "Carriage - Food Delivery", "icon_v1_fmhbjv", false));
        totalappPredefined.add(new AppList("com.mojopizza", "MOJO Pizza - Order Pizza Online | Pizza Delivery", "icon_v1_fmhbjv", false));
        totalappPredefined.add(new AppList("order.food.online.delivery.offers.deals", "All in one food ordering app - Order food online", "icon_v1_fmhbjv", false));
        totalappPredefined.add(new AppList("com.deliverynow.th", "Now - Food Delivery", "icon_v1_fmhbjv", false));



        return totalappPredefined;

    }

    /**
     * Returns a new list of 50 colors parsed from six-digit hex strings, so each is fully opaque.
     * The order is fixed, so callers get the same color for the same index. Color.parseColor
     * throws IllegalArgumentException for a malformed string, which would surface on the first
     * call.
     */
    public static List<Integer> totalAppColors(){
        List<Integer> appColors = new ArrayList<>();
        appColors.add(Color.parseColor("#E83935"));
        appColors.add(Color.parseColor("#F59236"));
        appColors.add(Color.parseColor("#435CE8"));
        appColors.add(Color.parseColor("#BE35FF"));
        appColors.add(Color.parseColor("#36B83E"));
        appColors.add(Color.parseColor("#EA2F83"));

        appColors.add(Color.parseColor("#FEA706"));
        appColors.add(Color.parseColor("#EDD803"));
        appColors.add(Color.parseColor("#42DA43"));
        appColors.add(Color.parseColor("#0597D5"));

        appColors.add(Color.parseColor("#F52F5D"));
        appColors.add(Color.parseColor("#054A59"));
        appColors.add(Color.parseColor("#F2B544"));
        appColors.add(Color.parseColor("#F2C777"));
        appColors.add(Color.parseColor("#F27457"));
        appColors.add(Color.parseColor("#7F4A24"));
        appColors.add(Color.parseColor("#BF6F4B"));
        appColors.add(Color.parseColor("#FF907C"));
        appColors.add(Color.parseColor("#402512"));
        appColors.add(Color.parseColor("#E58541"));

        appColors.add(Color.parseColor("#BEB6F2"));
        appColors.add(Color.parseColor("#C9EBF2"));
        appColors.add(Color.parseColor("#B7F2AE"));
        appColors.add(Color.parseColor("#ECF2BB"));
        appColors.add(Color.parseColor("#F2A2A2"));
        appColors.add(Color.parseColor("#E37B40"));
        appColors.add(Color.parseColor("#46B29D"));
        appColors.add(Color.parseColor("#DE5B49"));
        appColors.add(Color.parseColor("#324D5C"));
        appColors.add(Color.parseColor("#F0CA4D"));

        appColors.add(Color.parseColor("#253B4A"));
        appColors.add(Color.parseColor("#FFBD08"));
        appColors.add(Color.parseColor("#FFFFFF"));
        appColors.add(Color.parseColor("#253B4A"));
        appColors.add(Color.parseColor("#FFBC00"));
        appColors.add(Color.parseColor("#17bebb"));
        appColors.add(Color.parseColor("#2e282a"));
        appColors.add(Color.parseColor("#cd5334"));
        appColors.add(Color.parseColor("#edb88b"));
        appColors.add(Color.parseColor("#ffeaa5"));

        appColors.add(Color.parseColor("#f85f73"));
        appColors.add(Color.parseColor("#fbe8d3"));
        appColors.add(Color.parseColor("#928a97"));
        appColors.add(Color.parseColor("#283c63"));
        appColors.add(Color.parseColor("#e36488"));
        appColors.add(Color.parseColor("#5e8b6f"));
        appColors.add(Color.parseColor("#436e4f"));
        appColors.add(Color.parseColor("#fa8f4d"));
        appColors.add(Color.parseColor("#f87829"));
        appColors.add(Color.parseColor("#456173"));


        return appColors;


    }
}
